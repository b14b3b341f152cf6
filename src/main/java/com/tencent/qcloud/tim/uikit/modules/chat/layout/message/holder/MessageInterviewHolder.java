/*
 * Renders a custom interview-invitation message whose JSON payload supplies a title, job name and
 * time, shown in a full-width card. The card is offset toward the sender's side by margins, and
 * tapping it opens the interview confirmation screen with the payload's "id". layoutViews caches
 * the message and position for addMessageContentView, which reruns the base layout with them.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.ui.home.InterviewConfirmActivity;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInterviewHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    private TextView tvTitle,tv_name, tv_time;
    private LinearLayout content;
    /**
     * Set by layoutViews; addMessageContentView depends on layoutViews having run first.
     */
    private MessageInfo mMessageInfo;
    private int mPosition;

    public MessageInterviewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initVariableViews() {
        tv_name = rootView.findViewById(R.id.tv_name);
        tv_time = rootView.findViewById(R.id.tv_time);
        content = rootView.findViewById(R.id.content);
        tvTitle = rootView.findViewById(com.ixvera.cozhaopin.R.id.tvTitle);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        mMessageInfo = msg;
        mPosition = position;
        super.layoutViews(msg, position);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // content is detached from any current parent before being re-added, because addView
        // rejects a child that already has a parent.
        msgContentFrame.removeAllViews();
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        msgContentFrame.addView(content);
        content.setVisibility(View.VISIBLE);
        byte[] data = msg.getTimMessage().getCustomElem().getData();
        String dataStr = new String(data);
        // optString yields an empty string for a missing key, so an absent field shows only its
        // label prefix. Invalid JSON is only logged, which leaves the texts from the previous bind
        // and still applies the layout below.
        try {
            JSONObject jsonObject = new JSONObject(dataStr);
            tvTitle.setText(jsonObject.optString("title"));
            tv_name.setText("面试岗位：" + jsonObject.optString("job_name"));
            Log.d("----log----", jsonObject.optString("time"));
            tv_time.setText("面试时间：" + jsonObject.optString("time"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both margins are assigned on each branch, so a recycled holder never keeps the opposite
        // side's margin: own messages get 40dp on the left, others 67dp on the right.
        RelativeLayout.LayoutParams msgContentLinearLp = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
        msgContentLinearLp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        if (msg.isSelf()) {
            msgContentLinearLp.leftMargin = ScreenUtil.dip2px(40);
            msgContentLinearLp.rightMargin = 0;
        } else {
            msgContentLinearLp.rightMargin = ScreenUtil.dip2px(67);
            msgContentLinearLp.leftMargin = 0;
        }
        msgContentLinear.setLayoutParams(msgContentLinearLp);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        msgContentFrame.setLayoutParams(params);
        msgContentFrame.setBackgroundResource(R.drawable.shape_white_radius8);
        // The handler re-reads "id" from the captured payload string at tap time and must use a
        // new task because it starts from the application context.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", JSONUtils.getNoteJson(dataStr, "id"));
                Intent intent = new Intent(MyApplication.getContext(), InterviewConfirmActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                MyApplication.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Sets every direct child of the row root, which must be a RelativeLayout, to GONE.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void addMessageItemView(View view) {
        hideAll();
        if (view != null) {
            ((RelativeLayout) rootView).removeView(view);
            ((RelativeLayout) rootView).addView(view);
        }
    }

    /**
     * Hides the row, reruns the base layout with the cached message, then hides the frame's
     * children and appends the supplied view.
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

    @Override
    public int getVariableLayout() {
        return com.ixvera.cozhaopin.R.layout.message_adapter_interview;
    }
}
