/*
 * Fills the single name TextView of a ContentGridAdapter grid cell from its item view and empties
 * it on unbind. The lookup fails at once if tv_name is missing or is not a TextView. unbind nulls
 * target first, so a second call throws.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SubMyRightAdapter$ContentGridAdapter$MyGridHolder_ViewBinding implements Unbinder {
    private SubMyRightAdapter.ContentGridAdapter.MyGridHolder target;

    public SubMyRightAdapter$ContentGridAdapter$MyGridHolder_ViewBinding(SubMyRightAdapter.ContentGridAdapter.MyGridHolder target,
            View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
        SubMyRightAdapter.ContentGridAdapter.MyGridHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
    }
}
