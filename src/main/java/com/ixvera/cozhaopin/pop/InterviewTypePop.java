/*
 * Bottom-sliding popup that offers two interview modes in a wheel and returns the chosen label
 * string to its listener. initAdapter builds the fixed two-item list, preselects its first entry
 * and updates type whenever the wheel settles on a row. The confirm click reports type and closes,
 * while cancel only closes. The constructor must bind views before initAdapter because the adapter
 * is set on the bound wheel.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择面试方式
 */

public class InterviewTypePop extends BasePopupWindow {

    @BindView(R.id.wheel_interview)
    WheelView wheel_interview;

    /**
     * Holds the label text itself rather than an index, so the listener receives one of the list
     * entries exactly as written.
     */
    private String type;
    private OnClickListener onClickListener;

    public InterviewTypePop(Context context, OnClickListener onClickListener) {
        super(context);
        setContentView(R.layout.pop_choose_interviewtype);
        ButterKnife.bind(this,getContentView());
        this.onClickListener = onClickListener;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheel_interview);
        initAdapter();
    }

    private void initAdapter() {
        // Declared final so the selection listener can read it; the same list backs the adapter,
        // so wheel indexes and list indexes are equal.
        final List<String> list = new ArrayList<>();
        list.add("线下面试");
        list.add("视频面试");
        type = list.get(0);
        wheel_interview.setAdapter(new ArrayWheelAdapter(list));
        wheel_interview.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                type = list.get(index);
            }
        });
    }

    @OnClick({R.id.tv_cancel,R.id.tv_confirm})
    public void setClick(View v){
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // type is set in initAdapter during construction, so this return only guards the
                // confirm path.
                if (type == null){
                    return;
                }
                if (onClickListener != null){
                    onClickListener.confirm(type);
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener{
        void confirm(String type);
    }
}
