/*
 * Sets up a WebView for UTF-8 text with a wide viewport in overview mode, then loads an HTML
 * fragment wrapped by Utils.setSystemHtml.
 */
package com.ixvera.cozhaopin.utils;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 网页富文本显示
 */
public class WebViewUtils {

    /**
     * Loads an HTML fragment fitted to the screen width, images included.
     */
    public static void webViewLoadContent(Context context, WebView webView, String content) {
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With a null base URL, relative links in the content resolve against nothing, and no
        // history URL is kept.
        webView.loadDataWithBaseURL(null, Utils.setSystemHtml(content), "text/html", "utf-8", null);
    }
}
