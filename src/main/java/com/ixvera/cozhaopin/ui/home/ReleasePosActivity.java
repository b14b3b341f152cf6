/*
 * Lets an employer post a job, either full-time (jobType "all") or part-time, from one screen that
 * shows one of two form sections. initData reads the type from the launching intent, loads the
 * area tree from assets and the shared config from the application, and asynchronously fetches the
 * part-time categories. Bottom popups and child activities fill the fields; each pick stores an id
 * in a field and a readable name in a label, and onActivityResult collects industry, map location,
 * metro and residential-area results. Tapping release validates the visible section in a fixed
 * order, toasting at the first gap, then posts JSON. StringBaseCallBack shows a success dialog
 * that opens the employer's posting list.
 */
package com.ixvera.cozhaopin.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyTagAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.HalfClassesBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.AgePop;
import com.ixvera.cozhaopin.pop.AreaPop;
import com.ixvera.cozhaopin.pop.EduPop;
import com.ixvera.cozhaopin.pop.ExpPop;
import com.ixvera.cozhaopin.pop.HalfPosPop;
import com.ixvera.cozhaopin.pop.HalfPosWeekPop;
import com.ixvera.cozhaopin.pop.HalfUnitPop;
import com.ixvera.cozhaopin.pop.JobTypePop;
import com.ixvera.cozhaopin.pop.ReleaseTypePop;
import com.ixvera.cozhaopin.pop.SexPop;
import com.ixvera.cozhaopin.pop.ValidityPop;
import com.ixvera.cozhaopin.ui.home.baen.ZoneThreeTreeBean;
import com.ixvera.cozhaopin.ui.login.ChoosePositionActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ComReleasePosActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MapLocationActivity;
import com.ixvera.cozhaopin.utils.SolveEditTextScrollClash;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.widget.RxSeekBar;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Most selection fields are Strings that default to "" so the release methods can test them with
 * TextUtils.isEmpty and pass them to addParam unchanged when nothing was picked.
 */
public class ReleasePosActivity extends BaseActivity {
    private static final int CHOOSE_INDUSTRY = 3;//选择行业
    /**
     * Request code shared by the full-time and part-time address rows; onActivityResult reads lat,
     * long, city, district and street extras for it.
     */
    private static final int MAP_CHOOSE_POS = 4;//地图选择工作地点

    /**
     * provinceId, cityId and districtId are set together by MyOnCitySelectListener from areaList.
     * cityId also gates the zone and metro pickers, and getZoneFilterData may replace districtId
     * with the id from the server tree.
     */
    private String provinceId = "";//地区POP选择的省份id
    private String cityId = "";//地区POP选择的城市id
    private String districtId = "";//地区POP选择的区县id
    /**
     * Set only by the AgePop callback; release checks max_age alone to decide whether an age range
     * was chosen.
     */
    private String min_age = "";//选择的最小年龄
    private String max_age = "";//选择的最大年龄
    /**
     * Holds the SexPop result as a number string, e.g. 1 becomes "1"; releaseHalf requires it to
     * be non-empty.
     */
    private String sex = "";//选择的性别
    /**
     * "all" means full-time; showTypePop sets any other choice to "part". It decides which section
     * is shown, which release method runs, and the jobType passed to the posting list after
     * success.
     */
    private String jobType;//发布类型  all：全职   其他：兼职
    private int cityType;//2.选择工作地点

    /**
     * --------------------公共---------------------
     */
    private ConfigSelectBean configBean;
    @BindView(R.id.edt_pos_name)
    EditText edt_pos_name;//职位名称
    @BindView(R.id.tv_industry_second)
    TextView tv_industry_second;//选择的二级行业 职位小分类
    @BindView(R.id.tv_industry_first)
    TextView tv_industry_first;//选择的一级行业 职位大分类
    @BindView(R.id.tv_place)
    TextView tv_place;//工作驻地
    @BindView(R.id.ll_zone)
    LinearLayout ll_zone;//全职小区
    @BindView(R.id.tv_zone)
    TextView tv_zone;//全职小区文字
    @BindView(R.id.ll_metro)
    LinearLayout ll_metro;//全职地铁容器
    @BindView(R.id.tv_metro)
    TextView tv_metro;//全职地铁文字

    /**
     * village comes back with request code 70 and metro_station with 60; both are posted as "" if
     * never picked.
     */
    private String village = "";//小区id 选择
    private String metro_station = "";//地铁id 选择
    /**
     * --------------------全职---------------------
     */
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_all_edu)
    LinearLayout ll_all_edu;
    @BindView(R.id.tv_edu)
    TextView tv_edu;//学历
    @BindView(R.id.tv_exp)
    TextView tv_exp;//工作经验
    @BindView(R.id.edt_salary)
    EditText edt_salary;//兼职薪资
    @BindView(R.id.edt_duty)
    EditText edt_duty;//职位职责
    @BindView(R.id.edt_pos_rule)
    EditText edt_pos_rule;//任职要求
    @BindView(R.id.tv_place_map)
    TextView tv_place_map;//工作地点
    @BindView(R.id.rx_seek_bar)
    RxSeekBar rx_seek_bar;//薪资水平
    @BindView(R.id.tv_salary)
    TextView tv_salary;//薪资水平文字
    @BindView(R.id.ll_pos_age)
    LinearLayout ll_pos_age;//年龄
    @BindView(R.id.tv_age)
    TextView tv_age;//年龄文字
    @BindView(R.id.rv_fuli_tag)
    RecyclerView rv_fuli_tag;//福利标签；

    /**
     * trade, job_post, jobid, jobcid and postid are all filled from the request-20 result in
     * onActivityResult; trade and jobid receive the same first-level id.
     */
    private String trade = "";//行业id
    private String job_post = "";
    /**
     * Set by the seek bar in yuan (slider value times 1000). They stay "" if the bar is never
     * moved, and release posts them that way.
     */
    private String minSalary = "";//工资下限
    private String maxSalary = "";//工资上限
    private String jobid = "", jobcid = "", postid = "";//职业id
    /**
     * Stored as the string form of a double from the map result. release treats an empty lat as
     * "no work address chosen".
     */
    private String lat = "";//纬度
    private String lon = "";//经度

    private MyTagAdapter myTagAdapter;//福利标签适配器
    /**
     * Filled with the elements of the config tag list. getWelfareTag rereads the config list, so
     * it sees the check flags set here only while both lists hold the same bean objects.
     */
    private List<ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX> tagList = new ArrayList<>();//全职的福利列表
    /**
     * --------------------兼职---------------------
     */
    @BindView(R.id.ll_half)
    LinearLayout ll_half;
    @BindView(R.id.edt_half_type)
    EditText edt_half_type;//职位名称
    @BindView(R.id.tv_pos)
    TextView tv_pos;//兼职类型
    @BindView(R.id.tv_half_chose_place)
    TextView tv_half_chose_place;//兼职地区文字
    @BindView(R.id.tv_sex)
    TextView tv_sex;//性别
    @BindView(R.id.tv_choose_week)
    TextView tv_choose_week;//兼职周期和结工方式
    @BindView(R.id.tv_unit)
    TextView tv_unit;//薪资单位
    @BindView(R.id.tv_choose_deadline)
    TextView tv_choose_deadline;//兼职截止日期
    @BindView(R.id.edt_num)
    EditText edt_num;//招聘人数
    @BindView(R.id.edt_content)
    EditText edt_content;//兼职职位内容
    @BindView(R.id.tv_half_place)
    TextView tv_half_place;//兼职职位地址

    /**
     * Null until getHalfClasses succeeds; until then the week and part-time category popups
     * silently do nothing.
     */
    private HalfClassesBean halfClassesBean;
    private String halfPosId = "";//兼职职位类型id
    /**
     * Settlement id from HalfPosWeekPop. wageType is set in the same callback, from the wage_type
     * entry at the same index.
     */
    private String weekId = "";//记件 周结 月结等
    private SexPop sexPop;//性别 选择按钮
    private String wageType = "";

    /**
     * --------------------公共---------------------
     */
    @BindView(R.id.tvType)
    TextView tvType;//发布类型 全职 兼职
    @BindView(R.id.tv_release)
    Button tv_release;//确定发布

    private ReleaseTypePop releaseTypePop;//发布类型pop
    private AreaPop areaPop;
    /**
     * Province, city and district tree parsed from a JSON asset. AreaPop returns positions into
     * this list, not ids.
     */
    private List<AreaBean> areaList;//发布的职位地址 三级级联数据源

    private String industryFirstId = "";//兼职全职 一级行业id
    private String industrySecondId = "";//兼职全职 二级行业id
    private String eduId = "";//最低学历id
    private String expId = "";//最低工作经验id

    private ExpPop expPop;//经验
    private EduPop eduPop;//学历
    private AgePop agePop;//年龄

    private HalfUnitPop halfUnitPop;//兼职单位类型
    private HalfPosPop halfPosPop;//兼职职位类型
    private HalfPosWeekPop halfPosWeekPop;//兼职周期
    private JobTypePop jobTypePop;//工作性质pop
    /**
     * The area popup is created once and reused, so it keeps its wheel position between opens; it
     * serves both the full-time and part-time area rows.
     */
    private AreaPop areaPop1;

    /**
     * Recreated on each showDatePop call, unlike the other popups, which are cached.
     */
    private ValidityPop validityPop;
    /**
     * Display names from the last area pick. city must be set before the full-time map picker
     * opens, and district is matched by name in getZoneFilterData.
     */
    private String province;//省
    private String city;//市
    private String district;//区县

    @Override
    protected void initData() {
        // These scroll-clash helpers are the first touch listeners attached to the long text
        // fields; more are set further down in this method.
        edt_duty.setOnTouchListener(new SolveEditTextScrollClash(edt_duty));
        edt_content.setOnTouchListener(new SolveEditTextScrollClash(edt_content));
        // Emoji filtering covers only the full-time name, duty and requirement fields; the
        // part-time name and content fields are not filtered.
        InputCheckUtil.filterEmoji(edt_pos_name, this);
        InputCheckUtil.filterEmoji(edt_duty, this);
        InputCheckUtil.filterEmoji(edt_pos_rule, this);
        // Started before the type is known so that the part-time popups have data even if the user
        // switches type later; the reply arrives asynchronously.
        getHalfClasses();
        // The launching intent must carry "jobType"; its value picks the title and the visible
        // section.
        jobType = getIntent().getStringExtra("jobType");
        if (jobType.equals("all")) {
            initTitle("发布全职");
            ll_all.setVisibility(View.VISIBLE);
            ll_half.setVisibility(View.GONE);
        } else {
            initTitle("发布兼职");
            ll_all.setVisibility(View.GONE);
            ll_half.setVisibility(View.VISIBLE);
        }
        //读取数据字典 来源于 assets
        areaList = JSONUtils.jsonString2Beans(Util.getJson(ctx), AreaBean.class);

        // Without config, or without its job-nature list, the method stops here, leaving the
        // salary bar and the welfare tag grid without listeners or data.
        configBean = ((MyApplication) MyApplication.getContext()).getConfigBean();
        if (configBean == null) {
            return;
        }
        if (configBean.getQS_jobs_nature() == null) {
            return;
        }

        initSalaryArea();
        configBean = ((MyApplication) MyApplication.getContext()).getConfigBean();
        if (configBean == null) {
            return;
        }

        // Tags are shown in a three-column grid. Every check flag is cleared first, because the
        // beans come from the application-wide config and can still carry flags set on an earlier
        // visit.
        if (configBean.getQS_jobtag() != null) {
            if (Util.noEmpty(configBean.getQS_jobtag().getList())) {
                tagList.addAll(configBean.getQS_jobtag().getList());
                rv_fuli_tag.setLayoutManager(new GridLayoutManager(ctx, 3));
                //设置间距
                Util.addGrid(ctx, rv_fuli_tag, R.color.transparent, 10, 10);
                myTagAdapter = new MyTagAdapter(ctx);
                rv_fuli_tag.setAdapter(myTagAdapter);
                for (ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX bean : tagList) {
                    bean.setCheck(false);
                }
                myTagAdapter.refreshList(tagList);
                myTagAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX>() {
                    @Override
                    public void onItemClick(View view, int position, ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX listBeanXX) {
                        // A checked tag is always unchecked. An unchecked tag is checked only if
                        // fewer than 5 are already checked: with 5 checked, tapping a sixth counts
                        // 5, shows the toast and changes nothing.
                        if (listBeanXX.isCheck()) {
                            tagList.get(position).setCheck(false);
                        } else {
                            int count = 0;
                            for (ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX tag : tagList) {
                                if (tag.isCheck()) {
                                    count++;
                                }
                            }
                            if (count < 5) {
                                tagList.get(position).setCheck(true);
                            } else {
                                toast("福利标签最多选择5个");
                            }
                        }
                        // The adapter is refreshed with the whole list on every tap so that all
                        // chip states redraw.
                        myTagAdapter.refreshList(tagList);
                    }

                    @Override
                    public void onItemLongClick(View view, int position, ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX listBeanXX) {

                    }
                });
            }
        }
        edt_pos_rule.setOnTouchListener(new MyOnTouchListener());
        edt_duty.setOnTouchListener(new MyOnTouchListener());
        edt_content.setOnTouchListener(new MyOnTouchListener());
        canVerticalScroll(edt_duty);
        canVerticalScroll(edt_content);
        // While the text has more lines than maxLines, this keeps the parent ScrollView from
        // taking the gesture so the field itself scrolls, and hands control back on ACTION_UP. It
        // returns false so the EditText still handles the touch normally.
        edt_duty.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.edt_duty) {
                //判断EditText是否可滑动
                if (canVerticalScroll(edt_duty)) {
                    //通知父控件（scrollView）不要消耗该事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    //当手指抬起时，通知父组件它可以消耗触摸事件了
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
        // Same scroll handling as for the duty field, applied to the requirements field.
        edt_pos_rule.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.edt_pos_rule) {
                //判断EditText是否可滑动
                if (canVerticalScroll(edt_pos_rule)) {
                    //通知父控件（scrollView）不要消耗该事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    //当手指抬起时，通知父组件它可以消耗触摸事件了
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
        // Same scroll handling, applied to the part-time content field.
        edt_content.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.edt_content) {
                //判断EditText是否可滑动
                if (canVerticalScroll(edt_content)) {
                    //通知父控件（scrollView）不要消耗该事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    //当手指抬起时，通知父组件它可以消耗触摸事件了
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
    }

    /**
     * 判断EditText是否可以垂直滑动（行数超过最大行数）
     *
     * @param editText
     * @return true：可以滑动   false：不能滑动
     */
    private boolean canVerticalScroll(EditText editText) {
        // Scrollable means the laid-out line count is above the max line limit; for example, 8
        // lines with maxLines 5 gives true. The line count depends on layout, so the result can
        // change as the user types.
        return editText.getLineCount() > editText.getMaxLines();
    }

    private void initSalaryArea() {
        // The bar is in thousands of yuan. The cast binds before the multiply, so fractions are
        // cut first: left 5.7 and right 12.3 show "5~12k" and store "5000" and "12000".
        rx_seek_bar.setRange(0, 50);//范围0到50
        rx_seek_bar.setOnRangeChangedListener(new RxSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RxSeekBar view, float leftValue, float rightValue) {
                tv_salary.setText((int) leftValue + "~" + (int) rightValue + "k");
                minSalary = (int) leftValue * 1000 + "";
                maxSalary = (int) rightValue * 1000 + "";
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Both sections live in this one layout; initData and showTypePop switch between them by
        // visibility.
        return R.layout.activity_pos_release;
    }

    @OnClick({R.id.ll_choose_industry_second,
            R.id.tv_industry_first, R.id.ll_exp,
            R.id.ll_pos_age, R.id.ll_all_edu,
            R.id.tv_release, R.id.ll_all_place, R.id.ll_half_place,
            R.id.lyChoseType, R.id.ll_pos, R.id.ll_zone,
            R.id.ll_metro, R.id.tv_place_map, R.id.ll_half_chose_place,
            R.id.tv_sex, R.id.ll_choose_week, R.id.ll_choose_deadline,
            2131298723})
    public void setClick(View v) {
        // One handler serves every clickable row. Pickers that depend on an earlier choice return
        // early with a toast instead of opening.
        switch (v.getId()) {
            case R.id.ll_choose_industry_second://选择行业、职位
            case R.id.tv_industry_first:
                // Request code 20 is the one onActivityResult reads industry and position extras
                // for.
                MyApplication.openActivityForResult(ctx, ChoosePositionActivity.class, 20);
                break;
            case R.id.ll_all_place://工作地区
            case R.id.ll_half_chose_place:
                // Both area rows open the same popup, and its callback writes both the full-time
                // and part-time labels.
                showCity1();
                break;
            case R.id.ll_all_edu://学历
                showEdu();
                break;
            case R.id.ll_exp://经验
                showExp();
                break;
            case R.id.ll_pos_age://年龄
                showAge();
                break;
            case R.id.lyChoseType://选择全职 兼职
                showTypePop();
                break;
            case R.id.ll_pos://兼职类型
                showHalfPos();
                break;
            case R.id.ll_zone:
                // The zone lookup needs the chosen cityId, and it later matches district by name,
                // so an area must be picked first.
                if (Utils.isEmpty(cityId)) {
                    ToastUtils.show(this, "请先选择工作地区");
                    return;
                }
                getZoneFilterData();
                break;
            case R.id.ll_half_place://地址
            case R.id.tv_place_map:
                // Full-time requires a chosen city before the map opens; part-time opens the map
                // directly. Both use MAP_CHOOSE_POS, so the result fills both address labels.
                cityType = 2;
                if (jobType.equals("all")) {
                    if (Utils.isEmpty(city)) {
                        ToastUtils.show(this, "请先选择工作地区");
                        return;
                    }
                    MyApplication.openActivityForResult(ctx, MapLocationActivity.class, MAP_CHOOSE_POS);
                } else {
                    MyApplication.openActivityForResult(ctx, MapLocationActivity.class, MAP_CHOOSE_POS);
                }
                break;
            case R.id.ll_metro:
                if (Utils.isEmpty(cityId)) {
                    ToastUtils.show(this, "请先选择工作地区");
                    return;
                }
                // The metro picker receives the chosen city id and name, and its result comes back
                // under request code 60.
                Bundle bundle = new Bundle();
                bundle.putString("cityId", cityId);
                bundle.putString("cityName", city);
                MyApplication.openActivityForResult(this, Activity_ChoseDiTie.class, bundle, 60);
                break;
            case R.id.tv_sex:
                showSex();
                break;
            case R.id.tv_release://发布
                // Uses the current jobType, which showTypePop may have changed since launch.
                if (jobType.equals("all")) {
                    release();
                } else {
                    releaseHalf();
                }
                break;
            case R.id.ll_choose_week://选择周期
                showPosWeek();
                break;
            case R.id.ll_choose_deadline://选择截止时间
                showDatePop();
                break;
        }
    }

    //获取兼职 结工方式、工资单位 周期信息
    private void getHalfClasses() {
        // On success the reply is parsed into halfClassesBean. A network failure is ignored, which
        // leaves the bean null and the dependent popups inert.
        RequestUtils.getHalfClasses(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String msg) {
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

    private void showDatePop() {
        // The deadline label is built by plain concatenation, so single-digit months and days are
        // not zero-padded; releaseHalf posts this label text as-is.
        validityPop = new ValidityPop(ctx, "1", new ValidityPop.OnClickListener() {
            @Override
            public void confirm(int year, int monthOfYear, int dayOfMonth, int second, int milliseconds) {
                tv_choose_deadline.setText(year + "-" + monthOfYear + "-" + dayOfMonth);
            }
        });
        validityPop.setTitle("有效期");
        validityPop.setPopupGravity(Gravity.BOTTOM);
        validityPop.showPopupWindow();
    }

    private void showPosWeek() {
        // Returns silently while the part-time categories have not loaded.
        if (halfClassesBean == null) {
            return;
        }
        if (halfPosWeekPop == null) {
            halfPosWeekPop = new HalfPosWeekPop(ctx, halfClassesBean, new HalfPosWeekPop.OnClickListener() {
                @Override
                public void confirm(HalfClassesBean.SettlementBean settlementBean) {
                    // The chosen settlement is matched by name to find its index i, and wage_type
                    // is read at that same index, so wage_type must have an entry for every
                    // settlement index. For example, if the pick is the second settlement, the
                    // unit label and wageType both come from wage_type[1].
                    for (int i = 0; i < halfClassesBean.getSettlement().size(); i++) {
                        if (halfClassesBean.getSettlement().get(i).getName().equals(settlementBean.getName())) {
                            // For "完工结" the unit label is forced to "元/次", but wageType still
                            // comes from the wage_type entry at the matched index.
                            if (halfClassesBean.getSettlement().get(i).getName().equals("完工结")) {
                                tv_unit.setText("元/次");
                            } else {
                                tv_unit.setText(halfClassesBean.getWage_type().get(i).getName());
                            }
                            wageType = halfClassesBean.getWage_type().get(i).getId();
                        }
                    }
                    tv_choose_week.setText(settlementBean.getName());
                    weekId = settlementBean.getId();
                }
            });
            halfPosWeekPop.setPopupGravity(Gravity.BOTTOM);
        }
        halfPosWeekPop.showPopupWindow();
    }

    private void showHalfPos() {
        if (halfClassesBean == null) {
            return;
        }
        if (halfPosPop == null) {
            // Created once and reused; the callback stores the category id in halfPosId, which
            // releaseHalf requires.
            halfPosPop = new HalfPosPop(ctx, halfClassesBean, new HalfPosPop.OnClickListener() {
                @Override
                public void confirm(HalfClassesBean.JobcatBean jobcatBean) {
                    tv_pos.setText(jobcatBean.getName());
                    //兼职职位id
                    halfPosId = jobcatBean.getId();
                }
            });
            halfPosPop.setPopupGravity(Gravity.BOTTOM);
        }
        halfPosPop.showPopupWindow();
    }

    private void releaseHalf() {
        // Checks run in form order and stop at the first missing field. Area, unit and address are
        // checked through their labels, because only the pickers write those labels.
        String job_name = edt_half_type.getText().toString().trim();
        if (TextUtils.isEmpty(job_name)) {
            toast("请输入职位名称");
            return;
        }
        if (TextUtils.isEmpty(halfPosId)) {
            toast("请选择职位类别");
            return;
        }
        if (TextUtils.isEmpty(tv_half_chose_place.getText().toString())) {
            toast("请选择工作地区");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            toast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(weekId)) {
            toast("请选择周期");
            return;
        }

        String wage = edt_salary.getText().toString().trim();
        if (TextUtils.isEmpty(wage)) {
            toast("请输入薪资");
            return;
        }
        if (TextUtils.isEmpty(tv_unit.getText().toString())) {
            toast("请选择薪资单位");
            return;
        }
        String amount = edt_num.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            toast("请输入人数");
            return;
        }
        String deadline = tv_choose_deadline.getText().toString().trim();
        if (TextUtils.isEmpty(deadline)) {
            toast("请选择有效期");
            return;
        }
        String content = edt_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入职位职责");
            return;
        }
        if (TextUtils.isEmpty(tv_half_place.getText().toString())) {
            toast("请选择工作地点");
            return;
        }

        // job_type is fixed at "1" for part-time. Wage and head count are sent as the typed text,
        // and lat/lng come from the map result that also filled tv_half_place.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RELEASE_HALF_POS)
                .addParam("job_name", job_name)
                .addParam("category", halfPosId)
                .addParam("sex", sex)
                .addParam("provid", provinceId)
                .addParam("cityid", cityId)
                .addParam("district", districtId)
                .addParam("settlement", weekId)
                .addParam("wage", wage)
                .addParam("wage_type", wageType)
                .addParam("amount", amount)
                .addParam("deadline", deadline)
                .addParam("content", content)
                .addParam("lat", lat)
                .addParam("lng", lon)
                .addParam("job_type", "1")
                .addParam("address", tv_half_place.getText().toString())
                .post()
                .json()
                .build()
                .enqueue(ctx, new StringBaseCallBack());
    }

    //全职发布职位接口
    private void release() {
        // Age is considered chosen once max_age is set. Salary is not required, so an untouched
        // bar posts empty minwage and maxwage.
        String jobs_name = edt_pos_name.getText().toString().trim();
        if (TextUtils.isEmpty(jobs_name)) {
            toast("请输入职位名称");
            return;
        }
        if (TextUtils.isEmpty(tv_industry_second.getText().toString())) {
            toast("请选择行业");
            return;
        }
        if (TextUtils.isEmpty(tv_place.getText().toString())) {
            toast("请选择工作地区");
            return;
        }
        if (TextUtils.isEmpty(max_age)) {
            toast("请选择年龄");
            return;
        }
        if (TextUtils.isEmpty(eduId)) {
            toast("请选择学历");
            return;
        }
        if (TextUtils.isEmpty(expId)) {
            toast("请选择经验");
            return;
        }

        String duty = edt_duty.getText().toString().trim();
        if (TextUtils.isEmpty(duty)) {
            toast("请输入职位职责");
            return;
        }
        String contents = edt_pos_rule.getText().toString().trim();
        if (TextUtils.isEmpty(contents)) {
            toast("请输入职位要求");
            return;
        }
        // lat is set only by the map result, so it stands for the work address having been picked.
        if (TextUtils.isEmpty(lat)) {//如果没选地址
            toast("请选择工作地点");
            return;
        }
        // Industry fields come from the request-20 result, and welfare is the comma-joined id
        // string built by getWelfareTag.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RELEASE_POS)
                .addParam("jobs_name", jobs_name)//职位名称
                .addParam("job_post", job_post)//职位id
                .addParam("trade", trade)//行业id
                .addParam("jobid", jobid)//一级行业id
                .addParam("jobcid", jobcid)//二级行业id
                .addParam("postid", postid)
                .addParam("provid", provinceId)//省份
                .addParam("cityid", cityId)//城市
                .addParam("district", districtId)//地区id
                .addParam("max_age", max_age)//最大年龄
                .addParam("min_age", min_age)//最小年龄
                .addParam("education", eduId)//最低学历id
                .addParam("experience", expId)//最低经验id
                .addParam("minwage", minSalary)//最低工资
                .addParam("maxwage", maxSalary)//最高工资
                .addParam("welfare", getWelfareTag())//工作福利
                .addParam("duty", duty)//职位职责
                .addParam("contents", contents)//职位要求
                .addParam("address", tv_place_map.getText().toString())//具体工作地址
                .addParam("lat", lat)//纬度
                .addParam("lng", lon)//经度
                .addParam("metro_station", metro_station)//地铁站点
                .addParam("village", village)//小区id
                .post()
                .json()
                .build()
                .enqueue(ctx, new StringBaseCallBack());
    }

    /**
     * 工作经验选择
     */
    private void showExp() {
        if (configBean == null) {
            return;
        }
        // Created on first use and cached, so it keeps its last selection; the callback class
        // stores both the label and expId.
        if (expPop == null) {
            expPop = new ExpPop(ctx, configBean, new MyExpOnClickListener());
            expPop.setPopupGravity(Gravity.BOTTOM);
        }
        expPop.showPopupWindow();
    }

    /**
     * 学历选择
     */
    private void showEdu() {
        if (configBean == null) {
            return;
        }
        if (eduPop == null) {
            // Also receives tv_edu; MyEduOnClickListener stores the selected c_id in eduId.
            eduPop = new EduPop(ctx, configBean, tv_edu, new MyEduOnClickListener());
            eduPop.setPopupGravity(Gravity.BOTTOM);
        }
        eduPop.showPopupWindow();
    }

    /**
     * 年龄范围选择
     */
    private void showAge() {
        if (configBean == null) {
            return;
        }
        if (agePop == null) {
            // The callback writes both ages to the fields, shadowed here by the parameters, and
            // labels them as, e.g., "18-35岁".
            agePop = new AgePop(ctx, configBean, tv_age, new AgePop.OnClickListener() {
                @Override
                public void confirm(String min_age, String max_age) {
                    ReleasePosActivity.this.min_age = min_age;
                    ReleasePosActivity.this.max_age = max_age;
                    tv_age.setText(ReleasePosActivity.this.min_age + "-" + ReleasePosActivity.this.max_age + "岁");
                }
            });
        }
        agePop.setPopupGravity(Gravity.BOTTOM);
        agePop.showPopupWindow();
    }

    //全选兼职切换
    private void showTypePop() {
        // Toggles which section is visible and the jobType that the release path and the success
        // screen follow.
        if (releaseTypePop == null) {
            // Created once. Switching type only changes jobType and visibility; values already
            // entered in the hidden section are kept.
            ArrayList<String> list = new ArrayList<>();
            list.add("全职");
            list.add("兼职");
            releaseTypePop = new ReleaseTypePop(ctx, list, tvType, new ReleaseTypePop.OnClickListener() {
                @Override
                public void confirm(String name) {
                    tvType.setText(name);
                    jobType = "全职".equals(name) ? "all" : "part";
                    if ("全职".equals(name)) {
                        ll_all.setVisibility(View.VISIBLE);
                        ll_half.setVisibility(View.GONE);
                    } else {
                        ll_all.setVisibility(View.GONE);
                        ll_half.setVisibility(View.VISIBLE);
                    }
                }
            });
            releaseTypePop.setPopupGravity(Gravity.BOTTOM);
        }
        releaseTypePop.showPopupWindow();
    }

    //性别选择
    private void showSex() {
        // The list order supplies the display options; MySexOnClickListener maps the returned int
        // back to a label.
        if (sexPop == null) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add("男");
            strings.add("女");
            strings.add("不限");
            sexPop = new SexPop(ctx, strings, new MySexOnClickListener());
            sexPop.setPopupGravity(Gravity.BOTTOM);
        }
        sexPop.showPopupWindow();
    }

    //工作地区
    private void showCity1() {
        // Does nothing if the asset tree failed to load or is empty.
        if (Util.isEmpty(areaList)) {
            return;
        }
        if (areaPop1 == null) {
            areaPop1 = new AreaPop(ctx, areaList, new MyOnCitySelectListener());
            areaPop1.setPopupGravity(Gravity.BOTTOM);
            if (!StringUtils.isEmpty(province)) {
                areaPop1.setCurrentItem(province, city, district);
            }
        }

        areaPop1.showPopupWindow();
    }

    /**
     * Collects the c_id of each checked tag in list order and joins them with commas: checked ids
     * a, b, c give "a,b,c", and no checked tag gives "".
     */
    private String getWelfareTag() {
        List<ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX> tags = configBean.getQS_jobtag().getList();
        if (Util.isEmpty(tags)) {
            return "";
        }
        List<ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX> dataList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).isCheck()) {
                dataList.add(tags.get(i));
            }
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (i == dataList.size() - 1) {
                sb.append(dataList.get(i).getC_id());
            } else {
                sb.append(dataList.get(i).getC_id() + ",");
            }
        }
        return sb.toString();
    }

    /**
     * Stores the chosen education label and its c_id, which release requires.
     */
    private class MyEduOnClickListener implements EduPop.OnClickListener {

        @Override
        public void confirm(ConfigSelectBean.QSEducationBean.ListBeanXXX bean) {
            tv_edu.setText(bean.getC_name());
            eduId = bean.getC_id();
        }
    }

    //性别选择
    private class MySexOnClickListener implements SexPop.OnClickListener {
        /**
         * 1 is shown as 男, 2 as 女 and any other value as 不限; the number itself is what gets
         * posted.
         */
        @Override
        public void confirm(int sex1) {
            sex = sex1 + "";
            if (sex1 == 1) {
                tv_sex.setText("男");
            } else if (sex1 == 2) {
                tv_sex.setText("女");
            } else {
                tv_sex.setText("不限");
            }
        }
    }

    //经验
    private class MyExpOnClickListener implements ExpPop.OnClickListener {
        /**
         * Stores the chosen experience label and its c_id, which release requires.
         */
        @Override
        public void confirm(ConfigSelectBean.QSExperienceBean.ListBeanXXXX bean) {
            tv_exp.setText(bean.getC_name());
            expId = bean.getC_id();
        }
    }

    /**
     * Turns the popup's three positions into ids and names from areaList. If the province has no
     * cities or the city has no districts it returns before changing anything, so the previous
     * selection stays.
     */
    private class MyOnCitySelectListener implements AreaPop.OnSelectListener {

        @Override
        public void onSelect(int provinceId, int cityId, int districtId) {
            if (!Util.noEmpty(areaList)) {
                return;
            }

            if (!Util.noEmpty(areaList.get(provinceId).getChild())) {
                return;
            }

            if (!Util.noEmpty(areaList.get(provinceId).getChild().get(cityId).getChild())) {
                return;
            }

            ReleasePosActivity.this.provinceId = areaList.get(provinceId).getId();
            ReleasePosActivity.this.cityId = areaList.get(provinceId).getChild().get(cityId).getId();
            ReleasePosActivity.this.districtId = areaList.get(provinceId).getChild().get(cityId).getChild().get(districtId).getId();
            province = areaList.get(provinceId).getCategoryname();
            city = areaList.get(provinceId).getChild().get(cityId).getCategoryname();
            district = areaList.get(provinceId).getChild().get(cityId).getChild().get(districtId).getCategoryname();

            // Both labels get the joined names, e.g. province, city and district written back to
            // back with no separator.
            tv_place.setText(province + city + district);
            tv_half_chose_place.setText(province + city + district);
        }
    }

    /**
     * Keeps the parent from intercepting any touch on the field, without the line-count check the
     * lambdas use; returning false leaves the event to the EditText.
     */
    private static class MyOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    }

    /**
     * 选择小区
     */
    private void getZoneFilterData() {
        // Loads the server's province/city/district tree to translate the chosen district name
        // into the server's district id before opening the business-zone picker.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_P_C_D)
                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String t, String msg) {
                        List<ZoneThreeTreeBean> mZoneList = JSONUtils.jsonString2Beans(t, ZoneThreeTreeBean.class);
                        // The city is matched by id, compared as a string, and the district by its
                        // display name from the area pick. On a match, districtId is overwritten
                        // with the server tree's id, which release later posts, and
                        // ActivityChoseBusiness opens with request code 70.
                        for (int i = 0; i < mZoneList.size(); i++) {
                            for (int j = 0; j < mZoneList.get(i).getChild().size(); j++) {
                                if (cityId.equals("" + mZoneList.get(i).getChild().get(j).getId())) {
                                    for (int k = 0; k < mZoneList.get(i).getChild().get(j).getChild().size(); k++) {
                                        if (mZoneList.get(i).getChild().get(j).getChild().get(k).getCategoryname().equals(district)) {
                                            districtId = mZoneList.get(i).getChild().get(j).getChild().get(k).getId();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("provinceName", mZoneList.get(i).getCategoryname());
                                            bundle.putString("cityName", mZoneList.get(i).getChild().get(j).getCategoryname());
                                            bundle.putString("districtName", mZoneList.get(i).getChild().get(j).getChild().get(k).getCategoryname());
                                            bundle.putString("districtId", districtId);
                                            MyApplication.openActivityForResult(ReleasePosActivity.this, ActivityChoseBusiness.class, bundle, 70);
                                        }
                                    }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent, e.g. when a picker closes without setting a result, leaves every field
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The industry label takes industry_name and the first label takes pos_name. pos_id goes
        // to both job_post and postid, and industry_first_id to both trade and jobid.
        if (requestCode == 20) {
            data.getStringExtra("industry_first_name");
            String industry_name = data.getStringExtra("industry_name");
            String pos_name = data.getStringExtra("pos_name");
            industryFirstId = data.getStringExtra("industry_first_id");
            industrySecondId = data.getStringExtra("industry_id");
            String pos_id = data.getStringExtra("pos_id");
            //职业小分类
            tv_industry_second.setText(industry_name);
            //大分类
            tv_industry_first.setText(pos_name);
            job_post = pos_id;
            trade = industryFirstId;
            jobid = industryFirstId;
            jobcid = industrySecondId;
            postid = pos_id;
        } else if (requestCode == MAP_CHOOSE_POS) {// 选择工作地点
            // Missing coordinates default to 0 and become "0.0". Both address labels are set
            // regardless of job type, so switching type keeps the address.
            lat = data.getDoubleExtra("lat", 0) + "";
            lon = data.getDoubleExtra("long", 0) + "";
            tv_place_map.setText(data.getStringExtra("city") + data.getStringExtra("district") + data.getStringExtra("street"));
            tv_half_place.setText(data.getStringExtra("city") + data.getStringExtra("district") + data.getStringExtra("street"));
        } else if (requestCode == 60) {
            // Stores the metro station id to post and shows its display name.
            metro_station = data.getStringExtra("metro_station");
            tv_metro.setText(data.getStringExtra("pointName"));
        } else if (requestCode == 70) {
            // Stores the residential-area id to post and shows its display name.
            village = data.getStringExtra("village");
            tv_zone.setText(data.getStringExtra("villageName"));
        }
    }

    //获取当前选择的省级对象
    private AreaBean.ChildBeanX getLocationProvince(String provinceName) {
        AreaBean.ChildBeanX childBeanX = new AreaBean.ChildBeanX();
        for (AreaBean bean : areaList) {
            for (AreaBean.ChildBeanX otherBean : bean.getChild()) {
                if (!TextUtils.isEmpty(provinceName) && otherBean.getCategoryname().contains(provinceName)) {
                    return otherBean;
                }
            }
        }
        return childBeanX;
    }

    /**
     * 获取当前城市的对象
     */
    private AreaBean.LocationCity getLocationCity(String cityName) {
        AreaBean.LocationCity city = new AreaBean.LocationCity();
        for (AreaBean bean : areaList) {
            for (AreaBean.ChildBeanX province : bean.getChild()) {
                if (!TextUtils.isEmpty(cityName) && province.getCategoryname().contains(cityName)) {
                    city.setId(province.getId());
                    city.setCity(province.getCategoryname());
                    city.setPid(province.getParentid());
                    city.setDistrictList(province.getChild());
                    return city;
                }
            }
        }
        return city;
    }

    /**
     * 获取当前区县的id
     */
    private String getDistrictListId(String cityName, String districtStr) {
        String districtId = "";
        for (int i = 0; i < getLocationCity(cityName).getDistrictList().size(); i++) {
            if (getLocationCity(cityName).getDistrictList().get(i).getCategoryname().contains(districtStr)) {
                districtId = getLocationCity(cityName).getDistrictList().get(i).getId();
            }
        }
        return districtId;
    }

    /**
     * Handles the reply of both release calls. On success it shows a centered dialog that cannot
     * be dismissed by tapping outside and has no cancel button; confirming opens the posting list
     * with jobType "0" for full-time or "1" otherwise, then closes this screen. Server errors are
     * toasted, and network failures produce no message.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {
        @Override
        public void onSuccess(String t, String msg) {
            SystemPop systemPop = new SystemPop(ctx).hideCancel().setOnConfirmListener(new SystemPop.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Bundle bundle = new Bundle();
                    if (jobType.equals("all")) {
                        bundle.putString("jobType", "0");
                    } else {
                        bundle.putString("jobType", "1");
                    }
                    MyApplication.openActivity(ctx, ComReleasePosActivity.class, bundle);
                    finish();
                }
            });
            systemPop.setContent("发布成功\n请在“我的发布”中进行查看");
            systemPop.setOutSideDismiss(false);
            systemPop.setOutSideTouchable(false);
            systemPop.setPopupGravity(Gravity.CENTER).showPopupWindow();
        }

        @Override
        public void onError(int code, String msg) {
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    }
}
