/*
 * Connects IntegralDetailActivity's year, month, list, total and empty-state views to its fields.
 * Taps on the year and month views go to its onViewClicked through debouncing listeners, so rapid
 * repeated taps get through once. unbind nulls the five fields and detaches both listeners, and it
 * can be called only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

/**
 * 积分明细
 */
public class IntegralDetailActivity_ViewBinding implements Unbinder {
    private IntegralDetailActivity target;

    /**
     * Kept so unbind can remove the listeners after the activity's own fields have been nulled.
     */
    private View tvYearView;
    private View tvMonthView;

    /**
     * Looks views up under the decor view, which needs the content view already in place.
     */
    public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegralDetailActivity_ViewBinding(final IntegralDetailActivity target, View source) {
        this.target = target;

        // The layout id is tv_year while the field is tvYear, so the error text uses the field
        // name.
        View view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
        target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        tvYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view2, R.id.tv_month, "field 'tvMonth'", TextView.class);
        tvMonthView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The list, total and empty-state views are display only and have no click handler.
        target.lvAccount = Utils.findRequiredViewAsType(source, R.id.lv_account, "field 'lvAccount'", ListView.class);
        target.tvTotalConsume = Utils.findRequiredViewAsType(source, R.id.tv_total_consume, "field 'tvTotalConsume'", TextView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IntegralDetailActivity target = this.target;
        // Calling unbind again throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvYear = null;
        target.tvMonth = null;
        target.lvAccount = null;
        target.tvTotalConsume = null;
        target.llytNoData = null;

        // Removing the listeners drops their references to the activity.
        tvYearView.setOnClickListener(null);
        tvYearView = null;
        tvMonthView.setOnClickListener(null);
        tvMonthView = null;
    }
}
