package com.ixvera.cozhaopin.ui.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.AppTest;
import com.ixvera.cozhaopin.AppTestRunner;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.cozhaopin.HunterMainActivity;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.ui.home.ReportActivity;
import com.ixvera.cozhaopin.ui.talk.clazzify.TopicClassifyActivity;
import com.ixvera.cozhaopin.ui.talk.detail.TopicSquareDetailActivity;
import com.ixvera.cozhaopin.ui.talk.release.TalkReleaseActivity;
import com.ixvera.cozhaopin.ui.talk.release.TalkReleaseSuccessActivity;
import com.ixvera.cozhaopin.ui.talk.topic.TopicListActivity;
import com.ixvera.cozhaopin.ui.talk.topicsquare.TopicSquareActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs D1-D8: the community ("talk"), from the talk tab of the job seeker's main screen. */
@RunWith(TalkTest.Runner.class)
public class TalkTest extends AppTest {

    /** AppTestRunner, with fastjson shared with the server so that its calls link. */
    public static class Runner extends AppTestRunner {
        public Runner(Class<?> c) throws InitializationError {
            super(c);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("com.alibaba.fastjson").build();
        }
    }

    private String other;

    /** Another user's post, published through the same endpoint as TalkReleaseActivity's. */
    private JSONObject publish(String topicId, String content) {
        if (other == null) other = server.signUp("13900000009", "abc12345", 1).getString("token");
        JSONObject p = new JSONObject();
        p.put("topic_id", topicId);
        p.put("content", content);
        return server.call(NetUrlUtils.TALK_SUBMIT_TALK, other, p).getJSONObject("data");
    }

    private JSONArray list(String url, String token, String key, Object value) {
        JSONObject p = new JSONObject();
        p.put(key, value);
        return server.call(url, token, p).getJSONArray("data");
    }

    private JSONObject topic(int index) {
        return list(NetUrlUtils.TALK_LIST, null, "page", 1).getJSONObject(index);
    }

    private static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The talk tab of a signed-in job seeker, once its categories have come. */
    private HunterMainActivity talkTab() {
        HunterMainActivity main = start(HunterMainActivity.class, null);
        main.findViewById(R.id.tvTab1).performClick();
        row(main.findViewById(R.id.recType), 0);
        return main;
    }

    /** The posts of the most discussed topic, opened from the talk tab's hot list. */
    private RecyclerView posts(HunterMainActivity main) {
        row(main.findViewById(R.id.recTalkList), 0).performClick();
        TopicSquareActivity square = follow(main, TopicSquareActivity.class);
        Fragment first = square.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> first.getView() != null);
        return first.getView().findViewById(R.id.recycle_square_topic);
    }

    @Test
    public void talkHomeShowsCategoriesAndTheMostDiscussedTopicsFirst() {
        signIn("13800000001", 1);
        JSONObject topic = topic(4);
        publish(topic.getString("id"), "年终奖今年发了两个月");
        HunterMainActivity main = talkTab();
        RecyclerView hot = main.findViewById(R.id.recTalkList);
        assertEquals("职场经验", text(main.findViewById(R.id.recType), 0, R.id.tvTitle));
        assertEquals("#" + topic.getString("name"), text(hot, 0, R.id.tv_talk_title));
        assertEquals("1人讨论", text(hot, 0, R.id.tv_discuss_num));
    }

    @Test
    public void aCategoryListsItsTopicsWithWhoStartedThem() {
        String token = signIn("13800000001", 1).getString("token");
        JSONObject p = new JSONObject();
        p.put("name", "第一份工作的收获");
        p.put("cate_id", 1);
        server.call(NetUrlUtils.TALK_CREATE_NEW, token, p);
        HunterMainActivity main = talkTab();
        row(main.findViewById(R.id.recType), 0).performClick();
        TopicClassifyActivity category = follow(main, TopicClassifyActivity.class);
        RecyclerView topics = category.findViewById(R.id.recycle_calssify_layout);
        assertEquals("职场经验", text(category.findViewById(R.id.tvTitle)));
        assertEquals("#第一份工作的收获#", text(topics, 2, R.id.tv_talk_title));
        assertEquals("个人", text(topics, 2, R.id.tv_talk_type));
        assertEquals("平台", text(topics, 0, R.id.tv_talk_type));
        assertEquals(3, topics.getAdapter().getItemCount());
    }

    @Test
    public void aTopicListsItsPostsAndALikeCounts() {
        String token = signIn("13800000001", 1).getString("token");
        String topicId = topic(0).getString("id");
        publish(topicId, "第一天报到，记得带齐材料");
        RecyclerView posts = posts(talkTab());
        assertEquals("第一天报到，记得带齐材料", text(posts, 0, R.id.tv_release_content));
        row(posts, 0).findViewById(R.id.ll_topic_like).performClick();
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(posts, 0, R.id.tv_topic_like_num));
        assertEquals(1, list(NetUrlUtils.TALK_TOPIC_SQUARE_LIST, token, "topic_id", topicId).getJSONObject(0).getIntValue("is_star"));
    }

    @Test
    public void aPostTakesCommentsAndLikesAndMyCommentCanBeDeleted() {
        signIn("13800000001", 1);
        String postId = publish(topic(0).getString("id"), "第一天报到，记得带齐材料").getString("id");
        RecyclerView posts = posts(talkTab());
        row(posts, 0).performClick();
        TopicSquareDetailActivity detail = follow((android.app.Activity) posts.getContext(), TopicSquareDetailActivity.class);
        detail.findViewById(R.id.ll_topic_discussion).performClick();
        waitFor(() -> !detail.getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the keyboard comes up
        ((EditText) dialog.getDialog().findViewById(R.id.et_release_comment)).setText("带身份证和学历证书");
        dialog.getDialog().findViewById(R.id.tv_send_click).performClick();
        RecyclerView comments = detail.findViewById(R.id.recycle_topic_detail_comment);
        assertEquals("带身份证和学历证书", text(comments, 0, R.id.tv_comment_content));
        assertEquals("评论 （1）", text(detail.findViewById(R.id.tv_comment_layout)));
        detail.findViewById(R.id.cl_bot_release_dialog).findViewById(R.id.ll_topic_like).performClick();
        waitFor(() -> "赞 （1）".equals(text(detail.findViewById(R.id.tv_like_layout))));
        assertEquals("1", text(posts, 0, R.id.tv_topic_like_num));

        row(comments, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor(detail::isFinishing);
        assertEquals(0, list(NetUrlUtils.TALK_TOPIC_COMMENT_DETAIL, null, "document_id", postId).size());
    }

    @Test
    public void thePostersCanBeReportedAndBlocked() {
        String token = signIn("13800000001", 1).getString("token");
        JSONObject post = publish(topic(0).getString("id"), "第一天报到，记得带齐材料");
        RecyclerView posts = posts(talkTab());
        row(posts, 0).performClick();
        TopicSquareDetailActivity detail = follow((android.app.Activity) posts.getContext(), TopicSquareDetailActivity.class);
        detail.findViewById(R.id.but_block_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        ReportActivity report = follow(detail, ReportActivity.class);
        assertEquals(post.getString("user_id"), report.getIntent().getStringExtra("reportId"));

        detail.findViewById(R.id.but_block_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_block).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(text(warning.findViewById(R.id.tv_content)).startsWith("被拉黑的用户无法查看您发布的动态"));
        warning.findViewById(R.id.yes).performClick();
        waitFor(detail::isFinishing);
        assertEquals(post.getIntValue("user_id"), list(NetUrlUtils.GET_BLACK_LIST, token, "page", 1).getJSONObject(0).getIntValue("uid"));
    }

    /** A picture or video the user picked, as PictureSelector describes it. */
    private static LocalMedia media(String name, String mimeType, long duration) throws IOException {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), mimeType);
        media.setRealPath(file.getAbsolutePath());
        media.setFileName(name);
        media.setSize(file.length());
        media.setDuration(duration);
        return media;
    }

    /** Answers the last activity the screen started for a result, with RESULT_OK and the given data. */
    private static void answer(Activity screen, Intent data) {
        ShadowActivity.IntentForResult last = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            last = next;
        }
        shadowOf(screen).receiveResult(last.intent, Activity.RESULT_OK, data);
    }

    /** Hands the picks back to the screen as PictureSelector's own activity does. */
    private static void pick(Activity screen, View addButton, LocalMedia... picks) {
        shadowOf(screen.getApplication()).grantPermissions(PermissionTool.PERMISSION_IMAGE_VIDEO_CAMERA);
        // PictureSelector ignores a tap within 600 ms of its last (or of the device's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        addButton.performClick();
        answer(screen, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(picks))));
    }

    @Test
    public void aPostWithTextPicturesTopicAndPlaceIsPublished() throws IOException {
        JSONObject me = signIn("13800000001", 1);
        HunterMainActivity main = talkTab();
        main.findViewById(R.id.ll_release_topic).performClick();
        TopicListActivity chooser = follow(main, TopicListActivity.class);
        row(chooser.findViewById(R.id.recycle_topic_right), 0).performClick();
        chooser.findViewById(R.id.tv_sure_topic).performClick();
        TalkReleaseActivity release = follow(chooser, TalkReleaseActivity.class);
        ((EditText) release.findViewById(R.id.et_talk_content)).setText("入职第一周，学到很多");
        RecyclerView media = release.findViewById(R.id.recycle_select_image);
        pick(release, row(media, 0), media("desk.jpg", "image/jpeg", 0), media("team.jpg", "image/jpeg", 0));
        release.findViewById(R.id.ll_select_location).performClick();
        answer(release, new Intent().putExtra("lat", 31.23).putExtra("long", 121.47)
                .putExtra("city", "上海市").putExtra("district", "黄浦区").putExtra("street", "南京东路"));
        assertEquals("上海市黄浦区南京东路", text(release.findViewById(R.id.tv_select_location)));
        System.out.println("DBG count " + media.getAdapter().getItemCount());
        release.findViewById(R.id.tv_release).performClick();
        waitFor(release::isFinishing);
        follow(release, TalkReleaseSuccessActivity.class);

        JSONObject post = list(NetUrlUtils.TALK_TOPIC_SQUARE_LIST, me.getString("token"), "uid", me.getString("id")).getJSONObject(0);
        System.out.println("DBG " + post);
        assertEquals("入职第一周，学到很多", post.getString("content"));
        assertEquals(topic(0).getString("name"), post.getJSONArray("topic").getJSONObject(0).getString("name"));
        assertTrue(post.getJSONArray("picture").getString(1).endsWith("team.jpg"));
    }
}
