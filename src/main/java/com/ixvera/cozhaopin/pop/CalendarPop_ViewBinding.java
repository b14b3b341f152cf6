/*
 * Fills the popup's calendar view and year-month text from the given source view, and clears both
 * on unbind; target is nulled before the fields, so a repeated unbind throws.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.haibin.calendarview.CalendarView;

public class CalendarPop_ViewBinding implements Unbinder {
  private CalendarPop target;

  public CalendarPop_ViewBinding(final CalendarPop target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view of another class stops construction with an
    // exception naming the field.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.tvYearMonth = null;
  }
}
