/*
 * Connects DateNormalPop to its layout. The constructor looks up the three wheels and the title by
 * id, casts each to its type and stores it in the popup's fields, then sends clicks on cancel and
 * confirm to setClick. unbind reverses this and may run only once, since a second call finds
 * target null and throws.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.contrarywind.view.WheelView;

public class DateNormalPop_ViewBinding implements Unbinder {
    private DateNormalPop target;

    private View view2131298398;
    private View view2131298437;

    public DateNormalPop_ViewBinding(DateNormalPop target, View source) {
        this.target = target;

        View view;
        target.wh_year = Utils.findRequiredViewAsType(source, R.id.year, "field 'wh_year'", WheelView.class);
        target.wh_month = Utils.findRequiredViewAsType(source, R.id.month, "field 'wh_month'", WheelView.class);
        target.wh_day = Utils.findRequiredViewAsType(source, R.id.day, "field 'wh_day'", WheelView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
        view2131298398 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a double tap calls setClick once.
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
        DateNormalPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wh_year = null;
        target.wh_month = null;
        target.wh_day = null;
        target.tv_title = null;

        // The clicked views are kept so their listeners can be removed here, which drops their
        // reference back to the popup.
        view2131298398.setOnClickListener(null);
        view2131298398 = null;
        view2131298437.setOnClickListener(null);
        view2131298437 = null;
    }
}
