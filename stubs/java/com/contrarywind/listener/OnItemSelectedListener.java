// Stand-in for the WheelView library (com.contrarywind), which no registry serves.
package com.contrarywind.listener;

/** Told when the user turns a WheelView to another item. */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
