// Stand-in for Tencent IM SDK's V2TIMConversationListener (the SDK is not served; see the README).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {

    /** A message opened a conversation of the logged-in user that had none before. */
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    /** A message was added to, or changed in, a conversation of the logged-in user. */
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
