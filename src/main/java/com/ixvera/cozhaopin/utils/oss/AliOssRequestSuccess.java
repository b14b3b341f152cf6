/*
 * Callback for a file upload: success carries the resulting file record, and failure carries no
 * details.
 */
package com.ixvera.cozhaopin.utils.oss;

/**
 * 文件上传（阿里云 OSS）结果回调
 */
public interface AliOssRequestSuccess {

    void requestSuccess(OssResultBean bean);

    void requestError();
}
