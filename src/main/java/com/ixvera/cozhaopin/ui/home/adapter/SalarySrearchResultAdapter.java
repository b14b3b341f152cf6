package com.ixvera.cozhaopin.ui.home.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.home.baen.SalarySearchResultBean;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One row per salary band, with a text label, its percentage and a progress bar.
 */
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
        // Rate must be a whole number, optionally ending in ".00", so "45.00" becomes 45. Any
        // other text makes Integer.valueOf throw NumberFormatException.
        if (!Utils.isEmpty(item.getRate())) {
            progressBar.setProgress(Integer.valueOf(item.getRate().replace(".00", "")));
        }
    }
}
