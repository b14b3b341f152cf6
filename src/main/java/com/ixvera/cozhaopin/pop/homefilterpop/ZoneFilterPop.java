/*
 * A popup for picking a location filter in one of three modes: a district with business circles, a
 * metro line with its stations, or a distance from the current position. The left tab list built
 * by setList01data switches which panel is visible. Picking a district or a line sends a POST
 * request, and the parsed reply fills the next list. Choices build up in five string fields.
 * tvSure passes them to AlertListener.ok and closes the popup, while tvCancel empties them and
 * unchecks the lists but leaves the popup open.
 */
package com.ixvera.cozhaopin.pop.homefilterpop;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.popup.BasPop;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.home.adapter.FilterBusLineAdapter01;
import com.ixvera.cozhaopin.ui.home.adapter.FilterBusLineAdapter02;
import com.ixvera.cozhaopin.ui.home.adapter.FilterNearbyAdapter01;
import com.ixvera.cozhaopin.ui.home.adapter.FilterZoneAdapter;
import com.ixvera.cozhaopin.ui.home.adapter.FilterZoneAdapter02;
import com.ixvera.cozhaopin.ui.home.adapter.FilterZoneAdapter03;
import com.ixvera.cozhaopin.ui.home.baen.BussinessBean;
import com.ixvera.cozhaopin.ui.home.baen.PopFilterTypeBean;
import com.ixvera.cozhaopin.ui.home.baen.ZoneThreeTreeBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZoneFilterPop extends BasPop<ZoneFilterPop, String> {
    AlertListener alertListener;
    TextView tvCancel;
    TextView tvSure;
    RecyclerView rvContent;

    RecyclerView rvContent02;
    RecyclerView rvContent03;
    private FilterZoneAdapter filterZoneAdapter;
    private FilterZoneAdapter02 filterZoneAdapter02;
    private FilterZoneAdapter03 filterZoneAdapter03;
    /**
     * The five selection fields start as "" and go back to "" when cleared, so an empty string
     * passed to ok means nothing was chosen in that group. The district and metro groups are not
     * reset against each other, so both can carry values at once.
     */
    private String district = ""; //区域
    private String cirCleId = ""; //商圈
    private String posline = ""; //线路
    private String point = ""; //站点
    private String nearby = ""; //附近
    private String cityId;

    /**
     * The city id is read only by getBusLine, so it has to be set before the metro tab is first
     * opened to reach the request as cityid.
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Holds the same list object passed to setList02data; its items' check flags are changed in
     * place.
     */
    List<ZoneThreeTreeBean.ChildDTO.ChildDTO2> zoneList = new ArrayList<>();

    /**
     * Holds the metro lines from the last successful getBusLine reply; while it is empty, opening
     * the metro tab sends the request again.
     */
    List<BussinessBean> zoneThreeTreeBeanList = new ArrayList<>();
    TextView tvChaneCity;
    TextView tvCityName;

    LinearLayoutManager linearLayoutManager;

    public ZoneFilterPop(Activity Activity) {
        super(Activity);


    }


    /**
     * Binds the views and gives each RecyclerView its adapter. The set…data methods and every
     * click handler use these adapters, so they work only after this has run.
     */
    @Override
    protected void initViewsAndEvents() {
        tvCancel = (TextView) getContentView().findViewById(R.id.tvCancel);
        tvSure = (TextView) getContentView().findViewById(R.id.tvSure);
        rvContent = (RecyclerView) getContentView().findViewById(R.id.rvContent);
        rvContent02 = (RecyclerView) getContentView().findViewById(R.id.rvContent02);
        rvContent03 = (RecyclerView) getContentView().findViewById(R.id.rvContent03);
        tvChaneCity = (TextView) getContentView().findViewById(R.id.tvChaneCity);
        rvContentNearby = (RecyclerView) getContentView().findViewById(R.id.rvContentNearby);
        lyZonerv = (LinearLayout) getContentView().findViewById(R.id.lyZonerv);
        lyBusrv = (LinearLayout) getContentView().findViewById(R.id.lyBusrv);
        rvBus02 = (RecyclerView) getContentView().findViewById(R.id.rvBus02);
        rvBus03 = (RecyclerView) getContentView().findViewById(R.id.rvBus03);

        line = getContentView().findViewById(R.id.line);
        // A LayoutManager can belong to only one RecyclerView, so a fresh one is made for each
        // list; the field ends up holding the one given to rvContentNearby.
        linearLayoutManager = new LinearLayoutManager(mContext);
        rvContent.setLayoutManager(linearLayoutManager);
        filterZoneAdapter = new FilterZoneAdapter();
        rvContent.setAdapter(filterZoneAdapter);

        linearLayoutManager = new LinearLayoutManager(mContext);
        rvContent02.setLayoutManager(linearLayoutManager);
        filterZoneAdapter02 = new FilterZoneAdapter02();
        rvContent02.setAdapter(filterZoneAdapter02);

        linearLayoutManager = new LinearLayoutManager(mContext);
        rvContent03.setLayoutManager(linearLayoutManager);
        filterZoneAdapter03 = new FilterZoneAdapter03();
        rvContent03.setAdapter(filterZoneAdapter03);
        linearLayoutManager = new LinearLayoutManager(mContext);
        rvBus02.setLayoutManager(linearLayoutManager);
        filterBusLineAdapter01 = new FilterBusLineAdapter01();
        rvBus02.setAdapter(filterBusLineAdapter01);

        linearLayoutManager = new LinearLayoutManager(mContext);
        rvBus03.setLayoutManager(linearLayoutManager);
        filterBusLineAdapter02 = new FilterBusLineAdapter02();
        rvBus03.setAdapter(filterBusLineAdapter02);

        //附近
        linearLayoutManager = new LinearLayoutManager(mContext);
        rvContentNearby.setLayoutManager(linearLayoutManager);
        filterNearbyAdapter01 = new FilterNearbyAdapter01();
        rvContentNearby.setAdapter(filterNearbyAdapter01);

        tvChaneCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isEmpty(alertListener + "")) {
                    alertListener.changeCity();
                }
            }
        });

        // Sends the current selection strings as they are, including empty ones, and then closes
        // the popup.
        tvSure.setOnClickListener(view -> {


            alertListener.ok(district, cirCleId, posline, point, nearby);
            dismiss();
        });

        // Clears all five selections and unchecks every item in the district, circle, line,
        // station and nearby lists. It does not close the popup, call the listener, or change
        // which left tab is checked.
        tvCancel.setOnClickListener(view -> {
            point = "";
            nearby = "";
            posline = "";
            cirCleId = "";
            district = "";
            for (int i = 0; i < filterZoneAdapter02.getData().size(); i++) {
                filterZoneAdapter02.getData().get(i).setIfCheck(false);
            }
            filterZoneAdapter02.notifyDataSetChanged();
            for (int i = 0; i < filterZoneAdapter03.getData().size(); i++) {
                filterZoneAdapter03.getData().get(i).setIfCheck(false);
            }
            filterZoneAdapter03.notifyDataSetChanged();
            for (int i = 0; i < filterBusLineAdapter01.getData().size(); i++) {
                filterBusLineAdapter01.getData().get(i).setIfCheck(false);
            }
            filterBusLineAdapter01.notifyDataSetChanged();
            for (int i = 0; i < filterBusLineAdapter02.getData().size(); i++) {
                filterBusLineAdapter02.getData().get(i).setIfCheck(false);
            }
            filterBusLineAdapter02.notifyDataSetChanged();

            for (int i = 0; i < filterNearbyAdapter01.getData().size(); i++) {
                filterNearbyAdapter01.getData().get(i).setIfCheck(false);
            }
            filterNearbyAdapter01.notifyDataSetChanged();

        });

    }


    /**
     * Builds the left tabs by index: 0 is 区域 and starts checked, 1 is 地铁, and every index of 2 or
     * more is 附近. With size 3 that gives one tab of each kind; with size 4 it gives two 附近 tabs.
     */
    public void setList01data(int size) {

        List<PopFilterTypeBean> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                PopFilterTypeBean popFilterTypeBean = new PopFilterTypeBean();
                popFilterTypeBean.setName("区域");
                popFilterTypeBean.setIfCheck(true);
                list.add(popFilterTypeBean);
            } else if (i == 1) {
                PopFilterTypeBean popFilterTypeBean = new PopFilterTypeBean();
                popFilterTypeBean.setName("地铁");
                list.add(popFilterTypeBean);
            } else {
                PopFilterTypeBean popFilterTypeBean = new PopFilterTypeBean();
                popFilterTypeBean.setName("附近");
                list.add(popFilterTypeBean);
            }
        }
        filterZoneAdapter.addNewData(list);

        // BaseQuickAdapter keeps a single item click listener, so calling this method again
        // replaces the handler.
        filterZoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < filterZoneAdapter.getData().size(); i++) {
                    filterZoneAdapter.getData().get(i).setIfCheck(false);
                }
                filterZoneAdapter.getData().get(position).setIfCheck(true);
                filterZoneAdapter.notifyDataSetChanged();
                // Shows the district panel by default before the position checks. A position above
                // 2 matches no branch and so falls back to the district panel.
                lyZonerv.setVisibility(View.VISIBLE);
                lyBusrv.setVisibility(View.GONE);
                rvContentNearby.setVisibility(View.GONE);
                if (position == 0) { //区域
                    lyZonerv.setVisibility(View.VISIBLE);
                    lyBusrv.setVisibility(View.GONE);
                    rvContentNearby.setVisibility(View.GONE);
                }
                if (position == 1) { //地铁
                    lyZonerv.setVisibility(View.GONE);
                    lyBusrv.setVisibility(View.VISIBLE);
                    rvContentNearby.setVisibility(View.GONE);
                    // The metro lines are loaded lazily, only on the first open or after an empty
                    // or failed load.
                    if(zoneThreeTreeBeanList.size()==0) {
                        getBusLine();
                    }
                }
                if (position == 2) { //附近
                    lyZonerv.setVisibility(View.GONE);
                    lyBusrv.setVisibility(View.GONE);
                    rvContentNearby.setVisibility(View.VISIBLE);
                    // setNearby appends to nearbyList, so this guard keeps the six distance
                    // options from being added twice.
                    if(nearbyList.size()==0) {
                        setNearby();
                    }
                }
            }
        });

    }


    /**
     * Resets every item's check flag before showing the districts, so no district looks selected.
     * The circle list is not cleared here.
     */
    public void setList02data(List<ZoneThreeTreeBean.ChildDTO.ChildDTO2> list02) {
        this.zoneList = list02;
        for (int i = 0; i < zoneList.size(); i++) {
            zoneList.get(i).setIfCheck(false);
        }
        filterZoneAdapter02.addNewData(zoneList);
        filterZoneAdapter02.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < filterZoneAdapter02.getData().size(); i++) {
                    filterZoneAdapter02.getData().get(i).setIfCheck(false);
                }
                filterZoneAdapter02.getData().get(position).setIfCheck(true);
                filterZoneAdapter02.notifyDataSetChanged();
                // Position 0 is treated as no district: both district and cirCleId are emptied and
                // the circle list is cleared in place. Any other position stores that district's
                // id, drops earlier circle picks and requests that district's circles.
                if (position == 0) {
                    district="";
                    cirCleId="";
                    filterZoneAdapter03.getData().clear();
                    filterZoneAdapter03.notifyDataSetChanged();
                } else {
                    district = filterZoneAdapter02.getData().get(position).getId();
                    cirCleId = "";

                    getBussiness(filterZoneAdapter02.getData().get(position).getId() + "");

                }


            }
        });
    }

    /**
     * Posts the district id as "district". On success the reply is parsed into BussinessBean items
     * and handed to setList03data. The error and failure callbacks are empty, so the circle list
     * keeps its earlier content when a request fails.
     */
    private void getBussiness(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_BUSSINESS)
                .addParam("district", id)
                .post().json().build()
                .enqueue(mActivity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String responseBody, String msg) {
                        List<BussinessBean> beans = JSONUtils.jsonString2Beans(responseBody, BussinessBean.class);
                        setList03data(beans);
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
     * Circles can be multi-selected: each click toggles one item, and cirCleId is then rebuilt
     * from every checked item.
     */
    public void setList03data(List<BussinessBean> list03) {
        for (int i = 0; i < list03.size(); i++) {
            list03.get(i).setIfCheck(false);
        }
        filterZoneAdapter03.addNewData(list03);
        filterZoneAdapter03.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(filterZoneAdapter03.getData().get(position).isIfCheck()){
                    filterZoneAdapter03.getData().get(position).setIfCheck(false);
                }else{
                    filterZoneAdapter03.getData().get(position).setIfCheck(true);
                }

                filterZoneAdapter03.notifyDataSetChanged();
                // join the ids of all checked items with commas, then drop the trailing comma
                cirCleId = "";
                for (int i = 0; i < filterZoneAdapter03.getData().size(); i++) {
                    if (filterZoneAdapter03.getData().get(i).isIfCheck()) {
                        // Each checked id is put in front of the string built so far, so the order
                        // ends up reversed. With ids 3 and 7 checked in list order, the string
                        // goes "3," then "7,3," and is trimmed to "7,3".
                        cirCleId = filterZoneAdapter03.getData().get(i).getId() + "," + cirCleId;
                    }
                }
                // When nothing is checked the string stays "". Skipping the trim here avoids
                // substring(0, -1), which would throw.
                if(!Utils.isEmpty(cirCleId)) {
                    cirCleId = cirCleId.substring(0, cirCleId.length() - 1);
                }
            }
        });
    }


    /**
     * Holds the fixed distance options; it is filled by setNearby and its size tells whether that
     * has already happened.
     */
    List<BussinessBean> nearbyList = new ArrayList<>();

    /**
     * Posts cityId as "cityid". On success the parsed lines are stored in zoneThreeTreeBeanList,
     * which marks them as loaded, and are shown through setBusLine.
     */
    private void getBusLine() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BUS_LINE)
                .addParam("cityid", cityId)
                .post().json().build()
                .enqueue(mActivity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String responseBody, String msg) {
                        List<BussinessBean> beans = JSONUtils.jsonString2Beans(responseBody, BussinessBean.class);

                        zoneThreeTreeBeanList = beans;
                        setBusLine(beans);

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


    private FilterBusLineAdapter01 filterBusLineAdapter01;
    RecyclerView rvBus02;

    /**
     * Metro lines are single-select. Clicking one checks only that line, stores its id in posline,
     * clears any station picks in point and requests that line's stations.
     */
    private void setBusLine(List<BussinessBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIfCheck(false);
        }
        filterBusLineAdapter01.addNewData(list);
        filterBusLineAdapter01.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < filterBusLineAdapter01.getData().size(); i++) {
                    filterBusLineAdapter01.getData().get(i).setIfCheck(false);

                }

                filterBusLineAdapter01.getData().get(position).setIfCheck(true);
                filterBusLineAdapter01.notifyDataSetChanged();
                posline = filterBusLineAdapter01.getData().get(position).getId() + "";
                point = "";
                getBusLinePos(filterBusLineAdapter01.getData().get(position).getId() + "");
            }
        });
    }

    private FilterBusLineAdapter02 filterBusLineAdapter02;
    RecyclerView rvBus03;

    /**
     * Posts the line id as "metro_id" and passes the parsed stations to setBusLinePos. Failures
     * leave the station list as it was.
     */
    private void getBusLinePos(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BUS_LINE_POS)
                .addParam("metro_id", id)
                .post().json().build()
                .enqueue(mActivity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String responseBody, String msg) {
                        List<BussinessBean> beans = JSONUtils.jsonString2Beans(responseBody, BussinessBean.class);

                        setBusLinePos(beans);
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
     * Stations can be multi-selected. Each click toggles one item and rebuilds point from all
     * checked items, the same way cirCleId is rebuilt for business circles.
     */
    private void setBusLinePos(List<BussinessBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIfCheck(false);
        }
        filterBusLineAdapter02.addNewData(list);
        filterBusLineAdapter02.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (filterBusLineAdapter02.getData().get(position).isIfCheck()) {
                    filterBusLineAdapter02.getData().get(position).setIfCheck(false);
                } else {
                    filterBusLineAdapter02.getData().get(position).setIfCheck(true);
                }

                filterBusLineAdapter02.notifyDataSetChanged();
                point = "";
                for (int i = 0; i < filterBusLineAdapter02.getData().size(); i++) {
                    if (filterBusLineAdapter02.getData().get(i).isIfCheck()) {
                        // As with circles, the ids come out in reverse list order. With stations
                        // 12 and 15 checked, point becomes "15,12," and is then trimmed to
                        // "15,12".
                        point = filterBusLineAdapter02.getData().get(i).getId() + "," + point;
                    }
                }
                if(!Utils.isEmpty(point)){
                    point = point.substring(0, point.length() - 1);
                }
            }
        });
    }

    /**
     * Builds six fixed options whose id becomes the nearby value. For the distance entries the id
     * matches the metre count in the label, so 附近3公里 has id 3000.
     */
    public void setNearby() {
        BussinessBean bussinessBean = new BussinessBean();
        bussinessBean.setName("当前位置");
        bussinessBean.setIfCheck(false);
        bussinessBean.setId(100);
        nearbyList.add(bussinessBean);

        BussinessBean bussinessBean500 = new BussinessBean();
        bussinessBean500.setName("附件500米");
        bussinessBean500.setId(500);
        bussinessBean500.setIfCheck(false);
        nearbyList.add(bussinessBean500);

        BussinessBean bussinessBean1000 = new BussinessBean();
        bussinessBean1000.setName("附近1公里");
        bussinessBean1000.setId(1000);
        bussinessBean1000.setIfCheck(false);
        nearbyList.add(bussinessBean1000);

        BussinessBean bussinessBean3000 = new BussinessBean();
        bussinessBean3000.setName("附近3公里");
        bussinessBean3000.setId(3000);
        bussinessBean3000.setIfCheck(false);
        nearbyList.add(bussinessBean3000);

        BussinessBean bussinessBean5000 = new BussinessBean();
        bussinessBean5000.setName("附近5公里");
        bussinessBean5000.setId(5000);
        bussinessBean5000.setIfCheck(false);
        nearbyList.add(bussinessBean5000);

        BussinessBean bussinessBean10000 = new BussinessBean();
        bussinessBean10000.setName("附近10公里");
        bussinessBean10000.setId(10000);
        bussinessBean10000.setIfCheck(false);
        nearbyList.add(bussinessBean10000);


        filterNearbyAdapter01.addNewData(nearbyList);
        // Nearby is single-select: a click unchecks all options, checks the clicked one and stores
        // its id as a string in nearby.
        filterNearbyAdapter01.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < filterNearbyAdapter01.getData().size(); i++) {
                    filterNearbyAdapter01.getData().get(i).setIfCheck(false);

                }

                filterNearbyAdapter01.getData().get(position).setIfCheck(true);
                filterNearbyAdapter01.notifyDataSetChanged();
                nearby = filterNearbyAdapter01.getData().get(position).getId() + "";
            }
        });


    }


    RecyclerView rvContentNearby;

    private LinearLayout lyZonerv;
    private LinearLayout lyBusrv;


    private View line;

    private FilterNearbyAdapter01 filterNearbyAdapter01;




    public void setOnAlertListener(AlertListener alertListener) {
        this.alertListener = alertListener;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.pop_zonefilter;
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    /**
     * ok receives the five selection strings, district and line ids plus comma-joined circle and
     * station ids, with "" for any group left empty. changeCity is called from the tvChaneCity
     * click.
     */
    public interface AlertListener {
        void ok(String district, String cirCleId, String posline, String point, String nearby);

        void cancel();

        void changeCity();
    }
}
