/*
 * Lets a job seeker fill in or edit one education record: school, degree, specialty, start and end
 * month, and school experience. initData reads the intent extras, and for an existing record setUi
 * fills both the fields and the views. The pop-ups and the sub-screens opened for results then
 * update the same fields and, alongside them, jsonObject. On submit, checkNull validates the
 * fields. With no resume_id the collected jsonObject goes back to the caller as the edu_json
 * result; otherwise save sends the fields to the server, and delete either posts a local event or
 * calls del.
 */
package com.ixvera.cozhaopin.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.EduBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.DatePop;
import com.ixvera.cozhaopin.pop.EduPop;
import com.ixvera.cozhaopin.utils.Util;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 教育经历
 */

public class EduExperienceActivity extends BaseActivity {
    /**
     * Shows the degree name, while the matching id is kept in eduId and is what gets saved.
     */
    @BindView(R.id.tv_edu)
    TextView tv_edu;
    @BindView(R.id.right_title)
    TextView right_title;
    //开始时间、结束时间
    @BindView(R.id.tv_in_school)
    TextView tv_in_school;
    @BindView(R.id.tv_out_school)
    TextView tv_out_school;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_pro)
    TextView tv_pro;
    
    @BindView(R.id.tv_school_exp)
    TextView tv_school_exp;
    
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    
    /**
     * Year and month of the chosen start (in) and end (out) dates, used only for the ordering
     * checks in MyOnClickListener; 0 means not yet known, which turns the matching check off.
     */
    int indefaultYear;
    int incurrentMonth;
    int outdefaultYear;
    int outcurrentMonth;
    
    /**
     * Id of the record being edited, or "" when none was passed; a non-empty value also makes the
     * delete button visible.
     */
    private String edu_id = "";
    
    private EduBean eduBean;
    /**
     * sdate and edate hold year-month text such as "2018-09"; these, with schoolName, eduId and
     * content, are the values checkNull requires.
     */
    private String edate;
    private String sdate;
    private String schoolName;
    private String content;
    /**
     * Specialty; it starts as "" and checkNull does not check it, so it may still be empty on
     * submit.
     */
    private String school_pro_name = "";
    private String eduId;

    /**
     * Record returned to the caller when there is no resume_id. It starts empty for a new record,
     * or as a copy of the passed bean with localId added. Each picker or sub-screen result then
     * writes its own key (name, education, specialty, sdate, edate, content) into it.
     */
    private JSONObject jsonObject = new JSONObject();
    
    private EduPop eduPop;
    private String resume_id;
    /**
     * Used only as the localId value written into jsonObject.
     */
    private String pos = "";
    
    /**
     * Request codes for the three sub-screens; onActivityResult tells their results apart by these
     * values, so they must stay distinct.
     */
    private static final int SCHOOL_NAME = 512;
    private static final int SCHOOL_PRO_NAME = 0X201;
    private static final int SCHOOL_EXP = 0X202;

    @Override
    protected void initData() {
        pos = getIntent().getStringExtra("pos");
        edu_id = getIntent().getStringExtra("id");
        // A missing id is turned into "" so that later isEmpty checks and the delete and update
        // calls get a string rather than null.
        if (TextUtils.isEmpty(edu_id)){
            edu_id = "";
        }else {
            tv_delete.setVisibility(View.VISIBLE);
        }

        resume_id  = getIntent().getStringExtra("resume_id");
        eduBean = (EduBean) getIntent().getSerializableExtra("bean");
        
        Util.initCancel(tv_cancel,ctx,edu_id);
       
        // Without a bean the screen starts blank, and jsonObject stays empty until the user picks
        // values.
        if (eduBean != null){
            /*
             *传递resume_id时为编辑，直接请求接口保存；
             *如果不传递，相当于新增，则传回用户填的数据
             * **/
            if (TextUtils.isEmpty(resume_id)){
                // The bean is copied into JSON through its serialised form, so the returned
                // edu_json also carries bean fields this screen does not edit.
                jsonObject = JSON.parseObject(JSONUtils.toJsonString(eduBean));
                jsonObject.put("localId",pos);
            }
            // setUi runs in both modes, so the fields are filled whether or not jsonObject was
            // built.
            setUi(eduBean);
        }
        
    }

    /**
     * Copies the bean into the fields and views, and parses both dates back into numbers for the
     * ordering checks.
     */
    private void setUi(EduBean eduBean) {
        schoolName = eduBean.getName();
        tv_school_name.setText(eduBean.getName());
        
        eduId = eduBean.getEducation();
        tv_edu.setText(eduBean.getEducation_value());
        
        school_pro_name = eduBean.getSpecialty();
        tv_pro.setText(eduBean.getSpecialty());
        
        sdate = eduBean.getSdate();
        tv_in_school.setText(eduBean.getSdate());
        // A date such as "2018-09" splits into 2018 and 9. Text without a dash leaves
        // indefaultYear and incurrentMonth at 0, so no start-before-end check is made. If parsing
        // fails partway, the values not yet set keep their old value.
        if (!StringUtils.isEmpty(sdate)&&sdate.contains("-")){
         String[] a =    sdate.split("-");
            try {
                indefaultYear= Integer.parseInt(a[0]);
                incurrentMonth= Integer.parseInt(a[1]);
            }catch (Exception e){
                e.printStackTrace();
            }
            
        }
        
        // The same parsing for the end date fills outdefaultYear and outcurrentMonth.
        edate = eduBean.getEdate();
        tv_out_school.setText(eduBean.getEdate());
        if (!StringUtils.isEmpty(edate)&&edate.contains("-")){
          String[] a =  edate.split("-");
            try {
                outdefaultYear= Integer.parseInt(a[0]);
                outcurrentMonth= Integer.parseInt(a[1]);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        
        content = eduBean.getContent();
        tv_school_exp.setText(content);
        
    }

    /**
     * One handler for every clickable view; each case opens a picker or sub-screen, or submits or
     * deletes. Each sub-screen receives the current text under the key company_name and answers
     * through onActivityResult with the request code given here.
     */
    @OnClick({R.id.ll_choose_education, R.id.ll_input_profession, R.id.tv_delete, R.id.tv_in_school, R.id.tv_out_school, R.id.ll_school_exp,R.id.ll_school,R.id.tv_submit,R.id.tv_cancel,R.id.tv_confirm})
    public void setClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_school:
                bundle = new Bundle();
                bundle.putString("company_name", tv_school_name.getText().toString().trim());
                MyApplication.openActivityForResult(ctx, SchoolActivity.class, bundle, SCHOOL_NAME);
                break;
            case R.id.tv_cancel:
                break;
            // Without resume_id the record is only local, so an event with code DELETE_EDU is posted and
            // the screen stays open. With it, the server delete runs and the screen closes on
            // success.
            case R.id.tv_delete:
                Log.e("信息",resume_id+"====");
                if (TextUtils.isEmpty(resume_id)){
                    EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.DELETE_EDU));
                    return;
                }
                del();
                
                
                break;
            // Validation comes first. With no resume_id the record only goes back to the caller as
            // JSON and the screen closes at once; otherwise the server save decides when it
            // closes.
            case R.id.tv_submit:
                if (checkNull()){
                    return;
                }
                if (TextUtils.isEmpty(resume_id)){
                    Intent intent = new Intent();
                    intent.putExtra("edu_json", jsonObject.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    save();
                }

                break;
            case R.id.tv_confirm:
                
                
                break;
            // 0 selects the start date and 1 the end date in MyOnClickListener.
            case R.id.tv_in_school:
                showTimePop(0);
                break;
            case R.id.tv_out_school:
                showTimePop(1);
                break;
            case R.id.ll_choose_education:
                showEduPop();
                break;
            case R.id.ll_input_profession:
                bundle = new Bundle();
                bundle.putString("company_name", tv_pro.getText().toString().trim());
                MyApplication.openActivityForResult(ctx, com.ixvera.cozhaopin.ui.login.ProfessionActivity.class, bundle, SCHOOL_PRO_NAME);
                
                break;
            case R.id.ll_school_exp:
                bundle = new Bundle();
                bundle.putString("company_name", tv_school_exp.getText().toString().trim());
                MyApplication.openActivityForResult(ctx, com.ixvera.cozhaopin.ui.login.SchoolExpActivity.class, bundle, SCHOOL_EXP);
                break;
        }
    }

    /**
     * Returns true, after a toast naming the missing item, when the school, degree, start date,
     * end date or experience is empty. The checks run in that order and stop at the first gap, so
     * only one toast shows.
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(schoolName)){
            toast("请输入学校");
            return true;
        }
        if (TextUtils.isEmpty(eduId)){
            toast("请选择学历");
            return true;
        }
        if (TextUtils.isEmpty(sdate)){
            toast("请选择入学时间");
            return true;
        }
        if (TextUtils.isEmpty(edate)){
            toast("请选择毕业时间");
            return true;
        }
        if (TextUtils.isEmpty(content)){
            toast("请输入在校经历");
            return true;
        }
        
        
        return false;
        
    }

    /**
     * Deletes the record with edu_id on the server. The screen closes only on success, an error
     * shows the server message, and a network failure shows nothing.
     */
    private void del() {
        RequestUtils.delEduExp(ctx,edu_id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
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
     * Sends every field together with edu_id and resume_id; success closes the screen without a
     * toast, and an error shows the message.
     */
    private void save() {
        
        RequestUtils.updateEduExp(ctx, edu_id,resume_id,
                schoolName,sdate,edate,school_pro_name,content,eduId, new BaseCallBack<String>() {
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
     * Returns silently while the application has no config loaded. The pop-up is built once with
     * that config and tv_edu, then reused on later clicks; the choice arrives in
     * MyEduOnClickListener.
     */
    private void showEduPop() {
        MyApplication application = (MyApplication) (MyApplication.getContext());
        if (application.getConfigBean() == null){
            return;
        }
        if (eduPop == null) {
            eduPop = new EduPop(ctx, application.getConfigBean(),tv_edu, new MyEduOnClickListener());
            eduPop.setPopupGravity(Gravity.BOTTOM);
        }
        eduPop.showPopupWindow();
    }

    
    
    /**
     * A new date picker is created on each call; the time argument picks both the title and which
     * date the listener updates.
     */
    private void showTimePop(int time) {
        DatePop datePop = new DatePop(ctx, new MyOnClickListener(time));
        datePop.setPopupGravity(Gravity.BOTTOM);
        datePop.showPopupWindow();
        if (time == 0) {
            datePop.setTvTitle("入学时间");
        } else {
            datePop.setTvTitle("毕业时间");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience_edu;
    }

    @Override
    protected String getActTitle() {
        return "教育经历";
    }
  
    /**
     * Applies a picked year and month to the start (type 0) or end date. It refuses months in the
     * future and a start later than the end, while equal months pass both checks.
     */
    private class MyOnClickListener implements DatePop.OnClickListener {
        private int type;

        public MyOnClickListener(int i) {
            this.type = i;
        }

        @Override
        public void confirm(int year, int month) {
            // Pads the month to two digits: 9 becomes "09", giving "2020-09".
            String str_month = month + "";
            if (month < 10) {
                str_month = "0" + month;
            }
            try {
                Calendar calendar = Calendar.getInstance();
                int year2 = calendar.get(Calendar.YEAR);
                // Calendar months count from 0, hence the +1. With today in May 2024, picking
                // 2024-06 sets bo1 and is refused, while 2024-05 is accepted.
                int month2 = calendar.get(Calendar.MONTH) + 1;
                boolean bo = year2 < year;
                boolean bo1 = year2 == year && month2 < month;
                
                Log.e("111","当前时间："+year2+"-"+month2+"\nbo:"+bo+ "-bo1:"+bo1);
                if(bo||bo1){
                    ToastUtils.show(EduExperienceActivity.this,"不可以选择未来时间");
                    return;
                }
                
                if (type == 0) {
                    // With no end date known yet, the start is accepted without an ordering check.
                    if (outdefaultYear == 0){
                        indefaultYear = year;
                        incurrentMonth = month;
                        sdate = year + "-" + (str_month);
                        tv_in_school.setText(year + "-" + (str_month));
                        jsonObject.put("sdate",year + "-" + (str_month));
                        return;
                    }
                    
                    // Example: with an end of 2019-06, a start of 2020-09 sets bo2 and is refused,
                    // while a start of 2019-06 itself is allowed.
                    boolean bo2 = outdefaultYear < year;
                    boolean bo3 = (year == outdefaultYear) && outcurrentMonth < month;
                    Log.e("0000000111", "bo2:"+bo2+ "   bo3:"+bo3);
                    if (bo2 || bo3){
                        ToastUtils.show(EduExperienceActivity.this,"入学时间应小于毕业时间");
                        return;
                    }
                    indefaultYear = year;
                    incurrentMonth = month;
                    
                    sdate = year + "-" + (str_month);
                    tv_in_school.setText(year + "-" + (str_month));
                    jsonObject.put("sdate",year + "-" + (str_month));
                } else {
                    Log.e("111","1111111indefaultYear:"+(indefaultYear != 0));
                    // The end is checked against the start only when a start year is known; with a
                    // start of 2018-09, an end of 2018-07 sets bo3 and is refused.
                    if (indefaultYear != 0){
                        boolean bo2 = year < indefaultYear;
                        boolean bo3 = (indefaultYear == year) && month < incurrentMonth;
                        Log.e("111", "1111111bo2:"+bo2+ "   bo3:"+bo3);
                        if (bo2 || bo3){
                            ToastUtils.show(EduExperienceActivity.this,"入学时间应小于毕业时间");
                            return;
                        }
                        outdefaultYear = year;
                        outcurrentMonth = month;
                        edate = year + "-" + (str_month);
                        tv_out_school.setText(year + "-" + (str_month));
                        jsonObject.put("edate",year + "-" + (str_month));
                        return;    
                    }
                    
                    // With no start known, the end is stored unchecked, and any start picked later
                    // must then not be after it.
                    outdefaultYear = year;
                    outcurrentMonth = month;
                    edate = year + "-" + (str_month);
                    tv_out_school.setText(year + "-" + (str_month));
                    jsonObject.put("edate",year + "-" + (str_month));
                        
                }
                
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**实现 EduPop中的OnClickListener接口
     */
    private class MyEduOnClickListener implements EduPop.OnClickListener{
        /**
         * Keeps the selected degree's id for saving and shows its name; the id, not the name, goes
         * into jsonObject under education.
         */
        @Override
        public void confirm(ConfigSelectBean.QSEducationBean.ListBeanXXX listBeanX) {
            eduId = listBeanX.getC_id();
            tv_edu.setText(listBeanX.getC_name());
            try {
                jsonObject.put("education",eduId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Results are applied whenever data is non-null, whatever the result code. Each branch updates
     * the field, the JSON key and the view for its own sub-screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == SCHOOL_NAME) {
            // An absent extra gives null, which checkNull then treats as a missing school.
            schoolName = data.getStringExtra("school_name");
            try {
                jsonObject.put("name",schoolName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tv_school_name.setText(schoolName);
        } else if (requestCode == SCHOOL_PRO_NAME) {
            school_pro_name = data.getStringExtra("school_pro_name");
            try {
                jsonObject.put("specialty",school_pro_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tv_pro.setText(school_pro_name);
        } else if (requestCode == SCHOOL_EXP) {
            content = data.getStringExtra("school_exp");
            try {
                jsonObject.put("content",content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tv_school_exp.setText(content);
            
        }
    }

    private class StringEduBaseCallBack extends BaseCallBack<String> {
        @Override
        public void onSuccess(String data, String msg) {
        }

        @Override
        public void onError(int code, String msg) {
        }

        @Override
        public void onFailure(Call call, IOException e) {
        }
    }
   
}
