/*
 * Lets a user edit one existing job posting, either full-time or part-time, chosen by the integer
 * extra "type" (0 for full-time, anything else for part-time), with the posting picked by the
 * string extra "id". initData loads the posting's detail from the server, and setUi or setUi1
 * copies it into the matching form section and into the string id fields. Bottom popups and child
 * activities then overwrite those fields as the user makes new choices. release or releaseHalf
 * checks the form, posts every field together with the same id, and StringBaseCallBack shows a
 * success dialog that closes the screen and posts a refresh event on EventBus.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.EditWorkHalfBean;
import com.ixvera.cozhaopin.bean.HalfClassesBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.AgePop;
import com.ixvera.cozhaopin.pop.AreaPop;
import com.ixvera.cozhaopin.pop.DateNormalPop;
import com.ixvera.cozhaopin.pop.EduPop;
import com.ixvera.cozhaopin.pop.ExpPop;
import com.ixvera.cozhaopin.pop.HalfPosPop;
import com.ixvera.cozhaopin.pop.HalfPosWeekPop;
import com.ixvera.cozhaopin.pop.HalfUnitPop;
import com.ixvera.cozhaopin.pop.JobTypePop;
import com.ixvera.cozhaopin.pop.SexPop;
import com.ixvera.cozhaopin.pop.ValidityPop;
import com.ixvera.cozhaopin.ui.home.ActivityChoseBusiness;
import com.ixvera.cozhaopin.ui.home.Activity_ChoseDiTie;
import com.ixvera.cozhaopin.ui.home.baen.ZoneThreeTreeBean;
import com.ixvera.cozhaopin.ui.login.ChoosePositionActivity;
import com.ixvera.cozhaopin.ui.mine.bean.EditWorkBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.widget.RxSeekBar;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Two layouts live in one screen: ll_all holds the full-time form and ll_half the part-time form,
 * and only one is visible at a time. The id fields below carry whatever the server or the latest
 * picker supplied, and they are sent on release exactly as they stand.
 */
public class EditWorkActivity extends BaseActivity {
    @BindView(R.id.tv_release)
    Button tv_release;

    @BindView(R.id.ll_all)
    LinearLayout ll_all;

    @BindView(R.id.tv_place)
    TextView tv_place;

    @BindView(R.id.tv_place_map)
    TextView tv_place_map;   //表示地图位置的文本框

    @BindView(R.id.edt_pos_name)
    EditText edt_pos_name;    //编辑框，输入职位名称

    @BindView(R.id.tv_industry_first)
    TextView tv_industry_first; //行业一

    @BindView(R.id.tv_industry_second)
    TextView tv_industry_second;   //行业二

    @BindView(R.id.edt_salary)
    EditText edt_salary; //  输入薪资的编辑框

    @BindView(R.id.tv_salary)
    TextView tv_salary;   //薪资范围

    @BindView(R.id.tv_pos)
    TextView tv_pos;   //职位

    @BindView(R.id.tv_age)
    TextView tv_age;   //年龄

    @BindView(R.id.tv_edu)
    TextView tv_edu;  //学历

    @BindView(R.id.tv_exp)
    TextView tv_exp;  //经验

    @BindView(R.id.edt_duty)
    EditText edt_duty;  //职责

    @BindView(R.id.edt_pos_rule)
    EditText edt_pos_rule;  //编辑框，职位要求

    @BindView(R.id.edt_content)
    EditText edt_content;  //编辑框,填内容

    @BindView(R.id.ll_half_place)
    LinearLayout ll_half_place;  //表示地址位置的线性布局

    @BindView(R.id.ll_metro)
    LinearLayout ll_metro;  //地铁的线性布局

    @BindView(R.id.tv_metro)
    TextView tv_metro;  //地铁的文本框

    @BindView(R.id.ll_zone)
    LinearLayout ll_zone;  //小区线性布局

    @BindView(R.id.tv_zone)
    TextView tv_zone; //表示小区的文本框

    @BindView(R.id.ll_pos_age)
    LinearLayout ll_pos_age;  //表示年龄线性布局

    @BindView(R.id.tv_sex)
    TextView tv_sex;   //表示性别的文本框

    @BindView(R.id.edt_half_type)
    EditText edt_half_type;  //编辑框，填职位名称

    @BindView(R.id.edt_num)
    EditText edt_num;  //编辑框，填人数

    @BindView(R.id.ll_half)
    LinearLayout ll_half;

    @BindView(R.id.tv_unit)
    TextView tv_unit;   //表示单位的文本框

    @BindView(R.id.tv_choose_deadline)
    TextView tv_choose_deadline;   //表示有效期的文本框

    @BindView(R.id.ll_all_edu)
    LinearLayout ll_all_edu;

    @BindView(R.id.rx_seek_bar)
    RxSeekBar rx_seek_bar;

    @BindView(R.id.tv_half_place)
    TextView tv_half_place;  //表示兼职地址的文本框
    @BindView(R.id.tv_half_chose_place)
    TextView tv_half_chose_place;   //表示兼职所在地区的文本框
    @BindView(R.id.tv_choose_week)
    TextView tv_choose_week;   //表示结算周期的文本框
    @BindView(R.id.tvType)
    TextView tvType;

    /**
     * Request code for ChoosePositionActivity. onActivityResult reads the industry and post ids
     * from the result under this code.
     */
    private static final int CHOOSE_INDUSTRY = 3;
    /**
     * Request code for MapLocationActivity. Its result fills lat, lon and both address labels.
     */
    private static final int MAP_CHOOSE_POS = 4;

    /**
     * Province, city and district tree parsed from local JSON in initData. It backs the area
     * popup, the index lookups in MyOnCitySelectListener and the name searches in getLocationCity.
     */
    private List<AreaBean> areaList;  //职位地点列表
    private String min_age = "";   //最小年龄
    private String max_age = "";  //最大年龄
    /**
     * Stored in plain units rather than thousands. The seek bar listener multiplies by 1000, so a
     * left thumb at 3 stores "3000".
     */
    private String minSalary = "";  //最小薪水
    private String maxSalary = "";  //最大薪水
    /**
     * Set in initData from the nature list: entry 0 for type 0 and entry 1 otherwise. It then
     * decides the visible layout through isAll.
     */
    private String posTypeId = ""; //职位类型id
    private String provinceId = "";  //省id
    private String cityId = "";   //城市id
    private String districtId = "";  //地区id
    private String jobid = "";  //一级行业id
    private String jobcid = "";  //二级行业id
    private String postid = "";
    private String age = "";   //年龄
    private String exp = "";   //经验
    /**
     * Holds "1" or "2" for the two sexes and any other value for no limit, matching the mapping in
     * setUi1 and MySexOnClickListener. releaseHalf refuses an empty value.
     */
    private String sex = "";   //性别

    /**
     * Sent as "trade" in release. It is loaded from the detail and replaced by the first-level
     * industry id whenever an industry is picked.
     */
    private String trade = "";
    private String industryFirstId = "";   //一级行业id
    private String industrySecondId = "";  //二级行业id
    private String job_post = "";   //行业的岗位id

    private String eduId = "";   //学历id
    private ConfigSelectBean configBean;
    private AreaPop areaPop;   //地点弹窗
    private AreaPop areaPop1;
    private SexPop sexPop;
    private ExpPop expPop;
    private EduPop eduPop;
    private AgePop agePop;                 //年龄弹窗
    private EditWorkBean editWorkBean;
    private EditWorkHalfBean editWorkHalfBean;
    private String id;
    /**
     * 0 selects the full-time flow everywhere: layout, detail request, and which release method
     * the release button calls.
     */
    private int type;
    private HalfClassesBean halfClassesBean;
    private String halfPosId = "";    //兼职职位类别id
    private String weekId = "";       //结算周期id
    private String wageType = "";    //薪资类型
    private HalfUnitPop halfUnitPop;  //半职位（兼职）单位薪资弹窗
    private DateNormalPop dateNormalPop;
    private HalfPosPop halfPosPop;   //半职位（兼职）职位类别弹窗
    private HalfPosWeekPop halfPosWeekPop;   //半职位（兼职）结算周期弹窗
    private String expId = "";   //经验id

    private String province = "";  //省名称
    private String city = "";     //城市名称
    private String district = "";  //地区名

    /**
     * Both coordinates are kept as strings. release only checks that lat is non-empty, and the map
     * result always makes it non-empty because a missing extra becomes "0.0".
     */
    private String lat = "";   //纬度
    private String lon = "";   //经度


    /**
     * Ids chosen in the business and subway pickers (request codes 70 and 60). release sends them
     * unchanged.
     */
    private String village = "";
    private String metro_station = "";
    private JobTypePop jobTypePop;
    /**
     * The order matters. The seek bar range and listener are installed first, and id and type must
     * be read before either detail request uses them. If the config bean or its job-nature entry
     * is missing, the method returns early, which skips posTypeId, isAll, the part-time classes
     * request and all three touch listeners.
     */
    @Override
    protected void initData() {
        initSalaryArea();   //薪资（最大和最小）
        id = getIntent().getStringExtra("id");  //获取传递过来的id
        type = getIntent().getIntExtra("type", 0);  //获取数据类型
        if (type == 0) {
            ll_all.setVisibility(View.VISIBLE); //全职显示
            ll_half.setVisibility(View.GONE);  //兼职隐藏
            GET_WORK_DETAIL();          //获取职位详情
            tvType.setText("全职");    //全职
        } else {
            ll_all.setVisibility(View.GONE);   //全职隐藏
            ll_half.setVisibility(View.VISIBLE);  //兼职显示
            GET_WORK_HALF_DETAIL();        //获取兼职详情
            tvType.setText("兼职");    //兼职
        }
        // Parsed on every launch. When it is empty, showCity1 opens no popup.
        areaList = JSONUtils.jsonString2Beans(Util.getJson(ctx), AreaBean.class);  //解析json的职位地点
        ConfigSelectBean configSelectBean = ((MyApplication) MyApplication.getContext()).getConfigBean();   //获取配置
        this.configBean = configSelectBean;
        if (configSelectBean == null) {
            return;
        }
        ConfigSelectBean.QSJobsNatureBean qsJobsNatureBean = configBean.getQS_jobs_nature();  //获取职位的全职兼职
        if (qsJobsNatureBean == null) {
            return;
        }
        if (type == 0) {
            // The list must have at least one entry for full-time and two for part-time, or get
            // throws IndexOutOfBoundsException.
            posTypeId = qsJobsNatureBean.getList().get(0).getC_id();

        } else {
            posTypeId = qsJobsNatureBean.getList().get(1).getC_id();
        }

        // Runs after the type-based visibility above and may override it, because only the id "16"
        // leaves ll_all shown.
        isAll(posTypeId);            //判断显示全职还是兼职
        // Requested for both types. Until it answers, halfClassesBean stays null and the unit,
        // week and category popups do nothing when tapped.
        getHalfClasses();      //获取兼职分类


        // When the text has more lines than the field may show, the parent is told not to steal
        // the gesture, so the drag scrolls inside the field. On ACTION_UP the parent gets its
        // interception back. Returning false keeps the EditText's own handling, such as cursor
        // placement and scrolling.
        edt_duty.setOnTouchListener(new View.OnTouchListener() {    //内容超出时允许在编辑框内滚动
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.edt_duty) {
                    if (canVerticalScroll(edt_duty)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

        // Same scroll handling as the duty field, applied to the requirements field.
        edt_pos_rule.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.edt_pos_rule) {
                    if (canVerticalScroll(edt_pos_rule)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

        // Same scroll handling, applied to the part-time content field.
        edt_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.edt_content) {
                    if (canVerticalScroll(edt_content)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

    }
    /**
     * Always asks the parent not to intercept, with no line-count check. It returns false so the
     * view still handles the event.
     */
    private static class MyOnTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    }

    /**
     * Returns true only when lineCount is strictly greater than getMaxLines. For example, 8 lines
     * with a limit of 6 gives true, and 6 lines gives false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //获取EditText的内容的行数
        int lineCount = editText.getLineCount();
        //EditText控件的最大时可显示行数
        int mMaxLines = editText.getMaxLines();
        if (lineCount > mMaxLines) {
            //当EditText的全部内容的行数超过EditText最大时可显示的行数时，可拖动
            return true;
        } else {
            //当EditText的全部内容的行数小于等于EditText最大时可显示的行数时，不可拖动
            return false;
        }
    }

    /**
     * Fills the full-time form from editWorkBean. Display text comes from get_filterInfo, while
     * most ids come from the bean itself, so release sends ids even though the labels show names.
     * Both the bean and its filter info must be non-null.
     */
    private void setUi() {
        edt_pos_name.setText(editWorkBean.getJobs_name());                        //职位名称
        tv_industry_second.setText(editWorkBean.get_filterInfo().getJobid());     //行业
        province = editWorkBean.get_filterInfo().getProvid();                //省份
        city = editWorkBean.get_filterInfo().getCityid();                    //城市
        district = editWorkBean.get_filterInfo().getDistrict();                        //地区名
        // Joins the names with "/". Picking a new place later rewrites this label joined with "-"
        // instead.
        tv_place.setText(province + "/" + city + "/" + district);                    //显示职位所在的地址

        tv_age.setText(editWorkBean.get_filterInfo().getAge());                     //年龄
        tv_edu.setText(editWorkBean.get_filterInfo().getEducation());               //学历
        tv_exp.setText(editWorkBean.get_filterInfo().getExperience());             //经验

        // This label is only provisional: the salary branch further down always writes tv_salary
        // again.
        tv_salary.setText(editWorkBean.get_filterInfo().getMinwage() + "-" + editWorkBean.get_filterInfo().getMaxwage() + "k");  //薪资

        edt_duty.setText(editWorkBean.get_filterInfo().getDuty());                 //职责
        edt_pos_rule.setText(editWorkBean.get_filterInfo().getContents());       //职位要求
        tv_industry_first.setText(editWorkBean.get_filterInfo().getPostid());    //行业1
        minSalary = editWorkBean.get_filterInfo().getMinwage() + "";      //最小薪资
        maxSalary = editWorkBean.get_filterInfo().getMaxwage() + "";        //最大薪资
        max_age = editWorkBean.get_filterInfo().getMax_age();      //最大的年龄
        min_age = editWorkBean.get_filterInfo().getMin_age();      //最小的年龄

        age = editWorkBean.get_filterInfo().getAge();               //年龄
        jobid = editWorkBean.getJobid();                          //行业id
        postid = editWorkBean.getPostid();                          //岗位id
        jobcid = editWorkBean.getJobcid();                          //二级行业id
        provinceId = editWorkBean.getProvid();                          //省份id
        cityId = editWorkBean.getCityid();                          //城市id
        districtId = editWorkBean.getDistrict();                         //区域id

        trade = editWorkBean.getTrade() + "";                 //行业
        village = editWorkBean.get_filterInfo().getVillage();          //小区
        metro_station = editWorkBean.get_filterInfo().getMetro_station();
        job_post = editWorkBean.getJob_post();                     //职位id
        eduId = editWorkBean.getEducation() + "";             //学历id
        expId = editWorkBean.getExperience() + "";         //经验id
        exp = editWorkBean.get_filterInfo().getExperience();      //经验
        // Only the first station of the list is shown. metro_station is kept from the filter info
        // as it came.
        if (editWorkBean.getMetro_station_list().size() > 0) {
            tv_metro.setText(editWorkBean.getMetro_station_list().get(0).getMetro_name() + " - " + editWorkBean.getMetro_station_list().get(0).getMetro_station_name());   //显示第一个地铁站
        }
        // Each name is put in front of the previous text followed by a comma, so the order is
        // reversed. Names A then B give "A," then "B,A,", and the substring strips the last comma
        // to give "B,A". An empty list leaves tv_zone untouched.
        String village_names = "";    //小区名称
        for (int i = 0; i < editWorkBean.getVillage_list().size(); i++) {     //拼接所有小区名称
            village_names = editWorkBean.getVillage_list().get(i).getName() + "," + village_names;
        }
        if (!Utils.isEmpty(village_names)) {
            tv_zone.setText(village_names.substring(0, village_names.length() - 1));
        }

        lat = editWorkBean.get_filterInfo().getLat();
        lon = editWorkBean.get_filterInfo().getLng();

        // minwage must parse as an integer here, or Integer.valueOf throws. Values are divided by
        // 1000 with integer division, so 3500 shows as 3 on the seek bar and in the label.
        if (Integer.valueOf(editWorkBean.get_filterInfo().getMinwage()) >= 1000) {
            //最小薪资大于等于1000

            if (!editWorkBean.get_filterInfo().getMaxwage().equals("0")) {
                //最大值不为0

                rx_seek_bar.setValue
                        (Integer.valueOf(editWorkBean.getMinwage()) / 1000,      //设置最大或者最小值
                                Integer.valueOf(editWorkBean.getMaxwage()) / 1000);

            }
            //薪资
            tv_salary.setText((Integer.valueOf(editWorkBean.get_filterInfo().getMinwage()) / 1000) + "-" + (Integer.valueOf(editWorkBean.get_filterInfo().getMaxwage()) / 1000) + "K");
        } else {
            // A minimum below 1000 with a non-zero maximum still shows a range. For example, 500
            // and 2000 give "0-2K" and thumbs at 0 and 2.
            if (!editWorkBean.get_filterInfo().getMaxwage().equals("0")) {
                //最小薪资小于1000，最大值不为0

                tv_salary.setText((Integer.valueOf(editWorkBean.get_filterInfo().getMinwage()) / 1000) + "-" + (Integer.valueOf(editWorkBean.get_filterInfo().getMaxwage()) / 1000) + "K");

                rx_seek_bar.setValue(  //最大或者最小值
                        Integer.valueOf(editWorkBean.get_filterInfo().getMinwage()) / 1000,
                        Integer.valueOf(editWorkBean.get_filterInfo().getMaxwage()) / 1000);

            } else {
                // A maximum of "0" means there is no salary range, so the label reads 面议 and the
                // thumbs are reset to 0 and 2. minSalary and maxSalary keep the values read above
                // unless the seek bar listener changes them.
                tv_salary.setText("面议");
                rx_seek_bar.setValue(0, 2);
            }
        }
        tv_place_map.setText(editWorkBean.getAddress());   //位置
    }

    /**
     * Fills the part-time form from editWorkHalfBean. Labels get names from get_filterInfo and the
     * fields get the matching ids. The sex label first gets the server text and is then
     * overwritten from the sex code.
     */
    private void setUi1() {     //显示数据的
        edt_half_type.setText(editWorkHalfBean.get_filterInfo().getJob_name());
        tv_pos.setText(editWorkHalfBean.get_filterInfo().getCategory());
        province = editWorkHalfBean.get_filterInfo().getProvid();
        city = editWorkHalfBean.get_filterInfo().getCityid();
        district = editWorkHalfBean.get_filterInfo().getDistrict();    //地区名
        tv_sex.setText(editWorkHalfBean.get_filterInfo().getSex());
        tv_choose_week.setText(editWorkHalfBean.get_filterInfo().getSettlement());
        edt_salary.setText(editWorkHalfBean.get_filterInfo().getWage());
        tv_unit.setText(editWorkHalfBean.get_filterInfo().getWage_type());
        edt_num.setText(editWorkHalfBean.get_filterInfo().getAmount());
        tv_choose_deadline.setText(editWorkHalfBean.get_filterInfo().getDeadline());
        edt_content.setText(editWorkHalfBean.get_filterInfo().getContent());

        halfPosId = editWorkHalfBean.getCategory();
        provinceId = editWorkHalfBean.getProvid();
        cityId = editWorkHalfBean.getCityid();
        districtId = editWorkHalfBean.getDistrict();      //地区id
        sex = editWorkHalfBean.getSex();    //性别
        lat = editWorkHalfBean.get_filterInfo().getLat();
        lon = editWorkHalfBean.get_filterInfo().getLng();
        tv_half_place.setText(editWorkHalfBean.getAddress());    //地址

        // Joins the three names with no separator. Picking a place later writes them joined with
        // "-".
        tv_half_chose_place.setText(editWorkHalfBean.get_filterInfo().getProvid()
                + editWorkHalfBean.get_filterInfo().getCityid()
                + editWorkHalfBean.get_filterInfo().getDistrict());
        // Needs getSex to be non-null, because equals is called on sex.
        if (sex.equals("1")) {
            tv_sex.setText("男");
        } else if (sex.equals("2")) {
            tv_sex.setText("女");
        } else {
            tv_sex.setText("不限");
        }
        weekId = editWorkHalfBean.getSettlement();
        wageType = editWorkHalfBean.getWage_type();
    }

    /**
     * 获取职位详情
     */
    private void GET_WORK_DETAIL() {
        // setUi runs inside onSuccess, so the full-time form is filled only after the response
        // arrives. Until then the id fields hold their "" defaults.
        RequestUtils.GET_WORK_DETAIL(ctx, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String message) {
                editWorkBean = JSONUtils.jsonString2Bean(t, EditWorkBean.class);
                setUi();     //显示数据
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

    /*
    *获取兼职详情
    *
    * */
    private void GET_WORK_HALF_DETAIL() {
        // Part-time counterpart of GET_WORK_DETAIL. setUi1 runs only on success.
        RequestUtils.GET_WORK_HALF_DETAIL(ctx, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String message) {
                editWorkHalfBean = JSONUtils.jsonString2Bean(t, EditWorkHalfBean.class);
                setUi1();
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
     * 获取兼职分类
     */
    private void getHalfClasses() {
        // On network failure nothing is shown, and the three part-time popups stay disabled
        // because halfClassesBean remains null.
        RequestUtils.getHalfClasses(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String message) {
                halfClassesBean = JSONUtils.jsonString2Bean(t, HalfClassesBean.class);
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
     * 薪资区间
     */
    private void initSalaryArea() {
        // The thumbs work in thousands from 0 to 50. Dragging writes both the label and the stored
        // wage. For example, left 4.9 and right 12.2 become "4~12k", "4000" and "12000", because
        // the float is cut to int before multiplying.
        rx_seek_bar.setRange(0, 50);
        rx_seek_bar.setOnRangeChangedListener(new RxSeekBar.OnRangeChangedListener() {   //拖动时更新薪资范围
            @Override
            public void onRangeChanged(RxSeekBar view, float leftValue, float rightValue) {
                tv_salary.setText((int) leftValue + "~" + (int) rightValue + "k");      //显示薪资范围
                minSalary = (int) leftValue * 1000 + "";
                maxSalary = (int) rightValue * 1000 + "";
            }
        });
    }

    /**
     * One handler for every tappable row. Both industry rows open the same position chooser, and
     * both place rows open the same area popup.
     */
    @OnClick({R.id.tv_release, R.id.ll_choose_industry_second, R.id.ll_all_place, R.id.ll_pos_age, R.id.tv_industry_first, R.id.ll_exp
            , R.id.ll_all_edu, R.id.ll_half_place, R.id.ll_choose_deadline, R.id.ll_choose_week, R.id.ll_half_chose_place, R.id.ll_pos, R.id.tv_sex, R.id.tv_unit
            , R.id.ll_metro, R.id.ll_zone
    })
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_industry_second:
            case R.id.tv_industry_first:
                //跳转到职位选择
                MyApplication.openActivityForResult(ctx, ChoosePositionActivity.class, CHOOSE_INDUSTRY);
                break;
            case R.id.tv_sex:
                showSex();
                break;
            case R.id.tv_unit:
                showMoneyUnitPop();
                break;
            case R.id.ll_choose_deadline:   //展示日期弹窗
                showDatePop();
                break;
            case R.id.ll_choose_week:
                showPosWeek();
                break;
            // The subway and business pickers need a city, so both return with a toast while
            // cityId is empty. Request code 60 routes the subway result back.
            case R.id.ll_metro:   //地铁站点
                if (Utils.isEmpty(cityId)) {
                    ToastUtils.show(this, "请先选择工作地点");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("cityId", cityId);
                bundle.putString("cityName", city);
                MyApplication.openActivityForResult(this, Activity_ChoseDiTie.class, bundle, 60);
                break;
            case R.id.ll_all_place:
            case R.id.ll_half_chose_place:     //地点
                showCity1();
                break;
            case R.id.ll_zone:     //小区
                if (Utils.isEmpty(cityId)) {
                    ToastUtils.show(this, "请先选择工作地点");
                    return;
                }
                // Unlike the subway row, the business chooser opens only after the area tree
                // request finds the current district by name.
                getZoneFilterData();
                break;
            case R.id.tv_release:  //发布按钮
                // The release button calls the validator for the current type, and both validators
                // post through StringBaseCallBack.
                if (type == 0) {
                    release();      //全职
                } else {
                    releaseHalf();    //兼职
                }
                break;

            case R.id.ll_half_place: //兼职地址
                MyApplication.openActivityForResult
                        (ctx, MapLocationActivity.class, MAP_CHOOSE_POS);
                break;
            case R.id.ll_pos:       //挑选职位
                showHalfPos();
                break;
            case R.id.ll_pos_age: //年龄
                showAge();
                break;
            case R.id.ll_exp:
                showExp();
                break;
            case R.id.ll_all_edu:
                showEdu();
                break;
        }
    }

    /**
     * 选择城市
     */
    private void showCity1() {
        // Guards against an empty local area tree, since the popup needs it.
        if (Util.isEmpty(areaList)) {
            return;
        }

        // The popup is built once. The current item is preset from the names only at that time, so
        // reopening it shows the popup's own last state.
        if (areaPop1 == null) {
            areaPop1 = new AreaPop(ctx, areaList, new MyOnCitySelectListener());//地点
            areaPop1.setPopupGravity(Gravity.BOTTOM);
            if (!StringUtils.isEmpty(province)) {
                areaPop1.setCurrentItem(province, city, district);  //设置弹窗的当前项目
            }
        }
        areaPop1.showPopupWindow();
    }

    private void showMoneyUnitPop() {
        if (halfClassesBean == null) {
            return;
        }
        // Built once. The preset uses the label text, so it needs a text the popup recognizes.
        // Choosing an item stores the wage type id that releaseHalf sends.
        if (halfUnitPop == null) {
            halfUnitPop = new HalfUnitPop(ctx, halfClassesBean,

                    new HalfUnitPop.OnClickListener() { //兼职薪资单位
                        @Override
                        public void confirm(HalfClassesBean.WageTypeBean data) {
                            tv_unit.setText(data.getName());  //显示薪资单位
                            wageType = data.getId();
                        }
                    });
            String text = tv_unit.getText().toString();
            if (text != null && !text.isEmpty()) {
                halfUnitPop.setCurrentItem(text);
            }
            halfUnitPop.setPopupGravity(Gravity.BOTTOM);
        }
        halfUnitPop.showPopupWindow();
    }

    /**
     * 设置有效期
     */
    private void showDatePop() {

        // Built again on every tap with no preset. Only the label is written: month and day are
        // not zero-padded, and releaseHalf sends that label text as the deadline.
        ValidityPop datePop = new ValidityPop(ctx, "1", new ValidityPop.OnClickListener() {  //有效期弹窗
            @Override
            public void confirm(int year, int month, int day, int hour, int minute) {  //选择有效期
                tv_choose_deadline.setText(year + "-" + month + "-" + day);
            }
        });
        datePop.setTitle("有效期");
        datePop.setPopupGravity(Gravity.BOTTOM);
        datePop.showPopupWindow();
    }

    private void showPosWeek() {
        if (halfClassesBean == null) {
            return;
        }
        // Built once, with the current label as the preselection. The chosen settlement id goes to
        // weekId.
        if (halfPosWeekPop == null) {
            halfPosWeekPop = new HalfPosWeekPop(ctx, halfClassesBean,

                    new HalfPosWeekPop.OnClickListener() {  //选择结算周期的弹窗
                        @Override
                        public void confirm(HalfClassesBean.SettlementBean data) {
                            tv_choose_week.setText(data.getName());  //显示结算周期
                            weekId = data.getId();
                        }
                    });
            halfPosWeekPop.setPopupGravity(Gravity.BOTTOM);  //从底部弹出
            String text = tv_choose_week.getText().toString();
            if (text != null && !text.isEmpty()) {
                halfPosWeekPop.setCurrentItem(text);
            }
        }
        halfPosWeekPop.showPopupWindow();
    }

    private void showHalfPos() {
        if (halfClassesBean == null) {
            return;
        }
        // Built once. Choosing a category stores its id in halfPosId, which releaseHalf requires.
        if (halfPosPop == null) {
            //职位类别
            halfPosPop = new HalfPosPop(ctx, halfClassesBean,

                    new HalfPosPop.OnClickListener() {
                        @Override
                        public void confirm(HalfClassesBean.JobcatBean data) {  //显示岗位名称
                            tv_pos.setText(data.getName());
                            halfPosId = data.getId();
                        }
                    });
            String text = tv_pos.getText().toString();
            if (text != null && !text.isEmpty()) {
                halfPosPop.setCurrentItem(text);        //设置当前选中项
            }
            halfPosPop.setPopupGravity(Gravity.BOTTOM);
        }
        halfPosPop.showPopupWindow();
    }

    /**
     * Checks fields in a fixed order and stops at the first missing one with a toast. The place
     * check looks at the address label, not at lat or lon. content is not checked and may be
     * empty. The id parameter makes the request update the loaded posting.
     */
    private void releaseHalf() {
        String posName = edt_half_type.getText().toString().trim();    //岗位名称
        if (TextUtils.isEmpty(posName)) {
            toast("请输入职位名称");
            return;
        }
        if (TextUtils.isEmpty(halfPosId)) {
            toast("请选择职位类别");
            return;
        }
        if (TextUtils.isEmpty(tv_half_place.getText().toString())) {
            toast("请选择地点");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            toast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(weekId)) {
            toast("请选择周期");   //周期不为空
            return;
        }
        String salary = edt_salary.getText().toString().trim();      //薪资
        if (TextUtils.isEmpty(salary)) {
            toast("请输入薪资");
            return;
        }
        if (TextUtils.isEmpty(wageType)) {
            toast("请选择薪资单位");
            return;
        }
        String num = edt_num.getText().toString().trim();            //人数
        if (TextUtils.isEmpty(num)) {
            toast("请输入人数");
            return;
        }
        String deadline = tv_choose_deadline.getText().toString().trim();  //表示兼职截止时间
        if (TextUtils.isEmpty(deadline)) {
            toast("请选择有效期");
            return;
        }
        String content = edt_content.getText().toString().trim();      //兼职的文本输入框详情
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RELEASE_HALF_POS)   //发布兼职职位
                .addParam("id", id)
                .addParam("job_name", posName)
                .addParam("category", halfPosId)   //兼职的类别id
                .addParam("provid", provinceId)   //省份
                .addParam("cityid", cityId)       //城市
                .addParam("district", districtId)     //地区
                .addParam("sex", sex)
                .addParam("settlement", weekId)
                .addParam("wage", salary)
                .addParam("wage_type", wageType)
                .addParam("amount", num)
                .addParam("deadline", deadline)
                .addParam("content", content)
                .addParam("address", tv_half_place.getText().toString())
                .addParam("lat", lat)
                .addParam("job_type", "1")
                .addParam("lng", lon)
                .post().json().build().enqueue(ctx, new StringBaseCallBack());
    }

    /**
     * Same first-failure validation for the full-time form. Age is checked through min_age alone,
     * and lat is checked last. minSalary, maxSalary, district, subway and business fields are sent
     * as they stand without checks.
     */
    private void release() {
        String posName = edt_pos_name.getText().toString().trim();        //职位名称
        if (TextUtils.isEmpty(posName)) {
            toast("请输入职位名称");
            return;
        }
        if (TextUtils.isEmpty(job_post)) {
            toast("请选择职位类别");
            return;
        }
        if (TextUtils.isEmpty(provinceId)) {
            toast("请选择工作地点");
            return;
        }
        if (TextUtils.isEmpty(min_age)) {   //最小的年龄
            toast("请选择年龄");
            return;
        }
        if (TextUtils.isEmpty(eduId)) {        //学历Id
            toast("请选择学历");
            return;
        }
        if (TextUtils.isEmpty(expId)) {
            toast("请选择经验");
            return;
        }
        String dutyStr = edt_duty.getText().toString().trim();
        if (TextUtils.isEmpty(dutyStr)) {
            toast("请输入职位职责");
            return;
        }
        String rule = edt_pos_rule.getText().toString().trim();
        if (TextUtils.isEmpty(rule)) {
            toast("请输入职位要求");
            return;
        }
        Log.e("经纬度", lat + "," + lon);

        if (Utils.isEmpty(lat)) {
            toast("请选择地图上所在位置");
            return;
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RELEASE_POS)
                .addParam("id", id)
                .addParam("jobs_name", posName)
                .addParam("minwage", minSalary)
                .addParam("maxwage", maxSalary)
                .addParam("job_post", job_post)
                .addParam("max_age", max_age)
                .addParam("min_age", min_age)
                .addParam("jobid", jobid)
                .addParam("jobcid", jobcid)
                .addParam("postid", postid)
                .addParam("provid", provinceId)
                .addParam("cityid", cityId)
                .addParam("district", districtId)
                .addParam("education", eduId)
                .addParam("experience", expId)
                .addParam("trade", trade)
                .addParam("duty", dutyStr)
                .addParam("contents", rule)
                .addParam("address", tv_place_map.getText().toString())
                .addParam("lat", lat)
                .addParam("lng", lon)
                .addParam("metro_station", metro_station)
                .addParam("village", village)
                .post().json().build().enqueue(ctx, new StringBaseCallBack());
    }

    /**
     * Built once, preselected from the experience name loaded in setUi. Confirming stores the id
     * in expId through MyExpOnClickListener.
     */
    private void showExp() {
        if (configBean == null) {
            return;
        }

        if (expPop == null) {
            expPop = new ExpPop(ctx, configBean, new MyExpOnClickListener());
            expPop.setPopupGravity(Gravity.BOTTOM);
            if (exp != null && !exp.isEmpty()) {
                expPop.setCurrentItem(exp);
            }
        }

        expPop.showPopupWindow();
    }

    private void showEdu() {
        if (configBean == null) {
            return;
        }
        // Built once and given tv_edu directly. Confirming stores the education id through
        // MyEduOnClickListener.
        if (eduPop == null) {
            eduPop = new EduPop(ctx, configBean, tv_edu, new MyEduOnClickListener());
            eduPop.setPopupGravity(Gravity.BOTTOM);
        }
        eduPop.showPopupWindow();
    }

    private void showAge() {
        if (configBean == null) {
            return;
        }
        // Built once. Confirming sets both age bounds and the label, for example 20 and 35 give
        // "20-35岁". Gravity is set again on every call, before each show.
        if (agePop == null) {
            agePop = new AgePop(ctx, configBean, tv_age, new AgePop.OnClickListener() {
                @Override
                public void confirm(String minAge, String maxAge) {
                    min_age = minAge;
                    max_age = maxAge;
                    tv_age.setText(min_age + "-" + max_age + "岁");
                }
            });
        }
        agePop.setPopupGravity(Gravity.BOTTOM);
        agePop.showPopupWindow();
    }

    private void showSex() {
        // The options are offered in the order 男, 女, 不限. MySexOnClickListener turns the chosen
        // position into the stored code.
        if (sexPop == null) {
            ArrayList<String> list = new ArrayList<>();
            list.add("男");
            list.add("女");
            list.add("不限");
            sexPop = new SexPop(ctx, list, new MySexOnClickListener());
            sexPop.setPopupGravity(Gravity.BOTTOM);
            String text = tv_sex.getText().toString();
            if (text != null && !text.isEmpty()) {
                sexPop.setCurrentItem(text);
            }
        }
        sexPop.showPopupWindow();
    }

    /**
     * Walks the province, city and district tree from the server. It matches the city by id
     * against cityId and the district by exact name against district. Each match sets districtId
     * and opens the business chooser with code 70, so no match means nothing opens. Errors and
     * failures are ignored without a message.
     */
    private void getZoneFilterData() {        //小区Filter信息
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_P_C_D)
                .post().json().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String message) {
                List<ZoneThreeTreeBean> list = JSONUtils.jsonString2Beans(t, ZoneThreeTreeBean.class);
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getChild().size(); j++) {
                        if (cityId.equals(list.get(i).getChild().get(j).getId() + "")) {
                            for (int k = 0; k < list.get(i).getChild().get(j).getChild().size(); k++) {
                                if (list.get(i).getChild().get(j).getChild().get(k).getCategoryname().equals(district)) {
                                    districtId = list.get(i).getChild().get(j).getChild().get(k).getId();

                                    Bundle bundle = new Bundle();
                                    bundle.putString("provinceName", list.get(i).getCategoryname());
                                    bundle.putString("cityName", list.get(i).getChild().get(j).getCategoryname());
                                    bundle.putString("districtName", list.get(i).getChild().get(j).getChild().get(k).getCategoryname());

                                    bundle.putString("districtId", districtId);
                                    MyApplication.openActivityForResult(EditWorkActivity.this, ActivityChoseBusiness.class, bundle, 70);
                                }
                            }
                        }
                    }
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

    /**
     * Only the id string "16" shows the full-time section. Every other value, including "", shows
     * the part-time section.
     */
    private void isAll(String posTypeId) {
        if ("16".equals(posTypeId)) {
            ll_all.setVisibility(View.VISIBLE);
            ll_half.setVisibility(View.GONE);
        } else {
            ll_all.setVisibility(View.GONE);
            ll_half.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the education name and stores its c_id, the value release checks and sends.
     */
    private class MyEduOnClickListener implements EduPop.OnClickListener {

        @Override
        public void confirm(ConfigSelectBean.QSEducationBean.ListBeanXXX data) {
            tv_edu.setText(data.getC_name());
            eduId = data.getC_id();
        }
    }

    /**
     * Shows the experience name and stores its c_id as expId. exp, the name used for preselection,
     * is not updated.
     */
    private class MyExpOnClickListener implements ExpPop.OnClickListener {
        @Override
        public void confirm(ConfigSelectBean.QSExperienceBean.ListBeanXXXX data) {
            tv_exp.setText(data.getC_name());
            expId = data.getC_id();
        }
    }

    /**
     * The position becomes the stored code directly. 1 and 2 map to 男 and 女, and any other
     * position shows 不限.
     */
    private class MySexOnClickListener implements SexPop.OnClickListener {
        @Override
        public void confirm(int position) {
            sex = String.valueOf(position);
            if (position == 1) {
                tv_sex.setText("男");
            } else if (position == 2) {
                tv_sex.setText("女");
            } else {
                tv_sex.setText("不限");
            }
        }
    }

    /**
     * Returns the first city whose name contains cityName, together with its districts. When
     * cityName is empty or nothing matches, it returns a new LocationCity with no fields set.
     */
    private AreaBean.LocationCity getLocationCity(String cityName) {
        AreaBean.LocationCity beanCity = new AreaBean.LocationCity();
        for (AreaBean areaBean : areaList) {
            for (AreaBean.ChildBeanX childBeanX : areaBean.getChild()) {
                if (!TextUtils.isEmpty(cityName)) {
                    if (childBeanX.getCategoryname().contains(cityName)) {
                        beanCity.setId(childBeanX.getId());//城市的ID
                        beanCity.setCity(childBeanX.getCategoryname());
                        beanCity.setPid(childBeanX.getParentid());
                        beanCity.setDistrictList(childBeanX.getChild());  //各个区域
                        return beanCity;
                    }
                }
            }
        }
        return beanCity;
    }

    /**
     * Reads the three indices into areaList and updates the ids and names together, so release and
     * the subway and business pickers see the new place. Both place labels are written because
     * only one of them is visible.
     */
    private class MyOnCitySelectListener implements AreaPop.OnSelectListener {

        @Override
        public void onSelect(int optionLeft, int optionTwo, int optionThree) {
            // All three levels must be non-empty before indexing. If any level is empty, the
            // selection is ignored and the old place is kept.
            if (Util.noEmpty(areaList) && Util.noEmpty(areaList.get(optionLeft).getChild()) && Util.noEmpty(areaList.get(optionLeft).getChild().get(optionTwo).getChild())) {
                provinceId = areaList.get(optionLeft).getId();
                cityId = areaList.get(optionLeft).getChild().get(optionTwo).getId();
                districtId = areaList.get(optionLeft).getChild().get(optionTwo).getChild().get(optionThree).getId();
                province = areaList.get(optionLeft).getCategoryname();
                city = areaList.get(optionLeft).getChild().get(optionTwo).getCategoryname();
                district = areaList.get(optionLeft).getChild().get(optionTwo).getChild().get(optionThree).getCategoryname();

                tv_place.setText(province + "-" + city + "-" + district);
                tv_half_chose_place.setText(province + "-" + city + "-" + district);
            }
        }
    }


    /**
     * Searches by substring, and a later match overwrites an earlier one, so with districts "A"
     * and "AB" the name "A" returns the id of "AB". It returns "" when nothing matches.
     */
    private String getDistrictListId(String cityCode, String districtName) {
        String districtId = "";
        for (int i = 0; i < getLocationCity(cityCode).getDistrictList().size(); i++) {
            if (getLocationCity(cityCode).getDistrictList().get(i).getCategoryname().contains(districtName)) {
                districtId = getLocationCity(cityCode).getDistrictList().get(i).getId();
            }
        }
        return districtId;
    }

    /**
     * Shared by both release paths. Success shows a centered dialog that cannot be dismissed by
     * touching outside, so the user must press one of its buttons, and either button closes the
     * activity. It also posts REFRESH_MY_RELEASE to any EventBus subscribers.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {
        @Override
        public void onSuccess(String t, String message) {
            SystemPop systemPop = new SystemPop(ctx).setOnConfirmListener(new SystemPop.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCanCel() {
                    finish();
                }
            });
            systemPop.setContent("修改成功");
            systemPop.setOutSideTouchable(false);
            systemPop.setOutSideDismiss(false);
            systemPop.setPopupGravity(Gravity.CENTER).showPopupWindow();
            EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.REFRESH_MY_RELEASE));
        }

        @Override
        public void onError(int code, String msg) {
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            toast("网络异常，请稍后重试");
        }
    }


    /**
     * A result without data, such as leaving a picker with no result, changes nothing. Each
     * request code writes its own fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        //选择行业返回
        if (requestCode == CHOOSE_INDUSTRY) {
            //获取行业
            String first_industry_name = data.getStringExtra("industry_first_name");
            String second_industry_name = data.getStringExtra("industry_name");  //二级行业名称
            // The first-level industry id is stored as both trade and jobid, and the post id as
            // both job_post and postid. tv_industry_first shows the post name, not the first-level
            // industry.
            industryFirstId = data.getStringExtra("industry_first_id");
            industrySecondId = data.getStringExtra("industry_id");
            String posId = data.getStringExtra("pos_id");
            String posName = data.getStringExtra("pos_name");
            job_post = posId;
            trade = industryFirstId;
            jobid = industryFirstId;
            jobcid = industrySecondId;
            postid = posId;
            tv_industry_first.setText(posName);
            tv_industry_second.setText(second_industry_name); //文本框显示
        } else if (requestCode == MAP_CHOOSE_POS) {
            // A missing coordinate becomes "0.0", not "". The same address text goes to both the
            // part-time and full-time address labels.
            lat = data.getDoubleExtra("lat", 0) + "";
            lon = data.getDoubleExtra("long", 0) + "";
            String defaultStr = "";
            String city = Utils.isEmpty(data.getStringExtra("city")) ? defaultStr : data.getStringExtra("city");
            String district = data.getStringExtra("district");
            String street = data.getStringExtra("street");
            tv_half_place.setText(city + district + street);
            tv_place_map.setText(city + district + street);
        } else if (requestCode == 60) {   //地铁的数据
            metro_station = data.getStringExtra("metro_station");
            tv_metro.setText(data.getStringExtra("pointName"));
        } else if (requestCode == 70) {    //小区
            village = data.getStringExtra("village");
            tv_zone.setText(data.getStringExtra("villageName"));
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_release;
    }

    @Override
    protected String getActTitle() {
        return "编辑";
    }


}
