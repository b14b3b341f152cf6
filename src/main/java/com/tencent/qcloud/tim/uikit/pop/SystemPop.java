/*
 * Confirmation popup with a title, message text and two buttons. The chained setters fill in the
 * views found in the constructor and return the popup. Both buttons close it after telling the
 * optional listener which one was pressed.
 */
package com.tencent.qcloud.tim.uikit.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout.Utils;
import com.tencent.qcloud.tim.uikit.R;

import razerdp.basepopup.BasePopupWindow;

public class SystemPop extends BasePopupWindow implements View.OnClickListener {
    private TextView btn_cancel,btn_confirm,tv_title,tv_content;
    private View viewLine;

    public SystemPop(Context context) {
        // Same width as SystemInputPop: the screen width minus 110dp.
        super(context, Utils.getScreenWidth(context)-Utils.dip2px(context,110), 0);
        setContentView(R.layout.auth_state_pop);
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        btn_cancel = getContentView().findViewById(R.id.btn_cancel);
        btn_confirm = getContentView().findViewById(R.id.btn_confirm);
        tv_title = getContentView().findViewById(R.id.tv_title);
        tv_content = getContentView().findViewById(R.id.tv_content);
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

    }

    private OnConfirmListener onConfirmListener;

    public SystemPop hideCancel() {

        this.btn_cancel.setVisibility(View.GONE);
        return this;
    }

    public SystemPop setTitle(String title) {
        this.tv_title.setText(title);
        return this;
    }

    public SystemPop setContent(String content) {
        tv_content.setText(content);
        return this;
    }

    public SystemPop setNagtive(String text) {
        // Null or empty text hides the cancel button, and any other text shows it.
        btn_cancel.setVisibility(TextUtils.isEmpty(text)?View.GONE:View.VISIBLE);
        btn_cancel.setText(text);
        return this;
    }

    public SystemPop setPositive(String text) {
        btn_confirm.setText(text);
        return this;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_cancel) {
            // Cancel notifies onCanCel only when a listener is set; the popup closes either way.
            if (onConfirmListener != null) {
                onConfirmListener.onCanCel();
            }
            dismiss();
        } else if (i == R.id.btn_confirm) {
            // The listener runs before the popup is dismissed, so it can open a follow-up popup,
            // as the exchange holder does.
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
                dismiss();
            }
            dismiss();

        }
    }

    public SystemPop setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    public interface OnConfirmListener{
        void onConfirm();
        /**
         * onCanCel has an empty default, so callers need to implement only onConfirm.
         */
        default void onCanCel() {}
    }
}
