/*
 * A bottom-sliding popup that shows a list of ReportBean items on one wheel and hands the item
 * under the wheel to a listener on confirm. The constructor inflates the layout, binds the views,
 * sets the title and then fills the wheel in initStart. The bean field holds the current choice:
 * it starts at the first item and the wheel callback updates it. Confirm passes it on and
 * dismisses, while either cancel control only dismisses.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.ReportBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SuggestPop extends BasePopupWindow {
    private OnClickListener listener;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ReportBean bean;
    @BindView(R.id.salary)
    WheelView salary;
    private List<ReportBean> list;

    public SuggestPop(Activity context, List<ReportBean> list, OnClickListener listener) {
        super(context);
        setContentView(R.layout.pop_current);
        this.list = list;
        this.listener = listener;
        // Binding must follow setContentView, because the views are looked up in the content view,
        // and must come before tvTitle and the wheel are used.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        tvTitle.setText("举报原因");
        initStart();
    }

    private void initStart() {
        Util.initWheel(salary);
        // Preset to the first item so that confirming without scrolling still reports it; the list
        // must hold at least one item, or get(0) throws.
        bean = list.get(0);
        salary.setAdapter(new ArrayWheelAdapter<>(list));
        salary.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The adapter wraps this same list, so a wheel index maps straight to a list
                // position.
                bean = list.get(index);
            }
        });
    }

    @OnClick({R.id.iv_cancel, R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.confirm(bean);
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void confirm(ReportBean bean);
    }
}
