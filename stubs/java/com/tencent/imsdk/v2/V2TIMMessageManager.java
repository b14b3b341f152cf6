// Stand-in for Tencent IM SDK's V2TIMMessageManager (the SDK is not served; see the README).
// Creates, sends, changes and lists the messages of V2TIMManager's in-process store.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        return new V2TIMMessage(elem);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        return new V2TIMMessage(elem);
    }

    /**
     * Keeps msg in the logged-in user's conversation with receiver and returns its id, or null
     * when it can't be sent. Only one-to-one messages are kept: a group id fails.
     */
    public String sendMessage(V2TIMMessage msg, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        if (!TextUtils.isEmpty(groupID)) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "group chat is not supported"));
            return null;
        }
        return V2TIMManager.getInstance().send(msg, receiver, callback);
    }

    /** Writes msg's data into the kept message with the same id; code 0 on success. */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        V2TIMMessage kept = V2TIMManager.getInstance().modify(msg);
        if (kept == null) {
            V2TIMManager.post(() -> callback.onComplete(V2TIMManager.ERR_INVALID_PARAMETERS, "message not found", msg));
        } else {
            V2TIMManager.post(() -> callback.onComplete(0, "", kept));
        }
    }

    /**
     * Up to count kept messages with userID, newest first, older than lastMsg (or the newest ones
     * when lastMsg is null).
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMMessage> kept = V2TIMManager.getInstance().conversationMessages(loginUser, userID);
        int end = lastMsg == null ? kept.size() : kept.indexOf(lastMsg);
        if (end < 0) {
            end = kept.size();
        }
        List<V2TIMMessage> page = new ArrayList<>(kept.subList(Math.max(0, end - count), end));
        Collections.reverse(page);
        V2TIMManager.post(() -> callback.onSuccess(page));
    }

    void notifyNew(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(msg);
        }
    }

    void notifyModified(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvMessageModified(msg);
        }
    }
}
