/*
 * Connects SearchActivity's annotated fields and its setClick handler to views in the inflated
 * layout. The constructor looks up each required view by id and casts it into the matching field.
 * It also gives the four clickable views a listener that forwards the click to setClick. unbind
 * reverses this by clearing the fields and detaching those listeners. The constructor needs the
 * activity's content view to be set already, and unbind may run only once.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already gone.
   */
  private SearchActivity target;

  /**
   * Kept so unbind can remove the click listener from the lyCity view. The next three view fields
   * serve rl_back, iv_del and tvSearch in the same way.
   */
  private View view7f090459;

  private View view7f090615;

  private View view7f090355;

  private View view7f090803;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so each id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field when the id is missing from the
    // layout or the view has another type.
    target.tgl = Utils.findRequiredViewAsType(source, R.id.tgl, "field 'tgl'", TagFlowLayout.class);
    target.tag_pos = Utils.findRequiredViewAsType(source, R.id.tag_pos, "field 'tag_pos'", TagFlowLayout.class);
    target.tfl_company = Utils.findRequiredViewAsType(source, R.id.tfl_company, "field 'tfl_company'", TagFlowLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.lyHistory = Utils.findRequiredViewAsType(source, R.id.lyHistory, "field 'lyHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lyCity, "field 'lyCity' and method 'setClick'");
    target.lyCity = Utils.castView(view, R.id.lyCity, "field 'lyCity'", LinearLayout.class);
    view7f090459 = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before the previous
    // one is handled. The clicked view is passed on so setClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'setClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    view7f090615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.rvSearchTag = Utils.findRequiredViewAsType(source, R.id.rvSearchTag, "field 'rvSearchTag'", RecyclerView.class);
    target.lyTagContent = Utils.findRequiredViewAsType(source, R.id.lyTagContent, "field 'lyTagContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'setClick'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    view7f090355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // tvSearch has only a click binding and no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'setClick'");
    view7f090803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tgl = null;
    target.tag_pos = null;
    target.tfl_company = null;
    target.edt_search = null;
    target.tvCity = null;
    target.lyHistory = null;
    target.lyCity = null;
    target.rl_back = null;
    target.rvSearchTag = null;
    target.lyTagContent = null;
    target.iv_del = null;

    // Listeners are removed so the views no longer keep the activity reachable through them.
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
    view7f090355.setOnClickListener(null);
    view7f090355 = null;
    view7f090803.setOnClickListener(null);
    view7f090803 = null;
  }
}
