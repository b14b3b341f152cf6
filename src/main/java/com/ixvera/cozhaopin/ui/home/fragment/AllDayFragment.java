/*
 * Shows a paged list of full-time job posts or, in its place, a list of half-day posts, both
 * inside one SmartRefreshLayout, with tab filters for industry, position, zone, salary or distance
 * order and a general filter pop. initData wires the adapters and the refresh listener, then
 * starts four requests whose callbacks fill the filter pops and the first page. Each filter choice
 * writes into the fragment's query fields, sets page back to 1 and calls getList or
 * halfJobDataList, which read those fields, so the last choice of each kind stays in force for
 * later loads. Refresh and load-more reload whichever list is shown, and the two lists share one
 * page counter. The host activity supplies the keyword and city, and EventBus events can change
 * them.
 */
package com.ixvera.cozhaopin.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.popup.PopOnClick;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.HunterMainActivity;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.HalfAdapter;
import com.ixvera.cozhaopin.adapter.HunterHomeAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.HalfClassesBean;
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.ixvera.cozhaopin.bean.ReleaseTime;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.SelectorPop;
import com.ixvera.cozhaopin.pop.homefilterpop.FliterIndustryPop;
import com.ixvera.cozhaopin.pop.homefilterpop.HomeFilterPop;
import com.ixvera.cozhaopin.pop.homefilterpop.ZoneFilterPop;
import com.ixvera.cozhaopin.ui.home.CityChooseActivity;
import com.ixvera.cozhaopin.ui.home.HalfDayDetailActivity;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
import com.ixvera.cozhaopin.ui.home.SearchResultActivity;
import com.ixvera.cozhaopin.ui.home.baen.ZoneThreeTreeBean;
import com.ixvera.cozhaopin.ui.position.bean.PosFilterParmsBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Whether rv_recruitHalf or rvRecruit is visible acts as the mode switch: the filter pop callbacks
 * flip it, and refresh, load-more and the REFRESH_SEARCH event consult it to pick the request.
 */
public class AllDayFragment extends LazyBaseFragments {
    @BindView(R.id.rv_recruit)
    RecyclerView rvRecruit;
    @BindView(R.id.rv_recruitHalf)
    RecyclerView rv_recruitHalf;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.imgIndustry)
    ImageView imgIndustry;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.imgPosition)
    ImageView imgPosition;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.imgFilter)
    ImageView imgFilter;
    @BindView(R.id.imgZone)
    ImageView imgZone;
    @BindView(R.id.tvZone)
    TextView tvZone;
    @BindView(R.id.lyZone)
    LinearLayout lyZone;
    @BindView(R.id.tvSalary)
    TextView tvSalary;
    @BindView(R.id.imgSalary)
    ImageView imgSalary;
    @BindView(R.id.lySalary)
    LinearLayout lySalary;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.lyDistance)
    LinearLayout lyDistance;
    @BindView(R.id.imgChose)
    ImageView imgChose;
    @BindView(R.id.lyFilter)
    LinearLayout lyFilter;
    @BindView(R.id.lyFliter)
    LinearLayout lyFliter;
    @BindView(R.id.lyPosition)
    LinearLayout lyPosition;
    @BindView(R.id.lyIndustry)
    LinearLayout lyIndustry;
    /**
     * Full-time list adapter. getList clears its data on page 1 and appends on later pages, and
     * the tvCall tap reads its first item.
     */
    private HunterHomeAdapter myAdapter;
    /**
     * Industry tree parsed from the INDUSTRY_THIRD_LEVEL response. The industry and position tabs
     * check it before opening their pop.
     */
    List<IndustryListBean> industryListBeans;
    /**
     * Created in the same callback that sets industryListBeans, so it is null until that request
     * succeeds. It serves both the industry menu (type "2") and the position menu (type "3").
     */
    FliterIndustryPop fliterIndustryPop;
    /**
     * Created in initData before the config and half-class requests, because both of their
     * callbacks push data into it.
     */
    HomeFilterPop homeFilterPop;
    /**
     * Half-day filter holding settlement and category. It is assigned only in halfSure and
     * halfCancel and read by halfJobDataList, which needs it to be set.
     */
    PosFilterParmsBean posFilterParmsBean;

    /**
     * Next page to request, shared by both lists. Refresh and each filter change reset it to 1,
     * and each successful load increments it, so load-more asks for the page after the last one
     * received. Example: after page 1 succeeds it holds 2, and the next load-more requests page 2.
     */
    private int page = 1;
    private int isRec = 0;
    private String key = "";
    private String age = "";
    private String amount = "";
    private String report = "";
    private String marriage = "";
    private String scale = "";
    private String edu = "";
    private String is_gradute = "";
    private String lang = "";
    private String exp = "";
    private String uid = "";
    private String jobId = "";
    private String jobcId = "";
    private String postId = "";
    private String sex = "";
    private String provid = "";
    private String cityId = "";
    private String district = "";
    private String minwage = "";
    private String maxwage = "";
    private String salary_type = "";
    private String company_type = "";
    /**
     * Sort key sent with both list requests: empty, "minwage", "maxwage" or "distance", cycled by
     * the salary and distance tabs.
     */
    private String order = "";
    private String areaId = "";
    private String lat, lng;
    /**
     * Null until the filter pop's sure or cancel assigns it, and passed as-is to getAllPos.
     */
    private String timeLimit;
    private List<ReleaseTime> timeList = new ArrayList<>();
    private List<ConfigSelectBean.QSScaleBean.ListBeanXXXXX> scaleList = new ArrayList<>();
    /**
     * Set by ConfigBaseCallBack. The filter tab shows homeFilterPop and attaches its callbacks
     * only once this is present.
     */
    ConfigSelectBean configSelectBean;
    private HalfAdapter halfAdapter;
    /**
     * Set to "1" by getList and not reset anywhere in this class. setDistrict's "change" path
     * refreshes only while it is still "0".
     */
    private String refreshFlag = "0";
    /**
     * Header select-all state, "0" or "1", toggled by the lyChose click.
     */
    private String ifChose = "0";
    /**
     * Built for the current city by getZoneFilterData and reused by later zone taps. It is set
     * back to null on REFRESH_POSITION, so the next zone tap rebuilds it.
     */
    ZoneFilterPop zoneFilterPop;
    /**
     * distance_range, village and metro_station come from the zone pop. village and metro_station
     * are sent with both list requests, and distance_range only with getAllPos.
     */
    private String distance_range = "";
    private String village = "";
    private String metro_station = "";
    private List<CompanyBean> dataList = new ArrayList<>();
    private ConfigSelectBean configBean;
    private SelectorPop selectorPop;

    @Override
    public int bindLayout() {
        return R.layout.frag_all_day;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initAdapter() {
    }

    /**
     * Wires both lists and the refresh listener, then starts the industry, config, half-class and
     * first full-time requests. The host must be SearchResultActivity, or the initial cast throws.
     * homeFilterPop is created before the requests because ConfigBaseCallBack and getHalfClasses
     * write into it when they return.
     */
    @Override
    public void initData() {
        cityId = ((SearchResultActivity) getActivity()).getCityId();
        homeFilterPop = new HomeFilterPop(getActivity());
        // Both callbacks route by rv_recruitHalf.isShown(): the half-day list when it is on
        // screen, otherwise the full-time list. onLoadMore keeps page as the last success left it,
        // while onRefresh resets it to 1 first.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (rv_recruitHalf.isShown()) {
                    halfJobDataList();
                } else {
                    getList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if (rv_recruitHalf.isShown()) {
                    halfJobDataList();
                } else {
                    getList();
                }

            }
        });
        rvRecruit.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rvRecruit, R.color.gray_line, 5);
        rvRecruit.setAdapter(myAdapter = new HunterHomeAdapter());
        // A child tap on lyChose inverts the chose flag of each loaded item, then notifies the
        // adapter for the tapped position.
        myAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lyChose:
                        for (int j = 0; j < myAdapter.getData().size(); j++) {
                            if (myAdapter.getData().get(j).isChose()) {
                                myAdapter.getData().get(j).setChose(false);
                            } else {
                                myAdapter.getData().get(j).setChose(true);
                            }
                        }
                        myAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped item's id goes to JobDetailActivity under the key "id". The half-day
                // list below does the same for HalfDayDetailActivity.
                bundle.putString("id", myAdapter.getItem(position).getId());
                MyApplication.openActivity(ctx, JobDetailActivity.class, bundle);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_recruitHalf.setLayoutManager(manager);
        rv_recruitHalf.setAdapter(halfAdapter = new HalfAdapter(getContext(), 0));
        halfAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HalfDayBean>() {
            @Override
            public void onItemClick(View view, int position, HalfDayBean model) {
                Bundle bundle = new Bundle();
                bundle.putString("id", model.getId());
                MyApplication.openActivity(getContext(), HalfDayDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, HalfDayBean model) {

            }
        });

        // These calls do not wait for one another. Their callbacks fill industryListBeans,
        // configSelectBean and the half-day data of homeFilterPop, which the tabs check before
        // use, and getList loads page 1 of the full-time list.
        filterData();
        filterAllData();
        getHalfClasses();
        getList();
    }

    /**
     * Handles the header tabs. Each tab that changes the query resets page to 1 and reloads. The
     * pop tabs highlight their label with viewChange, and viewDefault restores all labels when the
     * pop is dismissed.
     */
    @OnClick({R.id.lyIndustry, R.id.lyPosition, R.id.lySalary, R.id.lyDistance, R.id.lyFilter, R.id.lyZone, R.id.tvCall, R.id.lyChose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lyChose:
                // Toggles ifChose and its icon. Every loaded item's chose flag is then set to
                // false when ifChose became "1" and to true when it became "0", and the whole list
                // is redrawn.
                if (ifChose.equals("1")) {
                    ifChose = "0";
                    imgChose.setBackgroundResource(R.mipmap.img_circle_unchose);
                } else {
                    ifChose = "1";
                    imgChose.setBackgroundResource(R.mipmap.img_circle_chose_blue);
                }
                for (int i = 0; i < myAdapter.getData().size(); i++) {
                    if (ifChose.equals("1")) {
                        myAdapter.getData().get(i).setChose(false);
                    } else {
                        myAdapter.getData().get(i).setChose(true);
                    }
                }
                myAdapter.notifyDataSetChanged();
                break;
            case R.id.lySalary:
                // Salary order cycles from empty to "minwage" (salary highlighted), then to
                // "maxwage" (no highlight), then back to "minwage". From "distance" it goes
                // straight to "minwage". viewDefault clears every tab colour first, so only the
                // branch below decides the highlight.
                viewDefault();
                if (Utils.isEmpty(order)) {
                    order = "minwage";
                    tvSalary.setTextColor(0xFF39A8A1);
                    tvDistance.setTextColor(0xFF333333);
                } else if ("minwage".equals(order)) {
                    order = "maxwage";
                    tvSalary.setTextColor(0xFF333333);
                    tvDistance.setTextColor(0xFF333333);
                } else {
                    order = "minwage";
                    tvSalary.setTextColor(0xFF39A8A1);
                    tvDistance.setTextColor(0xFF333333);
                }
                page = 1;
                getList();
                break;
            case R.id.lyDistance:
                // Distance order toggles between "distance" (highlighted) and empty, and from
                // "minwage" or "maxwage" it switches to "distance". Example: with order "maxwage",
                // a tap sets "distance" and the next tap sets "", the unsorted default.
                viewDefault();
                if (Utils.isEmpty(order)) {
                    order = "distance";
                    tvDistance.setTextColor(0xFF39A8A1);
                    tvSalary.setTextColor(0xFF333333);
                } else if ("distance".equals(order)) {
                    order = "";
                    tvSalary.setTextColor(0xFF333333);
                    tvDistance.setTextColor(0xFF333333);

                } else {
                    order = "distance";
                    tvDistance.setTextColor(0xFF39A8A1);
                    tvSalary.setTextColor(0xFF333333);
                }
                page = 1;
                getList();
                break;
            case R.id.lyZone:
                // A pop already built for the current city is shown again. Otherwise
                // getZoneFilterData fetches the region tree, builds the pop and shows it when the
                // request returns.
                if (!Utils.isEmpty("" + zoneFilterPop)) {

                    zoneFilterPop.showAsDropDown(lyIndustry);
                } else {
                    getZoneFilterData();
                }
                break;
            case R.id.lyFilter:
                viewChange(tvFilter, imgFilter);
                // The pop opens only once the config has arrived. sure and cancel apply the values
                // they receive, switch to the full-time list and show the zone tab. halfSure and
                // halfCancel switch to the half-day list and hide the zone tab, and halfCancel
                // clears settlement and category.
                if (!Utils.isEmpty("" + configSelectBean)) {
                    homeFilterPop.showAsDropDown(lyIndustry);
                    homeFilterPop.setOnclicks(new HomeFilterPop.MyOnclick() {
                        @Override
                        public void sure(String minWage, String maxWage, String experience, String education, String companyType, String companyScale, String timeLimit, String ly) {
                            rvRecruit.setVisibility(View.VISIBLE);
                            rv_recruitHalf.setVisibility(View.GONE);
                            AllDayFragment.this.minwage = minWage;
                            AllDayFragment.this.maxwage = maxWage;
                            edu = education;
                            exp = experience;
                            scale = companyScale;
                            AllDayFragment.this.timeLimit = timeLimit;
                            company_type = companyType;
                            page = 1;
                            lyZone.setVisibility(View.VISIBLE);
                            getList();
                        }

                        @Override
                        public void cancel(String minWage, String maxWage, String experience, String education, String companyType, String companyScale, String timeLimit, String ly) {
                            rvRecruit.setVisibility(View.VISIBLE);
                            rv_recruitHalf.setVisibility(View.GONE);
                            AllDayFragment.this.minwage = minWage;
                            AllDayFragment.this.maxwage = maxWage;
                            edu = education;
                            exp = experience;
                            scale = companyScale;
                            AllDayFragment.this.timeLimit = timeLimit;
                            company_type = companyType;
                            lyZone.setVisibility(View.VISIBLE);
                            page = 1;
                            getList();
                        }

                        @Override
                        public void halfSure(String salary, String positionType) {
                            page = 1;
                            rvRecruit.setVisibility(View.GONE);
                            rv_recruitHalf.setVisibility(View.VISIBLE);
                            // A new PosFilterParmsBean replaces the previous one, so only
                            // settlement and category are set on it.
                            posFilterParmsBean = new PosFilterParmsBean();
                            posFilterParmsBean.setSettlement(salary);
                            posFilterParmsBean.setCategory(positionType);
                            lyZone.setVisibility(View.GONE);
                            halfJobDataList();
                        }

                        @Override
                        public void halfCancel(String salary, String positionType) {
                            page = 1;
                            rvRecruit.setVisibility(View.GONE);
                            rv_recruitHalf.setVisibility(View.VISIBLE);
                            posFilterParmsBean = new PosFilterParmsBean();
                            posFilterParmsBean.setSettlement("");
                            posFilterParmsBean.setCategory("");
                            lyZone.setVisibility(View.GONE);
                            halfJobDataList();
                        }
                    });
                }
                // This listener is set on every tap, outside the config check, so any dismissal of
                // homeFilterPop restores the default tab colours.
                homeFilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        viewDefault();
                    }
                });


                break;
            case R.id.lyIndustry:
                viewChange(tvIndustry, imgIndustry);
                // Requires the industry tree, and with it fliterIndustryPop, from the
                // INDUSTRY_THIRD_LEVEL request. The pop receives the tree together with the
                // current jobcId.
                if (!Utils.isEmpty("" + industryListBeans)) {
                    fliterIndustryPop.setType("2");
                    fliterIndustryPop.setData(industryListBeans, jobcId);
                    fliterIndustryPop.setOnClicks(new PopOnClick.OnClicks<String>() {
                        @Override
                        public void onClick(View view, String content, String content1) {
                            // The pop reports a kind in content1. "2" means content is an industry
                            // id, and postId is cleared so no position from the earlier industry
                            // stays in the query. Any other value means content is a position id.
                            if (content1.equals("2")) {
                                jobcId = content;
                                postId = "";
                            } else {
                                postId = content;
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
            case R.id.lyPosition:
                // A position choice needs an industry first. With an empty jobcId a toast is shown
                // and no pop opens.
                if (Utils.isEmpty("" + jobcId)) {
                    toast("请先选择行业");
                    return;
                }
                viewChange(tvPosition, imgPosition);
                if (!Utils.isEmpty("" + industryListBeans)) {
                    // The same pop in position mode, seeded with the current postId. Its callback
                    // follows the industry tab's "2"/other rule, but it keeps postId when an
                    // industry id comes back.
                    fliterIndustryPop.setType("3");
                    fliterIndustryPop.setPostionData(postId);
                    fliterIndustryPop.setOnClicks(new PopOnClick.OnClicks<String>() {
                        @Override
                        public void onClick(View view, String content, String content1) {
                            if (content1.equals("2")) {
                                jobcId = content;
                            } else {
                                postId = content;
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
            case R.id.lyLocation:
                // Request code 10 is matched in onActivityResult, which reads the chosen city.
                MyApplication.openActivityForResult(getActivity(), CityChooseActivity.class, 10);
                break;
            case R.id.tvCall: {
                // Sends a text message to the conversation "comp-" followed by the id of the first
                // full-time item, so the list must hold at least one item when tvCall is tapped.
                V2TIMMessage message = MessageInfoUtil.buildTextMessage("您好").getTimMessage();
                V2TIMManager.getMessageManager().sendMessage(
                        message,
                        "comp-" + myAdapter.getData().get(0).getId(),
                        null,
                        0,
                        false,
                        null,
                        new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                //发送消息成功
                                ToastUtils.show(getContext(), "");
                            }

                            @Override
                            public void onError(int code, String desc) {

                            }

                            @Override
                            public void onProgress(int progress) {
                            }
                        });
                break;
            }
        }
    }

    /**
     * Handles the INDUSTRY_THIRD_LEVEL response: it parses the industry tree and creates the pop
     * that shows it. Errors are shown as a toast. Network failures do nothing and leave both
     * fields unset.
     */
    private BaseCallBack baseCallBack = new BaseCallBack<String>() {
        @Override
        public void onSuccess(String t, String msg) {
            industryListBeans = JSONUtils.jsonString2Beans(t, IndustryListBean.class);
            fliterIndustryPop = new FliterIndustryPop(getActivity());
        }

        @Override
        public void onError(int code, String error) {
            toast(error);
        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    };

    /**
     * Handles the config response. The parsed ConfigSelectBean is stored on the application and
     * passed to homeFilterPop, and its presence lets the filter tab open. Errors and failures are
     * ignored.
     */
    private class ConfigBaseCallBack extends BaseCallBack<String> {
        @Override
        public void onSuccess(String t, String msg) {
            configSelectBean = JSONUtils.jsonString2Bean(t, ConfigSelectBean.class);
            ((MyApplication) MyApplication.getContext()).setConfigBean(configSelectBean);
            homeFilterPop.setData(configSelectBean);
        }

        @Override
        public void onError(int code, String error) {

        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    }

    /**
     * Loads one page of half-day posts using settlement and category from posFilterParmsBean, the
     * city, the zone choices, the sort order and the account's latitude and longitude.
     * posFilterParmsBean must be set before this runs. On success, page 1 clears the adapter, an
     * empty page 1 shows tv_nodata instead of the list, and the rows are appended before page
     * advances.
     */
    private void halfJobDataList() {
        RequestUtils.getHalfPos(ctx, page,
                0,
                "",
                posFilterParmsBean.getCategory(),
                posFilterParmsBean.getSettlement(),
                "",
                cityId,
                "",
                village,
                metro_station,
                order,
                AccountManger.getInstance().getLat(),
                AccountManger.getInstance().getLnt(),
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String t, String msg) {
                        // Both finish calls run on every outcome, so the spinner stops whether a
                        // refresh or a load-more started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<HalfDayBean> recruitList = JSONUtils.jsonString2Beans(t, HalfDayBean.class);
                        if (page == 1) {
                            halfAdapter.clear();
                            halfAdapter.notifyDataSetChanged();
                        }
                        if (page == 1 && recruitList.size() == 0) {
                            tv_nodata.setVisibility(View.VISIBLE);
                            rv_recruitHalf.setVisibility(View.GONE);
                        } else {
                            tv_nodata.setVisibility(View.GONE);
                            rv_recruitHalf.setVisibility(View.VISIBLE);
                        }

                        // A short page marks the end of the data. Example: a page with fewer than
                        // PAGE_LIMIT rows disables load-more, while a full page keeps it enabled
                        // for the next page.
                        if (recruitList.size() < BaseAppConfig.PAGE_LIMIT) {
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        halfAdapter.appendToList(recruitList);
                        page++;
                    }

                    @Override
                    public void onError(int code, String error) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Resets the industry, position, filter and zone labels and arrows, then gives tv the accent
     * colour. The salary and distance labels are left as they are, and img is not used.
     */
    private void viewChange(TextView tv, ImageView img) {
        tvIndustry.setTextColor(0xFF333333);
        imgIndustry.setImageResource(R.mipmap.img_black_down);
        tvPosition.setTextColor(0xFF333333);
        imgPosition.setImageResource(R.mipmap.img_black_down);
        tvFilter.setTextColor(0xFF333333);
        imgFilter.setImageResource(R.mipmap.img_black_down);
        tvZone.setTextColor(0xFF333333);
        imgZone.setImageResource(R.mipmap.img_black_down);
        tv.setTextColor(0xFF39A8A1);
    }

    /**
     * Returns all six tab labels to the default colour and the four arrows to the down icon. It
     * runs on sorting taps and on every pop dismissal.
     */
    private void viewDefault() {
        tvIndustry.setTextColor(0xFF333333);
        imgIndustry.setImageResource(R.mipmap.img_black_down);
        tvPosition.setTextColor(0xFF333333);
        imgPosition.setImageResource(R.mipmap.img_black_down);
        tvFilter.setTextColor(0xFF333333);
        imgFilter.setImageResource(R.mipmap.img_black_down);
        tvZone.setTextColor(0xFF333333);
        imgZone.setImageResource(R.mipmap.img_black_down);
        tvSalary.setTextColor(0xFF333333);
        tvDistance.setTextColor(0xFF333333);
    }

    //选择区域信息
    private void getZoneFilterData() {
        // Fetches the province, city and district tree and looks for the city whose id, compared
        // as a string, equals cityId. For that city it builds the pop's second list: a first entry
        // with the city's name and an empty id, followed by the city's districts. It then creates,
        // wires and shows a new ZoneFilterPop. If no city matches, nothing is shown and
        // zoneFilterPop keeps its previous value.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_P_C_D)
                .post().json()
                .build()
                .enqueue(getActivity(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String t, String msg) {
                        List<ZoneThreeTreeBean> datas = JSONUtils.jsonString2Beans(t, ZoneThreeTreeBean.class);
                        for (int i = 0; i < datas.size(); i++) {
                            for (int j = 0; j < datas.get(i).getChild().size(); j++) {
                                if (cityId.equals("" + datas.get(i).getChild().get(j).getId())) {
                                    List<ZoneThreeTreeBean.ChildDTO.ChildDTO2> list02 = new ArrayList<>();
                                    ZoneThreeTreeBean.ChildDTO.ChildDTO2 dto = new ZoneThreeTreeBean.ChildDTO.ChildDTO2();
                                    dto.setCategoryname(datas.get(i).getChild().get(j).getCategoryname());
                                    dto.setId("");
                                    list02.add(dto);
                                    list02.addAll(datas.get(i).getChild().get(j).getChild());
                                    zoneFilterPop = new ZoneFilterPop(getActivity());
                                    zoneFilterPop.setList01data(3);
                                    zoneFilterPop.setCityId(cityId);
                                    zoneFilterPop.setOnAlertListener(new ZoneFilterPop.AlertListener() {
                                        @Override
                                        public void ok(String threeCode, String threeCodeId, String town, String metroline, String distanceRange) {
                                            page = 1;
                                            if (!Utils.isEmpty("" + distanceRange)) {
                                                lat = "";
                                                lng = "";

                                            } else {
                                                lat = AccountManger.getInstance().getLat();
                                                lng = AccountManger.getInstance().getLnt();
                                            }
                                            district = threeCode;
                                            village = threeCodeId;
                                            metro_station = metroline;
                                            AllDayFragment.this.distance_range = distanceRange;
                                            getList();
                                        }

                                        @Override
                                        public void cancel() {

                                        }

                                        @Override
                                        public void changeCity() {
                                            // Uses the same request code 10 as lyLocation, handled
                                            // in onActivityResult.
                                            MyApplication.openActivityForResult(getActivity(), CityChooseActivity.class, 10);
                                        }
                                    });
                                    zoneFilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            viewDefault();
                                        }
                                    });
                                    zoneFilterPop.setList02data(list02);
                                    zoneFilterPop.showAsDropDown(lyIndustry);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Starts the industry tree request, and baseCallBack stores the result.
     */
    private void filterData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INDUSTRY_THIRD_LEVEL)
                .post().json()
                .build()
                .enqueue(ctx, baseCallBack);
    }

    private void filterAllData() {
        RequestUtils.getConfig(ctx, new ConfigBaseCallBack());
    }

    //半日招聘
    private void getHalfClasses() {
        // Passes the half-day class data to both half-day sections of homeFilterPop. Errors are
        // shown as a toast.
        RequestUtils.getHalfClasses(getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String msg) {
                HalfClassesBean bean = JSONUtils.jsonString2Bean(t, HalfClassesBean.class);
                homeFilterPop.setLyHalfData(bean);
                homeFilterPop.setLyHalfTypeData(bean);
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Loads one page of full-time posts. Before each request it re-reads the keyword and city from
     * SearchResultActivity, or only the city from HunterMainActivity. When the host is one of
     * these, any key or cityId set elsewhere is replaced by the host's value. Responses are
     * handled as in halfJobDataList, using myAdapter and rvRecruit, except that errors show no
     * toast.
     */
    private void getList() {
        // Records that a list load has happened, which setDistrict checks.
        refreshFlag = "1";
        if (getActivity() instanceof SearchResultActivity) {
            SearchResultActivity searchResultActivity = (SearchResultActivity) getActivity();
            key = searchResultActivity.getKey();
            cityId = searchResultActivity.getCityId();
        } else if (getActivity() instanceof HunterMainActivity) {
            HunterMainActivity hunterMainActivity = (HunterMainActivity) getActivity();
            cityId = hunterMainActivity.getCityId();
        }
        RequestUtils.getAllPos(ctx,
                page,
                isRec,
                key,
                age,
                amount,
                report,
                company_type,
                scale,
                edu,
                is_gradute,
                lang,
                exp,
                uid,
                jobId,
                jobcId,
                postId,
                sex,
                provid,
                cityId,
                district,
                minwage,
                maxwage,
                salary_type,
                timeLimit,
                order,
                AccountManger.getInstance().getLat(),
                AccountManger.getInstance().getLnt(),
                distance_range,
                village,
                metro_station,
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String t, String msg) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<CompanyBean> recruitList = JSONUtils.jsonString2Beans(t, CompanyBean.class);
                        // On page 1 the old rows are dropped before the new ones are added, so a
                        // refresh replaces the list instead of extending it.
                        if (page == 1) {
                            myAdapter.getData().clear();
                            myAdapter.notifyDataSetChanged();
                        }
                        // An empty first page shows tv_nodata instead of the list. Any other
                        // result shows the list again, which undoes the hiding left by an earlier
                        // empty page.
                        if (page == 1 && recruitList.size() == 0) {
                            tv_nodata.setVisibility(View.VISIBLE);
                            rvRecruit.setVisibility(View.GONE);
                        } else {
                            tv_nodata.setVisibility(View.GONE);
                            rvRecruit.setVisibility(View.VISIBLE);
                        }

                        if (recruitList.size() < BaseAppConfig.PAGE_LIMIT) {
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        myAdapter.addData(recruitList);
                        page++;
                    }

                    @Override
                    public void onError(int code, String error) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Takes the city from the caller and, when the host is SearchResultActivity, the keyword too.
     * The value "change" means only the city changed, and it refreshes only while getList has
     * never run. Any other value is stored as the district and always calls autoRefresh, whose
     * onRefresh resets page and reloads the visible list.
     */
    public void setDistrict(String cityId, String district) {
        if (getActivity() instanceof SearchResultActivity) {
            SearchResultActivity searchResultActivity = (SearchResultActivity) getActivity();
            key = searchResultActivity.getKey();
        }
        this.cityId = cityId;
        if ("change".equals(district)) {
            if (refreshFlag.equals("0")) {
                refreshLayout.autoRefresh();
            }

        } else {
            this.district = district;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the city chosen under request code 10 from its "id" extra, and a pick that
        // returns no data leaves cityId unchanged. The next getList overwrites it with the host's
        // city when the host is SearchResultActivity or HunterMainActivity.
        if (requestCode == 10 && data != null) {
            cityId = data.getStringExtra("id");
        }
    }

    /**
     * Opts this fragment into EventBus so that Refresh below can receive GeneralMessageEvent
     * posts.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Event code REFRESH_SEARCH carries a new keyword and reloads from page 1 whichever list is visible.
     * When the host is SearchResultActivity, getList replaces this key with the activity's own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Refresh(GeneralMessageEvent messageEvent) {
        if (messageEvent.getCode() == BaseAppConfig.REFRESH_SEARCH) {
            // String concatenation turns null content into the text "null", so key is never left
            // null.
            key = "" + messageEvent.getContent();
            page = 1;
            if (rv_recruitHalf.isShown()) {
                halfJobDataList();
            } else {
                getList();
            }

        } else if (messageEvent.getCode() == BaseAppConfig.REFRESH_POSTION) {
            // The host's city picker changed the city: the zone pop is built again for it.
            cityId = ((SearchResultActivity) getActivity()).getCityId();
            // Clearing the pop sends the next lyZone tap to getZoneFilterData, which matches the
            // region tree against the new cityId.
            zoneFilterPop = null;
        }
    }
}
