/*
 * Shows a fixed detail layout under a set title; it reads no Intent extras, so every opening looks
 * the same.
 */
package com.ixvera.cozhaopin.ui.mine.activity.zengzhi;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;

/**
 * 清单详情
 */
public class ZengZhiOrderDetActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zengzhiorderdet;
    }

    @Override
    protected void initData() {
        initTitle("购买服务清单");
    }
}
