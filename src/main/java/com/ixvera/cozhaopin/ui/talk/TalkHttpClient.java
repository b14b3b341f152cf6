/*
 * Builds the topic and comment requests used by the talk screens and runs a two-step file upload.
 * Most methods only assemble a POST with a JSON body to a fixed NetUrlUtils endpoint and return it
 * unsent, so the caller chooses when to enqueue it and handles the response. getAliOssData first
 * asks the app server about the file, identified by its MD5. It then either calls uploadOss with
 * the returned signed fields or reports the server's stored record directly. Each handled outcome
 * of the two steps ends in a call to requestSuccess or requestError on the AliOssRequestSuccess
 * callback.
 */
package com.ixvera.cozhaopin.ui.talk;

import android.app.Activity;
import android.util.Log;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.oss.AliOssRequestSuccess;
import com.ixvera.cozhaopin.utils.oss.AliyunDataBean;
import com.ixvera.cozhaopin.utils.oss.OSSBean;
import com.ixvera.cozhaopin.utils.oss.OssResultBean;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

public class TalkHttpClient {

    /**
     * 根据分类获取话题列表
     */
    public static BaseOkHttpClient getTopicList(String keyword,int cateid,int page,String order_bay,String scene) {
        // cate_id is added only for a positive id, so the -1 that TalkFragment passes, or 0,
        // leaves the category out of the request; page, order_bay and scene are sent as given.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if(cateid>0){
            builder.addParam("cate_id", cateid);
        }
        return builder.addParam("keyword", "")
                .addParam("page", page)
                .addParam("order_bay", order_bay)
                .addParam("scene",scene)
                .url(NetUrlUtils.TALK_LIST).post().json().build();
    }

    /**
     * 话题广场, 单个话题,全部话流
     *
     * @param keyword  关键词
     * @param topic_id 话题ID
     * @param order_bay 排序字段
     */
    public static BaseOkHttpClient getTopicSquareList(int page, String keyword, String topic_id, String order_bay, String uid) {
        // All five values are sent as given; none is filtered or defaulted here.
        return BaseOkHttpClient.newBuilder()
                .addParam("page", page)
                .addParam("keyword", keyword)
                .addParam("topic_id", topic_id)
                .addParam("order_bay", order_bay)
                .addParam("uid",uid)
                .url(NetUrlUtils.TALK_TOPIC_SQUARE_LIST).post().json().build();
    }

    /**
     * 获取评论列表
     *
     * @param keyword     关键词
     * @param document_id 话流ID
     */
    public static BaseOkHttpClient getTopicCommentList(int page, String keyword, String document_id) {
        return BaseOkHttpClient.newBuilder()
                .addParam("page", page)
                .addParam("keyword", keyword)
                .addParam("document_id", document_id)
                .url(NetUrlUtils.TALK_TOPIC_COMMENT_DETAIL).post().json().build();
    }

    /**
     * 获取话题详情
     *
     * @param topic_id     话题ID
     */
    public static BaseOkHttpClient getTopicCommentList(String topic_id) {
        // Shares its name with the paged comment-list request above; a call with a single String
        // argument selects this overload, which sends only topic_id to TALK_TOPIC_DETAIL.
        return BaseOkHttpClient.newBuilder()
                .addParam("topic_id", topic_id)
                .url(NetUrlUtils.TALK_TOPIC_DETAIL).post().json().build();
    }

    /**
     * 话流点赞/取消点赞
     */
    public static BaseOkHttpClient requestTopicLike(String document_id) {
        return BaseOkHttpClient.newBuilder()
                .addParam("document_id", document_id)
                .url(NetUrlUtils.TALK_TOPIC_LIKE).post().json().build();
    }

    /**
     * 拉黑
     */
    public static BaseOkHttpClient requestInsertBlock(String uid) {
        return BaseOkHttpClient.newBuilder()
                .addParam("uid", uid)
                .url(NetUrlUtils.TALK_ADD_BACK_LIST).post().json().build();
    }

    /**
     * 发布评论
     * @param document_id 话流ID
     * @param content  内容
     * @param picture  图片
     * @param lng 地理经度
     * @param lat 地理纬度
     * @return BaseOkHttpClient
     */
    public static BaseOkHttpClient releaseComment( String document_id,String content,String picture,String lng,String lat) {
        // Coordinates and the picture travel as plain strings, so the caller must format them
        // before calling.
        return BaseOkHttpClient.newBuilder()
                 .addParam("document_id",document_id)
                 .addParam("content",content)
                 .addParam("picture",picture)
                .addParam("lng",lng)
                .addParam("lat",lat)
                .url(NetUrlUtils.TALK_RELEASE_COMMENT).post().json().build();

    }


    /***
     *获取阿里云信息并且上传
    ***/
    public static void getAliOssData(Activity activity, String fileUrl, long fileSize, String fileName, String type, long second, AliOssRequestSuccess mInterface) {
        // fileUrl is both the path hashed for filemd5 and the File uploaded later, so it must be a
        // local file path; the whole file is hashed on the calling thread before the request is
        // built.
        String fileMD5String = MD5Utils.getFileMD5String(fileUrl);
        BaseOkHttpClient.newBuilder().addParam("filemd5", fileMD5String)
                .addParam("filesize", fileSize)
                .addParam("filename", fileName)
                .addParam("mimeType", type)
                .addParam("duration", second)
                .url(NetUrlUtils.URL_ALI_OSS).post().json().build().notEnqueue(activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                OSSBean ossBean = JSONUtils.jsonString2Bean(result, OSSBean.class);
                // data is read before the code is checked. Code 200 uses its Aliyun upload fields
                // for uploadOss, while 304 copies id, name and path into a result and skips the
                // upload.
                OSSBean.DataBean data = ossBean.getData();
                if (ossBean.getCode() == 200) {
                    AliyunDataBean aliyunDataBean = data.getAliyunData();
                    uploadOss(activity, aliyunDataBean, fileName, new File(fileUrl), true, mInterface);
                }else if(ossBean.getCode()==304){
                    OssResultBean resultBean = new OssResultBean();
                    resultBean.setId(data.getId());
                    resultBean.setName(data.getName());
                    resultBean.setPath(data.getPath());
                    mInterface.requestSuccess(resultBean);
                } else {
                    ToastUtils.show(activity, ossBean.getMsg());
                    StyledDialogUtils.getInstance().dismissLoading();
                    mInterface.requestError();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(activity, msg);
                // The shared loading dialog is closed before every requestError. On success,
                // closing it is left to the caller's callback.
                StyledDialogUtils.getInstance().dismissLoading();
                mInterface.requestError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                mInterface.requestError();
            }
        });
    }

    //上传至阿里云
    public static void uploadOss(Activity activity, AliyunDataBean aliyunDataBean, String fileName, File filePath, boolean user, AliOssRequestSuccess mInterface) {
        // Posts the signed form fields and the file to the host returned by the server rather than
        // a NetUrlUtils address, and builds without .json(), unlike the other requests here.
        BaseOkHttpClient.newBuilder().addParam("OSSAccessKeyId", aliyunDataBean.getOSSAccessKeyId())
                .addParam("key", aliyunDataBean.getKey())
                .addParam("policy", aliyunDataBean.getPolicy())
                .addParam("success_action_status", aliyunDataBean.getSuccess_action_status())
                .addParam("signature", aliyunDataBean.getSignature())
                .addParam("callback", aliyunDataBean.getCallback())
                .addFile("file", fileName, filePath, user)
                .url(aliyunDataBean.getHost()).post().build().notEnqueue(activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e("上传", "成功");
                OssResultBean ossResultBean = JSONUtils.jsonString2Bean(result, OssResultBean.class);
                // A body that does not parse as an OssResultBean is treated as a failed upload.
                // requestSuccess is the only outcome that leaves the loading dialog open; every
                // other branch closes it before requestError.
                if (ossResultBean != null) {
                    mInterface.requestSuccess(ossResultBean);
                } else {
                    ToastUtils.show(activity, "上传失败");
                    StyledDialogUtils.getInstance().dismissLoading();
                    mInterface.requestError();
                }

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(activity, msg);
                StyledDialogUtils.getInstance().dismissLoading();
                mInterface.requestError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("上传", "失败");
                StyledDialogUtils.getInstance().dismissLoading();
                mInterface.requestError();
            }
        });
    }

    /**
    *我的发布-删除我的话流
    */
    public static BaseOkHttpClient deleteMyRelease( int id) {
        // The int id is sent under document_id.
        return BaseOkHttpClient.newBuilder()
                .addParam("document_id",id)
                 .url(NetUrlUtils.URL_DELETE_MY_TOPIC).post().json().build();

    }
    /**
    *我的发布-删除我的评论
    */
    public static BaseOkHttpClient deleteMyComment( int id) {

        // Same shape as deleteMyRelease, but the id is sent under comment_id to the comment-delete
        // endpoint.
        return BaseOkHttpClient.newBuilder()
                .addParam("comment_id",id)
                .url(NetUrlUtils.URL_DELETE_MY_COMMENT).post().json().build();

    }

}
