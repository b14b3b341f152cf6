/*
 * Loads the help list once from HELP_LIST when the screen starts and hands the parsed
 * HelpFeedbackBean list to HelpAndFeedBackAdapter. The feedback link opens ReportActivity with a
 * title that makes it the feedback form.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.home.ReportActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.HelpAndFeedBackAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HelpFeedbackBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * Help questions grouped by topic (each opens its answer), and the way to the feedback form.
 */
public class HelpAndFeadBackActivity extends BaseActivity {
    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Set in initData before the request is sent, so the callback always finds it non-null.
     */
    private HelpAndFeedBackAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_feedback;
    }

    @Override
    protected String getActTitle() {
        return "帮助与反馈";
    }

    @Override
    protected void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter = new HelpAndFeedBackAdapter());
        // There is no paging or refresh: the list is fetched once per screen creation, as a JSON
        // POST with no parameters.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HELP_LIST)
                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // data is the response payload, parsed into a list of HelpFeedbackBean for
                        // the adapter.
                        adapter.addNewData(JSONUtils.jsonString2Beans(data, HelpFeedbackBean.class));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors show the returned message; transport failures in
                        // onFailure below show nothing.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    @OnClick(R.id.tvFeedBack)
    public void onViewClicked(View view) {
        // Any title but "举报" makes the report screen the feedback form.
        Bundle bundle = new Bundle();
        bundle.putString("title", "意见反馈");
        MyApplication.openActivity(this, ReportActivity.class, bundle);
    }
}
