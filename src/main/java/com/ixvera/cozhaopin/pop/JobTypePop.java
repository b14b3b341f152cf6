/*
 * Shows a bottom wheel picker of job-nature entries taken from a ConfigSelectBean and returns the
 * chosen one through OnClickListener.confirm. The constructor binds the views, styles the wheel
 * with Util.initWheel and then fills it. selectJobType tracks the wheel's current entry: it starts
 * at the checked or first entry and changes on every scroll. Cancel just closes; confirm hands
 * over the tracked entry and closes.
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

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class JobTypePop extends BasePopupWindow {
    @BindView(R.id.wheel_type)
    WheelView wheel_type;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Holds the wheel's entries. The wheel adapter and the selection listener both index into this
     * same list, so wheel index i is jobType.get(i).
     */
    private ArrayList<ConfigSelectBean.QSJobsNatureBean.ListBeanXX> jobType = new ArrayList<>();
    private ConfigSelectBean configBean;

    private OnClickListener onClickListener;

    public JobTypePop(Activity activity, ConfigSelectBean configBean, OnClickListener onClickListener) {
        super(activity);
        setContentView(R.layout.pop_choose_job_type);

        this.configBean = configBean;
        this.onClickListener = onClickListener;

        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheel_type);
        initAdapter();
    }


    /**
     * Safe to call any time after construction, since tv_title is bound in the constructor.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
    }

    private ConfigSelectBean.QSJobsNatureBean.ListBeanXX selectJobType;
    private void initAdapter() {
        // With no config or an empty nature list, the wheel gets no adapter and selectJobType
        // stays null, so confirm does nothing.
        if (configBean == null) return;

        if (configBean.getQS_jobs_nature() == null || Util.isEmpty(configBean.getQS_jobs_nature().getList())) return;

        jobType.clear();
        jobType.addAll(configBean.getQS_jobs_nature().getList());
        // Drops the last configured entry, so it never appears on the wheel. From 4 entries the
        // wheel shows the first 3; from 1 entry jobType ends up empty.
        jobType.remove(jobType.size() - 1);

        List<ConfigSelectBean.QSJobsNatureBean.ListBeanXX> list = jobType;
        for (int i = 0; i < list.size(); i++) {
            ConfigSelectBean.QSJobsNatureBean.ListBeanXX listBeanXX = list.get(i);
            // The first entry is always marked checked, so selectJobType is set after this loop
            // unless the wheel is empty. A later checked entry overrides it.
            if (i == 0) {
                // The flag is set on the bean object itself, and configBean's list still holds
                // that same bean.
                listBeanXX.setCheck(true);
            }
            if (listBeanXX.isCheck()) {
                selectJobType = listBeanXX;
                // i counts positions in jobType, as the wheel does.
                wheel_type.setCurrentItem(i);
            }
        }

        wheel_type.setAdapter(new ArrayWheelAdapter(jobType));
        wheel_type.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel's index matches a jobType position because the adapter wraps jobType
                // itself.
                selectJobType = jobType.get(index);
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
                // With no selection, the popup stays open and no callback fires.
                if (selectJobType == null) return;

                if (onClickListener != null) {
                    onClickListener.confirm(selectJobType);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the entry showing on the wheel when confirm was tapped.
     */
    public interface OnClickListener {
        void confirm(ConfigSelectBean.QSJobsNatureBean.ListBeanXX bean);
    }
}
