package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Test-only access to the stand-in server's paid area: reads an order's state and plays the parts
 * that no app screen plays (the billing service confirming a payment, the operator issuing an
 * invoice, a friend registering through an invitation).
 */
public class PaidBilling {

    public static JSONObject order(StubServer s, String orderSn) {
        for (JSONObject o : s.table("orders")) if (o.getString("order_sn").equals(orderSn)) return o;
        return null;
    }

    /** The order made last, by anyone. */
    public static JSONObject latestOrder(StubServer s) {
        return s.table("orders").isEmpty() ? null : s.table("orders").get(0);
    }

    /** The billing service's confirmation: the order is paid. Only tests do this. */
    public static void markPaid(StubServer s, String orderSn) {
        order(s, orderSn).put("pay_status", 1);
        try {
            Paid.fulfil(s, order(s, orderSn));
        } catch (StubServer.Fail e) {
            throw new IllegalStateException(e);
        }
    }

    /** The operator issues the invoice: its file is on the server from now on. */
    public static void issueInvoice(StubServer s, String id) {
        for (JSONObject b : s.table("bills")) {
            if (b.getString("id").equals(id)) {
                b.put("status", 1);
                b.put("end_time", b.getString("add_time"));
                b.put("file_id", com.ixvera.cozhaopin.api.NetUrlUtils.DOMAIN + "invoice/" + id + ".pdf");
            }
        }
    }

    /** The user with this mobile registered on the day given through the invitation of user pid. */
    public static void invited(StubServer s, String mobile, String pid, String regTime) {
        s.users.get(mobile).fluentPut("pid", pid).put("reg_time", regTime);
    }

    public static void agent(StubServer s, String mobile) {
        s.users.get(mobile).put("is_agent", "1");
    }
}
