/*
 * Lists report reasons as two-state chips in adapter_reportreason, each labelled by its
 * getPickerViewText.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.ReportBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReportReasonAdapter extends CommonQuickAdapter<ReportBean> {
    public ReportReasonAdapter() {
        super(R.layout.adapter_reportreason);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportBean item) {

        TextView view = holder.getView(R.id.tvContent);
        view.setText(item.getPickerViewText());
        // A checked reason shows white text on shape_theme_4radius; otherwise it shows 0xff999999
        // text on shaep_report_bg. Each branch sets both properties, so a recycled row does not
        // carry another item's state.
        if (item.isCheck()) {
            view.setTextColor(Color.WHITE);
            view.setBackgroundResource(R.drawable.shape_theme_4radius);
        } else {
            view.setTextColor(0xff999999);
            view.setBackgroundResource(R.drawable.shaep_report_bg);
        }
    }
}
