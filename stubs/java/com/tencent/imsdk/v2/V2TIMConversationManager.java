// Stand-in for Tencent IM SDK's V2TIMConversationManager (the SDK is not served; see the README).
// Answers the logged-in user's one-to-one conversations from V2TIMManager's in-process store.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {

    static final String C2C_PREFIX = "c2c_";

    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Up to count conversations from position nextSeq, the newest message first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMConversation> all = V2TIMManager.getInstance().conversations();
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size());
        V2TIMManager.post(() -> callback.onSuccess(result));
    }

    /** The conversation "c2c_" + peer id, also when nothing was sent in it yet. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String peer = peerOf(conversationID);
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
        } else if (peer == null) {
            // Only "c2c_" ids with a non-empty peer resolve in this stub; the Tencent SDK also
            // answers "group_" conversation ids, which this stub turns down with
            // ERR_INVALID_PARAMETERS.
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "not a c2c conversation: " + conversationID));
        } else {
            V2TIMConversation conversation = V2TIMManager.getInstance().conversation(peer);
            V2TIMManager.post(() -> callback.onSuccess(conversation));
        }
    }

    /** Forgets the conversation and its kept messages. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String peer = peerOf(conversationID);
        if (V2TIMManager.getInstance().getLoginUser() == null || peer == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no such conversation: " + conversationID));
            return;
        }
        V2TIMManager.getInstance().deleteMessages(peer);
        V2TIMManager.post(callback::onSuccess);
    }

    private static String peerOf(String conversationID) {
        if (conversationID == null || !conversationID.startsWith(C2C_PREFIX) || conversationID.length() == C2C_PREFIX.length()) {
            return null;
        }
        return conversationID.substring(C2C_PREFIX.length());
    }

    void notifyChanged(boolean isNew, V2TIMConversation conversation) {
        List<V2TIMConversation> list = Collections.singletonList(conversation);
        for (V2TIMConversationListener listener : listeners) {
            if (isNew) {
                listener.onNewConversation(list);
            } else {
                listener.onConversationChanged(list);
            }
        }
    }
}
