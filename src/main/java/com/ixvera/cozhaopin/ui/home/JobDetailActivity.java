/*
 * Shows one job posting, loaded by the "id" intent extra, and handles the actions a viewer can
 * take on it. getContent fetches the job into the shared field bean, and setUi fills the views
 * from it. For user type "1", look also fills a recommendation list, and pull-to-refresh repeats
 * both requests. The chat and post-resume clicks store chatId and chatType, then checkBlack asks
 * the server about blocks in both directions. Only when neither side has blocked does it go on to
 * getHasSetHiWord (chatType "1") or showResumePop (chatType "2"), and each of these ends in
 * ChatActivity.
 */
package com.ixvera.cozhaopin.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.ComTagAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.JobDetailBean;
import com.ixvera.cozhaopin.bean.ResumeListBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.photoskim.PictureSkimActivity;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.pop.ResumePop;
import com.ixvera.cozhaopin.ui.home.adapter.LookAdapter;
import com.ixvera.cozhaopin.ui.home.baen.HiWordBean;
import com.ixvera.cozhaopin.ui.home.baen.LookBean;
import com.ixvera.cozhaopin.ui.message.ChatActivity;
import com.ixvera.cozhaopin.ui.message.bean.InBlackBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.ViewSaveImageUtils;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.ixvera.cozhaopin.wxapi.WXEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class JobDetailActivity extends BaseActivity {
    @BindView(R.id.tv_pos_name)
    TextView tvPosName;
    @BindView(R.id.tvNeed)
    TextView tvNeed;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_hr_name)
    TextView tv_hr_name;
    @BindView(R.id.tv_post_resume)
    TextView tvPostResume;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.civ_com)
    RoundedImageView civCom;
    @BindView(R.id.tv_com_name)
    TextView tvComName;
    @BindView(R.id.tv_com_tag)
    TextView tvComTag;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_communication)
    TextView tvCommunication;
    @BindView(R.id.tv_pos_duty)
    TextView tvPosDuty;
    @BindView(R.id.tv_pos_desc)
    TextView tvPosDesc;
    @BindView(R.id.tv_com_city)
    TextView tvComCity;
    @BindView(R.id.com_welfare_tag)
    TagFlowLayout comWelfareTag;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_look)
    LinearLayout ll_look;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.nes)
    NestedScrollView nes;
    /**
     * Job id from the intent, used for the detail request, the favourite toggle and the shared
     * mini-program path. It is assigned only in initData.
     */
    private String id;
    /**
     * Last parsed job, replaced on every successful response, even with null if parsing fails. It
     * stays null until the first load succeeds, and most click handlers check it before reading
     * it.
     */
    private JobDetailBean bean;
    private LookAdapter lookAdapter;
    /**
     * Intent extra "from", which may be null when the extra is absent. That is why Utils.isEmpty
     * is checked before equals. The value "chat" hides the operation bar whatever the user type.
     */
    private String from = "";
    /**
     * Built with a "comp-" or "user-" prefix by the communication and post-resume branches.
     */
    private String chatId = "";
    /**
     * Chooses what checkBlack does once no block is found: "1" sends the greeting and opens chat,
     * and "2" opens the resume confirmation. It must be set before checkBlack is called because
     * the callback reads it later.
     */
    private String chatType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_job;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        from = getIntent().getStringExtra("from");
        // The operation bar is shown only for user type "1". The "chat" check below runs
        // afterwards so that it overrides this choice.
        if (AccountManger.getInstance().getUserType().equals("1")){
            ll_operate.setVisibility(View.VISIBLE);
        }else {
            ll_operate.setVisibility(View.GONE);

        }
        if (!Utils.isEmpty(from)&&from.equals("chat")){
            ll_operate.setVisibility(View.GONE);
        }
        // The top-right share view shows the report image, and its click opens ReportActivity
        // rather than sharing.
        iv_share.setImageResource(R.mipmap.img_report);
        id = getIntent().getStringExtra("id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_recommend.setLayoutManager(linearLayoutManager);
        lookAdapter = new LookAdapter();
        rv_recommend.setAdapter(lookAdapter);
        // Tapping a recommendation starts a new instance of this activity for that job. No "from"
        // extra is passed, so the new screen's operation bar follows the user type again.
        lookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(JobDetailActivity.this,JobDetailActivity.class);
                intent.putExtra("id", lookAdapter.getData().get(i).getId());
                startActivity(intent);
            }
        });
        // Refresh only: the recommendation list is loaded once per refresh, not paged.
        sml.setEnableLoadMore(false);
        // Pull-to-refresh repeats the same requests as the initial load below. Every callback of
        // getContent calls finishRefresh, so the spinner stops whichever way the request ends.
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (AccountManger.getInstance().getUserType().equals("1")){
                    look();
                }
                getContent();
            }
        });
        if (AccountManger.getInstance().getUserType().equals("1")){
            look();
        }
        getContent();
    }

    @Override
    protected void initAdapter() {

    }

    @Override
    protected String getActTitle() {
        return "职位详情";
    }

    @OnClick({R.id.iv_report, R.id.tv_post_resume, R.id.tv_communication, R.id.ly_com_info, R.id.rlShare, R.id.iv_share,R.id.civ_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_header:
                // Opens the image viewer on the profile logo as a one-item list starting at index
                // "0".
                if (bean != null && !Utils.isEmpty(bean + "")) {
                    Intent intent = new Intent(this, PictureSkimActivity.class);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getProfile().getLogo());
                    intent.putStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS, list);
                    intent.putExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX, "0");
                    startActivity(intent);
                }
                break;
            case R.id.iv_share:
                // The report screen receives the poster's uid as reportId and the fixed title.
                if (bean == null || bean.getProfile() == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("title","举报");
                bundle.putString("reportId",bean.getProfile().getUid()+"");
                MyApplication.openActivity(ctx,ReportActivity.class,bundle);
                break;
            case R.id.iv_report:
                // Toggles the favourite on the server; the icon changes only when collect reloads
                // the job afterwards.
                collect();
                break;
            case R.id.tv_communication:

                if (bean != null && !Utils.isEmpty(bean + "")) {
                    if(AccountManger.getInstance().getUserType().equals("1")) {
                        // The chat id gets a prefix chosen by user type: uid 42 gives "comp-42"
                        // for type "1" and "user-42" otherwise. Both replace calls strip either
                        // prefix again, so checkBlack receives "42".
                        chatId = "comp-" + bean.getProfile().getUid();
                    }else {
                        chatId = "user-" + bean.getProfile().getUid();
                    }
                    chatType = "1";
                    checkBlack(chatId.replace("user-", "").replace("comp-", ""));
                }
                break;
            case R.id.tv_post_resume:
                // The block check needs the company's id, as in the communication branch.
                if (bean == null || bean.getProfile() == null) return;
                // This branch always uses the "comp-" form, whatever the user type. It sets
                // chatType "2" so that a clear block check leads to the resume dialog.
                chatId = "comp-" + bean.getProfile().getUid();
                chatType = "2";
                checkBlack(chatId.replace("user-", "").replace("comp-", ""));
                break;
            case R.id.ly_com_info:
                // Only user type "1" can open the company page; for other types the tap does
                // nothing.
                if (AccountManger.getInstance().getUserType().equals("1")) {
                    if (bean == null || bean.getProfile() == null) return;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", bean.getProfile().getUid());
                    MyApplication.openActivity(ctx, CompanyDetailActivity.class, bundle2);
                }
                break;
            case R.id.rlShare:
                if (bean != null && !Utils.isEmpty(bean + "")) {
                    shareXiaoChengXu();
                }
                break;
        }
    }

    private void getContent() {
        // Fetches the job by id. All three outcomes end the pull-to-refresh animation, and only a
        // server error shows a toast.
        RequestUtils.getJobDetail(ctx, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                sml.finishRefresh();
                bean = JSONUtils.jsonString2Bean(data, JobDetailBean.class);
                // On a parse failure the views keep their previous content, but bean is now null,
                // so the guarded actions refuse until a later load succeeds.
                if (null == bean) return;
                setUi(bean);
            }

            @Override
            public void onError(int code, String msg) {
                sml.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishRefresh();
            }
        });

    }

    /**
     * Fills the views from one job. Fields that need the profile, including the welfare tags and
     * the applied state, are set only when the profile is present. Salary, duty, description and
     * the location line are set in either case.
     */
    private void setUi(JobDetailBean bean) {
        if (AccountManger.getInstance().getUserType().equals("1")) {
            // For user type "1" the icon reflects is_jobfav, where 1 selects the collected image.
            // Other types never see the favourite control.
            iv_report.setBackgroundResource(bean.getIs_jobfav() == 1 ? R.mipmap.collect : R.mipmap.uncollect_icon);
        } else {
            iv_report.setVisibility(View.GONE);
        }
        tvPosName.setText(bean.getJobs_name());
        JobDetailBean.ProfileBean profile = bean.getProfile();
        if (profile != null) {
            // Each part gets a " | " separator only if it is non-empty, and education never gets
            // one. For example, city "X", empty district, experience "E" and empty education give
            // "X | E | ".
            String str1 = !TextUtils.isEmpty(bean.getCityid()) ? bean.getCityid() + " | " : "";
            String str2 = !TextUtils.isEmpty(bean.getDistrict()) ? bean.getDistrict() + " | " : "";
            String str3 = !TextUtils.isEmpty(bean.getExperience()) ? bean.getExperience() + " | " : "";
            String str4 = !TextUtils.isEmpty(bean.getEducation()) ? bean.getEducation() : "";
            tvNeed.setText(str1 + str2 + str3 + str4);
            ImageUtils.getPic(profile.getLogo(), civHeader, ctx, R.mipmap.default_ava);
            tv_hr_name.setText(bean.getProfile().getContact());
            // Once the server reports the job as applied, the post button is disabled and
            // restyled. Nothing here re-enables it, so it keeps that state across refreshes.
            if ("1".equals(bean.getIs_apply())) {
                tvPostResume.setEnabled(false);
                tvPostResume.setBackgroundResource(R.drawable.shape_99999_3radius);
                tvPostResume.setText("已投递简历");
            }
            // setWelfare reads the profile too, so it must stay inside this null check.
            setWelfare(bean);
            ImageUtils.getPic(profile.getLogo(), civCom, ctx, R.mipmap.img_default);
            tvComName.setText(profile.getComp_name());
            // Same pattern as the requirement line: city, financing, scale and trade each get a
            // trailing separator when non-empty, and company type gets none.
            String str11 = !TextUtils.isEmpty(bean.getProfile().getCity()) ? bean.getProfile().getCity() + " | " : "";
            String str21 = !TextUtils.isEmpty(profile.getFinancing()) ? profile.getFinancing() + " | " : "";
            String str31 = !TextUtils.isEmpty(profile.getScale()) ? profile.getScale() + " | " : "";
            String str41 = !TextUtils.isEmpty(profile.getTrade()) ? profile.getTrade() + " | " : "";
            String str51 = !TextUtils.isEmpty(profile.getComptype()) ? profile.getComptype() : "";
            tvComTag.setText(str11 + str21 + str31 + str41 + str51);
            tvCommentNum.setText(profile.getComment());
            tvAddressDetail.setText(profile.getAddress());
        }
        String minwage = bean.getMinwage();
        String maxwage = bean.getMaxwage();
        Util.setMinMaxWage(tvSalary, minwage, maxwage);
        tvPosDuty.setText(bean.getDuty());
        tvPosDesc.setText(bean.getContents());
        // Joined without empty checks: province "P", city "C" and district "D" give "P-C-D".
        tvComCity.setText(bean.getProvid() + "-" + bean.getCityid() + "-" + bean.getDistrict());
    }

    /**
     * Loads the first page of browsed jobs for the recommendation area. The area is hidden
     * whenever the adapter ends up with no items. Errors and network failures are ignored and
     * leave the area as it was.
     */
    private void look(){
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SKIM_LIST).addParam("page",1)
                .post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
               List<LookBean> beans = JSONUtils.jsonString2Beans(data,LookBean.class);
               lookAdapter.addNewData(beans);
               if (lookAdapter.getData().size() == 0){
                   ll_look.setVisibility(View.GONE);
               }else {
                   ll_look.setVisibility(View.VISIBLE);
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
     * Builds the tag list with the age requirement first, then each comma-separated welfare item
     * in order. For example, age "A" and welfare "w1,w2" give [A, w1, w2], and an empty welfare
     * string leaves only the age tag.
     */
    private void setWelfare(JobDetailBean bean) {
        List<String> flags = new ArrayList<>();
        flags.add(bean.getAge());
        String welfare = bean.getProfile().getWelfare();
        if (!TextUtils.isEmpty(welfare)) {
            String[] split = welfare.split(",");
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    flags.add(split[i]);
                }
            }
        }
        comWelfareTag.setAdapter(new ComTagAdapter(ctx, flags, true));
    }

    /**
     * Sends the job id to the favourite endpoint and shows the server message. On success it
     * reloads the job so the icon follows the new is_jobfav. It also posts
     * REFRESH_COLLECTION_SUCCESS on EventBus for subscribers elsewhere. Network failures are
     * silent.
     */
    private void collect() {
        RequestUtils.collectJob(ctx, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                getContent();
                EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.REFRESH_COLLECTION_SUCCESS));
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
     * Two-step flow: a centred system confirmation whose confirm listener opens a bottom
     * ResumePop. Choosing a resume there calls sendResume.
     */
    private void showResumePop() {
        SystemPop pop = new SystemPop(ctx);
        pop.setTitle("系统提醒")
                .setContent("是否确认发送简历？")
                .setPositive("取消")
                .setPositive("确认")
                .setOnConfirmListener(() -> {
                    new ResumePop(ctx, new ResumePop.OnClickListener() {
                        @Override
                        public void onClick(ResumeListBean bean) {
                            sendResume(bean);


                        }
                    }).setPopupGravity(Gravity.BOTTOM)
                            .showPopupWindow();
                }).setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * The parameter is the chosen resume and this.bean is the job; both go to ChatActivity as
     * serializable extras. The chat id is rebuilt here from the user type rather than taken from
     * chatId.
     */
    private void sendResume(ResumeListBean bean) {
        if (this.bean == null || this.bean.getProfile() == null) return;
        Bundle bundle = new Bundle();
        if(AccountManger.getInstance().getUserType().equals("1")) {
            bundle.putString("id", "comp-" + this.bean.getProfile().getUid());
        }else {
            bundle.putString("id", "user-" + this.bean.getProfile().getUid());
        }

        bundle.putString("title", this.bean.getProfile().getComp_name());
        bundle.putString("job_id", this.bean.getId());
        bundle.putString("job_name", this.bean.getJobs_name());
        bundle.putSerializable("bean", this.bean);
        bundle.putSerializable("ResumeListBean", bean);
        MyApplication.openActivity(ctx, ChatActivity.class, bundle);
    }


    /**
     * Asks the server whether either side has blocked uid. is_block is checked first and is_block2
     * second; when either equals 1 its own notice dialog is shown and the flow stops. Only when
     * neither is 1 does chatType pick the next step. Server errors show their message, and network
     * failures show a fixed toast.
     */
    private void checkBlack(String userId) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.IF_BLACK)
                .addParam("uid", userId)
                .post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                InBlackBean bean = JSONUtils.jsonString2Bean(data, InBlackBean.class);
                if (bean.getIs_block() == 1) {
                    HistoryDeletePop pop = new HistoryDeletePop(JobDetailActivity.this,"您已将对方拉黑,不可发送信息。","1");
                    pop.dialog();
                    pop.setButtonText("","我知道了");


                }else if (bean.getIs_block2() == 1){
                    HistoryDeletePop pop = new HistoryDeletePop(JobDetailActivity.this,"对方已将您拉黑,不可发送信息。","1");
                    pop.dialog();
                    pop.setButtonText("","我知道了");

                } else {
                    // Any chatType other than "1" or "2" does nothing after a clear check.
                    if (chatType.equals("1")) {
                        getHasSetHiWord();

                    } else if (chatType.equals("2")) {
                        showResumePop();
                    }


                }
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
     * Looks up the greeting phrases saved for the current user type. If there is at least one, the
     * first is sent as a text message to chatId, and chat opens only after the send succeeds. A
     * send error shows a toast and stays on this screen. An empty list opens chat without sending
     * anything.
     */
    private void getHasSetHiWord() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HASSET_HIWORD)
                .addParam("user_type", "" + AccountManger.getInstance().getUserType())
                .post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<HiWordBean> beans = JSONUtils.jsonString2Beans(data, HiWordBean.class);
                //发送消息
                if (beans.size() > 0) {
                    V2TIMManager.getMessageManager().sendMessage(MessageInfoUtil.buildTextMessage(beans.get(0).getContent()).getTimMessage(), chatId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onError(int i, String s) {
                            ToastUtils.show(JobDetailActivity.this, s);
                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", chatId);
                            bundle.putString("title", bean.getProfile().getComp_name());
                            bundle.putString("job_id", bean.getId());
                            bundle.putString("job_name", bean.getJobs_name());
                            bundle.putSerializable("bean", bean);
                            MyApplication.openActivity(ctx, ChatActivity.class, bundle);
                        }

                        @Override
                        public void onProgress(int i) {

                        }
                    });
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", chatId);
                    bundle.putString("title", bean.getProfile().getComp_name());
                    bundle.putString("job_id", bean.getId());
                    bundle.putString("job_name", bean.getJobs_name());
                    bundle.putSerializable("bean", bean);
                    MyApplication.openActivity(ctx, ChatActivity.class, bundle);
                }


            }

            @Override
            public void onError(int code, String msg) {
                // The server reports a missing greeting as an error with this exact message, so
                // only that message still opens chat. Any other error, and any network failure,
                // does nothing.
                if ("未设置招呼语".equals(msg)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", chatId);
                    bundle.putString("title", bean.getProfile().getComp_name());
                    bundle.putString("job_id", bean.getId());
                    bundle.putString("job_name", bean.getJobs_name());
                    bundle.putSerializable("bean", bean);
                    MyApplication.openActivity(ctx, ChatActivity.class, bundle);

                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }

    /**
     * Shares the job to a WeChat session as a mini-program card. The page path carries this job's
     * id, the title is the job name and the description is the company name.
     */
    private void shareXiaoChengXu() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        //微信小程序实现分享功能代码
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://jobs.example"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 2;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        //页面路径，也就是跳转到小程序哪个页面，也可以加上参数
        miniProgramObj.path = "pages/company/publicJobSee/index?id="+id;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = bean.getJobs_name();    // 小程序消息title
        msg.description = bean.getProfile().getComp_name();               // 小程序消息desc
        // The cover image is a snapshot of the ll layout as currently drawn. It is reduced through
        // the WXEntryActivity helpers before being used as thumbData.
        Bitmap bmp = WXEntryActivity.sizeCompress(ViewSaveImageUtils.loadBitmapFromView(ll), 2);

        byte[] bytes = WXEntryActivity.bitmapBytes(bmp, 120);

        msg.thumbData = bytes;                      // 小程序消息封面图片，小于128k
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WXEntryActivity.buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        api.sendReq(req);
    }
}
