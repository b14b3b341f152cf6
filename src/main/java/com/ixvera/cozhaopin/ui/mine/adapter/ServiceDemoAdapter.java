/*
 * Lists service case entries, showing each entry's thumbnail, title and synopsis.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.ServiceCaseBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ServiceDemoAdapter extends CommonQuickAdapter<ServiceCaseBean> {

    public ServiceDemoAdapter() {
        super(R.layout.adapter_servicedemo);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceCaseBean item) {
        ImageView img = holder.getView(R.id.img);
        // This ImageUtils.getPic call passes no default drawable, unlike the avatar adapters.
        ImageUtils.getPic(item.getThumb(),img,getContext());
        holder.setText(R.id.tvTitle,item.getTitle());
        holder.setText(R.id.tvContent,item.getSynopsis());
    }
}
