package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** Test-only reading of what the stand-in server keeps where no app screen shows it (reports). */
public class Records {

    public static List<JSONObject> of(StubServer s, String table) {
        return s.table(table);
    }
}
