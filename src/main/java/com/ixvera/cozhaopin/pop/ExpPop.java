/*
 * Bottom-sliding popup that lets the user pick one experience entry from the QS_experience list of
 * a ConfigSelectBean on a wheel. The constructor binds views, configures the wheel and fills it,
 * and selectExp then follows wheel scrolls or setCurrentItem. Confirm hands selectExp to the
 * listener and dismisses, while cancel only dismisses.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.view.View;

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

public class ExpPop extends BasePopupWindow {
    @BindView(R.id.wheel_exp)
    WheelView wheel_exp;
    private OnClickListener onClickListener;
    private ConfigSelectBean configBean;
    private ConfigSelectBean.QSExperienceBean.ListBeanXXXX selectExp;

    public ExpPop(Activity context, ConfigSelectBean configBean, OnClickListener onClickListener) {
        super(context);
        setContentView(R.layout.pop_choose_exp);
        // Binding must come before Util.initWheel and initAdapter, because wheel_exp is null until
        // ButterKnife assigns it.
        ButterKnife.bind(this, getContentView());
        this.configBean = configBean;
        this.onClickListener = onClickListener;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheel_exp);
        initAdapter();
    }

    private void initAdapter() {
        // With no experience data the wheel gets no adapter and selectExp stays null, so a later
        // confirm does nothing.
        if (configBean.getQS_experience() == null || Util.isEmpty(configBean.getQS_experience().getList())) {
            return;
        }
        // Preselects the first entry so that confirming without scrolling still reports a value.
        selectExp = configBean.getQS_experience().getList().get(0);
        wheel_exp.setAdapter(new ArrayWheelAdapter(configBean.getQS_experience().getList()));
        wheel_exp.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index is a position in the same list handed to the adapter, so it maps straight
                // back to a bean.
                selectExp = configBean.getQS_experience().getList().get(index);
            }
        });
    }

    public void setCurrentItem(String key) {
        List<ConfigSelectBean.QSExperienceBean.ListBeanXXXX> list = configBean.getQS_experience().getList();
        for (int i = 0; i < list.size(); i++) {
            // Matches on getC_name without breaking, so with duplicate names the last match wins,
            // and an unknown key leaves the current choice as it was.
            if (key.equals(list.get(i).getC_name())) {
                wheel_exp.setCurrentItem(i);
                selectExp = list.get(i);
            }
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (selectExp == null) {
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.confirm(selectExp);
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void confirm(ConfigSelectBean.QSExperienceBean.ListBeanXXXX selectExp);
    }
}
