/*
 * Centred-style popup with a text field for entering a WeChat ID. Cancel just closes it. Confirm
 * passes the trimmed text to the listener, but only when that text is not empty.
 */
package com.tencent.qcloud.tim.uikit.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

public class SystemInputPop extends BasePopupWindow implements View.OnClickListener {
    private TextView btn_cancel,btn_confirm,tv_title;
    private EditText edt_content;

    public SystemInputPop(Context context) {
        // The width leaves 110dp of screen free; on a 1080px-wide screen at density 3 that gives
        // 1080 - 330 = 750px.
        super(context, Utils.getScreenWidth(context)-Utils.dip2px(context,110), 0);
        setContentView(R.layout.sys_input_pop);
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        // The buttons and title use ids from the uikit R class, while edt_content uses the app's R
        // class.
        btn_cancel = getContentView().findViewById(com.tencent.qcloud.tim.uikit.R.id.btn_cancel);
        btn_confirm = getContentView().findViewById(com.tencent.qcloud.tim.uikit.R.id.btn_confirm);
        tv_title = getContentView().findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_title);
        edt_content = getContentView().findViewById(R.id.edt_content);
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

    }

    private SystemInputPop.OnConfirmListener onConfirmListener;

    public interface OnConfirmListener{
        void onConfirm(String content);
    }


    public SystemInputPop setOnConfirmListener(SystemInputPop.OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i==com.tencent.qcloud.tim.uikit.R.id.btn_cancel) {
            dismiss();
        } else if (i==com.tencent.qcloud.tim.uikit.R.id.btn_confirm) {
            // Input is trimmed, so text made only of spaces counts as empty.
            String content = edt_content.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.toastShortMessage("请输入微信号");
                // Returning here keeps the popup open so the user can fix the input.
                return;
            }
            if (onConfirmListener!=null) {
                onConfirmListener.onConfirm(content);
            }
            dismiss();
        }
    }

}
