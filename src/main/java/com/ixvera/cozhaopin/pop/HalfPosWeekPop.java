/*
 * Bottom-sliding popup that shows the settlement options of a HalfClassesBean in a wheel and
 * reports the one the user confirms. The constructor sets the layout, binds views, sets the
 * slide-in and slide-out animations and styles the wheel, and only then fills it, so wheel_pos
 * must be bound before initAdapter runs. selectExp is the shared state: initAdapter sets it to the
 * first option, and wheel scrolling and setCurrentItem overwrite it. The confirm button hands
 * selectExp to the listener.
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

public class HalfPosWeekPop extends BasePopupWindow {

    @BindView(R.id.wheel_pos)
    WheelView wheel_pos;

    /**
     * Currently chosen option; it stays null when the settlement list is empty, which makes the
     * confirm button do nothing.
     */
    private HalfClassesBean.SettlementBean selectExp;
    private OnClickListener onClickListener;
    private HalfClassesBean configBean;

    public HalfPosWeekPop(Activity context, HalfClassesBean configBean, OnClickListener onClickListener) {
        super(context);
        setContentView(R.layout.pop_pos_half_week);
        ButterKnife.bind(this,getContentView());
        this.configBean = configBean;
        this.onClickListener = onClickListener;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheel_pos);
        initAdapter();
    }

    private void initAdapter() {
        if (Util.isEmpty(configBean.getSettlement())) {
            return;
        }
        // Preselect the first entry so that confirming without scrolling still returns the item
        // the wheel shows at index 0.
        selectExp = configBean.getSettlement().get(0);
        wheel_pos.setAdapter(new ArrayWheelAdapter(configBean.getSettlement()));
        wheel_pos.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectExp = configBean.getSettlement().get(index);
            }
        });
    }

    /**
     * Moves the wheel to the option whose name equals settlement and makes that option the
     * selection. The loop does not stop at a match, so with names [A, B, A] and "A" the wheel ends
     * on index 2. With no match, nothing changes. settlement must not be null because equals is
     * called on it.
     */
    public void setCurrentItem(String settlement){
        List<HalfClassesBean.SettlementBean> settlementBeans = configBean.getSettlement();
        for (int i = 0; i < settlementBeans.size(); i++) {
            if (settlement.equals(settlementBeans.get(i).getName())){
                wheel_pos.setCurrentItem(i);
                selectExp = settlementBeans.get(i);
            }
        }
    }

    @OnClick({R.id.tv_cancel,R.id.tv_confirm})
    public void setClick(View v){
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no selection there is nothing to report, so the popup stays open.
                if (selectExp == null){
                    return;
                }
                if (onClickListener != null){
                    onClickListener.confirm(selectExp);
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener{
        void confirm(HalfClassesBean.SettlementBean userBean);
    }
}
