/*
 * Lets a company account fill in or edit its company profile and send it to the server. initData
 * starts an asynchronous config request that fills the welfare tags and the picker options, parses
 * the bundled area JSON, and loads the saved profile into the form when the intent's comp_state is
 * "1". Pickers, the map screen and image uploads report back through listeners and
 * onActivityResult, which store the chosen codes in fields that submit reads. submit checks
 * required fields in a fixed order and posts the profile. Only after that succeeds does it post
 * the name and logo to a second endpoint and pick the next screen. Promotional pictures upload one
 * after another, so mSelectList and mPicIds stay in step.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.CompanyMainActivity;
import com.ixvera.cozhaopin.HunterMainActivity;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyTagAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.bean.CompanyInfoBean;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.RegisterBean;
import com.ixvera.cozhaopin.bean.UploadImgBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.AreaPop;
import com.ixvera.cozhaopin.pop.ComScaleTypePop;
import com.ixvera.cozhaopin.pop.CompanyTypePop;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.pop.MoneyPop;
import com.ixvera.cozhaopin.ui.mine.activity.MapLocationActivity;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.ixvera.cozhaopin.utils.DialogUtils;
import com.ixvera.cozhaopin.utils.GridImageAdapter;
import com.ixvera.cozhaopin.utils.PhotoSelectUtils;
import com.ixvera.cozhaopin.utils.PhotoUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.widget.FullyGridLayoutManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Each picker choice lives in two places. The visible TextView shows its name, while industryId,
 * companyType, scaleType, moneyType and the three area id fields hold the codes that submit sends.
 */
public class CompanyInfoActivity extends BaseActivity {
    @BindView(R.id.edt_company_name)
    EditText edt_company_name;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.edt_company_code)
    EditText edt_company_code;
    @BindView(R.id.riv_license)
    RoundedImageView riv_license;
    @BindView(R.id.riv_header)
    RoundedImageView riv_header;
    @BindView(R.id.edt_contact_mobile)
    EditText edtContactMobile;
    @BindView(R.id.edt_contact_wechat)
    EditText edt_contact_wechat;
    @BindView(R.id.edt_com_intro)
    EditText edt_com_intro;
    /**
     * Shows the province, city and district names. getCode separates them with spaces, and the
     * area picker separates them with slashes.
     */
    @BindView(R.id.edt_address)
    TextView edt_address;
    @BindView(R.id.edt_contact)
    EditText edtContact;
    @BindView(R.id.edt_contact_email)
    EditText edtEmail;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.tv_company_type)
    TextView tv_company_type;
    @BindView(R.id.edt_web)
    EditText edt_web;
    /**
     * Holds the address text, either from the map screen or from the saved profile. submit sends
     * it as address and refuses to send when it is empty.
     */
    @BindView(R.id.tv_choose_pos)
    TextView tv_choose_pos;
    @BindView(R.id.edt_company_abbr)
    EditText edt_company_abbr;
    @BindView(R.id.tv_company_scale)
    TextView tv_company_scale;
    @BindView(R.id.tv_company_stage)
    TextView tv_company_stage;
    @BindView(R.id.edt_company_short_name)
    EditText edt_company_short_name;
    @BindView(R.id.edt_contact_pos)
    EditText edt_contact_pos;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    /**
     * After initUI, only one of tvNoPass and tvIng is visible. tvNoPass shows the rejection
     * reason, and tvIng shows the reviewing or passed state.
     */
    @BindView(R.id.tvNoPass)
    TextView tvNoPass;
    @BindView(R.id.tvIng)
    TextView tvIng;
    /**
     * Visible only when the screen is opened with a non-empty from extra.
     */
    @BindView(R.id.tvChaneRole)
    TextView tvChaneRole;

    private int type;
    private static final String TAG = CompanyInfoActivity.class.getCanonicalName();
    private ConfigSelectBean configBean;
    /**
     * Holds the value sent as logo: the saved logo after initUI, or the id returned by a head
     * image upload. While it is empty, submit stops with a toast.
     */
    private String headImgUrl = "";
    /**
     * Holds the value sent as certificate_img, taken from the saved profile or from a license
     * upload id. While it is empty, submit stops with a toast.
     */
    private String certificate_img = "";
    /**
     * HEAD_IMG and LICENSE_IMG serve as onActivityResult request codes. They also tell
     * StringUploadBaseCallBack which field an upload result fills.
     */
    public static final int HEAD_IMG = 1, LICENSE_IMG = 2, REPORT_IMG = 6;
    private MyTagAdapter myTagAdapter;
    /**
     * Pictures shown in the promotional grid. Entry i matches id i in mPicIds once its upload
     * finishes, and the delete handler removes the same position from both lists.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Server ids of the promotional pictures, joined with commas by getPublicImgId for the
     * publicity_img parameter.
     */
    private List<String> mPicIds = new ArrayList<>();
    /**
     * Welfare tags from the config response. Each bean's check flag is the selection shown in the
     * tag grid, and the click listener lets at most five be set at once.
     */
    private List<ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX> tagList = new ArrayList<>();
    /**
     * Both come from the intent: comp_state "1" triggers loading the saved profile, and comp_audit
     * picks the review banner in initUI.
     */
    private String comp_state, comp_audit;
    private String audit_reason = "";
    private RegisterBean registerBean;
    private int index = 0;//逐张上传宣传图片的下标
    private String from = "";
    private String scaleType;
    /**
     * Codes chosen in the pickers or read from the saved profile. submit stops with a toast while
     * any of them is empty.
     */
    private String moneyType, companyType, industryId;
    /**
     * Province list parsed from the bundled area JSON. Each province holds cities and each city
     * holds districts, which showCity and getCode walk by index or by name.
     */
    private List<AreaBean> areaList;
    /**
     * Created on first use in showCity and reused on later taps.
     */
    private AreaPop areaPop;

    /**
     * Area codes sent with the profile. Each one is added to the request only when it is
     * non-empty.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    /**
     * Zero means no location was chosen, and submit refuses to send while either value is 0.
     */
    private double lat, lon;//经纬度
    /**
     * Request codes for the industry screen and the map screen. They differ from HEAD_IMG and
     * LICENSE_IMG, so onActivityResult can tell the results apart.
     */
    private static final int CHOOSE_INDUSTRY = 0X003;
    private static final int MAP_CHOOSE_POS = 0X004;//选择公司位置
    private String ifSubmit = "0";//默认未提交
    private GridImageAdapter mPhotoAdapter;//公司宣传图片
    /**
     * Local URIs to upload for the current promotional pick. The list is rebuilt on each pick and
     * walked by index.
     */
    ArrayList<String> images;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_company;
    }

    @Override
    protected void initData() {
        right_title.setTextColor(0xFF333333);
        //加载所有数据源
        filterAllData();
        // The picture adapter has to exist before the getInfo response reaches setPublicImg, which
        // uses mPhotoAdapter directly.
        initPicAdapter();
        // The area tree is parsed once here and serves both the area picker and getCode's name
        // lookup.
        areaList = JSONUtils.jsonString2Beans(Util.getJson(ctx), AreaBean.class);
        type = 2;
        comp_state = getIntent().getStringExtra("comp_state");
        comp_audit = getIntent().getStringExtra("comp_audit");
        audit_reason = getIntent().getStringExtra("audit_reason");
        from = getIntent().getStringExtra("from");
        // Kept for later use: on the first setup after registering, setForumInfo fills the stored
        // account from it, and the role switch passes it on to the resume editor.
        registerBean = (RegisterBean) getIntent().getSerializableExtra("registerBean");

        if (!Utils.isEmpty(registerBean + "")) {
            edtContactMobile.setText(registerBean.getMobile());
        }
        // A non-empty from extra marks first-time setup, so the title asks to complete the profile
        // and switching role is offered. Otherwise the screen edits an existing profile.
        if (!Utils.isEmpty(from)) {
            initTitle("完善资料");
            tvChaneRole.setVisibility(View.VISIBLE);//未填写资料 开放切换身份
        } else {
            initTitle("公司资料");
            tvChaneRole.setVisibility(View.GONE);
        }
        // Only comp_state "1" loads the saved profile. Any other value leaves the form blank for a
        // new entry.
        if (!Utils.isEmpty(comp_state + "") && comp_state.equals("1")) {
            getInfo();
        }
    }

    /**
     * 加载所有数据源
     */
    private void filterAllData() {
        // Fetches the option lists. On success, the parsed config is stored in MyApplication and
        // read back into configBean, which the pickers and getWelfareTag need.
        RequestUtils.getConfig(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ConfigSelectBean config = JSONUtils.jsonString2Bean(data, ConfigSelectBean.class);
                ((MyApplication) MyApplication.getContext()).setConfigBean(config);
                MyApplication myApplication = (MyApplication) MyApplication.getContext();
                if (myApplication == null)
                    return;
                configBean = myApplication.getConfigBean();
                // If this request errors or fails, configBean stays null, and the type, scale and
                // financing buttons do nothing.
                if (configBean == null) return;
                /**
                 * 福利标签
                 */
                if (configBean.getQS_jobtag() == null || !Util.noEmpty(configBean.getQS_jobtag().getList()))
                    return;
                // Without tags, the method returns before myTagAdapter is created. setTag also
                // returns early while tagList is empty.
                tagList.addAll(configBean.getQS_jobtag().getList());
                // The tags are laid out in three columns with 10 by 10 spacing.
                rv_tag.setLayoutManager(new GridLayoutManager(ctx, 3));
                Util.addGrid(ctx, rv_tag, R.color.transparent, 10, 10);
                rv_tag.setAdapter(myTagAdapter = new MyTagAdapter(ctx));
                // Every flag is cleared so selection starts empty. A saved selection is applied
                // later by setTag.
                for (ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX bean : tagList) {
                    bean.setCheck(false);
                }
                myTagAdapter.refreshList(tagList);
                myTagAdapter.setOnItemClickListener(new TagItemClickListener());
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
     * 获取公司信息
     */
    private void getInfo() {
        // Loads the saved profile. Success hands the parsed bean to initUI, an error shows the
        // server message, and a network failure shows nothing.
        RequestUtils.getComInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                CompanyInfoBean infoBean = JSONUtils.jsonString2Bean(data, CompanyInfoBean.class);
                initUI(infoBean);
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
     * 刷新页面
     */
    private void initUI(CompanyInfoBean infoBean) {
        // A response that does not parse to a bean leaves the form untouched.
        if (infoBean == null)
            return;
        /**
         * 0 审核中 1通过 其他 审核驳回
         */
        if (comp_audit.equals("0")) {
            tvNoPass.setVisibility(View.GONE);
            tvIng.setVisibility(View.VISIBLE);
            tvIng.setText("审核中");
        } else if (comp_audit.equals("1")) {
            tvNoPass.setVisibility(View.GONE);
            tvIng.setVisibility(View.VISIBLE);
            tvIng.setText("审核通过");
        } else {
            // The rejection banner shows the audit_reason string taken from the intent, not from
            // this response.
            tvNoPass.setText("审核驳回(原因):" + audit_reason);
            tvNoPass.setVisibility(View.VISIBLE);
            tvIng.setVisibility(View.GONE);
        }

        edt_company_short_name.setText(infoBean.getShortname());
        edtContactMobile.setText(infoBean.getTelephone() + "");
        edt_contact_wechat.setText(infoBean.getWechat() + "");
        edt_company_name.setText(infoBean.getComp_name());
        // edt_company_abbr receives the same short name. submit reads the short name only from
        // edt_company_short_name.
        edt_company_abbr.setText(infoBean.getShortname());
        edt_company_code.setText(infoBean.getCertificate_no());
        tv_industry.setText(infoBean.getTrade_value());
        // Storing each code next to its display name lets an unchanged profile be submitted again
        // without reopening the pickers.
        industryId = infoBean.getTrade();
        tv_company_type.setText(infoBean.getComptype_value());
        companyType = infoBean.getComptype();
        tv_company_scale.setText(infoBean.getScale_value());
        scaleType = infoBean.getScale();
        tv_company_stage.setText(infoBean.getFinancing_value());
        moneyType = infoBean.getFinancing();
        edt_web.setText(infoBean.getWebsite());
        // Marks the saved welfare tags, but only those already loaded into tagList by the config
        // response.
        setTag(infoBean.getWelfare_value());
        edt_com_intro.setText(infoBean.getContents());
        edt_contact_pos.setText(infoBean.getLinkjob());
        edtEmail.setText(infoBean.getEmail());
        headImgUrl = infoBean.getLogo();
        // With no saved logo, the placeholder image is shown and headImgUrl stays empty, so submit
        // asks for a head image.
        if (TextUtils.isEmpty(headImgUrl)) {
            riv_header.setImageResource(R.mipmap.default_add_img);
        } else {
            ImageUtils.getPic(headImgUrl, riv_header, ctx, R.mipmap.default_add_img);
        }
        if (!infoBean.getContact().isEmpty()) {
            edtContact.setText(infoBean.getContact());
        }
        certificate_img = infoBean.getCertificate_img();
        ImageUtils.getPic(infoBean.getCertificate_img(), riv_license, ctx, R.mipmap.default_add_img);
        // Appends the saved promotional pictures to the grid and their ids to mPicIds.
        setPublicImg(infoBean);
        edt_address.setText(infoBean.getProvince() + " " + infoBean.getCity() + " " + infoBean.getDistrict());
        tv_choose_pos.setText(infoBean.getAddress());
        // map_x goes into lat and map_y into lon. Double.valueOf throws NumberFormatException on a
        // string that is not a number.
        lat = Double.valueOf(infoBean.getMap_x());
        lon = Double.valueOf(infoBean.getMap_y());
        // The profile carries area names only, so getCode looks up the matching codes. It also
        // rewrites edt_address when a district matches.
        getCode(infoBean.getProvince(), infoBean.getCity(), infoBean.getDistrict());
        //阻止父类事件处理
        edt_com_intro.setOnTouchListener((v, event) -> {
            // Stops the scrolling parent from taking the touch, so a drag inside the intro box
            // scrolls its own text. Returning false lets the EditText still handle the event.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

    }

    /**
     * 设置公司宣传图片
     */
    private void setPublicImg(CompanyInfoBean infoBean) {
        List<CompanyInfoBean.PublicityImgBean> publicityImg = infoBean.getPublicity_img();
        // With no saved pictures, the grid keeps its current contents.
        if (Util.isEmpty(publicityImg)) {
            return;
        }
        // Wraps each server picture path in a LocalMedia so the grid can show it, and appends its
        // id at the same position in mPicIds.
        for (CompanyInfoBean.PublicityImgBean imgBean : publicityImg) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imgBean.getPath());
            mSelectList.add(localMedia);
            mPicIds.add(imgBean.getId());
        }
        mPhotoAdapter.setList(mSelectList);
        mPhotoAdapter.notifyDataSetChanged();
    }


    /**
     * 设置福利标签
     */
    private void setTag(String welfareValue) {
        if (TextUtils.isEmpty(welfareValue)) {
            return;
        }
        // Saved welfare arrives as comma-separated names. For example, "A,B" checks every tag
        // whose c_name equals "A" or "B" exactly.
        String[] split = welfareValue.split(",");
        // Tags come from the separate config request. If that response has not filled tagList yet,
        // no tag is marked.
        if (Util.isEmpty(tagList)) {
            return;
        }
        for (ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX bean : tagList) {
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals(bean.getC_name())) {
                    bean.setCheck(true);
                }
            }
        }
        myTagAdapter.refreshList(tagList);
    }

    private void initPicAdapter() {
        // Four columns, with vertical scrolling turned off for this grid.
        final FullyGridLayoutManager manager = new FullyGridLayoutManager(ctx, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvPic.setLayoutManager(manager);
        mPhotoAdapter = new GridImageAdapter(this, 2, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // After the permission is granted, the picker opens with a limit of 8 minus the
                // pictures already stored. For example, 3 stored ids leave room for 5 more.
                PermissionTool.getInstance().requestImageVideoCameraPermission(CompanyInfoActivity.this, () -> {
                    PhotoSelectUtils.selectPhoto(CompanyInfoActivity.this, mSelectList, (8 - mPicIds.size()));
                });
            }

            @Override
            public void onPicClick(int position) {
            }
        });
        // This runs during initData, before any saved pictures arrive, so mPicIds is empty and the
        // limit set here is 8.
        mPhotoAdapter.setSelectMax(8 - mPicIds.size());
        mPhotoAdapter.setOnIvDelClick((view, position) -> {
            // A position at or beyond the end of mSelectList only refreshes the grid. A valid
            // position is removed from both lists to keep them aligned.
            if (position < mSelectList.size()) {
                mSelectList.remove(position);
                mPicIds.remove(position);
            }
            mPhotoAdapter.notifyDataSetChanged();
        });
        rvPic.setAdapter(mPhotoAdapter);
    }

    @OnClick({R.id.tv_company_type, R.id.riv_header, R.id.riv_license, R.id.tvSubmit, R.id.right_title, R.id.tv_company_scale,
            R.id.tv_company_stage, R.id.tv_industry, R.id.edt_address, R.id.rl_back, R.id.ll_choose, R.id.img_back, R.id.tvChaneRole})
    public void setClick(View view) {
        // Routes each bound view to its picker, upload dialog, screen or action.
        switch (view.getId()) {
            case R.id.edt_address:
                //显示地区
                showCity();
                break;

            case R.id.tv_company_type://公司性质
                showComTypePop();
                break;
            case R.id.riv_header://头像
                DialogUtils.showDialogUpload(ctx, new DialogUtils.MyOnSelectListener(ctx, HEAD_IMG));
                break;
            case R.id.riv_license://营业执照
                DialogUtils.showDialogUpload(ctx, new DialogUtils.MyOnSelectListener(ctx, LICENSE_IMG));
                break;
            case R.id.tv_company_scale://规模
                showScaleTypePop();
                break;
            case R.id.tv_company_stage://融资阶段
                showMoneyPop();
                break;
            case R.id.tv_industry://从事行业
                // The chosen industry name and id come back in onActivityResult under
                // CHOOSE_INDUSTRY.
                MyApplication.openActivityForResult(ctx, ChooseIndustryActivity.class, CHOOSE_INDUSTRY);
                break;
            case R.id.ll_choose:  //选择公司地址
                MyApplication.openActivityForResult(ctx, MapLocationActivity.class, MAP_CHOOSE_POS);
                break;
            // Both back buttons ask for confirmation before leaving, as the hardware back key
            // does.
            case R.id.rl_back:
            case R.id.img_back://返回
                canCelPop();
                break;

            case R.id.tvChaneRole://切换身份
                showPopChange();
                break;

            case R.id.tvSubmit://提交
                submit();
                break;

        }
    }

    /**
     * 切换身份提示弹窗
     */
    private void showPopChange() {
        // Asks for confirmation, and only on confirm requests the role change.
        new SystemPop(ctx).setContent("是否切换身份").setNagtive("取消")
                .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        changeIdentity();
                    }
                }).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * 切换身份
     */
    private void changeIdentity() {
        // Requests user type "2" when the stored type is "1", and "1" otherwise.
        RequestUtils.getChangeIdentity(this, AccountManger.getInstance().getUserType().equals("1") ? "2" : "1", new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                RegisterBean bean = JSONUtils.jsonString2Bean(data, RegisterBean.class);
                // The response replaces every stored session field before the profile request is
                // made.
                AccountManger.getInstance().setUserToken(bean.getToken());
                AccountManger.getInstance().setUserId(bean.getId());
                AccountManger.getInstance().setUserType(bean.getUtype() + "");
                AccountManger.getInstance().setUserPhone(bean.getMobile());
                AccountManger.getInstance().setUserName(bean.getUsername());
                AccountManger.getInstance().setUserAdv(bean.getAvatars());
                AccountManger.getInstance().setHr(bean.getIs_hr());
                AccountManger.getInstance().setComId(bean.getComid());
                getPersonalInfo();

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
     * 获取个人信息
     */
    private void getPersonalInfo() {
        RequestUtils.getUserInfo(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                HunterInfoBean hunterInfoBean = JSONUtils.jsonString2Bean(data, HunterInfoBean.class);
                if (hunterInfoBean == null)
                    return;
                // A parsed profile clears the whole activity stack and opens HunterMainActivity.
                ActivityUtils.finishAllActivities();
                MyApplication.openActivity(CompanyInfoActivity.this, HunterMainActivity.class);

            }


            @Override
            public void onError(int code, String msg) {
                // Only the exact message "请先设置资料" opens the resume editor, passing from "first"
                // and this screen's registerBean. Any other error is ignored.
                if (msg.equals("请先设置资料")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "first");
                    bundle.putSerializable("registerBean", registerBean);
                    MyApplication.openActivity(CompanyInfoActivity.this, EditAndAddResumeInfoActivity.class, bundle);
                    finish();
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });


    }

    /**
     * 城市选取
     */
    private void showCity() {
        // An empty area list leaves the tap without effect.
        if (Util.isEmpty(areaList)) {
            return;
        }
        if (areaPop == null) {
            areaPop = new AreaPop(ctx, areaList, new MyOnCitySelectListener());
            areaPop.setPopupGravity(Gravity.BOTTOM);
        }
        areaPop.showPopupWindow();
    }

    /**
     * 选择企业性质
     */
    private void showComTypePop() {
        // Tapping does nothing until the config request has filled configBean. Each tap builds a
        // new pop over that config's option list.
        if (configBean == null)
            return;
        CompanyTypePop companyTypePop = new CompanyTypePop(ctx, configBean.getQS_company_type(), new MyOnSelectListener());
        companyTypePop.setPopupGravity(Gravity.BOTTOM);
        companyTypePop.showPopupWindow();
    }

    private void showScaleTypePop() {
        if (configBean == null)
            return;
        ComScaleTypePop pop = new ComScaleTypePop(ctx, configBean.getQS_scale(), new MyScaleOnSelectListener());
        pop.setPopupGravity(Gravity.BOTTOM);
        pop.showPopupWindow();
    }

    private void showMoneyPop() {
        if (configBean == null)
            return;
        MoneyPop moneyPop = new MoneyPop(ctx, configBean.getQS_financing(), new MyMoneyOnSelectListener());
        moneyPop.setPopupGravity(Gravity.BOTTOM);
        moneyPop.showPopupWindow();
    }

    private void showPosPop() {
        if (configBean == null)
            return;
        MoneyPop moneyPop = new MoneyPop(ctx, configBean.getQS_financing(), new MyMoneyOnSelectListener());
        moneyPop.setPopupGravity(Gravity.BOTTOM);
        moneyPop.showPopupWindow();
    }

    /**
     * 提交
     */
    private void submit() {
        // Required values are checked in this order: name, short name, industry, type, scale,
        // financing, contact, phone, license, head image, address, latitude, longitude. The first
        // missing one shows a toast and returns.
        String company_name = edt_company_name.getText().toString().trim();
        String short_name = edt_company_short_name.getText().toString().trim();
        String website = edt_web.getText().toString().trim();
        String address = tv_choose_pos.getText().toString().trim();
        String intro = edt_com_intro.getText().toString().trim();
        String contact = edtContact.getText().toString().trim();
        String mobile = edtContactMobile.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        // Parameters are added as each check passes. An early return drops the builder, so nothing
        // is sent.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (TextUtils.isEmpty(company_name)) {
            toast("请输入公司名称");
            return;
        }
        builder.addParam("comp_name", company_name);
        if (TextUtils.isEmpty(short_name)) {
            toast("请输入公司简称");
            return;
        }
        builder.addParam("shortname", short_name);
        if (TextUtils.isEmpty(industryId)) {
            toast("请选择从事行业");
            return;
        }
        builder.addParam("trade", industryId);
        if (TextUtils.isEmpty(companyType)) {
            toast("请选择企业性质");
            return;
        }
        builder.addParam("comptype", companyType);
        if (TextUtils.isEmpty(scaleType)) {
            toast("请选择企业规模");
            return;
        }
        builder.addParam("scale", scaleType);
        if (TextUtils.isEmpty(moneyType)) {
            toast("请选择融资阶段");
            return;
        }
        builder.addParam("financing", moneyType);
        if (TextUtils.isEmpty(contact)) {
            toast("请输入联系人");
            return;
        }
        builder.addParam("contact", contact);

        if (TextUtils.isEmpty(mobile)) {
            toast("请输入公司联系人电话");
            return;
        }
        builder.addParam("telephone", mobile);
        // Email, website, wechat, intro, welfare and pictures are optional and are sent even when
        // empty.
        builder.addParam("email", edtEmail.getText().toString());
        if (Utils.isEmpty(certificate_img)) {
            toast("请上传公司营业执照");
            return;
        }
        builder.addParam("certificate_img", certificate_img);
        // The head image is checked here, but its value is added as logo further down.
        if (Utils.isEmpty(headImgUrl)) {
            toast("请上传公司头像");
            return;
        }
        builder.addParam("website", website.trim());
        if (TextUtils.isEmpty(address)) {
            toast("请选择公司地址");
            return;
        }
        builder.addParam("address", address);
        // Area codes are sent only when known. For example, a saved profile whose district name
        // matched nothing in getCode, with no manual pick, sends none.
        if (!TextUtils.isEmpty(provinceId)) {
            builder.addParam("province", provinceId);
        }
        if (!TextUtils.isEmpty(districtId)) {
            builder.addParam("district", districtId);
        }
        if (!TextUtils.isEmpty(cityId)) {
            builder.addParam("city", cityId);
        }
        // The map zoom is always sent as 17.
        builder.addParam("map_zoom", 17);
        builder.addParam("wechat", edt_contact_wechat.getText().toString());
        builder.addParam("contents", intro);
        builder.addParam("welfare", getWelfareTag());
        builder.addParam("logo", headImgUrl);
        builder.addParam("publicity_img", getPublicImgId());
        // A late failure here still sends nothing, because the parameters added so far belong to
        // the dropped builder.
        if (lat == 0) {
            toast("请选择公司地址");
            return;
        }
        builder.addParam("map_x", lat + "");
        if (lon == 0) {
            toast("请选择公司地址");
            return;
        }
        builder.addParam("map_y", lon + "");
        // Posts the collected parameters as JSON to COMPLETE_COM_INFO, and StringBaseCallBack
        // handles the reply.
        builder.url(NetUrlUtils.COMPLETE_COM_INFO)
                .post()
                .json()
                .build()
                .enqueue(ctx, new StringBaseCallBack());
    }


    /**
     * 获取已选福利标签的id，逗号分隔
     */
    private String getWelfareTag() {
        // Without config or a tag list, no welfare is sent.
        if (configBean == null || configBean.getQS_jobtag() == null) {
            return "";
        }
        List<ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX> beans = configBean.getQS_jobtag().getList();
        if (Util.isEmpty(beans)) {
            return "";
        }
        ArrayList<ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX> results = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        // Collects every bean whose check flag is set, in list order.
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isCheck()) {
                results.add(beans.get(i));
            }
        }
        // Joins the ids with commas and no trailing comma. For example, checked ids 3 and 7 give
        // "3,7", and nothing checked gives an empty string.
        for (int i = 0; i < results.size(); i++) {
            if (i == results.size() - 1) {
                builder.append(results.get(i).getC_id());
            } else {
                builder.append(results.get(i).getC_id() + ",");
            }
        }
        return builder.toString();
    }

    /**
     * 获取公司宣传图资源
     */
    private String getPublicImgId() {
        // Uses the same joining as getWelfareTag. For example, ids "11" and "12" give "11,12", and
        // no pictures give an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mPicIds.size(); i++) {
            if (i == mPicIds.size() - 1) {
                builder.append(mPicIds.get(i));
            } else {
                builder.append(mPicIds.get(i) + ",");
            }
        }
        return builder.toString();
    }


    /**
     * Handles the reply to the profile submission.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {
        @Override
        public void onSuccess(String data, String msg) {
            // The name and avatar request goes out only after the profile is saved. Its callback
            // chooses the next screen.
            setForumInfo(edt_company_name.getText().toString(), headImgUrl);
        }

        @Override
        public void onError(int code, String msg) {
            // The server message "website不合法" becomes a prompt to correct the website. Other
            // messages are shown as they are.
            if ("website不合法".equals(msg)) {
                toast("请输入正确的公司网站地址");
            } else {
                toast(msg);
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            toast("网络异常，请稍后重试");
        }
    }

    /**
     * Sends the company name as username and headImgUrl as avatars to TALK_HEADER. Errors and
     * failures show a toast and keep the screen open.
     */
    private void setForumInfo(String username, String avatars) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TALK_HEADER)
                .addParam("username", username)
                .addParam("avatars", avatars)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack() {

                    @Override
                    public void onSuccess(Object data, String msg) {
                        // An empty stored token means this is the first setup after registering.
                        // In that case the account is filled from `registerBean` and the company
                        // home opens. Otherwise the result page opens and event REFRESH_COMPANY_INFO is posted.
                        if (Utils.isEmpty(AccountManger.getInstance().getUserToken() + "")) {
                            AccountManger.getInstance().setUserToken(registerBean.getToken());
                            AccountManger.getInstance().setUserId(registerBean.getId());
                            AccountManger.getInstance().setUserType(registerBean.getUtype() + "");
                            AccountManger.getInstance().setUserPhone(registerBean.getMobile());
                            AccountManger.getInstance().setUserName(registerBean.getUsername());
                            AccountManger.getInstance().setUserAdv(registerBean.getAvatars());
                            AccountManger.getInstance().setHr(registerBean.getIs_hr());
                            AccountManger.getInstance().setComId(registerBean.getComid());
                            MyApplication.openActivity(ctx, CompanyMainActivity.class);
                            finish();
                        } else {
                            MyApplication.openActivity(ctx, CommitReasultActivity.class);
                            EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.REFRESH_COMPANY_INFO));
                            finish();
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
     * Each picker callback puts the chosen name into its view and the code into the field that
     * submit sends.
     */
    private class MyOnSelectListener implements CompanyTypePop.OnSelectListener {
        @Override
        public void onSelect(ConfigSelectBean.QSCompanyTypeBean.ListBean listBean) {
            tv_company_type.setText(listBean.getC_name());
            companyType = listBean.getC_id();
        }


    }


    private class MyScaleOnSelectListener implements ComScaleTypePop.OnSelectListener {
        @Override
        public void onSelect(ConfigSelectBean.QSScaleBean.ListBeanXXXXX listBeanX) {
            tv_company_scale.setText(listBeanX.getC_name());
            scaleType = listBeanX.getC_id();
        }
    }

    private class MyMoneyOnSelectListener implements MoneyPop.OnSelectListener {
        @Override
        public void onSelect(ConfigSelectBean.QSFinancingBean.ListBean listBean) {
            tv_company_stage.setText(listBean.getC_name());
            moneyType = listBean.getC_id();
        }
    }

    /**
     * 福利标签
     */
    private class TagItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX> {
        @Override
        public void onItemClick(View view, int position, ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX listBeanXXXXXX) {
            // Unchecking a tag is always allowed.
            if (listBeanXXXXXX.isCheck()) {
                tagList.get(position).setCheck(false);
            } else {
                // Counts the tags already checked. With 5 checked, a sixth is refused with a
                // toast, and with 4 the tap checks it.
                int ma = 0;
                for (ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX bean : tagList) {
                    if (bean.isCheck()) {
                        ma += 1;
                    }
                }
                if (ma < 5) {
                    tagList.get(position).setCheck(true);
                } else {
                    toast("福利标签最多选择5个");
                }
            }
            // Redraws the grid after any tap, including a refused one.
            myTagAdapter.refreshList(tagList);
        }

        @Override
        public void onItemLongClick(View view, int position, ConfigSelectBean.QSJobtagBean.ListBeanXXXXXX listBeanXXXXXX) {
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored for every request code.
        if (null == data) {
            return;
        }
        //所从事的行业
        if (requestCode == CHOOSE_INDUSTRY) {
            String industryName = data.getStringExtra("industry_name");
            tv_industry.setText(industryName);
            industryId = data.getStringExtra("industry_id");
        } else if (requestCode == HEAD_IMG) {//头像上传
            // Only the first selected item is used. Its compressed file is uploaded when
            // compression ran, and the original path otherwise.
            LocalMedia localMedia = PictureSelector.obtainSelectorList(data).get(0);
            Log.d(TAG, localMedia.getPath() + ":" + localMedia.getCompressPath());
            if (localMedia.isCompressed()) //压缩过
                RequestUtils.uploadImg(ctx, localMedia.getCompressPath(), new StringUploadBaseCallBack(HEAD_IMG));
            else
                RequestUtils.uploadImg(ctx, localMedia.getPath(), new StringUploadBaseCallBack(HEAD_IMG));

        } else if (requestCode == LICENSE_IMG) {//营业执照
            LocalMedia localMedia = PictureSelector.obtainSelectorList(data).get(0);
            Log.d(TAG, localMedia.getPath() + ":" + localMedia.getCompressPath());
            if (localMedia.isCompressed()) //压缩过
                RequestUtils.uploadImg(ctx, localMedia.getCompressPath(), new StringUploadBaseCallBack(LICENSE_IMG));
            else
                RequestUtils.uploadImg(ctx, localMedia.getPath(), new StringUploadBaseCallBack(LICENSE_IMG));
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {//宣传照片
            // The loading dialog stays up for the whole upload chain. It closes when the last
            // upload finishes or when any upload errors or fails.
            StyledDialogUtils.getInstance().loading(this);
            List<LocalMedia> picked = PictureSelector.obtainSelectorList(data);
            // New picks are appended after the pictures already in the grid.
            mSelectList.addAll(picked);
            images = new ArrayList<>();
            // Every entry whose tested path lacks "http" is turned into a URI in images, including
            // local pictures from earlier picks. The compressed path is tested when the entry was
            // compressed, and the original path otherwise.
            for (int i = 0; i < mSelectList.size(); i++) {
                if (mSelectList.get(i).isCompressed()) {
                    if (!mSelectList.get(i).getCompressPath().contains("http")) {
                        String photoUri = PhotoUtils.getSinglePhotoUri(this, mSelectList.get(i));
                        images.add(photoUri);
                    }
                } else {
                    if (!mSelectList.get(i).getPath().contains("http")) {
                        String photoUri = PhotoUtils.getSinglePhotoUri(this, mSelectList.get(i));
                        images.add(photoUri);
                    }
                }
            }
            // Starts the chain with the first newly picked picture, which follows the local
            // pictures of earlier picks in `images`. The callback for request code CHOOSE_REQUEST uploads the
            // rest.
            index = images.size() - picked.size();
            // Example: two local pictures from an earlier pick plus three new ones make images
            // size 5 and index 2, so images.get(2) is uploaded first.
            RequestUtils.uploadImgs(ctx, images.get(index), new StringUploadBaseCallBack(PictureConfig.CHOOSE_REQUEST));

        } else if (requestCode == MAP_CHOOSE_POS) {
            // The "lat" and "long" extras default to 0, which submit treats as no location chosen.
            lat = data.getDoubleExtra("lat", 0);
            lon = data.getDoubleExtra("long", 0);
            String mProvince = data.getStringExtra("province");
            String mCity = data.getStringExtra("city");
            if (Utils.isEmpty(mCity)) {
                mCity = "";
            }
            String mDistrict = data.getStringExtra("district");
            String mStreet = data.getStringExtra("street");
            // The street text becomes the address that submit sends.
            tv_choose_pos.setText(mStreet);
            getCode(mProvince, mCity, mDistrict);

        }
    }

    //根据区县名字获取省市区code
    private void getCode(String mProvince, String mCity, String mDistrict) {
        // Only the district name is compared. The first district in list order whose name is
        // contained in mDistrict sets all three codes and the address text.
        if (Util.isEmpty(areaList)) {
            return;
        }
        for (AreaBean child : areaList) {
            for (AreaBean.ChildBeanX child1 : child.getChild()) {
                // Cities without districts are skipped.
                if (Util.isEmpty(child1.getChild())) {
                    continue;
                }
                for (AreaBean.ChildBeanX.ChildBean child2 : child1.getChild()) {
                    // Matching uses contains. For example, a district entry named "AB" matches
                    // mDistrict "AB District", so an earlier entry with a shorter name can win.
                    if (!TextUtils.isEmpty(mDistrict) &&
                            mDistrict.contains(child2.getCategoryname())) {
                        districtId = child2.getId();
                        cityId = child2.getParentid();
                        // The province code comes from the city's parentid, and the city code from
                        // the district's parentid.
                        provinceId = child1.getParentid();
                        edt_address.setText(child.getCategoryname() + " " + child1.getCategoryname() + " " + child2.getCategoryname());
                        return;
                    }

                }
            }
        }
    }

    private class MyOnCitySelectListener implements AreaPop.OnSelectListener {


        @Override
        public void onSelect(int pro, int city, int area) {
            // pro, city and area are indexes into areaList. Codes and slash-separated names are
            // set only when that province and city both have child lists.
            if (Util.noEmpty(areaList)
                    && Util.noEmpty(areaList.get(pro).getChild())
                    && Util.noEmpty(areaList.get(pro).getChild().get(city).getChild())) {
                provinceId = areaList.get(pro).getId();
                cityId = areaList.get(pro).getChild().get(city).getId();
                districtId = areaList.get(pro).getChild().get(city).getChild().get(area).getId();
                edt_address.setText(areaList.get(pro).getCategoryname() + "/" + areaList.get(pro).getChild().get(city).getCategoryname() + "/" +
                        areaList.get(pro).getChild().get(city).getChild().get(area).getCategoryname());
            }
        }
    }

    private class StringUploadBaseCallBack extends BaseCallBack<String> {

        /**
         * Decides which field the upload result fills: the head image, the license or the
         * promotional ids.
         */
        private int requestCode;

        public StringUploadBaseCallBack(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSuccess(String data, String msg) {
            // Only the first returned item is used. An empty list returns here, which stops a
            // promotional chain before its next upload.
            List<UploadImgBean> fileBeans = JSONUtils.jsonString2Beans(data, UploadImgBean.class);
            if (Util.isEmpty(fileBeans)) {
                return;
            }
            UploadImgBean bean = fileBeans.get(0);
            // The view shows the returned path, while headImgUrl keeps the returned id, which is
            // sent as logo.
            if (requestCode == HEAD_IMG) {
                ImageUtils.getPic(bean.getPath(), riv_header, ctx, 0);
                headImgUrl = bean.getId();
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Promotional pictures upload one at a time, and each success starts the next.
                // Because `index` walks `images` from the first new picture, the ids are appended
                // to `mPicIds` in the same order as the new pictures in `mSelectList`.
                index = index + 1;
                // Example: images of size 5 starting at index 2 uploads positions 2, 3 and 4. The
                // success for position 4 moves index to 5, ends the chain, refreshes the grid and
                // closes the loading dialog.
                if (index < images.size()) {
                    RequestUtils.uploadImgs(ctx, images.get(index), new StringUploadBaseCallBack(PictureConfig.CHOOSE_REQUEST));
                } else {
                    //全部上传完毕
                    mPhotoAdapter.setList(mSelectList);
                    mPhotoAdapter.notifyDataSetChanged();
                    StyledDialogUtils.getInstance().dismissLoading();
                }
                // The id of the picture that just finished is appended after the next upload has
                // been started.
                mPicIds.add(bean.getId());
            } else if (requestCode == LICENSE_IMG) {
                // The view shows the returned path, and certificate_img keeps the id that submit
                // sends.
                ImageUtils.getPic(bean.getPath(), riv_license, ctx, 0);
                certificate_img = bean.getId();
            }

        }

        @Override
        public void onError(int code, String msg) {
            // Shows the server message. For promotional pictures it also closes the loading
            // dialog, and no further upload starts.
            toast(msg);
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure shows no message. For promotional pictures it only closes the
            // loading dialog, ending the chain.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        }
    }

    /**
     * Asks whether to discard the edits. Confirming finishes only this screen, and cancelling
     * keeps editing.
     */
    private void canCelPop() {
        HistoryDeletePop mPop = new HistoryDeletePop(this, "是否放弃此次编辑？", "2");
        mPop.dialog();
        mPop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
            @Override
            public void ok() {
                finish();
            }

            @Override
            public void cancel() {

            }
        });

    }


    /********
     * 点击两次退出
     *******/
    private long exitTime = 0;

    /**
     * 返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press more than 2000 ms after the recorded time shows the discard dialog and
        // records the time. A press within 2000 ms finishes every activity. For example, presses
        // at 0 and 1500 ms close the app, while a second press at 2500 ms shows the dialog again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                canCelPop();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityUtils.finishAllActivities();
            }
            // Returning true consumes the key, so the default back handling, which would finish
            // this screen, does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
