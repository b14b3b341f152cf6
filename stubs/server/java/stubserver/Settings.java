package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in API server: settings, help and feedback. The latest Android version and the
 * help texts are the operator's (data.json); feedback is what SUBMIT_REPORT kept without a target.
 */
class Settings {

    static void register(StubServer s) {
        s.on(NetUrlUtils.GET_ANDROID_UNDATE, r -> s.ref("android_version"));
        // The operator's banners of one place in the app (typeid), in their order.
        s.on(NetUrlUtils.GET_BANNER, r -> {
            JSONArray banners = new JSONArray();
            for (Object b : (JSONArray) s.ref("banners")) {
                if (((JSONObject) b).getString("typeid").equals(r.s("typeid"))) banners.add(b);
            }
            return banners;
        });
        s.on(NetUrlUtils.HELP_LIST, r -> {
            JSONArray groups = (JSONArray) s.ref("help");
            for (Object g : groups) {
                for (Object q : ((JSONObject) g).getJSONArray("lists")) ((JSONObject) q).remove("content");
            }
            return groups;
        });
        s.on(NetUrlUtils.HELP_LIST_DETAIL, r -> {
            for (Object g : (JSONArray) s.ref("help")) {
                for (Object q : ((JSONObject) g).getJSONArray("lists")) {
                    if (((JSONObject) q).getString("aid").equals(r.s("id"))) return q;
                }
            }
            throw new StubServer.Fail("内容不存在");
        });
        // The user's feedback, newest first, with its pictures' addresses.
        s.on(NetUrlUtils.URL_FEEDBACKLIST, r -> {
            JSONObject me = r.me();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject rep : s.table("reports")) {
                if (rep.containsKey("to_user_id") || !me.get("id").equals(rep.get("uid"))) continue;
                JSONObject f = new JSONObject(true);
                f.put("type", rep.getString("type"));
                f.put("body", rep.getString("body"));
                f.put("thumb", paths(s, rep.getString("thumb")));
                f.put("avatars", me.getString("avatars"));
                f.put("replay", rep.getString("replay"));
                f.put("create_time", rep.getString("create_time"));
                rows.add(0, f);
            }
            return StubServer.page(rows, r);
        });
    }

    /** The addresses of uploaded pictures (UPLOAD_IMG), from their ids, comma separated. */
    private static String paths(StubServer s, String ids) {
        StringBuilder out = new StringBuilder();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            for (JSONObject f : s.table("uploads")) {
                if (f.getString("id").equals(id)) out.append(out.length() == 0 ? "" : ",").append(f.getString("path"));
            }
        }
        return out.toString();
    }
}
