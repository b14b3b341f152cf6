package com.ixvera.cozhaopin.ui.discount;

import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ComSignUpActivity;

/**
 * Hosts the recruitment fair list under a title bar whose right word opens the company's own
 * sign-ups.
 */
public class RecruitFairActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_fair;
    }

    @Override
    protected String getActTitle() {
        return "招聘会";
    }

    @Override
    protected void initData() {
        findViewById(R.id.right_title).setOnClickListener(v -> MyApplication.openActivity(ctx, ComSignUpActivity.class));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_recruit, new CurrentRecruitFragment()).commit();
    }
}
