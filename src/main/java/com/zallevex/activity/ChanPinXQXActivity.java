/*
 * Shows one product's details and keeps them current with the server. On every resume, onRefresh
 * posts the id, group_id and num_iid to the items-info endpoint, parses the reply into itemsInfo
 * and copies its ad section into goodsInfoAd. The list header reads both fields to fill the
 * banner, prices, coupon block, related goods and detail images, and the recommended goods fill
 * the rows below it. The coupon button and the coupon image share one flow: when is_auth is "1"
 * the user logs in and a web page opens, otherwise the goods URL opens through AlibcTrade and a
 * log request is posted. The collect button adds or cancels a favorite and then reloads, so
 * isCollect always reflects the server. Scrolling fades the title bar in over the banner.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.zallevex.model.ItemsInfo;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.viewholder.ChanPinXQXViewHolder;
import com.zallevex.viewholder.LocalImageChanPinHolderView;
import com.zallevex.viewholder.XiangQingImageViewHolder;
import com.zallevex.viewholder.XiangQingOtherViewHolder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 产品详情
 */
public class ChanPinXQXActivity extends ZjbBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * WeChat API handle, created in initViews from Constant.WXAPPID with its signature check flag
     * set to true.
     */
    private IWXAPI api;
    private Tencent mTencent;
    private View viewBar;
    /**
     * Full bar height in pixels: the titleHeight dimension plus the status bar height. initViews
     * sets it, and the scroll listener uses it to bound the range in which the bar fades.
     */
    private int viewBarHeight;
    private ImageView imageBack;
    private TextView textViewTitle;
    private EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<ItemsInfo.RecommBean> adapter;
    /**
     * Latest parsed reply, or null until the first successful load. The click handlers check it
     * for that reason. Every reply that parses replaces it, including replies whose status is not
     * "1".
     */
    private ItemsInfo itemsInfo;
    /**
     * initIntent overwrites these empty defaults with getStringExtra, which gives null for a
     * missing extra. That is why group_id and num_iid pass through printNoNullStr before they are
     * sent.
     */
    private String id = "", accessToken = "", group_id = "", num_iid = "";
    private View viewYouHuiQuan, viewFenXiang;
    private TextView textYouHuiQuan;
    /**
     * Ad part of itemsInfo, set only on a status "1" reply. The header binds nothing while it is
     * null.
     */
    private ItemsInfo.AdBean goodsInfoAd;

    private ImageView imageCollect;
    private TextView textCollect;
    /**
     * "0" means not collected and "1" means collected, copied from the server's is_collect. It
     * starts at "0", so a tap before the first load sends an add request.
     */
    private String isCollect = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chan_pin_xqx);
        init(ChanPinXQXActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Handles the share, outer area, back, collect and coupon views, which setListeners
        // registers.
        switch (v.getId()) {
            case R.id.viewFenXiang:
                ChuangJianFXActivity.startChuangJianFXActivity(this, id);
                break;
            case R.id.viewMain:
                finish();
                break;
            case R.id.imageBack:
                finish();
                break;
            case R.id.viewCollect:
                // Chooses add or cancel from the last server state. The icon changes only after
                // the request succeeds and onRefresh reloads the page.
                if ("0".equals(isCollect)) {
                    setCollect();
                } else {
                    cancleCollect();
                }
                break;
            case R.id.viewYouHuiQuan:
                // Checks by package name that the shopping app is installed before any trade or
                // login call. If it is missing, a toast is shown and nothing else happens.
                if (!AppUtils.isAppInstalled("com.taobao.taobao")) {
                    ToastUtils.showShort("请安装淘宝APP");
                    return;
                }
                if (itemsInfo != null) {
                    // When is_auth is "1", the user logs in through AlibcLogin first, and on
                    // success WebActivity opens itemsInfo's URL under a login-authorization title.
                    // Otherwise the goods open directly and the visit is logged.
                    if ("1".equals(itemsInfo.getIs_auth())) {
                        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                            @Override
                            public void onSuccess(int loginResult, String openId, String userNick) {
                                Toast.makeText(ChanPinXQXActivity.this, "登录成功 ", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent();
                                intent.setClass(ChanPinXQXActivity.this, WebActivity.class);
                                intent.putExtra("title", "登录授权");
                                intent.putExtra("URL", itemsInfo.getUrl());
                                startActivity(intent);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                Toast.makeText(ChanPinXQXActivity.this, "登录失败 ", Toast.LENGTH_LONG).show();
                                // A login failure is logged here, with its code and message, and
                                // also shown as a toast.
                                LogUtils.e(code);
                                LogUtils.e(msg);
                            }
                        });
                    } else {
                        gotoAli();
                        // The log request is fire-and-forget, and it is sent right after the trade
                        // page is asked to open.
                        getlog();
                    }
                }
                break;
        }
    }


    /**
     * Opens itemsInfo's URL natively through AlibcTrade.openByUrl, passing the taoke parameters
     * and an extra map that holds an isv_code entry. An exception thrown during the call shows a
     * link-error toast instead of leaving the screen. Callbacks arrive later: success shows a
     * toast, and failure is logged.
     */
    private void gotoAli() {
        try {
            LogUtils.e(itemsInfo.getUrl());
            Map<String, String> exParams = new HashMap<>();
            exParams.put("isv_code", "appisvcode");

            AlibcShowParams showParams = new AlibcShowParams(OpenType.Native);
            AlibcTaokeParams bcd = new AlibcTaokeParams("", "YOUR_ALIMAMA_PID", "");

            AlibcTrade.openByUrl(ChanPinXQXActivity.this, "", itemsInfo.getUrl(), null, new WebViewClient(), new WebChromeClient(), showParams, bcd, exParams, new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(AlibcTradeResult result) {
                    LogUtils.e(result);
                    ToastUtils.showShort("成功");
                }

                @Override
                public void onFailure(int i, String s) {
                    LogUtils.e("code=" + i + ", msg=" + s);
                    // Only failure code -1 shows its message to the user. Every other code is only
                    // logged.
                    if (i == -1) {
                        Toast.makeText(ChanPinXQXActivity.this, s, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            ToastUtils.showShort("商品链接错误");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the trade SDK when this screen is destroyed. That includes the finish calls
        // that come before opening another product.
        AlibcTradeSDK.destory();
    }

    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        // A missing extra replaces the "" default with null here.
        id = intent.getStringExtra("id");
        group_id = intent.getStringExtra("group_id");
        num_iid = intent.getStringExtra("num_iid");
    }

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

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        textViewTitle.setText("产品详情");

        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar is stretched to cover the status bar too. For example, a 48dp title at density 3
        // is 144px, and a 72px status bar makes the bar 216px tall.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        // The same sum is cached for the scroll fade, so it does not depend on the bar being laid
        // out yet.
        viewBarHeight = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        try {
            // The bar starts fully transparent over the banner. mutate keeps this alpha from
            // reaching other users of the same drawable, and the try skips views with no
            // background.
            viewBar.getBackground().mutate().setAlpha(0);
        } catch (Exception e) {
        }
        // The back button's round background starts opaque and fades out as the bar fades in.
        imageBack.getBackground().mutate().setAlpha(255);
        // The title stays hidden until the user scrolls toward the end of the banner.
        textViewTitle.setAlpha(0);

        api = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, true);
        mTencent = Tencent.createInstance(Constant.QQ_ID, getApplicationContext());

        initRecycler();
    }

    @Override
    protected void initData() {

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
        // Reloads on every resume, including the first show and the return from the login web
        // page. This keeps the collect state and the auth flag up to date.
        onRefresh();
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Transparent dividers of line_width thickness. No divider is drawn after the last row.
        DividerDecoration divider = new DividerDecoration(Color.TRANSPARENT, (int) getResources().getDimension(R.dimen.line_width), 0, 0);
        divider.setDrawLastItem(false);
        recyclerView.addItemDecoration(divider);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // setAdapterWithProgress shows a progress view until data or an error replaces it.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<ItemsInfo.RecommBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ChanPinXQXViewHolder(parent, R.layout.item_chan_pin_xqx);
            }
        });
        // A single header carries all product info. Its views are created once and refilled from
        // goodsInfoAd and itemsInfo each time onBindView runs.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            private ConvenientBanner banner;
            private TextView textPrice;
            private HorizontalView horizontalView;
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
            private RecyclerArrayAdapter<ItemsInfo.OtherBean.DataBean> adapterb;
            private EasyRecyclerView mRecyclerView;
            private RecyclerArrayAdapter<ItemsInfo.AdBean.ImgsBean> imgsAdapter;
            private int screenWidth;
            private View view05, line02;
            private TextView textTips;
            private View viewTips;
            private ImageView textPriceDes;

            @Override
            public View onCreateView(ViewGroup parent) {
                // Inflated without a parent and returned to the adapter, which attaches it as the
                // header row.
                View view = LayoutInflater.from(ChanPinXQXActivity.this).inflate(R.layout.header_xhan_pin_xqxx, null);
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
                mRecyclerView = view.findViewById(R.id.mRecyclerView);
                screenWidth = ScreenUtils.getScreenWidth(ChanPinXQXActivity.this);

                // The tips strip opens the VIP screen.
                viewTips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JingLingVIPActivity.startJingLingVIPActivity(ChanPinXQXActivity.this);
                    }
                });
                // Same flow as the coupon button, except that a login failure only shows a toast
                // and is not logged.
                imageLQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppUtils.isAppInstalled("com.taobao.taobao")) {
                            ToastUtils.showShort("请安装淘宝APP");
                            return;
                        }

                        if (itemsInfo != null) {
                            if ("1".equals(itemsInfo.getIs_auth())) {
                                AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int loginResult, String openId, String userNick) {
                                        Toast.makeText(ChanPinXQXActivity.this, "登录成功 ", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent();
                                        intent.setClass(ChanPinXQXActivity.this, WebActivity.class);
                                        intent.putExtra("title", "登录授权");
                                        intent.putExtra("URL", itemsInfo.getUrl());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        Toast.makeText(ChanPinXQXActivity.this, "登录失败 ", Toast.LENGTH_LONG).show();
                                    }
                                });
                            } else {
                                gotoAli();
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
                // Horizontal strip of related goods from the same group, filled in onBindView.
                recyclerViewH.setLayoutManager(new LinearLayoutManager(ChanPinXQXActivity.this, LinearLayoutManager.HORIZONTAL, false));
                recyclerViewH.setAdapter(adapterb = new RecyclerArrayAdapter<ItemsInfo.OtherBean.DataBean>(ChanPinXQXActivity.this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new XiangQingOtherViewHolder(parent, R.layout.item_xiangqin_other);
                    }
                });
                // 5dp spacing between related items, with no padding at the outer edges.
                SpaceDecoration itemDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(5, ChanPinXQXActivity.this));
                itemDecoration.setPaddingEdgeSide(false);
                recyclerViewH.addItemDecoration(itemDecoration);
                recyclerViewH.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
                // Every horizontal scroll calls setScroll(true) on the MyEasyRecyclerView.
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
                // Tapping a related item finishes this screen and starts a new one with that
                // item's id and the group id from itemsInfo's other section. No num_iid is passed,
                // so the new screen sends whatever printNoNullStr gives for null.
                adapterb.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        finish();
                        Intent intent = new Intent();
                        intent.putExtra("id", adapterb.getItem(position).getId());
                        intent.putExtra("group_id", itemsInfo.getOther().getGroup_id());
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.setClass(ChanPinXQXActivity.this, ChanPinXQXActivity.class);
                        startActivity(intent);
                    }
                });
            }

            private void initmRecycler() {
                // Vertical list of detail images, refilled from goodsInfoAd on each bind.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(ChanPinXQXActivity.this, LinearLayoutManager.VERTICAL, false));
                mRecyclerView.setAdapter(imgsAdapter = new RecyclerArrayAdapter<ItemsInfo.AdBean.ImgsBean>(ChanPinXQXActivity.this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new XiangQingImageViewHolder(parent, R.layout.item_img_sizex);
                    }
                });
            }

            @Override
            public void onBindView(View headerView) {
                // Before the first successful load both fields are null, so the header stays
                // empty.
                if (goodsInfoAd != null && itemsInfo != null) {
                    // When is_coupon is "1", the view05 coupon area is shown; any other value
                    // hides it.
                    if ("1".equals(itemsInfo.getIs_coupon())) {
                        view05.setVisibility(View.VISIBLE);
                    } else {
                        view05.setVisibility(View.GONE);
                    }
                    banner.setPages(new CBViewHolderCreator() {
                        @Override
                        public Object createHolder() {
                            return new LocalImageChanPinHolderView();
                        }
                    }, goodsInfoAd.getBanner());
                    banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});

                    textPrice.setText(goodsInfoAd.getPrice());
                    // The old price is shown struck through.
                    SpanUtils.with(textOldPrice).append(goodsInfoAd.getOld_price()).setStrikethrough().create();
                    textTitle.setText(goodsInfoAd.getTitle());
                    textGoodsMoney.setText(goodsInfoAd.getGoods_money());
                    textSaleAdd.setText(goodsInfoAd.getSale_add());
                    textShop.setText(goodsInfoAd.getDes());
                    // A null or empty up_tips hides the tips strip.
                    if (TextUtils.isEmpty(itemsInfo.getUp_tips())) {
                        viewTips.setVisibility(View.GONE);
                    } else {
                        viewTips.setVisibility(View.VISIBLE);
                        textTips.setText(itemsInfo.getUp_tips());
                    }
                    // Only "0" hides the related section. Any other value, null included, shows it
                    // and reads getOther().
                    if ("0".equals(itemsInfo.getIs_other())) {
                        textOtherTitle.setVisibility(View.GONE);
                        horizontalView.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);
                    } else {
                        line02.setVisibility(View.VISIBLE);
                        textOtherTitle.setVisibility(View.VISIBLE);
                        horizontalView.setVisibility(View.VISIBLE);
                        textOtherTitle.setText(itemsInfo.getOther().getTitle());
                        // The list is cleared before addAll, so binding again after a refresh
                        // replaces the items instead of adding duplicates.
                        adapterb.clear();
                        adapterb.addAll(itemsInfo.getOther().getData());
                    }

                    // The currency sign is 12dp and the coupon amount 38dp; the true flag makes
                    // setFontSize read its size as dp.
                    SpanUtils.with(textQuan).append("¥").setFontSize(12, true).append(goodsInfoAd.getQuan()).setFontSize(38, true).create();
                    // Two lines: the coupon label at 25dp, then the server's coupon description at
                    // 13dp.
                    SpanUtils.with(textQuanDes).appendLine("优惠券").setFontSize(25, true).appendLine(goodsInfoAd.getQuan_des()).setFontSize(13, true).create();

                    // Detail images are replaced the same way, clear then addAll.
                    imgsAdapter.clear();
                    imgsAdapter.addAll(goodsInfoAd.getImgs());
                }
            }
        });
        // Error layout for the adapter. Both showing it and tapping it call resumeMore.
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
        // Tapping a recommended item finishes this screen and opens a new one with only the id.
        // Its group_id and num_iid are therefore null.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                finish();
                Intent intent = new Intent();
                intent.putExtra("id", adapter.getItem(position).getId());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClass(ChanPinXQXActivity.this, ChanPinXQXActivity.class);
                startActivity(intent);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Vertical distance scrolled from the top of the list, in pixels.
                int distance = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                float BannerHeight = getResources().getDimension(R.dimen.chanPinXQBanner);

                // Within 0 to BannerHeight minus the bar height, the alpha grows in proportion to
                // the distance. Example: a 300px banner and a 200px bar give a 0–100 range, so
                // distance 50 gives 50 / 100 * 255 = 127. The title then sits at about 0.5 alpha
                // and the back background at 128.
                if (distance <= BannerHeight - viewBarHeight && distance >= 0) {
                    int bianhuaAlpha = (int) ((double) distance / (BannerHeight - viewBar.getHeight()) * 255);

                    try {
                        viewBar.getBackground().mutate().setAlpha(bianhuaAlpha);
                    } catch (Exception e) {
                    }
                    imageBack.getBackground().mutate().setAlpha(255 - bianhuaAlpha);
                    textViewTitle.setAlpha(bianhuaAlpha / 255f);
                } else {
                    try {
                        viewBar.getBackground().mutate().setAlpha(255);
                    } catch (Exception e) {
                    }
                    textViewTitle.setAlpha(1);
                }
            }
        });
        //下拉刷新
        recyclerView.setRefreshListener(this);
    }

    /**
     * Status "1" updates the ad, the button text, the collect icon and the recommended list.
     * Status "3" shows the relogin dialog. Any other status, or an exception while handling the
     * reply, shows the error view.
     */
    @Override
    public void onRefresh() {
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String rsp) {
                LogUtil.LogShitou("产品详情", rsp);
                try {
                    // itemsInfo is replaced before the status check, even when the reply is not a
                    // success.
                    itemsInfo = GsonUtils.parseJSON(rsp, ItemsInfo.class);
                    if ("1".equals(itemsInfo.getStatus())) {
                        goodsInfoAd = itemsInfo.getAd();
                        if (goodsInfoAd != null) {
                            // The coupon button text changes only when the reply has an ad
                            // section.
                            textYouHuiQuan.setText(itemsInfo.getBtnDes());
                        }
                        //是否收藏
                        isCollect = itemsInfo.getIs_collect();//0未收藏1已收藏
                        // Only "1" shows the collected icon and red label. Any other value, null
                        // included, shows the plain icon and label.
                        if ("1".equals(isCollect)) {
                            imageCollect.setImageResource(R.mipmap.icon_is_collect);
                            SpanUtils.with(textCollect).append("已收藏").setForegroundColor(ContextCompat.getColor(ChanPinXQXActivity.this, R.color.red)).create();
                        } else {
                            imageCollect.setImageResource(R.mipmap.icon_xiangqing_collect);
                            SpanUtils.with(textCollect).append("收藏").setForegroundColor(ContextCompat.getColor(ChanPinXQXActivity.this, R.color.textColor)).create();
                        }
                        List<ItemsInfo.RecommBean> recomm = itemsInfo.getRecomm();
                        // goodsInfoAd is set before the list is replaced, so any header rebind
                        // these calls cause reads the new ad data.
                        adapter.clear();
                        adapter.addAll(recomm);
                    } else if ("3".equals(itemsInfo.getStatus())) {
                        MyDialog.showReLoginDialog(ChanPinXQXActivity.this, itemsInfo.getInfo());
                    } else {
                        showError(itemsInfo.getInfo());
                    }
                } catch (Exception e) {
                    // A parse failure, or a null field read above, ends up here as a generic data
                    // error.
                    showError("数据出错");
                }

            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Builds an error view with the given message and a reload button. The button shows
            // the progress view and runs onRefresh again.
            public void showError(String msg) {
                View view = LayoutInflater.from(ChanPinXQXActivity.this).inflate(R.layout.view_loaderror, null);
                TextView textMsg = view.findViewById(R.id.textMsg);
                textMsg.setText(msg);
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

    private OkObject getOkObject() {
        // uid and tokenTime are sent only when userInfo, inherited state, is non-null, that is,
        // when the user is logged in.
        String url = Constant.HOST + Constant.Url.ITEMS_INFO;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("id", id);
        // printNoNullStr turns the null these get from a missing extra into a sendable value.
        params.put("group_id", StringUtil.printNoNullStr(group_id));
        params.put("num_iid", StringUtil.printNoNullStr(num_iid));
        return new OkObject(params, url);
    }

    /**
     * Fire-and-forget visit log: the reply is only logged and network errors are ignored.
     */
    public void getlog() {
        ApiClient.post(this, getlogOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String rsp) {
                LogUtil.LogShitou("记录", rsp);
            }

            @Override
            public void onError(Response response) {
            }
        });
    }

    private OkObject getlogOkObject() {
        // Same login-dependent uid and tokenTime as the detail request, plus only the product id.
        String url = Constant.HOST + Constant.Url.GETLOG;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("id", id);
        return new OkObject(params, url);
    }

    /**
     * On status 1, shows a toast and reloads so isCollect and the icon update. Status 3 shows the
     * re-login dialog, and other statuses show the server's info. Network errors are ignored and
     * leave isCollect unchanged.
     */
    public void setCollect() {
        ApiClient.post(this, getCollectOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String rsp) {
                LogUtil.LogShitou("收藏", rsp);
                try {
                    CommonlyUsed commonlyUsed = GsonUtils.parseJSON(rsp, CommonlyUsed.class);
                    if (commonlyUsed.getStatus() == 1) {
                        ToastUtils.showShort("收藏成功！");
                        onRefresh();
                    } else if (commonlyUsed.getStatus() != 3) {
                        ToastUtils.showShort(commonlyUsed.getInfo());
                    } else {
                        MyDialog.showReLoginDialog(ChanPinXQXActivity.this, commonlyUsed.getInfo());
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
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        // Type "3" with itemId set to the product id. The cancel request sends the same fields and
        // differs only in its URL.
        params.put("type", "3");
        params.put("itemId", id);
        return new OkObject(params, url);
    }

    /**
     * Mirror of setCollect with a cancel toast. A failure leaves the state as it was until the
     * next refresh.
     */
    public void cancleCollect() {
        ApiClient.post(this, getCancleCollectOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String rsp) {
                LogUtil.LogShitou("收藏", rsp);
                try {
                    CommonlyUsed commonlyUsed = GsonUtils.parseJSON(rsp, CommonlyUsed.class);
                    if (commonlyUsed.getStatus() == 1) {
                        ToastUtils.showShort("取消收藏！");
                        onRefresh();
                    } else if (commonlyUsed.getStatus() != 3) {
                        ToastUtils.showShort(commonlyUsed.getInfo());
                    } else {
                        MyDialog.showReLoginDialog(ChanPinXQXActivity.this, commonlyUsed.getInfo());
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
        // Same parameters as getCollectOkObject, sent to the cancel-collect URL.
        String url = Constant.HOST + Constant.Url.INDEX_CANCLECOLLECT;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("type", "3");
        params.put("itemId", id);
        return new OkObject(params, url);
    }
}
