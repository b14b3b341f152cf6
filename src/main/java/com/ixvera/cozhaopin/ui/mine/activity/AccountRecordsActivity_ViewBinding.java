/*
 * Links AccountRecordsActivity's rvList field to the rv_list view and clears it again on unbind.
 * The one-argument constructor searches the activity window's decor view, and unbind may be called
 * only once per binding.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class AccountRecordsActivity_ViewBinding implements Unbinder {
    private AccountRecordsActivity target;

    @UiThread
    public AccountRecordsActivity_ViewBinding(AccountRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountRecordsActivity_ViewBinding(AccountRecordsActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no rv_list view or that view is not a RecyclerView.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountRecordsActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
