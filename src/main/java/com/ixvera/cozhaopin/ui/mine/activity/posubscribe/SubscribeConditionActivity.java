/*
 * Collects the subscription conditions and saves them through setJobSubscription. Cities and
 * positions are picked on other screens, which answer with EventBus events. onChosen turns each
 * picked list into an id string for the request and a 、-joined name list for display. The salary
 * popup writes minWage and maxWage directly. Save waits until cities and positions are both
 * picked; the salary may stay empty.
 */
package com.ixvera.cozhaopin.ui.mine.activity.posubscribe;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.SalaryPop;
import com.ixvera.cozhaopin.ui.mine.bean.SelectCityBean;
import com.ixvera.cozhaopin.ui.mine.bean.SubPosChoseBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * Sets the position subscription: up to five cities (event EVENT_SELECT_AREA from SubChoseCityActivity), up to
 * five positions (event EVENT_SELECT_FUNCTION from SubPosActivity) and a salary range in thousands (HasSubscribeBean
 * keeps it so); ids go comma-separated.
 */
public class SubscribeConditionActivity extends BaseActivity {
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvPos)
    TextView tvPos;
    @BindView(R.id.tvSalary)
    TextView tvSalary;

    /**
     * Empty until onChosen fills them. tvSave checks these ids, not the labels.
     */
    private String cityIds = "";
    private String posIds = "";
    /**
     * The salary bounds as strings of the popup's getSalary values. They stay empty and are sent
     * empty when no salary is picked.
     */
    private String minWage = "";
    private String maxWage = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_condition;
    }

    @Override
    protected String getActTitle() {
        return "订阅条件";
    }

    @Override
    protected boolean isUseEventBus() {
        // Registers this screen on the bus so that onChosen receives the picker screens' results.
        return true;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.lyCity, R.id.lyPos, R.id.lySalary, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyCity:
                MyApplication.openActivity(this, SubChoseCityActivity.class);
                break;
            case R.id.lyPos:
                MyApplication.openActivity(this, SubPosActivity.class);
                break;
            case R.id.lySalary:
                new SalaryPop(this, SalaryPop.getList(), tvSalary, (start, end) -> {
                    minWage = start.getSalary() + "";
                    maxWage = end.getSalary() + "";
                    // A zero at either end shows 面议, while the zeros are still sent as the bounds.
                    // For example, 5 and 10 show 5-10K and send "5" and "10".
                    tvSalary.setText(start.getSalary() == 0 || end.getSalary() == 0 ? "面议" : start.getSalary() + "-" + end.getSalary() + "K");
                }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                break;
            case R.id.tvSave:
                // Only cities and positions are required; the salary strings may still be empty.
                if (Utils.isEmpty(cityIds)) {
                    ToastUtils.show(this, "请选择城市");
                    return;
                }
                if (Utils.isEmpty(posIds)) {
                    ToastUtils.show(this, "请选择职位");
                    return;
                }
                // maxWage is passed before minWage, and the last argument is an empty string.
                RequestUtils.setJobSubscription(this, cityIds, posIds, maxWage, minWage, "", new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(SubscribeConditionActivity.this, "订阅成功");
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread for every GeneralMessageEvent on the bus. Codes other than the two
     * selection events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChosen(GeneralMessageEvent event) {
        if (event.getCode() == BaseAppConfig.EVENT_SELECT_AREA) {
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            // The content is cast without a check, so an EVENT_SELECT_AREA event must carry a List
            // of SelectCityBean. An empty list clears cityIds, and save then asks for a city
            // again.
            for (SelectCityBean city : (List<SelectCityBean>) event.getContent()) {
                // A separator goes in only before items after the first. Ids 3 and 7 become "3,7",
                // and names A and B become "A、B".
                ids.append(ids.length() == 0 ? "" : ",").append(city.getId());
                names.append(names.length() == 0 ? "" : "、").append(city.getCategoryName());
            }
            // Replaces the earlier choice instead of adding to it, so the latest event holds the
            // whole selection.
            cityIds = ids.toString();
            tvCity.setText(names);
        } else if (event.getCode() == BaseAppConfig.EVENT_SELECT_FUNCTION) {
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            // The same unchecked cast applies: an EVENT_SELECT_FUNCTION event must carry a List of
            // SubPosChoseBean.
            for (SubPosChoseBean pos : (List<SubPosChoseBean>) event.getContent()) {
                ids.append(ids.length() == 0 ? "" : ",").append(pos.getId());
                names.append(names.length() == 0 ? "" : "、").append(pos.getName());
            }
            posIds = ids.toString();
            tvPos.setText(names);
        }
    }
}
