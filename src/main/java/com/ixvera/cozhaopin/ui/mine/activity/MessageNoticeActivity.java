/*
 * A notification settings screen with one toggle image: each tap flips ifOpen between "0" and "1"
 * and swaps the image to match.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;

public class MessageNoticeActivity extends BaseActivity {
    @BindView(R.id.imgButton)
    ImageView imgButton;
    /**
     * Starts empty, so the first tap takes the else branch: "" becomes "0" with the closed image,
     * and the next tap turns "0" into "1" with the open image.
     */
    private String ifOpen = "";

    @OnClick({R.id.imgButton})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.imgButton:
                if (ifOpen.equals("0")) {
                    imgButton.setBackgroundResource(R.mipmap.img_open_status);
                    ifOpen = "1";
                } else {
                    ifOpen = "0";
                    imgButton.setBackgroundResource(R.mipmap.img_blue_close);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        initTitle("消息通知");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_messagenotice;
    }

}
