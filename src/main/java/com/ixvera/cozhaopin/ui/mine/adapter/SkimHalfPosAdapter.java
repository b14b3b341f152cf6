/*
 * Binds half-day job items to list rows: job name, wage with its wage type, an update-date label,
 * a place line and a settlement badge. The badge's background and text colour depend on whether
 * the settlement is daily.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.HalfDayBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SkimHalfPosAdapter extends CommonQuickAdapter<HalfDayBean> {

    public SkimHalfPosAdapter() {
        super(R.layout.adapter_skimhalfpos);
    }

    @Override
    protected void convert(BaseViewHolder helper, HalfDayBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_settle = helper.getView(R.id.tv_settle);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_place = helper.getView(R.id.tv_place);

        // str1 always ends in "-", even when the city is empty. For example, city "C", district
        // "A" and category "B" give "C-A | B"; an empty district gives "C-B"; all three empty give
        // "-".
        String str1 = (TextUtils.isEmpty(item.getCityid()) ? "" : item.getCityid()) + "-";
        String str2 = TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict() + " | ";
        String str3 = TextUtils.isEmpty(item.getCategory()) ? "" : item.getCategory();
        tv_place.setText(str1 + str2 + str3);

        tv_name.setText(item.getJob_name());//职位


        // Forced visible on every bind so that a recycled row always shows the wage.
        tv_money.setVisibility(View.VISIBLE);
        // Wage and wage type are joined with no separator, e.g. "150" and "元/天" give "150元/天".
        tv_money.setText(item.getWage() + item.getWage_type());//工资

        tv_date.setText("更新日期：" + item.getUp_date());

        // Only the exact string 日结 (daily settlement) picks the first style; null or any other
        // value falls to the else branch, and calling equals on the literal keeps a null
        // settlement from throwing.
        if ("日结".equals(item.getSettlement())) {
            tv_settle.setBackgroundResource(R.mipmap.img_day_end_bg);
            tv_settle.setTextColor(0xFF20C8A6);
        } else {
            tv_settle.setBackgroundResource(R.mipmap.img_other_end_bg);
            tv_settle.setTextColor(0xFFFF8648);
        }
    }
}
