/*
 * Collects invoice details for an order and submits the invoice request. initData reads the
 * order's price and order_sn from the intent, then calls recentInfo, which pre-fills the form from
 * the most recent saved invoice info when the server returns any. The inv_type field is shared by
 * all three paths: the person and company clicks and recentInfo set it, and the commit click and
 * submit read it. The commit click checks the fields in a fixed order for the chosen type and
 * calls submit only if all checks pass. On success, submit posts OPEN_BILS_SUCCESS on EventBus and
 * closes the screen.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.vip.bean.RecentBilsInfoBean;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 开发票信息
 */
public class OpenBliActivity extends BaseActivity {

    @BindView(R.id.lyPerson)
    LinearLayout lyPerson;
    @BindView(R.id.imgPerson)
    ImageView imgPerson;
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.lyCompany)
    LinearLayout lyCompany;
    @BindView(R.id.imgCompany)
    ImageView imgCompany;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.edNumber)
    EditText edNumber;
    @BindView(R.id.lyCompanyNum)
    LinearLayout lyCompanyNum;
    @BindView(R.id.lyDefault)
    RelativeLayout lyDefault;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.edEmail)
    EditText edEmail;
    @BindView(R.id.edCompNumber)
    EditText edCompNumber;
    @BindView(R.id.tvRedStar)
    TextView tvRedStar;
    @BindView(R.id.imgDefault)
    ImageView imgDefault;

    /**
     * Toggled between "1" and "0" by the lyDefault row, and drives which icon imgDefault shows.
     */
    private String isDefault = "1";
    /**
     * "1" for the person choice and "2" for the company choice. The commit click picks its checks
     * from this value, and submit decides from it whether to send a tax number.
     */
    private String inv_type = "1";
    /**
     * Filled in by submit just before the request: the trimmed company tax number when inv_type is
     * "2", otherwise empty.
     */
    String tax_no = "";
    /**
     * Taken from the "price" intent extra and sent unchanged by submit. getStringExtra yields null
     * if the extra is absent.
     */
    private String price;
    /**
     * Taken from the "order_sn" intent extra and sent unchanged by submit, like price.
     */
    private String order_sn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openbli;
    }

    @Override
    protected void initData() {
        initTitle("发票信息");
        price = getIntent().getStringExtra("price");
        order_sn = getIntent().getStringExtra("order_sn");

        // Runs asynchronously. When a non-empty response arrives, it overwrites the title, phone,
        // email and, for company records, tax number fields, even if the user has already typed
        // into them.
        recentInfo();

    }

    @OnClick({R.id.lyPerson, R.id.lyCompany, R.id.lyDefault, R.id.tvCommit})
    public void click(View view) {
        switch (view.getId()) {
            //个人
            case R.id.lyPerson:
                // The person choice hides the required marker and the tax-number row. Any text
                // left in edCompNumber stays there but is not sent, because submit blanks tax_no
                // for type "1".
                tvRedStar.setVisibility(View.GONE);
                inv_type = "1";
                imgPerson.setBackgroundResource(R.mipmap.img_circle_chose_blue);
                tvPerson.setTextColor(Color.parseColor("#333333"));
                imgCompany.setBackgroundResource(R.mipmap.ic_check_unselected);
                tvCompany.setTextColor(Color.parseColor("#999999"));
                lyCompanyNum.setVisibility(View.GONE);
                break;
            //公司
            case R.id.lyCompany:
                // The company choice shows the required marker and the tax-number row, so the tax
                // number becomes part of the commit checks.
                tvRedStar.setVisibility(View.VISIBLE);
                inv_type = "2";
                imgCompany.setBackgroundResource(R.mipmap.img_circle_chose_blue);
                tvCompany.setTextColor(Color.parseColor("#333333"));
                imgPerson.setBackgroundResource(R.mipmap.ic_check_unselected);
                tvPerson.setTextColor(Color.parseColor("#999999"));
                lyCompanyNum.setVisibility(View.VISIBLE);
                break;

            //切换默认选中状态
            case R.id.lyDefault:
                // Any value other than "1" counts as off, so this branch switches it back on.
                if (isDefault.equals("1")) {
                    isDefault = "0";
                    imgDefault.setBackgroundResource(R.mipmap.ic_check_unselected);
                } else {
                    isDefault = "1";
                    imgDefault.setBackgroundResource(R.mipmap.img_circle_chose_blue);
                }
                break;

            //提交
            case R.id.tvCommit:
                // The checks run in order and stop at the first failure, which shows a toast and
                // returns before submit. For example, an empty title is reported even when the
                // phone is also empty.
                if (inv_type.equals("1")) {
                    if (Utils.isEmpty(edNumber.getText().toString())) {
                        ToastUtils.show(this, "请输入发票抬头");
                        return;
                    }
                    if (Utils.isEmpty(edPhone.getText().toString())) {
                        ToastUtils.show(this, "请输入联系方式");
                        return;
                    }
                    // Only the length is checked here: a 10-character entry is rejected, while 11
                    // or more characters pass whatever they contain.
                    if (edPhone.getText().toString().length() < 11) {
                        ToastUtils.show(this, "请输入正确的联系方式");
                        return;
                    }
                    if (Utils.isEmpty(edEmail.getText().toString())) {
                        ToastUtils.show(this, "请输入电子邮箱");
                        return;
                    }
                    if (!InputCheckUtil.isEmail(edEmail.getText().toString())) {
                        ToastUtils.show(this, "请输入正确的电子邮箱");
                        return;
                    }
                    submit();
                } else {
                    // The company checks are the person checks with the tax-number check placed
                    // after the title check.
                    if (Utils.isEmpty(edNumber.getText().toString())) {
                        ToastUtils.show(this, "请输入发票抬头");
                        return;
                    }
                    if (Utils.isEmpty(edCompNumber.getText().toString())) {
                        ToastUtils.show(this, "请输入公司税号");
                        return;
                    }
                    if (Utils.isEmpty(edPhone.getText().toString())) {
                        ToastUtils.show(this, "请输入联系方式");
                        return;
                    }
                    if (edPhone.getText().toString().length() < 11) {
                        ToastUtils.show(this, "请输入正确的联系方式");
                        return;
                    }
                    if (Utils.isEmpty(edEmail.getText().toString())) {
                        ToastUtils.show(this, "请输入电子邮箱");
                        return;
                    }
                    if (!InputCheckUtil.isEmail(edEmail.getText().toString())) {
                        ToastUtils.show(this, "请输入正确的电子邮箱");
                        return;
                    }
                    submit();
                }


                break;
        }
    }


    /**
     * Fetches the saved invoice info and uses only the first entry. An empty response or an empty
     * list leaves the form at its defaults, and errors and network failures are ignored, so the
     * user can still fill the form by hand.
     */
    public void recentInfo() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BILS_RECENT_INFO)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (Utils.isEmpty(data)) {
                            return;
                        }
                        List<RecentBilsInfoBean> list = JSONUtils.jsonString2Beans(data, RecentBilsInfoBean.class);
                        if (list.size() > 0) {
                            // A saved inv_type of "1" selects the person look. Any other value
                            // falls into the company branch.
                            if (list.get(0).getInv_type().equals("1")) {
                                imgPerson.setBackgroundResource(R.mipmap.img_circle_chose_blue);
                                tvPerson.setTextColor(Color.parseColor("#333333"));
                                imgCompany.setBackgroundResource(R.mipmap.ic_check_unselected);
                                tvCompany.setTextColor(Color.parseColor("#999999"));
                                lyCompanyNum.setVisibility(View.GONE);
                                edNumber.setText(list.get(0).getTitle());
                            } else {
                                // Setting inv_type here makes the commit checks and submit treat
                                // the pre-filled form as a company request, matching the
                                // tax-number row that is now shown.
                                inv_type = "2";
                                imgCompany.setBackgroundResource(R.mipmap.img_circle_chose_blue);
                                tvCompany.setTextColor(Color.parseColor("#333333"));
                                imgPerson.setBackgroundResource(R.mipmap.ic_check_unselected);
                                tvPerson.setTextColor(Color.parseColor("#999999"));
                                lyCompanyNum.setVisibility(View.VISIBLE);
                                edNumber.setText(list.get(0).getTitle());
                                edCompNumber.setText(list.get(0).getTax_no());
                            }
                            // Phone and email are filled in for both invoice types.
                            edPhone.setText(list.get(0).getMobile());
                            edEmail.setText(list.get(0).getEmail());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    public void submit() {
        // Reads the tax number only for company requests, so hidden text in edCompNumber is never
        // sent with a person request.
        if (inv_type.equals("2")) {
            tax_no = edCompNumber.getText().toString().trim();
        } else {
            tax_no = "";
        }
        // The title is trimmed but phone and email are sent as typed. The same inv_type value is
        // sent both as "type" and as "inv_type".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SAVE_BILS_INFO)
                .addParam("title", edNumber.getText().toString().trim())
                .addParam("tax_no", tax_no)
                .addParam("mobile", edPhone.getText().toString())
                .addParam("email", edEmail.getText().toString())
                .addParam("price", price)
                .addParam("order_sn", order_sn)
                .addParam("type", inv_type)
                .addParam("inv_type", inv_type)
                .post()
                .json()
                .build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(OpenBliActivity.this, "提交发票申请成功！");
                // Tells other EventBus subscribers that the invoice request went through, then
                // finishes this screen.
                EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.OPEN_BILS_SUCCESS));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error or network failure the screen stays open with its input
                // intact, so the user can tap commit again.
                ToastUtils.show(OpenBliActivity.this, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(OpenBliActivity.this, "网络异常，请稍后重试");
            }
        });
    }

}
