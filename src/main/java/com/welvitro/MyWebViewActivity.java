/*
 * Hosts a web page in the com.tencent.smtt WebView and turns some page navigations into native
 * actions. initData copies the launch extras, styles the title bar from the URL, configures the
 * view, then loads the page. From there shouldOverrideUrlLoading routes special URLs to sharing,
 * image upload, order creation and Alipay or WeChat payment. Each of these runs a CommonRepository
 * request through an RxJava chain that shows the loading dialog while it runs. The isNeedonRestart
 * flag links those handlers to onRestart: clearing it keeps the page from being reloaded from the
 * intent URL when the user returns. The back key and back icon walk the web history before
 * finishing.
 */
package com.welvitro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.response.AdgetgetshareurlResponse;
import com.welvitro.response.AliPayBean;
import com.welvitro.response.My_extCodeResponse;
import com.welvitro.response.Pay_alipayResponse;
import com.welvitro.response.Pay_create_orderResponse;
import com.welvitro.response.Pay_wxpayResponse;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallevex.R;
import com.zallevex.activity.QuanyiActivity;
import com.zallevex.activity.ZhiFuXActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

import butterknife.OnClick;
import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

public class MyWebViewActivity extends BaseActivity<MyWebViewPresenter> implements IView {

    /**
     * URLs that shouldOverrideUrlLoading compares against. H5_BACK and H5_SHARE must equal the
     * whole URL, while H5_PAY_DONE is matched with contains, so a query string after it still
     * matches.
     */
    private static final String H5_BACK = "https://api.webapp.example/h5/back";
    private static final String H5_PAY_DONE = "https://api.webapp.example/index/pay/done";
    private static final String H5_SHARE = "https://api.webapp.example/h5/share";

    /**
     * Result code set just before finishing when the page navigates to a URL ending in releaseOk,
     * so the launching screen receives 200 in onActivityResult.
     */
    public static final int finishSuccess = 200;

    /**
     * Main-thread handler created in initData before any callback can use it. Background share
     * builders post the dialog back through it, and the iosPopBack branch delays finish by 500 ms
     * with it.
     */
    Handler handler;
    WebView mWebView;
    ProgressBar progressBar;
    /**
     * These start as empty strings, but initData overwrites them with getStringExtra, which
     * returns null for any extra the intent lacks. After launch a missing extra therefore leaves
     * null here, not "".
     */
    private String mTitle = "";
    private String mUrl = "";
    private String id = "";
    private String type = "";
    private String img = "";
    /**
     * Passed with mUrl to the edit dialog when the right icon is clicked; it is read at click
     * time, after initData has filled it.
     */
    public String aid = "";
    public String is_show = "";
    public String goods_ids = "";
    public String aid_ids = "";
    LinearLayout viewBar;
    ImageView imageBack;
    TextView textTitle;
    /**
     * Right-hand title icon. It is first set from WEBACTIVITY_RIGHT_SHOW; the URL checks that run
     * afterwards can replace its image, padding and click listener.
     */
    ImageView my_webview_activity_right_iv;



    /**
     * Read from the WEBACTIVITY_RIGHT_SHOW extra, defaulting to false when absent.
     */
    boolean isShowTitleRightIv = false;


    /**
     * When false, the next onRestart skips its reload. initData and every navigation reset it to
     * true; handlers that open a picker, payment, share or another screen clear it, so coming back
     * keeps the current page.
     */
    boolean isNeedonRestart = true;


    @Override
    public void initData(Bundle savedInstanceState) {
        handler = new Handler();
        // Repository calls and PayTask use this field as their context, so it must be set before
        // any of them can run.
        activity = this;
        isNeedonRestart = true;
        final Window window = getWindow();
        window.setFormat(PixelFormat.TRANSLUCENT);

        // Makes the status bar sit over viewBar; changeTitleBarColor and reTitleBarColor later
        // re-init ImmersionBar with their own bar colors.
        ImmersionBar.with(this)
                .titleBar(viewBar)
                .init();


        try {
            isShowTitleRightIv = getIntent().getBooleanExtra("WEBACTIVITY_RIGHT_SHOW", false);
        } catch (Exception e) {
        }

        // This runs before the URL checks below, so an admin or document-viewer URL overrides
        // whatever is set here.
        if (isShowTitleRightIv) {
            my_webview_activity_right_iv.setVisibility(View.VISIBLE);
            my_webview_activity_right_iv.setImageResource(R.drawable.ic_webview_more);
            my_webview_activity_right_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // aid and mUrl are read when the click happens, so the values copied later in
                    // initData are the ones passed.
                    ShowWebEditArticleDialog.showView(MyWebViewActivity.this, MyWebViewActivity.this, aid, mUrl);
                }
            });
        } else {
            my_webview_activity_right_iv.setVisibility(View.GONE);
        }


        try {
            mTitle = getIntent().getStringExtra("title");
        } catch (Exception e) {
        }
        try {
            id = getIntent().getStringExtra("id");
        } catch (Exception e) {
        }
        // If the url extra is missing, mUrl becomes null and the contains call throws; the empty
        // catch then skips all title-bar styling for this launch.
        try {
            mUrl = getIntent().getStringExtra("url");


            // Personnel pages get the green bar. A URL matching neither prefix gets the white bar
            // through reTitleBarColor.
            if (mUrl.contains("https://vue.staffportal.example/personnel")) {
                changeTitleBarColor(Color.parseColor("#17B356"));

                // Admin views swap the icon for a settings image with 6 dp padding on every side.
                if (mUrl.contains("isadmin=1")) {
                    Uri uri = Uri.parse(mUrl);
                    String edituserid = "";
                    // 获取所有参数对象
                    Set<String> getQueryParameterNames = uri.getQueryParameterNames();
                    for (String key : getQueryParameterNames) {
                        String qJsonData = uri.getQueryParameter(key);
                        if ("id".contains(key)) {
                            edituserid = qJsonData;
                        }
                    }


                    my_webview_activity_right_iv.setVisibility(View.VISIBLE);
                    // getDimension returns pixels as a float; the cast truncates it, so 15.75 px
                    // becomes 15.
                    int dp_6 = (int) getResources().getDimension(R.dimen.dp_6);
                    my_webview_activity_right_iv.setPadding(dp_6, dp_6, dp_6, dp_6);
                    my_webview_activity_right_iv.setImageResource(R.drawable.ic_setperison);
                    my_webview_activity_right_iv.setOnClickListener((view) -> {
                    });
                }


            } else if (mUrl.contains("https://view.officeapps.live.com/op/view.aspx?src=")) {
                // Document-viewer URLs turn the icon into a share button. It downloads the file
                // being viewed and hands it to ProjectFileUtils for sharing.
                my_webview_activity_right_iv.setVisibility(View.VISIBLE);

                int dp_8 = (int) getResources().getDimension(R.dimen.dp_8);
                my_webview_activity_right_iv.setPadding(dp_8, dp_8, dp_8, dp_8);

                my_webview_activity_right_iv.setImageResource(R.drawable.ic_orange_share);
                my_webview_activity_right_iv.setOnClickListener((v) -> {
                    showLoading();
                    // Cleared before leaving for the share target, so returning does not reload
                    // the viewer page in onRestart.
                    isNeedonRestart = false;
                    // Target path in app-specific external storage under shareData. The name joins
                    // fixed text, the current date text and a second date string, and ends in
                    // .xlsx.
                    String downurl = getExternalFilesDir(null).getAbsolutePath() + "/shareData/示例数据" + TimeUtils.getNowDate() + ProjectDateUtils.getDateType1Str2(System.currentTimeMillis()) + "采集结果.xlsx";
                    // 开始下载
                    String downurltest = mUrl.replace("https://view.officeapps.live.com/op/view.aspx?src=", "");
                    LogUtils.e("下载地址：" + downurltest);

                    BaseDownloadTask task = FileDownloader.getImpl().create(downurltest)
                            .setPath(downurl)
                            .setListener(new FileDownloadListener() {
                                @Override
                                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                }

                                @Override
                                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                }

                                @Override
                                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                }

                                // The share name is rebuilt from the clock at completion, so it
                                // matches the download path only while both date strings are
                                // unchanged.
                                @Override
                                protected void completed(BaseDownloadTask task) {

                                    hideLoading();

                                    ToastUtils.showShort("下载完成");


                                    File file = new File(downurl);
                                    ProjectFileUtils.ShareFileToWeiXin(downurl, "示例数据" + TimeUtils.getNowDate() + ProjectDateUtils.getDateType1Str2(System.currentTimeMillis()) + "采集结果.xlsx");
                                }

                                // error and warn both dismiss the loading dialog and toast, so no
                                // outcome leaves it on screen.
                                @Override
                                protected void error(BaseDownloadTask task, Throwable e) {
                                    hideLoading();
                                    ToastUtils.showShort("下载出错");
                                }

                                @Override
                                protected void warn(BaseDownloadTask task) {

                                    hideLoading();
                                    ToastUtils.showShort("下载出错");
                                }
                            });

                    // Nothing is fetched until start is called; the listener above then drives the
                    // rest.
                    task.start();

                });

            } else {
                reTitleBarColor();

            }
        } catch (Exception e) {
        }

        // The remaining extras are copied the same way; any that are absent leave their field
        // null.
        try {
            type = getIntent().getStringExtra("type");
        } catch (Exception e) {
        }

        try {
            aid = getIntent().getStringExtra("Web_aid");
        } catch (Exception e) {
        }

        try {
            is_show = getIntent().getStringExtra("is_show");
        } catch (Exception e) {
        }

        try {
            goods_ids = getIntent().getStringExtra("goods_ids");
        } catch (Exception e) {
        }

        try {
            aid_ids = getIntent().getStringExtra("aid_ids");
        } catch (Exception e) {
        }

        try {
            img = getIntent().getStringExtra("IMAGE_URL");
        } catch (Exception e) {
        }


        // A null title is shown as empty text.
        textTitle.setText(mTitle);


        // Settings and both clients must be in place before any load, so this runs ahead of the
        // two load calls below.
        initWebView();

        try {
            // An optional HTML fragment is wrapped in a doctype, an opening html and head with a
            // UTF-8 meta tag, and a closing html tag, then loaded with a null base URL. The
            // fragment itself supplies the rest of the head and the body.
            String res = getIntent().getStringExtra("WEBCONTENT");
            if (!StringUtils.isEmpty(res)) {
                StringBuffer html = new StringBuffer();
                html.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">  \n" +
                        "<html>  \n" +
                        "    <head>  \n" +
                        "        <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"> ");
                html.append(res).append("</html>");
                mWebView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
            }
        } catch (Exception e) {
        }
        LogUtils.e("加载url：" + mUrl);
        mWebView.loadUrl(mUrl);


    }

    /**
     * Returns a FileProvider content URI for an existing file and grants read access on it to the
     * package named in the call. It returns null for a null or missing file. getUriForFile throws
     * if the authority string does not match a provider declared in the manifest.
     */
    public Uri getFileUri(Context context, File file) {
        Uri imageUri;
        if (null != file && file.exists()) {
            imageUri = FileProvider.getUriForFile(context, "com.zallevex.fileProvider", file);
            context.grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return imageUri;
        } else {
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("MyWebViewActivity onResume");

    }

    /**
     * Each return to the foreground reloads the URL from the launch intent, not the page the user
     * had navigated to, unless isNeedonRestart was cleared. It also reassigns mUrl from the
     * intent.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        try {

            if (!isNeedonRestart) {
                return;
            }
            LogUtils.e("MyWebViewActivity onRestart");
            LogUtils.e("onRestart 加载url：" + mUrl);
            LogUtils.e("onRestart 加载url  2：" + getIntent().getStringExtra("url"));
            mUrl = getIntent().getStringExtra("url");
            mWebView.loadUrl(mUrl);
        } catch (Exception e) {
        }

    }

    Activity activity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_web_view;
    }

    @Override
    public MyWebViewPresenter obtainPresenter() {
        return new MyWebViewPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {
        // Exceptions from the dialog utility are swallowed, so a failed show or dismiss never
        // reaches the Rx callbacks that call these.
        try {
            LoadingDialogUtils.showLoading(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void hideLoading() {
        try {
            LoadingDialogUtils.dismissLoadDialog();
        } catch (Exception e) {
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        Preconditions.checkNotNull(message);
        // No message kinds are handled; every what value falls to default.
        switch (message.what) {
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // The web view is destroyed first, then the decor view's children are detached, then
        // super.onDestroy runs.
        if (mWebView != null) {
            mWebView.destroy();
        }


        ((ViewGroup) getWindow().getDecorView()).removeAllViews();


        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed once goBack succeeds. If goBack throws, the key falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                goBack();
                return true;
            } catch (Exception e) {

            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    String cropPath = selectList.get(0).getCutPath();
                    String path = StringUtils.isEmpty(cropPath) ? selectList.get(0).getCompressPath() : cropPath;

                    upImageFile(path);
                    break;
            }
        }
    }

    /**
     * Steps back in web history and restores the white bar and the launch title, undoing styles
     * set by earlier navigations. With no history left, it finishes the activity.
     */
    void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            reTitleBarColor();
            LogUtils.e("加载的url：" + mWebView.getUrl());
            textTitle.setText(mTitle);
        } else {
            finish();
        }

    }

    @OnClick({R.id.image_back})
    public void onViewClicked(View view) {
        // This local id shadows the field holding the id extra.
        int id = view.getId();
        if (id == R.id.image_back) {
            goBack();
        }
    }


    private void initWebView() {
        // JavaScript must stay enabled: getPara, getImage and the other bridge calls below run
        // page scripts through evaluateJavascript.
        final WebSettings settings = mWebView.getSettings();


        // 设置可以访问文件
        settings.setAllowFileAccess(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);


        settings.setSupportZoom(false);
        // 设置内置的缩放控件。
        // 若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(false);
        // The wide viewport plus overview mode load pages zoomed out to fit the screen width,
        // while zoom itself stays off.
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setLoadWithOverviewMode(true);

        // App cache, database and geolocation storage each go in a private app directory; getDir
        // creates it if missing, and mode 0 is MODE_PRIVATE.
        settings.setAppCacheEnabled(true);
        //启动数据库和地理位置功能
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE places no practical cap on the app cache size.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(this.getDir("appcache", 0).getPath());
        settings.setDatabasePath(this.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Media may start without a user tap, and page scripts may open windows themselves.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 更新进度条
                progressBar.setProgress(newProgress);
                // The bar hides once progress passes 90, so at 91 and above. Any lower value, such
                // as the start of the next load, shows it again.
                if (newProgress > 90) {
                    LogUtils.e("progressBar.setVisibility(View.GONE)");
                    try {
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }

                } else {
                    progressBar.setVisibility(View.VISIBLE);

                }
            }


        });

        // Every navigation first resets isNeedonRestart and the title, then branches on the URL.
        // Returning true stops the web view from loading the URL; false lets it load. The checks
        // run in order, so an exact H5_SHARE match never reaches the endsWith tests.
        mWebView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                isNeedonRestart = true;

                // Parsing the query can throw for non-hierarchical URIs such as mailto: ones. Such
                // URLs get a null name set and are handed to the web view unchanged.
                Uri uri = Uri.parse(url);
                String getType = null;
                Set<String> getQueryParameterNames = null;
                try {
                    getQueryParameterNames = uri.getQueryParameterNames();
                } catch (Exception e) {
                }
                if (getQueryParameterNames == null) {
                    return false;
                }

                // The pay-done URL with ustoken right after the question mark, and the share URL,
                // open the share dialog. Clearing the flag keeps onRestart from reloading when the
                // user comes back from the share target.
                if (url.contains(H5_PAY_DONE + "?ustoken")) {
                    isNeedonRestart = false;
                }

                if (url.equals(H5_SHARE)) {
                    isNeedonRestart = false;
                }

                // The title goes back to the launch title on every navigation before the branches;
                // the pay-done and staff branches then overwrite it.
                textTitle.setText("" + mTitle);
                LogUtils.e("url : ", url);


                // The back URL finishes the activity, but the method still runs the color check
                // below and returns false.
                if (url.equals(H5_BACK)) {
                    finish();
                } else if (url.equals(H5_SHARE)) {
                    My_extCode();
                    return true;
                } else if (url.contains(H5_PAY_DONE)) {
                    textTitle.setText("支付成功");
                    My_extCode();
                    return true;

                } else if (url.endsWith("getShare")) {


                    // Share parameters come from the page's getPara() result, not from this URL.
                    getShareUrl();
                    return true;
                } else if (url.endsWith("createTask")) {


                } else if (url.endsWith("releaseOk")) {

                    // setResult comes before finish so finishSuccess is delivered to the caller.
                    setResult(MyWebViewActivity.finishSuccess);

                    //释放任务
                    finish();
                } else if (url.endsWith("iosPopBack")) {//刷新数据
                    // Other screens subscribed to these three events refresh. finish is posted 500
                    // ms later, and meanwhile this branch falls through and returns false.
                    EventBus.getDefault().post(new MarketFragmentGoodsRefreshEvent());
                    EventBus.getDefault().post(new MarketFragmentSupplyRefreshEvent());
                    EventBus.getDefault().post(new JuBaoSuccessEvent());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);

                } else if (url.contains("https://api.webapp.example/h5/pay")) {
                    // type and pay_type are read from the query; a missing key leaves an empty
                    // string. For a query of type=3&pay_type=1, getData receives "3" and "1".
                    String payType = "";

                    String orderType = "";
                    for (String key : getQueryParameterNames) {
                        getType = uri.getQueryParameter(key);
                        if ("type".equals(key)) {
                            orderType = getType;
                        }
                        if ("pay_type".equals(key)) {
                            payType = getType;
                        }
                    }

                    isNeedonRestart = false;
                    //支付页面的跳转
                    getData(orderType, payType);


                    return true;
                } else if (url.endsWith("uploadImg")) {
                    // Opens a single-image picker with camera and cropping. The result returns to
                    // onActivityResult under CHOOSE_REQUEST, which uploads it and passes the
                    // server path to the page.
                    isNeedonRestart = false;
                    PictureSelector.create(MyWebViewActivity.this)
                            .openGallery(PictureMimeType.ofImage())//图片选择类型
                            .selectionMode(PictureConfig.SINGLE)//（PictureConfig.SINGLE 单选 PictureConfig.MULTIPLE 多选）
                            .previewImage(true)// 是否可预览图片
                            .isCamera(true)// 是否显示拍照按钮
                            .enableCrop(true)// 是否裁剪
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    return true;

                } else if (url.endsWith("payment")) {


                    // URLs ending in payment are blocked and nothing else happens.
                    return true;
                } else if (url.contains("form/detail")) {

                    // The detail screen opens with the uid from the page's getPara() result; an
                    // empty uid shows a toast instead. The flag is cleared only once a uid is
                    // found.
                    try {
                        String edituserid = "";
                        String isGod = "";
                        // 获取所有参数对象
                        for (String key : getQueryParameterNames) {
                            String qJsonData = uri.getQueryParameter(key);
                            if ("uid".equals(key)) {
                                edituserid = qJsonData;
                            }
                            if ("isGod".equals(key)) {
                                isGod = qJsonData;
                            }

                        }

                        // evaluateJavascript answers asynchronously, so this branch returns true
                        // before the uid is known.
                        view.evaluateJavascript("javascript:getPara()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                                try {
                                    LogUtils.e("responseJson:" + value);
                                    String uid = JsonUtils.getString(value, "uid");
                                    if (StringUtils.isEmpty(uid)) {
                                        ToastUtils.showShort("获取id信息为空");
                                        return;
                                    }
                                    isNeedonRestart = false;
                                    CustomerDetailsActivity.startCustomerDetailsActivity(MyWebViewActivity.this, uid
                                    );
                                } catch (Exception e) {

                                }

                            }
                        });
                        return true;

                    } catch (Exception e) {
                        return false;
                    }

                } else if (url.contains("app_payBefore")) {
                    LogUtils.e("当前类型：" + "app_payBefore");
                    // 订单号位于 "oid=" 之后
                    try {
                        // Takes everything from four characters past the first "oid", that is,
                        // after "oid=". For a URL ending in app_payBefore?oid=57 it yields "57".
                        // Trailing text or a non-numeric value makes parseInt throw; the catch
                        // then lets the URL fall through and load.
                        String numberStr = url.substring(url.indexOf("oid") + 4, url.length());

                        LogUtils.e("支付订单：" + numberStr);

                        Intent intent = new Intent(MyWebViewActivity.this, ZhiFuXActivity.class);

                        intent.putExtra("id", Integer.parseInt(numberStr));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                    }
                }

                // Staff detail URLs get a fixed title and the green bar. Every other URL reaching
                // this point, including the back, releaseOk and iosPopBack branches, is reset to
                // white.
                if (url.contains("https://vue.staffportal.example/staff")) {
                    LogUtils.e("改变颜色");
                    textTitle.setText("员工详情");
                    changeTitleBarColor(Color.parseColor("#17B356"));
                } else {
                    reTitleBarColor();
                }

                // Only URLs that reach the end are recorded; branches returning true never update
                // it.
                curLoadUrl = url;

                return false;
            }
        });

    }

    String reTitle = "";
    /**
     * Last URL that reached the end of shouldOverrideUrlLoading; it is written only there.
     */
    String curLoadUrl = "";


    /**
     * A white request leaves the bar as it is. Any other color fills the bar, turns the back icon
     * and title white, and sets the status bar to the fixed green whatever color was passed.
     */
    void changeTitleBarColor(int color) {
        if (color != Color.WHITE) {
            viewBar.setBackgroundColor(color);
            imageBack.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            textTitle.setTextColor(Color.WHITE);
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .barColor("#17B356")
                    .init();
        }
    }

    /**
     * Undoes changeTitleBarColor: white bar, black back icon and title, and a white status bar
     * with dark text.
     */
    void reTitleBarColor() {
        LogUtils.e("改变颜色");
        viewBar.setBackgroundColor(Color.WHITE);
        imageBack.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        textTitle.setTextColor(Color.BLACK);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .barColor("#ffffff")
                .init();
    }


    /**
     * Uploads the picked file on the io scheduler, retrying failures with delay. On status 1 it
     * URL-encodes the returned path and passes it to the page's getImage; a returned path of a
     * b/c.jpg becomes a+b%2Fc.jpg.
     */
    void upImageFile(String path) {

        ArtUtils.obtainAppComponentFromContext(this).
                repositoryManager().
                createRepository(CommonRepository.class).
                upImageFile(new File(path)).
                subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .subscribe(new ErrorHandleSubscriber<UploadImageFile>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(UploadImageFile webRotationPageBean) {
                        if (webRotationPageBean.getStatus() == 1) {
                            LogUtils.e("当前的url：" + mWebView.getUrl());
                            String met = "javascript:getImage('" + URLEncoder.encode(webRotationPageBean.getPath()) + "')";
                            LogUtils.e("加载出来的图片  met：" + met);
                            mWebView.evaluateJavascript(met, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    LogUtils.e("加载出来的图片：ret:" + value);

                                }
                            });
                        } else {
                            ToastUtils.showShort("上传图片失败");
                        }

                    }
                });

    }


    void getShareUrl() {

        // Parses the page's getPara() result as JSON into GetPara. An unparsable or null result is
        // logged and no request is made.
        mWebView.evaluateJavascript("javascript:getPara()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.e("GetPara：" + value);

                GetPara bean = null;
                try {
                    bean = GsonUtils.fromJson(value, GetPara.class);
                } catch (Exception e) {
                }

                if (bean == null) {
                    LogUtils.e("数据获取失败");
                    return;
                }

                ArtUtils.obtainAppComponentFromContext(MyWebViewActivity.this).
                        repositoryManager().
                        createRepository(CommonRepository.class).
                        Adgetgetshareurl(bean.getAid(), "" + bean.getIs_show(), bean.getGoods_ids(), bean.getArticle_ids(), bean.getForms_ids()).
                        subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                        .doOnSubscribe(disposable -> {
                            showLoading();
                        }).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            hideLoading();

                        })
                        .subscribe(new ErrorHandleSubscriber<AdgetgetshareurlResponse>(ArtUtils.obtainAppComponentFromContext(MyWebViewActivity.this).rxErrorHandler()) {
                            @Override
                            public void onNext(AdgetgetshareurlResponse adListResponse) {

                                try {

                                    // Status 2 shows a dialog whose positive button opens the
                                    // benefits screen. Any status other than 1 toasts the server
                                    // info. Only status 1 goes on to share.
                                    if (adListResponse.getStatus() == 2) {
                                        new MaterialDialog(MyWebViewActivity.this)
                                                .message(StringPrintUtilsKt.printNoNull(adListResponse.getInfo()))
                                                .negativeButton("取消", () -> null)
                                                .positiveButton("前往开通", () -> {
                                                    //跳转权益页面
                                                    QuanyiActivity.Companion.startQuanyiActivity(MyWebViewActivity.this);
                                                    return null;
                                                })
                                                .show(dialog -> null);
                                        return;
                                    } else if (adListResponse.getStatus() != 1) {
                                        ToastUtils.showShort("" + adListResponse.getInfo());
                                        return;
                                    }

                                    AdgetgetshareurlResponse.ShareBean share = adListResponse.getShare();
                                    LogUtils.e("数据分享：" + share.toString());

                                    // The share bean is filled on a single background pool thread,
                                    // and the dialog is posted back to the main thread through
                                    // handler.
                                    ThreadUtils.getSinglePool().execute(new Runnable() {
                                        @Override
                                        public void run() {

                                            ShareUtils.ShareBean shareBean = new ShareUtils.ShareBean();
                                            shareBean.setType(2);
                                            shareBean.setImage(
                                                    share.getShareImg()
                                            );
                                            shareBean.setTitle(share.getShareTitle());
                                            shareBean.setContent(share.getShareDes());
                                            shareBean.setUrl(share.getShareUrl());

                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ShareDialog.share(MyWebViewActivity.this, shareBean);
                                                }
                                            });
                                        }
                                    });
                                } catch (Exception e) {
                                    // A null share or any other exception in this block ends in
                                    // this toast, and no dialog is shown.
                                    ToastUtils.showShort("数据解析失败");

                                }


                            }
                        });


            }
        });


    }


    /**
     * Creates an order on the server. On status 1, pay type "1" continues to Alipay and "2" to
     * WeChat with the returned order id; any other pay type stops there.
     */
    void getData(String type, String payFs) {
        ArtUtils.obtainAppComponentFromContext(activity).

                repositoryManager().

                createRepository(CommonRepository.class).

                        Pay_create_order(type, payFs).

                subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();

                })
                .subscribe(new ErrorHandleSubscriber<Pay_create_orderResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(Pay_create_orderResponse adListResponse) {

                        if (adListResponse.getStatus() == 1) {
                            if ("1".equals(payFs))//支付宝支付
                            {
                                Pay_alipay(adListResponse.getOid());
                            } else if ("2".equals(payFs))//微信支付
                            {
                                Pay_wxpay(adListResponse.getOid());
                            }
                        } else {
                            ToastUtils.showShort("" + adListResponse.getInfo());
                        }

                    }
                });


    }


    /**
     * Fetches signed order info, then runs PayTask.payV2 on a background pool thread because that
     * call blocks while the payment UI is up; true asks it to show its loading view. The response
     * code parsed from the result's JSON is only logged, and any exception is swallowed.
     */
    void Pay_alipay(String orderid) {
        ArtUtils.obtainAppComponentFromContext(activity).

                repositoryManager().

                createRepository(CommonRepository.class).

                        Pay_alipay(orderid).

                subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();

                })
                .subscribe(new ErrorHandleSubscriber<Pay_alipayResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(Pay_alipayResponse adListResponse) {

                        if (adListResponse.getStatus() == 1) {
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // 构造PayTask 对象
                                        PayTask alipay = new PayTask(activity);
                                        // 调用支付接口，获取支付结果
                                        Map<String, String> result = alipay.payV2(adListResponse.getOrder_info(), true);
                                        String resultStr = result.get("result");
                                        AliPayBean bean = GsonUtils.fromJson(resultStr, AliPayBean.class);
                                        String code = bean.getAlipay_trade_app_pay_response().getCode();
                                        LogUtils.e("支付宝：" + bean.getAlipay_trade_app_pay_response().getCode());

                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        });
                                    } catch (Exception e) {
                                    }
                                }
                            };
                            // 必须异步调用
                            ThreadUtils.getSinglePool().execute(payRunnable);


                        } else {
                            ToastUtils.showShort("" + adListResponse.getInfo());
                        }

                    }
                });


    }


    /**
     * Builds a PayReq from the server's signed fields after checking that the installed client
     * supports payment; if not, a toast is shown and nothing is sent. The app id is registered
     * first, the timestamp is sent as a string and the signature in upper case.
     */
    void Pay_wxpay(String orderid) {
        ArtUtils.obtainAppComponentFromContext(activity).

                repositoryManager().

                createRepository(CommonRepository.class).

                        Pay_wxpay(orderid).

                subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();

                })
                .subscribe(new ErrorHandleSubscriber<Pay_wxpayResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(Pay_wxpayResponse adListResponse) {

                        if (adListResponse.getStatus() == 1) {


                            if (!ShareUtils.checkIsSupportedWeachatPay(ShareUtils.getIWXAPI())) {
                                ToastUtils.showShort("您暂未安装微信或您的微信版本暂不支持支付功能\n请下载安装最新版本的微信");
                                return;
                            }


                            ShareUtils.getIWXAPI().registerApp(adListResponse.getAppid());
                            PayReq request = new PayReq();
                            request.appId = adListResponse.getAppid();
                            request.partnerId = adListResponse.getPartnerid();
                            request.prepayId = adListResponse.getPrepayid();
                            request.packageValue = adListResponse.getPackageX();
                            request.nonceStr = adListResponse.getNonceStr();
                            request.timeStamp = adListResponse.getTimeStamp() + "";
                            request.sign = adListResponse.getSign().toUpperCase();
                            ShareUtils.getIWXAPI().sendReq(request);

                        } else {
                            ToastUtils.showShort("" + adListResponse.getInfo());
                        }

                    }
                });


    }


    /**
     * Fetches share data with the token stored in SharedPreferences. On status 1 it builds the
     * share bean in the background and shows the dialog with a six-flag array whose first three
     * entries are true.
     */
    void My_extCode() {
        ArtUtils.obtainAppComponentFromContext(activity).

                repositoryManager().

                createRepository(CommonRepository.class).

                        My_extCode(SPUtils.getInstance().getString("cjjk_cjjk_ustoken")).

                subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();

                })
                .subscribe(new ErrorHandleSubscriber<My_extCodeResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(My_extCodeResponse adListResponse) {

                        if (adListResponse.getStatus() == 1) {

                            My_extCodeResponse.DataBean.ShareBean share = adListResponse.getData().getShare();
                            LogUtils.e("数据分享：" + share.toString());

                            ThreadUtils.getSinglePool().execute(new Runnable() {
                                @Override
                                public void run() {

                                    ShareUtils.ShareBean shareBean = new ShareUtils.ShareBean();
                                    shareBean.setType(2);
                                    shareBean.setImage(
                                            share.getUrl_pic()
                                    );
                                    shareBean.setTitle(share.getUrl_title());
                                    shareBean.setContent(share.getUrl_desc());
                                    shareBean.setUrl(share.getUrl());

                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ShareDialog.share(MyWebViewActivity.this, shareBean, null, new boolean[]{
                                                    true, true, true, false, false, false
                                            }, null);
                                        }
                                    });

                                }
                            });


                        } else {
                            ToastUtils.showShort("" + adListResponse.getInfo());
                        }

                    }
                });


    }


    /**
     * Gson target for the page's getPara() JSON; Gson maps by field name, so these fields must
     * match the JSON keys. is_show is an int and is turned into a string before the share request.
     */
    class GetPara {

        private String aid;
        private int is_show;
        private List<String> goods_ids;
        private List<String> article_ids;
        private List<String> forms_ids;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public List<String> getGoods_ids() {
            return goods_ids;
        }

        public void setGoods_ids(List<String> goods_ids) {
            this.goods_ids = goods_ids;
        }

        public List<String> getArticle_ids() {


            return article_ids;
        }

        public void setArticle_ids(List<String> article_ids) {


            this.article_ids = article_ids;
        }

        public List<String> getForms_ids() {
            return forms_ids;
        }

        public void setForms_ids(List<String> forms_ids) {
            this.forms_ids = forms_ids;
        }
    }

    //打开网页
    public static void startMyWebViewActivity(Context context, String title, String url) {
        // Passes only title and url, so the sharing extras read in initData stay null.
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        LogUtils.e("展示：" + url);
        context.startActivity(intent);
    }


    //打开网页
    public static void startMyWebViewActivityNewTask(Context context, String title, String url) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        LogUtils.e("展示：" + url);
        // NEW_TASK allows the launch from a context that is not an activity, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //打开网页
    public static void startShareMyWebViewActivity(Context context, String title, String url, String aid, String is_show, String goods_ids, String aid_ids, String img) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("IMAGE_URL", img);
        // aid is joined to "" before being stored, so a null aid arrives as the string "null".
        intent.putExtra("Web_aid", aid + "");
        intent.putExtra("is_show", is_show);
        intent.putExtra("goods_ids", goods_ids);
        intent.putExtra("aid_ids", aid_ids);
        LogUtils.e("分享：" + url);
        context.startActivity(intent);
    }
}
