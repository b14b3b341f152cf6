/*
 * Screen titled 所在行业 that shows activity_industry_input and sets the right-hand title text to 确定;
 * it sets no click handler and returns no result.
 */
package com.ixvera.cozhaopin.ui.login;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;

public class InputIndustryActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView rightTitle;

    @Override
    protected void initView() {
        rightTitle.setText("确定");
    }

    @Override
    protected String getActTitle() {
        return "所在行业";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry_input;
    }

    @Override
    protected void initData() {

    }

}
