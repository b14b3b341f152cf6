/*
 * These Robolectric tests drive the settings, help, feedback and notification screens the way a
 * user taps through them, and check the texts, toasts, dialogs and next-started intents each step
 * leaves behind. Most tests reach a page by tapping a row on the previous one and taking the
 * activity that tap opened. Several rely on state shared across the app and across tests: files in
 * the application cache folder, permissions granted to the shadow application, a static click
 * timestamp in the picture library, and the shadow system clock. The two feedback tests share the
 * form-opening and picture-picking helpers at the bottom.
 */
package com.ixvera.cozhaopin;

import static com.ixvera.cozhaopin.AccountsTest.confirmDialog;
import static com.ixvera.cozhaopin.AccountsTest.confirmPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cozhaopin.ui.home.ReportActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HelpAndFeadBackActivity;
import com.ixvera.cozhaopin.ui.mine.activity.HelpAndFeadBackDetActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MessageNoticeActivity;
import com.ixvera.cozhaopin.ui.mine.activity.PermissionActivity;
import com.ixvera.cozhaopin.ui.mine.activity.RecommendSettingActivity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.FeedbackRecordActicity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.SettingActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Settings, help and feedback, and the notification switch. */
public class SettingsTest extends AppTest {

    /**
     * Returns the resource id the view's background drawable was built from, so the toggle test
     * can tell which image is shown by comparing it with a mipmap id.
     */
    private static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /**
     * The version label shows the installed version, and tapping the update row leads to a dialog
     * whose message is the release note offered for the newer version.
     */
    @Test
    public void theUpdateCheckOffersTheServersNewerVersion() {
        signIn("13800000001", 1);
        HunterMainActivity main = mineTab();
        tap(main, R.id.ly_setting);
        SettingActivity settings = follow(main, SettingActivity.class);
        assertEquals("V1.0", text(settings, R.id.tv_version));
        tap(settings, R.id.lyNewVersion);
        // The check both for null and for isShowing, because a dialog that was shown earlier and
        // already dismissed would still be the latest one until the offer appears.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题，提升稳定性", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws IOException {
        signIn("13800000001", 1);
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.cache");
        // Writes 2048 zero bytes into the cache folder, which the page reports as 2048 / 1024 =
        // 2.00K.
        Files.write(cached.toPath(), new byte[2048]);
        // The page is started only after the file is written, so the size it shows on opening
        // already includes that file.
        SettingActivity settings = start(SettingActivity.class, null);
        assertEquals("2.00K", text(settings, R.id.tv_cache_size));
        tap(settings, R.id.rl_delete_cache);
        confirmDialog();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0M", text(settings, R.id.tv_cache_size));
        assertFalse(cached.exists());
    }

    @Test
    public void thePermissionPageShowsTheGrantsAndOpensTheSystemSettings() {
        // Only fine location is granted, so the location row reads as enabled while the camera
        // row, never granted, reads as not enabled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SettingActivity settings = start(SettingActivity.class, null);
        tap(settings, R.id.tv_permission);
        PermissionActivity page = follow(settings, PermissionActivity.class);
        assertEquals("已开启", text(page, R.id.tvLocation));
        assertEquals("未开启", text(page, R.id.tvCamer));
        tap(page, R.id.lyCamer);
        // Confirming the camera prompt sends the user to the app's system details page instead of
        // asking for the permission in place.
        confirmDialog();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
    }

    @Test
    public void theRecommendationSwitchIsKept() {
        // No sign-in here; the SDK is initialised directly before the page is opened.
        MyApplication.getInstance().initSDK();
        SettingActivity settings = start(SettingActivity.class, null);
        tap(settings, R.id.tvTuiJian);
        RecommendSettingActivity first = follow(settings, RecommendSettingActivity.class);
        assertEquals("关闭后无法收到个性化内容推荐", text(first, R.id.tv_close));
        tap(first, R.id.imgButton);
        assertEquals("已开启", text(first, R.id.tv_close));
        // A second, fresh instance still shows the switch as on, so the first tap's choice was
        // stored rather than held only in the first page.
        RecommendSettingActivity again = start(RecommendSettingActivity.class, null);
        assertEquals("已开启", text(again, R.id.tv_close));
    }

    @Test
    public void helpListsTheQuestionsAndOpensAnAnswer() {
        signIn("13800000001", 1);
        HunterMainActivity main = mineTab();
        tap(main, R.id.ly_fead_back);
        HelpAndFeadBackActivity help = follow(main, HelpAndFeadBackActivity.class);
        RecyclerView groups = help.findViewById(R.id.rvList);
        // Waits for the two question groups to load; each group row holds its own nested list of
        // questions.
        waitFor(() -> groups.getChildCount() == 2);
        RecyclerView questions = groups.getChildAt(0).findViewById(R.id.rv_help_feedback_list);
        assertEquals("账号问题", ((TextView) groups.getChildAt(0).findViewById(R.id.tv_help_title)).getText().toString());
        tap(questions.getChildAt(0));
        HelpAndFeadBackDetActivity answer = follow(help, HelpAndFeadBackDetActivity.class);
        assertEquals("如何修改登录密码？", text(answer, R.id.center_title));
        // The answer body arrives after the page opens, so the test polls for it instead of
        // reading it at once.
        waitFor(() -> text(answer, R.id.tvContent).contains("账号与安全"));
    }

    @Test
    public void feedbackWithAPictureIsListedInTheRecords() throws IOException {
        ReportActivity form = feedbackForm();
        assertEquals("意见反馈", text(form, R.id.center_title));
        tap(form, R.id.btn_submit);
        // Submitting before a feedback type is chosen is refused with a toast and leaves the form
        // open.
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        RecyclerView types = form.findViewById(R.id.rvReason);
        waitFor(() -> types.getChildCount() > 0);
        tap(types.getChildAt(0));
        type(form, R.id.edt_feedback, "打开职位详情时闪退");

        RecyclerView pictures = pickPicture(form);
        // Two items means the first tile, which opens the picker, plus the uploaded picture; the
        // failure test below sees only that first tile.
        waitFor(() -> pictures.getAdapter().getItemCount() == 2);
        tap(form, R.id.btn_submit);
        confirmPopup(form);
        assertTrue(form.isFinishing());

        // The records link is tapped on the form even after it began finishing.
        tap(form, R.id.right_title);
        FeedbackRecordActicity records = follow(form, FeedbackRecordActicity.class);
        RecyclerView list = records.findViewById(R.id.rv_content);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("打开职位详情时闪退", ((TextView) list.getChildAt(0).findViewById(R.id.tv_connet)).getText().toString());
        // Only the label and the first two digits of the year are checked, so the test does not
        // depend on the current date.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().startsWith("反馈时间：20"));
        // The picture grid in the record is visible because this feedback was sent with a picture.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ngv_view).getVisibility());
    }

    /** A picture whose upload fails closes the loading dialog and stays out of the form. */
    @Test
    public void aPictureThatFailsToUploadLeavesTheFormUsable() throws IOException {
        ReportActivity form = feedbackForm();
        // Going offline before the pick makes the picture upload fail.
        offline();
        RecyclerView pictures = pickPicture(form);
        awaitToast("网络异常，请稍后重试");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // One item left means just the picker tile; the failed picture was not added.
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    /** The feedback form as a signed-in job seeker opens it from help. */
    private ReportActivity feedbackForm() {
        signIn("13800000001", 1);
        HelpAndFeadBackActivity help = start(HelpAndFeadBackActivity.class, null);
        tap(help, R.id.tvFeedBack);
        return follow(help, ReportActivity.class);
    }

    /** Picks one picture in the form's picker, as the user does from its first grid tile. */
    private RecyclerView pickPicture(ReportActivity form) throws IOException {
        // Granting media and camera access up front lets the picker open without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        RecyclerView pictures = form.findViewById(R.id.rv_images);
        // The picker refuses a second opening within 600 ms of the clock, which starts near 0 here.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tap(pictures.getChildAt(0));
        // The tap can queue other activities for result before the picker, so requests are skipped
        // until one carries the picker's request code.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        while (picker.requestCode != PictureConfig.CHOOSE_REQUEST) picker = shadowOf(form).getNextStartedActivityForResult();
        // A real three-byte file is made, so the picked path points at something that exists when
        // the form uploads it.
        File file = File.createTempFile("screen", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers a successful picker result carrying a one-item selection list under the
        // library's result key, as if the user had chosen this file.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        return pictures;
    }

    @Test
    public void theNotificationSwitchTurnsOffAndOnFromTheMineTab() {
        signIn("13800000001", 1);
        HunterMainActivity main = mineTab();
        tap(main, R.id.ly_notice_message);
        MessageNoticeActivity notice = follow(main, MessageNoticeActivity.class);
        ImageView toggle = notice.findViewById(R.id.imgButton);
        // The switch is expected to start on: the first tap shows the closed image and the second
        // tap brings back the open image.
        tap(notice, R.id.imgButton);
        assertEquals(R.mipmap.img_blue_close, background(toggle));
        tap(notice, R.id.imgButton);
        assertEquals(R.mipmap.img_open_status, background(toggle));
    }
}
