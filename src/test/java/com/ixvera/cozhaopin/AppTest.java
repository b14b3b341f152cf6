package com.ixvera.cozhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.manager.AccountManger;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/** Base of the app's tests: a fresh stand-in server, working clicks, every screen closed after. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    protected final StubServer server = StubServer.shared();
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private boolean offline;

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
        if (offline) {
            try {
                server.start(URI.create(NetUrlUtils.DOMAIN).getPort());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Takes the server off the network until the test ends, as when the phone has no connection. */
    protected void offline() {
        server.stop();
        offline = true;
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

    /** The job seeker's main screen as a returning user sees it, switched to its Mine tab. */
    protected HunterMainActivity mineTab() {
        AccountManger.getInstance().setRefuse("1"); // location turned down before: no prompt
        HunterMainActivity main = start(HunterMainActivity.class, null);
        tap(main, R.id.tvTab3);
        return main;
    }

    /** Takes a started activity off the screen, as another screen opened over it does. */
    protected void pause(Activity activity) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == activity) c.pause();
        }
    }

    /** A started activity as the system builds it anew, when the screen turns. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == activity) return (T) c.recreate().get();
        }
        throw new AssertionError("not started here: " + activity);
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
        assertTrue("timed out", holdsWithin(10_000, condition));
    }

    /**
     * Runs the main looper, with short sleeps for the server's answers, until the condition holds
     * or the time is up; tells whether it held.
     */
    private static boolean holdsWithin(long millis, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= deadline) return false;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return true;
    }

    /** Taps a view as a person would, once it is within reach; then the main looper runs. */
    protected static void tap(View v) {
        reach(v);
        v.performClick();
        idle();
    }

    /**
     * Fails unless the view is shown with a size inside its window, once the scrolling parents it
     * stands in have scrolled to it. When a server's answer moves it off the screen meanwhile, the
     * scroll is tried again for a short while, as a person would scroll again.
     */
    private static void reach(View v) {
        assertTrue("no view to reach", v != null);
        Rect shown = new Rect();
        idle();
        holdsWithin(2_000, () -> {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            idle();
            return v.getGlobalVisibleRect(shown) && !shown.isEmpty();
        });
        assertTrue(describe(v) + " is not shown", v.isShown());
        assertTrue(describe(v) + " has no size: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(describe(v) + " lies outside the window", v.getGlobalVisibleRect(shown) && !shown.isEmpty());
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the row of a list at the position, once the list has scrolled to it. */
    protected static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** The row of a list at the position, once the list has scrolled to it. */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the shown text: the nearest view holding it that listens for clicks. */
    protected static void tapText(View root, String text) {
        View v = findText(root, text);
        assertTrue("no " + text + " shown", v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** The first shown view under root that holds the text. */
    protected static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into a field as a person would, once it is within reach. */
    protected static void type(View field, String text) {
        reach(field);
        ((EditText) field).setText(text);
    }

    protected static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    /** Waits for the toast, and names the one shown instead if it does not come. */
    protected static void awaitToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Lets a sliding pager or drawer reach its place, as the screen's frames over a second would. */
    protected static void settle(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String describe(View v) {
        String name = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()) + " ";
        return name + v.getClass().getSimpleName();
    }
}
