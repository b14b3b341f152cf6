// Stand-in for XPopup (com.lxj.xpopup), which no registry serves.
package com.lxj.xpopup.interfaces;

/** Told when the user confirms a confirm popup. */
public interface OnConfirmListener {

    void onConfirm();
}
