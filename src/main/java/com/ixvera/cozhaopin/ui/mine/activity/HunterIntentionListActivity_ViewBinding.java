/*
 * Connects the list activity's views to its fields and sends clicks on four views to the
 * activity's onViewClicked, then undoes both in unbind. Each view is looked up under one root
 * view. The required-view lookups fail with the given description when an id is missing from that
 * root. Clickable views are also kept in private fields so unbind can detach their listeners even
 * where the activity has no field for them. Bindings can be cleared exactly once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HunterIntentionListActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind; null is how unbind tells that the bindings were already cleared.
     */
    private HunterIntentionListActivity target;

    /**
     * These four fields are the only references to the click sources that this class keeps, and
     * unbind uses them to remove each listener.
     */
    private View rlBackView;
    private View ivReportView;
    private View lyStatusView;
    private View lyTimeView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    public HunterIntentionListActivity_ViewBinding(HunterIntentionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HunterIntentionListActivity_ViewBinding(final HunterIntentionListActivity target, View source) {
        this.target = target;

        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // The description names both the field and the handler, so a missing view reports
        // everything that depended on it.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener lets only one of several rapid taps through, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept by this
        // class.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_report, "field 'iv_report' and method 'onViewClicked'");
        target.iv_report = Utils.castView(view2, R.id.iv_report, "field 'iv_report'", ImageView.class);
        ivReportView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.lyStatus, "field 'lyStatus' and method 'onViewClicked'");
        target.lyStatus = Utils.castView(view3, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
        lyStatusView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // lyTime is bound only for its click handler; the activity gets no field for it, so
        // lyTimeView is its only reference.
        View view4 = Utils.findRequiredView(source, R.id.lyTime, "method 'onViewClicked'");
        lyTimeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HunterIntentionListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStatus = null;
        target.rl_back = null;
        target.rvList = null;
        target.sml = null;
        target.iv_report = null;
        target.lyStatus = null;
        target.tvTime = null;

        // Removing the listeners drops the anonymous listeners, which hold the activity, from
        // views that may outlive it.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        ivReportView.setOnClickListener(null);
        ivReportView = null;
        lyStatusView.setOnClickListener(null);
        lyStatusView = null;
        lyTimeView.setOnClickListener(null);
        lyTimeView = null;
    }
}
