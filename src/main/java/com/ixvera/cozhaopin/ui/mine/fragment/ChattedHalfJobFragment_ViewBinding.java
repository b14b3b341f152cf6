/*
 * Looks up the list, refresh layout and empty-state text views of a ChattedHalfJobFragment by id
 * and assigns them to its fields; unbind sets the fields back to null and may run only once.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChattedHalfJobFragment_ViewBinding implements Unbinder {
    private ChattedHalfJobFragment target;



    public ChattedHalfJobFragment_ViewBinding(final ChattedHalfJobFragment target, View source) {
        this.target = target;

        // Throws if an id is missing from the layout or the view is not of the requested type.
        target.rv_all = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'rv_all'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    }

    @Override
    public void unbind() {
        ChattedHalfJobFragment target = this.target;
        // A repeated unbind fails here because target is already null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rv_all = null;
        target.refresh_layout = null;
        target.tvNodata = null;

    }
}
