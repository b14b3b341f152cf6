/*
 * Connects NoticeActivity's fields to the views in its layout and sends clicks on its eleven
 * CheckBoxes to the activity's onViewClicked. The constructor looks up every id under one root
 * view and casts each view to its field's type. It keeps each clickable view in a field of its own
 * so unbind can reach it later. unbind clears the activity's fields and detaches those listeners.
 * The activity's layout must already be inflated when binding starts, and unbind may run only once
 * per binding because it rejects a second call.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is what marks the binding as already
   * cleared.
   */
  private NoticeActivity target;

  /**
   * Each of these holds one clicked CheckBox apart from the activity's own field, so unbind can
   * still detach its listener after it has nulled the activity's fields.
   */
  private View cbChidaoView;
  private View cbZaotuiView;
  private View cbLigangView;
  private View cbErrorChuliView;
  private View cbQiandaoView;
  private View cbQiantuiView;
  private View cbKuaiChidaoMsgView;
  private View cbYiZaotuiMsgView;
  private View cbYiLigangMsgView;
  private View cbWeiDakaView;
  private View cbXinhaoDuankaiView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window. Call
   * it only after the layout is set, or the first lookup of a missing view throws.
   */
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for ids. target is final because each anonymous listener below
   * captures it.
   */
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // under source or the view is of another type. A layout change therefore fails here rather
    // than as a later null pointer.
    target.rlytSwitch = Utils.findRequiredViewAsType(source, R.id.rlyt_switch, "field 'rlytSwitch'", RelativeLayout.class);
    // view is reused for each clickable CheckBox: found once, cast into the activity field, kept
    // in its own field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.cb_chidao, "field 'cbChidao' and method 'onViewClicked'");
    target.cbChidao = Utils.castView(view, R.id.cb_chidao, "field 'cbChidao'", CheckBox.class);
    cbChidaoView = view;
    // All eleven CheckBox listeners call the same onViewClicked, so the activity must tell the
    // boxes apart by v.getId(). DebouncingOnClickListener drops any click that arrives before the
    // re-enable it posts to the main thread has run, and that flag is shared by every such
    // listener. A CheckBox toggles itself before its listener runs, so isChecked already shows the
    // new state inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RelativeLayout rows are bound only as fields and get no listener here, so clicks reach
    // the activity through the CheckBoxes.
    target.rlytChidao = Utils.findRequiredViewAsType(source, R.id.rlyt_chidao, "field 'rlytChidao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_zaotui, "field 'cbZaotui' and method 'onViewClicked'");
    target.cbZaotui = Utils.castView(view, R.id.cb_zaotui, "field 'cbZaotui'", CheckBox.class);
    cbZaotuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytZaotui = Utils.findRequiredViewAsType(source, R.id.rlyt_zaotui, "field 'rlytZaotui'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_ligang, "field 'cbLigang' and method 'onViewClicked'");
    target.cbLigang = Utils.castView(view, R.id.cb_ligang, "field 'cbLigang'", CheckBox.class);
    cbLigangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytLigang = Utils.findRequiredViewAsType(source, R.id.rlyt_ligang, "field 'rlytLigang'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_error_chuli, "field 'cbErrorChuli' and method 'onViewClicked'");
    target.cbErrorChuli = Utils.castView(view, R.id.cb_error_chuli, "field 'cbErrorChuli'", CheckBox.class);
    cbErrorChuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytErrorChuli = Utils.findRequiredViewAsType(source, R.id.rlyt_error_chuli, "field 'rlytErrorChuli'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_qiandao, "field 'cbQiandao' and method 'onViewClicked'");
    target.cbQiandao = Utils.castView(view, R.id.cb_qiandao, "field 'cbQiandao'", CheckBox.class);
    cbQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytQiandao = Utils.findRequiredViewAsType(source, R.id.rlyt_qiandao, "field 'rlytQiandao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_qiantui, "field 'cbQiantui' and method 'onViewClicked'");
    target.cbQiantui = Utils.castView(view, R.id.cb_qiantui, "field 'cbQiantui'", CheckBox.class);
    cbQiantuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytQiantui = Utils.findRequiredViewAsType(source, R.id.rlyt_qiantui, "field 'rlytQiantui'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_kuai_chidao_msg, "field 'cbKuaiChidaoMsg' and method 'onViewClicked'");
    target.cbKuaiChidaoMsg = Utils.castView(view, R.id.cb_kuai_chidao_msg, "field 'cbKuaiChidaoMsg'", CheckBox.class);
    cbKuaiChidaoMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytKuaiChidaoMsg = Utils.findRequiredViewAsType(source, R.id.rlyt_kuai_chidao_msg, "field 'rlytKuaiChidaoMsg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_yi_zaotui_msg, "field 'cbYiZaotuiMsg' and method 'onViewClicked'");
    target.cbYiZaotuiMsg = Utils.castView(view, R.id.cb_yi_zaotui_msg, "field 'cbYiZaotuiMsg'", CheckBox.class);
    cbYiZaotuiMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytYiZaotuiMsg = Utils.findRequiredViewAsType(source, R.id.rlyt_yi_zaotui_msg, "field 'rlytYiZaotuiMsg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_yi_ligang_msg, "field 'cbYiLigangMsg' and method 'onViewClicked'");
    target.cbYiLigangMsg = Utils.castView(view, R.id.cb_yi_ligang_msg, "field 'cbYiLigangMsg'", CheckBox.class);
    cbYiLigangMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytYiLigangMsg = Utils.findRequiredViewAsType(source, R.id.rlyt_yi_ligang_msg, "field 'rlytYiLigangMsg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_wei_daka, "field 'cbWeiDaka' and method 'onViewClicked'");
    target.cbWeiDaka = Utils.castView(view, R.id.cb_wei_daka, "field 'cbWeiDaka'", CheckBox.class);
    cbWeiDakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytWeiDaka = Utils.findRequiredViewAsType(source, R.id.rlyt_wei_daka, "field 'rlytWeiDaka'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_xinhao_duankai, "field 'cbXinhaoDuankai' and method 'onViewClicked'");
    target.cbXinhaoDuankai = Utils.castView(view, R.id.cb_xinhao_duankai, "field 'cbXinhaoDuankai'", CheckBox.class);
    cbXinhaoDuankaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. If any earlier lookup throws, the fields after it stay unset and no
    // further listener is attached.
    target.rlytXinhaoDuankai = Utils.findRequiredViewAsType(source, R.id.rlyt_xinhao_duankai, "field 'rlytXinhaoDuankai'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind call fail this
    // check and throw instead of running again.
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Any activity code that
    // reads them after unbind gets null.
    target.rlytSwitch = null;
    target.cbChidao = null;
    target.rlytChidao = null;
    target.cbZaotui = null;
    target.rlytZaotui = null;
    target.cbLigang = null;
    target.rlytLigang = null;
    target.cbErrorChuli = null;
    target.rlytErrorChuli = null;
    target.cbQiandao = null;
    target.rlytQiandao = null;
    target.cbQiantui = null;
    target.rlytQiantui = null;
    target.cbKuaiChidaoMsg = null;
    target.rlytKuaiChidaoMsg = null;
    target.cbYiZaotuiMsg = null;
    target.rlytYiZaotuiMsg = null;
    target.cbYiLigangMsg = null;
    target.rlytYiLigangMsg = null;
    target.cbWeiDaka = null;
    target.rlytWeiDaka = null;
    target.cbXinhaoDuankai = null;
    target.rlytXinhaoDuankai = null;

    // Removing each listener breaks the link from the view to the activity held by the anonymous
    // listener, which captured target. The stored View fields make this possible even though the
    // activity's fields are already null.
    cbChidaoView.setOnClickListener(null);
    cbChidaoView = null;
    cbZaotuiView.setOnClickListener(null);
    cbZaotuiView = null;
    cbLigangView.setOnClickListener(null);
    cbLigangView = null;
    cbErrorChuliView.setOnClickListener(null);
    cbErrorChuliView = null;
    cbQiandaoView.setOnClickListener(null);
    cbQiandaoView = null;
    cbQiantuiView.setOnClickListener(null);
    cbQiantuiView = null;
    cbKuaiChidaoMsgView.setOnClickListener(null);
    cbKuaiChidaoMsgView = null;
    cbYiZaotuiMsgView.setOnClickListener(null);
    cbYiZaotuiMsgView = null;
    cbYiLigangMsgView.setOnClickListener(null);
    cbYiLigangMsgView = null;
    cbWeiDakaView.setOnClickListener(null);
    cbWeiDakaView = null;
    cbXinhaoDuankaiView.setOnClickListener(null);
    cbXinhaoDuankaiView = null;
  }
}
