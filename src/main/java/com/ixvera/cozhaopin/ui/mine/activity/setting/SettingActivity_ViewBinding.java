/*
 * Connects SettingActivity to its layout. The constructor looks up six views by id from a root
 * view and stores them in the activity's fields. It also attaches a debounced click listener to
 * twelve views, all forwarding to onViewClicked, whose switch tells them apart by id. Each
 * clickable view is kept in its own field so that unbind can later detach the listeners and null
 * the activity's fields; unbind works only once.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View rlDeleteCacheView;

  private View tvAccountSalfView;

  private View tvTuiJianView;

  private View lyNewVersionView;

  private View tvExitView;

  private View tvAboutUsView;

  private View tvPublicityView;

  private View tvUserView;

  private View tvPermissionView;

  private View tvNoticeSettingView;

  private View lyzhuxiaoView;

  private View tvBlackListView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found
   * by id.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses findRequiredView, which throws with the quoted description if the id is
   * absent from the layout. A removed or renamed layout view therefore fails here, not later as a
   * null field.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    // rl_delete_cache is both a field and a click target, so the view is fetched once, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_delete_cache, "field 'rlDeleteCache' and method 'onViewClicked'");
    target.rlDeleteCache = Utils.castView(view, R.id.rl_delete_cache, "field 'rlDeleteCache'", RelativeLayout.class);
    rlDeleteCacheView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap does not open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_salf, "field 'tv_account_salf' and method 'onViewClicked'");
    target.tv_account_salf = Utils.castView(view, R.id.tv_account_salf, "field 'tv_account_salf'", TextView.class);
    tvAccountSalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTuiJian, "field 'tvTuiJian' and method 'onViewClicked'");
    target.tvTuiJian = Utils.castView(view, R.id.tvTuiJian, "field 'tvTuiJian'", TextView.class);
    tvTuiJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only views get no activity field, only a listener; e.g. lyNewVersion reaches checkVer
    // through onViewClicked.
    view = Utils.findRequiredView(source, R.id.lyNewVersion, "method 'onViewClicked'");
    lyNewVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publicity, "method 'onViewClicked'");
    tvPublicityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
    tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_permission, "method 'onViewClicked'");
    tvPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_setting, "method 'onViewClicked'");
    tvNoticeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyzhuxiao, "method 'onViewClicked'");
    lyzhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black_list, "method 'onViewClicked'");
    tvBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because the first call sets target to null and that null marks the
   * bindings as cleared.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the activity's view fields lets those views be collected along with the layout.
    target.tvCacheSize = null;
    target.rlDeleteCache = null;
    target.tv_version = null;
    target.tv_account_salf = null;
    target.tv_type = null;
    target.tvTuiJian = null;

    // Removing each listener breaks the reference from view to activity held by the anonymous
    // listener; nulling the stored views drops this object's own references.
    rlDeleteCacheView.setOnClickListener(null);
    rlDeleteCacheView = null;
    tvAccountSalfView.setOnClickListener(null);
    tvAccountSalfView = null;
    tvTuiJianView.setOnClickListener(null);
    tvTuiJianView = null;
    lyNewVersionView.setOnClickListener(null);
    lyNewVersionView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvPublicityView.setOnClickListener(null);
    tvPublicityView = null;
    tvUserView.setOnClickListener(null);
    tvUserView = null;
    tvPermissionView.setOnClickListener(null);
    tvPermissionView = null;
    tvNoticeSettingView.setOnClickListener(null);
    tvNoticeSettingView = null;
    lyzhuxiaoView.setOnClickListener(null);
    lyzhuxiaoView = null;
    tvBlackListView.setOnClickListener(null);
    tvBlackListView = null;
  }
}
