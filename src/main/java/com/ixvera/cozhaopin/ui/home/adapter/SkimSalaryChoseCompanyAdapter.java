/*
 * Lists company types from ConfigSelectBean. Each row shows the type's name, plus a check mark
 * whose visibility follows the item's check flag.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SkimSalaryChoseCompanyAdapter extends CommonQuickAdapter<ConfigSelectBean.QSCompanyTypeBean.ListBean> {


    public SkimSalaryChoseCompanyAdapter() {
        super(R.layout.adapter_skimsalarychosecompany);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfigSelectBean.QSCompanyTypeBean.ListBean item) {
        TextView tvItem = holder.findView(R.id.tv_item);
        ImageView ivCheck = holder.findView(R.id.iv_check);
        tvItem.setText(item.getC_name());
        // Visibility is set in both branches so a recycled row drops a previous item's mark. GONE,
        // unlike INVISIBLE, also frees the space the mark would take.
        if (item.isCheck()) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }
    }

}
