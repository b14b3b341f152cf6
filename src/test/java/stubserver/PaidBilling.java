package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.api.NetUrlUtils;

import java.nio.charset.StandardCharsets;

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

    /** The order's time to pay is over. */
    public static void expire(StubServer s, String orderSn) {
        order(s, orderSn).put("created", 0);
    }

    /** The platform pays money into the user's wallet, which no app screen does. */
    public static void credit(StubServer s, String mobile, String amount) {
        s.users.get(mobile).put("money", amount);
    }

    /** The operator issues the invoice: its PDF is on the server from now on. */
    public static byte[] issueInvoice(StubServer s, String id) {
        byte[] pdf = pdf();
        for (JSONObject b : s.table("bills")) {
            if (b.getString("id").equals(id)) {
                b.put("status", 1);
                b.put("end_time", b.getString("add_time"));
                b.put("file_id", NetUrlUtils.DOMAIN + "invoice/" + id + ".pdf");
                s.files.put("/invoice/" + id + ".pdf", pdf);
            }
        }
        return pdf;
    }

    /** A blank one-page PDF. */
    private static byte[] pdf() {
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The user with this mobile registered on the day given through the invitation of user pid. */
    public static void invited(StubServer s, String mobile, String pid, String regTime) {
        s.users.get(mobile).fluentPut("pid", pid).put("reg_time", regTime);
    }

    public static void agent(StubServer s, String mobile) {
        s.users.get(mobile).put("is_agent", "1");
    }
}
