/*
 * Lets the user bind an Alipay or WeChat withdrawal account in three steps: request an SMS code,
 * upload a payment QR image, and enter the real name. The "type" extra picks the account kind for
 * the titles, the prefill lookup and the final request. A QR image goes from the upload dialog to
 * onActivityResult, then to an upload whose callback stores the returned path and id. Submit
 * checks the code, the path and the name in that order before posting. The code countdown timer is
 * held in a field so onDestroy can cancel it.
 */
package com.ixvera.cozhaopin.ui.mine.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.UploadImgBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.mine.bean.BindAccountInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.ixvera.cozhaopin.utils.DialogUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 绑定提现账号
 */
public class BindWithdrawAccountActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_bind_mobile)
    TextView tv_bind_mobile;
    @BindView(R.id.tv_qr_Type)
    TextView tv_qr_Type;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_bind_type)
    TextView tv_bind_type;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_code)
    EditText ed_code;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * 账户类型 1 = 支付宝 2 = 微信
     **/
    String account_type = "";
    /**
     * Read from the account only when the get-code button is pressed.
     */
    private String phone = "";
    /**
     * Set once a code is sent and null until then, which onDestroy checks.
     */
    private CountDownTimer mCountDownTimer;
    HunterInfoBean bean;
    /**
     * Request code used both for the image picker and for the upload callback that handles its
     * result.
     */
    public static final int HEAD_IMG = 1;//上传二维码图片
    /**
     * Set only by a successful upload on this screen, not by the prefill, and submit refuses to
     * proceed while it is empty.
     */
    private String imgUrl = "";
    /**
     * Server id of the uploaded image; submit sends this id, not the path, as "qrcode".
     */
    private String imgUrlId = "";

    @Override
    protected void initData() {
        // The titles below treat "1" as Alipay and any other value as WeChat; the same string goes
        // to the prefill lookup and to the submit request.
        account_type = getIntent().getStringExtra("type");
        iv_share.setBackgroundResource(R.mipmap.img_black_quest);
        // The lookup is asynchronous, so the masked phone line below runs before the reply. That
        // line keeps the first three characters and everything from index 7, so "13800001234"
        // becomes "138****1234". It needs a number of at least seven characters.
        getBindInfo(account_type);
        //获取手机号
        tv_bind_mobile.setText(AccountManger.getInstance().getUserPhone().substring(0, 3) + "****" + AccountManger.getInstance().getUserPhone().substring(7));

        if (account_type.equals("1")) {
            centerTitle.setText("绑定支付宝");
            tv_qr_Type.setText("第二步：上传支付宝收款二维码");
            tv_bind_type.setText("第三步：填写支付宝真实姓名");
        } else {
            centerTitle.setText("绑定微信");
            tv_qr_Type.setText("第二步：上传微信收款二维码");
            tv_bind_type.setText("第三步：填写微信真实姓名");
        }

    }


    @OnClick({R.id.iv_share, R.id.tv_get_code, R.id.tv_submit, R.id.iv_qr_code, R.id.img_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_share://提示按钮
                Bundle bundle = new Bundle();
                bundle.putString("type", "bindRule");
                MyApplication.openActivity(BindWithdrawAccountActivity.this, WithdrawTipsActivity.class, bundle);
                break;
            case R.id.iv_qr_code://二维码
                // The picked image comes back through onActivityResult under HEAD_IMG.
                DialogUtils.showDialogUpload(ctx, new DialogUtils.MyOnSelectListener(ctx, HEAD_IMG));
                break;
            case R.id.tv_get_code://发送验证码
                phone = AccountManger.getInstance().getUserPhone();
                // With no phone on the account, the button does nothing.
                if (!Utils.isEmpty(phone)) {
                    senCode();
                }
                break;
            // Checks run in the order code, QR image, name; the first empty one shows its toast
            // and returns, so each tap shows only one message.
            case R.id.tv_submit://提交数据
                //验证码
                if (ed_code.getText().toString().isEmpty()) {
                    toast("请输入验证码");
                    return;
                }

                //二维码
                if (TextUtils.isEmpty(imgUrl)) {
                    toast("请添加二维码");
                    return;
                }
                //姓名
                String trueName = ed_name.getText().toString();
                if (TextUtils.isEmpty(trueName)) {
                    toast("请输入姓名");
                    return;
                }
                // The name is not trimmed, so a name of only spaces passes the empty check.
                submit(trueName, imgUrlId, account_type, ed_code.getText().toString());
                break;


        }
    }


    private void senCode() {
        RequestUtils.getCode(ctx, phone, 6, "", new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                toast("验证码已成功发送");
                // The countdown starts only after the server confirms, so a failed send leaves the
                // button usable for another try.
                mCountDownTimer = RequestUtils.startCountDown(ctx, tv_get_code);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("验证码发送失败，请检查网络");
            }
        });
    }


    private void submit(String trueName, String qrCode, String accountType, String code) {
        // Posts the name, image id, account type and code as JSON; on error the screen stays open
        // with the form intact.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_BINDACCOUNT)
                .addParam("true_name", trueName)
                .addParam("qrcode", qrCode)
                .addParam("account_type", accountType)
                .addParam("code", code)
                .post()
                .json()
                .build().enqueue(ctx,
                new BaseCallBack() {

                    @Override
                    public void onSuccess(Object o, String msg) {
                        toast("绑定成功");
                        // The screen closes only on success.
                        finish();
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


    private void getBindInfo(String typr) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_BINDACCOUNT_INFO)
                .addParam("account_type", typr)//1 = 支付宝 2 = 微信
                .post()
                .json()
                .build().enqueue(ctx,
                new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // Prefills the image and the name only when a QR code is already stored;
                        // otherwise the form stays blank.
                        BindAccountInfoBean bean = JSONUtils.jsonString2Bean(json, BindAccountInfoBean.class);
                        if (!Utils.isEmpty(bean.getQrcode())){
                            ImageUtils.getPic(bean.getQrcode(), iv_qr_code, ctx, 0);
                            ed_name.setText(bean.getTrue_name());
                        }

                    }

                    // Lookup errors and network failures are ignored, leaving the form empty for a
                    // new binding.
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data there is nothing to read, so the method returns.
        if (data == null) {
            return;
        }
        if (requestCode == HEAD_IMG) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Only the first selected item is used, and its compressed file path is what gets
            // uploaded.
            LocalMedia media = selectList.get(0);
            RequestUtils.uploadImg(ctx, media.getCompressPath(), new StringBaseCallBack(HEAD_IMG));

        }
    }

    /**
     * Carries the request code into the upload reply so the reply can tell which image slot it
     * fills; HEAD_IMG is the only slot here.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {
        private int requestCode;

        public StringBaseCallBack(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSuccess(String json, String msg) {
            List<UploadImgBean> imgs = JSONUtils.jsonString2Beans(json, UploadImgBean.class);
            // The reply is parsed as a list; an empty result changes nothing.
            if (Util.isEmpty(imgs)) {
                return;
            }
            UploadImgBean bean = imgs.get(0);
            // Preview, path and id are updated together so that submit sees a consistent image.
            if (requestCode == HEAD_IMG) {
                ImageUtils.getPic(bean.getPath(), iv_qr_code, ctx, 0);
                imgUrl = bean.getPath();
                imgUrlId = bean.getId();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from ticking into the button of a destroyed screen.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindwithdrawaccount;
    }
}
