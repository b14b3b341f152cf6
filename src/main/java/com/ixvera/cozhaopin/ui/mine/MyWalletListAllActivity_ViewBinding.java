/*
 * Connects MyWalletListAllActivity's six view fields to views found by id, and disconnects them
 * again. Construction must happen after the layout is set so the lookups succeed. unbind may run
 * only once, and it nulls every field so the activity stops holding its views.
 */
package com.ixvera.cozhaopin.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWalletListAllActivity_ViewBinding implements Unbinder {
    private MyWalletListAllActivity target;

    /**
     * Uses the window's decor view as the search root, which covers the whole activity content.
     */
    public MyWalletListAllActivity_ViewBinding(MyWalletListAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletListAllActivity_ViewBinding(MyWalletListAllActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // quoting the field name in the message.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyWalletListAllActivity target = this.target;
        // Clearing target first makes a second unbind fail at once instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.centerTitle = null;
        target.tv_balance = null;
        target.rvContent = null;
        target.tvNodata = null;
        target.sml = null;
    }
}
