/*
 * Holds a title and a check flag, and implements the picker library's IPickerViewData so instances
 * can be shown directly as picker items.
 */
package com.ixvera.cozhaopin.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class ReportBean implements IPickerViewData {
    private String title;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns title, so the picker gets null text for an entry whose title was never set.
     */
    @Override
    public String getPickerViewText() {
        return title;
    }
}
