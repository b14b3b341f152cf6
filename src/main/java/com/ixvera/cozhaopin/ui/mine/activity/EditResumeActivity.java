/*
 * Shows the user's resumes in a pull-to-refresh list and lets the user add, edit, delete, set as
 * default and switch public visibility for each one. getData fetches the list through
 * RequestUtils.getResume and hands it to MyResumeAdapter, switching between the list and an
 * empty-state label and hiding the add button once three resumes exist. MyOnItemClickListener
 * routes item taps by view id to four thin wrappers, each of which calls setResume with a status
 * word. A successful status change clears the local copy and calls getData again. The list is also
 * refetched on pull-down and whenever the activity restarts, such as after returning from the
 * editor.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyResumeAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.ResumeListBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.login.EditAndAddResumeInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EditResumeActivity extends BaseActivity {
    /**
     * Gathers the results of every successful fetch and is cleared only after a successful status
     * change; the adapter is given each fetched list directly, so the rows come from that list
     * rather than from this one.
     */
    private List<ResumeListBean> dataList = new ArrayList<>();
    private MyResumeAdapter myAdapter;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.rv_resume) RecyclerView rv_resume;
    @BindView(R.id.right_title) TextView right_title;
    @BindView(R.id.tv_nodata) TextView tv_nodata;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;

    @Override
    protected String getActTitle() {
        return "我的简历";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_edit;
    }

    @Override
    protected void initView() {

    }

    /**
     * The adapter must be set up before getData runs, because the success callback calls
     * myAdapter.refreshList. Load-more is turned off, so only a pull-down triggers a reload.
     */
    @Override
    protected void initData() {
        right_title.setTextColor(0xFF39A8A1);
        right_title.setText("新建简历");
        right_title.setTextSize(14f);
        rv_resume.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new MyResumeAdapter(ctx, false);
        rv_resume.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new MyOnItemClickListener());
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
    }

    /**
     * The header text opens the resume editor in add mode, marked by "from" = "add"; editing
     * instead passes "type" = 1 plus the resume id.
     */
    @OnClick({R.id.right_title})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                Bundle bundle = new Bundle();
                bundle.putString("from", "add");
                MyApplication.openActivity(ctx, EditAndAddResumeInfoActivity.class, bundle);
                break;
        }
    }

    /**
     * All three callbacks call finishRefresh, so the pull-down indicator stops on success, server
     * error and network failure alike.
     */
    private void getData() {
        RequestUtils.getResume(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                List<ResumeListBean> list = JSONUtils.jsonString2Beans(result, ResumeListBean.class);
                sml.finishRefresh();
                if (list.size() == 0) {
                    rv_resume.setVisibility(View.GONE);
                    tv_nodata.setVisibility(View.VISIBLE);
                } else {
                    dataList.addAll(list);
                    rv_resume.setVisibility(View.VISIBLE);
                    tv_nodata.setVisibility(View.GONE);
                }
                // The add button is hidden at three or more resumes: with 3 it disappears, and
                // with 2 it shows again after the next fetch.
                if (list.size() >= 3) {
                    right_title.setVisibility(View.GONE);
                } else {
                    right_title.setVisibility(View.VISIBLE);
                }
                // The adapter is handed the fetched list even when it is empty, so an emptied
                // server list also empties the rows.
                myAdapter.refreshList(list);
            }

            @Override
            public void onError(int code, String msg) {
                sml.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishRefresh();
                toast("网络异常，请稍后重试");
            }
        });
    }

    private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<ResumeListBean> {

        @Override
        public void onItemClick(View view, int position, ResumeListBean model) {
            // Dispatches on the id of the tapped child view; any id that is not matched below
            // falls through to the edit branch.
            if (view.getId() == R.id.iv_check || view.getId() == R.id.tv_check) {//默认
                // The default request is sent only when def is not already 1, which avoids a
                // redundant call.
                if (model.getDef() != 1) {//默认
                    setDefault(model);
                }
            } else if (view.getId() == R.id.iv_del) {//删除
                // Counts the adapter's current rows: with one row left, deletion is refused;
                // otherwise a confirmation popup runs del only when the positive button is
                // pressed.
                if (myAdapter.getList().size() == 1) {
                    ToastUtil.toastLongMessage("只有一个简历，不可删除");
                } else {
                    new SystemPop(ctx)
                            .setContent("是否删除此简历?")
                            .setNagtive("取消")
                            .setPositive("删除")
                            .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    del(model);
                                }
                            })
                            .setPopupGravity(Gravity.CENTER)
                            .showPopupWindow();
                }
            } else if (view.getId() == R.id.lyPublic) {//公开
                // info_status 1 counts as public, so a tap sends "disable"; any other value sends
                // "enable".
                if (model.getInfo_status() == 1) {
                    setNotPublic(model);
                } else {
                    setPublic(model);
                }
            } else {//编辑
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);//编辑
                bundle.putString("id", model.getId());
                MyApplication.openActivity(ctx, EditAndAddResumeInfoActivity.class, bundle);
            }
        }

        @Override
        public void onItemLongClick(View view, int position, ResumeListBean bean) {

        }
    }

    /**
     * del, setDefault, setPublic and setNotPublic each map one action onto setResume, with the
     * status words "delete", "default", "enable" and "disable".
     */
    private void del(ResumeListBean resumeListBean) {
        setResume(resumeListBean.getId(), "delete");
    }

    private void setDefault(ResumeListBean resumeListBean) {
        setResume(resumeListBean.getId(), "default");
    }

    private void setPublic(ResumeListBean resumeListBean) {
        setResume(resumeListBean.getId(), "enable");
    }

    private void setNotPublic(ResumeListBean resumeListBean) {
        setResume(resumeListBean.getId(), "disable");
    }

    /**
     * On success the local list is cleared and the adapter notified before getData refetches; a
     * server error only shows its message and leaves the rows as they are.
     */
    private void setResume(String id, String status) {
        RequestUtils.setResumeStatus(ctx, id, status, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                toast(msg);
                dataList.clear();
                myAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Refetches when the stopped activity comes back, for example on return from
     * EditAndAddResumeInfoActivity, so edits made there appear; onRestart is not called on first
     * launch, so the first load comes from initData.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }
}
