/*
 * Shows the company's HR sub-accounts in a list and how many new ones may still be added. initData
 * sets up the list and starts the first load. getCompanyHrList replaces the rows from the server
 * and only then calls getVipInfo, which sums the HR quota, subtracts the row count, and sets the
 * hint text and whether the add button shows. Tapping a row opens the edit screen with that
 * account's phone and uid, and a refresh event from the add or edit screen makes toFinsh reload
 * everything.
 */
package com.ixvera.cozhaopin.ui.mine.activity.hr;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.adapter.HrAccountAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.ComVipInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.HrAccountBean;
import com.ixvera.cozhaopin.ui.mine.bean.MyVipInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.VipOpenInfoBean;
import com.ixvera.cozhaopin.ui.talk.topicsquare.bean.TopicSquareBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * HR多账号管理
 */
public class HrAccountActivity extends BaseActivity {

    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tv_can_buy_hr_num)
    TextView tvCanBuyHrNum;
    HrAccountAdapter hrAccountAdapter;
    /**
     * Page number sent with the list request; it starts at 1 and nothing here changes it, so each
     * load asks for the same page.
     */
    private int pageIndex = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hraccount;
    }

    @Override
    protected void initData() {
        initTitle("HR多账号");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);
        hrAccountAdapter = new HrAccountAdapter();
        rvList.setAdapter(hrAccountAdapter);
        hrAccountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row is read from the adapter's data at the tapped position; uid gets +"" to
                // become a string because the edit screen reads both extras with getStringExtra
                // under these same keys.
                Bundle data = new Bundle();
                data.putString("phone",hrAccountAdapter.getData().get(position).getMobile());
                data.putString("uid",hrAccountAdapter.getData().get(position).getUid()+"");
                MyApplication.openActivity(HrAccountActivity.this, HrAccountEditActivity.class,data);
            }

        });
        getCompanyHrList();

    }

    @OnClick({R.id.tvAdd})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opening the add screen does not check the quota itself; getVipInfo hides this
            // control when no quota is left.
            case R.id.tvAdd:
                //添加账号
                MyApplication.openActivity(HrAccountActivity.this, HrAccountAddActivity.class);
                break;
        }
    }

    /**
     * 获取HR多账号列表
     */
    private void getCompanyHrList() {
        RequestUtils.getCompanyHrList(this, pageIndex,new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Rows are cleared before parsing so a reload after a refresh event replaces the
                // list instead of appending to it; an empty or unparsable response leaves no rows.
                hrAccountAdapter.getData().clear();
                List<HrAccountBean> lists = JSONUtils.jsonString2Beans(data, HrAccountBean.class);
                if (null != lists && lists.size() > 0) {
                    hrAccountAdapter.addData(lists);
                }
                // The quota is fetched only after the rows are in place because getVipInfo
                // subtracts the current row count; fetching it earlier would compare against the
                // old list.
                getVipInfo();
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors are shown as a toast; network failures below show nothing and
                // leave the rows from the previous load untouched.
                toast(msg);
            }


            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 获取会员信息
     */
    private void getVipInfo() {
        RequestUtils.requestMyVip(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                MyVipInfoBean vipinfo = JSONUtils.jsonString2Bean(data, MyVipInfoBean.class);
                if (null != vipinfo) {
                    ComVipInfoBean vip = vipinfo.getVipinfo();
                    List<VipOpenInfoBean> lists = vipinfo.getLists();
                    if(Utils.isEmpty(vip+"")){
                        tvCanBuyHrNum.setText("您当前可添加"+0+"个新的HR账户~");
                    }else{
                        // Total quota is the base hr count from vipinfo plus the hr count of each
                        // opened package whose pay_status is 1; packages with any other status add
                        // nothing.
                        int hrnum = vip.getHr();
                        if(null!=lists&&lists.size()>0){
                            for(VipOpenInfoBean item:lists){
                                if(item.getPay_status()==1)
                                    hrnum+=item.getHr();
                            }
                        }
                        // Example: base 3, one paid package of 2 and one unpaid package of 5 gives
                        // hrnum 5; with 4 listed accounts canBuyNum is 1 and the add button shows,
                        // while with 5 or more it is 0 or below and the button is hidden.
                        int canBuyNum = hrnum - hrAccountAdapter.getData().size();
                        if(canBuyNum>0){
                            tvCanBuyHrNum.setText("您当前可添加"+canBuyNum+"个新的HR账户~");
                            tvAdd.setVisibility(View.VISIBLE);
                        }else{
                            tvCanBuyHrNum.setText("您当前没有可添加的新的HR账户~");
                            // INVISIBLE rather than GONE keeps the button's space in the layout.
                            tvAdd.setVisibility(View.INVISIBLE);
                        }
                    }
                }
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

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFinsh(GeneralMessageEvent<TopicSquareBean> refreshEvent) {
        switch (refreshEvent.getCode()) {
            // EVENT_REFRESH_ACCOUNT_LIST is posted by the add and edit screens after a successful save. It reloads the
            // list, which in turn reloads the quota.
            case BaseAppConfig.EVENT_REFRESH_ACCOUNT_LIST:
                getCompanyHrList();
                break;
        }
    }
}
