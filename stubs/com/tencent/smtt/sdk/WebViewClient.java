/* Stand-in for the Tencent X5 WebView (com.tencent.smtt, not served): page loading, handed on from android.webkit.WebViewClient. */
package com.tencent.smtt.sdk;

public class WebViewClient {
    /** True when the app handles the URL itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
