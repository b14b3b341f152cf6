/*
 * Pop-up that binds a phone number to the openid, nikeName and headimgurl handed to its
 * constructor. Tapping the code text asks the server for a verification code for the typed number
 * and, on success, starts a countdown on that text. Tapping submit checks the number and the code,
 * then sends them with the stored values through RequestUtils.bindWx. A successful reply is parsed
 * into a RegisterBean, passed to the OnBindListener and followed by dismissal. Views are bound by
 * ButterKnife, so the layout must be set before binding.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.RegisterBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

import razerdp.basepopup.BasePopupWindow;

public class BindPhonePop extends BasePopupWindow {

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.edt_login_account)
    EditText edtLoginAccount;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private String openid;
    private String nikeName;
    private String headimgurl;
    private String utype;
    private BindPhonePop.OnBindListener listener;

    public BindPhonePop(Context context, String openid,String nikeName,String headimgurl, OnBindListener listener) {
        // Width is the screen width minus 38dp on each side; on a 1080px screen at density 3 that
        // is 1080 - 114 * 2 = 852px.
        super(context, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 38) * 2, 0);
        setContentView(R.layout.bind_phone_pop);
        // Binding looks views up in the content view, so it must come after setContentView; the
        // click routing below depends on it.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        this.openid=openid;
        this.nikeName=nikeName;
        this.headimgurl=headimgurl;
        this.listener = listener;
    }

    /**
     * All three ids reach this method through BindPhonePop_ViewBinding, which wraps each view in a
     * debouncing click listener.
     */
    @OnClick({ R.id.iv_cancel,  R.id.tv_get_verification_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_get_verification_code:
                getVerificationCode();
                break;

            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String phone = edtLoginAccount.getText().toString().trim();
        // Checks run in order: empty number, number format, then empty code; the first failure
        // shows a toast and no request is sent.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(getContext(), getContext().getString(R.string.enter_the_phone_number));
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {

            ToastUtils.show(getContext(), "请输入正确的手机号");
            return;
        }
        String code = edtVerificationCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(getContext(), "请输入验证码");
            return;
        }
        RequestUtils.bindWx(getContext(), openid, nikeName, phone, code, headimgurl,utype, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                RegisterBean bean = JSONUtils.jsonString2Bean(data, RegisterBean.class);
                // A reply that cannot be parsed leaves the pop open and the listener uncalled.
                if (bean == null) return;
                if (listener != null) {
                    listener.onBind(bean);
                }
                dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(int code, String msg) {
                // Server-side errors show the returned message and keep the pop open for another
                // try.
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        // Only emptiness is checked before asking for a code; the format check happens in submit.
        String phone = edtLoginAccount.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(getContext(), getContext().getString(R.string.enter_the_phone_number));
            return;
        }
        RequestUtils.getCode(getContext(), phone, 3, "", new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(getContext(), "网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(String data, String msg) {
                // The countdown starts only after the request succeeds; network failures and error
                // replies just show a toast.
                RequestUtils.startCountDown(getContext(), tvGetVerificationCode);

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(getContext(), msg);
            }
        });
    }public interface OnBindListener {
        /**
         * Called with the parsed RegisterBean after a successful bind, before the pop dismisses.
         */
        void onBind(RegisterBean bean);
    }
}
