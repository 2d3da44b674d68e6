/*
 * Shows a home screen. On first display it sets up the status bar, pull-to-refresh, a five-column
 * entry grid and a snapping video row, logs the user's VIP grade, then loads the home payload.
 * netData either uses a response already held in NetDataUtils.firstIndexindexResponse or requests
 * one. When the payload carries IM settings, it also initialises the IM kit and logs in, then
 * passes the payload to showNetData. showNetData keeps the payload in mJikeHomeResponse, which the
 * grid click handler later reads, and rebuilds the top banner, recommended image rows, article
 * banner, poster row and video row. Reloads come from the swipe gesture or an
 * EventBusZhiFuEndRefreshEvent; videoInfo fetches details for a list of videos in order and opens
 * a player with them.
 */
package com.welvitro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jzvd1.JzvdStd;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.GoodsGet;
import com.welvitro.response.JikeHomeResponse;
import com.welvitro.response.Job;
import com.welvitro.response.My;
import com.welvitro.response.VideodetailsResponse;
import com.welvitro.tencent.qcloud.xiaoshipin.mainui.list.TCVideoInfo;
import com.welvitro.tencent.qcloud.xiaoshipin.play.TCVodPlayerActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.zallevex.R;
import com.zallevex.activity.QuanyiActivity;
import com.zallevex.activity.ShangPinGuanLiActivity;
import com.zallevex.activity.ShiMingRZActivity;
import com.zallevex.activity.UpdateVideoActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.application.MyApplication;
import com.zallevex.event.EventBusZhiFuEndRefreshEvent;
import com.zallevex.event.MainChooseTabEvent;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.viewholder.LocalImageHolderView2;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * All setup happens in the overridden onFragmentFirst; initView is left empty.
 */
public class HomeFragment extends BaseLazyLoadFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    String mParam1 = "";
    String mParam2 = "";
    /**
     * Starts as an empty response so the grid click handler can read it before the first load; its
     * getters may then return null, and for example a null is_real skips the real-name dialog.
     */
    JikeHomeResponse mJikeHomeResponse = new JikeHomeResponse();

    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads the home data when an EventBusZhiFuEndRefreshEvent arrives; any exception thrown
     * while starting the reload is discarded, so delivering the event does not fail.
     */
    @Subscribe
    public void receiveEventBusZhiFuEndRefreshEvent(EventBusZhiFuEndRefreshEvent message) {
        try {
            netData();
        } catch (Exception e) {
        }
    }

    /**
     * The field context must be assigned before initData, because netData and TopGrAdapter.convert
     * read it to reach the app component.
     */
    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();

        context = getContext();
        // Binds the status-bar spacer view to ImmersionBar with dark status-bar icons, then makes
        // the spacer transparent so the content behind it shows.
        ImmersionBar.with(this).statusBarView(rootView.findViewById(R.id.ms_title_bar_v)).statusBarDarkFont(true, 0.2f).init();
        rootView.findViewById(R.id.ms_title_bar_v).setBackgroundColor(Color.TRANSPARENT);
        // Pull-to-refresh runs the same load as first display; netData's doFinally stops the
        // spinner.
        swipeLL.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                netData();
            }
        });
        // Five equal columns with 5 dp spacing between cells and none on the outer edges, since
        // includeEdge is false.
        topRv.setLayoutManager(new GridLayoutManager(mContext, 5));
        topRv.addItemDecoration(new GridSpacingItemDecoration(5, (int) getResources().getDimension(R.dimen.dp_5), false));
        mTopGrAdapter = new TopGrAdapter(R.layout.item_home_top_gr, new ArrayList<>());
        topRv.setAdapter(mTopGrAdapter);
        mTopGrAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped tab from the adapter's current data, which setNewData replaces
                // on each successful load.
                JikeHomeResponse.GetTabBean tabBean = mTopGrAdapter.getData().get(position);
                // Tabs flagged "1" show the VIP tip from the last response, with a cancel button
                // and one that opens QuanyiActivity, and return without running the tab's jump.
                if ("1".equals(tabBean.getIs_vip_tips())) {
                    MaterialDialog tDialog = new MaterialDialog(mContext)
                            .message(StringPrintUtilsKt.printNoNull(mJikeHomeResponse.getVip_tips()))
                            .negativeButton("取消", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // Returning null satisfies the Kotlin Unit return type from
                                    // Java; this callback does nothing else.
                                    return null;
                                }
                            })
                            .positiveButton("前往开通", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    QuanyiActivity.Companion.startQuanyiActivity(mContext);
                                    return null;
                                }
                            });
                    tDialog.show(new Function1<MaterialDialog, Unit>() {
                        @Override
                        public Unit invoke(MaterialDialog materialDialog) {
                            return null;
                        }
                    });
                    return;
                }
                LogUtils.e("打开的：" + tabBean.getJump());
                // Dispatches on the tab's jump code; a code with no matching case does nothing,
                // and a null code matches no case either.
                switch (String.valueOf(tabBean.getJump())) {
                    case "aimp":
                        startActivity(new Intent(getContext(), CardInfoEditActivity.class));
                        break;
                    case "cjgl":
                        CjDtManageActivity.Companion.startCaiJiDtEndActivity(mContext, "", "", new ArrayList<String>());
                        break;
                    case "dtcj":
                        // dtcj, hycj and jlcj all open CjDtActivity and differ only in the mode
                        // constant passed.
                        CjDtActivity.Companion.startCjDtActivity(getActivity(), CjDtActivity.Companion.getDtcj());
                        break;
                    case "dxqf":
                        CjDtSmsSendActivity.Companion.startCjDtSmsSendActivity(mContext);
                        break;
                    case "fkld":
                        FkldActivity.Companion.startFkldActivity(mContext);
                        break;
                    case "hkhb":
                        MainPosterActivity.startMainPosterActivity(mContext);
                        break;
                    // hksp and spdh both open VideoIndexActivity.
                    case "hksp":
                        startActivity(new Intent(getActivity(), VideoIndexActivity.class));
                        break;
                    case "hkwz":
                        ArticleActivity.startArticleActivity(mContext);
                        break;
                    case "hkzb":
                        // Asks the host to select tab 1 through EventBus; the more_video view and
                        // the live image jump post the same event.
                        EventBus.getDefault().post(new MainChooseTabEvent(1));
                        break;
                    case "hsjh":
                        SpeechMgtActivity.Companion.startSpeechMgtActivity(mContext);
                        break;
                    case "hycj":
                        CjDtActivity.Companion.startCjDtActivity(getActivity(), CjDtActivity.Companion.getHycj());
                        break;
                    case "jlcj":
                        CjDtActivity.Companion.startCjDtActivity(getActivity(), CjDtActivity.Companion.getJlcj());
                        break;
                    case "ksss":
                        // Uses the use URL from the most recent successful load; before one
                        // exists, it comes from the empty initial response.
                        MyWebViewActivity.startMyWebViewActivity(mContext, "使用指南", mJikeHomeResponse.getUse_url());
                        break;
                    case "spdh":
                        startActivity(new Intent(getActivity(), VideoIndexActivity.class));
                        break;
                    case "sptg":
                        GoodsListActivity.startGoodsListActivity(mContext);
                        break;
                    case "tccj":
                        TccjActivity.Companion.startTccjActivity(mContext);
                        break;
                    case "wddp":
                        startActivity(new Intent(mContext, ShangPinGuanLiActivity.class));
                        break;
                    case "xxjh":
                        startActivity(new Intent(context, MyImListBeforeActivity.class));
                        break;
                    case "zbsk":
                        //未实名认证
                        if ("0".equals(mJikeHomeResponse.getIs_real())) {
                            // A non-cancelable dialog offers to open ShiMingRZActivity; either
                            // button dismisses it, and the method returns without opening the
                            // upload screen.
                            new AlertDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage("未实名认证，请先进行实名认证！")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setCancelable(false)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, ShiMingRZActivity.class);
                                            startActivity(intent);
                                        }
                                    }).create().show();
                            return;
                        }
                        // Any is_real value other than "0", including null, goes straight to
                        // UpdateVideoActivity in its live mode.
                        UpdateVideoActivity.startUpdateVideoActivity(getContext(), UpdateVideoActivity.TYPE_UP_BUILD_Live);
                        break;
                    case "zhsz":
                        WelcomeLanguageSetActivity.Companion.startWelcomeLanguageSetActivity(mContext);
                        break;
                }

            }
        });
        // Aligns the video row to item starts; attachToRecyclerView throws IllegalStateException
        // if the RecyclerView already has a fling listener, and the catch ignores that.
        StartSnapHelper snapHelper = new StartSnapHelper();
        recyVideo.addItemDecoration(new DropIndicator());
        try {
            snapHelper.attachToRecyclerView(recyVideo);
        } catch (Exception e) {
        }
        // Sends the stored user token with the profile request; RetryWithDelay resubscribes after
        // failures, up to Constant.RetryWithDelay_maxRetries times, with
        // Constant.RetryWithDelay_retryDelaySecond between attempts.
        String token = "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken");
        ArtUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager()
                .createRepository(CommonRepository.class)
                .my(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new ErrorHandleSubscriber<My>(ArtUtils.obtainAppComponentFromContext(getContext()).rxErrorHandler()) {
                    // Only logs the VIP grade on status 1; other statuses, and errors passed to
                    // the app's rxErrorHandler, change nothing on screen.
                    @Override
                    public void onNext(My myResponse) {
                        if (myResponse.getStatus() == 1) {
                            LogUtils.e("当前等级：" + myResponse.getVip_grade());
                        }
                    }
                });
        // Runs last because, with a cached response, showNetData runs synchronously here and calls
        // mTopGrAdapter.setNewData, so the adapter and listeners must already exist.
        initData();
    }

    public void initData() {
        netData();
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Handles clicks on header views, matched by view id; ids not listed are ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.kefuIv:
                // The customer-service page opens only when a kfUrl has been stored; an empty or
                // missing value returns silently.
                String kfUrl = SPUtils.getInstance().getString("kfUrl");
                if (TextUtils.isEmpty(kfUrl)) return;
                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "客服");
                intent.putExtra("URL", kfUrl);
                startActivity(intent);
                break;
            case R.id.more_video:
                EventBus.getDefault().post(new MainChooseTabEvent(1));
                break;
            case R.id.more_poster:
                MainPosterActivity.startMainPosterActivity(mContext);
                break;
            case R.id.more_article:
                // Opens the article chooser with 0 as its second argument, unlike the hkwz tab,
                // which calls startArticleActivity.
                ArticleActivity.startChooseArticleActivity(mContext, 0);
                break;
        }
    }

    /**
     * Assigned from getContext() in onFragmentFirst; netData and TopGrAdapter use it to reach the
     * repository and the image loader.
     */
    Context context;
    ConvenientBanner topBanner;
    ImageView gbIv;
    RecyclerView topRv;
    TopGrAdapter mTopGrAdapter;
    FlexboxLayout shouyYeHeadImageRv;
    ConvenientBanner banner_article;
    RecyclerView poster_rv;
    RecyclerView recyVideo;

    SwipeRefreshLayout swipeLL;

    /**
     * Binds each top-grid tab: its image centre-cropped with a placeholder, its name through
     * printNoNull, and a background colour taken from the tab's colour string.
     */
    class TopGrAdapter extends BaseQuickAdapter<JikeHomeResponse.GetTabBean, BaseViewHolder> {
        public TopGrAdapter(int layoutResId, List<JikeHomeResponse.GetTabBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JikeHomeResponse.GetTabBean item) {
            ArtUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl.builder()
                    .url(item.getImg()).isCenterCrop(true).placeholder(R.drawable.image_empty00).imageView(helper.getView(R.id.imageIv)).build());
            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringPrintUtilsKt.printNoNull(item.getName()));
            LinearLayout rootLL = helper.getView(R.id.rootLL);
            // The colour string is expected without a leading #, so "FF6600" becomes "#FF6600";
            // Color.parseColor throws IllegalArgumentException for an unparsable value.
            rootLL.setBackgroundColor(Color.parseColor("#" + item.getColor()));
        }
    }

    /**
     * Request code passed to startActivityForResult when videoInfo opens the player.
     */
    private static final int REQUEST_QRCODE = 100;
    private void netData() {
        // A response prefetched into NetDataUtils.firstIndexindexResponse is shown once and then
        // cleared, so the first load skips the network and every later refresh requests again;
        // this path shows no loading indicator.
        if(NetDataUtils.firstIndexindexResponse != null){
            showNetData(NetDataUtils.firstIndexindexResponse);
            NetDataUtils.firstIndexindexResponse = null;
            return;
        }

        String token = "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken");
        ArtUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .createRepository(CommonRepository.class)
                .JikeHome(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                    // Loading shows on subscription; doFinally hides it and stops the swipe
                    // spinner after success and error alike.
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                    swipeLL.setRefreshing(false);
                })
                .subscribe(new ErrorHandleSubscriber<JikeHomeResponse>(ArtUtils.obtainAppComponentFromContext(getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(JikeHomeResponse myResponse) {
                        // IM setup is wrapped so that a bad IM block, such as a non-numeric
                        // imappid making Integer.parseInt throw, is skipped while showNetData
                        // below still runs.
                        try {
                            if (myResponse.getIm() != null) {
                                //配置信息，请在初始化带入
                                TUIKitConfigs configs = TUIKit.getConfigs();
                                configs.setSdkConfig(new TIMSdkConfig(Integer.parseInt(myResponse.getIm().getImappid())));
                                configs.setCustomFaceConfig(new CustomFaceConfig());
                                GeneralConfig generalConfig = new GeneralConfig();
                                generalConfig.setShowRead(true);
                                configs.setGeneralConfig(generalConfig);

                                // TUIKit is initialised and logged in only while the application
                                // flag is false; only onSuccess sets the flag, so after a failed
                                // login the next load initialises and logs in again.
                                if (!MyApplication.getInstance().isInitIM()) {
                                    TUIKit.init(MyApplication.getInstance(), Integer.parseInt(myResponse.getIm().getImappid()), configs);
                                    //登录IM
                                    TUIKit.login(myResponse.getIm().getImid(), myResponse.getIm().getSig(), new IUIKitCallBack() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            MyApplication.getInstance().setInitIM(true);
                                            // After a successful login, prepares the IM file paths
                                            // and creates the GroupChatManagerKit singleton.
                                            FileUtil.initPath();
                                            GroupChatManagerKit.getInstance();
                                            LogUtils.e("imLogin 登录成功");
                                        }

                                        @Override
                                        public void onError(String module, int errCode, String errMsg) {
                                            // A failed login is shown in a toast with its error
                                            // code and text, and logged; nothing else changes.
                                            ToastUtils.showShort("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
                                            LogUtils.e("imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);
                                        }

                                    });
                                } else {
                                    LogUtils.e("imLogin 已经登录");
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Runs for every emitted response, whether or not IM setup succeeded;
                        // showNetData checks the status itself.
                        showNetData(myResponse);
                    }
                });
    }

    /**
     * Applies a home payload to every section, in order. Only status 1 is applied. The whole body
     * sits in one try, so an exception in any section, such as a null banner list, silently skips
     * all the sections after it.
     */
    private void showNetData(JikeHomeResponse myResponse) {
        try {
            if (myResponse.getStatus() == 1) {
                // Kept for the grid click handler; the VIP grade, tips and URL are also persisted
                // through ProjectSPUtils.
                mJikeHomeResponse = myResponse;
                ProjectSPUtils.setVIP_GRADE(myResponse.getVip_grade());
                ProjectSPUtils.setVIP_TIPS(myResponse.getVip_tips());
                ProjectSPUtils.setVIP_URL(myResponse.getVip_url());
                // Copies each server banner into the holder's own BannerBean in the same order, so
                // page index i maps back to getBanner().get(i).
                ArrayList<LocalImageHolderView2.BannerBean> networkImages = new ArrayList<>();
                for (int i = 0; i < myResponse.getBanner().size(); i++) {
                    LocalImageHolderView2.BannerBean bannerBean = new LocalImageHolderView2.BannerBean();
                    JikeHomeResponse.BannerBean mBannerBean = myResponse.getBanner().get(i);
                    bannerBean.setCode(mBannerBean.getCode());
                    bannerBean.setImg(mBannerBean.getImg());
                    bannerBean.setTitle(mBannerBean.getTitle());
                    bannerBean.setUrl(mBannerBean.getUrl());
                    networkImages.add(bannerBean);
                }
                // Each page slides over 1000 ms, and pages turn every 5000 ms.
                topBanner.setScrollDuration(1000);
                topBanner.startTurning(5 * 1000);
                topBanner.setPages(
                        new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                return new LocalImageHolderView2();
                            }
                        }, networkImages);
                topBanner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Loads the selected banner's background image into gbIv, indexing the
                        // server list by page position, which matches networkImages.
                        String imguRL = myResponse.getBanner().get(i).getBgimg();
                        GlideUtils.asBitMapcenterCrop(mContext, imguRL, gbIv);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                // Replaces the grid tabs; the click handler reads this same list by position.
                mTopGrAdapter.setNewData(myResponse.getGetTab());
                // Cleared first so that repeated loads do not stack another copy of the
                // recommended images.
                shouyYeHeadImageRv.removeAllViews();
                try {
                    for (int i = 0; i < myResponse.getRecom_cate().size(); i++) {
                        JikeHomeResponse.RecomCateBean recomCate = myResponse.getRecom_cate().get(i);
                        // Categories with a null or empty list add nothing, which also keeps the
                        // division below from dividing by zero.
                        if (recomCate.getList() == null || recomCate.getList().size() <= 0) {
                            continue;
                        }
                        // Each image in a category gets an equal integer share of 100; for
                        // example, 3 images give pp = 33 and f = 0.33, so the three fill 99% of a
                        // row, while 1 image gives 1.0.
                        int pp = 100 / recomCate.getList().size();
                        for (int k = 0; k < recomCate.getList().size(); k++) {
                            JikeHomeResponse.RecomCateBean.ListBean cateItem = recomCate.getList().get(k);
                            ImageView imageView = new ImageView(mContext);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Dispatches on the image's jump code when it is tapped;
                                    // unknown codes do nothing.
                                    switch (String.valueOf(cateItem.getJump())) {
                                        // webtb opens WebActivity like web does, but also passes
                                        // isTips as true.
                                        case "webtb":
                                            Intent intenttb = new Intent();
                                            intenttb.putExtra("isTips",true);
                                            intenttb.setClass(mContext, WebActivity.class);
                                            intenttb.putExtra("title",cateItem.getName());
                                            intenttb.putExtra("URL",cateItem.getUrl());
                                            startActivity(intenttb);
                                            break;
                                        case "mp"://跳转小程序
                                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                            // The WeChat mini program request takes the item id as
                                            // userName and its URL as path, targets the release
                                            // build, and is sent through the shared IWXAPI.
                                            req.userName = cateItem.getId() + "";
                                            req.path = cateItem.getUrl();//拉起的小程序的路径
                                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                            ShareUtils.getIWXAPI().sendReq(req);
                                            break;
                                        case "live"://直播
                                            EventBus.getDefault().post(new MainChooseTabEvent(1));
                                            break;
                                        case "vip"://vip开通
                                            QuanyiActivity.Companion.startQuanyiActivity(mContext);
                                            break;
                                        case "web":
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, WebActivity.class);
                                            intent.putExtra("title", cateItem.getName());
                                            intent.putExtra("URL", cateItem.getUrl());
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            });
                            // Starts with MATCH_PARENT width and WRAP_CONTENT height; the flex
                            // basis percent below sets each image's share of the row.
                            FlexboxLayout.LayoutParams gLP = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                            float f = pp * 1f / 100;
                            // 同一分类的图片按数量等分宽度
                            gLP.setFlexBasisPercent(f);
                            imageView.setLayoutParams(gLP);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            // 5 dp in pixels, used for the top and bottom margins and for padding
                            // on all sides.
                            int gg = ScreenUtils.convertDpToPixel(getContext(), 5);
                            gLP.setMargins(0, gg, 0, gg);
                            imageView.setPadding(gg, gg, gg, gg);
                            // Added before its bitmap arrives, so the image slots appear in list
                            // order whichever download finishes first.
                            shouyYeHeadImageRv.addView(imageView);
                            try {
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(cateItem.getImg())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                // Sizes the view to its share of the screen width
                                                // and the bitmap's aspect ratio, plus 10 px; for
                                                // example, a lone 600x300 bitmap on a 1080 px screen
                                                // gives 1080*300/600 = 540, then 550. Multiplying
                                                // before dividing keeps integer precision.
                                                int imageDrawableWidth = resource.getWidth();
                                                int imageDrawableHeight = resource.getHeight();
                                                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                                                layoutParams.width = ScreenUtils.getScreenWidth(mContext) * pp / 100;
                                                layoutParams.height = layoutParams.width * imageDrawableHeight / imageDrawableWidth;
                                                layoutParams.height += 10;
                                                imageView.setLayoutParams(layoutParams);

                                                imageView.setImageBitmap(resource);
                                            }
                                        });
                            } catch (Exception e) {
                            }
                        }
                    }
                } catch (Exception e) {

                }

                // The article banner uses the same timing as the top banner: 1000 ms slides, with
                // a turn every 5000 ms.
                banner_article.setScrollDuration(1000);
                banner_article.startTurning(5 * 1000);
                List<JikeHomeResponse.ArticleBean> ArticlelistN = myResponse.getArticle();
                List<Job.ArticleBean> Articlelist = new ArrayList<>();
                // A missing article list is treated as empty, which gives the banner no pages.
                if (ArticlelistN == null) {
                    ArticlelistN = new ArrayList<>();
                }
                for (int i = 0; i < ArticlelistN.size(); i++) {
                    JikeHomeResponse.ArticleBean article = ArticlelistN.get(i);
                    // Each article is copied into a Job.ArticleBean; this list is handed to
                    // setPages with WorkArticleBannerView holders.
                    Job.ArticleBean bannerBean = new Job.ArticleBean();
                    bannerBean.setCreate_time(article.getCreate_time());
                    bannerBean.setDes(article.getDes());
                    bannerBean.setId(article.getId());
                    bannerBean.setImg(article.getImg());
                    bannerBean.setTitle(article.getTitle());
                    bannerBean.setUrl(article.getUrl());
                    bannerBean.setUrl_title(article.getUrl_title());
                    Articlelist.add(bannerBean);
                }
                banner_article.setPages(
                        new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                return new WorkArticleBannerView();
                            }
                        }, Articlelist);
                banner_article.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                // The poster row scrolls horizontally; a new adapter replaces the old one on every
                // load.
                poster_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<JikeHomeResponse.PosterBean, BaseViewHolder>(R.layout.work_main_item_poster) {

                    @Override
                    protected void convert(BaseViewHolder helper, JikeHomeResponse.PosterBean item) {
                        // Shows the usage count and description through printNoNull, and the
                        // poster image centre-cropped with a placeholder.
                        helper.setText(R.id.numTv, StringPrintUtilsKt.printNoNull(item.getUse_num()));
                        helper.setText(R.id.desTv, StringPrintUtilsKt.printNoNull(item.getUse_des()));
                        ImageView iv_entity = helper.getView(R.id.imageImg);
                        ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                                .url(item.getImg()).isCenterCrop(true).placeholder(R.drawable.image_empty00).imageView(iv_entity).build());

                    }
                };
                poster_rv.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the poster editor with the tapped poster's id, read from the
                        // adapter's current data.
                        EditPosterActivity.startEditPosterActivity(mContext, ((JikeHomeResponse.PosterBean) baseQuickAdapter.getData().get(position)).getId());
                    }
                });
                baseQuickAdapter.setNewData(myResponse.getPoster());
                recyVideo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                List<JikeHomeResponse.VideoBean> videoBeanListN = myResponse.getVideo();
                // A missing video list becomes an empty list, so the adapter starts with no items.
                if (videoBeanListN == null) {
                    videoBeanListN = new ArrayList<>();
                }
                BaseQuickAdapter adapterVideo = new BaseQuickAdapter<JikeHomeResponse.VideoBean, BaseViewHolder>(R.layout.item_video_lib2, videoBeanListN) {
                    @Override
                    protected void convert(BaseViewHolder helper, JikeHomeResponse.VideoBean item) {
                        ImageView videoIv = helper.getView(R.id.item_video_lib_image);
                        ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                                .url(item.getImg()).isCenterCrop(true).placeholder(R.drawable.image_empty00).imageView(videoIv).build());
                        helper.setText(R.id.item_video_lib_tv, "" + item.getTitle());
                        ImageView moreIv = helper.getView(R.id.ic_video_share_Iv);
                    }
                };
                adapterVideo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        JikeHomeResponse.VideoBean video = ((JikeHomeResponse.VideoBean) adapterVideo.getData().get(position));
                        // Plays the tapped video's file fullscreen in JzvdStd with its title; no
                        // details are fetched on this path.
                        JzvdStd.startFullscreen(getActivity(),JzvdStd.class,video.getFile(),video.getTitle());
                    }
                });
                recyVideo.setAdapter(adapterVideo);
            } else {
                // Any status other than 1 leaves every section as it was and shows the server's
                // info text.
                ToastUtils.showShort(StringUtil.printNoNullNetRet(myResponse.getInfo()));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fetches details for every video in oldData and, if all succeed, opens TCVodPlayerActivity at
     * position with the mapped list. The player receives empty category, sub-category and sort
     * extras, and list auto-loading turned off.
     */
    private void videoInfo(String cate, String sub_cate, int position, List<JikeHomeResponse.VideoBean> oldData) {
        // Single-element arrays let the anonymous observer update the counter and the success
        // flag, because captured locals must be effectively final.
        final int[] index = {0};
        CommonRepository repository = ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository.class);
        ArrayList<Observable<VideodetailsResponse>> obList = new ArrayList<>();
        final ArrayList<TCVideoInfo> mVideoList = new ArrayList<>();
        for (int i = 0; i < oldData.size(); i++) {
            // Builds one details request per video, in list order; none of them runs until
            // subscription.
            obList.add(repository.Videodetails(oldData.get(i).getId()));
        }
        showLoading();
        final boolean[] isScuuess = {true};
        // concat subscribes to the requests one after another, so responses arrive in oldData
        // order.
        Observable.concat(obList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideodetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideodetailsResponse detailsResponse) {
                        // Maps a status-1 detail into a TCVideoInfo for the player; fields the
                        // response lacks are set to empty strings, and review_status is fixed at
                        // 1.
                        if (detailsResponse.status == 1) {
                            VideodetailsResponse.DataBean detail = detailsResponse.getData();
                            TCVideoInfo v = new TCVideoInfo();
                            v.inform_url = detail.inform_url;
                            v.share_title = detail.share_title;
                            v.review_status = 1;
                            v.userid = "";
                            v.groupid = "";
                            v.viewerCount = detail.views_num;
                            v.likeCount = detail.like_num;
                            v.share_num = detail.share_num;
                            v.str = detail.str;
                            v.title = "" + detail.title;
                            v.playurl = "" + detail.video;
                            v.fileid = "";
                            v.nickname = "" + detail.user_name;
                            v.user_company_name = "" + detail.user_company_name;
                            v.headpic = "" + detail.user_pic;
                            // Cover and id come from oldData at index[0], which advances only
                            // after a status-1 response, so index[0] equals the number of details
                            // mapped so far.
                            v.frontcover = "" + oldData.get(index[0]).getImg();//封面
                            v.location = "";
                            v.avatar = "";
                            v.createTime = "";
                            v.startTime = "";
                            v.can_delete = detail.can_delete;
                            v.is_boss = detail.is_boss;
                            v.id = "" + oldData.get(index[0]).getId();
                            v.goods_list = new ArrayList<>();
                            // A null goods_list throws inside the loop and is caught, leaving the
                            // video with an empty product list.
                            try {
                                for (int i = 0; i < detail.goods_list.size(); i++) {
                                    VideodetailsResponse.DataBean.GoodsListBean goods = detail.goods_list.get(i);
                                    GoodsGet.DataBean goodsGet = new GoodsGet.DataBean();
                                    goodsGet.id = "" + goods.id;//商品ID
                                    goodsGet.img = goods.img;//商品缩略图
                                    goodsGet.title = goods.title;// 商品名称
                                    goodsGet.price = goods.price;// 商品价格
                                    goodsGet.img_des = goods.reference;//商品备注
                                    v.goods_list.add(goodsGet);
                                }
                            } catch (Exception e) {
                            }
                            mVideoList.add(v);
                            index[0] = index[0] + 1;
                        } else {
                            // A non-1 status marks the batch as failed, but the remaining requests
                            // still run.
                            isScuuess[0] = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Under the RxJava contract, onComplete is not called after onError, so an
                        // error only hides loading and clears the flag.
                        hideLoading();
                        isScuuess[0] = false;
                    }

                    @Override
                    public void onComplete() {
                        try {
                            hideLoading();
                            // Opens the player only if every response succeeded; otherwise a toast
                            // reports that fetching the data failed.
                            if (isScuuess[0]) {
                                Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                                intent.putExtra("txlive_info_list", mVideoList);
                                intent.putExtra("txlive_info_position", position);
                                intent.putExtra("TCLIVE_INFO_cate", "");
                                intent.putExtra("TCLIVE_INFO_sub_cate", "");
                                intent.putExtra("TCLIVE_INFO_sort", "");
                                intent.putExtra("TCLIVE_AUTO_GET_LIST", false);
                                // Starts the player for a result, using REQUEST_QRCODE as the
                                // request code.
                                startActivityForResult(intent, REQUEST_QRCODE);
                            } else {
                                ToastUtils.showShort("数据获取失败");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

}
