/*
 * Lists the company-type entries on one wheel labelled by c_name and, on confirm, returns the
 * entry whose index matches the wheel row. Opening always starts on the first row; cancel just
 * closes.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;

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
 * Bottom wheel picker of the company type. Confirm reports the chosen entry.
 */
public class CompanyTypePop extends BasePopupWindow {

    public CompanyTypePop(Activity context, ConfigSelectBean.QSCompanyTypeBean bean, OnSelectListener listener) {
        super(context);
        setContentView(R.layout.pop_money_type);
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        // Captured by the confirm handler below, so a wheel row reads back from the same list the
        // labels were built from.
        List<ConfigSelectBean.QSCompanyTypeBean.ListBean> list = bean.getList();
        List<String> names = new ArrayList<>();
        for (ConfigSelectBean.QSCompanyTypeBean.ListBean item : list) {
            names.add(item.getC_name());
        }
        WheelView wheel = findViewById(R.id.wheel_com);
        Util.initWheel(wheel);
        wheel.setAdapter(new ArrayWheelAdapter<>(names));
        // Starts on row 0 each time a popup is built, with no memory of an earlier choice.
        wheel.setCurrentItem(0);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Without a listener, confirm only closes the popup, like cancel.
            if (listener != null) {
                listener.onSelect(list.get(wheel.getCurrentItem()));
            }
            dismiss();
        });
    }

    public interface OnSelectListener {
        void onSelect(ConfigSelectBean.QSCompanyTypeBean.ListBean bean);
    }
}
