/*
 * Shows a filter popup for job listings where the user picks job nature, a salary range,
 * experience, education and industry, and reports the picks as strings through a MyOnclick
 * callback. initViewsAndEvents finds the views, sets up the salary slider and the industry grid,
 * and starts the industry request. setData must come after it to fill the nature, experience and
 * education grids and to wire the two buttons. setFromType decides which sections are visible and
 * whether the full or the half callbacks are used. All click handlers write to the shared
 * selection fields, and the buttons read those fields when pressed.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.popup.BasPop;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.IndustryPopAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.ixvera.cozhaopin.bean.IndustryPopBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.home.adapter.EductionAdapter;
import com.ixvera.cozhaopin.ui.home.adapter.ExperienceAdapter;
import com.ixvera.cozhaopin.ui.home.adapter.Naturedapter;
import com.ixvera.cozhaopin.widget.FullyGridLayoutManager;
import com.ixvera.cozhaopin.widget.RxSeekBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CompHomeFilterPop extends BasPop<CompHomeFilterPop, String> {
    TextView tvCancel;
    TextView tvSure;
    RecyclerView rvEducation;
    RxSeekBar rx_seek_bar;
    TextView tvRange;
    RecyclerView rvExperience;
    RecyclerView rvScale;
    RecyclerView rvDate;
    RecyclerView rvNature;
    RecyclerView rvCompType;
    RecyclerView rvIndustry;
    RecyclerView rvEndType;
    private LinearLayout lyJobType;
    private LinearLayout lySalary;
    private LinearLayout lyJobExp;
    private LinearLayout lyEdu;

    private String settlement;
    private EductionAdapter eductionAdapter;
    private ExperienceAdapter experienceAdapter;
    private Naturedapter naturedapter;
    private IndustryPopAdapter industryPopAdapter;

    /**
     * Holds the name of the tapped nature item, so sure reports 全职 even if no nature was tapped;
     * reset sets it to "" rather than back to 全职.
     */
    private String choseJobType = "全职";//兼职  实习
    /**
     * minwage and maxwage hold the slider's whole-number ends as strings; they stay "" until the
     * slider moves or after a reset.
     */
    private String minwage = "";
    private String maxwage = "";
    /**
     * experience, education and industry hold ids of the chosen items, where "" means nothing
     * chosen.
     */
    private String experience = "";
    private String education = "";
    private String industry = "";
    private MyOnclick myOnclick;
    /**
     * Stays "" unless setFromType is called, and any value other than "all" makes the buttons use
     * the half callbacks.
     */
    private String fromType = "";


    public CompHomeFilterPop(Activity context) {
        super(context);

    }


    @Override
    protected void initViewsAndEvents() {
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

        // The slider listener truncates the floats, so ends of 12.7 and 30.2 show "12~30k" and
        // store "12" and "30".
        rx_seek_bar.setRange(0, 50);
        rx_seek_bar.setOnRangeChangedListener(new RxSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RxSeekBar view, float leftValue, float rightValue) {
                tvRange.setText((int) leftValue + "~" + (int) rightValue + "k");
                minwage = (int) leftValue + "";
                maxwage = (int) rightValue + "";
            }
        });
        //行业
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvIndustry.setLayoutManager(manager);
        // Only adds spacing when none is present, so laying out the grid again does not stack
        // gaps.
        if (rvIndustry.getItemDecorationCount() == 0) {
            rvIndustry.addItemDecoration(
                    new GridSpacingItemDecoration(3, 15, false));
        }
        industryPopAdapter = new IndustryPopAdapter();
        rvIndustry.setAdapter(industryPopAdapter);
        //行业
        industryPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < industryPopAdapter.getData().size(); i++) {

                    industryPopAdapter.getData().get(i).setChose(false);
                }
                industryPopAdapter.getData().get(position).setChose(true);
                industry = industryPopAdapter.getData().get(position).getId();
                industryPopAdapter.notifyDataSetChanged();
            }
        });
        // The industry grid stays empty until this request succeeds.
        filterData();
    }

    /**
     * Uses view fields assigned in initViewsAndEvents, so it must run after them; the Cancel and
     * Sure buttons get their listeners only here.
     */
    public void setData(ConfigSelectBean configSelectBean) {

        FullyGridLayoutManager manager7 = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvNature.setLayoutManager(manager7);
        if (rvNature.getItemDecorationCount() == 0) {
            rvNature.addItemDecoration(
                    new GridSpacingItemDecoration(3, 15, false));
        }
        //性质
        Naturedapter naturedapter2 = new Naturedapter();

        List<ConfigSelectBean.QSJobsNatureBean.ListBeanXX> natureBeanList = new ArrayList<>();
        // When an entry is removed the next one shifts down, so i-- makes the same index be
        // checked again; for [A, 实习, 实习, B] both 实习 entries are dropped.
        for (int i = 0; i < configSelectBean.getQS_jobs_nature().getList().size(); i++) {
            if (configSelectBean.getQS_jobs_nature().getList().get(i).getC_name().equals("实习")) {
                configSelectBean.getQS_jobs_nature().getList().remove(i);
                i--;
            }

        }
        naturedapter = naturedapter2;
        rvNature.setAdapter(naturedapter);
        naturedapter.addNewData(configSelectBean.getQS_jobs_nature().getList());

        naturedapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < naturedapter.getData().size(); i++) {
                    naturedapter.getData().get(i).setCheck(false);
                }
                naturedapter.getData().get(position).setCheck(true);
                naturedapter.notifyDataSetChanged();
                choseJobType = naturedapter.getData().get(position).getC_name();
                //不同的性质布局不同
                if ("兼职".equals(naturedapter.getData().get(position).getC_name())) {
                    //兼职
                    lyJobType.setVisibility(View.GONE);
                    lyJobExp.setVisibility(View.VISIBLE);
                    lyEdu.setVisibility(View.VISIBLE);
                    lySalary.setVisibility(View.GONE);
                } else {
                    lyJobType.setVisibility(View.GONE);
                    lySalary.setVisibility(View.VISIBLE);
                    lyJobExp.setVisibility(View.VISIBLE);
                    lyEdu.setVisibility(View.VISIBLE);
                }
            }
        });
        //---------------------经验
        FullyGridLayoutManager manager4 = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);

        rvExperience.setLayoutManager(manager4);
        if (rvExperience.getItemDecorationCount() == 0) {
            rvExperience.addItemDecoration(
                    new GridSpacingItemDecoration(3, 15, false));
        }
        ExperienceAdapter experienceAdapter1 = new ExperienceAdapter();
        experienceAdapter = experienceAdapter1;
        rvExperience.setAdapter(experienceAdapter);
        experienceAdapter.addNewData(configSelectBean.getQS_experience().getList());
        experienceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the checked item clears it, and tapping another item moves the single
                // check to it.
                if (experienceAdapter.getData().get(position).isCheck()) {
                    experienceAdapter.getData().get(position).setCheck(false);
                    experience = "";
                } else {
                    for (int i = 0; i < experienceAdapter.getData().size(); i++) {
                        experienceAdapter.getData().get(i).setCheck(false);
                    }
                    // The first item is checked but sends "", the same value as no choice.
                    if (position == 0) {
                        experience = "";
                    } else {
                        experience = experienceAdapter.getData().get(position).getC_id();
                    }

                    experienceAdapter.getData().get(position).setCheck(true);
                }
                experienceAdapter.notifyDataSetChanged();
            }
        });
        //----------------学历
        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvEducation.setLayoutManager(manager3);
        if (rvEducation.getItemDecorationCount() == 0) {
            rvEducation.addItemDecoration(
                    new GridSpacingItemDecoration(3, 15, false));
        }
        EductionAdapter eductionAdapter1 = new EductionAdapter();
        eductionAdapter = eductionAdapter1;
        rvEducation.setAdapter(eductionAdapter);
        eductionAdapter.addNewData(configSelectBean.getQS_education().getList());
        eductionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same toggle rule as experience: a tap on the checked item clears it, and the
                // first item sends "".
                if (eductionAdapter.getData().get(position).isCheck()) {
                    eductionAdapter.getData().get(position).setCheck(false);
                    education = "";
                } else {
                    for (int i = 0; i < eductionAdapter.getData().size(); i++) {
                        eductionAdapter.getData().get(i).setCheck(false);
                    }
                    if (position == 0) {
                        education = "";
                    } else {
                        education = eductionAdapter.getData().get(position).getC_id();
                    }

                    eductionAdapter.getData().get(position).setCheck(true);
                }
                eductionAdapter.notifyDataSetChanged();
            }
        });
        // Reset clears every choice and reports the empty values at once, but it does not dismiss
        // the popup.
        tvCancel.setOnClickListener(v -> {
            //重置
            rx_seek_bar.setValue(0, 2);
            tvRange.setText("请选择");
            education = "";
            experience = "";
            maxwage = "";
            minwage = "";
            choseJobType = "";
            industry = "";
            for (int i = 0; i < eductionAdapter.getData().size(); i++) {
                eductionAdapter.getData().get(i).setCheck(false);
            }
            eductionAdapter.notifyDataSetChanged();

            for (int i = 0; i < experienceAdapter.getData().size(); i++) {
                experienceAdapter.getData().get(i).setCheck(false);
            }
            experienceAdapter.notifyDataSetChanged();

            for (int i = 0; i < naturedapter.getData().size(); i++) {
                naturedapter.getData().get(i).setCheck(false);
            }
            naturedapter.notifyDataSetChanged();

            for (int i = 0; i < industryPopAdapter.getData().size(); i++) {
                industryPopAdapter.getData().get(i).setChose(false);

            }
            industryPopAdapter.notifyDataSetChanged();

            // myOnclick must be set through setOnclicks first.
            if (fromType.equals("all")) {
                myOnclick.cancel(choseJobType, minwage, maxwage, experience, education, industry);
            } else {
                myOnclick.halfCancel(choseJobType, experience, education, industry);

            }
        });
        // Sends the current choices and then dismisses.
        tvSure.setOnClickListener(v -> {
            // Only "all" passes the salary ends; every other fromType uses halfSure, which has no
            // salary.
            if (fromType.equals("all")) {
                myOnclick.sure(choseJobType, minwage, maxwage, experience, education, industry);
            } else {
                Log.e("这里", "3333");
                myOnclick.halfSure(choseJobType, experience, education, industry);
            }
            dismiss();
        });
    }

    /**
     * 外部设置类型
     *
     * @param fromType 判断类型
     */
    public void setFromType(String fromType) {
        // Needs the layouts found in initViewsAndEvents; a value other than all, half or comp
        // stores fromType but leaves visibility as it was.
        this.fromType = fromType;
        if ("all".equals(fromType)) {
            lyJobType.setVisibility(View.GONE);
            lySalary.setVisibility(View.VISIBLE);
            lyJobExp.setVisibility(View.VISIBLE);
            lyEdu.setVisibility(View.VISIBLE);
        } else if ("half".equals(this.fromType)) {
            lyJobType.setVisibility(View.GONE);
            lySalary.setVisibility(View.GONE);
            lyJobExp.setVisibility(View.VISIBLE);
            lyEdu.setVisibility(View.VISIBLE);
        } else if ("comp".equals(this.fromType)) {
            lyJobType.setVisibility(View.GONE);
            lySalary.setVisibility(View.GONE);
            lyJobExp.setVisibility(View.GONE);
            lyEdu.setVisibility(View.GONE);
        }
    }

    private void filterData() {
        // Posts a JSON request for the industry tree and fills the industry grid from the
        // response.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INDUSTRY_THIRD_LEVEL)
                .post()
                .json()
                .build()
                .enqueue(mActivity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        List<IndustryListBean> list = JSONUtils.jsonString2Beans(response, IndustryListBean.class);
                        List<IndustryPopBean> popBeanList = new ArrayList<>();
                        // Only the children of each top-level item become grid entries: two
                        // parents with 3 and 2 children give 5 entries, all unchecked.
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < list.get(i).getChild().size(); j++) {
                                IndustryPopBean pop = new IndustryPopBean();
                                pop.setName(list.get(i).getChild().get(j).getCategoryname());
                                pop.setId(list.get(i).getChild().get(j).getId());
                                pop.setChose(false);
                                popBeanList.add(pop);
                            }
                        }
                        industryPopAdapter.addNewData(popBeanList);
                    }

                    // On an error code or a network failure nothing is added, so the grid keeps
                    // what it had.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    public void setOnclicks(MyOnclick myOnclick) {
        this.myOnclick = myOnclick;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.pop_comphomefilter;
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    /**
     * The sure and cancel calls carry the salary ends for the "all" mode, while the half variants
     * omit salary; sure is followed by dismiss and cancel is not.
     */
    public interface MyOnclick {
        //全部
        void sure(String jobtype, String minsalary, String maxsalary, String jobExperience, String education, String industry);

        //上半
        void halfSure(String jobtype, String jobExperience, String education, String industry);

        void cancel(String choseJobType, String minwage, String maxwage, String experience, String education, String industry);

        void halfCancel(String jobtype, String jobExperience, String education, String industry);
    }

}
