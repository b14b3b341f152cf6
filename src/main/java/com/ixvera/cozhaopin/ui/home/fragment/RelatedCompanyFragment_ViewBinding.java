/*
 * Connects the fragment's fields and click handlers to the inflated layout. The constructor looks
 * up each view by id, fills the fragment's fields, and sends clicks on the five filter headers to
 * the fragment's onClick through debouncing listeners. unbind undoes all of this and may run only
 * once.
 */
package com.ixvera.cozhaopin.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RelatedCompanyFragment_ViewBinding implements Unbinder {
    private RelatedCompanyFragment target;

    /**
     * The clickable header views are kept here, including those with no fragment field, so that
     * unbind can detach their listeners.
     */
    private View lyZoneView;
    private View lyIndustryView;
    private View lyPositionView;
    private View lyScaleView;
    private View lyDistanceView;

    public RelatedCompanyFragment_ViewBinding(final RelatedCompanyFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes binding fail with
        // an exception that names the field.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.lyZone, "field 'lyZone' and method 'onClick'");
        target.lyZone = Utils.castView(view, R.id.lyZone, "field 'lyZone'", LinearLayout.class);
        lyZoneView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvZone = Utils.findRequiredViewAsType(source, R.id.tvZone, "field 'tvZone'", TextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        target.tvScale = Utils.findRequiredViewAsType(source, R.id.tvScale, "field 'tvScale'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lyIndustry, "field 'lyIndustry' and method 'onClick'");
        target.lyIndustry = Utils.castView(view, R.id.lyIndustry, "field 'lyIndustry'", LinearLayout.class);
        lyIndustryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // lyPosition, lyScale and lyDistance are bound for clicks only; the fragment has no fields
        // for them.
        view = Utils.findRequiredView(source, R.id.lyPosition, "method 'onClick'");
        lyPositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lyScale, "method 'onClick'");
        lyScaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lyDistance, "method 'onClick'");
        lyDistanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RelatedCompanyFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.tv_nodata = null;
        target.refreshLayout = null;
        target.lyZone = null;
        target.tvZone = null;
        target.tvIndustry = null;
        target.tvPosition = null;
        target.tvScale = null;
        target.tvDistance = null;
        target.lyIndustry = null;

        // The listeners are removed so the views no longer hold the fragment through the captured
        // target.
        lyZoneView.setOnClickListener(null);
        lyZoneView = null;
        lyIndustryView.setOnClickListener(null);
        lyIndustryView = null;
        lyPositionView.setOnClickListener(null);
        lyPositionView = null;
        lyScaleView.setOnClickListener(null);
        lyScaleView = null;
        lyDistanceView.setOnClickListener(null);
        lyDistanceView = null;
    }
}
