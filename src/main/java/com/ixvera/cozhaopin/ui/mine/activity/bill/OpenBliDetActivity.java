/*
 * Shows the details of one invoice and links to its PDF. initData reads the "id" extra and getDet
 * posts it to the BILS_DET endpoint. The success callback parses the reply into openBildBean and
 * fills the text views, with inv_type and status choosing which rows and labels appear. Tapping
 * lyfapiao hands the bean's file_id to PdfSkimActivity as "netPath", so it depends on a response
 * having been parsed first.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.vip.bean.OpenBildBean;

import java.io.IOException;

import okhttp3.Call;

public class OpenBliDetActivity extends BaseActivity {


    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_typeContent)
    TextView tv_typeContent;

    @BindView(R.id.tv_titleType)
    TextView tv_titleType;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_companyNumber)
    TextView tv_companyNumber;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_applyTime)
    TextView tv_applyTime;

    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.lyCompanyNumber)
    LinearLayout lyCompanyNumber;
    @BindView(R.id.lyfapiao)
    LinearLayout lyfapiao;
    @BindView(R.id.rl)
    RelativeLayout rl;
    private String id = "";
    /**
     * Assigned only in getDet's success callback; click reads its file_id from here.
     */
    OpenBildBean openBildBean;

    @OnClick({R.id.lyfapiao})
    public void click(View view) {
        // lyfapiao is the only view bound to this handler, so this check always matches when the
        // binding calls it.
        if(view.getId()==R.id.lyfapiao){
            Bundle bundle = new Bundle();
            bundle.putString("netPath", openBildBean.getFile_id());
            MyApplication.openActivity(this, PdfSkimActivity.class,bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openblidet;
    }


    @Override
    protected void initData() {
        center_title.setText("发票详情");
        // The caller must supply the invoice id under "id"; getDet sends it unchanged as the
        // request's "id" parameter.
        id = getIntent().getStringExtra("id");
        getDet();
    }

    public void getDet() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.BILS_DET)
                .addParam("id", id)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Each later line reads from this freshly parsed bean, so the views always
                        // reflect the latest response.
                        openBildBean = JSONUtils.jsonString2Bean(data, OpenBildBean.class);
                        tv_email.setText(openBildBean.getEmail());
                        // The price is shown with a currency suffix, so a price of 100 displays as
                        // "100(元)".
                        tv_money.setText(openBildBean.getPrice() + "(元)");
                        tv_title.setText(openBildBean.getTitle());
                        tv_applyTime.setText(openBildBean.getAdd_time());

                        // Only inv_type "1" counts as a personal title and hides the tax-number
                        // row; any other value is shown as a company title with tax_no filled in.
                        if (openBildBean.getInv_type().equals("1")) {
                            tv_titleType.setText("个人");
                            lyCompanyNumber.setVisibility(View.GONE);
                        } else {
                            tv_titleType.setText("企业");
                            lyCompanyNumber.setVisibility(View.VISIBLE);
                            tv_companyNumber.setText(openBildBean.getTax_no());
                        }

                        // Status 1 means the invoice is issued: the status text, the end time and
                        // the PDF row are set. For any other status only tvTime changes, to the
                        // application time, and tvStatus keeps its layout text.
                        if (openBildBean.getStatus() == 1) {
                            tvStatus.setText("电子发票已开");
                            tvTime.setText(openBildBean.getEnd_time());
                            lyfapiao.setVisibility(View.VISIBLE);
                        } else {
                            tvTime.setText(openBildBean.getAdd_time());
                        }

                    }

                    // Errors and network failures leave the screen as laid out, with no message to
                    // the user.
                    @Override
                    public void onError(int errorCode, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
}
