package com.ixvera.cozhaopin.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * Result of a BaseOkHttpClient request, always called on the main thread. For the app's own
 * server, onSuccess gets the envelope's data (as JSON text, or the text itself when data is a
 * string) and msg; any other code goes to onError; a request that never got an answer goes to
 * onFailure. For thirdEnqueue, onSuccess gets the whole body.
 */
public abstract class BaseCallBack<T> {

    public abstract void onSuccess(T data, String msg);

    public abstract void onError(int code, String msg);

    public abstract void onFailure(Call call, IOException e);
}
