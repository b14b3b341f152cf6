/*
 * Identity-verification form: the user enters an ID number and a name, uploads front and back ID
 * photos, and sends everything through RequestUtils.setUserInfo. Tapping a photo opens an upload
 * dialog tagged with a request code. onActivityResult uploads the picked image, and
 * StringBaseCallBack stores the returned path in idFontUrl or idBackUrl. submit will not send
 * until both paths are set, either by upload or by prefill from a HunterInfoBean in the intent.
 */
package com.ixvera.cozhaopin.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.UploadImgBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.ixvera.cozhaopin.utils.DialogUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.luck.lib.camerax.utils.DoubleUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 提交信息
 */
public class SubmitAuthActivity extends BaseActivity {
    private static final String TAG = SubmitAuthActivity.class.getCanonicalName();

    @BindView(R.id.edt_card_code)
    EditText edtCardCode;
    @BindView(R.id.iv_front)
    RoundedImageView ivFront;
    @BindView(R.id.iv_back)
    RoundedImageView ivBack;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edt_name)
    EditText edt_name;

    /**
     * These request codes are shared by the upload dialogs, onActivityResult and
     * StringBaseCallBack to tell which side of the card an image belongs to, so they must stay
     * distinct.
     */
    private final static int IDCARD_FRONT_IMG = 0x01;
    private final static int IDCARD_BACK_IMG = 0x02;

    /**
     * Server paths of the front and back images; submit treats a null or empty value as not
     * uploaded.
     */
    private String idFontUrl;
    private String idBackUrl;

    private HunterInfoBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_submit;
    }

    @Override
    protected String getActTitle() {
        return "认证资料";
    }

    @Override
    protected void initData() {
        // The bean arrives as a Serializable extra under the key "bean"; without it the form
        // starts empty, and both photos must be uploaded.
        bean = (HunterInfoBean) getIntent().getSerializableExtra("bean");
        if (bean != null && !Utils.isEmpty("" + bean)) {
            edtCardCode.setText(bean.getIdent());
            // Prefilled paths count as uploaded, so resubmitting without picking new photos sends
            // the stored ones.
            idFontUrl = bean.getIdent_img();
            idBackUrl = bean.getIdent_img_font();
            ImageUtils.getPic(bean.getIdent_img(), ivFront, ctx, R.mipmap.img_add);
            ImageUtils.getPic(bean.getIdent_img_font(), ivBack, ctx, R.mipmap.img_add);
            edt_name.setText(bean.getReal_name());
        }
    }

    @OnClick({R.id.iv_front, R.id.iv_back, R.id.btn_submit})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
                // The request code given to the listener is the one onActivityResult later matches
                // to route the picked image.
                DialogUtils.showDialogUpload(ctx, new DialogUtils.MyOnSelectListener(ctx, IDCARD_FRONT_IMG));
                break;
            case R.id.iv_back:
                DialogUtils.showDialogUpload(ctx, new DialogUtils.MyOnSelectListener(ctx, IDCARD_BACK_IMG));
                break;
            case R.id.btn_submit:

                // Drops a tap that comes too soon after the previous one, so one press cannot send
                // two submissions.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * Validates the ID number, then the name, then both photo paths, toasting the first missing
     * item and returning. Only the ID number is trimmed; the name is checked and sent as typed.
     */
    private void submit() {
        String cardCode = edtCardCode.getText().toString().trim();
        if (TextUtils.isEmpty(cardCode)) {
            toast("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(edt_name.getText().toString())){
            toast("请输入身份证件姓名");
            return;
        }
        if (TextUtils.isEmpty(idFontUrl) || TextUtils.isEmpty(idBackUrl)) {
            toast("请上传身份证正反面照片");
            return;
        }
        RequestUtils.setUserInfo(ctx, cardCode,edt_name.getText().toString(), idFontUrl, idBackUrl, new StringResumeBaseCallBack());
    }

    /**
     * Handles the submission reply: success opens the confirmation popup, a server error toasts
     * the server's message, and a transport failure toasts a generic network message.
     */
    private class StringResumeBaseCallBack extends BaseCallBack {
        @Override
        public void onSuccess(Object data, String msg) {
            showSucPop("", "实名认证提交成功");
        }

        @Override
        public void onError(int code, String msg) {
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            toast("网络错误，请稍后重试");
        }
    }

    /**
     * The popup is centred, its cancel button is hidden and outside taps are ignored, so
     * confirming is the only way out. Given the empty cancel text from the success callback,
     * confirming finishes the activity.
     */
    private void showSucPop(String cancel, String content) {
        new SystemPop(ctx).setContent(content)
                .setNagtive(cancel)
                .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (TextUtils.isEmpty(cancel)) {
                            finish();//关闭页面
                        }
                    }
                }).hideCancel()
                .setPopupGravity(Gravity.CENTER).setOutSideTouchable(false).setOutSideDismiss(false)
                .showPopupWindow();
    }

    /**
     * A null intent returns before any upload. Only the first selected item is used, and its
     * compressed path, not the original, is uploaded; any other request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
        LocalMedia media = result.get(0);
        Log.d(TAG, media.getPath() + ":" + media.getCompressPath());
        if (requestCode == IDCARD_FRONT_IMG) {
            RequestUtils.uploadImg(ctx, media.getCompressPath(), new StringBaseCallBack(IDCARD_FRONT_IMG));
        } else if (requestCode == IDCARD_BACK_IMG) {
            RequestUtils.uploadImg(ctx, media.getCompressPath(), new StringBaseCallBack(IDCARD_BACK_IMG));
        }
    }

    /**
     * Handles one upload reply; the request code given to the constructor decides which preview
     * and which path field the result updates.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {

        private int requestCode;

        public StringBaseCallBack(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSuccess(String data, String msg) {
            // The reply is parsed as a JSON list of UploadImgBean; if the list is empty nothing
            // changes, and the earlier path and preview remain.
            List<UploadImgBean> list = JSONUtils.jsonString2Beans(data, UploadImgBean.class);
            if (Util.isEmpty(list)) {
                return;
            }
            UploadImgBean imgBean = list.get(0);
            // Only the first entry's path is kept; a front-side reply with two entries stores just
            // the first in idFontUrl.
            if (requestCode == IDCARD_FRONT_IMG) {
                //正面
                ImageUtils.getPic(imgBean.getPath(), ivFront, ctx, 0);
                idFontUrl = imgBean.getPath();
            } else if (requestCode == IDCARD_BACK_IMG) {//反面
                ImageUtils.getPic(imgBean.getPath(), ivBack, ctx, 0);
                idBackUrl = imgBean.getPath();
            }
        }

        @Override
        public void onError(int code, String msg) {
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // A failed upload leaves the stored path unchanged, so submit still blocks if that
            // side was never set.
            toast("图片上传失败，请重试");
        }
    }


}
