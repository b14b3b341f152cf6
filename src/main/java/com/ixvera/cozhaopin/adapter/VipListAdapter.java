/*
 * Renders membership plan rows from VipInfoBean.ListsDTO items in adapter_viplist. Each row shows
 * name, description, current and struck-through original price, a plan-specific background, icon
 * and text colour, and a check mark when selected. CommonQuickAdapter is given the row layout and
 * calls convert per bound item with a holder for view lookups.
 */
package com.ixvera.cozhaopin.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.home.baen.VipInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VipListAdapter extends CommonQuickAdapter<VipInfoBean.ListsDTO>{
    public VipListAdapter() {
        super(R.layout.adapter_viplist);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInfoBean.ListsDTO item) {

        LinearLayout lyParent = (LinearLayout)helper.findView(R.id.lyParent);
        TextView tvVipName = (TextView) helper.getView(R.id.tvVipName);
        TextView tvVipInfo = (TextView) helper.getView(R.id.tvVipInfo);
        ImageView img_icon = (ImageView) helper.getView(R.id.img_icon);
        TextView tvPrice = (TextView) helper.getView(R.id.tvPrice);
        TextView tvOldPrice = (TextView) helper.getView(R.id.tvOldPrice);

        ImageView imgChose = (ImageView) helper.getView(R.id.imgChose);


        tvVipName.setText(item.getName());
        tvVipInfo.setText(item.getType_content());
        // Removing ".00" drops zero cents, so "98.00" shows as "98" while "98.50" stays; replace
        // removes every occurrence, not only one at the end.
        tvPrice.setText(item.getPrice().replace(".00",""));
        tvOldPrice.setText("原件￥"+item.getMarket_price().replace(".00",""));
        // setFlags replaces all paint flags with the strike-through flag alone, so anti-aliasing
        // is switched back on right after.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);


        // The constant comes first in each comparison, so a null type matches nothing, as does any
        // unknown type. In that case no background, icon or colour is set here, and the row keeps
        // whatever it already had.
        if("quarter".equals(item.getType())){
            lyParent.setBackgroundResource(R.mipmap.img_jika_bg);
            img_icon.setBackgroundResource(R.mipmap.img_jika_icon);
            tvVipName.setTextColor(0xffAC871F);
            tvVipInfo.setTextColor(0xffAC871F);
        }else if("year".equals(item.getType())){
            lyParent.setBackgroundResource(R.mipmap.img_nianka_bg);
            img_icon.setBackgroundResource(R.mipmap.img_nianka_icon);
            tvVipName.setTextColor(0xff462A80);
            tvVipInfo.setTextColor(0xff462A80);
        }else if("6month".equals(item.getType())){
            lyParent.setBackgroundResource(R.mipmap.img_bannianka_bg);
            img_icon.setBackgroundResource(R.mipmap.img_bannian_icon);
            tvVipName.setTextColor(0xffA16544);
            tvVipInfo.setTextColor(0xffA16544);
        }else if("month".equals(item.getType())){

            lyParent.setBackgroundResource(R.mipmap.img_yueka_bg);
            img_icon.setBackgroundResource(R.mipmap.img_yueka_icon);

            tvVipName.setTextColor(0xff7B729A);
            tvVipInfo.setTextColor(0xff7B729A);
        }


        // Visibility is set in both branches so a reused row never shows another plan's check
        // mark.
        if(item.isCheck()){
            imgChose.setVisibility(View.VISIBLE);
        }else{
            imgChose.setVisibility(View.GONE);
        }
    }
}
