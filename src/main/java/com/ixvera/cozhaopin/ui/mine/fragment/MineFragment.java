/*
 * Drives the user's own profile tab. It shows the profile header, activity counts, invite figures,
 * resume-gap hints and a grid of value-added services, and routes taps to the matching feature
 * screens. initData starts five independent loaders. The same loaders run again on swipe refresh,
 * partly on onFragmentResume and partly on a MINE event-bus post. Each loader writes its reply
 * straight into bound views or into the infoBean and bean fields, which later clicks read. Tapping
 * the header starts an image pick: the result is uploaded, submitted as the avatar and pushed to
 * the IM profile. Switching identity replaces the stored account data and moves the user to the
 * company side.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.CompanyMainActivity;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.RegisterBean;
import com.ixvera.cozhaopin.bean.UploadImgBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.im.RegisterIM;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.login.CompanyInfoActivity;
import com.ixvera.cozhaopin.ui.message.ChatActivity;
import com.ixvera.cozhaopin.ui.mine.activity.AuthActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ChangeUserNameActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ChattedActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CollectComActivity;
import com.ixvera.cozhaopin.ui.mine.activity.EditResumeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HelpAndFeadBackActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HunterIntentionListActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HunterVipCenterActivity;
import com.ixvera.cozhaopin.ui.mine.activity.InviteRegActivity;
import com.ixvera.cozhaopin.ui.mine.activity.JobEscapePitActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MessageNoticeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyIntegralActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyInterviewActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyPostActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyPostCollectActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyPushActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyRankActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MySignActivity;
import com.ixvera.cozhaopin.ui.mine.activity.PlatfromPushActivity;
import com.ixvera.cozhaopin.ui.mine.activity.PrivacySettingActivity;
import com.ixvera.cozhaopin.ui.mine.activity.SayHelloActivity;
import com.ixvera.cozhaopin.ui.mine.activity.SkimActivity;
import com.ixvera.cozhaopin.ui.mine.activity.posubscribe.HasSubscribeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.posubscribe.SubscribeConditionActivity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.SettingActivity;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.MyWalletActivity;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.CePinActivity;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.OptimizeResumeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.WhoHasSeenMeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.XiaoMiShuActivity;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.ZengzhiAllActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.AccretionServiceAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.AccretionServiceBean;
import com.ixvera.cozhaopin.ui.mine.bean.AgentInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.CountsInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.DefaultResumeBean;
import com.ixvera.cozhaopin.ui.mine.bean.HasSubscribeBean;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.ZengZhiDetBean;
import com.ixvera.cozhaopin.ui.talk.my.MyReleaseActivity;
import com.ixvera.cozhaopin.utils.DialogUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends LazyBaseFragments {
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    /**
     * Holds the last user info parsed by getData and is set only through initUI. It stays null
     * until the first successful reply, and the rl_auth click returns early while it is null.
     */
    private HunterInfoBean infoBean;
    @BindView(R.id.tv_my_postCounts)
    TextView tv_my_postCounts;
    @BindView(R.id.tv_my_hasChat)
    TextView tv_my_hasChat;
    @BindView(R.id.tv_my_interviewCounts)
    TextView tv_my_interviewCounts;
    @BindView(R.id.tv_pos_collectCounts)
    TextView tv_pos_collectCounts;
    @BindView(R.id.tv_pos_skimCounts)
    TextView tv_pos_skimCounts;
    @BindView(R.id.lyhasChat)
    LinearLayout lyhasChat;
    /**
     * Only getData's callbacks stop this layout's refresh spinner.
     */
    @BindView(R.id.sml)
    SwipeRefreshLayout sml;
    String utype;

    // 头像上传请求码
    public static final int HEAD_IMG = 1;
    private String headImgUrl;
    @BindView(R.id.lyVip)
    LinearLayout lyVip;
    @BindView(R.id.tvVipStatus)
    TextView tvVipStatus;
    @BindView(R.id.llyt_top)
    LinearLayout llytTop;
    @BindView(R.id.tvMyshareCounts)
    TextView tvMyshareCounts;
    @BindView(R.id.tvAllshareCounts)
    TextView tvAllshareCounts;
    @BindView(R.id.lySaleMan)
    LinearLayout lySaleMan;
    @BindView(R.id.tvPersonTag)
    TextView tvPersonTag;
    /**
     * This is the resume-incomplete hint row. Its visibility is decided in getDefaultResume
     * together with lyNoEdu and lyNoWork.
     */
    @BindView(R.id.lyResume)
    LinearLayout lyResume;
    @BindView(R.id.lyNoEdu)
    LinearLayout lyNoEdu;
    @BindView(R.id.lyNoWork)
    LinearLayout lyNoWork;
    @BindView(R.id.lyPost)
    LinearLayout lyPost;
    @BindView(R.id.lyMyInterView)
    LinearLayout lyMyInterView;
    @BindView(R.id.ly_fead_back)
    LinearLayout ly_fead_back;
    @BindView(R.id.ly_pos_collect)
    LinearLayout ly_pos_collect;
    @BindView(R.id.recycle_accretion_service)
    RecyclerView accretionService;
    /**
     * Created in initAccretionRecycleList during initView. getAccretionService replaces its data
     * and assumes the adapter already exists.
     */
    private AccretionServiceAdapter accretionServiceAdapter;

    /**
     * Holds the agent info from the latest getAgentInfo success. The invite-registration click
     * reads it and does nothing while it is null.
     */
    AgentInfoBean bean;
    /**
     * Shared scratch Bundle, reassigned by the lyName click and by whoLooKMe before each launch.
     * The rl_auth case declares a local Bundle with the same name that hides this field.
     */
    Bundle bundle;

    @Override
    public int bindLayout() {
        return R.layout.frag_mine;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void initView() {
        initAccretionRecycleList();
        // The first-entry flag is set to "1" each time the view is initialised.
        AccountManger.getInstance().setFirstIn("1");
    }


    /**
     * 增值服务列表及点击监听
     */
    private void initAccretionRecycleList() {
        accretionServiceAdapter = new AccretionServiceAdapter();
        // Four columns per row, so the services form a 4-wide grid; for example, seven items fill
        // one full row and three cells of a second row.
        accretionService.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        accretionService.setAdapter(accretionServiceAdapter);
        accretionServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is looked up by position in the adapter's current data, which
            // getAccretionService replaces wholesale on each successful load.
            AccretionServiceBean item = accretionServiceAdapter.getData().get(position);

            // A fresh bundle is built per tap and carries the item name as titleBar. resumeTest
            // opens CePinActivity without it.
            Bundle bundle = new Bundle();
            bundle.putString("titleBar", item.getName());
            // task_id: LookMe=谁看过我, resumeTest=简历测评, updateJob=更新求职状态, secretary=升级小秘书,
            // knowJob=了解这份工作, postSeet=这个岗位怎么说, interviewCoaching=面试辅导
            switch (item.getTask_id()) {
                case "LookMe":
                    // LookMe does not open a screen directly; whoLooKMe first asks the server and
                    // picks the screen from the reply. The id becomes a string by concatenation,
                    // so 12 becomes "12".
                    whoLooKMe(item.getId() + "", item.getName());
                    break;
                case "updateJob":
                    bundle.putInt("type", 1);
                    bundle.putString("addedId", item.getId() + "");
                    MyApplication.openActivity(getActivity(), OptimizeResumeActivity.class, bundle);
                    break;
                case "postSeet":
                    bundle.putInt("type", 3);
                    bundle.putString("addedId", item.getId() + "");
                    MyApplication.openActivity(getActivity(), OptimizeResumeActivity.class, bundle);
                    break;
                case "resumeTest":
                    MyApplication.openActivity(getActivity(), CePinActivity.class);
                    break;
                case "interviewCoaching":
                    bundle.putInt("type", 2);
                    bundle.putString("addedId", item.getId() + "");
                    MyApplication.openActivity(getActivity(), OptimizeResumeActivity.class, bundle);
                    break;
                case "secretary":
                    bundle.putInt("type", 2);
                    bundle.putString("addedId", item.getId() + "");
                    MyApplication.openActivity(getActivity(), XiaoMiShuActivity.class, bundle);
                    break;
                case "knowJob":
                    bundle.putInt("type", 3);
                    bundle.putString("addedId", item.getId() + "");
                    MyApplication.openActivity(getActivity(), XiaoMiShuActivity.class, bundle);
                    break;
            }
        });
    }

    @Override
    public void initData() {
        // The first load fires all five requests. Their callbacks arrive independently, so parts
        // of the page fill in whatever order the replies come back.
        getData();
        getCountsInfo();
        getAgentInfo();
        getDefaultResume();
        sml.setColorSchemeColors(0xFFFF7F00);
        // Swipe refresh repeats the same five loads. Only getData's callbacks clear the spinner,
        // so it stops when user info answers or fails, whatever the other requests are still
        // doing.
        sml.setOnRefreshListener(() -> {
            getData();
            getCountsInfo();
            getAccretionService();
            getDefaultResume();
            getAgentInfo();
        });
        getAccretionService();

    }

    private void getAccretionService() {
        RequestUtils.getAccretionService(requireActivity(), "0", new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String extra) {
                List<AccretionServiceBean> beans = com.ixvera.commoncore.utils.JSONUtils.jsonString2Beans(data, AccretionServiceBean.class);
                // A null or empty list leaves the current grid untouched instead of blanking it.
                // Otherwise the data is cleared before being refilled, so repeated refreshes do
                // not append duplicates.
                if (beans != null && beans.size() > 0) {
                    accretionServiceAdapter.getData().clear();
                    accretionServiceAdapter.addData(beans);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // Server-side errors are shown as a toast, and network failures are dropped
                // without any message.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private String realNameStatus = "0";

    /**
     * One handler serves every view id listed in the annotation, and views whose ids are not
     * listed are never routed here. Most cases just open a screen through
     * MyApplication.openActivity without extras.
     */
    @OnClick({R.id.lyResume, R.id.lyVip, R.id.rl_auth, R.id.lyPost, R.id.lyMyInterView,
            R.id.imgRank, R.id.tvSign, R.id.iv_header, R.id.lyName,
            R.id.lySign, R.id.lyPlatPush, R.id.ly_setting, R.id.lyMyPush, R.id.lyhasChat, R.id.lyYinsi,
            R.id.lyMyCoin, R.id.tvChange, R.id.lySayHi, R.id.ly_bikeng, R.id.ly_service, R.id.ly_fead_back,
            R.id.tvZengzhiAll, R.id.ly_hunter_intention, R.id.ly_dingyue, R.id.ly_online_resume,
            R.id.ly_notice_message, R.id.ly_collect_com, R.id.ly_pos_collect, R.id.ly_invite_reg, R.id.ly_my_release, R.id.ly_pos_skim, R.id.ly_my_wallet})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_pos_skim:
                MyApplication.openActivity(getActivity(), SkimActivity.class);
                break;
            case R.id.ly_pos_collect:
                MyApplication.openActivity(getActivity(), MyPostCollectActivity.class);
                break;
            case R.id.ly_hunter_intention:
                MyApplication.openActivity(getActivity(), HunterIntentionListActivity.class);
                break;
            // Both the resume hint row and the online-resume entry open the same editor.
            case R.id.lyResume:
            case R.id.ly_online_resume:
                MyApplication.openActivity(getActivity(), EditResumeActivity.class);
                break;
            case R.id.ly_fead_back:
                MyApplication.openActivity(getActivity(), HelpAndFeadBackActivity.class);
                break;
            case R.id.lyPost:
                MyApplication.openActivity(getActivity(), MyPostActivity.class);
                break;
            case R.id.ly_notice_message:
                MyApplication.openActivity(getActivity(), MessageNoticeActivity.class);
                break;
            case R.id.ly_bikeng:
                MyApplication.openActivity(getActivity(), JobEscapePitActivity.class);
                break;
            case R.id.ly_collect_com:
                MyApplication.openActivity(getActivity(), CollectComActivity.class);
                break;
            case R.id.lyMyInterView:
                MyApplication.openActivity(getActivity(), MyInterviewActivity.class);
                break;
            case R.id.lySayHi:
                MyApplication.openActivity(getActivity(), SayHelloActivity.class);
                break;
            case R.id.imgRank:
                MyApplication.openActivity(getActivity(), MyRankActivity.class);
                break;
            case R.id.lyName:
                // The rename screen opens only when a nickname is shown. tv_nick is filled by
                // getAgentInfo, so while its text is still empty the tap does nothing.
                if (!Utils.isEmpty(tv_nick.getText().toString())) {
                    bundle = new Bundle();
                    bundle.putString("name", tv_nick.getText().toString());
                    MyApplication.openActivity(getActivity(), ChangeUserNameActivity.class, bundle);
                }
                break;
            case R.id.iv_header:
                //修改用户头像
                DialogUtils.showDialogUpload(getActivity(), new DialogUtils.MyOnSelectListener(ctx, 0X01));
                break;
            case R.id.rl_auth:
                // This case needs the user info from getData, so a tap before that reply arrives
                // is ignored.
                if (infoBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", infoBean);
                // The status is derived from two fields. A non-zero name_checked gives "1";
                // otherwise an empty ident gives "-1" and a non-empty one gives "0". For example,
                // name_checked 0 with ident filled yields "0".
                if (infoBean.getName_checked() == 0) {
                    if (Utils.isEmpty(infoBean.getIdent())) {
                        authStatus = "-1";
                    } else {
                        authStatus = "0";
                    }
                } else {
                    authStatus = "1";
                }
                // Integer.valueOf parses the string just assigned, so it only ever sees -1, 0 or
                // 1.
                bundle.putInt("status", Integer.valueOf(authStatus));
                MyApplication.openActivity(getActivity(), AuthActivity.class, bundle);
                break;
            case R.id.ly_service:
                Bundle bundle1 = new Bundle();
                // The chat screen is opened with the fixed id "service" and a fixed title, not
                // with another user's id.
                bundle1.putString("id", "service");
                bundle1.putString("title", "客服");
                MyApplication.openActivity(getActivity(), ChatActivity.class, bundle1);
                break;
            case R.id.lySign:
            case R.id.tvSign:
                MyApplication.openActivity(getActivity(), MySignActivity.class);
                break;
            case R.id.tvChange:
                if (!Utils.isEmpty(infoBean + "")) {
                    // The identity switch runs only from the confirm button of this dialog, never
                    // directly from the tap.
                    showPopChange();
                }
                break;
            case R.id.lyPlatPush:
                MyApplication.openActivity(getActivity(), PlatfromPushActivity.class);
                break;
            case R.id.lyMyPush:
                MyApplication.openActivity(getActivity(), MyPushActivity.class);
                break;
            case R.id.lyhasChat:
                MyApplication.openActivity(getActivity(), ChattedActivity.class);
                break;
            case R.id.lyYinsi:
                MyApplication.openActivity(getActivity(), PrivacySettingActivity.class);
                break;
            case R.id.lyMyCoin:
                MyApplication.openActivity(getActivity(), MyIntegralActivity.class);
                break;
            case R.id.ly_my_wallet:
                MyApplication.openActivity(getActivity(), MyWalletActivity.class);
                break;
            case R.id.ly_setting:
                MyApplication.openActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.lyVip:
                MyApplication.openActivity(getActivity(), HunterVipCenterActivity.class);
                break;
            case R.id.tvZengzhiAll:
                MyApplication.openActivity(getActivity(), ZengzhiAllActivity.class);
                break;
            case R.id.ly_dingyue:
                // Which screen opens depends on whether the server reports an existing
                // subscription; see isSetSubscriptionInfo.
                isSetSubscriptionInfo();
                break;
            case R.id.ly_invite_reg:
                /**
                 * name string true 用户名称
                 * img
                 */
                if (bean == null) {
                    return;
                }
                // The name and avatar passed on come from the agent info, not from infoBean.
                Bundle invite_reg = new Bundle();
                invite_reg.putString("name", bean.getUsername());
                invite_reg.putString("img", bean.getAvatars());
                MyApplication.openActivity(getActivity(), InviteRegActivity.class, invite_reg);
                break;
            case R.id.ly_my_release:
                MyApplication.openActivity(getActivity(), MyReleaseActivity.class);
                break;
        }
    }

    /**
     * Shows a single-button notice that cannot be dismissed by touching outside it. Confirming
     * opens company info with from set to "change".
     */
    private void showNotComp() {
        new SystemPop(getContext()).setContent("您还不是企业身份，请先提交企业资料！")
                .hideCancel()
                .setPositive("确定").setOnConfirmListener(new SystemPop.OnConfirmListener() {
            @Override
            public void onConfirm() {
                Bundle bundle = new Bundle();
                bundle.putString("from", "change");
                MyApplication.openActivity(ctx, CompanyInfoActivity.class, bundle);
            }
        }).setOutSideTouchable(false).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * Two-button prompt in which only confirm has a listener, so cancelling leaves the identity
     * unchanged.
     */
    private void showPopChange() {
        new SystemPop(ctx)
                .setContent("是否切换身份")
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

    // 切换身份登录
    RegisterBean registerBean;

    /**
     * Requests the opposite user type. A stored type "1" asks for "2", and any other value,
     * including "2", asks for "1".
     */
    private void changeIdentity() {
        String type;
        if (AccountManger.getInstance().getUserType().equals("1")) {
            type = "2";
        } else {
            type = "1";
        }
        // Server errors are toasted. On a network failure nothing changes, and the current IM
        // session and account data stay as they were.
        RequestUtils.getChangeIdentity(ctx, type, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String extra) {
                // The parsed reply is kept in a field so getComInfo can forward it to the company
                // setup screen.
                registerBean = com.ixvera.commoncore.utils.JSONUtils.jsonString2Bean(data, RegisterBean.class);
                //切换身份重新登录IM
                RegisterIM.imLogout();

                // The IM session is closed first, then every account field is replaced with the
                // new identity's values. getComInfo is called only after all of them are stored.
                AccountManger.getInstance().setUserToken(registerBean.getToken());
                AccountManger.getInstance().setUserId(registerBean.getId());
                // The user type is stored through string concatenation, which matches the "1"
                // comparison changeIdentity makes on the next switch.
                AccountManger.getInstance().setUserType(registerBean.getUtype() + "");
                AccountManger.getInstance().setUserPhone(registerBean.getMobile());
                AccountManger.getInstance().setUserName(registerBean.getUsername());
                AccountManger.getInstance().setUserAdv(registerBean.getAvatars());
                AccountManger.getInstance().setHr(registerBean.getIs_hr());
                AccountManger.getInstance().setComId(registerBean.getComid());
                getComInfo();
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
     * Checks whether the new identity has company data. Success opens the company main screen.
     * Only an error whose message equals "请先设置资料" opens company setup, with from set to "first"
     * and the login bean attached. Any other error or a network failure does nothing here, and the
     * account data written by changeIdentity stays in place.
     */
    private void getComInfo() {
        RequestUtils.getComInfo(getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String extra) {
                // finishAllActivities empties the activity stack before the company main screen
                // starts, so back does not return to these screens.
                ActivityUtils.finishAllActivities();
                MyApplication.openActivity(getContext(), CompanyMainActivity.class);
            }

            @Override
            public void onError(int code, String msg) {
                if (msg.equals("请先设置资料")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "first");
                    bundle.putSerializable("registerBean", registerBean);
                    ActivityUtils.finishAllActivities();
                    MyApplication.openActivity(getContext(), CompanyInfoActivity.class, bundle);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    // 是否已经设置求职订阅
    private void isSetSubscriptionInfo() {
        // Uses success versus error as the signal. A success reply opens the existing-subscription
        // screen with the parsed bean, and any server error opens the condition setup screen. A
        // network failure opens nothing.
        RequestUtils.getJobSubscription(requireActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String extra) {
                HasSubscribeBean jobSubscriptionBean = JSONUtils.jsonString2Bean(data, HasSubscribeBean.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("jobSubscription", jobSubscriptionBean);
                MyApplication.openActivity(getActivity(), HasSubscribeActivity.class, bundle);
            }

            @Override
            public void onError(int code, String msg) {
                MyApplication.openActivity(ctx, SubscribeConditionActivity.class);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Scratch value for the rl_auth click. It holds "-1", "0" or "1" once that click has run, and
     * null before.
     */
    private String authStatus;

    private void getData() {
        RequestUtils.getUserInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String extra) {
                // The spinner is stopped on all three outcomes, so swipe refresh never stays
                // spinning because of this request.
                sml.setRefreshing(false);
                HunterInfoBean infoBean = com.ixvera.commoncore.utils.JSONUtils.jsonString2Bean(data, HunterInfoBean.class);
                if (infoBean == null) {
                    return;
                }
                // A non-empty real name marks the profile as filled ("1"); otherwise the flag is
                // "0".
                if (!Utils.isEmpty(infoBean.getReal_name())) {
                    AccountManger.getInstance().setIfFillInfo("1");//已编辑资料
                } else {
                    AccountManger.getInstance().setIfFillInfo("0");//未编辑资料
                }
                if (!Utils.isEmpty(infoBean.getName_checked() + "")) {
                    // The auth status is stored as the string form of name_checked, so 1 becomes
                    // "1".
                    AccountManger.getInstance().setRealNameStatus(infoBean.getName_checked() + "");//个人认证状态
                } else {
                    AccountManger.getInstance().setRealNameStatus("");
                }
                initUI(infoBean);
            }

            @Override
            public void onError(int code, String msg) {
                sml.setRefreshing(false);
                // Only error code 0 resets both stored profile flags; other codes leave the
                // previous values.
                if (code == 0) {
                    AccountManger.getInstance().setIfFillInfo("0");
                    AccountManger.getInstance().setRealNameStatus("");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                sml.setRefreshing(false);

            }
        });
    }


    /**
     * Stores the bean for later clicks and sets the sex icon. A sex of 1 shows the male image, and
     * any other value shows the female one.
     */
    private void initUI(HunterInfoBean infoBean) {
        this.infoBean = infoBean;
        if ("1".equals(infoBean.getSex() + "")) {
            iv_sex.setBackgroundResource(R.mipmap.img_sex_man);
        } else {
            iv_sex.setBackgroundResource(R.mipmap.img_sex_women);
        }
    }

    // 我的投递、收藏、沟通、浏览、面试数
    private void getCountsInfo() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_COUNTS_INFO).post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String extra) {
                CountsInfoBean bean = com.ixvera.commoncore.utils.JSONUtils.jsonString2Bean(data, CountsInfoBean.class);
                if (bean == null) {
                    return;
                }
                // Java evaluates these expressions left to right. Two numeric counts such as 3 and
                // 2 are therefore added to 5 before + "" turns the result into "5".
                tv_my_postCounts.setText(bean.getJobs_resume_count() + bean.getPartjob_resume_count() + "");
                tv_pos_collectCounts.setText(bean.getJobfav() + bean.getPartfav() + "");
                tv_my_hasChat.setText(bean.getChat_count() + bean.getPartjob_resume_count() + "");
                tv_pos_skimCounts.setText(bean.getLook_job() + "");
                tv_my_interviewCounts.setText(bean.getInterview() + "");
            }

            // Errors and network failures leave the previous counts on screen.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    //    agentInfo
    private void getAgentInfo() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_AGENT_INFO).post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String extra) {
                bean = com.ixvera.commoncore.utils.JSONUtils.jsonString2Bean(data, AgentInfoBean.class);
                // An is_agent value of "1" shows both the salesman row and the person tag; any
                // other value hides both.
                if (bean.getIs_agent().equals("1")) {
                    lySaleMan.setVisibility(View.VISIBLE);
                    tvPersonTag.setVisibility(View.VISIBLE);
                } else {
                    lySaleMan.setVisibility(View.GONE);
                    tvPersonTag.setVisibility(View.GONE);
                }
                // The nickname in the header comes from this reply, not from getData.
                tv_nick.setText(bean.getUsername());
                tvMyshareCounts.setText(bean.getUser_invite_count() + "");
                tvAllshareCounts.setText(bean.getTotal_invite_count());
                // The avatar path is both stored through mPreferenceProvider and loaded into
                // ivHeader.
                MyApplication.mPreferenceProvider.setPhoto(bean.getAvatars());
                ImageUtils.getPic(bean.getAvatars(), ivHeader, MineFragment.this.ctx, R.mipmap.ic_default_wide);

            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void getDefaultResume() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GET_RESUME);
        builder.post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String extra) {
                DefaultResumeBean defaultResumeBean = com.ixvera.commoncore.utils.JSONUtils.jsonString2Bean(data, DefaultResumeBean.class);
                // lyResume is shown when either list is empty and hidden only when both have
                // entries, while lyNoWork and lyNoEdu each track their own list. For example, 2
                // work entries and 0 education entries leave lyNoWork gone and lyNoEdu and
                // lyResume visible.
                if (defaultResumeBean.getWork().size() == 0) {
                    lyResume.setVisibility(View.VISIBLE);
                    lyNoWork.setVisibility(View.VISIBLE);
                } else {
                    lyNoWork.setVisibility(View.GONE);
                }
                if (defaultResumeBean.getEdu().size() == 0) {
                    lyResume.setVisibility(View.VISIBLE);
                    lyNoEdu.setVisibility(View.VISIBLE);
                } else {
                    lyNoEdu.setVisibility(View.GONE);
                }
                // The branches above can only make lyResume visible. Without this check the hint
                // would stay on screen after both gaps are filled.
                if (defaultResumeBean.getWork().size() > 0 && defaultResumeBean.getEdu().size() > 0) {
                    lyResume.setVisibility(View.GONE);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an intent there is no selection to read, so nothing is uploaded.
        if (data == null) {
            return;
        }
        if (requestCode == HEAD_IMG) {
            // 头像选择结果回调，上传首张图片
            LocalMedia media = PictureSelector.obtainSelectorList(data).get(0);
            // The compressed path is uploaded. The callback is created with 0x01, which selects
            // the avatar branch in StringBaseCallBack.
            RequestUtils.uploadImg(ctx, media.getCompressPath(), new StringBaseCallBack(0x01));
        }
    }


    /**
     * Upload callback that keeps the code it was created with and branches on it when the upload
     * succeeds. Only code 0x01 is handled: it loads the first uploaded image into the header and
     * submits it as the avatar. Errors and failures are ignored.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {

        private int requestCode;

        public StringBaseCallBack(int code) {
            requestCode = code;
        }

        @Override
        public void onSuccess(String data, String extra) {
            List<UploadImgBean> uploadImgBeans = com.ixvera.commoncore.utils.JSONUtils.jsonString2Beans(data, UploadImgBean.class);
            // An empty upload list ends here and leaves the header unchanged.
            if (Util.isEmpty(uploadImgBeans)) {
                return;
            }
            UploadImgBean uploadImgBean = uploadImgBeans.get(0);
            if (requestCode == 0x01) {
                // The header shows the new image right away, before the server has confirmed the
                // avatar change.
                ImageUtils.getPic(uploadImgBean.getPath(), ivHeader, getContext(), 0);
                submitUserHeader("" + uploadImgBean.getId(), uploadImgBean.getPath());
            }
        }

        @Override
        public void onError(int code, String msg) {

        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    }

    /**
     * Sends the uploaded image id as avatars. On success the image path is also set as the IM face
     * URL, and the result of that call is only logged. On a server error the header is reloaded
     * through getAgentInfo, which shows the avatar the server reports.
     */
    private void submitUserHeader(String id, String url) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TALK_HEADER).addParam("avatars", id)
                .post().json().build().enqueue(ctx, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String extra) {
                ToastUtils.show(getActivity(), "修改成功");
                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                v2TIMUserFullInfo.setFaceUrl(url);
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.d("----log----", code+"-----"+desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d("----log----", "-----");

                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                getAgentInfo();
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    // #谁看过我
    private void whoLooKMe(String addedId, String name) {
        // The service id is sent as added_id, and the reply decides which screen opens.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.WHO_LOOK_ME).addParam("added_id", addedId).post().json().build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String extra) {
                ZengZhiDetBean zengZhiDetBean = com.ixvera.commoncore.utils.JSONUtils.jsonString2Bean(data, ZengZhiDetBean.class);
                // A vip_status of 0 opens XiaoMiShuActivity, and any other value opens
                // WhoHasSeenMeActivity. Both screens get type 1, the service id as addedId and the
                // service name as titleBar.
                if (zengZhiDetBean.getVip_status() == 0) {
                    bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("addedId", addedId + "");
                    bundle.putString("addedId", addedId);
                    bundle.putString("titleBar", name);
                    MyApplication.openActivity(getActivity(), XiaoMiShuActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("addedId", addedId);
                    bundle.putString("addedId", addedId + "");
                    bundle.putString("titleBar", name);
                    MyApplication.openActivity(getActivity(), WhoHasSeenMeActivity.class, bundle);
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


    @Override
    protected void onFragmentResume() {
        // Each resume reloads only user info, counts and the resume hints. Agent info is refreshed
        // only by initData, swipe refresh, an avatar submit error or a MINE event. The service
        // grid is reloaded only by initData and swipe refresh.
        super.onFragmentResume();
        getData();
        getCountsInfo();
        getDefaultResume();
    }

    /**
     * Only event code MINE is handled. It reloads counts, agent info and the resume, but not the
     * basic user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCounts(GeneralMessageEvent event) {
        switch (event.getCode()) {
            case BaseAppConfig.MINE:
                getCountsInfo();
                getAgentInfo();
                getDefaultResume();
                break;
        }
    }
}
