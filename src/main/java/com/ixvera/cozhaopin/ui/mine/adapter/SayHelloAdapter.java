/*
 * Lists greeting texts, each with a selection circle that follows the item's selected flag.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.SayHelloBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SayHelloAdapter extends CommonQuickAdapter<SayHelloBean> {

    public SayHelloAdapter() {
        super(R.layout.adapter_sayhello);
    }

    @Override
    protected void convert(BaseViewHolder holder, SayHelloBean item) {
        ImageView img = holder.getView(R.id.img);
        holder.setText(R.id.tvContent,item.getContent());
        // Both branches set the icon, so recycled rows never keep a stale selection mark.
        if (item.isSelected()){
            img.setBackgroundResource(R.mipmap.img_circle_chose_blue);
        }else{
            img.setBackgroundResource(R.mipmap.img_circle_unchose);
        }
    }
}
