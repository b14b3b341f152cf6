/*
 * Shows a company's certification status above a web page loaded from
 * Constants.COMP_REAL_NAME_PRO, and lets an uncertified company go on to CompAuthInfoActivity. The
 * status extra picks one of three layouts in initData, and tv_auth forwards the same status to the
 * next screen. The screen subscribes to EventBus and closes itself when a GeneralMessageEvent with
 * code COMMIT_COMP_INFO_SUCCESS arrives.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.config.Constants;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompAuthActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_hello)
    TextView tv_hello;
    @BindView(R.id.tv_auth)
    TextView tv_auth;
    @BindView(R.id.rlStatus)
    RelativeLayout rlStatus;

    /**
     * Read from the status extra and set to -1 when the extra is absent; any value other than 1
     * and -1 is shown as waiting for review.
     */
    private int status; // -1:未认证 1：通过


    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compauth;
    }

    @Override
    protected void initData() {
        // Example: an intent without the extra gives -1, which shows the not-certified layout with
        // the tv_auth button visible.
        status = getIntent().getIntExtra("status", -1);
        if (status == 1) {//认证通过
            tv_state.setText("企业认证审核通过");
            tv_auth.setVisibility(View.GONE);
            tv_state.setTextColor(getResources().getColor(R.color.color_333333));
            rlStatus.setBackgroundResource(R.mipmap.img_real_pass);
            tv_hello.setVisibility(View.VISIBLE);
        } else if (status == -1) {//未认证
            tv_state.setText("暂未认证");
            tv_user.setVisibility(View.GONE);
            tv_auth.setVisibility(View.VISIBLE);
            rlStatus.setBackgroundResource(R.mipmap.img_no_auth);
        } else { //等待审核
            tv_state.setText("等待审核");
            tv_user.setVisibility(View.GONE);
            tv_auth.setVisibility(View.GONE);
            rlStatus.setBackgroundResource(R.mipmap.img_comp_authimg);
        }
        // The page loads in all three states.
        web_view.loadUrl(Constants.COMP_REAL_NAME_PRO);
    }


    @Override
    protected String getActTitle() {
        return "企业认证";
    }

    @OnClick({R.id.tv_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_auth:
                Bundle bundle = new Bundle();
                bundle.putInt("status", status);
                MyApplication.openActivity(ctx, CompAuthInfoActivity.class,bundle);
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(GeneralMessageEvent event) {
        if (event.getCode() == BaseAppConfig.COMMIT_COMP_INFO_SUCCESS) {
            finish();
        }
    }
}
