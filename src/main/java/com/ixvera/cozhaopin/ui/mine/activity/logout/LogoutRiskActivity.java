/*
 * Shows either the cancellation risk warning or the status of an existing cancellation
 * application, depending on the intent extras, and submits the cancellation. initData reads
 * "choseReason", "reason" and "status" and picks the panel to show. Tapping continue opens a
 * confirmation popup whose confirm action calls cancel, which posts the chosen reason and the
 * explanation to the cancel endpoint. On success the risk panel gives way to the success panel,
 * and the CANCELACCOUNTS event closes the earlier screens of the flow.
 */
package com.ixvera.cozhaopin.ui.mine.activity.logout;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.utils.Utils;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LogoutRiskActivity extends BaseActivity {
    @BindView(R.id.tv_risk)
    TextView tvRisk;
    @BindView(R.id.ll_risk)
    LinearLayout llRisk;
    @BindView(R.id.ll_apply_success)
    LinearLayout llApplySuccess;
    @BindView(R.id.tv_apply_reason)
    TextView tv_apply_reason;
    @BindView(R.id.ll_apply_process)
    LinearLayout llApplyProcess;
    @BindView(R.id.tv_apply_process)
    TextView tvApplyProcess;
    @BindView(R.id.iv_logout_progress)
    ImageView ivLogoutProgress;
    /**
     * Both default to empty, but initData overwrites them with the extras, which are null when the
     * screen is opened without them.
     */
    private String choseReason = "";
    private String reason = "";
    /**
     * Read only when choseReason is empty and reason is not.
     */
    private String status;

    @BindView(R.id.tv_back)
    TextView tv_back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logoutrisk;
    }

    @Override
    protected void initData() {
        initTitle("注销账号");
        choseReason = getIntent().getStringExtra("choseReason");
        reason = getIntent().getStringExtra("reason");
        status = getIntent().getStringExtra("status");
        // without a chosen reason this screen shows the status of an existing application
        if (Utils.isEmpty(choseReason)) {
            llApplyProcess.setVisibility(View.VISIBLE);
            llRisk.setVisibility(View.GONE);
            if (!Utils.isEmpty(reason)) {
                // Status "2" replaces the process text with the rejection message. Any other
                // status shows the submitted reason instead.
                if (status.equals("2")) {
                    tvApplyProcess.setText("注销审核被驳回");
                } else {
                    tv_apply_reason.setText("注销原因:" + reason);
                }
            }
        } else {
            llApplyProcess.setVisibility(View.GONE);
            llRisk.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.tv_go_on, R.id.tv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_go_on:
                showCancelPop();

                break;
        }
    }

    /**
     * Only the confirm callback sends the cancellation request.
     */
    private void showCancelPop() {
        new SystemPop(ctx).setContent("请再次确认，你已了解注销风险，\n并要继续执行该操作？")
                .setNagtive("取消")
                .setPositive("确认")
                .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        cancel();
                    }
                }).setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * choseReason and reason come from the extras set by LogoutReasonActivity and are sent as
     * unset_type and unset_reason.
     */
    private void cancel() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.URL_CANCEL)
                .addParam("unset_type", choseReason)
                .addParam("unset_reason", reason)
                .post()
                .json()
                .build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                // Swaps the risk panel for the success panel, so this screen stays open. Posting
                // CANCELACCOUNTS closes LogoutActivity and LogoutReasonActivity behind it.
                llRisk.setVisibility(View.GONE);
                llApplySuccess.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.CANCELACCOUNTS));
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error the returned message is shown and the risk panel stays in
                // place, so the user can confirm again.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后重试");
            }
        });
    }


}
