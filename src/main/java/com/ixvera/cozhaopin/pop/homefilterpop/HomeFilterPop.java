/*
 * Shows a full-width filter popup with several one-choice grids and a salary slider, and reports
 * the chosen values to a listener. initViewsAndEvents binds the views and the slider listener.
 * setData, setIndustryData, setLyHalfData and setLyHalfTypeData then each build grids from server
 * beans. Each grid's click handler writes the chosen id into a String field of this class. The
 * cancel and confirm buttons read those shared fields and pass them to the MyOnclick registered
 * with setOnclicks; choseJobType decides whether the eight-argument pair (cancel/sure) or the
 * two-argument pair (halfCancel/halfSure) is called, and the nature grid switches which sections
 * are visible.
 */
package com.ixvera.cozhaopin.pop.homefilterpop;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.popup.BasPop;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.HalfClassesBean;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.ixvera.cozhaopin.ui.home.adapter.CompTypeapter;
import com.ixvera.cozhaopin.ui.home.adapter.DateAdapter;
import com.ixvera.cozhaopin.ui.home.adapter.EductionAdapter;
import com.ixvera.cozhaopin.ui.home.adapter.EndTypeadapter;
import com.ixvera.cozhaopin.ui.home.adapter.ExperienceAdapter;
import com.ixvera.cozhaopin.ui.home.adapter.Industryadapter;
import com.ixvera.cozhaopin.ui.home.adapter.Naturedapter;
import com.ixvera.cozhaopin.ui.home.adapter.ScaleAdapter;
import com.ixvera.cozhaopin.ui.position.adapter.HalfTypeadapter;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.widget.FullyGridLayoutManager;
import com.ixvera.cozhaopin.widget.RxSeekBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeFilterPop extends BasPop<HomeFilterPop, String> {
    TextView tvCancel;
    RecyclerView rvCompType;
    RecyclerView rvEducation;
    TextView tvSure;
    /**
     * The range is set to 0–50 in initViewsAndEvents, and the listener there copies its
     * whole-number ends into minwage and maxwage.
     */
    RxSeekBar rx_seek_bar;
    TextView tvRange;
    RecyclerView rvExperience;
    RecyclerView rvDate;
    RecyclerView rvScale;
    RecyclerView rvNature;
    RecyclerView rvIndustry;
    RecyclerView rvEndType;
    private LinearLayout lyJobType;
    private LinearLayout lySalary;
    private LinearLayout lyJobExp;
    private LinearLayout lyEdu;
    private LinearLayout lyCompanyInfo;
    private TextView tvIndustry;
    private Industryadapter industryadapter;
    private Naturedapter naturedapter;
    private EductionAdapter eductionAdapter;
    private CompTypeapter compTypeapter;
    private ExperienceAdapter experienceAdapter;
    private ScaleAdapter scaleAdapter;
    private DateAdapter dateAdapter;
    private EndTypeadapter endTypeadapter;
    private HalfTypeadapter halfTypeadapter;
    /**
     * Every filter field starts as "", which means no choice. A grid click stores the selected
     * item's id here, a second tap on the same item puts "" back, and the cancel handler clears
     * them all to "".
     */
    private String time_limit = "";
    /**
     * Because this starts as "全职", setData preselects the first nature item, and both buttons use
     * the eight-argument callbacks until another nature is tapped. The cancel handler never resets
     * it, so cancel keeps routing by the last nature chosen.
     */
    private String choseJobType = "全职";
    /**
     * Holds whole thousands as text, for example "3". The value is multiplied by 1000 only when
     * confirm is tapped.
     */
    private String minwage = "";
    private String maxwage = "";
    private String experience = "";
    private String education = "";
    private String company_type = "";
    private String scale = "";
    /**
     * Industry child id from the grid built in setIndustryData. It reaches the listener only
     * through halfCancel, and by then the cancel handler has already cleared it.
     */
    private String jobcid = "";
    /**
     * Settlement id from the grid built in setLyHalfData. It is sent by both halfSure and
     * halfCancel.
     */
    private String settlement = "";
    /**
     * Id chosen in the grid built in setLyHalfTypeData. Only halfSure sends it.
     */
    private String halfType = "";
    private LinearLayout lyHalfType;
    private LinearLayout lyHalf;
    RecyclerView rvHalfType;
    /**
     * Both button handlers call this without a null check, so setOnclicks must run before either
     * button is tapped.
     */
    private MyOnclick myOnclick;
    /**
     * Written by setFromType and read only there.
     */
    private String fromType = "";

    public HomeFilterPop(Activity context) {
        super(context);
    }

    /**
     * 布局文件
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.pop_homefilter;
    }

    /**
     * 是否需要设置宽度
     */
    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    /**
     * 初始化控件与事件
     */
    @Override
    protected void initViewsAndEvents() {
        // Every set* method and both button handlers use the views bound here, so this binding has
        // to run before setData or any other setter.
        tvCancel = (TextView) getContentView().findViewById(R.id.tvCancel);
        tvSure = (TextView) getContentView().findViewById(R.id.tvSure);
        rvEducation = (RecyclerView) getContentView().findViewById(R.id.rvEducation);
        rx_seek_bar = (RxSeekBar) getContentView().findViewById(R.id.rx_seek_bar);
        tvRange = (TextView) getContentView().findViewById(R.id.tvRange);
        rvExperience = (RecyclerView) getContentView().findViewById(R.id.rvExperience);
        rvScale = (RecyclerView) getContentView().findViewById(R.id.rvScale);
        rvDate = (RecyclerView) getContentView().findViewById(R.id.rvDate);
        rvNature = (RecyclerView) getContentView().findViewById(R.id.rvNature);
        rvCompType = (RecyclerView) getContentView().findViewById(R.id.rvCompType);
        rvIndustry = (RecyclerView) getContentView().findViewById(R.id.rvIndustry);
        rvEndType = (RecyclerView) getContentView().findViewById(R.id.rvEndType);
        lyJobType = (LinearLayout) getContentView().findViewById(R.id.lyJobType);
        lySalary = (LinearLayout) getContentView().findViewById(R.id.lySalary);
        lyJobExp = (LinearLayout) getContentView().findViewById(R.id.lyJobExp);
        lyEdu = (LinearLayout) getContentView().findViewById(R.id.lyEdu);
        lyCompanyInfo = (LinearLayout) getContentView().findViewById(R.id.lyCompanyInfo);
        tvIndustry = (TextView) findViewById(R.id.tvIndustry);
        lyHalfType = (LinearLayout) findViewById(R.id.lyHalfType);
        rvHalfType = (RecyclerView) findViewById(R.id.rvHalfType);
        lyHalf = (LinearLayout) getContentView().findViewById(R.id.lyHalf);
        // Per the confirm handler's note the slider counts in thousands, so the full span reads 0
        // to 50k.
        rx_seek_bar.setRange(0, 50);
        rx_seek_bar.setOnRangeChangedListener(new RxSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RxSeekBar view, float min, float max) {
                // The int casts truncate. For example, min 3.7 and max 12.2 display "3~12k" and
                // store "3" and "12".
                tvRange.setText("" + ((int) min) + "~" + ((int) max) + "k");
                minwage = "" + ((int) min);
                maxwage = "" + ((int) max);
            }
        });
    }

    /**
     * Each call rebuilds six grids with new adapters and listeners, then registers the cancel and
     * confirm handlers. It changes the caller's bean in place: nature items named "实习" are removed
     * from the bean's own list, and the first experience and education items get an empty id.
     */
    public void setData(ConfigSelectBean configSelectBean) {

        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvNature.setLayoutManager(fullyGridLayoutManager);
        // The decoration is added only when none exists, so calling setData again does not stack
        // extra spacing on the same RecyclerView.
        if (rvNature.getItemDecorationCount() == 0) {
            rvNature.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        List<ConfigSelectBean.QSJobsNatureBean.ListBeanXX> naturelist = new ArrayList<>();
        // Removing by index shifts later items left, so i-- makes the loop re-check the same
        // index. For [A, 实习, 实习, B], both matches at index 1 are removed and B is still visited.
        for (int i = 0; i < configSelectBean.getQS_jobs_nature().getList().size(); i++) {
            if (configSelectBean.getQS_jobs_nature().getList().get(i).getC_name().equals("实习")) {
                configSelectBean.getQS_jobs_nature().getList().remove(i);
                i--;
            }
        }
        naturedapter = new Naturedapter();
        rvNature.setAdapter(naturedapter);
        naturedapter.addNewData(configSelectBean.getQS_jobs_nature().getList());
        // Preselects the first nature item, whatever its name, to match the initial choseJobType.
        // If the list is empty, nothing is checked.
        if ("全职".equals(choseJobType)) {
            if (naturedapter.getData().size() > 0) {
                naturedapter.getData().get(0).setCheck(true);
            }
        }
        naturedapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The nature grid is single-select and cannot be cleared: tapping an item that is
                // already checked keeps it checked. The tapped name becomes choseJobType.
                for (int i = 0; i < naturedapter.getData().size(); i++) {
                    naturedapter.getData().get(i).setCheck(false);
                }
                naturedapter.getData().get(position).setCheck(true);
                naturedapter.notifyDataSetChanged();
                choseJobType = naturedapter.getData().get(position).getC_name();
                // "兼职" shows the half sections and hides salary, experience, education and company
                // info. Any other name shows those four again and hides the half sections.
                // lyJobType ends up visible in both branches.
                if ("兼职".equals(naturedapter.getData().get(position).getC_name())) {
                    lyHalf.setVisibility(View.VISIBLE);
                    lyHalfType.setVisibility(View.VISIBLE);
                    lyJobType.setVisibility(View.VISIBLE);

                    lySalary.setVisibility(View.GONE);
                    lyJobExp.setVisibility(View.GONE);
                    lyEdu.setVisibility(View.GONE);
                    lyCompanyInfo.setVisibility(View.GONE);

                } else {
                    lyHalf.setVisibility(View.GONE);
                    lyHalfType.setVisibility(View.GONE);
                    lyJobType.setVisibility(View.VISIBLE);

                    lySalary.setVisibility(View.VISIBLE);
                    lyJobExp.setVisibility(View.VISIBLE);
                    lyEdu.setVisibility(View.VISIBLE);
                    lyCompanyInfo.setVisibility(View.VISIBLE);
                }
            }
        });

        FullyGridLayoutManager fullyGridLayoutManager2 = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvExperience.setLayoutManager(fullyGridLayoutManager2);
        if (rvExperience.getItemDecorationCount() == 0) {
            rvExperience.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        experienceAdapter = new ExperienceAdapter();
        rvExperience.setAdapter(experienceAdapter);
        // Copies the items one by one, blanking the first entry's id. Picking that first entry
        // therefore stores "" in experience, the same value as making no choice.
        List<ConfigSelectBean.QSExperienceBean.ListBeanXXXX> experiencelist = new ArrayList<>();
        for (int i = 0; i < configSelectBean.getQS_experience().getList().size(); i++) {
            if (i == 0) {
                configSelectBean.getQS_experience().getList().get(0).setC_id("");
                experiencelist.add(configSelectBean.getQS_experience().getList().get(0));
            } else {
                experiencelist.add(configSelectBean.getQS_experience().getList().get(i));
            }
        }
        experienceAdapter.addNewData(experiencelist);
        experienceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Toggle-style single select. Tapping the checked item unchecks it and empties the
                // field. Tapping any other item unchecks all, checks that one and stores its c_id.
                // Education, company type, scale and time limit below follow the same rule.
                if (experienceAdapter.getData().get(position).isCheck()) {
                    experienceAdapter.getData().get(position).setCheck(false);
                    experience = "";
                } else {
                    for (int i = 0; i < experienceAdapter.getData().size(); i++) {
                        experienceAdapter.getData().get(i).setCheck(false);
                    }
                    experienceAdapter.getData().get(position).setCheck(true);
                    experience = experienceAdapter.getData().get(position).getC_id();
                }
                experienceAdapter.notifyDataSetChanged();
            }
        });
        FullyGridLayoutManager fullyGridLayoutManager3 = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvEducation.setLayoutManager(fullyGridLayoutManager3);
        if (rvEducation.getItemDecorationCount() == 0) {
            rvEducation.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        eductionAdapter = new EductionAdapter();
        rvEducation.setAdapter(eductionAdapter);
        List<ConfigSelectBean.QSEducationBean.ListBeanXXX> educationlist = new ArrayList<>();
        // Education gets the same treatment as experience: its first item's id is set to "", so
        // choosing it reports no education filter.
        for (int i = 0; i < configSelectBean.getQS_education().getList().size(); i++) {
            if (i == 0) {
                configSelectBean.getQS_education().getList().get(0).setC_id("");
                educationlist.add(configSelectBean.getQS_education().getList().get(0));
            } else {
                educationlist.add(configSelectBean.getQS_education().getList().get(i));
            }

        }
        eductionAdapter.addNewData(educationlist);
        eductionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (eductionAdapter.getData().get(position).isCheck()) {
                    eductionAdapter.getData().get(position).setCheck(false);
                    education = "";
                } else {
                    for (int i = 0; i < eductionAdapter.getData().size(); i++) {
                        eductionAdapter.getData().get(i).setCheck(false);
                    }
                    eductionAdapter.getData().get(position).setCheck(true);
                    education = eductionAdapter.getData().get(position).getC_id();
                }
                eductionAdapter.notifyDataSetChanged();
            }
        });

        FullyGridLayoutManager fullyGridLayoutManager4 = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvCompType.setLayoutManager(fullyGridLayoutManager4);
        if (rvCompType.getItemDecorationCount() == 0) {
            rvCompType.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        compTypeapter = new CompTypeapter();
        rvCompType.setAdapter(compTypeapter);
        // Company type and scale lists go in directly, with no placeholder and no unchecking. Any
        // check flags already on those beans show as they are.
        compTypeapter.addNewData(configSelectBean.getQS_company_type().getList());
        compTypeapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (compTypeapter.getData().get(position).isCheck()) {
                    compTypeapter.getData().get(position).setCheck(false);
                    company_type = "";
                } else {
                    for (int i = 0; i < compTypeapter.getData().size(); i++) {
                        compTypeapter.getData().get(i).setCheck(false);
                    }
                    compTypeapter.getData().get(position).setCheck(true);
                    company_type = compTypeapter.getData().get(position).getC_id();
                }
                compTypeapter.notifyDataSetChanged();
            }
        });

        FullyGridLayoutManager fullyGridLayoutManager5 = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvScale.setLayoutManager(fullyGridLayoutManager5);
        if (rvScale.getItemDecorationCount() == 0) {
            rvScale.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        scaleAdapter = new ScaleAdapter();
        rvScale.setAdapter(scaleAdapter);
        scaleAdapter.addNewData(configSelectBean.getQS_scale().getList());
        scaleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (scaleAdapter.getData().get(position).isCheck()) {
                    scaleAdapter.getData().get(position).setCheck(false);
                    scale = "";
                } else {
                    for (int i = 0; i < scaleAdapter.getData().size(); i++) {
                        scaleAdapter.getData().get(i).setCheck(false);
                    }
                    scaleAdapter.getData().get(position).setCheck(true);
                    scale = scaleAdapter.getData().get(position).getC_id();
                }
                scaleAdapter.notifyDataSetChanged();
            }
        });

        FullyGridLayoutManager fullyGridLayoutManager6 = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvDate.setLayoutManager(fullyGridLayoutManager6);
        if (rvDate.getItemDecorationCount() == 0) {
            rvDate.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        dateAdapter = new DateAdapter();
        rvDate.setAdapter(dateAdapter);
        // The time-limit grid gets a new leading entry named "不限" with an empty id, so choosing it
        // reports "". The bean's own items are unchecked first so that nothing starts selected.
        List<ConfigSelectBean.TimeLimitBean.ListDTO> datalist = new ArrayList<>();
        ConfigSelectBean.TimeLimitBean.ListDTO listDTO = new ConfigSelectBean.TimeLimitBean.ListDTO();
        listDTO.setC_id("");
        listDTO.setC_name("不限");
        datalist.add(0, listDTO);

        for (int i = 0; i < configSelectBean.getTimeLimit().getList().size(); i++) {
            configSelectBean.getTimeLimit().getList().get(i).setCheck(false);
        }
        datalist.addAll(configSelectBean.getTimeLimit().getList());
        dateAdapter.addNewData(datalist);
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (dateAdapter.getData().get(position).isCheck()) {
                    dateAdapter.getData().get(position).setCheck(false);
                    time_limit = "";
                } else {
                    for (int i = 0; i < dateAdapter.getData().size(); i++) {
                        dateAdapter.getData().get(i).setCheck(false);
                    }
                    dateAdapter.getData().get(position).setCheck(true);
                    time_limit = dateAdapter.getData().get(position).getC_id();
                }
                dateAdapter.notifyDataSetChanged();
            }
        });

        tvCancel.setOnClickListener(view -> {
            // The slider is reset before the fields are cleared. Anything the range listener
            // writes during setValue is overwritten by the clears that follow, so minwage and
            // maxwage end as "".
            rx_seek_bar.setValue(0, 2);
            tvRange.setText("请选择");
            education = "";
            experience = "";
            maxwage = "";
            minwage = "";
            time_limit = "";
            jobcid = "";
            company_type = "";
            scale = "";
            settlement = "";
            halfType = "";

            for (int i = 0; i < eductionAdapter.getData().size(); i++) {
                eductionAdapter.getData().get(i).setCheck(false);
            }
            eductionAdapter.notifyDataSetChanged();

            for (int i = 0; i < experienceAdapter.getData().size(); i++) {
                experienceAdapter.getData().get(i).setCheck(false);
            }
            experienceAdapter.notifyDataSetChanged();

            for (int i = 0; i < scaleAdapter.getData().size(); i++) {
                scaleAdapter.getData().get(i).setCheck(false);
            }
            scaleAdapter.notifyDataSetChanged();

            for (int i = 0; i < dateAdapter.getData().size(); i++) {
                dateAdapter.getData().get(i).setCheck(false);
            }
            dateAdapter.notifyDataSetChanged();

            for (int i = 0; i < naturedapter.getData().size(); i++) {
                naturedapter.getData().get(i).setCheck(false);
            }
            naturedapter.notifyDataSetChanged();
            // endTypeadapter and halfTypeadapter are only assigned in setLyHalfData and
            // setLyHalfTypeData, so both must have been called before cancel is tapped. Only
            // industryadapter is null-checked below.
            if (!Utils.isEmpty(endTypeadapter.getData() + "")) {
                for (int i = 0; i < endTypeadapter.getData().size(); i++) {
                    endTypeadapter.getData().get(i).setCheck(false);
                }
                endTypeadapter.notifyDataSetChanged();
            }
            if (!Utils.isEmpty(halfTypeadapter.getData() + "")) {
                for (int i = 0; i < halfTypeadapter.getData().size(); i++) {
                    halfTypeadapter.getData().get(i).setCheck(false);
                }
                halfTypeadapter.notifyDataSetChanged();
            }


            for (int i = 0; i < compTypeapter.getData().size(); i++) {
                compTypeapter.getData().get(i).setCheck(false);
            }
            compTypeapter.notifyDataSetChanged();
            if (industryadapter != null) {
                for (int i = 0; i < industryadapter.getData().size(); i++) {
                    industryadapter.getData().get(i).setCheck(false);
                }
                industryadapter.notifyDataSetChanged();
            }
            // Every field was just cleared, so cancel receives "" for all seven filter arguments
            // plus the unchanged choseJobType, and halfCancel receives two empty strings. Unlike
            // confirm, this handler does not dismiss the popup.
            if (choseJobType.equals("全职")) {
                myOnclick.cancel(minwage, maxwage, experience, education, company_type, scale, time_limit, choseJobType);

            } else {
                myOnclick.halfCancel(settlement, jobcid);
            }
        });
        tvSure.setOnClickListener(view -> {
            // Only the exact name "全职" takes the sure route. Every other nature name goes to
            // halfSure, including names other than "兼职".
            if (choseJobType.equals("全职")) {
                // 滑块单位为千元
                String min = "";
                String max = "";
                // The wage strings come only from the slider listener as whole numbers, so
                // Integer.valueOf can parse them. For example, "3" and "12" become "3000" and
                // "12000". If the slider was never moved, both stay "".
                if (!Utils.isEmpty(minwage)) {
                    min = "" + Integer.valueOf(minwage) * 1000;
                }
                if (!Utils.isEmpty(maxwage)) {
                    max = "" + Integer.valueOf(maxwage) * 1000;

                }
                // The filter ids are passed exactly as stored, so an untouched category arrives as
                // "".
                myOnclick.sure(min, max, experience, education, company_type, scale, time_limit, choseJobType);

            } else {
                // halfSure sends halfType as its second argument, while halfCancel sends jobcid
                // there.
                myOnclick.halfSure(settlement, halfType);

            }

            // The callback runs first and the popup closes afterwards, on both routes.
            dismiss();
        });
    }


    /**
     * Flattens the children of every top-level industry into one grid behind a "不限" entry with an
     * empty id; the parents themselves are not shown. Two parents with 3 and 2 children give 6
     * items, and an empty list gives only the placeholder. Each call replaces the adapter and its
     * listener.
     */
    public void setIndustryData(List<IndustryListBean> list) {


        FullyGridLayoutManager fullyGridLayoutManager4 = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvIndustry.setLayoutManager(fullyGridLayoutManager4);
        if (rvIndustry.getItemDecorationCount() == 0) {
            rvIndustry.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        industryadapter = new Industryadapter();
        rvIndustry.setAdapter(industryadapter);
        List<IndustryListBean.ChildBeanX> childBeanXES = new ArrayList<>();
        IndustryListBean.ChildBeanX listDTO = new IndustryListBean.ChildBeanX();
        listDTO.setId("");
        listDTO.setCategoryname("不限");
        childBeanXES.add(0, listDTO);
        for (int i = 0; i < list.size(); i++) {
            childBeanXES.addAll(list.get(i).getChild());
        }
        // Clears every check, including those on the caller's child beans, so the grid opens with
        // nothing selected.
        for (int i = 0; i < childBeanXES.size(); i++) {
            childBeanXES.get(i).setCheck(false);
        }
        industryadapter.addNewData(childBeanXES);
        industryadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // jobcid is cleared first, so deselecting leaves "". Selecting overwrites it with
                // the item's id, and the placeholder yields "".
                jobcid = "";
                if (industryadapter.getData().get(position).isCheck()) {
                    industryadapter.getData().get(position).setCheck(false);
                } else {
                    for (int i = 0; i < industryadapter.getData().size(); i++) {
                        industryadapter.getData().get(i).setCheck(false);
                    }
                    industryadapter.getData().get(position).setCheck(true);
                    jobcid = industryadapter.getData().get(position).getId();
                }
                industryadapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Fills the settlement grid from the bean's settlement list, unchecking each bean first so
     * nothing starts selected. Each call replaces the adapter and listener.
     */
    public void setLyHalfData(HalfClassesBean halfclasses) {

        FullyGridLayoutManager fullyGridLayoutManager4 = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvEndType.setLayoutManager(fullyGridLayoutManager4);
        if (rvEndType.getItemDecorationCount() == 0) {
            rvEndType.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        endTypeadapter = new EndTypeadapter();
        rvEndType.setAdapter(endTypeadapter);

        for (int i = 0; i < halfclasses.getSettlement().size(); i++) {
            halfclasses.getSettlement().get(i).setCheck(false);
        }
        endTypeadapter.addNewData(halfclasses.getSettlement());
        endTypeadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Cleared before the branch, so tapping the checked item leaves "". Tapping
                // another item stores its id using the same single-select rule as the other grids.
                settlement = "";
                if (endTypeadapter.getData().get(position).isCheck()) {
                    endTypeadapter.getData().get(position).setCheck(false);
                } else {
                    for (int i = 0; i < endTypeadapter.getData().size(); i++) {
                        endTypeadapter.getData().get(i).setCheck(false);
                    }
                    endTypeadapter.getData().get(position).setCheck(true);
                    settlement = endTypeadapter.getData().get(position).getId();
                }
                endTypeadapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fills the half-type grid from the bean's jobcat list, unchecking each bean first. Its
     * selection feeds halfType, which only halfSure reports.
     */
    public void setLyHalfTypeData(HalfClassesBean halfclasses) {

        FullyGridLayoutManager fullyGridLayoutManager4 = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvHalfType.setLayoutManager(fullyGridLayoutManager4);
        if (rvHalfType.getItemDecorationCount() == 0) {
            rvHalfType.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        halfTypeadapter = new HalfTypeadapter();
        rvHalfType.setAdapter(halfTypeadapter);

        for (int i = 0; i < halfclasses.getJobcat().size(); i++) {
            halfclasses.getJobcat().get(i).setCheck(false);
        }
        halfTypeadapter.addNewData(halfclasses.getJobcat());
        halfTypeadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reset first, so the deselect branch needs no assignment of its own. The select
                // branch reads the id before setting the check, and the result is the same in
                // either order.
                halfType = "";
                if (halfTypeadapter.getData().get(position).isCheck()) {
                    halfTypeadapter.getData().get(position).setCheck(false);
                } else {
                    for (int i = 0; i < halfTypeadapter.getData().size(); i++) {
                        halfTypeadapter.getData().get(i).setCheck(false);
                    }
                    halfType = halfTypeadapter.getData().get(position).getId();
                    halfTypeadapter.getData().get(position).setCheck(true);
                }
                halfTypeadapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * "pos" shows the job type, salary, experience and education sections, and "comp" hides the
     * same four. Any other value changes nothing. Company info and the half sections are never
     * touched here, and a later nature tap overrides these settings.
     */
    public void setFromType(String type) {
        fromType = type;
        if ("pos".equals(type)) {
            lyJobType.setVisibility(View.VISIBLE);
            lySalary.setVisibility(View.VISIBLE);
            lyJobExp.setVisibility(View.VISIBLE);
            lyEdu.setVisibility(View.VISIBLE);
        } else if ("comp".equals(fromType)) {
            lyJobType.setVisibility(View.GONE);
            lySalary.setVisibility(View.GONE);
            lyJobExp.setVisibility(View.GONE);
            lyEdu.setVisibility(View.GONE);
        }
    }

    /**
     * Registers the single listener that both button handlers call. A later call replaces the
     * earlier listener.
     */
    public void setOnclicks(MyOnclick myOnclicks) {
        myOnclick = myOnclicks;
    }

    /**
     * cancel and sure share the same eight arguments: wage bounds, then the experience, education,
     * company type, scale and time-limit ids, then the nature name. sure's wages are multiplied by
     * 1000, while cancel's are always "". halfCancel's second argument is the industry id, and
     * halfSure's is the half-type id.
     */
    public interface MyOnclick {
        void cancel(String minwage, String maxwage, String experience, String education, String company_type, String scale, String time_limit, String jobtype);

        void sure(String minwage, String maxwage, String experience, String education, String company_type, String scale, String time_limit, String jobtype);

        void halfCancel(String settlement, String jobcid);

        void halfSure(String settlement, String halfType);
    }
}
