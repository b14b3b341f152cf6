/*
 * Binds MoneyPop's wheel field and attaches debounced click listeners to the cancel and confirm
 * views. Both listeners call setClick, which branches on view id. unbind clears the field and both
 * listeners, and a second call throws because target is already null.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class MoneyPop_ViewBinding implements Unbinder {
    private MoneyPop target;

    /**
     * Kept so unbind can remove the cancel listener; view7f090885 does the same for confirm.
     */
    private View view7f09085e;
    private View view7f090885;

    public MoneyPop_ViewBinding(MoneyPop target, View source) {
        this.target = target;

        View view;
        // Binding fails here if the layout lacks a WheelView with this id.
        target.wheel_com = Utils.findRequiredViewAsType(source, R.id.wheel_com, "field 'wheel_com'", WheelView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
        view7f09085e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setClick'");
        view7f090885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MoneyPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheel_com = null;

        view7f09085e.setOnClickListener(null);
        view7f09085e = null;
        view7f090885.setOnClickListener(null);
        view7f090885 = null;
    }
}
