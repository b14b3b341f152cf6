/*
 * Collects a job seeker's expectation (job type, position, industry, city and salary) from popups
 * and child screens. Each choice is shown in a TextView and also written into one shared
 * JSONObject. Type and salary come from bottom popups whose callbacks land in onClickConfirm and
 * MySalaryOnClickListener. Position, industry and city come back through onActivityResult under
 * request codes 2, 3 and 10. On save, once every TextView is filled, the screen does one of two
 * things. If it was opened without an id, it returns the JSON as the expect_json result; otherwise
 * it submits the stored ids to the server through save().
 */
package com.ixvera.cozhaopin.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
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
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.SalaryBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.AreaPop;
import com.ixvera.cozhaopin.pop.HopeJobTypePop;
import com.ixvera.cozhaopin.pop.JobTypePop;
import com.ixvera.cozhaopin.pop.ManyChooseAreaPop;
import com.ixvera.cozhaopin.pop.SalaryPop;
import com.ixvera.cozhaopin.ui.home.CityChooseActivity;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class HopeJobActivity extends BaseActivity implements HopeJobTypePop.OnClickListener {
    @BindView(R.id.tv_job_type)
    TextView tv_job_type;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.btn_save)
    Button btn_save;
    /**
     * provinceId, cityId, districtId and salaryId start as empty strings, and the other fields
     * start as null until a picker fills them. id comes from the launching intent and chooses
     * between returning a result and saving remotely.
     */
    private String jobTypeId, provinceId = "", cityId = "", districtId = "", posId, posName, id, salaryId = "",industryId, industryName;
    private HopeJobTypePop jobTypePop;
    /**
     * Parsed once in initData from Util.getJson; only MyOnSelectListener reads it.
     */
    private List<AreaBean> areaList;
    private ManyChooseAreaPop chooseAreaPop;
    private AreaPop areaPop;
    private SalaryPop salaryPop;
    /**
     * Salary bounds after the picked values are multiplied by 1000; both are 0 until a salary is
     * chosen.
     */
    private int startS, endS;
    /**
     * Accumulates choices under keys such as type, minsalary, maxsalary, city_classid, city_name,
     * hy, job_classid, name and industry; its string form is what expect_json carries back.
     */
    private JSONObject jsonObject = new JSONObject();
    private String cityName = "";

    @Override
    protected void initData() {
        // A missing extra leaves id null, which the save branch in setClick treats as
        // return-to-caller mode.
        id = getIntent().getStringExtra("id");
        areaList = JSONUtils.jsonString2Beans(Util.getJson(ctx), AreaBean.class);
    }

    @OnClick({R.id.btn_save, R.id.ll_job_type, R.id.ll_choose_hope_job, R.id.ll_choose_city, R.id.ll_choose_salary, R.id.ll_choose_industry})
    public void setClick(View view) {
        switch (view.getId()) {
            // These checks read the visible labels, so they pass once every picker has shown a
            // value. The first empty label shows a toast and returns without saving.
            case R.id.btn_save:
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
                // With no id, nothing is sent: the caller gets RESULT_OK with the JSON string, and
                // this screen closes.
                if (TextUtils.isEmpty(id)) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("expect_json", jsonObject.toString());
                    setResult(Activity.RESULT_OK, intent1);
                    finish();
                } else {
                    save();
                }
                break;
            case R.id.ll_job_type:
                showJobType();
                break;
            case R.id.ll_choose_hope_job:
                // Request codes 2 (position), 3 (industry) and 10 (city) are how onActivityResult
                // tells the replies apart.
                MyApplication.openActivityForResult(ctx, ChoosePositionActivity.class, 2);
                break;
            case R.id.ll_choose_industry:
                MyApplication.openActivityForResult(ctx, ChooseIndustryActivity.class, 3);
                break;
            case R.id.ll_choose_city:
                MyApplication.openActivityForResult(this, CityChooseActivity.class, 10);
                break;
            case R.id.ll_choose_salary:
                showSalaryPop();
                break;
        }
    }

    /**
     * Validates the stored ids and names rather than the labels. It then passes the salaries to
     * hunterResumeIntent as strings, e.g. 5000 and 8000.
     */
    private void save() {
        if (Utils.isEmpty(jobTypeId)) {
            ToastUtils.show(this, "请选择求职类型");
        } else if (Utils.isEmpty(posName)) {
            ToastUtils.show(this, "请选择期望职位");
        } else if (Utils.isEmpty(industryId)) {
            ToastUtils.show(this, "请选择期望行业");
        } else if (Utils.isEmpty(cityId)) {
            ToastUtils.show(this, "请选择工作城市");
        } else if (Utils.isEmpty(startS + "")) {
            ToastUtils.show(this, "请输入薪资");

        } else if (Utils.isEmpty(endS + "")) {
            ToastUtils.show(this, "请输入薪资");

        } else {
            // Disabled while the request is in flight so repeated taps cannot submit twice. It is
            // re-enabled on error or failure; on success the screen closes instead.
            btn_save.setEnabled(false);
            RequestUtils.hunterResumeIntent(ctx, jobTypeId, posName, industryId, posId, cityId, startS + "", endS + "", "", new BaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    ToastUtils.show(HopeJobActivity.this,"添加成功");
                    // Posts event code CHANGE_ATTENTION on the default EventBus for any subscriber.
                    EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.CHANGE_ATTENTION));
                    finish();
                }

                @Override
                public void onError(int code, String msg) {
                    btn_save.setEnabled(true);
                    toast(msg);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    btn_save.setEnabled(true);
                }
            });
        }
    }


    /**
     * The popup is built once and reused. If a type was chosen earlier, its id is parsed back to
     * an int to preselect it, e.g. jobTypeId "2" gives setType(2). jobTypeId is only ever set from
     * an int or a digit literal, so the parse receives digits.
     */
    private void showJobType() {
        if (jobTypePop == null) {
            jobTypePop = new HopeJobTypePop(ctx, this);
            jobTypePop.setPopupGravity(Gravity.BOTTOM);
        }
        if (jobTypeId!=null && !TextUtils.isEmpty(jobTypeId)){
            jobTypePop.setType(Integer.parseInt(jobTypeId));
        }
        jobTypePop.showPopupWindow();
    }

    /**
     * Maps a picked name to an id string and stores it under type: 全职 gives "1", 兼职 gives "2", and
     * any other name gives "3".
     */
    private class MyOnClickListener implements JobTypePop.OnClickListener {
        @Override
        public void confirm(ConfigSelectBean.QSJobsNatureBean.ListBeanXX nature) {
            tv_job_type.setText(nature.getC_name());
            if (nature.getC_name().equals("全职")) {
                jobTypeId = "1";
            } else if (nature.getC_name().equals("兼职")) {
                jobTypeId = "2";
            } else {
                jobTypeId = "3";
            }
            try {
                jsonObject.put("type", jobTypeId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Built once and reused. The popup receives tv_salary along with the listener, and the
     * listener below sets the label after each choice.
     */
    private void showSalaryPop() {
        if (salaryPop == null) {
            salaryPop = new SalaryPop(ctx, SalaryPop.getList(), tv_salary, new MySalaryOnClickListener());
            salaryPop.setPopupGravity(Gravity.BOTTOM);
        }
        salaryPop.showPopupWindow();
    }

    private class MySalaryOnClickListener implements SalaryPop.OnClickListener {
        @Override
        public void confirm(SalaryBean startBean, SalaryBean endBean) {
            // Picked values are multiplied by 1000, e.g. 5 and 8 give startS 5000, endS 8000 and
            // the label 5-8K. If either side is 0, the label becomes 面议, while the stored bounds
            // still follow the same arithmetic.
            startS = startBean.getSalary() * 1000;
            endS = endBean.getSalary() * 1000;
            if (startBean.getSalary() == 0 || endBean.getSalary() == 0) {
                tv_salary.setText("面议");
            } else {
                tv_salary.setText(startBean.getSalary() + "-" + endBean.getSalary() + "K");
            }
            try {
                jsonObject.put("minsalary", startS);
                jsonObject.put("maxsalary", endS);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callback from HopeJobTypePop: type 1 shows 全职, 2 shows 兼职, and any other value shows 不限. The
     * number itself becomes jobTypeId, e.g. 3 gives "3".
     */
    @Override
    public void onClickConfirm(int type) {
        jobTypeId = type + "";
        String text = "不限";
        if (type == 1) {
            text = "全职";
        } else if (type == 2) {
            text = "兼职";
        }
        tv_job_type.setText(text);
        try {
            jsonObject.put("type", jobTypeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns no data changes nothing, including the JSON keys rewritten
        // at the end of this method.
        if (data == null) {
            return;
        }
        // A city reply updates the label, cityId, and both city keys in the JSON.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            cityName = data.getStringExtra("city");
            tv_city.setText(data.getStringExtra("city"));
            cityId = data.getStringExtra("id");
            try {
                jsonObject.put("city_classid", cityId);
                jsonObject.put("city_name", cityName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The position screen also returns an industry, so one reply fills both the position and
        // the industry fields.
        if (requestCode == 2) {
            posId = data.getStringExtra("pos_id");
            posName = data.getStringExtra("pos_name");
            tv_pos.setText(posName);
            industryName = data.getStringExtra("industry_name");
            industryId = data.getStringExtra("industry_id");
            tv_industry.setText(industryName);
        }
        // An industry reply overrides only the industry fields and leaves the position as it was.
        if (requestCode==3&&resultCode == Activity.RESULT_OK) {
            industryName = data.getStringExtra("industry_name");
            industryId = data.getStringExtra("industry_id");
            tv_industry.setText(industryName);
        }
        // Runs after every reply that carries data, rewriting these four keys from the current
        // fields, whatever those fields hold at that moment.
        try {
            jsonObject.put("hy",industryId);
            jsonObject.put("job_classid", posId);
            jsonObject.put("name", posName);
            jsonObject.put("industry", industryName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getActTitle() {
        return "编辑求职期望";
    }

    /**
     * Resolves three picker indexes into province, city and district ids through the nested
     * areaList. The guard only checks that each level is non-empty, so the indexes themselves must
     * be in range. Only the city name is shown on screen and stored in the JSON.
     */
    private class MyOnSelectListener implements AreaPop.OnSelectListener {

        @Override
        public void onSelect(int provinceIndex, int cityIndex, int districtIndex) {
            if (Util.noEmpty(areaList) && Util.noEmpty(areaList.get(provinceIndex).getChild()) && Util.noEmpty(areaList.get(provinceIndex).getChild().get(cityIndex).getChild())) {
                provinceId = areaList.get(provinceIndex).getId();
                cityId = areaList.get(provinceIndex).getChild().get(cityIndex).getId();
                districtId = areaList.get(provinceIndex).getChild().get(cityIndex).getChild().get(districtIndex).getId();
                tv_city.setText(areaList.get(provinceIndex).getChild().get(cityIndex).getCategoryname());
                try {
                    jsonObject.put("city_classid", cityId);
                    jsonObject.put("city_name", areaList.get(provinceIndex).getChild().get(cityIndex).getCategoryname());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_hope;
    }
}
