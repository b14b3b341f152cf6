package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Part of the stand-in API server: accounts (codes per phone, register, password and code login,
 * reset, token, user type), WeChat sign-in, identity switch, the changes of password, phone and pay
 * password, the account's cancellation, and the calls that the start chain makes.
 */
class Accounts {

    static void register(StubServer s) {
        weChat();
        s.on(NetUrlUtils.GET_CODE, r -> {
            if (r.s("mobile").length() != 11) throw new StubServer.Fail("请输入正确的手机号");
            s.newCode(r.s("mobile"));
            return new StubServer.Msg("验证码已发送", "");
        });
        s.on(NetUrlUtils.CHECK_CODE, r -> {
            checkCode(s, r);
            JSONObject d = new JSONObject();
            d.put("code", r.s("code"));
            // The proof of the phone that lets its owner set a pay password without the old one.
            JSONObject u = s.users.get(r.s("mobile"));
            if (u != null) {
                u.put("session_key", UUID.randomUUID().toString());
                d.put("session_key", u.getString("session_key"));
            }
            return d;
        });
        s.on(NetUrlUtils.REGISTER, r -> {
            checkCode(s, r);
            if (s.users.containsKey(r.s("mobile"))) throw new StubServer.Fail("该手机号已注册");
            if (r.s("password").length() < 6) throw new StubServer.Fail("密码不能少于6位");
            return session(s, newUser(s, r, r.s("password"), r.s("username"), r.s("avatars")));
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
        s.on(NetUrlUtils.WX_LOGIN_CHECK, r -> {
            for (JSONObject u : s.users.values()) {
                if (!r.s("openid").isEmpty() && r.s("openid").equals(u.getString("openid"))) return session(s, u);
            }
            throw new StubServer.Fail(1000, "请绑定手机号码");
        });
        // Binds the WeChat account to the phone's account, or opens one for a new phone.
        s.on(NetUrlUtils.WX_LOGIN, r -> {
            checkCode(s, r);
            JSONObject u = s.users.get(r.s("mobile"));
            if (u == null) {
                u = newUser(s, r, UUID.randomUUID().toString(), r.s("nickname"), r.s("avatar"));
            }
            u.put("openid", r.s("openid"));
            return session(s, u);
        });
        s.on(NetUrlUtils.URL_CHANGE_IDENTITY, r -> {
            JSONObject u = r.me();
            u.put("utype", r.p.getIntValue("utype") == 2 ? 2 : 1);
            return session(s, u);
        });
        s.on(NetUrlUtils.MODIFY_PWD, r -> {
            JSONObject u = r.me();
            if (!u.getString("password").equals(r.s("orgin_password"))) throw new StubServer.Fail("旧密码错误");
            u.put("password", r.s("password"));
            return new StubServer.Msg("修改成功", "");
        });
        // The new phone proves itself with its code; the account moves to it.
        s.on(NetUrlUtils.MODIFY_PHONE, r -> {
            JSONObject u = r.me();
            checkCode(s, r);
            if (s.users.containsKey(r.s("mobile"))) throw new StubServer.Fail("该手机号已注册");
            s.users.remove(u.getString("mobile"));
            u.put("mobile", r.s("mobile"));
            s.users.put(r.s("mobile"), u);
            s.codes.remove(r.s("mobile"));
            return new StubServer.Msg("修改成功", "");
        });
        s.on(NetUrlUtils.URL_CHECK_PAYPASS, r -> {
            JSONObject d = new JSONObject();
            d.put("falg", !r.s("pay_password").isEmpty() && r.s("pay_password").equals(r.me().getString("pay_password")) ? 1 : 0);
            return d;
        });
        // A session key, when sent, must be the one that the phone's code check gave.
        s.on(NetUrlUtils.URL_SET_PAYPASS, r -> {
            JSONObject u = r.me();
            if (r.p.containsKey("session_key") && !r.s("session_key").equals(u.getString("session_key"))) {
                throw new StubServer.Fail("验证已失效，请重新获取验证码");
            }
            u.put("pay_password", r.s("set_pay_password"));
            u.remove("session_key");
            return new StubServer.Msg("设置成功", "");
        });
        // Status -1: never applied; 0: waiting for review (the operator's part).
        s.on(NetUrlUtils.URL_CANCEL_STATUS, r -> {
            JSONObject c = r.me().getJSONObject("cancel");
            if (c != null) return c;
            c = new JSONObject();
            c.put("status", -1);
            c.put("unset_reason", "");
            return c;
        });
        s.on(NetUrlUtils.URL_CANCEL_REASON, r -> s.ref("cancel_reasons"));
        s.on(NetUrlUtils.URL_CANCEL, r -> {
            JSONObject c = new JSONObject(true);
            c.put("status", 0);
            c.put("unset_type", r.s("unset_type"));
            c.put("unset_reason", r.s("unset_reason"));
            r.me().put("cancel", c);
            return new StubServer.Msg("提交成功", "");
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

    /** A new account for the request's mobile and utype (1 job seeker, 2 company). */
    static JSONObject newUser(StubServer s, StubServer.Req r, String password, String username, String avatars) {
        JSONObject u = new JSONObject(true);
        u.put("id", s.newId());
        u.put("mobile", r.s("mobile"));
        u.put("password", password);
        u.put("username", username.isEmpty() ? r.s("mobile") : username);
        u.put("avatars", avatars);
        u.put("openid", r.s("openid"));
        u.put("utype", r.p.getIntValue("utype") == 2 ? 2 : 1);
        u.put("is_hr", 0);
        u.put("comid", "");
        s.users.put(r.s("mobile"), u);
        return u;
    }

    /**
     * Stand-in for WeChat's sign-in API (api.weixin.qq.com), which can't be reached here: an
     * authorization code gives an access token and the openid "wx-" + code, and those give the
     * WeChat user's nickname and picture. It answers in WeChat's own shape, not the envelope, on
     * its own port; NetUrlUtils.WX_HOST reads its address from the property cozhaopin.wx.
     */
    static void weChat() {
        try {
            HttpServer wx = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            wx.createContext("/sns/", ex -> {
                JSONObject q = new JSONObject();
                String query = ex.getRequestURI().getRawQuery();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    q.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
                JSONObject answer = new JSONObject(true);
                if (ex.getRequestURI().getPath().endsWith("access_token")) {
                    answer.put("access_token", "token-" + q.getString("code"));
                    answer.put("openid", "wx-" + q.getString("code"));
                } else {
                    answer.put("openid", q.getString("openid"));
                    answer.put("nickname", "微信用户");
                    answer.put("headimgurl", "");
                }
                byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            });
            wx.start();
            System.setProperty("cozhaopin.wx", "http://127.0.0.1:" + wx.getAddress().getPort() + "/");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
        d.remove("pay_password");
        d.remove("session_key");
        d.remove("hunter");
        d.remove("company");
        d.put("token", s.newToken(u));
        return d;
    }
}
