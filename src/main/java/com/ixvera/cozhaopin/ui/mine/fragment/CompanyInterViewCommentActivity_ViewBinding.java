/*
 * Connects the comment screen to its layout. The constructor looks up each view by id in the
 * source view, stores it in the activity's matching field, and gives the four filter tabs
 * debouncing click listeners that forward to the activity's onClick. The tab views are also kept
 * here so unbind can remove their listeners later. unbind clears the activity fields and these
 * references, and may be called only once per binding.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyInterViewCommentActivity_ViewBinding implements Unbinder {

    private CompanyInterViewCommentActivity target;
    private View viewTvAll;
    private View viewTvGood;
    private View viewTvMid;
    private View viewTvPoor;

    /**
     * Binds against the activity window's decor view, so the views are found only once the
     * activity's content has been set.
     */
    public CompanyInterViewCommentActivity_ViewBinding(CompanyInterViewCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyInterViewCommentActivity_ViewBinding(CompanyInterViewCommentActivity target, View source) {
        this.target = target;
        // Each required lookup fails with an error naming the field if the id is missing or the
        // view has another type.
        target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
        target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
        target.rb_num = Utils.findRequiredViewAsType(source, R.id.rb_num, "field 'rb_num'", RatingBar.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
        // The tab is first found as a plain View so the listener can be attached and the reference
        // kept for unbind, then cast for the field.
        viewTvAll = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(viewTvAll, R.id.tvAll, "field 'tvAll'", TextView.class);
        // Debouncing drops repeated clicks that arrive in quick succession, which limits duplicate
        // tab requests.
        viewTvAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewTvGood = Utils.findRequiredView(source, R.id.tvGood, "field 'tvGood' and method 'onClick'");
        target.tvGood = Utils.castView(viewTvGood, R.id.tvGood, "field 'tvGood'", TextView.class);
        viewTvGood.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewTvMid = Utils.findRequiredView(source, R.id.tvMid, "field 'tvMid' and method 'onClick'");
        target.tvMid = Utils.castView(viewTvMid, R.id.tvMid, "field 'tvMid'", TextView.class);
        viewTvMid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewTvPoor = Utils.findRequiredView(source, R.id.tvPoor, "field 'tvPoor' and method 'onClick'");
        target.tvPoor = Utils.castView(viewTvPoor, R.id.tvPoor, "field 'tvPoor'", TextView.class);
        viewTvPoor.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyInterViewCommentActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that the guard above catches any later call.
        this.target = null;

        target.rv_comment = null;
        target.center_title = null;
        target.rb_num = null;
        target.refresh_layout = null;
        target.tvNodata = null;
        target.tvAll = null;
        target.tvGood = null;
        target.tvMid = null;
        target.tvPoor = null;

        // Listeners are removed before the references are dropped, so the tab views no longer call
        // into the activity.
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
        viewTvGood.setOnClickListener(null);
        viewTvGood = null;
        viewTvMid.setOnClickListener(null);
        viewTvMid = null;
        viewTvPoor.setOnClickListener(null);
        viewTvPoor = null;
    }
}
