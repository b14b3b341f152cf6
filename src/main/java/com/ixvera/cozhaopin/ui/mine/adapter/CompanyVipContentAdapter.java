/*
 * Binds each CompanyVipContent to an adapter_comp_vip_content row, showing an image from a
 * resource id and the content text. The remain label is shown only when getRemainStr has text.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.CompanyVipContent;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CompanyVipContentAdapter extends CommonQuickAdapter<CompanyVipContent> {
    public CompanyVipContentAdapter() {
        super(R.layout.adapter_comp_vip_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyVipContent item) {
        ImageView imgSrc = holder.getView(R.id.iv_img);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvRemainStr = holder.getView(R.id.tv_remain);
        // getImgSrcId must return a drawable resource id, because setImageResource takes an int id
        // rather than an address.
        imgSrc.setImageResource(item.getImgSrcId());
        tvContent.setText(item.getContent());
        // Both branches set visibility explicitly because recycled rows keep the previous item's
        // state. TextUtils.isEmpty treats null and "" alike, so either one hides the label.
        if (TextUtils.isEmpty(item.getRemainStr())) {
            tvRemainStr.setVisibility(View.GONE);
        } else {
            tvRemainStr.setVisibility(View.VISIBLE);
            tvRemainStr.setText(item.getRemainStr());
        }
    }

}
