/*
 * Lets the user pick one company type from a list and hands it back to the calling screen.
 * initData sets up the list and the confirm button, then filterAllData fetches the config over the
 * network, stores it on the application object and fills the adapter with its company-type list,
 * every item unchecked. A tap moves the single check mark and records its index in doPosition. The
 * confirm button returns that item's id and name through setResult and closes the screen.
 */
package com.ixvera.cozhaopin.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.home.adapter.SkimSalaryChoseCompanyAdapter;
import com.ixvera.cozhaopin.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;

import okhttp3.Call;

/**
 * 选择公司性质
 */
public class SkimSalaryChoseCompanyActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.right_title)
    TextView right_title;

    /**
     * Index of the chosen row; it starts at 0, so confirming without a tap returns the first
     * company type.
     */
    private int doPosition = 0;
    /**
     * Config read back from the application object in filterAllData; stays null until a request
     * succeeds.
     */
    private ConfigSelectBean configBean;
    SkimSalaryChoseCompanyAdapter skimSalaryChoseCompanyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skimsalarychosecompany;
    }

    @Override
    protected void initData() {
        initTitle("公司性质");
        // The right-hand title text serves as the confirm button, drawn in the accent colour.
        right_title.setTextColor(0xff39A8A1);
        right_title.setText("确定");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        rv.setLayoutManager(layoutManager);
        // 设置适配器
        skimSalaryChoseCompanyAdapter = new SkimSalaryChoseCompanyAdapter();
        rv.setAdapter(skimSalaryChoseCompanyAdapter);

        // The request finishes asynchronously, so the list may still be empty here; both listeners
        // below read the adapter data only when clicked.
        filterAllData();
        skimSalaryChoseCompanyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Unchecks every item and checks only the tapped one, so at most one row shows as
                // selected; notifyDataSetChanged redraws all rows because any of them may have
                // changed.
                doPosition = position;
                for (int i = 0; i < skimSalaryChoseCompanyAdapter.getData().size(); i++) {
                    skimSalaryChoseCompanyAdapter.getData().get(i).setCheck(false);
                }
                skimSalaryChoseCompanyAdapter.getData().get(position).setCheck(true);
                skimSalaryChoseCompanyAdapter.notifyDataSetChanged();
            }
        });
        right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing loaded, get(doPosition) would find no item, so confirming does
                // nothing.
                if (skimSalaryChoseCompanyAdapter.getData().isEmpty()) {
                    return;
                }
                Intent intent = new Intent();
                // The id becomes a string by concatenating it with an empty string, so the caller
                // reads it with getStringExtra("companyId").
                intent.putExtra("companyId", skimSalaryChoseCompanyAdapter.getData().get(doPosition).getC_id() + "");
                intent.putExtra("pcompanyName", skimSalaryChoseCompanyAdapter.getData().get(doPosition).getC_name() );
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    // 筛选条件
    private void filterAllData() {
        RequestUtils.getConfig(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                // Parses the response and stores it on the application, then reads it back, so
                // configBean holds whatever the application now has.
                ConfigSelectBean configSelectBean = JSONUtils.jsonString2Bean(s, ConfigSelectBean.class);
                ((MyApplication) MyApplication.getContext()).setConfigBean(configSelectBean);
                MyApplication myApp = (MyApplication) MyApplication.getContext();
                if (myApp == null) {
                    return;
                }
                configBean = myApp.getConfigBean();
                if (configBean == null) {
                    return;
                }
                // 公司性质
                if (null != configBean.getQS_company_type()) {
                    // Only a non-null, non-empty company-type list is shown; otherwise the list
                    // stays as it was.
                    if (Util.noEmpty(configBean.getQS_company_type().getList())) {
                        skimSalaryChoseCompanyAdapter.addNewData(configBean.getQS_company_type().getList());
                        // New items all start unchecked, so no row looks selected until a tap,
                        // even though doPosition already points at 0.
                        for (int i = 0; i < skimSalaryChoseCompanyAdapter.getData().size(); i++) {
                            skimSalaryChoseCompanyAdapter.getData().get(i).setCheck(false);
                        }
                        skimSalaryChoseCompanyAdapter.notifyDataSetChanged();
                    }
                }
            }

            // Errors and network failures are ignored, leaving an empty list on which confirm does
            // nothing.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

}
