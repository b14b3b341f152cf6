// Stand-in for TUIKit's MessageInfoUtil (TUIKit is not served; see the README): builds the
// MessageInfo of a new or a kept V2TIMMessage of the in-process IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String message) {
        return TIMMessage2MessageInfo(V2TIMManager.getMessageManager().createTextMessage(message));
    }

    /** A custom message whose data is the given text, such as a JSON card. */
    public static MessageInfo buildCustomMessage(String data) {
        return TIMMessage2MessageInfo(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes()));
    }

    /** A message not sent yet counts as the logged-in user's own. */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage timMessage) {
        String sender = timMessage.getSender() != null ? timMessage.getSender() : V2TIMManager.getInstance().getLoginUser();
        return new MessageInfo(timMessage, sender, timMessage.isSelf());
    }
}
