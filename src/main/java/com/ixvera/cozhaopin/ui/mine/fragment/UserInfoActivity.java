/*
 * Edits the user's profile: avatar, name, sex and birthday. initData loads the current profile
 * through RequestUtils.getUserInfo, and initUI fills the form and seeds headImgUrl and sex.
 * Tapping the header opens an upload dialog with HEAD_IMG as the request code. onActivityResult
 * uploads the picked image, and StringBaseCallBack stores the returned path in headImgUrl. The sex
 * popup writes sex, and the birth popup writes the birthday TextView, whose text is the birthday
 * value. submit checks these values and sends them with updatePersonalMsg; on success it flags the
 * profile as filled and closes.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.UploadImgBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.BirthDatePop;
import com.ixvera.cozhaopin.pop.EduPop;
import com.ixvera.cozhaopin.pop.SexPop;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.ixvera.cozhaopin.utils.DialogUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的资料
 */
public class UserInfoActivity extends BaseActivity {
    /***
     * 上传图片code*/
    public static final int HEAD_IMG = 1;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.ll_choose_sex)
    LinearLayout llChooseSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.riv_header)
    CircleImageView rivHeader;
    @BindView(R.id.tv_Id)
    TextView tv_Id;
    //生日
    @BindView(R.id.ll_choose_birth)
    LinearLayout ll_choose_birth;
    /**
     * Its text is the birthday value itself. initUI and the date popup write it, and submit checks
     * and sends whatever it shows.
     */
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    /****
     * 头像url*/
    private String headImgUrl;
    /***
     * 性别
     * 1男
     * 2女
     * 其他不限*/
    private String sex;
    private String eduId;

    private EduPop eduPop;
    /**
     * Created on first use in showSexPop and reused on later taps.
     */
    private SexPop sexPop;

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // A success whose body parses to null returns without touching the form. Errors and
        // network failures only show a toast.
        RequestUtils.getUserInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                HunterInfoBean infoBean = JSONUtils.jsonString2Bean(data, HunterInfoBean.class);
                if (infoBean == null) {
                    return;
                }
                initUI(infoBean);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(UserInfoActivity.this, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(UserInfoActivity.this, "网络异常，资料加载失败");
            }
        });
    }

    private void initUI(HunterInfoBean infoBean) {
        ImageUtils.getPic(infoBean.getUser_photo(), rivHeader, ctx, R.drawable.default_head);
        // Seeding headImgUrl from the server lets a user who uploads no new photo still pass the
        // avatar check in submit.
        headImgUrl = infoBean.getUser_photo();
        edtName.setText(infoBean.getReal_name());
        // Any sex code other than 1 is labelled 女 here. sex keeps the raw code, so submit sends
        // back the value the server returned.
        tvSex.setText(infoBean.getSex() == 1 ? "男" : "女");
        sex = "" + infoBean.getSex();
        tv_Id.setText(infoBean.getUid() + "");
        tv_birthday.setText(infoBean.getBirth());
    }

    @OnClick(value = {R.id.ll_header, R.id.ll_choose_sex, R.id.btn_save,R.id.ll_choose_birth})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.ll_header:
                // The dialog's listener gets HEAD_IMG as the request code, and onActivityResult
                // matches that code to start the upload.
                DialogUtils.showDialogUpload(ctx, new DialogUtils.MyOnSelectListener(ctx, HEAD_IMG));
                break;
            case R.id.ll_choose_sex:
                showSexPop();
                break;
            case R.id.ll_choose_birth:
                BirthDatePop birthDatePop=new BirthDatePop(this,new BirthDatePop.OnClickListener() {
                    @Override
                    public void confirm(int year, int month, int day) {
                        // The date is written without zero padding: year 1990, month 5 and day 3
                        // give 1990-5-3, and submit sends that text unchanged.
                        tv_birthday.setText(year+"-"+month+"-"+day);
                    }
                });
                birthDatePop.setPopupGravity(Gravity.BOTTOM);
                birthDatePop.showPopupWindow();
                break;
            case R.id.btn_save:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // The checks run in the order avatar, name, sex, birthday. The first one that fails shows
        // its toast and nothing is sent. The name is trimmed, so a name of only spaces counts as
        // empty.
        String name = edtName.getText().toString().trim();
        if (StringUtils.isEmpty(headImgUrl)) {
            ToastUtils.show(this, "请上传头像");
            return;
        }
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show(this, "请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(sex)) {
            ToastUtils.show(this, "请选择性别");
            return;
        }

        if (StringUtils.isEmpty(tv_birthday.getText().toString())){
            ToastUtils.show(this,"请选生日");
            return;
        }

        RequestUtils.updatePersonalMsg(ctx, headImgUrl, name, sex, tv_birthday.getText().toString(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(UserInfoActivity.this, "保存成功");
                // The account is marked as having filled in its info before the screen closes.
                AccountManger.getInstance().setIfFillInfo("1");
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(UserInfoActivity.this, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(UserInfoActivity.this, "网络异常，保存失败");
            }
        });
    }




    private void showSexPop() {
        if (sexPop == null) {
            // The list is built once, with the man label first and the woman label second. The
            // popup reports the chosen type code to MyOnClickListener.
            ArrayList<String> sexList = new ArrayList<>();
            sexList.add(getResources().getString(R.string.person_man));
            sexList.add(getResources().getString(R.string.person_woman));
            sexPop = new SexPop(ctx, sexList, new MyOnClickListener());
            sexPop.setPopupGravity(Gravity.BOTTOM);
        }
        sexPop.showPopupWindow();

    }

    private class MyOnClickListener implements SexPop.OnClickListener {
        @Override
        public void confirm(int type) {
            // The code is stored as a string. Types 1 and 2 get their own labels, and any other
            // code shows 不限.
            sex = "" + type;
            if (type == 1) {
                tvSex.setText("男");
            } else if (type == 2) {
                tvSex.setText("女");
            } else {
                tvSex.setText("不限");

            }
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent ends handling here, before any upload.
        if (data == null) {
            return;
        }
        if (requestCode == HEAD_IMG) {
            // Only the first selected item is uploaded, using its compressed file path.
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            RequestUtils.uploadImg(ctx, selectList.get(0).getCompressPath(), new StringBaseCallBack(HEAD_IMG));
        }
    }

    private class StringBaseCallBack extends BaseCallBack<String> {
        /**
         * Request code that decides which field the uploaded path updates. Only HEAD_IMG is
         * handled.
         */
        private int requestCode;

        public StringBaseCallBack(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSuccess(String data, String msg) {
            List<UploadImgBean> list = JSONUtils.jsonString2Beans(data, UploadImgBean.class);
            // An empty result list leaves the current avatar and headImgUrl unchanged.
            if (Util.isEmpty(list)) {
                return;
            }
            UploadImgBean bean = list.get(0);
            if (requestCode == HEAD_IMG) {
                ImageUtils.getPic(bean.getPath(), rivHeader, ctx, 0);
                // The stored path is what submit later sends as the avatar.
                headImgUrl = bean.getPath();
            }
        }

        @Override
        public void onError(int code, String msg) {
            ToastUtils.show(UserInfoActivity.this, msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            ToastUtils.show(UserInfoActivity.this, "网络异常，头像上传失败");
        }
    }

    @Override
    protected String getActTitle() {
        return "我的资料";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_user;
    }

}
