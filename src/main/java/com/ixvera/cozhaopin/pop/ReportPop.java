/*
 * Shows a bottom popup with one wheel over a list of report option beans under a fixed title, and
 * confirm hands the selected bean to the listener. The selected bean is tracked as the wheel moves
 * and starts at the first entry. Cancel closes the popup without a callback.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ReportPop extends BasePopupWindow {

    private OnClickListener listener;

    @BindView(R.id.salary)
    WheelView salary;

    private List<ConfigSelectBean.QSReportBean.ListBeanXXXXXXXXXXXXX> list;
    /**
     * Holds the bean under the wheel, kept in step with the wheel by the item listener.
     */
    private ConfigSelectBean.QSReportBean.ListBeanXXXXXXXXXXXXX bean;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    public ReportPop(Activity context, List<ConfigSelectBean.QSReportBean.ListBeanXXXXXXXXXXXXX> list, OnClickListener listener) {
        super(context);
        setContentView(R.layout.pop_current);
        this.list = list;
        this.listener = listener;
        // bind must run before tvTitle.setText and initStart, because both use the bound views.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        tvTitle.setText("到岗时间");
        initStart();
    }

    private void initStart() {
        Util.initWheel(salary);
        // Requires a non-empty list, since get(0) throws IndexOutOfBoundsException when it is
        // empty. It also seeds the selection, because the listener fires only when the wheel
        // moves.
        bean = list.get(0);
        salary.setAdapter(new ArrayWheelAdapter<>(list));
        salary.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // position indexes list directly because the adapter wraps the same list.
                bean = list.get(position);
            }
        });
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With a null listener, confirm only closes the popup.
                if (listener != null) {
                    listener.confirm(bean);
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void confirm(ConfigSelectBean.QSReportBean.ListBeanXXXXXXXXXXXXX item);
    }


}
