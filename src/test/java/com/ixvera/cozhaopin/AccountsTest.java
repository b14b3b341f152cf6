/*
 * Drives the login, registration and account-security screens under Robolectric, then checks both
 * what the screens show or start and what the server object now holds, by calling its endpoints
 * directly. Most tests first create an account through server.signUp or signIn, then reach screens
 * the way a user does by following the activities they start. The helpers here wait for the next
 * started activity, confirm popups and dialogs, and wrap server calls.
 */
package com.ixvera.cozhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.login.ChoseRoleActivity;
import com.ixvera.cozhaopin.ui.login.CompanyInfoActivity;
import com.ixvera.cozhaopin.ui.login.EditAndAddResumeInfoActivity;
import com.ixvera.cozhaopin.ui.login.ForgetPwdActivity;
import com.ixvera.cozhaopin.ui.login.LoginActivity;
import com.ixvera.cozhaopin.ui.login.LoginBindPhoneActivity;
import com.ixvera.cozhaopin.ui.login.RegisterActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CancellationActivity;
import com.ixvera.cozhaopin.ui.mine.activity.logout.LogoutReasonActivity;
import com.ixvera.cozhaopin.ui.mine.activity.logout.LogoutRiskActivity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.AccountSecurityActivity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.ChangeBindPhoneStep01Activity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.ChangeBindPhoneStep02Activity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.ChangePassWordByOldPassActivity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.ChangePayPassByPhone01Activity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.ChangePayPassChoseTypeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.SettingActivity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.SettingOrChangePayPassActivity;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.WithdrawTipsActivity;
import com.ixvera.cozhaopin.wxapi.WXEntryActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Signing in and up, and the account's security settings. */
public class AccountsTest extends AppTest {


    /**
     * The account most tests create; PASSWORD mixes letters and digits, as registration requires
     * according to the digits-only refusal test.
     */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "abc12345";

    /** The login screen as the splash opens it, once the agreement has started the SDKs. */
    private LoginActivity loginScreen() {
        MyApplication.getInstance().initSDK();
        return start(LoginActivity.class, null);
    }

    /** Waits for the screen that the activity starts and checks its class. */
    static Intent awaitStarted(Activity from, Class<?> expected) {
        // A screen may be started only after a network answer, so this polls until one is queued;
        // peek leaves it queued for follow() or a later check.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).peekNextStartedActivity();
        // Compares class names, so a wrong screen fails here with both names shown.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Presses the confirming button of the popup that the screen shows. */
    static void confirmPopup(Activity a) {
        // The popup may appear only after a server answer, so this waits until the latest popup is
        // actually showing, not just created.
        waitFor(() -> shadowOf(a.getApplication()).getLatestPopupWindow() != null
                && shadowOf(a.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        // btn_confirm comes from the TIM UI kit's resources, not from the app's R.
        tap(pop.getContentView().findViewById(com.tencent.qcloud.tim.uikit.R.id.btn_confirm));
    }

    /** Presses the confirming button of the dialog that the screen has shown. */
    static void confirmDialog() {
        // Takes the latest dialog at once, without waiting, so call it only after the dialog has
        // been shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.yes));
    }

    /** The settings screen, opened from the Mine tab. */
    private SettingActivity settingsFromMine() {
        HunterMainActivity main = mineTab();
        tap(main, R.id.ly_setting);
        return follow(main, SettingActivity.class);
    }

    /** The account and security screen, opened from the Mine tab through the settings. */
    private AccountSecurityActivity securityFromMine() {
        SettingActivity settings = settingsFromMine();
        tap(settings, R.id.tv_account_salf);
        return follow(settings, AccountSecurityActivity.class);
    }

    private void agreeAndLogin(LoginActivity login) {
        tap(login, R.id.rlAgree);
        tap(login, R.id.btn_login);
    }

    private void sendCode(Activity a, int button, String mobile) {
        tap(a, button);
        // Returns once the server has issued a code for the number, so callers can read it with
        // codeFor and type it.
        waitFor(() -> server.codeFor(mobile) != null);
    }

    private JSONObject call(String url, String token, String... keyValues) {
        JSONObject p = new JSONObject();
        // keyValues alternate key and value; an odd count throws on the missing last value.
        for (int i = 0; i < keyValues.length; i += 2) p.put(keyValues[i], keyValues[i + 1]);
        return server.call(url, token, p);
    }

    private boolean canLogIn(String mobile, String password) {
        // A server code of 1 means the login was accepted; the session on the device is not
        // touched.
        return call(NetUrlUtils.LOGIN, null, "mobile", mobile, "password", password).getIntValue("code") == 1;
    }

    @Test
    public void passwordLoginOfANewJobSeekerOpensTheProfileSetup() {
        // The third argument is the user type: 1 for a job seeker, 2 for a company, matching the
        // utype checked elsewhere.
        server.signUp(PHONE, PASSWORD, 1);
        LoginActivity login = loginScreen();
        type(login, R.id.edt_login_account, PHONE);
        type(login, R.id.edt_login_password, PASSWORD);
        agreeAndLogin(login);
        Intent setup = awaitStarted(login, EditAndAddResumeInfoActivity.class);
        assertEquals("first", setup.getStringExtra("from"));
        // The token saved by the login is valid on the server, which still answers that the
        // profile must be set up first.
        String token = AccountManger.getInstance().getUserToken();
        assertEquals("请先设置资料", server.call(NetUrlUtils.USER_INFO, token, new JSONObject()).getString("msg"));
    }

    @Test
    public void codeLoginOfACompanyOpensTheCompanySetup() {
        server.signUp(PHONE, PASSWORD, 2);
        LoginActivity login = loginScreen();
        tap(login, R.id.tv_code);
        // Tapping tv_code switches to code login, so the same text view now offers the way back to
        // password login.
        assertEquals("密码登录", ((TextView) login.findViewById(R.id.tv_code)).getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_code).getVisibility());
        type(login, R.id.edt_login_account, PHONE);
        sendCode(login, R.id.tv_get_verification_code, PHONE);
        // The code typed is the one the server issued, read back through codeFor.
        type(login, R.id.edt_verification_code, server.codeFor(PHONE));
        agreeAndLogin(login);
        awaitStarted(login, CompanyInfoActivity.class);
        // The stored user type follows the account's utype, here 2.
        assertEquals("2", AccountManger.getInstance().getUserType());
    }

    @Test
    public void loginShowsWhatIsMissingOrWrong() {
        server.signUp(PHONE, PASSWORD, 1);
        LoginActivity login = loginScreen();
        // The checks run in order phone, password, agreement, and each toast appears at once,
        // before any request.
        tap(login, R.id.btn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_login_account, PHONE);
        tap(login, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_login_password, "abc99999");
        tap(login, R.id.btn_login);
        assertEquals("请先阅读并同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        agreeAndLogin(login);
        // Wrong credentials are refused by the server, so this toast arrives later and needs
        // awaitToast.
        awaitToast("账号或密码错误");
        tap(login, R.id.tv_code);
        // In code mode the same button checks the code; no code was sent for this phone, so 0000
        // is refused.
        type(login, R.id.edt_verification_code, "0000");
        tap(login, R.id.btn_login);
        awaitToast("验证码错误");
    }

    @Test
    public void weChatLoginNeedsWeChatAndBindsAPhoneToTheCodeItDelivers() {
        LoginActivity login = loginScreen();
        tap(login, R.id.rlAgree);
        // No WeChat app is installed under the test, so the button only shows a toast.
        tap(login, R.id.iv_wechat_login);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // WeChat's answer is simulated by starting the callback screen and feeding it a
        // SendAuth.Resp whose errCode stays at its default of ok; the callback then broadcasts the
        // code to the still-open login screen.
        WXEntryActivity entry = start(WXEntryActivity.class, new Intent());
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "c1";
        entry.onResp(answer);
        Intent bindIntent = awaitStarted(login, LoginBindPhoneActivity.class);
        // The login screen trades the code for an openid, here wx-c1 from code c1, and opens phone
        // binding with it.
        assertEquals("wx-c1", bindIntent.getStringExtra("openid"));
        LoginBindPhoneActivity bind = follow(login, LoginBindPhoneActivity.class);
        type(bind, R.id.edt_login_account, PHONE);
        sendCode(bind, R.id.tv_get_verification_code, PHONE);
        type(bind, R.id.edt_verification_code, server.codeFor(PHONE));
        tap(bind, R.id.btn_confirm);
        awaitStarted(bind, EditAndAddResumeInfoActivity.class);
        // After binding, the server maps that openid to the phone.
        assertEquals(PHONE, call(NetUrlUtils.WX_LOGIN_CHECK, null, "openid", "wx-c1").getJSONObject("data").getString("mobile"));
    }

    @Test
    public void registeringAsACompanyChecksTheCodeAndOpensTheCompanySetup() {
        LoginActivity login = loginScreen();
        // Registration goes through the role picker; lyCompany makes the new account a company, as
        // the utype check at the end confirms.
        tap(login, R.id.tv_register_account);
        ChoseRoleActivity role = follow(login, ChoseRoleActivity.class);
        tap(role, R.id.lyCompany);
        RegisterActivity register = follow(role, RegisterActivity.class);
        type(register, R.id.edt_register_phone, PHONE);
        sendCode(register, R.id.tv_get_verification_code, PHONE);
        type(register, R.id.edt_verification_code, server.codeFor(PHONE));
        type(register, R.id.edt_register_password, PASSWORD);
        tap(register, R.id.rlAgree);
        tap(register, R.id.btn_register);
        awaitStarted(register, CompanyInfoActivity.class);
        assertEquals("2", call(NetUrlUtils.LOGIN, null, "mobile", PHONE, "password", PASSWORD)
                .getJSONObject("data").getString("utype"));
    }

    @Test
    public void registeringRefusesADigitsOnlyPasswordAWrongCodeAndATakenPhone() {
        server.signUp("13800000009", PASSWORD, 1);
        // The utype extra carries the role the picker would have passed, 1 for a job seeker.
        Intent asJobSeeker = new Intent().putExtra("utype", "1");
        RegisterActivity register = start(RegisterActivity.class, asJobSeeker);
        type(register, R.id.edt_register_phone, PHONE);
        type(register, R.id.edt_verification_code, "0000");
        // A digits-only password fails the local check at once, before the code is looked at.
        type(register, R.id.edt_register_password, "123456");
        tap(register, R.id.rlAgree);
        tap(register, R.id.btn_register);
        assertEquals("请输入数字和字母6~12位密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.edt_register_password, PASSWORD);
        tap(register, R.id.btn_register);
        awaitToast("验证码错误");
        // The number signed up at the start is taken, so even with a valid code the server refuses
        // it.
        type(register, R.id.edt_register_phone, "13800000009");
        sendCode(register, R.id.tv_get_verification_code, "13800000009");
        type(register, R.id.edt_verification_code, server.codeFor("13800000009"));
        tap(register, R.id.btn_register);
        awaitToast("该手机号已注册");
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCode() {
        server.signUp(PHONE, PASSWORD, 1);
        LoginActivity login = loginScreen();
        tap(login, R.id.tv_forget_password);
        ForgetPwdActivity reset = follow(login, ForgetPwdActivity.class);
        type(reset, R.id.edt_login_account, PHONE);
        sendCode(reset, R.id.tv_get_verification_code, PHONE);
        type(reset, R.id.edt_verification_code, server.codeFor(PHONE));
        type(reset, R.id.edt_confirm_new_password, "new12345");
        tap(reset, R.id.btn_confirm);
        awaitToast("修改成功");
        // The reset screen closes itself after success.
        assertTrue(reset.isFinishing());
        assertTrue(canLogIn(PHONE, "new12345"));
    }

    @Test
    public void thePrivacyPolicyShowsTheServersPage() {
        LoginActivity login = loginScreen();
        tap(login, R.id.tvPrivacy);
        WithdrawTipsActivity page = follow(login, WithdrawTipsActivity.class);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.center_title)).getText().toString());
        android.webkit.WebView web = page.findViewById(R.id.mWeb);
        // The WebView loads asynchronously, so this polls until the last loaded url ends with
        // /publicity; String.valueOf turns a null url into "null" instead of throwing.
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("/publicity"));
    }

    @Test
    public void aJobSeekerSwitchesToTheCompanySideFromTheMineTab() {
        JSONObject info = new JSONObject();
        info.put("real_name", "张三");
        // Saving a resume with a real name first gives the Mine tab a profile to load.
        server.call(NetUrlUtils.ADD_RESUME, signIn(PHONE, 1).getString("token"), new JSONObject().fluentPut("info", info));
        HunterMainActivity main = mineTab();
        Fragment mine = main.getSupportFragmentManager().getFragments().get(1);
        // Waits on the fragment's private infoBean field, so the switch starts from a loaded
        // profile.
        waitFor(() -> ReflectionHelpers.getField(mine, "infoBean") != null);
        tap(main, R.id.tvChange);
        confirmPopup(main);
        Intent next = awaitStarted(main, CompanyInfoActivity.class);
        assertEquals("first", next.getStringExtra("from"));
        // The switch changes both the stored user type and the server's utype for the account.
        assertEquals("2", AccountManger.getInstance().getUserType());
        assertEquals("2", call(NetUrlUtils.LOGIN, null, "mobile", PHONE, "password", PASSWORD)
                .getJSONObject("data").getString("utype"));
    }

    @Test
    public void loggingOutForgetsTheSessionAndLeavesIm() {
        signIn(PHONE, 1);
        // Logs into the IM SDK directly, so the test can check that logging out leaves it.
        V2TIMManager.getInstance().login("user-1", "sig", null);
        SettingActivity settings = settingsFromMine();
        tap(settings, R.id.tv_exit);
        confirmDialog();
        // The token is cleared to an empty string, not null.
        assertEquals("", AccountManger.getInstance().getUserToken());
        assertNull(V2TIMManager.getInstance().getLoginUser());
        awaitStarted(settings, LoginActivity.class);
    }

    @Test
    public void thePasswordIsChangedWithTheOldOne() {
        signIn(PHONE, 1);
        AccountSecurityActivity security = securityFromMine();
        tap(security, R.id.lyPassword);
        ChangePassWordByOldPassActivity change = follow(security, ChangePassWordByOldPassActivity.class);
        // Mismatched new passwords are caught locally with an immediate toast; a wrong old one is
        // caught only by the server, hence awaitToast.
        type(change, R.id.ed_old_pass_word, "abc99999");
        type(change, R.id.ed_new_pass_word, "new12345");
        type(change, R.id.ed_sure_pass_word, "new12346");
        tap(change, R.id.tv_done);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.ed_sure_pass_word, "new12345");
        tap(change, R.id.tv_done);
        awaitToast("旧密码错误");
        type(change, R.id.ed_old_pass_word, PASSWORD);
        tap(change, R.id.tv_done);
        awaitToast("修改成功,请重新登录");
        // A changed password ends the session on the device.
        assertEquals("", AccountManger.getInstance().getUserToken());
        awaitStarted(change, LoginActivity.class);
        assertTrue(canLogIn(PHONE, "new12345"));
    }

    @Test
    public void theBoundPhoneIsChangedInTwoSteps() {
        signIn(PHONE, 1);
        AccountSecurityActivity security = securityFromMine();
        // The bound phone shows masked, with the middle four digits replaced by stars.
        assertEquals("138****0001", ((TextView) security.findViewById(R.id.tvPhone)).getText().toString());
        tap(security, R.id.lyPhone);
        ChangeBindPhoneStep01Activity step1 = follow(security, ChangeBindPhoneStep01Activity.class);
        // Step one sends the code to the current number, so no phone is typed here.
        sendCode(step1, R.id.tv_get_code, PHONE);
        type(step1, R.id.piv_passworder, server.codeFor(PHONE));
        tap(step1, R.id.tv_next);
        awaitStarted(step1, ChangeBindPhoneStep02Activity.class);
        ChangeBindPhoneStep02Activity step2 = follow(step1, ChangeBindPhoneStep02Activity.class);
        type(step2, R.id.edt_modify_new_phone, "13900000001");
        sendCode(step2, R.id.tv_modify_code, "13900000001");
        type(step2, R.id.edt_modify_code, server.codeFor("13900000001"));
        tap(step2, R.id.tv_modify_confirm);
        awaitToast("修改成功,请重新登录");
        awaitStarted(step2, LoginActivity.class);
        assertTrue(canLogIn("13900000001", PASSWORD));
        // After the change, the old number no longer signs in with the same password.
        assertTrue(!canLogIn(PHONE, PASSWORD));
    }

    private boolean payPasswordIs(String token, String password) {
        // The server reports a matching pay password as the falg field equal to 1.
        return call(NetUrlUtils.URL_CHECK_PAYPASS, token, "pay_password", password)
                .getJSONObject("data").getIntValue("falg") == 1;
    }

    @Test
    public void aPayPasswordIsSetWithAPhoneCode() {
        String token = signIn(PHONE, 1).getString("token");
        AccountSecurityActivity security = securityFromMine();
        tap(security, R.id.lyPayPassword);
        ChangePayPassChoseTypeActivity choose = follow(security, ChangePayPassChoseTypeActivity.class);
        tap(choose, R.id.ll_phoneChange);
        ChangePayPassByPhone01Activity byPhone = follow(choose, ChangePayPassByPhone01Activity.class);
        sendCode(byPhone, R.id.tv_get_code, PHONE);
        type(byPhone, R.id.piv_passworder, server.codeFor(PHONE));
        tap(byPhone, R.id.tv_next);
        awaitStarted(byPhone, SettingOrChangePayPassActivity.class);
        SettingOrChangePayPassActivity set = follow(byPhone, SettingOrChangePayPassActivity.class);
        // The pay password field takes the same six digits twice: first the entry, then the
        // confirmation.
        type(set, R.id.et_text, "135790");
        type(set, R.id.et_text, "135790");
        awaitToast("操作成功");
        assertTrue(set.isFinishing());
        assertTrue(payPasswordIs(token, "135790"));
    }

    @Test
    public void aPayPasswordIsChangedWithTheOldOne() {
        String token = signIn(PHONE, 1).getString("token");
        // Seeds an old pay password on the server, so the change flow has one to check.
        call(NetUrlUtils.URL_SET_PAYPASS, token, "set_pay_password", "111111");
        ChangePayPassChoseTypeActivity choose = start(ChangePayPassChoseTypeActivity.class, null);
        tap(choose, R.id.ll_passChange);
        SettingOrChangePayPassActivity change = follow(choose, SettingOrChangePayPassActivity.class);
        type(change, R.id.et_text, "000000");
        awaitToast("旧支付密码错误");
        // Only one toast has been shown, so the wrong entry was not reported twice.
        assertEquals(1, ShadowToast.shownToastCount());
        type(change, R.id.et_text, "111111");
        awaitToast("校验成功");
        // Once the old password checks out, the same field takes the new one and then its repeat,
        // and tv_hint changes to ask for the second entry.
        type(change, R.id.et_text, "222222");
        assertEquals("请再次输入新支付密码", text(change, R.id.tv_hint));
        type(change, R.id.et_text, "222223");
        // A repeat that differs is refused with an immediate toast.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_text, "222222");
        awaitToast("操作成功");
        assertTrue(payPasswordIs(token, "222222"));
    }

    @Test
    public void cancellingTheAccountAsksAReasonAndLeavesTheApplicationPending() {
        String token = signIn(PHONE, 1).getString("token");
        SettingActivity settings = settingsFromMine();
        tap(settings, R.id.lyzhuxiao);
        awaitStarted(settings, CancellationActivity.class);
        CancellationActivity cancellation = follow(settings, CancellationActivity.class);
        tap(cancellation, R.id.tv_exit);
        LogoutReasonActivity reasons = follow(cancellation, LogoutReasonActivity.class);
        RecyclerView list = reasons.findViewById(R.id.rv_content);
        // The reasons list fills from the server, so this waits for its first row.
        waitFor(() -> list.getChildCount() > 0);
        tap(reasons, R.id.tv_next);
        // Going on without a reason only shows a toast.
        assertEquals("请选择注销账号的原因", ShadowToast.getTextOfLatestToast());
        // Picks the second reason row, whose text the server later stores as unset_type.
        tap(list.getChildAt(1));
        type(reasons, R.id.et_reason, "不再使用");
        tap(reasons, R.id.tv_next);
        LogoutRiskActivity risk = follow(reasons, LogoutRiskActivity.class);
        tap(risk, R.id.tv_go_on);
        confirmPopup(risk);
        waitFor(() -> risk.findViewById(R.id.ll_apply_success).getVisibility() == View.VISIBLE);
        JSONObject status = call(NetUrlUtils.URL_CANCEL_STATUS, token).getJSONObject("data");
        // Status 0 is the pending state named in the test.
        assertEquals("0", status.getString("status"));
        assertEquals("有多个账号", status.getString("unset_type"));

        // Opening cancellation again while an application is pending goes straight to the risk
        // screen, carrying the typed reason.
        tap(settings, R.id.lyzhuxiao);
        Intent pending = awaitStarted(settings, LogoutRiskActivity.class);
        assertEquals("不再使用", pending.getStringExtra("reason"));
    }
}
