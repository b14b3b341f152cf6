/*
 * Edits one work-experience entry of a résumé: company, industry, start and end month, position,
 * department, content and achievement. initData reads the launching intent and, when a WorkBean is
 * passed, fills the fields and labels through setUI. Each text field is edited on another screen
 * opened for a result, and onActivityResult stores the returned string in a field, in jsonObject
 * and on its label. Months come from a DatePop whose picks MyOnClickListener checks against the
 * other bound. On submit, checkNull must pass first; without a resume_id the entry goes back to
 * the caller as JSON, otherwise save sends the fields through RequestUtils.
 */
package com.ixvera.cozhaopin.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.SalaryBean;
import com.ixvera.cozhaopin.bean.WorkBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.DatePop;
import com.ixvera.cozhaopin.pop.SalaryPop;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class JobExperienceActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_in_company)
    TextView tv_in_company;
    @BindView(R.id.tv_out_company)
    TextView tv_out_company;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.edt_work_done)
    TextView edt_work_done;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    private SalaryBean startS, endS;
    private SalaryPop salaryPop;
    /**
     * An empty resumeId selects local mode (the result is handed back to the caller), a non-empty
     * one selects server mode (save and del); jobId identifies the entry on the server.
     */
    private String resumeId, pos = "", posId, jobId;
    private DatePop timePop;
    /**
     * In local mode this collects the entry that submit returns as work_json, under the keys name,
     * industrie, title, sdate, edate, department, content and achievement; it is seeded from the
     * bean in initData and updated by each pick.
     */
    private JSONObject jsonObject = new JSONObject();


    /**
     * Request codes for the sub-screens that onActivityResult matches on; the position chooser
     * uses the literal 2 instead, which none of these equal.
     */
    private static final int COMPANY_NAME = 0x100;
    private static final int INDUSTRY_NAME = 0x101;
    private static final int DEPARTMENT_NAME = 0x102;
    private static final int JOB_CONTENT = 0x103;
    private static final int POS_TYPE = 0x104;
    private static final int JOB_ACHIEVEMENT = 0x105;

    /**
     * These strings are what checkNull validates and save sends, so each pick must update the
     * field as well as its label.
     */
    private String companyName, sdate, edate, department, content, industry, achievement, industryId = "";
    private String title;


    @Override
    protected void initData() {
        jobId = getIntent().getStringExtra("id");
        // Normalised to "" so delJobExp and editJobExp never receive null when no id was passed.
        if (TextUtils.isEmpty(jobId)) {
            jobId = "";
        }

        resumeId = getIntent().getStringExtra("resume_id");
        pos = getIntent().getStringExtra("pos");

        WorkBean serializableExtra = (WorkBean) getIntent().getSerializableExtra("bean");
        if (serializableExtra != null) {
            // Only in local mode is the bean copied into jsonObject, through a JSON round trip,
            // and tagged with the pos extra under localId; in server mode jsonObject is not seeded
            // from the bean.
            if (TextUtils.isEmpty(resumeId)) {
                jsonObject = JSON.parseObject(JSONUtils.toJsonString(serializableExtra));
                jsonObject.put("localId", pos);
            }
            setUI(serializableExtra);

        }

    }

    private void setUI(WorkBean serializableExtra) {
        companyName = serializableExtra.getName();
        tv_company.setText(serializableExtra.getName());
        sdate = serializableExtra.getSdate();
        tv_in_company.setText(serializableExtra.getSdate());
        industry = serializableExtra.getIndustrie();
        tv_industry.setText(serializableExtra.getIndustrie());
        achievement = serializableExtra.getAchievement();
        edt_work_done.setText(serializableExtra.getAchievement());
        // The "year-month" text is split on '-' to seed the bounds that MyOnClickListener checks
        // against, so "07" becomes month 7. If the text ends in a dash, the year is stored but the
        // month index throws and keeps its previous value.
        if (!StringUtils.isEmpty(sdate)) {
            if (sdate.contains("-")) {
                String[] split = sdate.split("-");
                try {
                    indefaultYear = Integer.parseInt(split[0]);
                    incurrentMonth = Integer.parseInt(split[1]);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        edate = serializableExtra.getEdate();
        tv_out_company.setText(serializableExtra.getEdate());
        // Same parsing for the end month; these values become the upper bound when a start month
        // is picked later.
        if (!StringUtils.isEmpty(edate)) {
            if (edate.contains("-")) {
                String[] split1 = edate.split("-");
                try {
                    outdefaultYear = Integer.parseInt(split1[0]);
                    outcurrentMonth = Integer.parseInt(split1[1]);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        title = serializableExtra.getTitle();
        tv_pos.setText(serializableExtra.getTitle());
        department = serializableExtra.getDepartment();
        tv_department.setText(serializableExtra.getDepartment());
        content = serializableExtra.getContent();
        tv_content.setText(serializableExtra.getContent());
        // The test is on the bean's string form; when it passes, the delete action is shown for
        // the passed entry.
        if (!Utils.isEmpty(serializableExtra + "")) {
            tv_delete.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience_job;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String getActTitle() {
        return "工作经历";
    }


    /**
     * All bound clicks arrive here; right_title is listed but has no case, so clicking it does
     * nothing.
     */
    @OnClick({R.id.right_title, R.id.tv_in_company, R.id.tv_out_company, R.id.ll_choose_industry, R.id.ll_choose_hope_job,
            R.id.ll_company, R.id.ll_department, R.id.ll_job_content, R.id.edt_work_done, R.id.tv_submit, R.id.tv_delete})
    public void setClick(View view) {
        // One bundle per click. Every sub-screen gets the current label text under the key
        // "company_name", whichever field it edits.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // A local entry is only announced through the event; a server entry is deleted by del,
            // which sends its request before finish runs.
            case R.id.tv_delete:
                // A local entry is removed by the caller on event DELETE_EXPERIENCE. This screen only posts the
                // event and closes.
                if (TextUtils.isEmpty(resumeId)) {
                    //删除本地
                    EventBus.getDefault().post(new GeneralMessageEvent<Integer>(BaseAppConfig.DELETE_EXPERIENCE));
                    ToastUtils.show(this, "删除成功");
                } else {
                    del();
                }
                finish();
                break;
            case R.id.tv_submit:
                // checkNull has already shown a toast for the first missing field, so submit
                // simply stops.
                if (checkNull()) return;
                // Local mode returns the accumulated JSON as the result; jsonObject holds only the
                // keys set by the bean or by later picks.
                if (TextUtils.isEmpty(resumeId)) {
                    Intent intent = new Intent();
                    intent.putExtra("work_json", jsonObject.toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    save();
                }
                break;
            case R.id.tv_in_company:
                showTimePop(0);
                break;
            case R.id.tv_out_company:
                showTimePop(1);
                break;
            // This case has no break and falls into the next one, so both rows open
            // ChoosePositionActivity with request code 2, whose result sets position and industry
            // together.
            case R.id.ll_choose_industry:

            case R.id.ll_choose_hope_job:
                MyApplication.openActivityForResult(ctx, ChoosePositionActivity.class, 2);
                break;
            case R.id.ll_company:
                bundle.putString("company_name", tv_company.getText().toString().trim());
                MyApplication.openActivityForResult(ctx, InputCompanyActivity.class, bundle, COMPANY_NAME);
                break;
            case R.id.ll_department:
                bundle.putString("company_name", tv_department.getText().toString().trim());
                MyApplication.openActivityForResult(ctx, DepartmentActivity.class, bundle, DEPARTMENT_NAME);
                break;
            case R.id.ll_job_content:
                bundle.putString("company_name", tv_content.getText().toString().trim());
                MyApplication.openActivityForResult(ctx, JobContentActivity.class, bundle, JOB_CONTENT);
                break;
            case R.id.edt_work_done:
                bundle.putString("company_name", edt_work_done.getText().toString().trim());
                MyApplication.openActivityForResult(ctx, JobAchievementActivity.class, bundle, JOB_ACHIEVEMENT);
                break;
        }
    }

    /**
     * Checks in on-screen order and stops at the first empty value; true means the caller must
     * abort.
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(companyName)) {
            toast("请输入公司名称");
            return true;
        }

        if (TextUtils.isEmpty(industry)) {
            toast("请选所在行业");
            return true;
        }

        if (TextUtils.isEmpty(sdate)) {
            toast("请选择入职时间");
            return true;
        }

        if (TextUtils.isEmpty(edate)) {
            toast("请选择离职时间");
            return true;
        }

        if (TextUtils.isEmpty(title)) {
            toast("请输入职位类型");
            return true;
        }

        if (TextUtils.isEmpty(department)) {
            toast("请输入所属部门");
            return true;
        }

        if (TextUtils.isEmpty(content)) {
            toast("请输入工作内容");
            return true;
        }

        if (TextUtils.isEmpty(achievement)) {
            toast("请输入工作业绩");
            return true;
        }
        return false;
    }

    /**
     * Deletes the entry with jobId on the server; success shows a toast and closes, an error code
     * shows the server message, and a transport failure changes nothing on screen.
     */
    private void del() {
        RequestUtils.delJobExp(ctx, jobId, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                ToastUtils.show(JobExperienceActivity.this, "删除成功");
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
    }

    /**
     * Sends the current field values for jobId within resumeId; the 0 argument is passed as
     * written. Success closes the screen and an error shows the message; jsonObject is not used in
     * this mode.
     */
    private void save() {
        RequestUtils.editJobExp(ctx, jobId, resumeId, companyName, sdate, edate, 0, department, title, content, achievement, industry,
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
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
    }

    /**
     * A new DatePop is built for each pick; type 0 means start and 1 means end, and it travels
     * with the listener so confirm knows which field to set.
     */
    private void showTimePop(int type) {
        timePop = new DatePop(ctx, new MyOnClickListener(type));
        timePop.setPopupGravity(Gravity.BOTTOM);
        timePop.showPopupWindow();
        if (type == 0) {
            timePop.setTvTitle("入职时间");
        } else {
            timePop.setTvTitle("离职时间");
        }
    }

    private class MyOnClickListener implements DatePop.OnClickListener {
        private int type;

        public MyOnClickListener(int type) {
            this.type = type;
        }

        /**
         * Zero-pads the month so the stored text is always "year-MM": month 7 becomes "07", month
         * 12 stays "12".
         */
        @Override
        public void confirm(int year, int month) {
            String monStr = month + "";
            if (month < 10) {
                monStr = "0" + monStr;
            }

            try {
                String time = year + "-" + monStr;
                // Calendar.MONTH counts from 0, hence m + 1. Example: in month 5 of year y,
                // picking month 6 of y makes bo1 true, so a toast appears and nothing is stored.
                Calendar calendar = Calendar.getInstance();
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH);
                boolean bo = y < year;
                boolean bo1 = (y == year && (m + 1) < month);
                Log.e("111", "当前时间：" + y + "-" + (m+1) + "\nbo:" + bo + "-bo1:" + bo1);
                if (bo || bo1) {
                    ToastUtils.show(JobExperienceActivity.this, "不可以选择未来时间");
                    return;
                }
                if (type == 0) {
                    // With no end month known (year 0), the start is accepted without an order
                    // check.
                    if (outdefaultYear == 0) { //仅仅是更新入职
                        jsonObject.put("sdate", time);
                        tv_in_company.setText(time);
                    } else {
                        // Rejects a start later than the end; the same month is allowed, since end
                        // month 4 and start month 4 of one year give bo3 false.
                        boolean bo2 = outdefaultYear < year;
                        boolean bo3 = year == outdefaultYear && outcurrentMonth < month;

                        Log.e("0000000111", "bo2:" + bo2 + "   bo3:" + bo3);
                        if (bo2 || bo3) {
                            ToastUtils.show(JobExperienceActivity.this, "入职时间应小于离职时间");
                            return;
                        } else {
                            jsonObject.put("sdate", time);
                            tv_in_company.setText(time);
                        }
                    }
                    // The bounds are updated so a later end pick compares against this new start.
                    sdate = time;
                    indefaultYear = year;
                    incurrentMonth = month;
                } else {
                    // Mirrors the start branch: the end must not precede the known start, and a
                    // start year of 0 skips the check.
                    if (indefaultYear == 0) {
                        jsonObject.put("edate", time);
                        tv_out_company.setText(time);
                    } else {
                        boolean bo2 = year < indefaultYear;
                        boolean bo3 = indefaultYear == year && month < incurrentMonth;
                        if (bo2 || bo3) {
                            ToastUtils.show(JobExperienceActivity.this, "入职时间应小于离职时间");
                            return;
                        } else {
                            jsonObject.put("edate", time);
                            tv_out_company.setText(time);
                        }
                    }
                    edate = time;
                    outdefaultYear = year;
                    outcurrentMonth = month;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year and month bounds of the two picks, where 0 means unset; they are set by setUI parsing
     * and by confirm.
     */
    int indefaultYear, incurrentMonth, outdefaultYear, outcurrentMonth;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only missing data stops processing; resultCode is not examined, so any returned intent
        // is applied.
        if (data == null) return;
        // Each sub-screen returns its text under its own extra key, which must match the key read
        // here.
        if (requestCode == COMPANY_NAME) {
            companyName = data.getStringExtra("company_name");
            try {
                jsonObject.put("name", companyName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tv_company.setText(companyName);
        } else if (requestCode == DEPARTMENT_NAME) {
            department = data.getStringExtra("department_name");
            try {
                jsonObject.put("department", department);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tv_department.setText(department);
        } else if (requestCode == JOB_CONTENT) {
            content = data.getStringExtra("job_content");
            try {
                jsonObject.put("content", content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tv_content.setText(content);
        } else if (requestCode == JOB_ACHIEVEMENT) {
            achievement = data.getStringExtra("achievement");
            try {
                jsonObject.put("achievement", achievement);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            edt_work_done.setText(achievement);
        }

        // A separate check from the chain above. posId and industryId are kept only in fields;
        // jsonObject receives just title and industrie.
        if (requestCode == 2) {//获取选择的职位类型
            posId = data.getStringExtra("pos_id");
            industryId = data.getStringExtra("industry_id");
            title = data.getStringExtra("pos_name");
            industry = data.getStringExtra("industry_name");
            tv_pos.setText(title);
            tv_industry.setText(industry);
            try {
                title = data.getStringExtra("pos_name");
                jsonObject.put("title", title);
                jsonObject.put("industrie", industry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tv_pos.setText(title);

        }

    }
}
