/*
 * Second-level category list drawn as chips. Each item's check flag switches between a themed
 * background with white text and a light background with dark text.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SubPosRightAdapter extends CommonQuickAdapter<IndustryListBean.ChildBeanX.ChildBean> {

    public SubPosRightAdapter() {
        super(R.layout.adapter_subposright);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryListBean.ChildBeanX.ChildBean item) {
        TextView tvContent = helper.getView(R.id.tvContent);
        tvContent.setText(item.getCategoryname());

        // Background and text colour are both reset on every bind, so a recycled chip never keeps
        // another item's selected look; to change the style, the owner must flip isCheck and
        // refresh the row.
        if (item.isCheck()) {
            tvContent.setBackgroundResource(R.drawable.shape_theme_4radius);
            tvContent.setTextColor(0xFFFFFFFF);
        } else {
            tvContent.setBackgroundResource(R.drawable.shap_f6f7f9_3radius);
            tvContent.setTextColor(0xFF333333);
        }

    }
}
