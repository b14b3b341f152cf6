package com.ixvera.cozhaopin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.ixvera.cozhaopin.MyApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.ByteArrayOutputStream;

/**
 * WeChat's callback screen. A successful login answer is handed to the login screen as the
 * broadcast "third_broad_cast_info" with the extra "wx_code"; share answers just close it. It also
 * holds the helpers the share code uses for its thumbnails.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.wx_Api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApplication.wx_Api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent intent = new Intent("third_broad_cast_info");
            // The login screen's receiver is not exported, so the broadcast stays in this app.
            intent.setPackage(getPackageName());
            intent.putExtra("wx_code", ((SendAuth.Resp) baseResp).code);
            sendBroadcast(intent);
        }
        finish();
    }

    /**
     * Scales the bitmap down by the given factor, e.g. 2 halves both sides.
     */
    public static Bitmap sizeCompress(Bitmap bitmap, int ratio) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / ratio), Math.max(1, bitmap.getHeight() / ratio), true);
    }

    /**
     * JPEG bytes of the bitmap at the best quality that stays under maxKb kilobytes, as WeChat
     * limits thumbnails.
     */
    public static byte[] bitmapBytes(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * A request tag that WeChat echoes back: the kind plus the current time.
     */
    public static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
