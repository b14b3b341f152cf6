/*
 * Connects DatePop to its layout. The constructor looks up the two wheels and the title by id,
 * casts each to its type and stores it in the popup's fields. It sends clicks on cancel and
 * confirm to setClick through listeners that ignore a repeat click arriving before the first has
 * been handled.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class DatePop_ViewBinding implements Unbinder {
    private DatePop target;

    private View view2131298398;
    private View view2131298437;

    public DatePop_ViewBinding(DatePop target, View source) {
        this.target = target;

        View view;
        target.wh_year = Utils.findRequiredViewAsType(source, R.id.year, "field 'wh_year'", WheelView.class);
        target.wh_month = Utils.findRequiredViewAsType(source, R.id.month, "field 'wh_month'", WheelView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
        view2131298398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setClick'");
        view2131298437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DatePop target = this.target;
        // A second unbind finds target already null and throws, so this may run only once; it then
        // clears the fields and removes both click listeners so the views no longer reach the
        // popup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wh_year = null;
        target.wh_month = null;
        target.tvTitle = null;

        view2131298398.setOnClickListener(null);
        view2131298398 = null;
        view2131298437.setOnClickListener(null);
        view2131298437 = null;
    }
}
