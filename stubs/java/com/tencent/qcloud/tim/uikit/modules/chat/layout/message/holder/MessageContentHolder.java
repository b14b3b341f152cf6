// Stand-in for TUIKit's MessageContentHolder (TUIKit is not served; see the README): the base of
// the app's custom message holders. The item view is a row inflated from
// R.layout.tuikit_stub_message_item; the subclass's getVariableLayout() is inflated into its
// bubble frame as rootView, and initVariableViews() then finds its views there. layoutViews()
// places the row for the sender and hands on to layoutVariableViews().
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    private static final int AVATAR_SPACE_DP = 48;

    protected View rootView;
    protected FrameLayout msgContentFrame;
    protected LinearLayout msgContentLinear;
    protected ImageView leftUserIcon, rightUserIcon;
    protected TextView unreadAudioText, isReadText;
    protected ProgressBar sendingProgress;
    protected ImageView statusImage;

    public MessageContentHolder(View itemView) {
        super(itemView);
        leftUserIcon = itemView.findViewById(R.id.tuikit_stub_left_user_icon);
        rightUserIcon = itemView.findViewById(R.id.tuikit_stub_right_user_icon);
        msgContentLinear = itemView.findViewById(R.id.tuikit_stub_msg_content_linear);
        msgContentFrame = itemView.findViewById(R.id.tuikit_stub_msg_content_frame);
        sendingProgress = itemView.findViewById(R.id.tuikit_stub_sending_progress);
        statusImage = itemView.findViewById(R.id.tuikit_stub_status_image);
        isReadText = itemView.findViewById(R.id.tuikit_stub_is_read_text);
        unreadAudioText = itemView.findViewById(R.id.tuikit_stub_unread_audio_text);
        rootView = LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, false);
        msgContentFrame.addView(rootView);
        initVariableViews();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    /** Own messages sit on the right beside the right avatar, the peer's on the left. */
    public void layoutViews(MessageInfo msg, int position) {
        boolean self = msg.isSelf();
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
        lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(self ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
        if (self) {
            lp.rightMargin = ScreenUtil.dip2px(AVATAR_SPACE_DP);
        } else {
            lp.leftMargin = ScreenUtil.dip2px(AVATAR_SPACE_DP);
        }
        msgContentLinear.setLayoutParams(lp);
        msgContentFrame.setBackgroundColor(self ? Color.parseColor("#D6E9FF") : Color.WHITE);

        int status = msg.getTimMessage().getStatus();
        sendingProgress.setVisibility(self && status == V2TIMMessage.V2TIM_MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        statusImage.setVisibility(status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        isReadText.setVisibility(View.GONE);
        unreadAudioText.setVisibility(View.GONE);

        layoutVariableViews(msg, position);
    }
}
