/*
 * The sign-in authorisation page: shows the web page that the opener hands in "URL" under the title
 * it hands in "title".
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.util.ScreenUtils;

public class WebLoginActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    private WebView webView;
    /**
     * The extra keys are case-sensitive: the title comes from "title" and the address from "URL".
     */
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_login);
        init(WebLoginActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("URL");
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        webView = (WebView) findViewById(R.id.webView);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        // A missing "title" extra gives null here, which a TextView shows as empty.
        textViewTitle.setText(title);
        // WebView keeps JavaScript off by default, so it is switched on here for the page's
        // scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links that the page follows inside this WebView rather than
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // With no "URL" extra nothing is loaded, and the screen shows an empty web view.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
