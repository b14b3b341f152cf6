/*
 * Shows one service case. initView reads the case id from the intent, initData requests that
 * case's detail, and a successful reply fills in the title, the time and a WebView holding the
 * case body.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.bean.ServiceDemoBean;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;

import okhttp3.Call;

/**
 * @描述: 服务案例详情
 */
public class ServiceDemoDetActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.mWeb)
    WebView mWeb;
    /**
     * Sent as is to the detail request. The empty default covers a missing caseId key, but the
     * intent must still carry an extras bundle.
     */
    private String caseId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_servicedemodet;
    }

    @Override
    protected void initView() {
        initTitle("案例详情");
        caseId = getIntent().getExtras().getString("caseId", "");
    }

    @Override
    protected void initData() {
        getAccretionCaseDetail();
    }

    /**
     * 服务案例详情
     */
    private void getAccretionCaseDetail() {
        RequestUtils.getAccretionCaseDetail(this, caseId, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络连接失败，请稍后重试");
            }

            @Override
            public void onSuccess(String data, String msg) {
                // A null bean leaves the screen unchanged and shows no message, whereas errors and
                // network failures each show a toast.
                ServiceDemoBean serviceDemoBean = JSONUtils.jsonString2Bean(data, ServiceDemoBean.class);
                if (serviceDemoBean != null) {
                    tvTitle.setText(serviceDemoBean.getTitle());
                    tvTime.setText(serviceDemoBean.getCreate_time());
                    // The body HTML passes through Utils.setSystemHtml before loading. With a null
                    // base URL, the WebView treats the page as about:blank when resolving any
                    // relative links in it.
                    mWeb.loadDataWithBaseURL(null, Utils.setSystemHtml(serviceDemoBean.getBody()), "text/html", "utf-8", null);
                }
            }
        });
    }

}
