/*
 * Binds the views of a MyWalletRecordAllActivity layout to the activity's fields and sends taps on
 * the share icon and the three tab rows to the activity's click method. The constructor fills
 * every field from one root view. It keeps the four clickable views in its own fields so that
 * unbind can detach their listeners after it nulls the activity's fields. An instance can be
 * unbound only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class MyWalletRecordAllActivity_ViewBinding implements Unbinder {
  private MyWalletRecordAllActivity target;

  /**
   * Each of these four View fields keeps one clickable view so unbind can remove its listener;
   * they are null after unbind.
   */
  private View view7f090388;

  private View view7f090451;

  private View view7f090470;

  private View view7f090488;

  public MyWalletRecordAllActivity_ViewBinding(MyWalletRecordAllActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set
    // when this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletRecordAllActivity_ViewBinding(final MyWalletRecordAllActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // One lookup serves both the field and the click listener, which is why the description string
    // names the field and the method together.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'click'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view7f090388 = view;
    // A DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on
    // any of these views calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyAll, "field 'lyAll' and method 'click'");
    target.lyAll = Utils.castView(view, R.id.lyAll, "field 'lyAll'", LinearLayout.class);
    view7f090451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    // viewAll, viewIn and viewOut are bound as plain View, so no cast is checked for them.
    target.viewAll = Utils.findRequiredView(source, R.id.viewAll, "field 'viewAll'");
    view = Utils.findRequiredView(source, R.id.lyIn, "field 'lyIn' and method 'click'");
    target.lyIn = Utils.castView(view, R.id.lyIn, "field 'lyIn'", LinearLayout.class);
    view7f090470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tvIn, "field 'tvIn'", TextView.class);
    target.viewIn = Utils.findRequiredView(source, R.id.viewIn, "field 'viewIn'");
    view = Utils.findRequiredView(source, R.id.lyOut, "field 'lyOut' and method 'click'");
    target.lyOut = Utils.castView(view, R.id.lyOut, "field 'lyOut'", LinearLayout.class);
    view7f090488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tvOut, "field 'tvOut'", TextView.class);
    target.viewOut = Utils.findRequiredView(source, R.id.viewOut, "field 'viewOut'");
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyWalletRecordAllActivity target = this.target;
    // A second call to unbind throws because target is already cleared; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.iv_share = null;
    target.lyAll = null;
    target.tvAll = null;
    target.viewAll = null;
    target.lyIn = null;
    target.tvIn = null;
    target.viewIn = null;
    target.lyOut = null;
    target.tvOut = null;
    target.viewOut = null;
    target.mViewpager = null;

    // Clearing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    view7f090388.setOnClickListener(null);
    view7f090388 = null;
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f090470.setOnClickListener(null);
    view7f090470 = null;
    view7f090488.setOnClickListener(null);
    view7f090488 = null;
  }
}
