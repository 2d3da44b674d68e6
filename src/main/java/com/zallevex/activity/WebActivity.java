/*
 * Hosts a web page in a WebView opened with a title and URL, and turns specially marked
 * navigations into native actions such as sharing, copying, opening shopping or payment apps,
 * navigation dialogs and other screens. Launch extras are read into fields in initIntent, views
 * are bound in findID and the WebView, its bridges and its clients are set up in initViews. Every
 * intercepted navigation passes through myShouldOverrideUrlLoading. Coupon lookups share state
 * across callbacks: onPageStarted stores idUrl, findcoupon fills findCoupon and oid, and the click
 * handlers, gotoAli and getlog later read these fields. Two JavaScript bridges are exposed to
 * pages, "android" always and "czb" either at setup or when the partner host is first reached.
 */
package com.zallevex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
import com.zallevex.dialog.WebStartDaoHangDialog;
import com.zallevex.event.MainChooseTabEvent;
import com.zallevex.model.FindCoupon;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.OkObject;
import com.zallevex.model.ShareBean;
import com.zallevex.model.Vip_share2ObjResponse;
import com.zallevex.model.Vip_shareObjResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The permission callbacks serve the CALL_PHONE request, which uses request code 10 both in
 * requiresPermission and in the settings dialog.
 */
public class WebActivity extends ZjbBaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private WebView mWebView;
    private TextView mTv_title;
    private WebSettings mSettings;
    private String mUrl;
    private ProgressBar pb1;
    private String title;
    private TextView textRight;
    private Button btnChaZhaoQY;
    private String cid;
    /**
     * Launch flag; only when it is true does onPageStarted show the coupon bars for URLs that
     * carry an id parameter.
     */
    private boolean isTips = false;
    /**
     * Last page URL that matched the id test in onPageStarted; the coupon button sends it to the
     * server as the "url" field.
     */
    private String idUrl;
    private Button btnMeiTuan;
    private View viewHasQ;
    private View viewBar;
    private View viewBottom;
    private View viewFenXiang;
    /**
     * Coupon id taken from a successful findcoupon reply; the share click and getlog read it, so
     * it stays null until a coupon is found.
     */
    private String oid;
    private View viewYouHuiQuan;
    /**
     * Last parsed coupon reply, kept whatever its status; the coupon click does nothing while it
     * is null.
     */
    private FindCoupon findCoupon;
    private ClipboardManager clipboardManager;
    private ClipData mClipData;
    private View viewTop;
    private TextView textfenX;
    private TextView textYouHuiQuan;
    private ShareBean shareBean;
    /**
     * The extra overwrites this default; a non-empty value both replaces the WebView user agent
     * and causes the "czb" bridge to be registered at setup.
     */
    private String UserAgent = "";

    /**
     * 以 android 名称注册到页面的接口
     */
     public class AndroidtoJs {
         //    方法名称与Html5调用方法名一致
        @JavascriptInterface
        public void PhoneCall(String phone) {
            // Unlike the "czb" PhoneCall, this one checks CALL_PHONE first; if a request has to be
            // shown, the number is not kept, and onPermissionsGranted does nothing, so dialing
            // needs another call from the page after the grant.
            String mobile_phone = phone;
            requiresPermission(mobile_phone);
            Globals.log("xxxxx PhoneCall  AndroidtoJs js" + mobile_phone);
        }
    }
    /**
     * 设置了 UserAgent 时（否则在首次进入合作方页面时）以 czb 名称注册到页面的接口
     */

    CustomNavigationJsObject customNavigationActivity;

    /**
     * Bridge exposed to pages as "czb"; besides dialing and dialogs, it holds a single header pair
     * set by the page, which myShouldOverrideUrlLoading adds to loads of the partner host. A later
     * setExtraInfoHead replaces the earlier pair.
     */
    public class CustomNavigationJsObject {
        private Activity activity;
        private String key;
        private String value;

        public CustomNavigationJsObject(Activity act) {
            activity = act;

        }

        /**
         * Same action as PhoneCall: ACTION_DIAL only fills in the dialer, so no CALL_PHONE
         * permission is needed here.
         */
        @JavascriptInterface
        public void BackParams(String phone) {
            String mobile_phone = phone;
            Globals.log("xxxxx PhoneCall BackParams js" +  phone);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mobile_phone));
            startActivity(intent);
        }
        @JavascriptInterface
        public void PhoneCall(String phone) {
            String mobile_phone = phone;
            Globals.log("xxxxx PhoneCall js" + mobile_phone);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mobile_phone));
            startActivity(intent);

        }

        @JavascriptInterface
        public void startNavigate(String name, String address, String lat, String lng) {
            // All four arguments must be non-empty, but only lat and lng reach the dialog; name
            // and address serve as the presence check only.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                Toast.makeText(activity,"有不正确的数据",Toast.LENGTH_LONG).show();
                return;
            }
            WebStartDaoHangDialog webStartDaoHangDialog = new WebStartDaoHangDialog();
            webStartDaoHangDialog.show(WebActivity.this, lat + "", lng + "");
        }

        /**
         * Stores the pair for the next partner host load in myShouldOverrideUrlLoading; it does
         * not change the page that is already loaded.
         */
        @JavascriptInterface
        public void setExtraInfoHead(String key, String value) {
            setKey(key);
            setValue(value);
            Log.e("添加头信息", key + "," + value);
        }

        @JavascriptInterface
        public void requestPayment(String orderId, String amount) {
            if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(amount)) {
                Toast.makeText(activity,"有不正确的数据",Toast.LENGTH_LONG).show();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("提示");
            builder.setMessage("订单号：" + orderId + "\n金额:" + amount);

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(false);
            builder.show();
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


    /**
     * Sets only the title and URL extras; callers that need UserAgent, cid, isTips, ShareBean,
     * MpShareBean or type must build their own intent.
     */
    public static void startWebActivity(Context context, String title, String URL) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("URL", URL);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        init(WebActivity.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        try{
           // getStringExtra yields null when the extra is missing, which replaces the empty
           // default.
           UserAgent=intent.getStringExtra("UserAgent");
        }catch (Exception e){

        }
        mUrl = intent.getStringExtra("URL");
        title = intent.getStringExtra("title");
        cid = intent.getStringExtra("cid");
        isTips = intent.getBooleanExtra("isTips", false);

        // Share data for the app_share_obj branch; without it that branch does nothing.
        shareBean = (ShareBean) intent.getSerializableExtra("ShareBean");

        mpshareBean = (IndexMoney.MpshareBean) intent.getSerializableExtra("MpShareBean");

        // A value of 1 selects the mini-program share (share4) in app_share_obj; any other value,
        // including the default 0, uses share01.
        type = intent.getIntExtra("type", 0);

        // viewBar is bound here and not in findID; initViews resizes it, so it has to be found
        // before that runs.
        viewBar = findViewById(R.id.viewBar);

        LogUtil.LogShitou("mUrl :" + mUrl);
        LogUtil.LogShitou("title :" + title);
        LogUtil.LogShitou("cid :" + cid);
        LogUtil.LogShitou("isTips :" + String.valueOf(isTips));
        if (shareBean != null) {
            LogUtil.LogShitou("shareBean :" + shareBean.toString());
        }
        if (mpshareBean != null) {
            LogUtil.LogShitou("mpshareBean:" + mpshareBean.toString());
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("onNewIntent");
        try {
            String title = intent.getStringExtra("title");
            String url = intent.getStringExtra("URL");

            mWebView.loadUrl(url);
        } catch (Exception e) {

        }
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {
        mWebView = (WebView) findViewById(R.id.webView);
        pb1 = (ProgressBar) findViewById(R.id.progressBar2);

        mTv_title = (TextView) findViewById(R.id.tv_title);
        textRight = (TextView) findViewById(R.id.textViewRight);
        viewBottom = findViewById(R.id.viewBottom);
        btnChaZhaoQY = findViewById(R.id.btnChaZhaoQY);
        btnMeiTuan = findViewById(R.id.btnMeiTuan);
        viewHasQ = findViewById(R.id.viewHasQ);
        viewFenXiang = findViewById(R.id.viewFenXiang);
        viewYouHuiQuan = findViewById(R.id.viewYouHuiQuan);
        viewTop = findViewById(R.id.viewTop);
        textfenX = findViewById(R.id.textfenX);
        textYouHuiQuan = findViewById(R.id.textYouHuiQuan);
    }

    private Tencent mTencent;
    private IWXAPI api;

    @Override

    protected void initViews() {
        // QQ and WeChat handles passed to the share01 dialog; the WeChat one is recreated before
        // each share4 call.
        mTencent = Tencent.createInstance(Constant.QQ_ID, this);
        api = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, true);

        textRight.setVisibility(View.VISIBLE);
        textRight.setText("关闭");


        // Bar height is the title dimension plus the status bar height, so content clears the
        // status bar; with 144 px and 72 px the bar becomes 216 px.
        ViewGroup.LayoutParams lp = viewBar.getLayoutParams();
        lp.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(lp);

        if (!TextUtils.isEmpty(title)) {
            mTv_title.setText(title);
        }

        mWebView.loadUrl(mUrl);
        mWebView.setWebViewClient(new WebViewClient());
        mSettings = mWebView.getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        // Pages reach this as window.android, so PhoneCall there goes through the permission
        // check.
        mWebView.addJavascriptInterface(new AndroidtoJs(), "android");
        // Injected objects only appear in JavaScript after the next page load, so the bridge is
        // added here, before the first page finishes, when a user agent was given.
        if (!StringUtil.isEmpty(UserAgent)) {
            mSettings.setUserAgentString(UserAgent);
            customNavigationActivity = new CustomNavigationJsObject(this);
            mWebView.addJavascriptInterface(customNavigationActivity, "czb");

        }
        // setMixedContentMode exists only from API 21 (LOLLIPOP); earlier versions keep the
        // WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /**
             * MIXED_CONTENT_ALWAYS_ALLOW：允许从任何来源加载内容，即使起源是不安全的；
             * MIXED_CONTENT_NEVER_ALLOW：不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的资源；
             * MIXED_CONTENT_COMPATIBILITY_MODE：当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格。
             */
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }
        /*开启DOM缓存，存储以及API等相关项目缓存文件*/
    mSettings.setDatabaseEnabled(true);
    // App-private "database" directory used as the geolocation database path.
    String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
    mSettings.setGeolocationEnabled(true);
    mSettings.setGeolocationDatabasePath(dir);
    mSettings.setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            pb1.setProgress(newProgress);
            // Keeps the bar visible while loading is under 100; only the value is updated
            // otherwise.
            if (newProgress != 100) {
                pb1.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants location only to the origin of the page URL this screen was opened with.
            boolean allow = false;
            // The check is made against the launch URL in mUrl, not the page now shown. A page URL
            // with scheme https, host h and no port gives port -1; an origin with https, h and no
            // port also gives -1 and is allowed, while one with http is refused. Passing false for
            // retain means the choice is not remembered, so this runs again on the next request.
            if (!TextUtils.isEmpty(mUrl) && origin != null) {
                Uri pageUri = Uri.parse(mUrl);
                Uri originUri = Uri.parse(origin);
                allow = TextUtils.equals(pageUri.getScheme(), originUri.getScheme())
                        && TextUtils.equals(pageUri.getHost(), originUri.getHost())
                        && pageUri.getPort() == originUri.getPort();
            }
            callback.invoke(origin, allow, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    });
        // Replaces the plain client set above; all interception and the coupon bar logic live in
        // this one.
        mWebView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.e("onPageStarted", view.getUrl());
            // For example ".../item?id=5" with isTips true stores the URL in idUrl and shows the
            // top bar, bottom bar and coupon button; any other page hides all three again.
            if ((url.contains("&id=") || url.contains("?id=")) && isTips) {
                idUrl = url;
                viewTop.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.VISIBLE);
                btnChaZhaoQY.setVisibility(View.VISIBLE);
            } else {
                viewTop.setVisibility(View.GONE);
                viewBottom.setVisibility(View.GONE);
                btnChaZhaoQY.setVisibility(View.GONE);

            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                return myShouldOverrideUrlLoading(view, url);
            } catch (Exception e) {

            }
            return false;//返回true不需要重新访问网址，返回false需要重定向
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                String url = request.getUrl().toString();
                return myShouldOverrideUrlLoading(view, url);
            } catch (Exception e) {

            }
            return false;//返回true不需要重新访问网址，返回false需要重定向
        }




        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

    });


}
    private IndexMoney.MpshareBean mpshareBean;

    private int type;

    boolean myShouldOverrideUrlLoading(WebView view, String url) {
        // Hidden on every navigation; only the meituan prefix branch shows it again.
        btnMeiTuan.setVisibility(View.GONE);

        LogUtils.e("url", url);
        if (url.contains("TestStyle")) {
            if (url.contains("id=")) {
                Intent intent = new Intent();
                intent.setAction("fillter");
                // Takes everything after the first "id=": "...TestStyle?id=7" sends "7", and
                // "...?id=7&x=1" sends "7&x=1". The broadcast action is "fillter", and the screen
                // then closes.
                intent.putExtra("fillter", url.split("id=")[1]);
                sendBroadcast(intent);
                finish();
            }
        } else if (url.startsWith("weixin://wap/pay?")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
            return true;
        } else if (url.contains("app_items_info")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.putExtra("id", uri.getQueryParameter("id"));
            intent.setClass(WebActivity.this, ChanPinXQXActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            return true;
        } else if (url.contains("app_goods_info")) {
            // evaluateJavascript returns the function's result JSON-encoded, so a JavaScript
            // string 123 arrives as "\"123\"" and GsonUtils gives 123; null or undefined arrive as
            // "null" and are skipped. The result comes back asynchronously, after this method has
            // already returned true.
            mWebView.evaluateJavascript("javascript:app_goods_info()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    if (s != null && !s.equals("null")) {
                        LogUtils.e(s);
                        Intent intent = new Intent();
                        intent.putExtra("id", GsonUtils.parseJSON(s, String.class));
                        intent.setClass(WebActivity.this, ChanPinXQActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                }
            });
            return true;
        } else if (url.contains("app_copy")) {
            mWebView.evaluateJavascript("javascript:app_copy()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    if (s != null && !s.equals("null")) {
                        LogUtils.e(s);
                        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The JSON-encoded result is decoded before copying, so the clipboard gets
                        // the bare text without quotes.
                        mClipData = ClipData.newPlainText("Label", GsonUtils.parseJSON(s, String.class));
                        clipboardManager.setPrimaryClip(mClipData);
                        ToastUtils.showShort("复制成功");
                    }
                }
            });
            return true;
        } else if (url.contains("taobao_web")) {
            LogUtils.e("taobao_web");
            mWebView.evaluateJavascript("javascript:taobao_web()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    LogUtils.e(s);
                    if (s != null && !s.equals("null")) {
                        LogUtils.e(s);
                        //商詳头信息
                        Map<String, String> exParams = new HashMap<String, String>();
                        exParams.put("isv_code", "appisvcode");
                        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native);
                        // Here the quotes are removed with replace instead of a JSON parse, so
                        // "\"u\"" becomes u; escaped characters inside the string stay as they
                        // are.
                        String showURL = s.replace("\"", "");
                        //淘客信息
                        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "YOUR_TAOKE_PID", "");
                        // Opens the returned URL with the trade SDK in native mode; only failure
                        // code -1 shows its message to the user.
                        AlibcTrade.openByUrl(WebActivity.this, "", showURL, null,
                                new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                                //交易成功回调
                                LogUtils.e(tradeResult);
                                ToastUtils.showShort("成功");
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                //交易失败回调

                                LogUtils.e("code=" + code + ", msg=" + msg);
                                if (code == -1) {
                                    Toast.makeText(WebActivity.this, msg, Toast.LENGTH_SHORT).show();

                                }
                            }
                        });
                    }
                }
            });
            return true;
        } else if (url.contains("app_share_obj")) {
            // Needs the ShareBean extra; without it the URL is still consumed and nothing happens.
            if (shareBean != null) {
                if (type == 1) {
                    if (mpshareBean != null) {
                        // A new WeChat handle is created before the mini-program share, as the
                        // other share4 callers also do.
                        api = WXAPIFactory.createWXAPI(WebActivity.this, Constant.WXAPPID, true);
                        MyDialog.share4(WebActivity.this, mpshareBean, api, "", mpshareBean.getDes(), shareBean.getShareUrl(), "", shareBean.getShareDes(), mpshareBean.getShareImg());
                    }
                } else {
                    MyDialog.share01(WebActivity.this, api, mTencent, "WebActivity", shareBean.getShareUrl(), shareBean.getShareTitle(), shareBean.getShareDes(), shareBean.getShareImg());
                }
            }
            return true;
        } else if (url.contains("app_testVip")) {

            ChooseSexActivity.startChooseSexActivity(this);
            finish();
            return true;
        } else if (url.contains("app_userCoupon")) {
            Intent intent = new Intent(WebActivity.this, CouponActivity.class);
            startActivity(intent);
            finish();
            return true;
        } else if (url.contains("app_payBefore")) {//“支付前”页面验证地址
            LogUtils.e("当前类型：app_payBefore");
            try {
                // Adds the length of "oid=" to the position of "oid" and parses the rest:
                // "...?oid=42" gives 42. "...?oid=42&a=1" fails to parse, and a URL without "oid"
                // starts at index 3; both throw, are caught, and fall through without returning.
                int lastOundIndex = "oid=".length() + url.indexOf("oid");
                String str = url.substring(lastOundIndex, url.length());
                LogUtils.e("支付订单：" + str);
                Intent intent = null;

                intent = new Intent(mContext, ZhiFuXActivity.class);

                intent.putExtra("id", Integer.parseInt(str));
                mContext.startActivity(intent);
                return true;
            } catch (Exception e) {

            }

        } else if (url.contains("app_index_search")) {
            Intent intent = new Intent(mContext, SouSuoActivity.class);
            mContext.startActivity(intent);
        } else if (url.contains("app_vipIndex")) {//“vip专区”页面验证地址
            // Posts tab index 3 for the main screen, then opens MainActivity; this branch does not
            // return.
            EventBus.getDefault().post(new MainChooseTabEvent(3));
            startActivity(new Intent(mContext, MainActivity.class));
        } else if (url.contains("app_sharejs_obj")) {
            app_sharejs_obj(url);
            return true;
        } else if(url.contains("app_sharejs2_obj")){
        showLoadingDialog();
        HashMap<String, String> hashMap = new HashMap<>();
        if (userInfo != null) {
            hashMap.put("uid", userInfo.getUid());
            hashMap.put("tokenTime", tokenTime);
        }
        hashMap.put("url", url);
        ApiClient.post2(WebActivity.this, new OkObject(hashMap, Constant.HOST + Constant.Url.Vip_share2Obj), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtil.LogShitou("WebActivity--app_sharejs_obj", result + "");
                Vip_share2ObjResponse vip_share2ObjResponse = GsonUtils.parseJSON(result, Vip_share2ObjResponse.class);
                IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                mpshareBean.setShareImg(vip_share2ObjResponse.getShare().getPoster());
                mpshareBean.setXiaochengxuImage(vip_share2ObjResponse.getShare().getShareImg());
                mpshareBean.setWebpageUrl(vip_share2ObjResponse.getShare().getWebpageUrl());
                mpshareBean.setUserName(vip_share2ObjResponse.getShare().getUserName());
                mpshareBean.setTitle(vip_share2ObjResponse.getShare().getShareTitle());
                mpshareBean.setPath(vip_share2ObjResponse.getShare().getPath());
                mpshareBean.setDes(vip_share2ObjResponse.getShare().getShareDes());
                mpshareBean.setMiniprogramType(vip_share2ObjResponse.getShare().getMiniprogramType());
                api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
                MyDialog.share4(mContext, mpshareBean, api, "", "", vip_share2ObjResponse.getShare().getWebpageUrl(), vip_share2ObjResponse.getShare().getShareTitle(), vip_share2ObjResponse.getShare().getShareDes(), vip_share2ObjResponse.getShare().getPoster());
            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();
                ToastUtils.showShort(msg);
            }
        });
        return true;
    } else if (url.contains("https://i.meituan.com/c/")) {
            btnMeiTuan.setVisibility(View.VISIBLE);
            return true;
        }
        // Steps the WebView back and reads only the lat and lng query keys, each defaulting to
        // empty: "...jumpNav?lat=30.1&lng=120.2" opens the dialog with "30.1" and "120.2".
        if (url.contains("jumpNav")) {
            mWebView.goBack();
            WebStartDaoHangDialog webStartDaoHangDialog = new WebStartDaoHangDialog();
            Uri uri1=Uri.parse(url);
            Set<String> names=uri1.getQueryParameterNames();
            String lat = "",lng="";
            for (String key:names){
                String value=uri1.getQueryParameter(key);
                switch (key){
                    case "lng":
                        lng=value;
                        break;
                    case "lat":
                        lat=value;
                        break;
                }
            }
            webStartDaoHangDialog.show(WebActivity.this, lat, lng);
            return true;
        }else if (url.startsWith("weixin://") || url.contains("https://mclient.alipay.com/cashier/mobilepay.htm")) {
            // Steps back first, then hands the scheme URL or cashier page to whatever app handles
            // it; if none does, startActivity throws and a toast is shown.
            mWebView.goBack();
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url); //url为支付宝或者微信支付的支付请求接口
                intent.setData(uri);
               startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "未安装相应的客户端", Toast.LENGTH_LONG).show();
            }
            return true;
        }else if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {
            mWebView.goBack();
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url); //url为支付宝或者微信支付的支付请求接口
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showShort("未安装相应的客户端");
            }
            return true;
        }else if (url.startsWith("androidamap://route")) {
        return true;
    }

        else if (url.startsWith("http://ditu.amap.com") || url.startsWith("https://ditu.amap.com")){
        return  true;
    }else if (url.contains("https://ms.czb365.com")) {
            if (customNavigationActivity == null) {
                customNavigationActivity = new CustomNavigationJsObject(this);
                mWebView.addJavascriptInterface(customNavigationActivity, "czb");
            }

            if (customNavigationActivity.getKey() != null) {
                Map<String, String> map = new HashMap<>();
                map.put(customNavigationActivity.getKey(), customNavigationActivity.getValue());
                mWebView.loadUrl(url, map);
            } else {
                mWebView.loadUrl(url);
            }
            return true;
        }
        // No rule matched, so the WebView loads the URL itself.
        return false;
}

@Override
protected void setListeners() {
        findViewById(R.id.imgLeft).setOnClickListener(this);
        textRight.setOnClickListener(this);
        btnChaZhaoQY.setOnClickListener(this);
        btnMeiTuan.setOnClickListener(this);
        findViewById(R.id.viewFenXiang).setOnClickListener(this);
        findViewById(R.id.viewYouHuiQuan).setOnClickListener(this);
        }

/**
 * The back arrow steps back through page history, while the right-hand text closes the screen at
 * once. The coupon button looks up the coupon for idUrl, and the share view uses the oid that
 * lookup returned.
 */
@Override
public void onClick(View v) {
        switch (v.getId()) {
        case R.id.imgLeft:
        back();
        break;
        case R.id.textViewRight:
        finish();
        break;
        case R.id.btnChaZhaoQY:
        findcoupon(idUrl);
        break;
        case R.id.btnMeiTuan:
        // Sends a bare VIEW intent restricted to that package when the installed check passes;
        // otherwise a toast asks the user to install it.
        if (WebStartDaoHangDialog.isInstallByread("com.sankuai.meituan")) {
        Intent intent = new Intent();
        intent.setPackage("com.sankuai.meituan");
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        startActivity(intent);
        } else {
        ToastUtils.showShort("请安装美团");
        }
        break;
        case R.id.viewFenXiang:
        ChuangJianFXActivity.startChuangJianFXActivity(this, oid);
        break;
        case R.id.viewYouHuiQuan:
        // Nothing happens until findcoupon has parsed a reply. When is_auth is 1, the trade SDK
        // login runs first and only on success is the coupon URL opened in WebLoginActivity; any
        // other value opens it directly and logs the visit.
        if (findCoupon != null) {
            if (findCoupon.getIs_auth() ==1) {
                AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {

                    @Override
                    public void onFailure(int code, String msg) {
                        Toast.makeText(WebActivity.this, "登录失败 ", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(int code, String userid, String userName) {
                        Toast.makeText(WebActivity.this, "登录成功 ", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent();
                        intent.setClass(WebActivity.this, WebLoginActivity.class);
                        intent.putExtra("title", "登录授权");
                        intent.putExtra("URL", findCoupon.getUrl());
                        startActivity(intent);
                    }
                });

            } else {


                gotoAli();
                getlog();
            }
        }
        break;
        }
        }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the WebView's own pause and resume in step with the activity lifecycle.
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    /**
     * Page history comes first; the screen closes only when the WebView has no earlier page.
     */
    private void back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }


/**
 * History and cache are cleared before destroy, since a destroyed WebView must not be called
 * again; the trade SDK is torn down with the screen.
 */
@Override
protected void onDestroy() {
        super.onDestroy();


        AlibcTradeSDK.destory();
        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.destroy();
        }



@Override
public void onBackPressed() {
        back();
        }

/**
 * Sends uid and tokenTime when a user is logged in, plus the intercepted URL. On success the
 * reply's share fields are copied into a new MpshareBean, with poster going to shareImg and
 * shareImg going to the mini-program image, and share4 opens with the screen title. The loading
 * dialog is closed on both paths.
 */
private void app_sharejs_obj(String url) {
        showLoadingDialog();
        String REQUEST_URL = Constant.HOST + Constant.Url.Vip_shareObj;
        HashMap<String, String> hashMap = new HashMap<>();
        if (userInfo != null) {
        hashMap.put("uid", userInfo.getUid());
        hashMap.put("tokenTime", tokenTime);
        }
        hashMap.put("url", url);
        ApiClient.post2(this, new OkObject(hashMap, REQUEST_URL), new ApiClient.CallBack2() {
    @Override
    public void onSuccess(String result) {
        cancelLoadingDialog();
        LogUtil.LogShitou("WebActivity--app_sharejs_obj", result + "");
        Vip_shareObjResponse vip_shareObjResponse = GsonUtils.parseJSON(result, Vip_shareObjResponse.class);
        IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
        mpshareBean.setShareImg(vip_shareObjResponse.getShare().getPoster());
        mpshareBean.setXiaochengxuImage(vip_shareObjResponse.getShare().getShareImg());
        mpshareBean.setWebpageUrl(vip_shareObjResponse.getShare().getWebpageUrl());
        mpshareBean.setUserName(vip_shareObjResponse.getShare().getUserName());
        mpshareBean.setTitle(vip_shareObjResponse.getShare().getShareTitle());
        mpshareBean.setPath(vip_shareObjResponse.getShare().getPath());
        mpshareBean.setDes(vip_shareObjResponse.getShare().getShareDes());
        mpshareBean.setMiniprogramType(vip_shareObjResponse.getShare().getMiniprogramType());
        api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
        MyDialog.share4(mContext, mpshareBean, api, title, vip_shareObjResponse.getShare().getShareDes(), vip_shareObjResponse.getShare().getWebpageUrl(), vip_shareObjResponse.getShare().getShareTitle(), vip_shareObjResponse.getShare().getShareDes(), vip_shareObjResponse.getShare().getPoster());
    }

    @Override
    public void onError(String msg) {
        cancelLoadingDialog();
        ToastUtils.showShort(msg);
    }
});
}


/**
 * Status 1 with an empty btn_txt means a coupon exists: oid is stored and the button is swapped
 * for the coupon panel and its texts. Status 1 with text keeps the button and relabels it. Status
 * 3 asks the user to log in again; other statuses show info. A reply that fails to parse shows a
 * data error toast.
 */
private void findcoupon(String url) {
        showLoadingDialog();
        ApiClient.post(this, getOkObject(url), new ApiClient.CallBack() {
@Override
public void onSuccess(String result) {
        cancelLoadingDialog();
        LogUtil.LogShitou("WebActivity--提现", result + "");
        try {
        findCoupon = GsonUtils.parseJSON(result, FindCoupon.class);
        if (findCoupon.getStatus() == 1) {
            if (TextUtils.isEmpty(findCoupon.getBtn_txt())) {
                oid = findCoupon.getId();
                btnChaZhaoQY.setVisibility(View.GONE);
                viewHasQ.setVisibility(View.VISIBLE);
                textfenX.setText(findCoupon.getShare_txt());
                textYouHuiQuan.setText(findCoupon.getBuy_txt());
            } else {
                btnChaZhaoQY.setVisibility(View.VISIBLE);
                viewHasQ.setVisibility(View.GONE);
                btnChaZhaoQY.setText(findCoupon.getBtn_txt());
            }
        } else {
            if (findCoupon.getStatus() == 3) {
                MyDialog.showReLoginDialog(WebActivity.this, findCoupon.getInfo());
            }else {
                Toast.makeText(WebActivity.this, findCoupon.getInfo(), Toast.LENGTH_SHORT).show();
            }
        }
        } catch (Exception e) {
        Toast.makeText(WebActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
        }
        }

@Override
public void onError(Response response) {
        cancelLoadingDialog();
        Toast.makeText(WebActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
        }
        });
        }

/**
 * Body for the coupon lookup: uid and tokenTime when logged in, plus the page URL under "url".
 */
private OkObject getOkObject(String url) {
        String url2 = Constant.HOST + Constant.Url.FINDCOUPON;
        HashMap<String, String> hashMap = new HashMap<>();
        if (userInfo != null) {
        hashMap.put("uid", userInfo.getUid());
        hashMap.put("tokenTime", tokenTime);
        }
        hashMap.put("url", url);

        return new OkObject(hashMap, url2);
        }

/**
 * Opens findCoupon's URL in the trade SDK in native mode; an exception thrown while opening shows
 * a payment failure toast instead.
 */
private void gotoAli() {

        try {
        LogUtils.e(findCoupon.getUrl());
        //商詳头信息
        Map<String, String> exParams = new HashMap<String, String>();
        exParams.put("isv_code", "appisvcode");
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native);

        //淘客信息
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "YOUR_TAOKE_PID", "");
        AlibcTrade.openByUrl(WebActivity.this, "", findCoupon.getUrl(), null,
        new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
@Override
public void onTradeSuccess(AlibcTradeResult tradeResult) {
        //交易成功回调
        LogUtils.e(tradeResult);
        ToastUtils.showShort("成功");
        }

@Override
public void onFailure(int code, String msg) {
        //交易失败回调

        LogUtils.e("code=" + code + ", msg=" + msg);
        if (code == -1) {
        Toast.makeText(WebActivity.this, msg, Toast.LENGTH_SHORT).show();

        }
        }
        });
        } catch (Exception e) {
        ToastUtils.showShort("支付失败，请检查支付宝版本");
        }
        }

/**
 * Records the coupon visit for oid; both the reply and any error are only logged or ignored, and
 * nothing on screen changes.
 */
public void getlog() {
        ApiClient.post(this, getlogOkObject(), new ApiClient.CallBack() {
@Override
public void onSuccess(String result) {
        LogUtil.LogShitou("记录", result);
        }

@Override
public void onError(Response response) {
        }
        });
        }

private OkObject getlogOkObject() {

        String url = Constant.HOST + Constant.Url.GETLOG;
        HashMap<String, String> hashMap = new HashMap<>();
        if (userInfo != null) {
        hashMap.put("uid", userInfo.getUid());
        hashMap.put("tokenTime", tokenTime);
        }
        hashMap.put("id", oid);

        return new OkObject(hashMap, url);
        }
@Override

public void onPermissionsGranted(int requestCode, List<String> perms) {
}

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * If CALL_PHONE is already held, the dialer is opened; otherwise the permission is requested
     * with code 10 and this call ends without dialing.
     */
    private void requiresPermission(String mobile_phone) {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要拨打电话权限", 10, perms);
        } else {
            call(mobile_phone);
        }
    }

    /**
     * An empty number shows a toast; otherwise "tel:" plus the number goes to the dialer.
     */
    private void call(String mobile_phone) {
        if (TextUtils.isEmpty(mobile_phone)) {
            Toast.makeText(this, "电话号码为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = Uri.parse("tel:" + mobile_phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A settings dialog is shown only when the permission was denied for good; after an
        // ordinary denial nothing happens and the page can ask again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("为了您能使用拨打电话功能，请开启打电话权限！")
                    .setPositiveButton("去设置")
                    .setNegativeButton("取消")
                    .setRequestCode(10)
                    .build()
                    .show();
        }
    }

}
