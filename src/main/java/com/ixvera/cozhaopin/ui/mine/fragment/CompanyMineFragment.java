/*
 * Company-account profile screen: it shows the company's name, logo, QR code, activity counters
 * and VIP banner, and routes each tap on its menu rows to another screen. Data comes from four
 * independent server requests. onResume reloads the company info, counters and VIP state, initView
 * loads the QR code, and pull-to-refresh fires all four. The callbacks fill the shared fields
 * companyInfoBean, bean and registerBean, which the click handlers later read. Switching identity
 * runs a chain: a confirm popup, then the change request, then saving the new account, then a
 * profile check that decides which screen opens next.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.HunterMainActivity;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.CompanyInfoBean;
import com.ixvera.cozhaopin.bean.RegisterBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.im.RegisterIM;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.photoskim.PictureSkimActivity;
import com.ixvera.cozhaopin.ui.discount.RecruitFairActivity;
import com.ixvera.cozhaopin.ui.login.CompanyInfoActivity;
import com.ixvera.cozhaopin.ui.login.EditAndAddResumeInfoActivity;
import com.ixvera.cozhaopin.ui.message.ChatActivity;
import com.ixvera.cozhaopin.ui.message.SysMsgActivity;
import com.ixvera.cozhaopin.ui.mine.activity.AcceptResumeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ComCollectActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ComReleasePosActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CompAuthActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CompChannelingActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CompVipCenterActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CompanyMyInterviewActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HalfSignUpActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HelpAndFeadBackActivity;
import com.ixvera.cozhaopin.ui.mine.activity.InviteRegActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyIntegralActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MySignActivity;
import com.ixvera.cozhaopin.ui.mine.activity.SayHelloActivity;
import com.ixvera.cozhaopin.ui.mine.activity.bill.BillManagerActivity;
import com.ixvera.cozhaopin.ui.mine.activity.developresume.DevelopResumeActivty;
import com.ixvera.cozhaopin.ui.mine.activity.hr.HrAccountActivity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.SettingActivity;
import com.ixvera.cozhaopin.ui.mine.bean.CompImageBean;
import com.ixvera.cozhaopin.ui.mine.bean.CountsInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.MyVipInfoBean;
import com.ixvera.cozhaopin.ui.talk.my.MyReleaseActivity;
import com.ixvera.cozhaopin.utils.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * Views are injected by ButterKnife from the layout returned by bindLayout, so they can be used
 * only after the base class has inflated and bound that layout.
 */
public class CompanyMineFragment extends LazyBaseFragments {
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_vip_title)
    TextView tv_vip_title;
    @BindView(R.id.tv_vip_contet)
    TextView tv_vip_contet;
    @BindView(R.id.tv_accept_resume_Counts)
    TextView tv_accept_resume_Counts;
    @BindView(R.id.tv_my_interviewCounts)
    TextView tv_my_interviewCounts;
    @BindView(R.id.tv_my_hasChatCounts)
    TextView tv_my_hasChatCounts;
    @BindView(R.id.tv_pos_collectCounts)
    TextView tv_pos_collectCounts;
    @BindView(R.id.tv_MyInterViewCounts)
    TextView tv_MyInterViewCounts;
    @BindView(R.id.imgCode)
    ImageView imgCode;
    @BindView(R.id.sml)
    SwipeRefreshLayout sml;

    /**
     * Holds the last QR image response. Only a parsed, non-null result from getECode replaces it,
     * and the imgCode tap reads its image URL.
     */
    CompImageBean bean;
    /**
     * Set by a successful identity switch and passed on to the resume editor when the new identity
     * has no profile yet.
     */
    RegisterBean registerBean;
    /**
     * Replaced on every successful getData call, even with null when parsing fails. Handlers that
     * need it return early while it is null.
     */
    private CompanyInfoBean companyInfoBean;


    /**
     * Binds every listed view id to onClick. A tap is handled only if the switch below has a
     * matching case, so an id listed here without a case does nothing.
     */
    @OnClick({2131297464, 2131297441, 2131297487, 2131297405, 2131297479, 2131297484, 2131297495, 2131296885,
            2131297477, 2131297473, 2131297812, 2131297456, 2131297486, 2131297442, 2131297475, 2131297407, 2131297403,
            2131297466, 2131297474, 2131297480, 2131297478, 2131298226, 2131297004, 2131297119, R.id.ly_comp_auth,
            R.id.ly_develop_resume, R.id.ly_recruit_fair, R.id.ly_interview_comment
    })

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCode://二维码
                // Opens the QR image in the picture viewer as a one-item list. The start index is
                // passed as the string "0", not as an int.
                if (!Utils.isEmpty("" + bean)) {

                    Intent intent = new Intent(getContext(), PictureSkimActivity.class);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getImgsrc());
                    intent.putStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS, list);
                    intent.putExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX, "0");
                    startActivity(intent);

                }

                break;

            case R.id.ly_message://系统消息
                Bundle bundle = new Bundle();
                // The viewer gets type 1 and a fixed title, which selects the system-message list.
                bundle.putInt("type", 1);
                bundle.putString("title", "系统消息");
                MyApplication.openActivity(getActivity(), SysMsgActivity.class, bundle);

                break;

            case R.id.ly_my_release_dynamic://我的发布动态
                MyApplication.openActivity(getActivity(), MyReleaseActivity.class);

                break;

            case R.id.iv_header://企业图标
                // Same preview pattern as the QR code, this time with the company logo URL.
                if (!Utils.isEmpty("" + companyInfoBean)) {

                    Intent intent = new Intent(getContext(), PictureSkimActivity.class);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(companyInfoBean.getLogo());
                    intent.putStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS, list);
                    intent.putExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX, "0");
                    startActivity(intent);

                }

                break;

            case R.id.ly_setting: //设置
                MyApplication.openActivity(ctx, SettingActivity.class);
                break;
            case R.id.ly_hi: //打招呼
                MyApplication.openActivity(ctx, SayHelloActivity.class);
                break;

            case R.id.ly_pos_collect://人才库
                MyApplication.openActivity(ctx, ComCollectActivity.class);
                break;

            case R.id.ly_develop_resume://开发简历
                MyApplication.openActivity(ctx, DevelopResumeActivty.class);
                break;

            case R.id.ly_recruit_fair://招聘会
                MyApplication.openActivity(ctx, RecruitFairActivity.class);
                break;

            case R.id.ly_interview_comment://面试评价
                Bundle bun5 = new Bundle();
                // The interview-comment screen is keyed by the current user's id from the account
                // store.
                bun5.putString("id", AccountManger.getInstance().getUserId());
                MyApplication.openActivity(ctx, CompanyInterViewCommentActivity.class, bun5);
                break;

            case R.id.ly_Accept_resume://收到简历
                MyApplication.openActivity(ctx, AcceptResumeActivity.class);
                break;

            case R.id.ly_help: //帮助与反馈
                MyApplication.openActivity(ctx, HelpAndFeadBackActivity.class);
                break;

            case R.id.lyMyScor: //我的积分
                MyApplication.openActivity(ctx, MyIntegralActivity.class);
                break;

            case R.id.ly_hr: //hr 账号
                MyApplication.openActivity(ctx, HrAccountActivity.class);
                break;

            case R.id.lySkimMe://谁看过我
                MyApplication.openActivity(ctx, MeHasLookWhoActivity.class);
                break;

            case R.id.lyMyInterView://我的面试
                MyApplication.openActivity(ctx, CompanyMyInterviewActivity.class);
                break;

            case R.id.lyhasChat: //已聊
                MyApplication.openActivity(ctx, CompChannelingActivity.class);
                break;

            case R.id.lySinUp: //报名
                MyApplication.openActivity(ctx, HalfSignUpActivity.class);
                break;

            case R.id.lyMyClick://签到
                MyApplication.openActivity(ctx, MySignActivity.class);
                break;

            case R.id.ly_invite_reg://邀请注册
                // return and break act the same here because nothing follows the switch. The
                // screen only opens once company info has loaded.
                if (companyInfoBean == null) {
                    return;
                }
                Bundle bun = new Bundle();
                bun.putString("name", companyInfoBean.getComp_name());
                bun.putString("img", companyInfoBean.getLogo());
                MyApplication.openActivity(ctx, InviteRegActivity.class, bun);
                break;

            case R.id.lyVip: //vip
                MyApplication.openActivity(getContext(), CompVipCenterActivity.class);
                break;

            case R.id.rl_auth: //认证
                if (companyInfoBean == null) {
                    return;
                }
                Bundle bundle2 = new Bundle();
                // Audit is turned into a string by concatenation, so an audit value of 2 is sent
                // as "2".
                bundle2.putString("comp_state", "1");
                bundle2.putString("comp_audit", "" + companyInfoBean.getAudit());
                bundle2.putString("audit_reason", companyInfoBean.getAudit_reason());

                MyApplication.openActivity(ctx, CompanyInfoActivity.class, bundle2);
                break;
            case R.id.ly_comp_auth: //企业认证
                if (companyInfoBean == null) {
                    return;
                }
                // Status comes from two fields. A non-zero name_checked gives 1. Otherwise an
                // empty ident gives -1 and a non-empty one gives 0. For example, name_checked 0
                // with ident "abc" gives 0.
                Bundle bun4 = new Bundle();
                // As for the job seeker's certification: -1 not submitted, 0 waiting, 1 approved.
                bun4.putInt("status", companyInfoBean.getName_checked() != 0 ? 1 : Utils.isEmpty(companyInfoBean.getIdent()) ? -1 : 0);
                MyApplication.openActivity(ctx, CompAuthActivity.class, bun4);
                break;
            case R.id.ly_bile: //账单
                MyApplication.openActivity(getContext(), BillManagerActivity.class);
                break;

            case R.id.ly_my_release: //我的发布
                if (companyInfoBean == null) {
                    return;
                }
                Bundle bun3 = new Bundle();
                // The whole company bean is handed over as a Serializable extra, so the release
                // screen gets the same data without fetching it again.
                bun3.putSerializable("bean", companyInfoBean);
                MyApplication.openActivity(ctx, ComReleasePosActivity.class, bun3);
                break;

            case R.id.ly_service: //客服
                Bundle bun2 = new Bundle();
                bun2.putString("id", "service");//客服id写死
                MyApplication.openActivity(ctx, ChatActivity.class, bun2);
                break;
            case R.id.tvExit: //切换身份
                // Switching identity never runs directly from the tap; it waits for the user to
                // confirm in a popup.
                showPopChange();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.frag_mine_company;
    }

    @Override
    public void initView() {
        // The QR code loads here and on pull-to-refresh, not in onResume, so it stays as first
        // loaded until the user refreshes.
        getECode();
        sml.setColorSchemeColors(0xffFF7F00);
        // Only getData's callbacks stop the spinner. The spinner therefore ends when company info
        // returns, whatever the state of the other three requests.
        sml.setOnRefreshListener(() -> {
            getData();
            getCountsInfo();
            getECode();
            getMyVipInfo();
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        // Reloads on every return to this screen, so edits made in the opened activities (name,
        // logo, counts, VIP) show up here.
        super.onResume();
        getData();
        getCountsInfo();
        getMyVipInfo();
    }


    /**
     * The change request is sent only from the confirm listener. Other ways of closing the popup
     * send nothing.
     */
    private void showPopChange() {
        SystemPop systemPop = new SystemPop(ctx);
        systemPop.setContent("是否切换身份")
                .setNagtive("取消")
                .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        changeIdentity();
                    }

                })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    private void changeIdentity() {
        // Toggles the account type: "1" becomes "2", and any other value, such as "2", becomes
        // "1".
        String type = AccountManger.getInstance().getUserType().equals("1") ? "2" : "1";
        RequestUtils.getChangeIdentity(ctx, type, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // The IM session is logged out before the account store is overwritten, so the old
                // identity's chat login does not carry over to the new token and id.
                registerBean = JSONUtils.jsonString2Bean(result, RegisterBean.class);
                //登出已注册的im账号
                RegisterIM.imLogout();
                //保存用户信息
                AccountManger.getInstance().setUserToken(registerBean.getToken());
                // The new identity's fields are stored one by one. utype is turned into a string
                // so it can later be compared with "1" in changeIdentity.
                AccountManger.getInstance().setUserId(registerBean.getId());
                AccountManger.getInstance().setUserType("" + registerBean.getUtype());
                AccountManger.getInstance().setUserPhone(registerBean.getMobile());

                AccountManger.getInstance().setUserName(registerBean.getUsername());
                AccountManger.getInstance().setUserAdv(registerBean.getAvatars());

                AccountManger.getInstance().setHr(registerBean.getIs_hr());
                AccountManger.getInstance().setComId(registerBean.getComid());

                //请求个人信息
                getPersonalInfo();

            }

            @Override
            public void onError(int code, String error) {
                // Server-side rejections show the server's message, while network failures further
                // down show a fixed text.
                toast(error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("切换身份失败");
            }
        });

    }

    //用户个人信息
    private void getPersonalInfo() {
        // Runs after the new token is saved, so the request is made as the switched identity. On a
        // non-null profile it finishes every activity first and then opens the main screen,
        // leaving a single fresh task.
        RequestUtils.getUserInfo(getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                HunterInfoBean parseObject = JSONUtils.jsonString2Bean(result, HunterInfoBean.class);

                if (parseObject == null) {
                    return;
                }

                //跳转到首页
                ActivityUtils.finishAllActivities();
                MyApplication.openActivity(getContext(), HunterMainActivity.class);
            }

            @Override
            public void onError(int code, String error) {
                // An error is handled only when its message matches this exact text. The resume
                // editor then opens in "first" mode with the saved registerBean, and the host
                // activity closes. Any other error message is ignored.
                if (error.equals("请先设置资料")) {
                    //跳转到简历编辑页面
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "first");
                    bundle.putSerializable("registerBean", registerBean);
                    MyApplication.openActivity(getContext(), EditAndAddResumeInfoActivity.class, bundle);
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Every outcome (success, error and failure) stops the refresh spinner, so it can't stay
     * spinning after this request ends.
     */
    private void getData() {
        RequestUtils.getComInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                sml.setRefreshing(false);
                // The result is assigned before the null check, so a failed parse clears the
                // previous company info and disables the handlers that depend on it.
                companyInfoBean = JSONUtils.jsonString2Bean(result, CompanyInfoBean.class);

                if (companyInfoBean == null) {
                    return;
                }

                // Loads the logo into the round header and falls back to the default header image.
                ImageUtils.getPic(companyInfoBean.getLogo(), iv_header, ctx, R.mipmap.ic_default_header);
                tv_company_name.setText(companyInfoBean.getComp_name());
            }

            @Override
            public void onError(int code, String error) {
                sml.setRefreshing(false);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.setRefreshing(false);
            }
        });

    }

    /**
     * Only a VIP status of 1 changes the banner. Other statuses, or a missing vipinfo, leave the
     * texts as they are, and nothing here ever resets them.
     */
    private void getMyVipInfo() { //我的vip
        RequestUtils.requestMyVip(getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                MyVipInfoBean bean = JSONUtils.jsonString2Bean(result, MyVipInfoBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getVipinfo() == null) {

                    return;
                }
                if (1 == bean.getVipinfo().getStatus()) {//0未成为会员 1 是会员 2过期会员

                    tv_vip_title.setText("增值服务 ");
                    tv_vip_contet.setText("购买增值，更高效招揽人才");
                }
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Posts an empty JSON body. The endpoint works out the counts for the logged-in company by
     * itself.
     */
    private void getCountsInfo() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COMP_COUNTS_INFO)
                .post()
                .json()
                .build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                CountsInfoBean bean = JSONUtils.jsonString2Bean(result, CountsInfoBean.class);
                if (bean == null) {
                    return;
                }
                // The numbers are concatenated with "" so that setText takes a CharSequence. The
                // int overload would treat the number as a string resource id.
                tv_accept_resume_Counts.setText(bean.getJobs_resume_count() + "");
                tv_my_interviewCounts.setText(bean.getLook_resume() + "");
                // The has-chat counter shows the sum of two counts. For example, chat_count 3 plus
                // partjob_resume_count 2 shows "5".
                tv_my_hasChatCounts.setText((bean.getChat_count() + bean.getPartjob_resume_count()) + "");
                tv_pos_collectCounts.setText(bean.getTalent_pool() + "");
                tv_MyInterViewCounts.setText(bean.getInterview() + "");//面试总数

            }

            // Errors and failures are ignored, so the counters keep whatever values they showed
            // before.
            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void getECode() {
        String url;
        if (AccountManger.getInstance().getHr().equals("1")) {
            //是否HR 1是 HR, 0不是
            //	对应设置中HR扫企业二维码人事账号  co://qrcode/cominfo?id=comid
            url = "co://qrcode/cominfo?id=" + AccountManger.getInstance().getComId();

        } else {
            //	对应设置中普通企业账号 co://qrcode/cominfo?id=uid
            url = "co://qrcode/cominfo?id=" + AccountManger.getInstance().getUserId();
        }

        // The server renders the QR image from the "text" param, and is_logo "1" asks for the logo
        // in it. The response holds only the image URL.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COMP_CODE_IMAGE)
                .addParam("text", url)
                .addParam("is_logo", "1")//是否要logo，1是，空不是
                .post()
                .json()
                .build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // Parsed into a local first and stored only when non-null. Unlike getData, a
                // failed parse keeps the previous QR code available for the preview tap.
                CompImageBean parsed = JSONUtils.jsonString2Bean(result, CompImageBean.class);
                if (parsed == null) {
                    return;
                }
                bean = parsed;
                // Loads the returned image URL into the QR code view.
                ImageUtils.getPic(bean.getImgsrc(), imgCode, getContext());
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }
}
