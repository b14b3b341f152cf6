/*
 * Lists the user's half-day job sign-ups with paging, deletion after a confirmation popup, and a
 * detail screen on tap. Setup is split: initView only attaches the refresh listener, while
 * initData builds the adapter and requests page 1. initData must therefore run before any refresh
 * or response touches myAdapter. getList uses the same page rule as the all-day list: page 1
 * clears the adapter, and each success appends rows and advances page. setType must come before
 * initData.
 */
package com.ixvera.cozhaopin.ui.discount;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.discount.adapter.MyPostHalfDayAdapter;
import com.ixvera.cozhaopin.ui.home.HalfDayDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyPostHalfDayFragment extends LazyBaseFragments {


  @BindView(R.id.rv_half)
  RecyclerView rv_half;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refresh_layout;
  @BindView(R.id.tv_nodata)
  TextView tv_nodata;
  private MyPostHalfDayAdapter myAdapter;

  private List<HalfDayBean> dataList = new ArrayList<>();
  /**
   * Next page to request. It is reset to 1 by a refresh and after a delete.
   */
  private int page = 1;

  /**
   * A value of 1 leaves the adapter's visible flag unset; any other value calls setVisible(true).
   * The value is read only in initData.
   */
  private int type = 1;

  @Override
  public void initView() {
    refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
  }

  @Override
  public void initData() {
    rv_half.setLayoutManager(new LinearLayoutManager(ctx));
    myAdapter = new MyPostHalfDayAdapter(ctx, 0);
    if (type != 1) {
      myAdapter.setVisible(true);
    }
    rv_half.setAdapter(myAdapter);

    myAdapter.setOnItemClickListener(new MyOnItemClickListener());
    getList();
  }

  @Override
  public int bindLayout() {
    return R.layout.frag_half_day;
  }

  public void setType(int type) {
    this.type = type;
  }


  private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<HalfDayBean> {

    @Override
    public void onItemClick(View view, int position, final HalfDayBean model) {
      // Delete sends the entry's apply id through delHalfJobSign, and StringBaseCallBack reloads
      // the list on success. Any other tap opens the detail screen with the entry id.
      if (view.getId() == R.id.iv_delete) {

        new SystemPop(ctx)
                .setContent("是否删除此投递信息?")
                .setNagtive("取消")
                .setPositive("删除")
                .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                  @Override
                  public void onConfirm() {
                    RequestUtils.delHalfJobSign(ctx, model.getApply_id(), new StringBaseCallBack());
                  }
                })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();

      } else {
        Bundle bundle = new Bundle();
        bundle.putString("id", model.getId());
        MyApplication.openActivity(ctx, HalfDayDetailActivity.class, bundle);

      }
    }

    @Override
    public void onItemLongClick(View view, int position, HalfDayBean model) {

    }
  }

  private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
      getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
      page = 1;
      getList();

    }
  }

  /**
   * After a successful delete, page goes back to 1 so getList clears and reloads the list. Errors
   * and failures leave the list unchanged and show nothing.
   */
  private class StringBaseCallBack extends BaseCallBack<String> {
    @Override
    public void onSuccess(String s, String msg) {
      page = 1;
      getList();
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onFailure(Call call, IOException e) {

    }
  }

  /**
   * For example, a request for page 1 leaves page at 2 on success, and the next load-more asks for
   * 2. Errors and failures finish both spinners without advancing page, so a retry repeats the
   * same page; a failure also shows a network-error toast.
   */
  private void getList() {
    RequestUtils.myHalfSignList(ctx, page, new BaseCallBack<String>() {
      @Override
      public void onSuccess(String s1, String msg) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        List<HalfDayBean> list = JSONUtils.jsonString2Beans(s1, HalfDayBean.class);
        if (page == 1) {
          myAdapter.clear();
          myAdapter.notifyDataSetChanged();
        }

        // Only an empty first page swaps in the empty view.
        if (page == 1 && list.size() == 0) {
          tv_nodata.setVisibility(View.VISIBLE);
          rv_half.setVisibility(View.GONE);
        } else {
          tv_nodata.setVisibility(View.GONE);
          rv_half.setVisibility(View.VISIBLE);
        }
        // Fewer than PAGE_LIMIT items marks the last page and turns load-more off. A full page
        // turns it back on.
        if (list.size() < BaseAppConfig.PAGE_LIMIT) {
          refresh_layout.setEnableLoadMore(false);
        } else {
          refresh_layout.setEnableLoadMore(true);
        }
        myAdapter.appendToList(list);
        page++;
      }

      @Override
      public void onError(int code, String msg) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        toast(msg);
      }

      @Override
      public void onFailure(Call call, IOException e) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        toast("网络异常，请稍后重试");
      }
    });
  }
}
