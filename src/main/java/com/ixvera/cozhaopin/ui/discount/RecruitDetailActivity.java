/*
 * Shows one recruitment event and lets the user sign up for it. initData reads the "id" extra and
 * requests the details, and the parsed bean fills the views in initUI. The submit button sends a
 * sign-up for the same id.
 */
package com.ixvera.cozhaopin.ui.discount;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.RecruitDetailBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.utils.WebViewUtils;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class RecruitDetailActivity extends BaseActivity {


  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_host)
  TextView tvHost;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_meet_place)
  TextView tvMeetPlace;
  @BindView(R.id.tv_metro)
  TextView tvMetro;
  @BindView(R.id.web_intro)
  WebView webIntro;
  @BindView(R.id.tv_media)
  TextView tvMedia;
  @BindView(R.id.tv_pos_money)
  TextView tvPosMoney;
  @BindView(R.id.tv_join)
  TextView tvJoin;
  @BindView(R.id.btn_submit)
  Button btnSubmit;
  @BindView(R.id.tv_intro)
  TextView tv_intro;
  @BindView(R.id.iv_pic)
  ImageView iv_pic;
  /**
   * Event id from the intent. Both the detail request and the sign-up use it, so initData must set
   * it before either runs.
   */
  private String id;

  @Override
  protected void initData() {
    id = getIntent().getStringExtra("id");
    getData();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_detail_recruit;
  }

  @Override
  protected String getActTitle() {
    return "详情";
  }

  @OnClick(R.id.btn_submit)
  public void setClick(View view) {
    if (view.getId() == R.id.btn_submit) {
      submit();
    }
  }

  private void submit() {
    RequestUtils.recruitSign(ctx, id, new BaseCallBack<String>() {
      @Override
      public void onSuccess(String s, String msg) {
        Log.e("RecruitDetail", "msg---" + msg);
        // A repeat sign-up is recognised only by the success message equalling this exact text.
        // Any other success message shows the confirmation popup, and confirming it closes the
        // activity.
        if (msg.equals("您已报过名")) {
          ToastUtil.toastLongMessage("您已报过名，请勿重复报名");
        } else {
          new SystemPop(ctx)
                  .setContent("报名成功，请在我的中进行查看")
                  .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                      finish();
                    }
                  })
                  .setPopupGravity(Gravity.CENTER)
                  .showPopupWindow();
        }
      }

      @Override
      public void onError(int code, String msg) {
        toast(msg);
      }

      @Override
      public void onFailure(Call call, IOException e) {

      }
    });
  }

  private void getData() {
    RequestUtils.getRecruitDetail(ctx, id, new BaseCallBack<String>() {
      @Override
      public void onSuccess(String s1, String msg) {
        RecruitDetailBean bean = JSONUtils.jsonString2Bean(s1, RecruitDetailBean.class);
        // If the body cannot be parsed into a bean, the method returns before initUI and the views
        // keep their layout defaults.
        if (bean == null) {
          return;
        }

        initUI(bean);
      }

      @Override
      public void onError(int code, String msg) {
        toast(msg);
      }

      @Override
      public void onFailure(Call call, IOException e) {

      }
    });
  }

  /**
   * getContent() and getPic_url() must be non-null, since isEmpty is called on both. An empty
   * string hides the matching view.
   */
  private void initUI(RecruitDetailBean bean) {
    tvTitle.setText(bean.getTitle());
    tvHost.setText("主办方：" + bean.getZbf());
    tvDate.setText("举办时间：" + bean.getJob_date());
    tvMeetPlace.setText("举办会场：" + bean.getAddress());
    tvMetro.setText("交通路线：" + bean.getBus_line());
    // The intro label and the web view are shown or hidden together.
    if (bean.getContent().isEmpty()) {
      webIntro.setVisibility(View.GONE);
      tv_intro.setVisibility(View.GONE);
    } else {
      webIntro.setVisibility(View.VISIBLE);
      tv_intro.setVisibility(View.VISIBLE);
      WebViewUtils.webViewLoadContent(ctx, webIntro, bean.getContent());
    }
    tvMedia.setText(bean.getMedia());
    tvPosMoney.setText(bean.getPrice());
    tvJoin.setText(bean.getAssign());
    // Only a value of 1 marks the event as already joined and greys the button. The button stays
    // clickable either way, so a click still sends a sign-up.
    if (bean.getIs_apply() == 1) {
      btnSubmit.setText("已报名");
      btnSubmit.setBackgroundColor(getResources().getColor(R.color.color_999999));
    } else {
      btnSubmit.setText("我要报名");
    }
    if (bean.getPic_url().isEmpty()) {
      iv_pic.setVisibility(View.GONE);
    } else {
      iv_pic.setVisibility(View.VISIBLE);
      // Glide is bound to this activity, so the image load follows the activity's lifecycle.
      Glide.with(this).load(bean.getPic_url()).into(iv_pic);
    }
  }
}
