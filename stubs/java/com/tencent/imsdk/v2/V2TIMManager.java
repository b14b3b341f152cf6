// Stand-in for Tencent IM SDK's V2TIMManager (the SDK is not served and its native library can't
// load here; see the README). A plain in-process message store: login keeps the user, what is
// sent is kept per one-to-one conversation and handed to the caller's callback and to the
// registered listeners, history and conversations are answered from what is kept, and profiles
// set with setSelfInfo are kept. Callbacks and listeners run on the main thread. Nothing leaves
// the process: there is no server, no user-sig check and no group chat.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {

    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    private final List<V2TIMMessage> messages = new ArrayList<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private String loginUser;
    private int msgSeq;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    /** Any non-empty user id logs in; the user sig is not checked. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID)) {
            if (callback != null) {
                post(() -> callback.onError(ERR_INVALID_PARAMETERS, "userID is empty"));
            }
            return;
        }
        synchronized (this) {
            loginUser = userID;
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    /** The logged-in user id, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(messageManager.createTextMessage(text), userID, callback);
    }

    /** Keeps the non-null fields of info as the logged-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            V2TIMUserFullInfo kept = profile(loginUser);
            if (info.getNickName() != null) {
                kept.setNickName(info.getNickName());
            }
            if (info.getFaceUrl() != null) {
                kept.setFaceUrl(info.getFaceUrl());
            }
        }
        post(callback::onSuccess);
    }

    /** The kept profile of each user; one never set has only its user id. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String userID : userIDList) {
                V2TIMUserFullInfo kept = profile(userID);
                V2TIMUserFullInfo copy = new V2TIMUserFullInfo();
                copy.setUserID(userID);
                copy.setNickName(kept.getNickName());
                copy.setFaceUrl(kept.getFaceUrl());
                result.add(copy);
            }
        }
        post(() -> callback.onSuccess(result));
    }

    private V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.setUserID(userID);
            profiles.put(userID, info);
        }
        return info;
    }

    String send(V2TIMMessage msg, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        boolean isNew;
        synchronized (this) {
            String error = loginUser == null ? "not logged in" : TextUtils.isEmpty(receiver) ? "receiver is empty" : null;
            if (error != null) {
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                int code = loginUser == null ? ERR_SDK_NOT_LOGGED_IN : ERR_INVALID_PARAMETERS;
                if (callback != null) {
                    post(() -> callback.onError(code, error));
                }
                return null;
            }
            isNew = conversationMessages(loginUser, receiver).isEmpty();
            msg.msgID = "msg-" + (++msgSeq);
            msg.sender = loginUser;
            msg.receiver = receiver;
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            messages.add(msg);
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(msg);
            }
            if (receiver.equals(getLoginUser())) {
                messageManager.notifyNew(msg);
            }
            conversationManager.notifyChanged(isNew, conversation(receiver));
        });
        return msg.msgID;
    }

    /** Copies msg's contents into the kept message with its id; returns the kept one, or null. */
    V2TIMMessage modify(V2TIMMessage msg) {
        V2TIMMessage kept = null;
        synchronized (this) {
            for (V2TIMMessage m : messages) {
                if (m.msgID != null && m.msgID.equals(msg.msgID)
                        && loginUser != null && (loginUser.equals(m.sender) || loginUser.equals(m.receiver))) {
                    kept = m;
                }
            }
            if (kept == null) {
                return null;
            }
            if (kept != msg) {
                if (msg.getCustomElem() != null && kept.getCustomElem() != null) {
                    kept.getCustomElem().setData(msg.getCustomElem().getData());
                }
                if (msg.getTextElem() != null && kept.getTextElem() != null) {
                    kept.getTextElem().setText(msg.getTextElem().getText());
                }
                kept.setCloudCustomData(msg.getCloudCustomData());
            }
        }
        V2TIMMessage modified = kept;
        post(() -> {
            messageManager.notifyModified(modified);
            conversationManager.notifyChanged(false, conversation(modified.getUserID()));
        });
        return kept;
    }

    /** The kept messages between the two users, oldest first. */
    synchronized List<V2TIMMessage> conversationMessages(String user, String peer) {
        List<V2TIMMessage> result = new ArrayList<>();
        for (V2TIMMessage m : messages) {
            if ((user.equals(m.sender) && peer.equals(m.receiver)) || (peer.equals(m.sender) && user.equals(m.receiver))) {
                result.add(m);
            }
        }
        return result;
    }

    /** The logged-in user's conversation with peer. */
    synchronized V2TIMConversation conversation(String peer) {
        List<V2TIMMessage> kept = loginUser == null ? new ArrayList<>() : conversationMessages(loginUser, peer);
        V2TIMUserFullInfo info = profiles.get(peer);
        String showName = info != null && !TextUtils.isEmpty(info.getNickName()) ? info.getNickName() : peer;
        return new V2TIMConversation(peer, showName, info == null ? null : info.getFaceUrl(),
                kept.isEmpty() ? null : kept.get(kept.size() - 1));
    }

    /** The logged-in user's conversations, the newest message first. */
    synchronized List<V2TIMConversation> conversations() {
        Map<String, Boolean> peers = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0 && loginUser != null; i--) {
            V2TIMMessage m = messages.get(i);
            if (loginUser.equals(m.sender)) {
                peers.put(m.receiver, true);
            } else if (loginUser.equals(m.receiver)) {
                peers.put(m.sender, true);
            }
        }
        List<V2TIMConversation> result = new ArrayList<>();
        for (String peer : peers.keySet()) {
            result.add(conversation(peer));
        }
        return result;
    }

    /** Forgets the kept messages between the logged-in user and peer. */
    synchronized void deleteMessages(String peer) {
        messages.removeAll(conversationMessages(loginUser, peer));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
