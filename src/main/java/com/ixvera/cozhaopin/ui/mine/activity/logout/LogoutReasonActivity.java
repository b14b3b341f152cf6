/*
 * Loads the list of cancellation reasons from the server, lets the user pick one and type an
 * explanation, then opens LogoutRiskActivity with both. initData sets the title and calls
 * getReason. Its success callback parses the JSON into LogoutReasonBean items and builds the
 * RecyclerView, where item taps keep a single checked reason and record its name in unset_type.
 * The next button opens the next screen only when a reason is checked and text is entered. The
 * EventBus subscription lets the CANCELACCOUNTS event posted after a successful cancellation
 * finish this screen.
 */
package com.ixvera.cozhaopin.ui.mine.activity.logout;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.adapter.LogoutReasonAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.LogoutReasonBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogoutReasonActivity extends BaseActivity {


    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.et_reason)
    EditText etReason;
    private LogoutReasonAdapter mAdapter;

    /**
     * Scratch string built in onClickView only to check that some reason is checked; it is not
     * passed on.
     */
    private String selContent = "";
    /**
     * Copied from etReason at the next tap and passed on as the "reason" extra.
     */
    private String reason;
    /**
     * Name of the last tapped reason, set by the item listener and passed on as "choseReason". It
     * stays null until a row is tapped.
     */
    private String unset_type;

    @BindView(R.id.tvOtherTitle)
    TextView tvOtherTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logoutreason;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        centerTitle.setText("注销账号");
        getReason();
    }

    /**
     * The request is asynchronous. On error or network failure only a toast appears and mAdapter
     * stays null, so the next button keeps asking for a reason.
     */
    private void getReason() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.URL_CANCEL_REASON)
                .post()
                .json()
                .build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                List<LogoutReasonBean> tmpList = JSONUtils.jsonString2Beans(json, LogoutReasonBean.class);
                initRecycler(tmpList);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(LogoutReasonActivity.this, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(LogoutReasonActivity.this, "网络异常，请稍后重试");
            }
        });
    }

    private void initRecycler(List<LogoutReasonBean> tmpList) {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LogoutReasonAdapter();
        rvContent.setAdapter(mAdapter);

        // Clears any checked flag from the server data so the list starts with nothing selected,
        // which forces the user to tap a row before continuing.
        for (int i = 0; i < tmpList.size(); i++) {
            tmpList.get(i).setChecked(false);
        }
        mAdapter.addNewData(tmpList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // single choice: only the tapped reason stays checked
                for (int i1 = 0; i1 < mAdapter.getData().size(); i1++) {
                    mAdapter.getData().get(i1).setChecked(false);
                }
                mAdapter.getData().get(i).setChecked(true);
                // This recorded name is what LogoutRiskActivity later sends as unset_type.
                unset_type = mAdapter.getData().get(i).getName();

                // A full refresh is used because the previously checked row can be anywhere in the
                // list.
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.img_back, R.id.tv_next})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_next:
                // mAdapter is null until the reason list has loaded, so tapping next early is
                // treated as no reason chosen.
                if (mAdapter == null) {
                    ToastUtils.show(this, "请选择注销账号的原因");
                    return;
                }
                selContent = "";
                // Joins the names of checked rows, each with a leading comma. With rows A, B, C
                // and B checked, selContent becomes ",B", and substring(1) below trims it to "B".
                // An empty result means no row was tapped.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isChecked()) {
                        selContent = selContent + "," + mAdapter.getData().get(i).getName();
                    }
                }
                if (Utils.isEmpty(selContent)) {
                    ToastUtils.show(this, "请选择注销账号的原因");
                    return;
                }
                selContent = selContent.substring(1);
                // The explanation field is required in addition to the chosen reason.
                if (Utils.isEmpty("" + etReason.getText().toString())) {
                    ToastUtils.show(this, "请输入注销原因");
                    return;
                }
                reason = etReason.getText().toString();
                // LogoutRiskActivity reads these two extras. A non-empty choseReason makes it show
                // the risk panel instead of the application status.
                Bundle bundle = new Bundle();
                bundle.putString("reason", reason);
                bundle.putString("choseReason", unset_type);
                MyApplication.openActivity(ctx, LogoutRiskActivity.class, bundle);
                break;
        }
    }

    private void cancel() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.URL_CANCEL)
                .addParam("unset_type", unset_type)
                .addParam("unset_reason", reason)
                .post()
                .json()
                .build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                finish();
                EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.CANCELACCOUNTS));

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Finishes on code CANCELACCOUNTS so the flow closes this screen after cancellation succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancel(GeneralMessageEvent receiverEvent) {
        if (receiverEvent.getCode() == BaseAppConfig.CANCELACCOUNTS) {
            finish();
        }
    }

}
