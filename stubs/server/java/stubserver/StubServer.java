package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's API server, which can't be had: a plain JDK HTTP server on 127.0.0.1
 * that answers the endpoints of {@link NetUrlUtils} in the envelope the app reads,
 * {"code":1,"msg":"...","data":...} for success and code 0 (or a code the app checks) for failure.
 * Accounts are real (a code per phone, checked passwords, a token per login); what the app sends is
 * kept in memory; reference data that only an operator would enter comes from data.json beside it.
 * The SMS gateway is this server too: the code it "sends" is printed and kept per phone.
 */
public class StubServer {

    /** The system property that points NetUrlUtils.DOMAIN at this server. */
    public static final String DOMAIN_PROPERTY = "cozhaopin.domain";

    private static StubServer shared;

    final JSONObject data;
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, JSONObject> tokens = new HashMap<>();
    final Map<String, List<JSONObject>> tables = new HashMap<>();
    /** Uploaded files by the path they are served under. */
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;
    private int nextId = 1;

    interface Handler {
        Object handle(Req r) throws Fail;
    }

    /** A failure answered as {"code":code,"msg":msg}. */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(0, msg);
        }
    }

    /** One request: its parameters (query, form, multipart or JSON body) and its user. */
    class Req {
        final JSONObject p;
        final JSONObject user;

        Req(JSONObject p, JSONObject user) {
            this.p = p;
            this.user = user;
        }

        String s(String key) {
            Object v = p.get(key);
            return v == null ? "" : String.valueOf(v);
        }

        JSONObject me() throws Fail {
            if (user == null) throw new Fail(0, "请先登录");
            return user;
        }
    }

    /** Starts the server once and points the app's DOMAIN at it. */
    public static synchronized StubServer shared() {
        if (shared == null) {
            try {
                shared = new StubServer(new File("stubs/server/data.json"));
                shared.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    public StubServer(File dataFile) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        System.setProperty(DOMAIN_PROPERTY, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        // The routes read NetUrlUtils, which takes its DOMAIN from the property set just above.
        Accounts.register(this);
        Settings.register(this);
        Profile.register(this);
        Positions.register(this);
        Company.register(this);
        Talent.register(this);
        Chat.register(this);
        Talk.register(this);
        Paid.register(this);
    }

    /**
     * Calls an endpoint in process, as the app would over HTTP: tests use it to set up what other
     * users (a company, another job seeker) have done through the same endpoints.
     */
    public synchronized JSONObject call(String url, String token, JSONObject params) {
        Handler h = routes.get(url.substring(NetUrlUtils.DOMAIN.length() - 1));
        JSONObject answer = new JSONObject(true);
        try {
            Object result = h.handle(new Req(params, token == null ? null : tokens.get(token)));
            answer.put("code", 1);
            answer.put("data", result instanceof Msg ? ((Msg) result).data : result);
        } catch (Fail f) {
            answer.put("code", f.code);
            answer.put("msg", f.getMessage());
        }
        return answer;
    }

    /** Registers an account through GET_CODE and REGISTER and answers its session (token, id, ...). */
    public JSONObject signUp(String mobile, String password, int utype) {
        JSONObject p = new JSONObject();
        p.put("mobile", mobile);
        p.put("type", 1);
        call(NetUrlUtils.GET_CODE, null, p);
        p.put("code", codeFor(mobile));
        p.put("password", password);
        p.put("utype", utype);
        return call(NetUrlUtils.REGISTER, null, p).getJSONObject("data");
    }

    public void stop() {
        http.stop(0);
    }

    /** Forgets every account and record: the state of a server that has just started. */
    public synchronized void reset() {
        users.clear();
        codes.clear();
        tokens.clear();
        tables.clear();
        files.clear();
    }

    /** The last code sent to a phone, as its owner would read it from the SMS. */
    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** Answers the endpoint whose NetUrlUtils address is url. */
    void on(String url, Handler handler) {
        routes.put(url.substring(NetUrlUtils.DOMAIN.length() - 1), handler);
    }

    synchronized int newId() {
        return nextId++;
    }

    String newCode(String mobile) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(mobile, code);
        System.out.println("[stub server] SMS to " + mobile + ": " + code);
        return code;
    }

    String newToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] file;
        synchronized (this) {
            file = files.get(ex.getRequestURI().getPath());
        }
        if (file == null) file = drawn(ex.getRequestURI());
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        JSONObject answer = new JSONObject(true);
        try {
            JSONObject p = params(ex);
            Handler h = routes.get(ex.getRequestURI().getPath());
            if (h == null) throw new Fail("接口不存在");
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null) token = p.getString("token");
            Object result;
            synchronized (this) {
                result = h.handle(new Req(p, token == null ? null : tokens.get(token)));
            }
            answer.put("code", 1);
            answer.put("msg", result instanceof Msg ? ((Msg) result).msg : "操作成功");
            answer.put("data", result instanceof Msg ? ((Msg) result).data : result);
        } catch (Fail f) {
            answer.put("code", f.code);
            answer.put("msg", f.getMessage());
            answer.put("data", "");
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("code", 0);
            answer.put("msg", String.valueOf(e));
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The pictures the server draws: the QR code of the text that qrcode.png is asked for, and the
     * plain icon that shares carry; null for any other address.
     */
    private static byte[] drawn(URI uri) throws IOException {
        BufferedImage image;
        if (uri.getPath().equals("/qrcode.png")) {
            String text = "";
            for (String pair : String.valueOf(uri.getRawQuery()).split("&")) {
                if (pair.startsWith("text=")) text = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
            if (text.isEmpty()) return null;
            BitMatrix code;
            try {
                code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            } catch (WriterException e) {
                throw new IOException(e);
            }
            image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < code.getWidth(); x++) {
                for (int y = 0; y < code.getHeight(); y++) image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        } else if (uri.getPath().equals("/icon.png")) {
            image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 96; x++) {
                for (int y = 0; y < 96; y++) image.setRGB(x, y, 0x39A8A1);
            }
        } else {
            return null;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** A success with a message of its own. */
    static class Msg {
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static JSONObject params(HttpExchange ex) throws IOException {
        JSONObject p = new JSONObject(true);
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("json")) {
            if (!text.trim().isEmpty()) p.putAll(JSON.parseObject(text));
        } else if (type.contains("multipart")) {
            // Latin-1 keeps every byte as one char, so file parts come out whole.
            multipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), p);
        } else {
            form(text, p);
        }
        return p;
    }

    private static void form(String s, JSONObject p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Keeps the text parts; a file part is kept as its file name, size and bytes. */
    private static void multipart(String body, String boundary, JSONObject p) {
        for (String part : body.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String name = between(headers, "name=\"", "\"");
            if (name == null) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String file = between(headers, "filename=\"", "\"");
            if (file != null) {
                JSONObject f = new JSONObject();
                f.put("filename", URLDecoder.decode(file, StandardCharsets.UTF_8));
                f.put("size", value.length());
                f.put("bytes", value.getBytes(StandardCharsets.ISO_8859_1));
                p.put(name, f);
            } else {
                p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String from, String to) {
        int i = s.indexOf(from);
        if (i < 0) return null;
        int j = s.indexOf(to, i + from.length());
        return j < 0 ? null : s.substring(i + from.length(), j);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A copy of a JSON value from data.json, so that a caller may change it. */
    Object ref(String key) {
        return JSON.parse(JSON.toJSONString(data.get(key)));
    }

    /** The time now, as records keep it. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JSONArray page(List<JSONObject> rows, Req r) {
        int page = Math.max(1, r.p.getIntValue("page"));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * 15; i < Math.min(rows.size(), page * 15); i++) out.add(rows.get(i));
        return out;
    }
}
