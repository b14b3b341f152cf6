/*
 * Connects a BindingWithdrawalMethodActivity to its layout. The constructor finds five required
 * views by id and stores them in the activity's fields. It also attaches debounced click listeners
 * to three views, and all of them forward to the activity's onClick. unbind reverses this work and
 * may run only once per binding.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class BindingWithdrawalMethodActivity_ViewBinding implements Unbinder {
    private BindingWithdrawalMethodActivity target;

    private View view7f090616;
    private View view7f090617;
    private View view7f09030f;

    /**
     * This constructor searches from the window's decor view, so the activity's content view must
     * already be set or the required lookups below fail.
     */
    public BindingWithdrawalMethodActivity_ViewBinding(BindingWithdrawalMethodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindingWithdrawalMethodActivity_ViewBinding(final BindingWithdrawalMethodActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call fails if the id is missing from the layout or the view
        // is not of the requested class. Its string names the field and is used only in that error
        // message.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.tv_ali_status = Utils.findRequiredViewAsType(source, R.id.tv_ali_status, "field 'tv_ali_status'", TextView.class);
        target.tv_status_wechat = Utils.findRequiredViewAsType(source, R.id.tv_status_wechat, "field 'tv_status_wechat'", TextView.class);
        View view;
        // The three clickable views are kept in fields only so that unbind can detach their
        // listeners later; the activity does not keep them.
        view = Utils.findRequiredView(source, R.id.rl_bind_ali, "method 'onClick'");
        view7f090616 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap
        // reaches target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bind_wechat, "method 'onClick'");
        view7f090617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view7f09030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindingWithdrawalMethodActivity target = this.target;
        // A second unbind hits the null target left by the first call and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.tv_ali_status = null;
        target.tv_status_wechat = null;

        // Listeners are removed before the references are dropped, so a later click cannot call
        // onClick on an unbound activity.
        view7f090616.setOnClickListener(null);
        view7f090616 = null;
        view7f090617.setOnClickListener(null);
        view7f090617 = null;
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
    }
}
