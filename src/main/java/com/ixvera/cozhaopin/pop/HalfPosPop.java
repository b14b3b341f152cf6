/*
 * Bottom-sliding popup for picking one job category from a HalfClassesBean on a wheel. The
 * constructor binds views, configures the wheel and fills it from getJobcat, and selectExp then
 * follows scrolling or setCurrentItem. Confirm passes selectExp to the listener and dismisses;
 * cancel only dismisses.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.HalfClassesBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class HalfPosPop extends BasePopupWindow {
    @BindView(R.id.wheel_pos)
    WheelView wheel_pos;
    private OnClickListener onClickListener;
    private HalfClassesBean configBean;
    private HalfClassesBean.JobcatBean selectExp;

    public HalfPosPop(Activity context, HalfClassesBean configBean, OnClickListener onClickListener) {
        super(context);
        setContentView(R.layout.pop_pos_half);
        ButterKnife.bind(this, getContentView());
        this.configBean = configBean;
        this.onClickListener = onClickListener;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheel_pos);
        initAdapter();
    }

    private void initAdapter() {
        // An empty category list leaves the wheel without an adapter and selectExp null, which
        // makes confirm a no-op.
        if (Util.isEmpty(configBean.getJobcat())) {
            return;
        }
        // Preselects the first category so that confirming without scrolling still reports one.
        selectExp = configBean.getJobcat().get(0);
        wheel_pos.setAdapter(new ArrayWheelAdapter(configBean.getJobcat()));
        wheel_pos.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The category is read from getJobcat on each scroll, so the index is matched
                // against the list the bean returns at that moment.
                selectExp = configBean.getJobcat().get(index);
            }
        });
    }

    public void setCurrentItem(String key) {
            List<HalfClassesBean.JobcatBean> list = configBean.getJobcat();
        for (int i = 0; i < list.size(); i++) {
            // Compares the key with getName and does not break, so with repeated names the last
            // match is selected, and a missing key keeps the current selection.
            if (key.equals(list.get(i).getName())) {
                wheel_pos.setCurrentItem(i);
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
                // Without a selection, confirm returns early and the popup stays open.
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
        void confirm(HalfClassesBean.JobcatBean selectExp);
    }
}
