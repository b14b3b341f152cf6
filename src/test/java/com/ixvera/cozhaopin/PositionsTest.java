/*
 * Checks the job seeker's side of positions under Robolectric. A company account first puts data
 * on the stub server through the same endpoints the apps use, and the seeker then drives the real
 * screens: it taps views, follows started activities and reads list text. release, releaseHalf and
 * hunter seed the server through call with the account's token. page, rows, child and texts read
 * what the screens show, and partTime, chooseCity and pickCity drive popups and choosers. The
 * company account is created once per test and shared by every release in it, and settle runs
 * after each test so late answers are handled.
 */
package com.ixvera.cozhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.ui.home.CityChooseActivity;
import com.ixvera.cozhaopin.ui.home.CompanyDetailActivity;
import com.ixvera.cozhaopin.ui.home.HalfDayDetailActivity;
import com.ixvera.cozhaopin.ui.home.HiringActivity;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
import com.ixvera.cozhaopin.ui.home.ReportActivity;
import com.ixvera.cozhaopin.ui.home.SearchActivity;
import com.ixvera.cozhaopin.ui.home.SearchResultActivity;
import com.ixvera.cozhaopin.ui.home.ShieldActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CollectComActivity;
import com.ixvera.cozhaopin.ui.mine.activity.JobEscapePitActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyPostActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MyPostCollectActivity;
import com.ixvera.cozhaopin.ui.mine.activity.SkimActivity;
import com.ixvera.cozhaopin.ui.mine.activity.posubscribe.HasSubscribeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.posubscribe.SubChoseCityActivity;
import com.ixvera.cozhaopin.ui.mine.activity.posubscribe.SubPosActivity;
import com.ixvera.cozhaopin.ui.mine.activity.posubscribe.SubscribeConditionActivity;
import com.ixvera.cozhaopin.ui.position.PositionChildFragment;
import com.ixvera.cozhaopin.ui.position.PositionFragment;
import com.ixvera.cozhaopin.ui.talk.NewsDetailActivity;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Records;

/**
 * The job seeker browses and uses the positions that
 * companies released through the same endpoints.
 */
public class PositionsTest extends AppTest {

    /**
     * The company account's sign-up answer. release or releaseHalf creates it on first use and
     * reuses it afterwards, so all positions in one test share one owner. Tests that read it
     * directly, such as for its id or for COMPLETE_COM_INFO, must release something first or it is
     * still null.
     */
    private JSONObject company;
    /**
     * Set by fromMine to the main screen it started, so a test can still read the mine tab's
     * counters after following into another screen.
     */
    private HunterMainActivity mainScreen;

    /** Lets the answers still on their way reach the screens while they are open. */
    @After
    public void settle() throws InterruptedException {
        // Idling only runs what is already queued on the main looper. The 10 ms sleeps between the
        // 30 rounds give answers from other threads time to post their callbacks, which the next
        // round then runs, about 300 ms in all.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A company account releases a full-time position of a job class in Beijing/Chaoyang; answers its id. */
    private String release(String name, String postid, Object... more) {
        // Created lazily, so a second release in the same test adds to the same company instead of
        // signing up the phone again.
        if (company == null) company = server.signUp("13900000001", "abc12345", 2);
        // Each release sends this fixed field set. postid goes out both as postid and as job_post,
        // so the class is the same under either key.
        JSONObject answer = call(NetUrlUtils.RELEASE_POS, company, "jobs_name", name, "jobid", "101", "jobcid", "111",
                "postid", postid, "job_post", postid, "provid", "1", "cityid", "2", "district", "5", "min_age", "18",
                "max_age", "35", "education", "", "experience", "", "minwage", "8000", "maxwage", "15000",
                "duty", "写代码", "contents", "本科", "address", "朝阳路1号", "lat", "39.9", "lng", "116.4");
        // The server answers the new position's id in data.
        String id = answer.getString("data");
        // Extra pairs are applied by a second RELEASE_POS call that carries only those pairs plus
        // the new id, editing the position just made. For example,
        // ("provid","12","cityid","13","district","14") becomes
        // [provid,12,cityid,13,district,14,id,<id>]. When an edit happens, the code check below
        // judges the edit's answer, not the first release's.
        if (more.length > 0) {
            // copyOf pads the array with two nulls, which the next two lines fill with the id
            // pair.
            Object[] edit = java.util.Arrays.copyOf(more, more.length + 2);
            edit[more.length] = "id";
            edit[more.length + 1] = id;
            answer = call(NetUrlUtils.RELEASE_POS, company, edit);
        }
        // The whole answer is the failure message, so a refused release shows the server's reason.
        assertEquals(answer.toJSONString(), 1, answer.getIntValue("code"));
        return id;
    }

    /** Signs a job seeker in whose resume holds the given intentions (job class ids), as the profile screens save them. */
    private JSONObject hunter(String... jobClasses) {
        // Every call signs in the same seeker phone. With no job classes, the seeker only signs in
        // with an empty set of intentions, as the rating test uses it.
        JSONObject me = signIn("13800000001", 1);
        for (String jobClass : jobClasses) {
            JSONObject info = new JSONObject().fluentPut("real_name", "张三").fluentPut("sex", "1");
            // The intention's name follows the class: "Java开发" for 1111 and "柜员" for any other id.
            // All intentions use the same city and salary range.
            JSONObject expect = new JSONObject().fluentPut("name", jobClass.equals("1111") ? "Java开发" : "柜员").fluentPut("job_classid", jobClass).fluentPut("city_classid", "2")
                    .fluentPut("minsalary", "8000").fluentPut("maxsalary", "15000").fluentPut("type", "1");
            // Each class is saved by its own ADD_RESUME call, so two classes give two intentions
            // in the order passed.
            assertEquals(1, call(NetUrlUtils.ADD_RESUME, me, "info", info, "excpect", expect).getIntValue("code"));
        }
        return me;
    }

    /** The company releases a part-time job in Beijing/Chaoyang for the given sex (0 any); answers its id. */
    private String releaseHalf(String name, String sex) {
        // Same lazy company as release, so full-time and part-time jobs in one test share an
        // owner.
        if (company == null) company = server.signUp("13900000001", "abc12345", 2);
        JSONObject answer = call(NetUrlUtils.RELEASE_HALF_POS, company, "job_name", name, "category", "1", "sex", sex,
                "provid", "1", "cityid", "2", "district", "5", "settlement", "1", "wage", "150", "wage_type", "2",
                "amount", "5", "deadline", "2099-1-1", "content", "发传单", "lat", "0", "lng", "0", "job_type", "1",
                "address", "朝阳路1号");
        assertEquals(answer.toJSONString(), 1, answer.getIntValue("code"));
        // Unlike release, there is no edit step; data is the id of the job just released.
        return answer.getString("data");
    }

    /** The job seeker's main screen, once the page of the given tab (0 recommended) has loaded its rows. */
    private PositionChildFragment page(HunterMainActivity main, int tab, int rows) {
        // The main screen's first fragment is taken to be the positions tab, and its pages are its
        // child fragments.
        PositionFragment positions = (PositionFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Pages are added after the tab exists, so this waits until the tab-th
        // PositionChildFragment is present before reading it.
        waitFor(() -> child(positions, PositionChildFragment.class, tab) != null);
        PositionChildFragment page = child(positions, PositionChildFragment.class, tab);
        RecyclerView list = page.getView().findViewById(R.id.rvList);
        // The count must match exactly. A test that expects one row therefore also proves that the
        // other released positions were filtered out.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return page;
    }

    /**
     * The latest popup shown in the application, or null before any. It stays the latest even
     * after it closes, so callers also check isShowing.
     */
    private static PopupWindow popup() {
        return shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
    }

    /**
     * index counts only fragments of cls, in the manager's order. For [X, pageA, pageB], index 1
     * gives pageB. With fewer matches, it answers null, which page relies on while waiting.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> cls, int index) {
        int i = 0;
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            // Because of &&, i only advances on a match, so other fragment types do not shift the
            // count.
            if (cls.isInstance(f) && i++ == index) return cls.cast(f);
        }
        return null;
    }

    /**
     * Collects every TextView's text depth first, each followed by a newline. Subclasses such as
     * buttons and edit fields count as leaves, and any other non-group view adds nothing. Tests
     * only use contains on the result.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) b.append(texts(g.getChildAt(i)));
        }
        return b.toString();
    }

    @Test
    public void browsingByIntentionListsTheReleasedPositions() {
        release("Java开发", "1111");
        release("柜员", "1211");
        // The third release is disabled right away. Its name carries 已下线, so the assertion below
        // can show that an offline position is not listed.
        call(NetUrlUtils.CHANGE_STATUS, company, "id", release("Java开发(已下线)", "1111"), "option", "disable");
        hunter("1111");
        HunterMainActivity main = start(HunterMainActivity.class, null);
        // Waiting for exactly one row out of three released positions proves both the class filter
        // and the status filter.
        String shown = texts(page(main, 0, 1).getView().findViewById(R.id.rvList));
        // The location and the class label are what the row renders from the ids that release
        // sends.
        assertTrue(shown, shown.contains("Java开发") && shown.contains("北京 | 朝阳区") && shown.contains("互联网/IT"));
        assertTrue(shown, !shown.contains("柜员") && !shown.contains("已下线"));
    }

    @Test
    public void theFilterSwitchesToPartTimeJobs() {
        release("Java开发", "1111");
        releaseHalf("发传单员", "0");
        hunter("1111");
        HunterMainActivity main = start(HunterMainActivity.class, null);
        PositionChildFragment recommend = page(main, 0, 1);
        RecyclerView half = partTime(main, recommend);
        waitFor(() -> half.getAdapter().getItemCount() == 1);
        assertTrue(texts(half).contains("发传单员"));
        // The part-time list replaces the full-time one on the same page, so rvList is hidden
        // rather than emptied.
        assertEquals(View.GONE, recommend.getView().findViewById(R.id.rvList).getVisibility());
    }

    /** Switches the page's list to part-time jobs paid daily through the filter, as a user would; answers that list. */
    private RecyclerView partTime(HunterMainActivity main, PositionChildFragment page) {
        // The filter opens once the choices it offers have come from the server.
        waitFor(() -> {
            // The filter is re-tapped only while no popup is showing, so repeated polls do not
            // close an open popup. The wait ends once 兼职 is offered.
            if (popup() == null || !popup().isShowing()) tap(main.findViewById(R.id.lyFilter));
            return popup() != null && findText(popup().getContentView(), "兼职") != null;
        });
        View filter = popup().getContentView();
        tapText(filter, "兼职");
        // 日结 appears only after 兼职 is chosen, so it has to be waited for.
        waitFor(() -> findText(filter, "日结") != null);
        tapText(filter, "日结");
        // tvSure applies the choice. The result appears in the same page's rvHalfList.
        tap(filter.findViewById(R.id.tvSure));
        return page.getView().findViewById(R.id.rvHalfList);
    }

    /** Chooses a city in the city chooser that the address opens, as a user would, and hands the choice back. */
    private void chooseCity(HunterMainActivity main, String city) {
        // lyAddress is what starts the city chooser.
        tap(main.findViewById(R.id.lyAddress));
        pickCity(main, city);
    }

    /** Picks the city in the chooser that the main screen opened, and hands it back. */
    private void pickCity(HunterMainActivity main, String city) {
        CityChooseActivity chooser = follow(main, CityChooseActivity.class);
        RecyclerView cities = chooser.findViewById(R.id.rv_right);
        // A count above four is taken as the city list having loaded from the server.
        waitFor(() -> cities.getAdapter().getItemCount() > 4);
        tapText(cities, city);
        // Tapping a city finishes the chooser with its choice as the result.
        assertTrue(chooser.isFinishing());
        // The result is handed back by hand. receiveResult matches the chooser's component to
        // main's earlier start request, so main's result handler gets the chooser's code and
        // intent.
        shadowOf(main).receiveResult(new Intent(main, CityChooseActivity.class), shadowOf(chooser).getResultCode(),
                shadowOf(chooser).getResultIntent());
    }

    @Test
    public void withoutALocationChoosingACityListsItsPositions() {
        release("Java开发", "1111");
        // The edit moves this second position to other province, city and district ids, so exactly
        // one position lies outside Beijing.
        release("Java开发(杭州)", "1111", "provid", "12", "cityid", "13", "district", "14");
        hunter("1111");
        HunterMainActivity main = start(HunterMainActivity.class, null);
        // AMap has no fix here: no city is located and the list keeps every city's positions.
        PositionChildFragment recommend = page(main, 0, 2);
        // No city is located, so the address label stays empty until one is chosen.
        assertEquals("", ((TextView) main.findViewById(R.id.tvAddress)).getText().toString());
        chooseCity(main, "杭州");
        assertEquals("杭州", ((TextView) main.findViewById(R.id.tvAddress)).getText().toString());
        RecyclerView list = recommend.getView().findViewById(R.id.rvList);
        // Choosing the city reloads the same list, which narrows from two rows to one.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("Java开发(杭州)"));
    }

    @Test
    public void aBusinessCircleNarrowsTheList() {
        // The village values put the first two positions in different business circles. The third
        // has none.
        release("三里屯店长", "1111", "village", "1");
        release("国贸店长", "1111", "village", "2");
        release("店员", "1111");
        hunter("1111");
        HunterMainActivity main = start(HunterMainActivity.class, null);
        tap(main.findViewById(R.id.lyZone));
        // The zone popup needs a city first. Tapped before any is chosen, it only shows this
        // toast.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        PositionChildFragment recommend = page(main, 0, 3);
        chooseCity(main, "北京");
        tap(main.findViewById(R.id.lyZone));
        waitFor(() -> popup() != null && popup().isShowing() && findText(popup().getContentView(), "朝阳区") != null);
        View zone = popup().getContentView();
        tapText(zone, "朝阳区");
        // Circles are listed only after a district is tapped.
        waitFor(() -> findText(zone, "三里屯") != null);
        tapText(zone, "三里屯");
        tap(zone.findViewById(R.id.tvSure));
        RecyclerView list = recommend.getView().findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("三里屯店长"));
        // The first popup is kept so the wait below can tell the next popup from this one, which
        // is closed but still the latest.
        PopupWindow first = popup();
        tap(main.findViewById(R.id.lyZone));
        waitFor(() -> popup() != first && popup().isShowing());
        // tvChaneCity leads from the zone popup to the same city chooser that pickCity handles.
        tap(popup().getContentView().findViewById(R.id.tvChaneCity));
        pickCity(main, "杭州");
        assertEquals("杭州", ((TextView) main.findViewById(R.id.tvAddress)).getText().toString());
    }

    @Test
    public void switchingTheIntentionListsItsPositions() {
        release("Java开发", "1111");
        release("柜员", "1211");
        // Two intentions are saved. The list starts on the first one, 1111, and shows one row.
        hunter("1111", "1211");
        HunterMainActivity main = start(HunterMainActivity.class, null);
        PositionChildFragment recommend = page(main, 0, 1);
        tap(main.findViewById(R.id.tvPosition));
        // Waits for a dialog holding tv_confirm, since the latest dialog could be some other one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        android.app.Dialog intentions = ShadowDialog.getLatestDialog();
        tapText(intentions.findViewById(R.id.rvList), "柜员");
        tap(intentions.findViewById(R.id.tv_confirm));
        assertEquals("柜员", ((TextView) main.findViewById(R.id.tvPosition)).getText().toString());
        RecyclerView list = recommend.getView().findViewById(R.id.rvList);
        // Both intentions match one position each, so the count alone cannot show the switch. The
        // wait is on the text, and the count is checked afterwards.
        waitFor(() -> texts(list).contains("柜员"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void searchingFindsPositionsAndCompaniesAndKeepsTheWord() {
        release("Java开发", "1111");
        release("柜员", "1211");
        // The company's name also contains 开发, so searching 开发 finds it on the company page.
        call(NetUrlUtils.COMPLETE_COM_INFO, company, "comp_name", "开发者科技");
        signIn("13800000001", 1);
        HunterMainActivity main = start(HunterMainActivity.class, null);
        tap(main, R.id.lySearch);
        SearchActivity search = follow(main, SearchActivity.class);
        // Typing waits until the tag list has loaded.
        waitFor(() -> findText(search.findViewById(R.id.tag_pos), "销售") != null);
        type(search.findViewById(R.id.edt_search), "开发");
        tap(search.findViewById(R.id.tvSearch));
        SearchResultActivity results = follow(search, SearchResultActivity.class);
        // The searched word is kept in the search screen's history (tgl).
        assertTrue(findText(search.findViewById(R.id.tgl), "开发") != null);
        RecyclerView positions = results.findViewById(R.id.rv_recruit);
        waitFor(() -> positions.getAdapter() != null && positions.getAdapter().getItemCount() == 1);
        assertTrue(texts(positions).contains("Java开发"));
        tap(results.findViewById(R.id.lyCompany));
        RecyclerView companies = results.findViewById(R.id.rv);
        waitFor(() -> companies.getAdapter() != null && companies.getAdapter().getItemCount() == 1);
        assertTrue(texts(companies).contains("开发者科技"));
        // Opening search again shows the word is still kept.
        tap(main, R.id.lySearch);
        SearchActivity again = follow(main, SearchActivity.class);
        assertTrue(findText(again.findViewById(R.id.tgl), "开发") != null);
    }

    @Test
    public void aDistrictNarrowsTheCompanySearch() {
        // Two companies in districts 4 and 5. Both names contain the key 科技.
        call(NetUrlUtils.COMPLETE_COM_INFO, server.signUp("13900000002", "abc12345", 2), "comp_name", "西城科技", "district", "4");
        call(NetUrlUtils.COMPLETE_COM_INFO, server.signUp("13900000001", "abc12345", 2), "comp_name", "朝阳科技", "district", "5");
        signIn("13800000001", 1);
        // Starts the result screen directly with the key and city that search would pass.
        SearchResultActivity results = start(SearchResultActivity.class, new Intent().putExtra("key", "科技").putExtra("city_id", "2"));
        tap(results, R.id.lyCompany);
        settle(results);
        // The company list is pager fragment 1. Both companies are listed before the district
        // filter.
        rows(results, 1, R.id.rv, 2);
        // lyZone here is on the company page, not on the main screen.
        tap(results.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lyZone));
        waitFor(() -> popup() != null && popup().isShowing() && findText(popup().getContentView(), "朝阳区") != null);
        View zone = popup().getContentView();
        tapText(zone, "朝阳区");
        tap(zone.findViewById(R.id.tvSure));
        assertTrue(rows(results, 1, R.id.rv, 1).contains("朝阳科技"));
    }

    @Test
    public void aPositionNarrowsTheCompanySearchAndTheScoreRoundsToWholeStars() {
        String job = release("Java开发", "1111");
        call(NetUrlUtils.COMPLETE_COM_INFO, company, "comp_name", "开发者科技", "trade", "111");
        call(NetUrlUtils.COMPLETE_COM_INFO, server.signUp("13900000002", "abc12345", 2), "comp_name", "互联科技", "trade", "111");
        JSONObject me = hunter();
        // The interview goes through its states with both accounts before the seeker comments on
        // it with a score of 7.
        String interview = call(NetUrlUtils.SEND_INTERVIEW_CONFIRM, company, "uid", me.getString("id"), "title", "现场面试",
                "jobid", job, "intertime", "2030-01-02 10:00").getJSONObject("data").getString("id");
        call(NetUrlUtils.INTERVIEW_STATUS, me, "id", interview, "status", 1);
        call(NetUrlUtils.INTERVIEW_STATUS, company, "id", interview, "status", 2, "remark", "不合适");
        assertEquals(1, call(NetUrlUtils.SUBMIT_COMMENT, me, "id", interview, "comment", "面试官很专业", "score", 7).getIntValue("code"));
        SearchResultActivity results = start(SearchResultActivity.class, new Intent().putExtra("key", "科技").putExtra("city_id", "2"));
        tap(results, R.id.lyCompany);
        settle(results);
        rows(results, 1, R.id.rv, 2);
        View page = results.getSupportFragmentManager().getFragments().get(1).getView();
        tap(page.findViewById(R.id.lyIndustry));
        tapText(popup().getContentView(), "互联网");
        tap(popup().getContentView().findViewById(R.id.tvSure));
        tap(page.findViewById(R.id.lyPosition));
        tapText(popup().getContentView(), "Java开发");
        tap(popup().getContentView().findViewById(R.id.tvSure));
        // Both companies share trade 111. Only the one with a Java开发 position survives the
        // position filter.
        assertTrue(rows(results, 1, R.id.rv, 1).contains("开发者科技"));
        // 7 of 10 is 3.5 stars, which rounds to 4.
        RatingBar stars = row(page.findViewById(R.id.rv), 0).findViewById(R.id.rb_num);
        // The whole-star count is read from the RatingBar's private field. A delta of 0 demands
        // exactly 4.
        assertEquals(4f, ReflectionHelpers.<Float>getField(stars, "star"), 0f);
    }

    /** Opens the job's detail from the main screen's list, as the job seeker taps its row. */
    private JobDetailActivity detail(String id) {
        HunterMainActivity main = start(HunterMainActivity.class, null);
        // Taps the first row, so this needs the page to list exactly one position.
        tapRow(page(main, 0, 1).getView().findViewById(R.id.rvList), 0);
        JobDetailActivity detail = follow(main, JobDetailActivity.class);
        // The row must pass the released position's id, so the detail is the right one.
        assertEquals(id, detail.getIntent().getStringExtra("id"));
        // An empty name means the detail has not yet been filled from the server.
        waitFor(() -> !text(detail, R.id.tv_pos_name).isEmpty());
        return detail;
    }

    @Test
    public void sharingAJobHandsItToWeChatWhichIsAbsentHere() {
        String id = release("Java开发", "1111");
        hunter("1111");
        JobDetailActivity detail = detail(id);
        tap(detail.findViewById(R.id.rlShare));
        boolean refused = false;
        // A "sendReq failed" entry under this tag shows that the share reached the WeChat SDK,
        // which could not deliver it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            refused |= item.msg.startsWith("sendReq failed");
        }
        assertTrue("the WeChat SDK got no request", refused);
    }

    @Test
    public void reportingAJobNeedsAReasonAndWords() {
        String id = release("Java开发", "1111");
        hunter("1111");
        JobDetailActivity detail = detail(id);
        // iv_share on the detail screen is what starts the report screen.
        tap(detail.findViewById(R.id.iv_share));
        ReportActivity report = follow(detail, ReportActivity.class);
        RecyclerView reasons = report.findViewById(R.id.rvReason);
        // The four reasons come from the server, so the list is waited for.
        waitFor(() -> reasons.getAdapter().getItemCount() == 4);
        // Validation runs in order: a missing reason is reported before missing words.
        tap(report.findViewById(R.id.btn_submit));
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        tapText(reasons, "虚假职位");
        tap(report.findViewById(R.id.btn_submit));
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        type(report.findViewById(R.id.edt_duty), "要交押金");
        tap(report.findViewById(R.id.btn_submit));
        waitFor(() -> popup() != null && findText(popup().getContentView(), "提交成功，管理员会及时处理") != null);
        // The first stored report is checked against what the screen was started with.
        JSONObject kept = Records.of(server, "reports").get(0);
        // reportId carries a "comp-" prefix. Without it, it must equal the reported user's id.
        assertEquals(report.getIntent().getStringExtra("reportId").replace("comp-", ""), kept.getString("to_user_id"));
        assertEquals("要交押金", kept.getString("body"));
    }

    @Test
    public void signingUpForAPartTimeJobShowsTheContactAndListsIt() {
        release("Java开发", "1111");
        String id = releaseHalf("发传单员", "0");
        JSONObject me = hunter("1111");
        HunterMainActivity main = start(HunterMainActivity.class, null);
        tapRow(partTime(main, page(main, 0, 1)), 0);
        HalfDayDetailActivity half = follow(main, HalfDayDetailActivity.class);
        waitFor(() -> text(half, R.id.tv_pos_name).equals("发传单员"));
        assertEquals("日结", text(half, R.id.tv_settle));
        // The contact is masked until the seeker signs up.
        assertTrue(text(half, R.id.tv_connect).contains("****"));
        tap(half.findViewById(R.id.btn_sign));
        waitFor(() -> "已报名".equals(text(half, R.id.btn_sign)));
        // After signing up, the company's phone is shown in full.
        assertEquals("13900000001", text(half, R.id.tv_connect));
        assertEquals(id, call(NetUrlUtils.HALF_JOB_SIGN_LIST, me).getJSONArray("data").getJSONObject(0).getString("id"));
    }

    @Test
    public void aJobForTheOtherSexRefusesTheSignUp() {
        String id = releaseHalf("女装导购", "2");
        JSONObject me = hunter("1111");
        HalfDayDetailActivity half = start(HalfDayDetailActivity.class, new Intent().putExtra("id", id));
        // Job sex "2" shows as 女. The seeker's resume saved sex "1", so they do not match.
        waitFor(() -> text(half, R.id.tv_sex).equals("女"));
        tap(half.findViewById(R.id.btn_sign));
        waitFor(() -> "性别不符合职位要求".equals(ShadowToast.getTextOfLatestToast()));
        // The refused sign-up leaves the seeker's sign-up list empty.
        assertEquals(0, call(NetUrlUtils.HALF_JOB_SIGN_LIST, me).getJSONArray("data").size());
    }

    @Test
    public void aCompanyPageFollowsShieldsAndListsItsPositions() {
        String id = release("Java开发", "1111");
        call(NetUrlUtils.COMPLETE_COM_INFO, company, "comp_name", "开发者科技", "short_desc", "做软件的");
        JSONObject me = hunter("1111");
        JobDetailActivity detail = detail(id);
        tap(detail.findViewById(R.id.ly_com_info));
        CompanyDetailActivity page = follow(detail, CompanyDetailActivity.class);
        waitFor(() -> text(page, R.id.tv_name).equals("开发者科技"));
        // The button counts the company's open positions, one here.
        assertEquals("在招职位(1)", text(page, R.id.btn_recruiting));
        // iv_share here follows the company, confirmed by the toast and by COLLECT_COM listing
        // one.
        tap(page.findViewById(R.id.iv_share));
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, call(NetUrlUtils.COLLECT_COM, me).getJSONArray("data").size());
        // iv_report here opens the shield screen.
        tap(page.findViewById(R.id.iv_report));
        ShieldActivity shield = follow(page, ShieldActivity.class);
        tap(shield.findViewById(R.id.tvShield));
        waitFor(() -> "已屏蔽".equals(ShadowToast.getTextOfLatestToast()));
        tap(page.findViewById(R.id.btn_recruiting));
        HiringActivity hiring = follow(page, HiringActivity.class);
        RecyclerView list = hiring.findViewById(R.id.rv_hiring);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("Java开发"));
        // With the server unreachable, a pull to refresh on the hiring list must end in the
        // network toast.
        offline();
        ((SmartRefreshLayout) hiring.findViewById(R.id.refresh_layout)).autoRefresh();
        settle(hiring);
        awaitToast("网络异常，请稍后重试");
    }

    /** Opens the screen that an entry of the "mine" tab leads to, as the signed-in job seeker taps it. */
    private <T extends android.app.Activity> T fromMine(int entry, Class<T> screen) {
        // Each call starts a new main screen and keeps it in mainScreen.
        mainScreen = start(HunterMainActivity.class, null);
        // tvTab3 switches to the mine tab, where the entries live.
        tap(mainScreen.findViewById(R.id.tvTab3));
        tap(mainScreen.findViewById(entry));
        // Follows only once main has started another activity.
        waitFor(() -> shadowOf(mainScreen).peekNextStartedActivity() != null);
        return follow(mainScreen, screen);
    }

    /** The text of a list of a screen's page (a fragment of its pager), once it shows the given number of rows. */
    private static String rows(android.app.Activity screen, int page, int list, int count) {
        // Even page -1 needs a FragmentActivity, because of the instance check. size() > -1 always
        // holds, so that case passes once the type fits.
        waitFor(() -> screen instanceof androidx.fragment.app.FragmentActivity
                && ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments().size() > page);
        // page -1 means the list lies in the screen's own layout. Any other value indexes the
        // screen's fragments.
        View root = page < 0 ? screen.getWindow().getDecorView()
                : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments().get(page).getView();
        RecyclerView rv = root.findViewById(list);
        // The count must match exactly, as in page.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return texts(rv);
    }

    @Test
    public void myApplicationsListTheSentResumesAndSignUps() {
        String job = release("Java开发", "1111");
        String half = releaseHalf("发传单员", "0");
        JSONObject me = hunter("1111");
        // Applies with an empty eid to the full-time job, and separately signs up for the
        // part-time one.
        call(NetUrlUtils.SEND_RESUME_ALL_JOB, me, "eid", "", "job_id", job);
        call(NetUrlUtils.HALF_JOB_SIGN, me, "job_id", half);
        MyPostActivity mine = fromMine(R.id.lyPost, MyPostActivity.class);
        // Full-time applications are on page 0. Tapping lyhalf shows page 1 with the part-time
        // ones.
        assertTrue(rows(mine, 0, R.id.rv_recruit, 1).contains("Java开发"));
        tap(mine.findViewById(R.id.lyhalf));
        assertTrue(rows(mine, 1, R.id.rv_half, 1).contains("发传单员"));
    }

    @Test
    public void myFavouritesListTheJobsIKept() {
        String job = release("Java开发", "1111");
        String half = releaseHalf("发传单员", "0");
        JSONObject me = hunter("1111");
        call(NetUrlUtils.ALL_JOB_COLLECT, me, "job_id", job);
        call(NetUrlUtils.HALF_JOB_COLLECT, me, "job_id", half);
        MyPostCollectActivity mine = fromMine(R.id.ly_pos_collect, MyPostCollectActivity.class);
        // The mine tab's counter adds both kinds of favourites: one full-time plus one part-time
        // makes 2.
        waitFor(() -> text(mainScreen, R.id.tv_pos_collectCounts).equals("2"));
        assertTrue(rows(mine, 0, R.id.rv_recruit, 1).contains("Java开发"));
        tap(mine.findViewById(R.id.lyhalf));
        assertTrue(rows(mine, 1, R.id.rv_half, 1).contains("发传单员"));
    }

    @Test
    public void myHistoryListsTheJobsIRead() {
        String job = release("Java开发", "1111");
        String half = releaseHalf("发传单员", "0");
        JSONObject me = hunter("1111");
        // Reading each detail through its endpoint is what puts the job in the history.
        call(NetUrlUtils.ALL_JOB_DETAIL, me, "id", job);
        call(NetUrlUtils.HALF_JOB_DETAIL, me, "id", half);
        SkimActivity mine = fromMine(R.id.ly_pos_skim, SkimActivity.class);
        assertTrue(rows(mine, 0, R.id.rv_all, 1).contains("Java开发"));
        tap(mine.findViewById(R.id.lyhalf));
        assertTrue(rows(mine, 1, R.id.rv_all, 1).contains("发传单员"));
    }

    @Test
    public void theCompaniesIFollowOpenTheirPages() {
        release("Java开发", "1111");
        call(NetUrlUtils.COMPLETE_COM_INFO, company, "comp_name", "开发者科技");
        JSONObject me = hunter("1111");
        // Follows the company by its user id.
        call(NetUrlUtils.COLLECT_ACTION_COM, me, "uid", company.getString("id"));
        CollectComActivity mine = fromMine(R.id.ly_collect_com, CollectComActivity.class);
        // The list is in the screen's own layout, so the page is -1.
        assertTrue(rows(mine, -1, R.id.rv, 1).contains("开发者科技"));
        tapText(mine.findViewById(R.id.rv), "开发者科技");
        CompanyDetailActivity page = follow(mine, CompanyDetailActivity.class);
        waitFor(() -> text(page, R.id.tv_name).equals("开发者科技"));
    }

    @Test
    public void theAvoidThePitArticlesOpenOneByOne() {
        hunter("1111");
        JobEscapePitActivity articles = fromMine(R.id.ly_bikeng, JobEscapePitActivity.class);
        // The title must match a stub article exactly.
        String title = "求职避坑：入职前要求交押金的都要警惕";
        waitFor(() -> findText(articles.findViewById(R.id.rvList), title) != null);
        tapText(articles.findViewById(R.id.rvList), title);
        NewsDetailActivity article = follow(articles, NewsDetailActivity.class);
        waitFor(() -> text(article, R.id.tv_title).equals(title));
        // Goes offline after an article has opened, then refreshes the list screen underneath it.
        offline();
        ((SmartRefreshLayout) articles.findViewById(R.id.sml)).autoRefresh();
        settle(articles);
        awaitToast("网络异常，请稍后重试");
    }

    @Test
    public void aSubscriptionListsTheMatchingPositions() {
        release("Java开发", "1111");
        release("柜员", "1211");
        hunter("1111");
        SubscribeConditionActivity conditions = fromMine(R.id.ly_dingyue, SubscribeConditionActivity.class);
        // Saving without a city is refused with a toast.
        tap(conditions.findViewById(R.id.tvSave));
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        tap(conditions.findViewById(R.id.lyCity));
        SubChoseCityActivity cities = follow(conditions, SubChoseCityActivity.class);
        waitFor(() -> cities.<RecyclerView>findViewById(R.id.rv_right).getAdapter().getItemCount() > 4);
        tapText(cities.findViewById(R.id.rv_right), "北京");
        // right_title confirms the picked city and returns to the conditions screen. The job
        // picker works the same way.
        tap(cities.findViewById(R.id.right_title));
        tap(conditions.findViewById(R.id.lyPos));
        SubPosActivity jobs = follow(conditions, SubPosActivity.class);
        waitFor(() -> findText(jobs.findViewById(R.id.rv_right), "Java开发") != null);
        tapText(jobs.findViewById(R.id.rv_right), "Java开发");
        tap(jobs.findViewById(R.id.right_title));
        assertEquals("Java开发", text(conditions, R.id.tvPos));
        tap(conditions.findViewById(R.id.tvSave));
        // A saved subscription closes the conditions screen.
        waitFor(conditions::isFinishing);
        // With a subscription saved, the same mine entry now leads to the list of matching
        // positions.
        HasSubscribeActivity matching = fromMine(R.id.ly_dingyue, HasSubscribeActivity.class);
        // One row means 柜员, whose class was not chosen, is left out.
        String shown = rows(matching, -1, R.id.rvList, 1);
        assertTrue(shown, shown.contains("Java开发"));
    }

    private JSONObject call(String url, JSONObject me, Object... keyValues) {
        // keyValues alternate key and value, and each key must be a String. A later duplicate key
        // replaces the earlier one. An odd count throws on the missing value.
        JSONObject p = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) p.put((String) keyValues[i], keyValues[i + 1]);
        // The request carries the given account's token, so the same helper acts as the company or
        // as the seeker.
        return server.call(url, me.getString("token"), p);
    }

    @Test
    public void readingAJobShowsItsDetailsAndKeepsItInTheHistory() {
        String id = release("Java开发", "1111");
        JSONObject me = hunter("1111");
        JobDetailActivity detail = detail(id);
        assertEquals("Java开发", text(detail, R.id.tv_pos_name));
        // The detail joins province, city and district with dashes.
        assertEquals("北京-北京-朝阳区", text(detail, R.id.tv_com_city));
        assertEquals("写代码", text(detail, R.id.tv_pos_duty));
        // Opening the detail screen alone added the job to the history.
        assertEquals(1, call(NetUrlUtils.SKIM_LIST, me).getJSONArray("data").size());
    }

    @Test
    public void theHeartFavouritesAJobAndTakesItBack() {
        String id = release("Java开发", "1111");
        // No resume is needed here, since the detail is started directly with the id.
        JSONObject me = signIn("13800000001", 1);
        JobDetailActivity detail = start(JobDetailActivity.class, new Intent().putExtra("id", id));
        waitFor(() -> text(detail, R.id.tv_pos_name).equals("Java开发"));
        // iv_report on this screen toggles the favourite. The second tap below takes it back.
        tap(detail.findViewById(R.id.iv_report));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(id, call(NetUrlUtils.ALL_JOB_COLLECT_LIST, me).getJSONArray("data").getJSONObject(0).getString("id"));
        tap(detail.findViewById(R.id.iv_report));
        waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, call(NetUrlUtils.ALL_JOB_COLLECT_LIST, me).getJSONArray("data").size());
    }
}
