/*
 * Shows a web page inside a fragment and connects it to native screens. On first data load it
 * posts the user's uid and tokenTime, parses the reply into indexMoney and, when the status is 1,
 * loads that reply's URL. The reply is kept and reused for sharing, the invite screen, the
 * geolocation origin check and the reload after payment. The page asks for native actions in two
 * ways: by navigating to URLs that contain marker words, which the WebViewClient intercepts, and
 * through JavaScript functions that the WebChromeClient calls once loading reaches 100%. A picked
 * image comes back in onActivityResult and is uploaded with the code the page returned, while
 * payment and VIP-change broadcasts trigger a fresh fetch.
 */
package com.zallevex.fragment;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cunoraz.gifview.library.GifView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zallevex.R;
import com.zallevex.activity.ChengZhangMXActivity;
import com.zallevex.activity.ChooseSexActivity;
import com.zallevex.activity.CouponActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.activity.WoDeZLActivity;
import com.zallevex.activity.YaoQingFSActivity;
import com.zallevex.activity.ZhiFuXActivity;
import com.zallevex.activity.imagepicker.ImageGridActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.OkObject;
import com.zallevex.model.RespondAppimgadd;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ImgToBase64;
import com.zallevex.util.PicassoImageLoader;
import com.zallevex.util.ScreenUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The view fields are filled by the view binding when onCreateView first inflates the layout.
 * Because the inflated view is cached in mInflate, binding and setup run only once per fragment
 * instance.
 */
public class JingLingVIPFragment extends ZjbBaseFragment{
    TextView textViewRight;
    LinearLayout viewBar;
    WebView webView;
    GifView gifView;

    Unbinder unbinder;
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    private View mInflate;
    private WebSettings mSettings;

    //微信
    private IWXAPI api;
    private Tencent mTencent;//qq分享
    /**
     * Last parsed reply from the index endpoint. It is null until the first request parses, so the
     * share, invite and origin checks test it for null first. It is replaced on every successful
     * parse, whatever the status.
     */
    private IndexMoney indexMoney;

    private ClipboardManager clipboardManager;
    private ClipData mClipData;
    /**
     * Last non-null value returned by the page's app_uploadImages() function, kept in its
     * JSON-encoded form. It is sent as the code field with an uploaded image and stays null if the
     * page never returned one.
     */
    private String code;

    /**
     * Stores param1 in the argument bundle so it survives fragment recreation; onCreate reads it
     * back from there.
     */
    public static JingLingVIPFragment newInstance(String param1) {
        JingLingVIPFragment fragment = new JingLingVIPFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_receiver");//支付结果通知
        intentFilter.addAction("changeVip");
        mContext.registerReceiver(recevier, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding and creating the share APIs happen only while mInflate is null.
        // Coming back to this fragment therefore reuses the existing view and WebView state
        // instead of building and loading them again.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_jing_ling_vi, container, false);
            unbinder = ButterKnife.bind(this, mInflate);
            mTencent = Tencent.createInstance(Constant.QQ_ID, mContext);//qq分享
            //微信
            api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
            init();
        }
        // A cached view may still be attached to its previous parent. It is detached so the new
        // container can add it without an already-has-a-parent error.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    protected void findID() {
        // Configures the process-wide ImagePicker singleton for one image with a rectangular
        // 800×800 crop saved at 1000×1000. Any later screen that uses the picker inherits these
        // settings.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        imagePicker.setMultiMode(false);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        SPUtils.getInstance().put("IsFirst",false);
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar's height is the status bar height plus the VipTitleHeight dimension, so the
        // title area sits below the status bar. For example, 24 px plus 48 px gives 72 px.
        layoutParams.height = (int) (ScreenUtils.getStatusBarHeight(mContext) + getResources().getDimension(R.dimen.VipTitleHeight));
        viewBar.setLayoutParams(layoutParams);

        mSettings = webView.getSettings();
        mSettings.setJavaScriptEnabled(true);   //支持js
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        mSettings.setBuiltInZoomControls(false);    //设置内置的缩放控件
        mSettings.setSupportZoom(true); //支持缩放
        mSettings.setUseWideViewPort(true);//使用宽视口
        mSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mSettings.setDatabaseEnabled(true);//开启数据库存储
        mSettings.setGeolocationEnabled(true); //启用定位
        mSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {  //页面加载完成后隐藏加载动画
                super.onProgressChanged(view, newProgress);
                // Each time progress reaches 100, the loading GIF is hidden and two page functions
                // are evaluated. evaluateJavascript delivers results JSON-encoded, and a function
                // that returns nothing yields the string "null", which is why that literal is
                // filtered out.
                if (newProgress == 100){
                    gifView.setVisibility(View.GONE);
                    webView.evaluateJavascript("javascript:app_payBefore()",new ValueCallback<String>(){
                        @Override
                        public void onReceiveValue(String value){
                            LogUtils.e(value);
                            if(value != null && !"null".equals(value)) {
                                // isFastClick lets the payment screen open only if 2000 ms have
                                // passed since the previous check. Checks at t=0 and t=1500 ms
                                // open it once, and a third at t=3000 is also rejected, because
                                // the rejected call at t=1500 reset the timer.
                                if(isFastClick()) {
                                    Intent intent = new Intent(mContext, ZhiFuXActivity.class);
                                    // The page must return a bare number such as 12 for
                                    // Integer.valueOf to parse it; a quoted value would throw
                                    // here.
                                    intent.putExtra("id",Integer.valueOf(value));
                                    mContext.startActivity(intent);
                                    // indexMoney is non-null at this point, because its URL is
                                    // what the WebView loaded.
                                    webView.loadUrl(indexMoney.getUrl());
                                }
                            }
                        }
                    });
                    webView.evaluateJavascript("javascript:app_uploadImages()",new ValueCallback<String>(){
                        @Override
                        public void onReceiveValue(String value){
                            LogUtils.e(value);
                            if(value != null && !"null".equals(value)) {
                                code = value;
                            }
                        }
                    });
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Location is granted only when the requesting origin matches the loaded page's
                // scheme, host and port. Passing false means the WebView never remembers the
                // decision, so later prompts are checked again.
                callback.invoke(origin, isPageOrigin(origin), false);  //注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An empty URL is swallowed rather than loaded.
                if(TextUtils.isEmpty(url)) {
                    return true;
                }
                if (url.contains("app_hb")) {
                    YaoQingFSActivity.startYaoQingFSActivity(mContext);
                    return true;
                }
                if (url.contains("app_vipShare")) {
                    // If indexMoney has not arrived yet, the share marker is still consumed but no
                    // dialog opens.
                    if(indexMoney != null) {
                        MyDialog.share01(mContext, api, mTencent, "MainActivity", indexMoney.getShare().getShareUrl(), indexMoney.getShare().getShareTitle(), indexMoney.getShare().getShareDes(), indexMoney.getShare().getShareImg());
                    }
                    return true;
                }
                if (url.contains("app_items_index")) {
                    // Sends a broadcast with action ShengQian rather than opening a screen from
                    // here.
                    Intent intent = new Intent("ShengQian");
                    mContext.sendBroadcast(intent);
                    return true;
                }
                if (url.contains("app_userProfile")) {
                    Intent intent = new Intent(mContext, WoDeZLActivity.class);
                    startActivity(intent);
                    return true;
                }
                if (url.contains("app_userCoupon")) {
                    Intent intent = new Intent(mContext, CouponActivity.class);
                    startActivity(intent);
                    return true;
                }
                if (url.contains("app_userGrowth")) {
                    Intent intent = new Intent(mContext, ChengZhangMXActivity.class);
                    startActivity(intent);
                    return true;
                }
                if (url.contains("app_testVip")) {
                    ChooseSexActivity.startChooseSexActivity(mContext);
                    return true;
                }
                if (url.contains("app_uploadImages")) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ImageGridActivity.class);
                    // onActivityResult checks request code 2024 to recognise the picker's result.
                    JingLingVIPFragment.this.startActivityForResult(intent, 2024);
                    return true;
                }
                if (url.contains("app_copy")) {
                    // The value returned by the page's app_copy() is put on the clipboard as plain
                    // text, still JSON-encoded. A "null" result means nothing is copied.
                    webView.evaluateJavascript("javascript:app_copy()",new ValueCallback<String>(){
                        @Override
                        public void onReceiveValue(String value){
                            if(value != null && !value.equals("null")) {
                                LogUtils.e(value);
                                clipboardManager = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                mClipData = ClipData.newPlainText("Label", value);
                                clipboardManager.setPrimaryClip(mClipData);
                                ToastUtils.showShort("复制成功");
                            }
                        }
                    });
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
                if(TextUtils.isEmpty(request.getUrl().toString())) {
                    return true;
                }
                if (request.getUrl().toString().contains("app_hb")) {
                    YaoQingFSActivity.startYaoQingFSActivity(mContext);
                    return true;
                }
                if (request.getUrl().toString().contains("app_vipShare")) {
                    if(indexMoney != null) {
                        MyDialog.share01(mContext, api, mTencent, "MainActivity", indexMoney.getShare().getShareUrl(), indexMoney.getShare().getShareTitle(), indexMoney.getShare().getShareDes(), indexMoney.getShare().getShareImg());
                    }
                    return true;
                }
                if (request.getUrl().toString().contains("app_items_index")) {
                    Intent intent = new Intent("ShengQian");
                    mContext.sendBroadcast(intent);
                    return true;
                }
                if (request.getUrl().toString().contains("app_userProfile")) {
                    Intent intent = new Intent(mContext, WoDeZLActivity.class);
                    startActivity(intent);
                    return true;
                }
                if (request.getUrl().toString().contains("app_userCoupon")) {
                    Intent intent = new Intent(mContext, CouponActivity.class);
                    startActivity(intent);
                    return true;
                }
                if (request.getUrl().toString().contains("app_userGrowth")) {
                    Intent intent = new Intent(mContext, ChengZhangMXActivity.class);
                    startActivity(intent);
                    return true;
                }
                if (request.getUrl().toString().contains("app_testVip")) {
                    ChooseSexActivity.startChooseSexActivity(mContext);
                    return true;
                }
                if (request.getUrl().toString().contains("app_uploadImages")) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ImageGridActivity.class);
                    JingLingVIPFragment.this.startActivityForResult(intent, 2024);
                    return true;
                }
                if (request.getUrl().toString().contains("app_copy")) {
                    webView.evaluateJavascript("javascript:app_copy()",new ValueCallback<String>(){
                        @Override
                        public void onReceiveValue(String value){
                            if(value != null && !value.equals("null")) {
                                LogUtils.e(value);
                                clipboardManager = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                mClipData = ClipData.newPlainText("Label", value);
                                clipboardManager.setPrimaryClip(mClipData);
                                ToastUtils.showShort("复制成功");
                            }
                        }
                    });
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError e) {
                super.onReceivedError(view, request, e);
            }


        });
    }

    @Override
    protected void initData() {
        // Starts the first fetch of the page URL.
        onRefresh();
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Called for clicks on textViewRight. It opens WebActivity with the invite URL and both share
     * beans from indexMoney, and does nothing until a fetch has parsed.
     */
    public void onViewClicked() {
        if(indexMoney != null) {
            Intent intent = new Intent();
            intent.setClass(mContext, WebActivity.class);
            intent.putExtra("title", "邀约精灵");
            intent.putExtra("URL", indexMoney.getInvite_url());
            intent.putExtra("ShareBean", indexMoney.getShare());
            intent.putExtra("MpShareBean", indexMoney.getMpshare());
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    private void getUrl() {
        // The callback parses the reply into indexMoney and branches on its status. Status 1 loads
        // the page, 3 shows the re-login dialog with the server's info text, and anything else
        // toasts that info. A parse failure or null field falls into the catch and shows a generic
        // error toast.
        ApiClient.post(mContext, getOkObjectUrl(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String responseBodyString) {
                LogUtils.e("VIP", responseBodyString);
                try {
                    indexMoney = GsonUtils.parseJSON(responseBodyString, IndexMoney.class);
                    if(indexMoney.getStatus() == 1) {//1返回正常参数  3登陆失败
                        webView.loadUrl(indexMoney.getUrl());
                    } else
                    if(indexMoney.getStatus() == 3){//1返回正常参数  3登陆失败
                        MyDialog.showReLoginDialog(mContext, indexMoney.getInfo());
                    } else {
                        Toast.makeText(mContext, indexMoney.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(okhttp3.Response response) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }

        });
    }

    private OkObject getOkObjectUrl() {
        // If there is no userInfo, the request is posted with an empty parameter map.
        String url = Constant.HOST + Constant.Url.INDEX_MONEYS;
        HashMap<String, String> hashMap = new HashMap<String, String>();
        if(userInfo != null) {
            hashMap.put("uid", userInfo.getUid());
            hashMap.put("tokenTime", tokenTime);
        }
        return new OkObject(hashMap, url);
    }

    @Override
    public boolean onBackPressed() {
        // Back first steps through the WebView's history. Only when the WebView has nowhere to go
        // back does the base class decide.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Static, so the throttle is shared by every instance of this fragment and persists for the
     * life of the process.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;

    // 距上次调用已超过间隔时返回 true
    public static boolean isFastClick() {
        // The timestamp is updated on every call, including rejected ones, so calls spaced under
        // 2000 ms apart keep returning false.
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    private void onRefresh(){
        getUrl();
    }

    private boolean isPageOrigin(String origin) {
        // Returns false when no page has been fetched or either URL is empty, so location is
        // denied until indexMoney arrives.
        if (indexMoney == null || TextUtils.isEmpty(origin) || TextUtils.isEmpty(indexMoney.getUrl())) {
            return false;
        }
        Uri page = Uri.parse(indexMoney.getUrl());
        Uri requested = Uri.parse(origin);
        return page.getHost() != null
                && page.getHost().equalsIgnoreCase(requested.getHost())
                && page.getScheme() != null
                && page.getScheme().equalsIgnoreCase(requested.getScheme())
                && page.getPort() == requested.getPort();
    }

    /**
     * Listens for payment results and VIP changes; onCreate registers it against the fragment's
     * context.
     */
    private BroadcastReceiver recevier = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "pay_receiver":
                    int reCode = intent.getIntExtra("error", -1);
                    // Only an error extra of 0 triggers a refresh. A missing extra defaults to -1
                    // and is ignored.
                    if (reCode == 0) {
                        onRefresh();
                    }
                    break;

                case "changeVip":
                    // After a VIP change the refresh is posted on the WebView's handler with a
                    // 2000 ms delay rather than run at once.
                    webView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onRefresh();
                        }
                    }, 2000);
                    break;
            }

        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("测试webview JingLingVIPFragment hidden:" + hidden);
        try {
            if(hidden) {
                LogUtils.e("webView   隐藏");
                // Tells the page, through its android_hidden or android_show function, when the
                // fragment is hidden or shown among sibling fragments. Any exception, for example
                // from webView being null after unbind, is swallowed.
                webView.loadUrl("javascript:android_hidden()");
            } else {
                webView.loadUrl("javascript:android_show()");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // On resume the WebView is made visible and the page receives the same android_show
            // call as when the fragment is unhidden.
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl("javascript:android_show()");
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate and clears the bound views. A second
        // unbind would throw IllegalStateException.
        mContext.unregisterReceiver(recevier);
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the picker's item result together with request code 2024. The first
        // selected image is Base64-encoded and posted as a JSON body with uid, tokenTime, the
        // page's code and brand android.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 2024) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                showLoadingDialog();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("uid", userInfo.getUid());
                hashMap.put("tokenTime", tokenTime);
                hashMap.put("code", code);
                hashMap.put("brand", "android");
                // Only the first item is used, which fits the single-selection mode set in findID.
                hashMap.put("img", ImgToBase64.toBase64(images.get(0).path));
                JSONObject jsonObject = new JSONObject(hashMap);
                PostRequest postRequest = OkGo.post(Constant.HOST + Constant.Url.RESPOND_APPIMGADD).tag(this);
                postRequest.upJson(jsonObject.toString()).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        cancelLoadingDialog();
                        try {
                            RespondAppimgadd respondAppimgadd = com.zallevex.util.GsonUtils.parseJSON(response.body(), RespondAppimgadd.class);
                            // Status codes are handled as in getUrl: 1 shows a success toast, 3
                            // the re-login dialog, and anything else the server's info text. The
                            // loading dialog is dismissed before parsing, so a parse failure still
                            // clears it.
                            if(respondAppimgadd.getStatus() == 1) {//1返回正常参数  3登陆失败
                                ToastUtils.showShort("上传成功");
                            } else if(respondAppimgadd.getStatus() == 3){//1返回正常参数  3登陆失败
                                MyDialog.showReLoginDialog(mContext, respondAppimgadd.getInfo());
                            } else {
                                Toast.makeText(mContext, respondAppimgadd.getInfo(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        cancelLoadingDialog();
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
}
