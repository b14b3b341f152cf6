/*
 * Company-side screens are driven through Robolectric and then checked against the data the shared
 * server keeps. Most tests sign in a company account and save its profile directly through the
 * server with company(). They then open screens with start, mine or releaseScreen and move between
 * them with tap, type and follow. Afterwards they read the stored result back with profile or
 * positions. Each follow consumes one started intent, so every started screen is followed once and
 * in order. Popup wheels and confirm buttons are always found on the latest popup window. Picked
 * pictures are handed in by calling the activity's onActivityResult reflectively.
 */
package com.ixvera.cozhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.bean.RegisterBean;
import com.ixvera.cozhaopin.photoskim.PictureSkimActivity;
import com.ixvera.cozhaopin.ui.home.ActivityChoseBusiness;
import com.ixvera.cozhaopin.ui.home.Activity_ChoseDiTie;
import com.ixvera.cozhaopin.ui.home.ReleasePosActivity;
import com.ixvera.cozhaopin.ui.login.ChooseIndustryActivity;
import com.ixvera.cozhaopin.ui.login.ChoosePositionActivity;
import com.ixvera.cozhaopin.ui.login.CommitReasultActivity;
import com.ixvera.cozhaopin.ui.login.CompanyInfoActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ComReleasePosActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CompAuthActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CompAuthInfoActivity;
import com.ixvera.cozhaopin.ui.mine.activity.EditWorkActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HalfSignUpActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HalfSignUpListActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MapLocationActivity;
import com.ixvera.cozhaopin.ui.mine.activity.PosToTopActivity;
import com.ixvera.cozhaopin.ui.mine.activity.hr.HrAccountActivity;
import com.ixvera.cozhaopin.ui.mine.activity.hr.HrAccountAddActivity;
import com.ixvera.cozhaopin.ui.mine.activity.hr.HrAccountEditActivity;
import com.ixvera.cozhaopin.ui.vip.BuyVipActivity;
import com.ixvera.cozhaopin.widget.RxSeekBar;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import stubserver.PaidBilling;

/**
 * The company's profile, certification, HR accounts, QR
 * code, released positions and the sign-ups to its part-time jobs.
 */
public class CompanyTest extends AppTest {

    /** A new company fills in its profile through every chooser; a wrong website is refused. */
    @Test
    public void completingTheProfileAfterRegisteringSavesIt() throws Exception {
        // Company accounts in this class are signed in with utype 2; the job seeker in the sign-up
        // test is created with 1.
        JSONObject session = signIn("13900000001", 2);
        // The screen gets a "from" extra of "first" and the sign-up session converted by fastjson
        // into a RegisterBean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyInfoActivity.class);
        intent.putExtra("from", "first");
        intent.putExtra("registerBean", session.toJavaObject(RegisterBean.class));
        CompanyInfoActivity info = start(CompanyInfoActivity.class, intent);
        RecyclerView tags = info.findViewById(R.id.rv_tag);
        // The welfare tags come from a server answer; waiting here keeps the later typing and tag
        // tap from racing that load.
        waitFor(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() > 0);
        type(info, R.id.edt_company_name, "星辰科技");
        type(info, R.id.edt_company_short_name, "星辰");
        tap(info, R.id.tv_industry);
        ChooseIndustryActivity industry = follow(info, ChooseIndustryActivity.class);
        RecyclerView rows = industry.findViewById(R.id.rv);
        // More than one row is needed because the second row, at position 1, is the one chosen.
        waitFor(() -> rows.getAdapter().getItemCount() > 1);
        tapRow(rows, 1);
        // The title button confirms the choice and finishes the chooser; giveBack then forwards
        // its result to the form.
        tap(industry, R.id.right_title);
        giveBack(info, industry);
        tap(info, R.id.tv_company_type);
        // Confirming without turning a wheel keeps the item the popup opened on.
        confirmPop();
        tap(info, R.id.tv_company_scale);
        confirmPop();
        tap(info, R.id.tv_company_stage);
        confirmPop();
        type(info, R.id.edt_contact, "李四");
        // The ids and field names pair up by position: the licence picture sets certificate_img
        // and the header picture sets headImgUrl.
        pickAll(info, new int[]{R.id.riv_license, R.id.riv_header}, "certificate_img", "headImgUrl");
        tap(info, R.id.ll_choose);
        MapLocationActivity map = follow(info, MapLocationActivity.class);
        // The map screen is not driven; its answer is delivered against the intent it was started
        // with, so the request code matches.
        shadowOf(info).receiveResult(map.getIntent(), Activity.RESULT_OK, place());
        // The first welfare tag is the one the stored welfare_value is checked against at the end.
        tapRow(tags, 0);
        // A website without a domain form is rejected on submit, before anything is sent.
        type(info, R.id.edt_web, "abc");
        tap(info, R.id.tvSubmit);
        awaitToast("请输入正确的公司网站地址");
        type(info, R.id.edt_web, "www.xingchen.com");
        tap(info, R.id.tvSubmit);
        // The form finishes only after the server accepts the profile; the result screen must have
        // been started by then.
        waitFor(info::isFinishing);
        follow(info, CommitReasultActivity.class);
        JSONObject c = profile(session);
        assertEquals("星辰科技", c.getString("comp_name"));
        assertEquals("互联网", c.getString("trade_value"));
        assertEquals("民营", c.getString("comptype_value"));
        // The names stored by the server are compared, which differ from the names in the map
        // picker's reply.
        assertEquals("北京 北京 朝阳区", c.getString("province") + " " + c.getString("city") + " " + c.getString("district"));
        assertEquals("五险一金", c.getString("welfare_value"));
        // A stored path under /uploads/ shows that the header picture went through the upload, not
        // just the local file path.
        assertTrue(c.getString("logo"), c.getString("logo").contains("/uploads/"));
    }

    /** The company opens its profile from Mine, sees it approved, edits it and saves. */
    @Test
    public void editingTheProfileShowsItsAuditStateAndSaves() {
        // company() saved the short name and district 5 that this test later checks.
        JSONObject session = company("13900000002");
        CompanyMainActivity main = mine();
        tap(main, R.id.rl_auth);
        CompanyInfoActivity info = follow(main, CompanyInfoActivity.class);
        // The profile loads asynchronously; typing before it arrives would be overwritten by the
        // loaded value.
        waitFor(() -> "星辰".equals(text(info, R.id.edt_company_short_name)));
        RecyclerView tags = info.findViewById(R.id.rv_tag); // the welfare tags load beside the profile
        waitFor(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() > 0);
        assertEquals("审核通过", text(info, R.id.tvIng));
        type(info, R.id.edt_company_short_name, "星辰网络");
        tap(info, R.id.tvSubmit);
        waitFor(info::isFinishing);
        follow(info, CommitReasultActivity.class);
        JSONObject c = profile(session);
        assertEquals("星辰网络", c.getString("shortname"));
        // The district saved by company() survives the edit, showing the form resends fields it
        // did not change.
        assertEquals("5", c.getString("district_id"));
    }

    /** Before its profile has loaded (here none is saved yet), Mine's profile and invite entries open nothing. */
    @Test
    public void profileAndInviteEntriesWaitForTheProfile() {
        // Only signIn runs here, so the server holds no profile for this account and mine() cannot
        // be used, since it waits for the company name.
        signIn("13900000014", 2);
        CompanyMainActivity main = start(CompanyMainActivity.class, null);
        tap(main, R.id.tvTab3);
        tap(main, R.id.rl_auth);
        tap(main, R.id.ly_invite_reg);
        // No intent is queued after both taps, so neither entry started a screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** From Mine the company opens its certification, fills in the form with four pictures and submits it. */
    @Test
    public void certifyingTheCompanySubmitsItsIdentityAndCloses() throws Exception {
        // The certification form is prefilled from the profile saved here, including the contact
        // name waited for below.
        JSONObject session = company("13900000003");
        CompanyMainActivity main = mine();
        tap(main, R.id.ly_comp_auth);
        CompAuthActivity auth = follow(main, CompAuthActivity.class);
        assertEquals("暂未认证", text(auth, R.id.tv_state));
        tap(auth, R.id.tv_auth);
        CompAuthInfoActivity form = follow(auth, CompAuthInfoActivity.class);
        waitFor(() -> "李四".equals(text(form, R.id.edt_connect_name)));
        type(form, R.id.edt_company_no, "91110105MA00000000");
        type(form, R.id.edt_id_no, "110105199001011234");
        // The submit button shares DoubleUtils' click guard with the picker, so it is reset before
        // each tap that must register.
        pickerReady();
        tap(form, R.id.tv_confirm);
        // With no pictures picked, the first missing picture is named in a toast.
        awaitToast("请上传身份证人像照");
        // Four pictures fill four fields, paired in the same order as the view ids.
        pickAll(form, new int[]{R.id.riv_header, R.id.riv_back, R.id.riv_hold, R.id.riv_comp_no},
                "ident_img", "ident_img_font", "ident_img_hand", "certificate_img");
        // Picking touched the shared click guard again, so it is reset before the second submit.
        pickerReady();
        tap(form, R.id.tv_confirm);
        waitFor(form::isFinishing);
        assertEquals("提交认证信息成功", ShadowToast.getTextOfLatestToast());
        // A successful submit closes the certification screen as well as the form.
        assertTrue(auth.isFinishing());
        JSONObject c = profile(session);
        assertEquals("110105199001011234", c.getString("ident"));
        assertTrue(c.getString("ident_img_hand"), c.getString("ident_img_hand").contains("/uploads/"));
    }

    /** The company adds an HR account from Mine, then changes its password; the account signs in with it. */
    @Test
    public void hrAccountsAreAddedAndEdited() {
        // The VIP plan bought by vip() is what grants the single HR account slot shown next.
        vip(company("13900000004"));
        CompanyMainActivity main = mine();
        tap(main, R.id.ly_hr);
        HrAccountActivity list = follow(main, HrAccountActivity.class);
        waitFor(() -> "您当前可添加1个新的HR账户~".equals(text(list, R.id.tv_can_buy_hr_num)));
        tap(list, R.id.tvAdd);
        HrAccountAddActivity add = follow(list, HrAccountAddActivity.class);
        type(add, R.id.edt_login_account, "13900000005");
        tap(add, R.id.tvAdd);
        // The password check happens locally, so the toast is already there without waiting.
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_login_password, "hr123456");
        tap(add, R.id.tvAdd);
        waitFor(add::isFinishing);
        RecyclerView rows = list.findViewById(R.id.rvList);
        // Back on the list, the new account appears once the list reloads from the server.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // With the single slot used, the quota text turns to none left.
        waitFor(() -> "您当前没有可添加的新的HR账户~".equals(text(list, R.id.tv_can_buy_hr_num)));
        tapRow(rows, 0);
        HrAccountEditActivity edit = follow(list, HrAccountEditActivity.class);
        assertEquals("13900000005", text(edit, R.id.edt_login_account));
        type(edit, R.id.edt_login_password, "hr654321");
        tap(edit, R.id.tvSubmit);
        waitFor(edit::isFinishing);
        // Logging in straight through the server with the new password proves the edit was stored.
        JSONObject login = new JSONObject().fluentPut("mobile", "13900000005").fluentPut("password", "hr654321");
        JSONObject hr = server.call(NetUrlUtils.LOGIN, null, login).getJSONObject("data");
        assertEquals(1, hr.getIntValue("is_hr"));
        // The HR account's token reads back the owning company's profile.
        assertEquals("星辰科技", profile(hr).getString("comp_name"));
    }

    /** Mine shows the company's QR code, which encodes its id; tapping it opens it full screen. */
    @Test
    public void theQrCodeNamesTheCompanyAndOpensFullScreen() throws Exception {
        JSONObject session = company("13900000006");
        CompanyMainActivity main = mine();
        // The QR image may not be ready on the first tap, so tapping repeats until a screen has
        // been started.
        waitFor(() -> {
            tap(main.findViewById(R.id.imgCode));
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        PictureSkimActivity picture = follow(main, PictureSkimActivity.class);
        String url = picture.getIntent().getStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS).get(0);
        // "id%3D" is the percent-encoded "id=", so the image URL carries the company id in its
        // query.
        assertTrue(url, url.contains("id%3D" + session.getString("id")));
        // ImageIO fetches the image over HTTP from the server the URL points to.
        BufferedImage code = ImageIO.read(new URL(url));
        int[] pixels = code.getRGB(0, 0, code.getWidth(), code.getHeight(), null, 0, code.getWidth());
        // ZXing binarizes the ARGB pixels before the QR reader decodes them.
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("co://qrcode/cominfo?id=" + session.getString("id"), new QRCodeReader().decode(bits).getText());
    }

    /** From the home tab the company releases a full-time position through every chooser; missing fields are named. */
    @Test
    public void releasingAFullTimePositionThroughEveryChooser() {
        JSONObject session = company("13900000007");
        ReleasePosActivity release = releaseScreen(R.id.lyAll);
        // Submitting an empty form names the position name first.
        tap(release, R.id.tv_release);
        assertEquals("请输入职位名称", ShadowToast.getTextOfLatestToast());
        type(release, R.id.edt_pos_name, "Java开发");
        tap(release, R.id.ll_choose_industry_second);
        ChoosePositionActivity position = follow(release, ChoosePositionActivity.class);
        RecyclerView third = position.findViewById(R.id.rv_third);
        // The third level fills from a server answer before any root row is tapped.
        waitFor(() -> third.getAdapter().getItemCount() > 0);
        // A root row slides the drawer with the second and third levels open.
        tapRow(position.findViewById(R.id.rv), 0);
        // settle runs a few seconds of frames so the drawer finishes sliding and the third-level
        // rows can be reached.
        settle(position);
        tapRow(third, 0);
        giveBack(release, position);
        tap(release, R.id.tv_place_map);
        // The map cannot open before a region is chosen; the region wheel comes next.
        assertEquals("请先选择工作地区", ShadowToast.getTextOfLatestToast());
        tap(release, R.id.ll_all_place);
        spin(R.id.wheel_district, 2);
        confirmPop();
        tap(release, R.id.ll_pos_age);
        confirmPop();
        tap(release, R.id.ll_all_edu);
        confirmPop();
        tap(release, R.id.ll_exp);
        confirmPop();
        tap(release, R.id.ll_zone);
        // The business-circle screen is started only after a server answer, hence the wait before
        // following it.
        waitFor(() -> shadowOf(release).peekNextStartedActivity() != null);
        Activity zone = follow(release, ActivityChoseBusiness.class);
        RecyclerView circles = zone.findViewById(R.id.rvContent);
        waitFor(() -> circles.getAdapter().getItemCount() == 2);
        // The second of the two circles is chosen; the stored village at the end is checked
        // against it.
        tapRow(circles, 1);
        tap(zone, R.id.right_title);
        giveBack(release, zone);
        tap(release, R.id.ll_metro);
        Activity metro = follow(release, Activity_ChoseDiTie.class);
        RecyclerView stations = metro.findViewById(R.id.rvContent02);
        waitFor(() -> stations.getAdapter().getItemCount() == 2);
        // The first station is chosen; the stored metro_station is checked against it.
        tapRow(stations, 0);
        tap(metro, R.id.right_title);
        giveBack(release, metro);
        ((RxSeekBar) release.findViewById(R.id.rx_seek_bar)).setValue(8, 15);
        tapRow(release.findViewById(R.id.rv_fuli_tag), 1);
        type(release, R.id.edt_duty, "开发后台服务");
        tap(release, R.id.tv_release);
        // With duty filled, the next missing field is the requirements text.
        assertEquals("请输入职位要求", ShadowToast.getTextOfLatestToast());
        type(release, R.id.edt_pos_rule, "本科");
        // Now that a region is set, the map button opens the map screen.
        tap(release, R.id.tv_place_map);
        MapLocationActivity map = follow(release, MapLocationActivity.class);
        shadowOf(release).receiveResult(map.getIntent(), Activity.RESULT_OK, place());
        tap(release, R.id.tv_release);
        // The confirm button on the success popup starts the released-positions list, which is
        // followed here.
        confirmReleased(release);
        JSONObject p = positions(session, NetUrlUtils.GET_POS).getJSONObject(0);
        assertEquals("Java开发", p.getString("jobs_name"));
        assertEquals("朝阳区", p.getString("district"));
        assertEquals("62", p.getString("welfare"));
        assertEquals("15000", p.getString("maxwage"));
        assertEquals("2", p.getString("village"));
        assertEquals("1", p.getString("metro_station"));
    }

    /** The part-time form: category, region, sex, settlement with its wage unit, head count, deadline and place. */
    @Test
    public void releasingAPartTimePositionThroughEveryChooser() {
        JSONObject session = company("13900000008");
        ReleasePosActivity release = releaseScreen(R.id.lyHalf);
        type(release, R.id.edt_half_type, "周末促销");
        tap(release, R.id.ll_pos);
        confirmPop();
        tap(release, R.id.ll_half_chose_place);
        // Two wheels are turned, district first and then province, before confirming; the text
        // shown is checked right after.
        spin(R.id.wheel_district, 3);
        spin(R.id.wheel_province, 1);
        confirmPop();
        assertEquals("上海上海黄浦区", text(release, R.id.tv_half_chose_place));
        tap(release, R.id.tv_release);
        // The first missing part-time field is the sex.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        tap(release, R.id.tv_sex);
        confirmPop();
        tap(release, R.id.ll_choose_week);
        // The second settlement item also switches the wage unit shown beside the salary.
        spin(R.id.wheel_pos, 1);
        confirmPop();
        assertEquals("元/天", text(release, R.id.tv_unit));
        type(release, R.id.edt_salary, "150");
        type(release, R.id.edt_num, "5");
        tap(release, R.id.ll_choose_deadline);
        confirmPop();
        type(release, R.id.edt_content, "商场门口发传单");
        tap(release, R.id.ll_half_place);
        MapLocationActivity map = follow(release, MapLocationActivity.class);
        // The latitude in this answer is the one checked in the stored position.
        shadowOf(release).receiveResult(map.getIntent(), Activity.RESULT_OK, place());
        tap(release, R.id.tv_release);
        confirmReleased(release);
        JSONObject p = positions(session, NetUrlUtils.GET_HALF_POS).getJSONObject(0);
        assertEquals("周末促销", p.getString("job_name"));
        assertEquals("周结", p.getString("settlement"));
        assertEquals("元/天", p.getString("wage_type"));
        assertEquals("39.9", p.getString("lat"));
    }

    /** A form switched from full-time to part-time is checked and sent as the part-time form shown. */
    @Test
    public void switchingTheReleaseTypeReleasesTheFormShown() {
        company("13900000013");
        ReleasePosActivity release = releaseScreen(R.id.lyAll);
        // The type chooser opens a wheel; its second item switches the form to part-time.
        tap(release, R.id.lyChoseType);
        spin(R.id.wheel_edu, 1);
        confirmPop();
        type(release, R.id.edt_half_type, "周末促销");
        tap(release, R.id.tv_release);
        // The error names the part-time category, so the part-time form's checks ran and not the
        // full-time ones.
        assertEquals("请选择职位类别", ShadowToast.getTextOfLatestToast());
    }

    /** The company takes its position offline and online again, edits it and deletes it. */
    @Test
    public void managingReleasedPositions() {
        JSONObject session = company("13900000009");
        // The position is released through the server, so the list starts with exactly one row.
        releaseFullTime(session);
        ComReleasePosActivity list = myReleases();
        RecyclerView rows = list.findViewById(R.id.rv_all);
        // Taking the position offline changes its status once the list reloads.
        rowButton(rows, R.id.tv_xx);
        waitFor(() -> "未发布".equals(rowText(rows, R.id.tv_status)));
        rowButton(rows, R.id.tv_up);
        waitFor(() -> "已发布".equals(rowText(rows, R.id.tv_status)));
        rowButton(rows, R.id.tv_bj);
        EditWorkActivity edit = follow(list, EditWorkActivity.class);
        waitFor(() -> "Java开发".equals(text(edit, R.id.edt_pos_name)));
        tap(edit, R.id.ll_exp);
        confirmPop();
        // Confirming the experience popup without a turn gives the value shown here.
        assertEquals("1年以上", text(edit, R.id.tv_exp));
        type(edit, R.id.edt_pos_name, "高级Java开发");
        // The popup shown before release is kept so the wait can tell the new confirmation popup
        // from the old one.
        android.widget.PopupWindow before = latestPopup();
        tap(edit, R.id.tv_release);
        waitFor(() -> latestPopup() != before && latestPopup().isShowing());
        // Confirming the popup finishes the edit screen straight away.
        confirmPop(R.id.btn_confirm);
        assertTrue(edit.isFinishing());
        waitFor(() -> "高级Java开发".equals(rowText(rows, R.id.tv_pos_name)));
        // The latitude saved at release time is kept through the edit.
        assertEquals("39.9", positions(session, NetUrlUtils.GET_POS).getJSONObject(0).getString("lat"));
        rowButton(rows, R.id.tv_sc);
        // Deleting asks for confirmation through the same popup button.
        confirmPop(R.id.btn_confirm);
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(positions(session, NetUrlUtils.GET_POS).isEmpty());
    }

    /** Without a top quota, topping a position opens the paid screen, whose order is paid by Alipay, absent here, and stays unpaid. */
    @Test
    public void toppingWithoutQuotaCreatesAnUnpaidOrder() {
        JSONObject session = company("13900000010");
        // The returned position id is later looked for in the order's info.
        String id = releaseFullTime(session);
        ComReleasePosActivity list = myReleases();
        RecyclerView rows = list.findViewById(R.id.rv_all);
        rowButton(rows, R.id.tv_top);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        // With no top quota, the toast and the paid top screen both come from the tap.
        assertEquals("置顶次数不足,请购买置顶服务", ShadowToast.getTextOfLatestToast());
        PosToTopActivity top = follow(list, PosToTopActivity.class);
        waitFor(() -> "10元".equals(text(top, R.id.tvPrice)));
        tap(top, R.id.tvTop);
        // The purchase screen is started after the order is created on the server, so it is
        // followed only once it is queued.
        BuyVipActivity buy = followLater(top, BuyVipActivity.class);
        // The purchase screen receives "top" in its "form" extra.
        assertEquals("top", buy.getIntent().getStringExtra("form"));
        tap(buy, R.id.rl_alipay);
        tap(buy, R.id.btn_pay);
        // The payment cannot complete under test, so the failure toast is awaited.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order is looked up by the order number the purchase screen was started with.
        JSONObject order = PaidBilling.order(server, buy.getIntent().getStringExtra("orderSn"));
        assertEquals(0, order.getIntValue("pay_status"));
        assertTrue(order.getString("order_info"), order.getString("order_info").contains(id));
        // The position's rec flag stays "0", since the order is unpaid.
        assertEquals("0", positions(session, NetUrlUtils.GET_POS).getJSONObject(0).getString("rec"));
    }

    /** With a VIP plan's top quota, topping spends one and the list shows the position as topped. */
    @Test
    public void toppingSpendsTheVipQuota() {
        JSONObject session = company("13900000012");
        // The VIP plan is bought before releasing, so the quota exists when the top button is
        // tapped.
        vip(session);
        releaseFullTime(session);
        ComReleasePosActivity list = myReleases();
        RecyclerView rows = list.findViewById(R.id.rv_all);
        rowButton(rows, R.id.tv_top);
        awaitToast("置顶成功");
        waitFor(() -> firstRow(rows, R.id.tv_haveTop).getVisibility() == View.VISIBLE);
        // Spending the quota opens no paid screen.
        assertTrue(shadowOf(list).peekNextStartedActivity() == null);
        JSONObject vip = server.call(NetUrlUtils.COMP_VIP_INFO, session.getString("token"), new JSONObject()).getJSONObject("data");
        // One use is taken, so the stored remainder is one fewer than before: 2.
        assertEquals(2, vip.getJSONObject("vipinfo").getIntValue("top_surplus"));
    }

    /** A job seeker's sign-up is listed; the company copies the phone, hires from the job's list and deletes it. */
    @Test
    public void handlingPartTimeSignUps() {
        JSONObject session = company("13900000011");
        JSONObject p = new JSONObject();
        p.put("job_name", "周末促销");
        p.put("category", "1");
        p.put("sex", "3");
        p.put("settlement", "1");
        p.put("wage", "150");
        p.put("wage_type", "2");
        p.put("amount", "5");
        p.put("deadline", "2099-1-1");
        p.put("content", "发传单");
        // The server answers the release with the new part-time position's id in "data".
        String id = server.call(NetUrlUtils.RELEASE_HALF_POS, session.getString("token"), p).getString("data");
        JSONObject hunter = server.signUp("13800000011", "abc12345", 1);
        // The job seeker signs up directly through the server, so the company sees one applicant.
        server.call(NetUrlUtils.HALF_JOB_SIGN, hunter.getString("token"), new JSONObject().fluentPut("job_id", id));
        CompanyMainActivity released = mine();
        tap(released, R.id.ly_my_release);
        ComReleasePosActivity jobs = follow(released, ComReleasePosActivity.class);
        tap(jobs, R.id.lyHalf);
        // The pager has to finish sliding to the part-time page before its list rows can be
        // reached.
        settle(jobs);
        rowButton(jobs.findViewById(R.id.rv_half), R.id.tv_sign_list);
        HalfSignUpListActivity job = follow(jobs, HalfSignUpListActivity.class);
        waitFor(() -> "周末促销".equals(text(job, R.id.tv_name)));
        // The list is looked up inside the pager, so the applicants' list is found and not another
        // view with the same id.
        RecyclerView applicants = (RecyclerView) job.findViewById(R.id.viewPager).findViewById(R.id.rv_half);
        waitFor(() -> applicants.getAdapter().getItemCount() == 1);
        rowButton(applicants, R.id.tvPass);
        // The hire button opens a dialog asking for a remark; it is the latest dialog shown.
        AlertDialog remark = (AlertDialog) ShadowDialog.getLatestDialog();
        type(remark.findViewById(R.id.et_content), "周六上午到岗");
        tap(remark.findViewById(R.id.tv_ok));
        awaitToast("操作成功");
        waitFor(() -> "周六上午到岗".equals(rowText(applicants, R.id.tvReason)));
        // The counters on the job screen move the applicant from none hired to one.
        waitFor(() -> "已录用(1)".equals(text(job, R.id.tvPass)));
        assertEquals("未录用(0)", text(job, R.id.tvNoPass));

        // A second main screen is started; every started screen is closed after the test.
        CompanyMainActivity main = mine();
        tap(main, R.id.lySinUp);
        HalfSignUpActivity signUps = follow(main, HalfSignUpActivity.class);
        RecyclerView rows = signUps.findViewById(R.id.rv_half);
        waitFor(() -> "周末促销".equals(rowText(rows, R.id.tvPos)));
        // The phone button copies the applicant's number and says so at once.
        rowButton(rows, R.id.tv_place);
        assertEquals("电话复制成功", ShadowToast.getTextOfLatestToast());
        rowButton(rows, R.id.rlDelete);
        // Deleting waits for the yes button of the confirmation dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        awaitToast("删除成功");
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
    }

    /** The company's home tab with its release chooser answered by the given choice. */
    private ReleasePosActivity releaseScreen(int choice) {
        CompanyMainActivity main = start(CompanyMainActivity.class, null);
        // The release chooser is tapped only once the application holds its config bean.
        waitFor(() -> ((MyApplication) MyApplication.getContext()).getConfigBean() != null);
        tap(main, R.id.tvRelease);
        // The chooser dialog is built after the tap; waiting for the choice's view makes sure it
        // is the right dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(choice) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(choice));
        ReleasePosActivity release = followLater(main, ReleasePosActivity.class);
        // The screen loads the part-time classes that its choosers list.
        waitFor(() -> ReflectionHelpers.getField(release, "halfClassesBean") != null);
        return release;
    }

    /** Confirms the "released" message, which opens the list of released positions. */
    private void confirmReleased(ReleasePosActivity release) {
        // The popup's text starts with the success message; more text may follow it.
        waitFor(() -> popupShows("发布成功"));
        confirmPop(R.id.btn_confirm);
        follow(release, ComReleasePosActivity.class);
    }

    private static boolean popupShows(String text) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // startsWith is used because the popup's content may run on past the message.
        return p != null && p.isShowing() && ((TextView) p.getContentView().findViewById(R.id.tv_content)).getText().toString().startsWith(text);
    }

    /** A full-time position released through the same endpoint as the app's form; answers its id. */
    private String releaseFullTime(JSONObject session) {
        JSONObject p = new JSONObject();
        p.put("jobs_name", "Java开发");
        p.put("job_post", "1111");
        p.put("trade", "101");
        p.put("jobid", "101");
        p.put("jobcid", "111");
        p.put("postid", "1111");
        p.put("provid", "1");
        p.put("cityid", "2");
        p.put("district", "5");
        p.put("min_age", "18");
        p.put("max_age", "35");
        p.put("education", "25");
        p.put("experience", "33");
        p.put("minwage", "8000");
        p.put("maxwage", "15000");
        p.put("duty", "开发后台服务");
        p.put("contents", "本科");
        p.put("address", "朝阳路1号");
        p.put("lat", "39.9");
        p.put("lng", "116.4");
        // "data" in the server's answer is the new position's id.
        return server.call(NetUrlUtils.RELEASE_POS, session.getString("token"), p).getString("data");
    }

    private JSONArray positions(JSONObject session, String url) {
        // The session's token selects whose positions the URL lists.
        return server.call(url, session.getString("token"), new JSONObject()).getJSONArray("data");
    }

    /** Mine's "my releases", with the first position listed. */
    private ComReleasePosActivity myReleases() {
        CompanyMainActivity main = mine();
        tap(main, R.id.ly_my_release);
        ComReleasePosActivity list = follow(main, ComReleasePosActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_all);
        // The list must show exactly the single position released through the server before a row
        // button is tapped.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        return list;
    }

    /** A company account whose profile is saved through the same endpoint as the app's form. */
    private JSONObject company(String mobile) {
        JSONObject session = signIn(mobile, 2);
        JSONObject p = new JSONObject();
        p.put("comp_name", "星辰科技");
        p.put("shortname", "星辰");
        p.put("trade", "111");
        p.put("comptype", "1");
        p.put("scale", "82");
        p.put("financing", "43");
        p.put("contact", "李四");
        p.put("telephone", mobile);
        p.put("certificate_img", "licence.jpg");
        p.put("logo", "logo.jpg");
        p.put("address", "朝阳路1号");
        p.put("province", "1");
        p.put("city", "2");
        p.put("district", "5");
        p.put("map_x", "39.9");
        p.put("map_y", "116.4");
        // Welfare is sent as a comma-separated list of ids.
        p.put("welfare", "61,62");
        // Code 1 is required so that a test never runs against a profile that failed to save.
        assertEquals(1, server.call(NetUrlUtils.COMPLETE_COM_INFO, session.getString("token"), p).getIntValue("code"));
        return session;
    }

    /** The company buys the first VIP plan, and the test, as the billing service, confirms the payment. */
    private void vip(JSONObject session) {
        JSONObject order = new JSONObject().fluentPut("order_type", "3").fluentPut("product_id", "11");
        // The order number the server returns is marked paid through PaidBilling, as if the
        // payment had been confirmed.
        PaidBilling.markPaid(server, server.call(NetUrlUtils.ADD_ORDER, session.getString("token"), order)
                .getJSONObject("data").getString("order_sn"));
    }

    /** The company's main screen on its Mine tab, with the profile loaded. */
    private CompanyMainActivity mine() {
        CompanyMainActivity main = start(CompanyMainActivity.class, null);
        tap(main, R.id.tvTab3);
        // Waiting for the company name means the profile has loaded, so every Mine entry has its
        // data.
        waitFor(() -> "星辰科技".equals(text(main, R.id.tv_company_name)));
        return main;
    }

    private JSONObject profile(JSONObject session) {
        // The profile is read fresh from the server for the session's token.
        return server.call(NetUrlUtils.GET_COM_INFO, session.getString("token"), new JSONObject()).getJSONObject("data");
    }

    /** The map picker's answer for a place in Beijing's Chaoyang district. */
    private static Intent place() {
        Intent data = new Intent();
        data.putExtra("lat", 39.9);
        // Longitude goes under the key "long", next to "lat".
        data.putExtra("long", 116.4);
        data.putExtra("province", "北京市");
        data.putExtra("city", "北京市");
        data.putExtra("district", "朝阳区");
        data.putExtra("street", "朝阳路1号");
        return data;
    }

    /** Taps a picture field, chooses the album and hands back one picked picture as the picker would. */
    private static void pick(Activity activity, int id) throws Exception {
        pickerReady();
        tap(activity, id);
        // The second item of the source dialog is the one that opens the picker for a result.
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choose).clickOnItem(1);
        // The request code of the started picker is reused, so the activity matches the answer to
        // its own request.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File file = File.createTempFile("pick", ".jpg");
        file.deleteOnExit();
        // A three-byte temporary file is enough for the upload, which only needs a readable path.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Intent data = new Intent();
        data.putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
        // onActivityResult is called reflectively with the picker's request code, OK and a
        // selection holding one picture.
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult", ClassParameter.from(int.class, picker.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, data));
        idle();
    }

    /**
     * Picks a picture in each field, then waits until every upload has come back and set its own
     * field, as a person waits for every picture to show.
     */
    private static void pickAll(Activity activity, int[] ids, String... fields) throws Exception {
        Object[] before = new Object[fields.length];
        // Each field's value before picking is kept, so a value already present is not taken for a
        // finished upload.
        for (int i = 0; i < fields.length; i++) before[i] = ReflectionHelpers.getField(activity, fields[i]);
        for (int id : ids) pick(activity, id);
        waitFor(() -> {
            for (int i = 0; i < fields.length; i++) {
                Object now = ReflectionHelpers.getField(activity, fields[i]);
                // A field counts as done only when it is non-null, non-empty and different from
                // its value before picking.
                if (now == null || "".equals(now) || now.equals(before[i])) return false;
            }
            return true;
        });
    }

    /** The picker's guard against double taps, which the form's button shares, is free again. */
    private static void pickerReady() {
        // A click time far in the past makes the next tap count as a new click, not a double tap.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
    }

    /** Starts the activity that the given one asks for once the server has answered. */
    private <T extends Activity> T followLater(Activity from, Class<T> expected) {
        // Some screens start the next activity only after a server answer, so the wait comes
        // before the follow.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, expected);
    }

    /** Turns a wheel of the popup shown to the given item, as a swipe would. */
    private static void spin(int wheel, int index) {
        View w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(wheel);
        // The wheel's select method is called reflectively with the item index, then the looper
        // runs its listeners.
        ReflectionHelpers.callInstanceMethod(w, "select", ClassParameter.from(int.class, index));
        idle();
    }

    private static View firstRow(RecyclerView list, int id) {
        return row(list, 0).findViewById(id);
    }

    private static String rowText(RecyclerView list, int id) {
        // An empty list gives null rather than throwing, so waits comparing row text simply keep
        // waiting.
        return list.getAdapter().getItemCount() == 0 ? null : ((TextView) firstRow(list, id)).getText().toString();
    }

    /** Taps a button of the list's first row. */
    private static void rowButton(RecyclerView list, int id) {
        View button = firstRow(list, id);
        // A hidden button would fail here with the visibility in the message, before tap's own
        // checks.
        assertEquals(View.VISIBLE, button.getVisibility());
        tap(button);
        idle();
    }

    private static android.widget.PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void confirmPop() {
        // Most popups here confirm with tv_confirm; the release and delete popups use btn_confirm
        // instead.
        confirmPop(R.id.tv_confirm);
    }

    private static void confirmPop(int button) {
        // The button is found in the latest popup window the application has shown.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button));
        idle();
    }

    /** Hands a finished screen's result back to the screen that started it for one. */
    private static void giveBack(Activity parent, Activity child) {
        // The child must already be finishing, or the result read below would not be its final
        // one.
        assertTrue(child + " still open", child.isFinishing());
        // The child's result code and intent are delivered to the parent against the child's own
        // starting intent.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }
}
