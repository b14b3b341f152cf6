/*
 * Lists fee options as a single-choice list. Each row shows its name, and the item's chose flag
 * picks a checked or unchecked icon with a darker or lighter text colour.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.PosTopFeeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PostFeeAdapter extends CommonQuickAdapter<PosTopFeeBean.SkusDTO> {

    public PostFeeAdapter() {
        super(R.layout.adapter_postfee);
    }

    @Override
    protected void convert(BaseViewHolder holder, PosTopFeeBean.SkusDTO item) {
        ImageView img = holder.getView(R.id.img);
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.getName());
        // Icon and colour are set in both branches, so recycled rows always reflect the current
        // flag.
        if (item.isChose()){
            img.setBackgroundResource(R.mipmap.img_circle_chose_blue);
            tvName.setTextColor(0xff333333);
        }else{
            img.setBackgroundResource(R.mipmap.ic_check_unselected);
            tvName.setTextColor(0xff999999);
        }
    }
}
