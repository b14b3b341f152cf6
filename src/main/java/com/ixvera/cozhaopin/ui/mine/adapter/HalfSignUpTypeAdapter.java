/*
 * Binds one sign-up applicant row: avatar, name and mobile, contact icons shown only when the
 * applicant has a WeChat id or a mobile, and a status area chosen from the apply status. Clicks on
 * the WeChat icon, the phone icon, tvNoPass and tvPass are not handled here. The constructor
 * registers them so the base adapter passes them to whatever child-click listener the screen sets.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HalfSignUpBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HalfSignUpTypeAdapter extends CommonQuickAdapter<HalfSignUpBean> {

    public HalfSignUpTypeAdapter() {
        super(R.layout.adapter_halfsignuptype);
        // Each registered id is reported through the adapter's child-click listener with the row
        // position, so the screen reacts to these four views by id and position.
        addChildClickViewIds(R.id.img_wecahet_call);
        addChildClickViewIds(R.id.img_phone_call);
        addChildClickViewIds(R.id.tvNoPass);
        addChildClickViewIds(R.id.tvPass);
    }

    @Override
    protected void convert(BaseViewHolder holder, HalfSignUpBean item) {
        ImageView imgHeader = holder.getView(R.id.imgHeader);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvPhone = holder.getView(R.id.tvPhone);
        ImageView imgStatus = holder.getView(R.id.imgStatus);
        LinearLayout lyDo = holder.getView(R.id.lyDo);
        RelativeLayout rlStatus = holder.getView(R.id.rlStatus);
        TextView tvReason = holder.getView(R.id.tvReason);
        ImageView imgWechatCall = holder.getView(R.id.img_wecahet_call);
        ImageView imgPhoneCall = holder.getView(R.id.img_phone_call);

        if (!Utils.isEmpty(item.getWechat())) {
            imgWechatCall.setVisibility(View.VISIBLE);
        } else {
            imgWechatCall.setVisibility(View.GONE);
        }

        if (!Utils.isEmpty(item.getMobile())) {
            imgPhoneCall.setVisibility(View.VISIBLE);
        } else {
            imgPhoneCall.setVisibility(View.GONE);
        }
        ImageUtils.getPic(item.getUser_photo(), imgHeader, getContext());
        tvName.setText(item.getReal_name());
        tvPhone.setText(item.getMobile());

        // Rows are recycled, so all three status views are hidden first and only the matching
        // branch shows them again; without this a reused row could keep another applicant's
        // status.
        lyDo.setVisibility(View.GONE);
        rlStatus.setVisibility(View.GONE);
        tvReason.setVisibility(View.GONE);
        // Status 1 and 2 both show the badge and the remark and differ only in the badge image; 0
        // shows lyDo instead; any other value leaves all three hidden.
        if (item.getApply_status() == 1) {
            rlStatus.setVisibility(View.VISIBLE);
            imgStatus.setBackgroundResource(R.mipmap.img_half_pass);
            tvReason.setText(item.getRemark());
            tvReason.setVisibility(View.VISIBLE);
        } else if (item.getApply_status() == 2) {
            rlStatus.setVisibility(View.VISIBLE);
            imgStatus.setBackgroundResource(R.mipmap.img_half_nopass);
            tvReason.setText(item.getRemark());
            tvReason.setVisibility(View.VISIBLE);
        } else if(item.getApply_status() == 0){
            lyDo.setVisibility(View.VISIBLE);
        }
    }
}
