/*
 * Keeps a live message list for one peer. History is fetched once at start, and new messages from
 * that peer arrive through the registered listener. Every message this side sends is appended only
 * after the IM server accepts it. Cards are JSON objects built with Card and sent as custom
 * messages, and viewType reads their im_type back to pick a row holder. Server requests (resume
 * delivery, interview record, chat record, resume collect) run alongside the IM messages. The
 * listener is removed in onDestroy.
 */
package com.ixvera.cozhaopin.ui.message;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.AllDaYBean;
import com.ixvera.cozhaopin.bean.JobDetailBean;
import com.ixvera.cozhaopin.bean.ResumeListBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.DateNormalPop;
import com.ixvera.cozhaopin.pop.InterviewTypePop;
import com.ixvera.cozhaopin.pop.TimePop;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomPosHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageInterviewHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageResumeHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MsgExChangePhoneHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MsgExChangeWxHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ServiceCommentViewHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.pop.SendPosPop;
import com.tencent.qcloud.tim.uikit.pop.SystemInputPop;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * One-to-one chat with the IM user in extra "id" (title "title"). Besides text, the custom
 * messages are cards whose JSON names its kind in im_type: a position, a resume, an interview
 * invitation, a phone or WeChat exchange (request 5/7, refused 51/71, accepted 52/72) and a
 * service rating. A job seeker who arrives with "ResumeListBean" delivers that resume for the job
 * "job_id"; a company can send a position, invite to an interview and collect the resume
 * ("is_like"). The exchange cards' answers come back as the SEND_EXCHANGE_* events.
 */
public class ChatActivity extends BaseActivity {
    /**
     * View types for ChatAdapter. The numbers match the im_type values in cards, so viewType can
     * return a parsed im_type directly.
     */
    static final int TYPE_TEXT = 0;
    static final int TYPE_POS = 2;
    static final int TYPE_RESUME = 3;
    static final int TYPE_INTERVIEW = 4;
    static final int TYPE_PHONE = 5;
    static final int TYPE_WX = 7;
    static final int TYPE_SERVICE_COMMENT = 8;

    @BindView(R.id.rvMessage)
    RecyclerView rvMessage;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.lyTools)
    LinearLayout lyTools;
    @BindView(R.id.tvSendPos)
    TextView tvSendPos;
    @BindView(R.id.tvInterview)
    TextView tvInterview;
    @BindView(R.id.tvLike)
    TextView tvLike;

    /**
     * IM user id of the peer. All sends and the history request go to it, and incoming messages
     * from other senders are ignored.
     */
    private String peerId;
    /**
     * Empty when the extra is missing. It is used as the job for a job seeker and as the resume id
     * for a company.
     */
    private String jobId;
    /**
     * 1 means collected; it flips locally after each successful collect request.
     */
    private int isLike;
    /**
     * Display order, oldest first. It is shared by the adapter, the history load and addMessage.
     */
    private final List<MessageInfo> messages = new ArrayList<>();
    private ChatAdapter adapter;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Messages from every conversation reach this listener, so only the open peer's
            // messages are shown.
            if (peerId.equals(msg.getSender())) {
                addMessage(msg);
            }
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            // A modified message may be anywhere in the list, so every row is redrawn.
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected String getActTitle() {
        String title = getIntent().getStringExtra("title");
        // Only an empty title for the service peer gets the fixed service title; any other title,
        // empty or not, is returned as it is.
        return TextUtils.isEmpty(title) && "service".equals(getIntent().getStringExtra("id")) ? "客服" : title;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        peerId = getIntent().getStringExtra("id");
        // A missing job_id becomes an empty string, so later requests never get null.
        jobId = getIntent().hasExtra("job_id") ? getIntent().getStringExtra("job_id") : "";
        isLike = getIntent().getIntExtra("is_like", 0);
        // User type "1" is the job seeker side; every other type gets the company tools.
        boolean company = !"1".equals(AccountManger.getInstance().getUserType());
        lyTools.setVisibility("service".equals(peerId) ? View.GONE : View.VISIBLE);
        tvSendPos.setVisibility(company ? View.VISIBLE : View.GONE);
        tvInterview.setVisibility(company ? View.VISIBLE : View.GONE);
        // The collect button also needs the is_like extra, because without it isLike would default
        // to 0 whatever the real state is.
        tvLike.setVisibility(company && getIntent().hasExtra("is_like") ? View.VISIBLE : View.GONE);
        tvLike.setText(isLike == 1 ? "已收藏" : "收藏");

        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setAdapter(adapter = new ChatAdapter());
        // The listener is registered before the history request, so a message that arrives during
        // loading is still caught.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        // Asks for up to 100 messages with no anchor message, so it starts from the newest.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peerId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                // History comes newest first; the list shows the oldest at the top.
                List<V2TIMMessage> oldestFirst = new ArrayList<>(list);
                Collections.reverse(oldestFirst);
                // Insertion index for history. It starts at the top, so live messages that arrived
                // while loading stay below it. Example: live M is already listed; history H3, H2,
                // H1 is reversed to H1, H2, H3 and inserted at 0, 1, 2, giving H1 H2 H3 M.
                int at = 0;
                for (V2TIMMessage msg : oldestFirst) {
                    // Skips messages already in the list, such as one the listener added before
                    // the history arrived.
                    if (!hasMessage(msg.getMsgID())) {
                        messages.add(at++, MessageInfoUtil.TIMMessage2MessageInfo(msg));
                    }
                }
                adapter.notifyDataSetChanged();
                // max keeps the position at 0 for an empty chat instead of -1.
                rvMessage.scrollToPosition(Math.max(0, messages.size() - 1));
                // Runs only after the history is shown, so the resume card lands below the old
                // messages.
                deliverResume();
            }

            @Override
            public void onError(int code, String desc) {
                toast(desc);
            }
        });
    }

    /**
     * Delivers the resume chosen on the job page, then shows it in the chat as a resume card.
     */
    private void deliverResume() {
        // Both extras are needed; opening the chat without either one skips delivery.
        ResumeListBean resume = (ResumeListBean) getIntent().getSerializableExtra("ResumeListBean");
        JobDetailBean job = (JobDetailBean) getIntent().getSerializableExtra("bean");
        if (resume == null || job == null) {
            return;
        }
        RequestUtils.sendResume(this, resume.getId(), jobId, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast("投递成功");
                // The card is sent only after the server accepts the delivery; on failure only a
                // toast appears.
                sendCard(card(TYPE_RESUME).put("title", resume.getTitle()).put("id", resume.getId()));
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后重试");
            }
        });
    }

    @OnClick({R.id.tvSend, R.id.tvSendPos, R.id.tvInterview, R.id.tvExchangePhone, R.id.tvExchangeWx, R.id.tvLike})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSend:
                // Trimmed, so input made only of whitespace is refused.
                String text = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    toast("请输入内容");
                    return;
                }
                etInput.setText("");
                send(MessageInfoUtil.buildTextMessage(text).getTimMessage());
                // The chat record is sent right away and does not wait for the IM send to succeed.
                recordChat(text);
                break;
            case R.id.tvSendPos:
                new SendPosPop(this, bean -> {
                    // The pop returns the chosen position bean. Its im_type is set to 2 before the
                    // bean is serialized as the card body.
                    bean.setIm_type(TYPE_POS);
                    send(MessageInfoUtil.buildCustomMessage(JSONUtils.toJsonString(bean)).getTimMessage());
                }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                break;
            case R.id.tvInterview:
                new SendPosPop(this, this::chooseInterviewType).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                break;
            case R.id.tvExchangePhone:
                // The request card already carries this side's own phone number.
                new SystemPop(this).setTitle("系统提醒").setContent("是否确认与对方交换手机号？").setPositive("确认")
                        .setOnConfirmListener(() -> sendCard(card(TYPE_PHONE).put("phone", AccountManger.getInstance().getUserPhone())))
                        .setPopupGravity(Gravity.CENTER).showPopupWindow();
                break;
            case R.id.tvExchangeWx:
                // The requester's own WeChat id travels in the request.
                new SystemInputPop(this).setOnConfirmListener(wx -> sendCard(card(TYPE_WX).put("wx", wx)))
                        .setPopupGravity(Gravity.CENTER).showPopupWindow();
                break;
            case R.id.tvLike:
                collectResume();
                break;
            default:
                break;
        }
    }

    /**
     * Tells the server who talked about what, for the "chatted" lists: a job seeker's chat is about
     * the job "job_id" (type 1), a company's about the resume "job_id" (type 2).
     */
    private void recordChat(String text) {
        // Chats with the service peer are not recorded.
        if ("service".equals(peerId)) {
            return;
        }
        boolean hunter = "1".equals(AccountManger.getInstance().getUserType());
        // Example: a job seeker with jobId "8" sends type 1 with "8" in the first id slot and ""
        // in the second. A company sends type 2 with the two slots swapped.
        RequestUtils.chatKey(this, peerId, text, hunter ? 1 : 2, hunter ? jobId : "", hunter ? "" : jobId, new BaseCallBack<String>() {
            // Recording is best effort: success, error and failure are all ignored.
            @Override
            public void onSuccess(String data, String msg) {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Interview invitation: position, then kind, date and time; the server keeps it and the card
     * carries its id.
     */
    private void chooseInterviewType(AllDaYBean pos) {
        new InterviewTypePop(this, type -> new DateNormalPop(this, (year, month, day) -> new TimePop(this, (hour, minute) -> {
            // Month, day, hour and minute are padded to two digits; for example, month 3 and
            // minute 5 become "03" and "05".
            String time = String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d", year, month, day, hour, minute);
            // The server user id is the part of the IM id after its first '-': "a-17" gives "17".
            // With no '-', indexOf gives -1 and the whole id is used.
            String uid = peerId.substring(peerId.indexOf('-') + 1);
            RequestUtils.sendConfirm(this, uid, type, pos.getId(), time, "", new BaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    // The id of the stored invitation, read from the response data, goes into the
                    // card.
                    String id = JSONUtils.getNoteJson(data, "id");
                    sendCard(card(TYPE_INTERVIEW).put("title", type).put("job_name", pos.getJobs_name()).put("time", time).put("id", id));
                }

                @Override
                public void onError(int code, String msg) {
                    toast(msg);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    toast("网络异常，请稍后重试");
                }
            });
        }).setPopupGravity(Gravity.BOTTOM).showPopupWindow()).setPopupGravity(Gravity.BOTTOM).showPopupWindow())
                .setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    private void collectResume() {
        RequestUtils.addResumeCollect(this, jobId, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The same request is used both to collect and to uncollect here; on success the
                // local flag simply flips.
                isLike = isLike == 1 ? 0 : 1;
                tvLike.setText(isLike == 1 ? "已收藏" : "收藏");
                toast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Answers to the exchange cards: an accepted phone (SEND_EXCHANGE_PHONE_YES) or WeChat (SEND_EXCHANGE_WX) exchange sends this
     * side's own number back; a refusal (SEND_EXCHANGE_WX_NO, SEND_EXCHANGE_PHONE_NO) only changes the card. Only the chat on screen
     * (the resumed one) answers: the cards were tapped there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExchange(GeneralMessageEvent event) {
        // Events reach every chat screen still registered, but only a resumed one replies, so a
        // chat in the background sends nothing.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        switch (event.getCode()) {
            case BaseAppConfig.SEND_EXCHANGE_WX:
                // 72 marks an accepted WeChat exchange; the event content is this side's WeChat
                // id.
                sendCard(card(72).put("wx", (String) event.getContent()));
                break;
            case BaseAppConfig.SEND_EXCHANGE_PHONE_YES:
                // 52 marks an accepted phone exchange and carries this side's own phone number.
                sendCard(card(52).put("phone", AccountManger.getInstance().getUserPhone()));
                break;
            case BaseAppConfig.SEND_EXCHANGE_WX_NO:
            case BaseAppConfig.SEND_EXCHANGE_PHONE_NO:
                // A refusal sends nothing; the rows are redrawn so the card can show its new
                // state.
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private static Card card(int imType) {
        // im_type is stored as a string: card(52) starts as {"im_type":"52"}, which viewType later
        // reads by its first digit.
        return new Card().put("im_type", String.valueOf(imType));
    }

    private void sendCard(Card card) {
        // Every card goes out as a custom message whose data is the JSON text.
        send(MessageInfoUtil.buildCustomMessage(card.json.toString()).getTimMessage());
    }

    private void send(V2TIMMessage msg) {
        // Sent with no group, default priority, not restricted to online users and with no push
        // info. The message is added to the list only in onSuccess, so a failed send never
        // appears.
        V2TIMManager.getMessageManager().sendMessage(msg, peerId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage sent) {
                addMessage(sent);
            }

            @Override
            public void onError(int code, String desc) {
                toast(desc);
            }
        });
    }

    /**
     * Linear scan in which a null id never matches, so a history message without an id is always
     * added.
     */
    private boolean hasMessage(String msgId) {
        for (MessageInfo info : messages) {
            if (msgId != null && msgId.equals(info.getTimMessage().getMsgID())) {
                return true;
            }
        }
        return false;
    }

    private void addMessage(V2TIMMessage msg) {
        // Appends without a duplicate check; only the history load uses hasMessage.
        messages.add(MessageInfoUtil.TIMMessage2MessageInfo(msg));
        adapter.notifyItemInserted(messages.size() - 1);
        rvMessage.scrollToPosition(messages.size() - 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops new messages from reaching this finished screen and its
        // adapter.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    /**
     * The JSON of a custom message.
     */
    private static class Card {
        final JSONObject json = new JSONObject();

        Card put(String key, String value) {
            try {
                // A null value becomes an empty string, so every key put is present in the card.
                json.put(key, value == null ? "" : value);
            } catch (JSONException e) {
                // JSONException is a checked exception; it is rethrown unchecked so put can still
                // be chained.
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }

    /**
     * The kind of a message: text, or the card its im_type names (the answers 51/52 and 71/72
     * keep the exchange card).
     */
    static int viewType(V2TIMMessage msg) {
        // Plain text and every other non-custom element are shown as text.
        if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return TYPE_TEXT;
        }
        String imType = JSONUtils.getNoteJson(new String(msg.getCustomElem().getData()), "im_type");
        if (TextUtils.isEmpty(imType)) {
            return TYPE_TEXT;
        }
        // The first digit decides the exchange cards. "5", "51" and "52" all give the phone row,
        // and "7", "71" and "72" the WeChat row, so an answer keeps the look of its card.
        switch (imType.charAt(0)) {
            case '5':
                return TYPE_PHONE;
            case '7':
                return TYPE_WX;
            default:
                try {
                    // Any other value is used as the view type directly: "3" gives the resume row,
                    // while an unknown number such as "9" falls to the default text holder.
                    return Integer.parseInt(imType);
                } catch (NumberFormatException e) {
                    return TYPE_TEXT;
                }
        }
    }

    private class ChatAdapter extends RecyclerView.Adapter<MessageContentHolder> {

        @Override
        public int getItemViewType(int position) {
            return viewType(messages.get(position).getTimMessage());
        }

        @NonNull
        @Override
        public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row starts from the same stub layout, and each holder adds its own variable
            // part.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuikit_stub_message_item, parent, false);
            switch (viewType) {
                case TYPE_POS:
                    return new MessageCustomPosHolder(row);
                case TYPE_RESUME:
                    return new MessageResumeHolder(row);
                case TYPE_INTERVIEW:
                    return new MessageInterviewHolder(row);
                case TYPE_PHONE:
                    return new MsgExChangePhoneHolder(row);
                case TYPE_WX:
                    return new MsgExChangeWxHolder(row);
                case TYPE_SERVICE_COMMENT:
                    return new ServiceCommentViewHolder(row);
                default:
                    return new TextHolder(row);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
            holder.layoutViews(messages.get(position), position);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    /**
     * A text message, or a card of a kind this version doesn't know, shown as its text.
     */
    static class TextHolder extends MessageContentHolder {
        private TextView tvText;

        TextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getVariableLayout() {
            return R.layout.message_adapter_text;
        }

        @Override
        public void initVariableViews() {
            tvText = rootView.findViewById(R.id.tvText);
        }

        @Override
        public void layoutVariableViews(MessageInfo msg, int position) {
            V2TIMMessage timMessage = msg.getTimMessage();
            // Custom data is decoded with the platform default charset and shown raw, so an
            // unknown card shows its JSON text.
            tvText.setText(timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                    ? timMessage.getTextElem().getText()
                    : timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                    ? new String(timMessage.getCustomElem().getData()) : "");
        }
    }
}
