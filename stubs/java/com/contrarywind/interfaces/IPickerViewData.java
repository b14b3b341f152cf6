// Stand-in for the WheelView library (com.contrarywind), which no registry serves.
package com.contrarywind.interfaces;

/** An item that gives its own label to a WheelView; other items show their toString(). */
public interface IPickerViewData {

    String getPickerViewText();
}
