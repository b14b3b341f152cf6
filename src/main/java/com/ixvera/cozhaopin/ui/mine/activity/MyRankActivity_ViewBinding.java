/*
 * Connects MyRankActivity's fields to views in its layout and routes clicks on the three tabs, the
 * close icon and the help icon to its click method. The constructor looks up each view by id. It
 * fails with an exception naming the field or method when a required view is missing or has the
 * wrong type. References to the five clickable views are kept so that unbind can detach their
 * listeners. unbind also nulls every bound field in the activity and may be called only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyRankActivity_ViewBinding implements Unbinder {
    private MyRankActivity target;

    /**
     * Kept only so that unbind can remove the click listeners set on these views.
     */
    private View tvAllView;
    private View tvCompanyView;
    private View tvUserView;
    private View imgCloseView;
    private View imgHelpView;

    public MyRankActivity_ViewBinding(MyRankActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window. The activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyRankActivity_ViewBinding(final MyRankActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception message if the id is absent, naming both
        // the field and the click method that need it.
        view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'click'");
        target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
        tvAllView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a rapid
        // double tap on a tab results in one call to click and one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCompany, "field 'tvCompany' and method 'click'");
        target.tvCompany = Utils.castView(view, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        tvCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUser, "field 'tvUser' and method 'click'");
        target.tvUser = Utils.castView(view, R.id.tvUser, "field 'tvUser'", TextView.class);
        tvUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Views with no click handler are only looked up and cast to their declared type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.imgHeader01 = Utils.findRequiredViewAsType(source, R.id.imgHeader01, "field 'imgHeader01'", RoundedImageView.class);
        target.imgHeader02 = Utils.findRequiredViewAsType(source, R.id.imgHeader02, "field 'imgHeader02'", RoundedImageView.class);
        target.imgHeader03 = Utils.findRequiredViewAsType(source, R.id.imgHeader03, "field 'imgHeader03'", RoundedImageView.class);
        target.tvName01 = Utils.findRequiredViewAsType(source, R.id.tvName01, "field 'tvName01'", TextView.class);
        target.tvName02 = Utils.findRequiredViewAsType(source, R.id.tvName02, "field 'tvName02'", TextView.class);
        target.tvName03 = Utils.findRequiredViewAsType(source, R.id.tvName03, "field 'tvName03'", TextView.class);
        target.tvInvite01 = Utils.findRequiredViewAsType(source, R.id.tvInvite01, "field 'tvInvite01'", TextView.class);
        target.tvInvite02 = Utils.findRequiredViewAsType(source, R.id.tvInvite02, "field 'tvInvite02'", TextView.class);
        target.tvInvite03 = Utils.findRequiredViewAsType(source, R.id.tvInvite03, "field 'tvInvite03'", TextView.class);
        // Close and help have no field, so only their listeners are attached and the view is kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'click'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgHelp, "method 'click'");
        imgHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyRankActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding stops referencing the activity even as the fields below are
        // nulled.
        this.target = null;

        target.tvAll = null;
        target.tvCompany = null;
        target.tvUser = null;
        target.rvList = null;
        target.imgHeader01 = null;
        target.imgHeader02 = null;
        target.imgHeader03 = null;
        target.tvName01 = null;
        target.tvName02 = null;
        target.tvName03 = null;
        target.tvInvite01 = null;
        target.tvInvite02 = null;
        target.tvInvite03 = null;

        // Removing the listeners drops the activity reference that each anonymous listener
        // captured as target.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvCompanyView.setOnClickListener(null);
        tvCompanyView = null;
        tvUserView.setOnClickListener(null);
        tvUserView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        imgHelpView.setOnClickListener(null);
        imgHelpView = null;
    }
}
