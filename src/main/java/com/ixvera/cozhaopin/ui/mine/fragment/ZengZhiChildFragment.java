/*
 * Shows a pull-to-refresh list of services fetched for the "type" string in the fragment's
 * arguments, and sends a tapped item to a screen chosen by its task_id. initView reads the
 * arguments and sets up the list, adapter, refresh listener and click listener. initData and each
 * pull-to-refresh call getAccretionService, which replaces the adapter's data or shows the
 * empty-state text. Most task_ids open an activity directly, passing an int "type" and the item id
 * as "addedId". "LookMe" first posts to the server and picks the screen from the returned
 * vip_status.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.CePinActivity;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.OptimizeResumeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.WhoHasSeenMeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.XiaoMiShuActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.ZengZhiChildAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.AccretionServiceBean;
import com.ixvera.cozhaopin.ui.mine.bean.ZengZhiDetBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ZengZhiChildFragment extends LazyBaseFragments {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    /**
     * Created in initView; getAccretionService and the click handler both assume it exists.
     */
    private ZengZhiChildAdapter zengZhiChildAdapter;
    /**
     * Category string read from the arguments under "type" and sent with every list request; it
     * keeps its empty default only when initView returns early.
     */
    private String type = "";

    @Override
    public int bindLayout() {
        return R.layout.frag_zengzhi_all;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // With no arguments the method returns here, so no layout manager, adapter or listeners
        // are set.
        if (null == bundle) {
            return;
        }
        type = bundle.getString("type");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        zengZhiChildAdapter = new ZengZhiChildAdapter();
        rvList.setAdapter(zengZhiChildAdapter);
        // Only pull-down refresh is used; each pull reruns getAccretionService, which reloads the
        // whole list rather than adding a page.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshListener(refreshLayout -> getAccretionService());
        zengZhiChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data list, which getAccretionService
                // replaces on each successful load.
                AccretionServiceBean item = zengZhiChildAdapter.getData().get(position);
                // bundle is a copy of the fragment's arguments, so the puts below leave the
                // arguments and their "type" string untouched. A task_id not listed here does
                // nothing.
                Bundle bundle = new Bundle(getArguments());
                // Each case fixes the int "type" the target screen receives.
                // OptimizeResumeActivity gets 1 for updateJob, 2 for interviewCoaching and 3 for
                // postSeet. XiaoMiShuActivity gets 2 for secretary and 3 for knowJob, while
                // whoLooKMe sends 1.
                switch (item.getTask_id()) {
                    //简历优化
                    case "updateJob":
                        bundle.putInt("type", 1);
                        bundle.putString("addedId", String.valueOf(item.getId()));
                        MyApplication.openActivity(getActivity(), OptimizeResumeActivity.class, bundle);
                        break;
                    case "postSeet":
                        bundle.putInt("type", 3);
                        bundle.putString("addedId", String.valueOf(item.getId()));
                        MyApplication.openActivity(getActivity(), OptimizeResumeActivity.class, bundle);
                        break;
                    case "interviewCoaching":
                        bundle.putInt("type", 2);
                        bundle.putString("addedId", String.valueOf(item.getId()));
                        MyApplication.openActivity(getActivity(), OptimizeResumeActivity.class, bundle);
                        break;
                    case "LookMe":
                        //谁看过我
                        whoLooKMe(item.getId()+"",item.getName());
                        break;
                    //低了解自己
                    case "knowJob":
                        bundle.putInt("type", 3);
                        bundle.putString("addedId", String.valueOf(item.getId()));
                        MyApplication.openActivity(getActivity(), XiaoMiShuActivity.class, bundle);
                        break;
                    case "resumeTest":
                        //精准测评
                        MyApplication.openActivity(getActivity(), CePinActivity.class);
                        break;
                    case "secretary":
                        //求职小秘书
                        bundle.putInt("type", 2);
                        bundle.putString("addedId", String.valueOf(item.getId()));
                        MyApplication.openActivity(getActivity(), XiaoMiShuActivity.class, bundle);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Posts the item id as added_id in a JSON body. On success it opens one of two screens with
     * the same extras: type 1, addedId and titleBar. The id arrives already turned into a string,
     * e.g. an id of 7 becomes "7".
     */
    private void whoLooKMe(String added_id,String titleBar) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.WHO_LOOK_ME)
                .addParam("added_id", added_id)
                .post()
                .json()
                .build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // data is the server's payload string; the branch below reads only vip_status from
                // the parsed bean.
                ZengZhiDetBean bean = JSONUtils.jsonString2Bean(data, ZengZhiDetBean.class);
                Bundle bundle = new Bundle();
                //vip_status 0 是没有vip 1  是有vip
                if (bean.getVip_status() == 0) {
                    bundle.putInt("type", 1);
                    bundle.putString("addedId", added_id);
                    bundle.putString("addedId", added_id);
                    bundle.putString("titleBar", titleBar);
                    MyApplication.openActivity(getActivity(), XiaoMiShuActivity.class, bundle);
                } else {
                    bundle.putInt("type", 1);
                    bundle.putString("addedId", added_id);
                    bundle.putString("addedId", added_id);
                    bundle.putString("titleBar", titleBar);
                    MyApplication.openActivity(getActivity(), WhoHasSeenMeActivity.class, bundle);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // onError shows the server's message as is; onFailure below covers transport
                // errors with a fixed text.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("服务器异常");
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses the same request as pull-to-refresh, so both paths render the list
        // the same way.
        getAccretionService();
    }

    /**
     * Loads the service list for type and shows either the list or the empty-state text. Relies on
     * initView having set the adapter and type.
     */
    private void getAccretionService() {
        RequestUtils.getAccretionService(requireActivity(), type, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // All three callbacks end the refresh animation first, so a failed or empty load
                // never leaves the spinner running.
                refresh_layout.finishRefresh();
                // Old items are cleared before parsing, so a reply with no items leaves nothing
                // stale behind the no-data text.
                zengZhiChildAdapter.getData().clear();
                List<AccretionServiceBean> accretionServiceBeans = JSONUtils.jsonString2Beans(data, AccretionServiceBean.class);
                // A null parse result and an empty list are treated alike: the list is hidden and
                // tvNodata is shown.
                if (accretionServiceBeans != null && accretionServiceBeans.size() > 0) {
                    zengZhiChildAdapter.addData(accretionServiceBeans);
                    rvList.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);
                } else {
                    rvList.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                refresh_layout.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                toast("服务器异常");
            }
        });
    }
}
