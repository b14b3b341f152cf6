/*
 * Lists position categories from IndustryListBean children. Each row shows getCategoryname and a
 * check mark that follows isCheck.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SkimSalaryChosePosAdapter extends CommonQuickAdapter<IndustryListBean.ChildBeanX.ChildBean> {


    public SkimSalaryChosePosAdapter() {
        super(R.layout.adapter_skimsalarychosepos);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndustryListBean.ChildBeanX.ChildBean item) {
        // findView returns null rather than throwing when an id is missing. A layout without
        // tv_item or iv_check therefore surfaces as a NullPointerException on the next lines.
        TextView tvItem = holder.findView(R.id.tv_item);
        ImageView ivCheck = holder.findView(R.id.iv_check);
        tvItem.setText(item.getCategoryname());
        if (item.isCheck()) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }
    }

}
