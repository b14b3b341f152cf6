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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.AppTest;
import com.ixvera.cozhaopin.AppTestRunner;
import com.ixvera.cozhaopin.HunterMainActivity;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.ui.home.JobDetailActivity;
import com.ixvera.cozhaopin.ui.mine.activity.AcceptResumeDetActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;

/** Jobs A14, A15, B9, B10, B20, C5, C11: chats through the IM stand-in and the chat endpoints. */
@RunWith(ChatTest.Runner.class)
public class ChatTest extends AppTest {

    private JSONObject company;

    /** AppTestRunner with fastjson shared with the server, whose calls take and answer its objects. */
    public static class Runner extends AppTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("com.alibaba.fastjson").build();
        }
    }

    @Test
    public void customerServiceChatKeepsWhatIsSent() {
        JSONObject me = signIn("13900000001", 1);
        HunterMainActivity main = start(HunterMainActivity.class, new Intent());
        waitFor(() -> ("user-" + me.getString("id")).equals(V2TIMManager.getInstance().getLoginUser()));
        tap(main.findViewById(R.id.tvTab3));
        tap(main.findViewById(R.id.ly_service));
        ChatActivity chat = follow(main, ChatActivity.class);
        assertEquals("客服", ((TextView) chat.findViewById(R.id.center_title)).getText().toString());
        assertEquals(View.GONE, chat.findViewById(R.id.lyTools).getVisibility());
        ((EditText) chat.findViewById(R.id.etInput)).setText("你好，请问怎么投递简历");
        tap(chat.findViewById(R.id.tvSend));
        RecyclerView list = chat.findViewById(R.id.rvMessage);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void messageTabShowsSystemMessagesGreetingsAndConversations() {
        JSONObject company = server.signUp("13900000012", "abc12345", 2);
        JSONObject me = signIn("13900000011", 1);
        String myIm = "user-" + me.getString("id"), companyIm = "comp-" + company.getString("id");
        server.call(NetUrlUtils.CHAT_KEY, company.getString("token"),
                new JSONObject().fluentPut("uid", myIm).fluentPut("content", "您好，方便聊聊吗").fluentPut("type", 2));
        sendAs(companyIm, myIm, "您好，方便聊聊吗");
        HunterMainActivity main = start(HunterMainActivity.class, new Intent());
        waitFor(() -> myIm.equals(V2TIMManager.getInstance().getLoginUser()));
        tap(main.findViewById(R.id.tvTab2));
        waitFor(() -> texts(main.findViewById(R.id.rvConversation)).contains("您好，方便聊聊吗")
                && texts(main.findViewById(R.id.lyHi)).contains("13900000012")
                && texts(main.findViewById(R.id.lySysMsg)).contains("安全提醒"));

        tap(main.findViewById(R.id.lySysMsg));
        SysMsgActivity sys = follow(main, SysMsgActivity.class);
        waitFor(() -> texts(sys.findViewById(R.id.rvList)).contains("欢迎使用"));
        String newest = texts(((RecyclerView) sys.findViewById(R.id.rvList)).getChildAt(0));
        assertTrue(newest, newest.contains("未读") && newest.contains("安全提醒"));
        assertEquals(1, server.call(NetUrlUtils.MOST_NEW_SYS_MSG, me.getString("token"), new JSONObject())
                .getJSONObject("data").getIntValue("is_read"));

        tap(((RecyclerView) main.findViewById(R.id.rvConversation)).getChildAt(0));
        ChatActivity chat = follow(main, ChatActivity.class);
        waitFor(() -> texts(chat.findViewById(R.id.rvMessage)).contains("您好，方便聊聊吗"));
        assertEquals(companyIm, chat.getIntent().getStringExtra("id"));
    }

    @Test
    public void hunterChatsAboutAJobAndTheGreetingGoesFirst() {
        String job = companyWithJob("13900000021");
        JSONObject me = hunter("13900000022");
        call(NetUrlUtils.SET_SAY_HELLO_CONTENT, me, "content", "您好，我对这个职位很感兴趣", "user_type", 1);
        JobDetailActivity detail = jobDetail(job);
        tap(detail.findViewById(R.id.tv_communication));
        ChatActivity chat = opened(detail, ChatActivity.class);
        assertEquals("comp-" + company.getString("id"), chat.getIntent().getStringExtra("id"));
        assertEquals("云帆科技", ((TextView) chat.findViewById(R.id.center_title)).getText().toString());
        waitFor(() -> texts(chat.findViewById(R.id.rvMessage)).contains("您好，我对这个职位很感兴趣"));
    }

    @Test
    public void aBlockedPeerGetsTheDialogAndNoChat() {
        String job = companyWithJob("13900000031");
        JSONObject me = hunter("13900000032");
        call(NetUrlUtils.TALK_ADD_BACK_LIST, company, "uid", me.getString("id"));
        JobDetailActivity detail = jobDetail(job);
        tap(detail.findViewById(R.id.tv_communication));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("对方已将您拉黑,不可发送信息。"));
        assertNull(shadowOf(detail).getNextStartedActivity());

        call(NetUrlUtils.TALK_ADD_BACK_LIST, me, "uid", company.getString("id"));
        JSONObject both = call(NetUrlUtils.IF_BLACK, me, "uid", company.getString("id")).getJSONObject("data");
        assertEquals("{\"is_block\":1,\"is_block2\":1}", both.toJSONString());
    }

    @Test
    public void hunterSendsAResumeAndTheCardOpensIt() {
        String job = companyWithJob("13900000041");
        JSONObject me = hunter("13900000042");
        String resume = call(NetUrlUtils.ADD_RESUME, me, "title", "张三的简历", "info", new JSONObject().fluentPut("real_name", "张三"))
                .getJSONObject("data").getString("id");
        JobDetailActivity detail = jobDetail(job);
        tap(detail.findViewById(R.id.tv_post_resume));
        tap(popupWith("是否确认发送简历？").findViewById(R.id.btn_confirm));
        RecyclerView resumes = popupWith("张三的简历").findViewById(R.id.rv_resume);
        tap(resumes.getChildAt(0).findViewById(R.id.tv_send));
        ChatActivity chat = opened(detail, ChatActivity.class);
        waitFor(() -> texts(chat.findViewById(R.id.rvMessage)).contains("张三的简历"));
        assertEquals(job, call(NetUrlUtils.SEND_RESUME_ALL_JOB_LIST, me).getJSONArray("data").getJSONObject(0).getString("id"));

        RecyclerView list = chat.findViewById(R.id.rvMessage);
        tap(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.content));
        Intent card = shadowOf(chat.getApplication()).getNextStartedActivity();
        assertEquals(AcceptResumeDetActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(resume, card.getStringExtra("resume_id"));
    }

    /** The content of the showing popup that shows the text, laid out as its window would. */
    private static View popupWith(String text) {
        waitFor(() -> {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (pop == null || !pop.isShowing()) return false;
            View content = pop.getContentView();
            content.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 320, 400);
            return texts(content).contains(text);
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A company with its profile releases a position; answers the position's id. */
    private String companyWithJob(String mobile) {
        company = server.signUp(mobile, "abc12345", 2);
        call(NetUrlUtils.COMPLETE_COM_INFO, company, "comp_name", "云帆科技");
        return call(NetUrlUtils.RELEASE_POS, company, "jobs_name", "Android开发", "minwage", "8000", "maxwage", "15000")
                .getString("data");
    }

    /** A job seeker signed in to the app and, as its main screen does, to IM. */
    private JSONObject hunter(String mobile) {
        JSONObject me = signIn(mobile, 1);
        V2TIMManager.getInstance().login("user-" + me.getString("id"), "", null);
        return me;
    }

    private JobDetailActivity jobDetail(String id) {
        JobDetailActivity detail = start(JobDetailActivity.class, new Intent().putExtra("id", id));
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("Android开发"));
        return detail;
    }

    private JSONObject call(String url, JSONObject user, Object... params) {
        JSONObject p = new JSONObject();
        for (int i = 0; i < params.length; i += 2) p.put((String) params[i], params[i + 1]);
        JSONObject answer = server.call(url, user.getString("token"), p);
        assertEquals(answer.toJSONString(), 1, answer.getIntValue("code"));
        return answer;
    }

    /** Starts the activity that the given one asks for once the server has answered. */
    private <T extends Activity> T opened(Activity from, Class<T> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, expected);
    }

    /** Sends a text over the IM stand-in as another user, then signs this device back in as before. */
    private static void sendAs(String from, String to, String text) {
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().login(from, "", null);
        V2TIMManager.getInstance().sendC2CTextMessage(text, to, null);
        if (me == null) {
            V2TIMManager.getInstance().logout(null);
        } else {
            V2TIMManager.getInstance().login(me, "", null);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees in a view, one a line. */
    private static String texts(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps a view as a user would, after the previous tap's click debounce has passed. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
