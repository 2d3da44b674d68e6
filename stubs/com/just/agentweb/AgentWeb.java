// Stand-in for AgentWeb 4.x: puts a WebView (or a caller's IWebLayout) into a parent with a thin
// progress bar on top, passes the caller's clients their callbacks, shows an error layout when the
// main page fails (a tap reloads), and keeps links of other schemes out of the WebView, opening
// them in another app when allowed.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(final AgentBuilder b) {
        activity = b.activity;
        FrameLayout frame = new FrameLayout(activity);
        View content;
        if (b.webLayout != null) {
            webView = b.webLayout.getWebView();
            content = b.webLayout.getLayout();
        } else {
            webView = new WebView(activity);
            content = webView;
        }
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only JavaScript and DOM storage are switched on here, whereas AgentWeb's default
        // settings object also sets others, such as cache mode and file access.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        final ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        progress.setVisibility(b.indicator ? View.VISIBLE : View.GONE);
        frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (3 * activity.getResources().getDisplayMetrics().density), Gravity.TOP));
        final View errorView = b.errorLayout != 0 ? LayoutInflater.from(activity).inflate(b.errorLayout, frame, false) : null;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
            View reload = b.errorClickId != View.NO_ID ? errorView.findViewById(b.errorClickId) : errorView;
            if (reload != null) {
                reload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorView.setVisibility(View.GONE);
                        webView.reload();
                    }
                });
            }
        }
        b.parent.addView(frame, b.layoutParams);
        // Only progress and title are passed on to the caller's chrome client, so its other
        // callbacks, such as file choosers or JavaScript dialogs, are never called here, unlike
        // AgentWeb, which passes them through.
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                progress.setVisibility(b.indicator && newProgress < 100 ? View.VISIBLE : View.GONE);
                if (b.chromeClient != null) b.chromeClient.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (b.chromeClient != null) b.chromeClient.onReceivedTitle(view, title);
            }
        });
        // Only URL overriding, page start, page finish and errors reach the caller's view client
        // here, whereas AgentWeb forwards the caller's other WebViewClient callbacks as well.
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (b.viewClient != null && b.viewClient.shouldOverrideUrlLoading(view, url)) return true;
                return otherScheme(url, b);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (b.viewClient != null) b.viewClient.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (b.viewClient != null) b.viewClient.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame() && errorView != null) errorView.setVisibility(View.VISIBLE);
                if (b.viewClient != null) b.viewClient.onReceivedError(view, request, error);
            }
        });
    }

    /** True when url is not http(s), so the WebView must not load it. */
    private boolean otherScheme(String url, AgentBuilder b) {
        final Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) return false;
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (b.openWays == DefaultWebClient.OpenOtherPageWays.DISALLOW
                || intent.resolveActivity(activity.getPackageManager()) == null) {
            return b.interceptUnknownUrl || b.openWays == DefaultWebClient.OpenOtherPageWays.DISALLOW;
        }
        if (b.openWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity).setMessage("是否允许打开其他应用？")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.startActivity(intent);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null).show();
        } else {
            activity.startActivity(intent);
        }
        return true;
    }

    /**
     * Here ready() does nothing and returns the same object, because all setup already ran in the
     * constructor. In AgentWeb, the settings and other setup run at ready(), and createAgentWeb()
     * returns a PreAgentWeb on which ready() and go() are called.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) webView.loadUrl(url);
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private android.webkit.WebChromeClient chromeClient;
        private android.webkit.WebViewClient viewClient;
        private int errorLayout;
        private int errorClickId = View.NO_ID;
        private IWebLayout webLayout;
        private DefaultWebClient.OpenOtherPageWays openWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            parent = v;
            layoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            chromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            viewClient = webViewClient;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int errorLayout, int clickViewId) {
            this.errorLayout = errorLayout;
            this.errorClickId = clickViewId;
            return this;
        }

        /** The check of JavaScript interfaces; the stand-in adds none, so there is nothing to check. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout iWebLayout) {
            webLayout = iWebLayout;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            openWays = openOtherPageWays;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
