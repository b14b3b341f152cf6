/*
 * Binds the auth-status screen's views to fields of its activity, sends taps on the auth text view
 * to onViewClicked, and undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view. The two-argument one does the lookups, each of which fails with its
 * description string if the view is missing or of another type.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class CompAuthActivity_ViewBinding implements Unbinder {
    private CompAuthActivity target;

    /**
     * Keeps the clickable view so unbind can detach its listener after the target's fields are
     * cleared.
     */
    private View view7f09084b;

    public CompAuthActivity_ViewBinding(CompAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompAuthActivity_ViewBinding(final CompAuthActivity target, View source) {
        this.target = target;

        View view;
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tv_auth' and method 'onViewClicked'");
        target.tv_auth = Utils.castView(view, R.id.tv_auth, "field 'tv_auth'", TextView.class);
        view7f09084b = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.tv_hello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tv_hello'", TextView.class);
        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CompAuthActivity target = this.target;
        // unbind may run only once; a second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_state = null;
        target.tv_user = null;
        target.tv_auth = null;
        target.web_view = null;
        target.tv_hello = null;
        target.rlStatus = null;

        view7f09084b.setOnClickListener(null);
        view7f09084b = null;
    }
}
