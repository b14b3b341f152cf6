/*
 * Shows part-time sign-up entries as a paged list with pull-to-refresh and load-more. initData
 * wires the adapter and the refresh listener, then fetches page 1. getList posts the current page,
 * appends the results and advances the page counter; refresh and a successful delete first reset
 * to page 1 through init. Tapping a row asks the server about blocking in either direction and
 * opens chat only when neither side is blocked. The delete button confirms in a popup before
 * posting the apply id, and tapping the phone field copies the mobile number.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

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
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.message.ChatActivity;
import com.ixvera.cozhaopin.ui.message.bean.InBlackBean;
import com.ixvera.cozhaopin.ui.mine.adapter.HalfSignUpAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HalfSignBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 兼职报名
 * */
public class HalfSignUpActivity extends BaseActivity {

  @BindView(R.id.rv_half)
  RecyclerView rv_half;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refresh_layout;
  @BindView(R.id.tvNodata)
  TextView tvNodata;
  /**
   * Next page to request. It starts at 1, is advanced only after a successful load, and is set
   * back to 1 by init.
   */
  private int page = 1;
  private HalfSignUpAdapter myAdapter;
  private List<AreaBean> areaList = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_sign_up_half;
  }

  @Override
  protected String getActTitle() {
    return "兼职报名";
  }

  @Override
  protected void initData() {
    areaList = JSONUtils.jsonString2Beans(Util.getJson(ctx), AreaBean.class);
    rv_half.setLayoutManager(new LinearLayoutManager(ctx));
    rv_half.setAdapter(myAdapter = new HalfSignUpAdapter());
    myAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
          case R.id.rlDelete:
            String string = "是否确认删除";
            HistoryDeletePop pop = new HistoryDeletePop(HalfSignUpActivity.this, string,"2");
            pop.dialog();
            pop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
              @Override
              public void ok() {
                // The numeric apply id is turned into a string for the request parameter.
                delete(myAdapter.getData().get(position).getApply_id() + "");
              }
              @Override
              public void cancel() {

              }
            });
            break;
          case R.id.tv_place:
            // The copy and the toast happen only when the mobile field is non-empty; otherwise the
            // tap does nothing.
            if (!Utils.isEmpty(myAdapter.getData().get(position).getMobile())) {
              Utils.copyContent(HalfSignUpActivity.this, myAdapter.getData().get(position).getMobile());
              ToastUtils.show(HalfSignUpActivity.this, "电话复制成功");
            }
            break;
        }
      }
    });
    myAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped index is stored because checkBlack's success callback reads the uid again at
        // this index to build the chat id.
        dopostion = position;
        checkBlack(myAdapter.getData().get(position).getUid() + "");

      }
    });
    refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
    getList();
  }

  private int dopostion;

  /**
   * Posts the uid to the block-check endpoint. On success it either shows an info popup or opens
   * ChatActivity; on error it toasts the server message.
   */
  private void checkBlack(String uid) {
    BaseOkHttpClient.newBuilder().url(NetUrlUtils.IF_BLACK)
        .addParam("uid", uid)
        .post()
        .json()
        .build().notEnqueue(ctx, new BaseCallBack<String>() {
      @Override
      public void onSuccess(String data, String msg) {
        InBlackBean bean = JSONUtils.jsonString2Bean(data, InBlackBean.class);
        // is_block is checked before is_block2, so when both are 1 only the first popup shows.
        // Chat opens only when neither is 1.
        if (bean.getIs_block() == 1) {
          String string = "您已将对方拉黑,不可发送信息。";
          HistoryDeletePop pop = new HistoryDeletePop(HalfSignUpActivity.this, string,"1");
          pop.dialog();
          pop.setButtonText("", "我知道了");
        } else if (bean.getIs_block2() == 1) {
          String string = "对方已将您拉黑,不可发送信息。";
          HistoryDeletePop pop = new HistoryDeletePop(HalfSignUpActivity.this, string,"1");
          pop.dialog();
          pop.setButtonText("", "我知道了");
        } else {
          Bundle bundle = new Bundle();
          // The chat id is the uid prefixed with "user-"; for example, uid 42 gives "user-42".
          bundle.putString("id", "user-" +
              myAdapter.getData().get(dopostion).getUid());
          MyApplication.openActivity(ctx, ChatActivity.class, bundle);
        }
      }
      @Override
      public void onError(int code, String msg) {
        toast(msg);
      }
      @Override
      public void onFailure(Call call, IOException e) {
        toast("服务器异常");
      }
    });
  }

  /**
   * Resets paging and empties the list at once, so old rows disappear while the page-1 request is
   * in flight.
   */
  private void init() {
    page = 1;
    myAdapter.getData().clear();
    myAdapter.notifyDataSetChanged();
  }

  private void getList() {
    BaseOkHttpClient.newBuilder().url(NetUrlUtils.HALF_SIGN_UP_LIST)
        .addParam("page", page)
        .post()
        .json()
        .build().enqueue(ctx, new BaseCallBack<String>() {
      @Override
      public void onSuccess(String data, String msg) {
        // Both finish calls run every time because the same callback serves both refresh and
        // load-more.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        List<HalfSignBean> beans = JSONUtils.jsonString2Beans(data, HalfSignBean.class);
        // A page-1 response replaces the list instead of appending to it.
        if (page ==1){
          myAdapter.getData().clear();
          myAdapter.notifyDataSetChanged();
        }
        // The empty label shows only when the first page comes back empty. An empty later page
        // keeps the earlier rows and hides the label.
        if (page == 1 && beans.size() == 0) {
          tvNodata.setVisibility(View.VISIBLE);
        } else {
          tvNodata.setVisibility(View.GONE);
        }
        // A short page is taken as the last one. For example, with a limit of 10, receiving 7 rows
        // disables load-more, while receiving exactly 10 keeps it enabled.
        if (beans.size() < BaseAppConfig.PAGE_LIMIT) {
          refresh_layout.setEnableLoadMore(false);
        } else {
          refresh_layout.setEnableLoadMore(true);
        }
        myAdapter.addData(beans);
        // The page advances only on success, so a failed load-more requests the same page again
        // next time.
        page++;
      }
      @Override
      public void onError(int code, String msg) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        ToastUtils.show(HalfSignUpActivity.this, msg);
        // On an error the loaded rows are kept; the empty label appears only if nothing has been
        // loaded.
        if (myAdapter.getData().isEmpty()) {
          tvNodata.setVisibility(View.VISIBLE);
        }
      }
      @Override
      public void onFailure(Call call, IOException e) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (myAdapter.getData().isEmpty()) {
          tvNodata.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
      getList();
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
      // init must run before getList so that the request goes out for page 1.
      init();
      getList();
    }
  }

  private void delete(String id) {
    BaseOkHttpClient.newBuilder().url(NetUrlUtils.HALF_SIGN_UP_LIST_DELETE)
        .addParam("apply_id", id)
        .post()
        .json()
        .build().enqueue(ctx, new BaseCallBack<String>() {
      @Override
      public void onSuccess(String data, String msg) {
        ToastUtils.show(HalfSignUpActivity.this, "删除成功");
        // After a delete, the whole list reloads from page 1 instead of the row being removed
        // locally. Delete errors and failures show nothing.
        init();
        getList();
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
