/*
 * Looks up the four view fields of HasSubscribeActivity by id under a root view and assigns them,
 * and unbind sets them back to null.
 */
package com.ixvera.cozhaopin.ui.mine.activity.posubscribe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HasSubscribeActivity_ViewBinding implements Unbinder {
    private HasSubscribeActivity target;

    public HasSubscribeActivity_ViewBinding(HasSubscribeActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public HasSubscribeActivity_ViewBinding(HasSubscribeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or holds a different view type, so
        // the layout must keep these ids and types.
        target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
        target.srlJobSubscription = Utils.findRequiredViewAsType(source, R.id.srl_job_subscription, "field 'srlJobSubscription'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rlNodata, "field 'rlNodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HasSubscribeActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.right_title = null;
        target.srlJobSubscription = null;
        target.rvList = null;
        target.rlNodata = null;
    }
}
