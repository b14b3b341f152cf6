/*
 * Shows one recommended company per adapter_homecompanylist row: logo, name, a "comptype | trade"
 * line, a job count and a fixed label.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.RecComBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeCompanyListAdapter extends CommonQuickAdapter<RecComBean> {
    public HomeCompanyListAdapter() {
        super(R.layout.adapter_homecompanylist);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecComBean item) {
        RoundedImageView imgPic = holder.getView(R.id.imgPic);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvTag = holder.getView(R.id.tvTag);
        TextView tvPos = holder.getView(R.id.tvPos);
        TextView tvCounts = holder.getView(R.id.tvCounts);
        ImageUtils.getPic(item.getLogo(), imgPic, getContext(), R.mipmap.img_default);
        tvName.setText(item.getComp_name());
        // Joins the two fields with " | " even when either one is empty.
        tvTag.setText(item.getComptype() + " | " + item.getTrade());
        // Appending "" makes a String. If getJobs() is numeric, this makes setText show the number
        // instead of treating it as a string resource id.
        tvCounts.setText(item.getJobs() + "");
        tvPos.setText("正在热招");
    }
}
