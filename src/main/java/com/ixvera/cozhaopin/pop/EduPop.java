/*
 * A bottom wheel picker for an education level. The constructor binds the wheel, then initAdapter
 * copies the config's education list without its first entry. It preselects the entry whose name
 * matches the text currently shown in tv_edu and keeps selectEdu in step with the wheel. Confirm
 * passes selectEdu to the listener and dismisses; cancel just dismisses.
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

public class EduPop extends BasePopupWindow {
    private List<ConfigSelectBean.QSEducationBean.ListBeanXXX> eduList = new ArrayList<>();
    private TextView tv_edu;
    private OnClickListener onClickListener;
    private ConfigSelectBean configBean;
    /**
     * Stays null until initAdapter finds at least one entry left after the first is removed, and
     * confirm does nothing while it is null.
     */
    private ConfigSelectBean.QSEducationBean.ListBeanXXX selectEdu;
    @BindView(R.id.wheel_edu)
    WheelView wheel_edu;

    public EduPop(Activity context, ConfigSelectBean configBean, TextView tv_edu, OnClickListener onClickListener) {
        super(context);
        setContentView(R.layout.pop_choose_edu);
        ButterKnife.bind(this, getContentView());
        this.tv_edu = tv_edu;
        this.configBean = configBean;
        this.onClickListener = onClickListener;

        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());

        Util.initWheel(wheel_edu);
        initAdapter();
    }

    private void initAdapter() {
        if (Util.isEmpty(configBean.getQS_education().getList())) return;

        eduList.addAll(configBean.getQS_education().getList());
        // The first config entry is never offered. A list of one entry leaves eduList empty, so
        // the method returns with no adapter set.
        eduList.remove(0);
        if (eduList.isEmpty()) return;

        String eduStr = tv_edu.getText().toString().trim();
        // Defaults to the first entry when tv_edu is blank or its text matches no name. For
        // example, text equal to the third remaining entry's name gives an index of 2.
        int index=0;
        if (!TextUtils.isEmpty(eduStr)) {
            for (int i = 0; i < eduList.size(); i++) {
                if (eduStr.equals(eduList.get(i).getC_name())) {
                    index=i;
                    break;
                }
            }
        }
        // Set directly so that confirm has a value even if the wheel is never moved.
        selectEdu=eduList.get(index);
        wheel_edu.setAdapter(new ArrayWheelAdapter<>(eduList));
        wheel_edu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectEdu = eduList.get(index);
            }
        });

        wheel_edu.setCurrentItem(index);
    }
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With nothing selected, a confirm tap neither calls the listener nor dismisses
                // the popup.
                if (selectEdu==null)return;
                if (onClickListener!=null)
                    onClickListener.confirm(selectEdu);
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void confirm(ConfigSelectBean.QSEducationBean.ListBeanXXX selectEdu);
    }

}
