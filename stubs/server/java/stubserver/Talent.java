/*
 * Registers the handlers for the company side of talent, and each one reads or writes the
 * in-memory tables of StubServer. Resume search keeps the rows of "resumes" that pass open and
 * fits and shapes them with row. A company reading a resume leaves one row in "resume_views", and
 * COLLECT_RESUME adds or removes a row in "resume_collects". An interview starts at is_browse 1,
 * and INTERVIEW_STATUS moves it to 2, 3 or 4 as each side acts in turn. When the job seeker
 * comments on a decided interview, the comment is copied into "comments", which
 * COMP_INTER_COMMENT_COUNTS counts by score band through band. Fair sign-ups are rows in
 * "fair_signs" kept against the reference list "recruitments".
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Part of the stand-in API server: the company's side of talent. Companies find the resumes job
 * seekers wrote (Profile's table "resumes") that are open to them, read them (GET_RESUME answers
 * Profile's detail, with whether the reader collected it, and keeps a company's reads for
 * COM_LOOK_WHO), collect them ("resume_collects") and handle those sent to their positions
 * (Positions' table "applications"). Interviews a company sends ("interviews": is_browse 1 waiting
 * for the job seeker, 2 accepted, 3 decided, 4 ended; com_status "1" hired, "2" not hired) both
 * sides answer, and the job seeker comments on them ("comments", which the company page lists too).
 * Recruitment fairs (data.json "recruitments") take sign-ups; the resume-development products are
 * data.json "develop_resumes".
 */
class Talent {

    static void register(StubServer s) {
        // Resumes, as companies find and read them.
        s.on(NetUrlUtils.GET_ALL_RESUME, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject resume : s.table("resumes")) {
                if (open(s, resume, r.user) && fits(s, resume, r)) rows.add(0, row(s, resume));
            }
            // Featured (type 1) puts the fullest resumes first; the newest (type 2) keep their order.
            if (r.s("type").equals("1")) rows.sort(Comparator.comparingInt(v -> -v.getIntValue("score")));
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.GET_RESUME, r -> {
            JSONObject resume = r.s("id").isEmpty() ? Profile.byDefault(s, r.me()) : Profile.resume(s, r.s("id"));
            JSONObject d = Profile.detail(s, resume);
            for (Object e : d.getJSONArray("excpect")) ((JSONObject) e).put("lastHr", lastHr(s, resume));
            JSONObject info = d.getJSONObject("info");
            info.put("is_star", r.user != null && collected(s, r.user, info.getString("id")) ? "1" : "0");
            if (r.user != null && r.user.getIntValue("utype") == 2) {
                List<JSONObject> views = s.table("resume_views");
                views.removeIf(v -> v.getString("uid").equals(r.user.getString("id")) && v.getString("resume_id").equals(info.getString("id")));
                views.add(new JSONObject(true).fluentPut("uid", r.user.getString("id")).fluentPut("resume_id", info.getString("id")));
            }
            return d;
        });
        s.on(NetUrlUtils.COM_LOOK_WHO, r -> StubServer.page(rows(s, r.me(), "resume_views"), r));
        s.on(NetUrlUtils.COLLECT_RESUME, r -> {
            JSONObject me = company(r);
            String id = Profile.resume(s, r.s("id")).getString("id");
            if (s.table("resume_collects").removeIf(c -> c.getString("uid").equals(me.getString("id")) && c.getString("resume_id").equals(id))) {
                return new StubServer.Msg("取消收藏成功", "");
            }
            s.table("resume_collects").add(new JSONObject(true).fluentPut("uid", me.getString("id")).fluentPut("resume_id", id));
            return new StubServer.Msg("收藏成功", "");
        });
        s.on(NetUrlUtils.COLLECT_RESUME_LIST, r -> StubServer.page(rows(s, company(r), "resume_collects"), r));
        // The resumes job seekers sent to the company's positions.
        s.on(NetUrlUtils.ACCEPT_RESUME, r -> {
            JSONObject me = company(r);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : s.table("applications")) {
                if (!me.getString("id").equals(a.getString("comuid")) || a.containsKey("com_del")) continue;
                JSONObject resume = sent(s, a);
                if (resume == null) continue;
                JSONObject job = Positions.find(s.table("positions"), a.getString("job_id"));
                JSONObject v = row(s, resume);
                JSONObject e = Profile.expect(s, resume);
                v.put("apply_id", a.getString("id"));
                v.put("title", v.getString("real_name") + " 投递了「" + (job == null ? "" : job.getString("jobs_name")) + "」");
                v.put("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(a.getLongValue("addtime") * 1000)));
                v.put("excpect", new JSONObject(true).fluentPut("job_classid", e.get("job_classid_value"))
                        .fluentPut("minsalary", v.get("minsalary")).fluentPut("maxsalary", v.get("maxsalary")));
                rows.add(0, v);
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.DEL_ACCEPT_RESUME, r -> {
            JSONObject a = Positions.find(s.table("applications"), r.s("apply_id"));
            if (a == null || !company(r).getString("id").equals(a.getString("comuid"))) throw new StubServer.Fail("简历不存在");
            a.put("com_del", 1);
            return new StubServer.Msg("删除成功", "");
        });
        // Interviews.
        s.on(NetUrlUtils.SEND_INTERVIEW_CONFIRM, r -> {
            JSONObject me = company(r);
            JSONObject job = Positions.find(s.table("positions"), r.s("jobid"));
            if (job == null || !job.getString("uid").equals(me.getString("id"))) throw new StubServer.Fail("职位不存在");
            if (user(s, r.s("uid")) == null) throw new StubServer.Fail("求职者不存在");
            if (r.s("intertime").isEmpty()) throw new StubServer.Fail("请选择面试时间");
            JSONObject i = new JSONObject(true);
            i.put("id", s.newId());
            i.put("uid", me.get("id"));
            i.put("hid", r.s("uid"));
            i.put("job_id", job.get("id"));
            i.put("title", r.s("title"));
            i.put("intertime", r.s("intertime"));
            i.put("content", r.s("content"));
            i.put("is_browse", 1);
            i.put("com_status", "0");
            i.put("is_comment", "0");
            s.table("interviews").add(i);
            return new JSONObject().fluentPut("id", i.getString("id"));
        });
        s.on(NetUrlUtils.MY_INTERVIEW, r -> {
            JSONObject me = r.me();
            boolean hunter = me.getIntValue("utype") != 2;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject i : s.table("interviews")) {
                if (i.getString(hunter ? "hid" : "uid").equals(me.getString("id")) && !i.containsKey(hunter ? "hid_del" : "uid_del")
                        && (r.s("status").isEmpty() || r.s("status").equals(i.getString("is_browse")))) {
                    rows.add(0, interview(s, i));
                }
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.INTER_DETAIL, r -> interview(s, mine(s, r)));
        s.on(NetUrlUtils.INTERVIEW_STATUS, r -> {
            JSONObject i = mine(s, r);
            boolean hunter = r.me().getIntValue("utype") != 2;
            int browse = i.getIntValue("is_browse");
            String status = r.s("status");
            if (status.equals("100")) {
                i.put(hunter ? "hid_del" : "uid_del", 1);
                return new StubServer.Msg("删除成功", "");
            } else if (hunter && browse == 1 && (status.equals("1") || status.equals("2"))) {
                // The job seeker accepts, or refuses with a reason.
                i.put("is_browse", status.equals("1") ? 2 : 4);
                i.put("reason", r.s("reason"));
            } else if (!hunter && (browse == 2 || browse == 3 && !"1".equals(i.getString("com_status")))
                    && (status.equals("1") || status.equals("2"))) {
                // The company hires, with the offer it uploaded, or turns the candidate down.
                if (r.s("remark").isEmpty()) throw new StubServer.Fail(status.equals("1") ? "请输入面试结果" : "请输入不录用的理由");
                if (status.equals("1") && r.s("picture").isEmpty()) throw new StubServer.Fail("请上传offer");
                i.put("is_browse", status.equals("1") ? 3 : 4);
                i.put("com_status", status);
                i.put("remark", r.s("remark"));
                i.put("picture", r.s("picture"));
            } else {
                throw new StubServer.Fail("当前面试状态不可进行此操作");
            }
            return new StubServer.Msg("操作成功", "");
        });
        s.on(NetUrlUtils.COMMENT_TAG_LIST, r -> s.ref("comment_tags"));
        s.on(NetUrlUtils.SUBMIT_COMMENT, r -> {
            JSONObject i = mine(s, r);
            if (!i.getString("hid").equals(r.me().getString("id"))) throw new StubServer.Fail("只有求职者可以评价");
            if (!"1".equals(i.getString("com_status")) && !"2".equals(i.getString("com_status"))) {
                throw new StubServer.Fail("面试结束后才能评价");
            }
            if ("1".equals(i.getString("is_comment"))) throw new StubServer.Fail("您已评价过");
            if (r.s("comment").trim().isEmpty()) throw new StubServer.Fail("请输入评价内容");
            int score = Math.max(0, Math.min(10, r.p.getIntValue("score")));
            i.put("is_comment", "1");
            i.put("comment", r.s("comment").trim());
            i.put("score", score);
            JSONObject v = interview(s, i);
            JSONObject c = new JSONObject(true);
            c.put("id", s.newId());
            c.put("comuid", i.getString("uid"));
            c.put("uid", i.getString("hid"));
            c.put("real_name", v.get("real_name"));
            c.put("user_photo", v.get("user_photo"));
            c.put("jobname", v.get("jobs_name"));
            c.put("comment", i.get("comment"));
            c.put("comment_level", r.s("comment_level"));
            c.put("score", score);
            c.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            s.table("comments").add(c);
            return new StubServer.Msg("评价成功", "");
        });
        s.on(NetUrlUtils.COMP_INTER_COMMENT_COUNTS, r -> {
            String uid = r.p.containsKey("uid") ? r.s("uid") : r.me().getString("id");
            int all = 0, good = 0, apropos = 0, poor = 0, sum = 0;
            for (JSONObject c : s.table("comments")) {
                if (!uid.equals(c.getString("comuid"))) continue;
                int score = c.getIntValue("score");
                all++;
                sum += score;
                String band = band(score);
                if (band.equals("good")) good++;
                else if (band.equals("apropos")) apropos++;
                else poor++;
            }
            JSONObject d = new JSONObject(true);
            d.put("all", String.valueOf(all));
            d.put("good", String.valueOf(good));
            d.put("apropos", String.valueOf(apropos));
            d.put("poor", String.valueOf(poor));
            d.put("avg_score", all == 0 ? 0 : (float) sum / all);
            return d;
        });
        // Recruitment fairs.
        s.on(NetUrlUtils.GET_RECRUITMENT, r -> StubServer.page(fairs(s), r));
        s.on(NetUrlUtils.GET_RECRUITMENT_DETAIL, r -> {
            JSONObject f = fair(s, r.s("id"));
            f.put("is_apply", r.user != null && signed(s, r.user, f) ? 1 : 0);
            return f;
        });
        s.on(NetUrlUtils.RECRUITMENT_SIGN, r -> {
            JSONObject f = fair(s, r.s("id"));
            if (signed(s, r.me(), f)) return new StubServer.Msg("您已报过名", "");
            s.table("fair_signs").add(new JSONObject(true).fluentPut("id", s.newId())
                    .fluentPut("uid", r.me().getString("id")).fluentPut("fair_id", f.getString("id")));
            return new StubServer.Msg("报名成功", "");
        });
        s.on(NetUrlUtils.GET_RECRUITMENT_SIGN, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : fairs(s)) if (signed(s, r.me(), f)) rows.add(f);
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.MAKE_RESUME_LIST, r -> s.ref("develop_resumes"));
    }

    /** Open to this reader: public, its job seeker not hidden from employers nor shielding this company. */
    private static boolean open(StubServer s, JSONObject resume, JSONObject reader) {
        JSONObject hunter = orEmpty(user(s, resume.getString("uid"))).getJSONObject("hunter");
        if ("0".equals(resume.getJSONObject("info").getString("info_status"))) return false;
        if (hunter != null && hunter.getIntValue("is_job_hide") == 1) return false;
        for (JSONObject shield : s.table("company_shields")) {
            if (reader != null && shield.getString("uid").equals(resume.getString("uid"))
                    && shield.getString("comuid").equals(reader.getString("id"))) return false;
        }
        return true;
    }

    /** Each filter the request sends holds: ids of the info or expectation, the salary range, a keyword. */
    private static boolean fits(StubServer s, JSONObject resume, StubServer.Req r) {
        JSONObject info = resume.getJSONObject("info");
        JSONObject e = Profile.expect(s, resume);
        for (String key : new String[]{"education", "experience", "city_classid", "job_classid", "hy", "uid"}) {
            String want = r.s(key);
            JSONObject from = key.equals("uid") ? resume : info.containsKey(key) ? info : e;
            if (!want.isEmpty() && !want.equals(from.getString(key))) return false;
        }
        long min = r.p.getLongValue("minsalary"), max = r.p.getLongValue("maxsalary");
        if (min > 0 && e.getLongValue("maxsalary") > 0 && e.getLongValue("maxsalary") < min) return false;
        if (max > 0 && e.getLongValue("minsalary") > max) return false;
        String keyword = r.s("keyword").trim();
        for (Object text : new Object[]{info.get("real_name"), resume.get("title"), e.get("name"), e.get("job_classid_value"), e.get("hy_value")}) {
            if (Positions.str(text).contains(keyword)) return true;
        }
        return false;
    }

    /** A resume as the talent lists show it (ResumeBean, ComLookWhoBean): names, salary, who chatted. */
    private static JSONObject row(StubServer s, JSONObject resume) {
        JSONObject info = resume.getJSONObject("info");
        JSONObject e = Profile.expect(s, resume);
        JSONObject v = new JSONObject(true);
        v.put("id", resume.getString("id"));
        v.put("uid", resume.getString("uid"));
        v.put("real_name", info.get("real_name"));
        v.put("user_photo", Profile.path(s, Positions.str(info.get("user_photo"))));
        v.put("hy", Positions.str(e.get("hy_value")));
        v.put("job_classid", Positions.str(e.get("job_classid_value")));
        v.put("city_classid", Positions.str(e.get("city_classid_value")));
        v.put("education", label(s, "QS_education", info.get("education")));
        v.put("experience", label(s, "QS_experience", info.get("experience")));
        v.put("minsalary", e.getString("minsalary") == null ? "0" : e.getString("minsalary"));
        v.put("maxsalary", e.getString("maxsalary") == null ? "0" : e.getString("maxsalary"));
        v.put("info_status", info.get("info_status"));
        v.put("score", String.valueOf(resume.getJSONArray("work").size() + resume.getJSONArray("edu").size()
                + (Positions.str(info.get("description")).isEmpty() ? 0 : 1)));
        v.put("lastHr", lastHr(s, resume));
        return v;
    }

    /** The company user who last chatted with the resume's job seeker, as [{nickname}], or none. */
    private static JSONArray lastHr(StubServer s, JSONObject resume) {
        JSONArray hr = new JSONArray();
        List<JSONObject> chats = s.table("chats");
        for (int i = chats.size() - 1; i >= 0 && hr.isEmpty(); i--) {
            JSONObject from = user(s, chats.get(i).getString("from"));
            if (("user-" + resume.getString("uid")).equals(chats.get(i).getString("uid")) && from != null && from.getIntValue("utype") == 2) {
                hr.add(new JSONObject().fluentPut("nickname", from.getString("username")));
            }
        }
        return hr;
    }

    /** The company's rows of a table naming resumes, as list rows, the newest first. */
    private static List<JSONObject> rows(StubServer s, JSONObject me, String table) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : s.table(table)) {
            if (!c.getString("uid").equals(me.getString("id"))) continue;
            for (JSONObject resume : s.table("resumes")) {
                if (resume.getString("id").equals(c.getString("resume_id"))) rows.add(0, row(s, resume));
            }
        }
        return rows;
    }

    private static boolean collected(StubServer s, JSONObject me, String resumeId) {
        for (JSONObject c : s.table("resume_collects")) {
            if (c.getString("uid").equals(me.getString("id")) && c.getString("resume_id").equals(resumeId)) return true;
        }
        return false;
    }

    /** The resume an application sent: the one it names, else its job seeker's default one. */
    private static JSONObject sent(StubServer s, JSONObject application) {
        for (JSONObject resume : s.table("resumes")) {
            if (resume.getString("id").equals(application.getString("eid"))) return resume;
        }
        JSONObject hunter = user(s, application.getString("uid"));
        return hunter == null ? null : byDefault(Profile.resumes(s, hunter));
    }

    /** The user's own default resume, as Profile answers it when no id is asked. */
    private static JSONObject byDefault(List<JSONObject> resumes) {
        for (JSONObject resume : resumes) if (resume.getIntValue("def") == 1) return resume;
        return resumes.isEmpty() ? null : resumes.get(0);
    }

    private static String label(StubServer s, String list, Object id) {
        String n = Positions.label(s.data.getJSONObject("config").get(list), Positions.str(id));
        return n == null ? "" : n;
    }

    private static JSONObject company(StubServer.Req r) throws StubServer.Fail {
        JSONObject me = r.me();
        if (me.getIntValue("utype") != 2) throw new StubServer.Fail("请切换为企业身份");
        return me;
    }

    /** The interview "id" when the user is its company or its job seeker. */
    private static JSONObject mine(StubServer s, StubServer.Req r) throws StubServer.Fail {
        String me = r.me().getString("id");
        JSONObject i = Positions.find(s.table("interviews"), r.s("id"));
        if (i == null || !me.equals(i.getString("uid")) && !me.equals(i.getString("hid"))) throw new StubServer.Fail("面试不存在");
        return i;
    }

    /** An interview as both sides show it: with its position, company and candidate, named. */
    private static JSONObject interview(StubServer s, JSONObject i) {
        JSONObject v = (JSONObject) i.clone();
        JSONObject job = Positions.find(s.table("positions"), i.getString("job_id"));
        if (job == null) job = new JSONObject();
        v.put("jobid", name(s.data.get("industries"), job.get("jobid")));
        v.put("jobcid", name(s.data.get("industries"), job.get("jobcid")));
        v.put("jobs_name", Positions.str(job.get("jobs_name")));
        v.put("cityid", name(s.data.get("areas"), job.get("cityid")));
        v.put("district", name(s.data.get("areas"), job.get("district")));
        v.put("education", name(s.data.getJSONObject("config").get("QS_education"), job.get("education")));
        v.put("minwage", job.containsKey("minwage") ? job.getString("minwage") : "0");
        v.put("maxwage", job.containsKey("maxwage") ? job.getString("maxwage") : "0");
        v.put("address", Positions.str(job.get("address")));
        JSONObject comp = orEmpty(user(s, i.getString("uid")));
        JSONObject info = comp.getJSONObject("company") == null ? new JSONObject() : comp.getJSONObject("company");
        v.put("comp_name", info.containsKey("comp_name") ? info.get("comp_name") : comp.get("username"));
        v.put("logo", info.containsKey("logo") ? info.get("logo") : comp.get("avatars"));
        JSONObject hunter = orEmpty(user(s, i.getString("hid")));
        JSONObject h = hunter.getJSONObject("hunter") == null ? new JSONObject() : hunter.getJSONObject("hunter");
        v.put("real_name", h.containsKey("real_name") ? h.get("real_name") : hunter.get("username"));
        v.put("user_photo", h.containsKey("user_photo") ? h.get("user_photo") : hunter.get("avatars"));
        return v;
    }

    private static JSONObject orEmpty(JSONObject o) {
        return o == null ? new JSONObject() : o;
    }

    private static String name(Object tree, Object id) {
        String n = Positions.label(tree, Positions.str(id));
        return n == null ? Positions.str(id) : n;
    }

    private static List<JSONObject> fairs(StubServer s) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : (JSONArray) s.ref("recruitments")) rows.add((JSONObject) o);
        return rows;
    }

    private static JSONObject fair(StubServer s, String id) throws StubServer.Fail {
        JSONObject f = Positions.find(fairs(s), id);
        if (f == null) throw new StubServer.Fail("招聘会不存在");
        return f;
    }

    private static boolean signed(StubServer s, JSONObject me, JSONObject fair) {
        for (JSONObject row : s.table("fair_signs")) {
            if (row.getString("uid").equals(me.getString("id")) && row.getString("fair_id").equals(fair.getString("id"))) return true;
        }
        return false;
    }

    private static JSONObject user(StubServer s, String id) {
        for (JSONObject u : s.users.values()) if (u.getString("id").equals(id)) return u;
        return null;
    }

    /** The tab a comment's score falls in; scores are two per star: 4 and 5 stars are good, 3 middling, fewer poor. */
    static String band(int score) {
        return score >= 8 ? "good" : score >= 6 ? "apropos" : "poor";
    }
}
