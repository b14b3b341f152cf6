/*
 * Shows the user's promotion statistics and a searchable list of invited members. initData sets up
 * the list and fires two independent requests. One fetches the members matching the search box and
 * is repeated on each edit; the other fetches the counts and chart for the period held in
 * defaultType. Choosing a period in the filter popup updates defaultType and repeats only the
 * statistics request. The chart is rebuilt from each reply by matching every x-axis label against
 * the returned per-date counts, and labels with no match are plotted as zero.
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
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.ChangeFilterPop;
import com.ixvera.cozhaopin.ui.mine.adapter.MyPushAdapter;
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

public class MyPushActivity extends BaseActivity {
    @BindView(R.id.mLineChart)
    LineChart barChart;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.imgHeader)
    RoundedImageView imgHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAllCounts)
    TextView tvAllCounts;
    @BindView(R.id.tvMonthCounts)
    TextView tvMonthCounts;
    @BindView(R.id.tvDayCounts)
    TextView tvDayCounts;
    @BindView(R.id.tvCounts)
    TextView tvCounts;
    @BindView(R.id.edContent)
    EditText edContent;
    private ChangeFilterPop changeFilterPop;
    /**
     * The period sent with the statistics request. It starts as month and is changed only by the
     * popup's confirm callback, to month, year, quarter or week.
     */
    private String defaultType = "month";

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        // The adapter is created before any request, so the list callback always has a target when
        // a reply arrives.
        myPushAdapter = new MyPushAdapter();
        rvList.setAdapter(myPushAdapter);
        // The first list load uses whatever text the box holds now. Adding the watcher below does
        // not fire it, so this is the only initial call.
        getInvitationRankingList(edContent.getText().toString());
        getMyPromotionData();
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit sends a new request. Only a reply for the text still in the box
                // clears and refills the list; replies for older text are ignored.
                getInvitationRankingList(edContent.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    //获取推广数据
    private void getMyPromotionData() {
        // The two failure paths differ. A server error shows its message, while an IO failure is
        // ignored and leaves the previous numbers and chart on screen.
        RequestUtils.getPromotionData(this, AccountManger.getInstance().getUserId(), defaultType, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String data, String msg) {
                MyPromotionBean promotionBean = JSONUtils.jsonString2Bean(data, MyPromotionBean.class);
                if (promotionBean != null) {
                    // The avatar and name come from the stored account, not from the reply, and
                    // are refreshed on every successful load.
                    ImageUtils.getPic(AccountManger.getInstance().getUserAdv(), imgHeader, MyPushActivity.this, R.mipmap.default_ava);
                    String userName = AccountManger.getInstance().getUserName();
                    tvName.setText(userName);
                    // Only the month period shows the month count here. Every other period,
                    // including quarter and week, shows the year count.
                    if (defaultType.equals("month")) {
                        tvCounts.setText(String.valueOf(promotionBean.getMonth_count()));
                    } else  {
                        tvCounts.setText(String.valueOf(promotionBean.getYear_count()));
                    }
                    tvAllCounts.setText(String.valueOf(promotionBean.getAll_count()));
                    tvMonthCounts.setText(String.valueOf(promotionBean.getMonth_count()));
                    tvDayCounts.setText(String.valueOf(promotionBean.getToday_count()));
                    List<MyPromotionBean.ChartsBean> charts = promotionBean.getCharts();
                    initBarChat(promotionBean.getDate_list(),charts);
                } else {
                    toast("数据获取失败");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @OnClick({R.id.imgClose, R.id.tvChange})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                finish();
                break;
            case R.id.tvChange:
                setChangePopData();
                break;

        }
    }

    private class MyEduOnClickListener implements ChangeFilterPop.OnClickListener {

        /**
         * Maps the chosen option back to a period by its display text, not by its value field. Any
         * label other than the three checked falls back to week, which covers the week option.
         */
        @Override
        public void confirm(PushFilterBean bean) {
            tvChange.setText(bean.getName());
            if (bean.getName().equals("本月")) {
                defaultType = "month";
            } else if (bean.getName().equals("今年")) {
                defaultType = "year";
            } else if (bean.getName().equals("本季度")) {
                defaultType = "quarter";
            } else {
                defaultType = "week";
            }
            // Refetching redraws the counts and the chart. The invite list is not touched.
            getMyPromotionData();
        }

    }

    private void setChangePopData() {
        // The options run year, quarter, month, week, and each value matches the type string that
        // confirm assigns for that label.
        List<PushFilterBean> popRoadData = new ArrayList<>();
        PushFilterBean thisYearBean = new PushFilterBean();
        thisYearBean.setName("今年");
        thisYearBean.setValue("year");
        popRoadData.add(thisYearBean);
        PushFilterBean thisQuarterBean = new PushFilterBean();
        thisQuarterBean.setName("本季度");
        thisQuarterBean.setValue("quarter");
        popRoadData.add(thisQuarterBean);
        PushFilterBean thisMonthBean = new PushFilterBean();
        thisMonthBean.setName("本月");
        thisMonthBean.setValue("month");
        popRoadData.add(thisMonthBean);
        PushFilterBean thisWeekBean = new PushFilterBean();
        thisWeekBean.setName("本周");
        thisWeekBean.setValue("week");
        popRoadData.add(thisWeekBean);
        // The popup is built once, with the list and listener of the first call, and later taps
        // only show it again.
        if (changeFilterPop == null) {
            changeFilterPop = new ChangeFilterPop(ctx, popRoadData, tvChange, new MyEduOnClickListener());
            changeFilterPop.setPopupGravity(Gravity.BOTTOM);
        }
        changeFilterPop.showPopupWindow();
    }

    MyPushAdapter myPushAdapter;
    /**
     * These three collections are fields reused across chart rebuilds and cleared at the start of
     * each one. xString must outlive the call, because the x-axis formatter reads it whenever the
     * chart draws.
     */
    List<Entry> mBarEntries = new ArrayList<>();
    List<String> xString = new ArrayList<>();
    private Map<Integer, Integer> map = new HashMap<>();

    /**
     * Both lists must be non-null, since size() is called on each.
     */
    private void initBarChat(List<String> listX, List<MyPromotionBean.ChartsBean> listY) {
        barChart.setNoDataText("正在初始化...");
        mBarEntries.clear();
        xString.clear();
        map.clear();
        // Every x label gets a slot preset to zero, so a date with no matching chart entry still
        // plots as a zero point.
        for (int i = 0; i < listX.size(); i++) {
            map.put(i, 0);
            xString.add(listX.get(i));
        }
        for (int i = 0; i < xString.size(); i++) {
            for (int j = 0; j < listY.size(); j++) {
                // Matching is by substring, and a later entry that matches the same label
                // overwrites an earlier one. For example, labels x1, x2, x3 and one entry with
                // dateFormat x2 and counts 4 give slots {0:0, 1:4, 2:0}, which become the points
                // (0,0), (1,4) and (2,0).
                if (xString.get(i).contains(listY.get(j).getDateFormat())) {
                    map.put(i, listY.get(j).getCounts());
                }
            }
        }
        for (Integer i : map.keySet()) {
            // Each slot index becomes the x value and its count the y value. The formatter later
            // turns the x value back into a label.
            BarEntry barEntry = new BarEntry(Float.parseFloat(i + ""), map.get(i));
            mBarEntries.add(barEntry);
        }
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new ValueFormatter() { //修改坐标轴文字
            @Override
            public String getFormattedValue(float value) {
                try {
                    // The cast truncates the axis value to an index. An index outside the labels
                    // throws and falls back to the number itself, so the value 5 with three labels
                    // shows as "5".
                    return xString.get((int) value);
                } catch (Exception e) {
                    return "" + (int) value;
                }
            }
        });
        // A granularity of 1 keeps x ticks on whole indexes, so each tick maps to exactly one
        // label.
        xAxis.setGranularity(1f); //最小间隔
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });
        rightAxis.setDrawZeroLine(true);
        // Right-axis ticks are at least 5 apart and are shown as whole numbers. The left axis
        // keeps its scale but hides its labels, line and grid.
        rightAxis.setGranularity(5f);

        barChart.setTouchEnabled(true);
        //设置是否可以拖拽
        barChart.setDragEnabled(true);
        barChart.getAxisLeft().setDrawZeroLine(false);

        //y线标记隐藏
        barChart.getAxisLeft().setDrawLabels(false);
        barChart.getAxisLeft().setDrawAxisLine(false);
        barChart.getAxisRight().setDrawAxisLine(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getAxisLeft().setDrawGridLines(false);//隐藏横向边框
        barChart.setDescription(null);
        barChart.getLegend().setEnabled(false);                 // 隐藏底部标签
        LineDataSet lineDataSet = new LineDataSet(mBarEntries, "");
        lineDataSet.setColor(Color.parseColor("#39A8A1"));
        LineData barData = new LineData(lineDataSet);

        // Setting new data replaces the previous chart data, and invalidate then redraws the chart
        // with it.
        barChart.setData(barData);
        barChart.invalidate();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mypush;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    private void getInvitationRankingList(String content) {
        // Posts the user's id as pid and the search text as keyword in a JSON body. Server errors
        // and IO failures are both ignored, so the list keeps its previous rows.
        BaseOkHttpClient.newBuilder()
                .addParam("pid", AccountManger.getInstance().getUserId())
                .addParam("keyword", content)
                .url(NetUrlUtils.INVITE_MEMBER)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        if (!content.equals(edContent.getText().toString())) {
                            return;
                        }
                        List<PushInviteBean> pushFilterBeans = JSONUtils.jsonString2Beans(data, PushInviteBean.class);
                        myPushAdapter.getData().clear();
                        myPushAdapter.addNewData(pushFilterBeans);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

}
