/*
 * Connects ValidityPop to its layout: the constructor looks up each annotated view in the source
 * view and assigns it to the matching field, and routes clicks on the cancel and confirm views to
 * setClick. unbind undoes this by clearing the fields and detaching both click listeners, and can
 * run only once.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class ValidityPop_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses it to detect a second call.
     */
    private ValidityPop target;
    /**
     * The cancel and confirm views are kept so unbind can remove the click listeners set on them.
     */
    private View view7f09085e;
    private View view7f090885;

    public ValidityPop_ViewBinding(ValidityPop target,View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a layout change fails here at bind time.
        target.wh_year = Utils.findRequiredViewAsType(source, R.id.year, "field 'wh_year'", WheelView.class);
        target.wh_month = Utils.findRequiredViewAsType(source, R.id.month, "field 'wh_month'", WheelView.class);
        target.wh_day = Utils.findRequiredViewAsType(source, R.id.day, "field 'wh_day'", WheelView.class);
        target.wh_hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'wh_hour'", WheelView.class);
        target.wh_min = Utils.findRequiredViewAsType(source, R.id.min, "field 'wh_min'", WheelView.class);
        target.tvmin = Utils.findRequiredViewAsType(source, R.id.tvmin, "field 'tvmin'", TextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
        view7f09085e = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // being handled, so a double tap calls setClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setClick'");
        view7f090885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ValidityPop target = this.target;
        // A second unbind call finds target null and throws.
        if(target==null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wh_year = null;
        target.wh_month = null;
        target.wh_day = null;
        target.wh_hour = null;
        target.wh_min = null;
        target.tvmin = null;
        target.tvPoint = null;
        target.tv_title = null;

        // Removing the listeners drops their references to the popup.
        view7f09085e.setOnClickListener(null);
        view7f09085e = null;
        view7f090885.setOnClickListener(null);
        view7f090885 = null;
    }
}
