/*
 * Wires SubmitAuthActivity's ID-number and name inputs, both photo views and the submit button to
 * the layout. Clicks on the three clickable views go through debouncing listeners to setClick.
 * Those views are also kept in fields so unbind can remove their listeners; unbind clears the
 * target first and throws if called again.
 */
package com.ixvera.cozhaopin.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SubmitAuthActivity_ViewBinding implements Unbinder {
  private SubmitAuthActivity target;

  /**
   * Holds the front-photo view so unbind can detach its click listener; the next two fields do the
   * same for the back photo and the submit button.
   */
  private View view7f09035d;

  private View view7f090347;

  private View view7f090106;

  public SubmitAuthActivity_ViewBinding(SubmitAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitAuthActivity_ViewBinding(final SubmitAuthActivity target, View source) {
    this.target = target;

    View view;
    target.edtCardCode = Utils.findRequiredViewAsType(source, R.id.edt_card_code, "field 'edtCardCode'", EditText.class);
    // findRequiredView throws if the id is missing; the same view is then cast to its field type
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'setClick'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", RoundedImageView.class);
    view7f09035d = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before the previous one is
    // handled, then passes the view to setClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'setClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RoundedImageView.class);
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'setClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
  }

  @Override
  public void unbind() {
    SubmitAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCardCode = null;
    target.ivFront = null;
    target.ivBack = null;
    target.btnSubmit = null;
    target.edt_name = null;

    view7f09035d.setOnClickListener(null);
    view7f09035d = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
