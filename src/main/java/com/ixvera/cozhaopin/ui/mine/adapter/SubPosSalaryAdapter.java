/*
 * Salary option chips whose look follows the item's getIfChose flag: chosen items get white text
 * on the themed background, and the others get dark text on the light background.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.SubPosSalaryBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SubPosSalaryAdapter extends CommonQuickAdapter<SubPosSalaryBean> {

    public SubPosSalaryAdapter() {
        super(R.layout.adapter_subpossalary);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubPosSalaryBean item) {
        TextView tv = (TextView)helper.findView(R.id.tvTextView);
        // Each branch sets both text colour and background, so a recycled chip does not carry over
        // the previous item's state.
        if (item.getIfChose()){
            tv.setTextColor(Color.WHITE);
            tv.setBackgroundResource(R.drawable.shape_theme_4radius);
        }else {
            tv.setTextColor(0xFF333333);
            tv.setBackgroundResource(R.drawable.shap_f6f7f9_3radius);
        }
    }
}
