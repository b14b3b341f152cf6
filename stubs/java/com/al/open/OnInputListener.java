// Stand-in for SplitEditTextView (com.al.open), which no registry serves.
package com.al.open;

public interface OnInputListener {

    /** Every digit is entered. */
    void onInputFinished(String content);
}
