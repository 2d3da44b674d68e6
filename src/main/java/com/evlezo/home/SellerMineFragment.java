/*
 * Builds the seller's "mine" screen: a pull-to-refresh grid list whose header holds the profile,
 * grade, earnings and statistics cards plus several shortcut grids, and whose rows are the
 * live-stream shortcuts. The layout is inflated once and reused across view recreation. The setup
 * hooks (findID, initViews, setListeners, initData) bind views, fill the static shortcut lists,
 * build the recycler with its header and trigger the first load. onRefresh posts uid and tokenTime
 * to the user-index endpoint, keeps the parsed HomeMineModel in userIndex and repaints the header
 * from it. Most shortcut clicks read userIndex flags to show a tip instead of navigating, and
 * refreshes are also driven by an EventBus payment event and by local broadcasts.
 */
package com.evlezo.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvitro.ClipboardUtils;
import com.welvitro.CommonRepository;
import com.welvitro.MyImListBeforeActivity;
import com.welvitro.response.JikeHomeResponse;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.evlezo.activity.CollectionActivity;
import com.evlezo.activity.CollectionBillActivity;
import com.evlezo.activity.DataShowActivity;
import com.evlezo.activity.DataShowNewActivity;
import com.evlezo.activity.DetailListActivity;
import com.evlezo.activity.DouDouJLActivity;
import com.evlezo.activity.LookHistoryActivity;
import com.evlezo.activity.MemberManageActivity;
import com.evlezo.activity.MyCustomerActivity;
import com.evlezo.activity.ProfitSettingActivity;
import com.evlezo.activity.RecommendVideoActivity;
import com.evlezo.activity.ShareBonusActivity;
import com.evlezo.activity.ShareHolderGJActivity;
import com.evlezo.activity.ShareListActivity;
import com.evlezo.activity.ShareholderActivity;
import com.evlezo.activity.VipCardBagActivity;
import com.evlezo.activity.VipUserActivity;
import com.evlezo.activity.ZhiboZhuliActivity;
import com.zallevex.R;
import com.zallevex.activity.CaiwuGuanliActivity;
import com.zallevex.activity.DianpuZiliaoActivity;
import com.zallevex.activity.DingDanLieBiaoMainActivity;
import com.zallevex.activity.GongGaoActivity;
import com.zallevex.activity.HomeActivity;
import com.zallevex.activity.ShangPinGuanLiActivity;
import com.zallevex.activity.SheZhiActivity;
import com.zallevex.activity.ShiMingRZActivity;
import com.zallevex.activity.ShouYiJLActivity;
import com.zallevex.activity.ShuJuGuanLiActivity;
import com.zallevex.activity.THDZActivity;
import com.zallevex.activity.TuiKuanTuiHuoActivity;
import com.zallevex.activity.UpdateVideoActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.activity.WoDeBaoBeiActivity;
import com.zallevex.activity.WoDeZLActivity;
import com.zallevex.activity.WodeShangPinScActivity;
import com.zallevex.activity.WodeZhiBoActivity;
import com.zallevex.activity.WodeZhiBoGuanZuActivity;
import com.zallevex.activity.YFMBListActivity;
import com.zallevex.activity.ZbygActivity;
import com.zallevex.application.MyApplication;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
import com.zallevex.event.EventBusZhiFuEndRefreshEvent;
import com.zallevex.leo.SpannableStringUtils;
import com.zallevex.leo.marketing.MarktingToolActivity;
import com.zallevex.leo.mine.DiscountActivity;
import com.zallevex.leo.mine.FissionConsumeActivity;
import com.zallevex.model.HomeMineModel;
import com.zallevex.model.NewResultModel;
import com.zallevex.model.OkObject;
import com.zallevex.model.WoDe;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.viewholder.WoDeViewHolder;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.tauth.Tencent;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as its own pull-to-refresh listener, so swiping the recycler calls onRefresh. It also acts
 * as the click listener for the four title-bar buttons wired in setListeners.
 */
public class SellerMineFragment extends ZjbBaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Bundle key written by newInstance and read back in onCreate; both sides must use the same
     * key or mParam1 stays null.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Filled from the arguments in onCreate; stays null when the fragment was built without
     * arguments.
     */
    private String mParam1;

    /**
     * Header background whose image is swapped per membership grade in onRefresh.
     */
    private View viewHeader;
    /**
     * Recycler adapter built in initRecycler; its rows are the wodezhiboGvList entries and its
     * single header is the large seller header layout.
     */
    RecyclerArrayAdapter<WoDe> adapter;
    /**
     * Today, month and year statistics cards, found in the header's onCreateView; onRefresh hides
     * each one when the response carries too few tabs to fill it.
     */
    private CardView todayCd, monthCd, yearCd, viewShopSet;
    private LinearLayout wodeshouyiLL ,timeLL;
    ImageView headIv;
    TextView nameTv,  itmeDesc, txNameTv;
    private TextView todayTv,texttXName,cpYQMTv;
    private ImageView imageGrade;
    TextView descTv;
    private TextView todayOpen,textVipTime,textVipText;
    private GridView gridView;
    /**
     * Shortcut grids inside the header; each gets a CommonAdapter over one of the WoDe lists below
     * and an item listener that dispatches by label text.
     */
    GridView gridShopSet,wodezhiboGv,wodedianpuGv,newRetailGv;
    /**
     * Cards wrapping the live and shop grids; their visibility follows the liveShow and storeShow
     * flags of each response.
     */
    CardView wodezhiboLL,wodedianpuLL;
    private TextView textTitleX;


    /**
     * Labels and icons for gridShopSet. Clicks are matched on the label string, so any label
     * changed here needs the same change in that grid's switch or the tile does nothing.
     */
    final ArrayList<WoDe> shopSetList = new ArrayList<>();
    /**
     * Entries for the shop grid; its click switch matches these exact label strings.
     */
    final ArrayList<WoDe> wodedianpuGvList = new ArrayList<>();

    /**
     * Shared by the header's wodezhiboGv grid and the recycler rows. The recycler's item listener
     * switches on position, so that switch depends on this list's order (0 is the first entry, 5
     * the last).
     */
    final ArrayList<WoDe> wodezhiboGvList = new ArrayList<>();
    /**
     * Entries for newRetailGv; taps pass the tapped label to jumpTo, which switches on the same
     * strings.
     */
    ArrayList<WoDe> xdlsList = new ArrayList<>();

    /**
     * Month and year headline texts, expand toggles and detail grids, filled from tabs 1 and 2 of
     * the response.
     */
    private TextView monthTV, monthOpen, yearTV, yearOpen;
    private GridView gridViewMonth, gridViewYear;
    /**
     * Pull-to-refresh recycler holding the header and the live-stream rows.
     */
    private EasyRecyclerView recyclerView;
    /**
     * Total-earnings display: totalTitleTv shows the caption, and totalTv1 and totalTv2 hold the
     * integer and the fractional part of the amount.
     */
    private TextView totalTv1, totalTv2, totalTitleTv;
    /**
     * imageKeFu carries the unread badge, and wodeQueryTv opens the total-amount web page.
     */
    private ImageView totalMoreIv, imageKeFu, wodeQueryTv, gradeIv;
    /**
     * relaTitleStatue is the fixed title bar whose background and title start fully transparent;
     * viewTitle is the matching spacer inside the header.
     */
    private View viewTitle, viewVip,relaTitleStatue;


    /**
     * Base-class hook; nothing is read from the hosting activity's intent here.
     */
    @Override
    protected void initIntent() {

    }

    /**
     * Base-class hook; preferences are read on demand instead (badge count in initData, service
     * URL in onClick).
     */
    @Override
    protected void initSP() {

    }


    /**
     * A public no-argument constructor is required so the system can re-create the fragment;
     * arguments travel through the Bundle instead.
     */
    public SellerMineFragment() {
    }

    /**
     * Preferred factory: stores param1 in the argument Bundle so it survives re-creation and is
     * read back in onCreate.
     */
    public static SellerMineFragment newInstance(String param1) {
        SellerMineFragment fragment = new SellerMineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies param1 out of the arguments; with no arguments mParam1 remains null. Registers the
     * receiver for four local actions: "VIP", "changewode" and "mine" always refresh, and
     * "pay_receiver" refreshes only on success. Registered on the context, so it has to be
     * unregistered on the same context.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("changewode");
        intentFilter.addAction("VIP");
        intentFilter.addAction("mine");
        intentFilter.addAction("pay_receiver");
        mContext.registerReceiver(reciver, intentFilter);
    }

    /**
     * Refreshes the screen when the EventBus payment-end event arrives. Any exception from
     * onRefresh, for example if the views are not ready yet, is swallowed so the event bus
     * delivery does not fail.
     */
    @Subscribe()
    public void receiveEventBusZhiFuEndRefreshEvent(EventBusZhiFuEndRefreshEvent eventBusZhiFuEndRefreshEvent){
        try {
            onRefresh();
        }catch (Exception e){

        }
    }

    /**
     * Inflates the layout only on the first call and keeps it in mInflate, so every later view
     * re-creation returns the same view tree with its state intact.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered on every view creation and unregistered in onDestroyView, so the two calls
        // must stay paired. EventBus refuses to register the same subscriber twice.
        EventBus.getDefault().register(this);
        if (mInflate == null) {
            // mInflate must be set before init(), because findID and the other hooks look up views
            // through it.
            mInflate = inflater.inflate(R.layout.fragment_wo_de_xx, container, false);
            // The WeChat API handle is created once, together with the first inflation.
            api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);

            // Runs the setup only once per fragment instance, since later onCreateView calls skip
            // this branch.
            init();
        }
        // A reused view may still be attached to the container of a previous view creation;
        // Android throws if a view with a parent is attached again, so it is detached first.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;

    }


    /**
     * mTencent and api are declared alongside the cached root view; api is set once in
     * onCreateView.
     */
    private Tencent mTencent;
    private View mInflate;
    private IWXAPI api;


    /**
     * Binds the fragment-level views from mInflate. It has to run before initViews, setListeners
     * and the header's onCreateView, which all use these fields (cpYQMTv, headIv, wodeQueryTv and
     * wodeshouyiLL are wired from inside the header).
     */
    @Override
    protected void findID() {
        relaTitleStatue = mInflate.findViewById(R.id.relaTitleStatue);
        // The id constant comes from com.luck.picture.lib.R, so the recycler in the layout must
        // carry that library's recyclerView id.
        recyclerView = (EasyRecyclerView) mInflate.findViewById(com.luck.picture.lib.R.id.recyclerView);
        textTitleX = (TextView) mInflate.findViewById(R.id.textTitleX);
        imageKeFu = (ImageView) mInflate.findViewById(R.id.imageKeFu);
        wodeshouyiLL = (LinearLayout) mInflate.findViewById(R.id.wodeshouyiLL);
        wodeQueryTv = (ImageView) mInflate.findViewById(R.id.wodeQueryTv);
        totalTv1 = (TextView) mInflate.findViewById(R.id.totalTv1);
        totalTv2 = (TextView) mInflate.findViewById(R.id.totalTv2);
        totalTitleTv = (TextView) mInflate.findViewById(R.id.totalTitleTv);
        totalMoreIv = (ImageView) mInflate.findViewById(R.id.totalMoreIv);
        viewTitle = mInflate.findViewById(R.id.viewTitle);
        texttXName = (TextView) mInflate.findViewById(R.id.texttXName);
        viewVip = mInflate.findViewById(R.id.viewVip);
        textVipTime = (TextView) mInflate.findViewById(R.id.textVipTime);
        textVipText = (TextView) mInflate.findViewById(R.id.textVipText);
        imageGrade = (ImageView) mInflate.findViewById(R.id.imageGrade);
        viewHeader = mInflate.findViewById(R.id.viewHeader);
        gradeIv = (ImageView) mInflate.findViewById(R.id.gradeIv);
        headIv = (ImageView) mInflate.findViewById(R.id.headIv);
        nameTv = (TextView) mInflate.findViewById(R.id.nameTv);
        descTv = (TextView) mInflate.findViewById(R.id.descTv);

        itmeDesc = (TextView) mInflate.findViewById(R.id.itmeDesc);
        txNameTv = (TextView) mInflate.findViewById(R.id.txNameTv);
        cpYQMTv = (TextView) mInflate.findViewById(R.id.cpYQMTv);
        // timeLL is hidden for grade "0" in onRefresh.
        timeLL = (LinearLayout) mInflate.findViewById(R.id.timeLL);

    }

    /**
     * Builds the badge, fills the four static shortcut lists, sizes the title bar and then builds
     * the recycler. The lists must be filled before initRecycler, because the adapter copies
     * wodezhiboGvList and the header grids are bound to these lists.
     */
    @Override
    protected void initViews() {


        // Badge for the service icon: white 8sp text on red, placed top-end with a 3dp horizontal
        // offset. It is bound to its target only in initData, when a stored count exists.
        badge = new QBadgeView(mContext)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.red))
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setGravityOffset(3, 0, true);

        // Each list is cleared before filling, so running initViews again does not duplicate
        // tiles.
        shopSetList.clear();
        shopSetList.add(new WoDe("店铺资料", R.mipmap.icon_main_shop_data));
        shopSetList.add(new WoDe("员工管理", R.drawable.icon_yggl));
        shopSetList.add(new WoDe("利润设置", R.drawable.share_shop_b));
        shopSetList.add(new WoDe("我的客户", R.mipmap.icon_my_kh));
        shopSetList.add(new WoDe("优惠券设置", R.mipmap.icon_set_card));
        shopSetList.add(new WoDe("线下核销", R.mipmap.icon_under_line_hx));
        shopSetList.add(new WoDe("物料设置", R.drawable.icon_wuliao));
        shopSetList.add(new WoDe("分享内容", R.drawable.icon_fxnr));
        shopSetList.add(new WoDe("查看记录", R.drawable.icon_ckjl));
        shopSetList.add(new WoDe("视频教程", R.drawable.icon_tjsp));
        shopSetList.add(new WoDe("财务管理", R.mipmap.icon_cwgl));
        shopSetList.add(new WoDe("抖抖精灵", R.mipmap.icon_main_ddjl));
        shopSetList.add(new WoDe("AI获客", R.mipmap.icon_ai_hk));
        shopSetList.add(new WoDe("裂变精灵", R.mipmap.sanjianke));


        // Entries for the newRetailGv grid; order sets tile order and the labels are the keys
        // jumpTo switches on.
        xdlsList.clear();
        xdlsList.add(new WoDe("店铺设置", R.mipmap.icon_main_shop_data));
        xdlsList.add(new WoDe("添加员工", R.drawable.icon_yggl));
        xdlsList.add(new WoDe("分红方案", R.drawable.share_shop_c));
        xdlsList.add(new WoDe("合伙人设置", R.drawable.icon_gdsz));
        xdlsList.add(new WoDe("贵宾卡包", R.drawable.icon_vip_card_bag));
        xdlsList.add(new WoDe("贵宾卡用户", R.drawable.icon_gift_card_bag));
        xdlsList.add(new WoDe("收款项目设置", R.drawable.share_shop_b));
        xdlsList.add(new WoDe("收款录入", R.drawable.share_shop_d));
        xdlsList.add(new WoDe("收款账单", R.drawable.share_shop_e));
        xdlsList.add(new WoDe("管家分红", R.drawable.icon_gdgj));
        xdlsList.add(new WoDe("执行力分析", R.drawable.icon_ygzxlfx));
        xdlsList.add(new WoDe("潜在客户分析", R.drawable.icon_khqzfx));



        // Live-stream shortcuts; the recycler row switch assumes exactly this order.
        wodezhiboGvList.clear();
        wodezhiboGvList.add(new WoDe("我的宝贝", R.mipmap.ic_wode_zhibo_1));
        wodezhiboGvList.add(new WoDe("创建直播", R.mipmap.ic_wode_zhibo_2));
        wodezhiboGvList.add(new WoDe("我的预告", R.mipmap.ic_wode_zhibo_3));
        wodezhiboGvList.add(new WoDe("我的直播", R.mipmap.ic_wode_zhibo_4));
        wodezhiboGvList.add(new WoDe("关注我的", R.mipmap.ic_wode_zhibo_5));
        wodezhiboGvList.add(new WoDe("直播助理", R.drawable.zhibozhuli));



        // Shop-management shortcuts; the wodedianpuGv click switch matches these labels.
        wodedianpuGvList.clear();
        wodedianpuGvList.add(new WoDe("订单管理", R.mipmap.ic_wode_dianpu_8));
        wodedianpuGvList.add(new WoDe("商品管理", R.mipmap.ic_wode_dianpu_5));
        wodedianpuGvList.add(new WoDe("素材管理", R.mipmap.ic_wode_dianpu_4));
        wodedianpuGvList.add(new WoDe("寄回地址", R.mipmap.ic_wode_dianpu_6));
        wodedianpuGvList.add(new WoDe("运费模板", R.mipmap.ic_wode_dianpu_7));
        wodedianpuGvList.add(new WoDe("退款/售后", R.mipmap.ic_wode_dianpu_9));
        wodedianpuGvList.add(new WoDe("数据管理", R.mipmap.ic_wode_dianpu_2));



        // 标题栏高度（含状态栏）
        viewBarHeight = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(mContext));
        // Title bar height is the title dimension plus the status-bar height, so the bar draws
        // under a translucent status bar; for example a 144px title and a 72px status bar give
        // 216px.
        ViewGroup.LayoutParams layoutParams = relaTitleStatue.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(mContext));
        relaTitleStatue.setLayoutParams(layoutParams);
        // mutate() gives this view its own drawable state, so zero alpha does not also hide other
        // views sharing the same background; bar and title both start invisible.
        relaTitleStatue.getBackground().mutate().setAlpha(0);
        textTitleX.setAlpha(0);

        // Needs the lists above already filled.
        initRecycler();
    }
    private int viewBarHeight;

    /**
     * The four title-bar buttons all go to this fragment's onClick, which dispatches by view id.
     */
    @Override
    protected void setListeners() {
        mInflate.findViewById(R.id.imageSheZhi).setOnClickListener(this);
        mInflate.findViewById(R.id.imageKeFu).setOnClickListener(this);
        mInflate.findViewById(R.id.scanTv).setOnClickListener(this);
        mInflate.findViewById(R.id.news).setOnClickListener(this);

    }

    /**
     * Starts the first load, then restores the unread count stored under "kf_num". Integer.valueOf
     * throws NumberFormatException if that stored text is not a whole number; an empty value
     * leaves the badge unbound.
     */
    @Override
    protected void initData() {

        onRefresh();

        String kf_num = SPUtils.getInstance().getString("kf_num");
        if (!TextUtils.isEmpty(kf_num)) {
            badge.setBadgeNumber(Integer.valueOf(kf_num)).bindTarget(imageKeFu);
        }
    }


    /**
     * Sets up a four-column grid recycler. The rows come from wodezhiboGvList, a full-width header
     * holds the seller header layout, and the fragment is the refresh listener.
     */
    private void initRecycler() {
        // Four columns, matching the four-tile rows of the header grids.
        final GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        adapter = new RecyclerArrayAdapter<WoDe>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each live-stream row uses WoDeViewHolder with the item_wode layout.
                return new WoDeViewHolder(parent, R.layout.item_wode);
            }
        };
        // Attaches the adapter through the progress variant, which lets EasyRecyclerView show its
        // progress view until data arrives.
        recyclerView.setAdapterWithProgress(adapter);

        // Clearing first keeps the rows at exactly the six live-stream entries if this runs again.
        adapter.clear();
        adapter.addAll(wodezhiboGvList);

        // The adapter's span lookup lets the header take all four columns while normal rows take
        // one each.
        manager.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(4));
        // Header factory. onCreateView runs when the adapter builds the header view and wires all
        // header views and listeners. onBindView runs on every bind and repaints the grade image
        // and name from userIndex.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                // Inflated without a parent, so the adapter controls its layout parameters.
                View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_seller_mine, null);

                todayTv = (TextView) headerView.findViewById(R.id.todayTv);
                todayOpen = (TextView) headerView.findViewById(R.id.todayOpen);
                gridView = (GridView) headerView.findViewById(R.id.gridView);

                todayCd = (CardView) headerView.findViewById(R.id.todayCd);
                monthCd = (CardView) headerView.findViewById(R.id.monthCd);
                yearCd = (CardView) headerView.findViewById(R.id.yearCd);

                monthTV = (TextView) headerView.findViewById(R.id.monthTV);
                monthOpen = (TextView) headerView.findViewById(R.id.monthOpen);
                gridViewMonth = (GridView) headerView.findViewById(R.id.gridViewMonth);

                yearTV = (TextView) headerView.findViewById(R.id.yearTV);
                yearOpen = (TextView) headerView.findViewById(R.id.yearOpen);
                gridViewYear = (GridView) headerView.findViewById(R.id.gridViewYear);

                gridShopSet = (GridView) headerView.findViewById(R.id.gridShopSet);

                wodezhiboGv = (GridView) headerView.findViewById(R.id.wodezhiboGv);
                wodedianpuGv = (GridView) headerView.findViewById(R.id.wodedianpuGv);
                newRetailGv = (GridView) headerView.findViewById(R.id.newRetailGv);

                wodezhiboLL = (CardView) headerView.findViewById(R.id.wodezhiboLL);
                wodedianpuLL = (CardView) headerView.findViewById(R.id.wodedianpuLL);

                // cpYQMTv lives in the fragment layout, not in the header. The tap copies the
                // invite code to the clipboard and does nothing until the first successful load
                // has set userIndex.
                cpYQMTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userIndex==null){
                            return;
                        }
                        // printNoNullStr is applied before copying, so a missing invite code is
                        // not copied as a null value.
                        ClipboardUtils.copyText(StringUtil.printNoNullStr(userIndex.getInviterCode()));
                    }
                });

                // Tapping the avatar opens WoDeZLActivity.
                headIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, WoDeZLActivity.class);
                        startActivity(intent);
                    }
                });

                // Opens the total-amount page in WebActivity, with the amount caption as title and
                // the URL from the same response; ignored until userIndex is loaded.
                wodeQueryTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userIndex == null) return;
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), WebActivity.class);
                        intent.putExtra("title", userIndex.getTotalAmount().getN() + "");
                        intent.putExtra("URL", userIndex.getTotalAmount().getUrl());
                        startActivity(intent);
                    }
                });
                // The earnings row opens ShouYiJLActivity through its static starter.
                wodeshouyiLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShouYiJLActivity.startShouYiJLActivity(mContext);
                    }
                });


                // Header spacer sized with the same title-plus-status-bar height as
                // relaTitleStatue, so header content starts below the overlaid title bar.
                ViewGroup.LayoutParams layoutParams = viewTitle.getLayoutParams();
                layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(mContext));
                viewTitle.setLayoutParams(layoutParams);

                // Each grid binds the same item layout: label into textTitle, icon resource into
                // imageImg.
                wodezhiboGv.setAdapter(new CommonAdapter<WoDe>(mContext, R.layout.item_wode_header_content, wodezhiboGvList) {
                    @Override
                    protected void convert(ViewHolder holder, WoDe woDe, int position) {
                        holder.setText(R.id.textTitle, woDe.getTitle());
                        holder.setImageResource(R.id.imageImg, woDe.getRes());
                    }
                });

                gridShopSet.setAdapter(new CommonAdapter<WoDe>(mContext, R.layout.item_wode_header_content, shopSetList) {
                    @Override
                    protected void convert(ViewHolder holder, WoDe woDe, int position) {
                        holder.setText(R.id.textTitle, woDe.getTitle());
                        holder.setImageResource(R.id.imageImg, woDe.getRes());
                    }
                });


                // Retail grid adapter over xdlsList; tile order follows that list.
                newRetailGv.setAdapter(new CommonAdapter<WoDe>(mContext, R.layout.item_wode_header_content, xdlsList) {
                    @Override
                    protected void convert(ViewHolder holder, WoDe woDe, int position) {
                        holder.setText(R.id.textTitle, woDe.getTitle());
                        holder.setImageResource(R.id.imageImg, woDe.getRes());
                    }
                });
                // When the p2_btn_tips flag is "1" the tip text from the response is toasted and
                // no navigation happens. Otherwise the tapped label goes to jumpTo. Taps are
                // ignored until userIndex is loaded.
                newRetailGv.setOnItemClickListener((adapterView,itemView,position,id) -> {
                    if (userIndex == null) return;
                    if ("1".equals(userIndex.getP2_btn_tips())) {
                        ToastUtils.showShort(userIndex.getTips_txt());
                        return;
                    }
                    WoDe model = xdlsList.get(position);
                    String title = model.getTitle();
                    // jumpTo switches on the title string, so the label must match a case there
                    // exactly.
                    jumpTo(title,position);
                });



                wodedianpuGv.setAdapter(new CommonAdapter<WoDe>(mContext, R.layout.item_wode_header_content, wodedianpuGvList) {
                    @Override
                    protected void convert(ViewHolder holder, WoDe woDe, int position) {
                        holder.setText(R.id.textTitle, woDe.getTitle());
                        holder.setImageResource(R.id.imageImg, woDe.getRes());
                    }
                });
                // Dispatches shopSetList taps on the label text. A label without a matching case
                // opens nothing, so list labels and case strings must be changed together.
                gridShopSet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String itemStr = shopSetList.get(position).getTitle();
                        switch (itemStr) {
                            case "店铺资料":
                                startActivity(new Intent(mContext, DianpuZiliaoActivity.class));
                                break;
                            case "员工管理":
                                startActivity(new Intent(getActivity(), MemberManageActivity.class));
                                break;
                            case "分享内容":
                                startActivity(new Intent(mContext, ShareListActivity.class));
                                break;
                            case "利润设置":
                            {
                                // Opened through ActivityUtils with a bare Intent rather than the
                                // fragment's startActivity.
                                ActivityUtils.startActivity(new Intent(mContext, ProfitSettingActivity.class));
                            }
                            break;
                            case "视频教程":
                                startActivity(new Intent(getActivity(), RecommendVideoActivity.class));
                                break;
                            case "优惠券设置":
                                ActivityUtils.startActivity(getActivity(), DiscountActivity.class);
                                break;
                            case "查看记录":
                                // LookHistoryActivity is opened with type "sq".
                                startActivity(new Intent(mContext, LookHistoryActivity.class).putExtra("type","sq"));

                                break;

                            case "财务管理":
                                startActivity(new Intent(mContext, CaiwuGuanliActivity.class));
                                break;

                            case "物料设置":
                                // The same ShareBonusActivity used for the retail grid, opened
                                // here with type "materiel".
                                startActivity(new Intent(getActivity(), ShareBonusActivity.class).putExtra("type","materiel"));
                                break;
                            case "我的客户":
                                startActivity(new Intent(getActivity(), MyCustomerActivity.class));
                                break;
                            case "抖抖精灵":
                                startActivity(new Intent(getActivity(), DouDouJLActivity.class));
                                break;
                            case "AI获客":
                                startActivity(new Intent(mContext, HomeActivity.class));
                                break;
                            case "线下核销":
                                ActivityUtils.startActivity(getActivity(), MarktingToolActivity.class);
                                break;
                            case "裂变精灵":
                                // The 裂变精灵 tile has its own gate, p3_lbbtn_tips; when it is "1"
                                // only the tip text is shown.
                                if (userIndex == null) return;
                                if ("1".equals(userIndex.getP3_lbbtn_tips())) {
                                    ToastUtils.showShort(userIndex.getTips_txt());
                                    return;
                                }
                                ActivityUtils.startActivity(getActivity(), FissionConsumeActivity.class);


                                break;
                        }
                    }
                });

                // The whole live-stream grid is gated on p4_btn_tips: "1" shows the response's tip
                // text and blocks every tile. Any other value dispatches on the tapped label.
                wodezhiboGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        if (userIndex == null) return;
                        if ("1".equals(userIndex.getP4_btn_tips())) {
                            ToastUtils.showShort(userIndex.getTips_txt());
                            return;
                        } else {
                            String itemStr = wodezhiboGvList.get(position).getTitle();
                            switch (itemStr) {
                                case "我的宝贝":
                                    WoDeBaoBeiActivity.startWoDeBaoBeiActivity(mContext, 0);
                                    break;
                                case "创建直播":
                                    if (userIndex == null) return;
                                    // Creating a live stream requires isReal "1". Otherwise a
                                    // non-cancelable dialog forces a choice: cancel closes it,
                                    // confirm opens ShiMingRZActivity. The method returns either
                                    // way without starting the upload screen.
                                    if (!"1".equals(userIndex.getIsReal())) {
                                        new AlertDialog.Builder(getContext())
                                                .setTitle("提示")
                                                .setMessage("未实名认证，请先进行实名认证！")
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .setCancelable(false)
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        Intent intent = new Intent();
                                                        intent.setClass(getContext(), ShiMingRZActivity.class);
                                                        startActivity(intent);
                                                    }
                                                })
                                                .create()
                                                .show();
                                        return;
                                    }
                                    // Only reached with isReal "1"; opens UpdateVideoActivity in
                                    // its TYPE_UP_BUILD_Live mode.
                                    UpdateVideoActivity.startUpdateVideoActivity(getContext(), UpdateVideoActivity.TYPE_UP_BUILD_Live);
                                    break;
                                case "我的预告":
                                    ZbygActivity.startZbygActivity(getContext());
                                    break;
                                case "直播助理":
                                    ZhiboZhuliActivity.startZhiboZhuliActivity(getContext());
                                    break;
                                case "我的直播":
                                    WodeZhiBoActivity.startWodeZhiBoActivity(getContext());
                                    break;
                                case "关注我的":
                                    WodeZhiBoGuanZuActivity.startWodeZhiBoGuanZuActivity(getContext());
                                    break;
                                case "私信管理":
                                    if (!MyApplication.getInstance().isInitIM()) {
                                        String cjjk_ustoken = "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken");
                                        ArtUtils.obtainAppComponentFromContext(mContext)
                                                .repositoryManager()
                                                .createRepository(CommonRepository.class)
                                                .JikeHome(cjjk_ustoken)
                                                .subscribeOn(Schedulers.io())
                                                .retryWhen(new RetryWithDelay(com.welvitro.Constant.RetryWithDelay_maxRetries, com.welvitro.Constant.RetryWithDelay_retryDelaySecond))
                                                .doOnSubscribe(disposable -> {
                                                })
                                                .subscribeOn(AndroidSchedulers.mainThread())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doFinally(() -> {
                                                }).subscribe(new ErrorHandleSubscriber<JikeHomeResponse>(ArtUtils.obtainAppComponentFromContext(getContext()).rxErrorHandler()) {
                                            @Override
                                            public void onNext(JikeHomeResponse jikeHomeResponse) {
                                                try {
                                                if (jikeHomeResponse.getIm() != null) {

                                                        TUIKitConfigs configs = TUIKit.getConfigs();
                                                        configs.setSdkConfig(new TIMSdkConfig(Integer.parseInt(jikeHomeResponse.getIm().getImappid())));
                                                        configs.setCustomFaceConfig(new CustomFaceConfig());
                                                        GeneralConfig generalConfig = new GeneralConfig();
                                                        generalConfig.setShowRead(true);
                                                        configs.setGeneralConfig(generalConfig);
                                                        if (!MyApplication.getInstance().isInitIM()) {

                                                            TUIKit.init(MyApplication.getInstance(), Integer.parseInt(jikeHomeResponse.getIm().getImappid()), configs);


                                                            TUIKit.login(jikeHomeResponse.getIm().getImid(), jikeHomeResponse.getIm().getSig(), new IUIKitCallBack() {
                                                                @Override
                                                                public void onSuccess(Object data) {
                                                                    MyApplication.getInstance().setInitIM(true);
                                                                    FileUtil.initPath();
                                                                    GroupChatManagerKit.getInstance();
                                                                    //这里处理登录成功之后的逻辑
                                                                    LogUtils.e("imLogin 登录成功");
                                                                    startActivity(new Intent(mContext, MyImListBeforeActivity.class));
                                                                }

                                                                @Override
                                                                public void onError(String module, int errCode, String errMsg) {
                                                                    ToastUtils.showShort("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
                                                                    LogUtils.e("imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);
                                                                }
                                                            });
                                                        } else {
                                                            LogUtils.e("imLogin 已经登录");
                                                        }

                                                }
                                                }catch (Exception e){

                                                }
                                            }
                                        });
                                    } else {
                                        startActivity(new Intent(mContext, MyImListBeforeActivity.class));

                                    }
                                    break;
                            }
                        }
                    }
                });

                // Shop grid gate: p3_btn_tips "1" shows the tip text and blocks every tile;
                // otherwise the label picks the target screen.
                wodedianpuGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (userIndex == null) return;
                        if ("1".equals(userIndex.getP3_btn_tips())) {
                            ToastUtils.showShort(userIndex.getTips_txt());
                            return;
                        } else {
                            String itemStr = wodedianpuGvList.get(position).getTitle();
                            switch (itemStr) {
                                case "数据管理":
                                    startActivity(new Intent(mContext, ShuJuGuanLiActivity.class));
                                    break;
                                case "商品管理":
                                    startActivity(new Intent(mContext, ShangPinGuanLiActivity.class));
                                    break;
                                case "店铺资料":
                                    startActivity(new Intent(mContext, DianpuZiliaoActivity.class));
                                    break;
                                case "寄回地址":
                                    startActivity(new Intent(mContext, THDZActivity.class));
                                    break;
                                case "运费模板":
                                    startActivity(new Intent(mContext, YFMBListActivity.class));
                                    break;
                                case "退款/售后":
                                    TuiKuanTuiHuoActivity.startTuiKuanTuiHuoActivity(mContext);
                                    break;
                                case "财务管理":
                                    startActivity(new Intent(mContext, CaiwuGuanliActivity.class));
                                    break;
                                case "裂变精灵":
                                    // Same secondary gate as in the shop-settings grid,
                                    // p3_lbbtn_tips, checked after the grid-wide p3_btn_tips gate.
                                    if ("1".equals(userIndex.getP3_lbbtn_tips())) {
                                        ToastUtils.showShort(userIndex.getTips_txt());
                                        return;
                                    }
                                    ActivityUtils.startActivity(getActivity(), FissionConsumeActivity.class);


                                    break;
                                case "素材管理":
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, WodeShangPinScActivity.class);
                                    startActivity(intent);
                                    break;
                                case "订单管理":
                                    startActivity(new Intent(mContext, DingDanLieBiaoMainActivity.class));
                                    break;
                            }
                        }
                    }
                });

                // The adapter keeps this view as its header; the views found above are bound to
                // its children and are reused by onRefresh.
                return headerView;
            }

            // Runs on each header bind, including after notify calls. With userIndex still null,
            // the placeholders from the layout stay in place.
            @Override
            public void onBindView(View headerView) {
                LogE("onBindView");

                if (userIndex != null) {
                    try {
                        // Grade banner loaded as a bitmap with center crop, no animation and
                        // new_my_title_bg as placeholder; load exceptions are swallowed so a bad
                        // URL cannot break binding.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(userIndex.getGradeImg())
                                .apply(RequestOptions.centerCropTransform()
                                        .placeholder(R.mipmap.new_my_title_bg)
                                        .dontAnimate()
                                )
                                .into(imageGrade);
                    } catch (Exception e) {

                    }
                    // Html.fromHtml with flags exists from Android N (API 24); older releases use
                    // the single-argument form. The colour is spliced in after "#", so gradeColor
                    // "FF0000" and gradeName "Gold" produce <font color=#FF0000>Gold</font>.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textVipText.setText(Html.fromHtml("<font color=#"+userIndex.getGradeColor()+">" + userIndex.getGradeName() + "</font>", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        textVipText.setText(Html.fromHtml("<font color=#"+userIndex.getGradeColor()+">" + userIndex.getGradeName() + "</font>"));
                    }
                }
            }
        });
        // On error, whether the error view is shown or tapped, the adapter's load-more state is
        // resumed.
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
        // Tap handler for the recycler rows. The cases are positions in wodezhiboGvList, so
        // reordering or inserting entries in that list requires renumbering these cases.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0: // 我的宝贝
                        WoDeBaoBeiActivity.startWoDeBaoBeiActivity(mContext, 0);
                        break;
                    case 1:
                        // This row needs userIndex for the real-name check; before the first load
                        // the tap is ignored.
                        if (userIndex == null) return;
                        // Same real-name gate as the header grid's 创建直播 tile: a non-cancelable
                        // dialog, with confirm leading to ShiMingRZActivity.
                        if (!"1".equals(userIndex.getIsReal())) {
                            new AlertDialog.Builder(getContext())
                                    .setTitle("提示")
                                    .setMessage("未实名认证，请先进行实名认证！")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            Intent intent = new Intent();
                                            intent.setClass(getContext(), ShiMingRZActivity.class);
                                            startActivity(intent);
                                        }
                                    })
                                    .create()
                                    .show();
                            return;
                        }
                        // Only reached with isReal "1".
                        UpdateVideoActivity.startUpdateVideoActivity(getContext(), UpdateVideoActivity.TYPE_UP_BUILD_Live);
                        break;

                    case 2:
                        ZbygActivity.startZbygActivity(getContext());
                        break;
                    case 3:
                        WodeZhiBoActivity.startWodeZhiBoActivity(getContext());
                        break;
                    case 4:
                        WodeZhiBoGuanZuActivity.startWodeZhiBoGuanZuActivity(getContext());
                        break;
                    case 5://直播助理
                        ZhiboZhuliActivity.startZhiboZhuliActivity(getContext());
                        break;

                }
            }
        });

        // Pull-to-refresh on the recycler calls this fragment's onRefresh.
        recyclerView.setRefreshListener(this);
    }

    /**
     * Maps a tile label to its screen; unmatched labels do nothing. Callers pass labels from
     * xdlsList, so both places must use identical strings.
     */
    private void jumpTo(String title,int position) {
        switch (title){
            case "合伙人设置":
            {
                // Opened through ActivityUtils rather than the fragment's startActivity.
                ActivityUtils.startActivity(new Intent(mContext, ShareholderActivity.class));
            }
            break;
            case "收款项目设置":
            {
                // The 收款项目设置 tile opens the same ProfitSettingActivity as the 利润设置 tile in the
                // shop-settings grid.
                ActivityUtils.startActivity(new Intent(mContext, ProfitSettingActivity.class));
            }
            break;
            case "管家分红":
                startActivity(new Intent(getActivity(), ShareHolderGJActivity.class));
                break;
            case "贵宾卡包":
                startActivity(new Intent(getActivity(), VipCardBagActivity.class));
                break;
            case "贵宾卡用户":
                startActivity(new Intent(getActivity(), VipUserActivity.class));
                break;
            case "添加员工":
                startActivity(new Intent(getActivity(), MemberManageActivity.class));
                break;
            case "分红方案":
                // Without extras; the 物料设置 case below opens the same activity with type
                // "materiel".
                startActivity(new Intent(getActivity(), ShareBonusActivity.class));
                break;
            case "收款录入":
                startActivity(new Intent(getActivity(), CollectionActivity.class));
                break;
            case "收款账单":
                startActivity(new Intent(getActivity(), CollectionBillActivity.class));
                break;
            case "物料设置":
                    startActivity(new Intent(getActivity(), ShareBonusActivity.class).putExtra("type","materiel"));
                break;
            case "分享内容":
                startActivity(new Intent(mContext, ShareListActivity.class));
                break;
            case "查看记录":
                startActivity(new Intent(mContext, LookHistoryActivity.class).putExtra("type","sq"));
                break;
            case "执行力分析":
                // The two analysis tiles open different activities, each with an integer type
                // extra.
                startActivity(new Intent(getActivity(), DataShowNewActivity.class).putExtra("type",5));
                break;
            case "潜在客户分析":
                startActivity(new Intent(getActivity(), DataShowActivity.class).putExtra("type",6));
                break;
            case "店铺设置":
                startActivity(new Intent(mContext, DianpuZiliaoActivity.class));
                break;

        }
    }

    /**
     * Created in initViews and attached to imageKeFu in initData only when a stored count exists.
     */
    private Badge badge;

    /**
     * 企业微信的包名
     */
    public static final String ANOTHER_PACKAGE_NAME = "com.tencent.wework";

    /**
     * 跳转企业微信
     */
    private void weiChatJump() {
        //企业微信包名
        final String packageName = "com.tencent.wework";
        PackageInfo pi = null;
        try {
            pi = getActivity().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pi != null) {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setPackage(pi.packageName);
            // 应用对应的MainActivity
            List<ResolveInfo> resolveInfos = getActivity().getPackageManager().queryIntentActivities(intent, 0);
            ResolveInfo launchableActivity = resolveInfos.iterator().next();
            // 打开应用的指定Activity
            if (launchableActivity != null) {
                String pkg = launchableActivity.activityInfo.packageName;
                String cls = launchableActivity.activityInfo.name;
                Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName(pkg, cls);
                launchIntent.setComponent(cn);
                startActivity(launchIntent);
            }
        } else {
            ToastUtils.showShort("请先安装企业微信");
            //未安装企业微信
        }
    }


    /**
     * 跳转到企业微信，未安装时跳转到应用市场
     * @param context 上下文对象
     */
    public static void launchAnotherApp(Context context) {
        // Starts the package in ANOTHER_PACKAGE_NAME through its launcher intent when it is
        // installed; otherwise opens its store page through goToMarket.
        if (isAppInstalled(context, ANOTHER_PACKAGE_NAME)) {
            Intent i = context.getPackageManager().getLaunchIntentForPackage(ANOTHER_PACKAGE_NAME);
            context.startActivity(i);
        } else {
            goToMarket(context, ANOTHER_PACKAGE_NAME);
        }
    }

    /**
     * 检查是否已经安装了指定应用
     * @param context      上下文对象
     * @param packageName  应用包名
     * @return true 表示已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed. The
        // returned info is not read; only whether the call threw decides the result.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 跳转到应用市场
     * @param context     上下文对象
     * @param packageName 应用包名
     */
    public static void goToMarket(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // Without such a store app, startActivity throws ActivityNotFoundException; it is only
            // logged, so the caller gets no visible feedback.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private String mUrl = "https://union-click.jd.com/jdc?e=&p=AyIHZRtbHAobBVUbXhAyEQVQEl4UARAFUxJrUV1KWQorAlBHU0VeBUVNR0ZbSkAOClBMW0sYWRALFwZWGVkTCw1eEEcGJUZCDhBBKRxacAAJHRpJRXZUEHsgEkQeCzsYWhULEgZWHFsVMhYHUxpcFQMVN1EYWBIEIjdVGmtUbBQCVh9bEzIVN1UfXhQGEQJRGl4WBBo3VRNfJV9aXDtAA1dbVlUBWQJNMiI3ZStrFTIRNwpfBkg%3D&t=W1dCFFlQCxxKQgFHRE5XDVULR0UWABcOUBpYFwAUDkpCHklfX";

    /**
     * Builds the user-index request. uid and tokenTime come from userInfo and the tokenTime field.
     * When userInfo is null the map is sent empty rather than the request being skipped.
     */
    private OkObject getOkObject() {
        String methodUrl = Constant.HOST + Constant.Url.USER_INDEX;
        HashMap<String, String> hm = new HashMap<>();
        if (userInfo != null) {
            hm.put("uid", userInfo.getUid());
            hm.put("tokenTime", tokenTime);
        }
        return new OkObject(hm, methodUrl);
    }

    /**
     * Last parsed user-index response; null until the first successful load. onRefresh replaces
     * it, and the click handlers and onBindView read it.
     */
    private HomeMineModel userIndex;

    /**
     * Posts the user-index request. On success it stops the refresh spinner, parses the JSON into
     * userIndex and branches on status: "1" repaints the header, "3" shows the re-login dialog,
     * anything else toasts the info text. Every successful response also schedules a scroll to the
     * top.
     */
    @Override
    public void onRefresh() {
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                // The spinner is stopped before parsing, so it also stops when the status is not
                // "1".
                recyclerView.getSwipeToRefresh().setRefreshing(false);
                // Replaced on every success, so later clicks always see the latest flags.
                userIndex = JSON.parseObject(json, HomeMineModel.class);
                Globals.log("xxxxxx "+userIndex.getStatus());
                if ("1".equals(userIndex.getStatus())) {


                    // Grade picks the header background and badge icon. "0" also hides the
                    // invite-code text and timeLL. "1" to "3" fill the VIP time, title name and
                    // description. Any other value leaves the previous grade styling in place.
                    switch (userIndex.getGrade()){
                        case "0":
                            viewHeader.setBackgroundResource(R.mipmap.ic_shuye_gray);
                            gradeIv.setImageResource(R.mipmap.ic_gray_jingling);
                            cpYQMTv.setVisibility(View.GONE);
                            timeLL.setVisibility(View.GONE);
                            break;
                        case "1":
                            viewHeader.setBackgroundResource(R.mipmap.ic_shuye_green);
                            gradeIv.setImageResource(R.mipmap.ic_green_jingling);
                            cpYQMTv.setVisibility(View.VISIBLE);
                            timeLL.setVisibility(View.VISIBLE);

                            itmeDesc.setText(StringUtil.printNoNullStr(userIndex.getVipTime()));
                            txNameTv.setText(StringUtil.printNoNullStr(userIndex.getTxName()));
                            descTv.setText(StringUtil.printNoNullStr(userIndex.getDes()));
                            break;
                        case "2":
                            viewHeader.setBackgroundResource(R.mipmap.ic_shuye_yellow);
                            gradeIv.setImageResource(R.mipmap.ic_yellow_jingling);
                            cpYQMTv.setVisibility(View.VISIBLE);
                            timeLL.setVisibility(View.VISIBLE);


                            itmeDesc.setText(StringUtil.printNoNullStr(userIndex.getVipTime()));
                            txNameTv.setText(StringUtil.printNoNullStr(userIndex.getTxName()));
                            descTv.setText(StringUtil.printNoNullStr(userIndex.getDes()));
                            break;
                        case "3":
                            viewHeader.setBackgroundResource(R.mipmap.ic_shuye_red);
                            gradeIv.setImageResource(R.mipmap.ic_red_jingling);
                            cpYQMTv.setVisibility(View.VISIBLE);
                            timeLL.setVisibility(View.VISIBLE);

                            itmeDesc.setText(StringUtil.printNoNullStr(userIndex.getVipTime()));
                            txNameTv.setText(StringUtil.printNoNullStr(userIndex.getTxName()));
                            descTv.setText(StringUtil.printNoNullStr(userIndex.getDes()));
                            break;
                    }

                    // The avatar is loaded circle-cropped; any load exception is swallowed so the
                    // rest of the header still updates.
                    try {
                        GlideUtils.asBitMapcircleCrop(mContext, userIndex.getHeadImg(), headIv);
                    } catch (Exception e) {
                    }
                    // The p2 gate flag and the tip text are persisted to preferences under the
                    // same key names as the response fields.
                    SPUtils.getInstance().put("p2_btn_tips", userIndex.getP2_btn_tips());
                    SPUtils.getInstance().put("tips_txt", userIndex.getTips_txt());
                    nameTv.setText(StringUtil.printNoNullStr(userIndex.getNickName()));
                    // The description is set again here for every grade, so grade "0" also shows
                    // it.
                    descTv.setText(StringUtil.printNoNullStr(userIndex.getDes()));


                    // Appending "" turns the caption into a String, so a null caption shows as the
                    // text "null".
                    totalTitleTv.setText(userIndex.getTotalAmount().getN() + "");
                    try {
                        // The amount is split on a literal dot (the regex dot is escaped).
                        // "1234.56" gives "1234" and ".56". A value with no dot gives one element,
                        // so totalTv2 is cleared.
                        String[] split = userIndex.getTotalAmount().getV().split("\\.");
                        totalTv1.setText(split[0] + "");
                        totalTv2.setText(split.length > 1 ? "." + split[1] : "");
                    } catch (Exception e) {

                    }

                    totalMoreIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });


                    // Live and shop cards are shown only when their flag is exactly "1"; null or
                    // any other value hides them.
                    wodezhiboLL.setVisibility("1".equals(userIndex.getLiveShow()) ? View.VISIBLE : View.GONE);
                    wodedianpuLL.setVisibility("1".equals(userIndex.getStoreShow()) ? View.VISIBLE : View.GONE);


                    // Tab 0 fills the today card, tab 1 the month card and tab 2 the year card. A
                    // card is shown only when the tab list is long enough to reach its index, so
                    // two tabs fill today and month and hide the year card.
                    if (userIndex.getTab().size() > 0) {
                        todayCd.setVisibility(View.VISIBLE);
                        List<HomeMineModel.Tab.Data> data = userIndex.getTab().get(0).getData();
                        // Statistic tiles: the caption goes to textA and the value to textC. Style
                        // 1 picks today_bg_b, style 2 picks today_bg_c and every other style falls
                        // back to today_bg_a.
                        gridView.setAdapter(new CommonAdapter<HomeMineModel.Tab.Data>(mContext, R.layout.item_seller_head_today, data) {
                            @Override
                            protected void convert(ViewHolder holder, HomeMineModel.Tab.Data data, int position) {
                                Globals.log("xxxxx item  " + data.toString());
                                holder.setText(R.id.textA, data.getN());
                                holder.setText(R.id.textC, data.getV() + "");
                                LinearLayout viewById = holder.getView(R.id.linear);
                                if (data.getStyle() == 1) {
                                    viewById.setBackgroundResource(R.drawable.today_bg_b);
                                } else if (data.getStyle() == 2) {
                                    viewById.setBackgroundResource(R.drawable.today_bg_c);
                                } else {
                                    viewById.setBackgroundResource(R.drawable.today_bg_a);
                                }
                            }
                        });

                        // A tapped tile is read back from the adapter and its id is passed to
                        // DetailListActivity as "ItemId".
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                HomeMineModel.Tab.Data item = (HomeMineModel.Tab.Data) gridView.getAdapter().getItem(position);
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), DetailListActivity.class);
                                intent.putExtra("ItemId", item.getId());
                                ActivityUtils.startActivity(intent);

                            }
                        });

                        // The headline shows the tab caption followed by its value in green. With
                        // a dot, as in "88.50", the builder gets "88" and ".50" as separate green
                        // segments with a 0.8f proportion set. Without a dot the whole value is
                        // appended green without a proportion.
                        String[] split = userIndex.getTab().get(0).getV().split("\\.");
                        if (split.length > 1) {
                            todayTv.setText(SpannableStringUtils.getBuilder(userIndex.getTab().get(0).getN() + " ")
                                    .append(split[0]).setForegroundColor(Color.parseColor("#17B356"))
                                    .append("." + split[1]).setForegroundColor(Color.parseColor("#17B356"))
                                    .setProportion(0.8f)
                                    .create());
                        } else {
                            todayTv.setText(SpannableStringUtils.getBuilder(userIndex.getTab().get(0).getN() + " ")
                                    .append(userIndex.getTab().get(0).getV()).setForegroundColor(Color.parseColor("#17B356"))
                                    .create());
                        }

                        // iosOpen "1" starts the detail grid expanded with 收起 shown; any other
                        // value starts it collapsed with 展开 shown.
                        if ("1".equals(userIndex.getTab().get(0).getIosOpen())) {
                            todayOpen.setText("收起");
                            gridView.setVisibility(View.VISIBLE);
                        } else {
                            todayOpen.setText("展开");
                            gridView.setVisibility(View.GONE);
                        }
                        // The toggle reads the grid's current visibility rather than a stored
                        // flag, so it stays correct after the next refresh resets the initial
                        // state.
                        todayOpen.setOnClickListener(v -> {
                            if (gridView.getVisibility() == View.GONE) {
                                gridView.setVisibility(View.VISIBLE);
                                todayOpen.setText("收起");
                            } else {
                                gridView.setVisibility(View.GONE);
                                todayOpen.setText("展开");
                            }
                        });


                    } else {
                        todayCd.setVisibility(View.GONE);
                    }

                    // Same rendering as the today card, driven by tab 1; the headline uses two
                    // spaces after the caption instead of one.
                    if (userIndex.getTab().size() > 1) {
                        monthCd.setVisibility(View.VISIBLE);
                        List<HomeMineModel.Tab.Data> data = userIndex.getTab().get(1).getData();
                        gridViewMonth.setAdapter(new CommonAdapter<HomeMineModel.Tab.Data>(mContext, R.layout.item_seller_head_today, data) {
                            @Override
                            protected void convert(ViewHolder holder, HomeMineModel.Tab.Data data, int position) {
                                holder.setText(R.id.textA, data.getN());
                                holder.setText(R.id.textC, data.getV() + "");
                                LinearLayout viewById = holder.getView(R.id.linear);
                                if (data.getStyle() == 1) {
                                    viewById.setBackgroundResource(R.drawable.today_bg_b);
                                } else if (data.getStyle() == 2) {
                                    viewById.setBackgroundResource(R.drawable.today_bg_c);
                                } else {
                                    viewById.setBackgroundResource(R.drawable.today_bg_a);
                                }
                            }
                        });
                        gridViewMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                HomeMineModel.Tab.Data item = (HomeMineModel.Tab.Data) gridViewMonth.getAdapter().getItem(position);
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), DetailListActivity.class);
                                intent.putExtra("ItemId", item.getId());
                                ActivityUtils.startActivity(intent);

                            }
                        });
                        // Same dot split as the today headline: "3200.75" gives a green "3200" and
                        // ".75" with the 0.8f proportion set, while "3200" is appended whole.
                        String[] split = userIndex.getTab().get(1).getV().split("\\.");
                        if (split.length > 1) {
                            monthTV.setText(SpannableStringUtils.getBuilder(userIndex.getTab().get(1).getN() + "  ")
                                    .append(split[0]).setForegroundColor(Color.parseColor("#17B356"))
                                    .append("." + split[1]).setForegroundColor(Color.parseColor("#17B356"))
                                    .setProportion(0.8f)
                                    .create());
                        } else {
                            monthTV.setText(SpannableStringUtils.getBuilder(userIndex.getTab().get(1).getN() + "  ")
                                    .append(userIndex.getTab().get(1).getV()).setForegroundColor(Color.parseColor("#17B356"))
                                    .create());
                        }

                        if ("1".equals(userIndex.getTab().get(1).getIosOpen())) {
                            monthOpen.setText("收起");
                            gridViewMonth.setVisibility(View.VISIBLE);
                        } else {
                            monthOpen.setText("展开");
                            gridViewMonth.setVisibility(View.GONE);
                        }
                        // Tapping the toggle flips the month grid between shown and gone and keeps
                        // the label in step.
                        monthOpen.setOnClickListener(v -> {
                            if (gridViewMonth.getVisibility() == View.GONE) {
                                gridViewMonth.setVisibility(View.VISIBLE);
                                monthOpen.setText("收起");
                            } else {
                                gridViewMonth.setVisibility(View.GONE);
                                monthOpen.setText("展开");
                            }
                        });

                    } else {
                        monthCd.setVisibility(View.GONE);
                    }

                    // Year card from tab 2; same adapter, click routing and split logic as the
                    // other two cards.
                    if (userIndex.getTab().size() > 2) {
                        yearCd.setVisibility(View.VISIBLE);
                        List<HomeMineModel.Tab.Data> data = userIndex.getTab().get(2).getData();
                        gridViewYear.setAdapter(new CommonAdapter<HomeMineModel.Tab.Data>(mContext, R.layout.item_seller_head_today, data) {
                            @Override
                            protected void convert(ViewHolder holder, HomeMineModel.Tab.Data data, int position) {
                                holder.setText(R.id.textA, data.getN());
                                holder.setText(R.id.textC, data.getV() + "");
                                LinearLayout viewById = holder.getView(R.id.linear);
                                if (data.getStyle() == 1) {
                                    viewById.setBackgroundResource(R.drawable.today_bg_b);
                                } else if (data.getStyle() == 2) {
                                    viewById.setBackgroundResource(R.drawable.today_bg_c);
                                } else {
                                    viewById.setBackgroundResource(R.drawable.today_bg_a);
                                }
                            }
                        });
                        gridViewYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                HomeMineModel.Tab.Data item = (HomeMineModel.Tab.Data) gridViewYear.getAdapter().getItem(position);
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), DetailListActivity.class);
                                intent.putExtra("ItemId", item.getId());
                                ActivityUtils.startActivity(intent);

                            }
                        });
                        // Dot split for the year value, e.g. "15000.00" gives "15000" and ".00"; a
                        // value without a dot is appended whole.
                        String[] split = userIndex.getTab().get(2).getV().split("\\.");
                        if (split.length > 1) {
                            yearTV.setText(SpannableStringUtils.getBuilder(userIndex.getTab().get(2).getN() + " ")
                                    .append(split[0]).setForegroundColor(Color.parseColor("#17B356"))
                                    .append("." + split[1]).setForegroundColor(Color.parseColor("#17B356"))
                                    .setProportion(0.8f)
                                    .create());
                        } else {
                            yearTV.setText(SpannableStringUtils.getBuilder(userIndex.getTab().get(2).getN() + " ")
                                    .append(userIndex.getTab().get(2).getV()).setForegroundColor(Color.parseColor("#17B356"))
                                    .create());
                        }

                        if ("1".equals(userIndex.getTab().get(2).getIosOpen())) {
                            yearOpen.setText("收起");
                            gridViewYear.setVisibility(View.VISIBLE);
                        } else {
                            yearOpen.setText("展开");
                            gridViewYear.setVisibility(View.GONE);
                        }
                        // Year toggle, driven by the grid's current visibility like the other two.
                        yearOpen.setOnClickListener(v -> {
                            if (gridViewYear.getVisibility() == View.GONE) {
                                gridViewYear.setVisibility(View.VISIBLE);
                                yearOpen.setText("收起");
                            } else {
                                gridViewYear.setVisibility(View.GONE);
                                yearOpen.setText("展开");
                            }
                        });
                    } else {
                        yearCd.setVisibility(View.GONE);
                    }

                } else if ("3".equals(userIndex.getStatus())) {

                    // Status "3" shows the re-login dialog with the server's message. The header
                    // is left as it was.
                    MyDialog.showReLoginDialog(mContext, userIndex.getInfo());

                } else {
                    // Any other status just toasts the server's info text.
                    Toast.makeText(mContext, userIndex.getInfo(), Toast.LENGTH_SHORT).show();
                }
                // Half a second after any successful response, whatever its status, the list is
                // scrolled back to its first position.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.scrollToPosition(0);
                    }
                }, 500);


            }

            @Override
            public void onError(Response response) {
                recyclerView.getSwipeToRefresh().setRefreshing(false);
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * A single Intent is prepared up front and only its target changes per button.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.scanTv:
                // Scanning goes through the permission check, which opens the capture screen
                // immediately when camera access is already granted.
                checkPermission();
                break;
            case R.id.imageKeFu:
                // The service page URL comes from preferences; when none is stored the tap does
                // nothing.
                String kfUrl = SPUtils.getInstance().getString("kfUrl");
                if (TextUtils.isEmpty(kfUrl)) {
                    return;
                }
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "客服");
                intent.putExtra("URL", kfUrl);
                startActivity(intent);
                break;
            case R.id.imageSheZhi:
                intent.setClass(mContext, SheZhiActivity.class);
                startActivity(intent);
                break;

            case R.id.news:
                intent.setClass(getActivity(), GongGaoActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * Unregisters the EventBus subscription made in onCreateView, keeping one registration per
     * created view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Unregisters the receiver registered in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(reciver);
    }

    /**
     * Routes the broadcasts to onRefresh. For "pay_receiver" the "error" extra must be 0; when the
     * extra is absent it reads as -1, so no refresh happens.
     */
    private BroadcastReceiver reciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "VIP":
                case "changewode":
                case "mine":
                    onRefresh();
                    break;
                case "pay_receiver":
                    int resultCode = intent.getIntExtra("error", -1);
                    if (resultCode == 0) {
                        onRefresh();
                    }
                    break;
            }
        }
    };


    private static final int CAMERA = 1991;

    /**
     * Opens the QR capture screen when the camera permission is held; otherwise requests it with a
     * rationale. Thanks to the annotation, a later grant re-enters this method and opens the
     * scanner.
     */
    @AfterPermissionGranted(CAMERA)
    public void checkPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            Intent intent = new Intent();
            intent.setClass(mContext, CaptureActivity.class);
            // Request code 2032 is what onActivityResult matches to recognise the scan result.
            startActivityForResult(intent, 2032);
        } else {
            EasyPermissions.requestPermissions(this, "请授权拍照功能后再使用功能", CAMERA, perms);
        }
    }

    /**
     * Handles only request code 2032. A null intent shows a parse-failure toast. Missing extras
     * return silently. Otherwise the "result_string" extra is sent to scanCode, with no check on
     * resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogE("xxxxxx onActivityResult" + requestCode + "    " + resultCode + "   2032");
        if (requestCode == 2032) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                LogE("xxxxxx onActivityResult 2 " + bundle.getInt("result_type") + "    " + bundle.getString("result_string"));
                String result = bundle.getString("result_string");
                scanCode(result);
            } else {
                Toast.makeText(mContext, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posts the scanned text as "str" together with uid to the CouponRetry endpoint on HOST_B and
     * toasts the returned info. With no userInfo the request goes out with empty parameters.
     * Errors are ignored, so a failed request shows nothing.
     */
    private void scanCode(String orderId) {
        String methodUrl = Constant.HOST_B + Constant.Url.CouponRetry;
        HashMap<String, String> param = new HashMap();
        if (userInfo != null) {
            param.put("uid", userInfo.getUid());
            param.put("str", orderId);
        }
        OkObject okObject = new OkObject(param, methodUrl);

        ApiClient.post(mContext, okObject, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                // The response is parsed into NewResultModel only to read its info message for the
                // toast.
                NewResultModel newResultModel = JSON.parseObject(json, NewResultModel.class);
                ToastUtils.showShort(newResultModel.getInfo());
            }

            @Override
            public void onError(Response error) {

            }
        });
    }


}
