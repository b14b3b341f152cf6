// Stand-in for TUIKit's MessageInfo (TUIKit is not served; see the README): one chat message as
// the message holders show it, over a V2TIMMessage of the in-process IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {

    private final V2TIMMessage timMessage;
    private final String fromUser;
    private final boolean self;

    MessageInfo(V2TIMMessage timMessage, String fromUser, boolean self) {
        this.timMessage = timMessage;
        this.fromUser = fromUser;
        this.self = self;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    /** The sender's IM user id. */
    public String getFromUser() {
        return fromUser;
    }

    /** True when the logged-in user sent it. */
    public boolean isSelf() {
        return self;
    }
}
