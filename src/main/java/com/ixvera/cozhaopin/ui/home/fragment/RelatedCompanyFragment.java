/*
 * Shows the company results of the host SearchResultActivity's search as a paged list, with filter
 * headers for area, industry, position, company size and distance ordering. initData loads the
 * industry tree and the shared config in the background, and each reply builds its own drop-down
 * pop when it arrives; it then requests page 1 of the company list. Every filter change writes a
 * field, sets page back to 1 and calls getList, which sends only the non-empty filter fields along
 * with the page and the keyword read from the host. On success getList replaces the rows for page
 * 1 and appends them otherwise, then moves page on, so load-more just calls getList again. The
 * area pop is built lazily from the area tree on the first tap, and is dropped when the host posts
 * a city change so that the next tap rebuilds it.
 */
package com.ixvera.cozhaopin.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.popup.PopOnClick;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.RelatedCompanyAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.ixvera.cozhaopin.bean.RecComBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.pop.homefilterpop.FliterIndustryPop;
import com.ixvera.cozhaopin.pop.homefilterpop.ScalFilterPop;
import com.ixvera.cozhaopin.pop.homefilterpop.ZoneFilterPop;
import com.ixvera.cozhaopin.ui.home.CityChooseActivity;
import com.ixvera.cozhaopin.ui.home.CompanyDetailActivity;
import com.ixvera.cozhaopin.ui.home.SearchResultActivity;
import com.ixvera.cozhaopin.ui.home.baen.ZoneThreeTreeBean;
import com.ixvera.cozhaopin.ui.login.LoginActivity;
import com.ixvera.cozhaopin.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找公司相关页面
 */

public class RelatedCompanyFragment extends LazyBaseFragments {
    /**
     * Butter Knife view fields, filled by RelatedCompanyFragment_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lyZone)
    LinearLayout lyZone;
    @BindView(R.id.tvZone)
    TextView tvZone;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvScale)
    TextView tvScale;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.lyIndustry)
    LinearLayout lyIndustry;
    /**
     * Owns the rows on screen: getList's success handler clears it when page 1 arrives and appends
     * every later page.
     */
    private RelatedCompanyAdapter myAdapter;//公司列表适配器
    private List<RecComBean> dataList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, and every filter change and pull-to-refresh set it
     * back to 1; it goes up by one only after a successful load.
     */
    private int page = 1;
    private String city = "";
    /**
     * district, village, metro_station and distance_range are written by the zone pop's ok
     * callback; getList sends each one only when it is non-empty.
     */
    private String district = "";
    private String scale = "";
    private String financing = "";
    /**
     * Sort order, sent as the order parameter. It starts as is_rec and the distance header
     * rewrites it; when it is empty, no order parameter is sent at all.
     */
    private String order = "is_rec";
    private String jobcid = "";
    private String company_type = "";
    /**
     * Chosen industry, sent as trade, and position, sent as postid, both from the industry pop;
     * the position header will not open until jobcId is set.
     */
    private String jobcId = "";
    private String postId = "";
    /**
     * Search keyword, read again from the host activity at the start of every getList call.
     */
    private String key;
    /**
     * Area pop, null until getZoneFilterData builds it and null again after a REFRESH_POSTION
     * event; the zone header uses this to decide whether to fetch the area tree.
     */
    ZoneFilterPop zoneFilterPop;
    /**
     * Built when the industry tree arrives; the industry and position headers share this one
     * instance and switch its mode with setType.
     */
    FliterIndustryPop fliterIndustryPop;//行业岗位选择pop
    /**
     * Company-size pop, built with the config data once the config request succeeds.
     */
    ScalFilterPop scalFilterPop;
    /**
     * Filled by the industry callback and the config callback respectively; the headers check them
     * before opening their pops.
     */
    List<IndustryListBean> industryListBeans;
    ConfigSelectBean configSelectBean;
    HistoryDeletePop historyDeletePop;
    /**
     * Coordinates sent with the list query. The zone pop's ok callback fills them from the account
     * only when no distance range was picked, and clears them otherwise.
     */
    private String lat = "";
    private String lng = "";
    /**
     * cityId is seeded from the host activity and read from it again when the host's city picker
     * posts event REFRESH_POSTION. The zone filter uses it to find the city in the area tree.
     */
    private String cityName = "", cityId = "";
    private String distance_range = "";
    private String village = "";
    private String metro_station = "";

    @Override
    public int bindLayout() {
        return R.layout.frag_company_related;
    }

    @Override
    public void initView() {

    }

    /**
     * Order matters here: the adapter must be attached before getList, because its success handler
     * writes into the adapter. The industry and config requests run alongside the list request, so
     * their pops exist only after their replies arrive.
     */
    @Override
    public void initData() {
        cityId = ((SearchResultActivity) getActivity()).getCityId();
        filterData();
        filterAllData();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        rv.setAdapter(myAdapter = new RelatedCompanyAdapter(ctx));
        myAdapter.setOnItemClickListener(new MyOnItemClickListener());
        getList();
        refreshLayout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @OnClick({R.id.lyZone, R.id.lyIndustry, R.id.lyPosition, R.id.lyScale, R.id.lyDistance})
    public void onClick(View view) {
        // Every pop is anchored below lyIndustry, so all drop-downs open at the same place under
        // the header row.
        switch (view.getId()) {
            case R.id.lyDistance:
                // viewDefault first resets the industry, position, zone and distance label
                // colours, so after this tap only the distance label can be highlighted.
                viewDefault();
                // Trace: is_rec goes to distance through the last branch, distance goes to empty,
                // and empty goes back to distance.
                if (Utils.isEmpty(order)) {
                    order = "distance";
                    tvDistance.setTextColor(0xff39a8a1);
                } else if ("distance".equals(order)) {
                    order = "";
                    tvDistance.setTextColor(0xff333333);
                } else {
                    order = "distance";
                    tvDistance.setTextColor(0xff39a8a1);
                }
                page = 1;
                getList();
                break;
            case R.id.lyIndustry:
                // Industry mode: the pop gets the whole tree and the current jobcId.
                if (!Utils.isEmpty("" + industryListBeans)) {
                    fliterIndustryPop.setType("2");
                    fliterIndustryPop.setData(industryListBeans, jobcId);
                    fliterIndustryPop.setOnClicks(new PopOnClick.OnClicks<String>() {
                        @Override
                        public void onClick(View view, String data, String position) {
                            // The pop reports in position which level was picked: 2 sets the
                            // industry, and any other value sets the position id.
                            if (position.equals("2")) {
                                jobcId = data;
                            } else {
                                postId = data;
                            }
                            page = 1;
                            getList();
                        }
                    }).showAsDropDown(lyIndustry);
                    // The dismiss listener is set after showing and only resets the header
                    // colours; the chosen filters stay as they are.
                    fliterIndustryPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            viewDefault();
                        }
                    });
                }
                break;
            case R.id.lyLocation:
                MyApplication.openActivityForResult(getActivity(), CityChooseActivity.class, 10);
                break;
            case R.id.lyPosition:
                // The position level is offered only after an industry is chosen; until then a
                // toast asks for one.
                if (Utils.isEmpty("" + jobcId)) {//行业类别
                    toast("请先选择行业");
                    return;
                }
                if (!Utils.isEmpty("" + industryListBeans)) {
                    // Position mode reuses the same pop instance and passes it only the current
                    // postId.
                    fliterIndustryPop.setType("3");
                    fliterIndustryPop.setPostionData(postId);
                    fliterIndustryPop.setOnClicks(new PopOnClick.OnClicks<String>() {
                        @Override
                        public void onClick(View view, String data, String position) {
                            if (position.equals("2")) {
                                jobcId = data;
                            } else {
                                postId = data;
                            }
                            page = 1;
                            getList();
                        }
                    }).showAsDropDown(lyIndustry);
                    fliterIndustryPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            viewDefault();
                        }
                    });
                }
                break;
            case R.id.lyScale:
                if (!Utils.isEmpty("" + configSelectBean)) {
                    // Both ok and cancel store the value the pop hands back and reload the list;
                    // ScalFilterPop decides what cancel passes.
                    scalFilterPop.setMyClicks(new ScalFilterPop.onMyCllicks() {
                        @Override
                        public void ok(String value) {
                            scale = value;
                            page = 1;
                            getList();
                        }

                        @Override
                        public void cancel(String value) {
                            scale = value;
                            page = 1;
                            getList();
                        }
                    });
                    scalFilterPop.showAsDropDown(lyIndustry);
                    scalFilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            viewDefault();
                        }
                    });
                }

                break;
            case R.id.lyZone:
                // The first tap, or the first after a city change, finds no pop, so it fetches the
                // area tree, and that fetch builds and shows the pop.
                if (!Utils.isEmpty("" + zoneFilterPop)) {
                    zoneFilterPop.showAsDropDown(lyIndustry);
                } else {
                    getZoneFilterData();
                }
                break;
        }
    }

    /**
     * Fetches the area tree and looks in its second level for the entry whose id equals cityId.
     * Example: for a matching city with children A and B, the second list becomes [entry with the
     * city's own name and an empty id, A, B]. If no entry matches, nothing is built or shown and
     * the next tap fetches again. Errors and failures are ignored.
     */
    private void getZoneFilterData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_P_C_D)
                .post()
                .json()
                .build()
                .enqueue(getActivity(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        List<ZoneThreeTreeBean> mList1 = JSONUtils.jsonString2Beans(result, ZoneThreeTreeBean.class);
                        for (int i = 0; i < mList1.size(); i++) {
                            for (int j = 0; j < mList1.get(i).getChild().size(); j++) {
                                // The id is turned into text before comparing, so cityId must hold
                                // the same text form.
                                if (cityId.equals("" + mList1.get(i).getChild().get(j).getId())) {
                                    List<ZoneThreeTreeBean.ChildDTO.ChildDTO2> zoneList02 = new ArrayList<>();
                                    ZoneThreeTreeBean.ChildDTO.ChildDTO2 childDTO2 = new ZoneThreeTreeBean.ChildDTO.ChildDTO2();
                                    childDTO2.setCategoryname(mList1.get(i).getChild().get(j).getCategoryname());
                                    childDTO2.setId("");
                                    zoneList02.add(childDTO2);
                                    zoneList02.addAll(mList1.get(i).getChild().get(j).getChild());
                                    zoneFilterPop = new ZoneFilterPop(getActivity());
                                    zoneFilterPop.setCityId(cityId);

                                    zoneFilterPop.setList01data(3);
                                    zoneFilterPop.setOnAlertListener(new ZoneFilterPop.AlertListener() {
                                        @Override
                                        public void ok(String city, String village, String zone, String metroStation, String distanceRange) {
                                            page = 1;
                                            if (!Utils.isEmpty("" + distanceRange)) {
                                                lat = "";
                                                lng = "";
                                            } else {
                                                lat = AccountManger.getInstance().getLat();
                                                lng = AccountManger.getInstance().getLnt();
                                            }
                                            district = city;
                                            RelatedCompanyFragment.this.village = village;
                                            RelatedCompanyFragment.this.metro_station = metroStation;
                                            RelatedCompanyFragment.this.distance_range = distanceRange;
                                            getList();
                                        }

                                        @Override
                                        public void changeCity() {
                                            // Uses request code 10, the same code that
                                            // onActivityResult checks.
                                            MyApplication.openActivityForResult(getActivity(), CityChooseActivity.class, 10);
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    });
                                    zoneFilterPop.setList02data(zoneList02);
                                    zoneFilterPop.showAsDropDown(lyIndustry);
                                }
                            }

                        }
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
     * 获取公司列表
     */
    private void getList() {
        // Builds the query from the current fields: page and comp_close are always sent, and every
        // other filter only when non-empty, so emptying a field simply drops its parameter.
        key = ((SearchResultActivity) getActivity()).getKey();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GET_ALL_COMPANY);//找公司
        builder.addParam("page", page);
        builder.addParam("comp_close", "2");
        if (!TextUtils.isEmpty(city)) {
            builder.addParam("cityid", city);
        }
        if (!TextUtils.isEmpty(district)) {
            builder.addParam("district", district);
        }
        if (!TextUtils.isEmpty(key)) {
            builder.addParam("keyword", key);//搜索关键词
        }
        if (!TextUtils.isEmpty(scale)) {
            builder.addParam("scale", scale);
        }
        if (!TextUtils.isEmpty(jobcId)) {
            builder.addParam("trade", jobcId);
        }
        if (!TextUtils.isEmpty(postId)) {
            builder.addParam("postid", postId);
        }
        if (!TextUtils.isEmpty(order)) {
            builder.addParam("order", order);
        }

        if (!TextUtils.isEmpty(village)) {
            builder.addParam("village", village);
        }
        if (!TextUtils.isEmpty(distance_range)) {
            builder.addParam("max_distance", distance_range);
        }
        if (!TextUtils.isEmpty(metro_station)) {
            builder.addParam("metro_station", metro_station);
        }
        if (!TextUtils.isEmpty(lat)) {
            builder.addParam("lat", lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            builder.addParam("lng", lng);
        }

        builder.post().json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Both indicators are stopped on every outcome, because this one call
                        // serves both pull-to-refresh and load-more.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        List<RecComBean> list = JSONUtils.jsonString2Beans(result, RecComBean.class);
                        // Page 1 replaces the rows; later pages append.
                        if (page == 1) {
                            myAdapter.clear();
                            myAdapter.notifyDataSetChanged();
                        }
                        // The empty view shows only when the first page comes back empty; an empty
                        // later page keeps the list visible.
                        if (page == 1 && list.size() == 0) {
                            tv_nodata.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                        } else {
                            tv_nodata.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                        }
                        // A short page marks the end: with a limit of 10, a reply of 7 rows turns
                        // load-more off, while 10 rows keeps it on.
                        if (list.size() < BaseAppConfig.PAGE_LIMIT) {
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        myAdapter.appendToList(list);
                        page++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        toast(msg);
                    }

                    // page is not advanced on failure, so the next load-more asks for the same
                    // page again.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * 获取行业
     */
    private void filterData() {
        // Requests the industry tree; the industry pop only exists once this request succeeds.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INDUSTRY_THIRD_LEVEL)
                .post()
                .json()
                .build()
                .enqueue(ctx, baseCallBack);
    }

    /**
     * Shared callback for the industry request: a reply both stores the tree and builds a new
     * FliterIndustryPop, and an error is shown as a toast.
     */
    private BaseCallBack baseCallBack = new BaseCallBack<String>() {
        @Override
        public void onSuccess(String result, String msg) {
            industryListBeans = JSONUtils.jsonString2Beans(result, IndustryListBean.class);
            fliterIndustryPop = new FliterIndustryPop(getActivity());
        }

        @Override
        public void onError(int code, String msg) {
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
        }
    };

    /**
     * 获取所全部数据
     */
    private void filterAllData() {
        // Loads the shared config that feeds the company-size pop.
        RequestUtils.getConfig(ctx, new ConfigBaseCallBack());
    }

    private class ConfigBaseCallBack extends BaseCallBack<String> {
        @Override
        public void onSuccess(String result, String msg) {
            // The parsed config is also handed to the application object through setConfigBean.
            configSelectBean = JSONUtils.jsonString2Bean(result, ConfigSelectBean.class);
            MyApplication mcontext = (MyApplication) MyApplication.getContext();
            mcontext.setConfigBean(configSelectBean);
            // The size pop exists only after this reply; errors and failures leave it null.
            scalFilterPop = new ScalFilterPop(getActivity());
            scalFilterPop.setData(configSelectBean);
        }

        @Override
        public void onError(int code, String msg) {

        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    }

    /**
     * 设置默认
     */
    private void viewDefault() {
        // Sets these four labels back to the normal text colour; the size label is left as it is.
        tvIndustry.setTextColor(0xff333333);
        tvPosition.setTextColor(0xff333333);
        tvZone.setTextColor(0xff333333);
        tvDistance.setTextColor(0xff333333);
    }


    private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<RecComBean> {
        @Override
        public void onItemClick(View view, int position, RecComBean mydt) {
            // Opening a company needs a login token; the company's uid is passed as id to
            // CompanyDetailActivity.
            if (!Utils.isEmpty(AccountManger.getInstance().getUserToken())) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mydt.getUid());
                MyApplication.openActivity(ctx, CompanyDetailActivity.class, bundle);
            } else {
                showNoLogin();
            }

        }

        @Override
        public void onItemLongClick(View view, int position, RecComBean mydt) {

        }
    }

    private void showNoLogin() {
        // A new prompt is built on each tap; ok opens the login screen and cancel does nothing.
        historyDeletePop = new HistoryDeletePop(getContext(), "您还没有登录， 请先登录", "2");
        historyDeletePop.dialog();
        historyDeletePop.setButtonText("取消", "去登录");
        historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
            @Override
            public void ok() {
                MyApplication.openActivity(getContext(), LoginActivity.class);
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10 that carry data are used; the new id replaces cityId,
        // but a zone pop that was already built is kept.
        if (requestCode == 10 && data != null) {
            cityName = data.getStringExtra("city");
            cityId = data.getStringExtra("id");
        }
    }

    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // page already points at the next page after each successful load
            getList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Refresh restarts from page 1; the adapter itself is cleared by getList's success
            // handler when page 1 arrives.
            page = 1;
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            getList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Refresh(GeneralMessageEvent message) {
        // Event code REFRESH_SEARCH carries a new search keyword and restarts the list from page 1.
        if (message.getCode() == BaseAppConfig.REFRESH_SEARCH) {
            // The keyword is stored here, but getList reads key from the host again before
            // sending.
            key = "" + message.getContent();
            page = 1;
            getList();
        } else if (message.getCode() == BaseAppConfig.REFRESH_POSTION) {
            // The host's city picker changed the city: the zone pop is built again for it.
            cityId = ((SearchResultActivity) getActivity()).getCityId();
            // With the pop gone, the next zone tap goes through getZoneFilterData using the new
            // cityId.
            zoneFilterPop = null;
        }
    }

}
