/*
 * Shows a bottom wheel of financing entries from a QSFinancingBean and hands the chosen entry to
 * OnSelectListener.onSelect on confirm. The wheel starts on the first entry and listBean follows
 * every scroll, so confirm reports the entry last shown.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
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

public class MoneyPop extends BasePopupWindow {
    @BindView(R.id.wheel_com)
    WheelView wheel_com;

    private OnSelectListener listener;
    private List<ConfigSelectBean.QSFinancingBean.ListBean> list;
    private ConfigSelectBean.QSFinancingBean.ListBean listBean;

    public MoneyPop(Context context, ConfigSelectBean.QSFinancingBean bean, OnSelectListener listener) {
        super(context);
        setContentView(R.layout.pop_money_type);

        // A null bean returns right after the layout is set, so binding, the animations, the
        // listener and the wheel setup do not run.
        if (bean == null) return;

        this.list = bean.getList();
        this.listener = listener;

        ButterKnife.bind(this, getContentView());

        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());


        Util.initWheel(wheel_com);

        // The wheel adapter and the selection listener both use list, so wheel index i maps to
        // list.get(i).
        wheel_com.setAdapter(new ArrayWheelAdapter(list));
        wheel_com.setCurrentItem(0);
        // Matches the wheel's first position, so confirm without scrolling reports entry 0. The
        // list must hold at least one entry, or get(0) throws.
        listBean = list.get(0);
        wheel_com.setOnItemSelectedListener(new MyOnItemSelectedListener());
    }

    private class MyOnItemSelectedListener implements OnItemSelectedListener {

        @Override
        public void onItemSelected(int index) {
            listBean = list.get(index);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Without a listener, the confirm tap only closes the popup.
                if (listener != null) {
                    listener.onSelect(listBean);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnSelectListener {
        void onSelect(ConfigSelectBean.QSFinancingBean.ListBean bean);
    }
}
