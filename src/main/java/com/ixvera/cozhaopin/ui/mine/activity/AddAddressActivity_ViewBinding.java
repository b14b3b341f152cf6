/*
 * Finds AddAddressActivity's right title, id, name and phone inputs, the switch and the address
 * selector inside a source view, and stores them in the activity's fields. Taps on the right title
 * and on the address selector both go to the activity's onViewClicked with the tapped view, so
 * that method must tell them apart by id. The two clickable views are kept in fields so unbind can
 * remove their listeners. unbind clears every field and listener and may run only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    /**
     * Kept only so unbind can detach the click listener; tvSelectAddressView has the same role.
     */
    private View rightTitleView;
    private View tvSelectAddressView;

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first, so the same reference can be cast into the field and
        // also be given the click listener.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        rightTitleView = view;
        // Debounced listener, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view. The address selector's listener calls the same method,
                // so onViewClicked must check the view's id.
                target.onViewClicked(p0);
            }
        });
        target.tvSelectId = Utils.findRequiredViewAsType(source, R.id.tv_select_id, "field 'tvSelectId'", TextView.class);
        target.edtAddId = Utils.findRequiredViewAsType(source, R.id.edt_add_id, "field 'edtAddId'", EditText.class);
        target.edtAddName = Utils.findRequiredViewAsType(source, R.id.edt_add_name, "field 'edtAddName'", EditText.class);
        target.edtAddPhone = Utils.findRequiredViewAsType(source, R.id.edt_add_phone, "field 'edtAddPhone'", EditText.class);
        target.stOpen = Utils.findRequiredViewAsType(source, R.id.st_open, "field 'stOpen'", Switch.class);
        view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
        target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        tvSelectAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAddressActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightTitle = null;
        target.tvSelectId = null;
        target.edtAddId = null;
        target.edtAddName = null;
        target.edtAddPhone = null;
        target.stOpen = null;
        target.tvSelectAddress = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which still
        // reference the activity after unbind.
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        tvSelectAddressView.setOnClickListener(null);
        tvSelectAddressView = null;
    }
}
