/*
 * Renders a custom chat message whose JSON payload describes a job posting as a full-width white
 * card showing the job name, wage range, a location and requirements line, and the company's name,
 * logo, details and tags. layoutViews caches the message and position before handing off to the
 * base holder, so addMessageContentView can later rerun the base layout with the same values.
 * layoutVariableViews parses the payload, fills the card, and sets a tap handler that opens the
 * job detail screen only for accounts whose user type is "1". The two add methods hide every child
 * of the row before inserting a supplied view.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.ComTagAdapter;
import com.ixvera.cozhaopin.bean.AllDaYBean;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

// 职位
public class MessageCustomPosHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    private TextView tv_pos_name,tv_salary,tv_place, tv_com_info, tv_name;
    private LinearLayout content;
    /**
     * Cached by layoutViews and reused by addMessageContentView, so layoutViews must run first or
     * the base layout is rerun with a null message.
     */
    private MessageInfo mMessageInfo;
    private int mPosition;
    private RoundedImageView iv_header;
    private TagFlowLayout com_tag;

    public MessageCustomPosHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initVariableViews() {
        tv_pos_name = rootView.findViewById(R.id.tv_pos_name);
        tv_salary = rootView.findViewById(R.id.tv_salary);
        tv_place = rootView.findViewById(R.id.tv_place);
        content = rootView.findViewById(com.tencent.qcloud.tim.uikit.R.id.content);
        iv_header = rootView.findViewById(R.id.iv_header);
        tv_name = rootView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_name);
        tv_com_info = rootView.findViewById(R.id.tv_com_info);
        com_tag = rootView.findViewById(R.id.com_tag);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        mMessageInfo = msg;
        mPosition = position;
        super.layoutViews(msg, position);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // Hides both avatars and every send-state indicator so the card stands alone without
        // sender decorations.
        rightUserIcon.setVisibility(View.GONE);
        leftUserIcon.setVisibility(View.GONE);

        unreadAudioText.setVisibility(View.GONE);
        sendingProgress.setVisibility(View.GONE);
        isReadText.setVisibility(View.GONE);


        statusImage.setVisibility(View.GONE);

        // A View can have only one parent, and addView throws if it already has one, so content is
        // detached from wherever it sits before being added to the cleared frame.
        msgContentFrame.removeAllViews();
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        msgContentFrame.addView(content);
        content.setVisibility(View.VISIBLE);
        // The payload bytes are decoded with the platform default charset.
        byte[] data = msg.getTimMessage().getCustomElem().getData();
        String dataStr = new String(data);
        Log.d("----log----", dataStr + "");
        AllDaYBean allDaYBean = JSONUtils.jsonString2Bean(dataStr, AllDaYBean.class);
        // If the payload does not parse, the card is hidden and its click listener cleared before
        // returning early, and the width changes below are not applied.
        if (allDaYBean == null) {
            content.setOnClickListener(null);
            content.setVisibility(View.GONE);
            return;
        }

        tv_pos_name.setText(allDaYBean.getJobs_name());
        String minwage = allDaYBean.getMinwage();
        String maxwage = allDaYBean.getMaxwage();


        Util.setMinMaxWage(tv_salary, minwage, maxwage);


        // Each present field except the last gets a " | " suffix; for example city "C", no
        // district, experience "E" and education "B" gives "C | E | B", while a lone city gives "C
        // | ".
        String cityid = !TextUtils.isEmpty(allDaYBean.getCityid()) ? allDaYBean.getCityid() + " | " : "";
        String distric = !TextUtils.isEmpty(allDaYBean.getDistrict()) ? allDaYBean.getDistrict() + " | " : "";
        String scale = !TextUtils.isEmpty(allDaYBean.getExperience()) ? allDaYBean.getExperience() + " | " : "";
        String trade = !TextUtils.isEmpty(allDaYBean.getEducation()) ? allDaYBean.getEducation() : "";
        tv_place.setText(cityid + distric + scale + trade);

        // When the payload has no profile, the company name, logo, details and tags are not
        // written at all during this bind.
        AllDaYBean.ProfileBean profile = allDaYBean.getProfile();
        if (profile != null) {
            tv_name.setText(allDaYBean.getProfile().getComp_name());
            ImageUtils.getPic(profile.getLogo(), iv_header, MyApplication.getContext(), R.mipmap.ic_default_header);
            String financing = !TextUtils.isEmpty(profile.getFinancing()) ? profile.getFinancing() + " | " : "";
            String scale1 = !TextUtils.isEmpty(profile.getScale()) ? profile.getScale() + " | " : "";
            String trade1 = !TextUtils.isEmpty(profile.getTrade()) ? profile.getTrade() + " | " : "";
            String comptype = !TextUtils.isEmpty(profile.getComptype()) ? profile.getComptype() : "";

            tv_com_info.setText(financing + scale1 + trade1 + comptype);

            // Tag order is job id, then job category id, then each comma-separated welfare item;
            // welfare "a,b" with both ids present yields four tags, and "a,,b" keeps the empty
            // middle entry because split retains inner empty strings.
            List<String> tags = new ArrayList<>();
            if (!TextUtils.isEmpty(allDaYBean.getJobid())) {
                tags.add(allDaYBean.getJobid());
            }
            if (!TextUtils.isEmpty(allDaYBean.getJobcid())) {
                tags.add(allDaYBean.getJobcid());
            }
            String welfare = profile.getWelfare();
            String[] split;
            if (!TextUtils.isEmpty(welfare)) {
                split = welfare.split(",");
                if (split != null && split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        tags.add(split[i]);
                    }
                }
            }
            com_tag.setAdapter(new ComTagAdapter(MyApplication.getContext(), tags, false));
        }
        // The listener captures this bind's parsed bean; taps from accounts whose user type is not
        // "1" do nothing. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
        // the application context rather than from an activity.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManger.getInstance().getUserType().equals("1")) {
                    Intent intent = new Intent(MyApplication.getContext(), JobDetailActivity.class);
                    intent.putExtra("id", allDaYBean.getId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("from", "chat");
                    MyApplication.getContext().startActivity(intent);
                }
            }
        });

        // The casts assume msgContentLinear sits in a RelativeLayout and msgContentFrame in a
        // LinearLayout; both are stretched to full width and the frame is centred on a rounded
        // white background.
        RelativeLayout.LayoutParams msgContentLinearLp = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
        msgContentLinearLp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        msgContentLinear.setLayoutParams(msgContentLinearLp);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        msgContentFrame.setLayoutParams(params);
        msgContentFrame.setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.shape_white_radius8);
    }

    /**
     * Sets every direct child of the row root to GONE; rootView must be a RelativeLayout or the
     * cast fails.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Removing the view from the root first means a view that is already in the row can be passed
     * again without the already-has-a-parent error, and re-adding makes it the last child.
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
     * Reruns the base layout with the message cached by layoutViews, then hides every existing
     * child of the content frame and appends the supplied view.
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
     * Layout resource the base holder inflates for the card area.
     */
    @Override
    public int getVariableLayout() {
        return com.tencent.qcloud.tim.uikit.R.layout.message_adapter_pos;
    }
}
