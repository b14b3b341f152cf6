package com.ixvera.cozhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.bean.RegisterBean;
import com.ixvera.cozhaopin.ui.login.ChooseIndustryActivity;
import com.ixvera.cozhaopin.ui.login.CommitReasultActivity;
import com.ixvera.cozhaopin.ui.login.CompanyInfoActivity;
import com.ixvera.cozhaopin.ui.mine.activity.MapLocationActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Jobs A11, C6-C8, C10, C15, C16, C19, C20: the company's profile, certification, HR accounts, QR
 * code, released positions and the sign-ups to its part-time jobs.
 */
@org.junit.runner.RunWith(CompanyTest.TmpRunner.class)
public class CompanyTest extends AppTest {

    // TEMPORARY until AppTestRunner keeps fastjson out of the sandbox.
    public static class TmpRunner extends AppTestRunner {
        public TmpRunner(Class<?> c) throws org.junit.runners.model.InitializationError {
            super(c);
        }

        @Override
        protected org.robolectric.internal.bytecode.InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod m) {
            return new org.robolectric.internal.bytecode.InstrumentationConfiguration.Builder(super.createClassLoaderConfig(m))
                    .doNotAcquirePackage("com.alibaba.fastjson").build();
        }
    }

    /** A11: a new company fills in its profile through every chooser; a wrong website is refused. */
    @Test
    public void completingTheProfileAfterRegisteringSavesIt() throws Exception {
        JSONObject session = signIn("13900000001", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyInfoActivity.class);
        intent.putExtra("from", "first");
        intent.putExtra("registerBean", session.toJavaObject(RegisterBean.class));
        CompanyInfoActivity info = start(CompanyInfoActivity.class, intent);
        RecyclerView tags = info.findViewById(R.id.rv_tag);
        waitFor(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() > 0);
        type(info, R.id.edt_company_name, "星辰科技");
        type(info, R.id.edt_company_short_name, "星辰");
        click(info, R.id.tv_industry);
        ChooseIndustryActivity industry = follow(info, ChooseIndustryActivity.class);
        RecyclerView rows = industry.findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() > 1);
        tap(rows, 1);
        click(industry, R.id.right_title);
        giveBack(info, industry);
        click(info, R.id.tv_company_type);
        confirmPop();
        click(info, R.id.tv_company_scale);
        confirmPop();
        click(info, R.id.tv_company_stage);
        confirmPop();
        type(info, R.id.edt_contact, "李四");
        pick(info, R.id.riv_license);
        pick(info, R.id.riv_header);
        click(info, R.id.ll_choose);
        MapLocationActivity map = follow(info, MapLocationActivity.class);
        shadowOf(info).receiveResult(map.getIntent(), Activity.RESULT_OK, place());
        tap(tags, 0);
        type(info, R.id.edt_web, "abc");
        click(info, R.id.tvSubmit);
        toastShows("请输入正确的公司网站地址");
        type(info, R.id.edt_web, "www.xingchen.com");
        click(info, R.id.tvSubmit);
        waitFor(info::isFinishing);
        follow(info, CommitReasultActivity.class);
        JSONObject c = profile(session);
        assertEquals("星辰科技", c.getString("comp_name"));
        assertEquals("互联网", c.getString("trade_value"));
        assertEquals("民营", c.getString("comptype_value"));
        assertEquals("北京 北京 朝阳区", c.getString("province") + " " + c.getString("city") + " " + c.getString("district"));
        assertEquals("五险一金", c.getString("welfare_value"));
        assertTrue(c.getString("logo"), c.getString("logo").contains("/uploads/"));
    }

    private JSONObject profile(JSONObject session) {
        return server.call(NetUrlUtils.GET_COM_INFO, session.getString("token"), new JSONObject()).getJSONObject("data");
    }

    /** The map picker's answer for a place in Beijing's Chaoyang district. */
    private static Intent place() {
        Intent data = new Intent();
        data.putExtra("lat", 39.9);
        data.putExtra("long", 116.4);
        data.putExtra("province", "北京市");
        data.putExtra("city", "北京市");
        data.putExtra("district", "朝阳区");
        data.putExtra("street", "朝阳路1号");
        return data;
    }

    /** Taps a picture field, chooses the album and hands back one picked picture as the picker would. */
    private static void pick(Activity activity, int id) throws Exception {
        // The picker ignores a second opening within 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(activity, id);
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choose).clickOnItem(1);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) picker = next;
        File file = File.createTempFile("pick", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Intent data = new Intent();
        data.putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult", ClassParameter.from(int.class, picker.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, data));
        idle();
    }

    /** Waits for the toast, and names the one shown instead if it does not come. */
    private static void toastShows(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertTrue("no view " + id, v != null);
        v.performClick();
        idle();
    }

    private static void confirmPop() {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Hands a finished screen's result back to the screen that started it for one. */
    private static void giveBack(Activity parent, Activity child) {
        assertTrue(child + " still open", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
