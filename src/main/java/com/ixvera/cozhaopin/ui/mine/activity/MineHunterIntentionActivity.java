/*
 * Edits one job-seeking intention of the resume whose id arrives in the launching intent. initData
 * starts fetching the resume detail, and setUI copies the first expectation entry into the shared
 * fields and text views. After that, the bottom pop-ups and the position and city screens
 * overwrite those fields. jobTypeId, posName, posId, industryId, cityId, startS and endS are what
 * save sends, so each picker has to update both its text view and its field. Saving checks the
 * visible texts in setClick, then the fields in save, and on success posts a refresh event and
 * closes the screen.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.app.Activity;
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
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.ResumeDetailBean;
import com.ixvera.cozhaopin.bean.SalaryBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.AreaPop;
import com.ixvera.cozhaopin.pop.CurrentStatusPop;
import com.ixvera.cozhaopin.pop.HopeJobTypePop;
import com.ixvera.cozhaopin.pop.ManyChooseAreaPop;
import com.ixvera.cozhaopin.pop.ReportPop;
import com.ixvera.cozhaopin.pop.SalaryPop;
import com.ixvera.cozhaopin.ui.home.CityChooseActivity;
import com.ixvera.cozhaopin.ui.login.ChoosePositionActivity;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements HopeJobTypePop.OnClickListener so that the job-type pop created in showJobType calls
 * back into onClickConfirm.
 */
public class MineHunterIntentionActivity extends BaseActivity implements HopeJobTypePop.OnClickListener {

    @BindView(R.id.tv_job_type)
    TextView tv_job_type;//工作性质
    @BindView(R.id.tv_pos)
    TextView tv_pos;//期望从事
    @BindView(R.id.tv_zhuangtai)
    TextView tv_zhuangtai;//当前状态
    @BindView(R.id.tv_city)
    TextView tv_city;//工作城市
    @BindView(R.id.tv_salary)
    TextView tv_salary;//期望薪资
    @BindView(R.id.btn_save)
    TextView btn_save;//保存
    @BindView(R.id.tvDelete)
    TextView tvDelete;

    @BindView(R.id.tv_ll_time)
    TextView tv_ll_time;

    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";

    private HopeJobTypePop jobTypePop;
    private SalaryPop salaryPop;
    private List<AreaBean> areaList;
    private AreaPop areaPop;
    private ManyChooseAreaPop chooseAreaPop;
    private String salaryId = "";

    /**
     * posName, posId and industryId are sent by save, while industryName only goes into
     * jsonObject. jobTypeId holds "1" (全职), "2" (兼职) or another value, which is shown as 不限.
     */
    private String industryName, industryId, posName, posId, jobTypeId;
    /**
     * Salary bounds in full units, not thousands: a pick shown as 8-12K stores 8000 and 12000. A 0
     * on either side is displayed as 面议.
     */
    private int startS, endS;
    /**
     * Filled by the salary and job-type callbacks and by onActivityResult, under keys such as
     * minsalary, type and city_classid.
     */
    private JSONObject jsonObject = new JSONObject();
    private String cityName = "";
    /**
     * Both pops are built on the first tap and reused afterwards, so each keeps the config list it
     * was given at construction.
     */
    ReportPop reportPop;
    CurrentStatusPop currentPop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_intention_hunter;
    }

    @Override
    protected String getActTitle() {
        return "编辑求职意向";
    }

    /**
     * Resume id taken from the intent extra "id" and used both to load and to save. If the extra
     * is missing, both requests get null.
     */
    private String id;

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        getData();
        // Runs right after getData has only started its request, because the resume response
        // arrives later through the callback.
        areaList = JSONUtils.jsonString2Beans(Util.getJson(ctx), AreaBean.class);

    }


    /**
     * Loads asynchronously. A body that does not parse leaves the views as laid out, a server
     * error toasts its message, and a network failure toasts a fixed text.
     */
    private void getData() {
        RequestUtils.getResumeDetail(ctx, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ResumeDetailBean bean = JSONUtils.jsonString2Bean(data, ResumeDetailBean.class);
                if (bean == null) {
                    return;
                }
                setUI(bean);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Reads only the first expectation entry, so the response must carry at least one.
     * tv_zhuangtai and tv_ll_time are not filled here.
     */
    private void setUI(ResumeDetailBean bean) {
        // Concatenating with "" turns the type into a string whatever getType returns, so it can
        // be compared with "1" and "2" below.
        String job_type = bean.getExcpect().get(0).getType() + "";
        posName = bean.getExcpect().get(0).getJob_classid_value();
        posId = bean.getExcpect().get(0).getJob_classid();
        industryId = bean.getExcpect().get(0).getHy();
        bean.getExcpect().get(0).getHy_value();
        cityId = bean.getExcpect().get(0).getCity_classid();
        cityName = bean.getExcpect().get(0).getCity_classid_value();

        String minsalary = bean.getExcpect().get(0).getMinsalary();
        String maxsalary = bean.getExcpect().get(0).getMaxsalary();

        // The salary text stays empty unless both bounds are present, and an empty text later
        // blocks saving in setClick.
        if (TextUtils.isEmpty(minsalary) || TextUtils.isEmpty(maxsalary)) {
            tv_salary.setText("");
        } else {
            startS = Integer.valueOf(TextUtils.isEmpty(minsalary) ? "0" : minsalary);
            endS = Integer.valueOf(TextUtils.isEmpty(maxsalary) ? "0" : maxsalary);
            // Integer division to thousands: 8000 and 12000 give 8 and 12, shown as "8-12K". 500
            // gives 0 and shows 面议. startS and endS keep the full values.
            int i1 = startS / 1000;
            int i2 = endS / 1000;
            if (i1 == 0 || i2 == 0) {
                tv_salary.setText("面议");
            } else {
                tv_salary.setText(i1 + "-" + i2 + "K");
            }
        }

        // Stored so that showJobType can preselect it and save can send it.
        jobTypeId = job_type;
        if ("1".equals(job_type)) {
            tv_job_type.setText("全职");
        } else if ("2".equals(job_type)) {
            tv_job_type.setText("兼职");
        } else {
            tv_job_type.setText("不限");
        }
        tv_pos.setText(posName);
        tv_city.setText(cityName);

    }


    /**
     * Single handler for every clickable row, dispatched by view id.
     */
    @OnClick({R.id.btn_save, R.id.ll_choose_salary, R.id.ll_choose_hope_job, R.id.ll_choose_zhuangtai, R.id.ll_job_type, R.id.ll_choose_city, R.id.ll_time})
    public void setClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Checks run in order on the visible texts. The first empty one shows its toast
                // and stops the save.
                if (Utils.isEmpty(tv_pos.getText().toString())) {
                    ToastUtils.show(this, "请选择期望职位类别");
                    return;
                }
                // Only currentPop's confirm fills this text, so after loading, a status must be
                // picked before saving.
                if (Utils.isEmpty(tv_zhuangtai.getText().toString())) {
                    ToastUtils.show(this, "请选择当前状态");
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
            case R.id.ll_choose_salary:
                showSalaryPop();
                break;
            case R.id.ll_choose_hope_job:
                // Request code 2 is accepted in onActivityResult whatever the result code is.
                MyApplication.openActivityForResult(ctx, ChoosePositionActivity.class, 2);
                break;
            case R.id.ll_choose_zhuangtai:
                showCurrentStat();
                break;
            case R.id.ll_job_type:
                showJobType();
                break;
            case R.id.ll_choose_city:
                // Request code 10 is accepted in onActivityResult only together with RESULT_OK.
                MyApplication.openActivityForResult(this, CityChooseActivity.class, 10);
                break;
            case R.id.ll_time:
                showReportPop();
                break;
        }
    }

    /**
     * Second stage of validation, this time on the fields that actually go into the request.
     */
    private void save() {
        if (Utils.isEmpty(jobTypeId)) {
            ToastUtils.show(this, "请选择求职类型");
            return;
        }
        if (Utils.isEmpty(tv_job_type.getText().toString())) {
            ToastUtils.show(this, "请选择工作性质");
            return;
        }
        if (Utils.isEmpty(startS + "") || Utils.isEmpty(endS + "")) {
            ToastUtils.show(this, "请选择期望薪资");
            return;
        }
        if (Utils.isEmpty(cityId)) {
            ToastUtils.show(this, "请选择期望城市");
            return;
        }
        // Disabled while the request is in flight so repeated taps cannot submit twice. onError
        // and onFailure re-enable it, and success closes the screen instead.
        btn_save.setEnabled(false);
        RequestUtils.hunterResumeIntent(ctx, jobTypeId, posName, industryId, posId, cityId,
                startS + "", endS + "", id, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Event REFRESH_INTENT is posted before finishing so that subscribers can react to
                        // the saved intention.
                        EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.REFRESH_INTENT));
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        btn_save.setEnabled(true);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only re-enables the button, without any message.
                        btn_save.setEnabled(true);
                    }
                });
    }


    /**
     * Creates the pop on first use with this activity as its listener, then reuses it.
     */
    private void showJobType() {
        if (jobTypePop == null) {
            jobTypePop = new HopeJobTypePop(ctx, this);
            jobTypePop.setPopupGravity(Gravity.BOTTOM);
        }
        // Preselects the stored type so the pop opens on the current choice. This is skipped while
        // nothing is stored.
        if (jobTypeId != null && !TextUtils.isEmpty(jobTypeId)) {
            jobTypePop.setType(Integer.parseInt(jobTypeId));
        }
        jobTypePop.showPopupWindow();
    }

    /**
     * Built once with tv_salary and SalaryPop.getList(); later taps reopen the same instance.
     */
    private void showSalaryPop() {
        if (salaryPop == null) {
            salaryPop = new SalaryPop(ctx, SalaryPop.getList(), tv_salary, new MySalaryOnClickListener());
            salaryPop.setPopupGravity(Gravity.BOTTOM);
        }
        salaryPop.showPopupWindow();
    }

    private void showCurrentStat() {
        // The config comes from the application object. When it is null, the tap does nothing and
        // no pop is shown.
        ConfigSelectBean configBean = ((MyApplication) MyApplication.getContext()).getConfigBean();
        if (configBean == null) {
            return;
        }
        if (null == currentPop) {
            // The status list is captured once, so a config change after the first tap is not
            // reflected in the reused pop.
            currentPop = new CurrentStatusPop(ctx, configBean.getQS_current().getList(),
                    new CurrentStatusPop.OnClickListener() {
                        @Override
                        public void confirm(ConfigSelectBean.QSCurrentBean.ListBeanXXXXXXXXX bean) {
                            tv_zhuangtai.setText(bean.getC_name());
                        }
                    });
            currentPop.setPopupGravity(Gravity.BOTTOM);
        }
        currentPop.showPopupWindow();
    }

    private void showReportPop() {
        ConfigSelectBean configBean = ((MyApplication) MyApplication.getContext()).getConfigBean();
        if (configBean == null) {
            return;
        }
        if (null == reportPop) {
            // Same lazy pattern as showCurrentStat; the picked name goes into tv_ll_time.
            reportPop = new ReportPop(this, configBean.getQS_report().getList(), new ReportPop.OnClickListener() {
                @Override
                public void confirm(ConfigSelectBean.QSReportBean.ListBeanXXXXXXXXXXXXX bean) {
                    tv_ll_time.setText(bean.getC_name());
                }
            });
            reportPop.setPopupGravity(Gravity.BOTTOM);
        }
        reportPop.showPopupWindow();
    }

    /**
     * Converts a pick in thousands to full units. Picks 8 and 12 give startS 8000 and endS 12000
     * and the text "8-12K".
     */
    private class MySalaryOnClickListener implements SalaryPop.OnClickListener {
        @Override
        public void confirm(SalaryBean start, SalaryBean end) {
            startS = start.getSalary() * 1000;
            endS = end.getSalary() * 1000;
            // 0 on either side shows 面议, while startS and endS still store the products, for
            // example 0 and 12000.
            if (start.getSalary() == 0 || end.getSalary() == 0) {
                tv_salary.setText("面议");
            } else {
                tv_salary.setText(start.getSalary() + "-" + end.getSalary() + "K");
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
     * Called by HopeJobTypePop. A type other than 1 or 2 keeps the 不限 label, but jobTypeId still
     * holds that number as text.
     */
    @Override
    public void onClickConfirm(int type) {
        jobTypeId = type + "";
        String temp = "不限";
        switch (type) {
            case 1: {
                temp = "全职";
                break;
            }
            case 2: {
                temp = "兼职";
                break;
            }
        }
        tv_job_type.setText(temp);
        jsonObject.put("type", jobTypeId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without data changes nothing, even for request code 10 with RESULT_OK.
        if (data == null) {
            return;
        }

        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            cityName = data.getStringExtra("city");
            tv_city.setText(data.getStringExtra("city"));
            cityId = data.getStringExtra("id");
            jsonObject.put("city_classid", cityId);
            jsonObject.put("city_name", cityName);
        }
        // Overwrites position and industry from the extras whenever data is present. A missing
        // extra sets the field to null.
        if (requestCode == 2) {
            posId = data.getStringExtra("pos_id");
            posName = data.getStringExtra("pos_name");
            tv_pos.setText(posName);
            industryName = data.getStringExtra("industry_name");
            industryId = data.getStringExtra("industry_id");
        }
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            industryName = data.getStringExtra("industry_name");
            industryId = data.getStringExtra("industry_id");
        }
        // Runs after every non-null result, rewriting these four keys from the current fields even
        // when only the city changed.
        try {
            jsonObject.put("hy", industryId);
            jsonObject.put("job_classid", posId);
            jsonObject.put("name", posName);
            jsonObject.put("industry", industryName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void changeReport() {
    }
}
