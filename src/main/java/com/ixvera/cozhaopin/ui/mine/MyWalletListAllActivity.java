/*
 * Activity screen whose views are bound by field annotations onto the layout returned by
 * getLayoutId: a back area, a title, a balance label, a list, a no-data label and a
 * SmartRefreshLayout.
 */
package com.ixvera.cozhaopin.ui.mine;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的钱包明细
 */
public class MyWalletListAllActivity extends BaseActivity {
    /**
     * Each id must exist in activity_mywalletlistall, because the binding class looks every one of
     * them up as a required view.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mywalletlistall;
    }

    @Override
    protected void initData() {

    }

}
