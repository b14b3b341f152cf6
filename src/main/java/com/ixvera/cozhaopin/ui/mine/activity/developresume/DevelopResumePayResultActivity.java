/*
 * Shows the WeChat QR image and WeChat id passed in as the extras "imgUrl" and "wechat". One
 * button copies the id to the clipboard and the other closes the screen. A PAY_SUCCESS event is
 * sent to any listener as soon as the screen fills in.
 */
package com.ixvera.cozhaopin.ui.mine.activity.developresume;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown after paying for resume development ("team" or "simple"): the service's WeChat QR code
 * and WeChat id to contact. Event PAY_SUCCESS closes the order screen.
 */
public class DevelopResumePayResultActivity extends BaseActivity {
    @BindView(R.id.imgCode)
    ImageView imgCode;
    @BindView(R.id.tvWechat)
    TextView tvWechat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_develop_resume_pay_result;
    }

    @Override
    protected String getActTitle() {
        return "支付结果";
    }

    @Override
    protected void initData() {
        // Both extras are used as given; nothing here checks them for null.
        ImageUtils.getPic(getIntent().getStringExtra("imgUrl"), imgCode, this);
        tvWechat.setText(getIntent().getStringExtra("wechat"));
        // Sent while the result first shows, before the user taps anything.
        EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.PAY_SUCCESS));
    }

    @OnClick({R.id.tvCopy, R.id.tvFinish})
    public void onViewClicked(View view) {
        // Only tvCopy and tvFinish are bound to this method, so any id other than tvCopy means
        // tvFinish and closes the screen.
        if (view.getId() == R.id.tvCopy) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the text now on screen, which is the "wechat" extra. The "wechat" label is
            // only the clip's description.
            cm.setPrimaryClip(ClipData.newPlainText("wechat", tvWechat.getText().toString()));
            ToastUtils.show(this, "复制成功");
        } else {
            finish();
        }
    }
}
