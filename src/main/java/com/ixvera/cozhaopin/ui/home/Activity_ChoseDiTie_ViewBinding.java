/*
 * Connects Activity_ChoseDiTie's two lists and two text views to views in a layout by id, and
 * unbind sets those fields back to null.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class Activity_ChoseDiTie_ViewBinding implements Unbinder {
    private Activity_ChoseDiTie target;

    public Activity_ChoseDiTie_ViewBinding(Activity_ChoseDiTie target) {
        // Looks the views up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public Activity_ChoseDiTie_ViewBinding(Activity_ChoseDiTie target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or names a view of
        // another type.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        target.rvContent02 = Utils.findRequiredViewAsType(source, R.id.rvContent02, "field 'rvContent02'", RecyclerView.class);
        target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    }

    @Override
    public void unbind() {
        Activity_ChoseDiTie target = this.target;
        // The stored target is cleared before the fields, so calling unbind a second time throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.rvContent02 = null;
        target.right_title = null;
        target.tvCity = null;
    }
}
