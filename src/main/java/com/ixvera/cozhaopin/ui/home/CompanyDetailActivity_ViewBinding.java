/*
 * Binds CompanyDetailActivity's layout views into its fields and routes taps on six of them to the
 * activity's setClick method, then undoes both in unbind. The constructor looks up each view by
 * resource id under the given root and casts it to the field's declared type. A missing view or a
 * wrong type makes Utils throw, and its message names the quoted field. The six clickable views
 * are also kept in private fields so unbind can detach their listeners after clearing the
 * activity's fields. Each binding is meant to be unbound once; a second unbind throws.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public class CompanyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private CompanyDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor. The same holds
   * for the five view fields below.
   */
  private View shareView;

  private View moreView;

  private View moreCommentView;

  private View recruitingView;

  private View reportView;

  private View picView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise every required lookup fails.
   */
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    View view;
    // Looked up as a plain View first, so the same reference can be cast into the field, stored
    // for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'setClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    shareView = view;
    // The debouncing listener drops taps that arrive while an earlier one is still being handled,
    // so rapid repeated taps produce a single setClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same setClick and pass the tapped view. The activity has to
        // tell the sources apart from that view alone.
        target.setClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'setClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'tvMoreComment' and method 'setClick'");
    target.tvMoreComment = Utils.castView(view, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
    moreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
    // The binding only assigns the MapView. Nothing here drives the map's lifecycle.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_recruiting, "field 'btnRecruiting' and method 'setClick'");
    target.btnRecruiting = Utils.castView(view, R.id.btn_recruiting, "field 'btnRecruiting'", Button.class);
    recruitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    target.com_tag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'com_tag'", TagFlowLayout.class);
    target.picCounts = Utils.findRequiredViewAsType(source, R.id.picCounts, "field 'picCounts'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'iv_report' and method 'setClick'");
    target.iv_report = Utils.castView(view, R.id.iv_report, "field 'iv_report'", ImageView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.imgRenzheng = Utils.findRequiredViewAsType(source, R.id.imgRenzheng, "field 'imgRenzheng'", ImageView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.imgPic, "field 'imgPic' and method 'setClick'");
    target.imgPic = Utils.castView(view, R.id.imgPic, "field 'imgPic'", RoundedImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyDetailActivity target = this.target;
    // This guard makes a repeated unbind fail loudly instead of silently running again against a
    // cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the guard above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views of the bound layout.
    target.ivBg = null;
    target.iv_share = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvIntro = null;
    target.ivMore = null;
    target.rvImg = null;
    target.tvCommentNum = null;
    target.tvMoreComment = null;
    target.rvComment = null;
    target.tvWeb = null;
    target.map = null;
    target.btnRecruiting = null;
    target.ll_comment = null;
    target.ll_title = null;
    target.nsv = null;
    target.center_title = null;
    target.com_tag = null;
    target.picCounts = null;
    target.img_back = null;
    target.iv_report = null;
    target.imgRenzheng = null;
    target.tv_email = null;
    target.tv_wechat = null;
    target.banner = null;
    target.imgPic = null;

    // The listeners are removed as well, because each anonymous listener captures target and would
    // keep the activity reachable through its view.
    shareView.setOnClickListener(null);
    shareView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    moreCommentView.setOnClickListener(null);
    moreCommentView = null;
    recruitingView.setOnClickListener(null);
    recruitingView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    picView.setOnClickListener(null);
    picView = null;
  }
}
