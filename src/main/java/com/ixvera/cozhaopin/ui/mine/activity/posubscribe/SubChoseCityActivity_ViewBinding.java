/*
 * Looks up the five view fields of SubChoseCityActivity by id under a root view and assigns them,
 * and unbind sets them back to null.
 */
package com.ixvera.cozhaopin.ui.mine.activity.posubscribe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SubChoseCityActivity_ViewBinding implements Unbinder {
    private SubChoseCityActivity target;

    public SubChoseCityActivity_ViewBinding(SubChoseCityActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SubChoseCityActivity_ViewBinding(SubChoseCityActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or holds a different view type, so
        // the layout must keep these ids and types.
        target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        target.recycleSelectAddress = Utils.findRequiredViewAsType(source, R.id.recycle_select_address, "field 'recycleSelectAddress'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubChoseCityActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLeft = null;
        target.rvRight = null;
        target.rightTitle = null;
        target.tvSelectAddress = null;
        target.recycleSelectAddress = null;
    }
}
