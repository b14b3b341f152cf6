/*
 * Runs one screen in two modes, chosen by the title extra: a report form for the default title and
 * a feedback form for any other title. getActTitle reads the title and target id, initData sets
 * which views each mode shows, loads the reason types into a single-choice grid and sets up an
 * image grid. Picked images upload one at a time through a chain of callbacks, and each returned
 * id is added to netPath. submit checks the chosen type and the text, joins the ids with commas
 * and sends them. mSelectList, images, netPath and index are shared by the picker result, the
 * upload chain, the delete handler and submit.
 */
package com.ixvera.cozhaopin.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.ReportBean;
import com.ixvera.cozhaopin.bean.UploadImgBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.SuggestPop;
import com.ixvera.cozhaopin.ui.home.adapter.ReportReasonAdapter;
import com.ixvera.cozhaopin.ui.mine.activity.setting.FeedbackRecordActicity;
import com.ixvera.cozhaopin.utils.GridImageAdapter;
import com.ixvera.cozhaopin.utils.PhotoSelectUtils;
import com.ixvera.cozhaopin.utils.PhotoUtils;
import com.ixvera.cozhaopin.utils.SolveEditTextScrollClash;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.widget.FullyGridLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.ViewLine)
    View ViewLine;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.edt_duty)
    EditText edtDuty;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_report_details)
    TextView tvReportDetails;
    @BindView(R.id.rvReason)
    RecyclerView rvReason;
    @BindView(R.id.rv_images)
    RecyclerView rv_images;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.edt_feedback)
    EditText edt_feedback;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvPicTitle)
    TextView tvPicTitle;
    @BindView(R.id.tvCounts)
    TextView tvCounts;
    /**
     * Comma-joined upload ids, rebuilt from netPath on every submit.
     */
    private String thumb = "";
    private List<ReportBean> reportBeans;
    private ReportReasonAdapter reportReasonAdaoter;
    private SuggestPop suggestPop;

    private String reportId;


    private String title = "";
    /**
     * Title of the tapped reason; it stays unset until the user taps one, and submit refuses to
     * send while it is empty.
     */
    private String type;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * 存放已上传图片的id
     */
    private List<String> netPath = new ArrayList<>();

    /**
     * Position in images of the upload now in flight; reset to 0 for each picker result.
     */
    private int index = 0;
    /**
     * Request code handed to StringBaseCallBack; onSuccess only moves the chain forward for this
     * code.
     */
    private static final int REPORT_IMG = 6;
    GridImageAdapter imageAdapter;
    /**
     * Local paths of the latest picker batch only; each picker result replaces the list rather
     * than adding to it.
     */
    ArrayList<String> images;

    @Override
    protected String getActTitle() {
        // Besides the title, this stores reportId, which submit sends; initData and submit branch
        // on the title stored here.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        reportId = intent.getStringExtra("reportId");
        // An empty title falls back to the report title, which puts the screen in report mode.
        if (title.isEmpty()) {
            title = "举报";
        }
        return title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initData() {
        edtDuty.setOnTouchListener(new SolveEditTextScrollClash(edtDuty));

        // Report mode shows edtDuty and the picture heading; feedback mode shows edt_feedback, the
        // tips text and the right_title link to the feedback record screen.
        if (title.equals("举报")) {
            tvReason.setVisibility(View.VISIBLE);
            tvReportDetails.setText("举报详情");
            right_title.setVisibility(View.GONE);
            edtDuty.setVisibility(View.VISIBLE);
            edt_feedback.setVisibility(View.GONE);
            tvPicTitle.setVisibility(View.VISIBLE);
        } else {
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText("反馈类型");
            tvReportDetails.setText("问题描述");
            right_title.setText("反馈记录");
            right_title.setTextColor(0xff39a8a1);
            right_title.setVisibility(View.VISIBLE);
            ViewLine.setVisibility(View.VISIBLE);
            tvReportDetails.setVisibility(View.VISIBLE);

            tvTips.setText("请上传应用截图，最多上传6张");
            edtDuty.setVisibility(View.GONE);
            edt_feedback.setVisibility(View.VISIBLE);
            tvPicTitle.setVisibility(View.GONE);

        }

        FullyGridLayoutManager reasonManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvReason.setLayoutManager(reasonManager);
        // The guard stops a second spacing decoration being stacked on the four-column grid if
        // this runs again, which would double the gaps.
        if (rvReason.getItemDecorationCount() == 0) {
            rvReason.addItemDecoration(new GridSpacingItemDecoration(4, 15, false));

        }
        reportReasonAdaoter = new ReportReasonAdapter();
        rvReason.setAdapter(reportReasonAdaoter);

        reportReasonAdaoter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single choice: every item is unchecked, then only the tapped one is checked and
                // the whole list redrawn; its title text is what submit sends as the type.
                for (int j = 0; j < reportReasonAdaoter.getData().size(); j++) {
                    reportReasonAdaoter.getData().get(j).setCheck(false);
                }
                reportReasonAdaoter.getData().get(position).setCheck(true);
                reportReasonAdaoter.notifyDataSetChanged();
                type = reportReasonAdaoter.getData().get(position).getTitle();
            }
        });
        // getData fills the reason grid asynchronously, so the grid starts empty until the server
        // replies.
        getData();
        imgAdapter();
    }

    private void imgAdapter() {
        imageAdapter = new GridImageAdapter(this, 2, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The picker opens only after permission is granted and is limited to the free
                // slots: with 2 images already chosen it allows 6 - 2 = 4 more.
                PermissionTool.getInstance().requestImageVideoCameraPermission(ReportActivity.this, () ->
                        PhotoSelectUtils.selectPhoto(ReportActivity.this, mSelectList, 6 - mSelectList.size()));
            }

            @Override
            public void onPicClick(int position) {

            }
        });
        // Computed once here, while mSelectList is still empty, so the value is 6.
        imageAdapter.setSelectMax(6 - mSelectList.size());
        // Each list is bounds-checked on its own because images holds only the latest batch and
        // netPath can be shorter than mSelectList.
        imageAdapter.setOnIvDelClick((v, position) -> {
            if (position < mSelectList.size())
                mSelectList.remove(position);
            if (position < netPath.size())
                netPath.remove(position);
            if (position < images.size())
                images.remove(position);
            imageAdapter.notifyDataSetChanged();
        });
        rv_images.setAdapter(imageAdapter);

        edt_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both editors write to the same counter, showing the character count of whichever
                // field was edited against a fixed 300.
                tvCounts.setText(s.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edtDuty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvCounts.setText(s.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.btn_submit, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.right_title:
                MyApplication.openActivity(this, FeedbackRecordActicity.class);
                break;
        }
    }

    private void getData() {
        RequestUtils.getReportType(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Every parsed type starts unchecked, so no reason is preselected and type stays
                // unset until a tap.
                reportBeans = JSONUtils.jsonString2Beans(data, ReportBean.class);
                for (int i = 0; i < reportBeans.size(); i++) {
                    reportBeans.get(i).setCheck(false);
                }
                reportReasonAdaoter.addNewData(reportBeans);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void submit() {
        // 举报
        if (title.equals("举报")) {
            if (Utils.isEmpty(type)) {
                toast("请选择举报类型");
                return;
            }
            String detail = edtDuty.getText().toString().trim();
            if (TextUtils.isEmpty(detail)) {
                toast("请输入举报内容");
                return;
            }
            // For netPath [a, b] the loop builds ",a,b", and substring(1) drops the leading comma
            // to give "a,b"; with no uploads thumb stays "".
            thumb = "";
            for (int j = 0; j < netPath.size(); j++) {
                thumb = thumb + "," + netPath.get(j).toString();
            }
            if (!Utils.isEmpty(thumb)) {
                thumb = thumb.substring(1);
            }
            // Report mode strips the "comp-" and "user-" prefixes so only the bare id is sent;
            // feedback mode sends reportId unchanged.
            RequestUtils.submitReport(ctx, type, reportId.replace("comp-", "")
                    .replace("user-", ""), detail, thumb, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    showSuccPop("提交成功，管理员会及时处理");
                }

                @Override
                public void onError(int code, String msg) {
                    toast(msg);
                }

                @Override
                public void onFailure(Call call, IOException e) {

                }
            });
            // 反馈
        } else {
            if (Utils.isEmpty(type)) {
                toast("请选择反馈类型");
                return;
            }
            String detail = edt_feedback.getText().toString().trim();
            if (TextUtils.isEmpty(detail)) {
                toast("请输入反馈内容");
                return;
            }
            thumb = "";
            for (int j = 0; j < netPath.size(); j++) {
                thumb = thumb + "," + netPath.get(j).toString();
            }
            if (!Utils.isEmpty(thumb)) {
                thumb = thumb.substring(1);
            }
            RequestUtils.submitReport(ctx, type, reportId, detail, thumb, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    showSuccPop("提交成功，管理员会及时处理");
                }

                @Override
                public void onError(int code, String msg) {
                    toast(msg);
                }

                @Override
                public void onFailure(Call call, IOException e) {

                }
            });
        }
    }

    /**
     * The popup has no cancel button and ignores outside touches, so confirm, which closes the
     * screen, is the only way out.
     */
    private void showSuccPop(String text) {
        new SystemPop(ctx).setContent(text)
                .hideCancel()
                .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                })
                .setPopupGravity(Gravity.CENTER)
                .setOutSideDismiss(false)
                .setOutSideTouchable(false)
                .showPopupWindow();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result is dropped before the result code is even checked.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                StyledDialogUtils.getInstance().loading(this);
                // The new batch is appended to mSelectList, while images is rebuilt from this
                // batch alone; uploading starts at its first path, and the loading dialog stays up
                // until the chain ends.
                index = 0;
                mSelectList.addAll(PictureSelector.obtainSelectorList(data));
                images = new ArrayList<>();
                for (int i = 0; i < PictureSelector.obtainSelectorList(data).size(); i++) {
                    final String singlePhotoUri = PhotoUtils.getSinglePhotoUri(this, PictureSelector.obtainSelectorList(data).get(i));
                    images.add(singlePhotoUri);
                }
                RequestUtils.uploadImgs(ctx, images.get(index), new StringBaseCallBack(REPORT_IMG));
            }
        }
    }

    /**
     * Each success starts the next upload with a fresh callback, so the images of a batch go up
     * strictly one after another.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {
        private int requestCode;

        public StringBaseCallBack(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSuccess(String data, String msg) {
            List<UploadImgBean> resultImgPath = JSONUtils.jsonString2Beans(data, UploadImgBean.class);
            if (Util.isEmpty(resultImgPath)) {
                return;
            }
            // Only the first entry of the upload response is used.
            UploadImgBean imgBean = resultImgPath.get(0);
            if (requestCode == REPORT_IMG) {
                // With 3 images, the first success sets index to 1 and uploads images[1]; the
                // third sets it to 3, equal to the size, so the dialog closes and the grid shows
                // mSelectList.
                index++;
                if (index < images.size()) {
                    RequestUtils.uploadImgs(ctx, images.get(index), new StringBaseCallBack(REPORT_IMG));
                } else {
                    StyledDialogUtils.getInstance().dismissLoading();
                    imageAdapter.setList(mSelectList);
                    imageAdapter.notifyDataSetChanged();
                }
                netPath.add(imgBean.getId());
            }
        }

        /**
         * A failed upload shows a toast and ends the chain: the loading dialog closes and the grid
         * keeps only the images uploaded so far, so it stays in step with netPath.
         */
        @Override
        public void onError(int code, String msg) {
            toast(msg);
            stopUploads();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            toast("网络异常，请稍后重试");
            stopUploads();
        }

        private void stopUploads() {
            StyledDialogUtils.getInstance().dismissLoading();
            // With 2 earlier images and a batch of 3 that fails at index 1, the last 3 - 1 = 2
            // entries are removed, leaving the 2 earlier ones and the one that finished uploading.
            mSelectList.subList(mSelectList.size() - (images.size() - index), mSelectList.size()).clear();
            imageAdapter.setList(mSelectList);
            imageAdapter.notifyDataSetChanged();
        }
    }
}
