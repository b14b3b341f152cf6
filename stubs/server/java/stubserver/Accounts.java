package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;

/**
 * Part of the stand-in API server: accounts (codes per phone, register, password and code login,
 * reset, token, user type) and the calls that the start chain makes.
 */
class Accounts {

    static void register(StubServer s) {
        s.on(NetUrlUtils.GET_CODE, r -> {
            if (r.s("mobile").length() != 11) throw new StubServer.Fail("请输入正确的手机号");
            s.newCode(r.s("mobile"));
            return new StubServer.Msg("验证码已发送", "");
        });
        s.on(NetUrlUtils.CHECK_CODE, r -> {
            checkCode(s, r);
            JSONObject d = new JSONObject();
            d.put("code", r.s("code"));
            return d;
        });
        s.on(NetUrlUtils.REGISTER, r -> {
            checkCode(s, r);
            if (s.users.containsKey(r.s("mobile"))) throw new StubServer.Fail("该手机号已注册");
            if (r.s("password").length() < 6) throw new StubServer.Fail("密码不能少于6位");
            JSONObject u = new JSONObject(true);
            u.put("id", s.newId());
            u.put("mobile", r.s("mobile"));
            u.put("password", r.s("password"));
            u.put("username", r.s("username").isEmpty() ? r.s("mobile") : r.s("username"));
            u.put("avatars", r.s("avatars"));
            u.put("openid", r.s("openid"));
            u.put("utype", r.p.getIntValue("utype") == 2 ? 2 : 1);
            u.put("is_hr", 0);
            u.put("comid", "");
            s.users.put(r.s("mobile"), u);
            return session(s, u);
        });
        s.on(NetUrlUtils.LOGIN, r -> {
            JSONObject u = s.users.get(r.s("mobile"));
            if (u == null || !u.getString("password").equals(r.s("password"))) {
                throw new StubServer.Fail("账号或密码错误");
            }
            return session(s, u);
        });
        s.on(NetUrlUtils.LOGIN_CODE, r -> {
            checkCode(s, r);
            JSONObject u = s.users.get(r.s("mobile"));
            if (u == null) throw new StubServer.Fail("该手机号未注册");
            return session(s, u);
        });
        s.on(NetUrlUtils.FORGET_PWD, r -> {
            checkCode(s, r);
            JSONObject u = s.users.get(r.s("mobile"));
            if (u == null) throw new StubServer.Fail("该手机号未注册");
            u.put("password", r.s("password"));
            return new StubServer.Msg("密码修改成功", "");
        });
        s.on(NetUrlUtils.USER_INFO, r -> {
            JSONObject info = r.me().getJSONObject("hunter");
            if (info == null) throw new StubServer.Fail("请先设置资料");
            return info;
        });
        s.on(NetUrlUtils.GET_COM_INFO, r -> {
            JSONObject info = r.me().getJSONObject("company");
            if (info == null) throw new StubServer.Fail("请先设置资料");
            return info;
        });
        s.on(NetUrlUtils.CONFIG, r -> s.ref("config"));
        s.on(NetUrlUtils.GET_H5, r -> s.ref("h5"));
        s.on(NetUrlUtils.GET_IM_SIGN, r -> {
            JSONObject d = new JSONObject();
            d.put("usersig", "stub-" + r.s("scene"));
            return d;
        });
    }

    /** The code sent to the phone is the only one that passes; it is used up by a success. */
    static void checkCode(StubServer s, StubServer.Req r) throws StubServer.Fail {
        String sent = s.codes.get(r.s("mobile"));
        if (sent == null || !sent.equals(r.s("code"))) throw new StubServer.Fail("验证码错误");
    }

    /** A new token for the user, answered in the shape RegisterBean reads. */
    static JSONObject session(StubServer s, JSONObject u) {
        s.codes.remove(u.getString("mobile"));
        JSONObject d = new JSONObject(true);
        d.putAll(u);
        d.remove("password");
        d.remove("hunter");
        d.remove("company");
        d.put("token", s.newToken(u));
        return d;
    }
}
