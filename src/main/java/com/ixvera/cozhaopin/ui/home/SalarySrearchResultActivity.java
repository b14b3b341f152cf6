/*
 * Shows a salary report for a position, city and industry passed as intent extras. A serialized
 * bean in the same intent supplies the yearly average, minimum and maximum wages, and its counts
 * list fills a vertical RecyclerView.
 */
package com.ixvera.cozhaopin.ui.home;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.ui.home.adapter.SalarySrearchResultAdapter;
import com.ixvera.cozhaopin.ui.home.baen.SalarySearchResultBean;
import com.ixvera.cozhaopin.utils.Utils;

public class SalarySrearchResultActivity extends BaseActivity {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvYear_avgwage)
    TextView tvYear_avgwage;
    @BindView(R.id.tvMin)
    TextView tvMin;
    @BindView(R.id.tvMix)
    TextView tvMix;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private String pos;
    private String cityName;
    private String industryName;
    private SalarySearchResultBean salarySearchResultBean;
    private SalarySrearchResultAdapter salarySrearchResultAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salarysrearchresult;
    }

    @Override
    protected void initData() {
        initTitle("薪酬报告");

        // The three labels come straight from extras; a missing extra would leave its label
        // without text.
        pos =getIntent().getStringExtra("pos");
        cityName =getIntent().getStringExtra("cityName");
        industryName =getIntent().getStringExtra("industryName");
        // The bean arrives as a Serializable extra under "data" and is cast back to its type.
        salarySearchResultBean =(SalarySearchResultBean) getIntent().getSerializableExtra("data");

        tvName.setText(pos);
        tvIndustry.setText("行业："+industryName);
        tvLocation.setText(cityName);

        // The check is made on the bean's string form; when it passes, the header wages are filled
        // and the list is set up.
        if (!Utils.isEmpty(salarySearchResultBean+"")){
            tvYear_avgwage.setText(salarySearchResultBean.getYear_avgwage());
            tvMin.setText(salarySearchResultBean.getYear_minwage());
            tvMix.setText(salarySearchResultBean.getYear_maxwage());

            LinearLayoutManager linearLayoutManager =new LinearLayoutManager(SalarySrearchResultActivity.this);
            rvList.setLayoutManager(linearLayoutManager);

            salarySrearchResultAdapter =new SalarySrearchResultAdapter();
            rvList.setAdapter(salarySrearchResultAdapter);

            // getCounts() is handed to the adapter in one call, so the list shows exactly the rows
            // the bean carries.
            salarySrearchResultAdapter.addNewData(salarySearchResultBean.getCounts());
        }
    }

}
