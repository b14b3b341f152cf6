/*
 * Binds NewsClassesBean items to adapter_eduction rows through CommonQuickAdapter's convert hook,
 * writing each name into tvContent and styling the row from its isCheck flag.
 */
package com.ixvera.cozhaopin.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.NewsClassesBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * News categories of the news filter, the checked one highlighted.
 */
public class NewFilterAdapter extends CommonQuickAdapter<NewsClassesBean> {
    public NewFilterAdapter() {
        super(R.layout.adapter_eduction);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsClassesBean item) {
        TextView view = holder.getView(R.id.tvContent);
        view.setText(item.getName());
        // Each branch sets both the text colour and the background, so recycled rows switch fully
        // between states; 0xff333333 is a fully opaque ARGB colour.
        if (item.isCheck()) {
            view.setTextColor(Color.WHITE);
            view.setBackgroundResource(R.drawable.shape_fe7e3e_3radius);
        } else {
            view.setTextColor(0xff333333);
            view.setBackgroundResource(R.drawable.shap_f6f7f9_3radius);
        }
    }
}
