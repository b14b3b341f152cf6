/*
 * Bottom-sliding popup that lists the wage types of a HalfClassesBean in a wheel and passes the
 * confirmed one to its listener. The layout is set and bound and the animations and wheel styling
 * are applied before the adapter is built from configBean. selectExp starts as the first wage
 * type, follows every wheel scroll and can be set by name through setCurrentItem. Confirm reports
 * the selection and closes; cancel only closes.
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

public class HalfUnitPop extends BasePopupWindow {

    @BindView(R.id.wheel_unit)
    WheelView wheel_unit;

    /**
     * Null only when there are no wage types; in that case confirm returns early and the popup
     * remains visible.
     */
    private HalfClassesBean.WageTypeBean selectExp;
    private OnClickListener onClickListener;
    private HalfClassesBean configBean;

    public HalfUnitPop(Activity context,HalfClassesBean configBean, OnClickListener onClickListener) {
        super(context);
        setContentView(R.layout.pop_unit);
        ButterKnife.bind(this,getContentView());
        this.configBean =  configBean;
        this.onClickListener = onClickListener;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheel_unit);
        initAdapter();
    }

    private void initAdapter() {
        if (Util.isEmpty(configBean.getWage_type())) {
            return;
        }
        selectExp = configBean.getWage_type().get(0);
        wheel_unit.setAdapter(new ArrayWheelAdapter(configBean.getWage_type()));
        wheel_unit.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel index maps directly into the wage type list; for example, scrolling to
                // the third row selects element 2.
                selectExp = configBean.getWage_type().get(index);
            }
        });
    }

    /**
     * Despite the parameter name, the value is matched against wage type names. Every match sets
     * the wheel and the selection, so the last duplicate name wins, and an unknown name leaves the
     * previous selection in place.
     */
    public void setCurrentItem(String settlement){
        List<HalfClassesBean.WageTypeBean> settlementBeans = configBean.getWage_type();
        for (int i = 0; i < settlementBeans.size(); i++) {
            if (settlement.equals(settlementBeans.get(i).getName())){
                wheel_unit.setCurrentItem(i);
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
        void confirm(HalfClassesBean.WageTypeBean userBean);
    }
}
