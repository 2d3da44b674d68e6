/* Stand-in for the Tencent X5 WebView (com.tencent.smtt, not served): page progress, handed on from android.webkit.WebChromeClient. */
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
