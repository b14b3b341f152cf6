// Stand-in for vivo push's IPushActionListener (not served; see the README).
package com.vivo.push;

public interface IPushActionListener {

    /** state 0 is success. */
    void onStateChanged(int state);
}
