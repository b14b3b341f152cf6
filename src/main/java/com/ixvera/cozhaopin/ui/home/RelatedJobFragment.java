/*
 * Shows a paged list of resumes that match the current search key inside a SearchResultActivity.
 * initView reads the key from the host activity, and initAdapter sets up the list with a
 * HomeAdapter. Every resume of the fragment, and every call to refresh(), clears the list and
 * requests page 1 through RequestUtils.getAllResume. Each successful response is appended to
 * dataList and pushed to the adapter. Tapping a row opens JobDetailActivity for that row's id, and
 * the selector button opens a SelectorPop.
 */
package com.ixvera.cozhaopin.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.HomeAdapter;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.ResumeBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.SelectorPop;
import com.ixvera.cozhaopin.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RelatedJobFragment extends LazyBaseFragments {

  @BindView(R.id.rv_recruit)
  RecyclerView rv_recruit;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refresh_layout;

  @BindView(R.id.view)
  View view;

  private HomeAdapter myAdapter;

  /**
   * Accumulates every row loaded since the last reload and is the list handed to the adapter on
   * each success.
   */
  private List<ResumeBean> dataList = new ArrayList<>();

  /**
   * Page 1 is the first page; the success callback uses it to decide between showing the empty
   * view and marking that no more data exists.
   */
  private int page = 1;

  private String eduId = "";//学历ID
  private String expId = "";//工作经验ID
  private String key = "";//关键字
  private String cityId = "";//城市ID
  private String uid = "";//我的ID
  private String posId = "";//推荐的职位ID

  @Override
  public void initView() {

    // The cast requires the fragment to be hosted by SearchResultActivity; any other host throws
    // ClassCastException.
    key = ((SearchResultActivity) getActivity()).getKey();
  }

  @Override
  protected void onFragmentResume() {
    super.onFragmentResume();
    // Reloading on every resume keeps the list in step with a search key that may have changed
    // while the fragment was hidden.
    reload();
  }

  /** Drops the old rows and loads the list again from page 1. */
  private void reload() {
    page = 1;
    dataList.clear();
    // Clearing and notifying before the request makes the old rows disappear at once; myAdapter
    // must already exist, so initAdapter has to run before the first resume or refresh.
    myAdapter.notifyDataSetChanged();
    getList();
  }

  private void getList() {
    // Every callback finishes both the refresh and the load-more indicator, so whichever one is
    // running stops on success, error or network failure.
    RequestUtils.getAllResume(ctx, "1", eduId, expId, key, page, cityId, uid, posId, new BaseCallBack<String>() {
      @Override
      public void onError(int ErrorCode, String msg) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        toast(msg);
      }

      @Override
      public void onFailure(Call call, IOException e) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
      }

      @Override
      public void onSuccess(String data, String msg) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        List<ResumeBean> list = JSONUtils.jsonString2Beans(data, ResumeBean.class);
        if (Util.noEmpty(list)) {
          dataList.addAll(list);
        } else {
          // For example, an empty page 1 shows the adapter's empty view, while an empty page 2
          // calls setNoMoreData(true) so the layout stops offering to load more.
          if (page == 1) {
            myAdapter.showEmptyView(true);
          } else {
            refresh_layout.setNoMoreData(true);
          }
        }

        // Runs even when nothing was added, so the adapter always matches dataList after a
        // response.
        myAdapter.refreshList(dataList);
      }
    });
  }


  @Override
  protected void initAdapter() {
    rv_recruit.setLayoutManager(new LinearLayoutManager(ctx));
    Util.addVertical(ctx, rv_recruit, R.color.gray_line, 5);
    myAdapter = new HomeAdapter(ctx);
    rv_recruit.setAdapter(myAdapter);

    myAdapter.setOnItemClickListener(new MyOnItemClickListener());
  }

  @Override
  public int bindLayout() {
    return R.layout.frag_job_related;
  }

  @Override
  public void initData() {

  }

  private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener {

    @Override
    public void onItemClick(View view, int position, Object o) {
      Bundle bundle = new Bundle();
      // The row's id is passed under the key "id", which JobDetailActivity is opened with.
      bundle.putString("id", myAdapter.getItem(position).getId());
      MyApplication.openActivity(ctx, JobDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View view, int position, Object o) {

    }
  }

  @OnClick({R.id.tv_selector})
  public void setClick(View view) {
    switch (view.getId()) {
      case R.id.tv_selector:
        showSelectPop();
        break;
    }
  }

  private void showSelectPop() {
    SelectorPop pop = new SelectorPop(ctx, new SelectorPop.OnSelectListener() {
      @Override
      public void onClick(String firstText, String secondText, ConfigSelectBean.QSExperienceBean.ListBeanXXXX experienceBean, ConfigSelectBean.QSEducationBean.ListBeanXXX educationBean, ConfigSelectBean.QSScaleBean.ListBeanXXXXX scaleBean) {
      }
    });
    pop.setAlignBackground(true);
    // The popup is anchored to the view bound from R.id.view and aligned with the background.
    pop.showPopupWindow(view);
  }

  /**
   * Re-reads the search key, starts the refresh on the layout and reloads the list for the current
   * query.
   */
  public void refresh() {
    key = ((SearchResultActivity) getActivity()).getKey();
    // Starts the header's refresh animation, which finishRefresh in the request callbacks ends
    // once reload's request returns.
    refresh_layout.autoRefresh();
    reload();
  }
}
