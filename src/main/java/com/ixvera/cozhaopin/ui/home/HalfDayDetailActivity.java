/*
 * Shows the detail page of a part-time job, loaded by the id passed in the intent, and lets the
 * viewer sign up, collect the job, report the publisher, open the company page or share the job as
 * a WeChat mini-program card. initData sets button visibility by user type and calls getData,
 * which reads the intent extras and requests the detail. setUI renders the reply and stores it in
 * the bean field that the click handlers read. Signing up runs through sign(), which checks the
 * user's sex against the job, posts the sign-up, then has chatKey notify the company by server
 * request and IM text. After a collect or a sign-up, getData runs again so the button and collect
 * icon show the new state.
 */
package com.ixvera.cozhaopin.ui.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.HalfDetailBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.SignUpSuccPop;
import com.ixvera.cozhaopin.ui.mine.activity.AuthActivity;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.ixvera.cozhaopin.ui.mine.fragment.UserInfoActivity;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.ViewSaveImageUtils;
import com.ixvera.cozhaopin.wxapi.WXEntryActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class HalfDayDetailActivity extends BaseActivity {

    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_pos_name)
    TextView tvPosName;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_view_num)
    TextView tvViewNum;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_settle)
    TextView tvSettle;
    @BindView(R.id.tv_connect_person)
    TextView tvConnectPerson;
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.tv_job_address)
    TextView tvJobAddress;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.tv_com_city)
    TextView tvComCity;
    @BindView(R.id.civ_header)
    RoundedImageView civHeader;
    @BindView(R.id.tv_com_name)
    TextView tvComName;
    @BindView(R.id.tv_com_tag)
    TextView tvComTag;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_address_detail)
    TextView tvAddress;
    /**
     * Despite its id, this view shows the report image set in initData, and its click opens
     * ReportActivity; getData hides it when type is 1.
     */
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Used as the collect toggle: setUI picks the collect or uncollect background from is_partfav,
     * and hides it for users whose type is not "1".
     */
    @BindView(R.id.iv_report)
    ImageView iv_report;
    /**
     * The view that shareXiaoChengXu snapshots to build the share thumbnail.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.lyCompanyInfo)
    LinearLayout rlCompInfo;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Job id from the "id" extra; the detail, collect and sign-up requests and the mini-program
     * share path all use it.
     */
    private String id;
    /**
     * From the "type" extra, or -1 when absent; only the value 1 changes anything, hiding the
     * report and sign-up buttons.
     */
    private int type;
    /**
     * Last loaded detail; it stays null until the first successful parse, which is why the click
     * handlers and sign() check it before use.
     */
    HalfDetailBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_day_half;
    }

    @Override
    protected void initData() {
        // Only a user type of "1" gets the sign-up button; getData may hide it again when type is
        // 1.
        if(AccountManger.getInstance().getUserType().equals("1")){
            btnSign.setVisibility(View.VISIBLE);
        }else {
            btnSign.setVisibility(View.GONE);
        }
        ivShare.setImageResource(R.mipmap.img_report);
        // getData runs after the visibility setup, so its type check overrides the user-type
        // choice above.
        getData();
    }

    private void getData() {
        // Extras are read again on each call, including the reloads after collect and sign-up;
        // they give the same values each time.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", -1);

        if(type == 1){
            ivShare.setVisibility(View.GONE);
            btnSign.setVisibility(View.GONE);
        }
        // Detail request for the current id; if the reply parses to null, setUI is skipped and the
        // screen and bean field keep their previous state.
        RequestUtils.getHalfJobDetail(ctx, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                HalfDetailBean bean = JSONUtils.jsonString2Bean(result, HalfDetailBean.class);
                if (bean == null) return;
                setUI(bean);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            // Network failures show nothing and leave the page as it was.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void setUI(HalfDetailBean bean) {
        // Stored before rendering, so the click handlers see the newest detail even if a later
        // render step stops early.
        this.bean = bean;
        if(AccountManger.getInstance().getUserType().equals("1")){
            // is_partfav of 1 means the job is already collected and shows the collect icon; any
            // other value shows the uncollect icon.
            iv_report.setBackgroundResource(bean.getIs_partfav() == 1 ? R.mipmap.collect : R.mipmap.uncollect_icon);
        }else {
            iv_report.setVisibility(View.GONE);
        }

        tvPosName.setText(bean.getJob_name());
        // Wage and wage type are joined with no separator, so any spacing or unit must come from
        // the server values.
        tvSalary.setText(bean.getWage() + bean.getWage_type());
        tvCity.setText(bean.getCityid() + bean.getDistrict());
        if(!TextUtils.isEmpty(bean.getUp_date())) {
            // Only the text before the first space is kept, so a date-time value shows just its
            // date part, followed by 更新 (updated).
            String[] ss = bean.getUp_date().split(" ");
            if (ss != null && ss.length > 0) {
                tvUpdateTime.setText(ss[0] + "更新");
            }
        }
        tvViewNum.setText(bean.getClick() + "次浏览");
        tvJobType.setText(bean.getCategory());
        tvAmount.setText(bean.getAmount() + "人");
        // Sex 0 shows 不限 (any), 1 shows 男 (male), and any other value shows 女 (female); sign()
        // uses the same field to filter applicants.
        if (bean.getSex() == 0) {
            tvSex.setText("不限");
        } else {
            tvSex.setText(bean.getSex() == 1 ? "男" : "女");
        }
        tvSettle.setText(bean.getSettlement());
        tvDate.setText(bean.getDeadline());
        if (bean.getProfile() != null) tvConnectPerson.setText(bean.getProfile().getContact());
        tvJobAddress.setText(bean.getCityid() + bean.getDistrict());
        tvContent.setText(bean.getContent());
        // An is_apply of "0" means the user has not signed up yet. The phone keeps characters 0–2
        // and from index 7 on, so for an 11-character number indices 3–6 become "****", and the
        // note says the contact appears after signing up.
        if(bean.getIs_apply().equals("0")){
            if (bean.getProfile() != null) tvConnect.setText(bean.getProfile().getTelephone().substring(0,3) + "****" + bean.getProfile().getTelephone().substring(7) + "【报名后显示联系方式】");
            btnSign.setBackgroundResource(R.drawable.shape_theme_radius25);
        }else {
            if (bean.getProfile() != null) tvConnect.setText(bean.getProfile().getTelephone());
            btnSign.setText("已报名");
            btnSign.setTextColor(0xff999999);
            btnSign.setEnabled(false);
            btnSign.setBackgroundResource(R.drawable.shape_bfbfbf_25radius);
        }


        // The province·city·district line is always set; logo, company name, tags, interview count
        // and address are filled only when a profile exists.
        HalfDetailBean.ProfileBean profile = bean.getProfile();
        tvComCity.setText(bean.getProvid() + "·" + bean.getCityid() + "·" + bean.getDistrict());
        if (profile != null) {
            ImageUtils.getPic(profile.getLogo(), civHeader, ctx, R.mipmap.default_head);
            tvComName.setText(profile.getComp_name());
            // Tags are joined as "city | financing | scale | trade".
            tvComTag.setText(bean.getCityid() + " | " + profile.getFinancing() + " | " + profile.getScale() + " | " + profile.getTrade());
            tvCommentNum.setText(bean.getProfile().getComment() + "条面试");
            tvAddress.setText(bean.getProfile().getAddress());
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String getActTitle() {
        return "职位详情";
    }

    /**
     * One ButterKnife handler for all clickable views, dispatched on the view id.
     */
    @OnClick({R.id.rlShare, R.id.btn_sign, R.id.iv_share, R.id.iv_report, R.id.lyCompanyInfo})
    public void setClick(View view) {
        switch (view.getId()) {
            // rlShare sends the job to WeChat as a mini-program card through shareXiaoChengXu.
            case R.id.rlShare:
                if(!Utils.isEmpty(bean + "")){
                    shareXiaoChengXu();
                }
                break;
            case R.id.iv_share:
                // Reporting needs the loaded profile, because the report target is the profile
                // uid.
                if (bean == null || bean.getProfile() == null) break;
                Bundle bundle = new Bundle();
                bundle.putString("title", "举报");
                bundle.putString("reportId", bean.getProfile().getUid() + "");
                MyApplication.openActivity(ctx, ReportActivity.class, bundle);
                break;
            case R.id.btn_sign:
                sign();
                break;
            // The view named iv_report triggers collect, not reporting.
            case R.id.iv_report:
                collect();
                break;
            case R.id.lyCompanyInfo:
                // The company page opens only for user type "1" with a loaded profile, and
                // receives the job's uid field rather than the profile uid.
                if (AccountManger.getInstance().getUserType().equals("1") && bean != null && bean.getProfile() != null) {
                    bundle = new Bundle();
                    bundle.putString("id", bean.getUid());
                    MyApplication.openActivity(ctx, CompanyDetailActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Sends the collect request for id. On success it shows the server message, reloads the detail
     * so the icon follows the new is_partfav, and posts REFRESH_COLLECTION_HALF_SUCCESS on
     * EventBus for any subscriber that lists collections. Errors show their message; network
     * failures show nothing.
     */
    private void collect() {
        RequestUtils.collectHalfJob(ctx, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                toast(msg);
                getData();
                EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.REFRESH_COLLECTION_HALF_SUCCESS));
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
     * Fetches the user's profile first, because signing up may depend on the user's sex. If that
     * fetch returns an error, its message is shown; a network failure shows nothing.
     */
    private void sign() {
        RequestUtils.getUserInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // This local bean is the user's profile; the job detail is reached through
                // HalfDayDetailActivity.this.bean.
                HunterInfoBean bean = JSONUtils.jsonString2Bean(result, HunterInfoBean.class);
                if (HalfDayDetailActivity.this.bean == null) return;

                // A job sex of 0 accepts anyone, so the sign-up is posted without comparing. On
                // success it notifies the company, shows 报名成功 and reloads.
                if (HalfDayDetailActivity.this.bean.getSex() == 0) {
                    RequestUtils.signHalfJob(ctx, id, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String result, String msg) {
                            chatKey("comp-" + HalfDayDetailActivity.this.bean.getUid());
                            ToastUtils.show(HalfDayDetailActivity.this, "报名成功");
                            getData();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            toast(msg);
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {

                        }
                    });
                }else {
                    // Otherwise the user's sex must equal the job's. For example, a job with sex 1
                    // and a user with sex 2 gets the mismatch toast, and no sign-up request is
                    // sent.
                    if (bean.getSex() != HalfDayDetailActivity.this.bean.getSex()) {
                        ToastUtils.show(HalfDayDetailActivity.this, "性别不符合职位要求");
                    } else {
                        RequestUtils.signHalfJob(ctx, id, new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String result, String msg) {
                                chatKey("comp-" + HalfDayDetailActivity.this.bean.getUid());
                                // This branch shows the success popup, which reloads the detail
                                // itself, instead of the toast used in the sex-0 branch.
                                showSuccPop();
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

    /**
     * Checks real-name status before signing up. An empty ident offers the AuthActivity with
     * status -1 and the profile. A name_checked of 1 goes straight to sign(). Any other state
     * offers AuthActivity with the stored real-name status. An error with code 0 offers the
     * personal info screen instead.
     */
    private void getUserData(){
        RequestUtils.getUserInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // A job with no loaded profile ends the check without any prompt.
                if(bean == null || bean.getProfile() == null) return;
                Bundle bundle = new Bundle();
                HunterInfoBean hunterInfoBean = JSONUtils.jsonString2Bean(result, HunterInfoBean.class);
                if (Utils.isEmpty(hunterInfoBean.getIdent())) {
                    SystemPop pop = new SystemPop(HalfDayDetailActivity.this);
                    pop.setPopupGravity(Gravity.CENTER).showPopupWindow();
                    pop.setContent("您还没有进行实名认证，是否前往认证？");
                    pop.setPositive("去认证");
                    pop.setOnConfirmListener(new SystemPop.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", hunterInfoBean);
                            bundle.putInt("status", -1);
                            MyApplication.openActivity(ctx, AuthActivity.class, bundle);
                        }
                    });
                }else if(hunterInfoBean.getName_checked() == 1){
                    sign();
                }else {
                    SystemPop pop = new SystemPop(HalfDayDetailActivity.this);
                    pop.setPopupGravity(Gravity.CENTER).showPopupWindow();
                    pop.setContent("实名认证中，是否前往查看状态？");
                    pop.setPositive("去查看");
                    pop.setOnConfirmListener(new SystemPop.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("status", Integer.valueOf(AccountManger.getInstance().getRealNameStatus()));
                            MyApplication.openActivity(ctx, AuthActivity.class, bundle);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
                if(code == 0){
                    new SystemPop(ctx).setContent("找工作需要先完善个人信息").setNagtive("取消").setPositive("去完善").setOnConfirmListener(new SystemPop.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();
                            MyApplication.openActivity(ctx, UserInfoActivity.class, bundle);
                        }
                    }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
    
    /**
     * Tells the company about the sign-up in two steps. First it posts a type-4 CHAT_KEY request
     * carrying the given uid, the job name text, the part-job id and a job_id of -1. Only if that
     * succeeds does it send the same text as an IM C2C message to "comp-" plus the profile uid.
     * Failures in either step are ignored.
     */
    private void chatKey(String uid){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHAT_KEY)
                .addParam("uid", uid)
                .addParam("content", "我已报名贵公司的兼职岗位:" + bean.getJob_name())
                .addParam("type", 4)
                .addParam("partjob_id", bean.getId())
                .addParam("job_id", "-1")
                .post()
                .json()
                .build()
                .notEnqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Here the receiver uses the profile uid, while sign() passed "comp-" plus
                        // the job's own uid to the server request.
                        V2TIMManager.getInstance().sendC2CTextMessage("我已报名贵公司的兼职岗位:" + bean.getJob_name(), "comp-" + bean.getProfile().getUid(), new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onProgress(int i) {

                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {

                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
    
    private void showSuccPop(){
        // The popup is the screen width less 110dp converted to pixels; if dip2px returns 330 on a
        // 1080-pixel screen, the width is 750.
        int dimen = ScreenUtils.getScreenWidth(ctx) - ScreenUtils.dip2px(ctx, 110);
        SignUpSuccPop pop = new SignUpSuccPop(ctx, dimen, 0);
        pop.setPopupGravity(Gravity.CENTER);
        pop.showPopupWindow();

        // Reloading after the popup opens updates the button to the signed-up state behind it.
        getData();
    }

    private void shareXiaoChengXu(){
        // The WeChat API instance is created for each share, with the app id and signature
        // checking enabled.
        IWXAPI api = WXAPIFactory.createWXAPI(HalfDayDetailActivity.this, "YOUR_WX_APP_ID", true);// 新建IWXAPI的实例

        // 配置小程序 参数
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://app.example";
        miniProgramObj.miniprogramType = 2;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // The job id goes in the mini-program page query, so the card opens the same job.
        miniProgramObj.path = "pages/company/publicJobSee/index?id="+id;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // Title and description come from the loaded detail; the rlShare handler calls this method
        // only when its check on bean passes.
        msg.title = bean.getJob_name();                    // 小程序消息title
        msg.description = bean.getProfile().getComp_name();               // 小程序消息desc

        // The thumbnail is a snapshot of the ll view, reduced by the WXEntryActivity helpers and
        // stored as bytes in thumbData.
        Bitmap bmp = ViewSaveImageUtils.loadBitmapFromView(ll);
        bmp = WXEntryActivity.sizeCompress(bmp, 2);
        msg.thumbData = WXEntryActivity.bitmapBytes(bmp, 120);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is built from "miniProgram" by WXEntryActivity.buildTransaction.
        req.transaction = WXEntryActivity.buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;      // 会话
        // Only hands the request to the WeChat client; this method receives no result from the
        // share.
        api.sendReq(req);
    }


}
