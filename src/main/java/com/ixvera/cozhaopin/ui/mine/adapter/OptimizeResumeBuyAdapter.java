/*
 * Lists purchasable options as selectable cards with a name and a price. Each bean's selected flag
 * decides the highlighted look. The adapter only reads that flag, so moving the highlight requires
 * updating the flags and refreshing the adapter.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.OptimizeSkuListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OptimizeResumeBuyAdapter extends CommonQuickAdapter<OptimizeSkuListBean> {

    public OptimizeResumeBuyAdapter() {
        super(R.layout.adapter_optimizeresumebuy);
    }

    @Override
    protected void convert(BaseViewHolder holder, OptimizeSkuListBean item) {

        LinearLayout lyParent = holder.getView(R.id.lyParent);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvJifen = holder.getView(R.id.tvJifen);
        ImageView imgCircle = holder.getView(R.id.imgCircle);
        tvTitle.setText(item.getSku_name());
        // The price is shown exactly as the bean's string holds it.
        tvJifen.setText(item.getShop_price());
        // Both branches set the title colour, background and circle icon, so a recycled card never
        // keeps the other state's look.
        if (item.isSelected()){
            tvTitle.setTextColor(0xff39a8a1);
            lyParent.setBackgroundResource(R.drawable.shape_2aa8a1_8);
            imgCircle.setBackgroundResource(R.mipmap.img_circle_chose_blue);
        }else{
            tvTitle.setTextColor(0xff333333);
            lyParent.setBackgroundResource(R.drawable.shap_f6f7f9_3radius);
            imgCircle.setBackgroundResource(R.mipmap.img_circle_unchose);
        }
    }
}
