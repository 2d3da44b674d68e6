/*
 * Runs the supplier check-in application screen. It fetches the form data (price, industry list,
 * agreement page and title) with is_u taken from the launching intent, then collects an industry,
 * a region and, when is_u is 1, up to three certificate images. Submitting first uploads any
 * images, then posts the application, and the returned order id is passed to zhifu, which requests
 * payment parameters and hands off to Alipay or WeChat. The shared fields response, cate_id,
 * cityStr, localMedia and payMode carry state between the tap handlers, so net() must succeed
 * before the payment panel or industry picker can be used.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.MaterialDialog;
import com.welvitro.StringPrintUtilsKt;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.dialog.ShowChooseCityDialog;
import com.zallevex.model.AliPayBean;
import com.zallevex.model.OkObject;
import com.zallevex.model.Pay;
import com.zallevex.model.Store_applyResponse;
import com.zallevex.model.Store_applySubmitResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Screen that drives the whole application-and-payment flow; layout fields are bound in findID and
 * are null until it runs.
 */
public class RuZhuGongYingShangApplyActivity extends ZjbBaseActivity {

    private View viewBar;
    RecyclerView imageRv;
    LinearLayout chooseImageLL;

    private TextView textViewTitle;

    TextView titleTv;
    TextView priceTv;
    TextView cateNameTv;
    TextView cityTv;

    private WebView mWebView;

    LinearLayout xuanzhehangyeLL;
    LinearLayout chooseCityLL;
    CheckBox checkBox;

    CheckBox wxCheckBox;
    CheckBox zhifubaoCheckBox;

    FrameLayout rootLL;
    LinearLayout bottomLL;
    TextView jiaofeiBt;
    TextView qufukuanTv;
    TextView priceDesTv;

    private View bottomView;
    /**
     * Copied from the "cid" extra; -1 means the extra was missing, 0 hides the image picker and
     * submits without images, and any other value goes through the image-upload path.
     */
    int is_u = -1;

    /**
     * Filled only by a successful net() call; the pay button and the industry picker refuse to act
     * while it is still null.
     */
    Store_applyResponse response;

    /**
     * Entry point for other screens; the cid argument is stored under the "cid" extra and read
     * back into is_u by initIntent.
     */
    public static void startRuZhuGongYingShangApplyActivity(Context activity, int cid) {
        Intent intent = new Intent(activity, RuZhuGongYingShangApplyActivity.class);
        intent.putExtra("cid", cid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruzushenqing);
        // setContentView runs first so the findViewById calls in findID can resolve views from
        // activity_ruzushenqing.
        init(RuZhuGongYingShangApplyActivity.class);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {
        // Binds every view used later; all the listener and network code assumes these fields are
        // non-null.
        bottomView = findViewById(R.id.bottomView);

        textViewTitle = findViewById(R.id.textViewTitle);

        jiaofeiBt = findViewById(R.id.jiaofeiBt);
        qufukuanTv = findViewById(R.id.qufukuanTv);
        viewBar = findViewById(R.id.viewBar);


        titleTv = findViewById(com.tencent.qcloud.xiaozhibo.R.id.titleTv);
        priceTv = findViewById(R.id.priceTv);
        cateNameTv = findViewById(R.id.cateNameTv);
        cityTv = findViewById(R.id.cityTv);
        priceDesTv = findViewById(R.id.priceDesTv);
        mWebView = findViewById(R.id.webView);
        imageRv = findViewById(R.id.imageRv);
        rootLL = findViewById(R.id.rootLL);

        bottomLL = findViewById(R.id.bottomLL);
        xuanzhehangyeLL = findViewById(R.id.xuanzhehangyeLL);
        chooseCityLL = findViewById(R.id.chooseCityLL);
        chooseImageLL = findViewById(R.id.chooseImageLL);

        checkBox = findViewById(R.id.checkBox);
        wxCheckBox = findViewById(R.id.wxCheckBox);
        zhifubaoCheckBox = findViewById(R.id.zhifubaoCheckBox);

        findViewById(R.id.backLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initIntent() {
        // The default of -1 is the sentinel that initData checks to close the screen when no cid
        // was supplied.
        is_u = getIntent().getIntExtra("cid", -1);
    }

    @Override
    protected void initViews() {
//根据状态栏的height调整整布局
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The top bar is the title height plus the status bar height, so content starts below the
        // status bar; for example a 48px title and a 24px status bar give 72px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);

        textViewTitle.setText("入驻申请");
        // The payment panel starts hidden and is only shown by the pay button once response has
        // data for the price fields.
        rootLL.setVisibility(View.GONE);
        mWebView.setWebViewClient(new WebViewClient());

        WebSettings mWebSettings = mWebView.getSettings();
        // JavaScript, wide viewport and DOM storage are enabled because the agreement page loaded
        // from response.getUrl() is rendered in this WebView.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        mWebSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mWebSettings.setDatabaseEnabled(true);
        // Private app directory reused as the geolocation database path set a few lines below.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // 启用地理定位
        mWebSettings.setGeolocationEnabled(true);
// 设置定位的数据库路径
        mWebSettings.setGeolocationDatabasePath(dir);
// 开启DomStorage缓存
        mWebSettings.setDomStorageEnabled(true);
    }

    /**
     * Holds the images chosen in the gallery; starts empty so size checks in Store_applySubmit
     * work before any selection.
     */
    List<LocalMedia> localMedia = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST matches the forResult request made by the image picker listener; other results
        // are ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Each new selection replaces the whole previous list rather than adding to it.
                localMedia = PictureSelector.obtainMultipleResult(data);
                int size = localMedia.size();
                // A fresh layout manager and adapter are created on every result, so the list
                // always shows exactly the latest selection.
                imageRv.setLayoutManager(new LinearLayoutManager(mContext));
                BaseQuickAdapter<LocalMedia, BaseViewHolder> adapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_imageview_small) {

                    @Override
                    protected void convert(BaseViewHolder holder, LocalMedia localMedia) {
                        ImageView imageImg = holder.getView(R.id.imageImg);
                        GlideUtils.asBitMapcenterCrop(mContext, localMedia.getPath(), imageImg);
                    }
                };
                imageRv.setAdapter(adapter);
                // An empty list is passed instead of null so the adapter always has data to bind.
                if (localMedia == null || localMedia.size() == 0) {
                    adapter.setNewData(new ArrayList<>());
                } else {
                    adapter.setNewData(localMedia);
                }
            }
        }
    }

    @Override
    protected void setListeners() {
        // Opens the payment panel and fills its price and price description from the fetched
        // response; nothing opens until net() has succeeded.
        jiaofeiBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (response == null) {
                    ToastUtils.showShort("请先获取数据");
                    return;
                }
                rootLL.setVisibility(View.VISIBLE);
                priceTv.setText(StringUtil.printNoNullStr(response.getSum()));
                priceDesTv.setText(StringUtil.printNoNullStr(response.getSum_des()));
            }
        });
        // Tapping the overlay closes the payment panel again.
        rootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rootLL.setVisibility(View.GONE);

            }
        });


        xuanzhehangyeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (response == null) {
                    ToastUtils.showShort("请先获取数据");
                    return;
                }
                // Names are collected in the same order as response.getData(), so the picker index
                // options1 maps straight back to the matching entry.
                List<String> cateList = new ArrayList<>();
                for (int i = 0; i < response.getData().size(); i++) {
                    cateList.add(response.getData().get(i).getName());
                }
                OptionsPickerView build = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        LogE("options1:" + options1);
                        // The chosen industry id is stored for Store_applySubmit, which refuses to
                        // submit while cate_id is empty.
                        cate_id = response.getData().get(options1).getId();
                        cateNameTv.setText("" + response.getData().get(options1).getName());
                    }
                }).setTitleText("行业选择")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(20)
                        .build();
                build.setPicker(cateList);
                build.show();
            }
        });


        chooseCityLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowChooseCityDialog showChooseCityDialog = new ShowChooseCityDialog();
                showChooseCityDialog.setShowType(1);
                showChooseCityDialog.show(mContext, bottomView, 0, new ShowChooseCityDialog.ChooseEndListener() {
                    @Override
                    public void chooseEnd(String province, String city, String county) {
                        // Stored as province-city-county joined by hyphens, for example "A-B-C",
                        // and sent as the area parameter.
                        cityStr = province + "-" + city + "-" + county;
                        cityTv.setText("" + cityStr);
                    }
                });
            }
        });


        qufukuanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Store_applySubmit();
            }
        });

        // Opens a multi-select gallery of up to three images; the result comes back through
        // onActivityResult with code CHOOSE_REQUEST.
        chooseImageLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(3)// 最大图片选择张数
                        .minSelectNum(1)// 最小选择1张
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .withAspectRatio(3, 5)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });


        // The two payment check boxes exclude each other: checking WeChat clears Alipay, and the
        // listener below does the reverse.
        wxCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    zhifubaoCheckBox.setChecked(false);
                }
            }
        });


        zhifubaoCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    wxCheckBox.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Without a cid the screen cannot load its form, so it shows a toast and closes before any
        // request is made.
        if (is_u == -1) {
            ToastUtils.showShort("请传入参数");
            finish();
            return;
        }
        net();
        // When is_u is 0 no certificates are needed, so the image picker row is hidden.
        if (is_u == 0) {
            chooseImageLL.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the form data for the current is_u; on success it fills response, loads the agreement
     * URL and replaces the title.
     */
    void net() {
        String url = Constant.HOST + Constant.Url.Store_apply;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("is_u", is_u + "");
        ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String resultObject) {
                LogE("入驻供应商或好物供应商：" + resultObject);
                // The parsed response also feeds the pay button and the industry picker, which
                // check it for null.
                response = GsonUtils.parseJSON(resultObject, Store_applyResponse.class);
                mWebView.loadUrl(response.getUrl());
                textViewTitle.setText(response.getTop_title());
            }

            @Override
            public void onError(String resultObject) {
                try {
                    // When the inherited status is "2" the error text is shown in a dialog whose
                    // buttons both close this screen, one of them opening QuanyiActivity
                    // afterwards; any other error is just a toast.
                    if ("2".equals(status)) {
                        new MaterialDialog(mContext)
                                .message(StringPrintUtilsKt.printNoNull(resultObject))
                                .negativeButton("取消", new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        finish();
                                        // The Kotlin Function0 expects Unit, and returning null is
                                        // accepted from Java here.
                                        return null;
                                    }
                                })
                                .positiveButton("前往开通", new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        try {
                                            finish();
                                            QuanyiActivity.Companion.startQuanyiActivity(mContext);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return null;
                                    }
                                })
                                .show(new Function1<MaterialDialog, Unit>() {
                                    @Override
                                    public Unit invoke(MaterialDialog materialDialog) {
                                        return null;
                                    }
                                });

                    } else {
                        ToastUtils.showShort(resultObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Form state built up by the listeners and read when submitting: industry id, region text and
     * the joined image URLs.
     */
    String cate_id;
    String cityStr = "";
    String imgs;
    /**
     * Set inside Store_applySubmit from the check boxes just before the request is made.
     */
    int payMode = 0;//0 未选择 1 支付宝  2微信

    /**
     * Checks the agreement, industry, region and payment choice in that order and stops at the
     * first one missing, then submits either directly (is_u 0) or after uploading images.
     */
    void Store_applySubmit() {
        if (is_u == 1 && localMedia.size() == 0) {
            ToastUtils.showShort("请上传相关证件");
        }
        if (!checkBox.isChecked()) {
            ToastUtils.showShort("请先同意以上协议");
            return;
        }
        if (StringUtils.isEmpty(cate_id)) {
            ToastUtils.showShort("请先选择对应行业");
            return;
        }
        if (StringUtils.isEmpty(cityStr)) {
            ToastUtils.showShort("请先选择省市区");
            return;
        }

        // Alipay is tested last, so it would win if both were checked, although the check box
        // listeners keep only one checked.
        payMode = 0;
        if (wxCheckBox.isChecked()) {
            payMode = 2;
        }
        if (zhifubaoCheckBox.isChecked()) {
            payMode = 1;
        }

        if (payMode == 0) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }

        // This path sends the area but no imgs and skips the upload; on success the returned order
        // id goes straight to zhifu.
        if (is_u == 0) {
            String url = Constant.HOST + Constant.Url.Store_applySubmit;
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
            params.put("is_u", is_u + "");
            params.put("cate_id", cate_id + "");
            params.put("area", cityStr + "");
            ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
                @Override
                public void onSuccess(String resultObject) {
                    LogE("Store_applySubmit：" + resultObject);
                    cancelLoadingDialog();
                    Store_applySubmitResponse response = GsonUtils.parseJSON(resultObject, Store_applySubmitResponse.class);
                    zhifu(response.getOid(), payMode);
                }

                @Override
                public void onError(String resultObject) {
                    cancelLoadingDialog();
                    ToastUtils.showShort(resultObject);
                }
            });
            return;
        }
        // Keeps only non-null, non-empty paths; an entry that throws is skipped, so one bad item
        // does not stop the others.
        List<String> pathList = new ArrayList<>();
        for (int i = 0; i < localMedia.size(); i++) {
            try {
                String path = localMedia.get(i).getPath();
                if (path != null) {
                    if (!StringUtils.isEmpty(path)) {
                        pathList.add(path);
                    }
                }
            } catch (Exception e) {

            }
        }
        if (pathList.size() <= 0) {
            ToastUtils.showShort("请选择相关证件");
            return;
        }
        // The loading dialog stays up through the upload and the submit request and is dismissed
        // in the submit callbacks.
        showLoadingDialog();
        // Uploads the local files first; the callback receives the list of returned image strings,
        // which is then sent with the application.
        ApiClient.postSyncImage(mContext, pathList, new ApiClient.CallBackObject() {
            @Override
            public void onSuccess(Object o) {
                List<String> result = (List<String>) o;
                // Joins the results with commas and drops the trailing one, for example ["a","b"]
                // becomes "a,b," and then "a,b"; with an empty list deleteCharAt(-1) throws, is
                // caught, and imgs ends up as "".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < result.size(); i++) {
                    stringBuffer.append(result.get(i));
                    stringBuffer.append(",");
                }
                try {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                } catch (Exception e) {

                }
                imgs = stringBuffer.toString();
                String url = Constant.HOST + Constant.Url.Store_applySubmit;
                HashMap<String, String> params = new HashMap<>();
                params.put("uid", userInfo.getUid());
                params.put("tokenTime", tokenTime);
                params.put("is_u", is_u + "");
                // This request carries imgs, cate_id and the area parameter.
                params.put("imgs", imgs + "");
                params.put("cate_id", cate_id + "");
                params.put("area", cityStr + "");
                ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
                    @Override
                    public void onSuccess(String resultObject) {
                        LogE("Store_applySubmit：" + resultObject);
                        cancelLoadingDialog();
                        Store_applySubmitResponse response = GsonUtils.parseJSON(resultObject, Store_applySubmitResponse.class);
                        zhifu(response.getOid(), payMode);
                    }

                    @Override
                    public void onError(String resultObject) {
                        cancelLoadingDialog();
                        ToastUtils.showShort(resultObject);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Asks the server for payment parameters for the order oid, then branches on status and
     * payState to start the chosen payment SDK.
     */
    void zhifu(String oid, int finalPayMode) {
        String url = Constant.HOST + Constant.Url.PAY;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("oid", oid + "");
        // Sent as the fixed value 0 on every payment request.
        params.put("is_credit", 0 + "");
        showLoadingDialog();
        ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String resultObject) {
                cancelLoadingDialog();
                LogUtil.LogShitou("支付界面", resultObject);
                try {

                    Pay orderPay = GsonUtils.parseJSON(resultObject, Pay.class);
                    // Status 1 continues to payment, status 3 opens the re-login dialog with the
                    // server message, and any other status shows that message as a toast.
                    if (orderPay.getStatus() == 1) {
                        // payState 1 starts the SDK selected by finalPayMode (1 Alipay, 2 WeChat);
                        // payState 2 skips the SDK and broadcasts the outcome instead.
                        if (orderPay.getPayState() == 1) {
                            switch (finalPayMode) {
                                case 1:
                                    /*
                                     * App 支付调用支付
                                     */
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                LogUtil.LogShitou("支付宝唤醒 ", resultObject);
                                                // payV2 blocks until the Alipay flow ends, which is
                                                // why the call runs on the new thread started below;
                                                // its "result" entry is a JSON string parsed into
                                                // AliPayBean.
                                                PayTask aliPay = new PayTask(RuZhuGongYingShangApplyActivity.this);
                                                Map<String, String> result = aliPay.payV2(orderPay.getPayAli(), true);
                                                String resultJson = result.get("result");
                                                //解析一下数据
                                                AliPayBean aliPayBean = GsonUtils.parseJSON(resultJson, AliPayBean.class);
                                                // The response code picks the outcome: 10000 and
                                                // 8000 both show a success toast and close the
                                                // screen, known failure codes show a tip dialog, and
                                                // anything else shows a generic failure.
                                                int code = aliPayBean.getAlipay_trade_app_pay_response().getCode();
                                                switch (code) {
                                                    case 10000:
                                                        //支付成功
                                                        ToastUtils.showShort("支付成功");
                                                        finish();
                                                        break;
                                                    case 8000:
                                                        //支付结果确认中
                                                        ToastUtils.showShort("支付成功");
                                                        finish();
                                                        break;
                                                    case 4000:
                                                        //订单支付失败
                                                        MyDialog.showTipDialog(mContext, "订单支付失败");
                                                        break;
                                                    case 5000:
                                                        //重复请求
                                                        MyDialog.showTipDialog(mContext, "重复请求");

                                                        break;
                                                    case 6001:
                                                        //取消支付
                                                        MyDialog.showTipDialog(mContext, "取消支付");
                                                        break;
                                                    case 6004:
                                                        //支付结果未知
                                                        MyDialog.showTipDialog(mContext, "支付结果未知");

                                                        break;
                                                    case 6002:
                                                        //网络连接错误
                                                        MyDialog.showTipDialog(mContext, "网络连接错误");
                                                        break;
                                                    default:
                                                        MyDialog.showTipDialog(mContext, "支付失败");
                                                }
                                            } catch (Exception e) {

                                            }
                                        }

                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    // Starting the thread returns at once, so the success callback
                                    // finishes while the Alipay flow is still running.
                                    payThread.start();
                                    break;
                                case 2:
                                    // The WeChat branch needs the nested config object from the
                                    // same Pay response.
                                    wechatPay(orderPay.getPay().getConfig());
                                    break;
                            }
                        } else if (orderPay.getPayState() == 2) {
                            // Sends a "pay_receiver" broadcast with error 0 so whichever receiver
                            // listens for it can treat the order as settled without an SDK call.
                            Intent intent = new Intent("pay_receiver");
                            intent.putExtra("error", 0);
                            mContext.sendBroadcast(intent);
                        }
                    } else if (orderPay.getStatus() == 3) {
                        MyDialog.showReLoginDialog(mContext, orderPay.getInfo());

                    } else {
                        Toast.makeText(mContext, orderPay.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any parse or null error in the payment response ends here as a generic
                    // data-error toast.
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(String resultObject) {
                cancelLoadingDialog();
                ToastUtils.showShort(resultObject);
            }
        });
    }

    /**
     * Copies the server-signed order fields into a PayReq and sends it to the WeChat app; the
     * payment result is not returned to this method.
     */
    private void wechatPay(Pay.PayBean.ConfigBean config) {
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(mContext, null);
        // When the installed WeChat reports a supported API level below this constant, only a
        // toast is shown and no request is sent.
        if (mWxApi.getWXAppSupportAPI() < 0x22000001) {
            Toast.makeText(mContext, "您暂未安装微信或您的微信版本暂不支持支付功能\n请下载安装最新版本的微信", Toast.LENGTH_SHORT).show();
        } else {
            // The app id is registered before sendReq so the request is accepted under that id.
            mWxApi.registerApp(config.getAppid());
            PayReq req = new PayReq();
            req.appId = config.getAppid();
            req.partnerId = config.getPartnerid();
            req.prepayId = config.getPrepayid();
            req.packageValue = config.getPackagevalue();
            req.nonceStr = config.getNoncestr();
            // The timestamp from the config is turned into a String because PayReq.timeStamp is a
            // String field.
            req.timeStamp = config.getTimestamp() + "";
            // The signature is upper-cased before it is sent.
            req.sign = config.getSign().toUpperCase();
            mWxApi.sendReq(req);
        }
    }

}
