/*
 * Shows one tab of job listings in either of two lists: the normal position list (rvList) or the
 * part-time list (rvHalfList). listType chooses which one is loaded and shown. initView does
 * nothing; initData reads the "postid" and "type" arguments, sets up both adapters, chooses the
 * sort order from "type" and loads page 1 of the normal list. Refresh, load-more and EventBus
 * events all go back through listData or halfJobDataList, and these share the page counter and the
 * filter fields. Each success callback fills its adapter, toggles the no-data text, enables or
 * disables load-more and advances the page.
 */
package com.ixvera.cozhaopin.ui.position;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.HalfAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.ixvera.cozhaopin.bean.LocationBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.home.HalfDayDetailActivity;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
import com.ixvera.cozhaopin.ui.position.adapter.PositionChildAdapter;
import com.ixvera.cozhaopin.ui.position.bean.PosFilterParmsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PositionChildFragment extends LazyBaseFragments {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.rvList)
    RecyclerView rvList;

    @BindView(R.id.rvHalfList)
    RecyclerView rvHalfList;

    @BindView(R.id.tvNodata)
    TextView tvNodata;

    private HalfAdapter halfAdapter;
    /**
     * The next page to request. Refresh and every event handled in refresh reset it to 1, and each
     * successful response advances it by one.
     */
    private int page = 1;
    PositionChildAdapter positionChildAdapter;
    private String order = "rec";//rec：推荐 distance：距离 new：最新
    /**
     * Replaced by the filter events. halfJobDataList reads its category and settlement from it.
     */
    private PosFilterParmsBean posFilterParmsBean;



    /**
     * Comes from the "type" argument and chooses order in initData.
     */
    private String type;
    /**
     * The normal list's filters start empty and are set only by the Pos_Parms event.
     */
    private String minwage = "";
    private String maxwage = "";
    private String  education = "";
    private String  experience = "";

    private String scale = "";  //规模
    private String time_limit ="" ;  //时长
    private String company_type ="" ;  //公司类型

    private String cityId = "";   //城市ID

    /**
     * Set to "1" by Pos_Parms and to "2" by Pos_Parms_half. Refresh, load-more and the other
     * events load whichever list this names.
     */
    private String listType="1";   //1 正常列表 2 兼职列表

    /**
     * Starts from the "postid" argument and is later replaced by CHANGE_ATTENTION_POS.
     */
    private   String postid  ="" ;   //岗位分类


    /**
     * Area filters used by both lists and updated only by the Pos_zone event.
     */
    private  String  village ="";
    private  String metro_station = "";



    @Override
    public int bindLayout() {
        return R.layout.frag_positionchild;
    }

    @Override
    public void initView() {
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts this fragment into EventBus handling, and refresh below is its subscriber.
        return  true;
    }

    @Override
    public void initData() {
        // Both "postid" and "type" must be in the arguments. A missing "type" makes the equals
        // call below throw.
        postid = getArguments().getString("postid");

        posFilterParmsBean = new PosFilterParmsBean();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(linearLayoutManager);
        positionChildAdapter = new PositionChildAdapter();
        rvList.setAdapter(positionChildAdapter);


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        rvHalfList.setLayoutManager(linearLayoutManager2);


        // Part-time rows open HalfDayDetailActivity through the click listener set further down.
        halfAdapter = new HalfAdapter(getContext(),0);
        rvHalfList.setAdapter(halfAdapter);


        type = getArguments().getString("type");

        // For example, "0" gives rec and "1" gives distance. Any other value, such as "2", gives
        // new.
        if(type.equals("0")){
            //推荐
            order="rec";

        }else if(type.equals("1")){

            //距离
            order = "distance";
        }else {

            //发布
            order = "new";
        }

        // The first load is always the normal list at page 1, since listType starts as "1".
        listData(order);


        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only refresh resets the page here. Load-more relies on the success callback
                // having already advanced it.
                page = 1;
                if(listType.equals("1")){
                    listData(order);

                }else {
                    halfJobDataList();
                }
            }
        });


        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page stored by the last success. After page 1 loads, page is 2, so
                // this asks for page 2.
                if(listType.equals("1")){
                    listData(order);

                }else {
                    halfJobDataList();
                }
            }
        });


        positionChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // Passes the id of the CompanyBean at the tapped position to the job detail
                // screen.
                bundle.putString("id",positionChildAdapter.getData().get(position).getId());
                MyApplication.openActivity(ctx, JobDetailActivity.class, bundle);

            }
        });


        halfAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HalfDayBean>() {
            @Override
            public void onItemClick(View view, int position, HalfDayBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                MyApplication.openActivity(getContext(), HalfDayDetailActivity.class, bundle);

            }

            @Override
            public void onItemLongClick(View view, int position, HalfDayBean bean) {

            }
        });

    }

    private void listData(String order){

        // Posts every filter together with the stored longitude and latitude as a JSON body. Empty
        // strings are sent for filters that are not set.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ALL_POS)
                .addParam("order",order)
                .addParam("page",page+"")
                .addParam("minwage",minwage)
                .addParam("maxwage",maxwage)
                .addParam("education",education)
                .addParam("experience",experience)
                .addParam("cityid",cityId)
                .addParam("postid",postid)
                .addParam("scale",scale)
                .addParam("time_limit",time_limit)
                .addParam("company_type",company_type)
                .addParam("village",village)
                .addParam("metro_station",metro_station)
                .addParam("lng", AccountManger.getInstance().getLnt())
                .addParam("lat",AccountManger.getInstance().getLat())
                .post()
                .json()


                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // Both finish calls run whichever gesture started the request, and one of
                        // them is simply a no-op.
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        List<CompanyBean> list =JSONUtils.jsonString2Beans(json,CompanyBean.class);


                        // The no-data text is shown only when the first page is empty. An empty
                        // later page leaves the existing rows visible.
                        if(list.size()==0&&page==1){
                            tvNodata.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }else {
                            tvNodata.setVisibility(View.GONE);
                            rvList.setVisibility(View.VISIBLE);
                        }


                        // A page shorter than BaseAppConfig.PAGE_LIMIT is taken as the last one.
                        // For example, with a limit of 10, 7 items turn load-more off and 10 items
                        // keep it on.
                        if(((list.size() < BaseAppConfig.PAGE_LIMIT)) ) {
                            refresh_layout.setEnableLoadMore(false);
                        }else {
                            refresh_layout.setEnableLoadMore(true);
                        }

                        // Page 1 replaces the adapter contents through addNewData, and later pages
                        // are appended.
                        if(page==1){
                            positionChildAdapter.addNewData(list);
                        }else {
                            positionChildAdapter.addData(list);
                        }
                        // The page advances only on success, so a failed load-more asks for the
                        // same page again.
                        page++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        // Server errors are shown as a toast, while network failures in onFailure
                        // only stop the spinners.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }
                });





    }


    /**
     * 兼职岗位列表
     */
    private void halfJobDataList() {
        // The part-time request takes category and settlement from posFilterParmsBean, plus the
        // shared city, area and order. It uses fixed 0 and empty-string values for the remaining
        // positions and passes latitude before longitude.
        RequestUtils.getHalfPos(ctx, page, 0, "", posFilterParmsBean.getCategory(),  posFilterParmsBean.getSettlement(), "", cityId, "", village,metro_station, order, AccountManger.getInstance().getLat(), AccountManger.getInstance().getLnt(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<HalfDayBean> list = JSONUtils.jsonString2Beans(json, HalfDayBean.class);
                // Unlike the normal list, page 1 clears the adapter first and then always appends
                // below.
                if (page == 1) {
                    halfAdapter.clear();
                    halfAdapter.notifyDataSetChanged();
                }

                if (page == 1 && list.size() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                    rvHalfList.setVisibility(View.GONE);
                }else {

                    tvNodata.setVisibility(View.GONE);
                    rvHalfList.setVisibility(View.VISIBLE);
                }
                if ((list.size() < BaseAppConfig.PAGE_LIMIT)) {
                    refresh_layout.setEnableLoadMore(false);
                }else {
                    refresh_layout.setEnableLoadMore(true);
                }
                halfAdapter.appendToList(list);
                page++;

            }

            @Override
            public void onError(int code, String msg) {
                // Server errors are shown to the user, as for the normal list.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });

    }


    /**
     * Runs on the main thread. Every handled case resets page to 1 before reloading, so the new
     * results replace the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(GeneralMessageEvent event) {

        switch (event.getCode()) {

            // Switches to the normal list and copies the wage, education, experience, scale,
            // duration and company-type filters. The village and metro filters stay as they were.
            case BaseAppConfig.Pos_Parms://职位筛选

                page=1;
                posFilterParmsBean = (PosFilterParmsBean) event.getContent();

                listType="1";
                minwage = posFilterParmsBean.getMinwage();
                maxwage = posFilterParmsBean.getMaxwage();
                education = posFilterParmsBean.getEdu();
                experience = posFilterParmsBean.getExp();
                scale = posFilterParmsBean.getScale();
                time_limit = posFilterParmsBean.getTimeLimit();
                company_type = posFilterParmsBean.getCompany_type();
                rvList.setVisibility(View.VISIBLE);
                rvHalfList.setVisibility(View.GONE);
                listData(order);
                break;
            // The content is turned into text by concatenation, so a null content becomes the
            // string "null".
            case BaseAppConfig.REFRESH_POSTION_ID:
                //地址id
                cityId = event.getContent()+"";

                page=1;
                if(listType.equals("1")){
                    listData(order);

                }else {
                    halfJobDataList();
                }
                break;
            // Changes only the position category and reloads whichever list is active.
            case BaseAppConfig.CHANGE_ATTENTION_POS:
                //职位分类id

                postid = "" + event.getContent();
                page=1;
                if(listType.equals("1")){
                    listData(order);

                }else {
                    halfJobDataList();
                }

                break;
            // The content must be a LocationBean, or the cast throws a ClassCastException.
            case BaseAppConfig.REFRESH_POSTION://定位城市

                cityId = ((LocationBean) event.getContent()).getId();

                page = 1;

                if(listType.equals("1")){
                    listData(order);

                }else {
                    halfJobDataList();
                }

                break;
            // Switches to the part-time list. Later refreshes and events keep loading it until a
            // Pos_Parms event arrives.
            case BaseAppConfig.Pos_Parms_half://招工列表筛选按钮

                listType="2";

                posFilterParmsBean = (PosFilterParmsBean) event.getContent();

                page = 1;
                rvList.setVisibility(View.GONE);
                rvHalfList.setVisibility(View.VISIBLE);
                halfJobDataList();
                break;

            // Reloads the active list from page 1 without changing any filter.
            case BaseAppConfig.REFRESH_COLLECTION_COMPANY:

                page = 1;

                if(listType.equals("1")){
                    listData(order);

                }else {
                    halfJobDataList();
                }

                break;
            // Updates the area filters that both lists send and reloads the active one.
            case BaseAppConfig.Pos_zone:

                page = 1;

                posFilterParmsBean = (PosFilterParmsBean) event.getContent();


                village = posFilterParmsBean.getVillage();
                metro_station =posFilterParmsBean.getMetro_station();

                if(listType.equals("1")){
                    listData(order);

                }else {
                    halfJobDataList();
                }


                break;
            default:
                break;
        }
    }
}
