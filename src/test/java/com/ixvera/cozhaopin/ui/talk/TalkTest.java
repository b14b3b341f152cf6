/*
 * Exercises the community screens of the job seeker's app under Robolectric against the test
 * server: category and hot-topic lists, a topic's posts, post details with comments, likes,
 * reports and blocking, the release flow with pictures, video, place and topics, the user's own
 * posts, news search and the blacklist. Posts are seeded through publish, picture and other so
 * screens load real answers, and list and topic read the server back to check what a screen did.
 * Media picks and place results reach a screen through answer and pick, which return a result to
 * the activity it started. A second account from other() publishes whatever the signed-in user
 * should see as someone else's.
 */
package com.ixvera.cozhaopin.ui.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.cozhaopin.AppTest;
import com.ixvera.cozhaopin.HunterMainActivity;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.photoskim.PictureSkimActivity;
import com.ixvera.cozhaopin.ui.home.ReportActivity;
import com.ixvera.cozhaopin.ui.mine.activity.BlackListActivity;
import com.ixvera.cozhaopin.ui.mine.activity.JobEscapePitActivity;
import com.ixvera.cozhaopin.ui.mine.activity.setting.SettingActivity;
import com.ixvera.cozhaopin.ui.talk.bean.TopicListBean;
import com.ixvera.cozhaopin.ui.talk.clazzify.TopicClassifyActivity;
import com.ixvera.cozhaopin.ui.talk.detail.TopicSquareDetailActivity;
import com.ixvera.cozhaopin.ui.talk.my.MyReleaseActivity;
import com.ixvera.cozhaopin.ui.talk.release.TalkReleaseActivity;
import com.ixvera.cozhaopin.ui.talk.release.TalkReleaseSuccessActivity;
import com.ixvera.cozhaopin.ui.talk.topic.TopicListActivity;
import com.ixvera.cozhaopin.ui.talk.topic.dialog.CreateNewTopicDialog;
import com.ixvera.cozhaopin.ui.talk.topicsquare.TopicSquareActivity;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The community ("talk"), from the talk tab of the job seeker's main screen. */
public class TalkTest extends AppTest {

    /**
     * Caches the second account's token; each test instance starts with null.
     */
    private String other;

    /** A user other than the signed-in one, who publishes. */
    private String other() {
        // Signs up at most once per test; later calls return the same token.
        if (other == null) other = server.signUp("13900000009", "abc12345", 1).getString("token");
        return other;
    }

    /** A post, published through the same endpoint as TalkReleaseActivity's, with the uploaded pictures' ids. */
    private JSONObject publish(String token, String topicId, String content, String... pictures) {
        JSONObject p = new JSONObject();
        p.put("topic_id", topicId);
        p.put("content", content);
        // Picture ids are joined with commas, e.g. two ids give "a,b"; with no pictures nothing is
        // joined.
        p.put("picture", String.join(",", pictures));
        return server.call(NetUrlUtils.TALK_SUBMIT_TALK, token, p).getJSONObject("data");
    }

    /** A picture uploaded as the app uploads one; answers its id. */
    private String picture(String token) {
        // The upload carries a three-byte file named desk.jpg; tests later match picture URLs by
        // that ending.
        JSONObject file = new JSONObject().fluentPut("filename", "desk.jpg").fluentPut("bytes", new byte[]{1, 2, 3});
        // The id of the first uploaded file is returned, ready for publish.
        return server.call(NetUrlUtils.UPLOAD_IMG, token, new JSONObject().fluentPut("file", file))
                .getJSONArray("data").getJSONObject(0).getString("id");
    }

    /** Taps the first picture of the post in the row: it shows, and opens the pictures' preview. */
    private static void tapPicture(Activity screen, RecyclerView posts, int position) {
        tapRow(row(posts, position).findViewById(R.id.recycle_release_image), 0);
        // The preview is started from the screen itself, so it is read from that activity's
        // shadow.
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PictureSkimActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS).get(0).endsWith("desk.jpg"));
    }

    private JSONArray list(String url, String token, String key, Object value) {
        JSONObject p = new JSONObject();
        p.put(key, value);
        return server.call(url, token, p).getJSONArray("data");
    }

    private JSONObject topic(int index) {
        // Page 1 of topics without a token; index counts from 0 and fails if the page holds fewer
        // topics.
        return list(NetUrlUtils.TALK_LIST, null, "page", 1).getJSONObject(index);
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
        tap(main.findViewById(R.id.tvTab1));
        // Waiting for row 0 of recType makes callers start only after the categories' request has
        // answered.
        row(main.findViewById(R.id.recType), 0);
        return main;
    }

    /** The posts of the most discussed topic, opened from the talk tab's hot list. */
    private RecyclerView posts(HunterMainActivity main) {
        tap(row(main.findViewById(R.id.recTalkList), 0));
        TopicSquareActivity square = follow(main, TopicSquareActivity.class);
        // The square's first fragment holds the posts list; its view exists only once the fragment
        // is created, hence the wait.
        Fragment first = square.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> first.getView() != null);
        return first.getView().findViewById(R.id.recycle_square_topic);
    }

    @Test
    public void talkHomeShowsCategoriesTheMostDiscussedTopicsFirstAndNewsBanners() {
        String token = signIn("13800000001", 1).getString("token");
        // topic(4) becomes first in the hot list only because it alone gets a post here.
        JSONObject topic = topic(4);
        publish(other(), topic.getString("id"), "年终奖今年发了两个月");
        // Pads page 1 of topics to 16: with 5 already there, topics 5 to 15 are created, 11 in
        // all.
        for (int i = list(NetUrlUtils.TALK_LIST, null, "page", 1).size(); i < 16; i++) {
            server.call(NetUrlUtils.TALK_CREATE_NEW, token, new JSONObject().fluentPut("name", "话题" + i).fluentPut("cate_id", 1));
        }
        HunterMainActivity main = talkTab();
        RecyclerView hot = main.findViewById(R.id.recTalkList);
        assertEquals("职场经验", text(main.findViewById(R.id.recType), 0, R.id.tvTitle));
        // The hot list shows the discussed topic first, with "#" before its name and one
        // discussion.
        assertEquals("#" + topic.getString("name"), text(hot, 0, R.id.tv_talk_title));
        assertEquals("1人讨论", text(hot, 0, R.id.tv_discuss_num));
        Banner banner = main.findViewById(R.id.banner);
        waitFor(() -> banner.getRealCount() == 1);
        // The banner's ViewPager2 holds a RecyclerView as its first child; the row at the current
        // item is the visible banner page.
        tap(row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem()));
        assertEquals("1", follow(main, NewsDetailActivity.class).getIntent().getStringExtra("id"));
        // The hot list's first page holds 15 of the 16 topics; loading more brings in the last
        // one.
        assertEquals(15, hot.getAdapter().getItemCount());
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoLoadMore();
        waitFor(() -> hot.getAdapter().getItemCount() == 16);
    }

    @Test
    public void aCategoryListsItsTopicsWithWhoStartedThem() {
        String token = signIn("13800000001", 1).getString("token");
        JSONObject p = new JSONObject();
        p.put("name", "第一份工作的收获");
        p.put("cate_id", 1);
        // A topic made by the signed-in user in category 1, the category shown first in the talk
        // tab.
        server.call(NetUrlUtils.TALK_CREATE_NEW, token, p);
        HunterMainActivity main = talkTab();
        tap(row(main.findViewById(R.id.recType), 0));
        TopicClassifyActivity category = follow(main, TopicClassifyActivity.class);
        RecyclerView topics = category.findViewById(R.id.recycle_calssify_layout);
        assertEquals("职场经验", text(category.findViewById(R.id.tvTitle)));
        // The user's topic is third, written "#name#" with the personal type label, while row 0
        // carries the platform label; three topics in all.
        assertEquals("#第一份工作的收获#", text(topics, 2, R.id.tv_talk_title));
        assertEquals("个人", text(topics, 2, R.id.tv_talk_type));
        assertEquals("平台", text(topics, 0, R.id.tv_talk_type));
        assertEquals(3, topics.getAdapter().getItemCount());
    }

    @Test
    public void aTopicListsItsPostsAndALikeCounts() {
        String token = signIn("13800000001", 1).getString("token");
        String topicId = topic(0).getString("id");
        // Two pictures, each uploaded by the other account before the post is published.
        publish(other(), topicId, "第一天报到，记得带齐材料", picture(other()), picture(other()));
        RecyclerView posts = posts(talkTab());
        assertEquals("第一天报到，记得带齐材料", text(posts, 0, R.id.tv_release_content));
        tapPicture((Activity) posts.getContext(), posts, 0);
        // The second picture opens the preview at index "1", passed as a string extra.
        tapRow(row(posts, 0).findViewById(R.id.recycle_release_image), 1);
        assertEquals("1", shadowOf((Activity) posts.getContext()).getNextStartedActivity().getStringExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX));
        tap(row(posts, 0).findViewById(R.id.ll_topic_like));
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row's like count updates once the toast has shown.
        assertEquals("1", text(posts, 0, R.id.tv_topic_like_num));
        // is_star, read with the signed-in token, shows the like recorded for this user.
        assertEquals(1, list(NetUrlUtils.TALK_TOPIC_SQUARE_LIST, token, "topic_id", topicId).getJSONObject(0).getIntValue("is_star"));
    }

    @Test
    public void aPostTakesCommentsAndLikesAndMyCommentCanBeDeleted() {
        signIn("13800000001", 1);
        String postId = publish(other(), topic(0).getString("id"), "第一天报到，记得带齐材料").getString("id");
        RecyclerView posts = posts(talkTab());
        tap(row(posts, 0));
        // The detail starts from the activity hosting the posts list, which is the list's context.
        TopicSquareDetailActivity detail = follow((Activity) posts.getContext(), TopicSquareDetailActivity.class);
        tap(detail.findViewById(R.id.ll_topic_discussion));
        waitFor(() -> !detail.getSupportFragmentManager().getFragments().isEmpty());
        // Closed at once, before its keyboard comes up.
        ((DialogFragment) detail.getSupportFragmentManager().getFragments().get(0)).dismissNow();
        // Lets 300 ms of posted work pass after the first dialog closes, before the button is
        // tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        tap(detail.findViewById(R.id.ll_topic_discussion));
        waitFor(() -> !detail.getSupportFragmentManager().getFragments().isEmpty());
        // The second dialog stays open; its views are reached through getDialog().
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the keyboard comes up
        type(dialog.getDialog().findViewById(R.id.et_release_comment), "带身份证和学历证书");
        tap(dialog.getDialog().findViewById(R.id.tv_send_click));
        RecyclerView comments = detail.findViewById(R.id.recycle_topic_detail_comment);
        assertEquals("带身份证和学历证书", text(comments, 0, R.id.tv_comment_content));
        // The comment count in the section header follows the new comment.
        assertEquals("评论 （1）", text(detail.findViewById(R.id.tv_comment_layout)));
        // The like in the detail's bottom bar counts the post, and the list row behind it shows
        // the same count, so the list follows changes made in the detail.
        tap(detail.findViewById(R.id.cl_bot_release_dialog).findViewById(R.id.ll_topic_like));
        waitFor(() -> "赞 （1）".equals(text(detail.findViewById(R.id.tv_like_layout))));
        assertEquals("1", text(posts, 0, R.id.tv_topic_like_num));

        // Long-pressing one's own comment asks for confirmation in a dialog; yes deletes it.
        row(comments, 0).performLongClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        waitFor(() -> "评论 （0）".equals(text(detail.findViewById(R.id.tv_comment_layout))));
        // Deleting a comment leaves the detail open, unlike blocking the poster below.
        assertFalse(detail.isFinishing());
        // The server's comment list for the post is empty afterwards.
        assertEquals(0, list(NetUrlUtils.TALK_TOPIC_COMMENT_DETAIL, null, "document_id", postId).size());
    }

    @Test
    public void thePostersCanBeReportedAndBlocked() {
        String token = signIn("13800000001", 1).getString("token");
        JSONObject post = publish(other(), topic(0).getString("id"), "第一天报到，记得带齐材料");
        RecyclerView posts = posts(talkTab());
        tap(row(posts, 0));
        TopicSquareDetailActivity detail = follow((Activity) posts.getContext(), TopicSquareDetailActivity.class);
        tap(detail.findViewById(R.id.but_block_report));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_report));
        ReportActivity report = follow(detail, ReportActivity.class);
        // The report screen gets the poster's user_id as reportId.
        assertEquals(post.getString("user_id"), report.getIntent().getStringExtra("reportId"));

        tap(detail.findViewById(R.id.but_block_report));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_block));
        // Blocking first shows a warning, and only its yes confirms.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(text(warning.findViewById(R.id.tv_content)).startsWith("被拉黑的用户无法查看您发布的动态"));
        tap(warning.findViewById(R.id.yes));
        // Confirming closes the detail and puts the poster first in the signed-in user's
        // blacklist.
        waitFor(detail::isFinishing);
        assertEquals(post.getIntValue("user_id"), list(NetUrlUtils.GET_BLACK_LIST, token, "page", 1).getJSONObject(0).getIntValue("uid"));
    }

    /** A picture or video the user picked, as PictureSelector describes it. */
    private static LocalMedia media(String name, String mimeType, long duration) throws IOException {
        // The file's content is its own name, so its size is the name's UTF-8 length, e.g. 8 bytes
        // for desk.jpg.
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), mimeType);
        media.setRealPath(file.getAbsolutePath());
        media.setFileName(name);
        media.setSize(file.length());
        // The duration is stored as given; tests pass 60_000 for a one-minute clip.
        media.setDuration(duration);
        return media;
    }

    /** Answers the activity the screen last started for a result, with RESULT_OK and the given data. */
    private static void answer(Activity screen, Intent data) {
        // Takes the latest intent the screen started for a result and answers it with RESULT_OK;
        // it fails if the screen started none.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    /** Hands the picks back to the screen as PictureSelector's own activity does. */
    private static void pick(Activity screen, View addButton, LocalMedia... picks) {
        shadowOf(screen.getApplication()).grantPermissions(PermissionTool.PERMISSION_IMAGE_VIDEO_CAMERA);
        // PictureSelector ignores a tap within 600 ms of its last one (kept across tests) or of the start.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // One second passes on the main looper, longer than the 600 ms window, so a tap right
        // after the screen starts is also accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(addButton);
        // The picks go back to the screen in the form putIntentResult builds, as if the picker
        // activity had returned them.
        answer(screen, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(picks))));
    }

    @Test
    public void aPostWithTextPicturesTopicAndPlaceIsPublished() throws IOException {
        JSONObject me = signIn("13800000001", 1);
        HunterMainActivity main = talkTab();
        tap(main.findViewById(R.id.ll_release_topic));
        TopicListActivity chooser = follow(main, TopicListActivity.class);
        // The first topic of the right-hand list is chosen and confirmed, which starts the release
        // screen.
        tap(row(chooser.findViewById(R.id.recycle_topic_right), 0));
        tap(chooser.findViewById(R.id.tv_sure_topic));
        TalkReleaseActivity release = follow(chooser, TalkReleaseActivity.class);
        type(release.findViewById(R.id.et_talk_content), "入职第一周，学到很多");
        RecyclerView media = release.findViewById(R.id.recycle_select_image);
        pick(release, row(media, 0), media("desk.jpg", "image/jpeg", 0), media("team.jpg", "image/jpeg", 0));
        tap(release.findViewById(R.id.ll_select_location));
        // The place result carries coordinates plus city, district and street; the release screen
        // shows the three joined with no separator.
        answer(release, new Intent().putExtra("lat", 31.23).putExtra("long", 121.47)
                .putExtra("city", "上海市").putExtra("district", "黄浦区").putExtra("street", "南京东路"));
        assertEquals("上海市黄浦区南京东路", text(release.findViewById(R.id.tv_select_location)));
        tap(release.findViewById(R.id.tv_release));
        waitFor(release::isFinishing);
        // Publishing finishes the release screen and opens the success screen.
        follow(release, TalkReleaseSuccessActivity.class);

        // The user's newest post, read by uid with the user's own token.
        JSONObject post = list(NetUrlUtils.TALK_TOPIC_SQUARE_LIST, me.getString("token"), "uid", me.getString("id")).getJSONObject(0);
        assertEquals("入职第一周，学到很多", post.getString("content"));
        assertEquals(topic(0).getString("name"), post.getJSONArray("topic").getJSONObject(0).getString("name"));
        // Pictures keep the picked order: the second one is team.jpg.
        assertTrue(post.getJSONArray("picture").getString(1).endsWith("team.jpg"));
    }

    @Test
    public void myPostsAreListedFromTheMineTabAndCanBeDeleted() {
        JSONObject me = signIn("13800000001", 1);
        String topicId = topic(0).getString("id");
        publish(me.getString("token"), topicId, "我的第一条动态", picture(me.getString("token")));
        // The other account's post shares the topic but must not appear among the user's own.
        publish(other(), topicId, "别人的动态");
        HunterMainActivity main = start(HunterMainActivity.class, null);
        tap(main.findViewById(R.id.tvTab3));
        tap(main.findViewById(R.id.ly_my_release));
        MyReleaseActivity mine = follow(main, MyReleaseActivity.class);
        RecyclerView posts = mine.findViewById(R.id.recycle_square_topic);
        assertEquals("我的第一条动态", text(posts, 0, R.id.tv_release_content));
        // One row: only the signed-in user's post.
        assertEquals(1, posts.getAdapter().getItemCount());
        tapPicture(mine, posts, 0);
        tap(row(posts, 0).findViewById(R.id.but_delete_release));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting removes the row at once; the server's list by uid is empty too.
        assertEquals(0, posts.getAdapter().getItemCount());
        assertEquals(0, list(NetUrlUtils.TALK_TOPIC_SQUARE_LIST, null, "uid", me.getString("id")).size());
        // Recreating the screen keeps a single fragment rather than adding a second one.
        assertEquals(1, recreate(mine).getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void newsAreSearchedFromTheArticlesAndRead() {
        signIn("13800000001", 1);
        HunterMainActivity main = start(HunterMainActivity.class, null);
        tap(main.findViewById(R.id.tvTab3));
        tap(main.findViewById(R.id.ly_bikeng));
        JobEscapePitActivity articles = follow(main, JobEscapePitActivity.class);
        // The right title button on the articles screen opens news search.
        tap(articles.findViewById(R.id.right_title));
        NewsSearchActivity search = follow(articles, NewsSearchActivity.class);
        EditText box = search.findViewById(R.id.edt_search);
        type(box, "试用期");
        // The search runs from the keyboard's search action.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rvContent);
        assertEquals("求职避坑：试用期也应签订劳动合同", text(results, 0, R.id.tvTitle));
        assertEquals(1, results.getAdapter().getItemCount());
        // The query is kept in the news search history preferences.
        assertTrue(MyApplication.mPreferenceProvider.getSearchNews().contains("试用期"));
        tap(row(results, 0));
        NewsDetailActivity article = follow(search, NewsDetailActivity.class);
        // The detail fills its date only once loaded, so the date is waited for before the title
        // is checked.
        waitFor(() -> "2024-03-08".equals(text(article.findViewById(R.id.tv_date))));
        assertEquals("求职避坑：试用期也应签订劳动合同", text(article.findViewById(R.id.tv_title)));
    }

    @Test
    public void aBlockedUserIsUnblockedFromSettings() {
        String token = signIn("13800000001", 1).getString("token");
        JSONObject p = new JSONObject();
        // The poster's user_id from the published post is the uid the signed-in user blocks.
        p.put("uid", publish(other(), topic(0).getString("id"), "第一天报到").getString("user_id"));
        server.call(NetUrlUtils.TALK_ADD_BACK_LIST, token, p);
        HunterMainActivity main = start(HunterMainActivity.class, null);
        tap(main.findViewById(R.id.tvTab3));
        tap(main.findViewById(R.id.ly_setting));
        SettingActivity settings = follow(main, SettingActivity.class);
        tap(settings.findViewById(R.id.tv_black_list));
        BlackListActivity blacklist = follow(settings, BlackListActivity.class);
        RecyclerView users = blacklist.findViewById(R.id.rvList);
        // The blacklist shows the blocked user's mobile as the name.
        assertEquals("13900000009", text(users, 0, R.id.tvUserName));
        tap(row(users, 0).findViewById(R.id.tvRemove));
        waitFor(() -> users.getAdapter().getItemCount() == 0);
        // With nobody left, the no-data view shows.
        assertEquals(View.VISIBLE, blacklist.findViewById(R.id.tvNodata).getVisibility());
        assertEquals(0, list(NetUrlUtils.GET_BLACK_LIST, token, "page", 1).size());
        // After offline() the refresh is expected to end in the server error toast.
        offline();
        ((SmartRefreshLayout) blacklist.findViewById(R.id.sml)).autoRefresh();
        settle(blacklist);
        awaitToast("服务器异常");
    }

    /** The release screen as TopicListActivity opens it, with the first topic chosen. */
    private TalkReleaseActivity releaseScreen(String content) {
        // Page 1 of topics is turned into beans and cut to the first one; subList(0, 1) throws if
        // the page is empty.
        ArrayList<TopicListBean> topics = new ArrayList<>(JSONUtils.jsonString2Beans(
                list(NetUrlUtils.TALK_LIST, null, "page", 1).toJSONString(), TopicListBean.class).subList(0, 1));
        // The chosen topics go in the "list" extra, as the topic chooser passes them.
        TalkReleaseActivity release = start(TalkReleaseActivity.class, new Intent().putExtra("list", topics));
        type(release.findViewById(R.id.et_talk_content), content);
        return release;
    }

    @Test
    public void aPostStoppedForWantOfATopicSendsAllItsPicturesOnceOneIsChosen() throws IOException {
        JSONObject me = signIn("13800000001", 1);
        // An empty topic list starts the screen with text and pictures possible but no topic.
        TalkReleaseActivity release = start(TalkReleaseActivity.class, new Intent().putExtra("list", new ArrayList<TopicListBean>()));
        type(release.findViewById(R.id.et_talk_content), "入职第一周");
        RecyclerView media = release.findViewById(R.id.recycle_select_image);
        pick(release, row(media, 0), media("desk.jpg", "image/jpeg", 0), media("team.jpg", "image/jpeg", 0));
        tap(release.findViewById(R.id.tv_release));
        // Publishing without a topic only raises the toast; the pictures stay picked.
        waitFor(() -> "请选择一个话题".equals(ShadowToast.getTextOfLatestToast()));
        tap(release.findViewById(R.id.ll_select_topic));
        TopicListActivity chooser = follow(release, TopicListActivity.class);
        tap(row(chooser.findViewById(R.id.recycle_topic_right), 0));
        tap(chooser.findViewById(R.id.tv_sure_topic));
        // After the chooser returns a topic, the same screen publishes, and both earlier pictures
        // go up with the post.
        tap(release.findViewById(R.id.tv_release));
        waitFor(release::isFinishing);
        JSONObject post = list(NetUrlUtils.TALK_TOPIC_SQUARE_LIST, me.getString("token"), "uid", me.getString("id")).getJSONObject(0);
        assertEquals(2, post.getJSONArray("picture").size());
    }

    @Test
    public void aPostNeedsTextAndAVideoMustBeAnMp4OfThreeMinutesAtMost() throws IOException {
        String token = signIn("13800000001", 1).getString("token");
        TalkReleaseActivity release = releaseScreen("");
        tap(release.findViewById(R.id.tv_release));
        assertEquals("请输入要发布的内容", ShadowToast.getTextOfLatestToast());
        RecyclerView media = release.findViewById(R.id.recycle_select_image);
        // A QuickTime clip is refused with a toast and not added: the list still holds one item,
        // the add button.
        pick(release, row(media, 0), media("clip.mov", "video/quicktime", 60_000));
        assertEquals("请选择mp4格式的视频！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, media.getAdapter().getItemCount());
        // 4 * 60_000 is 240,000, four minutes on the 60_000-per-minute scale used here; the mp4
        // enters the list but publishing is refused.
        pick(release, row(media, 0), media("long.mp4", "video/mp4", 4 * 60_000));
        type(release.findViewById(R.id.et_talk_content), "面试现场");
        tap(release.findViewById(R.id.tv_release));
        assertEquals("请选择三分钟以内的视频", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the server.
        assertEquals(0, list(NetUrlUtils.TALK_TOPIC_SQUARE_LIST, token, "page", 1).size());
    }

    @Test
    public void aVideoIsUploadedWithItsCoverOnceAndThenReused() throws IOException {
        JSONObject me = signIn("13800000001", 1);
        LocalMedia clip = media("clip.mp4", "video/mp4", 60_000);
        // A frame for the clip's path lets a cover be taken from it when it is uploaded.
        ShadowMediaMetadataRetriever.addFrame(clip.getRealPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The same clip is published twice, each time from a fresh release screen.
        for (String content : new String[]{"面试现场", "再发一次"}) {
            TalkReleaseActivity release = releaseScreen(content);
            pick(release, row(release.findViewById(R.id.recycle_select_image), 0), clip);
            tap(release.findViewById(R.id.tv_release));
            waitFor(release::isFinishing);
        }
        JSONArray posts = list(NetUrlUtils.TALK_TOPIC_SQUARE_LIST, me.getString("token"), "uid", me.getString("id"));
        assertEquals(2, posts.size());
        assertTrue(posts.getJSONObject(0).getJSONArray("video").getString(0).endsWith("/clip.mp4"));
        // Both posts point at the same video and cover, so the second publish reuses the first
        // upload.
        assertEquals(posts.getJSONObject(1).getString("video"), posts.getJSONObject(0).getString("video"));
        assertEquals(posts.getJSONObject(1).getString("video_thumb"), posts.getJSONObject(0).getString("video_thumb"));
    }

    @Test
    public void oneToThreeTopicsAreChosenAndANewOneCanBeStarted() {
        signIn("13800000001", 1);
        TopicListActivity chooser = start(TopicListActivity.class, new Intent().putExtra("ifReChose", "0"));
        RecyclerView topics = chooser.findViewById(R.id.recycle_topic_right);
        // Waits until at least two topics are listed before any tap.
        row(topics, 1);
        tap(chooser.findViewById(R.id.tv_sure_topic));
        // Confirming with nothing chosen only raises the toast.
        assertEquals("请选择一个话题", ShadowToast.getTextOfLatestToast());
        tap(chooser.findViewById(R.id.cl_create_new_topic));
        waitFor(() -> !chooser.getSupportFragmentManager().getFragments().isEmpty());
        // The create dialog is the only fragment; its field and button are reached through
        // getDialog().
        DialogFragment dialog = (DialogFragment) chooser.getSupportFragmentManager().getFragments().get(0);
        type(dialog.getDialog().findViewById(R.id.et_place_topic), "实习转正");
        tap(dialog.getDialog().findViewById(R.id.tv_sure_create));
        // The new topic joins the two listed ones and shows at once as a selected tag.
        waitFor(() -> topics.getAdapter().getItemCount() == 3);
        assertEquals("#实习转正", text(chooser.findViewById(R.id.tgl_select_topic).findViewById(R.id.tv_tag_item)));
        tap(row(topics, 1));
        // Rows 1 and 2 bring the selection to three with the new topic.
        tap(row(topics, 2));
        // Switching to the second category reloads the right-hand list, so the test waits for its
        // first row to change.
        tap(row(chooser.findViewById(R.id.recycle_topic_left), 1));
        waitFor(() -> text(topics, 0, R.id.tv_topic_title).equals("#群面怎么表现"));
        tap(row(topics, 0));
        // A fourth pick is refused with the toast; the three stay chosen.
        assertEquals("最多只能选择三个话题", ShadowToast.getTextOfLatestToast());
        tap(chooser.findViewById(R.id.tv_sure_topic));
        TalkReleaseActivity release = follow(chooser, TalkReleaseActivity.class);
        // The release screen shows the three chosen topics as tags.
        assertEquals(3, ((TagFlowLayout) release.findViewById(R.id.tfl_select_topic)).getChildCount());
    }

    @Test
    public void theNewTopicDialogOutlivesTurningTheScreen() {
        signIn("13800000001", 1);
        TopicListActivity chooser = start(TopicListActivity.class, new Intent().putExtra("ifReChose", "0"));
        row(chooser.findViewById(R.id.recycle_topic_right), 1);
        tap(chooser.findViewById(R.id.cl_create_new_topic));
        waitFor(() -> !chooser.getSupportFragmentManager().getFragments().isEmpty());
        // recreate turns the screen; the open dialog is restored by the fragment manager into the
        // new activity.
        TopicListActivity turned = recreate(chooser);
        assertTrue(turned.getSupportFragmentManager().getFragments().get(0) instanceof CreateNewTopicDialog);
    }
}

