package com.ixvera.cozhaopin.ui.mine.activity.zengzhi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.ResumeListBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.login.EditAndAddResumeInfoActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.CePinAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

/**
 * Resume check: each of the job seeker's resumes with its score; a resume opens for editing.
 */
public class CePinActivity extends BaseActivity {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    private CePinAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected String getActTitle() {
        return "简历测评";
    }

    @Override
    protected void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter = new CePinAdapter());
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", adapter.getData().get(position).getId());
            MyApplication.openActivity(this, EditAndAddResumeInfoActivity.class, bundle);
        });
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(refreshLayout -> getData());
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        RequestUtils.getResume(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                sml.finishRefresh();
                adapter.addNewData(JSONUtils.jsonString2Beans(data, ResumeListBean.class));
                adapter.notifyDataSetChanged();
                tvNodata.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                sml.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishRefresh();
                toast("网络连接失败，请稍后重试");
            }
        });
    }
}
