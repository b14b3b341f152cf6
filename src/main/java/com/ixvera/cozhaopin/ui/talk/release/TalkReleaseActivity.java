/*
 * Lets the user compose a text post with optional images or one video, a location and one or more
 * topics, then submits it. releaseTalkRequest checks the text, then takes one of three routes. For
 * a video it uploads a cover frame and then the video through nested TalkHttpClient.getAliOssData
 * callbacks. For images it uploads them one at a time through a chain of StringBaseCallBack calls.
 * For text alone it goes straight to goReleaseTopic. Every upload id is collected in netPath, and
 * goReleaseTopic joins those ids with the topic ids and posts them. Topics arrive from the intent
 * at start and from EventBus events later; media and location come back through onActivityResult.
 */
package com.ixvera.cozhaopin.ui.talk.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.UploadImgBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.activity.MapLocationActivity;
import com.ixvera.cozhaopin.ui.talk.TalkHttpClient;
import com.ixvera.cozhaopin.ui.talk.bean.TopicListBean;
import com.ixvera.cozhaopin.ui.talk.topic.TopicListActivity;
import com.ixvera.cozhaopin.utils.GridImageAdapter;
import com.ixvera.cozhaopin.utils.PhotoSelectUtils;
import com.ixvera.cozhaopin.utils.PhotoUtils;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.ixvera.cozhaopin.utils.oss.AliOssRequestSuccess;
import com.ixvera.cozhaopin.utils.oss.OssResultBean;
import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkReleaseActivity extends BaseActivity {

    @BindView(R.id.recycle_select_image)
    RecyclerView recycleSelectImage;
    @BindView(R.id.but_back_finish)
    ImageButton butBackFinish;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.ll_select_location)
    LinearLayout selectLocation;
    @BindView(R.id.tv_select_location)
    TextView tvSelectLocation;
    @BindView(R.id.cl_root_view)
    ConstraintLayout clRootView;
    /**
     * Spacer whose height is set from the keyboard listener in initSoftKeyBoardTools, so the
     * editor can sit above the soft keyboard.
     */
    @BindView(R.id.ho_view_keyboard)
    Placeholder hoViewKeyboard;
    @BindView(R.id.ll_select_topic)
    LinearLayout llSelectTopic;
    @BindView(R.id.tfl_select_topic)
    TagFlowLayout tflSelectTopic;
    @BindView(R.id.et_talk_content)
    EditText etTalkContent;

    /**
     * Request code for MapLocationActivity; onActivityResult matches it to read the picked
     * coordinates and address.
     */
    private static final int MAP_CHOOSE_POS = 4;
    /**
     * Tag carried by each StringBaseCallBack; its onSuccess records an id only when the code
     * equals this value.
     */
    private static final int REPORT_IMG = 6;

    private GridImageAdapter imageAdapter;
    /**
     * Picked media; GridImageAdapter shows this list, and it is handed to PhotoSelectUtils as the
     * current selection when the picker reopens.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    /**
     * Upload ids in upload order, joined with commas into the "picture" parameter; in the video
     * route the cover's id is the only entry.
     */
    private List<String> netPath = new ArrayList<>();

    /**
     * Local paths of the selected images, rebuilt on each image submit; index walks it during the
     * chained upload.
     */
    ArrayList<String> images;
    /**
     * Id of the uploaded video, or empty when the post has none; sent as the "video" parameter.
     */
    private String videoPath = "";
    private int index = 0;//当前上传的图片下标

    /**
     * Set while a submit is in flight so a second tap on release is ignored; each end of the flow
     * in the shown callbacks resets it.
     */
    private boolean isReleaseTalkLoading = false;
    /**
     * Kept as strings because they are posted as-is; they stay empty until a location is picked.
     */
    private String lat = "";
    private String lon = "";
    private TagAdapter<TopicListBean> tagAdapter;
    private List<TopicListBean> selectTopicList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_talk;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // The adapter built next holds this same list object, and refresh edits it in place, so
        // the chips follow later topic picks.
        selectTopicList = (List<TopicListBean>) getIntent().getSerializableExtra("list");
        initSelectTopic();
        butBackFinish.setOnClickListener(view -> finish());
        tvRelease.setOnClickListener(view -> releaseTalkRequest());

        initImageAdapter();
        selectLocation.setOnClickListener(view -> {
            MyApplication.openActivityForResult(this, MapLocationActivity.class, MAP_CHOOSE_POS);
        });
        // The topic screen is not opened for a result; its picks reach this screen through
        // refresh.
        llSelectTopic.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("ifReChose","1");
            MyApplication.openActivity(this, TopicListActivity.class,bundle);
        });
        //监听键盘弹出高度
        initSoftKeyBoardTools();
    }

    /**
     * 发布深聊话题
     */
    private void releaseTalkRequest() {
        // Blank or whitespace-only text is rejected before any upload starts.
        if (TextUtils.isEmpty(etTalkContent.getText().toString().trim())) {
            ToastUtils.show(this, "请输入要发布的内容");
            return;
        }
        if (isReleaseTalkLoading) {
            return;
        }
        // Reset on every submit so a retry after a failed upload starts again from the first item
        // without stale ids.
        netPath.clear();
        index = 0;
        videoPath = "";
        if (mSelectList.size() > 0) {
            // 上传图片
            if (mSelectList.size() <= 0) {
                ToastUtils.show(this, "选择失败");
                this.isReleaseTalkLoading = false;
                return;
            }
            images = new ArrayList<>();
            // Only the first item decides the route; if it is a video, only that item is uploaded.
            LocalMedia media = mSelectList.get(0);
            String mimeType = media.getMimeType();
            if (PictureMimeType.isHasVideo(mimeType)) {
                // 判断时长是否满足，不能大于三分钟
                if (media.getDuration() > 3 * 60 * 1000) {
                    ToastUtils.show(this, "请选择三分钟以内的视频");
                    this.isReleaseTalkLoading = false;
                    return;
                }
                // 获取视频第一帧当封面
                String imageUrl = PhotoUtils.getSinglePhotoUri(this, media);
                long size = media.getSize();
                String filename = media.getFileName();
                // The cover file is named from the current time in milliseconds plus ".png",
                // giving each submit its own name.
                String imgName = System.currentTimeMillis() + ".png";
                String imgSavePath = Utils.getVideoThumbnail(this, imageUrl, imgName);
                this.isReleaseTalkLoading = true;
                StyledDialogUtils.getInstance().loading(this);
                // The cover goes up first with duration 0; only after it succeeds does the video
                // upload begin, so netPath holds the cover id before videoPath is set and the post
                // is sent.
                TalkHttpClient.getAliOssData(this, imgSavePath, FileUtils.getFileLength(FileUtils.getFileByPath(imgSavePath).getAbsolutePath()), imgName, "image/png", 0, new AliOssRequestSuccess() {

                    @Override
                    public void requestError() {
                        isReleaseTalkLoading = false;
                    }

                    @Override
                    public void requestSuccess(OssResultBean bean) {
                        String id = bean.getId();
                        netPath.add(id);
                        TalkHttpClient.getAliOssData(TalkReleaseActivity.this,imageUrl,size,filename,mimeType,media.getDuration(), new AliOssRequestSuccess() {
                            @Override
                            public void requestError() {
                                isReleaseTalkLoading = false;
                            }

                            @Override
                            public void requestSuccess(OssResultBean bean) {
                                videoPath = bean.getId();
                                // 上传视频之后，请求接口
                                goReleaseTopic();
                            }
                        });
                    }
                });
            } else {
                // 上传图片
                StyledDialogUtils.getInstance().loading(this);
                isReleaseTalkLoading = true;
                // Every path is collected first, but only the first is uploaded here;
                // StringBaseCallBack then uploads the rest one after another.
                for (int i = 0; i < mSelectList.size(); i++) {
                    String url = PhotoUtils.getSinglePhotoUri(this, mSelectList.get(i));
                    images.add(url);
                }
                RequestUtils.uploadImgs(ctx, images.get(0), new StringBaseCallBack(REPORT_IMG));
            }
        } else {
            // A post of text alone goes straight to the submit.
            isReleaseTalkLoading = true;
            goReleaseTopic();
        }
    }

    /**
     * 发布帖子请求
     */
    private void goReleaseTopic() {
        // The text is read again at send time, so edits made during the uploads are included.
        String s = etTalkContent.getText().toString().trim();
        StringBuilder stringBuilder;
        String netString = "";
        if (netPath.size() > 0) {
            stringBuilder = new StringBuilder();
            for (String str : netPath) {
                stringBuilder.append(str).append(",");
            }
            // Drops the trailing comma: ids "a" and "b" build "a,b," and become "a,b".
            String substring = stringBuilder.substring(0, stringBuilder.toString().length() - 1);
            netString = substring;
        }

        String topId = "";
        if (selectTopicList.size() > 0) {
            stringBuilder = new StringBuilder();
            for (TopicListBean s1: selectTopicList) {
                stringBuilder.append(s1.getId()).append(",");
            }
            String substring = stringBuilder.substring(0, stringBuilder.toString().length() - 1);
            topId = substring;
        }

        // At least one topic is required; this check runs only after any uploads have finished,
        // just before the post is sent.
        if (TextUtils.isEmpty(topId)){
            StyledDialogUtils.getInstance().dismissLoading();
            ToastUtils.show(this, "请选择一个话题");
            TalkReleaseActivity.this.isReleaseTalkLoading = false;
            return;
        }
        String finalNetString = netString;
        String finalTopId = topId;
        // Posted as JSON to TALK_SUBMIT_TALK; "lng" takes lon and "lat" takes lat, both empty when
        // no location was chosen.
        BaseOkHttpClient.newBuilder().addParam("topic_id", finalTopId)
                .addParam("content", s)
                .addParam("picture", finalNetString)
                .addParam("video", videoPath)
                .addParam("lng",lon)
                .addParam("lat",lat)
                .url(NetUrlUtils.TALK_SUBMIT_TALK)
                .post()
                .json()
                .build().notEnqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On success the result screen opens and this editor closes.
                MyApplication.openActivity(TalkReleaseActivity.this, TalkReleaseSuccessActivity.class);
                TalkReleaseActivity.this.isReleaseTalkLoading = false;
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                TalkReleaseActivity.this.isReleaseTalkLoading = false;
                ToastUtils.show(TalkReleaseActivity.this, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                TalkReleaseActivity.this.isReleaseTalkLoading = false;
            }
        });
    }

    private void initSelectTopic() {
        // Chips are display-only: the delete icon is hidden, so the list changes only through the
        // topic screen and refresh.
        tagAdapter = new TagAdapter<TopicListBean>(selectTopicList) {
            @Override
            public View getView(FlowLayout parent, int position, TopicListBean s) {
                View inflate = LayoutInflater.from(TalkReleaseActivity.this).inflate(R.layout.tag_select_topic_layout, parent, false);
                TextView tvTag = inflate.findViewById(R.id.tv_tag_item);
                ImageView ivDelete = inflate.findViewById(R.id.iv_delete_topic);
                ivDelete.setVisibility(View.INVISIBLE);

                tvTag.setText("#"+s.getName());
                return inflate;
            }
        };
        tflSelectTopic.setAdapter(tagAdapter);
    }

    /**
     * 监听键盘动态高度
     */
    private void initSoftKeyBoardTools() {
        // The layout params are cast to LinearLayout.LayoutParams, so the spacer's parent must be
        // a LinearLayout. On hide the height is set to 1, not 0.
        SoftKeyBoardListener.setListener(TalkReleaseActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hoViewKeyboard.getLayoutParams();
                layoutParams.height = height;
                hoViewKeyboard.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hoViewKeyboard.getLayoutParams();
                layoutParams.height = 1;
                hoViewKeyboard.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 初始化图片选择adapter
     */
    private void initImageAdapter() {
        imageAdapter = new GridImageAdapter(this, 2, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // After the permissions are granted, the picker opens for all media types with the
                // current selection and a limit of 9.
                PermissionTool.getInstance().requestImageVideoCameraPermission(TalkReleaseActivity.this, () -> PhotoSelectUtils.selectPhoto(TalkReleaseActivity.this, SelectMimeType.ofAll(), mSelectList, 9));

            }

            @Override
            public void onPicClick(int position) {

            }
        });
        // Removes the same position from both lists; the bounds checks matter because netPath is
        // empty until a submit has uploaded something.
        imageAdapter.setOnIvDelClick((v, position) -> {
            if (position < mSelectList.size()) {
                mSelectList.remove(position);
            }
            if (position < netPath.size()) {
                netPath.remove(position);
            }
            imageAdapter.notifyDataSetChanged();
        });
        // Matches the limit of 9 passed to the picker.
        imageAdapter.setSelectMax(9);
        recycleSelectImage.setAdapter(imageAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent ends handling before either request code is checked.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {// 图片、视频、音频选择结果回调
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // The mp4 check applies only when exactly one item is picked and it is a video. A
                // single ".mov" is rejected, and the earlier selection is kept.
                if (selectList.size() == 1) {
                    LocalMedia localMedia = selectList.get(0);
                    if (localMedia.getMimeType().contains("video")) {
                        String singlePhotoUri = PhotoUtils.getSinglePhotoUri(this, localMedia);
                        if (!singlePhotoUri.endsWith(".mp4")) {
                            ToastUtils.show(this, "请选择mp4格式的视频！");
                            return;
                        }
                    }
                }

                // The whole selection is replaced, so old upload ids and the upload index are
                // cleared along with it.
                mSelectList.clear();
                netPath.clear();
                index = 0;
                mSelectList.addAll(selectList);
                imageAdapter.setList(mSelectList);
                imageAdapter.notifyDataSetChanged();

            } else if (requestCode == MAP_CHOOSE_POS) {
                // 选择地址回传信息
                lat = "" + data.getDoubleExtra("lat", 0.0);
                lon = "" + data.getDoubleExtra("long", 0.0);
                String city = data.getStringExtra("city");
                if (Utils.isEmpty(city)) {
                    city = "";
                }
                String district = data.getStringExtra("district");
                String street = data.getStringExtra("street");
                tvSelectLocation.setText(city + district + street);
            }
        }
    }

    /**
     * Topic picks arrive as event EVENT_SELECT_TOPIC, since the topic screen is opened with openActivity, not
     * for a result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(GeneralMessageEvent message) {
        // Only EVENT_SELECT_TOPIC is handled; other event codes are ignored.
        switch (message.getCode()){
            case BaseAppConfig.EVENT_SELECT_TOPIC:
                List<TopicListBean> content = (List<TopicListBean>) message.getContent();
                // Cleared and refilled rather than reassigned, so tagAdapter keeps pointing at the
                // same list.
                selectTopicList.clear();
                selectTopicList.addAll(content);
                tagAdapter.notifyDataChanged();
                break;
            default:
        }
    }

    /**
     * Drives the sequential image upload. Each success records the id, advances index, and either
     * uploads the next path or submits. With 3 images the chain runs upload 0, index 1, upload 1,
     * index 2, upload 2, index 3, and since 3 equals the size it submits.
     */
    private class StringBaseCallBack extends BaseCallBack<String> {

        private int requestCode;

        public StringBaseCallBack(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSuccess(String response, String msg) {
            // Only the first bean of the response is used; an empty result ends the chain without
            // a submit.
            List<UploadImgBean> imgBeans = JSONUtils.jsonString2Beans(response, UploadImgBean.class);
            if (Util.isEmpty(imgBeans)) {
                return;
            }
            UploadImgBean imgBean = imgBeans.get(0);
            if (requestCode == REPORT_IMG){
                netPath.add(imgBean.getId());
                index++;
                if (index < images.size()) {
                    RequestUtils.uploadImgs(ctx, images.get(index), new StringBaseCallBack(REPORT_IMG));
                } else {
                    goReleaseTopic();
                }
            }
        }

        @Override
        public void onError(int code, String msg) {
            // An error stops the chain; ids already uploaded stay in netPath until the next submit
            // clears them.
            StyledDialogUtils.getInstance().dismissLoading();
            toast(msg);
            TalkReleaseActivity.this.isReleaseTalkLoading = false;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            StyledDialogUtils.getInstance().dismissLoading();
            toast("网络异常，请稍后重试");
            TalkReleaseActivity.this.isReleaseTalkLoading = false;
        }
    }

}
