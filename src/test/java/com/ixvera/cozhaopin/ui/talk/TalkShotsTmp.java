package com.ixvera.cozhaopin.ui.talk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.*;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.ui.talk.topicsquare.TopicSquareActivity;
import com.ixvera.cozhaopin.ui.talk.detail.TopicSquareDetailActivity;
import com.ixvera.cozhaopin.ui.talk.topic.TopicListActivity;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TalkShotsTmp extends AppTest {
    static void shot(Activity a, String name) throws Exception {
        View view = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File("/tmp/talk/shots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos); }
    }
    @Test
    public void shots() throws Exception {
        String token = signIn("13800000001", 1).getString("token");
        JSONObject p = new JSONObject(); p.put("page", 1);
        String tid = server.call(NetUrlUtils.TALK_LIST, null, p).getJSONArray("data").getJSONObject(0).getString("id");
        p = new JSONObject(); p.put("topic_id", tid); p.put("content", "第一天报到，记得带齐材料");
        server.call(NetUrlUtils.TALK_SUBMIT_TALK, token, p);
        HunterMainActivity main = start(HunterMainActivity.class, null);
        main.findViewById(R.id.tvTab1).performClick();
        RecyclerView hot = main.findViewById(R.id.recTalkList);
        waitFor(() -> hot.findViewHolderForAdapterPosition(0) != null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        shot(main, "home");
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        TopicSquareActivity sq = follow(main, TopicSquareActivity.class);
        waitFor(() -> sq.getSupportFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView posts = sq.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycle_square_topic);
        waitFor(() -> posts.findViewHolderForAdapterPosition(0) != null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        shot(sq, "square");
        posts.findViewHolderForAdapterPosition(0).itemView.performClick();
        TopicSquareDetailActivity d = follow(sq, TopicSquareDetailActivity.class);
        waitFor(() -> d.findViewById(R.id.tvNodata).getVisibility() == View.VISIBLE);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        shot(d, "detail");
        TopicListActivity tl = start(TopicListActivity.class, new android.content.Intent().putExtra("ifReChose", "0"));
        RecyclerView right = tl.findViewById(R.id.recycle_topic_right);
        waitFor(() -> right.findViewHolderForAdapterPosition(0) != null);
        right.findViewHolderForAdapterPosition(0).itemView.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        shot(tl, "topics");
    }
}
