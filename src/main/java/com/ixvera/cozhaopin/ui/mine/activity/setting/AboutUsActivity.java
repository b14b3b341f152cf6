package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.WithdrawTipsActivity;
import com.ixvera.cozhaopin.utils.CommonUtil;

/**
 * The app's name and version, with the operator's "about" page.
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected String getActTitle() {
        return "关于我们";
    }

    @Override
    protected void initData() {
        tvVersion.setText(getString(R.string.app_name) + " V" + CommonUtil.getVersion(this));
    }

    @OnClick(R.id.lyAbout)
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "about");
        MyApplication.openActivity(this, WithdrawTipsActivity.class, bundle);
    }
}
