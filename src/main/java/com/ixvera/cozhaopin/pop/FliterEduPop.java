/*
 * Bottom-sliding popup for picking an education level from the QS_education list, starting at the
 * level already shown in a caller-supplied TextView. The constructor stores tv_edu before
 * initAdapter runs, since the start position is read from its text. The list is copied into
 * eduList, which both the wheel adapter and the selection listener index. Confirm passes selectEdu
 * to the listener before dismissing.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FliterEduPop extends BasePopupWindow {
    @BindView(R.id.wheel_edu)
    WheelView wheel_edu;
    private OnClickListener onClickListener;
    private ConfigSelectBean configBean;
    private ConfigSelectBean.QSEducationBean.ListBeanXXX selectEdu;
    /**
     * Private copy of the education list; the adapter and the listener both read this one, so
     * their indexes agree.
     */
    private List<ConfigSelectBean.QSEducationBean.ListBeanXXX> eduList = new ArrayList<>();
    private TextView tv_edu;

    public FliterEduPop(Activity context, ConfigSelectBean configBean,TextView tv_edu, OnClickListener onClickListener) {
        super(context);
        setContentView(R.layout.pop_choose_edu);
        ButterKnife.bind(this, getContentView());
        this.tv_edu=tv_edu;
        this.configBean = configBean;
        this.onClickListener = onClickListener;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheel_edu);
        initAdapter();
    }

    private void initAdapter() {
        // An empty list leaves eduList empty and selectEdu null, so confirm does nothing.
        if (Util.isEmpty(configBean.getQS_education().getList())) {
            return;
        }
        eduList.addAll(configBean.getQS_education().getList());
        // Stays at the first entry when the TextView is blank or its text matches no name; text
        // equal to the third entry's c_name gives position 2.
        int mPosition=0;
        String strEdu=tv_edu.getText().toString().trim();
        if(!TextUtils.isEmpty(strEdu)){
            for (int i = 0; i < eduList.size(); i++) {
                if(strEdu.equals(eduList.get(i).getC_name())){
                    mPosition=i;
                    // Stops at the first match, so duplicate names resolve to the earliest one.
                    break;
                }
            }
        }
        selectEdu = eduList.get(mPosition);
        wheel_edu.setAdapter(new ArrayWheelAdapter(eduList));
        wheel_edu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectEdu = eduList.get(index);
            }
        });
        // Set after the adapter so the wheel shows the same entry that selectEdu already holds.
        wheel_edu.setCurrentItem(mPosition);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (selectEdu == null) {
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.confirm(selectEdu);
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void confirm(ConfigSelectBean.QSEducationBean.ListBeanXXX selectEdu);
    }
}
