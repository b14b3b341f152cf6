/*
 * Shows a custom chat message as a white rounded card in a fixed content view. Each bind moves
 * that view into the message frame, widens the bubble to full width, and sets a side margin that
 * depends on whether the current user sent the message.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class ServiceCommentViewHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    private MessageInfo mMessageInfo;
    private int mPosition;
    private TextView tvScor;
    private LinearLayout content;


    public ServiceCommentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        this.mMessageInfo = msg;
        this.mPosition = position;
        super.layoutViews(msg, position);
    }

    @Override
    public void addMessageItemView(View view) {
        // Remove-then-add moves the view to the end of rootView without a duplicate-parent error;
        // rootView must be a LinearLayout.
        if (view != null) {
            ((LinearLayout) rootView).removeView(view);
            ((LinearLayout) rootView).addView(view);
        }
    }

    @Override
    public void initVariableViews() {
        tvScor = (TextView) rootView.findViewById(R.id.tvScor);
        content = (LinearLayout) rootView.findViewById(R.id.content);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // Empties the shared frame and detaches content from any earlier parent before adding it,
        // because a view can hold only one parent.
        msgContentFrame.removeAllViews();
        if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
        msgContentFrame.addView(content);
        content.setVisibility(View.VISIBLE);

        byte[] data = msg.getTimMessage().getCustomElem().getData();
        String json = new String(data);
        // The bubble's parent must be a RelativeLayout for this cast. Own messages get a 40dp left
        // margin and other people's messages get a 67dp right margin, which leaves the card offset
        // to the sender's side.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        if (msg.isSelf()) {
            params.leftMargin = ScreenUtil.dip2px(40);
        } else {
            params.rightMargin = ScreenUtil.dip2px(67);
        }
        msgContentLinear.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        // The frame fills the bubble width and is centred within it.
        params2.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params2.gravity = Gravity.CENTER;
        msgContentFrame.setLayoutParams(params2);


        msgContentFrame.setBackgroundResource(R.drawable.shape_white_radius8);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getVariableLayout() {
        return com.ixvera.cozhaopin.R.layout.message_adapter_service_comment;
    }


    @Override
    public void addMessageContentView(View view) {
        if (view != null) {
            // Other frame children are hidden so that only the supplied view shows; removing it
            // first makes a repeated call safe.
            for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }
            msgContentFrame.removeView(view);
            msgContentFrame.addView(view);
        }
    }
}
