/*
 * Shows a promotion dashboard with three parts: a header with the signed-in user's avatar and
 * name, period totals with a line chart, and a searchable ranking list. initData attaches the list
 * adapter and sends the first ranking and promotion requests, then re-queries the ranking on every
 * edit of edContent. The period lives in defaultType. The filter pop writes it and re-runs
 * getMyPromotionData, whose success handler fills the counts and rebuilds the chart through
 * initBarChat. The chart's entries, x labels and index map are fields that each rebuild clears and
 * refills, and the x-axis formatter reads xString when the chart draws.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.ChangeFilterPop;
import com.ixvera.cozhaopin.ui.mine.adapter.PlatfromAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.MyPromotionBean;
import com.ixvera.cozhaopin.ui.mine.bean.PushFilterBean;
import com.ixvera.cozhaopin.ui.mine.bean.PushInviteBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PlatfromPushActivity extends BaseActivity {
    @BindView(R.id.mLineChart)
    LineChart barChart;

    @BindView(R.id.tvChange)
    TextView tvChange;

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.imgHeader)
    RoundedImageView imgHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAllSaleMan)
    TextView tvAllSaleMan;
    @BindView(R.id.tvAllPushCounts)
    TextView tvAllPushCounts;
    @BindView(R.id.tvMonthCounts)
    TextView tvMonthCounts;
    @BindView(R.id.tvDayCounts)
    TextView tvDayCounts;
    @BindView(R.id.tvYearCounts)
    TextView tvYearCounts;
    @BindView(R.id.tvCounts)
    TextView tvCounts;

    @BindView(R.id.edContent)
    EditText edContent;
    PlatfromAdapter myPushAdapter;

    /**
     * Period sent as the type parameter; starts as month and is replaced by the filter pop's
     * choice of year, quarter, month or week.
     */
    private String defaultType = "month";

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);
        // The adapter must exist before the first ranking request, because that request's success
        // handler clears and refills myPushAdapter.
        myPushAdapter = new PlatfromAdapter();
        rvList.setAdapter(myPushAdapter);
        // The first load sends whatever edContent holds at start; the watcher is attached only
        // afterwards, so this call is not doubled by it.
        getInvitationRankingList(edContent.getText().toString());
        getMyPromotionData();
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit sends its own request; only the response to the latest one is shown.
                getInvitationRankingList(edContent.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Posts the current defaultType. A parsed response fills the header and counts and redraws the
     * chart, a null parse shows the failure toast, and onError and onFailure leave the screen as
     * it was.
     */
    private void getMyPromotionData() {
        BaseOkHttpClient.newBuilder()
                .addParam("type", defaultType)
                .url(NetUrlUtils.GET_PROMOTION_DATA)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        MyPromotionBean myPromotionBean = JSONUtils.jsonString2Bean(data, MyPromotionBean.class);
                        if (myPromotionBean != null) {
                            // Avatar and name come from AccountManger rather than the response;
                            // the response supplies only the counts and the chart data.
                            ImageUtils.getPic(AccountManger.getInstance().getUserAdv(), imgHeader, PlatfromPushActivity.this,
                                    R.mipmap.default_ava);
                            String userName = AccountManger.getInstance().getUserName();
                            tvName.setText(userName);
                            tvAllSaleMan.setText(String.valueOf(myPromotionBean.getAgent_count()));
                            tvAllPushCounts.setText(String.valueOf(myPromotionBean.getAll_count()));
                            tvMonthCounts.setText(String.valueOf(myPromotionBean.getMonth_count()));
                            tvDayCounts.setText(String.valueOf(myPromotionBean.getToday_count()));
                            tvYearCounts.setText(String.valueOf(myPromotionBean.getYear_count()));
                            // tvCounts shows the month count only when the type is month; year,
                            // quarter and week all show the year count.
                            if (defaultType.equals("month")) {
                                tvCounts.setText(String.valueOf(myPromotionBean.getMonth_count()));
                            }else{
                                tvCounts.setText(String.valueOf(myPromotionBean.getYear_count()));
                            }
                            initBarChat(myPromotionBean.getDate_list(), myPromotionBean.getCharts());
                        } else {
                            toast("数据获取失败");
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platfrompush;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @OnClick({R.id.imgClose, R.id.tvChange})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                finish();
                break;
            case R.id.tvChange://切换
                setChangePopData();
                break;
        }
    }

    /**
     * Built on the first tap of tvChange and reused afterwards, so it keeps the option list and
     * listener it was created with.
     */
    private ChangeFilterPop changeFilterPop;

    /**
     * Each option pairs a display name with a type value, in the order year, quarter, month, week;
     * confirm maps the picked name back into defaultType.
     */
    private void setChangePopData() {
        List<PushFilterBean> myEduInfoBeans = new ArrayList<>();
        PushFilterBean info = new PushFilterBean();
        info.setName("今年");
        info.setValue("year");
        myEduInfoBeans.add(info);
        PushFilterBean info1 = new PushFilterBean();
        info1.setName("本季度");
        info1.setValue("quarter");
        myEduInfoBeans.add(info1);
        PushFilterBean info2 = new PushFilterBean();
        info2.setName("本月");
        info2.setValue("month");
        myEduInfoBeans.add(info2);
        PushFilterBean info3 = new PushFilterBean();
        info3.setName("本周");
        info3.setValue("week");
        myEduInfoBeans.add(info3);
        if (changeFilterPop == null) {
            changeFilterPop = new ChangeFilterPop(ctx, myEduInfoBeans, tvChange, new MyEduOnClickListener());
            changeFilterPop.setPopupGravity(Gravity.BOTTOM);
        }
        changeFilterPop.showPopupWindow();
    }

    /**
     * Receives the option picked in the pop, shows its name on tvChange and reloads promotion data
     * for the new period.
     */
    private class MyEduOnClickListener implements ChangeFilterPop.OnClickListener {
        @Override
        public void confirm(PushFilterBean myEduInfoBeans) {
            tvChange.setText(myEduInfoBeans.getName());
            // The type is chosen by comparing the option's name: the month, year and quarter names
            // map to their values, and every other name falls through to week.
            if (myEduInfoBeans.getName().equals("本月")) {
                defaultType = "month";
            } else if (myEduInfoBeans.getName().equals("今年")) {
                defaultType = "year";
            } else if (myEduInfoBeans.getName().equals("本季度")) {
                defaultType = "quarter";
            } else {
                defaultType = "week";
            }
            getMyPromotionData();
        }
    }


    /**
     * Chart state kept between rebuilds; initBarChat clears all three before refilling them, so a
     * period change never mixes old points or labels with new ones.
     */
    List<Entry> mBarEntries = new ArrayList<>();
    List<String> xString = new ArrayList<>();
    private Map<Integer, Integer> map = new HashMap<>();

    /**
     * Places one point per date label: x is the label's index and y is the count of the chart row
     * whose dateFormat the label contains, or 0 when no row matches. Example: labels 05-01, 05-02,
     * 05-03 and one row with dateFormat 05-02 and counts 5 give points (0,0), (1,5), (2,0).
     */
    private void initBarChat(List<String> date_list, List<MyPromotionBean.ChartsBean> date_list1) {
        //设置没有数据时显示的文字
        barChart.setNoDataText("正在初始化...");
        //x轴的数据
        mBarEntries.clear();
        xString.clear();
        map.clear();
        for (int i = 0; i < date_list.size(); i++) {
            map.put(i, 0);
            xString.add(date_list.get(i));
        }
        for (int i = 0; i < xString.size(); i++) {
            // When several rows match one label, the last matching row wins, since each match
            // overwrites map entry i.
            for (int i1 = 0; i1 < date_list1.size(); i1++) {
                if (xString.get(i).contains(date_list1.get(i1).getDateFormat())) {
                    map.put(i, date_list1.get(i1).getCounts());
                }
            }
        }

        for (Integer i : map.keySet()) {
            // The index becomes the x value; BarEntry is an Entry subclass, so it fits the
            // LineDataSet built below.
            BarEntry barEntry = new BarEntry(Float.parseFloat("" + i), map.get(i));
            mBarEntries.add(barEntry);
        }

        //x轴样式设置
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Turns an x value back into its date label, e.g. 1.0 gives xString[1]. A value
                // outside the list throws an index exception, which is caught so the label shows
                // the plain integer instead.
                try {
                    return xString.get((int) value);
                } catch (Exception ex) {
                    return "" + (int) value;
                }
            }
        });
        xAxis.setGranularity(1f);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setGranularity(5f);

        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });
        rightAxis.setDrawZeroLine(true);
        // A step of 1 keeps right-axis ticks on whole numbers, matching the int formatter above.
        rightAxis.setGranularity(1f);


        barChart.setTouchEnabled(true); // 设置是否可以触摸
        barChart.setDragEnabled(true);// 是否可以拖拽
        barChart.setScaleEnabled(true);// 是否可以缩放
        barChart.setScaleXEnabled(true); //设置X轴是否可以缩放
        barChart.getAxisLeft().setDrawZeroLine(true);
        // The left axis keeps its zero line but hides labels and axis line, so counts are read
        // from the right axis only.
        barChart.getAxisLeft().setDrawLabels(false);
        barChart.getAxisLeft().setDrawAxisLine(false);
        barChart.getAxisRight().setDrawAxisLine(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.setDescription(null);
        barChart.getLegend().setEnabled(false);
        // The data set's label is empty because the legend is disabled above.
        LineDataSet barDataSet = new LineDataSet(mBarEntries, "");
        barDataSet.setColor(Color.parseColor("#39A8A1"));
        LineData barData = new LineData(barDataSet);
        barChart.setData(barData);
        barChart.invalidate();
    }

    /**
     * Goes up by one with each ranking request; a response is applied only if the number it
     * captured still equals this field.
     */
    private int rankingRequestSeq;

    private void getInvitationRankingList(String keyword) {
        final int seq = ++rankingRequestSeq;
        // pid is always sent empty, and keyword is the current search text.
        BaseOkHttpClient.newBuilder()
                .addParam("pid", "")
                .addParam("keyword", keyword)
                .url(NetUrlUtils.INVITE_MEMBER)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Example: typing two letters sends requests 1 and 2; if reply 1 arrives
                        // after request 2 was sent, 1 != 2, so reply 1 is dropped.
                        if (seq != rankingRequestSeq) {
                            return;
                        }
                        List<PushInviteBean> pushInviteBeans = JSONUtils.jsonString2Beans(data, PushInviteBean.class);
                        // Clearing before adding makes each accepted response replace the list
                        // instead of appending to it.
                        myPushAdapter.getData().clear();
                        myPushAdapter.addNewData(pushInviteBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


}
