/*
 * Drives the app's entry through SplashActivity, started with the launch intent the package
 * manager resolves for the package. The cases cover accepting and declining the first-launch
 * agreement, a saved token the server rejects, returning job seekers and companies, a returning
 * job seeker without a connection, and the guide being rebuilt. Each case seeds AccountManger or
 * the server before launch, then runs the main looper for one second of time and checks which
 * screen follows, usually by polling with waitFor while the splash's asynchronous check runs.
 */
package com.ixvera.cozhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The first launch and a returning user, through SplashActivity as the manifest starts it. */
public class StartTest extends AppTest {

    /**
     * Asserting the launch intent fails the test here if the manifest declares no MAIN/LAUNCHER
     * entry. Idling one second of main-looper time lets delayed main-thread work posted in that
     * window run before the caller inspects the splash.
     */
    private SplashActivity launch() {
        Intent launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage("com.ixvera.cozhaopin");
        assertNotNull(launcher);
        SplashActivity splash = start(SplashActivity.class, launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    @Test
    public void firstLaunchShowsTheAgreementAndAcceptingOpensLogin() {
        SplashActivity splash = launch();
        PopupWindow popup = shadowOf(splash.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.tv_submit));
        // Accepting stores "1" as the first-in flag, the value the returning-user cases set
        // directly before launch.
        assertEquals("1", AccountManger.getInstance().getFirstIn());
        follow(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        SplashActivity splash = launch();
        PopupWindow popup = shadowOf(splash.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
        // Declining leaves the flag empty and starts no activity, so finishing the splash is all
        // that happens.
        assertEquals("", AccountManger.getInstance().getFirstIn());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aRejectedTokenIsClearedAndOpensLogin() {
        // The flag "1" matches what accepting stores. The token is one the server never issued, so
        // the test polls until the splash's check has emptied it, and only then expects login.
        AccountManger.getInstance().setFirstIn("1");
        AccountManger.getInstance().setUserType("1");
        AccountManger.getInstance().setUserToken("not-a-token");
        SplashActivity splash = launch();
        waitFor(() -> AccountManger.getInstance().getUserToken().isEmpty());
        follow(splash, LoginActivity.class);
    }

    @Test
    public void aReturningJobSeekerOpensTheJobSeekerMainScreen() {
        // Signs in as user type 1 and stores a resume with a real name, so the account has a
        // profile when the splash checks the session.
        String token = signIn("13800000001", 1).getString("token");
        server.call(NetUrlUtils.ADD_RESUME, token,
                new JSONObject().fluentPut("info", new JSONObject().fluentPut("real_name", "张三")));
        SplashActivity splash = launch();
        waitFor(splash::isFinishing);
        follow(splash, HunterMainActivity.class);
    }

    @Test
    public void withoutAConnectionAReturningJobSeekerKeepsTheSessionAndOpensTheMainScreen() {
        String token = signIn("13800000001", 1).getString("token");
        // With the connection cut, the check fails with the network-error toast, but the saved
        // token is kept and the main screen still opens rather than login.
        offline();
        SplashActivity splash = launch();
        waitFor(splash::isFinishing);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(token, AccountManger.getInstance().getUserToken());
        follow(splash, HunterMainActivity.class);
    }

    @Test
    public void theGuideKeepsItsPagesWhenTheSystemBuildsItAnew() {
        // recreate rebuilds the guide the way the system would. The three pages must come back
        // from the fragment manager, with tvLogin visible on the third page and gone on the first.
        GuideActivity guide = recreate(start(GuideActivity.class, null));
        List<Fragment> pages = guide.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        assertEquals(View.VISIBLE, pages.get(2).getView().findViewById(R.id.tvLogin).getVisibility());
        assertEquals(View.GONE, pages.get(0).getView().findViewById(R.id.tvLogin).getVisibility());
    }

    @Test
    public void aReturningCompanyOpensTheCompanyMainScreen() {
        String token = signIn("13800000002", 2).getString("token");
        // The company counterpart of the job-seeker case: a type-2 account whose company info has
        // been completed through the server.
        server.call(NetUrlUtils.COMPLETE_COM_INFO, token, new JSONObject().fluentPut("comp_name", "某某科技"));
        SplashActivity splash = launch();
        waitFor(splash::isFinishing);
        follow(splash, CompanyMainActivity.class);
    }
}
