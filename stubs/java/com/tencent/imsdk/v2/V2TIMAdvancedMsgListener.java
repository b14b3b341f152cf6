// Stand-in for Tencent IM SDK's V2TIMAdvancedMsgListener (the SDK is not served; see the README).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {

    /** A message sent to the logged-in user was kept. */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    /** A kept message of one of the logged-in user's conversations was changed by modifyMessage. */
    public void onRecvMessageModified(V2TIMMessage msg) {
    }
}
