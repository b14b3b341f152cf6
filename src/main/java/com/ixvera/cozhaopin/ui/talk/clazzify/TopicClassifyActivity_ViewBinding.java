/*
 * Binds TopicClassifyActivity's five views by ID — title, list, refresh layout, empty text and
 * back button — from a root view onto the activity's fields. No click listeners are attached here;
 * the activity wires its own in initView. unbind nulls the five fields once, and a second call
 * throws because the target is already cleared.
 */
package com.ixvera.cozhaopin.ui.talk.clazzify;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicClassifyActivity_ViewBinding implements Unbinder {
    private TopicClassifyActivity target;

    /**
     * The one-argument form uses the window's decor view as the root, so every ID must be inside
     * the activity's content.
     */
    public TopicClassifyActivity_ViewBinding(TopicClassifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required and checked for type. A missing ID or a view of the wrong class
     * fails during binding, naming the field in the message.
     */
    public TopicClassifyActivity_ViewBinding(TopicClassifyActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.recycleCalssifyLayout = Utils.findRequiredViewAsType(source, R.id.recycle_calssify_layout, "field 'recycleCalssifyLayout'", RecyclerView.class);
        target.srlTopicList = Utils.findRequiredViewAsType(source, R.id.srl_calssify_layout, "field 'srlTopicList'", SmartRefreshLayout.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
        target.butBackFinish = Utils.findRequiredViewAsType(source, R.id.but_back_finish, "field 'butBackFinish'", ImageButton.class);
    }

    @Override
    public void unbind() {
        TopicClassifyActivity target = this.target;
        // A null target shows the bindings were already cleared, so repeated unbind calls are
        // rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields leaves the activity holding no views after unbind.
        target.tvTitle = null;
        target.recycleCalssifyLayout = null;
        target.srlTopicList = null;
        target.tvNodata = null;
        target.butBackFinish = null;
    }
}
