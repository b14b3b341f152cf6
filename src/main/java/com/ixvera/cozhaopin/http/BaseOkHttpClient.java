package com.ixvera.cozhaopin.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.cozhaopin.manager.AccountManger;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request: built with newBuilder()...build(), then sent with one of the enqueue methods.
 * Parameters go in the query string for get(), as a JSON object for post().json(), as a multipart
 * form when files are added, and as a url-encoded form otherwise. The saved user token travels in
 * the "token" header, except with noTokenEnqueue and thirdEnqueue.
 */
public class BaseOkHttpClient {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int SUCCESS = 1;

    private final Builder builder;

    private BaseOkHttpClient(Builder builder) {
        this.builder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Sends with the token; the envelope decides between onSuccess and onError. */
    public void enqueue(Context context, BaseCallBack<String> callBack) {
        send(context, callBack, true, false);
    }

    /** Same request as enqueue, for loads that run in the background of a screen. */
    public void notEnqueue(Context context, BaseCallBack<String> callBack) {
        send(context, callBack, true, false);
    }

    /** For calls made before or without a login: no token is sent. */
    public void noTokenEnqueue(Context context, BaseCallBack<String> callBack) {
        send(context, callBack, false, false);
    }

    /** For other servers' addresses: no token, and the whole body goes to onSuccess. */
    public void thirdEnqueue(Context context, BaseCallBack<String> callBack) {
        send(context, callBack, false, true);
    }

    private void send(Context context, BaseCallBack<String> callBack, boolean withToken, boolean third) {
        Request.Builder request = new Request.Builder();
        if (builder.get) {
            HttpUrl.Builder url = HttpUrl.get(builder.url).newBuilder();
            for (Map.Entry<String, Object> param : builder.params.entrySet()) {
                if (param.getValue() != null) {
                    url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            request.url(url.build()).get();
        } else {
            request.url(builder.url).post(body());
        }
        if (withToken) {
            String token = AccountManger.getInstance().getUserToken();
            if (!TextUtils.isEmpty(token)) {
                request.header("token", token);
            }
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(context, () -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                if (third) {
                    if (response.isSuccessful()) {
                        deliver(context, () -> callBack.onSuccess(body, response.message()));
                    } else {
                        deliver(context, () -> callBack.onError(response.code(), response.message()));
                    }
                    return;
                }
                JSONObject envelope;
                try {
                    envelope = JSON.parseObject(body);
                } catch (RuntimeException e) {
                    envelope = null;
                }
                if (envelope == null) {
                    onFailure(call, new IOException("HTTP " + response.code() + ", not an answer: " + body));
                    return;
                }
                int code = envelope.getIntValue("code");
                String msg = envelope.getString("msg");
                String data = envelope.getString("data");
                if (code == SUCCESS) {
                    deliver(context, () -> callBack.onSuccess(data, msg));
                } else {
                    deliver(context, () -> callBack.onError(code, msg));
                }
            }
        });
    }

    /** Hands an answer to the main thread, unless the screen that asked has been destroyed since. */
    private static void deliver(Context context, Runnable answer) {
        MAIN.post(() -> {
            if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) answer.run();
        });
    }

    private RequestBody body() {
        if (!builder.files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : builder.params.entrySet()) {
                if (param.getValue() != null) {
                    multipart.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            for (FilePart part : builder.files) {
                String type = URLConnection.guessContentTypeFromName(part.file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(part.key, part.fileName, RequestBody.create(part.file, mediaType));
            }
            return multipart.build();
        }
        if (builder.json) {
            return RequestBody.create(JSON.toJSONString(builder.params),
                    MediaType.get("application/json; charset=utf-8"));
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : builder.params.entrySet()) {
            if (param.getValue() != null) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        return form.build();
    }

    private static class FilePart {
        final String key;
        final String fileName;
        final File file;

        FilePart(String key, String fileName, File file) {
            this.key = key;
            this.fileName = fileName;
            this.file = file;
        }
    }

    /** Methods may be called in any order; the last get() or post() wins, post() by default. */
    public static class Builder {
        private String url;
        private boolean get;
        private boolean json;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private final List<FilePart> files = new ArrayList<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** value may be a String, a number, or a fastjson JSONObject/JSONArray (nested in json()). */
        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addFile(String key, String fileName, File file) {
            files.add(new FilePart(key, fileName, file));
            return this;
        }

        /** The form upload to a storage host; the file part follows the fields, as with addFile. */
        public Builder addFile(String key, String fileName, File file, boolean user) {
            return addFile(key, fileName, file);
        }

        public Builder get() {
            get = true;
            return this;
        }

        public Builder post() {
            get = false;
            return this;
        }

        public Builder json() {
            json = true;
            return this;
        }

        public BaseOkHttpClient build() {
            return new BaseOkHttpClient(this);
        }
    }
}
