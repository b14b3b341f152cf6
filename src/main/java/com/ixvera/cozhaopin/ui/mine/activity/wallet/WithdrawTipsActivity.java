/*
 * Shows a text page in a WebView, chosen by the "type" intent extra, which also sets the title.
 * For most types it fetches a list of H5 config entries and loads the URL of the entry whose slug
 * matches the type. For "zengzhi" it instead fetches one agreement using the "addId" extra,
 * renders its HTML body directly and replaces the title with the agreement's own. initData must
 * run before getH5, because both callbacks read the type field when a response arrives.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.AgreementBean;
import com.ixvera.cozhaopin.bean.ProBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.utils.Util;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class WithdrawTipsActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.mWeb)
    WebView mWeb;
    /**
     * Copied from the intent in initData; both callbacks compare against it when the response
     * comes back.
     */
    private String type = "";
    /**
     * Used only for the "zengzhi" agreement request.
     */
    private String addId = "";

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        addId = getIntent().getStringExtra("addId");
        // A type not listed here leaves the title as the layout set it, but the page is still
        // fetched.
        if (type.equals("bindRule")) {
            centerTitle.setText("提现账号绑定说明");
        } else if (type.equals("rateRule")) {
            centerTitle.setText("提现说明");
        } else if (type.equals("privacy")) {
            centerTitle.setText("隐私政策");
        } else if (type.equals("userAgree")) {
            centerTitle.setText("注册协议");
        } else if (type.equals("invite")) {
            centerTitle.setText("邀请说明");
        } else if (type.equals("about")) {
            centerTitle.setText("关于我们");
        } else if (type.equals("interview")) {
            centerTitle.setText("面试说明");
        } else if (type.equals("zengzhi")) {
            centerTitle.setText("服务协议");
        }

        getH5();
    }

    private void getH5() {
        // The two requests return different shapes, a list of config entries versus one agreement,
        // so each has its own callback class.
        if ("zengzhi".equals(type)) {
            RequestUtils.getAccretionServiceAgreement(ctx, addId, new ServiceAgreementCallBack());
        } else {
            RequestUtils.getH5Config(ctx, new ConfigH5BaseCallBack());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawtips;
    }

    private class ConfigH5BaseCallBack extends BaseCallBack<String> {

        @Override
        public void onSuccess(String json, String msg) {
            List<ProBean> proBeans = JSONUtils.jsonString2Beans(json, ProBean.class);
            if (Util.noEmpty(proBeans)) {
                // Every entry is checked, so if several entries carry the matching slug, each one
                // is passed to loadUrl and the last call decides the page shown.
                for (ProBean proBean : proBeans) {
                    // Each type maps to a server slug that need not share its name, for example
                    // "privacy" to "publicity", "userAgree" to "register" and "invite" to "share".
                    if (type.equals("bindRule")) {

                    } else if (type.equals("rateRule")) {
                        if ("withdraw".equals(proBean.getSlug())) {
                            mWeb.loadUrl(proBean.getH5url());
                        }
                    } else if (type.equals("privacy")) {
                        if ("publicity".equals(proBean.getSlug())) {
                            mWeb.loadUrl(proBean.getH5url());
                        }
                    } else if (type.equals("userAgree")) {
                        if ("register".equals(proBean.getSlug())) {
                            mWeb.loadUrl(proBean.getH5url());
                        }
                    } else if (type.equals("invite")) {
                        if ("share".equals(proBean.getSlug())) {
                            mWeb.loadUrl(proBean.getH5url());
                        }
                    } else if (type.equals("about")) {
                        if ("about".equals(proBean.getSlug())) {
                            mWeb.loadUrl(proBean.getH5url());
                        }
                    } else if (type.equals("interview")) {
                        if ("interview".equals(proBean.getSlug())) {
                            mWeb.loadUrl(proBean.getH5url());
                        }
                    }
                }
            }
        }

        @Override
        public void onError(int code, String msg) {
            // Server-reported errors show the server's own message, while transport failures show
            // a fixed text.
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            toast("网络连接失败");
        }
    }

    private class ServiceAgreementCallBack extends BaseCallBack<String> {

        @Override
        public void onSuccess(String json, String msg) {
            // A null bean leaves the WebView blank and the title as set in initData.
            AgreementBean agreementBean = JSONUtils.jsonString2Bean(json, AgreementBean.class);
            if (agreementBean != null) {
                // The body is rendered as inline HTML rather than loaded from a URL. With a null
                // base URL, relative links in it have no site to resolve against.
                mWeb.loadDataWithBaseURL(null, agreementBean.getBody(), "text/html", "utf-8", null);
                centerTitle.setText(agreementBean.getTitle());

            }
        }

        @Override
        public void onError(int code, String msg) {
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            toast("网络连接失败");
        }
    }

}
