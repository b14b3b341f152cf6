/*
 * Binds the location text and the two grids of a CommonHolder to its fields, then clears them. The
 * constructor finds each id under the item view and casts it to the field's type. It fails at once
 * if an id is missing or the view has another type.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SubMyRightAdapter$CommonHolder_ViewBinding implements Unbinder {
    private SubMyRightAdapter.CommonHolder target;

    public SubMyRightAdapter$CommonHolder_ViewBinding(SubMyRightAdapter.CommonHolder target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.rvRecent = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'rvRecent'", RecyclerView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    }

    @Override
    public void unbind() {
        SubMyRightAdapter.CommonHolder target = this.target;
        // A second unbind finds target already null and throws, so it may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.rvRecent = null;
        target.tv_location = null;
    }
}
