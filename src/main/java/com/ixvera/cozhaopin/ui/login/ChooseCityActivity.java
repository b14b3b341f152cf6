/*
 * Activity on BaseActivity that reports layout id 0 and loads no data.
 */
package com.ixvera.cozhaopin.ui.login;

import com.ixvera.cozhaopin.base.BaseActivity;

public class ChooseCityActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }
}
