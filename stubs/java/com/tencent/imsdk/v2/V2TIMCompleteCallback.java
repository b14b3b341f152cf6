// Stand-in for Tencent IM SDK's V2TIMCompleteCallback (the SDK is not served; see the README).
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
