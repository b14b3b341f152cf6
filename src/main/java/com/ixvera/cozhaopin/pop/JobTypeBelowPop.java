/*
 * Shows a dropdown list of job-nature entries that slides in from the top and reports the tapped
 * entry to the caller. The constructor sets the layout, binds the RecyclerView and then fills the
 * adapter, in that order, because rv is null until binding runs. A tap on any row passes that
 * row's bean to the OnSelectListener, if one was given, and then closes the popup. Long taps do
 * nothing.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyJobTypeBelowAdapter;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class JobTypeBelowPop extends BasePopupWindow {

    @BindView(R.id.rv)
    RecyclerView rv;
    private MyJobTypeBelowAdapter myAdapter;
    private OnSelectListener listener;

    /**
     * The list goes straight to the adapter. A null listener is allowed and only skips the
     * callback.
     */
    public JobTypeBelowPop(Context context, List<ConfigSelectBean.QSJobsNatureBean.ListBeanXX> list, OnSelectListener listener) {
        super(context);

        setContentView(R.layout.pop_district);

        this.listener = listener;

        ButterKnife.bind(this, getContentView());

        setShowAnimation(AnimationUtils.topInAnim());
        setDismissAnimation(AnimationUtils.topOutAnim());

        initAdapter(list);
    }

    private void initAdapter(List<ConfigSelectBean.QSJobsNatureBean.ListBeanXX> list) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a divider between rows with width 0.5 in the line_gray colour.
        Util.addVertical(getContext(), rv, R.color.line_gray, 0.5f);
        rv.setAdapter(myAdapter = new MyJobTypeBelowAdapter(getContext()));

        myAdapter.refreshList(list);
        myAdapter.setOnItemClickListener(new ChildBeanOnItemClickListener());
    }

    private class ChildBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<ConfigSelectBean.QSJobsNatureBean.ListBeanXX> {

        @Override
        public void onItemClick(View itemView, int position, ConfigSelectBean.QSJobsNatureBean.ListBeanXX data) {
            if (listener != null) {
                listener.setClick(data);
            }
            // Runs even when no listener is set, so a tap always closes the list.
            dismiss();
        }

        @Override
        public void onItemLongClick(View itemView, int position, ConfigSelectBean.QSJobsNatureBean.ListBeanXX data) {

        }
    }

    /**
     * Receives the bean of the tapped row.
     */
    public interface OnSelectListener {
        void setClick(ConfigSelectBean.QSJobsNatureBean.ListBeanXX bean);
    }
}
