/*
 * Drives the app's paid features end to end under Robolectric against the test server. Each test
 * signs a user in, moves through real activities by tapping and typing, and then checks both the
 * screens and the server's records through direct API calls. Orders stay unpaid because no payment
 * app answers, so a test that needs a paid order, wallet money, an expired order or an issued
 * invoice gets it through PaidBilling. A screen is reached by clicking an entry and following the
 * activity it starts. The main looper is advanced with idle for simulated time, or with settle for
 * one real second when an answer changes nothing on screen. Toasts, dialogs and popup windows are
 * read from Robolectric's shadows, so the dialog and popup helpers act on the most recently shown
 * one.
 */
package com.ixvera.cozhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.ui.mine.activity.CoinsRechargeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CompVipCenterActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HunterVipCenterActivity;
import com.ixvera.cozhaopin.ui.mine.activity.InviteRegActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyBoughtServiceActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyIntegralActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyPushActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyRankActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MySignActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ServiceDemoActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ServiceDemoDetActivity;
import com.ixvera.cozhaopin.ui.mine.activity.bill.BillManagerActivity;
import com.ixvera.cozhaopin.ui.mine.activity.bill.BuyRecordActivity;
import com.ixvera.cozhaopin.ui.mine.activity.bill.OpenBiLeRecordActivity;
import com.ixvera.cozhaopin.ui.mine.activity.bill.OpenBliActivity;
import com.ixvera.cozhaopin.ui.mine.activity.bill.OpenBliDetActivity;
import com.ixvera.cozhaopin.ui.mine.activity.bill.PdfSkimActivity;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.ApplyResultActivity;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.BindWithdrawAccountActivity;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.BindingWithdrawalMethodActivity;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.MyWalletActivity;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.WithDrawActivity;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.WhoHasSeenMeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.XiaoMiShuActivity;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.ZengZhiOrderActivity;
import com.ixvera.cozhaopin.ui.mine.activity.zengzhi.ZengzhiAllActivity;
import com.ixvera.cozhaopin.ui.mine.bean.CompanyVipContent;
import com.ixvera.cozhaopin.ui.mine.bean.OpenBilesListBean;
import com.ixvera.cozhaopin.ui.vip.BuyVipActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.PaidBilling;

/**
 * VIP plans, value-added services, points, sign-in,
 * paying orders (which stay unpaid: neither WeChat nor Alipay is here), the wallet, invitations and
 * invoices.
 */
public class PaidTest extends AppTest {

    /** A job seeker orders a VIP plan and pays by WeChat; without WeChat it stays unpaid. */
    @Test
    public void hunterVipOrderIsPaidByWeChatAndStaysUnpaid() {
        // The second argument is 1 in the job-seeker tests here and 2 in the company ones.
        signIn("13800000001", 1);
        HunterVipCenterActivity center = open(mineTab(), R.id.lyVip, HunterVipCenterActivity.class);
        RecyclerView plans = center.findViewById(R.id.rvList);
        // The plan list fills from the server, so the test polls until all three plans have
        // arrived before it reads or taps them.
        waitFor(() -> plans.getAdapter().getItemCount() == 3);
        assertEquals("您当前未开通会员", text(center, R.id.tvVipStatus));
        // Row 1 is the second plan, and the buy screen must then show its price of 78.
        tapRow(plans, 1);
        click(center, R.id.tvConfirm);
        // The buy screen starts only after the order request returns, so the test waits for the
        // started activity before following it.
        waitFor(() -> shadowOf(center).peekNextStartedActivity() != null);
        BuyVipActivity buy = follow(center, BuyVipActivity.class);
        assertEquals("￥78", text(buy, R.id.tvMoney));
        // The order number reaches the buy screen as the orderSn extra, and the test uses it to
        // look the order up on the server.
        String sn = buy.getIntent().getStringExtra("orderSn");
        click(buy, R.id.rl_wxpay);
        click(buy, R.id.btn_pay);
        // The payment attempt changes nothing visible, so settle gives the request one real second
        // before the server is queried.
        settle();
        // The screen shows 78, while payable_money is stored with two decimals; a pay_status of 0
        // means the order is still unpaid.
        assertEquals("78.00", PaidBilling.order(server, sn).getString("payable_money"));
        assertEquals(0, PaidBilling.order(server, sn).getIntValue("pay_status"));
        assertTrue(!buy.isFinishing());
    }

    /**
     * A company orders a VIP plan from its VIP tab and pays by Alipay; without Alipay the
     * order stays unpaid, and when its time to pay runs out the screen says so and closes.
     */
    @Test
    public void companyVipOrderPaidByAlipayTimesOutUnpaid() {
        signIn("13900000001", 2);
        CompanyMainActivity main = start(CompanyMainActivity.class, null);
        // tvTab2 switches the company's main screen to its VIP tab, which lists two plans in
        // rvPrice.
        click(main, R.id.tvTab2);
        RecyclerView plans = main.findViewById(R.id.rvPrice);
        waitFor(() -> plans.getAdapter().getItemCount() == 2);
        assertEquals("您当前未开通会员", text(main, R.id.tvVipStatus));
        click(main, R.id.tvBuy);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        BuyVipActivity buy = follow(main, BuyVipActivity.class);
        assertEquals("￥298", text(buy, R.id.tvMoney));
        String sn = buy.getIntent().getStringExtra("orderSn");
        click(buy, R.id.rl_alipay);
        // The first child of the countdown view holds the remaining time, which starts at fifteen
        // minutes.
        assertEquals("支付剩余时间 15:00", ((TextView) ((ViewGroup) buy.findViewById(R.id.countdown)).getChildAt(0)).getText().toString());
        click(buy, R.id.btn_pay);
        // With no Alipay present the payment fails and shows the payment-failed toast, while the
        // order stays unpaid and the screen stays open.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, PaidBilling.order(server, sn).getIntValue("pay_status"));
        assertTrue(!buy.isFinishing());
        // Advancing simulated time by the full fifteen minutes runs the countdown to zero, which
        // brings up the timeout popup with its order-expired text.
        idle(Duration.ofMinutes(15));
        assertEquals("订单已超时，请重新下单", ((TextView) popup().findViewById(R.id.tv_content)).getText().toString());
        // Confirming the timeout popup finishes the buy screen.
        tap(popup().findViewById(R.id.btn_confirm));
        assertTrue(buy.isFinishing());
    }

    /** A points recharge stays unpaid; once the billing service confirms it, its points count. */
    @Test
    public void rechargedPointsCountOnlyOnceTheOrderIsPaid() {
        JSONObject me = signIn("13800000002", 1);
        MyIntegralActivity points = open(mineTab(), R.id.lyMyCoin, MyIntegralActivity.class);
        // The starting state is a score of 0 with the no-data view visible, meaning the points
        // history is empty.
        waitFor(() -> "0".equals(text(points, R.id.tvScor)) && points.findViewById(R.id.tvNodata).getVisibility() == View.VISIBLE);
        click(points, R.id.tvRecharge);
        CoinsRechargeActivity recharge = follow(points, CoinsRechargeActivity.class);
        RecyclerView tiers = recharge.findViewById(R.id.rlv_list);
        waitFor(() -> tiers.getAdapter().getItemCount() == 4);
        // This is the second of the four recharge tiers, and the order it creates must carry
        // 50.00.
        tapRow(tiers, 1);
        click(recharge, R.id.tv_recharge);
        // The tap creates the order on the server before any payment is tried, so the order's
        // appearance there is the signal to go on.
        waitFor(() -> PaidBilling.latestOrder(server) != null);
        settle();
        JSONObject order = PaidBilling.latestOrder(server);
        assertEquals("50.00", order.getString("payable_money"));
        assertEquals(0, order.getIntValue("pay_status"));
        // While the order is unpaid, the account's score stays at 0.
        assertEquals("0", money(me).getString("score"));
        // After PaidBilling confirms the payment, a freshly started points screen must show 550
        // and exactly one history entry.
        PaidBilling.markPaid(server, order.getString("order_sn"));
        MyIntegralActivity again = start(MyIntegralActivity.class, null);
        waitFor(() -> "550".equals(text(again, R.id.tvScor)));
        RecyclerView log = again.findViewById(R.id.rvList);
        waitFor(() -> log.getAdapter().getItemCount() == 1);
    }

    /** Signing in marks today on the calendar and earns points, once a day. */
    @Test
    public void signingInMarksTodayAndEarnsPointsOnce() {
        JSONObject me = signIn("13800000003", 1);
        MySignActivity sign = open(mineTab(), R.id.lySign, MySignActivity.class);
        // The sign button first reads as sign-now and after signing reads as signed, while the day
        // counter goes from 0 to 1.
        waitFor(() -> "立即签到".equals(text(sign, R.id.tvSign)));
        assertEquals("0", text(sign, R.id.tvDay));
        click(sign, R.id.tvSign);
        waitFor(() -> "已签到".equals(text(sign, R.id.tvSign)));
        assertEquals("已签到", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(sign, R.id.tvDay));
        GridView calendar = sign.findViewById(R.id.gv_calendar);
        // Calendar cells show the day of the month, so today's number picks out the cell to check.
        String today = String.valueOf(LocalDate.now().getDayOfMonth());
        boolean marked = false;
        // Each cell view is built straight from the adapter with getView, and marked turns true
        // once any cell shows today's number in the marking text colour.
        for (int i = 0; i < calendar.getAdapter().getCount(); i++) {
            TextView day = calendar.getAdapter().getView(i, null, calendar).findViewById(R.id.tv_date);
            marked |= day.getText().toString().equals(today) && day.getCurrentTextColor() == 0xff5997fc;
        }
        assertTrue(marked);
        // A second tap on the same day must earn nothing, so the score stays at 10.
        click(sign, R.id.tvSign);
        settle();
        assertEquals("10", money(me).getString("score"));
        // Calling the sign-in API again directly returns status 2 on an already-signed day and
        // leaves the score at 10.
        assertEquals(2, server.call(NetUrlUtils.REQUEST_MEMBER_SIGN, me.getString("token"), new JSONObject()).getJSONObject("data").getIntValue("status"));
        assertEquals("10", money(me).getString("score"));
    }

    /**
     * A service bought with too few points offers the recharge; with the points of a sign-in
     * the "who saw me" service is bought, opens, and shows among the service orders.
     */
    @Test
    public void valueAddedServiceIsBoughtWithPoints() {
        JSONObject me = signIn("13800000004", 1);
        ZengzhiAllActivity all = open(mineTab(), R.id.tvZengzhiAll, ZengzhiAllActivity.class);
        RecyclerView services = all.findViewById(R.id.rvList);
        // The adapter is set only once the list loads, so it is null-checked before the seven
        // services are counted.
        waitFor(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == 7);
        // Row 0 opens XiaoMiShuActivity, where the who-saw-me service bought below is sold.
        tapRow(services, 0);
        waitFor(() -> shadowOf(all).peekNextStartedActivity() != null);
        XiaoMiShuActivity look = follow(all, XiaoMiShuActivity.class);
        settle();
        // With a score of 0 the purchase is refused and a dialog offers a recharge; confirming it
        // starts CoinsRechargeActivity.
        buyFirstPlan(look);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        dialogOk();
        follow(look, CoinsRechargeActivity.class);
        // A sign-in made straight through the API earns points without driving the sign screen.
        // The purchase that follows spends all of them, leaving the score at 0.
        server.call(NetUrlUtils.REQUEST_MEMBER_SIGN, me.getString("token"), new JSONObject());
        buyFirstPlan(look);
        // A successful purchase finishes the buy screen and starts WhoHasSeenMeActivity.
        waitFor(look::isFinishing);
        // Comparing the toast count before and after the service screen loads catches any error
        // toast without knowing its text.
        int toasts = ShadowToast.shownToastCount();
        follow(look, WhoHasSeenMeActivity.class);
        settle();
        assertEquals("the bought service's lists load without an error", toasts, ShadowToast.shownToastCount());
        assertEquals("0", money(me).getString("score"));
        // right_title on the services screen opens the service orders, which must list the one
        // purchase with its name and its seven days.
        tap(all.findViewById(R.id.right_title));
        ZengZhiOrderActivity orders = follow(all, ZengZhiOrderActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rvList);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("谁看过我 7天", text(orders, R.id.tvTitle));
    }

    /**
     * A company without points can't buy a VIP plan in its VIP centre; with recharged points it
     * can, then turns two of the plan's tops into HI chats.
     */
    @Test
    public void companyBuysVipPlanWithPointsAndConvertsItsServices() {
        JSONObject me = signIn("13900000002", 2);
        CompVipCenterActivity center = open(companyMineTab(), R.id.lyVip, CompVipCenterActivity.class);
        // The price comes from the server, so reading 298 shows the centre has loaded before the
        // first buy.
        waitFor(() -> "298".equals(text(center, R.id.tv_price)));
        assertEquals("您当前未开通会员", text(center, R.id.tvTime));
        click(center, R.id.tv_buy_vip);
        // The buy button asks for confirmation first; the insufficient-points toast comes only
        // after it is confirmed.
        dialogOk();
        waitFor(() -> "账户内积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // Tier 3 is recharged and paid outside the UI. After the 298 plan is bought, the score
        // must read 852.
        recharge(me, "3");
        click(center, R.id.tv_buy_vip);
        dialogOk();
        waitFor(() -> text(center, R.id.tvTime).startsWith("有效期："));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals("852", money(me).getString("score"));
        // Confirming with no service chosen is refused. Each exchange row then opens a bottom
        // sheet from which one service is picked.
        click(center, R.id.tv_confirm_exchange);
        assertEquals("请选择要兑换的服务", ShadowToast.getTextOfLatestToast());
        click(center, R.id.ll_exchange_service1);
        chooseInSheet(2);
        click(center, R.id.ll_exchange_service2);
        chooseInSheet(0);
        click(center, R.id.tv_confirm_exchange);
        assertEquals("请输入要转化的数量", ShadowToast.getTextOfLatestToast());
        // Typing 2 into the first count makes the screen fill the second count with 10 by itself,
        // and the test waits for that before confirming.
        type(center, R.id.et_exchange_num1, "2");
        waitFor(() -> "10".equals(text(center, R.id.et_exchange_num2)));
        click(center, R.id.tv_confirm_exchange);
        waitFor(() -> "转化成功".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView services = center.findViewById(R.id.rv_vip_content);
        // After the conversion, the first content row shows one use left and the server reports 60
        // HI chats remaining.
        waitFor(() -> "剩余1次".equals(((CompanyVipContent) ((BaseQuickAdapter<?, ?>) services.getAdapter()).getData().get(0)).getRemainStr()));
        JSONObject vip = server.call(NetUrlUtils.COMP_VIP_INFO, me.getString("token"), new JSONObject()).getJSONObject("data").getJSONObject("vipinfo");
        assertEquals(60, vip.getIntValue("chat_hi_surplus"));
        // The bought plan is the only bought service, and its description must not contain null
        // rendered as text.
        click(center, R.id.tv_my_bought_service);
        RecyclerView bought = follow(center, MyBoughtServiceActivity.class).findViewById(R.id.rv_list);
        waitFor(() -> bought.getAdapter().getItemCount() == 1);
        assertEquals("黄金会员", ((TextView) row(bought, 0).findViewById(R.id.tv_service_name)).getText().toString());
        assertFalse(((TextView) row(bought, 0).findViewById(R.id.tv_desc)).getText().toString().contains("null"));
    }

    /** Buys points as the user does and has the billing service confirm the payment, as only a test can. */
    private void recharge(JSONObject session, String tier) {
        // Creates the order with ADD_ORDER as order type 2, using the given tier as the product,
        // then marks it paid through PaidBilling, as the UI alone cannot.
        JSONObject order = server.call(NetUrlUtils.ADD_ORDER, session.getString("token"),
                new JSONObject().fluentPut("order_type", "2").fluentPut("product_id", tier)).getJSONObject("data");
        PaidBilling.markPaid(server, order.getString("order_sn"));
    }

    /** Picks a row of the bottom sheet and confirms it. */
    private static void chooseInSheet(int row) {
        // The sheet is taken as the latest dialog shown, so this must run right after the tap that
        // opened it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapRow(sheet.findViewById(R.id.recycle_bot_dialog), row);
        tap(sheet.findViewById(R.id.tv_sure_dialog));
        // Idling for zero time runs the work queued by the confirm tap before the next step.
        idle(Duration.ZERO);
    }

    /**
     * An empty wallet can't be withdrawn from; a WeChat withdrawal account is bound with the
     * SMS code and a picture of its QR code, and money paid into the wallet is then withdrawn to it.
     */
    @Test
    public void emptyWalletRefusesWithdrawalAndBindsAnAccount() throws Exception {
        JSONObject me = signIn("13800000005", 1);
        HunterMainActivity main = mineTab();
        click(main, R.id.ly_my_wallet);
        MyWalletActivity wallet = follow(main, MyWalletActivity.class);
        // A new wallet reads 0.00, so the withdraw tap is refused with the insufficient-amount
        // toast.
        waitFor(() -> "0.00".equals(text(wallet, R.id.tv_balance)));
        click(wallet, R.id.tvWithdraw);
        assertEquals("提现金额不足", ShadowToast.getTextOfLatestToast());
        // right_title on the wallet opens the list of withdrawal methods, where WeChat starts out
        // unbound.
        click(wallet, R.id.right_title);
        BindingWithdrawalMethodActivity methods = follow(wallet, BindingWithdrawalMethodActivity.class);
        waitFor(() -> "未绑定".equals(text(methods, R.id.tv_status_wechat)));
        click(methods, R.id.rl_bind_wechat);
        BindWithdrawAccountActivity bind = follow(methods, BindWithdrawAccountActivity.class);
        click(bind, R.id.tv_get_code);
        waitFor(() -> "验证码已成功发送".equals(ShadowToast.getTextOfLatestToast()));
        // The test server gives out the SMS code sent to this number, so the test can type it as
        // the user would.
        type(bind, R.id.ed_code, server.codeFor("13800000005"));
        // The form is checked before anything is sent: with a code but no QR picture, the submit
        // is refused.
        click(bind, R.id.tv_submit);
        assertEquals("请添加二维码", ShadowToast.getTextOfLatestToast());
        pickPicture(bind, R.id.iv_qr_code);
        type(bind, R.id.ed_name, "张三");
        click(bind, R.id.tv_submit);
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The bound account is read back with account_type 2. The stored name and an uploads path
        // for the QR code show that the bind reached the server.
        JSONObject account = server.call(NetUrlUtils.USER_BINDACCOUNT_INFO, me.getString("token"),
                new JSONObject().fluentPut("account_type", "2")).getJSONObject("data");
        assertEquals("张三", account.getString("true_name"));
        assertTrue(account.getString("qrcode"), account.getString("qrcode").contains("/uploads/"));
        // The wallet is filled only through PaidBilling: 100.00 goes in, 50 is withdrawn, and
        // user_money must drop to 50.00.
        PaidBilling.credit(server, "13800000005", "100.00");
        MyWalletActivity again = start(MyWalletActivity.class, null);
        waitFor(() -> "100.00".equals(text(again, R.id.tv_balance)));
        click(again, R.id.tvWithdraw);
        WithDrawActivity withdraw = follow(again, WithDrawActivity.class);
        // An empty amount is refused before any request.
        click(withdraw, R.id.tv_withdraw);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.edt_money, "50");
        click(withdraw, R.id.tv_withdraw);
        waitFor(withdraw::isFinishing);
        ApplyResultActivity result = follow(withdraw, ApplyResultActivity.class);
        assertEquals("提现金额:50", text(result, R.id.tvMoney));
        assertEquals("提现方式:微信", text(result, R.id.tvType));
        assertEquals("50.00", money(me).getString("user_money"));
    }

    /** Taps a picture field, chooses the album and hands back one picked picture as the picker would. */
    private static void pickPicture(Activity activity, int id) throws Exception {
        // The picker ignores an open within 600 ms of the last, kept statically across tests.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        // The tap opens a chooser dialog; clicking item 1 starts the picker for a result.
        click(activity, id);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // The started intent is kept so that the result can be delivered against that same
        // request.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A small temporary file gives the upload real bytes to send, and both the path and the
        // compress path are set to it.
        File file = File.createTempFile("pick", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Intent data = new Intent();
        data.putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
        // receiveResult hands back the selection with RESULT_OK under the picker's extra key, and
        // settle then gives the upload time to finish.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
        settle();
    }

    /** From the mine tab a job seeker opens the invitation, copies the code and shares it. */
    @Test
    public void invitationShowsTheCodeToCopyAndShare() {
        JSONObject me = signIn("13800000006", 1);
        HunterMainActivity main = start(HunterMainActivity.class, null);
        // tvTab3 switches to the mine tab, and settle lets it load before the invite entry is
        // tapped.
        click(main, R.id.tvTab3);
        settle();
        click(main, R.id.ly_invite_reg);
        InviteRegActivity invite = follow(main, InviteRegActivity.class);
        // The name field shows the signed-in account's phone number.
        assertEquals("13800000006", text(invite, R.id.tvName));
        // The code loads asynchronously and must equal the invite code returned by the share API.
        waitFor(() -> !text(invite, R.id.tvCode).isEmpty());
        JSONObject share = server.call(NetUrlUtils.INVITE_SHARE, me.getString("token"), new JSONObject()).getJSONObject("data");
        assertEquals(share.getString("invite_code"), text(invite, R.id.tvCode));
        // Tapping the code copies it, so the clipboard's first item must hold exactly that code.
        click(invite, R.id.tvCode);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(share.getString("invite_code"), clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(invite, R.id.btn_share);
        // Share opens a popup window, which is read from the application's shadow rather than from
        // a dialog.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        tap(popup().findViewById(R.id.tv_share_friend));
        // the share goes out once its icon has loaded; WeChat's SDK then finds no WeChat here
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
    }

    /** An agent sees whom they invited, finds one by phone, and leads the ranking. */
    @Test
    public void agentSeesWhomTheyInvitedAndTheRanking() {
        JSONObject agent = signIn("13800000007", 1);
        // A job seeker and a company are registered and recorded as invited by the signed-in
        // account today, and PaidBilling.agent then makes that account an agent.
        server.signUp("13800000008", "abc12345", 1);
        server.signUp("13900000009", "abc12345", 2);
        PaidBilling.invited(server, "13800000008", agent.getString("id"), LocalDate.now().toString());
        PaidBilling.invited(server, "13900000009", agent.getString("id"), LocalDate.now().toString());
        PaidBilling.agent(server, "13800000007");
        HunterMainActivity main = mineTab();
        // The push entry is awaited until it is shown, since it becomes visible only after the
        // mine tab has loaded.
        waitFor(() -> main.findViewById(R.id.lyMyPush).isShown());
        MyPushActivity push = open(main, R.id.lyMyPush, MyPushActivity.class);
        // Both counters read 2, because both invitations are dated today.
        waitFor(() -> "2".equals(text(push, R.id.tvAllCounts)));
        assertEquals("2", text(push, R.id.tvDayCounts));
        RecyclerView members = push.findViewById(R.id.rvList);
        waitFor(() -> members.getAdapter().getItemCount() == 2);
        // Typing 139 leaves one row, the company account, since only its phone number begins with
        // those digits.
        type(push, R.id.edContent, "139");
        waitFor(() -> members.getAdapter().getItemCount() == 1);
        MyRankActivity rank = open(main, R.id.imgRank, MyRankActivity.class);
        // The job-seeker ranking puts this agent first with two invites; after switching to the
        // company ranking, the top count reads as a dash.
        waitFor(() -> "邀请2人".equals(text(rank, R.id.tvInvite01)));
        assertEquals("13800000007", text(rank, R.id.tvName01));
        click(rank, R.id.tvCompany);
        waitFor(() -> "邀请-人".equals(text(rank, R.id.tvInvite01)));
    }

    /**
     * A company asks for an invoice for a paid order; once the operator has issued it, its
     * PDF opens from the invoice records.
     */
    @Test
    public void invoiceIsRequestedForAPaidOrderAndOpensOnceIssued() throws Exception {
        JSONObject me = signIn("13900000003", 2);
        // A paid order of type 3 and product 11 gives the company something to invoice, and
        // selecting it must show 298.00 as the chosen total.
        JSONObject order = server.call(NetUrlUtils.ADD_ORDER, me.getString("token"),
                new JSONObject().fluentPut("order_type", "3").fluentPut("product_id", "11")).getJSONObject("data");
        PaidBilling.markPaid(server, order.getString("order_sn"));
        BillManagerActivity bills = open(companyMineTab(), R.id.ly_bile, BillManagerActivity.class);
        click(bills, R.id.tvOpen);
        BuyRecordActivity records = follow(bills, BuyRecordActivity.class);
        RecyclerView paid = records.findViewById(R.id.rv_interview);
        waitFor(() -> paid.getAdapter().getItemCount() == 1);
        // Opening with nothing selected is refused; selecting row 0 fills in the chosen total.
        click(records, R.id.tvOpen);
        assertEquals("请选择要开的发票", ShadowToast.getTextOfLatestToast());
        tapRow(paid, 0);
        assertEquals("298.00", text(records, R.id.tvChoseMoney));
        click(records, R.id.tvOpen);
        OpenBliActivity form = follow(records, OpenBliActivity.class);
        settle();
        // lyCompany switches the title to a company, for which the form also asks for a tax
        // number.
        click(form, R.id.lyCompany);
        type(form, R.id.edNumber, "星辰科技有限公司");
        type(form, R.id.edCompNumber, "91110000600000000X");
        type(form, R.id.edPhone, "13900000003");
        type(form, R.id.edEmail, "bill@xingchen.com");
        click(form, R.id.tvCommit);
        waitFor(form::isFinishing);
        assertEquals("提交发票申请成功！", ShadowToast.getTextOfLatestToast());
        // Once the request is sent, the order leaves the invoiceable list on the still-open
        // records screen.
        waitFor(() -> paid.getAdapter().getItemCount() == 0);
        click(bills, R.id.tvRecord);
        OpenBiLeRecordActivity issued = follow(bills, OpenBiLeRecordActivity.class);
        RecyclerView rows = issued.findViewById(R.id.rv_interview);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The record's id is used both to issue the invoice through PaidBilling and as the name of
        // the cached PDF.
        String id = ((OpenBilesListBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getId();
        // issueInvoice acts as the operator and returns the PDF bytes that the app must fetch.
        byte[] file = PaidBilling.issueInvoice(server, id);
        tapRow(rows, 0);
        OpenBliDetActivity detail = follow(issued, OpenBliDetActivity.class);
        waitFor(() -> "电子发票已开".equals(text(detail, R.id.tvStatus)));
        assertEquals("91110000600000000X", text(detail, R.id.tv_companyNumber));
        click(detail, R.id.lyfapiao);
        PdfSkimActivity pdf = follow(detail, PdfSkimActivity.class);
        // The test waits until pdfView is a ViewPager with an adapter, then compares the cached
        // file named by the id with the issued bytes.
        waitFor(() -> pdf.findViewById(R.id.pdfView) instanceof ViewPager
                && ((ViewPager) pdf.findViewById(R.id.pdfView)).getAdapter() != null);
        assertTrue(Arrays.equals(file, Files.readAllBytes(new File(pdf.getCacheDir(), id + ".pdf").toPath())));
        // The image permission is granted before the download text is tapped. The first
        // DownloadManager request must then end in the Download folder with the id's file name.
        shadowOf(pdf.getApplication()).grantPermissions(PermissionTool.PERMISSION_IMAGE);
        tapText(pdf.getWindow().getDecorView(), "下载");
        DownloadManager.Request saved = shadowOf((DownloadManager) pdf.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertTrue(shadowOf(saved).getDestination().getPath().endsWith("/Download/" + id + ".pdf"));
    }

    /** An order whose time to pay has run out is refused when the user pays it. */
    @Test
    public void payingAnOrderPastItsTimeIsRefused() {
        signIn("13800000009", 1);
        HunterVipCenterActivity center = start(HunterVipCenterActivity.class, null);
        waitFor(() -> ((RecyclerView) center.findViewById(R.id.rvList)).getAdapter().getItemCount() == 3);
        click(center, R.id.tvConfirm);
        waitFor(() -> shadowOf(center).peekNextStartedActivity() != null);
        BuyVipActivity buy = follow(center, BuyVipActivity.class);
        // The order is expired on the server while the buy screen's own countdown is still
        // running, so the refusal toast comes in answer to the pay tap.
        PaidBilling.expire(server, buy.getIntent().getStringExtra("orderSn"));
        click(buy, R.id.btn_pay);
        waitFor(() -> "订单已超时，请重新下单".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The invoice form asks for each missing or malformed detail before it sends anything. */
    @Test
    public void invoiceFormRefusesMissingOrMalformedDetails() {
        signIn("13900000004", 2);
        // The form is opened directly with its price and order_sn extras, skipping the records
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenBliActivity.class);
        intent.putExtra("price", "298.00");
        intent.putExtra("order_sn", "1,");
        OpenBliActivity form = start(OpenBliActivity.class, intent);
        settle();
        click(form, R.id.tvCommit);
        // The checks run in a fixed order: title, then phone, then email, then the tax number for
        // a company title. Each step fills in only the field that was last refused.
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edNumber, "李四");
        // A seven-digit phone number is refused as malformed.
        type(form, R.id.edPhone, "1390000");
        click(form, R.id.tvCommit);
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edPhone, "13900000004");
        // An email with nothing after the @ is refused.
        type(form, R.id.edEmail, "lisi@");
        click(form, R.id.tvCommit);
        assertEquals("请输入正确的电子邮箱", ShadowToast.getTextOfLatestToast());
        click(form, R.id.lyCompany);
        type(form, R.id.edEmail, "lisi@xingchen.com");
        click(form, R.id.tvCommit);
        assertEquals("请输入公司税号", ShadowToast.getTextOfLatestToast());
        // Every attempt was refused, so the form is still open.
        assertTrue(!form.isFinishing());
    }

    /** A service's success stories list and open one by one. */
    @Test
    public void serviceCasesOpenOneByOne() {
        signIn("13800000010", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDemoActivity.class);
        // added_id 3 selects the service whose cases are listed; one case is expected, and tapping
        // it opens a detail screen showing its title.
        intent.putExtra("added_id", "3");
        ServiceDemoActivity cases = start(ServiceDemoActivity.class, intent);
        RecyclerView rows = cases.findViewById(R.id.rvList);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        tapRow(rows, 0);
        ServiceDemoDetActivity story = follow(cases, ServiceDemoDetActivity.class);
        waitFor(() -> "应届生简历优化案例".equals(text(story, R.id.tvTitle)));
    }

    /** The company's main screen switched to its Mine tab. */
    private CompanyMainActivity companyMineTab() {
        CompanyMainActivity main = start(CompanyMainActivity.class, null);
        // tvTab3 is the Mine tab on the company's main screen.
        click(main, R.id.tvTab3);
        return main;
    }

    /** Taps an entry and starts the screen it opens. */
    private <T extends Activity> T open(Activity from, int entry, Class<T> screen) {
        // click idles the main looper before follow looks for the started screen. A screen that
        // starts only after a server answer needs a waitFor in between, as the VIP tests do.
        click(from, entry);
        return follow(from, screen);
    }

    /** Opens the plan sheet, buys its first plan and confirms the points it costs. */
    private static void buyFirstPlan(Activity activity) {
        // tvBuy opens a popup sheet whose own tvBuy makes the purchase. dialogOk confirms the
        // points cost, and settle waits for the server's answer.
        click(activity, R.id.tvBuy);
        tap(popup().findViewById(R.id.tvBuy));
        dialogOk();
        settle();
    }

    private static View popup() {
        // This is the content view of the latest popup window in the application, used here for
        // plan sheets, the timeout prompt and sharing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Confirms the latest dialog, a message dialog or the app's own alert. */
    private static void dialogOk() {
        Dialog d = ShadowDialog.getLatestDialog();
        // An AndroidX alert is confirmed with its positive button, and any other dialog with its
        // yes view.
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            tap(((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            tap(d.findViewById(R.id.yes));
        }
        // Idling for zero time runs what the confirmation queued before the caller asserts.
        idle(Duration.ZERO);
    }

    private JSONObject money(JSONObject session) {
        // Reads the account's money info straight from the server by session token; the tests take
        // score and user_money from it.
        return server.call(NetUrlUtils.URL_MONEY_INFO, session.getString("token"), new JSONObject()).getJSONObject("data");
    }

    private static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        // A missing view fails with its id here, then the tap is made and the looper idles so that
        // toasts can be checked at once.
        assertNotNull("no view " + id, v);
        tap(v);
        idle(Duration.ZERO);
    }

    private static void idle(Duration d) {
        // Advances the main looper's clock by d, running every task due within that span;
        // Duration.ZERO runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Runs the main looper for a second of real time, for answers that change nothing on screen. */
    private static void settle() {
        // The deadline uses the wall clock, not the looper's clock, so server answers get one real
        // second to arrive while waitFor keeps polling.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
