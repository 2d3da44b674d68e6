/*
 * Shows a membership page in a WebView whose address comes from the server, and links that page to
 * native screens. initData asks the server for an IndexMoney record; a status of 1 loads its URL,
 * and the same record later supplies share data, the invite URL and the reload after payment. Each
 * time a page reaches full progress, two page functions are called: one may open the payment
 * screen, the other stores a code in a field. Links whose URL contains a known marker open native
 * screens instead of loading. The upload marker starts the image picker, and the picked image is
 * posted together with that stored code.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.blankj.utilcode.util.LogUtils;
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
import com.zallevex.activity.imagepicker.ImageGridActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.event.MainChooseTabEvent;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.OkObject;
import com.zallevex.model.RespondAppimgadd;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ImgToBase64;
import com.zallevex.util.LogUtil;
import com.zallevex.util.PicassoImageLoader;
import com.zallevex.util.ScreenUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class JingLingVIPActivity extends ZjbBaseActivity {

    /**
     * View fields are filled by the generated binding and set back to null by its unbind.
     */
    TextView textViewRight;
    LinearLayout viewBar;
    WebView webView;
    GifView gifView;
    private WebSettings mSettings;


    private Context mContext;
    /**
     * Share SDK handles are created in onCreate and passed to MyDialog.share01 only when the page
     * asks for app_vipShare.
     */
    private Tencent mTencent;
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;//微信分享用
    /**
     * Set by getUrl and stays null until a response parses; it holds the page URL, the share beans
     * and the invite URL.
     */
    private IndexMoney indexMoney;
    /**
     * Holds the result of the page's app_uploadImages() as returned by evaluateJavascript, and is
     * sent as the "code" field of the upload; it stays null if the page never returned a non-null
     * value.
     */
    private String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are bound before the share handles are created and before init, so the view fields
        // are already set when init is called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_ling_vi);
        ButterKnife.bind(this);
        mContext = this;
        mTencent = Tencent.createInstance(Constant.QQ_ID, mContext);
        api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
        init(JingLingVIPActivity.class);
    }

    @Override
    protected void findID() {
        // ImagePicker is a shared instance, so these settings stay in force for later users of it.
        // Multi mode is off, so one image is picked and cropped, and onActivityResult reads only
        // the first item.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                        //显示拍照按钮
        imagePicker.setCrop(true);                              //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                     //是否按矩形区域保存
        imagePicker.setSelectLimit(9);                          //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                           //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                          //保存文件的高度。单位像素
        imagePicker.setMultiMode(false);
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void initViews() {
        // The bar height is the title dimension plus the status-bar height, for example 144 px
        // plus 72 px gives 216 px; the int cast drops any fraction.
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.VipTitleHeight) + ScreenUtils.getStatusBarHeight(mContext));
        viewBar.setLayoutParams(layoutParams);
        // 获取WebSettings实例
        mSettings = webView.getSettings();
        // 启用JavaScript
        mSettings.setJavaScriptEnabled(true);

        //设置可自动打开窗口
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置不适用内部支持的缩放控件
        mSettings.setBuiltInZoomControls(false);
        //设置开启缩放功能
        mSettings.setSupportZoom(true);
        //设置宽视图端口
        mSettings.setUseWideViewPort(true);
        //设置适应屏幕
        mSettings.setLoadWithOverviewMode(true);
        // 启用数据库存储
        mSettings.setDatabaseEnabled(true);
        // 允许地理位置
        mSettings.setGeolocationEnabled(true);
        // 启用DOM存储
        mSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // This runs each time progress reaches 100, so every finished load, including the
                // reload after payment, queries the page again. evaluateJavascript returns the
                // JSON form of the result, and the string "null" when the function returns
                // nothing.
                if (newProgress == 100) {
                    gifView.setVisibility(View.GONE);
                    webView.evaluateJavascript("javascript:app_payBefore()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.e(value);
                            // The payment screen opens only when the page returned a value and
                            // isFastClick passes, meaning at least 2000 ms since its previous
                            // call. Integer.valueOf needs plain digits: a result of 12 becomes the
                            // id extra 12.
                            if (value != null && !"null".equals(value)&&isFastClick()) {
                                Intent intent = new Intent(mContext, ZhiFuXActivity.class);
                                intent.putExtra("id", Integer.valueOf(value));
                                mContext.startActivity(intent);
                                //重新加载VIP页面
                                webView.loadUrl(indexMoney.getUrl());
                            }
                        }
                    });

                    webView.evaluateJavascript("javascript:app_uploadImages()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.e(value);
                            if (value != null && !"null".equals(value)) {
                                // Overwritten on each finished load that returns a non-null value;
                                // a load that returns null keeps the earlier code.
                                code = value;
                            }
                        }
                    });

                }
            }

            @Override

            // 设置定位，继承WebChromeClient
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location only to the origin of the page URL from the server, without
                // having the WebView remember the grant.
                boolean allow = false;
                if (indexMoney != null && !TextUtils.isEmpty(indexMoney.getUrl()) && origin != null) {
                    Uri pageUri = Uri.parse(indexMoney.getUrl());
                    Uri originUri = Uri.parse(origin);
                    allow = TextUtils.equals(pageUri.getScheme(), originUri.getScheme())
                            && TextUtils.equals(pageUri.getHost(), originUri.getHost())
                            && pageUri.getPort() == originUri.getPort();
                }
                callback.invoke(origin, allow, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL, and false lets it load
                // normally. Markers are matched as substrings in this order, and the first match
                // wins, so a URL containing both app_hb and app_vipShare opens only the invite
                // screen. An empty URL is consumed.
                if (TextUtils.isEmpty(url)) {
                    return true;
                }
                LogUtils.e("加载的url：" + url);
                //跳转
                if (url.contains("app_hb")) {
                    YaoQingFSActivity.startYaoQingFSActivity(mContext);
                    return true;
                }
                if (url.contains("app_vipShare")) {
                    // Sharing needs indexMoney; before it arrives, the link is still consumed but
                    // nothing opens.
                    if (indexMoney != null) {
                        MyDialog.share01(mContext, api, mTencent, "MainActivity", indexMoney.getShare().getShareUrl(), indexMoney.getShare().getShareTitle(), indexMoney.getShare().getShareDes(), indexMoney.getShare().getShareImg());
                    }
                    return true;
                }
                if (url.contains("app_items_index")) {
                    // Sends a broadcast with the ShengQian action and leaves this screen open;
                    // whichever receiver is registered for that action handles it.
                    Intent intent = new Intent("ShengQian");
                    mContext.sendBroadcast(intent);
                    return true;
                }
                if (url.contains("app_userProfile")) {
                    Intent intent = new Intent(mContext, WoDeZLActivity.class);
                    JingLingVIPActivity.this.startActivity(intent);
                    return true;
                }
                if (url.contains("app_userCoupon")) {
                    Intent intent = new Intent(mContext, CouponActivity.class);
                    JingLingVIPActivity.this.startActivity(intent);
                    return true;
                }
                if (url.contains("app_userGrowth")) {
                    Intent intent = new Intent(mContext, ChengZhangMXActivity.class);
                    JingLingVIPActivity.this.startActivity(intent);
                    return true;
                }
                if (url.contains("app_testVip")) {
                    // In this string overload, app_testVip opens ChooseSexActivity, while the
                    // request overload below opens CeShiSYActivity.
                    ChooseSexActivity.startChooseSexActivity(mContext);
                    return true;
                }
                if (url.contains("app_uploadImages")) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ImageGridActivity.class);
                    // Request code 2024 must match the check in onActivityResult, or the picked
                    // image is ignored.
                    JingLingVIPActivity.this.startActivityForResult(intent, 2024);
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request overload uses the same substring routing as the string overload,
                // with two differences: app_testVip opens CeShiSYActivity, and app_vipIndex is
                // handled only here.
                if (TextUtils.isEmpty(request.getUrl().toString())) {
                    return true;
                }
                LogUtils.e("加载的2url：" + request.getUrl());
                if (request.getUrl().toString().contains("app_hb")) {
                    YaoQingFSActivity.startYaoQingFSActivity(mContext);
                    return true;
                }

                if (request.getUrl().toString().contains("app_vipShare")) {
                    if (indexMoney != null) {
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
                    JingLingVIPActivity.this.startActivity(intent);
                    return true;
                }
                if (request.getUrl().toString().contains("app_userCoupon")) {
                    Intent intent = new Intent(mContext, CouponActivity.class);
                    JingLingVIPActivity.this.startActivity(intent);
                    return true;
                }
                if (request.getUrl().toString().contains("app_userGrowth")) {
                    Intent intent = new Intent(mContext, ChengZhangMXActivity.class);
                    JingLingVIPActivity.this.startActivity(intent);
                    return true;
                }
                if (request.getUrl().toString().contains("app_testVip")) {
                    Intent intent = new Intent(mContext, CeShiSYActivity.class);
                    JingLingVIPActivity.this.startActivity(intent);
                    return true;
                }
                if (request.getUrl().toString().contains("app_uploadImages")) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ImageGridActivity.class);
                    JingLingVIPActivity.this.startActivityForResult(intent, 2024);
                    return true;
                }
                if (request.getUrl().toString().contains("app_vipIndex")) {
                    // Posts tab index 3 on the default EventBus before starting MainActivity; as a
                    // plain post rather than a sticky one, it reaches only subscribers already
                    // registered.
                    EventBus.getDefault().post(new MainChooseTabEvent(3));
                    JingLingVIPActivity.this.startActivity(new Intent(mContext, MainActivity.class));
                    return true;
                }
                return false;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            //            Android6.0以上的回调方法
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only passes the error to the base behaviour; no page or message of its own is
                // shown.
                super.onReceivedError(view, request, error);
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //图片选择返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 2024) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            showLoadingDialog();
            HashMap<String, Object> map = new HashMap<>();
            // uid and tokenTime come from the base class; code is whatever app_uploadImages last
            // returned, which may be null.
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
            map.put("code", code);
            map.put("brand", "android");
            // The chosen image is sent inline as a Base64 string inside the JSON body, not as a
            // file part.
            map.put("img", ImgToBase64.toBase64(images.get(0).path));//图片组装
            JSONObject json = new JSONObject(map);
            // Tagged with this activity so OkGo can cancel the request by that tag.
            PostRequest<String> postRequest = (PostRequest) OkGo.<String>post(Constant.HOST + Constant.Url.RESPOND_APPIMGADD).tag(this);
            postRequest = (PostRequest<String>) postRequest.upJson(json.toString());
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    cancelLoadingDialog();
                    try {
                        RespondAppimgadd respondAppimgadd = GsonUtils.parseJSON(response.body(), RespondAppimgadd.class);
                        // Status 1 means success, status 3 asks the user to log in again with the
                        // server's message, and any other status shows that message.
                        if (respondAppimgadd.getStatus() == 1) {
                            ToastUtils.showShort("上传成功");
                        } else if (respondAppimgadd.getStatus() == 3) {
                            MyDialog.showReLoginDialog(mContext, respondAppimgadd.getInfo());
                        } else {
                            Toast.makeText(mContext, respondAppimgadd.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Any exception while parsing or reading the result ends here with a
                        // generic toast.
                        Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // The loading dialog shown before the request is closed on both the success
                    // and the error path.
                    cancelLoadingDialog();
                    Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    @Override
    protected void initSP() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        // Loading starts by fetching the page URL from the server.
        onRefresh();
    }

    private void onRefresh() {
        getUrl();
    }

    private void getUrl() {
        // The response is stored in indexMoney before its status is checked, so the field holds
        // the latest response even when the status is not 1.
        ApiClient.post(mContext, getOkObjectUrl(), new ApiClient.CallBack() {

            @Override
            public void onSuccess(String response) {
                LogUtil.LogShitou("TestResultActivity--测试结果", "");
                try {
                    indexMoney = GsonUtils.parseJSON(response, IndexMoney.class);
                    if (indexMoney.getStatus() == 1) {
                        webView.loadUrl(indexMoney.getUrl());
                    } else if (indexMoney.getStatus() == 3) {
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
                // A network failure leaves both indexMoney and the WebView as they were.
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private OkObject getOkObjectUrl() {
        String url = Constant.HOST + Constant.Url.INDEX_MONEYS;
        HashMap<String, String> params = new HashMap<>();
        // Without a logged-in user, the request goes out with no parameters.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        OkObject okObject = new OkObject(params, url);
        return okObject;
    }


    /**
     * The generated binding wires this to clicks on textViewRight and btn_back.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textViewRight:
                // The invite page opens only after the server data has arrived; it receives the
                // invite URL, both share beans and type 1.
                if (indexMoney != null) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, WebActivity.class);
                    intent.putExtra("title", "邀约精灵");
                    intent.putExtra("URL", indexMoney.getInvite_url());
                    intent.putExtra("ShareBean", indexMoney.getShare());
                    intent.putExtra("MpShareBean", indexMoney.getMpshare());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.btn_back:
                // Back steps through the WebView history first and closes the screen only when no
                // history is left, the same as the hardware back key.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 点击物理返回键，如果能返回就返回，否则关闭页面
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Static, so one timestamp is shared by every caller of isFastClick; it starts at 0, so the
     * first call returns true.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;

    /**
     * 判断点击速度的方法
     * 判断2次点击事件间隔
     */
    public static boolean isFastClick() {
        // Returns true when at least 2000 ms have passed since the previous call, and records the
        // current call either way. Calls at t, t+1500 and t+4000 give true, false, true, because
        // the third is measured from t+1500.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    public static void startJingLingVIPActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, JingLingVIPActivity.class));

    }
}
