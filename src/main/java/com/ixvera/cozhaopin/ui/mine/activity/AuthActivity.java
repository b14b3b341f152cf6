/*
 * Shows the user's real-name verification state, chosen from a "status" intent extra, and shows a
 * rejection reason taken from an optional HunterInfoBean extra. It also loads the verification
 * agreement page into a WebView. Tapping tv_auth passes the same bean on to SubmitAuthActivity and
 * closes this screen.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.config.Constants;
import com.ixvera.cozhaopin.ui.mine.SubmitAuthActivity;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

public class AuthActivity extends BaseActivity {
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.rlStatus)
    RelativeLayout rlStatus;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tv_hello)
    TextView tv_hello;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.tv_auth)
    TextView tv_auth;
    @BindView(R.id.web_view)
    WebView web_view;

    /**
     * Status codes: 1 means approved, 0 means awaiting review, and -1 means not verified. Any
     * other value is shown as a rejection.
     */
    private int status;
    private HunterInfoBean bean;

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }


    @Override
    protected String getActTitle() {
        return "实名认证";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_act_auth;
    }

    @Override
    protected void initData() {
        // -1 is the default, so starting this screen without a status extra shows the not-verified
        // state.
        status = getIntent().getIntExtra("status", -1);
        // Null when no "bean" extra was passed. The later steps check for null or forward it as it
        // is.
        bean = (HunterInfoBean) getIntent().getSerializableExtra("bean");
        // Approved: hides the submit button and shows the greeting and the pass image. tv_user
        // keeps its layout visibility.
        if (status == 1) {
            tv_state.setText("实名认证审核通过");
            tv_auth.setVisibility(View.GONE);
            tv_state.setTextColor(getResources().getColor(R.color.color_333333));
            imgBg.setBackgroundResource(R.mipmap.img_real_pass);
            tv_hello.setVisibility(View.VISIBLE);
        } else if (status == -1) {
            tv_state.setText("暂未认证");
            tv_user.setVisibility(View.GONE);
            tv_auth.setVisibility(View.VISIBLE);
            imgBg.setBackgroundResource(R.mipmap.img_real_name);
        } else if (status == 0) {
            tv_state.setText("等待审核");
            tv_auth.setText("重新提交");
            tv_user.setVisibility(View.GONE);
            tv_auth.setVisibility(View.VISIBLE);
            imgBg.setBackgroundResource(R.mipmap.img_real_name);
        } else {
            tvReason.setVisibility(View.VISIBLE);
            if (bean != null) {
                tvReason.setText("拒绝原因：" + bean.getName_checked_reason());
            }
            tv_state.setText("审核失败");
            tv_auth.setText("重新提交");
            tv_user.setVisibility(View.GONE);
            tv_auth.setVisibility(View.VISIBLE);
            imgBg.setBackgroundResource(R.mipmap.img_real_name);
        }
        // Runs after every branch, so the agreement page loads whatever the status is.
        getPro();
    }


    private void getPro() {

        web_view.loadUrl(Constants.REAL_NAME_PRO);
    }

    private void showAuthPop() {
        int width = ScreenUtils.getScreenWidth(ctx);
        int height = ScreenUtils.dip2px(ctx, 110);
        SystemPop socialPop = new SystemPop(ctx);
        socialPop.setPopupGravity(Gravity.CENTER);
        socialPop.showPopupWindow();
    }


    @OnClick(R.id.tv_auth)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_auth:
                Bundle bundle = new Bundle();
                // bean is forwarded as it is, including null, so the submit screen receives
                // whatever this screen was given.
                bundle.putSerializable("bean", bean);
                MyApplication.openActivity(ctx, SubmitAuthActivity.class, bundle);
                // finish removes this screen, so returning from SubmitAuthActivity does not show
                // the old status again.
                finish();
                break;
        }
    }
}
