/*
 * Two-level picker for a metro station: the left list shows the metro lines of a city and the
 * right list shows the stations of the selected line. initData reads the city name and id from the
 * Intent, sets up both lists and calls getBusLine. Its reply goes to setBusLine, which preselects
 * the first line and fetches that line's stations through getBusLinePos and setBusLinePos. Tapping
 * a line fetches its stations again. Tapping a station stores its id and a "line - station" label
 * in point and pointName. The confirm button returns these two values and refuses while no station
 * is chosen. Both lists allow only one checked row.
 */
package com.ixvera.cozhaopin.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.home.adapter.FilterBusLineAdapter01;
import com.ixvera.cozhaopin.ui.home.adapter.FilterBusLineAdapter02;
import com.ixvera.cozhaopin.ui.home.baen.BussinessBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description:选择地铁站
 */
public class Activity_ChoseDiTie extends BaseActivity {

    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.rvContent02)
    RecyclerView rvContent02;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.tvCity)
    TextView tvCity;
    private FilterBusLineAdapter01 filterBusLineAdapter01;
    private FilterBusLineAdapter02 filterBusLineAdapter02;
    /**
     * Holds the most recent line list parsed in getBusLine's success callback.
     */
    List<BussinessBean> zoneThreeTreeBeanList = new ArrayList<>();
    private String posline = "";
    /**
     * Name of the currently selected line. It is set when the first line is preselected and on
     * each line tap, and it is read when a station is tapped to build pointName.
     */
    private String poslineName = "";

    /**
     * Id of the chosen station as a string. An empty value blocks the confirm button.
     */
    private String point = "";
    private String cityId = "";
    /**
     * Display label in the form "line - station", returned as "pointName".
     */
    private String pointName = "";

    @Override
    protected void initData() {
        initTitle("地铁");
        right_title.setText("确定");
        tvCity.setText(getIntent().getStringExtra("cityName"));
        right_title.setTextColor(0xFF39A8A1);
        String s = getIntent().getStringExtra("cityId");
        cityId = s;
        LinearLayoutManager mColorLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(mColorLayoutManager);
        filterBusLineAdapter01 = new FilterBusLineAdapter01();
        rvContent.setAdapter(filterBusLineAdapter01);
        LinearLayoutManager mColorLayoutManager02 = new LinearLayoutManager(this);
        rvContent02.setLayoutManager(mColorLayoutManager02);
        filterBusLineAdapter02 = new FilterBusLineAdapter02();
        rvContent02.setAdapter(filterBusLineAdapter02);
        // Starts the chain: line list, then the first line's stations.
        getBusLine(s);
        right_title.setOnClickListener(v -> {
            // Only the station id is checked. A line being selected is not enough to confirm.
            if (Utils.isEmpty(point)) {
                ToastUtils.show(Activity_ChoseDiTie.this, "请选择站点");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("metro_station", point);
            intent.putExtra("pointName", pointName);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Posts the city id as "cityid". Only a successful reply updates the screen; errors and
     * failures are silently ignored.
     */
    private void getBusLine(String pid) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BUS_LINE)
                .addParam("cityid", pid)
                .post().json()
                .build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<BussinessBean> zoneTreeBeanList = JSONUtils.jsonString2Beans(data, BussinessBean.class);
                zoneThreeTreeBeanList = zoneTreeBeanList;
                setBusLine(zoneTreeBeanList);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void setBusLine(List<BussinessBean> zoneTreeBeanList) {
        for (int i = 0; i < zoneTreeBeanList.size(); i++) {
            // The first line starts checked and its name is stored, so a station label has a line
            // name even if the user never taps a line.
            if (i == 0) {
                zoneTreeBeanList.get(i).setIfCheck(true);
                poslineName = zoneTreeBeanList.get(i).getName();
            } else {
                zoneTreeBeanList.get(i).setIfCheck(false);
            }
        }
        filterBusLineAdapter01.addNewData(zoneTreeBeanList);
        // An empty line list sends no station request, so the right list stays empty.
        if (filterBusLineAdapter01.getData().size() > 0) {
            getBusLinePos(filterBusLineAdapter01.getData().get(0).getId() + "");
        }
        filterBusLineAdapter01.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every flag and then checks only the tapped row, which keeps the selection
                // single.
                for (int i = 0; i < filterBusLineAdapter01.getData().size(); i++) {
                    filterBusLineAdapter01.getData().get(i).setIfCheck(false);
                }
                filterBusLineAdapter01.getData().get(position).setIfCheck(true);
                filterBusLineAdapter01.notifyDataSetChanged();
                posline = filterBusLineAdapter01.getData().get(position).getId() + "";
                poslineName = filterBusLineAdapter01.getData().get(position).getName();
                // Loads the stations of the tapped line. They are shown in the right list through
                // setBusLinePos.
                getBusLinePos(filterBusLineAdapter01.getData().get(position).getId() + "");
            }
        });
    }

    /**
     * Posts the line id as "metro_id" and passes the parsed stations to setBusLinePos. Errors and
     * failures do nothing.
     */
    private void getBusLinePos(String pid) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BUS_LINE_POS)
                .addParam("metro_id", pid)
                .post().json()
                .build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                List<BussinessBean> zoneTreeBeanList = JSONUtils.jsonString2Beans(data, BussinessBean.class);
                setBusLinePos(zoneTreeBeanList);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void setBusLinePos(List<BussinessBean> zoneTreeBeanList) {
        // Stations arrive with no row checked, and the station listener is re-attached after each
        // load.
        for (int i = 0; i < zoneTreeBeanList.size(); i++) {
            zoneTreeBeanList.get(i).setIfCheck(false);
        }
        filterBusLineAdapter02.addNewData(zoneTreeBeanList);
        filterBusLineAdapter02.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The same clear-then-set pattern as the line list gives a single checked station.
                for (int i = 0; i < filterBusLineAdapter02.getData().size(); i++) {
                    filterBusLineAdapter02.getData().get(i).setIfCheck(false);
                }
                filterBusLineAdapter02.getData().get(position).setIfCheck(true);
                filterBusLineAdapter02.notifyDataSetChanged();
                point = filterBusLineAdapter02.getData().get(position).getId() + "";
                // The label uses the line selected at tap time: line "L2" and station "S5" give
                // "L2 - S5".
                pointName = poslineName + " - " + filterBusLineAdapter02.getData().get(position).getName();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choseditie;
    }
}
