/*
 * Lists salary bands from a salary search result. Each row shows the band label, its rate as
 * percentage text and a progress bar filled to that rate.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.home.baen.SalarySearchResultBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SalarySrearchResultAdapter extends CommonQuickAdapter<SalarySearchResultBean.CountsDTO> {
    public SalarySrearchResultAdapter() {
        super(R.layout.adapter_salarysrearchresult);
    }

    @Override
    protected void convert(BaseViewHolder holder, SalarySearchResultBean.CountsDTO item) {


        TextView tvSalary = holder.getView(R.id.tvSalary);
        TextView tvRate = holder.getView(R.id.tvRate);
        ProgressBar progressBar = holder.getView(R.id.progress_bar);




        tvSalary.setText(item.getMaxwage_name() );
        tvRate.setText(item.getRate() + "%");
        // Rate is a decimal number such as "45.00" or "45.50", rounded to the nearest whole
        // percent for the progress bar. Non-numeric text makes Double.parseDouble throw
        // NumberFormatException.
        if (!Utils.isEmpty(item.getRate())) {
            // replace strips ".00" before parsing, so "45.00" parses as 45. "45.50" parses as
            // 45.5, and Math.round gives the long 46, which is cast to int for setProgress.
            progressBar.setProgress((int) Math.round(Double.parseDouble(item.getRate().replace(".00", ""))));
        }
    }
}
