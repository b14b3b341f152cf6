/*
 * Shows a paged list of resumes fetched from the server, with pull-to-refresh, load-more and
 * filter changes all going through one getList request. The filter fields and the page counter are
 * shared state. refresh(), the refresh listener and the REFRESH_POSTION event reset page to 1
 * before reloading, while load-more reuses the current page. A successful response clears the
 * adapter when page is 1, appends the new items and toggles the empty-state text. It then turns
 * load-more off when fewer than PAGE_LIMIT items arrive and advances page. Tapping a row opens
 * ResumeDetailActivity with that resume's id.
 */
package com.ixvera.cozhaopin.ui.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.CompanyHomeAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.ResumeBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.home.baen.FliterParmsBean;
import com.ixvera.cozhaopin.ui.mine.activity.ResumeDetailActivity;
import com.ixvera.cozhaopin.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyHomeChildFragment extends LazyBaseFragments {


    /**
     * Filled by CompanyHomeChildFragment_ViewBinding and cleared again by its unbind.
     */
    @BindView(R.id.sml)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    /**
     * The next page to request. It starts at 1, is reset to 1 for every fresh load and only
     * advances after a successful response.
     */
    private int page = 1;
    /**
     * Filter values for the request. getList adds a parameter only when Utils.isEmpty says its
     * value is not empty.
     */
    private String eduId = "";
    private String expId;
    private String cityId = "";
    private String minwage = "";
    private String maxwage = "";
    private String industry = "";
    private CompanyHomeAdapter companyHomeAdapter;
    /**
     * Read from the fragment arguments in initData and sent with every request.
     */
    private String type;

    @Override
    public void initView() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        companyHomeAdapter = new CompanyHomeAdapter(getContext());
        rvContent.setAdapter(companyHomeAdapter);
        companyHomeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ResumeBean>() {
            @Override
            public void onItemClick(View view, int position, ResumeBean o) {
                Bundle bundle1 = new Bundle();
                // The id is read from the adapter item at the clicked position and passed as a
                // string under the key "resume_id".
                bundle1.putString("resume_id", "" + companyHomeAdapter.getItem(position).getId());
                MyApplication.openActivity(getContext(), ResumeDetailActivity.class, bundle1);
            }

            @Override
            public void onItemLongClick(View view, int position, ResumeBean o) {

            }
        });

    }

    @Override
    public void initData() {
        // The creator must set arguments that contain "type". Without arguments, getArguments()
        // returns null and this line throws.
        type = getArguments().getString("type");
        // The first load uses the initial empty filters and page 1.
        getList(type, eduId, expId, minwage, maxwage, industry, page + "");
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so that onSuccess treats the reply as a first page and
                // clears the old rows.
                page = 1;
                getList(type, eduId, expId, minwage, maxwage, industry, page + "");
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is no reset here. The previous success already advanced page, so this
                // requests the next one. For example, after page 1 loads, page is 2 and load-more
                // asks for "2".
                getList(type, eduId, expId, minwage, maxwage, industry, page + "");
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.frag_home_company_child;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    private void showExitPop(String des) {
        // Confirming posts event code TO_VIP. Whatever follows is up to that event's subscribers.
        new SystemPop(ctx).setContent(des).setNagtive("取消").setPositive("去购买").setOnConfirmListener(new SystemPop.OnConfirmListener() {
            @Override
            public void onConfirm() {
                EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.TO_VIP));
            }
        }).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * Builds a JSON POST to GET_ALL_RESUME. The city comes from AccountManger rather than from a
     * parameter. The page argument is the string form of the field, but the callbacks read and
     * update the field itself.
     */
    private void getList(String type, String eduId, String expId, String minwage, String maxwage, String hy, String page) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GET_ALL_RESUME);
        builder.addParam("type", type);
        if (!Utils.isEmpty(eduId)){
            builder.addParam("education", eduId);
        }
        if (!Utils.isEmpty(expId)){
            builder.addParam("experience", expId);
        }
        // Because the city filter is read from the shared account state, a city change made
        // elsewhere takes effect on the next request.
        if (! Utils.isEmpty(AccountManger.getInstance().getCityId())){
            builder.addParam("city_classid", AccountManger.getInstance().getCityId());
        }
        if (!Utils.isEmpty(minwage)){
            builder.addParam("minsalary", minwage);
        }
        if (!Utils.isEmpty(maxwage)){
            builder.addParam("maxsalary", maxwage);
        }
        if (!Utils.isEmpty(hy+"")){
            builder.addParam("hy", industry);
        }
        builder.addParam("page", page);
        // The same request serves both refresh and load-more, so every callback stops both
        // indicators.
        builder.post().json().build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<ResumeBean> list = JSONUtils.jsonString2Beans(response, ResumeBean.class);
                // On a first page the old rows are cleared before the new ones are appended.
                if (CompanyHomeChildFragment.this.page == 1) {
                    companyHomeAdapter.clear();
                    companyHomeAdapter.notifyDataSetChanged();
                }
                // The empty-state text appears only for an empty first page. An empty later page
                // leaves the existing list visible.
                if (CompanyHomeChildFragment.this.page == 1 && list.size() == 0) {
                    rvContent.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                } else {
                    rvContent.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);
                }
                // A short page means there is no more data. A last page with exactly PAGE_LIMIT
                // items keeps load-more on; the next load then returns an empty list, which turns
                // it off.
                if (list.size() < BaseAppConfig.PAGE_LIMIT) {
                    refresh_layout.setEnableLoadMore(false);
                } else {
                    refresh_layout.setEnableLoadMore(true);
                }
                companyHomeAdapter.appendToList(list);
                // Advanced only here, on success, so a failed load-more retries the same page.
                CompanyHomeChildFragment.this.page++;
            }

            @Override
            public void onError(int code, String msg) {
                // Errors and network failures leave page, the list and the load-more state
                // untouched.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    /**
     * Replaces every filter value from the bean and reloads from page 1. The city still comes from
     * AccountManger.
     */
    public void refresh(FliterParmsBean bean) {
        eduId = bean.getEdu() + "";
        expId = bean.getExp();
        minwage = bean.getMinwage();
        maxwage = bean.getMaxwage();
        industry = bean.getHy();
        page = 1;
        getList(type, eduId, expId, minwage, maxwage, industry, page + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoaction(GeneralMessageEvent event) {
        // Code REFRESH_POSTION reloads from page 1 with the current filters.
        if (event.getCode() == BaseAppConfig.REFRESH_POSTION) {
            page = 1;
            getList(type, eduId, expId, minwage, maxwage, industry, page + "");
        }
    }
}
