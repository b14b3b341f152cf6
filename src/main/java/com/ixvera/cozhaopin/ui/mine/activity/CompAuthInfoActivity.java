/*
 * Collects company certification data, made of six text fields and four uploaded images, prefills
 * it from the server and submits it. initData reads the status extra and calls getData, whose
 * reply fills the text fields and, only when status is 0, the four stored images. Tapping an image
 * opens an upload dialog tagged with a request code from 1 to 4. onActivityResult uploads the
 * picked picture, and a StringUploadBaseCallBack carrying that code stores the returned id in the
 * matching image field. sendInfo checks every field in order, posts them all, then broadcasts
 * success and closes the screen.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.CompanyInfoBean;
import com.ixvera.cozhaopin.bean.UploadImgBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.utils.DialogUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class CompAuthInfoActivity extends BaseActivity {
    /**
     * Request codes handed to the upload dialog and matched in onActivityResult and
     * StringUploadBaseCallBack; each value selects one image view and one image field.
     */
    public static final int ID_CARD_PEOPLE = 1;
    public static final int ID_CARD_COUNTRY = 2;
    public static final int ID_CARD_HOLD = 3;
    public static final int COMP_NO = 4;
    @BindView(R.id.edt_company_name)
    EditText edt_company_name;
    @BindView(R.id.edt_company_address)
    EditText edt_company_address;
    @BindView(R.id.edt_company_no)
    EditText edt_company_no;
    @BindView(R.id.edt_connect_name)
    EditText edt_connect_name;
    @BindView(R.id.edt_connect_phone)
    EditText edt_connect_phone;
    @BindView(R.id.edt_id_no)
    EditText edt_id_no;
    @BindView(R.id.riv_header)
    ImageView riv_header;
    @BindView(R.id.riv_back)
    ImageView riv_back;
    @BindView(R.id.riv_hold)
    ImageView riv_hold;
    @BindView(R.id.riv_comp_no)
    ImageView riv_comp_no;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Overwritten in initData; only the value 0 makes getData prefill the images.
     */
    int status = 0;
    /**
     * Image values sent on submit. Each is filled either from the server reply in getData (when
     * status is 0) or from the id returned by an upload, and sendInfo refuses to submit while any
     * of them is empty.
     */
    private String ident_img;
    private String ident_img_font;
    private String ident_img_hand;
    private String certificate_img;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_compauthinfo;
    }

    @Override
    protected void initData() {
        initTitle("认证资料");
        // A missing extra gives -1. Such a launch shows the server's text fields but leaves the
        // four images and their fields unset, so all four must be uploaded before sendInfo will
        // submit.
        status = getIntent().getIntExtra("status", -1);
        getData();
    }

    @OnClick({R.id.riv_header, R.id.riv_back, R.id.riv_hold, R.id.riv_comp_no, R.id.tv_confirm})
    public void click(View v) {
        // Each image tap opens the same upload dialog; only the code passed to MyOnSelectListener
        // differs, and onActivityResult matches against that code.
        int id = v.getId();
        if (id == R.id.riv_header) {
            DialogUtils.showDialogUpload(ctx, new DialogUtils.MyOnSelectListener(ctx, ID_CARD_PEOPLE));

        } else if (id == R.id.riv_back) {
            DialogUtils.showDialogUpload(ctx, new DialogUtils.MyOnSelectListener(ctx, ID_CARD_COUNTRY));

        } else if (id == R.id.riv_hold) {
            DialogUtils.showDialogUpload(ctx, new DialogUtils.MyOnSelectListener(ctx, ID_CARD_HOLD));

        } else if (id == R.id.riv_comp_no) {
            DialogUtils.showDialogUpload(ctx, new DialogUtils.MyOnSelectListener(ctx, COMP_NO));

        } else if (id == R.id.tv_confirm) {
            // A quick second tap on confirm is ignored, so one burst of taps does not post the
            // submission twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            sendInfo();

        }

    }

    /**
     * 获取数据
     */
    private void getData() {
        // Posts to GET_COM_INFO with no parameters; the reply arrives through the callback below,
        // while onError and onFailure leave the form as it is.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_COM_INFO).post().json().build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                CompanyInfoBean bean = JSONUtils.jsonString2Bean(data, CompanyInfoBean.class);
                edt_company_name.setText(bean.getComp_name());
                edt_company_address.setText(bean.getAddress());
                edt_company_no.setText(bean.getCertificate_no());
                edt_connect_name.setText(bean.getContact());
                edt_connect_phone.setText(bean.getTelephone());
                edt_id_no.setText(bean.getIdent());
                // For example, launched with status 0, all four image fields and views are filled
                // from the reply; with status 1 or -1, only the six text fields are.
                if (status == 0) {
                    ident_img = bean.getIdent_img();
                    ident_img_font = bean.getIdent_img_font();
                    ident_img_hand = bean.getIdent_img_hand();
                    certificate_img = bean.getCertificate_img();
                    ImageUtils.getPic(ident_img, riv_header, CompAuthInfoActivity.this);
                    ImageUtils.getPic(ident_img_font, riv_back, CompAuthInfoActivity.this);
                    ImageUtils.getPic(ident_img_hand, riv_hold, CompAuthInfoActivity.this);
                    ImageUtils.getPic(certificate_img, riv_comp_no, CompAuthInfoActivity.this);
                }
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
     * Validates in a fixed order: company name, address, credit code, contact, phone and ID
     * number, then the four images. It stops at the first empty value and shows that value's own
     * toast, so each tap shows at most one message. The text is passed to Utils.isEmpty untrimmed.
     */
    public void sendInfo() {
        String companyName = edt_company_name.getText().toString();
        if (Utils.isEmpty(companyName)) {
            ToastUtils.show(CompAuthInfoActivity.this, "请输入公司名称");
            return;
        }
        String companyAddress = edt_company_address.getText().toString();
        if (Utils.isEmpty(companyAddress)) {
            ToastUtils.show(CompAuthInfoActivity.this, "请输入公司所在地址");
            return;
        }
        String companyNo = edt_company_no.getText().toString();
        if (Utils.isEmpty(companyNo)) {
            ToastUtils.show(CompAuthInfoActivity.this, "请输入社会信用代码");
            return;
        }
        String connectName = edt_connect_name.getText().toString();
        if (Utils.isEmpty(connectName)) {
            ToastUtils.show(CompAuthInfoActivity.this, "请输入联系人姓名");
            return;
        }
        String connectPhone = edt_connect_phone.getText().toString();
        if (Utils.isEmpty(connectPhone)) {
            ToastUtils.show(CompAuthInfoActivity.this, "请输入联系请输入手机号码");
            return;
        }

        String ident = edt_id_no.getText().toString();
        if (Utils.isEmpty(ident)) {
            ToastUtils.show(CompAuthInfoActivity.this, "请输入18位身份证号码");
            return;
        }
        // The image checks read the stored values, not the views; those values are set only by
        // getData with status 0 or by a successful upload.
        if (Utils.isEmpty(ident_img)) {
            ToastUtils.show(CompAuthInfoActivity.this, "请上传身份证人像照");
            return;
        }
        if (Utils.isEmpty(ident_img_font)) {
            ToastUtils.show(CompAuthInfoActivity.this, "请上传身份证国徽照");
            return;
        }

        if (Utils.isEmpty(ident_img_hand)) {
            ToastUtils.show(CompAuthInfoActivity.this, "请上传手持身份证照片");
            return;
        }

        if (Utils.isEmpty(certificate_img)) {
           ToastUtils.show(CompAuthInfoActivity.this, "请上传营业执照");
            return;
        }

        // Sends the ten values as JSON parameters to COMPLETE_COM_INFO through notEnqueue, unlike
        // the enqueue used in getData. On error it toasts the server's message, and on failure a
        // network message; in both cases the screen stays open for another try.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COMPLETE_COM_INFO).addParam("comp_name", companyName).addParam("address", companyAddress).addParam("certificate_no", companyNo).addParam("contact", connectName).addParam("telephone", connectPhone)
                .addParam("ident", ident).addParam("ident_img", ident_img).addParam("ident_img_font", ident_img_font).addParam("ident_img_hand", ident_img_hand).addParam("certificate_img", certificate_img).post().json().build().notEnqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(CompAuthInfoActivity.this, "提交认证信息成功");
                // Subscribers on the default EventBus receive code COMMIT_COMP_INFO_SUCCESS before this screen
                // finishes.
                EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.COMMIT_COMP_INFO_SUCCESS));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(CompAuthInfoActivity.this, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(CompAuthInfoActivity.this, "网络连接失败");
            }
        });

    }

    /**
     * Returns early on a null data Intent; otherwise the request code decides which image the
     * picked file belongs to.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;

        if (requestCode == ID_CARD_PEOPLE) {
            // Only the first selected item is used. The compressed file is uploaded when the
            // selector produced one, else the original path, and the callback is tagged with the
            // same code so the result lands in the right field.
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            LocalMedia localMedia = selectList.get(0);
            if (localMedia.isCompressed()) {
                RequestUtils.uploadImg(ctx, localMedia.getCompressPath(), new StringUploadBaseCallBack(ID_CARD_PEOPLE));
            } else {
                RequestUtils.uploadImg(ctx, localMedia.getPath(), new StringUploadBaseCallBack(ID_CARD_PEOPLE));
            }

        } else if (requestCode == ID_CARD_COUNTRY) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            LocalMedia localMedia = selectList.get(0);
            if (localMedia.isCompressed()) {
                RequestUtils.uploadImg(ctx, localMedia.getCompressPath(), new StringUploadBaseCallBack(ID_CARD_COUNTRY));
            } else {
                RequestUtils.uploadImg(ctx, localMedia.getPath(), new StringUploadBaseCallBack(ID_CARD_COUNTRY));
            }

        } else if (requestCode == ID_CARD_HOLD) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            LocalMedia localMedia = selectList.get(0);
            if (localMedia.isCompressed()) {
                RequestUtils.uploadImg(ctx, localMedia.getCompressPath(), new StringUploadBaseCallBack(ID_CARD_HOLD));
            } else {
                RequestUtils.uploadImg(ctx, localMedia.getPath(), new StringUploadBaseCallBack(ID_CARD_HOLD));
            }

        } else if (requestCode == COMP_NO) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            LocalMedia localMedia = selectList.get(0);
            if (localMedia.isCompressed()) {
                RequestUtils.uploadImg(ctx, localMedia.getCompressPath(), new StringUploadBaseCallBack(COMP_NO));
            } else {
                RequestUtils.uploadImg(ctx, localMedia.getPath(), new StringUploadBaseCallBack(COMP_NO));
            }

        }
    }

    /**
     * Upload callback tied to one request code. As an inner class it writes straight into the
     * activity's image views and fields. Its constants repeat the outer values 1 to 4 and shadow
     * them inside this class.
     */
    private class StringUploadBaseCallBack extends BaseCallBack<String> {
        public static final int ID_CARD_PEOPLE = 1;
        public static final int ID_CARD_COUNTRY = 2;
        public static final int ID_CARD_HOLD = 3;
        public static final int COMP_NO = 4;
        private int requestCode;

        public StringUploadBaseCallBack(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSuccess(String data, String msg) {
            // The reply is parsed as a list. When Util.isEmpty reports it empty, nothing changes;
            // otherwise the first entry's path is displayed and its id is kept for submission.
            List<UploadImgBean> uploadImgBeans = JSONUtils.jsonString2Beans(data, UploadImgBean.class);
            if (Util.isEmpty(uploadImgBeans)) return;
            UploadImgBean imgBean = uploadImgBeans.get(0);
            // For example, code 3 shows the image in riv_hold and stores the id in ident_img_hand;
            // a code outside 1 to 4 changes nothing.
            if (requestCode == ID_CARD_PEOPLE) {
                ImageUtils.getPic(imgBean.getPath(), riv_header, ctx,0);
                ident_img = imgBean.getId();
            } else if (requestCode == ID_CARD_COUNTRY) {
                ImageUtils.getPic(imgBean.getPath(), riv_back, ctx,0);
                ident_img_font = imgBean.getId();
            } else if (requestCode == ID_CARD_HOLD) {
                ImageUtils.getPic(imgBean.getPath(), riv_hold, ctx,0);
                ident_img_hand = imgBean.getId();
            } else if (requestCode == COMP_NO) {
                ImageUtils.getPic(imgBean.getPath(), riv_comp_no, ctx,0);
                certificate_img = imgBean.getId();
            }

        }

        /**
         * Upload errors only show a toast; the previous image and its stored value stay as they
         * were.
         */
        @Override
        public void onError(int code, String msg) {
            toast(msg);

        }

        @Override
        public void onFailure(Call call, IOException e) {
            toast("网络连接失败");
        }
    }
}
