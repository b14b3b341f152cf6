package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom wheel picker for sex. Confirm reports the chosen row as 1-based: the callers' lists are
 * 男, 女 and optionally 不限, so 1 is man, 2 woman and 3 no preference.
 */
public class SexPop extends BasePopupWindow {
    private final WheelView wheelSex;
    private final ArrayList<String> list;

    public SexPop(Activity context, ArrayList<String> list, OnClickListener listener) {
        super(context);
        setContentView(R.layout.pop_choose_sex);
        this.list = list;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        ((TextView) findViewById(R.id.tvTitle)).setText("请选择性别");
        wheelSex = findViewById(R.id.wheel_sex);
        Util.initWheel(wheelSex);
        wheelSex.setAdapter(new ArrayWheelAdapter<>(list));
        wheelSex.setCurrentItem(0);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm(wheelSex.getCurrentItem() + 1);
            }
            dismiss();
        });
    }

    /**
     * Selects the row showing label; an unknown label leaves the wheel as it is.
     */
    public void setCurrentItem(String label) {
        int index = list.indexOf(label);
        if (index >= 0) {
            wheelSex.setCurrentItem(index);
        }
    }

    /**
     * Selects the row of a sex code ("1", "2", ...); an empty or unknown code leaves the wheel as
     * it is.
     */
    public void setSex(String sex) {
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(i + 1).equals(sex)) {
                wheelSex.setCurrentItem(i);
            }
        }
    }

    public interface OnClickListener {
        void confirm(int type);
    }
}
