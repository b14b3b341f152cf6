/*
 * Connects HunterVipCenterActivity's eight view fields to their views and sends taps on the close
 * and confirm views to its click method. unbind nulls those fields and detaches both listeners,
 * and a second call throws. The listeners debounce, so rapid repeated taps reach click once. The
 * single-argument constructor looks views up under the window's decor view, so the content view
 * must already be set.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class HunterVipCenterActivity_ViewBinding implements Unbinder {
    private HunterVipCenterActivity target;

    /**
     * The close and confirm views have no field on the activity, so these are their only
     * references, which unbind needs in order to remove the listeners.
     */
    private View imgCloseView;
    private View tvConfirmView;

    public HunterVipCenterActivity_ViewBinding(HunterVipCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HunterVipCenterActivity_ViewBinding(final HunterVipCenterActivity target, View source) {
        this.target = target;

        // Each lookup fails with its description if the id is absent or the view has a different
        // type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
        target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvVipStatus = Utils.findRequiredViewAsType(source, R.id.tvVipStatus, "field 'tvVipStatus'", TextView.class);
        target.lyVip = Utils.findRequiredViewAsType(source, R.id.lyVip, "field 'lyVip'", LinearLayout.class);
        target.tvYouHui = Utils.findRequiredViewAsType(source, R.id.tvYouHui, "field 'tvYouHui'", TextView.class);
        target.img_user_vip_icon = Utils.findRequiredViewAsType(source, R.id.img_user_vip_icon, "field 'img_user_vip_icon'", ImageView.class);
        // Both views route to the same click method, which tells them apart by view id.
        View view = Utils.findRequiredView(source, R.id.img_Close, "method 'click'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tvConfirm, "method 'click'");
        tvConfirmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HunterVipCenterActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;
        target.tvRule = null;
        target.img_avatar = null;
        target.tvName = null;
        target.tvVipStatus = null;
        target.lyVip = null;
        target.tvYouHui = null;
        target.img_user_vip_icon = null;

        // Detaching the listeners drops their references to the activity held by these views.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
