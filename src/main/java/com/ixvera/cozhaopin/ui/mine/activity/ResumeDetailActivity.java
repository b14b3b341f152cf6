/*
 * Shows one candidate's resume, loaded by the "resume_id" extra, and offers report, favourite,
 * photo viewing and chat on it. getData fetches and parses the resume into the shared bean field,
 * then checkVip stores the company's VIP status in AccountManger, and only then does initUI
 * render, because the work and education sections depend on that status. Pull-to-refresh repeats
 * the same chain. The chat button runs a fixed chain of requests: checkBlack, then getVipStatus,
 * then getHasSetHiWord, which may send the first saved greeting over Tencent IM before opening
 * ChatActivity. Every handler that reads bean needs a finished load first.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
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
import com.ixvera.cozhaopin.photoskim.PictureSkimActivity;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.home.ReportActivity;
import com.ixvera.cozhaopin.ui.home.baen.HiWordBean;
import com.ixvera.cozhaopin.ui.message.ChatActivity;
import com.ixvera.cozhaopin.ui.message.bean.InBlackBean;
import com.ixvera.cozhaopin.ui.mine.adapter.ResumeDetailAttendAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.UserVipInfoBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class ResumeDetailActivity extends BaseActivity {

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rvexpect)
    RecyclerView rvexpect;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Read once in initData and reused by every detail reload and by collect(); it is never
     * changed afterwards.
     */
    private String resume_id;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.tvExp)
    TextView tvExp;
    @BindView(R.id.tvBirth)
    TextView tvBirth;
    @BindView(R.id.tvEduExp)
    TextView tvEduExp;
    /**
     * Replaced on each successful detail response, even one that parses to null. It stays null
     * until the first load ends, and the click handlers and the whole chat chain read it.
     */
    ResumeDetailBean bean;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.lyWeChatConnect)
    LinearLayout lyWeChatConnect;
    @BindView(R.id.lyPhoneConnect)
    LinearLayout lyPhoneConnect;
    @BindView(R.id.lyEmailConnect)
    LinearLayout lyEmailConnect;
    @BindView(R.id.tvChated)
    TextView tvChated;
    @BindView(R.id.TvChat)
    TextView TvChat;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_industry_top)
    TextView tv_industry_top;
    @BindView(R.id.person_tag)
    TagFlowLayout person_tag;
    /**
     * Feeds the expectation list in rvexpect and receives the expectation list from each render.
     */
    private ResumeDetailAttendAdapter resumeDetailAttendAdapter;

    @BindView(R.id.tvJobExpTitle)
    TextView tvJobExpTitle;
    @BindView(R.id.rlv_exp)
    RecyclerView rlvExp;

    @BindView(R.id.tvEduTitle)
    TextView tvEduTitle;
    @BindView(R.id.rlv_edu)
    RecyclerView rlvEdu;
    private ResumeDetailJobAdapter jobAdapter;
    private ResumeDetailEduAdapter eduAdapter;
    @BindView(R.id.lyExp)
    LinearLayout lyExp;
    @BindView(R.id.lyEdu)
    LinearLayout lyEdu;
    @BindView(R.id.lyBottom)
    LinearLayout lyBottom;
    /**
     * IM peer id in the form "user-" plus the candidate uid, or "" when the resume has no info
     * block. Only initUI sets it, and the chat-opening branches that skip sending a greeting pass
     * it as "id".
     */
    private String chatId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_resume;
    }

    @Override
    protected void initData() {
        // Must be read before getData below, because the detail request sends this id.
        resume_id = getIntent().getStringExtra("resume_id");

        // The click handler treats iv_report as the favourite toggle and iv_share as the report
        // entry, so each view gets the matching icon here. initUI and collect() swap iv_report's
        // icon later.
        iv_report.setVisibility(View.VISIBLE);
        iv_report.setBackgroundResource(R.mipmap.collect_black);
        iv_share.setBackgroundResource(R.mipmap.img_report);
        iv_share.setVisibility(View.VISIBLE);

        // Accounts of user type "1" never see the chat button. For other accounts it is hidden
        // whenever the caller passed a non-empty "form" extra.
        if (AccountManger.getInstance().getUserType().equals("1")) {
            TvChat.setVisibility(View.GONE);
        } else {
            if (Utils.isEmpty(getIntent().getStringExtra("form"))) {
                TvChat.setVisibility(View.VISIBLE);
            } else {
                TvChat.setVisibility(View.GONE);
            }
        }
        // Starts the first load. Refresh runs the same getData, so a pull reloads the resume and
        // the VIP status and renders again.
        getData();
        // Only refresh is used; the page has no paging.
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // The expectation list is set up here, not in initAdapter, and is vertical.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvexpect.setLayoutManager(manager);
        resumeDetailAttendAdapter = new ResumeDetailAttendAdapter();
        rvexpect.setAdapter(resumeDetailAttendAdapter);
    }

    @Override
    protected void initAdapter() {
        // Both lists are vertical with a 0.5f gray divider. The adapters are created once and
        // refilled through refreshList on each VIP render.
        rlvExp.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx,rlvExp,R.color.gray_line,0.5f);
        jobAdapter = new ResumeDetailJobAdapter(ctx);
        rlvExp.setAdapter(jobAdapter);

        rlvEdu.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx,rlvEdu,R.color.gray_line,0.5f);
        eduAdapter = new ResumeDetailEduAdapter(ctx);
        rlvEdu.setAdapter(eduAdapter);
    }

    @Override
    protected String getActTitle() {
        return "人才详情";
    }

    /**
     * One handler serves four views and branches on the view id.
     */
    @OnClick({R.id.TvChat, R.id.iv_report, R.id.iv_share, R.id.civ_header})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                //举报
                if (!Utils.isEmpty(bean+"")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title","举报");
                    // The report screen receives the candidate's uid, not the resume id.
                    bundle.putString("reportId",bean.getInfo().getUid());
                    MyApplication.openActivity(ctx, ReportActivity.class,bundle);
                }
                break;
            case R.id.iv_report:
                //收藏
                collect();
                break;
            case R.id.civ_header:
                //跳转图片查看
                if (!Utils.isEmpty(bean+"")) {
                    Intent intent = new Intent(this, PictureSkimActivity.class);
                    ArrayList<String> list = new ArrayList<>();
                    // The viewer gets a single-item list holding the avatar URL. The start index
                    // "0" is passed as a String extra.
                    list.add(bean.getInfo().getUser_photo());
                    intent.putStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS,  list);
                    intent.putExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX, "0");
                    startActivity(intent);
                }
                break;
            case R.id.TvChat:
                if (!Utils.isEmpty(bean+"")) {
                    // Starts the chat chain with the candidate's uid turned into a string.
                    checkBlack(bean.getInfo().getUid() + "");
                }
                break;
        }
    }

    /**
     *  验证黑名单
     */
    private void checkBlack(String uid) {
        // Posts the uid to IF_BLACK. is_block == 1 shows the dialog saying the current user
        // blocked the candidate, and is_block2 == 1 shows the one saying the candidate blocked the
        // current user. is_block is checked first, so it wins when both are set. Only when neither
        // is 1 does the chain go on to getVipStatus.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.IF_BLACK).addParam("uid", uid).post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                InBlackBean bean = JSONUtils.jsonString2Bean(data,InBlackBean.class);
                if (bean.getIs_block() == 1) {
                    HistoryDeletePop pop = new HistoryDeletePop(ResumeDetailActivity.this,"您已将对方拉黑,不可发送信息。","1");
                    pop.dialog();
                    pop.setButtonText("","我知道了");
                } else if(bean.getIs_block2() == 1) {
                    HistoryDeletePop pop = new HistoryDeletePop(ResumeDetailActivity.this,"对方已将您拉黑,不可发送信息。","1");
                    pop.dialog();
                    pop.setButtonText("","我知道了");
                } else {
                    getVipStatus();
                }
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
     *  查询vip状态
     */
    private void getVipStatus() {
        BaseOkHttpClient.Builder builder= BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.IF_CAN_CHAT);
        // Asks IF_CAN_CHAT about the peer "user-"+uid. Any success moves on to the greeting lookup
        // without reading the body. Any server error is shown as "free chats used up" with a
        // button to the VIP centre.
        builder.post().json().addParam("touid","user-"+bean.getInfo().getUid()).build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String  msg) {
                getHasSetHiWord();
            }

            @Override
            public void onError(int code, String msg) {
                // Stops a pull-refresh indicator that may still be showing. The chat chain itself
                // never starts one.
                sml.finishRefresh();
                HistoryDeletePop pop = new HistoryDeletePop(ResumeDetailActivity.this,"免费次数已用尽,成为会员后,方可和Ta沟通~","2");
                pop.dialog();
                pop.setButtonText("取消","去开通");

                pop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                    @Override
                    public void ok() {
                        //会员中心
                        MyApplication.openActivity(ResumeDetailActivity.this, CompVipCenterActivity.class);
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishRefresh();
            }
        });
    }

    /**
     * Every outcome ends the refresh indicator. A body that parses to null stops before checkVip,
     * so the screen keeps the previous render while bean is now null.
     */
    private void getData() {
        RequestUtils.getResumeDetail(ctx, resume_id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                sml.finishRefresh();
                bean = JSONUtils.jsonString2Bean(data, ResumeDetailBean.class);
                if (bean == null) {
                    return;
                }
                checkVip(bean);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                sml.finishRefresh();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishRefresh();
            }
        });
    }

    /**
     * The parameter is not read. initUI takes the activity's bean field, which getData has just
     * set. On error or failure nothing renders, so the screen keeps its previous content.
     */
    private void checkVip(ResumeDetailBean bean) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.COMP_VIP_INFO);
        builder.post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // VIP status is stored in AccountManger rather than a field, and initUI reads it
                // back from there when choosing whether to show work and education.
                UserVipInfoBean userVipInfoBean = JSONUtils.jsonString2Bean(data, UserVipInfoBean.class);
                if (Utils.isEmpty(userVipInfoBean.getVipinfo()+"")) {
                    AccountManger.getInstance().setVipStatus("");
                } else {
                    AccountManger.getInstance().setVipStatus(userVipInfoBean.getVipinfo().getStatus()+"");
                }
                // The qualified name picks the activity field, not the shadowing parameter of the
                // same name.
                initUI(ResumeDetailActivity.this.bean);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /** The job class of the first expectation, or "" when the candidate has none. */
    private static String firstJobClass(ResumeDetailBean bean) {
        // Example: expectations [A with job_classid "12", B with "30"] give "12". A null or empty
        // list gives "" instead of an index error.
        return bean.getExcpect() != null && bean.getExcpect().size() > 0 ? bean.getExcpect().get(0).getJob_classid() : "";
    }

    /**
     * Runs after both the detail and the VIP responses. Everything that reads info sits inside the
     * null check, while the expectation list and the VIP sections render even without info.
     */
    private void initUI(ResumeDetailBean bean) {
        ResumeDetailBean.InfoBean info = bean.getInfo();
        // Recomputed on every render, so it always matches the bean last drawn.
        chatId = info != null ? "user-"+info.getUid() : "";
        if (info != null) {
            // The bottom action bar follows the same type "1" rule as the chat button in initData.
            if (AccountManger.getInstance().getUserType().equals("1")) {
                lyBottom.setVisibility(View.GONE);
            } else {
                lyBottom.setVisibility(View.VISIBLE);
            }
            ImageUtils.getPic(info.getUser_photo(), civHeader, ctx, R.mipmap.default_head);
            tvName.setText(bean.getInfo().getReal_name());

            //自我介绍
            if (!Utils.isEmpty(bean.getInfo().getDescription())) {
                tvAd.setText(bean.getInfo().getDescription());
            } else {
                tvAd.setText("暂无介绍");
            }

            //工作经验
            if (!Utils.isEmpty(bean.getInfo().getExperience_value())) {
                // Only values containing "以上" or "以下" keep their text: "3年以上" becomes "3年经验". Any
                // other non-empty value shows "无经验", and an empty value leaves tvExp unchanged.
                if (bean.getInfo().getExperience_value().contains("以上") || bean.getInfo().getExperience_value().contains("以下")) {
                    tvExp.setText(bean.getInfo().getExperience_value().replace("以上", "").replace("以下", "") + "经验");
                } else {
                    tvExp.setText("无经验");
                }
            }

            //生日
            if (!Utils.isEmpty(bean.getInfo().getBirth())) {
                // Birth must be yyyy-MM-dd. If parsing fails, the stack trace is printed and a
                // null date is passed to getAgeFromBirthTime. An empty birth shows "0岁" without
                // parsing.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {    //String类型就转Date类型
                    date = simpleDateFormat.parse(bean.getInfo().getBirth());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tvBirth.setText(Utils.getAgeFromBirthTime(date) + "岁");
            } else {
                tvBirth.setText("0岁");
            }

            tvEduExp.setText(bean.getInfo().getEducation_value());
            // "1" shows the filled favourite icon and any other non-empty value the outline heart.
            // An empty is_star keeps whatever icon is already set.
            if (!Utils.isEmpty(bean.getInfo().getIs_star())){
                if (bean.getInfo().getIs_star().equals("1")){
                    iv_report.setBackgroundResource(R.mipmap.collect);
                }else{
                    iv_report.setBackgroundResource(R.mipmap.heart_uncheck);
                }
            }

            // Sex is compared through its string form, so only a value printing as "1" shows the
            // male icon; everything else, null included, shows the female icon.
            if ((info.getSex()+"").equals("1")) {
                iv_sex.setBackgroundResource(R.mipmap.sex_male);
            } else {
                iv_sex.setBackgroundResource(R.mipmap.img_women);
            }

            /**联系方式**/
            //手机号、微信、邮箱
            if (Utils.isEmpty(bean.getInfo().getMobile())) {
                lyPhoneConnect.setVisibility(View.GONE);
            }
            if (Utils.isEmpty(bean.getInfo().getWechat())) {
                lyWeChatConnect.setVisibility(View.GONE);
            }
            if (Utils.isEmpty(bean.getInfo().getEmail())) {
                lyEmailConnect.setVisibility(View.GONE);
            }

            // Each expectation with a non-empty lastHr overwrites the label, so the last such
            // expectation decides the "沟通过" nickname.
            if (bean.getExcpect() != null && bean.getExcpect().size() > 0) {
                for (int i = 0; i < bean.getExcpect().size(); i++) {
                    if (bean.getExcpect().get(i).getLastHr().size() > 0) {
                        tvChated.setVisibility(View.VISIBLE);
                        tvChated.setText(bean.getExcpect().get(i).getLastHr().get(0).getNickname() + "沟通过");
                    }
                }
            }
        }
        // Expectations go to the list adapter, and their hy values are joined with two trailing
        // spaces each: ["IT","教育"] gives "IT  教育  ".
        if (bean.getExcpect() != null) {
            List<ResumeDetailBean.ExcpectBean> excpect = bean.getExcpect();
            resumeDetailAttendAdapter.addNewData(excpect);
            String text = "";
            for (int i = 0; i < excpect.size(); i++) {
                text = text + excpect.get(i).getHy() + "  ";
            }
            tv_industry_top.setText(text);
        }

        // Only VIP status "1", stored by checkVip, shows work and education. Inside that branch
        // each section is shown only when its list is non-empty.
        if(AccountManger.getInstance().getVipStatus().equals("1")){
            if (Util.noEmpty(bean.getWork())) {
                lyExp.setVisibility(View.VISIBLE);
                jobAdapter.refreshList(bean.getWork());
            } else {
                lyExp.setVisibility(View.GONE);
            }

            if (Util.noEmpty(bean.getEdu())) {
                eduAdapter.refreshList(bean.getEdu());
                lyEdu.setVisibility(View.VISIBLE);
            } else {
                lyEdu.setVisibility(View.GONE);
            }
        }else{
            lyExp.setVisibility(View.GONE);
            lyEdu.setVisibility(View.GONE);
        }
    }

    /**
     * On success the local is_star flips ("0" to "1", any other value to "0") and the icon
     * follows, without reloading the resume. Without a loaded info block only the server message
     * is shown. Network failure is silent.
     */
    private void collect() {
        RequestUtils.addResumeCollect(this, resume_id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                if (bean == null || bean.getInfo() == null) {
                    ToastUtils.show(ResumeDetailActivity.this, msg);
                    return;
                }
                if ("0".equals(bean.getInfo().getIs_star())) {
                    bean.getInfo().setIs_star("1");
                } else {
                    bean.getInfo().setIs_star("0");
                }
                iv_report.setBackgroundResource(bean.getInfo().getIs_star().equals("1")?R.mipmap.collect:R.mipmap.heart_uncheck);
                ToastUtils.show(ResumeDetailActivity.this, msg);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(ResumeDetailActivity.this, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    private void getHasSetHiWord() {
        // Asks for the greetings saved for this user type. A non-empty list sends the first one's
        // content as a text message to the candidate before opening chat, and an empty list opens
        // chat at once. An error opens chat only when its message is exactly "未设置招呼语"; other
        // errors and network failure do nothing.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HASSET_HIWORD).addParam("user_type", AccountManger.getInstance().getUserType() + "").post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<HiWordBean> list_hiword = JSONUtils.jsonString2Beans(data, HiWordBean.class);

                if (list_hiword.size() > 0){
                    // Arguments after the receiver: no group id, default priority, onlineUserOnly
                    // false and no offline push info. Chat opens only from the send callback's
                    // onSuccess, and a send error just shows its description.
                    V2TIMManager.getMessageManager().sendMessage(
                            MessageInfoUtil.buildTextMessage(list_hiword.get(0).getContent()).getTimMessage(),
                            "user-" +bean.getInfo().getUid() + "", null,
                            V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                                @Override
                                public void onProgress(int progress) {}

                                @Override
                                public void onError(int code, String desc) {
                                    ToastUtils.show(ResumeDetailActivity.this,desc);
                                }

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {

                                    // Chat receives the candidate's real name as title, the IM
                                    // peer id, info.getId() as job_id, the first expectation's job
                                    // class as job_name and is_like parsed from is_star.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title",bean.getInfo().getReal_name());
                                    bundle.putString("id","user-"+bean.getInfo().getUid());
                                    bundle.putString("job_id",bean.getInfo().getId());
                                    // The job name comes from the first expectation, if there is one.
                                    bundle.putString("job_name",firstJobClass(bean));

                                    if (!Utils.isEmpty(bean.getInfo().getIs_star())) {
                                        // is_star is parsed as an integer here, and an empty value
                                        // falls back to 0.
                                        bundle.putInt("is_like", Integer.valueOf(bean.getInfo().getIs_star()));
                                    } else {
                                        bundle.putInt("is_like", 0);
                                    }
                                    MyApplication.openActivity(ctx, ChatActivity.class, bundle);
                                }
                            });
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("title",bean.getInfo().getReal_name());
                    // Here the peer id comes from chatId, which initUI built from the same bean,
                    // instead of being built again from the uid.
                    bundle.putString("id",chatId);
                    bundle.putString("job_id",bean.getInfo().getId());
                    bundle.putString("job_name",firstJobClass(bean));

                    if (!Utils.isEmpty(bean.getInfo().getIs_star())) {
                        bundle.putInt("is_like", Integer.valueOf(bean.getInfo().getIs_star()));
                    } else {
                        bundle.putInt("is_like", 0);
                    }
                    MyApplication.openActivity(ctx, ChatActivity.class, bundle);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The server message text, not the code, decides this case. With no greeting set,
                // the chat opens with the same extras as the empty-list branch.
                if("未设置招呼语".equals(msg)){
                    Bundle bundle = new Bundle();
                    bundle.putString("title",bean.getInfo().getReal_name());
                    bundle.putString("id",chatId);
                    bundle.putString("job_id",bean.getInfo().getId());
                    bundle.putString("job_name",firstJobClass(bean));

                    if (!Utils.isEmpty(bean.getInfo().getIs_star())) {
                        bundle.putInt("is_like", Integer.valueOf(bean.getInfo().getIs_star()));
                    } else {
                        bundle.putInt("is_like", 0);
                    }
                    MyApplication.openActivity(ctx, ChatActivity.class, bundle);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
