/*
 * Reuses the generic centred dialog layout, filling its title, body and both buttons; only the yes
 * button reaches the server. The request is enqueued asynchronously through BaseOkHttpClient with
 * the activity as context, and the callback that fires decides whether the dialog closes.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;
import razerdp.basepopup.BasePopupWindow;

/**
 * Asks whether to shield the company with uid. Confirm sends TO_BLACK_COMP with that uid; on
 * success it toasts, tells the listener and closes. A failed request shows its message and keeps
 * the dialog open.
 */
public class ShieldDialog extends BasePopupWindow {

    public ShieldDialog(Activity context, String uid, OnSubmitSuccListener listener) {
        super(context);
        setContentView(R.layout.dialog_center);
        ((TextView) findViewById(R.id.title)).setText("屏蔽");
        ((TextView) findViewById(R.id.tv_content)).setText("屏蔽后将不再看到该企业及其职位");
        TextView cancel = findViewById(R.id.cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView yes = findViewById(R.id.yes);
        yes.setText("确定");
        // Every tap enqueues a separate POST carrying the uid, built with post() and json().
        yes.setOnClickListener(v -> BaseOkHttpClient.newBuilder().url(NetUrlUtils.TO_BLACK_COMP)
                .addParam("uid", uid)
                .post().json().build().enqueue(context, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The listener is told before dismiss, so the caller reacts while the
                        // dialog is still the active popup.
                        ToastUtils.show(context, "已屏蔽");
                        if (listener != null) {
                            listener.onSubmitSucc();
                        }
                        dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server-side error shows the returned message and leaves the dialog
                        // open, so the user can tap again.
                        ToastUtils.show(context, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures get a fixed message instead of the exception text;
                        // the dialog also stays open here.
                        ToastUtils.show(context, "网络连接失败");
                    }
                }));
    }

    public interface OnSubmitSuccListener {
        void onSubmitSucc();
    }
}
