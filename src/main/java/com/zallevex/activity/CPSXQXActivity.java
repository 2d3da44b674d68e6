/*
 * Shows a product's detail screen, loaded from the server with an id passed in the Intent.
 * onResume always calls onRefresh. That posts the id, plus uid and tokenTime when a user is logged
 * in. On status "1" it stores the response in itemsInfo and goodsInfoAd and refills the list
 * adapter, whose header reads those two fields in onBindView. The collect button calls setCollect
 * or cancleCollect depending on isCollect, and each success calls onRefresh again so the icon and
 * label follow the server. Scrolling the list fades the title bar in over the banner. Tapping the
 * coupon image either runs a Baichuan login first or opens the item URL through the Baichuan trade
 * SDK and posts a log request.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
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
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.HorizontalView;
import com.zallevex.customview.MyEasyRecyclerView;
import com.zallevex.model.CommonlyUsed;
import com.zallevex.model.ItemscpsinfoResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.ShopAppUtil;
import com.zallevex.viewholder.CPSXQXViewHolder;
import com.zallevex.viewholder.CPSXiangQingImageViewHolder;
import com.zallevex.viewholder.LocalImageChanPinHolderView;
import com.zallevex.viewholder.XiangQingOtherViewHolder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Serves as the pull-to-refresh listener of its own list and the click listener of the back,
 * share, coupon, main and collect views.
 */
public class CPSXQXActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {


    private EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<ItemscpsinfoResponse.RecommBean> adapter;
    /**
     * Filled in initIntent and sent as "id" or "itemId" in every request this screen makes; it
     * becomes null if the Intent carries no "id" extra.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cps_xqx);
        // Runs after setContentView because the findID override reads its views from
        // activity_cps_xqx.
        init(CPSXQXActivity.class);

    }

    @Override
    public void onClick(View v) {
        // imageBack and viewMain share one branch, so a tap on either closes the screen.
        switch (v.getId()) {
            case R.id.viewFenXiang:
                ChuangJianFXActivity.startChuangJianFXActivityByCPS(this, id);
                break;
            case R.id.imageBack:
            case R.id.viewMain:
                finish();
                break;
            case R.id.viewYouHuiQuan:
                // itemsInfo stays null until the first response has been parsed, so a tap before
                // that does nothing.
                if (itemsInfo != null) {
                    ShopAppUtil.openPinDuoDuoApp(mContext, "", itemsInfo.getUrl());
                }
                break;
            case R.id.viewCollect:
                // Only the exact string "0" counts as not collected; "1", any other value or a
                // null is_collect from the server leads to a cancel request.
                if ("0".equals(isCollect)) {
                    setCollect();
                } else {
                    cancleCollect();
                }
                break;
        }
    }

    /**
     * 跳转到阿里百川页面
     */
    private void gotoAli() {
        // Any exception thrown while building the parameters or opening the URL ends in the short
        // error toast, and the trade callback is then never reached.
        try {
            LogUtils.e(itemsInfo.getUrl());
            Map<String, String> exParams = new HashMap<>();
            exParams.put("isv_code", "appisvcode");
            AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native);
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "YOUR_TAOKE_PID", "");
            AlibcTrade.openByUrl(this, "", itemsInfo.getUrl(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    LogUtils.e(alibcTradeResult);
                    ToastUtils.showShort("成功");
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.e("code=" + code + ", msg=" + msg);
                    // Only failure code -1 shows the SDK message to the user; every other code is
                    // only logged.
                    if (code == -1) {
                        Toast.makeText(CPSXQXActivity.this, msg, Toast.LENGTH_SHORT).show();

                    }
                }
            });

        } catch (Exception e) {
            ToastUtils.showShort("商品链接错误");
        }
    }

    /**
     * 关闭SDK服务
     */
    @Override
    protected void onDestroy() {
        // The Baichuan trade SDK is shut down on every destroy of this screen, after the base
        // class has run its own cleanup.
        super.onDestroy();
        // 关闭百川SDK服务
        AlibcTradeSDK.destory();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initIntent() {
        //获取从上个界面传来的ID
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initSP() {
    }

    /**
     * Placeholder bar drawn behind the status bar and title; its background alpha is what the
     * scroll listener fades.
     */
    private View viewBar;

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        recyclerView = findViewById(R.id.recyclerView);
        textViewTitle = findViewById(R.id.textViewTitle);
        viewFenXiang = findViewById(R.id.viewFenXiang);
        imageBack = findViewById(R.id.imageBack);
        viewYouHuiQuan = findViewById(R.id.viewYouHuiQuan);
        textYouHuiQuan = findViewById(R.id.textYouHuiQuan);
        imageCollect = findViewById(R.id.imageCollect);
        textCollect = findViewById(R.id.textCollect);
    }

    private TextView textViewTitle;
    private View viewFenXiang;
    private ImageView imageBack;
    private View viewYouHuiQuan;
    private TextView textYouHuiQuan;
    private ImageView imageCollect;
    private TextView textCollect;

    /**
     * Status bar height plus titleHeight in pixels, computed once in initViews; it bounds the
     * distance over which the bar fades in.
     */
    private int viewBarHeight;

    private IWXAPI api;
    private Tencent mTencent;

    @Override
    protected void initViews() {
        textViewTitle.setText("CPS产品详情");
        //设置占位定位，撑高
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Height is the status bar plus the title dimension, e.g. 72 px + 144 px = 216 px, so the
        // title row sits below the status bar.
        layoutParams.height = (int) (ScreenUtils.getStatusBarHeight(CPSXQXActivity.this) + getResources().getDimension(R.dimen.titleHeight));
        viewBarHeight = (int) (ScreenUtils.getStatusBarHeight(CPSXQXActivity.this) + getResources().getDimension(R.dimen.titleHeight));
        viewBar.setLayoutParams(layoutParams);
        //初始化透明度
        try {
            // getBackground may return null when no background is set; the catch keeps that from
            // stopping initViews, while imageBack below has no such guard and must have a
            // background.
            viewBar.getBackground().mutate().setAlpha(0);
        } catch (Exception e) {
        }
        // Starting state matches a scroll distance of 0: the bar is transparent, the back button
        // background is opaque and the title is hidden.
        imageBack.getBackground().mutate().setAlpha(255);
        textViewTitle.setAlpha(0.0f);
        //WXappId
        api = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, true);
        mTencent = Tencent.createInstance(Constant.QQ_ID, getApplicationContext());

        // Needs the views found in findID, so it has to run after them.
        initRecycler();
    }


    @Override
    protected void setListeners() {
        imageBack.setOnClickListener(this);
        viewYouHuiQuan.setOnClickListener(this);
        viewFenXiang.setOnClickListener(this);
        findViewById(R.id.viewMain).setOnClickListener(this);
        findViewById(R.id.viewCollect).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from login, web or share screens shows current
        // collect state; the first load also happens here, since initData is empty.
        onRefresh();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration itemDecoration = new DividerDecoration(0, (int) getResources().getDimension(R.dimen.line_width), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // Rows are RecommBean items drawn by CPSXQXViewHolder; setAdapterWithProgress shows the
        // progress view until data is added.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<ItemscpsinfoResponse.RecommBean>(CPSXQXActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CPSXQXViewHolder(parent, R.layout.item_cps_xqx);
            }
        });
        // One header view holds the banner, prices, coupon, tips, "other" list and image list. It
        // is built once in onCreateView and filled from the stored response in onBindView.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            private ConvenientBanner banner;
            private TextView textPrice;
            private HorizontalView horizontalView;
            private View view05;
            private View line02;
            private ImageView textPriceDes;
            private TextView textOldPrice;
            private TextView textTitle;
            private TextView textGoodsMoney;
            private TextView textSaleAdd;
            private ImageView imageShop;
            private TextView textShop;
            private TextView textQuan;
            private TextView textQuanDes;
            private ImageView imageLQ;
            private TextView textOtherTitle;
            private MyEasyRecyclerView recyclerViewH;
            private RecyclerArrayAdapter<ItemscpsinfoResponse.OtherBean.DataBean> adapterb;
            private View viewTips;
            private TextView textTips;
            private EasyRecyclerView mRecyclerView;
            private RecyclerArrayAdapter<String> imgsAdapter;
            private int screenWidth;

            @Override
            public View onCreateView(ViewGroup parent) {
                View view = LayoutInflater.from(CPSXQXActivity.this).inflate(R.layout.header_xhan_pin_xqxx, null);
                banner = view.findViewById(R.id.banner);
                textPrice = view.findViewById(R.id.textPrice);
                horizontalView = view.findViewById(R.id.horizontalView);
                view05 = view.findViewById(R.id.view05);
                line02 = view.findViewById(R.id.line02);
                textPriceDes = view.findViewById(R.id.textPriceDes);
                textOldPrice = view.findViewById(R.id.textOldPrice);
                textTitle = view.findViewById(R.id.textTitle);
                textGoodsMoney = view.findViewById(R.id.textGoodsMoney);
                textSaleAdd = view.findViewById(R.id.textSaleAdd);
                imageShop = view.findViewById(R.id.imageShop);
                textShop = view.findViewById(R.id.textShop);
                textQuan = view.findViewById(R.id.textQuan);
                textQuanDes = view.findViewById(R.id.textQuanDes);
                imageLQ = view.findViewById(R.id.imageLQ);
                textOtherTitle = view.findViewById(R.id.textOtherTitle);

                textTips = view.findViewById(R.id.textTips);
                viewTips = view.findViewById(R.id.viewTips);

                recyclerViewH = view.findViewById(R.id.recyclerViewH);
                mRecyclerView = view.findViewById(R.id.recyclerView);

                screenWidth = ScreenUtils.getScreenWidth(CPSXQXActivity.this);

                viewTips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JingLingVIPActivity.startJingLingVIPActivity(CPSXQXActivity.this);
                    }
                });
                imageLQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops with a toast unless the package named here is installed; nothing
                        // else in the handler runs then.
                        if (!AppUtils.isAppInstalled("com.taobao.taobao")) {
                            ToastUtils.showShort("请安装淘宝APP");
                            return;
                        }
                        if (itemsInfo != null) {
                            // When is_auth is "1", a Baichuan login runs first and, on success,
                            // the item URL opens in WebActivity; otherwise the URL opens through
                            // the trade SDK directly.
                            if ("1".equals(itemsInfo.getIs_auth())) {
                                AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int loginResult, String openId, String userNick) {
                                        // 登录成功
                                        Toast.makeText(CPSXQXActivity.this, "登录成功 ", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent();
                                        intent.setClass(CPSXQXActivity.this, WebActivity.class);
                                        intent.putExtra("title", "登录授权");
                                        intent.putExtra("URL", itemsInfo.getUrl());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        // 登录失败
                                        Toast.makeText(CPSXQXActivity.this, "登录失败 ", Toast.LENGTH_LONG).show();
                                    }
                                });
                            } else {
                                gotoAli();
                                // The log request is sent right after openByUrl returns, whatever
                                // the trade later reports.
                                getlog();
                            }
                        }
                    }
                });
                initRecyclerb();
                initmRecycler();
                return view;
            }

            private void initRecyclerb() {
                // Horizontal list for the "other" items, sharing the header's lifetime.
                recyclerViewH.setLayoutManager(new LinearLayoutManager(CPSXQXActivity.this, LinearLayoutManager.HORIZONTAL, false));
                recyclerViewH.setAdapter(adapterb = new RecyclerArrayAdapter<ItemscpsinfoResponse.OtherBean.DataBean>(CPSXQXActivity.this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new XiangQingOtherViewHolder(parent, R.layout.item_xiangqin_other);
                    }
                });
                // 5 dp of spacing converted to pixels, with no extra space at the two outer edges.
                SpaceDecoration itemDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(5, CPSXQXActivity.this));
                itemDecoration.setPaddingEdgeSide(false);//去掉边上空隙
                recyclerViewH.addItemDecoration(itemDecoration);
                recyclerViewH.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
                recyclerViewH.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        recyclerViewH.setScroll(true);
                    }
                });
                recyclerViewH.setOnDaoDiLeListener(new MyEasyRecyclerView.OnDaoDiLeListener() {
                    @Override
                    public void daoDiLe() {
                    }
                });
                adapterb.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });
            }

            private void initmRecycler() {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(CPSXQXActivity.this, LinearLayoutManager.VERTICAL, false));
                // Each String from goodsInfoAd.getImgs becomes one row drawn by
                // CPSXiangQingImageViewHolder.
                mRecyclerView.setAdapter(imgsAdapter = new RecyclerArrayAdapter<String>(CPSXQXActivity.this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new CPSXiangQingImageViewHolder(parent, R.layout.item_img_sizex);
                    }
                });
            }

            @Override
            public void onBindView(View headerView) {
                // Both fields are set only by a status "1" response, and goodsInfoAd can still be
                // null then; until both exist the header keeps its inflated defaults.
                if (goodsInfoAd != null && itemsInfo != null) {
                    // Only "1" shows view05; any other value, null included, hides it.
                    if ("1".equals(itemsInfo.getIs_coupon())) {
                        view05.setVisibility(View.VISIBLE);
                    } else {
                        view05.setVisibility(View.GONE);
                    }
                    banner.setPages(new CBViewHolderCreator() {
                        @Override
                        public LocalImageChanPinHolderView createHolder() {
                            return new LocalImageChanPinHolderView();
                        }
                    }, goodsInfoAd.getBanner());
                    banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                    textPrice.setText("" + goodsInfoAd.getPrice());
                    textTitle.setText("" + goodsInfoAd.getTitle());
                    textGoodsMoney.setText("" + goodsInfoAd.getGoods_money());
                    textSaleAdd.setText("" + goodsInfoAd.getSale_add());

                    // A null or empty up_tips hides the whole tips row, and a non-empty one shows
                    // it with the text.
                    if (TextUtils.isEmpty(itemsInfo.getUp_tips())) {
                        viewTips.setVisibility(View.GONE);
                    } else {
                        viewTips.setVisibility(View.VISIBLE);
                        textTips.setText(itemsInfo.getUp_tips());
                    }

                    // Only "0" hides the other section; any other value shows it and reads
                    // getOther().getTitle(), so the response must then carry an other object.
                    if ("0".equals(itemsInfo.getIs_other())) {
                        textOtherTitle.setVisibility(View.GONE);
                        horizontalView.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);
                    } else {
                        line02.setVisibility(View.VISIBLE);
                        textOtherTitle.setVisibility(View.VISIBLE);
                        horizontalView.setVisibility(View.VISIBLE);
                        textOtherTitle.setText(itemsInfo.getOther().getTitle());
                        adapterb.clear();
                        adapterb.addAll(itemsInfo.getOther().getData());
                    }
                    // Draws a currency sign at 12 sp followed by the coupon amount at 38 sp, e.g.
                    // quan "10" gives a small sign and a large 10.
                    SpanUtils.with(textQuan)
                            .append("\u00A5")
                            .setFontSize(12, true)
                            .append(goodsInfoAd.getQuan())
                            .setFontSize(38, true)
                            .create();
                    // Two lines: a fixed label at 25 sp, then quan_des at 13 sp.
                    SpanUtils.with(textQuanDes)
                            .appendLine("优惠券")
                            .setFontSize(25, true)
                            .appendLine(goodsInfoAd.getQuan_des())
                            .setFontSize(13, true)
                            .create();
                    // Clearing first keeps repeated binds from stacking the same images.
                    imgsAdapter.clear();
                    imgsAdapter.addAll(goodsInfoAd.getImgs());
                }
            }
        });


        // Both showing and tapping the load-more error view call resumeMore to retry loading more.
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        //滚动渐变功能
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Current scroll offset of the list, taken from RecycleViewDistancaUtil.
                int distance = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                float chanPinXQBanner = getResources().getDimension(R.dimen.chanPinXQBanner);
                // Fading applies only while the offset lies between 0 and the banner height minus
                // the bar height; with a 750 px banner and a 216 px bar that is 0 to 534 px.
                if (distance <= (chanPinXQBanner - viewBarHeight) && distance >= 0) {
                    // Once the bar has its set height the divisor matches the range above, e.g.
                    // offset 267 of 534 gives alpha 127.
                    int alpha = (int) (((double) distance / (chanPinXQBanner - viewBar.getHeight())) * 255.0);
                    try {
                        viewBar.getBackground().mutate().setAlpha(alpha);
                    } catch (Exception e) {
                    }
                    // The back button background fades out as the bar fades in, and the title
                    // alpha follows, so offset 267 leaves the title at about 0.5.
                    imageBack.getBackground().mutate().setAlpha(255 - alpha);
                    textViewTitle.setAlpha(alpha / 255f);
                } else {
                    // Beyond the range the bar and title are fully shown; the back button
                    // background keeps whatever alpha it last had.
                    try {
                        viewBar.getBackground().mutate().setAlpha(255);
                    } catch (Exception e) {
                    }
                    textViewTitle.setAlpha(1);
                }
            }
        });
        recyclerView.setRefreshListener(this);
    }

    /**
     * Replaced by every parsed response, even one whose status is not "1", while goodsInfoAd
     * changes only on status "1" and keeps the older value otherwise.
     */
    private ItemscpsinfoResponse itemsInfo;
    private ItemscpsinfoResponse.AdBean goodsInfoAd;
    /**
     * Starts as "0", so before any response a collect tap sends a collect request.
     */
    private String isCollect = "0";

    /**
     * 初始化数据
     */
    @Override
    public void onRefresh() {
        // Status "1" fills the screen, "3" shows the re-login dialog with the server message, and
        // any other status shows the error view.
        ApiClient.post(CPSXQXActivity.this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.LogShitou("CPS详情", result);
                try {
                    // A parse failure or a null result makes the field access throw, which the
                    // outer catch turns into the data-error view.
                    itemsInfo = GsonUtils.parseJSON(result, ItemscpsinfoResponse.class);
                    if ("1".equals(itemsInfo.getStatus())) {
                        goodsInfoAd = itemsInfo.getAd();
                        // The coupon button text is set only when an ad block is present, and it
                        // keeps its previous text otherwise.
                        if (goodsInfoAd != null) {
                            textYouHuiQuan.setText(itemsInfo.getBtnDes());
                        }
                        isCollect = itemsInfo.getIs_collect();
                        // Only "1" shows the collected icon with red text; any other value shows
                        // the plain icon and text colour.
                        if ("1".equals(isCollect)) {
                            imageCollect.setImageResource(R.mipmap.icon_is_collect);
                            SpanUtils.with(textCollect).append("已收藏").setForegroundColor(ContextCompat.getColor(CPSXQXActivity.this, R.color.red)).create();
                        } else {
                            imageCollect.setImageResource(R.mipmap.icon_xiangqing_collect);
                            SpanUtils.with(textCollect).append("收藏").setForegroundColor(ContextCompat.getColor(CPSXQXActivity.this, R.color.textColor)).create();
                        }
                        // Copies the recommendations and appends one empty RecommBean as a last
                        // row, e.g. 3 recommendations give 4 rows. If getRecomm is null, addAll
                        // throws and the list stays empty, with no extra row.
                        List<ItemscpsinfoResponse.RecommBean> recomm = new ArrayList<>();
                        try {
                            recomm.addAll(itemsInfo.getRecomm());
                            recomm.add(new ItemscpsinfoResponse.RecommBean());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Clearing before adding keeps reloads, from onResume and every collect
                        // toggle, from stacking rows.
                        adapter.clear();
                        adapter.addAll(recomm);
                    } else if ("3".equals(itemsInfo.getStatus())) {
                        MyDialog.showReLoginDialog(CPSXQXActivity.this, itemsInfo.getInfo());
                    } else {
                        showError(itemsInfo.getInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Builds a fresh error view each time; its reload button shows the progress view and
            // calls onRefresh again.
            public void showError(String errorMSG) {
                View view = LayoutInflater.from(CPSXQXActivity.this).inflate(R.layout.view_loaderror, null);
                ((TextView) view.findViewById(R.id.textMsg)).setText(errorMSG);
                view.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerView.showProgress();
                        onRefresh();
                    }
                });
                recyclerView.setErrorView(view);
                recyclerView.showError();
            }
        });
    }

    /**
     * uid and tokenTime are added only when the base class has a logged-in userInfo; id is always
     * added, even if null.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Itemscpsinfo;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("id", id);
        return new OkObject(params, url);
    }

    /**
     * 记录
     */
    public void getlog() {
        // Sent and forgotten: the response is only logged and network errors are ignored.
        ApiClient.post(CPSXQXActivity.this, getlogOkObject(), new ApiClient.CallBack() {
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
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("id", id);
        return new OkObject(params, url);
    }

    /**
     * 设置收藏
     */
    public void setCollect() {
        // Status 1 shows a toast and reloads the details so isCollect and the icon update; status
        // 3 shows the re-login dialog; any other status shows the server's info; network errors
        // are ignored.
        ApiClient.post(CPSXQXActivity.this, getCollectOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.LogShitou("收藏", result);
                try {
                    CommonlyUsed collect = GsonUtils.parseJSON(result, CommonlyUsed.class);
                    if (collect.getStatus() == 1) {
                        ToastUtils.showShort("收藏成功！");
                        onRefresh();
                    } else if (collect.getStatus() != 3) {
                        ToastUtils.showShort(collect.getInfo());
                    } else {
                        MyDialog.showReLoginDialog(CPSXQXActivity.this, collect.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("数据出错");
                }
            }

            @Override
            public void onError(Response response) {

            }
        });
    }

    private OkObject getCollectOkObject() {
        String url = Constant.HOST + Constant.Url.INDEX_COLLECT;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        // Type "3" with itemId identifies the collected item; cancleCollect sends the same pair to
        // its own URL.
        params.put("type", "3");
        params.put("itemId", id);
        return new OkObject(params, url);
    }

    /**
     * 取消收藏
     */
    public void cancleCollect() {
        // Same outcome handling as setCollect, and a success reloads the details so isCollect
        // turns back to the server's value.
        ApiClient.post(CPSXQXActivity.this, getCancleCollectOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.LogShitou("收藏", result);
                try {
                    CommonlyUsed collect = GsonUtils.parseJSON(result, CommonlyUsed.class);
                    if (collect.getStatus() == 1) {
                        ToastUtils.showShort("取消收藏！");
                        onRefresh();
                    } else if (collect.getStatus() != 3) {
                        ToastUtils.showShort(collect.getInfo());
                    } else {
                        MyDialog.showReLoginDialog(CPSXQXActivity.this, collect.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("数据出错");
                }
            }

            @Override
            public void onError(Response response) {

            }
        });
    }

    private OkObject getCancleCollectOkObject() {
        String url = Constant.HOST + Constant.Url.INDEX_CANCLECOLLECT;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("type", "3");
        params.put("itemId", id);
        return new OkObject(params, url);
    }

    private String accessToken = "";
    private String group_id = "";
    private String num_iid = "";
}
