/*
 * Lists the services the company has bought, one page at a time, in a RecyclerView. The right-hand
 * title opens the account records screen. initData attaches the adapter and requests the first
 * page. The success callback parses a JSON list, clears the adapter on page 1, appends rows and
 * swaps between the list and the no-data text.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.adapter.MyBoughtServiceAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.MyBoughtServiceBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MyBoughtServiceActivity extends BaseActivity {

  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.right_title)
  TextView rightTitle;
  @BindView(R.id.tvNodata)
  TextView tvNodata;

  MyBoughtServiceAdapter serviceAdapter;
  /**
   * This is the 1-based page to request next. It goes up only after a page that returned rows.
   * Within this class, only initData triggers a request.
   */
  private int pageIndex = 1;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_bought_service;
  }

  @Override
  protected void initData() {
    rightTitle.setText("账号记录");
    rightTitle.setOnClickListener(v -> MyApplication.openActivity(this, AccountRecordsActivity.class));
    serviceAdapter = new MyBoughtServiceAdapter();
    LinearLayoutManager manager=new LinearLayoutManager(this);
    rvList.setLayoutManager(manager);
    rvList.setAdapter(serviceAdapter);

    // Requested after the adapter is attached, so the callback always has an adapter to fill.
    getMyBuyAccretionDetail();
  }


  @Override
  protected String getActTitle() {
    return "我的服务";
  }

  private void getMyBuyAccretionDetail() {
    RequestUtils.getCompBuySetDealList(this,pageIndex,new BaseCallBack<String>() {
      @Override
      public void onSuccess(String s, String msg) {
        List<MyBoughtServiceBean> myInfoBean = JSONUtils.jsonString2Beans(s, MyBoughtServiceBean.class);
        // On the first page the old rows are dropped, so the list holds only the new rows.
        if (pageIndex == 1){
          serviceAdapter.getData().clear();
        }
        if (myInfoBean !=null && myInfoBean.size()>0){
          serviceAdapter.addData(myInfoBean);
          rvList.setVisibility(View.VISIBLE);
          tvNodata.setVisibility(View.GONE);
          // For example, if page 1 returns rows, pageIndex becomes 2. If page 2 then comes back
          // empty, it stays at 2 and the list stays visible.
          pageIndex ++;
        }else {
          // An empty result hides the list only on the first page. On later pages the rows already
          // loaded stay shown.
          if (pageIndex == 1){
            rvList.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
          }else {
            rvList.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
          }
        }
      }

      @Override
      public void onError(int code, String msg) {
        toast(msg);
      }

      // Network failures change nothing on screen and show no message.
      @Override
      public void onFailure(Call call, IOException e) {

      }
    });
  }

}
