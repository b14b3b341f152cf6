/*
 * Shows the result of a withdrawal request: it fills the title, the amount from the "money" extra
 * and the method label from the "type" extra.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;

/*
提现申请结果
 */
public class ApplyResultActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvType)
    TextView tvType;

    @Override
    protected void initData() {
        centerTitle.setText("提现申请成功");
        tvMoney.setText("提现金额:" + getIntent().getStringExtra("money"));
        // Only "2" shows WeChat; any other value, such as "1", shows Alipay. The "type" extra must
        // be present for equals to be called on it.
        if (getIntent().getStringExtra("type").equals("2")) {
            tvType.setText("提现方式:微信");
        } else {
            tvType.setText("提现方式:支付宝");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applyresult;
    }

}
