/*
 * Registers the community handlers over the in-memory tables of StubServer. The first call to
 * topics copies the reference topics into "talk_topics" and gives each a fresh id. Posts and
 * comments are added at the front of their tables, and likes are kept as user ids inside each
 * post, so topicView and postView count them again on every read. A blacklist row hides the posts
 * of the user who made it from the user they blocked. A media upload takes two requests:
 * URL_ALI_OSS hands out a form and records it in "talk_oss_forms", then the upload to DOMAIN +
 * "oss" must send back that form's key and signature before its bytes go into s.files and a row
 * goes into "talk_files". A later request with the same md5 gets code 304 and the stored file.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Part of the stand-in API server: the community ("talk"): topic classes and topics, posts with
 * their likes and comments, the blacklist, the storage form upload for talk media (URL_ALI_OSS,
 * which hands out a form pointing at this server), and the news articles. Topic classes, the
 * platform's topics and the news are reference data from data.json.
 */
class Talk {

    static void register(StubServer s) {
        s.on(NetUrlUtils.TALK_TYPE, r -> s.ref("talk_types"));
        s.on(NetUrlUtils.TALK_LIST, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : topics(s)) {
                if (!r.s("cate_id").isEmpty() && !r.s("cate_id").equals(t.getString("cate_id"))) continue;
                if (!t.getString("name").contains(r.s("keyword"))) continue;
                rows.add(topicView(s, t));
            }
            if ("hot".equals(r.s("order_bay"))) rows.sort(Comparator.comparingInt(t -> -t.getIntValue("comment")));
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.TALK_CREATE_NEW, r -> {
            JSONObject me = r.me();
            if (r.s("name").trim().isEmpty()) throw new StubServer.Fail("请输入话题");
            for (JSONObject t : topics(s)) {
                if (t.getString("name").equals(r.s("name").trim())) throw new StubServer.Fail("该话题已存在");
            }
            JSONObject t = new JSONObject(true);
            t.put("id", s.newId());
            t.put("name", r.s("name").trim());
            t.put("cate_id", r.s("cate_id"));
            t.put("is_personal", 1);
            t.put("uid", me.getIntValue("id"));
            topics(s).add(t);
            return topicView(s, t);
        });
        s.on(NetUrlUtils.TALK_SUBMIT_TALK, r -> {
            JSONObject me = r.me();
            if (r.s("content").trim().isEmpty()) throw new StubServer.Fail("请输入要发布的内容");
            if (r.s("topic_id").isEmpty()) throw new StubServer.Fail("请选择一个话题");
            JSONArray topicIds = new JSONArray();
            for (String id : r.s("topic_id").split(",")) {
                if (topic(s, id) == null) throw new StubServer.Fail("话题不存在");
                topicIds.add(id);
            }
            JSONObject post = new JSONObject(true);
            post.put("id", s.newId());
            post.put("user_id", me.getIntValue("id"));
            post.put("content", r.s("content").trim());
            post.put("picture", paths(s, r.s("picture")));
            post.put("video", paths(s, r.s("video")));
            post.put("video_thumb", r.s("video").isEmpty() || post.getJSONArray("picture").isEmpty() ? "" : post.getJSONArray("picture").get(0));
            post.put("topic_ids", topicIds);
            post.put("lng", r.s("lng"));
            post.put("lat", r.s("lat"));
            post.put("create_time", StubServer.now());
            post.put("likes", new JSONArray());
            s.table("talk_posts").add(0, post);
            return new StubServer.Msg("发布成功", postView(s, post, me));
        });
        s.on(NetUrlUtils.TALK_TOPIC_SQUARE_LIST, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : s.table("talk_posts")) {
                if (!r.s("topic_id").isEmpty() && !p.getJSONArray("topic_ids").contains(r.s("topic_id"))) continue;
                if (!r.s("uid").isEmpty() && !r.s("uid").equals(p.getString("user_id"))) continue;
                if (!p.getString("content").contains(r.s("keyword"))) continue;
                if (r.user != null && blocked(s, p.getIntValue("user_id"), r.user.getIntValue("id"))) continue;
                rows.add(postView(s, p, r.user));
            }
            if ("hot".equals(r.s("order_bay"))) {
                rows.sort(Comparator.comparingInt(p -> -p.getIntValue("star") - p.getIntValue("comment")));
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.TALK_TOPIC_LIKE, r -> {
            JSONObject me = r.me();
            JSONArray likes = post(s, r.s("document_id")).getJSONArray("likes");
            if (likes.remove((Object) me.getIntValue("id"))) return new StubServer.Msg("取消点赞成功", "");
            likes.add(me.getIntValue("id"));
            return new StubServer.Msg("点赞成功", "");
        });
        s.on(NetUrlUtils.URL_DELETE_MY_TOPIC, r -> {
            JSONObject post = post(s, r.s("document_id"));
            if (post.getIntValue("user_id") != r.me().getIntValue("id")) throw new StubServer.Fail("只能删除自己的动态");
            s.table("talk_posts").remove(post);
            s.table("talk_comments").removeIf(c -> c.getString("document_id").equals(post.getString("id")));
            return new StubServer.Msg("删除成功", "");
        });
        s.on(NetUrlUtils.TALK_TOPIC_COMMENT_DETAIL, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : s.table("talk_comments")) {
                if (!c.getString("document_id").equals(r.s("document_id"))) continue;
                if (!c.getString("content").contains(r.s("keyword"))) continue;
                JSONObject u = user(s, c.getIntValue("user_id"));
                JSONObject row = new JSONObject(true);
                row.put("id", c.get("id"));
                row.put("username", u.getString("username"));
                row.put("avatars", u.getString("avatars"));
                row.put("content", c.getString("content"));
                row.put("create_time", c.getString("create_time"));
                row.put("is_me", r.user != null && r.user.getIntValue("id") == c.getIntValue("user_id") ? 1 : 0);
                rows.add(row);
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.TALK_RELEASE_COMMENT, r -> {
            JSONObject me = r.me();
            JSONObject post = post(s, r.s("document_id"));
            if (r.s("content").trim().isEmpty()) throw new StubServer.Fail("请输入评论");
            JSONObject c = new JSONObject(true);
            c.put("id", s.newId());
            c.put("document_id", post.getString("id"));
            c.put("user_id", me.getIntValue("id"));
            c.put("content", r.s("content").trim());
            c.put("picture", r.s("picture"));
            c.put("create_time", StubServer.now());
            s.table("talk_comments").add(0, c);
            return new StubServer.Msg("发布成功", "");
        });
        s.on(NetUrlUtils.URL_DELETE_MY_COMMENT, r -> {
            JSONObject me = r.me();
            for (JSONObject c : s.table("talk_comments")) {
                if (c.getString("id").equals(r.s("comment_id"))) {
                    if (c.getIntValue("user_id") != me.getIntValue("id")) throw new StubServer.Fail("只能删除自己的评论");
                    s.table("talk_comments").remove(c);
                    return new StubServer.Msg("删除成功", "");
                }
            }
            throw new StubServer.Fail("评论不存在");
        });
        s.on(NetUrlUtils.TALK_ADD_BACK_LIST, r -> {
            JSONObject me = r.me();
            int uid = r.p.getIntValue("uid");
            if (uid == me.getIntValue("id")) throw new StubServer.Fail("不能拉黑自己");
            if (user(s, uid) == null) throw new StubServer.Fail("用户不存在");
            if (!blocked(s, me.getIntValue("id"), uid)) {
                JSONObject b = new JSONObject(true);
                b.put("uid", me.getIntValue("id"));
                b.put("to_uid", uid);
                s.table("talk_blacklist").add(b);
            }
            return new StubServer.Msg("拉黑成功", "");
        });
        s.on(NetUrlUtils.GET_BLACK_LIST, r -> {
            JSONObject me = r.me();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject b : s.table("talk_blacklist")) {
                JSONObject u = user(s, b.getIntValue("to_uid"));
                if (b.getIntValue("uid") != me.getIntValue("id") || !u.getString("username").contains(r.s("keyword"))) continue;
                JSONObject row = new JSONObject(true);
                row.put("uid", u.get("id"));
                row.put("username", u.getString("username"));
                row.put("avatars", u.getString("avatars"));
                rows.add(row);
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.REMOVE_BLACK_LIST, r -> {
            int me = r.me().getIntValue("id");
            s.table("talk_blacklist").removeIf(b -> b.getIntValue("uid") == me && b.getString("to_uid").equals(r.s("uid")));
            return new StubServer.Msg("已解除拉黑", "");
        });
        s.on(NetUrlUtils.URL_ALI_OSS, r -> {
            r.me();
            if (r.s("filemd5").isEmpty()) throw new StubServer.Fail("文件不存在");
            JSONObject answer = new JSONObject(true);
            for (JSONObject f : s.table("talk_files")) {
                if (f.getString("md5").equals(r.s("filemd5"))) {
                    answer.put("code", 304);
                    answer.put("msg", "文件已存在");
                    answer.put("data", f);
                    return answer;
                }
            }
            // The form only looks like an object-storage POST form: the access key is the fixed
            // "stub", the policy and callback are empty, the signature is a random UUID, and the
            // host is this server. The upload handler checks the key and signature against the
            // recorded form by plain equality, where a real storage service checks a signature
            // computed over the policy.
            JSONObject form = new JSONObject(true);
            form.put("OSSAccessKeyId", "stub");
            form.put("key", "talk/" + r.s("filemd5") + "/" + r.s("filename"));
            form.put("policy", "");
            form.put("success_action_status", "200");
            form.put("signature", UUID.randomUUID().toString());
            form.put("callback", "");
            form.put("host", NetUrlUtils.DOMAIN + "oss");
            JSONObject pending = new JSONObject(true);
            pending.put("md5", r.s("filemd5"));
            pending.put("name", r.s("filename"));
            pending.put("form", form);
            s.table("talk_oss_forms").add(pending);
            JSONObject data = new JSONObject(true);
            data.put("aliyunData", form);
            answer.put("code", 200);
            answer.put("msg", "");
            answer.put("data", data);
            return answer;
        });
        // The storage host of the forms above: it keeps a file only with a form it handed out, and serves it.
        s.on(NetUrlUtils.DOMAIN + "oss", r -> {
            for (JSONObject pending : s.table("talk_oss_forms")) {
                JSONObject form = pending.getJSONObject("form");
                if (form.getString("key").equals(r.s("key")) && form.getString("signature").equals(r.s("signature"))) {
                    if (!(r.p.get("file") instanceof JSONObject)) throw new StubServer.Fail("请上传文件");
                    s.table("talk_oss_forms").remove(pending);
                    JSONObject f = new JSONObject(true);
                    f.put("id", String.valueOf(s.newId()));
                    f.put("name", pending.getString("name"));
                    f.put("path", NetUrlUtils.DOMAIN + r.s("key"));
                    s.files.put("/" + r.s("key"), r.p.getJSONObject("file").getBytes("bytes"));
                    f.put("md5", pending.getString("md5"));
                    s.table("talk_files").add(f);
                    return f;
                }
            }
            throw new StubServer.Fail(403, "签名无效");
        });
        s.on(NetUrlUtils.NEWS_LIST, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : (JSONArray) s.ref("news")) {
                JSONObject n = (JSONObject) o;
                if (n.getString("title").contains(r.s("keword"))) rows.add(n);
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.NEWS_DETAIL, r -> {
            for (Object o : (JSONArray) s.ref("news")) {
                if (((JSONObject) o).getString("id").equals(r.s("id"))) return o;
            }
            throw new StubServer.Fail("资讯不存在");
        });
    }

    /** The topics: the platform's from data.json (numbered on first use), then those users created. */
    private static List<JSONObject> topics(StubServer s) {
        List<JSONObject> t = s.table("talk_topics");
        if (t.isEmpty()) {
            for (Object o : (JSONArray) s.ref("talk_topics")) {
                JSONObject topic = (JSONObject) o;
                topic.put("id", s.newId());
                topic.put("is_personal", 0);
                t.add(topic);
            }
        }
        return t;
    }

    private static JSONObject topic(StubServer s, String id) {
        for (JSONObject t : topics(s)) {
            if (t.getString("id").equals(id)) return t;
        }
        return null;
    }

    /** A topic as the lists show it: its posts and their comments are its discussion, their likes its interest. */
    private static JSONObject topicView(StubServer s, JSONObject t) {
        int comment = 0;
        int star = 0;
        for (JSONObject p : s.table("talk_posts")) {
            if (p.getJSONArray("topic_ids").contains(t.getString("id"))) {
                comment += 1 + comments(s, p);
                star += p.getJSONArray("likes").size();
            }
        }
        JSONObject view = new JSONObject(true);
        view.put("id", t.get("id"));
        view.put("name", t.get("name"));
        view.put("cate_id", t.get("cate_id"));
        view.put("is_personal", t.get("is_personal"));
        view.put("comment", comment);
        view.put("star", star);
        return view;
    }

    private static JSONObject post(StubServer s, String id) throws StubServer.Fail {
        for (JSONObject p : s.table("talk_posts")) {
            if (p.getString("id").equals(id)) return p;
        }
        throw new StubServer.Fail("动态不存在");
    }

    private static int comments(StubServer s, JSONObject post) {
        int n = 0;
        for (JSONObject c : s.table("talk_comments")) {
            if (c.getString("document_id").equals(post.getString("id"))) n++;
        }
        return n;
    }

    /** A post as a viewer (or nobody) sees it. */
    private static JSONObject postView(StubServer s, JSONObject p, JSONObject viewer) {
        JSONObject u = user(s, p.getIntValue("user_id"));
        int me = viewer == null ? 0 : viewer.getIntValue("id");
        JSONObject view = new JSONObject(true);
        view.put("id", p.get("id"));
        view.put("user_id", p.get("user_id"));
        view.put("username", u.getString("username"));
        view.put("avatars", u.getString("avatars"));
        view.put("content", p.get("content"));
        view.put("create_time_at", p.getString("create_time").substring(0, 16));
        view.put("ip_city", "");
        view.put("is_me", me == p.getIntValue("user_id") ? 1 : 0);
        view.put("is_star", p.getJSONArray("likes").contains(me) ? 1 : 0);
        view.put("star", p.getJSONArray("likes").size());
        view.put("comment", comments(s, p));
        view.put("picture", p.get("picture"));
        view.put("video", p.get("video"));
        view.put("video_thumb", p.get("video_thumb"));
        JSONArray topics = new JSONArray();
        for (Object id : p.getJSONArray("topic_ids")) {
            JSONObject t = topic(s, (String) id);
            if (t != null) topics.add(topicView(s, t));
        }
        view.put("topic", topics);
        return view;
    }

    /** The addresses of uploaded files, from their ids (comma separated): talk media or UPLOAD_IMG's. */
    private static JSONArray paths(StubServer s, String ids) throws StubServer.Fail {
        JSONArray out = new JSONArray();
        for (String id : ids.split(",")) {
            if (id.isEmpty()) continue;
            String path = null;
            for (String table : Arrays.asList("talk_files", "uploads")) {
                for (JSONObject f : s.table(table)) {
                    if (f.getString("id").equals(id)) path = f.getString("path");
                }
            }
            if (path == null) throw new StubServer.Fail("文件不存在");
            out.add(path);
        }
        return out;
    }

    private static JSONObject user(StubServer s, int id) {
        for (JSONObject u : s.users.values()) {
            if (u.getIntValue("id") == id) return u;
        }
        return null;
    }

    /** Whether uid has put other on the blacklist. */
    private static boolean blocked(StubServer s, int uid, int other) {
        for (JSONObject b : s.table("talk_blacklist")) {
            if (b.getIntValue("uid") == uid && b.getIntValue("to_uid") == other) return true;
        }
        return false;
    }
}
