/*
 * Exercises the company side of hiring together with the job seeker's answers: finding, filtering,
 * searching, reading, collecting, reporting and receiving resumes; inviting, accepting, refusing
 * and deciding on interviews; and commenting, recruitment fairs and paid resume development.
 * Fixtures go straight to the server through call and ok with a session's token, built up by
 * company, hunter and invite. The app's screens run as whichever account signed in last, and actAs
 * switches that saved account in the middle of a test. Assertions read either view texts through
 * texts and rows, or the server's answers and tables.
 */
package com.ixvera.cozhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.discount.RecruitDetailActivity;
import com.ixvera.cozhaopin.ui.discount.RecruitFairActivity;
import com.ixvera.cozhaopin.ui.home.CompSearchActivity;
import com.ixvera.cozhaopin.ui.home.CompanyHomeChildFragment;
import com.ixvera.cozhaopin.ui.home.InterviewConfirmActivity;
import com.ixvera.cozhaopin.ui.home.ReportActivity;
import com.ixvera.cozhaopin.ui.mine.activity.AcceptResumeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.AcceptResumeDetActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ChangeInterViewStateActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ComCollectActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ComSignUpActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CompanyMyInterviewActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyInterviewActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ResumeDetailActivity;
import com.ixvera.cozhaopin.ui.mine.activity.developresume.DevelopResumeActivty;
import com.ixvera.cozhaopin.ui.mine.fragment.CompanyInterViewCommentActivity;
import com.ixvera.cozhaopin.ui.mine.fragment.MeHasLookWhoActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.Records;

/**
 * A company finds, reads, collects and receives the resumes
 * job seekers wrote, invites them to interviews and decides; the job seeker answers and comments;
 * paid resume development and recruitment fairs.
 */
public class TalentTest extends AppTest {


    /**
     * Turns alternating key and value arguments into the request body, e.g. ("id", id, "status",
     * 1) becomes {"id":id,"status":1}. An odd count throws ArrayIndexOutOfBoundsException on the
     * last key. The answer is returned unchecked, so tests can assert a refusal (code 0).
     */
    private JSONObject call(String url, JSONObject me, Object... keyValues) {
        JSONObject p = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) p.put((String) keyValues[i], keyValues[i + 1]);
        JSONObject answer = server.call(url, me.getString("token"), p);
        return answer;
    }

    /**
     * Fails unless the answer's code is 1 and uses the whole answer as the assertion message, so a
     * rejected fixture shows the server's reason.
     */
    private JSONObject ok(String url, JSONObject me, Object... keyValues) {
        JSONObject answer = call(url, me, keyValues);
        assertEquals(answer.toJSONString(), 1, answer.getIntValue("code"));
        return answer;
    }

    /** A company that released one full-time position; answers the company's session and the position id. */
    private JSONObject company(JSONObject company) {
        // Stores the new position's id under "job" on the session object itself. invite and the
        // received-resume test read it from there, so this must run before either of them.
        company.put("job", ok(NetUrlUtils.RELEASE_POS, company, "jobs_name", "Java开发", "cityid", "2", "district", "5",
                "minwage", "8000", "maxwage", "15000", "address", "朝阳路1号").getString("data"));
        return company;
    }

    /** A job seeker who wrote one resume through the profile's endpoint; answers the session with "resume", its id. */
    private JSONObject hunter(String mobile, String name, String education) {
        // Signs up as user type 1. education is passed through as a code: the tests use "25",
        // which the screens show as 本科, and "24". Experience "35" shows as 5年以上 on the home list
        // and as 5年经验 on the detail.
        JSONObject me = server.signUp(mobile, "abc12345", 1);
        JSONObject info = new JSONObject().fluentPut("real_name", name).fluentPut("sex", "1").fluentPut("birth", "1995-06-01")
                .fluentPut("mobile", mobile).fluentPut("email", "hr@example.com").fluentPut("education", education)
                .fluentPut("experience", "35").fluentPut("description", "热爱编程").fluentPut("info_status", 1);
        // The 8000 and 15000 salaries are what the home list renders as 8-15K, and the name here
        // is the 意向岗位 it shows.
        JSONObject expect = new JSONObject().fluentPut("name", "Java开发").fluentPut("hy", "111").fluentPut("job_classid", "1111")
                .fluentPut("city_classid", "2").fluentPut("type", "1").fluentPut("minsalary", "8000").fluentPut("maxsalary", "15000");
        JSONArray work = new JSONArray();
        work.add(new JSONObject().fluentPut("name", "某科技公司").fluentPut("title", "工程师").fluentPut("sdate", "2018-07").fluentPut("edate", "2022-06"));
        // Keeps the new resume's id, read from data.id, under "resume". Tests compare it with the
        // resume_id extra and use it to collect or send the resume.
        me.put("resume", ok(NetUrlUtils.ADD_RESUME, me, "info", info, "excpect", expect, "work", work, "edu", new JSONArray(),
                "title", name + "的简历").getJSONObject("data").getString("id"));
        return me;
    }

    /** The company invites the job seeker to an interview for its position; answers the interview id. */
    private String invite(JSONObject company, JSONObject hunter) {
        // Names the company's stored "job", so the session must have passed through company(...)
        // first. Returns the interview's id from data.id.
        return ok(NetUrlUtils.SEND_INTERVIEW_CONFIRM, company, "uid", hunter.getString("id"), "title", "现场面试",
                "jobid", company.getString("job"), "intertime", "2030-01-02 10:00").getJSONObject("data").getString("id");
    }

    /**
     * Reads the interview as the given party sees it and fails unless the server answers code 1.
     * Tests poll is_browse, com_status, is_comment and reason through this.
     */
    private JSONObject interview(JSONObject me, String id) {
        return ok(NetUrlUtils.INTER_DETAIL, me, "id", id).getJSONObject("data");
    }

    /**
     * Collects texts depth-first, one per line. A TextView ends the recursion, so subclasses such
     * as Button and EditText contribute their own text. Views are read whatever their visibility.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) b.append(texts(g.getChildAt(i)));
        }
        return b.toString();
    }

    /** The texts of a list's rows, each scrolled to in turn. */
    private static String rows(RecyclerView list) {
        // Joins the rows in adapter order, so checks with contains and indexOf on the result also
        // see that order, which the newest-first test relies on. An empty adapter gives an empty
        // string.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) b.append(texts(row(list, i)));
        return b.toString();
    }

    /** The company's main screen on its Mine tab. */
    private CompanyMainActivity mine() {
        // Starts from an empty intent and switches to tvTab3, the tab whose entries the callers
        // tap next.
        CompanyMainActivity main = start(CompanyMainActivity.class, new Intent());
        tap(main, R.id.tvTab3);
        return main;
    }

    /** The screen that the Mine tab's entry opens. */
    private <T extends Activity> T fromMine(int entry, Class<T> cls) {
        // Each call starts a fresh main screen, taps the entry there and returns the activity
        // started from that screen, typed as cls.
        CompanyMainActivity main = mine();
        tap(main, entry);
        return follow(main, cls);
    }

    /** Goes on as the given account, saved as LoginActivity saves it. */
    private static void actAs(JSONObject session) {
        // Used when the screens must act as an account other than the one signed in last, as in
        // the comment test, where the job seeker signed in but the company's page is checked.
        AccountManger a = AccountManger.getInstance();
        a.setUserToken(session.getString("token"));
        a.setUserId(session.getString("id"));
        a.setUserType(session.getString("utype"));
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> cls, int index) {
        // Counts only fragments of cls, so index 0 means the first such child fragment, whatever
        // other fragments come before it. Returns null until one has been added, which featured
        // polls for.
        int i = 0;
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f) && i++ == index) return cls.cast(f);
        }
        return null;
    }

    /** The featured list of the company's home tab, once its first page has arrived. */
    private RecyclerView featured(CompanyMainActivity main) {
        // The home tab is taken as the activity's first fragment. Its list child is added later,
        // so the test waits until that child exists before searching its view for rvContent.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> child(home, CompanyHomeChildFragment.class, 0) != null);
        return child(home, CompanyHomeChildFragment.class, 0).getView().findViewById(R.id.rvContent);
    }

    private static View popup(Activity a) {
        // Fails unless the latest popup exists and is showing, then returns its content view so
        // callers can find the buttons inside it.
        PopupWindow p = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(p != null && p.isShowing());
        return p.getContentView();
    }

    @Test
    public void theJobSeekerAcceptsAnInvitation() {
        // The company is created only on the server, while the job seeker signs in, so the app
        // runs as the job seeker.
        JSONObject company = company(server.signUp("13900000001", "abc12345", 2));
        JSONObject hunter = signIn("13800000001", 1);
        String id = invite(company, hunter);
        HunterMainActivity main = start(HunterMainActivity.class, new Intent());
        tap(main, R.id.tvTab3);
        tap(main, R.id.lyMyInterView);
        MyInterviewActivity list = follow(main, MyInterviewActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_interview);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(rows(rows), rows(rows).contains("待确认") && rows(rows).contains("现场面试"));
        tapRow(rows, 0);
        InterviewConfirmActivity detail = follow(list, InterviewConfirmActivity.class);
        waitFor(() -> text(detail, R.id.tv_interview_status).equals("待确认"));
        assertEquals("Java开发", text(detail, R.id.tv_name));
        tap(detail.findViewById(R.id.tv_confirm));
        // The server changes first, with is_browse reaching 2 after the confirm tap; the detail
        // and then the list are polled until they also read 进行中.
        waitFor(() -> interview(hunter, id).getIntValue("is_browse") == 2);
        waitFor(() -> text(detail, R.id.tv_interview_status).equals("进行中"));
        waitFor(() -> rows(rows).contains("进行中"));
    }

    @Test
    public void refusingAnInvitationNeedsAReason() {
        JSONObject company = company(server.signUp("13900000001", "abc12345", 2));
        JSONObject hunter = signIn("13800000001", 1);
        String id = invite(company, hunter);
        // Opens the detail directly with the interview id as the "id" extra, skipping the list.
        InterviewConfirmActivity detail = start(InterviewConfirmActivity.class, new Intent().putExtra("id", id));
        waitFor(() -> text(detail, R.id.tv_interview_status).equals("待确认"));
        tap(detail.findViewById(R.id.tv_cancel));
        View pop = popup(detail);
        // Confirming with an empty reason only toasts, and the same popup content view is used
        // afterwards for typing and confirming again.
        tap(pop.findViewById(R.id.tv_confirm));
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        type(pop.findViewById(R.id.edt_comment), "时间冲突");
        tap(pop.findViewById(R.id.tv_confirm));
        // The refusal shows as is_browse 4 to the job seeker, and the company reads the typed
        // reason.
        waitFor(() -> interview(hunter, id).getIntValue("is_browse") == 4);
        assertEquals("时间冲突", interview(company, id).getString("reason"));
        // Once refused, the company can't decide on it any more.
        assertEquals(0, call(NetUrlUtils.INTERVIEW_STATUS, company, "id", id, "status", 2, "remark", "不合适").getIntValue("code"));
    }

    @Test
    public void recruitmentFairsListOpenAndTakeOneSignUp() {
        // No fairs are created here. The two rows, the first named 春季人才交流大会, are whatever the
        // server already holds.
        signIn("13900000001", 2);
        RecruitFairActivity host = fromMine(R.id.ly_recruit_fair, RecruitFairActivity.class);
        // The list view itself appears only after the fair screen has built its content, so the
        // test polls for the view before reading its adapter.
        waitFor(() -> host.findViewById(R.id.rv_current) != null);
        RecyclerView fairs = host.findViewById(R.id.rv_current);
        waitFor(() -> fairs.getAdapter().getItemCount() == 2);
        assertTrue(rows(fairs).contains("春季人才交流大会"));
        tapRow(fairs, 0);
        RecruitDetailActivity detail = follow(host, RecruitDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_title).equals("春季人才交流大会"));
        assertEquals("我要报名", text(detail, R.id.btn_submit));
        // The first tap signs up, which shows a popup.
        tap(detail.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(detail.getApplication()).getLatestPopupWindow() != null);
        // A second tap on the same button is refused with the already-signed-up toast.
        tap(detail.findViewById(R.id.btn_submit));
        waitFor(() -> "您已报过名，请勿重复报名".equals(ShadowToast.getTextOfLatestToast()));
        // right_title on the fair screen opens the company's own sign-ups.
        tap(host, R.id.right_title);
        ComSignUpActivity mine = follow(host, ComSignUpActivity.class);
        RecyclerView signed = mine.findViewById(R.id.iv_sign_up);
        waitFor(() -> signed.getAdapter().getItemCount() == 1);
        assertTrue(rows(signed).contains("春季人才交流大会"));
        SmartRefreshLayout refresh = mine.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        // The indicator's closing runs on the screen's clock.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return refresh.getState() == RefreshState.None;
        });
        // The reload keeps one row rather than adding the same fair again.
        assertEquals(1, signed.getAdapter().getItemCount());
    }

    @Test
    public void theCompanyHomeListsTheResumesJobSeekersWrote() {
        // The resume is written before the company signs in, so the app runs as the company and
        // the home list's first page already holds it.
        JSONObject zhang = hunter("13800000001", "张三", "25");
        signIn("13900000001", 2);
        CompanyMainActivity main = start(CompanyMainActivity.class, new Intent());
        RecyclerView list = featured(main);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        String shown = rows(list);
        assertTrue(shown, shown.contains("张三") && shown.contains("意向岗位：Java开发") && shown.contains("8-15K")
                && shown.contains("北京 | 本科 | 5年以上"));
        tapRow(list, 0);
        ResumeDetailActivity detail = follow(main, ResumeDetailActivity.class);
        // Tapping the row passes the resume's id, not the user's id, as the resume_id extra.
        assertEquals(zhang.getString("resume"), detail.getIntent().getStringExtra("resume_id"));
    }

    @Test
    public void theFilterKeepsTheResumesOfTheChosenEducation() {
        // Two resumes that differ in name, mobile and education code: "25" (本科) and "24".
        hunter("13800000001", "张三", "25");
        hunter("13800000002", "李四", "24");
        signIn("13900000001", 2);
        CompanyMainActivity main = start(CompanyMainActivity.class, new Intent());
        RecyclerView list = featured(main);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The filter opens once the home tab holds the server's config (an earlier tap only fetches it).
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> ReflectionHelpers.getField(home, "configSelectBean") != null);
        tap(main.findViewById(R.id.lyFliter));
        View pop = popup(main);
        RecyclerView educations = pop.findViewById(R.id.rvEducation);
        // The tiles follow data.json's QS_education: the fifth is 本科.
        assertEquals("本科", texts(row(educations, 4)).trim());
        // Picks the fifth tile and confirms with tvSure. The list is queried again and shrinks
        // from 2 rows to 1.
        tapRow(educations, 4);
        tap(pop.findViewById(R.id.tvSure));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).contains("张三"));
    }

    @Test
    public void resumesHiddenFromEmployersOrShieldingTheCompanyAreNotListed() {
        // Checked on the server alone. Zhang hides his resume from employers with is_job_hide 1,
        // and Li blocks the first company by its user id.
        JSONObject zhang = hunter("13800000001", "张三", "25");
        JSONObject li = hunter("13800000002", "李四", "24");
        JSONObject company = server.signUp("13900000001", "abc12345", 2);
        JSONObject other = server.signUp("13900000002", "abc12345", 2);
        ok(NetUrlUtils.SET_USER_INFO, zhang, "is_job_hide", 1);
        ok(NetUrlUtils.TO_BLACK_COMP, li, "uid", company.getString("id"));
        // So the first company sees neither resume, while the other company sees only Li's.
        assertEquals(0, ok(NetUrlUtils.GET_ALL_RESUME, company, "type", "2").getJSONArray("data").size());
        JSONArray seen = ok(NetUrlUtils.GET_ALL_RESUME, other, "type", "2").getJSONArray("data");
        assertEquals(1, seen.size());
        assertEquals("李四", seen.getJSONObject(0).getString("real_name"));
    }

    @Test
    public void searchingByKeywordFindsTheResumeAndKeepsTheWord() {
        hunter("13800000001", "张三", "25");
        hunter("13800000002", "李四", "24");
        signIn("13900000001", 2);
        CompanyMainActivity main = start(CompanyMainActivity.class, new Intent());
        // tv_search on the company's main screen opens the search screen.
        tap(main, R.id.tv_search);
        CompSearchActivity search = follow(main, CompSearchActivity.class);
        EditText box = search.findViewById(R.id.edt_search);
        type(box, "李四");
        // Sends the keyboard's search action. Besides filling the results, the word is kept in the
        // search history through mPreferenceProvider.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rvContent);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertTrue(rows(results).contains("李四"));
        assertTrue(MyApplication.mPreferenceProvider.getSearch().contains("李四"));
    }

    @Test
    public void aResumeIsReadCollectedAndReported() {
        JSONObject zhang = hunter("13800000001", "张三", "25");
        JSONObject company = signIn("13900000001", 2);
        CompanyMainActivity main = start(CompanyMainActivity.class, new Intent());
        tapRow(featured(main), 0);
        ResumeDetailActivity detail = follow(main, ResumeDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_name).equals("张三"));
        assertEquals("本科", text(detail, R.id.tvEduExp));
        // The seeded 5年以上 reads as its years.
        assertEquals("5年经验", text(detail, R.id.tvExp));
        assertEquals("热爱编程", text(detail, R.id.tv_ad));
        // On this screen iv_report toggles the collection: the first tap collects, the second
        // (below) removes it, each time checked against the server's list.
        tap(detail.findViewById(R.id.iv_report));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ok(NetUrlUtils.COLLECT_RESUME_LIST, company).getJSONArray("data").size());
        tap(detail.findViewById(R.id.iv_report));
        waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ok(NetUrlUtils.COLLECT_RESUME_LIST, company).getJSONArray("data").size());
        // iv_share opens the report screen, which names the job seeker's user id rather than the
        // resume id.
        tap(detail.findViewById(R.id.iv_share));
        ReportActivity report = follow(detail, ReportActivity.class);
        assertEquals(zhang.getString("id"), report.getIntent().getStringExtra("reportId"));
        RecyclerView reasons = report.findViewById(R.id.rvReason);
        waitFor(() -> reasons.getAdapter().getItemCount() > 0);
        tapRow(reasons, 0);
        type(report.findViewById(R.id.edt_duty), "简历信息不实");
        tap(report, R.id.btn_submit);
        // Records.of reads the server's "reports" table. The test polls until a row arrives, then
        // checks its target and body.
        waitFor(() -> !Records.of(server, "reports").isEmpty());
        assertEquals(zhang.getString("id"), Records.of(server, "reports").get(0).getString("to_user_id"));
        assertEquals("简历信息不实", Records.of(server, "reports").get(0).getString("body"));
    }

    @Test
    public void theTalentPoolListsTheCollectedResumes() {
        JSONObject zhang = hunter("13800000001", "张三", "25");
        hunter("13800000002", "李四", "24");
        JSONObject company = signIn("13900000001", 2);
        // Collects through the endpoint by resume id. Only Zhang of the two resumes enters the
        // pool.
        ok(NetUrlUtils.COLLECT_RESUME, company, "id", zhang.getString("resume"));
        ComCollectActivity pool = fromMine(R.id.ly_pos_collect, ComCollectActivity.class);
        RecyclerView list = pool.findViewById(R.id.rv_collect);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).contains("张三"));
        tapRow(list, 0);
        follow(pool, ResumeDetailActivity.class);
    }

    @Test
    public void theResumesACompanyReadAreListedNewestFirst() {
        JSONObject zhang = hunter("13800000001", "张三", "25");
        JSONObject li = hunter("13800000002", "李四", "24");
        signIn("13900000001", 2);
        // Reads Li's resume first and then Zhang's. Waiting for each name ensures every load
        // finished before the next starts, so the viewed list must show Zhang before Li.
        for (JSONObject who : new JSONObject[]{li, zhang}) {
            ResumeDetailActivity detail = start(ResumeDetailActivity.class, new Intent().putExtra("resume_id", who.getString("resume")));
            waitFor(() -> !text(detail, R.id.tv_name).isEmpty());
        }
        MeHasLookWhoActivity viewed = fromMine(R.id.lySkimMe, MeHasLookWhoActivity.class);
        RecyclerView list = viewed.findViewById(R.id.rv_collect);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        assertTrue(shown, shown.indexOf("张三") >= 0 && shown.indexOf("张三") < shown.indexOf("李四"));
    }

    @Test
    public void receivedResumesOpenAndCanBeSetAside() {
        JSONObject zhang = hunter("13800000001", "张三", "25");
        JSONObject company = company(signIn("13900000001", 2));
        // Zhang sends his resume to the company's position.
        ok(NetUrlUtils.SEND_RESUME_ALL_JOB, zhang, "eid", zhang.getString("resume"), "job_id", company.getString("job"));
        // A second company that received nothing gets an empty list, so received resumes belong to
        // the receiving company.
        assertEquals(0, ok(NetUrlUtils.ACCEPT_RESUME, server.signUp("13900000002", "abc12345", 2)).getJSONArray("data").size());
        AcceptResumeActivity received = fromMine(R.id.ly_Accept_resume, AcceptResumeActivity.class);
        RecyclerView list = received.findViewById(R.id.rv_resume);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list), rows(list).contains("张三 投递了「Java开发」"));
        tapRow(list, 0);
        AcceptResumeDetActivity detail = follow(received, AcceptResumeDetActivity.class);
        waitFor(() -> text(detail, R.id.tv_name).equals("张三"));
        assertEquals("13800000001", text(detail, R.id.tvPhone));
        // Deleting goes through the row's rlDlet and the popup's btn_confirm. Afterwards the
        // company's list is empty, but Zhang's sent list still holds the resume.
        tap(row(list, 0).findViewById(R.id.rlDlet));
        tap(popup(received).findViewById(R.id.btn_confirm));
        waitFor(() -> received.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        assertEquals(0, ok(NetUrlUtils.ACCEPT_RESUME, company).getJSONArray("data").size());
        assertEquals(1, ok(NetUrlUtils.SEND_RESUME_ALL_JOB_LIST, zhang).getJSONArray("data").size());
    }

    /** A received resume that is gone by the time it opens starts no chat when 立即沟通 is tapped. */
    @Test
    public void aGoneResumeOpensNoChat() {
        signIn("13900000001", 2);
        // No resume has id "0". Waiting for the toast means the failed load has arrived before the
        // chat button is tapped.
        AcceptResumeDetActivity detail = start(AcceptResumeDetActivity.class, new Intent().putExtra("resume_id", "0"));
        awaitToast("简历不存在");
        tap(detail, R.id.TvChat);
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theCompanyHiresWithTheOfferItUploaded() throws Exception {
        JSONObject hunter = hunter("13800000001", "张三", "25");
        JSONObject company = company(signIn("13900000001", 2));
        String id = invite(company, hunter);
        // The job seeker accepts through the endpoint (status 1), so the company's list shows 进行中.
        ok(NetUrlUtils.INTERVIEW_STATUS, hunter, "id", id, "status", 1);
        CompanyMyInterviewActivity list = fromMine(R.id.lyMyInterView, CompanyMyInterviewActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_interview);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(rows(rows), rows(rows).contains("进行中"));
        // tvPass on the row opens the decision screen in hire mode, titled 录用信息.
        tap(row(rows, 0).findViewById(R.id.tvPass));
        ChangeInterViewStateActivity state = follow(list, ChangeInterViewStateActivity.class);
        assertEquals("录用信息", text(state, R.id.tvTitle));
        type(state.findViewById(R.id.edt_comment), "下周一入职");
        tap(state.findViewById(R.id.tv_confirm));
        // Without an uploaded offer the confirm tap only toasts.
        assertEquals("请上传offer", ShadowToast.getTextOfLatestToast());
        // The picker hands back the offer photo; the screen uploads it.
        LocalMedia offer = new LocalMedia();
        offer.setPath(File.createTempFile("offer", ".jpg").getPath());
        // Calls onActivityResult by reflection with PASS_BG and a PictureSelector result holding
        // an empty temporary jpg. The screen uploads the file and sets imgUrl, which the test
        // polls.
        ReflectionHelpers.callInstanceMethod(state, "onActivityResult",
                ClassParameter.from(int.class, ChangeInterViewStateActivity.PASS_BG), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, PictureSelector.putIntentResult(new ArrayList<>(List.of(offer)))));
        waitFor(() -> state.imgUrl != null);
        tap(state.findViewById(R.id.tv_confirm));
        // The hire is stored as com_status "1", with the uploaded url as picture and the remark
        // readable by the job seeker.
        waitFor(() -> "1".equals(interview(company, id).getString("com_status")));
        assertEquals(state.imgUrl, interview(company, id).getString("picture"));
        assertEquals("下周一入职", interview(hunter, id).getString("remark"));
        waitFor(() -> rows(rows).contains("面试通过"));
    }

    @Test
    public void turningACandidateDownNeedsAReason() {
        JSONObject hunter = hunter("13800000001", "张三", "25");
        JSONObject company = company(signIn("13900000001", 2));
        String id = invite(company, hunter);
        // Before the job seeker accepts, there is nothing to decide.
        assertEquals(0, call(NetUrlUtils.INTERVIEW_STATUS, company, "id", id, "status", 2, "remark", "不合适").getIntValue("code"));
        ok(NetUrlUtils.INTERVIEW_STATUS, hunter, "id", id, "status", 1);
        // Opens the decision screen directly in turn-down mode, with type "2".
        ChangeInterViewStateActivity state = start(ChangeInterViewStateActivity.class,
                new Intent().putExtra("type", "2").putExtra("id", id));
        tap(state.findViewById(R.id.tv_confirm));
        assertEquals("请输入不录用的理由", ShadowToast.getTextOfLatestToast());
        type(state.findViewById(R.id.edt_comment), "经验不足");
        tap(state.findViewById(R.id.tv_confirm));
        // Turning down stores com_status "2", and is_browse reads 4, the same value as a job
        // seeker's refusal.
        waitFor(() -> "2".equals(interview(hunter, id).getString("com_status")));
        assertEquals(4, interview(hunter, id).getIntValue("is_browse"));
    }

    @Test
    public void theJobSeekersCommentReachesTheCompanysCommentPage() {
        JSONObject company = company(server.signUp("13900000001", "abc12345", 2));
        JSONObject hunter = signIn("13800000001", 1);
        String id = invite(company, hunter);
        ok(NetUrlUtils.INTERVIEW_STATUS, hunter, "id", id, "status", 1);
        // A comment is refused while the company has not decided yet.
        assertEquals(0, call(NetUrlUtils.SUBMIT_COMMENT, hunter, "id", id, "comment", "好", "score", 10).getIntValue("code"));
        ok(NetUrlUtils.INTERVIEW_STATUS, company, "id", id, "status", 2, "remark", "经验不足");
        MyInterviewActivity list = start(MyInterviewActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_interview);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(rows(rows), rows(rows).contains("面试未通过"));
        // tvComment on the row opens the comment popup, and an empty comment only toasts.
        tap(row(rows, 0).findViewById(R.id.tvComment));
        View pop = popup(list);
        tap(pop.findViewById(R.id.tv_confirm));
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        type(pop.findViewById(R.id.edt_comment), "面试官很专业");
        tap(pop.findViewById(R.id.tv_confirm));
        waitFor(() -> "1".equals(interview(hunter, id).getString("is_comment")));
        // A second comment on the same interview is refused.
        assertEquals(0, call(NetUrlUtils.SUBMIT_COMMENT, hunter, "id", id, "comment", "再评", "score", 2).getIntValue("code"));
        // A second job seeker goes through invite, accept and turn-down, then comments with score
        // 2. That comment is counted under 差评, while the one sent from the popup is counted under
        // 好评.
        JSONObject other = server.signUp("13800000002", "abc12345", 1);
        String second = invite(company, other);
        ok(NetUrlUtils.INTERVIEW_STATUS, other, "id", second, "status", 1);
        ok(NetUrlUtils.INTERVIEW_STATUS, company, "id", second, "status", 2, "remark", "不合适");
        ok(NetUrlUtils.SUBMIT_COMMENT, other, "id", second, "comment", "等了很久", "score", 2);
        // The app still holds the job seeker's session from signIn, so the company's account is
        // saved before its pages open.
        actAs(company);
        CompanyInterViewCommentActivity page = fromMine(R.id.ly_interview_comment, CompanyInterViewCommentActivity.class);
        waitFor(() -> text(page, R.id.tvAll).equals("全部(2)"));
        assertEquals("好评(1)", text(page, R.id.tvGood));
        assertEquals("差评(1)", text(page, R.id.tvPoor));
        RecyclerView comments = page.findViewById(R.id.rv_comment);
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        // Each tab lists only the comments of its band.
        tap(page, R.id.tvPoor);
        waitFor(() -> comments.getAdapter().getItemCount() == 1 && rows(comments).contains("等了很久"));
        tap(page, R.id.tvGood);
        waitFor(() -> comments.getAdapter().getItemCount() == 1 && rows(comments).contains("面试官很专业"));
    }

    @Test
    public void developingResumesOrdersTheChosenProductAndStaysUnpaid() {
        JSONObject company = signIn("13900000001", 2);
        DevelopResumeActivty page = fromMine(R.id.ly_develop_resume, DevelopResumeActivty.class);
        // The default product costs 99.00. Tapping lyTeam switches the price to 299.00.
        waitFor(() -> text(page, R.id.btn_confirm).equals("立即购买（￥99.00)"));
        tap(page.findViewById(R.id.lyTeam));
        assertEquals("立即购买（￥299.00)", text(page, R.id.btn_confirm));
        tap(page.findViewById(R.id.btn_confirm));
        // Reads the server's private "tables" map by reflection and polls until the orders table
        // holds a row.
        Map<String, List<JSONObject>> tables = ReflectionHelpers.getField(server, "tables");
        waitFor(() -> tables.containsKey("orders") && !tables.get("orders").isEmpty());
        JSONObject order = tables.get("orders").get(0);
        // The team choice is ordered as order_type "5" and product_id "2" for the company.
        // pay_status 0 and no started activity show the order stays unpaid.
        assertEquals("5", order.getString("order_type"));
        assertEquals("2", order.getString("product_id"));
        assertEquals(company.getString("id"), order.getString("uid"));
        assertEquals(0, order.getIntValue("pay_status"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
