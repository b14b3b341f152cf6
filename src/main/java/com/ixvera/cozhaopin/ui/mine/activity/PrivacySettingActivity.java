/*
 * Shows and changes the setting that hides the user's talent info from employers, as a toggle
 * image on a screen that also links to the not-allowed-to-look list. initData loads the user info
 * and sets the value field and the image from its is_job_hide flag. A tap on the toggle posts the
 * opposite state, and only a success reply stores it in value and swaps the image. value thus
 * mirrors the last state known from the server: 1 shows the open image and anything else the
 * closed one.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * @Description: 隐私设置
 */
public class PrivacySettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_privacy;
    }

    @Override
    protected String getActTitle() {
        return "隐私设置";
    }

    @BindView(R.id.checkOpen)
    ImageView checkOpen;
    /**
     * Starts at 0, so a tap before the first load asks to set 1.
     */
    private int value = 0;

    @Override
    protected void initData() {
        getData();
    }

    @OnClick({R.id.lyNotAllowLook, R.id.checkOpen})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.lyNotAllowLook://不允许他看我的人才信息
                MyApplication.openActivity(this, NotAllowLookActivity.class);
                break;
            case R.id.checkOpen://人才信息对雇主屏蔽

                // The request always sends the flip of the current field: 0 gives 1, and any other
                // value, such as 1, gives 0. The field changes only in the success callback, so
                // taps made before a reply all send the same value.
                if (value == 0) {
                    setPinBi(1);
                } else {
                    setPinBi(0);
                }
                break;
        }
    }


    /***
     * 猎头信息
     */
    private void getData() {
        // Posts to USER_INFO with no parameters and parses the reply into HunterInfoBean. The
        // error and failure callbacks do nothing, so on those paths value is left as it was and
        // the image keeps whatever the layout shows.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_INFO)
                .post()
                .json()
                .build()
                .notEnqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        HunterInfoBean userInfo = JSONUtils.jsonString2Bean(data, HunterInfoBean.class);
                        // A reply that does not parse leaves both the field and the image
                        // unchanged.
                        if (userInfo == null)
                            return;
                        value = userInfo.getIs_job_hide();
                        if (value == 1) {
                            checkOpen.setBackgroundResource(R.mipmap.img_open_status);
                        } else {
                            checkOpen.setBackgroundResource(R.mipmap.img_blue_close);
                        }
                    }
                });
    }

    /***
     * 设置屏蔽信息
     *
     * @param value
     */
    private void setPinBi(int value) {
        // On success the field is set from this argument, so it matches what the server stored.
        RequestUtils.setUserInfo(ctx, value, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                // Server errors are shown as a toast, while network failures are ignored and leave
                // the field and image as they were.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(String data, String msg) {
                toast("设置成功");
                // The parameter shadows the field, so the qualified name is needed to update the
                // field; a bare assignment would only change the parameter.
                PrivacySettingActivity.this.value = value;
                if (value == 1) {
                    checkOpen.setBackgroundResource(R.mipmap.img_open_status);
                } else {
                    checkOpen.setBackgroundResource(R.mipmap.img_blue_close);
                }
            }
        });
    }


    /**
     * 修改设置默认简历
     *
     * @param option
     */
    private void setResumeStatus(String option) {
        // Posts option to SET_RESUME_DEFAULT with all callbacks empty, so the result has no effect
        // on this screen.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SET_RESUME_DEFAULT)
                .addParam("option", option)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(String data, String msg) {

                    }
                });
    }
}
