/*
 * Lists the job seeker's intentions from HUNTER_INTENT_LIST and, alongside that, loads the user
 * info that fills the status and start-time rows. Picking a new status or start time in a bottom
 * popup updates the row and its id field, then save() resends the first intention carrying both
 * ids. The list reloads on pull-to-refresh and on REFRESH_INTENT or CHANGE_ATTENTION events. The
 * popup choices come from a config bean cached on the application and fetched on first use.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.CurrentStatusPop;
import com.ixvera.cozhaopin.pop.ReportPop;
import com.ixvera.cozhaopin.ui.login.HopeJobActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.HunterIntentionListAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.HunterIntentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * The job seeker's intentions (each opens its editor, "+" adds one), with the current job status
 * and the time to start, which are kept with the first intention.
 */
public class HunterIntentionListActivity extends BaseActivity {
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.tvTime)
    TextView tvTime;

    private HunterIntentionListAdapter adapter;
    /**
     * These hold the ids of the current status and start time, not their labels. They stay empty
     * until user info arrives or a choice is made, and save() sends whatever they hold.
     */
    private String statusId = "";
    private String reportId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hunter_intention_list;
    }

    @Override
    protected String getActTitle() {
        return "求职意向";
    }

    @Override
    protected boolean isUseEventBus() {
        // Needed for refresh below, which subscribes to GeneralMessageEvent.
        return true;
    }

    @Override
    protected void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter = new HunterIntentionListAdapter());
        // The editor receives the tapped intention's eid under "id".
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", adapter.getData().get(position).getEid());
            MyApplication.openActivity(this, MineHunterIntentionActivity.class, bundle);
        });
        // The whole list arrives in one response, so only pull-to-refresh is enabled.
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(refreshLayout -> getList());
        // getList and the user-info request run independently, and either may finish first.
        getList();
        RequestUtils.getUserInfo(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A null bean leaves the rows and the ids as they were.
                HunterInfoBean bean = JSONUtils.jsonString2Bean(data, HunterInfoBean.class);
                if (bean != null) {
                    tvStatus.setText(bean.getJobstatus_value());
                    tvTime.setText(bean.getReport_value());
                    // Kept so that a save after choosing only one of the two sends the other as stored.
                    statusId = bean.getJobstatus();
                    reportId = bean.getReport();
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

    private void getList() {
        // Every response goes through addNewData, the same call NotAllowLookActivity uses for a
        // first page, so a reload does not append to the old rows.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HUNTER_INTENT_LIST).post().json().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // finishRefresh runs on every outcome, so the pull-to-refresh spinner is always
                // closed.
                sml.finishRefresh();
                adapter.addNewData(JSONUtils.jsonString2Beans(data, HunterIntentBean.class));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                sml.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishRefresh();
                // Transport failures show a fixed message here, while the user-info request above
                // stays silent on them.
                toast("网络请求失败");
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.iv_report, R.id.lyStatus, R.id.lyTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_report:
                // With an id the intention screen saves a new intention itself (event CHANGE_ATTENTION).
                Bundle bundle = new Bundle();
                List<HunterIntentBean> list = adapter.getData();
                bundle.putString("id", list.isEmpty() ? AccountManger.getInstance().getUserId() : list.get(0).getEid());
                MyApplication.openActivity(this, HopeJobActivity.class, bundle);
                break;
            case R.id.lyStatus:
            case R.id.lyTime:
                // Once the config has been fetched it is stored on the application, so later taps
                // open the popup without a request.
                ConfigSelectBean config = ((MyApplication) MyApplication.getContext()).getConfigBean();
                if (config != null) {
                    choose(view.getId(), config);
                } else {
                    RequestUtils.getConfig(this, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            ConfigSelectBean bean = JSONUtils.jsonString2Bean(data, ConfigSelectBean.class);
                            ((MyApplication) MyApplication.getContext()).setConfigBean(bean);
                            // view is captured by the callback, so the right popup still opens
                            // when the config arrives later.
                            choose(view.getId(), bean);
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
                break;
            default:
                break;
        }
    }

    /**
     * id is the tapped row's view id: lyStatus opens the status list from QS_current, and anything
     * else opens the start-time list from QS_report. Each choice sets the label and the id, then
     * saves at once.
     */
    private void choose(int id, ConfigSelectBean config) {
        if (id == R.id.lyStatus) {
            new CurrentStatusPop(this, config.getQS_current().getList(), bean -> {
                tvStatus.setText(bean.getC_name());
                statusId = bean.getC_id();
                save();
            }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else {
            new ReportPop(this, config.getQS_report().getList(), bean -> {
                tvTime.setText(bean.getC_name());
                reportId = bean.getC_id();
                save();
            }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        }
    }

    /**
     * The status and the time to start go with the first intention, the only request that
     * carries them.
     */
    private void save() {
        // With no intention loaded there is nothing to send the values with, so a choice only
        // changes the label and the id field.
        List<HunterIntentBean> list = adapter.getData();
        if (list.isEmpty()) {
            return;
        }
        HunterIntentBean b = list.get(0);
        // Every other field is copied unchanged from the first intention, and its eid is passed
        // along with them.
        RequestUtils.hunterIntent(this, b.getName(), b.getHy(), b.getJob_classid(), b.getCity_classid(), statusId,
                b.getType(), reportId, b.getMinsalary(), b.getMaxsalary(), b.getEid(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast("保存成功");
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(GeneralMessageEvent event) {
        // Both codes mean the intentions may have changed on another screen, so the list is
        // reloaded; other codes are ignored.
        if (event.getCode() == BaseAppConfig.REFRESH_INTENT || event.getCode() == BaseAppConfig.CHANGE_ATTENTION) {
            getList();
        }
    }
}
