/*
 * Withdrawal screen. It loads the balance and the fee rate on creation and on every restart. A
 * radio group picks Alipay ("1") or WeChat ("2"). When the withdraw button is tapped, it checks
 * that an amount was entered and asks the server for the bound account of the chosen type. If that
 * account has no QR code, it offers to open the binding screen. Otherwise it submits the
 * withdrawal, opens the result screen and closes itself.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.mine.activity.MoneyInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.BindAccountInfoBean;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;

import okhttp3.Call;

/**
 * @Description 提现
 */
public class WithDrawActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.edt_money)
    EditText edt_money;

    @BindView(R.id.ll_withdraw_rule)
    LinearLayout ll_withdraw_rule;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;

    /**
     * This is filled only by getMoneyInfoData, so the withdraw-all action does nothing until the
     * first load succeeds.
     */
    private String balance = "";
    /**
     * Starts as WeChat ("2") and changes only when the radio group reports a new checked id.
     */
    private String type = "2";
    private String isBindWechatPay = "";
    private String isBindAliPay = "";

    @Override
    protected int getLayoutId() {
        return R.layout.layout_withdraw;
    }

    @Override
    protected void initData() {
        getMoneyInfoData();
        centerTitle.setText("提现");
        rightTitle.setText("明细");
        // This is an ARGB int with full alpha.
        rightTitle.setTextColor(0xfffe7e3e);
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves type unchanged.
                switch (checkedId) {
                    case R.id.rb_ali:
                        type = "1";
                        break;
                    case R.id.rb_wechat:
                        type = "2";
                        break;
                }
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.right_title, R.id.tv_all, R.id.ll_withdraw_rule, R.id.tv_withdraw})
    public void setclick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.right_title://提现明细
                MyApplication.openActivity(WithDrawActivity.this, WithDrawDetActivity.class);
                break;
            case R.id.tv_all://提现全部
                if (!Utils.isEmpty(balance)) {
                    edt_money.setText(balance);
                }
                break;
            case R.id.ll_withdraw_rule://提现规则
                Bundle bundle = new Bundle();
                bundle.putString("type", "rateRule");
                MyApplication.openActivity(WithDrawActivity.this, WithdrawTipsActivity.class, bundle);

                break;
            case R.id.tv_withdraw:
                // Only an empty field is rejected here; any other text goes to the server as
                // typed.
                if (Utils.isEmpty(edt_money.getText().toString())) {
                    toast("请输入提现金额");
                    return;
                }
                // The current type is passed on, so the lookup and the later submit use the same
                // account type.
                getBindInfo(type);
                break;
        }
    }

    /**钱包信息--余额，手续费*/
    private void getMoneyInfoData() {
        StyledDialogUtils.getInstance().loading(WithDrawActivity.this);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.URL_MONEY_INFO)
                .post()
                .json().build().enqueue(WithDrawActivity.this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                MoneyInfoBean moneyInfoBean = JSONUtils.jsonString2Bean(response, MoneyInfoBean.class);
                // Appending "" turns the amount into text, which fills the hint and the
                // withdraw-all action.
                balance = moneyInfoBean.getUser_money() + "";
                edt_money.setHint("账户余额" + balance);
                // The fee value from the server is shown as a percentage.
                tv_fee.setText("提现收取" + moneyInfoBean.getWithdraw_handling_fee() + " % 的手续费");
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast("服务器异常");
            }
        });
    }

    /**获取提现账号信息*/
    private void getBindInfo(String accountType) {
        // This lookup shows no loading dialog, and its callbacks do not dismiss one.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_BINDACCOUNT_INFO)
                .addParam("account_type", accountType)
                .post()
                .json().build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                BindAccountInfoBean bean = JSONUtils.jsonString2Bean(response, BindAccountInfoBean.class);
                // Branches on accountType, the type that was looked up, so a radio group change
                // while the request is pending does not decide the branch.
                if ("2".equals(accountType)){//微信
                    if (Utils.isEmpty(bean.getQrcode())) {//未绑定微信收款码
                        HistoryDeletePop ppw = new HistoryDeletePop(WithDrawActivity.this, "您还没有绑定微信提现账号，是否前去绑定？", "2");
                        ppw.dialog();
                        ppw.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                            @Override
                            public void ok() {

                                // The binding screen opens without data; after the user returns,
                                // onRestart reloads the balance and the user has to tap withdraw
                                // again.
                                MyApplication.openActivity(WithDrawActivity.this, BindingWithdrawalMethodActivity.class);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else {
                        // The amount is read from the field when the lookup returns, so edits made
                        // while the request was pending are what get submitted.
                        toWithdraw(edt_money.getText().toString(),accountType);
                    }
                }else if ("1".equals(accountType)){//支付宝
                    if (Utils.isEmpty(bean.getQrcode())) {//未绑定支付宝收款码
                        HistoryDeletePop ppw = new HistoryDeletePop(WithDrawActivity.this, "您还没有绑定支付宝提现账号，是否前去绑定？", "2");
                        ppw.dialog();
                        ppw.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                            @Override
                            public void ok() {

                                MyApplication.openActivity(WithDrawActivity.this, BindingWithdrawalMethodActivity.class);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else {
                        toWithdraw(edt_money.getText().toString(),accountType);
                    }
                }

            }

            // Lookup errors and failures show a message.
            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("服务器异常");
            }
        });
    }

    /**提现申请 type 指1支付宝，2微信 */
    private void toWithdraw(String money,String withdrawType) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.URL_WITHDROW)
                .addParam("money",money)
                .addParam("type", withdrawType)
                .post()
                .json().build().enqueue(WithDrawActivity.this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                //跳转到结果页面
                Bundle bundle = new Bundle();
                // The result screen gets the account type and the amount, which is read again from
                // the field.
                bundle.putString("type", withdrawType);
                bundle.putString("money", edt_money.getText().toString());
                MyApplication.openActivity(WithDrawActivity.this, ApplyResultActivity.class, bundle);
                // Finishing here means the back button from the result screen skips this form.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast("服务器异常");
            }
        });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // This reloads the balance and fee after the user comes back from the detail, rule or
        // binding screens.
        getMoneyInfoData();
    }

}
