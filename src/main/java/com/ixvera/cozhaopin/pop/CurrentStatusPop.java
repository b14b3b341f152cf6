/*
 * Shows the job seeker status entries on one wheel, labelled by c_name, and returns the entry at
 * the chosen row on confirm. It uses the pop_current layout, the same one the period picker uses,
 * giving it its own title.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom wheel picker of the job seeker's current status. Confirm reports the chosen entry.
 */
public class CurrentStatusPop extends BasePopupWindow {

    public CurrentStatusPop(Activity context, List<ConfigSelectBean.QSCurrentBean.ListBeanXXXXXXXXX> list, OnClickListener listener) {
        super(context);
        setContentView(R.layout.pop_current);
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        ((TextView) findViewById(R.id.tv_title)).setText("当前状态");
        // Built in list's order, so a wheel row is a valid index into list.
        List<String> names = new ArrayList<>();
        for (ConfigSelectBean.QSCurrentBean.ListBeanXXXXXXXXX bean : list) {
            names.add(bean.getC_name());
        }
        WheelView wheel = findViewById(R.id.salary);
        Util.initWheel(wheel);
        wheel.setAdapter(new ArrayWheelAdapter<>(names));
        // Always opens on the first status rather than the user's current one.
        wheel.setCurrentItem(0);
        // The close icon and the cancel text both just dismiss, with no callback.
        findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // A null listener leaves confirm doing nothing but closing the popup.
            if (listener != null) {
                listener.confirm(list.get(wheel.getCurrentItem()));
            }
            dismiss();
        });
    }

    public interface OnClickListener {
        void confirm(ConfigSelectBean.QSCurrentBean.ListBeanXXXXXXXXX bean);
    }
}
