/*
 * Binds JobTypePop's wheel and title fields from the source view and wires the cancel and confirm
 * views to its setClick. unbind clears both fields and both listeners. Both clicks share one
 * handler, which tells them apart by view id. A second unbind throws.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class JobTypePop_ViewBinding implements Unbinder {
    private JobTypePop target;

    private View view7f09085e;
    private View view7f090885;

    public JobTypePop_ViewBinding(JobTypePop target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has another type, so a
        // layout without a WheelView for wheel_type cannot be bound.
        target.wheel_type = Utils.findRequiredViewAsType(source, R.id.wheel_type, "field 'wheel_type'", WheelView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
        view7f09085e = view;
        // The debouncing listener drops rapid repeat taps, so one double tap cannot fire confirm
        // twice.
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
        JobTypePop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheel_type = null;
        target.tv_title = null;

        // Clearing the listeners before dropping the references removes their hold on the popup.
        view7f09085e.setOnClickListener(null);
        view7f09085e = null;
        view7f090885.setOnClickListener(null);
        view7f090885 = null;
    }
}
