/*
 * Drives the app's chat screens end to end under Robolectric. Accounts, positions and resumes are
 * made through the test server, and IM messages go through V2TIMManager as the tests see it. Each
 * test seeds data with call or server.call, opens a screen, taps through it, then waits for
 * rendered texts or server answers to change. Helpers read the UI as a user sees it: texts
 * flattens the visible text of a view tree, row and popup wait for a list row or a showing popup,
 * and sendAs injects messages from another IM user. The company field holds the last company
 * account, so anything needing its id or token must run after companyWithJob or a company sign-in.
 */
package com.ixvera.cozhaopin.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.AppTest;
import com.ixvera.cozhaopin.CompanyMainActivity;
import com.ixvera.cozhaopin.HunterMainActivity;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
import com.ixvera.cozhaopin.ui.mine.activity.AcceptResumeDetActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ChattedActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CompChannelingActivity;
import com.ixvera.cozhaopin.ui.mine.activity.CompVipCenterActivity;
import com.ixvera.cozhaopin.ui.mine.activity.ResumeDetailActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import razerdp.basepopup.BasePopupInitializer;
import razerdp.basepopup.BasePopupSDK;

/** Chats through the IM stand-in and the chat endpoints. */
public class ChatTest extends AppTest {

    /**
     * Holds the sign-up or sign-in answer of the current company; its id builds the "comp-" IM id
     * and its token goes to call, and each companyWithJob replaces it.
     */
    private JSONObject company;

    /**
     * Creates the manifest's BasePopup provider as Android does at start (Robolectric creates no
     * providers): the chat cards open their popups from the application context, which BasePopup
     * resolves to the top activity it tracks.
     */
    @Before
    public void createPopupProvider() {
        // This static field outlives a single test in the same JVM; clearing it before the
        // provider is created keeps a context from an earlier test's application from remaining
        // there.
        ReflectionHelpers.setStaticField(BasePopupSDK.class, "mApplicationContext", null);
        Robolectric.setupContentProvider(BasePopupInitializer.class);
    }

    @Test
    public void customerServiceChatKeepsWhatIsSent() {
        JSONObject me = signIn("13900000001", 1);
        HunterMainActivity main = start(HunterMainActivity.class, new Intent());
        // The main screen signs in to IM by itself after starting, and sending needs the IM login
        // user to be this account's "user-" id, so the test waits for it before tapping.
        waitFor(() -> ("user-" + me.getString("id")).equals(V2TIMManager.getInstance().getLoginUser()));
        tap(main.findViewById(R.id.tvTab3));
        tap(main.findViewById(R.id.ly_service));
        ChatActivity chat = follow(main, ChatActivity.class);
        assertEquals("客服", ((TextView) chat.findViewById(R.id.center_title)).getText().toString());
        assertEquals(View.GONE, chat.findViewById(R.id.lyTools).getVisibility());
        RecyclerView list = chat.findViewById(R.id.rvMessage);
        // An empty send must only raise the toast; the count of 1 below shows it added no message
        // to the list.
        tap(chat.findViewById(R.id.tvSend));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(chat.findViewById(R.id.etInput), "你好，请问怎么投递简历");
        tap(chat.findViewById(R.id.tvSend));
        waitFor(() -> texts(list).contains("你好，请问怎么投递简历"));
        // Exactly one item: the typed message, with nothing from the empty attempt and no
        // greeting, since none was set for this account.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void messageTabShowsSystemMessagesGreetingsAndConversations() {
        // The company is only signed up, not signed in, so the device stays the job seeker's while
        // the company's token still works for call.
        company = server.signUp("13900000012", "abc12345", 2);
        JSONObject me = signIn("13900000011", 1);
        String myIm = "user-" + me.getString("id"), companyIm = "comp-" + company.getString("id");
        // CHAT_KEY records on the server that the company started a chat with this seeker, and the
        // greeting row is then expected to show the company's mobile; sendAs puts the same text
        // into the IM conversation itself.
        call(NetUrlUtils.CHAT_KEY, company, "uid", myIm, "content", "您好，方便聊聊吗", "type", 2);
        sendAs(companyIm, myIm, "您好，方便聊聊吗", false);
        HunterMainActivity main = start(HunterMainActivity.class, new Intent());
        waitFor(() -> myIm.equals(V2TIMManager.getInstance().getLoginUser()));
        tap(main.findViewById(R.id.tvTab2));
        // The three areas of the message tab load separately, so the wait covers all of them at
        // once: the conversation's last text, the greeting row and the newest system message.
        waitFor(() -> texts(main.findViewById(R.id.rvConversation)).contains("您好，方便聊聊吗")
                && texts(main.findViewById(R.id.lyHi)).contains("13900000012")
                && texts(main.findViewById(R.id.lySysMsg)).contains("安全提醒"));

        tap(main.findViewById(R.id.lySysMsg));
        SysMsgActivity sys = follow(main, SysMsgActivity.class);
        waitFor(() -> texts(sys.findViewById(R.id.rvList)).contains("欢迎使用"));
        // Child 0 is the top row on screen; it must be the newest system message and still carry
        // the unread mark, since it was rendered before anything was read.
        String newest = texts(((RecyclerView) sys.findViewById(R.id.rvList)).getChildAt(0));
        assertTrue(newest, newest.contains("未读") && newest.contains("安全提醒"));
        // Opening the system messages has marked the newest one read on the server, so is_read is
        // 1 even though its row was drawn unread.
        assertEquals(1, call(NetUrlUtils.MOST_NEW_SYS_MSG, me).getJSONObject("data").getIntValue("is_read"));

        tap(((RecyclerView) main.findViewById(R.id.rvConversation)).getChildAt(0));
        ChatActivity chat = follow(main, ChatActivity.class);
        waitFor(() -> texts(chat.findViewById(R.id.rvMessage)).contains("您好，方便聊聊吗"));
        // The conversation row passes the peer's IM id, "comp-" plus the company id, as the chat's
        // id extra.
        assertEquals(companyIm, chat.getIntent().getStringExtra("id"));

        // performLongClick answers true only if a listener took the press; the popup it opens
        // offers delete, and once the only conversation is gone the list shows its no-data view.
        assertTrue(((RecyclerView) main.findViewById(R.id.rvConversation)).getChildAt(0).performLongClick());
        tap(popup(R.id.tvDelete).findViewById(R.id.tvDelete));
        waitFor(() -> main.findViewById(R.id.tvNodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void hunterChatsAboutAJobAndTheGreetingGoesFirst() {
        // companyWithJob also sets the company field, read below for the expected chat id.
        String job = companyWithJob("13900000021");
        JSONObject me = hunter("13900000022");
        // The expectation's job_classid 1111 is the same value companyWithJob releases the
        // position with as postid, and the position is then expected on the main list.
        call(NetUrlUtils.ADD_RESUME, me, "info", new JSONObject().fluentPut("real_name", "张三"), "excpect",
                new JSONObject().fluentPut("name", "Android开发").fluentPut("job_classid", "1111").fluentPut("type", "1"));
        // With a greeting set for the seeker (user_type 1), opening the chat is expected to send
        // it before anything typed, as the wait below checks.
        call(NetUrlUtils.SET_SAY_HELLO_CONTENT, me, "content", "您好，我对这个职位很感兴趣", "user_type", 1);
        HunterMainActivity main = start(HunterMainActivity.class, new Intent());
        waitFor(() -> main.findViewById(R.id.rvList) != null);
        tap(row(main.findViewById(R.id.rvList), "Android开发"));
        JobDetailActivity detail = follow(main, JobDetailActivity.class);
        // Waits for the company name on the detail screen before the communicate button is tapped.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("云帆科技"));
        tap(detail.findViewById(R.id.tv_communication));
        // opened rather than follow: the chat starts only after the server has answered the tap,
        // so the test waits for a started intent first.
        ChatActivity chat = opened(detail, ChatActivity.class);
        assertEquals("comp-" + company.getString("id"), chat.getIntent().getStringExtra("id"));
        assertEquals("云帆科技", ((TextView) chat.findViewById(R.id.center_title)).getText().toString());
        waitFor(() -> texts(chat.findViewById(R.id.rvMessage)).contains("您好，我对这个职位很感兴趣"));

        type(chat.findViewById(R.id.etInput), "请问周末双休吗");
        tap(chat.findViewById(R.id.tvSend));
        // The wait ends only when the message is shown and SEND_ALL_JOB_HAS_CHAT lists the
        // position id; server.call is used directly so each poll reads the answer without call's
        // assertion on its code.
        waitFor(() -> texts(chat.findViewById(R.id.rvMessage)).contains("请问周末双休吗")
                && server.call(NetUrlUtils.SEND_ALL_JOB_HAS_CHAT, me.getString("token"), new JSONObject()).toJSONString().contains(job));
    }

    @Test
    public void hunterSeesThePositionsChattedAbout() {
        String job = companyWithJob("13900000051");
        JSONObject me = hunter("13900000052");
        // The seeker records the chat with the position's job_id, and the chatted row is expected
        // to open that position.
        call(NetUrlUtils.CHAT_KEY, me, "uid", "comp-" + company.getString("id"), "content", "您好", "type", 1, "job_id", job);
        HunterMainActivity main = start(HunterMainActivity.class, new Intent());
        tap(main.findViewById(R.id.tvTab3));
        tap(main.findViewById(R.id.lyhasChat));
        ChattedActivity chatted = follow(main, ChattedActivity.class);
        waitFor(() -> texts(chatted.findViewById(R.id.rv_all)).contains("云帆科技"));
        tap(((RecyclerView) chatted.findViewById(R.id.rv_all)).getChildAt(0));
        // The chatted row opens the position's detail with the position id from the recorded chat.
        assertEquals(job, follow(chatted, JobDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aBlockedPeerGetsTheDialogAndNoChat() {
        String job = companyWithJob("13900000031");
        JSONObject me = hunter("13900000032");
        // The company blocks the seeker by the plain account id, not the "comp-" or "user-" IM id.
        call(NetUrlUtils.TALK_ADD_BACK_LIST, company, "uid", me.getString("id"));
        JobDetailActivity detail = jobDetail(job);
        tap(detail.findViewById(R.id.tv_communication));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("对方已将您拉黑,不可发送信息。"));
        // The blocked seeker gets the dialog and no chat: nothing was started from the detail
        // screen.
        assertNull(shadowOf(detail).getNextStartedActivity());

        // After the seeker blocks back, IF_BLACK from the seeker's side reports both directions;
        // the whole data object is compared as a string, so any extra field or other key order
        // fails it.
        call(NetUrlUtils.TALK_ADD_BACK_LIST, me, "uid", company.getString("id"));
        JSONObject both = call(NetUrlUtils.IF_BLACK, me, "uid", company.getString("id")).getJSONObject("data");
        assertEquals("{\"is_block\":1,\"is_block2\":1}", both.toJSONString());
    }

    @Test
    public void hunterSendsAResumeAndTheCardOpensIt() {
        String job = companyWithJob("13900000041");
        JSONObject me = hunter("13900000042");
        // ADD_RESUME answers the new resume's id in data.id, kept to check the card later.
        String resume = call(NetUrlUtils.ADD_RESUME, me, "title", "张三的简历", "info", new JSONObject().fluentPut("real_name", "张三"))
                .getJSONObject("data").getString("id");
        JobDetailActivity detail = jobDetail(job);
        tap(detail.findViewById(R.id.tv_post_resume));
        // popup waits for the latest showing popup that holds the id, so the confirm popup is
        // found by its button and the resume list after it by its own list id.
        View confirm = popup(R.id.btn_confirm);
        assertTrue(texts(confirm).contains("是否确认发送简历？"));
        tap(confirm.findViewById(R.id.btn_confirm));
        // Among the seeker's resumes, the row showing the resume's title is the one whose send
        // button is tapped.
        tap(row(popup(R.id.rv_resume).findViewById(R.id.rv_resume), "张三的简历").findViewById(R.id.tv_send));
        ChatActivity chat = opened(detail, ChatActivity.class);
        waitFor(() -> texts(chat.findViewById(R.id.rvMessage)).contains("张三的简历"));
        // SEND_RESUME_ALL_JOB_LIST is expected to list this position first once the resume was
        // sent from its detail screen.
        assertEquals(job, call(NetUrlUtils.SEND_RESUME_ALL_JOB_LIST, me).getJSONArray("data").getJSONObject(0).getString("id"));

        RecyclerView list = chat.findViewById(R.id.rvMessage);
        // The last child on screen is the newest message, the resume card; tapping its content
        // opens the resume.
        tap(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.content));
        // The card starts its screen through the application context, so the intent is read from
        // the application's shadow, not the chat's.
        Intent card = shadowOf(chat.getApplication()).getNextStartedActivity();
        assertEquals(AcceptResumeDetActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(resume, card.getStringExtra("resume_id"));
    }

    @Test
    public void companyChatsWithACandidateAndSendsItsCards() {
        // The seeker is only signed up; the device is signed in as the company afterwards.
        JSONObject hunter = server.signUp("13900000061", "abc12345", 1);
        String resume = call(NetUrlUtils.ADD_RESUME, hunter, "title", "李四的简历", "info", new JSONObject().fluentPut("real_name", "李四"))
                .getJSONObject("data").getString("id");
        company = signIn("13900000062", 2);
        call(NetUrlUtils.COMPLETE_COM_INFO, company, "comp_name", "云帆科技");
        call(NetUrlUtils.RELEASE_POS, company, "jobs_name", "Android开发", "minwage", "8000", "maxwage", "15000");
        call(NetUrlUtils.SET_SAY_HELLO_CONTENT, company, "content", "您好，方便聊聊吗", "user_type", 2);
        CompanyMainActivity main = start(CompanyMainActivity.class, new Intent());
        // Waits both for the IM login as the company and for the candidates list to exist.
        waitFor(() -> ("comp-" + company.getString("id")).equals(V2TIMManager.getInstance().getLoginUser())
                && main.findViewById(R.id.rvContent) != null);
        // The candidates row is picked by the real name given in the resume info.
        tap(row(main.findViewById(R.id.rvContent), "李四"));
        ResumeDetailActivity detail = follow(main, ResumeDetailActivity.class);
        assertEquals(resume, detail.getIntent().getStringExtra("resume_id"));
        waitFor(() -> texts(detail.findViewById(R.id.tv_name)).contains("李四"));
        tap(detail.findViewById(R.id.TvChat));
        ChatActivity chat = opened(detail, ChatActivity.class);
        assertEquals("user-" + hunter.getString("id"), chat.getIntent().getStringExtra("id"));
        RecyclerView messages = chat.findViewById(R.id.rvMessage);
        waitFor(() -> texts(messages).contains("您好，方便聊聊吗"));
        type(chat.findViewById(R.id.etInput), "明天有空来面试吗");
        tap(chat.findViewById(R.id.tvSend));
        // CHATED_RESUME is expected to list the seeker once a message has gone out; server.call
        // keeps the poll free of call's assertion.
        waitFor(() -> server.call(NetUrlUtils.CHATED_RESUME, company.getString("token"), new JSONObject()).toJSONString().contains("李四"));

        // The tool opens a popup of the company's positions; the chosen row's send button posts a
        // card showing the position and company names.
        tap(chat.findViewById(R.id.tvSendPos));
        tap(row(popup(R.id.rv_pos).findViewById(R.id.rv_pos), "Android开发").findViewById(R.id.tv_send));
        waitFor(() -> texts(messages).contains("Android开发") && texts(messages).contains("云帆科技"));

        // The interview flow opens popups in turn: the position list, then ones found by
        // wheel_interview, year and hour. popup matches only the latest showing popup, so each
        // confirm must be tapped before the next can be found.
        tap(chat.findViewById(R.id.tvInterview));
        tap(row(popup(R.id.rv_pos).findViewById(R.id.rv_pos), "Android开发").findViewById(R.id.tv_send));
        tap(popup(R.id.wheel_interview).findViewById(R.id.tv_confirm));
        tap(popup(R.id.year).findViewById(R.id.tv_confirm));
        tap(popup(R.id.hour).findViewById(R.id.tv_confirm));
        waitFor(() -> texts(messages).contains("面试岗位：Android开发"));
        // The interview card also creates an interview on the seeker's side, so MY_INTERVIEW for
        // the seeker has one entry.
        assertEquals(1, call(NetUrlUtils.MY_INTERVIEW, hunter).getJSONArray("data").size());

        // The phone exchange needs only a confirm, while the next one takes typed content in
        // edt_content first; both leave a waiting message in the chat.
        tap(chat.findViewById(R.id.tvExchangePhone));
        tap(popup(R.id.btn_confirm).findViewById(R.id.btn_confirm));
        waitFor(() -> texts(messages).contains("等待对方同意互换手机号"));
        tap(chat.findViewById(R.id.tvExchangeWx));
        View wx = popup(R.id.edt_content);
        type(wx.findViewById(R.id.edt_content), "yunfan_hr");
        tap(wx.findViewById(R.id.btn_confirm));
        waitFor(() -> texts(messages).contains("等待对方同意互换微信"));
    }

    @Test
    public void hunterAnswersTheCompanysCardsAndTapsThem() {
        String job = companyWithJob("13900000071");
        JSONObject me = hunter("13900000072");
        String companyIm = "comp-" + company.getString("id"), myIm = "user-" + me.getString("id");
        // GET_POS with audit and job_status "on" lists the company's positions; the first one's
        // JSON, marked with im_type 2, is sent as a position card.
        JSONObject pos = (JSONObject) call(NetUrlUtils.GET_POS, company, "audit", "on", "job_status", "on").getJSONArray("data").get(0);
        sendAs(companyIm, myIm, pos.fluentPut("im_type", 2).toJSONString(), true);
        // Cards are custom messages built from their JSON text; the interview card's id "77" is
        // checked when the card is tapped.
        sendAs(companyIm, myIm, "{\"im_type\":\"4\",\"title\":\"现场面试\",\"job_name\":\"Android开发\",\"time\":\"2030-01-02 10:00\",\"id\":\"77\"}", true);
        sendAs(companyIm, myIm, "{\"im_type\":\"5\",\"phone\":\"13900000071\"}", true);
        sendAs(companyIm, myIm, "{\"im_type\":\"7\",\"wx\":\"yunfan_hr\"}", true);
        // the same chat stays open beneath this one (a position card -> the job -> 立即沟通 opens another)
        pause(start(ChatActivity.class, new Intent().putExtra("id", companyIm).putExtra("title", "云帆科技")));
        // This second chat on the same peer is the one on screen; both chats receive the cards.
        ChatActivity chat = start(ChatActivity.class, new Intent().putExtra("id", companyIm).putExtra("title", "云帆科技"));
        RecyclerView messages = chat.findViewById(R.id.rvMessage);
        // The four cards arrive in send order, so rows 0 to 3 below are position, interview, phone
        // and the last card.
        waitFor(() -> messages.getAdapter().getItemCount() == 4);
        assertTrue(texts(messages).contains("面试岗位：Android开发"));

        // Accepting the phone card sends this seeker's own phone back as a reply, so both numbers
        // end up shown.
        tap(row(messages, 2).findViewById(R.id.tvYes));
        tap(popup(R.id.btn_confirm).findViewById(R.id.btn_confirm));
        waitFor(() -> texts(messages).contains("我的手机号是:13900000071") && texts(messages).contains("我的手机号是:13900000072"));
        // sentCards counts self-sent custom messages to the company that hold the seeker's mobile;
        // 1 shows that only the chat on screen answered and the paused one beneath sent nothing.
        assertEquals("one answer, from the chat on screen", 1, sentCards(companyIm, "13900000072"));
        tap(row(messages, 3).findViewById(R.id.tvNo));
        // Refusing the fourth card changes that row's text rather than adding a message.
        waitFor(() -> texts(row(messages, 3)).contains("已拒绝交换微信"));

        // The position card opens the job detail with the position id carried in the card's JSON.
        tap(row(messages, 0).findViewById(R.id.content));
        Intent jobCard = shadowOf(chat.getApplication()).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), jobCard.getComponent().getClassName());
        assertEquals(job, jobCard.getStringExtra("id"));
        tap(row(messages, 1).findViewById(R.id.content));
        // The interview card opens a screen with the card's own id "77".
        assertEquals("77", shadowOf(chat.getApplication()).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void companySeesTheCandidatesChattedWithAndOpensAChat() {
        JSONObject hunter = server.signUp("13900000081", "abc12345", 1);
        String resume = call(NetUrlUtils.ADD_RESUME, hunter, "title", "王五的简历", "info", new JSONObject().fluentPut("real_name", "王五"))
                .getJSONObject("data").getString("id");
        company = signIn("13900000082", 2);
        // The company records the chat with resume_id, which the chatted list is expected to show
        // as this candidate.
        call(NetUrlUtils.CHAT_KEY, company, "uid", "user-" + hunter.getString("id"), "content", "您好", "type", 2, "resume_id", resume);
        CompanyMainActivity main = start(CompanyMainActivity.class, new Intent());
        tap(main.findViewById(R.id.tvTab3));
        tap(main.findViewById(R.id.lyhasChat));
        CompChannelingActivity chatted = follow(main, CompChannelingActivity.class);
        waitFor(() -> texts(chatted.findViewById(R.id.rv_all)).contains("王五"));
        tap(((RecyclerView) chatted.findViewById(R.id.rv_all)).getChildAt(0));
        // The row starts the chat only after the server answers, hence opened.
        ChatActivity chat = opened(chatted, ChatActivity.class);
        assertEquals("user-" + hunter.getString("id"), chat.getIntent().getStringExtra("id"));
        // The title is the real name from the resume info.
        assertEquals("王五", ((TextView) chat.findViewById(R.id.center_title)).getText().toString());
    }

    @Test
    public void aCompanyPastItsFreeChatsIsOfferedVip() {
        JSONObject hunter = server.signUp("13900000091", "abc12345", 1);
        String resume = call(NetUrlUtils.ADD_RESUME, hunter, "title", "赵六的简历", "info", new JSONObject().fluentPut("real_name", "赵六"))
                .getJSONObject("data").getString("id");
        company = signIn("13900000092", 2);
        // Three chats with distinct peers, then another to the first; call asserts code 1 for
        // every one, so a repeated peer is still allowed, and the candidate opened next is a
        // fourth distinct peer that gets the dialog.
        for (int i = 1; i <= 3; i++) call(NetUrlUtils.IF_CAN_CHAT, company, "touid", "user-other" + i);
        call(NetUrlUtils.IF_CAN_CHAT, company, "touid", "user-other1");
        ResumeDetailActivity detail = start(ResumeDetailActivity.class, new Intent().putExtra("resume_id", resume));
        waitFor(() -> texts(detail.findViewById(R.id.tv_name)).contains("赵六"));
        tap(detail.findViewById(R.id.TvChat));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("免费次数已用尽,成为会员后,方可和Ta沟通~"));
        // Accepting the dialog leads to the VIP centre.
        tap(dialog.findViewById(R.id.yes));
        follow(detail, CompVipCenterActivity.class);
    }

    @Test
    public void withNoGreetingTheChatOpensEmpty() {
        String job = companyWithJob("13900000101");
        hunter("13900000102");
        JobDetailActivity detail = jobDetail(job);
        tap(detail.findViewById(R.id.tv_communication));
        ChatActivity chat = opened(detail, ChatActivity.class);
        // Runs everything posted to the main looper, so a greeting sent late would already be
        // listed; with none set the list stays empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.rvMessage)).getAdapter().getItemCount());
    }

    /** A company with its profile releases a position; answers the position's id. */
    private String companyWithJob(String mobile) {
        // Signs up without signing in, so the device's account stays whatever the test signs in as
        // next.
        company = server.signUp(mobile, "abc12345", 2);
        call(NetUrlUtils.COMPLETE_COM_INFO, company, "comp_name", "云帆科技");
        // The release answers the new position's id as the plain data string; postid 1111 equals
        // the job_classid one resume expectation uses.
        return call(NetUrlUtils.RELEASE_POS, company, "jobs_name", "Android开发", "jobid", "101", "jobcid", "111", "postid", "1111", "minwage", "8000", "maxwage", "15000")
                .getString("data");
    }

    /** A job seeker signed in to the app and, as its main screen does, to IM. */
    private JSONObject hunter(String mobile) {
        JSONObject me = signIn(mobile, 1);
        // Tests that open the job detail directly never start the main screen, so its IM login
        // with the "user-" id is made here; the empty string and null callback leave the login
        // unchecked.
        V2TIMManager.getInstance().login("user-" + me.getString("id"), "", null);
        return me;
    }

    private JobDetailActivity jobDetail(String id) {
        JobDetailActivity detail = start(JobDetailActivity.class, new Intent().putExtra("id", id));
        // The position name equals the one companyWithJob releases, so this waits until the detail
        // has loaded from the server.
        waitFor(() -> "Android开发".equals(((TextView) detail.findViewById(R.id.tv_pos_name)).getText().toString()));
        return detail;
    }

    private JSONObject call(String url, JSONObject user, Object... params) {
        JSONObject p = new JSONObject();
        // params alternate key and value: call(url, user, "uid", x, "type", 2) sends
        // {"uid":x,"type":2}; an odd count throws ArrayIndexOutOfBoundsException and a non-String
        // key ClassCastException.
        for (int i = 0; i < params.length; i += 2) p.put((String) params[i], params[i + 1]);
        JSONObject answer = server.call(url, user.getString("token"), p);
        // Every call must answer code 1; the failure message is the whole answer JSON.
        assertEquals(answer.toJSONString(), 1, answer.getIntValue("code"));
        return answer;
    }

    /** Starts the activity that the given one asks for once the server has answered. */
    private <T extends Activity> T opened(Activity from, Class<T> expected) {
        // peek leaves the intent in place so follow can still take it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, expected);
    }

    /** The first row of a list that shows the text once the server has answered. */
    private static View row(RecyclerView list, String text) {
        // A one-slot array lets the lambda store the match.
        View[] row = new View[1];
        waitFor(() -> {
            // Rows are read again on each poll, and the loop stops at the first match, so the
            // returned row is the topmost one with the text.
            for (int i = 0; i < list.getAdapter().getItemCount() && row[0] == null; i++) {
                if (texts(row(list, i)).contains(text)) row[0] = row(list, i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The content of the showing popup that holds a view with the id. */
    private static View popup(int id) {
        waitFor(() -> {
            // Only the latest popup is checked: an earlier one holding the id no longer counts
            // once another has opened.
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing() && pop.getContentView().findViewById(id) != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** How many cards sent to the peer hold the text. */
    private static int sentCards(String peer, String text) {
        int[] n = new int[1];
        // Fetches up to 100 history messages with the peer, starting from no given message.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) {
                    // Counts only self-sent custom messages whose data, decoded with the platform
                    // charset, contains the text; plain text messages are skipped.
                    if (m.isSelf() && m.getCustomElem() != null && new String(m.getCustomElem().getData()).contains(text)) n[0]++;
                }
            }

            @Override
            public void onError(int code, String desc) {
                // An error fails the test instead of answering 0.
                throw new AssertionError(desc);
            }
        });
        // Idles the main looper so callbacks posted there have run before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        return n[0];
    }

    /** Sends a text (or a card's JSON) over the IM stand-in as another user, then signs this device back in as before. */
    private static void sendAs(String from, String to, String text, boolean card) {
        // The current login user, possibly null, is kept so the device can be put back afterwards.
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().login(from, "", null);
        // card picks a custom message built from the JSON text; otherwise a plain text message is
        // sent.
        V2TIMManager.getMessageManager().sendMessage(card ? MessageInfoUtil.buildCustomMessage(text).getTimMessage()
                : MessageInfoUtil.buildTextMessage(text).getTimMessage(), to, null, 0, false, null, null);
        // If nobody was signed in before, the device is signed out again rather than left as the
        // sender.
        if (me == null) {
            V2TIMManager.getInstance().logout(null);
        } else {
            V2TIMManager.getInstance().login(me, "", null);
        }
        // Runs posted delivery and login work so the message is in place when the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees in a view, one a line. */
    private static String texts(View view) {
        // Null and not-VISIBLE views add nothing, so text inside a hidden subtree never matches a
        // contains check.
        if (view == null || view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        // For a layout holding TextViews "A" and "B" the result is "A\nB\n"; the loop below runs
        // only for ViewGroups.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

}
