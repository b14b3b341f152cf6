package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Part of the stand-in API server: the job seeker's profile and resumes, uploads, and the
 * reference data of the resume screens. A resume (table "resumes") keeps what ADD_RESUME sent
 * (info, excpect, work, edu, personal, title) with its id, uid, def and datetime; its one
 * expectation is an intention of the job seeker, whose eid is the resume's id. The hunter's profile
 * (the user's "hunter" key, answered by USER_INFO) is made by the first resume and follows the
 * default one. Uploaded files are kept in table "uploads" as {id, uid, path}.
 */
class Profile {

    /** The fields of a resume's info that the hunter's profile shows too. */
    private static final String[] PERSONAL = {"real_name", "sex", "birth", "mobile", "email", "wechat",
            "education", "experience", "user_photo"};

    static void register(StubServer s) {
        s.on(NetUrlUtils.UPLOAD_IMG, r -> {
            JSONObject file = r.p.getJSONObject("file");
            if (file == null) throw new StubServer.Fail("请选择图片");
            JSONObject up = new JSONObject(true);
            String id = String.valueOf(s.newId());
            up.put("id", id);
            up.put("path", NetUrlUtils.DOMAIN + "uploads/" + id + "/" + file.getString("filename"));
            s.files.put("/uploads/" + id + "/" + file.getString("filename"), file.getBytes("bytes"));
            up.put("uid", r.me().getString("id"));
            s.table("uploads").add(up);
            JSONArray list = new JSONArray();
            list.add(up);
            return list;
        });
        s.on(NetUrlUtils.TALK_HEADER, r -> {
            JSONObject me = r.me();
            if (!r.s("username").isEmpty()) me.put("username", r.s("username"));
            if (!r.s("avatars").isEmpty()) me.put("avatars", path(s, r.s("avatars")));
            return new StubServer.Msg("修改成功", "");
        });
        s.on(NetUrlUtils.INDUSTRY_THIRD_LEVEL, r -> s.ref("industries"));
        s.on(NetUrlUtils.ADD_RESUME, r -> {
            JSONObject me = r.me();
            JSONObject info = r.p.getJSONObject("info");
            if (info == null || info.getString("real_name") == null || info.getString("real_name").isEmpty()) {
                throw new StubServer.Fail("请输入姓名");
            }
            JSONObject resume = new JSONObject(true);
            resume.putAll(r.p);
            resume.put("id", String.valueOf(s.newId()));
            resume.put("uid", me.getString("id"));
            resume.put("def", resumes(s, me).isEmpty() ? 1 : 0);
            resume.put("datetime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            if (resume.getJSONObject("excpect") == null) resume.put("excpect", new JSONObject(true));
            for (String key : new String[]{"work", "edu"}) {
                JSONArray items = resume.getJSONArray(key) == null ? new JSONArray() : resume.getJSONArray(key);
                for (Object o : items) {
                    ((JSONObject) o).remove("localId");
                    ((JSONObject) o).put("id", String.valueOf(s.newId()));
                }
                resume.put(key, items);
            }
            s.table("resumes").add(resume);
            if (me.getJSONObject("hunter") == null) {
                JSONObject h = new JSONObject(true);
                h.put("uid", me.getString("id"));
                h.put("name_checked", 0);
                h.put("ident", "");
                h.put("is_job_hide", 0);
                me.put("hunter", h);
            }
            sync(s, me);
            JSONObject d = new JSONObject();
            d.put("id", resume.get("id"));
            return new StubServer.Msg("保存成功", d);
        });
        s.on(NetUrlUtils.GET_MY_ALL_RESUME, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject resume : resumes(s, r.me())) {
                JSONObject info = resume.getJSONObject("info");
                JSONObject v = new JSONObject(true);
                v.put("id", resume.get("id"));
                v.put("title", resume.get("title"));
                v.put("user_photo", info.get("user_photo"));
                v.put("datetime", resume.get("datetime"));
                v.put("def", resume.get("def"));
                v.put("education", name(s, "QS_education", info.get("education")));
                v.put("experience", name(s, "QS_experience", info.get("experience")));
                v.put("info_status", info.get("info_status"));
                JSONObject e = expect(s, resume);
                e.put("job_classid", e.get("job_classid_value"));
                v.put("excpect", e);
                out.add(v);
            }
            return out;
        });
        s.on(NetUrlUtils.SET_RESUME_DEFAULT, r -> {
            JSONObject me = r.me();
            JSONObject resume = own(s, me, r.s("id"));
            List<JSONObject> mine = resumes(s, me);
            switch (r.s("option")) {
                case "default":
                    for (JSONObject m : mine) m.put("def", m == resume ? 1 : 0);
                    break;
                case "enable":
                case "disable":
                    resume.getJSONObject("info").put("info_status", "enable".equals(r.s("option")) ? 1 : 0);
                    break;
                case "delete":
                    if (mine.size() == 1) throw new StubServer.Fail("只有一个简历，不可删除");
                    s.table("resumes").remove(resume);
                    if (resume.getIntValue("def") == 1) resumes(s, me).get(0).put("def", 1);
                    sync(s, me);
                    return new StubServer.Msg("删除成功", "");
                default:
                    throw new StubServer.Fail("操作不存在");
            }
            sync(s, me);
            return new StubServer.Msg("设置成功", "");
        });
        s.on(NetUrlUtils.MODIFY_RESUME_BASE_MSG, r -> {
            JSONObject me = r.me();
            JSONObject resume = own(s, me, r.s("id"));
            if (r.s("real_name").isEmpty()) throw new StubServer.Fail("请输入姓名");
            JSONObject info = resume.getJSONObject("info");
            for (String key : new String[]{"user_photo", "real_name", "mobile", "email", "education", "description",
                    "sex", "birth", "title", "info_status", "cert_imgs", "experience"}) {
                if (r.p.containsKey(key)) info.put(key, r.p.get(key));
            }
            if (!r.s("title").isEmpty()) resume.put("title", r.s("title"));
            sync(s, me);
            return new StubServer.Msg("保存成功", "");
        });
        s.on(NetUrlUtils.UPDATE_JOB_EXP, r -> {
            JSONObject item = item(s, own(s, r.me(), r.s("eid")).getJSONArray("work"), r.s("id"));
            for (String key : new String[]{"name", "sdate", "edate", "totoday", "department", "title", "content", "achievement"}) {
                if (r.p.containsKey(key)) item.put(key, r.p.get(key));
            }
            if (r.p.containsKey("tv_industry")) item.put("industrie", r.p.get("tv_industry"));
            return new StubServer.Msg("保存成功", "");
        });
        s.on(NetUrlUtils.MODIFY_EDU_EXP, r -> {
            JSONObject item = item(s, own(s, r.me(), r.s("eid")).getJSONArray("edu"), r.s("id"));
            for (String key : new String[]{"name", "sdate", "edate", "specialty", "content", "education"}) {
                if (r.p.containsKey(key)) item.put(key, r.p.get(key));
            }
            return new StubServer.Msg("保存成功", "");
        });
        s.on(NetUrlUtils.DEL_JOB_EXP, r -> remove(s, r, "work"));
        s.on(NetUrlUtils.DEL_EDU_EXP, r -> remove(s, r, "edu"));
        s.on(NetUrlUtils.HUNTER_INTENT_LIST, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject resume : resumes(s, r.me())) out.add(expect(s, resume));
            return out;
        });
        s.on(NetUrlUtils.SET_HUNTER_INTENT, r -> {
            JSONObject me = r.me();
            String eid = r.s("eid").isEmpty() ? r.s("id") : r.s("eid");
            JSONObject resume;
            if (eid.isEmpty()) {
                // A new intention is a new resume: a copy of the default one with its own expectation.
                resume = JSON.parseObject(JSON.toJSONString(byDefault(s, me)));
                resume.put("id", String.valueOf(s.newId()));
                resume.put("def", 0);
                resume.put("excpect", new JSONObject(true));
                for (String key : new String[]{"work", "edu"}) {
                    for (Object o : resume.getJSONArray(key)) ((JSONObject) o).put("id", String.valueOf(s.newId()));
                }
                s.table("resumes").add(resume);
            } else {
                resume = own(s, me, eid);
            }
            JSONObject e = resume.getJSONObject("excpect");
            for (String key : new String[]{"name", "hy", "job_classid", "city_classid", "type", "minsalary", "maxsalary",
                    "jobstatus", "report"}) {
                if (!r.s(key).isEmpty()) e.put(key, r.p.get(key));
            }
            sync(s, me);
            return new StubServer.Msg("保存成功", "");
        });
        s.on(NetUrlUtils.SET_USER_INFO, r -> {
            JSONObject h = r.me().getJSONObject("hunter");
            if (h == null) throw new StubServer.Fail("请先设置资料");
            for (String key : new String[]{"ident", "real_name", "is_job_hide", "sex", "birth"}) {
                if (r.p.containsKey(key)) h.put(key, r.p.get(key));
            }
            for (String key : new String[]{"user_photo", "ident_img", "ident_img_font"}) {
                if (r.p.containsKey(key)) h.put(key, path(s, r.s(key)));
            }
            return new StubServer.Msg("设置成功", "");
        });
        s.on(NetUrlUtils.GET_ALL_SAY_HELLO, r -> {
            JSONArray list = ((JSONObject) s.ref("greetings")).getJSONArray(r.s("user_type"));
            return list == null ? new JSONArray() : list;
        });
        s.on(NetUrlUtils.SET_SAY_HELLO_CONTENT, r -> {
            if (r.s("content").isEmpty()) throw new StubServer.Fail("请选择招呼语");
            r.me().put("say_hello_" + r.s("user_type"), r.s("content"));
            return new StubServer.Msg("设置成功", "");
        });
    }

    /** The user's resumes, in the order they were written. */
    static List<JSONObject> resumes(StubServer s, JSONObject me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject resume : s.table("resumes")) {
            if (me.getString("id").equals(resume.getString("uid"))) out.add(resume);
        }
        return out;
    }

    static JSONObject resume(StubServer s, String id) throws StubServer.Fail {
        for (JSONObject resume : s.table("resumes")) {
            if (id.equals(resume.getString("id"))) return resume;
        }
        throw new StubServer.Fail("简历不存在");
    }

    private static JSONObject own(StubServer s, JSONObject me, String id) throws StubServer.Fail {
        JSONObject resume = resume(s, id);
        if (!me.getString("id").equals(resume.getString("uid"))) throw new StubServer.Fail("简历不存在");
        return resume;
    }

    static JSONObject byDefault(StubServer s, JSONObject me) throws StubServer.Fail {
        List<JSONObject> mine = resumes(s, me);
        for (JSONObject resume : mine) {
            if (resume.getIntValue("def") == 1) return resume;
        }
        if (mine.isEmpty()) throw new StubServer.Fail("请先创建简历");
        return mine.get(0);
    }

    /** A resume as ResumeDetailBean reads it: names beside the ids, the expectation as a list. */
    static JSONObject detail(StubServer s, JSONObject resume) {
        JSONObject info = (JSONObject) resume.getJSONObject("info").clone();
        info.put("id", resume.get("id"));
        info.put("uid", resume.get("uid"));
        info.put("education_value", name(s, "QS_education", info.get("education")));
        info.put("experience_value", name(s, "QS_experience", info.get("experience")));
        JSONArray certs = new JSONArray();
        for (String id : str(info.get("cert_imgs")).split(",")) {
            for (JSONObject up : s.table("uploads")) {
                if (up.getString("id").equals(id)) certs.add(up);
            }
        }
        info.put("cert_imgs_value", certs);
        JSONArray edu = new JSONArray();
        for (Object o : resume.getJSONArray("edu")) {
            JSONObject e = (JSONObject) ((JSONObject) o).clone();
            e.put("education_value", name(s, "QS_education", e.get("education")));
            edu.add(e);
        }
        JSONObject personal = new JSONObject();
        personal.put("email", info.get("email"));
        JSONObject d = new JSONObject(true);
        d.put("info", info);
        d.put("excpect", new JSONArray(List.of(expect(s, resume))));
        d.put("work", resume.get("work"));
        d.put("edu", edu);
        d.put("personal", new JSONArray(List.of(personal)));
        return d;
    }

    /** The resume's expectation as an intention (HunterIntentBean), with the names of its ids. */
    static JSONObject expect(StubServer s, JSONObject resume) {
        JSONObject e = new JSONObject(true);
        e.putAll(resume.getJSONObject("excpect"));
        e.put("eid", resume.get("id"));
        e.put("uid", resume.get("uid"));
        e.put("hy_value", Positions.label(s.data.get("industries"), str(e.get("hy"))));
        e.put("job_classid_value", Positions.label(s.data.get("industries"), str(e.get("job_classid"))));
        e.put("city_classid_value", Positions.label(s.data.get("areas"), str(e.get("city_classid"))));
        e.put("jobstatus_value", name(s, "QS_current", e.get("jobstatus")));
        e.put("report_value", name(s, "QS_report", e.get("report")));
        return e;
    }

    /** The hunter's profile follows the personal fields and the status of the default resume. */
    private static void sync(StubServer s, JSONObject me) throws StubServer.Fail {
        JSONObject h = me.getJSONObject("hunter");
        if (h == null || resumes(s, me).isEmpty()) return;
        JSONObject resume = byDefault(s, me);
        JSONObject info = resume.getJSONObject("info");
        for (String key : PERSONAL) {
            if (!str(info.get(key)).isEmpty()) h.put(key, info.get(key));
        }
        h.put("education_value", name(s, "QS_education", h.get("education")));
        h.put("experience_value", name(s, "QS_experience", h.get("experience")));
        JSONObject e = expect(s, resume);
        for (String key : new String[]{"jobstatus", "jobstatus_value", "report", "report_value"}) h.put(key, e.get(key));
    }

    /** The item of a resume's work or edu list with this id; a new one when id is empty. */
    private static JSONObject item(StubServer s, JSONArray items, String id) throws StubServer.Fail {
        if (id.isEmpty()) {
            JSONObject item = new JSONObject(true);
            item.put("id", String.valueOf(s.newId()));
            items.add(item);
            return item;
        }
        for (Object o : items) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        throw new StubServer.Fail("经历不存在");
    }

    private static Object remove(StubServer s, StubServer.Req r, String key) throws StubServer.Fail {
        for (JSONObject resume : resumes(s, r.me())) {
            for (Object o : resume.getJSONArray(key)) {
                if (r.s("id").equals(((JSONObject) o).getString("id"))) {
                    resume.getJSONArray(key).remove(o);
                    return new StubServer.Msg("删除成功", "");
                }
            }
        }
        throw new StubServer.Fail("经历不存在");
    }

    /** The address of an upload named by its id; any other value is taken as an address already. */
    static String path(StubServer s, String value) {
        for (JSONObject up : s.table("uploads")) {
            if (up.getString("id").equals(value)) return up.getString("path");
        }
        return value;
    }

    /** The name of a choice of data.json's config (QS_education...), or "" when none is chosen. */
    private static String name(StubServer s, String list, Object id) {
        String n = Positions.label(s.data.getJSONObject("config").get(list), str(id));
        return n == null ? "" : n;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
