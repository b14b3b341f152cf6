/*
 * Binds the title text and the child grid of a MyTitleHolder to its fields and clears both on
 * unbind. Each view is found by id under the item view and cast to the field's type. A missing or
 * mismatched view fails the binding at once, and unbinding twice throws.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SubMyRightAdapter$MyTitleHolder_ViewBinding implements Unbinder {
    private SubMyRightAdapter.MyTitleHolder target;

    public SubMyRightAdapter$MyTitleHolder_ViewBinding(SubMyRightAdapter.MyTitleHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubMyRightAdapter.MyTitleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rv_content = null;
    }
}
