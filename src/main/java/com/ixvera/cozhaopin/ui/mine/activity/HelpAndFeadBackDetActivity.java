/*
 * Sends the "helpId" extra as the id parameter to HELP_LIST_DETAIL, then renders the answer's
 * content field through Html.fromHtml so that its tags become styled text. The screen title is
 * read from an intent extra rather than fixed.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * The answer (HTML "content") to one help question: extras "helpId" and "tabTitle".
 */
public class HelpAndFeadBackDetActivity extends BaseActivity {
    @BindView(R.id.tvContent)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_feedback_det;
    }

    @Override
    protected String getActTitle() {
        // Returns null if the caller left "tabTitle" out of the intent.
        return getIntent().getStringExtra("tabTitle");
    }

    @Override
    protected void initData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HELP_LIST_DETAIL)
                .addParam("id", getIntent().getStringExtra("helpId"))
                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // getNoteJson pulls the single "content" value out of the payload, and
                        // Html.fromHtml turns its markup into spans instead of showing raw tags.
                        tvContent.setText(Html.fromHtml(JSONUtils.getNoteJson(data, "content")));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only server errors are reported; a failed connection leaves the text
                        // empty.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }
}
