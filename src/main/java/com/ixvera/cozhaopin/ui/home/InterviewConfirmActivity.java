/*
 * Loads one interview by id through getConfirmInter, parses it into bean and draws the whole
 * screen from bean in setUi. The user type from AccountManger picks which side's panels are shown.
 * Buttons call changeState for accept, refuse and delete, open popups for commenting and
 * shielding, or open ChangeInterViewStateActivity for the company's result. The refresh subscriber
 * reloads on the same event that changeState posts, so this screen reloads after its own changes
 * as well as after changes made elsewhere. The comment popup instead reloads directly through
 * getData.
 */
package com.ixvera.cozhaopin.ui.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.MyInterviewBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.CommentPop;
import com.ixvera.cozhaopin.pop.RefusePop;
import com.ixvera.cozhaopin.pop.ShieldDialog;
import com.ixvera.cozhaopin.ui.mine.activity.ChangeInterViewStateActivity;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * One interview invitation (extra "id"), for either side. The job seeker accepts (status 1) or
 * refuses with a reason (status 2) a pending invitation, comments on a finished one, shields the
 * company or deletes the record (status 100); the company gives the result through
 * ChangeInterViewStateActivity. Every change is announced with DELETER_INTERVIEW_SUCCESS, on which
 * the interview lists and this screen reload.
 */
public class InterviewConfirmActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.com_tag)
    TagFlowLayout comTag;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_com_name)
    TextView tvComName;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.ll_comment_info)
    LinearLayout ll_comment_info;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.rb_num)
    RatingBar rbNum;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.resultCard)
    LinearLayout resultCard;
    @BindView(R.id.lyCompanyOprate)
    LinearLayout lyCompanyOprate;
    @BindView(R.id.tvNoPass)
    TextView tvNoPass;
    @BindView(R.id.tvPass)
    TextView tvPass;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.lyRemark)
    LinearLayout lyRemark;
    @BindView(R.id.tv_mark)
    TextView tv_mark;
    @BindView(R.id.ly_pass)
    LinearLayout ly_pass;
    @BindView(R.id.lyOther)
    LinearLayout lyOther;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.lyComp)
    LinearLayout lyComp;
    @BindView(R.id.lyUser)
    LinearLayout lyUser;
    @BindView(R.id.civ_user)
    ImageView civ_user;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_interview_status)
    TextView tv_interview_status;
    @BindView(R.id.tv_Comp_Time)
    TextView tv_Comp_Time;
    @BindView(R.id.tv_com_city)
    TextView tv_com_city;
    @BindView(R.id.tvunRead)
    TextView tvunRead;
    @BindView(R.id.tv_com_tag)
    TextView tv_com_tag;
    @BindView(R.id.tv_comp_stauts)
    TextView tv_comp_stauts;
    @BindView(R.id.tvPassStatus)
    TextView tvPassStatus;
    @BindView(R.id.tvUserStatus)
    TextView tvUserStatus;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.lyUserTime)
    LinearLayout lyUserTime;
    @BindView(R.id.lyCompTime)
    LinearLayout lyCompTime;
    @BindView(R.id.tvUserTime)
    TextView tvUserTime;
    @BindView(R.id.viewLineBottom)
    View viewLineBottom;

    /**
     * Taken from the intent once and sent with every request on this screen; it is null if the
     * extra is missing.
     */
    private String id;
    /**
     * Null until a successful load; the report click checks it because it needs the company uid.
     */
    private MyInterviewBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview_confirm;
    }

    @Override
    protected String getActTitle() {
        return "面试详情";
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        getData();
    }

    private void getData() {
        RequestUtils.getConfirmInter(this, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A failed parse sets bean to null, which skips setUi and makes the report click
                // do nothing until a later load succeeds.
                bean = JSONUtils.jsonString2Bean(data, MyInterviewBean.class);
                if (bean != null) {
                    setUi();
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            // A network failure is silent: the screen keeps whatever it last showed.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    private void setUi() {
        // User type "1" is the side that sees the company block and the accept and refuse buttons;
        // any other type gets the candidate view.
        boolean hunter = "1".equals(AccountManger.getInstance().getUserType());
        tvName.setText(bean.getJobs_name());
        Util.setMinMaxWage(tvSalary, bean.getMinwage(), bean.getMaxwage());
        tvTag.setText(bean.getCityid() + " | " + bean.getDistrict() + " | " + bean.getEducation());
        setTag();
        tvType.setText(bean.getTitle());
        tv_Comp_Time.setText("面试时间：" + bean.getIntertime());
        tvUserTime.setText("面试时间：" + bean.getIntertime());
        tvComName.setText(bean.getComp_name());
        tvAddressDetail.setText(bean.getAddress());
        tv_com_city.setText(bean.getCityid());
        tv_com_tag.setText(bean.getJobs_name());
        ImageUtils.getPic(bean.getLogo(), img_logo, this, R.mipmap.ic_default_header);
        tv_user_name.setText(bean.getReal_name());
        ImageUtils.getPic(bean.getUser_photo(), civ_user, this, R.mipmap.ic_default_header);

        int isBrowse = bean.getIs_browse();
        // A null com_status becomes "", so it counts as neither passed nor failed.
        String comStatus = bean.getCom_status() == null ? "" : bean.getCom_status();
        boolean passed = "1".equals(comStatus);
        boolean failed = "2".equals(comStatus);
        // Only finished interviews (passed, failed or is_browse 4) can be deleted.
        boolean finished = passed || failed || isBrowse == 4;
        // is_browse 1 and 2 win over any result; otherwise the result decides, then 4, else the
        // text is 待开始. For example, is_browse 3 with com_status "1" gives 面试通过, and is_browse 3
        // with no result gives 待开始.
        String status = isBrowse == 1 ? "待确认" : isBrowse == 2 ? "进行中" : passed ? "面试通过" : failed ? "面试未通过" : isBrowse == 4 ? "已取消" : "待开始";
        tv_interview_status.setText(status);
        tv_comp_stauts.setText(status);
        tvUserStatus.setText(status);
        // The 待对方确认 badge appears only on the company side while the invitation is still pending.
        tvunRead.setVisibility(isBrowse == 1 && !hunter ? View.VISIBLE : View.GONE);
        tvunRead.setText("待对方确认");

        // The job seeker sees the company and answers; the company sees the candidate and judges.
        lyComp.setVisibility(hunter ? View.VISIBLE : View.GONE);
        lyCompTime.setVisibility(hunter ? View.VISIBLE : View.GONE);
        lyUser.setVisibility(hunter ? View.GONE : View.VISIBLE);
        lyUserTime.setVisibility(hunter ? View.GONE : View.VISIBLE);
        iv_report.setVisibility(hunter ? View.VISIBLE : View.GONE);
        // Accept and refuse appear only to the job seeker, and only while is_browse is 1.
        ll_operate.setVisibility(hunter && isBrowse == 1 ? View.VISIBLE : View.GONE);
        // The company can judge while is_browse is 2, or at 3 unless already passed. For example,
        // 3 with com_status "2" still shows the buttons, but 3 with "1" hides them.
        lyCompanyOprate.setVisibility(!hunter && (isBrowse == 2 || (isBrowse == 3 && !passed)) ? View.VISIBLE : View.GONE);
        // The comment button needs a given result and no comment yet, so it disappears once
        // is_comment becomes "1" after a reload.
        tvComment.setVisibility(hunter && (passed || failed) && !"1".equals(bean.getIs_comment()) ? View.VISIBLE : View.GONE);
        ll_delete.setVisibility(finished ? View.VISIBLE : View.GONE);

        resultCard.setVisibility(passed || failed ? View.VISIBLE : View.GONE);
        // The text is set even when resultCard is hidden; only passed or failed makes it visible.
        tvPassStatus.setText(passed ? "已录用" : "未录用");
        ly_pass.setVisibility(passed ? View.VISIBLE : View.GONE);
        lyOther.setVisibility(failed ? View.VISIBLE : View.GONE);
        // The remark block is hidden for an empty remark, but its text is still assigned.
        lyRemark.setVisibility(Utils.isEmpty(bean.getRemark()) ? View.GONE : View.VISIBLE);
        tv_mark.setText(bean.getRemark());

        // The comment card reuses the candidate's photo, name and job from the same bean rather
        // than separate comment fields.
        boolean commented = "1".equals(bean.getIs_comment());
        ll_comment.setVisibility(commented ? View.VISIBLE : View.GONE);
        ll_comment_info.setVisibility(commented ? View.VISIBLE : View.GONE);
        viewLineBottom.setVisibility(commented ? View.VISIBLE : View.GONE);
        if (commented) {
            ImageUtils.getPic(bean.getUser_photo(), civHeader, this, R.mipmap.ic_default_header);
            tvCommentName.setText(bean.getReal_name());
            tvJobName.setText(bean.getJobs_name());
            tvCommentContent.setText(bean.getComment());
            // Scores are out of 10 and stars out of 5.
            rbNum.setStar(bean.getScore() / 2f);
        }
    }

    /**
     * Shows exactly two chips, jobid then jobcid, and replaces any previous adapter on each setUi.
     */
    private void setTag() {
        List<String> tags = new ArrayList<>();
        tags.add(bean.getJobid());
        tags.add(bean.getJobcid());
        comTag.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with no parent; the flow layout adds each chip itself.
                View view = LayoutInflater.from(ctx).inflate(R.layout.job_industry_tag, null);
                ((TextView) view.findViewById(R.id.tv_name)).setText(s);
                return view;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_comment, R.id.tvNoPass, R.id.tvPass, R.id.tv_delete, R.id.iv_report, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Acceptance sends status 1 with an empty reason.
                changeState(1, "");
                break;
            case R.id.tv_cancel:
                // Nothing is sent until the refuse popup returns a reason; cancelling the popup
                // leaves the state unchanged.
                new RefusePop(this, reason -> changeState(2, reason)).setPopupGravity(Gravity.CENTER).showPopupWindow();
                break;
            case R.id.tv_comment:
                // The popup gets the interview id and calls getData after commenting, so the
                // comment card appears without waiting for an event.
                new CommentPop(this, id, this::getData).setPopupGravity(Gravity.CENTER).showPopupWindow();
                break;
            case R.id.tv_delete:
                // Delete sends status 100 at once, with no confirmation step.
                changeState(100, "");
                break;
            case R.id.iv_report:
                if (bean != null) {
                    // The shield popup is given the company uid and an empty callback, so this
                    // screen does not reload after shielding.
                    new ShieldDialog(this, bean.getUid(), () -> {
                    }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                }
                break;
            case R.id.tvPass:
            case R.id.tvNoPass:
                Bundle bundle = new Bundle();
                // Both result buttons open the same screen; type "1" means pass and "2" means not
                // passed, for the same interview id.
                bundle.putString("type", view.getId() == R.id.tvPass ? "1" : "2");
                bundle.putString("id", id);
                MyApplication.openActivity(this, ChangeInterViewStateActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * On success the event is posted to every subscriber, including this screen's refresh. Only
     * status 100 closes the screen; accept and refuse rely on that event to reload.
     */
    private void changeState(int status, String reason) {
        RequestUtils.changeInterviewState(this, id, status, reason, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(InterviewConfirmActivity.this, status == 100 ? "删除成功" : "操作成功");
                EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.DELETER_INTERVIEW_SUCCESS));
                if (status == 100) {
                    finish();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(GeneralMessageEvent event) {
        // The isFinishing check stops a screen that is closing from starting another load.
        if (event.getCode() == BaseAppConfig.DELETER_INTERVIEW_SUCCESS && !isFinishing()) {
            getData();
        }
    }
}
