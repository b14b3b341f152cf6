/*
 * Shows the full detail of one received resume, loaded by the "resume_id" extra passed in by the
 * launching screen. getData fetches the resume, stores it in bean and passes it to initUI, which
 * fills the header, the expectations list and the work and education sections. Tapping the phone
 * or email copies the shown text to the clipboard. Tapping chat first asks the server whether
 * either side has blocked the other, and opens the chat screen only when neither has. The chat
 * path reads the same bean that getData stored, so it does nothing until a load has succeeded.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.ResumeDetailEduAdapter;
import com.ixvera.cozhaopin.adapter.ResumeDetailJobAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.ResumeDetailBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.message.ChatActivity;
import com.ixvera.cozhaopin.ui.message.bean.InBlackBean;
import com.ixvera.cozhaopin.ui.mine.adapter.ResumeDetailAttendAdapter;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class AcceptResumeDetActivity extends BaseActivity {

    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tvEduExp)
    TextView tvEduExp;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.rlv_exp)
    RecyclerView rlvExp;
    @BindView(R.id.rlv_edu)
    RecyclerView rlvEdu;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvExp)
    TextView tvExp;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tvJobExpTitle)
    TextView tvJobExpTitle;
    @BindView(R.id.tvEduTitle)
    TextView tvEduTitle;
    @BindView(R.id.TvChat)
    TextView TvChat;
    @BindView(R.id.lyEdu)
    LinearLayout lyEdu;
    @BindView(R.id.lyWork)
    LinearLayout lyWork;
    @BindView(R.id.tvBirth)
    TextView tvBirth;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.rvexpect)
    RecyclerView rvexpect;


    /**
     * Holds the most recent parsed detail response. It is null until a load succeeds, and the chat
     * click checks for that.
     */
    ResumeDetailBean bean;

    private ResumeDetailEduAdapter eduAdapter;
    private ResumeDetailJobAdapter jobAdapter;
    ResumeDetailAttendAdapter resumeDetailAttendAdapter;

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvexpect.setLayoutManager(linearLayoutManager);
        resumeDetailAttendAdapter = new ResumeDetailAttendAdapter();
        rvexpect.setAdapter(resumeDetailAttendAdapter);
        // The id must be read before getData, because the request is built from it.
        resume_id = getIntent().getStringExtra("resume_id");
        getData();
    }

    @Override
    protected String getActTitle() {
        return "简历详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acceptresumedet;
    }

    @Override
    protected void initAdapter() {
        rlvExp.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rlvExp, R.color.gray_line, 0.5f);
        jobAdapter = new ResumeDetailJobAdapter(ctx);
        rlvExp.setAdapter(jobAdapter);

        rlvEdu.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rlvEdu, R.color.gray_line, 0.5f);
        eduAdapter = new ResumeDetailEduAdapter(ctx);
        rlvEdu.setAdapter(eduAdapter);
    }

    private String resume_id;

    /**
     * A single handler for three views. The binding class routes each of their clicks here.
     */
    @OnClick({R.id.TvChat, R.id.tvPhone, R.id.tvEmail})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tvEmail:
                // This copies the text currently on screen, so it is whatever initUI last set, or
                // empty before loading.
                Utils.CopyContent(AcceptResumeDetActivity.this, tvEmail.getText().toString());
                ToastUtils.show(AcceptResumeDetActivity.this, "复制邮箱成功");
                break;
            case R.id.tvPhone:
                Utils.CopyContent(AcceptResumeDetActivity.this, tvPhone.getText().toString());
                ToastUtils.show(AcceptResumeDetActivity.this, "复制电话成功");
                break;
            case R.id.TvChat:
                // Before the detail has loaded, a chat tap is ignored.
                if (bean == null) break;
                // The uid is turned into a string by concatenation before it is sent as the "uid"
                // parameter.
                checkBlack(bean.getInfo().getUid() + "");
                break;

        }
    }

    private void checkBlack(String uuid) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.IF_BLACK)
                .addParam("uid", uuid)
                .post().json().build()
                .notEnqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        InBlackBean listBean = JSONUtils.jsonString2Bean(data, InBlackBean.class);
                        // Blocking by this account is checked first. When it holds, that message
                        // is shown and the second check is skipped.
                        if (listBean.getIs_block() == 1) {//"是否拉黑对方 1是 0否",
                            HistoryDeletePop pop = new HistoryDeletePop(AcceptResumeDetActivity.this, "您已将对方拉黑,不可发送信息。","1");
                            pop.dialog();
                            pop.setButtonText("", "我知道了");
                            return;
                        }
                        if (listBean.getIs_block2() == 1) {//"对方是否拉黑我 1是 0否",
                            HistoryDeletePop pop = new HistoryDeletePop(AcceptResumeDetActivity.this, "对方已将您拉黑,不可发送信息。","1");
                            pop.dialog();
                            pop.setButtonText("", "我知道了");
                            return;
                        }
                        Bundle bundle = new Bundle();

                        bundle.putString("title", bean.getInfo().getReal_name());
                        // The chat id prefix depends on this account's type. With type "1" and the
                        // other party's uid 42 the id is "comp-42", and with any other type it is
                        // "user-42".
                        if (AccountManger.getInstance().getUserType().equals("1")) {
                            bundle.putString("id", "comp-" + bean.getInfo().getUid());
                        } else {
                            bundle.putString("id", "user-" + bean.getInfo().getUid());
                        }
                        bundle.putString("job_id", bean.getInfo().getId());
                        // The job name is taken from the first expectation entry only, or left
                        // empty when there is none.
                        bundle.putString("job_name", bean.getExcpect() != null && !bean.getExcpect().isEmpty() ? bean.getExcpect().get(0).getJob_classid() : "");
                        // is_star arrives as text and must parse as an integer to be passed as the
                        // "is_like" flag.
                        bundle.putInt("is_like", Integer.valueOf(bean.getInfo().getIs_star()));

                        MyApplication.openActivity(ctx, ChatActivity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("服务器异常");
                    }
                });
    }

    /**
     * 简历详情
     */
    private void getData() {

        RequestUtils.getResumeDetail(ctx, resume_id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                // A response that does not parse leaves bean null and stops here, so no views are
                // touched.
                bean = JSONUtils.jsonString2Bean(data, ResumeDetailBean.class);
                if (bean == null) return;
                initUI(bean);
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

    private void initUI(ResumeDetailBean bean) {
        String str_expect = "";//期望职位
        ResumeDetailBean.InfoBean infoBean = bean.getInfo();
        // The header fields are filled only when the info block is present. The expectation, work
        // and education sections below are handled independently of it.
        if (infoBean != null) {
            ImageUtils.getPic(bean.getInfo().getUser_photo(), civHeader, ctx, R.mipmap.default_head);
            tvName.setText(bean.getInfo().getReal_name());//姓名
            tvPhone.setText(bean.getInfo().getMobile());//电话
            tvAd.setText(bean.getInfo().getDescription());//描述
            tvEduExp.setText(bean.getInfo().getEducation_value());//学历
            // Concatenating with "" lets this comparison work whether sex is a number or text.
            // Only "1" shows male, and any other value shows female.
            if ((infoBean.getSex() + "").equals("1")) {
                tvSex.setText("男");//1=男，0=女',
            } else {
                tvSex.setText("女");
            }
            tvExp.setText(infoBean.getExperience_value());//经验
            // Birth is expected as yyyy-MM-dd and is shown as an age computed by
            // Utils.getAgeFromBirthTime. An empty birth shows "0岁".
            if (!Utils.isEmpty(bean.getInfo().getBirth())) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date birthtime = null;
                try {
                    birthtime = format.parse(bean.getInfo().getBirth());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tvBirth.setText(Utils.getAgeFromBirthTime(birthtime) + "岁");
            } else {
                tvBirth.setText("0" + "岁");
            }
            tvEmail.setText(infoBean.getEmail());
        }
        if (bean.getExcpect() != null) {
            List<ResumeDetailBean.ExcpectBean> excpectBeans = bean.getExcpect();
            // The expectation rows go to their own adapter through addNewData.
            resumeDetailAttendAdapter.addNewData(excpectBeans);
            // Joins the hy value of each expectation, with two spaces after each one. For example,
            // entries "A" and "B" give "A  B  ".
            for (int i = 0; i < excpectBeans.size(); i++) {
                str_expect = str_expect + excpectBeans.get(i).getHy() + "  ";
            }

        }

        // When there is no work history, both the section title and its container are hidden
        // rather than shown empty.
        if (Util.noEmpty(bean.getWork())) {
            tvJobExpTitle.setVisibility(View.VISIBLE);
            jobAdapter.refreshList(bean.getWork());
            lyWork.setVisibility(View.VISIBLE);
        } else {
            tvJobExpTitle.setVisibility(View.GONE);
            lyWork.setVisibility(View.GONE);
        }

        if (Util.noEmpty(bean.getEdu())) {
            // The first education entry supplies the school name shown in the header. The full
            // list still goes to eduAdapter.
            if (bean.getEdu().size() > 0) {
                tv_school_name.setText(bean.getEdu().get(0).getName());
            } else {
                tv_school_name.setText("暂未填写");
            }
            eduAdapter.refreshList(bean.getEdu());

            tvEduTitle.setVisibility(View.VISIBLE);
            lyEdu.setVisibility(View.VISIBLE);
        } else {
            tvEduTitle.setVisibility(View.GONE);
            lyEdu.setVisibility(View.GONE);
        }

    }

}
