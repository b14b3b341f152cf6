/*
 * Handlers for the paid side, which work on the caller's account record and a few shared tables.
 * Points sit in "score", and score() logs each change newest first; plans and services sit under
 * "vipinfo", "hunter_vip" and "accretions", with withdrawal accounts and money logs beside them.
 * ADD_ORDER stores an order with pay_status 0 and its creation time in milliseconds, and unpaid()
 * checks that time against the pay config's cancel_seconds before WECHAT_PAY or ALI_PAY answer. A
 * purchase with points goes through spend(), which refuses when the score is short and otherwise
 * stores a paid order with pay_way "score". Only paid orders still at invoice_status -1 can go on
 * an invoice, which moves them to 0. vip() writes status 2 into the stored plan once its
 * expire_time is past.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Part of the stand-in API server: orders and their payment, VIP plans, value-added services,
 * points and daily sign-in, the wallet, invitations and invoices. Orders are kept with their state
 * and stay unpaid: WeChat Pay and Alipay are billing services that can't be had here, so
 * WECHAT_PAY and ALI_PAY only answer the parameters their SDK calls take, and nothing here marks an
 * order paid. What the user buys with points (plans, services) is settled at once.
 */
class Paid {

    static void register(StubServer s) {
        s.on(NetUrlUtils.ADD_ORDER, r -> {
            JSONObject me = r.me();
            JSONObject product = product(s, r.s("order_type"), r.s("product_id"), r.s("order_info"));
            JSONObject o = new JSONObject(true);
            o.put("id", s.newId());
            o.put("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.getString("id"));
            o.put("uid", me.getString("id"));
            o.put("order_type", r.s("order_type"));
            o.put("product_id", r.s("product_id"));
            o.put("order_info", r.s("order_info"));
            o.put("product_name", product.getString("name"));
            o.put("payable_money", money(product.getString(product.containsKey("money") ? "money" : "price")));
            o.put("real_money", o.getString("payable_money"));
            o.put("pay_status", 0);
            o.put("invoice_status", -1);
            o.put("create_time", StubServer.now());
            o.put("created", System.currentTimeMillis());
            s.table("orders").add(0, o);
            JSONObject d = new JSONObject(true);
            d.put("order_sn", o.getString("order_sn"));
            d.put("payable_money", o.getString("payable_money"));
            d.put("cancel_time", pay(s).getIntValue("cancel_seconds"));
            return d;
        });
        s.on(NetUrlUtils.WECHAT_PAY, r -> {
            JSONObject o = unpaid(s, r);
            JSONObject d = new JSONObject(true);
            d.put("appid", pay(s).getString("wechat_appid"));
            d.put("partnerid", pay(s).getString("wechat_partnerid"));
            // WeChat's app payment needs a prepay id that WeChat's own server returns when the
            // order is placed with it; this one is built from the order number, so WeChat knows no
            // such prepayment.
            d.put("prepayid", "wx" + o.getString("order_sn"));
            d.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // No merchant key here, so the request is not signed for WeChat: its server refuses it.
            d.put("sign", "");
            return d;
        });
        s.on(NetUrlUtils.ALI_PAY, r -> {
            JSONObject o = unpaid(s, r);
            JSONObject biz = new JSONObject(true);
            biz.put("out_trade_no", o.getString("order_sn"));
            biz.put("total_amount", o.getString("payable_money"));
            biz.put("subject", o.getString("product_name"));
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            // The order string the Alipay SDK takes, unsigned (no merchant key): Alipay refuses it.
            return "app_id=" + pay(s).getString("alipay_appid") + "&biz_content=" + enc(biz.toJSONString())
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + enc(StubServer.now()) + "&version=1.0";
        });
        s.on(NetUrlUtils.BUY_RECORD, r -> {
            String me = r.me().getString("id");
            List<JSONObject> rows = new ArrayList<>();
            // What was bought, paid or with points, of one kind if asked; "off" those not invoiced yet.
            for (JSONObject o : s.table("orders")) {
                if (o.getString("uid").equals(me) && o.getIntValue("pay_status") == 1
                        && (r.s("order_type").isEmpty() || o.getString("order_type").equals(r.s("order_type")))
                        && (!r.s("invoice_status").equals("off") || o.getIntValue("invoice_status") == -1)) {
                    rows.add(o);
                }
            }
            return StubServer.page(rows, r);
        });

        s.on(NetUrlUtils.USER_VIP_INFO, r -> {
            JSONObject me = r.me();
            JSONObject hunter = me.getJSONObject("hunter") == null ? new JSONObject() : me.getJSONObject("hunter");
            JSONObject d = (JSONObject) s.ref("hunter_vip");
            JSONObject info = new JSONObject(true);
            info.put("real_name", hunter.getString("real_name") == null ? me.getString("username") : hunter.getString("real_name"));
            info.put("user_photo", hunter.getString("user_photo") == null ? me.getString("avatars") : hunter.getString("user_photo"));
            d.put("info", info);
            d.put("vipinfo", vip(me, "hunter_vip", 0));
            return d;
        });
        s.on(NetUrlUtils.COMP_VIP_INFO, r -> {
            JSONObject me = r.me();
            JSONObject company = me.getJSONObject("company") == null ? new JSONObject() : me.getJSONObject("company");
            JSONObject d = (JSONObject) s.ref("comp_vip");
            d.remove("rates");
            JSONObject info = new JSONObject(true);
            info.put("comp_name", company.getString("comp_name"));
            info.put("logo", company.getString("logo"));
            d.put("info", info);
            JSONObject vip = vip(me, "vipinfo", -1);
            vip.put("top_text2", "剩余" + vip.getIntValue("top_surplus") + "次");
            vip.put("chat_hi_text2", "剩余" + vip.getIntValue("chat_hi_surplus") + "次");
            vip.put("hi_text2", "剩余" + vip.getIntValue("hr_surplus") + "个");
            d.put("vipinfo", vip);
            return d;
        });
        s.on(NetUrlUtils.REQUEST_BUY_VIP, r -> {
            JSONObject me = r.me();
            JSONObject plan = find(((JSONObject) s.ref("comp_vip")).getJSONArray("lists"), "id", r.s("vipid"));
            if (plan == null) throw new StubServer.Fail("套餐不存在");
            spend(s, me, plan.getIntValue("price"), "购买" + plan.getString("name"), plan.getString("name"), plan.getString("type_content"), plan);
            activate(me, plan);
            return new StubServer.Msg("购买成功", "");
        });
        s.on(NetUrlUtils.REQUEST_GET_ACCRETION_SET_MEAL, r -> {
            JSONObject me = r.me();
            for (Object service : (JSONArray) s.ref("pos_fee")) {
                JSONObject sku = find(((JSONObject) service).getJSONArray("skus"), "id", r.s("sku_id"));
                if (sku == null) continue;
                String type = ((JSONObject) service).getString("type");
                spend(s, me, sku.getIntValue("price"), "购买" + ((JSONObject) service).getString("name"),
                        ((JSONObject) service).getString("name"), sku.getString("name"), sku);
                JSONObject vip = vip(me, "vipinfo", -1);
                add(vip, type, 1);
                me.put("vipinfo", vip);
                return new StubServer.Msg("购买成功", "");
            }
            throw new StubServer.Fail("套餐不存在");
        });
        s.on(NetUrlUtils.REQUEST_CHANGE_NUM, r -> {
            JSONObject d = new JSONObject();
            d.put("to_num", convert(s, r));
            return d;
        });
        s.on(NetUrlUtils.CHANGE_VIP_SET_MEAL, r -> {
            int to = convert(s, r);
            if (to == 0) throw new StubServer.Fail("暂无可转化的数量");
            JSONObject vip = r.me().getJSONObject("vipinfo");
            add(vip, r.s("start"), -r.p.getIntValue("num"));
            add(vip, r.s("to"), to);
            return new StubServer.Msg("转化成功", "");
        });
        s.on(NetUrlUtils.GET_COMP_BUY_SET_DEAL_LIST, r -> StubServer.page(bought(s, r), r));
        s.on(NetUrlUtils.SERVICE_RECODER, r -> StubServer.page(bought(s, r), r));

        s.on(NetUrlUtils.GET_ACCRETION_SERVICE, r -> {
            r.me();
            return s.ref("accretion");
        });
        s.on(NetUrlUtils.GET_MY_ACCRETION_SERVICE, r -> {
            JSONObject me = r.me();
            JSONArray out = new JSONArray();
            for (Object a : (JSONArray) s.ref("accretion")) {
                if (active(me, ((JSONObject) a).getString("id"))) out.add(a);
            }
            return out;
        });
        // WHO_LOOK_ME shares this address: its vip_status tells whether the service is bought.
        s.on(NetUrlUtils.GET_ACCRETION_SERVICE_DETAIL, r -> {
            JSONObject a = find((JSONArray) s.ref("accretion"), "id", r.s("added_id"));
            if (a == null) throw new StubServer.Fail("服务不存在");
            a.put("vip_status", active(r.me(), a.getString("id")) ? 1 : 0);
            return a;
        });
        s.on(NetUrlUtils.BUY_ZENG_ZHI, r -> {
            JSONObject me = r.me();
            JSONObject a = find((JSONArray) s.ref("accretion"), "id", r.s("added_id"));
            JSONObject sku = a == null ? null : find(a.getJSONArray("sku_list"), "sku_id", r.s("sku_id"));
            if (sku == null) throw new StubServer.Fail("套餐不存在");
            spend(s, me, sku.getIntValue("shop_price"), "购买" + a.getString("name"), a.getString("name"), sku.getString("sku_name"), sku);
            JSONObject bought = me.getJSONObject("accretions") == null ? new JSONObject() : me.getJSONObject("accretions");
            LocalDate from = active(me, a.getString("id")) ? LocalDate.parse(bought.getString(a.getString("id"))) : LocalDate.now();
            bought.put(a.getString("id"), from.plusDays(sku.getIntValue("days")).toString());
            me.put("accretions", bought);
            return new StubServer.Msg("购买成功", "");
        });
        // The "who saw me" service: the companies that looked at my resumes, my applications per day.
        s.on(NetUrlUtils.COMPANY_SEARCH_LIST, r -> {
            String me = lookMe(s, r);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : s.table("resume_views")) {
                JSONObject resume = find(s.table("resumes"), "id", v.getString("resume_id"));
                JSONObject company = find(new ArrayList<>(s.users.values()), "id", v.getString("uid"));
                if (resume != null && me.equals(resume.getString("uid")) && company != null && company.containsKey("company")) {
                    rows.add(0, ((JSONObject) company.getJSONObject("company").clone()).fluentPut("uid", company.getIntValue("id")));
                }
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.HUNTER_POS_TOMGJI, r -> {
            String me = lookMe(s, r);
            JSONArray days = new JSONArray();
            for (int i = 6; i >= 0; i--) {
                String day = LocalDate.now().minusDays(i).toString();
                long n = s.table("applications").stream().filter(a -> a.getString("uid").equals(me)
                        && new SimpleDateFormat("yyyy-MM-dd").format(new Date(a.getLongValue("addtime") * 1000)).equals(day)).count();
                if (n > 0) days.add(new JSONObject(true).fluentPut("counts", n).fluentPut("dateFormat", day));
            }
            return days;
        });
        // The views of a resume are kept without their day, so none count on a day.
        s.on(NetUrlUtils.COMPANY_SEARCH_TOMGJI, r -> {
            lookMe(s, r);
            return new JSONArray();
        });
        s.on(NetUrlUtils.GET_ACCRETION_CASE_LIST, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object c : (JSONArray) s.ref("accretion_cases")) {
                if (((JSONObject) c).getString("added_id").equals(r.s("added_id"))) rows.add((JSONObject) c);
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.GET_ACCRETION_CASE_DETAIL, r -> {
            JSONObject c = find((JSONArray) s.ref("accretion_cases"), "id", r.s("case_id"));
            if (c == null) throw new StubServer.Fail("案例不存在");
            return c;
        });
        s.on(NetUrlUtils.GET_ACCRETION_CASE_SERVICE, r -> {
            JSONObject a = find((JSONArray) s.ref("accretion"), "id", r.s("added_id"));
            if (a == null) throw new StubServer.Fail("服务不存在");
            return new JSONObject(true).fluentPut("title", a.getString("agreement_title")).fluentPut("body", a.getString("agreement"));
        });

        s.on(NetUrlUtils.URL_MONEY_INFO, r -> {
            JSONObject me = r.me();
            JSONObject accounts = accounts(me);
            JSONObject d = new JSONObject(true);
            d.put("score", String.valueOf(me.getIntValue("score")));
            d.put("user_id", me.getIntValue("id"));
            d.put("user_money", money(me.getString("money")));
            d.put("lock_user_money", "0.00");
            d.put("min_withdraw_money", pay(s).getString("min_withdraw_money"));
            d.put("withdraw_handling_fee", pay(s).getString("withdraw_handling_fee"));
            d.put("bind_alipay_account", accounts.containsKey("1") ? 1 : 0);
            d.put("bind_wechat_account", accounts.containsKey("2") ? 1 : 0);
            return d;
        });
        s.on(NetUrlUtils.VIP_SCOR_DET, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject l : log(r.me(), "score_log")) {
                int change = l.getIntValue("after_score") - l.getIntValue("before_score");
                if (l.getString("create_time").compareTo(r.s("start_time")) >= 0
                        && (!r.s("type").equals("1") || change > 0) && (!r.s("type").equals("2") || change < 0)) {
                    rows.add(l);
                }
            }
            return StubServer.page(rows, r);
        });
        s.on(NetUrlUtils.CODE_RECHARGE_LIST, r -> s.ref("recharge"));
        s.on(NetUrlUtils.GET_SIGN_IN_TOTAL_DATA, r -> {
            JSONObject me = r.me();
            JSONArray month = new JSONArray();
            for (JSONObject sign : log(me, "signs")) {
                if (sign.getString("create_time").startsWith(r.s("start_time"))) month.add(sign);
            }
            JSONObject d = new JSONObject(true);
            d.put("today", signedToday(me) ? 1 : 0);
            d.put("days", log(me, "signs").size());
            d.put("data", month);
            return d;
        });
        s.on(NetUrlUtils.REQUEST_MEMBER_SIGN, r -> {
            JSONObject me = r.me();
            JSONObject d = new JSONObject();
            if (signedToday(me)) return d.fluentPut("status", 2);
            log(me, "signs").add(0, new JSONObject().fluentPut("create_time", LocalDate.now().toString()));
            score(me, pay(s).getIntValue("sign_score"), "每日签到");
            return d.fluentPut("status", 1);
        });

        s.on(NetUrlUtils.URL_MONEY_INFO_RECORD, r -> StubServer.page(dated(log(r.me(), "money_log"), r, "change_money"), r));
        s.on(NetUrlUtils.URL_WITHDROW_DET, r -> StubServer.page(dated(log(r.me(), "withdrawals"), r, null), r));
        s.on(NetUrlUtils.URL_WITHDROW, r -> {
            JSONObject me = r.me();
            JSONObject account = accounts(me).getJSONObject(r.s("type"));
            if (account == null) throw new StubServer.Fail("请先绑定提现账号");
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.s("money"));
            } catch (NumberFormatException e) {
                throw new StubServer.Fail("请输入正确的提现金额");
            }
            BigDecimal balance = new BigDecimal(money(me.getString("money")));
            if (amount.compareTo(new BigDecimal(pay(s).getString("min_withdraw_money"))) < 0) {
                throw new StubServer.Fail("提现金额不能低于" + pay(s).getString("min_withdraw_money") + "元");
            }
            if (amount.compareTo(balance) > 0) throw new StubServer.Fail("提现金额不足");
            BigDecimal fee = amount.multiply(new BigDecimal(pay(s).getString("withdraw_handling_fee"))).movePointLeft(2).setScale(2, RoundingMode.UP);
            me.put("money", balance.subtract(amount).setScale(2).toPlainString());
            JSONObject w = new JSONObject(true);
            w.put("id", s.newId());
            w.put("user_id", me.getIntValue("id"));
            w.put("order_no", "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + w.getString("id"));
            w.put("create_time", StubServer.now());
            w.put("true_name", account.getString("true_name"));
            w.put("check_status", 0);
            w.put("cash_status", 0);
            w.put("account_type", r.p.getIntValue("type"));
            w.put("qrcode", account.getString("qrcode"));
            w.put("cash_fee", amount.setScale(2).toPlainString());
            w.put("handling_fee", fee.toPlainString());
            w.put("pay_fee", amount.subtract(fee).toPlainString());
            log(me, "withdrawals").add(0, w);
            log(me, "money_log").add(0, new JSONObject(true).fluentPut("remark", "提现").fluentPut("create_time", StubServer.now())
                    .fluentPut("change_money", "-" + w.getString("cash_fee")));
            return new StubServer.Msg("提现申请已提交", "");
        });
        s.on(NetUrlUtils.USER_BINDACCOUNT, r -> {
            JSONObject me = r.me();
            String sent = s.codes.get(me.getString("mobile"));
            if (sent == null || !sent.equals(r.s("code"))) throw new StubServer.Fail("验证码错误");
            JSONObject upload = Positions.find(s.table("uploads"), r.s("qrcode"));
            if (upload == null) throw new StubServer.Fail("请添加二维码");
            if (!r.s("account_type").equals("1") && !r.s("account_type").equals("2")) throw new StubServer.Fail("请选择账号类型");
            s.codes.remove(me.getString("mobile"));
            accounts(me).put(r.s("account_type"), new JSONObject(true).fluentPut("true_name", r.s("true_name"))
                    .fluentPut("qrcode", upload.getString("path")));
            return new StubServer.Msg("绑定成功", "");
        });
        s.on(NetUrlUtils.USER_BINDACCOUNT_INFO, r -> {
            JSONObject account = accounts(r.me()).getJSONObject(r.s("account_type"));
            return account == null ? new JSONObject() : account;
        });

        s.on(NetUrlUtils.GET_AGENT_INFO, r -> {
            JSONObject me = r.me();
            JSONObject d = new JSONObject(true);
            d.put("uid", me.getIntValue("id"));
            for (String k : new String[]{"utype", "username", "mobile", "avatars", "is_hr", "comid"}) d.put(k, me.get(k));
            d.put("is_agent", me.getString("is_agent") == null ? "0" : me.getString("is_agent"));
            d.put("user_invite_count", String.valueOf(invited(s, me.getString("id")).size()));
            d.put("total_invite_count", String.valueOf(invited(s, "").size()));
            return d;
        });
        s.on(NetUrlUtils.INVITE_SHARE, r -> {
            JSONObject me = r.me();
            if (me.getString("invite_code") == null) {
                me.put("invite_code", Integer.toString(100000 + me.getIntValue("id") * 7919 % 900000, 36).toUpperCase());
            }
            JSONObject d = (JSONObject) s.ref("invite");
            d.remove("rule_text");
            d.put("invite_code", me.getString("invite_code"));
            d.put("url", NetUrlUtils.DOMAIN + "invite?code=" + me.getString("invite_code"));
            d.put("code", NetUrlUtils.DOMAIN + "qrcode.png?text=" + enc(d.getString("url")));
            d.put("icon", NetUrlUtils.DOMAIN + "icon.png");
            return d;
        });
        s.on(NetUrlUtils.INVITE_MEMBER, r -> {
            r.me();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject u : invited(s, r.s("pid"))) {
                if (u.getString("username").contains(r.s("keyword")) || u.getString("mobile").contains(r.s("keyword"))) {
                    rows.add(new JSONObject(true).fluentPut("username", u.getString("username")).fluentPut("avatars", u.getString("avatars"))
                            .fluentPut("mobile", u.getString("mobile")).fluentPut("reg_time", Positions.str(u.get("reg_time"))));
                }
            }
            return rows;
        });
        s.on(NetUrlUtils.INVITATION_RANKING, r -> {
            // utype "1" ranks the companies, "2" the job seekers, any other both.
            r.me();
            int utype = r.s("utype").equals("1") ? 2 : r.s("utype").equals("2") ? 1 : 0;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject u : s.users.values()) {
                int n = invited(s, u.getString("id")).size();
                if (n > 0 && (utype == 0 || u.getIntValue("utype") == utype)) {
                    rows.add(new JSONObject(true).fluentPut("username", u.getString("username"))
                            .fluentPut("avatars", u.getString("avatars")).fluentPut("counts", String.valueOf(n)));
                }
            }
            rows.sort((a, b) -> b.getIntValue("counts") - a.getIntValue("counts"));
            return new JSONObject(true).fluentPut("rule_text", ((JSONObject) s.ref("invite")).getString("rule_text")).fluentPut("lists", rows);
        });
        s.on(NetUrlUtils.GET_PROMOTION_DATA, r -> {
            r.me();
            List<JSONObject> users = invited(s, r.s("pid"));
            LocalDate today = LocalDate.now();
            LocalDate from = r.s("type").equals("year") ? today.withDayOfYear(1)
                    : r.s("type").equals("quarter") ? today.withDayOfMonth(1).minusMonths((today.getMonthValue() - 1) % 3)
                    : r.s("type").equals("week") ? today.minusDays(today.getDayOfWeek().getValue() - 1) : today.withDayOfMonth(1);
            // Days for a week or a month, months for a quarter or a year.
            boolean byDay = r.s("type").equals("week") || r.s("type").equals("month") || r.s("type").isEmpty();
            JSONArray dates = new JSONArray();
            JSONArray charts = new JSONArray();
            for (LocalDate d = from; !d.isAfter(today); d = byDay ? d.plusDays(1) : d.plusMonths(1)) {
                String period = d.toString().substring(0, byDay ? 10 : 7);
                dates.add(period.substring(byDay ? 5 : 0));
                long n = users.stream().filter(u -> Positions.str(u.get("reg_time")).startsWith(period)).count();
                if (n > 0) charts.add(new JSONObject(true).fluentPut("counts", n).fluentPut("dateFormat", period.substring(byDay ? 5 : 0)));
            }
            JSONObject d = new JSONObject(true);
            d.put("agent_count", String.valueOf(s.users.values().stream().filter(u -> "1".equals(u.getString("is_agent"))).count()));
            d.put("all_count", String.valueOf(users.size()));
            d.put("year_count", since(users, today.withDayOfYear(1)));
            d.put("month_count", since(users, today.withDayOfMonth(1)));
            d.put("today_count", since(users, today));
            d.put("date_list", dates);
            d.put("charts", charts);
            return d;
        });

        s.on(NetUrlUtils.SAVE_BILS_INFO, r -> {
            JSONObject me = r.me();
            List<JSONObject> orders = new ArrayList<>();
            BigDecimal price = BigDecimal.ZERO;
            for (String sn : r.s("order_sn").split(",")) {
                if (sn.isEmpty()) continue;
                JSONObject o = find(s.table("orders"), "order_sn", sn);
                if (o == null || !o.getString("uid").equals(me.getString("id")) || o.getIntValue("pay_status") != 1
                        || o.getIntValue("invoice_status") != -1) {
                    throw new StubServer.Fail("订单不可开票");
                }
                orders.add(o);
                price = price.add(new BigDecimal(o.getString("real_money")));
            }
            if (orders.isEmpty()) throw new StubServer.Fail("请选择要开的发票");
            if (r.s("title").isEmpty() || r.s("mobile").isEmpty() || r.s("email").isEmpty()
                    || r.s("inv_type").equals("2") && r.s("tax_no").isEmpty()) {
                throw new StubServer.Fail("请填写完整的发票信息");
            }
            JSONObject bill = new JSONObject(true);
            bill.put("id", String.valueOf(s.newId()));
            bill.put("uid", me.getString("id"));
            for (String k : new String[]{"title", "tax_no", "mobile", "email", "inv_type"}) bill.put(k, r.s(k));
            bill.put("price", price.setScale(2).toPlainString());
            bill.put("order_sn", r.s("order_sn"));
            // Waits for the operator to issue it: status 1 with its file and issue time.
            bill.put("status", 0);
            bill.put("add_time", StubServer.now());
            bill.put("end_time", "");
            bill.put("file_id", "");
            for (JSONObject o : orders) o.put("invoice_status", 0);
            s.table("bills").add(0, bill);
            return new StubServer.Msg("提交成功", "");
        });
        s.on(NetUrlUtils.ALL_OPEN_BILES, r -> StubServer.page(mine(s, r, "bills"), r));
        s.on(NetUrlUtils.BILS_DET, r -> {
            JSONObject bill = find(mine(s, r, "bills"), "id", r.s("id"));
            if (bill == null) throw new StubServer.Fail("发票不存在");
            return bill;
        });
        s.on(NetUrlUtils.BILS_RECENT_INFO, r -> {
            List<JSONObject> bills = mine(s, r, "bills");
            return bills.isEmpty() ? new JSONArray() : new JSONArray().fluentAdd(bills.get(0));
        });
    }

    /** The product an order buys: a recharge, a company or job seeker VIP plan, a top or a developed resume. */
    private static JSONObject product(StubServer s, String type, String id, String info) throws StubServer.Fail {
        JSONArray list = new JSONArray();
        String name = "";
        if (type.equals("2")) {
            list = (JSONArray) s.ref("recharge");
            name = "积分充值";
        } else if (type.equals("3")) {
            list = ((JSONObject) s.ref("comp_vip")).getJSONArray("lists");
        } else if (type.equals("4") && info.contains("job_id")) {
            for (Object service : (JSONArray) s.ref("pos_fee")) list.addAll(((JSONObject) service).getJSONArray("skus"));
            name = "职位置顶";
        } else if (type.equals("4")) {
            list = ((JSONObject) s.ref("hunter_vip")).getJSONArray("lists");
        } else if (type.equals("5")) {
            list = (JSONArray) s.ref("develop_resumes");
            name = "简历开发";
        }
        JSONObject p = find(list, "id", id);
        if (p == null) throw new StubServer.Fail("商品不存在");
        if (!name.isEmpty()) p.put("name", name + (p.containsKey("name") ? p.getString("name") : ""));
        return p;
    }

    /**
     * What a paid order gives its buyer once the billing service has confirmed the payment, which
     * can't happen here (only tests confirm one): recharged points or a VIP plan.
     */
    static void fulfil(StubServer s, JSONObject o) throws StubServer.Fail {
        JSONObject me = find(new ArrayList<>(s.users.values()), "id", o.getString("uid"));
        JSONObject p = product(s, o.getString("order_type"), o.getString("product_id"), o.getString("order_info"));
        if (o.getString("order_type").equals("2")) {
            score(me, p.getIntValue("add_money"), "积分充值");
        } else if (o.getString("order_type").equals("3")) {
            activate(me, p);
        } else if (o.getString("order_type").equals("4") && !o.getString("order_info").contains("job_id")) {
            me.put("hunter_vip", extend(vip(me, "hunter_vip", 0), p.getIntValue("days")));
        }
    }

    /** A company's VIP plan from now, or from the end of the running one, with the plan's services added. */
    private static void activate(JSONObject me, JSONObject plan) {
        JSONObject vip = extend(vip(me, "vipinfo", -1), plan.getIntValue("days"));
        vip.put("vipid", plan.getIntValue("id"));
        vip.put("name", plan.getString("name"));
        for (String k : new String[]{"chat", "chat_hi", "hr", "top"}) {
            vip.put(k, plan.getIntValue(k));
            vip.put(k + "_text", plan.getString(k + "_text"));
            add(vip, k, plan.getIntValue(k));
        }
        me.put("vipinfo", vip);
    }

    private static JSONObject extend(JSONObject vip, int days) {
        LocalDate from = vip.getIntValue("status") == 1 ? LocalDate.parse(vip.getString("expire_time").substring(0, 10)) : LocalDate.now();
        vip.put("status", 1);
        vip.put("expire_time", from.plusDays(days) + " 23:59:59");
        return vip;
    }

    /** The caller's unpaid order "order_sn" that is still within its time to pay. */
    private static JSONObject unpaid(StubServer s, StubServer.Req r) throws StubServer.Fail {
        JSONObject o = find(s.table("orders"), "order_sn", r.s("order_sn"));
        if (o == null || !o.getString("uid").equals(r.me().getString("id"))) throw new StubServer.Fail("订单不存在");
        if (o.getIntValue("pay_status") != 0) throw new StubServer.Fail("订单已支付");
        if (System.currentTimeMillis() - o.getLongValue("created") > pay(s).getIntValue("cancel_seconds") * 1000L) {
            throw new StubServer.Fail("订单已超时，请重新下单");
        }
        return o;
    }

    /** Takes points for a purchase of the product, or refuses with the message the app offers a recharge on. */
    private static void spend(StubServer s, JSONObject me, int points, String remark, String name, String detail,
                              JSONObject product) throws StubServer.Fail {
        if (me.getIntValue("score") < points) throw new StubServer.Fail("账户内积分不足");
        score(me, -points, remark);
        // A service order, paid at once with points; there is no invoice for points.
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(s.newId()));
        o.put("uid", me.getString("id"));
        o.put("order_sn", "JF" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.getString("id"));
        o.put("order_type", "3");
        o.put("pay_status", 1);
        o.put("pay_way", "score");
        o.put("product_name", name + " " + detail);
        o.put("real_money", points + "积分");
        o.put("create_time", StubServer.now());
        o.put("name", name);
        o.put("icon", "");
        o.put("price", String.valueOf(points));
        o.put("text1", detail);
        o.put("text2", Positions.str(product.get("text2")));
        o.put("text3", Positions.str(product.get("text3")));
        o.put("num", "1");
        o.put("dw", "份");
        s.table("orders").add(0, o);
    }

    private static void score(JSONObject me, int change, String remark) {
        JSONObject l = new JSONObject(true);
        l.put("remark", remark);
        l.put("create_time", StubServer.now());
        l.put("change_score", String.valueOf(change));
        l.put("before_score", String.valueOf(me.getIntValue("score")));
        me.put("score", me.getIntValue("score") + change);
        l.put("after_score", String.valueOf(me.getIntValue("score")));
        log(me, "score_log").add(0, l);
    }

    /** How many of "to" the company's "num" of "start" turn into, by the rates of its plan services. */
    private static int convert(StubServer s, StubServer.Req r) throws StubServer.Fail {
        JSONObject vip = r.me().getJSONObject("vipinfo");
        if (vip == null || vip(r.me(), "vipinfo", -1).getIntValue("status") != 1) throw new StubServer.Fail("请先开通会员");
        JSONObject rates = ((JSONObject) s.ref("comp_vip")).getJSONObject("rates");
        int num = r.p.getIntValue("num");
        if (!rates.containsKey(r.s("start")) || !rates.containsKey(r.s("to")) || r.s("start").equals(r.s("to"))) {
            throw new StubServer.Fail("请选择要兑换的服务");
        }
        if (num <= 0 || num > vip.getIntValue(r.s("start") + "_surplus")) throw new StubServer.Fail("可转化的数量不足");
        return num * rates.getIntValue(r.s("start")) / rates.getIntValue(r.s("to"));
    }

    /** The user's VIP state under key, with status 2 once it has expired ("none" while never bought). */
    private static JSONObject vip(JSONObject me, String key, int none) {
        JSONObject vip = me.getJSONObject(key);
        if (vip == null) return new JSONObject(true).fluentPut("status", none).fluentPut("expire_time", "");
        if (vip.getIntValue("status") == 1 && vip.getString("expire_time").compareTo(StubServer.now()) < 0) vip.put("status", 2);
        return vip;
    }

    private static void add(JSONObject vip, String service, int n) {
        vip.put(service + "_count", vip.getIntValue(service + "_count") + Math.max(n, 0));
        vip.put(service + "_surplus", vip.getIntValue(service + "_surplus") + n);
    }

    private static boolean active(JSONObject me, String addedId) {
        JSONObject bought = me.getJSONObject("accretions");
        return bought != null && bought.containsKey(addedId) && bought.getString(addedId).compareTo(LocalDate.now().toString()) >= 0;
    }

    /** The caller's id, once they have bought the "who saw me" service and while it runs. */
    private static String lookMe(StubServer s, StubServer.Req r) throws StubServer.Fail {
        JSONObject service = find((JSONArray) s.ref("accretion"), "task_id", "LookMe");
        if (!active(r.me(), service.getString("id"))) throw new StubServer.Fail("请先购买谁看过我服务");
        return r.me().getString("id");
    }

    private static boolean signedToday(JSONObject me) {
        List<JSONObject> signs = log(me, "signs");
        return !signs.isEmpty() && signs.get(0).getString("create_time").equals(LocalDate.now().toString());
    }

    /** The users whom pid invited ("" for all invited users). */
    private static List<JSONObject> invited(StubServer s, String pid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : s.users.values()) {
            if (u.getString("pid") != null && (pid.isEmpty() || u.getString("pid").equals(pid))) out.add(u);
        }
        return out;
    }

    private static String since(List<JSONObject> users, LocalDate from) {
        return String.valueOf(users.stream().filter(u -> Positions.str(u.get("reg_time")).compareTo(from.toString()) >= 0).count());
    }

    /** Rows of a user's log between start_time and end_time (days), type "1" income, "2" spending. */
    private static List<JSONObject> dated(List<JSONObject> rows, StubServer.Req r, String amount) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows) {
            String day = row.getString("create_time").substring(0, 10);
            boolean spent = amount != null && row.getString(amount).startsWith("-");
            if (day.compareTo(r.s("start_time")) >= 0 && (r.s("end_time").isEmpty() || day.compareTo(r.s("end_time")) <= 0)
                    && (amount == null || !r.s("type").equals("1") || !spent) && (amount == null || !r.s("type").equals("2") || spent)) {
                out.add(row);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> log(JSONObject me, String key) {
        if (me.getJSONArray(key) == null) me.put(key, new JSONArray());
        return (List<JSONObject>) (List<?>) me.getJSONArray(key);
    }

    private static JSONObject accounts(JSONObject me) {
        if (me.getJSONObject("accounts") == null) me.put("accounts", new JSONObject());
        return me.getJSONObject("accounts");
    }

    private static List<JSONObject> mine(StubServer s, StubServer.Req r, String table) throws StubServer.Fail {
        String me = r.me().getString("id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : s.table(table)) if (row.getString("uid").equals(me)) out.add(row);
        return out;
    }

    /** The services the caller bought with points. */
    private static List<JSONObject> bought(StubServer s, StubServer.Req r) throws StubServer.Fail {
        List<JSONObject> out = mine(s, r, "orders");
        out.removeIf(o -> !"score".equals(o.getString("pay_way")));
        return out;
    }

    private static JSONObject find(List<?> rows, String key, String value) {
        for (Object o : rows) if (String.valueOf(((JSONObject) o).get(key)).equals(value)) return (JSONObject) o;
        return null;
    }

    private static JSONObject pay(StubServer s) {
        return s.data.getJSONObject("pay");
    }

    private static String money(String amount) {
        return new BigDecimal(amount == null ? "0" : amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
