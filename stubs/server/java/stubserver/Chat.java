package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in API server: chat. The IM messages themselves stay in the app's IM stand-in;
 * this side keeps what the app tells it (CHAT_KEY: who wrote to whom about which position, resume
 * or part-time job) and answers from it the chatted lists and the greetings list; it checks blocks
 * (kept by the talk area), the greeting a user chose (kept by the profile area) and a company's
 * quota of candidates it may start chats with (data.json "chat_free", then its VIP plan's); and it
 * answers the platform's system messages (data.json "system_msg") with each user's read marks.
 */
class Chat {

    static void register(StubServer s) {
        s.on(NetUrlUtils.IF_BLACK, r -> {
            String me = r.me().getString("id");
            JSONObject d = new JSONObject(true);
            d.put("is_block", blocked(s, me, r.s("uid")) ? 1 : 0);
            d.put("is_block2", blocked(s, r.s("uid"), me) ? 1 : 0);
            return d;
        });
        s.on(NetUrlUtils.HASSET_HIWORD, r -> {
            String content = r.me().getString("say_hello_" + r.s("user_type"));
            if (content == null || content.isEmpty()) throw new StubServer.Fail("未设置招呼语");
            JSONObject hi = new JSONObject();
            hi.put("content", content);
            JSONArray list = new JSONArray();
            list.add(hi);
            return list;
        });
        s.on(NetUrlUtils.IF_CAN_CHAT, r -> {
            JSONObject me = r.me();
            JSONArray granted = me.getJSONArray("chat_granted");
            if (granted == null) me.put("chat_granted", granted = new JSONArray());
            if (granted.contains(r.s("touid"))) return "";
            // A new candidate takes a free chat, else one of the company's VIP plan (kept by the paid area).
            JSONObject vip = me.getJSONObject("vipinfo");
            if (granted.size() >= ((Number) s.ref("chat_free")).intValue()) {
                if (vip == null || vip.getIntValue("status") != 1 || vip.getString("expire_time").compareTo(StubServer.now()) < 0
                        || vip.getIntValue("chat_hi_surplus") <= 0) {
                    throw new StubServer.Fail("免费次数已用尽");
                }
                vip.put("chat_hi_surplus", vip.getIntValue("chat_hi_surplus") - 1);
            }
            granted.add(r.s("touid"));
            return "";
        });
        s.on(NetUrlUtils.CHAT_KEY, r -> {
            JSONObject me = r.me();
            JSONObject c = new JSONObject(true);
            c.putAll(r.p);
            c.put("id", s.newId());
            c.put("from", me.getString("id"));
            c.put("from_im", imId(me));
            c.put("create_time", StubServer.now());
            s.table("chats").add(c);
            return "";
        });
        s.on(NetUrlUtils.SEND_ALL_JOB_HAS_CHAT, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : rows(s.table("positions"), chatted(s, r, "job_id"))) out.add(Positions.view(s, p, r));
            return StubServer.page(out, r);
        });
        s.on(NetUrlUtils.CHATED_RESUME, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject resume : rows(s.table("resumes"), chatted(s, r, "resume_id"))) {
                JSONObject info = resume.getJSONObject("info"), e = Profile.expect(s, resume);
                JSONObject row = new JSONObject(true);
                row.put("id", resume.get("id"));
                row.put("uid", resume.get("uid"));
                row.put("real_name", info.get("real_name"));
                row.put("user_photo", info.get("user_photo"));
                row.put("city_classid", e.get("city_classid_value"));
                row.put("education", Positions.label(s.data.getJSONObject("config").get("QS_education"), info.getString("education") + ""));
                row.put("job_classid", e.get("job_classid_value"));
                // No expected salary is "0": the list shows it as negotiable.
                row.put("minsalary", e.getString("minsalary") == null ? "0" : e.getString("minsalary"));
                row.put("maxsalary", e.getString("maxsalary") == null ? "0" : e.getString("maxsalary"));
                out.add(row);
            }
            return StubServer.page(out, r);
        });
        s.on(NetUrlUtils.HI_LIAO_CHAT, r -> {
            String me = imId(r.me());
            List<JSONObject> out = new ArrayList<>();
            Set<String> peers = new LinkedHashSet<>();
            List<JSONObject> chats = s.table("chats");
            for (int i = chats.size() - 1; i >= 0; i--) {
                JSONObject c = chats.get(i);
                if (!me.equals(c.getString("uid")) || !peers.add(c.getString("from_im"))) continue;
                JSONObject from = null;
                for (JSONObject u : s.users.values()) if (u.getString("id").equals(c.getString("from"))) from = u;
                if (from == null) continue;
                JSONObject job = Positions.find(s.table("positions"), c.getString("job_id"));
                JSONObject row = new JSONObject(true);
                row.put("uid", c.getString("from_im"));
                row.put("job_id", c.getString("job_id"));
                row.put("jobs_name", job == null ? "" : job.getString("jobs_name"));
                row.put("nickname", from.getString("username"));
                row.put("avatar", from.getString("avatars"));
                out.add(row);
            }
            return StubServer.page(out, r);
        });
        s.on(NetUrlUtils.SYSTEM_MSG, r -> {
            List<JSONObject> out = systemMessages(s, r);
            JSONArray page = StubServer.page(out, r);
            JSONArray read = r.me().getJSONArray("sys_read");
            if (read == null) r.me().put("sys_read", read = new JSONArray());
            for (Object m : page) read.add(((JSONObject) m).getString("id"));
            return page;
        });
        s.on(NetUrlUtils.MOST_NEW_SYS_MSG, r -> {
            List<JSONObject> out = systemMessages(s, r);
            return out.isEmpty() ? "" : out.get(0);
        });
    }

    /** The platform's messages of the asked kind (msgtype, default 1), newest first, with the user's read marks. */
    private static List<JSONObject> systemMessages(StubServer s, StubServer.Req r) throws StubServer.Fail {
        JSONArray read = r.me().getJSONArray("sys_read");
        String type = r.s("msgtype").isEmpty() ? "1" : r.s("msgtype");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : (JSONArray) s.ref("system_msg")) {
            JSONObject m = (JSONObject) o;
            if (!type.equals(m.getString("msgtype"))) continue;
            m.put("is_read", read != null && read.contains(m.getString("id")) ? 1 : 0);
            out.add(0, m);
        }
        return out;
    }

    /** The ids that the user's CHAT_KEY records name under key, the newest first. */
    private static Set<String> chatted(StubServer s, StubServer.Req r, String key) throws StubServer.Fail {
        String me = r.me().getString("id");
        Set<String> ids = new LinkedHashSet<>();
        List<JSONObject> chats = s.table("chats");
        for (int i = chats.size() - 1; i >= 0; i--) {
            JSONObject c = chats.get(i);
            String id = c.getString(key);
            if (me.equals(c.getString("from")) && id != null && !id.isEmpty()) ids.add(id);
        }
        return ids;
    }

    /** The records of table whose id is among ids, in the order of ids. */
    private static List<JSONObject> rows(List<JSONObject> table, Set<String> ids) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : ids) {
            for (JSONObject row : table) {
                if (id.equals(row.getString("id"))) out.add(row);
            }
        }
        return out;
    }

    /** True when user a has put user b on the blacklist that the talk area keeps (ids without the IM prefix). */
    private static boolean blocked(StubServer s, String a, String b) {
        for (JSONObject row : s.table("talk_blacklist")) {
            if (a.equals(row.getString("uid")) && b.equals(row.getString("to_uid"))) return true;
        }
        return false;
    }

    /** The user's id in IM: "user-" or "comp-" and the account id, as the app signs in. */
    private static String imId(JSONObject user) {
        return (user.getIntValue("utype") == 2 ? "comp-" : "user-") + user.getString("id");
    }
}
