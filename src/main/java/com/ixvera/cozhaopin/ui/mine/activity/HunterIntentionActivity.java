/*
 * Edits a job seeker's job intention. It loads a resume detail by the id from the launching Intent
 * and shows the first expectation entry in five labels. The user changes each value through
 * pop-ups or picker activities, and the result is posted back. Picked values live twice: as text
 * in the TextViews, and as ids or numbers in fields such as jobTypeId, posId, industryId, cityId,
 * startS and endS. Saving checks the labels first, then those fields, and sends the fields; on
 * success an event is posted and the screen closes.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.bean.ResumeDetailBean;
import com.ixvera.cozhaopin.bean.SalaryBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.AreaPop;
import com.ixvera.cozhaopin.pop.HopeJobTypePop;
import com.ixvera.cozhaopin.pop.ManyChooseAreaPop;
import com.ixvera.cozhaopin.pop.SalaryPop;
import com.ixvera.cozhaopin.ui.home.CityChooseActivity;
import com.ixvera.cozhaopin.ui.login.ChooseIndustryActivity;
import com.ixvera.cozhaopin.ui.login.ChoosePositionActivity;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the job type pop-up's listener, so a confirmed choice in that pop-up arrives in
 * onClickConfirm.
 */
public class HunterIntentionActivity extends BaseActivity implements HopeJobTypePop.OnClickListener {

    @BindView(R.id.tv_job_type)
    TextView tv_job_type;//求职类型
    @BindView(R.id.tv_pos)
    TextView tv_pos;//期望职位
    @BindView(R.id.tv_industry)
    TextView tv_industry;//期望行业
    @BindView(R.id.tv_city)
    TextView tv_city;//城市
    @BindView(R.id.tv_salary)
    TextView tv_salary;//期望薪资

    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.tvDelete)
    TextView tvDelete;

    /**
     * Position id and name come from setUI or from the position picker (request code 2); save
     * requires posName to be non-empty before sending.
     */
    private String posId;
    private String posName;
    private String industryId;
    private String industryName;
    private String provinceId = "";
    /**
     * cityId starts empty, so save rejects a save until setUI or the city picker fills it.
     */
    private String cityId = "";
    private String districtId = "";
    private String salaryId = "";
    /**
     * Job type as a string code: "1" is full time, "2" part time, and anything else is shown as
     * unlimited; showJobType parses it back to an int to preselect the pop-up.
     */
    private String jobTypeId;
    /**
     * Collects the user's picks under keys such as type, minsalary, maxsalary, city_classid, hy
     * and job_classid as each picker returns.
     */
    private JSONObject jsonObject = new JSONObject();
    private String cityName = "";
    /**
     * Resume id from the launching Intent's "id" extra, used both to load the detail and as the
     * target of the save request.
     */
    private String id;

    @Override
    protected void initData() {
        // id must be set before getData, because the detail request reads it.
        id = getIntent().getStringExtra("id");
        getData();
        // The area list is parsed while the detail request is still in flight; setUI does not read
        // it.
        areaList = JSONUtils.jsonString2Beans(Util.getJson(ctx), AreaBean.class);
    }

    private void getData() {
        // onSuccess parses t into a ResumeDetailBean and returns quietly if that yields null;
        // onError shows the server message; onFailure shows a fixed network-failure toast.
        RequestUtils.getResumeDetail(ctx, id, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String t, String msg) {
                ResumeDetailBean data = JSONUtils.jsonString2Bean(t, ResumeDetailBean.class);
                if (data == null) {
                    return;
                }
                setUI(data);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络请求失败");
            }
        });
    }

    /**
     * Salary bounds in full units, with thousands already multiplied out. setUI and the salary
     * pop-up write them, and save sends them. Both stay 0 until something is loaded or picked.
     */
    private int startS;
    private int endS;

    /**
     * Only the first expectation entry is read. A missing or empty list leaves the labels empty.
     */
    private void setUI(ResumeDetailBean detail) {
        if (detail.getExcpect() == null || detail.getExcpect().isEmpty()) {
            return;
        }
        String type = detail.getExcpect().get(0).getType() + "";
        posName = detail.getExcpect().get(0).getJob_classid_value();
        posId = detail.getExcpect().get(0).getJob_classid();
        industryId = detail.getExcpect().get(0).getHy();
        String industryValue = detail.getExcpect().get(0).getHy_value();

        cityId = detail.getExcpect().get(0).getCity_classid();
        cityName = detail.getExcpect().get(0).getCity_classid_value();

        String start = detail.getExcpect().get(0).getMinsalary();
        String end = detail.getExcpect().get(0).getMaxsalary();
        // Salary is shown only when both bounds are present; Integer.valueOf throws
        // NumberFormatException on a non-numeric value, and nothing here catches it.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            start = TextUtils.isEmpty(start) ? "0" : start;
            startS = Integer.valueOf(start);

            end = TextUtils.isEmpty(end) ? "0" : end;
            endS = Integer.valueOf(end);
            // Integer division by 1000 converts to K: min "5000" and max "8000" give "5-8K", while
            // any bound below 1000, such as "800", divides to 0 and shows 面议 (negotiable).
            if (startS / 1000 == 0 || endS / 1000 == 0) {
                tv_salary.setText("面议");
            } else {
                tv_salary.setText(startS / 1000 + "-" + endS / 1000 + "K");
            }
        } else {
            tv_salary.setText("");
        }

        // The raw type string is kept as the code save sends, while the label maps "1" and "2" and
        // shows 不限 for anything else.
        jobTypeId = type;
        if ("1".equals(type))
            tv_job_type.setText("全职");
        else if ("2".equals(type))
            tv_job_type.setText("兼职");
        else
            tv_job_type.setText("不限");
        tv_pos.setText(posName);
        tv_industry.setText(industryValue);
        tv_city.setText(cityName);
    }

    @OnClick({R.id.ll_job_type, R.id.ll_choose_hope_job, R.id.ll_choose_industry,
                     R.id.ll_choose_city, R.id.btn_save, R.id.ll_choose_salary})
    public void setClick(View view) {
        // Position, industry and city open picker activities with request codes 2, 3 and 10, which
        // onActivityResult matches; job type and salary open pop-ups.
        switch (view.getId()) {
            case R.id.ll_job_type:
                showJobType();
                break;
            case R.id.ll_choose_salary://期望薪资
                showSalaryPop();
                break;
            case R.id.ll_choose_hope_job:
                MyApplication.openActivityForResult(ctx, ChoosePositionActivity.class, 2);
                break;
            case R.id.ll_choose_industry:
                MyApplication.openActivityForResult(ctx, ChooseIndustryActivity.class, 3);
                break;
            case R.id.ll_choose_city:
                MyApplication.openActivityForResult(this, CityChooseActivity.class, 10);
                break;
            case R.id.btn_save:
                // This first pass checks the visible labels, so each blank row gets its own toast
                // before save checks the stored values behind them.
                if (Utils.isEmpty(tv_job_type.getText().toString())) {
                    ToastUtils.show(this, "请选求职类型");
                    return;
                }
                if (Utils.isEmpty(tv_pos.getText().toString())) {
                    ToastUtils.show(this, "请选择期望职位");
                    return;
                }
                if (Utils.isEmpty(tv_industry.getText().toString())) {
                    ToastUtils.show(this, "请选择期望行业");
                    return;
                }
                if (Utils.isEmpty(tv_city.getText().toString())) {
                    ToastUtils.show(this, "请选择工作城市");
                    return;
                }
                if (Utils.isEmpty(tv_salary.getText().toString())) {
                    ToastUtils.show(this, "请选择期望薪资");
                    return;
                }
                save();
                break;
        }
    }


    private void save() {
        // This second pass checks the stored ids and names, which can be empty even when a label
        // shows text, for example when a label was filled from the resume but the matching id came
        // back empty.
        if (Utils.isEmpty(jobTypeId)) {
            ToastUtils.show(this, "请选择求职类型");
            return;
        }
        if (Utils.isEmpty(posName)) {
            ToastUtils.show(this, "请选择期望职位");
            return;
        }
        if (Utils.isEmpty(industryId)) {
            ToastUtils.show(this, "请选择期望行业");
            return;
        }
        if (Utils.isEmpty(cityId)) {
            ToastUtils.show(this, "请选择工作城市");
            return;
        }

        if (Utils.isEmpty(startS + "") || Utils.isEmpty(endS + "")) {
            ToastUtils.show(this, "请输入薪资");
            return;
        }


        // Disabling the button blocks repeat saves while the request runs; the error and failure
        // callbacks turn it back on, and success closes the screen instead.
        btn_save.setEnabled(false);
        // Arguments go as type, position name, industry id, position id, city id, min salary, max
        // salary, resume id; salaries are sent as full-amount strings, e.g. "5000".
        RequestUtils.hunterResumeIntent(ctx, jobTypeId, posName, industryId, posId, cityId, startS + "",
                endS + "", id, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String t, String msg) {
                        // Event code REFRESH_INTENT is posted on the default EventBus before closing, so
                        // subscribers can react to the saved intention.
                        EventBus.getDefault().post(new GeneralMessageEvent<Integer>(BaseAppConfig.REFRESH_INTENT));
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        btn_save.setEnabled(true);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure re-enables the button but shows no message.
                        btn_save.setEnabled(true);
                    }
                });

    }

    @Override
    protected String getActTitle() {
        return "编辑求职意向";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intention_hunter;
    }

    private List<AreaBean> areaList;
    private ManyChooseAreaPop chooseAreaPop;
    private AreaPop areaPop;

    private SalaryPop salaryPop;

    private HopeJobTypePop jobTypePop;

    private void showJobType() {
        // The pop-up is built once and reused; each show re-applies the stored type so the pop-up
        // opens on the current choice.
        if (jobTypePop == null) {
            jobTypePop = new HopeJobTypePop(ctx, this);
            jobTypePop.setPopupGravity(Gravity.BOTTOM);
        }
        if (jobTypeId != null && !TextUtils.isEmpty(jobTypeId))
            jobTypePop.setType(Integer.parseInt(jobTypeId));
        jobTypePop.showPopupWindow();
    }

    private void showSalaryPop() {
        if (salaryPop == null) {
            // The pop-up is built once with tv_salary and the confirm listener, so later opens
            // reuse the same instance.
            salaryPop = new SalaryPop(ctx, SalaryPop.getList(), tv_salary, new MySalaryOnClickListener());
            salaryPop.setPopupGravity(Gravity.BOTTOM);
        }
        salaryPop.showPopupWindow();
    }

    private class MySalaryOnClickListener implements SalaryPop.OnClickListener {
        @Override
        public void confirm(SalaryBean salary, SalaryBean salaryEnd) {
            // Pop-up values are in thousands: picks 5 and 10 store startS 5000 and endS 10000 and
            // show "5-10K"; a 0 on either end shows 面议 instead.
            startS = salary.getSalary() * 1000;
            endS = salaryEnd.getSalary() * 1000;

            if (salary.getSalary() == 0 || salaryEnd.getSalary() == 0)
                tv_salary.setText("面议");
            else
                tv_salary.setText(salary.getSalary() + "-" + salaryEnd.getSalary() + "K");
            try {
                jsonObject.put("minsalary", startS);
                jsonObject.put("maxsalary", endS);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onClickConfirm(int type) {
        // The int code is stored as a string to match the form setUI reads from the resume; codes
        // other than 1 and 2 show 不限.
        jobTypeId = type + "";
        String jobTypeS = "不限";
        switch (type) {
            case 1:
                jobTypeS = "全职";
                break;
            case 2:
                jobTypeS = "兼职";
                break;
        }
        tv_job_type.setText(jobTypeS);
        jsonObject.put("type", jobTypeId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result may return no Intent, and then nothing is changed.
        if (data == null)
            return;
        // The city applies only with RESULT_OK; the label and cityId come from the "city" and "id"
        // extras.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            cityName = data.getStringExtra("city");
            tv_city.setText(data.getStringExtra("city"));
            cityId = data.getStringExtra("id");
            jsonObject.put("city_classid", cityId);
            jsonObject.put("city_name", cityName);

        }
        // The position picker returns both position and industry, so this result replaces the
        // stored industry as well as the position.
        if (requestCode == 2) {
            posId = data.getStringExtra("pos_id");
            posName = data.getStringExtra("pos_name");
            tv_pos.setText(posName);
            industryName = data.getStringExtra("industry_name");
            industryId = data.getStringExtra("industry_id");
            tv_industry.setText(industryName);
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            industryName = data.getStringExtra("industry_name");
            industryId = data.getStringExtra("industry_id");
            tv_industry.setText(industryName);
        }
        // Runs for every non-null result, whatever the request code, so the object holds the
        // latest industry and position values.
        try {
            jsonObject.put("hy", industryId);
            jsonObject.put("job_classid", posId);
            jsonObject.put("name", posName);
            jsonObject.put("industry", industryName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
