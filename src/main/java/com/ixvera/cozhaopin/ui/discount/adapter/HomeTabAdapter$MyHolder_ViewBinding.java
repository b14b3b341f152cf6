/*
 * Connects a HomeTabAdapter row holder to its views: the constructor looks up the name text, the
 * underline view and the row layout by id in the row view and stores them in the holder, and
 * unbind nulls those fields again.
 */
package com.ixvera.cozhaopin.ui.discount.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class HomeTabAdapter$MyHolder_ViewBinding implements Unbinder {
    private HomeTabAdapter.MyHolder target;

    public HomeTabAdapter$MyHolder_ViewBinding(HomeTabAdapter.MyHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.lyItem = Utils.findRequiredViewAsType(source, R.id.lyItem, "field 'lyItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeTabAdapter.MyHolder target = this.target;
        // A second unbind call throws, because the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.viewLine = null;
        target.lyItem = null;
    }
}
