/*
 * Shows the invoicing rules by setting the title and loading a fixed web page into a WebView.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import android.webkit.WebView;

import butterknife.BindView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;

/**
 * com.ixvera.cozhaopin.ui.mine.activity.bill
 *
 * @Describe：开票规则
 */
public class BillRuleActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView web;

    @Override
    protected void initData() {
        initTitle("开票规则");
        // Runs on each initData call and needs the web field already bound.
        web.loadUrl("http://app.example/operation/page/invoice");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billrule;
    }
}
