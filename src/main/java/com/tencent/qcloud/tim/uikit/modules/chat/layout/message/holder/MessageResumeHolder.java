/*
 * Renders a custom resume message as a full-width card showing the payload's "title", and tapping
 * it opens the accepted-resume detail screen with the payload's "id" as "resume_id" and "form" set
 * to "chat". layoutViews caches the message and position so addMessageContentView can rerun the
 * base layout; the add methods hide the row's children before inserting a supplied view.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.ui.mine.activity.AcceptResumeDetActivity;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

//简历
public class MessageResumeHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    private TextView tv_title;
    private LinearLayout content;
    /**
     * Cached by layoutViews for addMessageContentView, which needs layoutViews to have run first.
     */
    private MessageInfo mMessageInfo;
    private int mPosition;

    public MessageResumeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initVariableViews() {
        tv_title = rootView.findViewById(R.id.tv_title);
        content = rootView.findViewById(R.id.content);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        mMessageInfo = msg;
        mPosition = position;
        super.layoutViews(msg, position);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // content is removed from its current parent before re-adding, since a View may have only
        // one parent.
        msgContentFrame.removeAllViews();
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        msgContentFrame.addView(content);
        content.setVisibility(View.VISIBLE);
        byte[] data = msg.getTimMessage().getCustomElem().getData();
        String dataStr = new String(data);
        // The title is extracted from the raw payload string by key.
        tv_title.setText(JSONUtils.getNoteJson(dataStr, "title"));
        RelativeLayout.LayoutParams msgContentLinearLp = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
        msgContentLinearLp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // Each branch sets only one side: own messages get a 40dp left margin, others a 67dp right
        // margin, and the other margin keeps whatever value the layout params already held.
        if (msg.isSelf()) {
            msgContentLinearLp.leftMargin = ScreenUtil.dip2px(40);
        } else {
            msgContentLinearLp.rightMargin = ScreenUtil.dip2px(67);
        }
        msgContentLinear.setLayoutParams(msgContentLinearLp);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        msgContentFrame.setLayoutParams(params);
        msgContentFrame.setBackgroundResource(R.drawable.shape_white_radius8);

        // The captured payload string is read again at tap time for "id"; FLAG_ACTIVITY_NEW_TASK
        // is needed because the application context starts the activity.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApplication.getContext(), AcceptResumeDetActivity.class);
                intent.putExtra("resume_id", JSONUtils.getNoteJson(dataStr, "id"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("form", "chat");
                MyApplication.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Sets every direct child of the RelativeLayout row root to GONE.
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
        return com.ixvera.cozhaopin.R.layout.message_adapter_reume;
    }
}
