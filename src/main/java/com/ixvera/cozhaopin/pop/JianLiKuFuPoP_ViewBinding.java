/*
 * Connects a JianLiKuFuPoP popup to its layout. The constructor finds three text views and three
 * clickable views in the source view, stores the text views in the popup's fields, and gives each
 * clickable view a listener. unbind undoes all of this. All three clicks go to the same
 * target.onViewClicked, so that method must tell them apart by the view it receives. unbind may
 * run only once.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class JianLiKuFuPoP_ViewBinding implements Unbinder {
    private JianLiKuFuPoP target;

    /**
     * Kept so unbind can remove the listener on the close view. The two fields below do the same
     * for the two copy views.
     */
    private View view7f0902eb;
    private View view7f090821;
    private View view7f0907e8;

    public JianLiKuFuPoP_ViewBinding(JianLiKuFuPoP target, View source) {
        this.target = target;

        View view;
        target.tvCodeWeChat = Utils.findRequiredViewAsType(source, R.id.tvCodeWeChat, "field 'tvCodeWeChat'", TextView.class);
        target.tvCodePhone = Utils.findRequiredViewAsType(source, R.id.tvCodePhone, "field 'tvCodePhone'", TextView.class);
        target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
        view7f0902eb = view;
        // DebouncingOnClickListener drops clicks that come too close together, so a quick double
        // tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWechatCopy, "method 'onViewClicked'");
        view7f090821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPhoneCopy, "method 'onViewClicked'");
        view7f0907e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JianLiKuFuPoP target = this.target;
        // After a first unbind, target is null, so a second call throws here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCodeWeChat = null;
        target.tvCodePhone = null;
        target.tvServiceTime = null;

        // Removing the listeners drops their reference to the popup, so these views no longer keep
        // it alive.
        view7f0902eb.setOnClickListener(null);
        view7f0902eb = null;
        view7f090821.setOnClickListener(null);
        view7f090821 = null;
        view7f0907e8.setOnClickListener(null);
        view7f0907e8 = null;
    }
}
