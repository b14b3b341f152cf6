/*
 * Runs a resume form that either creates a new resume or edits an existing one, chosen by whether
 * a resume id arrives in the intent. initData reads the extras, starts loading the shared
 * selection config and sets up the certificate image grid. When an id is present it also fetches
 * the resume detail and the job-intention list. Pop-ups and child screens fill the fields, and
 * onActivityResult merges what they return into shared state: description, expectObject,
 * workJsonArray, eduJsonArray and the three parallel image lists. Saving calls submit(), which
 * posts the whole resume as new, when id is empty, and otherwise calls saveInfo(), which updates
 * the basic fields. EventBus events delete a work or education entry or reload the intentions.
 */
package com.ixvera.cozhaopin.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.CompanyMainActivity;
import com.ixvera.cozhaopin.HunterMainActivity;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.EduAdapter;
import com.ixvera.cozhaopin.adapter.JobAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.EduBean;
import com.ixvera.cozhaopin.bean.RegisterBean;
import com.ixvera.cozhaopin.bean.ResumeDetailBean;
import com.ixvera.cozhaopin.bean.UploadImgBean;
import com.ixvera.cozhaopin.bean.WorkBean;
import com.ixvera.cozhaopin.config.Constants;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.BirthDatePop;
import com.ixvera.cozhaopin.pop.EduPop;
import com.ixvera.cozhaopin.pop.ExpPop;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.pop.SexPop;
import com.ixvera.cozhaopin.ui.mine.activity.EnlargePhotoActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HunterIntentionActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HunterIntentionListActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.JobHopeAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HunterIntentBean;
import com.ixvera.cozhaopin.utils.DialogUtils;
import com.ixvera.cozhaopin.utils.GridImagePersonAdapter;
import com.ixvera.cozhaopin.utils.PhotoSelectUtils;
import com.ixvera.cozhaopin.utils.PhotoUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the form state shared by the click handler, the network callbacks, onActivityResult and
 * the EventBus subscriber, all of which run on the main thread through the activity.
 */
public class EditAndAddResumeInfoActivity extends BaseActivity {

    public static final String TAG = EditAndAddResumeInfoActivity.class.getName();
    /**
     * Request codes for openActivityForResult and the upload dialog; onActivityResult branches on
     * them, and StringBaseCallBack keeps HEAD_IMG or IDCARD_IMG to decide which view shows the
     * uploaded picture.
     */
    public static final int HEAD_IMG = 0x1;
    public static final int IDCARD_IMG = 0x2;
    public static final int PERSONAL_AD = 0x3;
    public static final int HOPE_JOB = 0x4;
    public static final int WORK_JOB = 0x5;
    public static final int EDU_EXP = 0x6;

    /**
     * Static, so one value is shared by every instance; this class only reads it, to choose
     * whether the advantage editor is seeded from the loaded bean or from the text on screen.
     */
    public static boolean isEdit;


    @BindView(R.id.riv_header)
    CircleImageView riv_header;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tvIfPublic)
    ImageView tvIfPublic;
    @BindView(R.id.tvChaneRole)
    TextView tvChaneRole;
    @BindView(R.id.tvSalary)
    TextView tvSalary;
    @BindView(R.id.lySaveBottom)
    LinearLayout lySaveBottom;


    @BindView(R.id.lyIntentMore)
    LinearLayout lyIntentMore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.imgWant)
    ImageView imgWant;

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.iv_idcard)
    RoundedImageView iv_idcard;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_email)
    EditText edtEmail;//邮箱地址
    @BindView(R.id.tv_experience)
    TextView tv_experience;//工作经验
    @BindView(R.id.edt_identify)
    EditText edtIdentify;//身份证
    @BindView(R.id.tv_edu)
    TextView tv_edu;

    @BindView(R.id.tv_job)
    TextView tv_job;//工作
    @BindView(R.id.rv_job)
    RecyclerView rv_job;

    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.ll_choose_experience)
    LinearLayout ll_choose_experience;
    @BindView(R.id.edt_wechat)
    EditText edt_wechat;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;

    @BindView(R.id.rv_edu)
    RecyclerView rv_edu;//教育
    @BindView(R.id.rl_hope_job)
    LinearLayout rl_hope_job;
    @BindView(R.id.rvHopeJob)
    RecyclerView rvHopeJob;

    //    请选择出生日期
    @BindView(R.id.tv_birth)
    TextView tv_birth;
    @BindView(R.id.tv_personal_advantage)
    TextView tv_personal_advantage;//个人优势
    @BindView(R.id.rvImg)
    RecyclerView rvImg;

    BaseOkHttpClient.Builder builder;
    Date date;
    SimpleDateFormat formatter;
    JSONObject infoObject;
    JSONObject personObject;

    /**
     * Set by getDetail's callback and null until that request succeeds; the advantage click
     * returns early while it is null in edit mode.
     */
    private ResumeDetailBean bean;
    private EduPop eduPop;
    private ExpPop expPop;
    private SexPop sexPop;
    private EduAdapter eduAdapter;
    private JobAdapter jobAdapter;
    private JobHopeAdapter jobHopeAdapter;
    /**
     * from selects the screen mode: null for resume details, "add" for a new resume, any other
     * non-empty value for the setup flow that ends in setForumInfo.
     */
    private String from, wechat;
    /**
     * Values sent to the server rather than the display text: headImgUrl comes from the detail or
     * an upload, sex is "1" or "2", eduId is the config c_id, and display is sent as "1" in the
     * info object.
     */
    private String headImgUrl = "", sex = "", eduId = "", birth = "", description = "", display = "1";
    /**
     * Payload arrays that submit sends as "work" and "edu"; index i in each must match index i in
     * workBeans or eduBeans and the adapter row, because localId replacement and deletion address
     * entries by position.
     */
    private JSONArray workJsonArray = new JSONArray();
    private JSONArray eduJsonArray = new JSONArray();
    private RegisterBean registerBean;


    /**
     * Job-expectation JSON returned by HopeJobActivity and sent as "excpect"; submit refuses to
     * run while it is empty.
     */
    private JSONObject expectObject = new JSONObject();
    /**
     * Resume id from the intent; an empty value routes saving to submit(), and a non-empty value
     * routes it to saveInfo() and turns on detail and intention loading.
     */
    private String id = "";

    private ResumeDetailBean.InfoBean info;
    private boolean isFirst = true;
    /**
     * isPublic mirrors info_status: "0" shows the closed icon and any other value the open icon.
     * experience holds the config c_id of the chosen work experience, not its label.
     */
    private String isPublic = "1", experience = "";

    GridImagePersonAdapter imageAdapter;
    /**
     * Three parallel lists for certificate pictures: mSelectList feeds the grid, mPicIds holds
     * server ids for cert_imgs, and chosePic holds paths for the enlarge viewer. The delete
     * handler removes the same index from each of them.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private List<String> mPicIds = new ArrayList<>();
    private List<String> chosePic = new ArrayList<>();

    /**
     * Position in images of the upload in flight; reset to 0 for each new batch and advanced by
     * StringUploadBaseCallBack.
     */
    private int index = 0;
    /**
     * -1 means no row of that list was tapped, so a delete event for that list does nothing.
     */
    private int expPos = -1;
    private int eduPos = -1;
    /**
     * Local URIs of newly picked pictures that still need uploading, in pick order.
     */
    ArrayList<String> images;

    List<WorkBean> workBeans;
    List<EduBean> eduBeans;
    /**
     * Set to "1" once submit has succeeded.
     */
    private String ifSubmit = "0";
    /**
     * "0" when the server returned exactly one intention and "1" otherwise; forwarded to
     * HunterIntentionActivity with each tapped intention.
     */
    private String ifCanDelete = "";

    /**
     * Back key handling: a press more than 2000 ms after the last recorded one shows the discard
     * dialog and records the time, and a second press within 2000 ms closes every activity.
     * Example: a press at t shows the dialog, and another press at t+1500 finishes all activities.
     * Returning true keeps the default back action from closing this screen directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                canCelPop();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityUtils.finishAllActivities();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    protected String getActTitle() {
        return "简历信息";
    }


    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * dialog.
     */
    private long exitTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_job_edit_add;
    }

    @Override
    protected void initData() {
        // Prefills the mobile field from the registration bean passed by the caller; submit later
        // reads that field and StringResumeBaseCallBack copies this bean into the account when no
        // token is stored.
        registerBean = (RegisterBean) getIntent().getSerializableExtra("registerBean");
        if (!Utils.isEmpty(registerBean + "")) {
            edtMobile.setText(registerBean.getMobile());
        }

        // Loads the selection config asynchronously into the application object; showEduPop
        // returns silently until it has arrived.
        filterAllData();
        // Creates the image adapter before getDetail is started, because initUI hands the loaded
        // certificate pictures to imageAdapter.
        imgAdapter();
        from = getIntent().getStringExtra("from");
        id = getIntent().getStringExtra("id");


        // "add" disables the intention row and shows the bottom save bar; any other non-empty from
        // shows the role-switch button and keeps the row enabled; no from at all labels the screen
        // as resume details.
        if (!Utils.isEmpty(from)) {
            if (from.equals("add")) {
                lyIntentMore.setEnabled(false);
                center_title.setText("新建简历");
                right_title.setVisibility(View.GONE);
                lySaveBottom.setVisibility(View.VISIBLE);
            } else {
                imgWant.setVisibility(View.GONE);
                center_title.setText("完善信息");
                right_title.setText("保存");
                right_title.setVisibility(View.GONE);
                right_title.setVisibility(View.GONE);
                lyIntentMore.setEnabled(true);
                lySaveBottom.setVisibility(View.VISIBLE);
                tvChaneRole.setVisibility(View.VISIBLE);
            }
        } else {
            lyIntentMore.setEnabled(true);
            center_title.setText("简历详情");
            right_title.setText("保存");
        }

        // With a resume id, the single hope-job row is replaced by a list of intentions. The
        // adapter is created here, before the requests are enqueued, so getHunterIntent's callback
        // has an adapter to fill.
        if (!Utils.isEmpty(id + "")) {
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            rvHopeJob.setLayoutManager(manager);
            jobHopeAdapter = new JobHopeAdapter();
            rvHopeJob.setAdapter(jobHopeAdapter);

            rl_hope_job.setVisibility(View.GONE);
            rvHopeJob.setVisibility(View.VISIBLE);
            getDetail();
            getHunterIntent();

            // Opens the tapped intention by its eid, passing ifCanDelete from the most recent
            // load.
            jobHopeAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ifCanDelete", ifCanDelete);
                    bundle.putString("id", jobHopeAdapter.getData().get(position).getEid() + "");
                    MyApplication.openActivity(ctx, HunterIntentionActivity.class, bundle);
                }
            });
        }
        // Runs after the mode branch, so the save label ends up visible in every mode, including
        // those that hid it above.
        right_title.setTextColor(0xFF39A8A1);
        right_title.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.rl_back, R.id.tvChaneRole, R.id.lyIntentMore, R.id.right_title, R.id.tv_personal_advantage, R.id.lyPersonalAdvantage, R.id.rl_hope_job,
            R.id.tvSaveBottom, R.id.tv_birth, R.id.rl_add_edu, R.id.ll_choose_education, R.id.ll_choose_experience, R.id.ll_header, R.id.rl_add_job, R.id.ll_choose_sex})
    public void setClick(View v) {
        // One bundle per click; each case fills only the keys its target screen reads.
        final Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_back:
                canCelPop();
                break;

            case R.id.tvChaneRole:
                changeIdentity();
                break;

            case R.id.tv_birth:
                showTime("birth");
                break;

            case R.id.lyPersonalAdvantage:
            case R.id.tv_personal_advantage:

                // In edit mode the editor is seeded from the server description and the tap is
                // ignored until the detail has loaded; otherwise it is seeded from the current
                // text.
                if (isEdit) {
                    if (bean == null) {
                        return;
                    }
                    bundle.putString("string", bean.getInfo().getDescription());
                    MyApplication.openActivityForResult(ctx, PersonalAdvantageActivity.class, bundle, PERSONAL_AD);
                } else {
                    bundle.putString("string", tv_personal_advantage.getText().toString());
                    MyApplication.openActivityForResult(ctx, PersonalAdvantageActivity.class, bundle, PERSONAL_AD);
                }
                break;
            // Passes the current expectation as JSON so HopeJobActivity can start from what was
            // already chosen; its answer returns under HOPE_JOB.
            case R.id.rl_hope_job:
                bundle.putString("id", id);
                bundle.putString("string", expectObject.toString());
                MyApplication.openActivityForResult(ctx, HopeJobActivity.class, bundle, HOPE_JOB);
                break;
            // With a resume id this opens the full intention list; without one it behaves like the
            // hope-job row.
            case R.id.lyIntentMore:
                if (!Utils.isEmpty(id + "")) {
                    MyApplication.openActivity(this, HunterIntentionListActivity.class);
                } else {
                    bundle.putString("id", id);
                    bundle.putString("string", expectObject.toString());
                    MyApplication.openActivityForResult(ctx, HopeJobActivity.class, bundle, HOPE_JOB);
                }
                break;
            // Both save buttons share one path: an empty id creates the resume with submit(), and
            // an existing id updates it with saveInfo().
            case R.id.tvSaveBottom:
            case R.id.right_title:
                if (TextUtils.isEmpty(id)) {
                    submit();
                } else {
                    saveInfo();
                }
                break;
            case R.id.ll_header:
                // The dialog's listener carries HEAD_IMG, so the chosen picture comes back to
                // onActivityResult with that request code and is uploaded as the avatar.
                DialogUtils.showDialogUpload(ctx, new DialogUtils.MyOnSelectListener(ctx, HEAD_IMG));
                break;
            case R.id.ll_choose_sex:
                showSexPop();
                break;
            case R.id.ll_choose_education:
                showEduPop();
                break;
            case R.id.ll_choose_experience:
                // Any type other than "birth" makes showTime open the experience picker.
                showTime("workTime");
                break;
            case R.id.rl_add_job:

                // Opens the editor only when Util.isFastClick returns true; resume_id is empty for
                // a resume that has not been created yet.
                if (Util.isFastClick()) {
                    bundle.putString("resume_id", id);
                    MyApplication.openActivityForResult(ctx, JobExperienceActivity.class, bundle, WORK_JOB);
                }
                break;

            case R.id.rl_add_edu:
                bundle.putString("resume_id", id);
                MyApplication.openActivityForResult(ctx, EduExperienceActivity.class, bundle, EDU_EXP);
                break;


        }
    }

    /**
     * Switches the account role by sending the opposite user type, "1" becomes "2" and anything
     * else becomes "1". On success every account field is overwritten from the returned user
     * before getComInfo decides which screen opens next.
     */
    private void changeIdentity() {
        String uType = AccountManger.getInstance().getUserType().equals("1") ? "2" : "1";

        RequestUtils.getChangeIdentity(this, uType, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {

                RegisterBean userBean = JSONUtils.jsonString2Bean(response, RegisterBean.class);
                AccountManger.getInstance().setUserToken(userBean.getToken());
                AccountManger.getInstance().setUserId(userBean.getId());
                AccountManger.getInstance().setUserType(userBean.getUtype() + "");
                AccountManger.getInstance().setUserPhone(userBean.getMobile());
                AccountManger.getInstance().setUserName(userBean.getUsername());
                AccountManger.getInstance().setUserAdv(userBean.getAvatars());
                AccountManger.getInstance().setHr(userBean.getIs_hr());
                AccountManger.getInstance().setComId(userBean.getComid());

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
     * Success clears the activity stack and opens the company home screen. An error whose message
     * equals that exact text opens CompanyInfoActivity in "first" mode with the registration bean.
     * Any other error, and any network failure, leaves the user on this screen.
     */
    private void getComInfo() {
        RequestUtils.getComInfo(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ActivityUtils.finishAllActivities();
                MyApplication.openActivity(EditAndAddResumeInfoActivity.this, CompanyMainActivity.class);
            }

            @Override
            public void onError(int code, String msg) {

                if (msg.equals("请先设置资料")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "first");
                    bundle.putSerializable("registerBean", registerBean);
                    ActivityUtils.finishAllActivities();
                    MyApplication.openActivity(EditAndAddResumeInfoActivity.this, CompanyInfoActivity.class, bundle);
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Fetches the resume by id and fills the form through initUI; a response that parses to null
     * is ignored. It runs at start, on onRestart and whenever a child screen returns no data.
     */
    private void getDetail() {
        RequestUtils.getResumeDetail(ctx, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                bean = JSONUtils.jsonString2Bean(response, ResumeDetailBean.class);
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

    /**
     * Posts to the intention-list endpoint with no parameters. The list size sets ifCanDelete, for
     * example one intention gives "0" and zero or three give "1", and errors leave the adapter and
     * ifCanDelete as they were.
     */
    private void getHunterIntent() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.HUNTER_INTENT_LIST);
        builder.post().json().build().enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        List<HunterIntentBean> list = JSONUtils.jsonString2Beans(response, HunterIntentBean.class);

                        // addNewData adds the loaded list to the adapter. This method runs both on
                        // start and on event CHANGE_ATTENTION.
                        jobHopeAdapter.addNewData(list);

                        if (list.size() == 1) {
                            ifCanDelete = "0";
                        } else {
                            ifCanDelete = "1";
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                }

        );
    }

    /**
     * "birth" opens a date picker that only writes tv_birth; the birth field is read back from
     * that view at save time. Any other type opens the experience picker built from the cached
     * config.
     */
    public void showTime(String type) {
        if (type.equals("birth")) {
            BirthDatePop birthDatePop = new BirthDatePop(ctx,
                    new BirthDatePop.OnClickListener() {

                        @Override
                        public void confirm(int dateStrY, int dateStrM, int dateStrD) {
                            // The picked parts are joined unpadded, for example 1990, 5 and 3 give
                            // "1990-5-3", and then re-formatted through DateUtils before display.
                            String dateStartStr = DateUtils.parseYMD(DateUtils.YmdToDate(dateStrY + "-" + dateStrM + "-" + dateStrD));
                            tv_birth.setText(dateStartStr);
                        }
                    });

            birthDatePop.setTitle(getResources().getString(R.string.birth_date));
            birthDatePop.setPopupGravity(Gravity.BOTTOM);
            birthDatePop.showPopupWindow();
        } else {
            MyApplication myApplication = (MyApplication) MyApplication.getContext();
            final ConfigSelectBean configBean = myApplication.getConfigBean();

            // A new popup is built on each call, separate from the expPop field. It stores the
            // item's c_id for the server and shows its c_name.
            ExpPop expPop = new ExpPop(ctx, configBean, new ExpPop.OnClickListener() {

                @Override
                public void confirm(ConfigSelectBean.QSExperienceBean.ListBeanXXXX item) {
                    experience = item.getC_id() + "";
                    tv_experience.setText(item.getC_name());
                }
            });
            expPop.setPopupGravity(Gravity.BOTTOM);
            expPop.showPopupWindow();
        }

    }


    /**
     * Copies the server resume into the form and into the fields the save paths send, so saving
     * without touching a field resends the loaded value.
     */
    private void initUI(ResumeDetailBean bean) {

        // Only the first personal entry supplies the email.
        if (bean.getPersonal() != null && bean.getPersonal().size() > 0) {
            edtEmail.setText(bean.getPersonal().get(0).getEmail());
        }

        isPublic = bean.getInfo().getInfo_status() + "";
        if (isPublic.equals("0")) {
            tvIfPublic.setBackgroundResource(R.mipmap.img_blue_close);
        } else {
            tvIfPublic.setBackgroundResource(R.mipmap.img_blue_open);
        }

        if (bean.getInfo() != null) {
            info = bean.getInfo();
            ImageUtils.getPic(info.getUser_photo(), riv_header, ctx, R.mipmap.default_head);
            // Kept so that saving without a new upload still sends the current photo.
            headImgUrl = info.getUser_photo();
            edtName.setText(info.getReal_name());
            edtMobile.setText(info.getMobile());
            eduId = info.getEducation();
            tv_edu.setText(info.getEducation_value());
            tv_birth.setText(info.getBirth());
            birth = info.getBirth();
            wechat = info.getWechat();
            description = info.getDescription();
            tv_personal_advantage.setText(info.getDescription());
            experience = info.getExperience();
            tv_experience.setText(info.getExperience_value());

            // Sex "1" shows the man label and any other non-empty value the woman label; an empty
            // sex leaves both the field and the view unchanged.
            if (!TextUtils.isEmpty(info.getSex())) {
                sex = info.getSex();
                if (info.getSex().equals("1")) {
                    tv_sex.setText(getResources().getString(R.string.person_man));
                } else {
                    tv_sex.setText(getResources().getString(R.string.person_woman));
                }
            }
        }
        // Server work and education entries replace the contents of the JSON arrays that submit
        // sends, and the adapters are rebuilt from the same JSON so both stay in the same order.
        if (Util.noEmpty(bean.getWork())) {
            String workJson = JSONUtils.toJsonString(bean.getWork());
            workJsonArray.clear();
            workJsonArray.addAll(JSONArray.parseArray(workJson));
            workBeans = JSONUtils.jsonString2Beans(workJson, WorkBean.class);
            jobAdapter.refreshList(workBeans);
        }
        if (Util.noEmpty(bean.getEdu())) {
            String eduJson = JSONUtils.toJsonString(bean.getEdu());
            eduJsonArray.clear();
            eduJsonArray.addAll(JSONArray.parseArray(eduJson));
            eduBeans = JSONUtils.jsonString2Beans(eduJson, EduBean.class);
            eduAdapter.refreshList(eduBeans);
        }


        // Without certificate pictures the method returns here and leaves the image lists as they
        // were.
        final List<ResumeDetailBean.InfoBean.cert_imgs_value> cert_imgs_value = bean.getInfo().getCert_imgs_value();
        if (Util.isEmpty(cert_imgs_value)) {
            return;
        }
        // The three lists are cleared together and rebuilt in the same order, so index i in each
        // describes the same picture. The LocalMedia paths are server paths, which the pick
        // handler later skips when it collects uploads.
        chosePic.clear();
        mPicIds.clear();
        mSelectList.clear();
        for (ResumeDetailBean.InfoBean.cert_imgs_value imgin : cert_imgs_value) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imgin.getPath());
            chosePic.add(imgin.getPath());
            mSelectList.add(localMedia);
            mPicIds.add(imgin.getId());
        }
        imageAdapter.setList(mSelectList);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the two experience lists; initUI and onActivityResult refresh these adapters.
     */
    @Override
    protected void initAdapter() {
        initJobAdapter();
        initEduAdapter();
    }

    /**
     * Vertical list with a 0.5 divider; tapping a row reopens the education editor for that entry.
     */
    private void initEduAdapter() {
        rv_edu.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rv_edu, R.color.gray_line, 0.5f);
        rv_edu.setAdapter(eduAdapter = new EduAdapter(ctx));
        eduAdapter.setOnItemClickListener(new EduBeanOnItemClickListener());
    }

    /**
     * Same layout for work entries; tapping a row reopens the job editor for it.
     */
    private void initJobAdapter() {
        rv_job.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rv_job, R.color.gray_line, 0.5f);
        rv_job.setAdapter(jobAdapter = new JobAdapter(ctx));
        jobAdapter.setOnItemClickListener(new WorkBeanOnItemClickListener());
    }

    /**
     * Joins the uploaded picture ids with commas and no trailing comma, for example
     * ["12","15","20"] gives "12,15,20" and an empty list gives "". The result goes out as
     * cert_imgs or the update's image parameter.
     */
    private String getPublicImgId() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mPicIds.size(); i++) {
            if (i == mPicIds.size() - 1) {
                stringBuilder.append(mPicIds.get(i));
            } else {
                stringBuilder.append(mPicIds.get(i) + ",");

            }
        }
        return stringBuilder.toString();
    }

    /**
     * Configures the certificate grid: adding asks for camera and media permission and then opens
     * the selector, and tapping a picture opens the enlarge viewer.
     */
    private void imgAdapter() {
        imageAdapter = new GridImagePersonAdapter(this, 2, new GridImagePersonAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {

                PermissionTool.getInstance().requestImageVideoCameraPermission(EditAndAddResumeInfoActivity.this, () -> {

                    // Limits a pick to the free slots out of six, for example four pictures
                    // already chosen allows two more.
                    PhotoSelectUtils.selectPhoto(EditAndAddResumeInfoActivity.this, mSelectList, 6 - mSelectList.size());
                });
            }

            @Override
            public void onPicClick(int position) {
                // Passes a copy of the uploaded paths and the tapped position so the viewer opens
                // on that picture.
                ArrayList<String> list = new ArrayList<>();
                for (String path : chosePic) {
                    list.add(path);
                }
                Bundle bundle = new Bundle();
                bundle.putInt(Constants.EXTRA_ENLARGE_INDEX, position);
                bundle.putStringArrayList(Constants.EXTRA_ENLARGE_PHOTO, list);
                MyApplication.openActivity(ctx, EnlargePhotoActivity.class, bundle);
            }
        });
        // Computed when the grid is created, while mSelectList is still empty, so the adapter
        // starts with a limit of 6.
        imageAdapter.setSelectMax(6 - mSelectList.size());

        // Each list is bounds-checked separately because mPicIds can be shorter than mSelectList
        // while uploads are still running; the picture then still leaves the grid even if it has
        // no id yet.
        imageAdapter.setOnIvDelClick((v, position) -> {
            if (position < mSelectList.size()) {
                mSelectList.remove(position);
                chosePic.remove(position);
            }
            if (position < mPicIds.size()) {
                mPicIds.remove(position);
            }
            imageAdapter.notifyDataSetChanged();
        });

        rvImg.setAdapter(imageAdapter);
    }

    /**
     * Results go to ConfigBaseCallBack, which stores the config in the application object.
     */
    private void filterAllData() {
        RequestUtils.getConfig(ctx, new ConfigBaseCallBack());
    }

    /**
     * Update path for an existing resume: checks the fields in order, stops with a message at the
     * first problem, and then sends the basic fields plus the certificate ids. Work, education and
     * the expectation are not part of this request.
     */
    private void saveInfo() {
        String name = edtName.getText().toString().trim();
        String mobile = edtMobile.getText().toString().trim();
        wechat = edt_wechat.getText().toString();
        birth = tv_birth.getText().toString();

        if (TextUtils.isEmpty(name)) {
            toast("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(sex)) {
            toast("请选择性别");
            return;
        }

        if (TextUtils.isEmpty(birth)) {
            toast("请选择出生日期");
            return;
        }

        if (TextUtils.isEmpty(birth)) {
            toast("请选择出生日期");
            return;
        }

        if (TextUtils.isEmpty(edtEmail.getText() + "")) {
            toast("请输入邮箱地址");
            return;
        }
        if (!InputCheckUtil.isEmail(edtEmail.getText() + "")) {
            toast("请输入正确的邮箱");
            return;
        }

        if (TextUtils.isEmpty(tv_experience.getText() + "")) {
            toast("请选择工作经验");
            return;
        }

        if (TextUtils.isEmpty(tv_personal_advantage.getText() + "")) {
            toast("请填写个人优势");
            return;
        }


        // The title is the name and the birth text joined by an underscore.
        String title = name + "_" + birth;
        // Sends description and experience from the fields set by the child screens and pickers,
        // not from the labels. On success the activity closes, and on a server error the form
        // stays open.
        RequestUtils.updateResumeMsg(ctx, id, headImgUrl, name, mobile,
                edtEmail.getText().toString(), eduId, description,
                experience, sex, birth, title, isPublic,
                getPublicImgId(),
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(msg);
                        EditAndAddResumeInfoActivity.this.finish();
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
     * Creates a resume: validates every required field, including the phone format, education and
     * the expectation, and then posts info, expectation, work, education and title in one JSON
     * request to ADD_RESUME.
     */
    private void submit() {

        final String name = edtName.getText().toString().trim();
        String mobile = edtMobile.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        wechat = edt_wechat.getText().toString();
        birth = tv_birth.getText().toString();

        if (TextUtils.isEmpty(name)) {
            toast(getString(R.string.ple_input_name));
            return;
        }

        if (TextUtils.isEmpty(sex)) {
            toast("请选择性别");
            return;
        }

        if (TextUtils.isEmpty(birth)) {
            toast("请选择出生日期");
            return;
        }


        if (TextUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            toast("请输入邮箱地址");
            return;
        }
        if (!InputCheckUtil.isEmail(email)) {
            toast("请输入正确的邮箱");
            return;
        }

        if (TextUtils.isEmpty(eduId)) {
            toast("请选择学历");
            return;
        }
        if (TextUtils.isEmpty(tv_experience.getText().toString())) {
            toast("请选择工作经验");
            return;
        }

        if (tv_personal_advantage.getText().toString().isEmpty()) {
            toast("请填写个人优势");
            return;
        }


        if (expectObject.isEmpty()) {
            toast("请填写您想要做");
            return;
        }
        // The "1" suffix lets a single contains check catch an industry label that ends in "null",
        // as happens when the returned industry was null. For example "Shanghai null" becomes
        // "Shanghai null1" and is rejected, while an empty label becomes "1" and passes.
        String s = tv_industry.getText().toString() + "1";

        if (s.contains("null1")) {
            toast("请填写您想要做");
            return;
        }

        // The title built from this uses today's date in yyyy-MM-dd format, not the birth date
        // that saveInfo uses.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());

        JSONObject infoObject = new JSONObject();
        JSONObject personObject = new JSONObject();

        //personal
        try {

            // Personal block; it is only sent when from is non-empty.
            personObject.put("sex", sex);
            personObject.put("real_name", name);
            personObject.put("education", eduId);

            personObject.put("mobile", mobile);
            personObject.put("email", email);
            personObject.put("user_photo", headImgUrl);
            personObject.put("birth", birth);
            personObject.put("wechat", wechat);
            personObject.put("experience", experience);

        } catch (Exception e) {
            e.printStackTrace();
        }
        //info
        try {
            // Info block, sent in every mode; cert_imgs carries the comma-joined upload ids.
            infoObject.put("user_photo", headImgUrl);
            infoObject.put("real_name", name);
            infoObject.put("sex", sex);
            infoObject.put("birth", birth);
            infoObject.put("mobile", mobile);
            infoObject.put("email", email);
            infoObject.put("wechat", wechat);
            infoObject.put("display", display);
            infoObject.put("education", eduId);
            infoObject.put("description", description);
            infoObject.put("info_status", isPublic);
            infoObject.put("title", name + "_" + formatter.format(date));
            infoObject.put("cert_imgs", getPublicImgId());
            infoObject.put("experience", experience);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ADD_RESUME);
        // A non-empty from adds the personal object to the request; resume details mode sends
        // everything except that object.
        if (!Utils.isEmpty(from)) {

            builder.addParam("info", infoObject)
                    .addParam("excpect", expectObject)
                    .addParam("work", workJsonArray)
                    .addParam("edu", eduJsonArray)
                    .addParam("personal", personObject)
                    .addParam("title", name + "_" + formatter.format(date));


        } else {

            builder.addParam("info", infoObject)
                    .addParam("excpect", expectObject)
                    .addParam("work", workJsonArray)
                    .addParam("edu", eduJsonArray)
                    .addParam("title", name + "_" + formatter.format(date));
        }
        // StringResumeBaseCallBack decides where the user goes after a successful create.
        builder.post().json().build().enqueue(ctx, new StringResumeBaseCallBack());
    }

    /**
     * Sends the chosen name and avatar URL to TALK_HEADER; on success it clears the stack and
     * opens the hunter home screen, while errors and failures leave the user on this screen.
     */
    private void setForumInfo(String userName, String image) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ADD_RESUME);
        builder.url(NetUrlUtils.TALK_HEADER)
                .addParam("username", userName)
                .addParam("avatars", image)
                .post().json().build().enqueue(ctx, new BaseCallBack() {

                                                   @Override
                                                   public void onSuccess(Object response, String msg) {

                                                       ActivityUtils.finishAllActivities();
                                                       MyApplication.openActivity(EditAndAddResumeInfoActivity.this, HunterMainActivity.class);

                                                   }

                                                   @Override
                                                   public void onError(int code, String msg) {
                                                   }

                                                   @Override
                                                   public void onFailure(Call call, IOException e) {

                                                   }
                                               }

        );
    }


    /**
     * Returns silently while the config has not loaded yet. The popup is created once, with tv_edu
     * and a listener that stores the c_id, and is then reused.
     */
    private void showEduPop() {
        MyApplication myApplication = (MyApplication) MyApplication.getContext();

        ConfigSelectBean configBean = myApplication.getConfigBean();


        if (configBean == null) return;


        if (eduPop == null) {
            eduPop = new EduPop(ctx, configBean, tv_edu, new MyEduOnClickListener());
            eduPop.setPopupGravity(Gravity.BOTTOM);
        }
        eduPop.showPopupWindow();
    }






    /**
     * Stores the chosen id as text, so 1 becomes "1", and shows the man label for 1, the woman
     * label for 2 and a third label for any other id.
     */
    private class MyOnClickListener implements SexPop.OnClickListener {

        @Override
        public void confirm(int sexId) {
            sex = sexId + "";
            if (sexId == 1) {
                tv_sex.setText("男");

            } else if (sexId == 2) {
                tv_sex.setText("女");
            } else {
                tv_sex.setText("不限");
            }
        }
    }

    /**
     * Built once with the two labels; setSex preselects the current choice each time the popup is
     * shown.
     */
    private void showSexPop() {
        if (sexPop == null) {
            ArrayList<String> sexs = new ArrayList<>();
            sexs.add(getResources().getString(R.string.person_man));
            sexs.add(getResources().getString(R.string.person_woman));
            sexPop = new SexPop(ctx, sexs, new MyOnClickListener());
            sexPop.setPopupGravity(Gravity.BOTTOM);
        }

        sexPop.setSex(sex);
        sexPop.showPopupWindow();

    }

    /**
     * Shows the education name and keeps its c_id as eduId, which submit requires and both save
     * paths send.
     */
    private class MyEduOnClickListener implements EduPop.OnClickListener {

        @Override
        public void confirm(ConfigSelectBean.QSEducationBean.ListBeanXXX item) {
            tv_edu.setText(item.getC_name());
            eduId = item.getC_id();
        }
    }


    /**
     * Each child screen either returns data, which is merged locally, or returns no data, which
     * reloads the detail from the server when a resume id exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, requestCode + "----" + resultCode);
        if (requestCode == PERSONAL_AD) {
            if (data == null) {
                if (!Utils.isEmpty(id + "")) {
                    getDetail();
                }
            } else {
                // Both save paths send this field, so it must follow the text shown.
                description = data.getStringExtra("personal_advantage");
                tv_personal_advantage.setText(description);
            }
        } else if (requestCode == HOPE_JOB) {
            if (data == null) {
                if (!Utils.isEmpty(id + "")) {
                    getDetail();
                }
            } else {
                String job_json = data.getStringExtra("expect_json");

                try {
                    // expectObject is replaced before the salaries are parsed, so a missing or
                    // non-numeric salary makes Integer.valueOf throw into the catch with the new
                    // expectation kept and the labels left unchanged.
                    expectObject = JSONObject.parseObject(job_json);
                    Log.e("dev", "onActivityResult--" + JSONUtils.getNoteJson(job_json, "type"));

                    String name = JSONUtils.getNoteJson(job_json, "name");
                    String industry = JSONUtils.getNoteJson(job_json, "industry");
                    String minsalary = JSONUtils.getNoteJson(job_json, "minsalary");
                    String maxsalary = JSONUtils.getNoteJson(job_json, "maxsalary");
                    int e = Integer.valueOf(minsalary);
                    int b = Integer.valueOf(maxsalary);
                    String city_name = expectObject.getString("city_name");


                    // Salaries are divided by 1000 with integer division and shown with a "K"
                    // suffix, e.g. min 15000 and max 30000 display as "name 15-30K". If either
                    // value is below 1000 its quotient is 0 and only the job name is shown.
                    if ((e / 1000) != 0 && (b / 1000) != 0) {
                        tv_job.setText(name + " " + (e / 1000) + "-" + (b / 1000) + "K");
                    } else {
                        tv_job.setText(name);
                    }
                    // submit later inspects this label for a "null" industry.
                    tv_industry.setText(city_name + " " + industry);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == WORK_JOB) {
            if (data == null) {
                if (!Utils.isEmpty(id + "")) {
                    getDetail();
                }
            } else {
                String job_json = data.getStringExtra("work_json");
                // No localId means a new entry, which is appended; otherwise it is the index to
                // replace, for example "2" overwrites the third entry.
                String localId = JSONUtils.getNoteJson(job_json, "localId");

                try {
                    if (TextUtils.isEmpty(localId)) {
                        workJsonArray.add(JSONObject.parseObject(job_json));
                    } else {
                        workJsonArray.set(Integer.valueOf(localId), JSONObject.parseObject(job_json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The beans are rebuilt from the whole array so the adapter rows stay in the same
                // order as the payload.
                workBeans = JSONUtils.jsonString2Beans(workJsonArray.toString(), WorkBean.class);

                jobAdapter.refreshList(workBeans);
            }
        } else if (requestCode == EDU_EXP) {
            if (data == null) {
                if (!Utils.isEmpty(id + "")) {
                    getDetail();
                }
            } else {
                String edu_json = data.getStringExtra("edu_json");
                String localId = JSONUtils.getNoteJson(edu_json, "localId");
                try {
                    if (TextUtils.isEmpty(localId)) {
                        eduJsonArray.add(JSONObject.parseObject(edu_json));
                    } else {
                        eduJsonArray.set(Integer.valueOf(localId), JSONObject.parseObject(edu_json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same rebuild for education, keeping eduBeans aligned with eduJsonArray.
                eduBeans = JSONUtils.jsonString2Beans(eduJsonArray.toString(), EduBean.class);

                eduAdapter.refreshList(eduBeans);
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // New picks are appended to the grid list, and only entries from the old size onward
            // are collected for upload, skipping any path containing "http". For example, with 2
            // existing and 3 picked, start is 2 and indexes 2 to 4 are checked. The first upload
            // starts the chain that StringUploadBaseCallBack continues, and the loading dialog
            // stays up until the chain ends or fails.
            if (data == null) {
                return;
            }
            StyledDialogUtils.getInstance().loading(this);
            index = 0;
            int start = mSelectList.size();
            mSelectList.addAll(PictureSelector.obtainSelectorList(data));
            images = new ArrayList<>();
            for (int i = start; i < mSelectList.size(); i++) {
                if (mSelectList.get(i).isCompressed()) {
                    if (mSelectList.get(i).getCompressPath().contains("http")) {
                        continue;
                    }
                    images.add(PhotoUtils.getSinglePhotoUri(this, mSelectList.get(i)));
                } else {
                    if (mSelectList.get(i).getPath().contains("http")) {
                        continue;
                    }
                    images.add(PhotoUtils.getSinglePhotoUri(this, mSelectList.get(i)));
                }
            }
            RequestUtils.uploadImg(ctx, images.get(index), new StringUploadBaseCallBack(PictureConfig.CHOOSE_REQUEST));
        } else {
            if (data == null) {
                return;
            }
            // Single-picture results upload the compressed file from the first selected item;
            // request codes other than the two image codes are only logged.
            LocalMedia localMedia = PictureSelector.obtainSelectorList(data).get(0);
            Log.d(TAG, localMedia.getPath() + ":" + localMedia.getCompressPath());
            if (requestCode == HEAD_IMG) {
                RequestUtils.uploadImg(ctx, localMedia.getCompressPath(), new StringBaseCallBack(HEAD_IMG));
            } else if (requestCode == IDCARD_IMG) {
                RequestUtils.uploadImg(ctx, localMedia.getCompressPath(), new StringBaseCallBack(IDCARD_IMG));
            }
        }
    }


    /**
     * Confirmation for leaving: ok closes only this activity, and cancel keeps the form open with
     * its contents.
     */
    private void canCelPop() {
        HistoryDeletePop historyDeletePop = new HistoryDeletePop(this, "是否放弃此次编辑？", "2");
        historyDeletePop.dialog();
        historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
            @Override
            public void ok() {
                EditAndAddResumeInfoActivity.this.finish();


            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Handles one avatar or ID-card upload: the first returned item is shown in the view chosen by
     * requestCode, and only the avatar path is kept for saving. An empty response list changes
     * nothing.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {

        private int requestCode;

        public StringBaseCallBack(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSuccess(String response, String msg) {

            List<UploadImgBean> list = JSONUtils.jsonString2Beans(response, UploadImgBean.class);

            if (Util.isEmpty(list)) {
                return;
            }
            UploadImgBean uploadImgBean = list.get(0);
            if (requestCode == HEAD_IMG) {
                ImageUtils.getPic(uploadImgBean.getPath(), riv_header, ctx, 0);
                headImgUrl = uploadImgBean.getPath();
            } else if (requestCode == IDCARD_IMG) {
                ImageUtils.getPic(uploadImgBean.getPath(), iv_idcard, ctx, 0);
            }
        }

        @Override
        public void onError(int code, String msg) {
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    }

    /**
     * Uploads the picked pictures one at a time: each success advances index and sends the next
     * file, and the last one closes the loading dialog and refreshes the grid. The returned id and
     * path are appended after that step, so mPicIds and chosePic grow in the same order as images.
     */
    private class StringUploadBaseCallBack extends BaseCallBack<String> {

        private int requestCode;

        public StringUploadBaseCallBack(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSuccess(String response, String msg) {

            List<UploadImgBean> list = JSONUtils.jsonString2Beans(response, UploadImgBean.class);

            if (Util.isEmpty(list)) {
                return;
            }
            UploadImgBean uploadImgBean = list.get(0);
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                index++;
                if (index < images.size()) {
                    RequestUtils.uploadImgs(ctx, images.get(index), new StringUploadBaseCallBack(PictureConfig.CHOOSE_REQUEST));
                } else {
                    StyledDialogUtils.getInstance().dismissLoading();
                    imageAdapter.setList(mSelectList);
                    imageAdapter.notifyDataSetChanged();
                }
                mPicIds.add(uploadImgBean.getId());
                chosePic.add(uploadImgBean.getPath());
            }
        }

        /**
         * On an error the grid list is trimmed back to the number of ids received, which drops the
         * pictures that were not uploaded. For example, 2 old pictures plus 3 new ones with only
         * the first new upload done trims 5 entries to 3; chosePic already matches mPicIds.
         */
        @Override
        public void onError(int code, String msg) {
            toast(msg);
            StyledDialogUtils.getInstance().dismissLoading();
            while (mSelectList.size() > mPicIds.size()) {
                mSelectList.remove(mSelectList.size() - 1);
            }
            imageAdapter.setList(mSelectList);
            imageAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    }

    /**
     * After a successful create, a device with no stored token takes the account fields from the
     * registration bean. "add" mode and resume details mode then just close, and the setup mode
     * registers the name and avatar through setForumInfo, which opens the home screen.
     */
    private class StringResumeBaseCallBack extends BaseCallBack<String> {

        @Override
        public void onSuccess(String response, String msg) {

            ifSubmit = "1";

            if (Utils.isEmpty(AccountManger.getInstance().getUserToken() + "")) {
                AccountManger.getInstance().setUserToken(registerBean.getToken());
                AccountManger.getInstance().setUserId(registerBean.getId());
                AccountManger.getInstance().setUserType(registerBean.getUtype() + "");
                AccountManger.getInstance().setUserPhone(registerBean.getMobile());
                AccountManger.getInstance().setUserName(registerBean.getUsername());
                AccountManger.getInstance().setUserAdv(registerBean.getAvatars());
                AccountManger.getInstance().setHr(registerBean.getIs_hr());
                AccountManger.getInstance().setComId(registerBean.getComid());
            }

            if (!Utils.isEmpty(from)) {
                if ("add".equals(from)) {
                    finish();
                } else {
                    setForumInfo(edtName.getText().toString(), headImgUrl);
                }
            } else {
                finish();

            }
        }

        @Override
        public void onError(int code, String msg) {
            ToastUtils.show(EditAndAddResumeInfoActivity.this, msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    }


    private class WorkBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<WorkBean> {

        @Override
        public void onItemClick(View itemView, int position, WorkBean d) {
            // The position is remembered so that a later deletion event (DELETE_EXPERIENCE or DELETE_EDU) removes the
            // matching entry.
            expPos = position;
            eduPos = -1;
            // The editor receives the entry id, the resume id, the entry itself and its row
            // position as the string "pos".
            final Bundle bundle = new Bundle();
            bundle.putString("id", d.getId());
            bundle.putString("resume_id", id);
            bundle.putSerializable("bean", d);
            bundle.putString("pos", position + "");
            MyApplication.openActivityForResult(ctx, JobExperienceActivity.class, bundle, WORK_JOB);
        }

        @Override
        public void onItemLongClick(View itemView, int position, WorkBean d) {

        }
    }

    private class EduBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<EduBean> {

        @Override
        public void onItemClick(View itemView, int position, EduBean d) {
            // Mirror of the work listener: records this row for DELETE_EDU and opens the education
            // editor with the same extras.
            eduPos = position;
            expPos = -1;
            final Bundle bundle = new Bundle();
            bundle.putString("id", d.getId());
            bundle.putString("resume_id", id);
            bundle.putSerializable("bean", d);
            bundle.putSerializable("pos", position + "");
            MyApplication.openActivityForResult(ctx, EduExperienceActivity.class, bundle, EDU_EXP);
        }

        @Override
        public void onItemLongClick(View itemView, int position, EduBean d) {

        }
    }

    /**
     * Reloads the resume on every return to this screen when an id exists, so changes saved by
     * other screens appear in the form.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (!Utils.isEmpty(id + "")) {
            getDetail();
        }
    }

    /**
     * Stores the selection config in the application object for the education and experience
     * pickers; errors and failures are ignored, leaving whatever config was stored before.
     */
    private class ConfigBaseCallBack extends BaseCallBack<String> {

        @Override
        public void onSuccess(String response, String msg) {
            ConfigSelectBean configBean = JSONUtils.jsonString2Bean(response, ConfigSelectBean.class);
            MyApplication myApplication = (MyApplication) MyApplication.getContext();
            myApplication.setConfigBean(configBean);

        }

        @Override
        public void onError(int code, String msg) {
        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteExperience(GeneralMessageEvent event) {

        // DELETE_EXPERIENCE and DELETE_EDU, one value, drop the entry at the last tapped position, expPos for work and eduPos for
        // education. Tapping a row records its position and clears the other list's position.
        if (event.getCode() == BaseAppConfig.DELETE_EXPERIENCE && expPos >= 0) {
            // The payload array and the bean list drop the same index so later replacements by
            // localId still hit the matching entry.
            workJsonArray.remove(expPos);
            workBeans.remove(expPos);
            jobAdapter.refreshList(workBeans);
        }

        if (event.getCode() == BaseAppConfig.DELETE_EDU && eduPos >= 0) {
            eduJsonArray.remove(eduPos);
            eduBeans.remove(eduPos);
            eduAdapter.refreshList(eduBeans);
        }

        // Code CHANGE_ATTENTION reloads the job intentions.
        if (event.getCode() == BaseAppConfig.CHANGE_ATTENTION) {
            getHunterIntent();
        }


    }

    /**
     * Opts this activity into event delivery, which deleteExperience depends on.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
