/*
 * Shows a chat message for swapping WeChat IDs and lets the receiving side accept or refuse the
 * swap. Each bind reads the message's custom JSON, and its im_type decides which prompt or buttons
 * show. Accepting or refusing writes a new JSON into the same message with modifyMessage, then
 * posts an EventBus event once the SDK reports success. layoutViews saves the message and position
 * so that addMessageContentView can run the base layout again later.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.pop.SystemInputPop;
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class MsgExChangeWxHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    private MessageInfo mMessageInfo;
    private int mPosition;
    private TextView tvContent;
    private LinearLayout lyContent, lyDo;
    private TextView tvYes, tvNo;
    private LinearLayout lyDoBt;
    private TextView tvrefuse;
    /**
     * Set on every bind and read later by the click listeners, so a click always acts on the
     * message bound most recently.
     */
    V2TIMMessage timMessage;
    /**
     * The "wx" value from the bound JSON, copied unchanged into the JSON that either button writes
     * back.
     */
    String wx;


    public MsgExChangeWxHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return com.ixvera.cozhaopin.R.layout.message_adapter_exchangewx;
    }

    @Override
    public void initVariableViews() {
        tvContent = (TextView) rootView.findViewById(R.id.tvContent);
        lyContent = (LinearLayout) rootView.findViewById(R.id.lyContent);
        lyDo = (LinearLayout) rootView.findViewById(com.ixvera.cozhaopin.R.id.lyDo);
        tvYes = (TextView) rootView.findViewById(com.ixvera.cozhaopin.R.id.tvYes);
        tvNo = (TextView) rootView.findViewById(com.ixvera.cozhaopin.R.id.tvNo);
        lyDoBt = (LinearLayout) rootView.findViewById(com.ixvera.cozhaopin.R.id.lyDoBt);
        tvrefuse = (TextView) rootView.findViewById(com.ixvera.cozhaopin.R.id.tvrefuse);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // Saved before the base layout runs, because addMessageContentView needs them to lay the
        // row out again without being passed a message.
        this.mMessageInfo = msg;
        this.mPosition = position;
        super.layoutViews(msg, position);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {


        // The frame is shared by recycled holders, so it is emptied before this message's content
        // goes in.
        msgContentFrame.removeAllViews();
        // A view can have only one parent, so lyContent is detached first; otherwise addView would
        // throw IllegalStateException.
        if (lyContent.getParent() != null) ((ViewGroup) lyContent.getParent()).removeView(lyContent);
        msgContentFrame.addView(lyContent);
        lyContent.setVisibility(View.VISIBLE);
        // Every optional view starts hidden, so state from the message this holder showed before
        // cannot carry over; the im_type branches below turn on only what they need.
        tvContent.setVisibility(View.GONE);
        lyDo.setVisibility(View.GONE);
        lyDoBt.setVisibility(View.GONE);
        tvrefuse.setVisibility(View.GONE);


        timMessage = msg.getTimMessage();
        byte[] data = timMessage.getCustomElem().getData();
        // Decoded with the platform default charset, the same one getBytes uses when the buttons
        // write data back.
        String json = new String(data);
        try {
            JSONObject jsonObject = new JSONObject(json);
            wx = jsonObject.optString("wx");
            // optString returns the text form of a number, so the int 71 written by the refuse
            // button reads back as "71". A missing key gives "", which matches no branch and
            // leaves only the empty lyContent visible.
            String im_type = jsonObject.optString("im_type");
            if (im_type.equals("7")) {
                //自己申请交换
                if (msg.getFromUser().contains(AccountManger.getInstance().getUserId())) {
                    // The sender test checks whether the from-user string contains the current
                    // user id as a substring.
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText("等待对方同意互换微信");
                } else {
                    //对方申请互换
                    lyDo.setVisibility(View.VISIBLE);
                    lyDoBt.setVisibility(View.VISIBLE);
                }

            } else if (im_type.equals("71")) {
                // The refused state shows the action area with the refusal text, without the
                // yes/no buttons.
                lyDo.setVisibility(View.VISIBLE);
                tvrefuse.setVisibility(View.VISIBLE);
            } else if (im_type.equals("72")) {
                // The accepted state shows the wx value that was carried in the JSON.
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText("我的微信号是:" + wx);
            }

        } catch (JSONException e) {
            // On bad JSON the views stay in the all-hidden state set above.
            e.printStackTrace();
        }

        // Accepting goes through two popups: this confirmation, then the ID entry in showInputPop.
        tvYes.setOnClickListener(view -> {
            BasePopupWindow systemPop = new SystemPop(MyApplication.getContext())
                    .setTitle("系统提醒")
                    .setContent("是否确认互换微信号码？")
                    .setPositive("取消")
                    .setPositive("确认")
                    .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            showInputPop();
                        }
                    })
                    .setPopupGravity(Gravity.CENTER);
            systemPop.showPopupWindow();

        });

        // Refusing keeps the wx value and sets im_type to 71; on the next bind that value selects
        // the refused branch.
        tvNo.setOnClickListener(view -> {

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("im_type", 71);
                jsonObject.put("wx", wx);
                byte[] bytes = jsonObject.toString().getBytes();
                timMessage.getCustomElem().setData(bytes);
                // modifyMessage rewrites the stored message's JSON. The event is posted in
                // onComplete only when the result code i is 0.
                V2TIMManager.getMessageManager().modifyMessage(timMessage, new V2TIMCompleteCallback<V2TIMMessage>() {

                    @Override
                    public void onComplete(int i, String s, V2TIMMessage v2TIMMessage) {
                        if (i != 0) return;
                        EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.SEND_EXCHANGE_WX_NO));
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Runs after the swap is confirmed and asks for this user's WeChat ID. The entered text goes
     * out in the SEND_EXCHANGE_WX event, while the message JSON keeps the wx read at bind time.
     */
    private void showInputPop() {
        SystemInputPop systemPop = new SystemInputPop(MyApplication.getContext());
        systemPop.setOnConfirmListener(new SystemInputPop.OnConfirmListener() {
            @Override
            public void onConfirm(String content) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("im_type", 72);
                    jsonObject.put("wx", wx);
                    byte[] bytes = jsonObject.toString().getBytes();
                    timMessage.getCustomElem().setData(bytes);
                    V2TIMManager.getMessageManager().modifyMessage(timMessage, new V2TIMCompleteCallback<V2TIMMessage>() {

                        @Override
                        public void onComplete(int i, String s, V2TIMMessage v2TIMMessage) {
                            if (i != 0) return;
                            EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.SEND_EXCHANGE_WX, content));
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).setPopupGravity(Gravity.CENTER);
        systemPop.showPopupWindow();
    }


    /**
     * Hides every direct child of rootView, which must be a RelativeLayout or the cast throws
     * ClassCastException.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void addMessageItemView(View view) {
        // Everything else in the row is hidden, so the supplied view takes the row's place;
        // removing it first stops a second add from throwing.
        hideAll();
        if (view != null) {
            ((RelativeLayout) rootView).removeView(view);
            ((RelativeLayout) rootView).addView(view);
        }
    }

    @Override
    public void addMessageContentView(View view) {
        hideAll();
        // Runs the base layout again with the saved message, so layoutViews must have run before
        // this call.
        super.layoutViews(mMessageInfo, mPosition);
        if (view != null) {
            // The frame's own children are hidden, leaving the supplied view as the only visible
            // content.
            for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }
            msgContentFrame.removeView(view);
            msgContentFrame.addView(view);
        }
    }
}
