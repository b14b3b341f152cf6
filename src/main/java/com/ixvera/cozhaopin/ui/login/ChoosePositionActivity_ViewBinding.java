/*
 * Connects ChoosePositionActivity's three lists, right title and drawer layout to their views
 * through ButterKnife. The views are looked up in the given view, or by default in the window's
 * decor view. No click listeners are set here, and unbind nulls the five fields and may run only
 * once.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ChoosePositionActivity_ViewBinding implements Unbinder {
    private ChoosePositionActivity target;

    public ChoosePositionActivity_ViewBinding(ChoosePositionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChoosePositionActivity_ViewBinding(ChoosePositionActivity target, View source) {
        this.target = target;

        // Each lookup fails at once with the quoted field name if the view is absent or is of
        // another type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rv_second = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'rv_second'", RecyclerView.class);
        target.rv_third = Utils.findRequiredViewAsType(source, R.id.rv_third, "field 'rv_third'", RecyclerView.class);
        target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
        target.draw_layout = Utils.findRequiredViewAsType(source, R.id.draw_layout, "field 'draw_layout'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        ChoosePositionActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.rv_second = null;
        target.rv_third = null;
        target.right_title = null;
        target.draw_layout = null;
    }
}
