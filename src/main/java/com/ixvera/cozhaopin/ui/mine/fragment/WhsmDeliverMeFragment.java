/*
 * Shows a seven-day line chart of daily counts above a paged list, in one of two modes picked by
 * the "index" argument. Mode 0 lists positions from getSendResumePosList and opens job details on
 * tap; any other value lists company search records and opens company details. Pull-to-refresh
 * resets page to 1 and reloads chart and list, while load-more only fetches the next page. Both
 * list requests share one page counter, which advances only on success. The chart needs getNearby7
 * to fill xString and zero map before linCompSearch runs.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.discount.adapter.MyPostAllDayAdapter;
import com.ixvera.cozhaopin.ui.home.CompanyDetailActivity;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.CompanySearchAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.ComSearchLineDataBean;
import com.ixvera.cozhaopin.ui.mine.bean.CompanySearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/*
 * 我的求职——那些人投过我
 */
public class WhsmDeliverMeFragment extends LazyBaseFragments {

  /**
   * These fields are not private because the binding class in this package assigns them directly.
   */
  @BindView(R.id.mLineChart) LineChart barChart;
  @BindView(R.id.rvList) RecyclerView rvList;
  @BindView(R.id.tvNodata) TextView tvNodata;
  @BindView(R.id.sml) SmartRefreshLayout sml;

  // 投过我
  private MyPostAllDayAdapter myAdapter;
  /**
   * Starts at 1, and a pull-to-refresh sets it back to 1. Each successful response moves it
   * forward by one.
   */
  private int page = 1;
  // 搜过我
  private CompanySearchAdapter companySearchAdapter;

  /**
   * Read once in initData. 0 selects the mode backed by myAdapter and HUNTER_POS_TOMGJI; anything
   * else uses companySearchAdapter and COMPANY_SEARCH_TOMGJI. Bundle.getInt returns 0 for an
   * absent key, so a missing argument means mode 0.
   */
  private int index;

  @Override public int bindLayout() {
    return R.layout.frag_whsm_deliver_me;
  }

  @Override public void initView() {

  }

  @Override public void initData() {

    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    rvList.setLayoutManager(manager);
    index = getArguments().getInt("index");

    // The chart request is started before the list request; the two run independently and either
    // may answer first.
    getNearby7();

    if (index == 0) {
      // 投过我
      myAdapter = new MyPostAllDayAdapter(getContext(), true);
      rvList.setAdapter(myAdapter);
      myAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CompanyBean>() {

        @Override public void onItemClick(View view, int position, CompanyBean data) {
          Bundle bundle = new Bundle();
          bundle.putString("id", data.getId());
          MyApplication.openActivity(ctx, JobDetailActivity.class, bundle);
        }

        @Override public void onItemLongClick(View view, int position, CompanyBean data) {
        }
      });
      getDeliveryData();
    } else {
      // 搜过我
      companySearchAdapter = new CompanySearchAdapter();
      rvList.setAdapter(companySearchAdapter);
      companySearchAdapter.setOnItemClickListener(new OnItemClickListener() {

        @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
          Bundle bundle = new Bundle();
          // The position indexes the adapter's data list directly, and uid is turned into a String
          // with + "" for the bundle.
          bundle.putString("id", companySearchAdapter.getData().get(position).getUid() + "");
          MyApplication.openActivity(ctx, CompanyDetailActivity.class, bundle);
        }
      });
      getCompanySearchData();
    }
    sml.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        // page must be reset before the request so its success callback treats the response as a
        // first page and replaces the old rows.
        page = 1;
        getNearby7();
        if (index == 0) {
          getDeliveryData();
        } else {
          getCompanySearchData();
        }
      }
    });
    sml.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // page is not reset here: the request uses the value the last successful response left, so
        // a failed load-more retries the same page.
        if (index == 0) {
          getDeliveryData();
        } else {
          getCompanySearchData();
        }
      }
    });

  }
  /**
   * Chart points rebuilt by every successful chart response; the x of each point is an index into
   * xString.
   */
  List<Entry> mBarEntries = new ArrayList<Entry>();
  /**
   * Seven "MM.dd" labels, oldest first, indexed by x position 0 to 6.
   */
  List<String> xString = new ArrayList<>();
  /**
   * Count per x position; getNearby7 sets keys 0 to 6 to zero, and linCompSearch overwrites the
   * days the server reports.
   */
  private Map<Integer, Integer> map = new HashMap<Integer, Integer>();

  private void getNearby7() {
    xString.clear();
    // i counts days back from today, so before the reversal index 0 is today and index 6 is six
    // days ago.
    for (int i = 0; i < 7; i++) {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
      Calendar calendar = Calendar.getInstance();
      calendar.add(Calendar.DATE, -i);//-1获取昨天日期、1获取明天日期依此类推
      Date resultDate = calendar.getTime();
      String format = simpleDateFormat.format(resultDate);
      // Zeroing all seven slots on each refresh makes a day the server leaves out plot as 0 rather
      // than keep an old count.
      map.put(i, 0);
      xString.add(format);
    }
    // After reversal index 0 is six days ago and index 6 is today, which is the left-to-right
    // order on the x axis.
    Collections.reverse(xString);
    linCompSearch();
  }

  /**
   * 接口--投过我
   */
  private void getDeliveryData() {
    RequestUtils.getSendResumePosList(ctx, page, new BaseCallBack<String>() {
      @Override public void onSuccess(String data, String msg) {
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this call.
        sml.finishRefresh();
        sml.finishLoadMore();
        List<CompanyBean> list = JSONUtils.jsonString2Beans(data, CompanyBean.class);
        // On page 1 the old rows are removed before the response is appended, so a refresh does
        // not duplicate entries.
        if (page == 1) {
          myAdapter.clear();
          myAdapter.notifyDataSetChanged();
        }
        // The empty state appears only for an empty first page; an empty later page keeps the
        // existing list visible.
        if (page == 1 && list.size() == 0) {
          tvNodata.setVisibility(View.VISIBLE);
          rvList.setVisibility(View.GONE);
        } else {
          tvNodata.setVisibility(View.GONE);
          rvList.setVisibility(View.VISIBLE);
        }
        // A final page of exactly PAGE_LIMIT items leaves load-more on, and only a later shorter
        // response turns it off.
        if (list.size() < BaseAppConfig.PAGE_LIMIT) {
          sml.setEnableLoadMore(false);
        } else {
          sml.setEnableLoadMore(true);
        }
        myAdapter.appendToList(list);
        // Advanced only here, so errors and failures leave the page to be requested again.
        page++;
      }

      @Override public void onError(int code, String msg) {
        sml.finishRefresh();
        sml.finishLoadMore();
        toast(msg);
      }

      // A network failure only stops the indicators; unlike onError, no message is shown.
      @Override public void onFailure(Call call, IOException e) {
        sml.finishRefresh();
        sml.finishLoadMore();
      }

    });
  }

  /**
   * 折线图的数据--转聚线
   */
  private void linCompSearch() {
    String url = (index == 0 ? NetUrlUtils.HUNTER_POS_TOMGJI : NetUrlUtils.COMPANY_SEARCH_TOMGJI);
    BaseOkHttpClient.newBuilder().url(url).post().json().build().enqueue(ctx, new BaseCallBack<String>() {

      @Override public void onSuccess(String data, String msg) {
        List<ComSearchLineDataBean> lineDataBeans = JSONUtils.jsonString2Beans(data, ComSearchLineDataBean.class);

        mBarEntries.clear();
        if (lineDataBeans.size() > 0) {

          for (int i = 0; i < xString.size(); i++) {
            for (int j = 0; j < lineDataBeans.size(); j++) {
              // The server date has "-" replaced by "." and is tested with contains against each
              // label, so a year-month-day value matches its MM.dd label. If several records match
              // one label, the last one in the list wins.
              if (lineDataBeans.get(j).getDateFormat().replace("-", ".").contains(xString.get(i))) {
                map.put(i, lineDataBeans.get(j).getCounts());
              }
            }
          }

          for (Integer key : map.keySet()) {
            // One point per map key, with x as the label index and y as the count. The key goes
            // through a String only to become a float, so key 3 gives x 3.0.
            Entry barEntry = new BarEntry(Float.parseFloat(key + ""), map.get(key));
            mBarEntries.add(barEntry);
          }

        } else {
          // With no records, seven zero points are plotted over the same x range as the labels, so
          // the axis still shows the full week.
          for (int i = 0; i < xString.size(); i++) {
            Entry barEntry = new BarEntry(Float.parseFloat(i + ""), 0);
            mBarEntries.add(barEntry);
          }
        }

        //设置x轴
        barChart.setDragEnabled(false);// 禁止拖拽
        barChart.setScaleEnabled(false);// 禁止缩放

        XAxis xAxis = barChart.getXAxis();
        //设置x轴的位置,默认在上方
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //绘制x轴
        xAxis.setDrawAxisLine(true);
        //设置X轴值为字符串
        xAxis.setValueFormatter(new ValueFormatter() {
          @Override public String getFormattedValue(float value) {
            // The axis value is truncated to an index into xString, so 2.0 shows the third label;
            // negative values get an empty label.
            if (value >= 0) {
              return xString.get((int) value);
            }
            return "";
          }
        });

        //设置左面y轴
        barChart.getAxisLeft().setDrawZeroLine(true);
        barChart.getAxisRight().setDrawLabels(false);//右侧Y轴不显示坐标值
        //不绘制左y轴和右y轴
        barChart.getAxisLeft().setDrawAxisLine(false);
        barChart.getAxisRight().setDrawAxisLine(false);
        //不绘制y轴网格线
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setValueFormatter(new ValueFormatter() {
          // Truncating to int keeps the y labels as whole counts rather than decimals.
          @Override public String getFormattedValue(float value) {
            //着重设置这一句
            return (int) value + "";
          }
        });

        //设置Y轴坐标值间距
        yAxis.setGranularity(1);
        //不显示y为0的线
        yAxis.setDrawZeroLine(false);
        //设置Y轴可重复绘制

        yAxis.setGranularityEnabled(false);
        //配置chart
        barChart.setDescription(null);//禁用描述

        barChart.getLegend().setEnabled(false);


        // A single data set is built from mBarEntries, so the chart holds one line, without value
        // labels or tap highlighting, and with the area under it filled.
        LineDataSet set;
        set = new LineDataSet(mBarEntries, "");
        set.setColor(Color.parseColor("#4499FF"));
        set.setCircleColor(Color.parseColor("#4499FF"));
        set.setLineWidth(2f);
        set.setDrawValues(false);
        set.setHighlightEnabled(false);
        set.setDrawFilled(true);

        Drawable drawable = getResources().getDrawable(R.drawable.linechart_fill_bg);
        set.setFillDrawable(drawable);
        LineData lineData = new LineData(set);
        // setData replaces the previous response's data, and invalidate then forces the chart to
        // redraw it.
        barChart.setData(lineData);

        barChart.invalidate();
      }

      // Chart errors and failures are ignored, so the chart keeps whatever it last showed.
      @Override public void onError(int code, String msg) {

      }

      @Override public void onFailure(Call call, IOException e) {
      }

    });
  }

  /**
   * 接口--搜过我
   */
  private void getCompanySearchData() {
    // This request takes the page as a String, built with + "".
    RequestUtils.getCompanySearchList(ctx, page + "", new BaseCallBack<String>() {
      @Override public void onSuccess(String data, String msg) {
        sml.finishRefresh();
        sml.finishLoadMore();
        List<CompanySearchBean> list = JSONUtils.jsonString2Beans(data, CompanySearchBean.class);
        if (page == 1) {
          // addNewData replaces the adapter's rows on the first page, while addData appends later
          // pages.
          companySearchAdapter.addNewData(list);
        } else {
          companySearchAdapter.addData(list);
        }

        // Fewer than PAGE_LIMIT items is taken as the last page and turns load-more off.
        if (list.size() < BaseAppConfig.PAGE_LIMIT) {
          sml.setEnableLoadMore(false);
        } else {
          sml.setEnableLoadMore(true);
        }

        // As in getDeliveryData, only an empty first page shows the empty-state text.
        if (list.size() == 0 && page == 1) {
          tvNodata.setVisibility(View.VISIBLE);
          rvList.setVisibility(View.GONE);
        } else {
          tvNodata.setVisibility(View.GONE);
          rvList.setVisibility(View.VISIBLE);
        }
        // Advanced only on success, so onError and onFailure leave the same page for the next
        // load-more.
        page++;
      }

      @Override public void onError(int code, String msg) {
        sml.finishRefresh();
        sml.finishLoadMore();
        toast(msg);
      }

      @Override public void onFailure(Call call, IOException e) {
        sml.finishRefresh();
        sml.finishLoadMore();
      }

    });
  }
}
