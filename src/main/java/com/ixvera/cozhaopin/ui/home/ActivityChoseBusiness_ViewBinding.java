/*
 * Connects ActivityChoseBusiness's three view fields to views in a layout by id, and unbind clears
 * them again.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ActivityChoseBusiness_ViewBinding implements Unbinder {
    private ActivityChoseBusiness target;

    public ActivityChoseBusiness_ViewBinding(ActivityChoseBusiness target) {
        // Uses the activity window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityChoseBusiness_ViewBinding(ActivityChoseBusiness target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityChoseBusiness target = this.target;
        // Only one unbind is allowed: the target is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.right_title = null;
        target.tvCity = null;
    }
}
