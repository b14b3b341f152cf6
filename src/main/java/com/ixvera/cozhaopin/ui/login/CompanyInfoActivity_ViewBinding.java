/*
 * Binds the company-information form by looking up inputs, pickers, image slots and action buttons
 * by id and assigning them to the activity's fields. Plain inputs, such as the name, code and
 * contact fields, are only bound. Thirteen views send every tap to the activity's setClick: the
 * industry, type, scale and stage rows, the two image views, the picture list, the address row,
 * the role-change link, and the back, submit and choose controls. Each of those views is held in
 * its own field so unbind can remove its listener, and unbind may run only once.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  /**
   * The thirteen View fields below hold exactly the views that received listeners, so that unbind
   * can clear them.
   */
  private View view7f0908cf;

  private View view7f090884;

  private View view7f090882;

  private View view7f090883;

  private View view7f0905fb;

  private View view7f090681;

  private View view7f09020d;

  private View view7f0905fd;

  private View view7f090795;

  private View view7f090615;

  private View view7f09030f;

  private View view7f090809;

  private View view7f0903dd;

  /**
   * Convenience constructor that binds against the decor view, covering the full window.
   */
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both that the id exists and that the view has the given type;
    // it throws IllegalStateException with the quoted field name if either check fails.
    target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
    target.edt_company_name = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edt_company_name'", EditText.class);
    target.edt_company_abbr = Utils.findRequiredViewAsType(source, R.id.edt_company_abbr, "field 'edt_company_abbr'", EditText.class);
    target.edt_company_code = Utils.findRequiredViewAsType(source, R.id.edt_company_code, "field 'edt_company_code'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, then
    // reused for the listener. Its description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tv_industry' and method 'setClick'");
    target.tv_industry = Utils.castView(view, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    view7f0908cf = view;
    // Every listener in this class forwards to setClick, so the activity must branch on the
    // clicked view's id; the debouncing listener suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_type, "field 'tv_company_type' and method 'setClick'");
    target.tv_company_type = Utils.castView(view, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
    view7f090884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_scale, "field 'tv_company_scale' and method 'setClick'");
    target.tv_company_scale = Utils.castView(view, R.id.tv_company_scale, "field 'tv_company_scale'", TextView.class);
    view7f090882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_stage, "field 'tv_company_stage' and method 'setClick'");
    target.tv_company_stage = Utils.castView(view, R.id.tv_company_stage, "field 'tv_company_stage'", TextView.class);
    view7f090883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.edt_web = Utils.findRequiredViewAsType(source, R.id.edt_web, "field 'edt_web'", EditText.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.riv_header, "field 'riv_header' and method 'setClick'");
    target.riv_header = Utils.castView(view, R.id.riv_header, "field 'riv_header'", RoundedImageView.class);
    view7f0905fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // The listener is set on the RecyclerView as a whole. Field and id names differ here: field
    // rvPic is bound from id rv_pic.
    view = Utils.findRequiredView(source, R.id.rv_pic, "field 'rvPic' and method 'setClick'");
    target.rvPic = Utils.castView(view, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    view7f090681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.edt_com_intro = Utils.findRequiredViewAsType(source, R.id.edt_com_intro, "field 'edt_com_intro'", EditText.class);
    // The address view is cast to TextView rather than EditText and forwards taps to setClick,
    // unlike the plain inputs around it.
    view = Utils.findRequiredView(source, R.id.edt_address, "field 'edt_address' and method 'setClick'");
    target.edt_address = Utils.castView(view, R.id.edt_address, "field 'edt_address'", TextView.class);
    view7f09020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_choose_pos = Utils.findRequiredViewAsType(source, R.id.tv_choose_pos, "field 'tv_choose_pos'", TextView.class);
    // These field names use camel case but still map to underscored ids; for example, edtEmail
    // comes from edt_contact_email.
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edtContact'", EditText.class);
    target.edtContactMobile = Utils.findRequiredViewAsType(source, R.id.edt_contact_mobile, "field 'edtContactMobile'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_contact_email, "field 'edtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.riv_license, "field 'riv_license' and method 'setClick'");
    target.riv_license = Utils.castView(view, R.id.riv_license, "field 'riv_license'", RoundedImageView.class);
    view7f0905fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tvIng = Utils.findRequiredViewAsType(source, R.id.tvIng, "field 'tvIng'", TextView.class);
    target.edt_contact_wechat = Utils.findRequiredViewAsType(source, R.id.edt_contact_wechat, "field 'edt_contact_wechat'", EditText.class);
    target.edt_company_short_name = Utils.findRequiredViewAsType(source, R.id.edt_company_short_name, "field 'edt_company_short_name'", EditText.class);
    target.edt_contact_pos = Utils.findRequiredViewAsType(source, R.id.edt_contact_pos, "field 'edt_contact_pos'", EditText.class);
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tvNoPass, "field 'tvNoPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChaneRole, "field 'tvChaneRole' and method 'setClick'");
    target.tvChaneRole = Utils.castView(view, R.id.tvChaneRole, "field 'tvChaneRole'", TextView.class);
    view7f090795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // The back, submit and choose controls have no activity field and are bound only for their
    // click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    view7f090615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'setClick'");
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'setClick'");
    view7f090809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'setClick'");
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all twenty-five bound views.
    target.right_title = null;
    target.edt_company_name = null;
    target.edt_company_abbr = null;
    target.edt_company_code = null;
    target.tv_industry = null;
    target.tv_company_type = null;
    target.tv_company_scale = null;
    target.tv_company_stage = null;
    target.edt_web = null;
    target.rv_tag = null;
    target.riv_header = null;
    target.rvPic = null;
    target.edt_com_intro = null;
    target.edt_address = null;
    target.tv_choose_pos = null;
    target.edtContact = null;
    target.edtContactMobile = null;
    target.edtEmail = null;
    target.riv_license = null;
    target.tvIng = null;
    target.edt_contact_wechat = null;
    target.edt_company_short_name = null;
    target.edt_contact_pos = null;
    target.tvNoPass = null;
    target.tvChaneRole = null;

    // Each stored view's listener is cleared before its reference is dropped, because the
    // anonymous listeners capture the activity.
    view7f0908cf.setOnClickListener(null);
    view7f0908cf = null;
    view7f090884.setOnClickListener(null);
    view7f090884 = null;
    view7f090882.setOnClickListener(null);
    view7f090882 = null;
    view7f090883.setOnClickListener(null);
    view7f090883 = null;
    view7f0905fb.setOnClickListener(null);
    view7f0905fb = null;
    view7f090681.setOnClickListener(null);
    view7f090681 = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
    view7f0905fd.setOnClickListener(null);
    view7f0905fd = null;
    view7f090795.setOnClickListener(null);
    view7f090795 = null;
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
    view7f090809.setOnClickListener(null);
    view7f090809 = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
  }
}
