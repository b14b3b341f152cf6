package com.ixvera.cozhaopin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.manager.AccountManger;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/** Base of the app's tests: a fresh stand-in server, working clicks, every screen closed after. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    protected final StubServer server = StubServer.shared();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void freshState() {
        server.reset();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void closeScreens() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    /**
     * Signs up an account on the server and saves its session the way LoginActivity does, so that
     * the app starts as for a returning user.
     */
    protected JSONObject signIn(String mobile, int utype) {
        JSONObject session = server.signUp(mobile, "abc12345", utype);
        AccountManger a = AccountManger.getInstance();
        a.setUserToken(session.getString("token"));
        a.setUserId(session.getString("id"));
        a.setUserType(session.getString("utype"));
        a.setUserPhone(session.getString("mobile"));
        a.setUserName(session.getString("username"));
        a.setFirstIn("1");
        return session;
    }

    /** Starts an activity the way Android does and keeps it to close after the test. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** Starts the activity that the last started one asked for. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, next != null);
        assertTrue("started " + next.getComponent(), next.getComponent().getClassName().equals(expected.getName()));
        return start(expected, next);
    }

    /** Runs the main looper, with short sleeps for the server's answers, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
