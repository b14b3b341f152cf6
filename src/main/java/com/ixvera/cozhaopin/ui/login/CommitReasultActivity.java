/*
 * Gives the base activity the layout for the submission-result screen and loads no data.
 */
package com.ixvera.cozhaopin.ui.login;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;

/**
 * 提交结果
 */
public class CommitReasultActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commitreasult;
    }

    @Override
    protected void initData() {

    }
}
