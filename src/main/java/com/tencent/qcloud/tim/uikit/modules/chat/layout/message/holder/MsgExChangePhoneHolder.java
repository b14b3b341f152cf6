/*
 * Renders a phone-number exchange message whose JSON payload carries an "im_type" and a "phone".
 * Type "5" is a pending request: the sender sees a waiting notice and the recipient sees accept
 * and decline buttons. Type "51" shows the refusal row, and "52" shows the shared number.
 * Accepting (after a confirmation popup, via changePhone) or declining rewrites the same message
 * in place through modifyMessage and posts an EventBus event only on success; both handlers rely
 * on phone and timMessage from the latest bind.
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
import com.tencent.qcloud.tim.uikit.pop.SystemPop;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgExChangePhoneHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    private LinearLayout lyContent, lyDo;
    private TextView tvContent;
    private MessageInfo mMessageInfo;
    private int mPosition;
    private TextView tvYes;
    private TextView tvNo;
    /**
     * The number from the latest bound payload; both handlers write it back into the rewritten
     * payload.
     */
    String phone;
    private LinearLayout lyDoBt;
    private TextView tvrefuse;
    /**
     * The message from the latest bind, modified in place by the accept and decline handlers.
     */
    V2TIMMessage timMessage;

    public MsgExChangePhoneHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initVariableViews() {
        tvContent = rootView.findViewById(R.id.tvContent);
        lyContent = rootView.findViewById(R.id.lyContent);
        lyDo = rootView.findViewById(com.ixvera.cozhaopin.R.id.lyDo);
        tvYes = rootView.findViewById(com.ixvera.cozhaopin.R.id.tvYes);
        tvNo = rootView.findViewById(com.ixvera.cozhaopin.R.id.tvNo);
        lyDoBt = rootView.findViewById(com.ixvera.cozhaopin.R.id.lyDoBt);
        tvrefuse = rootView.findViewById(com.ixvera.cozhaopin.R.id.tvrefuse);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        mMessageInfo = msg;
        mPosition = position;
        super.layoutViews(msg, position);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // lyContent is detached from any parent before being added to the cleared frame, because
        // addView rejects a child that already has a parent.
        msgContentFrame.removeAllViews();
        if (lyContent.getParent() != null) {
            ((ViewGroup) lyContent.getParent()).removeView(lyContent);
        }
        msgContentFrame.addView(lyContent);
        lyContent.setVisibility(View.VISIBLE);
        // Every optional part is reset to GONE first so a recycled holder doesn't keep the
        // previous message's state; an unknown im_type leaves only the empty container visible.
        tvContent.setVisibility(View.GONE);
        lyDo.setVisibility(View.GONE);
        lyDoBt.setVisibility(View.GONE);
        tvrefuse.setVisibility(View.GONE);

        byte[] data = msg.getTimMessage().getCustomElem().getData();
        timMessage = msg.getTimMessage();
        String dataStr = new String(data);
        try {
            JSONObject jsonObject = new JSONObject(dataStr);
            phone = jsonObject.optString("phone");
            // Compared as a string: optString renders the integer 51 or 52 that the handlers write
            // as "51" or "52", so rewritten messages still match.
            String im_type = jsonObject.optString("im_type");
            if (im_type.equals("5")) {

                //如果为自己发的
                if (msg.getFromUser().contains(AccountManger.getInstance().getUserId())) {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText("等待对方同意互换手机号");
                } else {
                    lyDo.setVisibility(View.VISIBLE);
                    lyDoBt.setVisibility(View.VISIBLE);
                }
            } else if (im_type.equals("51")) {
                lyDo.setVisibility(View.VISIBLE);
                tvrefuse.setVisibility(View.VISIBLE);

            } else if (im_type.equals("52")) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText("我的手机号是:" + phone);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Confirming the popup calls changePhone; the popup is built on the application context.
        tvYes.setOnClickListener(v -> {
            new SystemPop(MyApplication.getContext())
                    .setTitle("系统提醒")
                    .setContent("是否确认互换手机号码？")
                    .setPositive("取消")
                    .setPositive("确认")
                    .setOnConfirmListener(new SystemPop.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            changePhone();
                        }
                    })
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        });
        // Declining rewrites the same message in place: its payload becomes im_type 51 with the
        // same phone and is also copied into cloud custom data. Event SEND_EXCHANGE_PHONE_NO is posted only when
        // modifyMessage reports result code 0.
        tvNo.setOnClickListener(v -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("im_type", 51);
                jsonObject.put("phone", phone);
                String s = jsonObject.toString();
                byte[] bytes = s.getBytes();
                timMessage.getCustomElem().setData(bytes);

                timMessage.setCloudCustomData(s);
                V2TIMManager.getMessageManager().modifyMessage(timMessage, new V2TIMCompleteCallback<V2TIMMessage>() {
                    @Override
                    public void onComplete(int i, String s, V2TIMMessage v2TIMMessage) {
                        if (i != 0) return;
                        EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.SEND_EXCHANGE_PHONE_NO));
                    }


                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });

    }

    /**
     * Accepting rewrites the payload to im_type 52 with the phone. Unlike declining, it leaves
     * cloud custom data unchanged. Event SEND_EXCHANGE_PHONE_YES carries the phone and is posted only when
     * modifyMessage reports result code 0.
     */
    private void changePhone() {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("im_type", 52);
            jsonObject.put("phone", phone);
            String s = jsonObject.toString();
            byte[] bytes = s.getBytes();
            timMessage.getCustomElem().setData(bytes);
            V2TIMManager.getMessageManager().modifyMessage(timMessage, new V2TIMCompleteCallback<V2TIMMessage>() {
                @Override
                public void onComplete(int i, String s, V2TIMMessage v2TIMMessage) {
                    if (i != 0) return;
                    EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.SEND_EXCHANGE_PHONE_YES, phone));
                }


            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every direct child of the row root, which must be a RelativeLayout, to GONE.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Removing the view from the root before adding it lets a view already in the row be passed
     * again without the already-has-a-parent error.
     */
    @Override
    public void addMessageItemView(View view) {
        hideAll();
        if (view != null) {
            ((RelativeLayout) rootView).removeView(view);
            ((RelativeLayout) rootView).addView(view);
        }
    }

    /**
     * Reruns the base layout with the message cached by layoutViews, so layoutViews must come
     * first, then hides the frame's children and appends the supplied view.
     */
    @Override
    public void addMessageContentView(View view) {
        hideAll();
        super.layoutViews(mMessageInfo, mPosition);
        if (view != null) {
            for (int i = 0; i < msgContentFrame.getChildCount(); ++i) {
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }
            msgContentFrame.removeView(view);
            msgContentFrame.addView(view);
        }
    }

    /**
     * Layout resource inflated for the exchange card.
     */
    @Override
    public int getVariableLayout() {
        return com.ixvera.cozhaopin.R.layout.message_adapter_exchangephone;
    }
}
