/*
 * Looks up MySignActivity's calendar grid, day-count label and sign button in its window and
 * assigns them to the activity's fields. It fails with an exception naming the field if a view is
 * missing or of another type. unbind clears the three fields and the activity reference, and
 * throws on a second call. The activity attaches the sign button's listener itself.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.widget.CustomGridView;

public class MySignActivity_ViewBinding implements Unbinder {
    private MySignActivity target;

    public MySignActivity_ViewBinding(MySignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySignActivity_ViewBinding(MySignActivity target, View source) {
        this.target = target;

        target.gvCalendar = Utils.findRequiredViewAsType(source, R.id.gv_calendar, "field 'gvCalendar'", CustomGridView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    }

    @Override
    public void unbind() {
        MySignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvCalendar = null;
        target.tvDay = null;
        target.tvSign = null;
    }
}
