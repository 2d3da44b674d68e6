/*
 * Shows a news item's web page in a plain WebView, with a title bar, a load progress bar, like and
 * comment rows and a comment field. The item arrives as a serializable extra put there by
 * startWebviewDetailActivity, and its URL is loaded in initData. A layout listener swaps the like
 * and comment rows for a confirm button while the soft keyboard takes up space. Back navigation
 * walks the page history before closing the screen. The share button passes the item's URL, title,
 * intro and image to a share dialog built with the Tencent and WeChat API objects created in
 * onCreate.
 */
package com.zallevex.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.NewsZxy;
import com.zallevex.util.ScreenUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class WebviewDetailActivity extends ZjbBaseActivity {
    WebView webView;
    EditText editContact;
    LinearLayout viewZan;
    LinearLayout viewPingL;
    TextView textSure;
    LinearLayout viewBar;
    ProgressBar progressBar;
    TextView textZan;
    TextView textPingL;


    /**
     * Null when the extra is missing, and then mUrl stays null.
     */
    private NewsZxy.DataBean dataBean;
    private String mUrl;
    private WebSettings mSettings;

    private Tencent mTencent;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_detail);
        // Both share clients are created once per screen from the app ids in Constant and kept for
        // the share dialog.
        mTencent = Tencent.createInstance(Constant.QQ_ID, this);
        api = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, true);

        ButterKnife.bind(this);
        init(WebviewDetailActivity.class);
    }


    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {
        dataBean = (NewsZxy.DataBean) getIntent().getSerializableExtra("dataBean");
        if (dataBean != null) {
            mUrl = dataBean.getUrl();
        }
    }



    //软键盘与EditText
    @Override
    protected void setListeners() {
        // Runs on every layout pass of the tree, so the keyboard state is recomputed each time the
        // window resizes.
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // When the keyboard shrinks the window, the root-to-webView difference grows; e.g.
                // root 1920 and webView 1100 give 820, which is over the 100 px threshold, so the
                // keyboard counts as showing.
                int heightDiff = webView.getRootView().getHeight() - webView.getHeight();
                if (heightDiff > 100) {
                    Log.e("onGlobalLayout", "Soft keyboard showing");
                    // INVISIBLE rather than GONE keeps the rows' space, so swapping them with the
                    // confirm button does not reflow the bottom area.
                    viewZan.setVisibility(View.INVISIBLE);
                    viewPingL.setVisibility(View.INVISIBLE);
                    textSure.setVisibility(View.VISIBLE);
                } else {
                    viewZan.setVisibility(View.VISIBLE);
                    viewPingL.setVisibility(View.VISIBLE);
                    textSure.setVisibility(View.INVISIBLE);
                    Log.e("onGlobalLayout", "Soft keyboard hidden");
                }
            }
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        if (dataBean != null) {
            // Re-reads the URL from dataBean; if no item was passed, mUrl keeps its previous
            // value.
            mUrl = dataBean.getUrl();
        }
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Same height sum as the title bar elsewhere: title dimension plus status bar height.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);

        mSettings = webView.getSettings();
        // Turns on JavaScript, script-opened windows, pinch zoom without on-screen controls, a
        // wide viewport fitted to the screen, and storage and geolocation for pages that use them.
        mSettings.setJavaScriptEnabled(true);//支持js
        //  支持通过JS打开新的窗口
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setBuiltInZoomControls(false);
        mSettings.setSupportZoom(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setDatabaseEnabled(true);//启动存储功能
        mSettings.setGeolocationEnabled(true);//开启地理位置定位
        mSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // Once progress reaches 100 the bar is hidden, and nothing in this class shows it
                // again for later navigations.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The dialog cannot be cancelled, so the callback always gets an answer from one
                // of the two buttons. The last argument, false, means the choice is not retained,
                // so the page asks again next time.
                new AlertDialog.Builder(WebviewDetailActivity.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected void initData() {
        webView.loadUrl(mUrl);
    }

    @Override
    public void onBackPressed() {
        // History first, then close; the same rule the imageBack button follows.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            // Closes right away, whatever the web history holds.
            case R.id.imageFinish:
                finish();
                break;
                // Reads dataBean's fields directly, so it needs the item that was passed in;
                // "WebviewDetailActivity" is handed to the share dialog as the calling screen's
                // tag.
                case R.id.imageShare:
        /*创建微信、qq分享UI并执行分享功能*/
                    MyDialog.share01(this, api, mTencent, "WebviewDetailActivity", dataBean.getUrl(), dataBean.getUrlTitle(), dataBean.getIntro(), dataBean.getImg());
                break;
        }
    }

    /**
     * Puts the item under the "dataBean" key that initIntent reads back with getSerializableExtra,
     * so the bean must be Serializable.
     */
    public static void startWebviewDetailActivity(Context context, NewsZxy.DataBean dataBean) {
        Intent intent = new Intent(context, WebviewDetailActivity.class);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }
}
