package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in API server: positions, both sides. A company releases full-time
 * ("positions") and part-time ("half_positions") jobs, lists, edits, takes down and deletes them;
 * job seekers browse, search, read, favourite, apply or sign up for them, and follow, shield and
 * read companies. Records keep the ids the app sends; answers name them (city, education,
 * industry...) the way the app shows them, and editing answers the ids with the names beside them
 * under "_filterInfo". Reference data (areas, business circles, metro, hot cities and words,
 * report reasons) comes from data.json.
 */
class Positions {

    /** Parameters that are no record field, or that filter otherwise (ranges, keyword, order). */
    private static final Set<String> NOT_FIELDS = new HashSet<>(Arrays.asList("page", "order", "lat", "lng",
            "keyword", "minwage", "maxwage", "audit", "job_status", "id"));

    static void register(StubServer s) {
        // The company's side.
        s.on(NetUrlUtils.RELEASE_POS, r -> release(s, r, "positions"));
        s.on(NetUrlUtils.RELEASE_HALF_POS, r -> release(s, r, "half_positions"));
        s.on(NetUrlUtils.GET_POS, r -> own(s, r, "positions"));
        s.on(NetUrlUtils.GET_HALF_POS, r -> own(s, r, "half_positions"));
        s.on(NetUrlUtils.CHANGE_STATUS, r -> change(s, r, "positions"));
        s.on(NetUrlUtils.CHANGE_HALF_STATUS, r -> change(s, r, "half_positions"));
        s.on(NetUrlUtils.GET_WORK_DETAIL, r -> edit(s, r, "positions"));
        s.on(NetUrlUtils.GET_WORK_HALF_DETAIL, r -> edit(s, r, "half_positions"));
        // The job seeker's side: lists, details, favourites, applications, history.
        s.on(NetUrlUtils.ALL_POS, r -> browse(s, r, "positions"));
        s.on(NetUrlUtils.HALF_POS, r -> browse(s, r, "half_positions"));
        s.on(NetUrlUtils.ALL_JOB_DETAIL, r -> detail(s, r, "positions"));
        s.on(NetUrlUtils.HALF_JOB_DETAIL, r -> detail(s, r, "half_positions"));
        s.on(NetUrlUtils.ALL_JOB_COLLECT, r -> toggle(s, r, "job_favs", "job_id", "job_id", "收藏成功", "取消收藏成功"));
        s.on(NetUrlUtils.HALF_JOB_COLLECT, r -> toggle(s, r, "half_favs", "job_id", "job_id", "收藏成功", "取消收藏成功"));
        s.on(NetUrlUtils.ALL_JOB_COLLECT_LIST, r -> mine(s, r, "job_favs", "positions"));
        s.on(NetUrlUtils.HALF_JOB_COLLECT_LIST, r -> mine(s, r, "half_favs", "half_positions"));
        s.on(NetUrlUtils.SEND_RESUME_ALL_JOB, r -> apply(s, r, "applications", "positions", "已投递过该职位", "投递成功"));
        s.on(NetUrlUtils.HALF_JOB_SIGN, r -> apply(s, r, "half_signups", "half_positions", "您已报名该职位", "报名成功"));
        s.on(NetUrlUtils.SEND_RESUME_ALL_JOB_LIST, r -> mine(s, r, "applications", "positions"));
        s.on(NetUrlUtils.HALF_JOB_SIGN_LIST, r -> mine(s, r, "half_signups", "half_positions"));
        s.on(NetUrlUtils.SEND_RESUME_ALL_JOB_LIST_DEL, r -> remove(s, r, "applications"));
        s.on(NetUrlUtils.DELETE_SIGN_UP, r -> remove(s, r, "half_signups"));
        s.on(NetUrlUtils.SKIM_LIST, r -> mine(s, r, "skims", "positions"));
        s.on(NetUrlUtils.SKIM_HALF_LIST, r -> mine(s, r, "half_skims", "half_positions"));
        s.on(NetUrlUtils.USER_COUNTS_INFO, r -> {
            JSONObject me = r.me();
            Set<String> chatted = new HashSet<>();
            for (JSONObject c : s.table("chats")) {
                if (me.getString("id").equals(c.getString("from")) && !str(c.get("job_id")).isEmpty()) chatted.add(c.getString("job_id"));
            }
            JSONObject d = new JSONObject(true);
            d.put("jobs_resume_count", rowsOf(s, "applications", me).size());
            d.put("partjob_resume_count", rowsOf(s, "half_signups", me).size());
            d.put("jobfav", rowsOf(s, "job_favs", me).size());
            d.put("partfav", rowsOf(s, "half_favs", me).size());
            d.put("look_job", String.valueOf(rowsOf(s, "skims", me).size() + rowsOf(s, "half_skims", me).size()));
            d.put("chat_count", chatted.size());
            d.put("interview", count(s, "interviews", "hid", me.getString("id")));
            return d;
        });
        // Companies: their page, following, shielding, the lists of them.
        s.on(NetUrlUtils.COM_DETAIL, r -> company(s, r, str(r.p.get("uid"))));
        s.on(NetUrlUtils.COLLECT_ACTION_COM, r -> toggle(s, r, "company_follows", "uid", "comuid", "关注成功", "已取消关注"));
        s.on(NetUrlUtils.TO_BLACK_COMP, r -> toggle(s, r, "company_shields", "uid", "comuid", "已屏蔽", "已取消屏蔽"));
        s.on(NetUrlUtils.COLLECT_COM, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : rowsOf(s, "company_follows", r.me())) rows.add(company(s, r, f.getString("comuid")));
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.GET_ALL_COMPANY, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject u : s.users.values()) {
                if (u.getIntValue("utype") != 2) continue;
                JSONObject c = company(s, r, u.getString("id"));
                if (!r.s("postid").isEmpty() && !hires(s, u.getString("id"), r.s("postid"))) continue;
                if (c.getString("comp_name").contains(r.s("keyword")) && fits(saved(s, c.getString("uid")), r, null, null)) rows.add(c);
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.INTERVIEW_COMMNENT, r -> {
            String uid = r.p.containsKey("uid") ? r.s("uid") : r.me().getString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : s.table("comments")) {
                if (!uid.equals(c.getString("comuid"))) continue;
                if (r.p.containsKey("type") && !r.s("type").equals(Talent.band(c.getIntValue("score")))) continue;
                JSONObject v = (JSONObject) c.clone();
                v.put("star", count(s, "comment_agrees", "comment_id", c.getString("id")));
                v.put("is_star", r.user != null && has(s, "comment_agrees", r.user, "comment_id", c.getString("id")) ? 1 : 0);
                rows.add(0, v);
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.COMMENT_AGREE, r -> toggle(s, r, "comment_agrees", "id", "comment_id", "点赞成功", "已取消点赞"));
        // Reports, subscriptions and the reference data of these screens.
        s.on(NetUrlUtils.REPORT_TYPE, r -> s.ref("report_types"));
        s.on(NetUrlUtils.SUBMIT_REPORT, r -> {
            JSONObject rep = (JSONObject) r.p.clone();
            rep.put("id", s.newId());
            rep.put("uid", r.me().get("id"));
            rep.put("create_time", StubServer.now());
            s.table("reports").add(rep);
            return new StubServer.Msg("举报成功", "");
        });
        s.on(NetUrlUtils.SET_JOB_SUBSCRIPTION, r -> {
            JSONObject sub = (JSONObject) r.p.clone();
            sub.remove("other");
            r.me().put("subscription", sub);
            return new StubServer.Msg("订阅成功", "");
        });
        s.on(NetUrlUtils.GET_JOB_SUBSCRIPTION, r -> {
            JSONObject sub = r.me().getJSONObject("subscription");
            if (sub == null) throw new StubServer.Fail("未设置订阅");
            return sub;
        });
        s.on(NetUrlUtils.GET_HALF_CLASSES, r -> s.ref("half_classes"));
        s.on(NetUrlUtils.HOT_CITY, r -> s.ref("hot_cities"));
        s.on(NetUrlUtils.GET_HOT_WORD, r -> s.ref("hot_words"));
        s.on(NetUrlUtils.GET_P_C_D, r -> s.ref("areas"));
        s.on(NetUrlUtils.GET_BUSSINESS, r -> pick(s, "circles", r));
        s.on(NetUrlUtils.BUS_LINE, r -> pick(s, "metro_lines", r));
        s.on(NetUrlUtils.BUS_LINE_POS, r -> pick(s, "metro_stations", r));
    }

    /** Releases a new position, or saves the edit of one of the company's own when "id" is sent. */
    private static Object release(StubServer s, StubServer.Req r, String table) throws StubServer.Fail {
        JSONObject me = r.me();
        if (me.getIntValue("utype") != 2) throw new StubServer.Fail("请切换为企业身份");
        JSONObject p = r.s("id").isEmpty() ? new JSONObject(true) : owned(s, r, table);
        p.putAll(r.p);
        if (r.s("id").isEmpty()) {
            p.put("id", s.newId());
            p.put("uid", me.getIntValue("id"));
            p.put("comid", me.getString("comid"));
            p.put("addtime", System.currentTimeMillis() / 1000);
            p.put("click", 0);
            p.put("rec", "0");
            // No operator audits here: a released position is approved and online at once.
            p.put("audit", 1);
            p.put("job_status", 1);
            s.table(table).add(p);
        }
        p.put("refreshtime", System.currentTimeMillis() / 1000);
        p.put("up_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return new StubServer.Msg("发布成功", p.getString("id"));
    }

    /** The company's own positions, filtered by audit and job_status unless "all", newest first. */
    private static Object own(StubServer s, StubServer.Req r, String table) throws StubServer.Fail {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : s.table(table)) {
            if (isOwn(p, r.me()) && state(r, "audit", p) && state(r, "job_status", p)) rows.add(0, view(s, p, r));
        }
        return StubServer.page(rows, r);
    }

    private static boolean state(StubServer.Req r, String key, JSONObject p) {
        String want = r.s(key);
        // "on" (the chat's position picker) asks for approved and online positions.
        return want.isEmpty() || want.equals("all") || want.equals(p.getString(key)) || want.equals("on") && p.getIntValue(key) == 1;
    }

    private static Object change(StubServer s, StubServer.Req r, String table) throws StubServer.Fail {
        JSONObject p = owned(s, r, table);
        switch (r.s("option")) {
            case "enable":
                p.put("job_status", 1);
                break;
            case "disable":
                p.put("job_status", 0);
                break;
            case "delete":
                s.table(table).remove(p);
                break;
            default:
                throw new StubServer.Fail("操作类型错误");
        }
        return new StubServer.Msg("操作成功", "");
    }

    /** For editing: the ids as stored, and their names under "_filterInfo". */
    private static Object edit(StubServer s, StubServer.Req r, String table) throws StubServer.Fail {
        JSONObject p = owned(s, r, table);
        JSONObject e = (JSONObject) p.clone();
        JSONObject names = view(s, p, r);
        String sex = p.getString("sex");
        if (sex != null) names.put("sex", "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "不限");
        e.put("_filterInfo", names);
        JSONArray villages = new JSONArray();
        for (String id : str(p.get("village")).split(",")) {
            String name = label(s.data.get("circles"), id);
            if (name != null) villages.add(new JSONObject().fluentPut("name", name));
        }
        e.put("village_list", villages);
        JSONArray stations = new JSONArray();
        String station = label(s.data.get("metro_stations"), str(p.get("metro_station")));
        if (station != null) {
            JSONObject st = find(s.data.getJSONArray("metro_stations"), p.getString("metro_station"));
            stations.add(new JSONObject().fluentPut("metro_station_name", station)
                    .fluentPut("metro_name", label(s.data.get("metro_lines"), st.getString("metro_id"))));
        }
        e.put("metro_station_list", stations);
        return e;
    }

    /** Approved, online positions matching the request's filters, in the order asked for. */
    private static Object browse(StubServer s, StubServer.Req r, String table) {
        List<JSONObject> rows = new ArrayList<>();
        // The fields that positions (or their companies) hold: a position that lacks a filtered one is left out.
        Set<String> fields = new HashSet<>();
        for (JSONObject p : s.table(table)) {
            fields.addAll(p.keySet());
            fields.addAll(saved(s, p.getString("uid")).keySet());
        }
        for (JSONObject p : s.table(table)) {
            if (p.getIntValue("audit") != 1 || p.getIntValue("job_status") != 1) continue;
            JSONObject v = view(s, p, r);
            if (fits(p, r, saved(s, p.getString("uid")), fields) && wage(p, r) && keyword(p, r.s("keyword"))) rows.add(0, v);
        }
        if (r.s("order").equals("distance")) {
            rows.sort(Comparator.comparingDouble(v -> v.getDoubleValue("distance")));
        } else if (r.s("order").equals("rec")) {
            rows.sort(Comparator.comparing(v -> -v.getIntValue("rec")));
        } else if (r.s("order").endsWith("wage")) {
            rows.sort(Comparator.comparing(v -> -v.getLongValue(r.s("order"))));
        }
        return StubServer.page(rows, r);
    }

    /**
     * Each parameter that names a field of the record (or of its company) keeps the rows that share a
     * value; a record that lacks a field of the given ones (null: none) is left out.
     */
    private static boolean fits(JSONObject p, StubServer.Req r, JSONObject company, Set<String> fields) {
        for (String key : r.p.keySet()) {
            String want = r.s(key).trim();
            String field = key.equals("company_type") ? "comptype" : key;
            if (want.isEmpty() || NOT_FIELDS.contains(key)) continue;
            JSONObject from = p.containsKey(field) ? p : company != null && company.containsKey(field) ? company : null;
            // A saved name keeps its id beside it.
            if (from == null && fields != null && fields.contains(field)) return false;
            if (from != null && from.containsKey(field + "_id")) field += "_id";
            if (from != null && !shares(from.getString(field), want)) return false;
        }
        return true;
    }

    /** The company has a live position of one of the asked kinds (postid, a comma list). */
    private static boolean hires(StubServer s, String uid, String postids) {
        for (JSONObject p : s.table("positions")) {
            if (live(p, uid) && shares(p.getString("postid"), postids)) return true;
        }
        return false;
    }

    /** The position is the company's, passed review and is online. */
    private static boolean live(JSONObject p, String uid) {
        return uid.equals(p.getString("uid")) && p.getIntValue("audit") == 1 && p.getIntValue("job_status") == 1;
    }

    /** Comma lists share a value when one of theirs is one of the other's. */
    private static boolean shares(String have, String want) {
        Set<String> mine = new HashSet<>(Arrays.asList(str(have).split(",")));
        for (String w : want.split(",")) if (mine.contains(w.trim())) return true;
        return false;
    }

    /** The position's wage range meets the asked one; 0 or empty bounds are open. */
    private static boolean wage(JSONObject p, StubServer.Req r) {
        if (!p.containsKey("minwage")) return true;
        long min = r.p.getLongValue("minwage"), max = r.p.getLongValue("maxwage");
        long pMin = p.getLongValue("minwage"), pMax = p.getLongValue("maxwage");
        return (min == 0 || pMax == 0 || pMax >= min) && (max == 0 || pMin <= max);
    }

    private static boolean keyword(JSONObject p, String keyword) {
        return str(p.containsKey("jobs_name") ? p.get("jobs_name") : p.get("job_name")).contains(keyword);
    }

    /** A position as lists and details show it: names for ids, its company, its distance. */
    static JSONObject view(StubServer s, JSONObject p, StubServer.Req r) {
        JSONObject v = (JSONObject) p.clone();
        for (String key : new String[]{"provid", "cityid", "district"}) name(v, key, s.data.get("areas"));
        name(v, "education", s.data.getJSONObject("config").get("QS_education"));
        name(v, "experience", s.data.getJSONObject("config").get("QS_experience"));
        for (String key : new String[]{"jobid", "jobcid", "postid", "job_post", "trade"}) name(v, key, s.data.get("industries"));
        JSONObject half = s.data.getJSONObject("half_classes");
        name(v, "category", half.get("jobcat"));
        name(v, "settlement", half.get("settlement"));
        name(v, "wage_type", half.get("wage_type"));
        if (p.containsKey("min_age")) v.put("age", p.getString("min_age") + "-" + p.getString("max_age") + "岁");
        if (p.containsKey("deadline")) v.put("is_deadline", open(p.getString("deadline")) ? 1 : 0);
        v.put("profile", profile(s, p.getString("uid")));
        double lat = r.p.getDoubleValue("lat"), lng = r.p.getDoubleValue("lng");
        double pLat = p.getDoubleValue("lat"), pLng = p.getDoubleValue("lng");
        v.put("distance", String.valueOf(lat == 0 && lng == 0 || pLat == 0 && pLng == 0 ? 0
                : Math.round(6371000 * Math.acos(Math.min(1, Math.sin(Math.toRadians(lat)) * Math.sin(Math.toRadians(pLat))
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(pLat)) * Math.cos(Math.toRadians(lng - pLng)))))));
        return v;
    }

    /** A deadline as the release screen writes it ("2025-3-31") that is today or later. */
    private static boolean open(String deadline) {
        try {
            return !LocalDate.parse(deadline, DateTimeFormatter.ofPattern("y-M-d")).isBefore(LocalDate.now());
        } catch (RuntimeException e) {
            return true;
        }
    }

    private static void name(JSONObject v, String key, Object tree) {
        if (!v.containsKey(key)) return;
        List<String> names = new ArrayList<>();
        for (String id : str(v.get(key)).split(",")) {
            String n = label(tree, id);
            if (n != null) names.add(n);
        }
        if (!names.isEmpty()) v.put(key, String.join(",", names));
    }

    /** The name of the node whose id (or c_id) is id, anywhere in a reference tree. */
    static String label(Object tree, String id) {
        if (tree instanceof JSONArray) {
            for (Object o : (JSONArray) tree) {
                String n = label(o, id);
                if (n != null) return n;
            }
        } else if (tree instanceof JSONObject) {
            JSONObject o = (JSONObject) tree;
            if (!id.isEmpty() && (id.equals(o.getString("id")) || id.equals(o.getString("c_id")))) {
                for (String k : new String[]{"categoryname", "name", "c_name", "title"}) {
                    if (o.containsKey(k)) return o.getString(k);
                }
            }
            for (Object child : o.values()) {
                String n = label(child, id);
                if (n != null) return n;
            }
        }
        return null;
    }

    /**
     * The company profile that the company user saved (ids, with names under key_value), or an
     * empty one; an HR sub-account shows its company's (comid, the owner's id).
     */
    private static JSONObject saved(StubServer s, String uid) {
        JSONObject u = user(s, uid);
        JSONObject c = u.getJSONObject("company");
        if (c == null) c = user(s, str(u.get("comid"))).getJSONObject("company");
        return c == null ? new JSONObject() : c;
    }

    private static String named(Object tree, Object value) {
        String name = label(tree, str(value));
        return name == null ? str(value) : name;
    }

    /** The company card of a position: the company user's profile, with names. */
    private static JSONObject profile(StubServer s, String uid) {
        JSONObject u = user(s, uid);
        JSONObject c = saved(s, uid);
        JSONObject p = new JSONObject(true);
        p.put("uid", uid);
        p.put("comp_name", c.getString("comp_name") == null ? u.getString("username") : c.getString("comp_name"));
        p.put("logo", c.containsKey("logo") ? c.get("logo") : u.get("avatars"));
        for (String key : new String[]{"comptype", "financing", "scale", "trade", "welfare"}) {
            p.put(key, c.containsKey(key + "_value") ? c.get(key + "_value") : str(c.get(key)));
        }
        p.put("city", named(s.data.get("areas"), c.get("city")));
        p.put("contact", c.containsKey("contact") ? c.get("contact") : u.get("username"));
        p.put("telephone", c.containsKey("telephone") ? c.get("telephone") : u.get("mobile"));
        p.put("address", str(c.get("address")));
        p.put("comment", String.valueOf(count(s, "comments", "comuid", uid)));
        return p;
    }

    /** A company's page and list row: its profile, open positions, score and my follow/shield state. */
    private static JSONObject company(StubServer s, StubServer.Req r, String uid) throws StubServer.Fail {
        JSONObject u = user(s, uid);
        if (u.getIntValue("utype") != 2) throw new StubServer.Fail("企业不存在");
        JSONObject c = saved(s, uid);
        JSONObject d = (JSONObject) c.clone();
        d.putAll(profile(s, uid));
        d.put("district", named(s.data.get("areas"), c.get("district")));
        d.put("short_desc", c.containsKey("short_desc") ? c.get("short_desc") : str(c.get("contents")));
        int jobs = 0;
        for (JSONObject p : s.table("positions")) {
            if (live(p, uid)) jobs++;
        }
        d.put("jobs", String.valueOf(jobs));
        double score = 0;
        int n = 0;
        for (JSONObject cm : s.table("comments")) {
            if (uid.equals(cm.getString("comuid"))) {
                score += cm.getDoubleValue("score");
                n++;
            }
        }
        d.put("avg_score", n == 0 ? 0 : score / n);
        d.put("is_focuscomp", r.user != null && has(s, "company_follows", r.user, "comuid", uid) ? 1 : 0);
        d.put("is_comp_close", r.user != null && has(s, "company_shields", r.user, "comuid", uid) ? "1" : "0");
        return d;
    }

    private static Object detail(StubServer s, StubServer.Req r, String table) throws StubServer.Fail {
        JSONObject p = find(s.table(table), r.s("id"));
        if (p == null) throw new StubServer.Fail("职位不存在");
        boolean half = table.startsWith("half");
        p.put("click", p.getIntValue("click") + 1);
        JSONObject v = view(s, p, r);
        JSONObject me = r.user;
        v.put("is_apply", me != null && has(s, half ? "half_signups" : "applications", me, "job_id", p.getString("id")) ? "1" : "0");
        v.put(half ? "is_partfav" : "is_jobfav", me != null && has(s, half ? "half_favs" : "job_favs", me, "job_id", p.getString("id")) ? 1 : 0);
        v.put("apply_count", String.valueOf(count(s, "half_signups", "job_id", p.getString("id"))));
        if (half) {
            // the sign-ups by the company's answer: 1 taken on, 2 turned down
            int taken = 0, refused = 0;
            for (JSONObject a : s.table("half_signups")) {
                if (!a.getString("job_id").equals(p.getString("id"))) continue;
                if (a.getIntValue("status") == 1) taken++;
                if (a.getIntValue("status") == 2) refused++;
            }
            v.put("apply_read_count", String.valueOf(taken));
            v.put("apply_fail_count", String.valueOf(refused));
        }
        if (me != null && me.getIntValue("utype") == 1) {
            List<JSONObject> skims = s.table(half ? "half_skims" : "skims");
            skims.removeIf(k -> k.getString("uid").equals(me.getString("id")) && k.getString("job_id").equals(p.getString("id")));
            skims.add(new JSONObject(true).fluentPut("id", s.newId()).fluentPut("uid", me.get("id")).fluentPut("job_id", p.get("id")));
        }
        return v;
    }

    /** A hunter's application or sign-up: one per position, kept with the company it went to. */
    private static Object apply(StubServer s, StubServer.Req r, String table, String table2, String again, String done) throws StubServer.Fail {
        JSONObject me = r.me();
        JSONObject p = find(s.table(table2), r.s("job_id"));
        if (p == null) throw new StubServer.Fail("职位不存在");
        if (has(s, table, me, "job_id", p.getString("id"))) throw new StubServer.Fail(again);
        JSONObject a = new JSONObject(true);
        a.put("id", s.newId());
        a.put("uid", me.get("id"));
        a.put("job_id", p.get("id"));
        a.put("comuid", p.get("uid"));
        a.put("eid", r.s("eid"));
        a.put("status", 0);
        a.put("addtime", System.currentTimeMillis() / 1000);
        s.table(table).add(a);
        return new StubServer.Msg(done, a.getString("id"));
    }

    /** My rows of a table (favourites, applications, history) as the positions they name, newest first. */
    private static Object mine(StubServer s, StubServer.Req r, String table, String positions) throws StubServer.Fail {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : rowsOf(s, table, r.me())) {
            JSONObject p = find(s.table(positions), a.getString("job_id"));
            if (p == null) continue;
            JSONObject v = view(s, p, r);
            v.put("apply_id", a.getString("id"));
            rows.add(0, v);
        }
        return StubServer.page(rows, r);
    }

    private static Object remove(StubServer s, StubServer.Req r, String table) throws StubServer.Fail {
        String me = r.me().getString("id");
        if (!s.table(table).removeIf(a -> a.getString("id").equals(r.s("apply_id")) && a.getString("uid").equals(me))) {
            throw new StubServer.Fail("记录不存在");
        }
        return new StubServer.Msg("删除成功", "");
    }

    /** Adds my row naming what the request names under param, or takes it away if it is there. */
    private static Object toggle(StubServer s, StubServer.Req r, String table, String param, String column,
                                 String on, String off) throws StubServer.Fail {
        JSONObject me = r.me();
        String id = r.s(param);
        if (id.isEmpty()) throw new StubServer.Fail("参数错误");
        if (s.table(table).removeIf(row -> row.getString("uid").equals(me.getString("id")) && id.equals(row.getString(column)))) {
            return new StubServer.Msg(off, "");
        }
        s.table(table).add(new JSONObject(true).fluentPut("id", s.newId()).fluentPut("uid", me.get("id")).fluentPut(column, id));
        return new StubServer.Msg(on, "");
    }

    private static boolean has(StubServer s, String table, JSONObject me, String column, String id) {
        for (JSONObject row : rowsOf(s, table, me)) if (id.equals(row.getString(column))) return true;
        return false;
    }

    private static int count(StubServer s, String table, String column, String id) {
        int n = 0;
        for (JSONObject row : s.table(table)) if (id.equals(row.getString(column))) n++;
        return n;
    }

    private static List<JSONObject> rowsOf(StubServer s, String table, JSONObject me) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : s.table(table)) if (row.getString("uid").equals(me.getString("id"))) rows.add(row);
        return rows;
    }

    private static JSONObject owned(StubServer s, StubServer.Req r, String table) throws StubServer.Fail {
        JSONObject p = find(s.table(table), r.s("id"));
        if (p == null || !isOwn(p, r.me())) throw new StubServer.Fail("职位不存在");
        return p;
    }

    /** A company's HR sub-accounts share its positions through comid. */
    private static boolean isOwn(JSONObject p, JSONObject me) {
        String comid = str(me.get("comid"));
        return p.getString("uid").equals(me.getString("id")) || !comid.isEmpty() && comid.equals(p.getString("comid"));
    }

    static JSONObject find(List<?> rows, String id) {
        for (Object o : rows) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static JSONObject user(StubServer s, String id) {
        for (JSONObject u : s.users.values()) if (u.getString("id").equals(id)) return u;
        return new JSONObject();
    }

    /** The rows of a reference list whose fields match the request's parameters. */
    private static JSONArray pick(StubServer s, String key, StubServer.Req r) {
        JSONArray out = new JSONArray();
        for (Object o : (JSONArray) s.ref(key)) if (fits((JSONObject) o, r, null, null)) out.add(o);
        return out;
    }
}
