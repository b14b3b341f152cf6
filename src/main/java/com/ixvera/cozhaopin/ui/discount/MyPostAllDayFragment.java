/*
 * Shows a paged list of the user's job applications with pull-to-refresh and load-more. An entry
 * can be deleted after a confirmation popup, and tapping it elsewhere opens the job's detail
 * screen. initView builds the adapter, attaches the refresh listener and requests page 1. Each
 * getList response either replaces the adapter's rows (page 1) or extends them, then advances
 * page. A successful delete resets page to 1 and reloads. setType must be called before initView,
 * since the adapter's flag is chosen there.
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
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.CompanyBean;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.SelectorPop;
import com.ixvera.cozhaopin.ui.discount.adapter.MyPostAllDayAdapter;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyPostAllDayFragment extends LazyBaseFragments {


  @BindView(R.id.rv_recruit)
  RecyclerView rv_recruit;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refresh_layout;
  @BindView(R.id.tv_nodata)
  TextView tv_nodata;
  private MyPostAllDayAdapter myAdapter;

  /**
   * A value of 1 builds the adapter with false, and any other value builds it with true. It is
   * read only in initView.
   */
  private int type = 1;

  private List<CompanyBean> dataList = new ArrayList<>();
  /**
   * Next page to request. It starts at 1, advances after each successful load, and is reset to 1
   * by a refresh or a delete.
   */
  private int page = 1;

  @Override
  public void initView() {
    rv_recruit.setLayoutManager(new LinearLayoutManager(ctx));
    if (type == 1) {
      myAdapter = new MyPostAllDayAdapter(ctx, false);
      rv_recruit.setAdapter(myAdapter);
    } else {
      myAdapter = new MyPostAllDayAdapter(ctx, true);
      rv_recruit.setAdapter(myAdapter);
    }
    myAdapter.setDelImg(R.mipmap.delete_icon);

    myAdapter.setOnItemClickListener(new CompanyBeanOnItemClickListener());

    showSelectPop();
    refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    getList();
  }

  @Override
  public void initData() {

  }

  @Override
  protected void initAdapter() {

  }

  @Override
  public int bindLayout() {
    return R.layout.frag_mypostallday;
  }

  public void setType(int type) {
    this.type = type;
  }


  private class CompanyBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CompanyBean> {

    @Override
    public void onItemClick(View view, int position, final CompanyBean model) {
      // Taps on the delete icon and on the rest of the row both arrive here, and the view id picks
      // the action. Deletion is keyed on the apply id, while the detail screen is opened with the
      // job id.
      if (view.getId() == R.id.iv_delete) {
        new SystemPop(ctx)
                .setContent("是否删除此投递信息?")
                .setNagtive("取消")
                .setPositive("删除")
                .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                  @Override
                  public void onConfirm() {
                    del(model.getApply_id(), NetUrlUtils.SEND_RESUME_ALL_JOB_LIST_DEL);
                  }
                })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();

      } else {
        Bundle bundle = new Bundle();
        bundle.putString("id", model.getId());
        MyApplication.openActivity(ctx, JobDetailActivity.class, bundle);
      }
    }

    @Override
    public void onItemLongClick(View view, int position, CompanyBean model) {

    }
  }

  /**
   * Requests the page held in page. For example, the first load asks for 1 and leaves page at 2; a
   * load-more then asks for 2 and leaves 3; a refresh sets it back to 1.
   */
  private void getList() {
    RequestUtils.getSendResumePosList(ctx, page, new BaseCallBack<String>() {
      @Override
      public void onSuccess(String s1, String msg) {
        // Both finish calls run whatever triggered the request, so neither the refresh spinner nor
        // the load-more spinner is left running.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        List<CompanyBean> list = JSONUtils.jsonString2Beans(s1, CompanyBean.class);
        // On page 1 the old rows are cleared first, so a refresh or a post-delete reload replaces
        // the list instead of appending to it.
        if (page == 1) {
          myAdapter.clear();
          myAdapter.notifyDataSetChanged();
        }

        // The empty view appears only when the first page is empty. An empty later page keeps the
        // existing rows visible.
        if (page == 1 && list.size() == 0) {
          tv_nodata.setVisibility(View.VISIBLE);
          rv_recruit.setVisibility(View.GONE);
        } else {
          tv_nodata.setVisibility(View.GONE);
          rv_recruit.setVisibility(View.VISIBLE);
        }
        // A page shorter than PAGE_LIMIT is treated as the last one and disables load-more. A full
        // page enables it again, which matters after a refresh.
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
        // page is not advanced on error or failure, so the next attempt requests the same page.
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

  private void showSelectPop() {
    SelectorPop pop = new SelectorPop(ctx, new SelectorPop.OnSelectListener() {
      @Override
      public void onClick(String provinceId, String cityId, ConfigSelectBean.QSExperienceBean.ListBeanXXXX experience, ConfigSelectBean.QSEducationBean.ListBeanXXX education, ConfigSelectBean.QSScaleBean.ListBeanXXXXX scale) {

      }
    });
    pop.setAlignBackground(true);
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
   * Sends the delete with "apply_id" as the key name and the given URL constant as type. On
   * success page returns to 1, so the reload drops the removed entry.
   */
  private void del(String id, String type) {
    RequestUtils.delPos(ctx, id, "apply_id", type, new BaseCallBack<String>() {
      @Override
      public void onSuccess(String s1, String msg) {
        toast(msg);
        page = 1;
        getList();
      }

      @Override
      public void onError(int code, String msg) {
        toast(msg);
      }

      @Override
      public void onFailure(Call call, IOException e) {

      }
    });
  }
}
