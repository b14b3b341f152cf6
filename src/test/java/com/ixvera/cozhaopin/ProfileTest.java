/*
 * Drives the job seeker's side of the app end to end under Robolectric, against the test server
 * that the base class provides as `server`. Each test either taps through real screens or seeds
 * data straight through `server.call`, and then checks both the screen state and what the server
 * now returns. Screens are chained by hand: `follow` picks up the activity a tap started, and
 * `giveBack` delivers a finished child's result to its parent. Taps go through `click`, which
 * idles the main looper afterwards. The static double-tap guards in the picker and in the app's
 * utilities survive between taps and between tests, so they are reset before each test and
 * wherever two guarded taps come close together.
 */
package com.ixvera.cozhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.home.CityChooseActivity;
import com.ixvera.cozhaopin.ui.login.ChooseIndustryActivity;
import com.ixvera.cozhaopin.ui.login.ChoosePositionActivity;
import com.ixvera.cozhaopin.ui.login.EditAndAddResumeInfoActivity;
import com.ixvera.cozhaopin.ui.login.EduExperienceActivity;
import com.ixvera.cozhaopin.ui.login.HopeJobActivity;
import com.ixvera.cozhaopin.ui.login.DepartmentActivity;
import com.ixvera.cozhaopin.ui.login.InputCompanyActivity;
import com.ixvera.cozhaopin.ui.login.JobAchievementActivity;
import com.ixvera.cozhaopin.ui.login.JobContentActivity;
import com.ixvera.cozhaopin.ui.login.JobExperienceActivity;
import com.ixvera.cozhaopin.ui.login.LoginActivity;
import com.ixvera.cozhaopin.ui.login.PersonalAdvantageActivity;
import com.ixvera.cozhaopin.ui.login.SchoolActivity;
import com.ixvera.cozhaopin.ui.login.SchoolExpActivity;
import com.ixvera.cozhaopin.ui.mine.SubmitAuthActivity;
import com.ixvera.cozhaopin.ui.mine.activity.AuthActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ChangeUserNameActivity;
import com.ixvera.cozhaopin.ui.mine.activity.EditResumeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HunterIntentionActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HunterIntentionListActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MineHunterIntentionActivity;
import com.ixvera.cozhaopin.ui.mine.activity.PrivacySettingActivity;
import com.ixvera.cozhaopin.ui.mine.activity.SayHelloActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.SayHelloAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The job seeker's profile, resumes, intentions and greeting. */
public class ProfileTest extends AppTest {


    /** A new job seeker writes the first resume through its sub-screens and lands on the main screen. */
    @Test
    public void firstResumeAfterRegisteringOpensTheMainScreen() {
        // Registers a job-seeker account (type 1) on the test server, so the login below takes the
        // first-resume path.
        server.signUp("13800000001", "abc12345", 1);
        // The SDK is initialised by hand before the login screen starts, since the test does not
        // go through the app's normal startup.
        MyApplication.getInstance().initSDK();
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.edt_login_account, "13800000001");
        type(login, R.id.edt_login_password, "abc12345");
        click(login, R.id.rlAgree);
        click(login, R.id.btn_login);
        // Login is asynchronous, so the test waits until the screen has started its next activity
        // before following it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        EditAndAddResumeInfoActivity edit = follow(login, EditAndAddResumeInfoActivity.class);
        // The token is read only after login succeeds; later it authorises direct server calls
        // that check what the screens saved.
        String token = AccountManger.getInstance().getUserToken();
        // The pop-ups tapped below are only opened once the application's config bean has loaded.
        waitFor(() -> ((MyApplication) MyApplication.getContext()).getConfigBean() != null);
        type(edit, R.id.edt_name, "张三");
        click(edit, R.id.ll_choose_sex);
        confirmPop();
        click(edit, R.id.tv_birth);
        confirmPop();
        type(edit, R.id.edt_email, "abc");
        // Saving with a malformed email must stop at the validation toast before anything is sent.
        click(edit, R.id.tvSaveBottom);
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edt_email, "zhang@example.com");
        click(edit, R.id.ll_choose_education);
        confirmPop();
        click(edit, R.id.ll_choose_experience);
        confirmPop();
        input(edit, R.id.tv_personal_advantage, PersonalAdvantageActivity.class, "踏实肯干");

        click(edit, R.id.rl_hope_job);
        HopeJobActivity hope = follow(edit, HopeJobActivity.class);
        click(hope, R.id.ll_job_type);
        confirmPop();
        click(hope, R.id.ll_choose_hope_job);
        ChoosePositionActivity position = follow(hope, ChoosePositionActivity.class);
        // Choosing a position takes two taps, first the root category and then the position. The
        // settle between them lets the lower list fill.
        clickText(position, "互联网/IT");
        settle(position);
        clickText(position, "Android开发");
        giveBack(hope, position);
        click(hope, R.id.ll_choose_city);
        CityChooseActivity city = follow(hope, CityChooseActivity.class);
        clickText(city, "杭州");
        giveBack(hope, city);
        click(hope, R.id.ll_choose_salary);
        // Wheel positions 8 and 15 come back on the resume screen as "8-15K", which the assertion
        // below checks together with the chosen position.
        pickSalary(8, 15);
        click(hope, R.id.btn_save);
        giveBack(edit, hope);
        assertEquals("Android开发 8-15K", text(edit, R.id.tv_job));

        click(edit, R.id.rl_add_edu);
        EduExperienceActivity edu = follow(edit, EduExperienceActivity.class);
        input(edu, R.id.ll_school, SchoolActivity.class, "浙江大学");
        click(edu, R.id.ll_choose_education);
        confirmPop();
        click(edu, R.id.tv_in_school);
        confirmPop();
        click(edu, R.id.tv_out_school);
        confirmPop();
        input(edu, R.id.ll_school_exp, SchoolExpActivity.class, "学生会主席");
        click(edu, R.id.tv_submit);
        giveBack(edit, edu);
        View school = row(edit.findViewById(R.id.rv_edu), 0);
        assertEquals("浙江大学", ((TextView) school.findViewById(R.id.tv_school_name)).getText().toString());
        // No major was entered on the education screen, so its row shows an empty major.
        assertEquals("", ((TextView) school.findViewById(R.id.tv_pro)).getText().toString());

        click(edit, R.id.tvSaveBottom);
        // Saving the whole resume is a server round trip, so the test waits for the resulting
        // navigation to the main screen.
        waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(HunterMainActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // The server's view is checked directly: the user's real name, the expectation's city and
        // the education's school must all match what was typed.
        JSONObject hunter = call(NetUrlUtils.USER_INFO, token).getJSONObject("data");
        assertEquals("张三", hunter.getString("real_name"));
        JSONObject resume = call(NetUrlUtils.GET_RESUME, token).getJSONObject("data");
        assertEquals("杭州", resume.getJSONArray("excpect").getJSONObject(0).getString("city_classid_value"));
        assertEquals("浙江大学", resume.getJSONArray("edu").getJSONObject(0).getString("name"));
    }

    /** Deleting a work experience from a new resume leaves its education in place. */
    @Test
    public void deletingAWorkExperienceKeepsTheEducation() {
        signIn("13800000013", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAndAddResumeInfoActivity.class);
        // With "from" set to "add", the editor runs as a new-resume screen without the login flow.
        intent.putExtra("from", "add");
        EditAndAddResumeInfoActivity edit = start(EditAndAddResumeInfoActivity.class, intent);
        click(edit, R.id.rl_add_edu);
        // The education screen is skipped. Its result is handed back directly as the JSON extra
        // the editor reads.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("edu_json", "{\"name\":\"浙江大学\",\"sdate\":\"2015-09\",\"edate\":\"2019-06\"}"));
        ReflectionHelpers.setStaticField(com.ixvera.cozhaopin.utils.Util.class, "lastClickTime", 0L); // its 1 s tap guard
        // Without the reset above, this tap would land inside the guard window opened by the
        // previous click and be ignored.
        click(edit, R.id.rl_add_job);
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("work_json", "{\"name\":\"杭州某科技公司\",\"sdate\":\"2019-07\",\"edate\":\"2023-06\"}"));
        // Tapping the first job row opens the work-experience screen for that entry; its delete
        // finishes it and removes only that entry.
        click(row(edit.findViewById(R.id.rv_job), 0));
        click(follow(edit, JobExperienceActivity.class), R.id.tv_delete);
        // Only the work list may shrink; the education added earlier must still be there.
        assertEquals(0, ((RecyclerView) edit.findViewById(R.id.rv_job)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.rv_edu)).getAdapter().getItemCount());
    }

    /** A job experience added to a written resume goes through its own input screens to the server. */
    @Test
    public void jobExperienceIsAddedToTheResume() {
        String token = hunter("13800000002", "李四");
        // The new experience screen needs the id of an existing resume, taken from the server's
        // resume info.
        String resumeId = call(NetUrlUtils.GET_RESUME, token).getJSONObject("data").getJSONObject("info").getString("id");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobExperienceActivity.class);
        intent.putExtra("resume_id", resumeId);
        JobExperienceActivity job = start(JobExperienceActivity.class, intent);
        // An empty submit must be refused first, with the company-name toast.
        click(job, R.id.tv_submit);
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        input(job, R.id.ll_company, InputCompanyActivity.class, "杭州某科技公司");
        click(job, R.id.ll_choose_hope_job);
        ChoosePositionActivity position = follow(job, ChoosePositionActivity.class);
        // The third list holds the positions of the chosen branch; its count is checked after each
        // tap below.
        RecyclerView third = position.findViewById(R.id.rv_third);
        clickText(position, "互联网/IT");
        settle(position);
        // A branch without positions shows none, not those of the branch shown before.
        clickText(position, "生活服务");
        settle(position);
        assertEquals(0, third.getAdapter().getItemCount());
        clickText(position, "餐饮");
        settle(position);
        // The branch tapped here has two positions in the test data.
        assertEquals(2, third.getAdapter().getItemCount());
        clickText(position, "家政");
        settle(position);
        assertEquals(0, third.getAdapter().getItemCount());
        // A root without branches leaves no branch of the root shown before to be tapped.
        clickText(position, "其他");
        settle(position);
        // After a root with no branches, the second list must be empty too, not just the third.
        assertEquals(0, ((RecyclerView) position.findViewById(R.id.rv_second)).getAdapter().getItemCount());
        clickText(position, "互联网/IT");
        settle(position);
        clickText(position, "Java开发");
        giveBack(job, position);
        click(job, R.id.tv_in_company);
        confirmPop();
        click(job, R.id.tv_out_company);
        confirmPop();
        input(job, R.id.ll_department, DepartmentActivity.class, "研发部");
        input(job, R.id.ll_job_content, JobContentActivity.class, "写代码");
        input(job, R.id.edt_work_done, JobAchievementActivity.class, "按时上线");
        click(job, R.id.tv_submit);
        // The screen finishes only after the server accepts the experience, so waiting for that is
        // the success signal.
        waitFor(job::isFinishing);
        JSONObject work = call(NetUrlUtils.GET_RESUME, token).getJSONObject("data").getJSONArray("work").getJSONObject(0);
        assertEquals("杭州某科技公司", work.getString("name"));
        assertEquals("Java开发", work.getString("title"));
        // The industry stored with the experience comes from the chosen root category, not from
        // the position.
        assertEquals("互联网", work.getString("industrie"));
    }

    /** The resume list sets the default, deletes, refuses to delete the last one, and edits one. */
    @Test
    public void myResumesAreMadeDefaultDeletedAndEdited() {
        String token = hunter("13800000003", "王五");
        // A second resume gives the list two rows, so one can become the default and one can be
        // deleted.
        addResume(token, "王五二");
        HunterMainActivity main = mineTab();
        click(main, R.id.ly_online_resume);
        EditResumeActivity list = follow(main, EditResumeActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_resume);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The check mark on the second row makes that resume the default; the server's "def" flag
        // is polled until it flips.
        click(row(rows, 1), R.id.iv_check);
        waitFor(() -> resumes(token).getJSONObject(1).getIntValue("def") == 1);
        click(row(rows, 0), R.id.iv_del);
        // Deleting asks for confirmation in a popup window, so its confirm button is tapped
        // directly.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm));
        // Both the server and the list must drop to one resume before the next step.
        waitFor(() -> resumes(token).size() == 1 && rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0), R.id.iv_del);
        // With one resume left, delete is refused on the client with a toast, and no popup opens.
        assertEquals("只有一个简历，不可删除", ShadowToast.getTextOfLatestToast());

        tap(row(rows, 0));
        EditAndAddResumeInfoActivity edit = follow(list, EditAndAddResumeInfoActivity.class);
        // The editor loads the resume from the server, so the test waits until the name field
        // holds the remaining resume's name.
        waitFor(() -> "王五二".equals(text(edit, R.id.edt_name)));
        assertEquals("1年以上", text(edit, R.id.tv_experience));
        type(edit, R.id.edt_name, "王五三");
        // The title-bar action saves the edit; the new name must then show up in the user info as
        // the real name.
        click(edit, R.id.right_title);
        waitFor(edit::isFinishing);
        assertEquals("王五三", call(NetUrlUtils.USER_INFO, token).getJSONObject("data").getString("real_name"));
    }

    /** The intentions list keeps the job status, and an intention is edited once a status is chosen. */
    @Test
    public void intentionsKeepTheStatusAndAreEdited() {
        String token = hunter("13800000004", "赵六");
        HunterMainActivity main = mineTab();
        click(main, R.id.ly_hunter_intention);
        HunterIntentionListActivity list = follow(main, HunterIntentionListActivity.class);
        // The list fills from the server, so the test waits for the seeded intention's position
        // text.
        waitFor(() -> findText(list.getWindow().getDecorView(), "Android开发") != null);
        click(list, R.id.lyStatus);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Confirms the first choice of the job-status pop; the server's user info must then carry
        // the status value.
        confirmPop();
        waitFor(() -> "离职-随时到岗".equals(call(NetUrlUtils.USER_INFO, token).getJSONObject("data").getString("jobstatus_value")));

        clickText(list, "Android开发");
        MineHunterIntentionActivity edit = follow(list, MineHunterIntentionActivity.class);
        waitFor(() -> "杭州".equals(text(edit, R.id.tv_city)));
        click(edit, R.id.btn_save);
        // Saving an intention with no current status chosen must be refused with a toast.
        assertEquals("请选择当前状态", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.ll_choose_zhuangtai);
        confirmPop();
        click(edit, R.id.ll_choose_salary);
        pickSalary(10, 20);
        click(edit, R.id.btn_save);
        waitFor(edit::isFinishing);
        JSONObject intent = call(NetUrlUtils.HUNTER_INTENT_LIST, token).getJSONArray("data").getJSONObject(0);
        // Salary wheels count in thousands, so 10 and 20 are stored as 10000 and 20000.
        assertEquals(20000, intent.getIntValue("maxsalary"));
        // Waits until the list row shows the new salary and city; if that text never appears, the
        // wait fails.
        clickText(list, "10 - 20k/月 | 杭州");
    }

    /** A resume's intention, opened from the resume, takes a new industry from the industry chooser. */
    @Test
    public void aResumesIntentionTakesANewIndustry() {
        String token = hunter("13800000012", "陈三");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAndAddResumeInfoActivity.class);
        // Opening the editor with a resume "id" loads that resume instead of starting a new one.
        intent.putExtra("id", resumes(token).getJSONObject(0).getString("id"));
        EditAndAddResumeInfoActivity edit = start(EditAndAddResumeInfoActivity.class, intent);
        // The intention row shows position and city together, and tapping it opens the intention
        // editor.
        clickText(edit, "Android开发 杭州");
        HunterIntentionActivity intention = follow(edit, HunterIntentionActivity.class);
        waitFor(() -> "互联网".equals(text(intention, R.id.tv_industry)));
        click(intention, R.id.ll_choose_industry);
        ChooseIndustryActivity industry = follow(intention, ChooseIndustryActivity.class);
        // Confirming with no industry selected must be refused with a toast.
        click(industry, R.id.right_title);
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());
        clickText(industry, "银行");
        click(industry, R.id.right_title);
        giveBack(intention, industry);
        click(intention, R.id.btn_save);
        waitFor(intention::isFinishing);
        assertEquals("银行", call(NetUrlUtils.HUNTER_INTENT_LIST, token).getJSONArray("data").getJSONObject(0).getString("hy_value"));
    }

    /** Real-name verification from the Mine tab, with both ID card photos uploaded, goes to review. */
    @Test
    public void realNameVerificationIsSubmittedForReview() throws IOException {
        String token = hunter("13800000005", "孙七");
        HunterMainActivity main = mineTab();
        // Lets the Mine tab finish its first load before the verification row is tapped.
        settle();
        // The tab opens the verification once it has loaded the profile.
        waitFor(() -> {
            // The row only starts the verification screen once the profile has loaded, so it is
            // tapped repeatedly until something starts.
            click(main.findViewById(R.id.rl_auth));
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        AuthActivity auth = follow(main, AuthActivity.class);
        assertEquals("暂未认证", text(auth, R.id.tv_state));
        click(auth, R.id.tv_auth);
        SubmitAuthActivity submit = follow(auth, SubmitAuthActivity.class);
        click(submit, R.id.iv_front);
        // Item 1 of the source dialog is the album; the returned file name is later matched
        // against the uploaded URL.
        String path = pickPhoto(submit, 1);
        // The photo is uploaded asynchronously; the screen's field holds the URL only after the
        // upload succeeds.
        waitFor(() -> ReflectionHelpers.<String>getField(submit, "idFontUrl") != null);
        assertTrue(ReflectionHelpers.<String>getField(submit, "idFontUrl").endsWith(path));
        type(submit, R.id.edt_card_code, "330106199501010011");
        // An empty name must be refused before the photo check.
        type(submit, R.id.edt_name, "");
        click(submit, R.id.btn_submit);
        assertEquals("请输入身份证件姓名", ShadowToast.getTextOfLatestToast());
        type(submit, R.id.edt_name, "孙七");
        forgetLastTaps(); // the button ignores a second tap within 800 ms
        click(submit, R.id.btn_submit);
        // With only the front photo present, the submit is refused because both sides are
        // required.
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
        click(submit, R.id.iv_back);
        String back = pickPhoto(submit, 1);
        waitFor(() -> ReflectionHelpers.<String>getField(submit, "idBackUrl") != null);
        forgetLastTaps();
        click(submit, R.id.btn_submit);
        // Submission is confirmed once the server's user info carries the ID number.
        waitFor(() -> "330106199501010011".equals(call(NetUrlUtils.USER_INFO, token).getJSONObject("data").getString("ident")));
        JSONObject info = call(NetUrlUtils.USER_INFO, token).getJSONObject("data");
        // A zero "name_checked" shows the verification is waiting for review rather than approved.
        assertEquals(0, info.getIntValue("name_checked"));
        assertTrue(info.getString("ident_img").endsWith(path));
        assertTrue(info.getString("ident_img_font").endsWith(back));
    }

    /** A new avatar picked from the album and a new nickname reach the server and the IM profile. */
    @Test
    public void avatarAndNicknameReachTheServerAndTheChatProfile() throws IOException {
        JSONObject session = signIn("13800000006", 1);
        addResume(session.getString("token"), "周八");
        // The IM user id is "user-" followed by the server's account id, and it is also used below
        // to look up the chat profile.
        String imId = "user-" + session.getString("id");
        HunterMainActivity main = mineTab();
        // The avatar change is pushed to the IM profile as well, so the IM login must finish
        // before the header is tapped.
        waitFor(() -> imId.equals(V2TIMManager.getInstance().getLoginUser()));
        settle();
        tap(main.findViewById(R.id.iv_header));
        String path = pickPhoto(main, 1);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in again returns the stored avatar URL, which must end with the picked file's
        // name and match the IM face URL.
        String avatar = login("13800000006").getString("avatars");
        assertTrue(avatar, avatar.endsWith(path));
        assertEquals(avatar, imProfile(imId).getFaceUrl());

        // The nickname row is used only after the profile has filled it in.
        waitFor(() -> !text(main, R.id.tv_nick).isEmpty());
        click(main, R.id.lyName);
        ChangeUserNameActivity name = follow(main, ChangeUserNameActivity.class);
        // A single space is refused like an empty nickname.
        type(name, R.id.etName, " ");
        click(name, R.id.tvSave);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(name, R.id.etName, "小周");
        click(name, R.id.tvSave);
        waitFor(name::isFinishing);
        // Both the account's username and the IM nickname must carry the new name.
        assertEquals("小周", login("13800000006").getString("username"));
        assertEquals("小周", imProfile(imId).getNickName());
    }

    /** Hiding the resume asks for a profile first, then hides it from employers. */
    @Test
    public void hidingTheResumeNeedsAProfileFirst() {
        String token = signIn("13800000007", 1).getString("token");
        HunterMainActivity main = mineTab();
        click(main, R.id.lyYinsi);
        PrivacySettingActivity privacy = follow(main, PrivacySettingActivity.class);
        // Without a resume the switch is refused; the toast arrives after a server reply, hence
        // the wait.
        click(privacy, R.id.checkOpen);
        waitFor(() -> "请先设置资料".equals(ShadowToast.getTextOfLatestToast()));
        addResume(token, "吴九");
        // An account signed up with type 2 acts as the employer who browses resumes.
        String employer = server.signUp("13900000007", "abc12345", 2).getString("token");
        // Before hiding, the employer's resume listing must contain the seeker's name; afterwards
        // it must not.
        assertTrue(call(NetUrlUtils.GET_ALL_RESUME, employer).toJSONString().contains("吴九"));
        click(privacy, R.id.checkOpen);
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's "is_job_hide" flag set to 1 is what removes the resume from the employer
        // listing.
        assertEquals(1, call(NetUrlUtils.USER_INFO, token).getJSONObject("data").getIntValue("is_job_hide"));
        assertFalse(call(NetUrlUtils.GET_ALL_RESUME, employer).toJSONString().contains("吴九"));
    }

    /** A chosen greeting is what the chats send; the chosen one asks nothing again. */
    @Test
    public void theChosenGreetingIsKeptForChats() {
        String token = signIn("13800000008", 1).getString("token");
        HunterMainActivity main = mineTab();
        click(main, R.id.lySayHi);
        SayHelloActivity hello = follow(main, SayHelloActivity.class);
        clickText(hello, "您好，请问这个职位还在招吗？");
        // Choosing a greeting asks for confirmation first, in an alert dialog whose "yes" button
        // is tapped.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.yes));
        JSONObject p = new JSONObject();
        p.put("user_type", "1");
        // The saved greeting is polled until the server reports code 1, that is, until a greeting
        // is set.
        waitFor(() -> server.call(NetUrlUtils.HASSET_HIWORD, token, p).getIntValue("code") == 1);
        assertEquals("您好，请问这个职位还在招吗？",
                server.call(NetUrlUtils.HASSET_HIWORD, token, p).getJSONArray("data").getJSONObject(0).getString("content"));
        SayHelloAdapter greetings = (SayHelloAdapter) ((RecyclerView) hello.findViewById(R.id.rvList)).getAdapter();
        // The list marks the chosen greeting, the third entry, as selected once it reloads.
        waitFor(() -> greetings.getData().get(2).isSelected());
        // Tapping the already chosen greeting again must open no new dialog, so the shown-dialog
        // count must stay the same.
        int shown = ShadowDialog.getShownDialogs().size();
        clickText(hello, "您好，请问这个职位还在招吗？");
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** The server keeps a resume's owner: another job seeker can neither edit nor delete it. */
    @Test
    public void resumesAreChangedOnlyByTheirOwner() {
        String owner = hunter("13800000009", "郑十");
        String other = hunter("13800000010", "钱一");
        String id = resumes(owner).getJSONObject(0).getString("id");
        JSONObject p = new JSONObject();
        p.put("id", id);
        p.put("option", "disable");
        // Another seeker's token gets "resume does not exist" for the owner's id; ownership is
        // checked before the option is acted on.
        assertEquals("简历不存在", server.call(NetUrlUtils.SET_RESUME_DEFAULT, other, p).getString("msg"));
        p.put("real_name", "冒名");
        // The base-info update is refused the same way, so the stranger cannot change the real
        // name.
        assertEquals("简历不存在", server.call(NetUrlUtils.MODIFY_RESUME_BASE_MSG, other, p).getString("msg"));
        p.put("option", "delete");
        // The same id with the owner's token reaches the resume, and deleting the only one is
        // refused.
        assertEquals("只有一个简历，不可删除", server.call(NetUrlUtils.SET_RESUME_DEFAULT, owner, p).getString("msg"));
    }

    /** A new intention is a copy of the default resume with its own expectation; the default stays. */
    @Test
    public void aNewIntentionCopiesTheDefaultResume() {
        String token = hunter("13800000011", "冯二");
        JSONObject p = new JSONObject();
        p.put("name", "柜员");
        p.put("hy", "121");
        p.put("job_classid", "1211");
        p.put("city_classid", "8");
        p.put("type", "1");
        p.put("minsalary", "5000");
        p.put("maxsalary", "8000");
        p.put("eid", "");
        // Posting an intention returns code 1, and the server creates it as a second resume.
        assertEquals(1, server.call(NetUrlUtils.SET_HUNTER_INTENT, token, p).getIntValue("code"));
        JSONArray intents = call(NetUrlUtils.HUNTER_INTENT_LIST, token).getJSONArray("data");
        // The new intention comes second in the list and carries the new city.
        assertEquals("上海", intents.getJSONObject(1).getString("city_classid_value"));
        // The copy's title starts with the default resume's name before the underscore, so it was
        // cloned from that resume.
        assertEquals("冯二", resumes(token).getJSONObject(1).getString("title").split("_")[0]);
        // The first resume keeps its default flag after the copy is made.
        assertEquals(1, resumes(token).getJSONObject(0).getIntValue("def"));
    }

    // ---- helpers ----

    /** The picker's and the submit button's double-tap guards keep their last tap across tests. */
    @Before
    public void forgetLastTaps() {
        // Setting the last tap to -1000 puts it far enough in the past that the next tap never
        // counts as a double tap.
        ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", -1000L);
        ReflectionHelpers.setStaticField(com.luck.lib.camerax.utils.DoubleUtils.class, "lastClickTime", -1000L);
    }

    /** A job seeker with one resume, written as the first-resume screen sends it. */
    private String hunter(String mobile, String name) {
        // Signs in as a job seeker (type 1) and gives the account a complete resume, so the
        // screens under test have data to show.
        String token = signIn(mobile, 1).getString("token");
        addResume(token, name);
        return token;
    }

    /**
     * Posts the same payload shape that the first-resume screen sends: info, the "excpect"
     * expectation (the server's own spelling), and empty work and education lists. The title is
     * the name, an underscore and a date, which lets tests split it back on "_".
     */
    private void addResume(String token, String name) {
        JSONObject info = new JSONObject();
        info.put("real_name", name);
        info.put("sex", "1");
        info.put("birth", "1995-05-01");
        info.put("mobile", "13800000000");
        info.put("email", "a@example.com");
        info.put("education", "25");
        info.put("experience", "33");
        info.put("description", "踏实肯干");
        info.put("info_status", "1");
        JSONObject expect = new JSONObject();
        expect.put("type", "1");
        expect.put("name", "Android开发");
        expect.put("hy", "111");
        expect.put("job_classid", "1112");
        expect.put("city_classid", "13");
        expect.put("minsalary", 8000);
        expect.put("maxsalary", 15000);
        JSONObject p = new JSONObject();
        p.put("info", info);
        p.put("excpect", expect);
        p.put("work", new JSONArray());
        p.put("edu", new JSONArray());
        p.put("title", name + "_2024-01-01");
        // Any code other than 1 fails the test here, not later in a screen.
        assertEquals(1, server.call(NetUrlUtils.ADD_RESUME, token, p).getIntValue("code"));
    }

    /**
     * Calls an endpoint with no parameters beyond the token.
     */
    private JSONObject call(String url, String token) {
        return server.call(url, token, new JSONObject());
    }

    /**
     * All of the account's resumes in server order; index 0 is the first one created.
     */
    private JSONArray resumes(String token) {
        return call(NetUrlUtils.GET_MY_ALL_RESUME, token).getJSONArray("data");
    }

    /**
     * A fresh login reads the account's current stored avatar and username; it relies on every
     * account in this class sharing one password.
     */
    private JSONObject login(String mobile) {
        JSONObject p = new JSONObject();
        p.put("mobile", mobile);
        p.put("password", "abc12345");
        return server.call(NetUrlUtils.LOGIN, null, p).getJSONObject("data");
    }

    /**
     * The IM SDK answers through a callback, so the result is collected into a list and the test
     * waits until it is non-empty.
     */
    private static V2TIMUserFullInfo imProfile(String imId) {
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(imId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                out.addAll(infos);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        waitFor(() -> !out.isEmpty());
        return out.get(0);
    }

    /**
     * Picks "从相册选择" in the source dialog and hands the picker's result back as the picture
     * selector does: an intent carrying the chosen LocalMedia list. Answers the file's name.
     */
    private static String pickPhoto(Activity host, int item) throws IOException {
        // Selects an item in the latest alert dialog; tests pass 1 for the album entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        settle();
        // The picker must have been started for a result, or there is nothing to answer.
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        assertTrue("no picker started", picker != null);
        // A real temporary file is needed, since the upload reads it from disk.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        photo.deleteOnExit();
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Marking the file as already compressed, with itself as the compressed path, lets the app
        // use it as is.
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // `putIntentResult` builds the result intent in the same form the picture selector
        // returns.
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        settle();
        // Only the name is returned, because the server's URL keeps it as the tail of the path.
        return photo.getName();
    }

    /** Opens an input screen from a row, types the text and hands it back. */
    private void input(Activity parent, int row, Class<? extends Activity> screen, String text) {
        // Every single-field input screen shares the same content field and title-bar save action,
        // so one helper serves all of them.
        click(parent, row);
        Activity input = follow(parent, screen);
        type(input, R.id.edt_content, text);
        click(input, R.id.right_title);
        giveBack(parent, input);
    }

    private static void settle() {
        // Advances the main looper's clock 700 ms and runs whatever falls due. That is less than
        // the 800 ms and 1 s tap guards, so two clicks in a row still need those guards reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        // A missing view fails with its id instead of a null-pointer error inside the tap.
        assertTrue("no view " + id, v != null);
        click(v);
    }

    private static void click(View row, int id) {
        click(row.findViewById(id));
    }

    private static void click(View v) {
        // Each click is followed by a settle, so delayed posts and animations finish before the
        // next step.
        tap(v);
        settle();
    }

    private static void confirmPop() {
        // All pick pops share a confirm button; the latest popup window is assumed to be the one
        // just opened.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm));
        settle();
    }

    /** Turns the salary pop's two wheels to the given thousands and confirms. */
    private static void pickSalary(int min, int max) {
        // The wheel item index equals the value in thousands, so `setCurrentItem(8)` selects 8K.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) pop.findViewById(R.id.wheel_age01)).setCurrentItem(min);
        ((WheelView) pop.findViewById(R.id.wheel_age02)).setCurrentItem(max);
        confirmPop();
    }

    /** Waits for a text to show on the screen and taps it, or the row it stands in. */
    private static void clickText(Activity activity, String text) {
        // The lambda cannot assign a local variable, so the match is kept in a one-element array.
        View[] found = new View[1];
        waitFor(() -> (found[0] = findText(activity.getWindow().getDecorView(), text)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** Hands a finished screen's result back to the screen that started it for one. */
    private static void giveBack(Activity parent, Activity child) {
        // A child that has not finished has no result yet, so this fails early with the child's
        // name.
        assertTrue(child + " still open", child.isFinishing());
        // The child's own intent is used as the request that is answered, which pairs the result
        // with the parent's start-for-result call.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }
}
