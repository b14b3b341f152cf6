/*
 * Offers two wheels over one label list, so a row on either wheel is the same index into the
 * SalaryBean list, and confirm hands back the pair of beans at the two rows. Confirm passes both
 * picks exactly as chosen, and the caller's text view is left to the listener to update.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.SalaryBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom picker of a salary range in thousands: a start wheel and an end wheel over the same list.
 * Salary 0 is shown as 面议. Confirm reports both chosen entries.
 */
public class SalaryPop extends BasePopupWindow {
    /**
     * With the loop's <=, getList yields MAX_SALARY + 1 entries, 51 here: row 0 plus rows 1 to 50.
     */
    private static final int MAX_SALARY = 50;

    /**
     * 0 (面议), then 1 to MAX_SALARY thousand.
     */
    public static List<SalaryBean> getList() {
        List<SalaryBean> list = new ArrayList<>();
        for (int i = 0; i <= MAX_SALARY; i++) {
            SalaryBean bean = new SalaryBean();
            bean.setSalary(i);
            list.add(bean);
        }
        return list;
    }

    /**
     * tvSalary is the caller's salary text, which the listener updates.
     */
    public SalaryPop(Activity context, List<SalaryBean> list, TextView tvSalary, OnClickListener listener) {
        super(context);
        setContentView(R.layout.pop_choose_age);
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        List<String> labels = new ArrayList<>();
        for (SalaryBean bean : list) {
            // Label per row: salary 3 becomes "3K"; only 0 gets a text label.
            labels.add(bean.getSalary() == 0 ? "面议" : bean.getSalary() + "K");
        }
        WheelView wheelStart = findViewById(R.id.wheel_age01);
        WheelView wheelEnd = findViewById(R.id.wheel_age02);
        Util.initWheel(wheelStart);
        Util.initWheel(wheelEnd);
        wheelStart.setAdapter(new ArrayWheelAdapter<>(labels));
        wheelEnd.setAdapter(new ArrayWheelAdapter<>(labels));
        // Both wheels open on row 0, which is the 面议 row when the list comes from getList.
        wheelStart.setCurrentItem(0);
        wheelEnd.setCurrentItem(0);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                // Labels were built one per list entry in order, so each wheel row is a valid
                // index into list.
                listener.confirm(list.get(wheelStart.getCurrentItem()), list.get(wheelEnd.getCurrentItem()));
            }
            dismiss();
        });
    }

    public interface OnClickListener {
        void confirm(SalaryBean start, SalaryBean end);
    }
}
