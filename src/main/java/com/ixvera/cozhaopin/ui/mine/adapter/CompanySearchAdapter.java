/*
 * Binds each CompanySearchBean to an adapter_company_search row. It shows the company name, a line
 * joining the bean's datetime with a fixed notice that HR viewed the résumé, and the logo loaded
 * through ImageUtils with img_default as the fallback.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.CompanySearchBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CompanySearchAdapter extends CommonQuickAdapter<CompanySearchBean> {
    public CompanySearchAdapter() {
        super(R.layout.adapter_company_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanySearchBean item) {
        TextView tvDesc = holder.getView(R.id.tv_desc);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView imvHeader = holder.getView(R.id.iv_header);
        tvName.setText(item.getComp_name());
        // Two spaces separate the datetime from the fixed text, and a null datetime appears as
        // "null".
        tvDesc.setText(item.getDatetime()+"  HR查看了你的简历");
        ImageUtils.getPic(item.getLogo(), imvHeader, getContext(), R.mipmap.img_default);
    }

}
