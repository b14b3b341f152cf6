/*
 * Invoice management menu with three tappable rows. One opens the rules page, one opens the record
 * list, and one opens BuyRecordActivity to choose purchases to invoice.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import android.view.View;

import butterknife.OnClick;

import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;

/**
 * com.ixvera.cozhaopin.ui.mine.activity.bill
 *
 * @Describe：发票管理
 */
public class BillManagerActivity extends BaseActivity {

    @Override
    protected void initData() {
        initTitle("发票管理");
    }

    /**
     * Dispatches on view id; ids other than the three bound ones fall through and do nothing.
     */
    @OnClick({R.id.tvRule, R.id.tvRecord, R.id.tvOpen})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tvRule:
                MyApplication.openActivity(this, BillRuleActivity.class);
                break;
            case R.id.tvRecord:
                MyApplication.openActivity(this, OpenBiLeRecordActivity.class);
                break;
            case R.id.tvOpen:
                MyApplication.openActivity(this, BuyRecordActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billmanager;
    }
}
