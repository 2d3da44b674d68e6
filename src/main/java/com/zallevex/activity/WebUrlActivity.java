/*
 * Hosts a web page in an AgentWeb view placed inside the container layout and loads the URL passed
 * in the intent. When a page whose URL contains "taobao_web" starts loading, the client runs that
 * page's taobao_web() script function. If the function returns a value, that value goes to the
 * Alibaba trade SDK as the URL to open natively, and the result is reported through logs and
 * toasts. View fields are filled by the matching binding class, so ButterKnife.bind has to run
 * before init starts the setup hooks. The trade SDK is torn down when the activity is destroyed.
 */
package com.zallevex.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.customview.WebLayout;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class WebUrlActivity extends ZjbBaseActivity {

    TextView textViewTitle;
    TextView textViewRight;
    LinearLayout viewBar;
    LinearLayout mLinearLayout;


    /**
     * Built once in initData and owns the web view and its two clients for the life of the screen.
     */
    protected AgentWeb mAgentWeb;
    /**
     * Both come from intent extras; mUrl is the address initData loads.
     */
    private String title, mUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_web);
        // The setup hooks read viewBar and mLinearLayout, which stay null until this bind fills
        // them, so the bind must come before init.
        ButterKnife.bind(this);
        init(WebUrlActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        // A missing extra leaves the field null, and that null is handed straight to go() in
        // initData.
        mUrl = intent.getStringExtra("URL");
        title = intent.getStringExtra("title");

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Height is the title dimension plus the status bar height, so the bar's content sits
        // below the status bar; e.g. a title height of 144 px plus a 72 px status bar gives 216
        // px, and the int cast drops any fraction.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
    }


    /**
     * Hooks page starts rather than link clicks, so the check runs on every main-frame navigation,
     * redirects included.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (url.contains("taobao_web")) {
                // evaluateJavascript returns the function's result JSON-encoded on the UI thread;
                // a missing function or one that returns nothing yields the text "null".
                view.evaluateJavascript("javascript:taobao_web()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // Rejects both a null reference and the literal "null", so the trade page
                        // opens only when the script returned something.
                        if (s != null && !s.equals("null")) {
                            Map<String, String> exParams = new HashMap<>();
                            exParams.put("isv_code", "appisvcode");
                            // Native open type, with the taoke and extra parameters built fresh on
                            // every call.
                            AlibcShowParams showParams = new AlibcShowParams(OpenType.Native);
                            AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "YOUR_TAOKE_PID", "");
                            // The script's return value s, decoded from its JSON form, is used as
                            // the URL; the plain WebViewClient and WebChromeClient are new
                            // instances for the SDK's own page, not this activity's AgentWeb
                            // clients.
                            AlibcTrade.openByUrl(WebUrlActivity.this, "", GsonUtils.parseJSON(s, String.class), null, new android.webkit.WebViewClient(), new WebChromeClient(), showParams, taokeParams, exParams, new AlibcTradeCallback() {
                                @Override
                                public void onTradeSuccess(AlibcTradeResult result) {

                                    LogUtils.e(result);
                                    ToastUtils.showShort("成功");
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    LogUtils.e("code=" + code + ", msg=" + msg);
                                    // Only code -1 shows msg to the user; every other failure is
                                    // logged and nothing more.
                                    if (code == -1) {
                                        Toast.makeText(WebUrlActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                        }


                    }


                });


            }

        }


    };


    /**
     * Progress callbacks are ignored here; the loading indicator comes from useDefaultIndicator in
     * initData.
     */
    private com.just.agentweb.WebChromeClient mWebChromeClient = new com.just.agentweb.WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    };

    @Override
    protected void initData() {
        // Puts the web view into mLinearLayout filling it (-1 is MATCH_PARENT) and wires in the
        // two clients above. It also sets a custom error page for main-frame failures, strict
        // security checks, a prompt before opening other apps and interception of unknown URL
        // schemes. go(mUrl) starts the first load.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(com.zallevex.R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(mUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the trade SDK along with this screen, after the base class's own destroy
        // steps.
        AlibcTradeSDK.destory();
    }

    /**
     * The empty override swallows the back key, so neither web history nor the activity reacts; in
     * the shown code the screen closes only through imageBack.
     */
    @Override
    public void onBackPressed() {
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Only imageBack is handled; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
        }
    }
}
