/*
 * Shows an invite screen. The caller's name and avatar come from intent extras, and one POST to
 * the invite-share endpoint fills the QR image and the invite-code text. The parsed response is
 * kept in bean, which both the share popup and the image save need; neither does anything until
 * the request has succeeded. Saving downloads the image built from bean's code on a pool thread,
 * asks for image permission, then closes the loading dialog and shows a tip on the UI thread.
 * Tapping the code text copies it to the clipboard.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.mine.adapter.SharePop;
import com.ixvera.cozhaopin.ui.mine.bean.InviteShareBean;
import com.ixvera.cozhaopin.utils.DownloadPicThread;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Utils;
import com.kongzue.dialog.v3.TipDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

public class InviteRegActivity extends BaseActivity {

    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.btn_share)
    TextView btnShare;
    @BindView(R.id.ly)
    RelativeLayout ly;
    @BindView(R.id.imgHeader)
    RoundedImageView imgHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCode)
    TextView tvCode;
    /**
     * Stays null until StringBaseCallBack.onSuccess parses a response; showSharePop and
     * SendDownImgThread return early while it is null, so taps made before the request finishes
     * are ignored.
     */
    private InviteShareBean bean;
    private String name, img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg_invite;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected String getActTitle() {
        return "邀请注册";
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the caller did not put these extras; img is stored as
        // the preference photo before the header loads it.
        name = getIntent().getStringExtra("name");
        img = getIntent().getStringExtra("img");
        MyApplication.mPreferenceProvider.setPhoto(img);
        ImageUtils.getPic(img, imgHeader, ctx, R.mipmap.ic_default_header);
        tvName.setText(name);
        // The request is asynchronous, so ivCode and tvCode are filled later by the callback,
        // after the header views set above.
        getData();
    }

    // 获取分享信息
    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INVITE_SHARE)
                .post().json().build().enqueue(ctx, new StringBaseCallBack());
    }

    @OnClick({R.id.btn_share, R.id.btn_save, R.id.tvCode})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                showSharePop();
                break;
            case R.id.btn_save:
                SendDownImgThread();
                break;
            case R.id.tvCode:
                // tvCode is only set by a successful response, so before that the text is empty
                // and the tap copies nothing.
                if (!Utils.isEmpty(tvCode.getText().toString())) {
                    Utils.copyContent(this, tvCode.getText().toString());
                    ToastUtils.show(this, "复制成功");
                }
                break;
        }
    }

    private void SendDownImgThread() {
        if (bean == null) {
            return;
        }
        // The loading dialog opened here is closed only inside the listener callbacks below, once
        // the download finishes one way or the other.
        StyledDialogUtils.getInstance().loading(this);
        ThreadPoolUtils.newInstance().execute(new DownloadPicThread(ctx, NetUrlUtils.createPhotoUrl(bean.getCode()), new DownloadPicThread.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // The dialog updates are posted through runOnUiThread because they touch views,
                // and they happen only when requestImagePermission invokes its callback.
                PermissionTool.getInstance().requestImagePermission(InviteRegActivity.this, () -> ctx.runOnUiThread(() -> {
                            StyledDialogUtils.getInstance().dismissLoading();
                            StyledDialogUtils.getInstance().dismissLoading();
                            TipDialog.show((AppCompatActivity) ctx, "保存成功", TipDialog.TYPE.SUCCESS);
                        }
                ));
            }

            @Override
            public void onDownloadFailed() {

                // The failure branch skips the permission request and reports the error straight
                // away on the UI thread.
                ctx.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyledDialogUtils.getInstance().dismissLoading();
                        StyledDialogUtils.getInstance().dismissLoading();
                        TipDialog.show((AppCompatActivity) ctx, "保存失败", TipDialog.TYPE.ERROR);
                    }
                });
            }
        }));
    }

    // 分享好友
    private void showSharePop() {
        if (bean == null) {
            return;
        }

        SharePop pop = new SharePop(ctx, bean);
        pop.setPopupGravity(Gravity.BOTTOM);
        pop.showPopupWindow();
    }

    /**
     * The response handler for getData: onError shows the server's message, and onFailure does
     * nothing, so the QR image and code keep their defaults.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {
        @Override
        public void onError(int code, String msg) {
            toast(msg);
        }

        @Override
        public void onSuccess(String data, String msg) {
            // If parsing yields null, bean stays null and share and save keep returning early.
            // bean.getCode() serves as the image source here and, through createPhotoUrl, as the
            // source of the saved image.
            bean = JSONUtils.jsonString2Bean(data, InviteShareBean.class);
            if (bean == null) {
                return;
            }
            ImageUtils.getPic(bean.getCode(), ivCode, ctx, R.mipmap.default_pic);
            tvCode.setText(bean.getInvite_code());
        }

        @Override
        public void onFailure(Call call, IOException e) {
        }
    }
}
