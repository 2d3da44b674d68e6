/*
 * Drives the home tab: a collapsing header (banner, category grid, recommended image rows, filter
 * tabs) above a two-column paged list of goods and live rooms, plus a red-packet popup. onRefresh
 * and onLoadMoreRequested both set shared state (page, isOnLoadMore) and call net, which builds
 * its request from cate_id, tab, page and sendServerfillterIds. A first-page reply rebuilds every
 * header widget before the list is replaced, while a load-more reply only appends. Filter tabs
 * either toggle a single on/off value and reload at once, or open a popup grid whose marked values
 * are gathered into sendServerfillterIds when confirmed. The red-packet flow asks a bonus endpoint
 * whether a packet is available, shows a falling-packet dialog when the reply has changed, and
 * claims the packet through a second request when any packet is tapped.
 */
package com.zallevex.fragment;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.activity.ChanPinXQXActivity;
import com.zallevex.activity.ChengShiXZActivity;
import com.zallevex.activity.ChooseSexActivity;
import com.zallevex.activity.FittingIndexActivity;
import com.zallevex.activity.FittingRoomDetailsActivity;
import com.zallevex.activity.FittingRoomMainActivity;
import com.zallevex.activity.MainActivity;
import com.zallevex.activity.MyTCAudienceActivity;
import com.zallevex.activity.MyTCPlaybackActivity;
import com.zallevex.activity.QuanyiActivity;
import com.zallevex.activity.SouSuoActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.activity.ZhuanShuMYActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ToLoginActivity;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.bean.ShowCateBean;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.event.EventBusZhiFuEndRefreshEvent;
import com.zallevex.event.MainChooseTabEvent;
import com.zallevex.model.BannerBean;
import com.zallevex.model.FittingcartnumResponse;
import com.zallevex.model.IndexBonusdown;
import com.zallevex.model.IndexBonusget;
import com.zallevex.model.IndexStyleDiv;
import com.zallevex.model.LiveckliveResponse;
import com.zallevex.model.Livemy_im_userSigResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ACache;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.FlingBehavior;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.util.UpgradeUtils;
import com.zallevex.util.UserPwdUtils;
import com.zallevex.viewholder.LocalImageHolderView;
import com.zallevex.viewholder.ShouYeNDataAdapter;
import com.zallevex.widget.MySwipeRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.tauth.Tencent;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Serves as the refresh listener for the inner swipe layout, the load-more listener for the list
 * adapter, and the shared click handler for the header buttons that setListeners routes to
 * onClick.
 */
public class ShouYeNFragment extends ZjbBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    /**
     * Root view kept across onCreateView calls, so the layout is inflated and init runs only the
     * first time; later calls detach and return the same view.
     */
    private View mInflate;

    /**
     * Outer pull-to-refresh container. The app bar offset listener turns it on only while the
     * header is fully expanded, so a downward drag inside a collapsed header is not taken as a
     * refresh.
     */
    MySwipeRefreshLayout rootSwipeRefreshLayout;
    private FloatingActionButton top;
    private TextView textCity;
    private TextView cartnumberIv;
    private ImageView imgeEWM;
    private ImageView imageKeFu;
    private View viewBar;
    private GridView gridView;
    private RecyclerView recyclerView;
    /**
     * Inner refresh layout around the list; its pull calls this fragment's onRefresh directly.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    private TabLayout tablayout;
    private AppBarLayout appbar;
    private ImageView imageHongBaoDialog;
    private FlexboxLayout shouyYeHeadImageRv;
    private TextView more_title_more_text;
    private TextView more_title_text;
    private LinearLayout navstrLL;

    /**
     * Banner pages rebuilt from each first-page reply and handed to the banner together with
     * LocalImageHolderView.
     */
    private List<BannerBean> indexGoodsBanner;
    private View viewBanner;
    /**
     * Backing list shared by reference with myAdapter and indexed by grid position in the item
     * click listener. It is cleared and refilled in place on each first-page reply, so the adapter
     * never needs a new list.
     */
    private List<IndexStyleDiv.CateBean> cateBeans = new ArrayList<>();
    private MyAdapter myAdapter;
    View noDataView;

    ShouYeNDataAdapter shouYeNDataAdapter;

    /**
     * Location values read from the "location" cache in initSP; they all stay null when no city
     * has been cached.
     */
    private String mCity;
    private String lat;
    private String lng;
    private String cityId;
    private String chooseType;
    private String fillter;
    /**
     * Last parsed home reply; the "more" link refuses to navigate unless this exists and its
     * status is "1".
     */
    private IndexStyleDiv indexStyle;
    /**
     * One entry per filter tab, in tab order, rebuilt from each first-page reply. An extra "more"
     * tab may follow these and has no entry here, which is why selectTabLayout treats a tab
     * position at or past this size as "more".
     */
    List<ShowCateBean> fillterBeans = new ArrayList<>();
    /**
     * Filter whose values are shown in the popup grid. It is the same object held in fillterBeans,
     * so the act flags that the grid click flips are visible to buttonOk when it scans
     * fillterBeans.
     */
    ShowCateBean curfillterBean = new ShowCateBean();
    /**
     * Filter values sent as the fillter parameter. Emptied by a "reload" category, by the popup's
     * cancel button and by each confirm, and filled by on/off tabs and by the confirm button.
     */
    List<String> sendServerfillterIds = new ArrayList<>();
    /**
     * Gate for the invite dialog that showInvite opens after a first-page reply.
     */
    private boolean isShowTips = true;
    int curChooseTabIndex = 0;
    /**
     * Category id sent as both cate_id and cid. Replaced by "reload" and "list3" grid items, and
     * parsed as a number to decide whether the "more" tab is added.
     */
    String cate_id = "";
    /**
     * Sent as the type request parameter and passed as the TYPE extra to ZhuanShuMYActivity.
     */
    String tab = "";
    /**
     * Tells net's reply handler whether to append (true) or to replace the list and rebuild the
     * header (false). It must be set before net is called.
     */
    boolean isOnLoadMore = false;

    public static ShouYeNFragment newInstance() {
        return new ShouYeNFragment();
    }


    /**
     * A payment-finished event reloads the first page. Any exception from onRefresh is dropped
     * here so that it never reaches the event poster.
     */
    @Subscribe
    public void receiveEventBusZhiFuEndRefreshEvent(EventBusZhiFuEndRefreshEvent refreshEvent) {
        try {
            onRefresh();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration runs on every onCreateView and is paired with the unregister in
        // onDestroyView, so a view recreated after onDestroyView registers again rather than
        // twice.
        EventBus.getDefault().register(this);
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_shou_ye_n, container, false);
            init();
        }
        // The cached root may still be attached to the container of an earlier view, and a view
        // that already has a parent cannot be added to another one, so it is detached first.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {
        // Reads the cached location. lat, lng and cityId are loaded only when a city is present,
        // so they can never be set without mCity.
        String path = "location";
        ACache mCache = ACache.get(mContext, path);
        String city = mCache.getAsString("city");
        if (city != null) {
            mCity = city;
            lat = mCache.getAsString("lat");
            lng = mCache.getAsString("lng");
            cityId = mCache.getAsString("cityId");

        }
    }

    @Override
    protected void findID() {
        rootSwipeRefreshLayout = mInflate.findViewById(R.id.rootSwipeRefreshLayout);
        top = mInflate.findViewById(R.id.top);
        textCity = mInflate.findViewById(R.id.textCity);
        cartnumberIv = mInflate.findViewById(R.id.cartnumberIv);
        imgeEWM = mInflate.findViewById(R.id.imgeEWM);
        imageKeFu = mInflate.findViewById(R.id.imageKeFu);
        viewBar = mInflate.findViewById(R.id.viewBar);
        gridView = mInflate.findViewById(R.id.gridView);
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        swipeRefreshLayout = mInflate.findViewById(R.id.swipeRefreshLayout);
        banner = mInflate.findViewById(R.id.banner);
        appbar = mInflate.findViewById(R.id.appbar);
        viewBanner = mInflate.findViewById(R.id.viewBanner);
        // Records the bar, banner, tab and app bar heights after each layout; the offset listener
        // and the popup placement read them. The listener is removed in onDestroy.
        viewBanner.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);
        tablayout = mInflate.findViewById(R.id.tablayout);
        imageHongBaoDialog = mInflate.findViewById(R.id.imageHongBaoDialog);
        shouyYeHeadImageRv = mInflate.findViewById(R.id.shouyYeHeadImageRv);
        more_title_text = mInflate.findViewById(R.id.more_title_text);
        navstrLL = mInflate.findViewById(R.id.navstrLL);
        more_title_more_text = mInflate.findViewById(R.id.more_title_more_text);

        // The "more" link opens FittingIndexActivity with the current cate_id passed both as the
        // chosen tab and as the category, but only when the last reply succeeded.
        more_title_more_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (indexStyle == null || !"1".equals(indexStyle.getStatus())) {
                    ToastUtils.showShort("数据刷新错误");
                    return;
                }

                Intent intent = new Intent(getActivity(), FittingIndexActivity.class);
                intent.putExtra("TAB_INDEX_CHOOSE", cate_id);
                intent.putExtra("cate_id", cate_id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogE("hidden:" + hidden);
        // Each time the fragment becomes visible again, the app version is checked against the
        // version endpoint.
        if (!hidden) {
            UpgradeUtils.checkUpgradeBack(getActivity(), Constant.HOST + Constant.Url.INDEX_VERSION);
        }

    }

    @Override
    protected void initViews() {
        // The top bar is 40dp plus the status bar height, so its content sits below the status
        // bar. For example, at density 3 with a 72px status bar, 120 + 72 = 192px.
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) DpUtils.convertDpToPixel(40, mContext) + ScreenUtils.getStatusBarHeight(mContext);
        viewBar.setLayoutParams(layoutParams);

        if (null != mCity) {
            textCity.setText(mCity);
        }
        // Banner pages slide over 1000ms and advance on their own every 5000ms.
        banner.setScrollDuration(1000);
        banner.startTurning(5000);
        // Two badge views, white 8sp text on red at the top end corner. initData binds them with
        // the counts stored in SPUtils.
        badge = new QBadgeView(mContext)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.red))
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(3, 0, true);
        kfBadge = new QBadgeView(mContext)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.red))
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(3, 0, true);
        // The popup and its grid must exist before any tab can be selected, because
        // selectTabLayout uses gridPop, cateTitleName and catePopupWindow.
        showCateWindow();
        initRecycler();
        // The outer layout's own spinner is stopped at once; the fragment-level onRefresh shows a
        // loading dialog instead.
        rootSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                rootSwipeRefreshLayout.setRefreshing(false);
                ShouYeNFragment.this.onRefresh();
            }
        });
    }

    @Override
    protected void setListeners() {
        imageHongBaoDialog.setOnClickListener(this);
        textCity.setOnClickListener(this);
        // Jumps the list back to the first item; the scroll listener in initRecycler decides when
        // this button is visible.
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        mInflate.findViewById(R.id.textSouSuo).setOnClickListener(this);
        mInflate.findViewById(R.id.imgeEWM).setOnClickListener(this);
        mInflate.findViewById(R.id.kefuIv).setOnClickListener(this);
        mInflate.findViewById(R.id.imageKeFu).setOnClickListener(this);

        // Category taps dispatch on the item's jump value. "reload" switches cate_id, drops all
        // filters and reloads the home page. "my" opens the exclusive page with tab. "vip_test"
        // starts the sex-choice flow. "list3" stores the item id as cate_id before opening the
        // fitting index. "list2" opens it with the current cate_id and the item id as the chosen
        // tab. Any other value does nothing.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();

                // Grid positions match cateBeans indices because myAdapter is built over this same
                // list.
                IndexStyleDiv.CateBean cateBean = cateBeans.get(i);
                if (cateBean == null) {
                    ToastUtils.showShort("数据错误");
                    return;
                }

                String jump = cateBean.getJump();
                if ("reload".equals(jump)) {
                    cate_id = cateBean.getId();
                    sendServerfillterIds.clear();
                    onRefresh();
                } else if ("my".equals(jump)) {
                    intent.setClass(mContext, ZhuanShuMYActivity.class);
                    intent.putExtra("TYPE", tab);
                    startActivity(intent);
                } else if ("vip_test".equals(jump)) {
                    ChooseSexActivity.startChooseSexActivity(mContext);
                } else if ("list3".equals(jump)) {
                    cate_id = cateBean.getId();
                    intent.setClass(mContext, FittingIndexActivity.class);

                    intent.putExtra("cate_id", cate_id);
                    intent.putExtra("TAB_INDEX_CHOOSE", cateBean.getId());
                    startActivity(intent);
                } else if ("list2".equals(jump)) {
                    intent.setClass(mContext, FittingIndexActivity.class);

                    intent.putExtra("cate_id", cate_id);
                    intent.putExtra("TAB_INDEX_CHOOSE", cateBean.getId());
                    startActivity(intent);
                }
            }
        });


        // verticalOffset is 0 when the header is fully expanded and grows more negative while it
        // collapses.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh on the outer layout is allowed only when the header is fully
                // open.
                if (verticalOffset >= 0) {
                    rootSwipeRefreshLayout.setEnabled(true);
                } else {
                    rootSwipeRefreshLayout.setEnabled(false);
                }
                // Heights are 0 until the first layout pass, and the fade is skipped until then.
                if (viewBannerHeight > 0) {
                    verticalOffset = Math.abs(verticalOffset);
                    // Past the banner height the bar keeps the colour it already has.
                    if (verticalOffset > viewBannerHeight) {
                        return;
                    }
                    // Bar alpha grows linearly with how far the banner has scrolled. For example,
                    // with a 600px banner and offset -300: 300 / 600 = 0.5, and 0.5 × 255 gives
                    // 127, so the bar is half-opaque black.
                    int argb = Color.argb(
                            (int) ((verticalOffset / (double) viewBannerHeight) * (double) 255), 0, 0, 0
                    );

                    viewBar.setBackgroundColor(argb);
                }
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tabs are added without being selected, and reselecting calls the same handler. Tapping
        // the current tab again therefore toggles it again or reopens the popup, instead of being
        // ignored.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTabLayout(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                selectTabLayout(tab);
            }
        });
    }

    /**
     * Handles a filter tab tap. Positions past fillterBeans belong to the trailing "more" tab and
     * open the fitting index for cate_id. "onoff" filters reload at once. Every other type fills
     * the popup grid with that filter's values and shows or hides the popup.
     */
    void selectTabLayout(TabLayout.Tab tab) {
        if (tab.getPosition() >= fillterBeans.size()) {
            Intent intent = new Intent();
            intent.setClass(mContext, FittingIndexActivity.class);
            intent.putExtra("cate_id", cate_id);
            startActivity(intent);
            return;
        }

        ShowCateBean showCateBean = fillterBeans.get(tab.getPosition());
        // An on/off filter carries a single value. Its act flag, taken from the last server reply,
        // decides whether the value is added to or removed from the request. After the reload, the
        // rebuilt fillterBeans supplies the new act for the next tap.
        if ("onoff".equals(showCateBean.getType())) {
            String value = showCateBean.getValue().get(0).getValue();
            if (showCateBean.getValue().get(0).getAct() == 0) {
                //未选中，-->选中
                if (!sendServerfillterIds.contains(value)) {
                    // The contains check keeps a value from being sent twice if the tab is tapped
                    // again before the reply arrives.
                    sendServerfillterIds.add(value);
                }
                onRefresh();
            } else {
                //选中，-->未选中
                sendServerfillterIds.remove(value);
                onRefresh();
            }
        } else {
            // The header is collapsed fully before the popup opens, so the popup drops just below
            // the tab row rather than over the banner.
            chooseType = fillterBeans.get(tab.getPosition()).getType();
            cateTitleName.setText(fillterBeans.get(tab.getPosition()).getName());
            curfillterBean = fillterBeans.get(tab.getPosition());
            scrollToTop(false);
            // A new adapter is built over the chosen filter's own value objects on each tap. Grid
            // clicks edit those objects, and this adapter colours a value with the highlight
            // colour when its act is 1.
            curCateGridViewAdapter = new CommonAdapter<ShowCateBean.ValueBean>(getContext(), R.layout.item_szzb_cate, curfillterBean.getValue()) {
                @Override
                protected void convert(ViewHolder holder, ShowCateBean.ValueBean valueBean, int position) {
                    holder.setText(R.id.textView, valueBean.getName());
                    if (valueBean.getAct() == 1) {
                        holder.setTextColorRes(R.id.textView, R.color.basic_color);
                    } else {
                        holder.setTextColorRes(R.id.textView, R.color.textNew);
                    }
                }
            };
            gridPop.setAdapter(curCateGridViewAdapter);

            // A second tap on a filter tab closes the popup. When it opens, it is anchored to the
            // top bar and pushed down by the measured tab row height, so it sits under the tabs of
            // the collapsed header.
            if (catePopupWindow.isShowing()) {
                catePopupWindow.dismiss();
            } else {
                catePopupWindow.setBackgroundDrawable(new BitmapDrawable());
                catePopupWindow.showAsDropDown(viewBar, 0, tablayoutHeight);
            }
        }
    }

    @Override
    protected void initData() {
        // QQ and WeChat API handles; the WeChat one launches mini programs from the recommended
        // image rows.
        mTencent = Tencent.createInstance(Constant.QQ_ID, mContext);
        api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);


        // The category grid adapter wraps cateBeans by reference, so notifyDataSetChanged after
        // refilling the list is enough.
        myAdapter = new MyAdapter(mContext, R.layout.item_grid_shouye, cateBeans);
        gridView.setAdapter(myAdapter);

        shouyYeHeadImageRv.removeAllViews();

        // First load of the home page; it shows the loading dialog and requests page 1.
        onRefresh();

        // Stored unread counts are shown as badges only when present. Integer.valueOf throws
        // NumberFormatException if a stored value is not numeric.
        String message_num = SPUtils.getInstance().getString("message_num");
        if (!TextUtils.isEmpty(message_num)) {
            badge.setBadgeNumber(Integer.valueOf(message_num)).bindTarget(imgeEWM);
        }
        String kf_num = SPUtils.getInstance().getString("kf_num");

        if (!TextUtils.isEmpty(kf_num)) {
            kfBadge.setBadgeNumber(Integer.valueOf(kf_num)).bindTarget(imageKeFu);
        }

    }

    /**
     * Acts only when the app bar uses FlingBehavior. With isOnLayout true the header is expanded
     * by setting the offset to 0. Otherwise the list goes to its top, the header is collapsed by
     * the banner height, and the bar is painted fully opaque black to match the fade at full
     * collapse.
     */
    public void scrollToTop(boolean isOnLayout) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof FlingBehavior) {
            FlingBehavior flingBehavior = (FlingBehavior) behavior;
            if (isOnLayout) {
                flingBehavior.setTopAndBottomOffset(0);
            } else {
                recyclerView.scrollToPosition(0);
                LogE("isOffset:" + flingBehavior.setTopAndBottomOffset(-viewBannerHeight));
                viewBar.setBackgroundColor(Color.argb(255, 0, 0, 0));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Detaches the height-recording listener that findID attached; any exception is
            // ignored.
            viewBanner.getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeObserver);
        } catch (Exception e) {
        }
    }

    /**
     * Runs after every layout pass. It first copies the previously measured bar height into the
     * banner's minimum height (only when different, so it does not force another pass each time),
     * then re-reads all four heights. The minimum height therefore follows the bar height one
     * layout later.
     */
    ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            viewBar.getY();
            if (viewBanner.getMinimumHeight() != viewBarHeight) viewBanner.setMinimumHeight(viewBarHeight);

            viewBarHeight = viewBar.getHeight();
            viewBannerHeight = viewBanner.getHeight();
            tablayoutHeight = tablayout.getHeight();
            appBarHeight = appbar.getHeight();
        }
    };

    /**
     * Sets up the product list: a two-column grid with 5dp dividers, an adapter that starts empty,
     * the inner pull-to-refresh, load-more paging, item routing, and the back-to-top button.
     */
    private void initRecycler() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);


        // The dp_5 dimension is used for the divider's height and both side paddings; the last
        // item gets no divider.
        int spanSize = (int) getResources().getDimension(R.dimen.dp_5);
        DividerDecoration itemDecoration = new DividerDecoration(ContextCompat.getColor(mContext, R.color.background), spanSize, spanSize, spanSize);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);

        shouYeNDataAdapter = new ShouYeNDataAdapter(new ArrayList<IndexStyleDiv.DataBean>());
        recyclerView.setAdapter(shouYeNDataAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);

        shouYeNDataAdapter.setOnLoadMoreListener(this);
        shouYeNDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Live items go through a password check or straight into startLive. Other items
                // route by type: "1" opens goods details as single-top, "2" opens the group detail
                // with group id, goods id and num_iid, and "5", "6" and "7" open fitting room
                // details. Other types are ignored.
                final IndexStyleDiv.DataBean item = shouYeNDataAdapter.getItem(position);
                if ("1".equals(item.getIs_live())) {
                    final IndexStyleDiv.DataBean.LiveBean liveBean = item.getLive();
                    // For password rooms, the input callback is left empty because the text is
                    // read from the dialog's edit field when the positive button is pressed.
                    if ("1".equals(liveBean.getIs_pwd())) {

                        new MaterialDialog.Builder(mContext)
                                .title("提示")
                                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                .input("请输入房间密码", null, new MaterialDialog.InputCallback() {
                                    @Override
                                    public void onInput(MaterialDialog dialog, CharSequence input) {
                                    }
                                })
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // An empty password only closes the dialog. A non-empty
                                        // one is encrypted with UserPwdUtils and checked against
                                        // LiveverifyPwd, and the room opens through startLive only
                                        // if that check succeeds.
                                        if (dialog.getInputEditText().length() > 0) {

                                            HashMap<String, String> params = new HashMap<>();
                                            params.put("live_id", liveBean.getId());

                                            if (null != userInfo) {
                                                params.put("uid", userInfo.getUid());
                                            }
                                            params.put("pwd", UserPwdUtils.getPwdEncryption(dialog.getInputEditText().getText().toString()));

                                            OkObject okObject = new OkObject(params, Constant.HOST + Constant.Url.LiveverifyPwd);
                                            ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
                                                @Override
                                                public void onSuccess(String message) {
                                                    startLive(liveBean);
                                                }

                                                @Override
                                                public void onError(String message) {
                                                    ToastUtils.showShort(message);
                                                }
                                            });

                                            dialog.dismiss();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .show();
                    } else {

                        startLive(liveBean);
                    }
                } else {


                    Globals.log("xxxxxx log " + item.toString());
                    switch (item.getType()) {
                        case "1": {
                            //商品
                            Intent intent = new Intent();
                            intent.putExtra("id", item.getGoods_id());
                            intent.setClass(mContext, ChanPinXQActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }
                        break;
                        case "2": {
                            Intent intent = new Intent();
                            intent.putExtra("group_id", item.getId());
                            intent.putExtra("id", item.getGoods_id());
                            intent.putExtra("num_iid", item.getNum_iid());


                            intent.setClass(mContext, ChanPinXQXActivity.class);
                            startActivity(intent);
                        }
                        break;
                        case "5":
                        case "6":
                        case "7": {
                            FittingRoomDetailsActivity.startFittingRoomDetailsActivity(getActivity(), item.getGoods_id(), item.getId());
                        }
                        break;
                        default:
                            break;
                    }
                }

            }
        });
        // Shows the back-to-top button once the first item is 100px or more from the top. A
        // distance of -1 is treated as far away, so the button shows. For example, 40 hides it,
        // while 250 or -1 shows it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int distanceFromTop = RecycleViewDistancaUtil.getDistance(recyclerView, 0);


                if (distanceFromTop < 100 && distanceFromTop != -1) {
                    top.setVisibility(View.GONE);
                } else {
                    top.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Three paths. A replay (is_hf "1") or an uploaded video (is_up "1") plays video_url in the
     * playback screen and shows a toast when it is empty. Anything else is treated as a live
     * stream: it needs a player URL and asks Livecklive for the room state before joining.
     */
    void startLive(final IndexStyleDiv.DataBean.LiveBean liveBean) {
        if ("1".equals(liveBean.getIs_hf())) {
            if (TextUtils.isEmpty(liveBean.getVideo_url())) {
                ToastUtils.showShort("播放路径为空");
            } else {
                Intent intent = new Intent(getActivity(), MyTCPlaybackActivity.class);
                intent.putExtra("play_url", liveBean.getVideo_url());
                intent.putExtra("pusher_id", liveBean.getUid());
                intent.putExtra("pusher_name", liveBean.getNickName());
                intent.putExtra("pusher_avatar", liveBean.getHeadimg());
                // heart_count is filled from like_num and member_count from join_num.
                intent.putExtra("heart_count", "" + liveBean.getLike_num());
                intent.putExtra("member_count", "" + liveBean.getJoin_num());
                intent.putExtra("cid", liveBean.getId());
                intent.putExtra("cover_pic", liveBean.getImg());
                startActivity(intent);
            }
        } else if ("1".equals(liveBean.getIs_up())) {
            if (TextUtils.isEmpty(liveBean.getVideo_url())) {
                ToastUtils.showShort("播放路径为空");
            } else {
                Intent intent = new Intent(getActivity(), MyTCPlaybackActivity.class);
                intent.putExtra("play_url", liveBean.getVideo_url());
                intent.putExtra("pusher_id", liveBean.getUid());
                intent.putExtra("pusher_name", liveBean.getNickName());
                intent.putExtra("pusher_avatar", liveBean.getHeadimg());
                intent.putExtra("heart_count", "" + liveBean.getLike_num());
                intent.putExtra("member_count", "" + liveBean.getJoin_num());
                intent.putExtra("cid", liveBean.getId());
                intent.putExtra("cover_pic", liveBean.getImg());
                startActivity(intent);
            }
        } else {
            if (StringUtil.isEmpty(liveBean.getPlayer())) {
                ToastUtils.showShort("获取直播路径失败");
                return;
            }

            // The room-state request includes uid and tokenTime only when a user is loaded.
            final String str = Constant.HOST + Constant.Url.Livecklive;

            HashMap<String, String> params = new HashMap<>();
            if (null != userInfo) {
                params.put("uid", userInfo.getUid());
                params.put("tokenTime", tokenTime);
            }
            params.put("live_id", liveBean.getId() + "");
            OkObject okObject2 = new OkObject(params, str);

            ApiClient.post2(mContext, okObject2, new ApiClient.CallBack2() {
                @Override
                public void onSuccess(String message) {
                    LiveckliveResponse mLiveckliveResponse = GsonUtils.parseJSON(message, LiveckliveResponse.class);

                    // State "1" means live: IM credentials are fetched, the Tencent IM login runs,
                    // and only then is the audience screen opened. State "2" shows a toast that
                    // the broadcast has ended. State "3" plays the recording using the reply's own
                    // video URL and details.
                    if ("1".equals(mLiveckliveResponse.getState())) {
                        String str2 = Constant.HOST + Constant.Url.Livemy_im_userSig;

                        HashMap<String, String> params2 = new HashMap<>();
                        if (null != userInfo) {
                            params2.put("uid", userInfo.getUid());
                        }
                        OkObject okObject2 = new OkObject(params2, str2);

                        // The loading dialog stays up across the credential request and the IM
                        // login; both login callbacks cancel it.
                        showLoadingDialog();
                        ApiClient.post2(mContext, okObject2, new ApiClient.CallBack2() {
                            @Override
                            public void onSuccess(String message) {
                                final Livemy_im_userSigResponse mLivemy_im_userSigResponse = GsonUtils.parseJSON(message, Livemy_im_userSigResponse.class);


                                // The IM login takes the room id as a string and the user id and
                                // password returned by Livemy_im_userSig.
                                TCUserMgr.getInstance().login("", liveBean.getId() + "", mLivemy_im_userSigResponse.getUserid(), mLivemy_im_userSigResponse.getPassword(), new TCHTTPMgr.Callback() {
                                    @Override
                                    public void onSuccess(JSONObject data) {
                                        cancelLoadingDialog();
                                        Intent intent = new Intent(getActivity(), MyTCAudienceActivity.class);
                                        // The audience screen gets the player URL as play_url and
                                        // the room id as group_id; play_type true is passed
                                        // alongside.
                                        intent.putExtra("play_url", liveBean.getPlayer());
                                        intent.putExtra("pusher_id", liveBean.getUid());
                                        intent.putExtra("pusher_name", liveBean.getNickName());
                                        intent.putExtra("pusher_avatar", liveBean.getHeadimg());
                                        intent.putExtra("heart_count", "" + liveBean.getLike_num());
                                        intent.putExtra("member_count", "" + liveBean.getJoin_num());
                                        intent.putExtra("group_id", liveBean.getId());
                                        intent.putExtra("play_type", true);
                                        intent.putExtra("file_id", liveBean.getFile_id());
                                        intent.putExtra("cover_pic", liveBean.getImg());
                                        intent.putExtra("room_title", liveBean.getTitle());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onFailure(int code, final String msg) {
                                        LogE("im  登录：" + code + "   msg:" + msg);
                                        ToastUtils.showShort("im  登录：" + code + "   msg:" + msg);
                                        cancelLoadingDialog();

                                    }
                                });
                            }

                            @Override
                            public void onError(String message) {
                                cancelLoadingDialog();
                                ToastUtils.showShort("请求用户信息信息错误");
                            }
                        });

                    } else if ("2".equals(mLiveckliveResponse.getState())) {
                        ToastUtils.showShort("直播已结束");
                    } else if ("3".equals(mLiveckliveResponse.getState())) {
                        Intent intent = new Intent(getActivity(), MyTCPlaybackActivity.class);
                        intent.putExtra("play_url", mLiveckliveResponse.getVideo_url());
                        intent.putExtra("pusher_name", mLiveckliveResponse.getNickName());
                        intent.putExtra("heart_count", "" + mLiveckliveResponse.getLike_num());
                        intent.putExtra("member_count", "" + mLiveckliveResponse.getLike_num());
                        intent.putExtra("cid", mLiveckliveResponse.getId());
                        intent.putExtra("cover_pic", mLiveckliveResponse.getImg());
                        startActivity(intent);
                    }
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showShort(message);
                }
            });
        }
    }

    /**
     * Builds the home list request. uid and tokenTime are included only when a user is loaded,
     * cate_id is sent both as cate_id and as cid, tab is sent as type, and page is sent as p.
     */
    private OkObject getXianShiQGOkObject() {
        String urlString = Constant.HOST + Constant.Url.Fitting_styleShow;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("cate_id", cate_id + "");
        params.put("cid", cate_id + "");
        params.put("type", tab + "");
        params.put("p", page + "");

        StringBuffer stringBuffer = new StringBuffer();
        // Filter values are joined with a trailing comma each. For example, ["12", "30"] becomes
        // "12,30,", and an empty list sends an empty string.
        for (int i = 0; i < sendServerfillterIds.size(); i++) {
            stringBuffer.append(sendServerfillterIds.get(i) + "");
            stringBuffer.append(",");
        }

        params.put("fillter", stringBuffer.toString());
        return new OkObject(params, urlString);
    }

    /**
     * Page number sent as p; onRefresh resets it to 1.
     */
    private int page = 1;

    /**
     * Starts a first-page load: shows the loading dialog, clears the load-more flag and resets
     * page. The reply then replaces the list and rebuilds the header.
     */
    @Override
    public void onRefresh() {
        showLoadingDialog();
        isOnLoadMore = false;
        page = 1;
        net();
    }

    /**
     * Called by the adapter when the list nears its end. The flag makes the reply append to the
     * list rather than replace it.
     */
    @Override
    public void onLoadMoreRequested() {
        isOnLoadMore = true;
        page++;
        net();
    }

    /**
     * Posts the home request and applies the reply. Both refresh spinners and the loading dialog
     * are stopped on success and on error alike.
     */
    void net() {
        final boolean loadMore = isOnLoadMore;
        ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {


            @Override
            public void onSuccess(String responseBody) {
                // A load-more reply that a refresh has overtaken is dropped.
                if (loadMore && !isOnLoadMore) {
                    return;
                }
                cancelLoadingDialog();
                swipeRefreshLayout.setRefreshing(false);
                rootSwipeRefreshLayout.setRefreshing(false);
                // Any exception while parsing or applying the reply, for example a missing list in
                // the JSON, lands in the catch. The list is then replaced with the error view.
                try {

                    indexStyle = GsonUtils.parseJSON(responseBody, IndexStyleDiv.class);
                    if ("1".equals(indexStyle.getStatus())) {
                        // Only a first-page reply rebuilds the header: categories, recommended
                        // image rows, nav text, banner, filter tabs and the tips dialogs.
                        if (!loadMore) {
                            cateBeans.clear();

                            cateBeans.addAll(indexStyle.getCate());

                            // The grid gets half as many columns as there are categories, so the
                            // categories fill two rows. For example, 10 categories give 5 columns.
                            gridView.setNumColumns(cateBeans.size() / 2);
                            myAdapter.notifyDataSetChanged();


                            List<IndexStyleDiv.RecomCateBean> recom_cate = indexStyle.getRecom_cate();

                            // Old image views are removed before the new ones are added, so
                            // repeated refreshes do not stack rows.
                            shouyYeHeadImageRv.removeAllViews();

                            for (int i = 0; i < recom_cate.size(); i++) {
                                IndexStyleDiv.RecomCateBean recomCateBean = recom_cate.get(i);
                                // Groups with no images are skipped, so no empty row is made.
                                if (recomCateBean.getList() == null || recomCateBean.getList().size() <= 0) {
                                    continue;
                                }


                                // The division is done in int before the float conversion. For 3
                                // images, 100 / 3 = 33 and each gets a basis of 0.33; for 2 images
                                // each gets 0.5.
                                final float basis = 100 / recomCateBean.getList().size();

                                for (int j = 0; j < recomCateBean.getList().size(); j++) {
                                    final IndexStyleDiv.RecomCateBean.ListBean listBean = recomCateBean.getList().get(j);

                                    final ImageView imageView = new ImageView(mContext);
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Image taps dispatch on jump. "web" and "webtb" open
                                            // the URL in WebActivity, and "webtb" also passes
                                            // isTips true. "vip" opens the benefits page. "live"
                                            // posts MainChooseTabEvent(1) for the host to switch
                                            // tabs. "mp" launches a WeChat release mini program,
                                            // with the item id as userName and the url as path.
                                            // Other values do nothing.
                                            switch (listBean.getJump()) {
                                                case "web": {
                                                    Intent intent = new Intent();
                                                    intent.setClass(mContext, WebActivity.class);
                                                    intent.putExtra("title", listBean.getName());
                                                    intent.putExtra("URL", listBean.getUrl());
                                                    startActivity(intent);
                                                }
                                                break;
                                                case "webtb": {
                                                    Intent intent = new Intent();
                                                    intent.putExtra("isTips", true);
                                                    intent.setClass(mContext, WebActivity.class);
                                                    intent.putExtra("title", listBean.getName());
                                                    intent.putExtra("URL", listBean.getUrl());
                                                    startActivity(intent);
                                                }
                                                break;
                                                case "vip": {
                                                    QuanyiActivity.Companion.startQuanyiActivity(mContext);
                                                }
                                                break;
                                                case "live": {
                                                    EventBus.getDefault().post(new MainChooseTabEvent(1));
                                                }
                                                break;
                                                case "mp": {
                                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                                    req.userName = listBean.getId();
                                                    req.path = listBean.getUrl();
                                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                                    api.sendReq(req);
                                                }
                                                break;
                                            }
                                        }
                                    });

                                    // The flex basis percentage sets each cell's share of the row.
                                    // Each cell also gets 5dp vertical margins and 5dp padding,
                                    // and FIT_XY stretches the bitmap to the view.
                                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams.setFlexBasisPercent(basis / 100);
                                    imageView.setLayoutParams(layoutParams);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                                    int padding = ScreenUtils.convertDpToPixel(getContext(),5);
                                    layoutParams.setMargins(0, padding, 0, padding);

                                    imageView.setPadding(padding, padding, padding, padding);

                                    shouyYeHeadImageRv.addView(imageView);
                                    try {
                                        // When the bitmap arrives, the height is scaled to keep
                                        // its aspect ratio at the cell's share of the screen
                                        // width, plus 10px. For
                                        // example, a 750×300 image on a 1080px screen gives 300 ×
                                        // 1080 / 750 = 432, then 442. Multiplying before dividing
                                        // keeps precision in int arithmetic.
                                        Glide.with(mContext).asBitmap().load(listBean.getImg()).into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                int bitmapWidth = resource.getWidth();
                                                int bitmapHeight = resource.getHeight();


                                                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                                                int rowWidth = (int) (ScreenUtils.getScreenWidth(mContext) * basis / 100);
                                                layoutParams.width = rowWidth;
                                                layoutParams.height = bitmapHeight * rowWidth / bitmapWidth;
                                                layoutParams.height += 10;

                                                imageView.setLayoutParams(layoutParams);

                                                imageView.setImageBitmap(resource);

                                            }
                                        });
                                    } catch (Exception e) {
                                    }
                                }
                            }

                            // The "more" title row is shown only when the reply has nav text.
                            if (StringUtils.isEmpty(indexStyle.getNavstr())) {
                                navstrLL.setVisibility(View.GONE);
                            } else {
                                navstrLL.setVisibility(View.VISIBLE);
                                more_title_text.setText(indexStyle.getNavstr());
                            }


                            // Reply banners are copied field by field into BannerBean, the type
                            // the banner holder views use.
                            indexGoodsBanner = new ArrayList<>();
                            for (int i = 0; i < indexStyle.getBanner().size(); i++) {
                                IndexStyleDiv.BannerBean bannerBean = indexStyle.getBanner().get(i);
                                BannerBean bannerBean1 = new BannerBean();
                                bannerBean1.setBgimg(bannerBean.getBgimg());
                                bannerBean1.setCode(bannerBean.getCode());
                                bannerBean1.setImg(bannerBean.getImg());
                                bannerBean1.setItemId(bannerBean.getItemId());
                                bannerBean1.setTitle(bannerBean.getTitle());
                                bannerBean1.setUrl(bannerBean.getUrl());
                                indexGoodsBanner.add(bannerBean1);
                            }

                            if (indexGoodsBanner != null) {
                                banner.setPages(new CBViewHolderCreator() {
                                    @Override
                                    public Object createHolder() {
                                        return new LocalImageHolderView();
                                    }
                                }, indexGoodsBanner);
                                //设置两个点图片作为翻页指示器
                                banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                            }


                            // Filters are rebuilt from the reply on every first-page load. This
                            // discards any popup selections that were not confirmed, and reloads
                            // each value's act state from the server.
                            fillterBeans.clear();
                            for (int i = 0; i < indexStyle.getFillter().size(); i++) {
                                IndexStyleDiv.FillterBean fillterBean = indexStyle.getFillter().get(i);
                                ShowCateBean showCateBean = new ShowCateBean();
                                showCateBean.setName(fillterBean.getName());
                                showCateBean.setType(fillterBean.getType());

                                List<ShowCateBean.ValueBean> valueBeans = new ArrayList<>();
                                for (int j = 0; j < fillterBean.getValue().size(); j++) {
                                    IndexStyleDiv.FillterBean.ValueBean valueBean = fillterBean.getValue().get(j);
                                    ShowCateBean.ValueBean valueBean1 = new ShowCateBean.ValueBean();
                                    int act = 0;
                                    // An act that is missing or not numeric counts as 0, meaning
                                    // unselected.
                                    try {
                                        act = Integer.parseInt(valueBean.getAct());
                                    } catch (Exception e) {
                                    }
                                    valueBean1.setAct(act);
                                    valueBean1.setName(valueBean.getName());
                                    valueBean1.setValue(valueBean.getValue());
                                    valueBeans.add(valueBean1);
                                }
                                showCateBean.setValue(valueBeans);
                                fillterBeans.add(showCateBean);
                            }


                            // Tabs are rebuilt without selecting any of them, so no selection
                            // callback fires during the rebuild. On/off filters hide the dropdown
                            // arrow image.
                            tablayout.removeAllTabs();
                            for (int i = 0; i < fillterBeans.size(); i++) {
                                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_wxws, null);
                                TextView view = inflate.findViewById(R.id.textTitle);
                                view.setText(fillterBeans.get(i).getName());
                                inflate.findViewById(R.id.imageView).setVisibility(fillterBeans.get(i).getType().equals("onoff") ? View.GONE:View.VISIBLE);
                                tablayout.addTab(tablayout.newTab().setCustomView(inflate), false);
                            }

                            // A "more" tab is appended only when cate_id parses as a number below
                            // 200. For example, "15" adds it, while "200", the initial empty
                            // string, or a non-numeric id does not.
                            boolean haveMoreTab = true;
                            try {
                                int curChooseTabId = Integer.parseInt(cate_id);
                                if (curChooseTabId >= 200) {
                                    haveMoreTab = false;
                                }
                            } catch (Exception e) {
                                haveMoreTab = false;
                            }

                            //增加更多选项
                            if (haveMoreTab) {
                                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_wxws, null);
                                TextView view = inflate.findViewById(R.id.textTitle);
                                ImageView imageView = inflate.findViewById(R.id.imageView);
                                imageView.setVisibility(View.GONE);
                                view.setText("更多");
                                tablayout.addTab(tablayout.newTab().setCustomView(inflate), false);
                            }


                            if (!TextUtils.isEmpty(indexStyle.getTipsContent())) {
                                // When the reply carries tips content, a notice is shown; closing
                                // it in any way triggers the red-packet check.
                                AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                        .setTitle("提示")
                                        .setMessage(indexStyle.getTipsContent())
                                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                hongBaoQingQing();
                                            }
                                        })
                                        .show();
                            }

                            // The invite dialog appears when the gate is set and the reply's
                            // is_tips is "1".
                            if (isShowTips) {
                                if ("1".equals(indexStyle.getIs_tips())) {
                                    showInvite(mContext, indexStyle);
                                    isShowTips = false;

                                }
                            }

                        }

                        // A page size that is missing or not numeric stays 0, so the data.size() <
                        // pageSize checks never mark the last page.
                        int pageSize = 0;
                        try {
                            pageSize = Integer.parseInt(indexStyle.getPage().getPageSize());
                        } catch (Exception e) {
                        }

                        List<IndexStyleDiv.DataBean> data = indexStyle.getData();
                        // Load-more replies append. An empty page marks the end, and a page
                        // shorter than pageSize is appended and then marked as the last. For
                        // example, with pageSize 10, a reply of 7 items is added and loading more
                        // stops.
                        if (loadMore) {
                            isOnLoadMore = false;

                            shouYeNDataAdapter.loadMoreComplete();

                            if (data.size() <= 0) {
                                LogE("加载更多，没有数据");
                                shouYeNDataAdapter.loadMoreEnd();
                            } else {
                                LogE("加载更多，updateRecyclerView");
                                shouYeNDataAdapter.loadMoreComplete();
                                shouYeNDataAdapter.addData(data);
                                if (data.size() < pageSize) {
                                    LogE("isOnLoadMore 数量不够多，最后一页数据：" + data.size());
                                    shouYeNDataAdapter.loadMoreEnd();
                                }
                            }

                        } else {
                            //刷新

                            if (data.size() > 0) {
                                // A refresh replaces the whole list; a short first page also ends
                                // paging at once.
                                LogE("刷新，添加数据");
                                shouYeNDataAdapter.setNewData(data);
                                if (data.size() < pageSize) {
                                    LogE("刷新 数量不够多，最后一页数据：" + data.size());
                                    shouYeNDataAdapter.loadMoreEnd();
                                }
                            } else {
                                // An empty first page clears the list, stops paging and shows the
                                // no-data view.
                                LogE("刷新，没有数据");
                                shouYeNDataAdapter.setNewData(new ArrayList<IndexStyleDiv.DataBean>());
                                shouYeNDataAdapter.loadMoreEnd();
                                shouYeNDataAdapter.setEmptyView(noDataView);
                            }
                        }
                    } else if ("3".equals(indexStyle.getStatus())) {
                        // Status "3" shows the re-login prompt. Any other non-"1" status shows the
                        // server's info text in the list's error view.
                        MyDialog.showReLoginDialog(mContext, indexStyle.getInfo());
                    } else {
                        showError(indexStyle.getInfo());
                    }
                } catch (Exception e) {
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                if (loadMore && !isOnLoadMore) {
                    return;
                }
                cancelLoadingDialog();
                swipeRefreshLayout.setRefreshing(false);
                rootSwipeRefreshLayout.setRefreshing(false);
                if (loadMore) {
                    isOnLoadMore = false;
                    page--;
                    shouYeNDataAdapter.loadMoreFail();
                } else {
                    showError("网络出错");
                }
            }

            // Replaces the list with an error view showing the message. Its reload button reruns
            // initData, which recreates the API handles and the grid adapter before refreshing.
            public void showError(String errorMessage) {
                try {
                    View errorView = LayoutInflater.from(mContext).inflate(R.layout.view_loaderror, null);
                    TextView textMsg = (TextView) errorView.findViewById(R.id.textMsg);
                    textMsg.setText(errorMessage);
                    errorView.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initData();
                        }
                    });
                    shouYeNDataAdapter.setNewData(new ArrayList<IndexStyleDiv.DataBean>());
                    shouYeNDataAdapter.setEmptyView(errorView);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Category grid cell. The hot marker shows when attach is non-empty. Image URLs ending in
     * "gif" load as animated GIFs with center crop; others load through GlideUtils with a
     * placeholder. Image failures such as a null URL are ignored so the title is still set.
     */
    private class MyAdapter extends CommonAdapter<IndexStyleDiv.CateBean> {

        @Override
        public int getCount() {
            return super.getCount();
        }

        public MyAdapter(Context context, int layoutId, List<IndexStyleDiv.CateBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(com.zhy.adapter.abslistview.ViewHolder holder, IndexStyleDiv.CateBean cateBean, int position) {
            ImageView imageView = holder.getView(R.id.imageImg);

            holder.setVisible(R.id.hotIv, !StringUtils.isEmpty(cateBean.getAttach()));

            try {
                if (cateBean.getImg().endsWith("gif")) {
                    Glide.with(mContext).asGif().apply(RequestOptions.centerCropTransform()).load(cateBean.getImg()).into(imageView);
                } else {
                    new GlideUtils.GlideUtilsBuilder()
                            .with(mContext)
                            .load(cateBean.getImg())
                            .centerCrop()
                            .placeholder(R.mipmap.ic_empty)
                            .into(imageView);
                }
            } catch (Exception e) {
            }
            holder.setText(R.id.textTitle, cateBean.getName());
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // Header buttons. The city text opens city choice, and search opens SouSuoActivity with
        // type 0. imgeEWM opens the stored "message" URL as a notice page. The red-packet icon
        // forces a fresh packet check. kefuIv opens the stored service URL. imageKeFu opens the
        // fitting room main screen.
        switch (view.getId()) {
            case R.id.textCity:
                intent.setClass(mContext, ChengShiXZActivity.class);
                startActivity(intent);
                break;
            case R.id.textSouSuo:
                intent.putExtra("type", 0);
                intent.setClass(mContext, SouSuoActivity.class);
                startActivity(intent);
                break;
            case R.id.imgeEWM:
                // Nothing happens if no message URL has been stored.
                String message_url = SPUtils.getInstance().getString("message");
                if (TextUtils.isEmpty(message_url)) {
                    return;
                }
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "公告");
                intent.putExtra("URL", message_url);
                startActivity(intent);
                break;
            case R.id.imageHongBaoDialog:
                // Reopening the gate, enabling the info toast and clearing the stored reply means
                // the next bonus reply always counts as new. The falling-packet dialog therefore
                // opens if a packet is available, and otherwise the server's info appears as a
                // toast.
                isHongBao = true;
                isTips = true;
                SPUtils.getInstance().put("RedData", "");
                hongBaoQingQing();
                break;
            case R.id.kefuIv://客服按钮
                // Nothing happens if no service URL has been stored.
                String kfUrl = SPUtils.getInstance().getString("kfUrl");
                if (TextUtils.isEmpty(kfUrl)) {
                    return;
                }
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "客服");
                intent.putExtra("URL", kfUrl);
                startActivity(intent);
                break;
            case R.id.imageKeFu:
                FittingRoomMainActivity.startFittingRoomMainActivity(mContext);

                break;
        }
    }

    /**
     * Requests camera access with request code 13. Once the permission is granted, EasyPermissions
     * calls this annotated method again, and the second pass reaches ewm.
     */
    @AfterPermissionGranted(13)
    private void methodRequiresTwoPermission() {
        String[] perms = {android.Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            ewm();
        } else {
            EasyPermissions.requestPermissions(ShouYeNFragment.this, "需要开启定位权限", 13, perms);
        }
    }

    /**
     * Sets isChoosePic on the host, which must be a MainActivity because of the cast, then starts
     * the scanner with request code 2032.
     */
    private void ewm() {
        ((MainActivity) mContext).isChoosePic = true;
        Intent intent = new Intent();
        intent.setClass(mContext, CaptureActivity.class);
        startActivityForResult(intent, 2032);
    }


    /**
     * Heights in pixels set by the global layout listener; all are 0 until the first layout pass.
     */
    int viewBannerHeight = 0;
    int tablayoutHeight = 0;
    int viewBarHeight = 0;
    int appBarHeight = 0;

    /**
     * Dropdown that shows the values of one multi-value filter; built once in showCateWindow and
     * refilled by selectTabLayout.
     */
    private PopupWindow catePopupWindow;


    GridView4ScrollView gridPop;
    TextView cateTitleName;
    CommonAdapter<ShowCateBean.ValueBean> curCateGridViewAdapter;

    /**
     * Builds the filter popup once. Cancel drops every filter and reloads. Confirm collects each
     * value marked act 1 across all filters, not only the one on screen, and reloads. Grid taps
     * only change act flags in memory until one of those buttons is pressed.
     */
    private void showCateWindow() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popwindow_szzb_new_show_cate, null);
        catePopupWindow = new PopupWindow(inflate);
        catePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a tap outside or the back key closes the popup
        // without applying anything.
        catePopupWindow.setFocusable(true);
        catePopupWindow.setOutsideTouchable(true);

        gridPop = inflate.findViewById(R.id.gridPop);
        cateTitleName = inflate.findViewById(R.id.textTitle);

        inflate.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catePopupWindow.dismiss();
                sendServerfillterIds.clear();
                onRefresh();
            }
        });
        inflate.findViewById(R.id.buttonOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
                sendServerfillterIds.clear();
                // Rebuilt from scratch: every filter's values are scanned, so selections made
                // earlier in other filters' popups are sent together.
                for (int i = 0; i < fillterBeans.size(); i++) {
                    for (int j = 0; j < fillterBeans.get(i).getValue().size(); j++) {
                        if (fillterBeans.get(i).getValue().get(j).getAct() == 1) {
                            sendServerfillterIds.add(fillterBeans.get(i).getValue().get(j).getValue());
                        }
                    }
                }
                onRefresh();
            }
        });

        gridPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // For "radio" filters only the tapped value stays marked. For example, tapping
                // index 1 of three values leaves the acts as 0, 1, 0.
                if ("radio".equals(curfillterBean.getType())) {
                    for (int j = 0; j < curfillterBean.getValue().size(); j++) {
                        if (i == j) {
                            curfillterBean.getValue().get(j).setAct(1);
                        } else {
                            curfillterBean.getValue().get(j).setAct(0);
                        }
                    }

                } else {

                    // Any other type flips the tapped value, allowing several to be marked.
                    if (curfillterBean.getValue().get(i).getAct() == 0) {
                        curfillterBean.getValue().get(i).setAct(1);
                    } else {
                        curfillterBean.getValue().get(i).setAct(0);
                    }
                }
                // Redraws the grid so the highlight colour follows the new act flags.
                curCateGridViewAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Shows the invite dialog built from the reply's tips and button text, both set in an asset
     * font. The button closes the dialog and sends a "tovip" broadcast. The mContext parameter
     * shadows the field of the same name.
     */
    private void showInvite(Context mContext, IndexStyleDiv indexStyleDiv) {
        if (indexStyleDiv == null) {
            return;
        }

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_main_tips, null);

        final AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.dialog)
                .setView(inflate)
                .create();
        alertDialog.show();

        TextView textTips = inflate.findViewById(R.id.textTips);
        TextView buttonOk = inflate.findViewById(R.id.buttonOk);

        SpanUtils.with(textTips).append(indexStyleDiv.getTips())
                .setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/汉仪书魂体简.TTF"))
                .create();


        SpanUtils.with(buttonOk).append(indexStyleDiv.getBtn_des())
                .setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/汉仪书魂体简.TTF"))
                .create();


        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent intent = new Intent("tovip");
                mContext.sendBroadcast(intent);
            }
        });

        // The size is applied after show(). Width is 80% of the screen and height is 300dp; for
        // example, a 1080px-wide screen gives an 864px-wide dialog.
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        double width = mContext.getResources().getDisplayMetrics().widthPixels * 0.80;
        params.width = (int) width;
        double height = DpUtils.convertDpToPixel(300, mContext);
        params.height = (int) height;
        window.setAttributes(params);
    }

    /**
     * The cart count is refreshed on every resume, so changes made on other screens appear when
     * the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        upcartnumberIv();
    }

    /**
     * Fetches the fitting cart count, adding uid and tokenTime only when logged in. A positive
     * count is shown on the badge text. Zero, a non-numeric count, or a count that cannot be
     * parsed hides it. Request errors and other statuses leave the badge unchanged.
     */
    private void upcartnumberIv() {
        String str = Constant.HOST + Constant.Url.Fittingcartnum;


        HashMap<String, String> map = new HashMap<>();
        if (isLogin) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        OkObject object = new OkObject(map, str);
        ApiClient.post(mContext, object, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String responseBody) {
                LogUtils.e("数量：" + responseBody);
                try {
                    // The reply is parsed through parseJSONArray and then cast to the response
                    // type.
                    FittingcartnumResponse mFittingcartnumResponse = (FittingcartnumResponse) GsonUtils.parseJSONArray(responseBody, FittingcartnumResponse.class);
                    if ("1".equals(mFittingcartnumResponse.getStatus())) {
                        int cartNumber = 0;
                        try {
                            cartNumber = Integer.parseInt(mFittingcartnumResponse.getCart_num());
                        } catch (Exception e) {
                        }
                        if (cartNumber > 0) {
                            cartnumberIv.setVisibility(View.VISIBLE);
                            cartnumberIv.setText("" + cartNumber);
                        } else {
                            cartnumberIv.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Response response) {
            }
        });
    }

    /**
     * Stops the red-packet timer and drops the task, so the next setRedPakeg call builds a fresh
     * executor and task.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (scheduled != null) {
            scheduled.shutdown();
            scheduled = null;
        }
        if (myTask != null) {
            myTask = null;
        }
    }

    /**
     * isHongBao lets a changed bonus reply open the falling-packet dialog once; it is reopened by
     * the timer task or the red-packet icon. isTips decides whether a "no packet" reply shows its
     * info toast, and it is cleared after each status 1 reply.
     */
    private boolean isHongBao = true;
    private boolean isTips = false;
    /**
     * Falling-packet dialog, built on first use and reused afterwards.
     */
    private Dialog mDialog;


    /**
     * Timer job: reopens the dialog gate and asks the server again.
     */
    public class MyTask implements Runnable {

        @Override
        public void run() {
            isHongBao = true;
            hongBaoQingQing();
        }
    }


    private Tencent mTencent;
    private IWXAPI api;
    private ConvenientBanner banner;

    private Badge badge;
    private Badge kfBadge;

    /**
     * Creates the task and a three-thread daemon executor when they are missing, then runs the
     * task every 60 seconds after a first wait of 60 seconds.
     */
    private void setRedPakeg() {
        if (myTask == null) {
            myTask = new MyTask();
        }
        if (scheduled == null) {
            scheduled = new ScheduledThreadPoolExecutor(3, new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r);
                    t.setDaemon(true);
                    t.setName("Thread--001");
                    return t;
                }
            });
        }
        scheduled.scheduleAtFixedRate(myTask, 60 * 1000, 60 * 1000, TimeUnit.MILLISECONDS);
    }

    private ScheduledThreadPoolExecutor scheduled;
    private MyTask myTask;

    /**
     * 下面是获取红包信息
     **/
    private void hongBaoQingQing() {
        // Asks the bonus endpoint for packet state. With status 1: when down is 1 and the gate is
        // open, the dialog opens only if the raw reply differs from the stored RedData; the reply
        // is always stored; when down is 0, the info toast appears only if isTips is set; and
        // smallbonus 1 shows the small packet icon. Status 3 asks for re-login, and other statuses
        // show the info as a toast. Parse errors are ignored.
        ApiClient.post(mContext, getHongBaoQQOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String responseBody) {
                LogUtil.LogShitou("红包：", "" + responseBody);
                try {
                    IndexBonusdown mIndexBonusdown = GsonUtils.parseJSON(
                            responseBody,
                            com.zallevex.model.IndexBonusdown.class);
                    if (1 == mIndexBonusdown.getStatus()) {
                        if (1 == mIndexBonusdown.getDown()) {
                            if (isHongBao) {
                                String jsonStr = SPUtils.getInstance().getString("RedData");
                                // The whole response body is compared with the last stored one, so
                                // an unchanged reply never reopens the dialog on its own.
                                if (!responseBody.equals(jsonStr)) {
                                    hongBaoDialog();
                                    isHongBao = false;
                                }
                            }
                        }
                        SPUtils.getInstance().put("RedData", responseBody);
                        if (0 == mIndexBonusdown.getDown()) {
                            if (isTips) {
                                ToastUtils.showShort(mIndexBonusdown.getInfo());
                            }
                        }
                        if ( mIndexBonusdown.getSmallbonus()==1) {
                            imageHongBaoDialog.setVisibility(View.VISIBLE);
                        } else {
                            imageHongBaoDialog.setVisibility(View.GONE);
                        }

                        // The info toast is one-shot: it is shown only for the reply that follows
                        // a tap on the red-packet icon.
                        isTips = false;
                    } else if (3 == mIndexBonusdown.getStatus()) {
                        MyDialog.showReLoginDialog(getContext(), mIndexBonusdown.getInfo());
                    } else {
                        Toast.makeText(mContext, mIndexBonusdown.getInfo(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                }

            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();

            }
        });

    }


    /**
     * 下面是获取红包信息
     **/
    private OkObject getHongBaoQQOkObject() {
        // uid and tokenTime are added only for a logged-in user.
        String urlString = Constant.HOST + Constant.Url.INDEX_BONUSDOWN;
        HashMap<String, String> params = new HashMap<>();
        if (isLogin) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        return new OkObject(params, urlString);
    }

    /**
     * On first use, builds a full-screen dialog with six batches of ten falling packet images. The
     * first two batches are smaller, the rest larger, alternating between right- and left-aligned.
     * Each image starts just above the top edge at a random horizontal spot, falls past the
     * bottom, repeats forever, and claims the packet when tapped.
     */
    private void hongBaoDialog() {

        if (null == mDialog) {
            int screenWidth = ScreenUtils.getScreenWidth(mContext);
            int screenHeight = ScreenUtils.getScreenHeight(mContext);

            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_hongbao, null);

            RelativeLayout relativeLayout = view.findViewById(R.id.relaHongBao);

            int i = 0;
            for (; i < 10; i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(R.mipmap.hongbao002);
                // Small packets are 60 to 99dp square, since nextInt(40) returns 0 to 39.
                final int itemHW = (new Random()).nextInt(40) + 60;
                float dp = DpUtils.convertDpToPixel(itemHW, mContext);
                int px = (int) dp;
                RelativeLayout.LayoutParams pramas = new RelativeLayout.LayoutParams(px, px);
                pramas.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // The random margin ranges from -px to screenWidth - 1 - px, measured from the
                // right edge. For example, on a 1080px screen a 240px packet gets a margin from
                // -240 to 839, so it can start partly outside either side.
                pramas.rightMargin = (new Random()).nextInt(screenWidth) - px;
                // A negative top margin equal to the size puts each packet just above the top edge
                // before it falls.
                pramas.topMargin = -px;
                relativeLayout.addView(imageView, pramas);
                // Falling by screen height plus the packet size carries the packet fully below the
                // bottom edge.
                android.animation.PropertyValuesHolder
                        propertyValuesHolder = android.animation.PropertyValuesHolder.ofFloat
                        ("translationY", screenHeight + dp);
                // Small packets take 2000 to 4999ms per fall and start after 0 to 2499ms, so they
                // do not move in step.
                final int duration = (new Random()).nextInt(3000) + 2000;
                final int delay = (new Random()).nextInt(2500);
                android.animation.ObjectAnimator
                        objAnim = android.animation.ObjectAnimator.ofPropertyValuesHolder(imageView, propertyValuesHolder);

                objAnim.setDuration(duration);
                objAnim.setStartDelay(delay);
                // The fall repeats for as long as the dialog exists, so the packets keep dropping
                // while it is open.
                objAnim.setRepeatCount(ValueAnimator.INFINITE);
                objAnim.setRepeatMode(ValueAnimator.INFINITE);
                objAnim.start();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qiangHongBao();
                    }
                });
            }
            // Same small packets as above, aligned to the left edge, with the random margin
            // measured from the left.
            for (i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(R.mipmap.hongbao002);
                final int itemHW = (new Random()).nextInt(40) + 60;
                float dp = DpUtils.convertDpToPixel(itemHW, mContext);
                int px = (int) dp;
                RelativeLayout.LayoutParams pramas = new RelativeLayout.LayoutParams(px, px);
                pramas.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                pramas.leftMargin = (new Random()).nextInt(screenWidth) - px;
                pramas.topMargin = -px;
                relativeLayout.addView(imageView, pramas);
                android.animation.PropertyValuesHolder
                        propertyValuesHolder = android.animation.PropertyValuesHolder.ofFloat
                        ("translationY", screenHeight + dp);
                final int duration = (new Random()).nextInt(3000) + 2000;
                final int delay = (new Random()).nextInt(2500);
                android.animation.ObjectAnimator
                        objAnim = android.animation.ObjectAnimator.ofPropertyValuesHolder(imageView, propertyValuesHolder);

                objAnim.setDuration(duration);
                objAnim.setStartDelay(delay);
                objAnim.setRepeatCount(ValueAnimator.INFINITE);
                objAnim.setRepeatMode(ValueAnimator.INFINITE);
                objAnim.start();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qiangHongBao();
                    }
                });
            }


            // Larger packets, 80 to 119dp, falling over 3000 to 7999ms after up to 3999ms.
            for (i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(R.mipmap.hongbao001);
                final int itemHW = (new Random()).nextInt(40) + 80;
                float dp = DpUtils.convertDpToPixel(itemHW, mContext);
                int px = (int) dp;
                RelativeLayout.LayoutParams pramas = new RelativeLayout.LayoutParams(px, px);
                pramas.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                pramas.rightMargin = (new Random()).nextInt(screenWidth) - px;
                pramas.topMargin = -px;
                relativeLayout.addView(imageView, pramas);
                android.animation.PropertyValuesHolder
                        propertyValuesHolder = android.animation.PropertyValuesHolder.ofFloat
                        ("translationY", screenHeight + dp);
                final int duration = (new Random()).nextInt(5000) + 3000;
                final int delay = (new Random()).nextInt(4000);
                android.animation.ObjectAnimator
                        objAnim = android.animation.ObjectAnimator.ofPropertyValuesHolder(imageView, propertyValuesHolder);

                objAnim.setDuration(duration);
                objAnim.setStartDelay(delay);
                objAnim.setRepeatCount(ValueAnimator.INFINITE);
                objAnim.setRepeatMode(ValueAnimator.INFINITE);
                objAnim.start();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qiangHongBao();
                    }
                });
            }
            for (i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(R.mipmap.hongbao001);
                final int itemHW = (new Random()).nextInt(40) + 80;
                float dp = DpUtils.convertDpToPixel(itemHW, mContext);
                int px = (int) dp;
                RelativeLayout.LayoutParams pramas = new RelativeLayout.LayoutParams(px, px);
                pramas.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                pramas.leftMargin = (new Random()).nextInt(screenWidth) - px;
                pramas.topMargin = -px;
                relativeLayout.addView(imageView, pramas);
                android.animation.PropertyValuesHolder
                        propertyValuesHolder = android.animation.PropertyValuesHolder.ofFloat
                        ("translationY", screenHeight + dp);
                final int duration = (new Random()).nextInt(5000) + 3000;
                final int delay = (new Random()).nextInt(4000);
                android.animation.ObjectAnimator
                        objAnim = android.animation.ObjectAnimator.ofPropertyValuesHolder(imageView, propertyValuesHolder);

                objAnim.setDuration(duration);
                objAnim.setStartDelay(delay);
                objAnim.setRepeatCount(ValueAnimator.INFINITE);
                objAnim.setRepeatMode(ValueAnimator.INFINITE);
                objAnim.start();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qiangHongBao();
                    }
                });
            }


            // Two more batches of the same larger size with a third image, right-aligned and then
            // left-aligned.
            for (i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(R.mipmap.hongbao003);
                final int itemHW = (new Random()).nextInt(40) + 80;
                float dp = DpUtils.convertDpToPixel(itemHW, mContext);
                int px = (int) dp;
                RelativeLayout.LayoutParams pramas = new RelativeLayout.LayoutParams(px, px);
                pramas.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                pramas.rightMargin = (new Random()).nextInt(screenWidth) - px;
                pramas.topMargin = -px;
                relativeLayout.addView(imageView, pramas);
                android.animation.PropertyValuesHolder
                        propertyValuesHolder = android.animation.PropertyValuesHolder.ofFloat
                        ("translationY", screenHeight + dp);
                final int duration = (new Random()).nextInt(5000) + 3000;
                final int delay = (new Random()).nextInt(4000);
                android.animation.ObjectAnimator
                        objAnim = android.animation.ObjectAnimator.ofPropertyValuesHolder(imageView, propertyValuesHolder);

                objAnim.setDuration(duration);
                objAnim.setStartDelay(delay);
                objAnim.setRepeatCount(ValueAnimator.INFINITE);
                objAnim.setRepeatMode(ValueAnimator.INFINITE);
                objAnim.start();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qiangHongBao();
                    }
                });
            }
            for (i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(R.mipmap.hongbao003);
                final int itemHW = (new Random()).nextInt(40) + 80;
                float dp = DpUtils.convertDpToPixel(itemHW, mContext);
                int px = (int) dp;
                RelativeLayout.LayoutParams pramas = new RelativeLayout.LayoutParams(px, px);
                pramas.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                pramas.leftMargin = (new Random()).nextInt(screenWidth) - px;
                pramas.topMargin = -px;
                relativeLayout.addView(imageView, pramas);
                android.animation.PropertyValuesHolder
                        propertyValuesHolder = android.animation.PropertyValuesHolder.ofFloat
                        ("translationY", screenHeight + dp);
                final int duration = (new Random()).nextInt(5000) + 3000;
                final int delay = (new Random()).nextInt(4000);
                android.animation.ObjectAnimator
                        objAnim = android.animation.ObjectAnimator.ofPropertyValuesHolder(imageView, propertyValuesHolder);

                objAnim.setDuration(duration);
                objAnim.setStartDelay(delay);
                objAnim.setRepeatCount(ValueAnimator.INFINITE);
                objAnim.setRepeatMode(ValueAnimator.INFINITE);
                objAnim.start();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qiangHongBao();
                    }
                });
            }

            // The dialog is stored in mDialog, so later calls only show it again rather than
            // rebuilding sixty animated views.
            mDialog = new Dialog(mContext, R.style.mydialog);
            mDialog.setContentView(view);
            mDialog.show();
        } else if (!mDialog.isShowing()) {
            // A dialog that already exists is shown again only when it is hidden.
            mDialog.show();
        }

    }

    /**
     * Claims the packet. It closes the falling dialog first and sends logged-out users to login.
     * Otherwise it posts to the claim endpoint: with status 1, either asks for real-name
     * verification (when goRealName is 1) or shows the amount and sends a "changewode" broadcast.
     * Status 3 asks for re-login, and other statuses show the info as a toast.
     */
    private void qiangHongBao() {
        if (null != mDialog) {
            mDialog.dismiss();
        }
        if (!isLogin) {
            ToLoginActivity.toLoginActivity(mContext);
            return;
        }
        showLoadingDialog();
        ApiClient.post(mContext, getQiangHongBAoOkObject(),
                new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String responseBody) {
                        cancelLoadingDialog();
                        LogUtil.LogShitou("ShengQianCZFragment--onSuccess", "" + responseBody);
                        try {
                            IndexBonusget mIndexBonusget = GsonUtils.parseJSON(
                                    responseBody,
                                    com.zallevex.model.IndexBonusget.class);
                            if (1 == mIndexBonusget.getStatus()) {

                                // Answering yes switches the host MainActivity to tab index 2;
                                // answering no just closes the prompt.
                                if(mIndexBonusget.getGoRealName()==1){
                                    new AlertDialog.Builder(mContext)
                                            .setTitle("提示")
                                            .setMessage(mIndexBonusget.getDes())
                                            .setNegativeButton("否",null)
                                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ((MainActivity) mContext).mTabHost.setCurrentTab(2);
                                                }
                                            })
                                            .show();
                                }else{
                                    // The amount card is shown before the broadcast is sent.
                                    showHongBaoDialog(mIndexBonusget);
                                    Intent intent = new Intent();
                                    intent.setAction("changewode");
                                    mContext.sendBroadcast(intent);
                                }

                            } else if (3 == mIndexBonusget.getStatus()) {
                                MyDialog.showReLoginDialog(mContext, mIndexBonusget.getInfo());
                            } else {
                                Toast.makeText(mContext, mIndexBonusget.getInfo(), Toast.LENGTH_SHORT)
                                        .show();
                            }

                        } catch (Exception e) {
                            Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Response response) {
                        cancelLoadingDialog();
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Claim request; uid and tokenTime are added only for a logged-in user.
     */
    private OkObject getQiangHongBAoOkObject() {
        String urlString = Constant.HOST + Constant.Url.INDEX_BONUSGET;
        HashMap<String, String> params = new HashMap<>();
        if (isLogin) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        return new OkObject(params, urlString);
    }

    /**
     * Shows the claimed amount with a currency suffix on a card 80dp narrower than the screen and
     * 1.15 times as tall as it is wide. For example, a 1080px screen at density 3 gives 1080 - 240
     * = 840px wide and 966px tall. Tapping the card area closes it, and the reply's description
     * appears as a toast.
     */
    private void showHongBaoDialog(IndexBonusget mIndexBonusget) {
        int screenWidth = ScreenUtils.getScreenWidth(mContext);

        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_hongbaolq, null);
        TextView text_hongBao = view.findViewById(R.id.texthongBao);
        text_hongBao.setText(mIndexBonusget.getMoney() + "元");

        View viewLinearHongBao = view.findViewById(R.id.linearhongBao);
        ViewGroup.LayoutParams params = viewLinearHongBao.getLayoutParams();
        params.width = screenWidth - (int) DpUtils.convertDpToPixel(80, mContext);
        params.height = (int) (params.width * 1.15f);
        viewLinearHongBao.setLayoutParams(params);

        final Dialog hongBaoLingQuDialog = new Dialog(
                mContext,
                R.style.mydialog);
        hongBaoLingQuDialog.setContentView(view);

        hongBaoLingQuDialog.show();

        view.findViewById(R.id.viewhongBao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hongBaoLingQuDialog.dismiss();
            }
        });
        Toast.makeText(mContext, mIndexBonusget.getDes(), Toast.LENGTH_SHORT).show();

    }

}
