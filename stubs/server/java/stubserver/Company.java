package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in API server: the company's side. Its profile and certification (kept under
 * the company user's "company" key, which GET_COM_INFO answers), its HR sub-accounts, its QR code,
 * putting a position on top, and the sign-ups to its part-time positions. There is no operator
 * here to audit: a profile or certification that is submitted is approved at once.
 */
class Company {

    /** Fields that hold the id of an uploaded picture, kept as its path. */
    private static final String[] PICTURES = {"logo", "certificate_img", "ident_img", "ident_img_font", "ident_img_hand"};

    static void register(StubServer s) {
        s.on(NetUrlUtils.COMPLETE_COM_INFO, r -> {
            String web = r.s("website");
            if (!web.isEmpty() && !web.matches("(https?://)?[\\w-]+(\\.[\\w-]+)+(/\\S*)?")) {
                throw new StubServer.Fail("website不合法");
            }
            JSONObject me = r.me();
            JSONObject c = me.getJSONObject("company");
            if (c == null) {
                c = new JSONObject(true);
                c.put("uid", me.getString("id"));
                me.put("company", c);
                // The company's id is its owner's: HR sub-accounts and positions name it as comid.
                me.put("comid", me.getString("id"));
            }
            c.putAll(r.p);
            JSONObject config = s.data.getJSONObject("config");
            c.put("trade_value", name(s.data.get("industries"), c.getString("trade")));
            c.put("comptype_value", name(config.get("QS_company_type"), c.getString("comptype")));
            c.put("scale_value", name(config.get("QS_scale"), c.getString("scale")));
            c.put("financing_value", name(config.get("QS_financing"), c.getString("financing")));
            c.put("welfare_value", name(config.get("QS_jobtag"), c.getString("welfare")));
            // The form sends area ids; the profile answers their names, the ids beside them.
            for (String key : new String[]{"province", "city", "district"}) {
                if (r.p.containsKey(key)) {
                    c.put(key + "_id", r.s(key));
                    c.put(key, name(s.data.get("areas"), r.s(key)));
                }
            }
            for (String key : PICTURES) {
                if (r.p.containsKey(key)) c.put(key, path(s, r.s(key)));
            }
            if (r.p.containsKey("publicity_img")) {
                JSONArray pictures = new JSONArray();
                for (String id : r.s("publicity_img").split(",")) {
                    if (!id.isEmpty()) pictures.add(new JSONObject(true).fluentPut("id", id).fluentPut("path", path(s, id)));
                }
                c.put("publicity_img", pictures);
            }
            c.put("audit", 1);
            c.put("audit_reason", "");
            c.put("name_checked", Positions.str(c.get("ident")).isEmpty() ? 0 : 1);
            return new StubServer.Msg("提交成功", "");
        });
        s.on(NetUrlUtils.REQUEST_COMPANY_HR, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject hr : hrs(s, r.me())) {
                rows.add(new JSONObject(true).fluentPut("uid", hr.getString("id"))
                        .fluentPut("mobile", hr.getString("mobile")).fluentPut("password", hr.getString("password")));
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.INSERT_COMPANY_HR, r -> {
            JSONObject me = r.me();
            if (me.getJSONObject("company") == null) throw new StubServer.Fail("请先设置资料");
            if (r.s("mobile").length() != 11) throw new StubServer.Fail("请输入正确的手机号");
            if (s.users.containsKey(r.s("mobile"))) throw new StubServer.Fail("该手机号已注册");
            password(r);
            JSONObject hr = new JSONObject(true);
            hr.put("id", s.newId());
            hr.put("mobile", r.s("mobile"));
            hr.put("password", r.s("password"));
            hr.put("username", r.s("mobile"));
            hr.put("avatars", "");
            hr.put("utype", 2);
            hr.put("is_hr", 1);
            hr.put("comid", me.getString("comid"));
            // The sub-account reads and writes the same profile as the company it belongs to.
            hr.put("company", me.getJSONObject("company"));
            s.users.put(r.s("mobile"), hr);
            return new StubServer.Msg("添加成功", "");
        });
        s.on(NetUrlUtils.EDIT_COMPANY_HR, r -> {
            password(r);
            for (JSONObject hr : hrs(s, r.me())) {
                if (hr.getString("id").equals(r.s("uid"))) {
                    hr.put("password", r.s("password"));
                    return new StubServer.Msg("修改成功", "");
                }
            }
            throw new StubServer.Fail("账号不存在");
        });
        s.on(NetUrlUtils.COMP_CODE_IMAGE, r -> {
            // The picture at this address is the QR code of the text (StubServer draws it).
            r.me();
            return new JSONObject().fluentPut("imgsrc", NetUrlUtils.DOMAIN + "qrcode.png?is_logo=" + r.s("is_logo")
                    + "&text=" + URLEncoder.encode(r.s("text"), StandardCharsets.UTF_8));
        });
        s.on(NetUrlUtils.POS_FEE, r -> s.ref("pos_fee"));
        s.on(NetUrlUtils.JOB_TOP, r -> {
            JSONObject me = r.me();
            JSONObject p = Positions.find(s.table("positions"), r.s("job_id"));
            if (p == null || !mine(me, p)) throw new StubServer.Fail("职位不存在");
            // Topping spends the company's paid top quota; without one it is bought per position.
            JSONObject vip = me.getJSONObject("vipinfo");
            if (vip == null || vip.getIntValue("top_surplus") < 1) throw new StubServer.Fail("置顶次数不足,请购买置顶服务");
            vip.put("top_surplus", vip.getIntValue("top_surplus") - 1);
            p.put("rec", "1");
            return new StubServer.Msg("置顶成功", "");
        });
        s.on(NetUrlUtils.HALF_SIGN_UP_LIST, r -> {
            JSONObject me = r.me();
            List<JSONObject> rows = new ArrayList<>();
            String status = r.s("apply_status").equals("on") ? "1" : r.s("apply_status").equals("off") ? "2" : "";
            for (JSONObject a : s.table("half_signups")) {
                JSONObject p = Positions.find(s.table("half_positions"), a.getString("job_id"));
                if (p == null || !mine(me, p) || !r.s("jobid").isEmpty() && !r.s("jobid").equals(p.getString("id"))
                        || !status.isEmpty() && !status.equals(a.getString("status"))) {
                    continue;
                }
                rows.add(0, signUp(s, a, p));
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.HALF_SIGN_UP_LIST_DELETE, r -> {
            s.table("half_signups").remove(signUpOf(s, r));
            return new StubServer.Msg("删除成功", "");
        });
        s.on(NetUrlUtils.CHANGE_SIGN_STATUS, r -> {
            JSONObject a = signUpOf(s, r);
            if (!r.s("apply_status").equals("1") && !r.s("apply_status").equals("2")) throw new StubServer.Fail("参数错误");
            if (a.getIntValue("status") != 0) throw new StubServer.Fail("该报名已处理");
            a.put("status", r.p.getIntValue("apply_status"));
            a.put("remark", r.s("remark"));
            return new StubServer.Msg("操作成功", "");
        });
    }

    /** The names of the comma-separated ids in a reference tree, comma-separated. */
    private static String name(Object tree, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : Positions.str(ids).split(",")) {
            String n = Positions.label(tree, id);
            if (n != null) names.add(n);
        }
        return String.join(",", names);
    }

    /** The path of an uploaded picture named by its id; anything else is kept as it is. */
    private static String path(StubServer s, String id) {
        JSONObject upload = Positions.find(s.table("uploads"), id);
        return upload == null ? id : upload.getString("path");
    }

    private static void password(StubServer.Req r) throws StubServer.Fail {
        if (r.s("password").length() < 6) throw new StubServer.Fail("密码不能少于6位");
    }

    /** The company's HR sub-accounts. */
    private static List<JSONObject> hrs(StubServer s, JSONObject me) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : s.users.values()) {
            if (u.getIntValue("is_hr") == 1 && me.getString("id").equals(u.getString("comid"))) rows.add(u);
        }
        return rows;
    }

    /** A position of my company, released by its owner or one of its HR sub-accounts. */
    private static boolean mine(JSONObject me, JSONObject p) {
        String comid = Positions.str(me.get("comid"));
        return p.getString("uid").equals(me.getString("id")) || !comid.isEmpty()
                && (comid.equals(p.getString("comid")) || comid.equals(p.getString("uid")));
    }

    /** The sign-up that apply_id names, to one of my company's part-time positions. */
    private static JSONObject signUpOf(StubServer s, StubServer.Req r) throws StubServer.Fail {
        JSONObject me = r.me();
        JSONObject a = Positions.find(s.table("half_signups"), r.s("apply_id"));
        JSONObject p = a == null ? null : Positions.find(s.table("half_positions"), a.getString("job_id"));
        if (p == null || !mine(me, p)) throw new StubServer.Fail("报名不存在");
        return a;
    }

    /** A sign-up as the company's lists show it: who signed up, for which position, and its state. */
    private static JSONObject signUp(StubServer s, JSONObject a, JSONObject p) {
        JSONObject u = new JSONObject();
        for (JSONObject x : s.users.values()) if (x.getString("id").equals(a.getString("uid"))) u = x;
        JSONObject h = u.getJSONObject("hunter") == null ? new JSONObject() : u.getJSONObject("hunter");
        JSONObject v = new JSONObject(true);
        v.put("apply_id", a.getString("id"));
        v.put("uid", a.getString("uid"));
        v.put("real_name", h.containsKey("real_name") ? h.get("real_name") : u.get("username"));
        v.put("user_photo", h.containsKey("user_photo") ? h.get("user_photo") : u.get("avatars"));
        v.put("mobile", h.containsKey("mobile") ? h.get("mobile") : u.get("mobile"));
        v.put("wechat", Positions.str(h.get("wechat")));
        v.put("job_name", p.getString("job_name"));
        v.put("apply_status", a.getIntValue("status"));
        v.put("remark", Positions.str(a.get("remark")));
        return v;
    }
}
