/*
 * Full-screen form that records an interview result. The caller passes an interview id and a type.
 * Type "1" asks for a result text plus an uploaded offer image, and any other type asks only for a
 * rejection reason. A picked image comes back in onActivityResult and is uploaded; the id returned
 * by the upload becomes imgUrl. Confirm checks the fields for the type, then changeState posts the
 * data as JSON, broadcasts DELETER_INTERVIEW_SUCCESS on success, and closes.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.UploadImgBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.utils.DialogUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ChangeInterViewStateActivity extends AppCompatActivity {


    /**
     * Views are found by id in onCreate rather than injected.
     */
    ImageView imgClose;

    TextView tv_confirm;
    EditText edt_comment;
    TextView tvTitle;
    ImageView imgAdd;

    /**
     * Both are read from the starting intent in getData. initUi and the confirm handler call
     * type.equals, so the intent must carry a type extra.
     */
    private String type = "";
    private String id = "";

    /**
     * Request code used for the image pick, and the tag given to StringUploadBaseCallBack.
     * onActivityResult and the callback both compare against it.
     */
    public static final int PASS_BG = 0x01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changeinterviewstate);
        // Stretches the window to match the parent in both directions once the content is set.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        imgClose = findViewById(R.id.imgClose);
        tv_confirm = findViewById(R.id.tv_confirm);
        edt_comment = findViewById(R.id.edt_comment);
        tvTitle = findViewById(R.id.tvTitle);
        imgAdd = findViewById(R.id.imgAdd);
        imgClose.setOnClickListener(view -> {
            finish();
        });
        // getData must run before initUi, which reads type.
        getData();
        initUi();

        tv_confirm.setOnClickListener(view -> {
            // For example, type "1" with text but no uploaded image shows the upload prompt. Type
            // "2" with text goes straight to changeState.
            if (type.equals("1")) {
                if (com.ixvera.cozhaopin.utils.Utils.isEmpty(edt_comment.getText().toString())) {
                    ToastUtils.show(this, "请输入面试结果");
                } else if (com.ixvera.cozhaopin.utils.Utils.isEmpty(imgUrl)) {
                    ToastUtils.show(this, "请上传offer");
                } else {
                    // Integer.valueOf turns the type string into the status number sent to the
                    // server, so the type extra must be numeric.
                    changeState(id, Integer.valueOf(type), edt_comment.getText().toString());
                }

            } else {
                if (com.ixvera.cozhaopin.utils.Utils.isEmpty(edt_comment.getText().toString())) {
                    ToastUtils.show(this, "请输入不录用的理由");
                } else {
                    changeState(id, Integer.valueOf(type), edt_comment.getText().toString());
                }

            }

        });

        imgAdd.setOnClickListener(view -> {
            // Passes PASS_BG, the same value onActivityResult checks as the request code.
            DialogUtils.showDialogUpload(this, new DialogUtils.MyOnSelectListener(this, PASS_BG));
        });

    }

    private void getData() {
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
    }

    private void initUi() {
        if (type.equals("1")) {
            tvTitle.setText("录用信息");
            edt_comment.setHint("请输入面试结果");
            imgAdd.setVisibility(View.VISIBLE);
        } else {
            imgAdd.setVisibility(View.GONE);
            tvTitle.setText("填写信息");
            edt_comment.setHint("请输入不录用的理由");
        }
    }

    /**
     * Server id of the uploaded offer image, set by StringUploadBaseCallBack. It stays null until
     * an upload succeeds.
     */
    public String imgUrl;

    private void changeState(String id, int type, String comment) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // remark and picture are added only when these checks pass. For type "1", the confirm
        // handler has already required both the text and an uploaded image.
        if (!com.ixvera.cozhaopin.utils.Utils.isEmpty("" + comment)) {
            builder.addParam("remark", comment);
        }
        if (!com.ixvera.cozhaopin.utils.Utils.isEmpty("" + imgUrl)) {
            builder.addParam("picture", imgUrl);
        }
        // The id and the numeric status are always sent, as a JSON POST.
        builder.url(NetUrlUtils.INTERVIEW_STATUS)//
                .addParam("id", id)
                .addParam("status", type)//
                .post()//
                .json().build().enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        ToastUtils.show(ChangeInterViewStateActivity.this, "操作成功");
                        // Screens listening for DELETER_INTERVIEW_SUCCESS are told of the change
                        // before this one finishes.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.DELETER_INTERVIEW_SUCCESS));
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


    /**
     * Handles the upload response. code records which pick started the upload, and only PASS_BG
     * updates imgAdd and imgUrl.
     */
    private class StringUploadBaseCallBack extends BaseCallBack<String> {
        private int code;

        public StringUploadBaseCallBack(int code) {
            this.code = code;
        }

        @Override
        public void onSuccess(String data, String message) {
            // The response is a JSON list and only its first entry is used. An empty list leaves
            // the previous image and imgUrl in place.
            List<UploadImgBean> uploadImgBeans = JSONUtils.jsonString2Beans(data, UploadImgBean.class);
            if (Util.isEmpty(uploadImgBeans)) {
                return;
            }
            UploadImgBean uploadImgBean = uploadImgBeans.get(0);
            if (code == PASS_BG) {
                // The path is shown in imgAdd, while the id, not the path, is what changeState
                // sends as picture.
                ImageUtils.getPic(uploadImgBean.getPath(), imgAdd, ChangeInterViewStateActivity.this, 0);
                imgUrl = uploadImgBean.getId();
            }
        }

        @Override
        public void onError(int code, String msg) {

        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data there is nothing to read, so the method returns.
        if (data == null) {
            return;
        }
        if (requestCode == PASS_BG) {
            List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
            // Only the first selected item is used.
            LocalMedia localMedias = localMedia.get(0);
            // The compressed file is uploaded when the picker produced one; otherwise the original
            // path is used.
            if (localMedias.isCompressed()) {
                RequestUtils.uploadImg(this, localMedias.getCompressPath(), new StringUploadBaseCallBack(PASS_BG));
            } else {
                RequestUtils.uploadImg(this, localMedias.getPath(), new StringUploadBaseCallBack(PASS_BG));
            }
        }
    }


}
