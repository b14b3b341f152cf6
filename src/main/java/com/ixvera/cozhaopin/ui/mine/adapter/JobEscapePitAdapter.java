/*
 * Binds one article row with an optional wide image and a title; only the first row shows a top
 * spacer.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.NewsBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class JobEscapePitAdapter extends CommonQuickAdapter<NewsBean> {

    public JobEscapePitAdapter() {
        super(R.layout.adapter_jobescapepit);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean item) {
        View viewTop = holder.getView(R.id.viewTop);
        RoundedImageView imgView = holder.getView(R.id.img);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        // This is checked on every bind because rows are recycled; getItemPosition finds the bean
        // in the data, so only the bean at index 0 gets the spacer.
        if(getItemPosition(item) == 0){
            viewTop.setVisibility(View.VISIBLE);
        }else {
            viewTop.setVisibility(View.GONE);
        }
        // A null or empty path hides the image.
        if(item.getPic_path() != null && !Utils.isEmpty(item.getPic_path())){
            imgView.setVisibility(View.VISIBLE);
            // ic_default_wide is passed along with the path as the image resource for this row.
            ImageUtils.getPic(item.getPic_path(),imgView,getContext(),R.mipmap.ic_default_wide);
        }else {
            imgView.setVisibility(View.GONE);
        }
        tvTitle.setText(item.getTitle());
    }
}
