/*
 * Bottom-sliding popup that displays a phone code, a WeChat code and a service-time text passed to
 * its constructor, and lets the user copy either code. The texts are set once at construction. The
 * copy buttons read the codes back from the TextViews, so they copy exactly what is shown, and
 * then show a toast. Only the close icon dismisses the popup.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

public class JianLiKuFuPoP extends BasePopupWindow {

    @BindView(R.id.tvCodePhone)
    TextView tvCodePhone;
    @BindView(R.id.tvCodeWeChat)
    TextView tvCodeWeChat;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;

    public JianLiKuFuPoP(Context context, String wechatCode, String phoneCode, String serviceTime) {
        super(context);
        setContentView(R.layout.pop_jianlikefu);
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        tvCodePhone.setText(phoneCode);
        tvCodeWeChat.setText(wechatCode);
        tvServiceTime.setText(serviceTime);
    }

    @OnClick({R.id.tvPhoneCopy, R.id.imgClose, R.id.tvWechatCopy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            case R.id.tvPhoneCopy:
                // Copying leaves the popup open, so the user can copy the other code as well.
                Utils.CopyContent(getContext(), tvCodePhone.getText().toString());
                ToastUtils.show(getContext(), "复制成功");
                break;
            case R.id.tvWechatCopy:
                Utils.CopyContent(getContext(), tvCodeWeChat.getText().toString());
                ToastUtils.show(getContext(), "复制成功");
                break;
        }
    }
}
