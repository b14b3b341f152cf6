/*
 * Shows a company's membership center. On start it fetches the account's membership record and the
 * list of value-added services, then fills the header, the plan tier panel and the service list
 * from them. Picking a tier stores the plan id and price that the buy button later pays for. When
 * the company is already a member, the panel instead shows its remaining quotas. Exchanging quota
 * between services needs a source and a target chosen in a bottom dialog plus a typed amount;
 * every change asks the server for a quote, and confirming posts the exchange. Successful
 * purchases and exchanges, and the two refresh events, re-fetch the data so the screen matches the
 * server.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.CommentBotBean;
import com.ixvera.cozhaopin.bean.ExChangeNumBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.CommentBottomDialog;
import com.ixvera.cozhaopin.ui.mine.adapter.CompanyVipContentAdapter;
import com.ixvera.cozhaopin.ui.mine.adapter.CompanyVipServiceAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.ComVipInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.CompanyInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.CompanyVipContent;
import com.ixvera.cozhaopin.ui.mine.bean.MyVipInfoBean;
import com.ixvera.cozhaopin.ui.mine.bean.PosTopFeeBean;
import com.ixvera.cozhaopin.ui.mine.bean.VipOpenInfoBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.widget.EditTextMonitor;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passed as the listener when the service adapter is built in initData, so buySetMeal receives the
 * tapped service row and the index of the chosen option.
 */
public class CompVipCenterActivity extends BaseActivity implements CompanyVipServiceAdapter.BuySetMealListener {


    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_exchange_service2)
    TextView tv_exchange_service2;
    @BindView(R.id.iv_vip_select_type)
    ImageView iv_vip_select_type;
    @BindView(R.id.img_avatar)
    ImageView img_avatar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_exchange_num1)
    EditText et_exchange_num1;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.img_vip_icon)
    ImageView img_vip_icon;
    @BindView(R.id.et_exchange_num2)
    EditText et_exchange_num2;
    @BindView(R.id.tv_my_vip_type)
    TextView tv_my_vip_type;
    @BindView(R.id.rv_vip_content)
    RecyclerView rvVipContent;
    @BindView(R.id.ly_vip_bg)
    LinearLayout ly_vip_bg;
    @BindView(R.id.ll_my_vip_type)
    LinearLayout ll_my_vip_type;
    @BindView(R.id.ll_exchange)
    LinearLayout ll_exchange;
    @BindView(R.id.tvVipStatus)
    TextView tvVipStatus;
    @BindView(R.id.tv_buy_vip)
    TextView tvBuyVip;
    @BindView(R.id.tv_exchange_service1)
    TextView tv_exchange_service1;
    CompanyVipServiceAdapter vipServiceAdapter;
    CompanyVipContentAdapter vipContentAdapter;

    /**
     * True only when the fetched vipinfo has status 1; a missing vipinfo counts as not a member.
     */
    private boolean isVip;
    /**
     * Name of the tier last picked by setData1 or setData2.
     */
    private String selectedVipType;
    /**
     * Decides which side the next pick in the bottom dialog fills: 0 sets the source
     * (startChangeId, first label), 1 sets the target (endChangeId, second label).
     */
    private int changeSetMeal = 0;
    /**
     * Item ids of the chosen source and target services, one of "chat_hi", "hr" or "top". They
     * stay empty until picked, and both requestChangeNum and the confirm button stop while either
     * is empty.
     */
    private String startChangeId = "";
    private String endChangeId = "";

    private long timerCountDown = 1000;
    /**
     * Last parsed membership response. setCompanyInfo, setData1, setData2 and setVipData all read
     * it, so they depend on getMyVipInfo having stored a non-null value first.
     */
    private MyVipInfoBean myVipInfoBean;
    /**
     * Id and price of the tier currently selected, written by setData1 or setData2. The buy dialog
     * shows integralPrice and the purchase sends vipBuyId, so both are 0 until a tier has been
     * selected.
     */
    private int vipBuyId;
    private int integralPrice;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vipcenter;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(ctx, false);

        // Draws the market price with a strike-through so it reads as the price before discount.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        LinearLayoutManager scrollView = new LinearLayoutManager(this);
        rvList.setLayoutManager(scrollView);
        LinearLayoutManager scrollView2 = new LinearLayoutManager(this);
        rvVipContent.setLayoutManager(scrollView2);
        vipServiceAdapter = new CompanyVipServiceAdapter(this);
        rvList.setAdapter(vipServiceAdapter);
        vipContentAdapter = new CompanyVipContentAdapter();
        rvVipContent.setAdapter(vipContentAdapter);

        // Watches the amount field. Non-empty text asks for a fresh conversion quote; cleared text
        // also clears the quoted result, so the two fields never disagree.
        EditTextMonitor monitor = new EditTextMonitor();
        monitor.setEditTexts(et_exchange_num1);
        monitor.startMonitor();
        monitor.setEditTextListener(s -> {
            if (!TextUtils.isEmpty(s.toString())) {
                requestChangeNum();
            } else {
                et_exchange_num2.setText("");
            }
        });
        // The two requests are independent, so their responses may arrive in either order.
        getMyVipInfo();
        getVipValueAddedServices();
    }

    private void getVipValueAddedServices() {
        RequestUtils.getVipValueAddedServices(this, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(String data, String msg) {
                List<PosTopFeeBean> list = JSONUtils.jsonString2Beans(data, PosTopFeeBean.class);
                // Collects the rows to show after the hr filter below.
                List<PosTopFeeBean> resutlList = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    // Old rows are cleared only when the reply has rows, so an empty or unparsable
                    // reply leaves the previous list on screen.
                    vipServiceAdapter.getData().clear();
                    for (int i = 0; i < list.size(); i++) {
                        //去掉招聘者的HR账号选项
                        if (AccountManger.getInstance().getHr().equals("1")) {
                            if (!list.get(i).getType().equals("hr")) {
                                resutlList.add(list.get(i));
                            }
                        } else {
                            resutlList.add(list.get(i));
                        }
                    }
                    vipServiceAdapter.addData(resutlList);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    //获取用户会员信息
    private void getMyVipInfo() {
        RequestUtils.requestMyVip(this, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String data, String msg) {
                myVipInfoBean = JSONUtils.jsonString2Bean(data, MyVipInfoBean.class);
                if (myVipInfoBean != null) {
                    CompanyInfoBean info = myVipInfoBean.getInfo();
                    ComVipInfoBean vipinfo = myVipInfoBean.getVipinfo();
                    if (vipinfo == null) {
                        isVip = false;
                    } else {
                        // Status 1 means active; setCompanyInfo also treats -1 as never opened and
                        // 2 as expired.
                        isVip = 1 == vipinfo.getStatus();
                    }
                    // The header is filled from the company info even when there are no plans.
                    setCompanyInfo(info);
                    List<VipOpenInfoBean> lists = myVipInfoBean.getLists();
                    // The tier panel is refreshed only when the reply lists at least one plan;
                    // otherwise it keeps its earlier content.
                    if (lists != null && lists.size() > 0) {
                        setVipOpenInfo(vipinfo);
                    }
                }


            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void setVipOpenInfo(ComVipInfoBean vipinfo) {
        // Any vipinfo whose status is not 1, such as expired or never opened, is handled like a
        // missing one and defaults to the first tier.
        if (vipinfo == null) {
            //未开通
            showOpenView(false);
            setData1();
        } else if (1 == vipinfo.getStatus()) {
            //已开通会员
            showOpenView(true);
            setVipData();
        } else {
            //未开通会员
            showOpenView(false);
            setData1();
        }


    }

    /**
     * 是否是会员
     *
     * @param isShow
     */
    private void showOpenView(boolean isShow) {
        // Members see the current-plan row and lose the tier selector, old price, buy button and
        // status label; non-members get the reverse.
        ll_my_vip_type.setVisibility(isShow ? View.VISIBLE : View.GONE);
        iv_vip_select_type.setVisibility(isShow ? View.GONE : View.VISIBLE);
        tvOldPrice.setVisibility(isShow ? View.GONE : View.VISIBLE);
        tvBuyVip.setVisibility(isShow ? View.GONE : View.VISIBLE);
        tvVipStatus.setVisibility(isShow ? View.GONE : View.VISIBLE);

    }


    private void setCompanyInfo(CompanyInfoBean info) {
        if (info == null) return;
        // The exchange panel starts hidden and is shown again only for an active membership
        // (status 1).
        ll_exchange.setVisibility(View.GONE);
        ImageUtils.getPic(info.getLogo(), img_avatar, this);
        tvName.setText(info.getComp_name());
        ComVipInfoBean vipinfo = myVipInfoBean.getVipinfo();

        // A status other than -1, 1 or 2 matches no branch, so tvTime keeps whatever text it had
        // before.
        if (!Utils.isEmpty(vipinfo + "")) {
            if (-1 == vipinfo.getStatus()) {
                tvTime.setText("您当前未开通会员");
            } else if (1 == vipinfo.getStatus()) {
                tvTime.setText("有效期：" + vipinfo.getExpire_time());
                ll_exchange.setVisibility(View.VISIBLE);
            } else if (2 == vipinfo.getStatus()) {
                tvTime.setText("会员已过期");
            }

        } else {
            tvTime.setText("您当前未开通会员");
        }


    }

    /**
     * Selects the first plan: records its id, name and price for the buy button, switches the tier
     * image, fills both prices and rebuilds the benefit rows.
     */
    private void setData1() {
        List<VipOpenInfoBean> lists = myVipInfoBean.getLists();
        List<String> strList = new ArrayList<>();

        if (lists != null && lists.size() > 0) {
            VipOpenInfoBean vipOpenInfoBean = lists.get(0);
            vipBuyId = vipOpenInfoBean.getId();
            selectedVipType = vipOpenInfoBean.getName();
            integralPrice = vipOpenInfoBean.getPrice();
            iv_vip_select_type.setImageResource(R.mipmap.img_comp_vip_type_selected1);
            tvPrice.setText(String.valueOf(vipOpenInfoBean.getPrice()));
            tvOldPrice.setText(vipOpenInfoBean.getMarket_price() + "积分");
            // The four benefit texts line up by index with the four icons below. With no plans,
            // strList stays empty and the adapter is given an empty list.
            strList.add(vipOpenInfoBean.getChat_text());
            strList.add(vipOpenInfoBean.getTop_text());
            strList.add(vipOpenInfoBean.getChat_hi_text());
            strList.add(vipOpenInfoBean.getHr_text());

        }
        int[] iconList = {
                R.mipmap.img_comp_vip_type1,
                R.mipmap.img_comp_vip_type2,
                R.mipmap.img_comp_vip_type3,
                R.mipmap.img_comp_vip_type4
        };
        List<CompanyVipContent> list = new ArrayList<>();
        // Each row pairs text i with icon i and has no remaining-amount text, since nothing has
        // been bought yet.
        for (int i = 0; i < strList.size(); i++) {
            CompanyVipContent companyVipContent = new CompanyVipContent();
            companyVipContent.setContent(strList.get(i));
            companyVipContent.setImgSrcId(iconList[i]);
            companyVipContent.setRemainStr("");
            list.add(companyVipContent);

        }


        vipContentAdapter.addNewData(list);
    }

    private void setData2() {
        List<VipOpenInfoBean> lists = myVipInfoBean.getLists();
        List<String> strList = new ArrayList<>();
        // Requires exactly two plans and uses the second. With any other count nothing is
        // selected, the benefit list is set from an empty list, and vipBuyId and integralPrice
        // keep the previously chosen tier's values.
        if (lists != null && lists.size() == 2) {
            VipOpenInfoBean vipOpenInfoBean = lists.get(1);
            vipBuyId = vipOpenInfoBean.getId();
            selectedVipType = vipOpenInfoBean.getName();
            integralPrice = vipOpenInfoBean.getPrice();
            iv_vip_select_type.setImageResource(R.mipmap.img_comp_vip_type_selected2);
            tvPrice.setText(String.valueOf(vipOpenInfoBean.getPrice()));
            tvOldPrice.setText(vipOpenInfoBean.getMarket_price() + "积分");
            strList.add(vipOpenInfoBean.getChat_text());
            strList.add(vipOpenInfoBean.getTop_text());
            strList.add(vipOpenInfoBean.getChat_hi_text());
            strList.add(vipOpenInfoBean.getHr_text());
        }
        int[] iconList = {
                R.mipmap.img_comp_vip_type1,
                R.mipmap.img_comp_vip_type2,
                R.mipmap.img_comp_vip_type3,
                R.mipmap.img_comp_vip_type4
        };
        List<CompanyVipContent> list = new ArrayList<>();
        for (int i = 0; i < strList.size(); i++) {
            CompanyVipContent companyVipContent = new CompanyVipContent();
            companyVipContent.setContent(strList.get(i));
            companyVipContent.setImgSrcId(iconList[i]);
            companyVipContent.setRemainStr("");
            list.add(companyVipContent);

        }


        vipContentAdapter.addNewData(list);
    }

    /**
     * Shows the member's own plan: the price comes from the plan whose id equals vipinfo's vipid,
     * and the rows show three quotas with their remaining amounts.
     */
    private void setVipData() {
        ComVipInfoBean vipinfo = myVipInfoBean.getVipinfo();
        if (vipinfo == null) return;
        List<VipOpenInfoBean> vipOpenInfoBeans = myVipInfoBean.getLists();
        // If no plan id matches, tvPrice keeps its earlier text. The list is not null here because
        // setVipOpenInfo is only called when it has entries.
        for (VipOpenInfoBean vipOpenInfoBean : vipOpenInfoBeans) {
            if (vipOpenInfoBean.getId() == vipinfo.getVipid()) {
                tvPrice.setText(String.valueOf(vipOpenInfoBean.getPrice()));
            }
        }
        int[] iconList = {
                R.mipmap.img_comp_vip_type1,
                R.mipmap.img_comp_vip_type2,
                R.mipmap.img_comp_vip_type3,
                R.mipmap.img_comp_vip_type4
        };
        // Three entries against four icons, so only the first three icons are used. contentArray
        // and remainArray must keep the same length, because the loop indexes both.
        String[] contentArray = {
                vipinfo.getTop_text(),
                vipinfo.getChat_hi_text(),
                vipinfo.getHr_text()
        };
        String[] remainArray = {
                vipinfo.getTop_text2(),
                vipinfo.getChat_hi_text2(),
                vipinfo.getHi_text2()
        };
        List<CompanyVipContent> list = new ArrayList<>();
        for (int i = 0; i < contentArray.length; i++) {
            CompanyVipContent companyVipContent = new CompanyVipContent();
            companyVipContent.setContent(contentArray[i]);
            companyVipContent.setImgSrcId(iconList[i]);
            companyVipContent.setRemainStr(String.valueOf(remainArray[i]));
            list.add(companyVipContent);
        }


        vipContentAdapter.addNewData(list);
    }


    @OnClick({R.id.img_Close, R.id.tv_buy_vip, R.id.tv_my_bought_service, R.id.tv_confirm_exchange,
            R.id.ll_exchange_service1, R.id.ll_exchange_service2, R.id.view_select_type1, R.id.view_select_type2})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.img_Close:
                finish();
                break;
            case R.id.tv_buy_vip:
                // The dialog shows integralPrice from the last selected tier, and confirming buys
                // vipBuyId.
                MessageDialog.show(this, "提示", "确定支付" + integralPrice + "积分购买该套餐吗?", "确定", "取消")
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            sureBuyVipSetMeal();
                            return false;
                        });
                break;
            case R.id.ll_exchange_service1:
                // Marks the next bottom-dialog pick as the source side.
                changeSetMeal = 0;
                showStartExchangeService();
                break;
            case R.id.ll_exchange_service2:
                // Marks the next bottom-dialog pick as the target side.
                changeSetMeal = 1;
                showStartExchangeService();
                break;
            case R.id.tv_confirm_exchange://确认兑换
                // Checks run in order: both services chosen, an amount typed, then a quoted result
                // other than "0". requestChangeNum writes "0" on a server error or an unparsable
                // reply, which blocks the exchange here.
                if (TextUtils.isEmpty(startChangeId) || TextUtils.isEmpty(endChangeId)) {
                    toast("请选择要兑换的服务");
                    return;
                }
                if (TextUtils.isEmpty(et_exchange_num1.getText().toString())) {
                    toast("请输入要转化的数量");
                    return;
                }
                //0表示暂无转化的数量
                if (et_exchange_num2.getText().toString().equals("0")) {
                    toast("暂无可转化的数量");
                    return;
                }
                sureChange();
                break;
            case R.id.view_select_type1:
                setData1();
                break;
            case R.id.view_select_type2:
                setData2();
                break;
            case R.id.tv_my_bought_service:
                MyApplication.openActivity(ctx, MyBoughtServiceActivity.class);
                break;

        }
    }

    /**
     * 确认转化
     */
    private void sureChange() {
        // The typed source amount is sent as a trimmed string; the quoted result in
        // et_exchange_num2 is not sent.
        String changeNum = et_exchange_num1.getText().toString().trim();
        RequestUtils.vipSetMealChange(this, startChangeId, endChangeId, changeNum, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                // Clears the labels and both amount fields but keeps startChangeId and
                // endChangeId. It then reloads membership info so the quotas show the new
                // remaining values.
                tv_exchange_service1.setText("");
                tv_exchange_service2.setText("");
                et_exchange_num1.setText("");
                et_exchange_num2.setText("");
                getMyVipInfo();
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void showStartExchangeService() {
        List<CommentBotBean> data = new ArrayList<>();
        // The item ids are what the server receives; the titles are only shown in the dialog and
        // labels.
        data.add(new CommentBotBean("HI聊", "chat_hi"));
        data.add(new CommentBotBean("HR账号", "hr"));
        data.add(new CommentBotBean("置顶", "top"));
        new CommentBottomDialog(data, list -> {
            // Only the first element of the returned selection is used.
            CommentBotBean botBean = list.get(0);
            if (changeSetMeal == 0) {
                startChangeId = botBean.getItemId();
                tv_exchange_service1.setText(botBean.getItTitle());
            } else {
                endChangeId = botBean.getItemId();
                tv_exchange_service2.setText(botBean.getItTitle());
            }
            // Re-quotes after every pick. This does nothing until the other side and an amount are
            // also present.
            requestChangeNum();
        }).showDialog(getSupportFragmentManager());
    }

    private void sureBuyVipSetMeal() {
        RequestUtils.buyMemberVip(this, vipBuyId, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String data, String msg) {
                // Reloads membership info so the header, expiry date and tier panel reflect the
                // new plan.
                toast(msg);
                //购买会员后更新会员信息
                getMyVipInfo();
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Asks the server how much of the target service the typed amount of the source converts to,
     * and writes the answer to et_exchange_num2. It returns without a request while either id or
     * the amount is empty, leaving the old result in place.
     */
    private void requestChangeNum() {
        if (TextUtils.isEmpty(startChangeId)) {
            return;
        }
        if (TextUtils.isEmpty(endChangeId)) {
            return;
        }
        String changeNum = et_exchange_num1.getText().toString().trim();
        if (TextUtils.isEmpty(changeNum)) {
            return;
        }
        RequestUtils.requestChangeNum(this, startChangeId, endChangeId, changeNum, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                // A server error shows "0", which the confirm button treats as nothing to convert.
                et_exchange_num2.setText("0");
            }

            @Override
            public void onSuccess(String data, String msg) {
                ExChangeNumBean exChangeNumBean = JSONUtils.jsonString2Bean(data, ExChangeNumBean.class);
                // A reply that does not parse is also shown as "0"; otherwise the field shows the
                // to_num value.
                et_exchange_num2.setText(exChangeNumBean == null ? "0" : String.valueOf(exChangeNumBean.getTo_num()));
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

    public void initServiceBuyClick() {

    }

    /*********添加套餐*********/
    @Override
    public void buySetMeal(PosTopFeeBean topFeeBean, int connor) {
        // The option index picks one sku of the tapped service. That sku's price appears in the
        // confirm dialog, and its id is sent when the user confirms.
        List<PosTopFeeBean.SkusDTO> skus = topFeeBean.getSkus();
        if (skus == null || skus.size() <= 0) {
            ToastUtils.show(this, "暂未查询到套餐");
            return;
        }
        PosTopFeeBean.SkusDTO skusDTO = skus.get(connor);
        MessageDialog.show(this, "提示", "确定支付" + skusDTO.getPrice() + "积分购买该套餐吗?",
                "确定", "取消").setOnOkButtonClickListener((dialog, v) -> {
            getAccretionSetMeal(skusDTO.getId());
            return false;
        });

    }

    private void getAccretionSetMeal(int planId) {
        RequestUtils.requestGetAccretionSetMeal(this, planId, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                // Reloads only the service list, not the membership info.
                getVipValueAddedServices();
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVip(GeneralMessageEvent event) {
        // Codes PAY_SUCCESS and REFRESH_COMPANY_INFO both reload membership info and the service list.
        if (event.getCode() == BaseAppConfig.PAY_SUCCESS) {
            getMyVipInfo();
            getVipValueAddedServices();
        }
        if (event.getCode() == BaseAppConfig.REFRESH_COMPANY_INFO) {
            getMyVipInfo();
            getVipValueAddedServices();
        }
    }
}
