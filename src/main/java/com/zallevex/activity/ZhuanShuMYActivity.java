/*
 * Shows a product listing screen with a rotating banner, a category grid, filter tabs with a
 * pop-up value picker, and a two-column paged product list, all filled from one server endpoint.
 * onRefresh posts the request built by getXianShiQGOkObject and rebuilds the categories, banner
 * pages, product list, filter groups and tabs from the reply. The load-more footer posts the same
 * request for the next page and appends results. Filter choices live as act flags on fillterBeans: the pop-up edits
 * them, and Confirm copies the selected values into sendServerfillterIds, which the next request
 * sends. A layout listener records view heights, and the app bar offset listener uses them to fade
 * the title bar.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.adapter.ShouYeTabAdapter;
import com.zallevex.application.MyApplication;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.bean.ShowCateBean;
import com.zallevex.constant.Constant;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.customview.ResizableImageView;
import com.zallevex.model.BannerBean;
import com.zallevex.model.FillterBean;
import com.zallevex.model.FittingIndexResponse;
import com.zallevex.model.IndexStyleMy2;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.FlingBehavior;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.LocalImageNewHolderView;
import com.zallevex.viewholder.ZhuanShuMY2NViewHolder;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Activity that owns every screen state field. Pull-to-refresh, category taps, filter confirm or
 * cancel, and the error view's reload button all lead back to onRefresh.
 */
public class ZhuanShuMYActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Sent as the "cate_id" request parameter. Set from cid when a category is tapped.
     */
    private String cate_id;
    /**
     * Set from the tapped category in the grid before a reload.
     */
    private String cid;
    private Context mContext;
    /**
     * Mirrors the reply's is_tips flag. While it is true, a category tap opens the tips dialog
     * instead of reloading.
     */
    private boolean isShowTips = false;
    private MyAdapter myAdapter;
    /**
     * Backing list shared with myAdapter. It is cleared and refilled in place so the grid adapter
     * keeps the same list object.
     */
    private List<IndexStyleMy2.CateBean> cateBeans = new ArrayList<>();
    private RecyclerArrayAdapter<IndexStyleMy2.DataBean> adapter;
    /**
     * Last successful refresh reply. showInvite reads its tips text, and returns early while this
     * is still null.
     */
    private IndexStyleMy2 indexStyle;
    /**
     * Banner pages converted from the last reply. The page listener indexes this list by page
     * position to load the matching background image.
     */
    private List<BannerBean> indexGoodsBanner;
    /**
     * Reset to 1 on refresh and incremented after each refresh reply, whether the parse succeeds
     * or not, and after each load-more reply of status 1.
     */
    private int page = 1;
    private String type;
    private String pid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before any code touches the @BindView fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuan_shu_my);
        ButterKnife.bind(this);
        mContext = this;
        init(ZhuanShuMYActivity.class);
    }

    @Override
    protected void initIntent() {
        // Stays null when the extra is missing. It is sent as the "type" parameter.
        try {
            type = getIntent().getStringExtra("TYPE");
        } catch (Exception e) {
        }
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        imageRight.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Grows the bar by the status bar height so the title clears it, e.g. a 48px title plus a
        // 24px status bar gives 72px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        try {
            // Starts the bar fully transparent over the banner. mutate keeps the alpha change from
            // affecting other users of the same drawable. The try guards against a missing
            // background.
            viewBar.getBackground().mutate().setAlpha(0);
        } catch (Exception e) {
        }
        try {
            viewBar.getBackground().setAlpha(0);
        } catch (Exception e) {
        }
        banner.setScrollDuration(1000);
        // Auto-advances the banner every 3000 ms, with each page change animated over 1000 ms.
        banner.startTurning(3000);
        textViewTitle.setText("专属美颜");
        initRecycler();
        // Builds the filter pop-up here, before any tab can be selected, because selectTabLayout
        // uses catePopupWindow and gridPop.
        showCateWindow();
        // Records view heights on each layout pass. The app bar offset listener and scrollToTop
        // depend on viewBannerHeight.
        viewBanner.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);
    }

    @Override
    protected void setListeners() {
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            // Loads the selected banner page's background image into imageTop, with a placeholder
            // drawable shown until it arrives.
            @Override
            public void onPageSelected(int i) {
                // A one-element array so the anonymous listener below can replace the drawable.
                Drawable[] pDrawable = {ContextCompat.getDrawable(mContext, R.mipmap.icon_title_bg_black)};
                RequestOptions options = new RequestOptions();
                options.centerCrop().placeholder(pDrawable[0]);
                Glide.with(MyApplication.getContext()).load(indexGoodsBanner.get(i).getBgimg()).apply(options).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        pDrawable[0] = drawable;
                        imageTop.setImageDrawable(drawable);
                        return false;
                    }
                }).transition(new DrawableTransitionOptions().crossFade(10)).into(imageTop);
            }
        });
        appbar.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {

            }
        });
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // viewBannerHeight stays 0 until the first layout pass, which also avoids dividing
                // by zero.
                if (viewBannerHeight > 0) {
                    int i = Math.abs(verticalOffset);
                    if (i > viewBannerHeight) {
                        return;
                    }
                    double v = (double) i / viewBannerHeight * 255d;
                    int argb = Color.argb((int) v, 0, 0, 0);
                    viewBar.setBackgroundColor(argb);
                }
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // When tips are on, the tap shows the dialog and the category is not changed.
                if (isShowTips) {
                    showInvite(mContext, indexStyle);
                } else {
                    // Position i indexes cateBeans, which is the same list the grid adapter shows.
                    cid = cateBeans.get(i).getId();
                    cate_id = cid;
                    onRefresh();
                }
            }
        });
        tablayoutFillter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTabLayout(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting calls the same handler, so tapping the active tab again closes an
                // open pop-up.
                selectTabLayout(tab);
            }
        });
    }

    /**
     * Collapses the app bar, then shows the selected filter group's values in the pop-up grid. The
     * adapter wraps curfillterBean's own value list, so act flags toggled in the pop-up write
     * straight into fillterBeans. The pop-up is toggled: it closes if already open and opens
     * otherwise.
     */
    void selectTabLayout(TabLayout.Tab tab) {
        scrollToTop(false);
        cateTitleName.setText(fillterBeans.get(tab.getPosition()).getName());
        curfillterBean = fillterBeans.get(tab.getPosition());
        curCateGridViewAdapter = new CommonAdapter<ShowCateBean.ValueBean>(mContext, R.layout.item_grid_cate, curfillterBean.getValue()) {
            @Override
            protected void convert(ViewHolder holder, ShowCateBean.ValueBean valueBean, int position) {
                holder.setText(R.id.button, "" + valueBean.getName());
                // act 1 marks a chosen value and is drawn white on the basic colour. Any other
                // value uses the gray style.
                if (valueBean.getAct() == 1) {
                    holder.setTextColorRes(R.id.button, R.color.white);
                    holder.setBackgroundRes(R.id.button, R.drawable.shape_basic_color_4dp);
                } else {
                    holder.setTextColorRes(R.id.button, R.color.textNew);
                    holder.setBackgroundRes(R.id.button, R.drawable.shape_gray_4dp);
                }
            }
        };
        gridPop.setAdapter(curCateGridViewAdapter);
        if (catePopupWindow.isShowing()) {
            catePopupWindow.dismiss();
        } else {
            // PopupWindow needs a background to dismiss on outside touches on older Android
            // versions.
            catePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Drops below the tab strip, shifted 80px right, with gravity 0.
            catePopupWindow.showAsDropDown(tablayoutFillter, 80, 0, 0);
        }
    }

    /**
     * Works only when the app bar uses FlingBehavior. true expands it fully (offset 0). false
     * jumps the list to the top, collapses the bar by the banner height and paints the bar opaque
     * black, matching what the offset listener shows at full collapse.
     */
    public void scrollToTop(boolean isOpen) {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        if (behavior instanceof FlingBehavior) {
            FlingBehavior fBehavior = (FlingBehavior) behavior;
            if (isOpen) {
                fBehavior.setTopAndBottomOffset(0);
            } else {
                recyclerView.scrollToPosition(0);
                fBehavior.setTopAndBottomOffset(-viewBannerHeight);
                viewBar.setBackgroundColor(Color.argb(255, 0, 0, 0));
            }
        }
    }

    @Override
    protected void initData() {
        // The grid adapter must exist before onRefresh, whose reply notifies it. The reload button
        // re-runs this method, which creates a new adapter over the same cateBeans.
        myAdapter = new MyAdapter(mContext, R.layout.item_grid_shouye, cateBeans);
        gridView.setAdapter(myAdapter);
        onRefresh();
    }

    private void initRecycler() {
        // Two columns. The divider uses dp_5 for its size and both side paddings, and it is not
        // drawn after the last item.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        final int spacingInPixels = (int) getResources().getDimension(R.dimen.dp_5);
        DividerDecoration itemDecoration = new DividerDecoration(ContextCompat.getColor(mContext, R.color.background), spacingInPixels, spacingInPixels, spacingInPixels);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // Places the refresh spinner between 45 and 220 px from the top, with scaling enabled.
        recyclerView.getSwipeToRefresh().setProgressViewOffset(true, 45, 220);
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<IndexStyleMy2.DataBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each product cell gets this activity as its third argument.
                return new ZhuanShuMY2NViewHolder(parent, R.layout.item_zhuanshu_activity_2, ZhuanShuMYActivity.this);
            }
        });
        //加载更多
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Runs when the load-more footer scrolls into view.
                XianShiQGMore();
            }

            @Override
            public void onMoreClick() {
            }

            private void XianShiQGMore() {
                ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String body) {
                        LogUtil.LogShitou("XianShiQGFragment--限时抢购更多", "" + body);
                        try {
                            IndexStyleMy2 xianShiQGBean = GsonUtils.parseJSON(body, IndexStyleMy2.class);
                            // A status that is not a number throws NumberFormatException, which
                            // pauses loading below. Status 1 appends, 3 asks the user to log in
                            // again, and anything else pauses.
                            int status = Integer.parseInt(xianShiQGBean.getStatus());
                            if (status == 1) {
                                // The counter moves forward only here, so a retry after a failed
                                // reply asks for the same page again.
                                page++;
                                List<IndexStyleMy2.DataBean> list = xianShiQGBean.getData();
                                adapter.addAll(list);
                            } else if (status == 3) {
                                MyDialog.showReLoginDialog(mContext, xianShiQGBean.getInfo());
                            } else {
                                adapter.pauseMore();
                            }
                        } catch (Exception e) {
                            // Any parse or null failure pauses loading instead of crashing. The
                            // error footer is then shown.
                            adapter.pauseMore();
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        adapter.pauseMore();
                    }
                });
            }
        });
        //没有更多
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {

            }

            @Override
            public void onNoMoreClick() {

            }
        });
        //显示错误
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                // Showing or tapping the error footer re-arms load-more so the next footer display
                // retries.
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the back-to-top button once the list has scrolled 100px or more, or when
                // the util returns -1.
                int verticalOffset = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                if (verticalOffset >= 100 || verticalOffset == -1) {
                    top.setVisibility(View.VISIBLE);
                } else {
                    top.setVisibility(View.GONE);
                }
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // The product screen receives the item's id as "group_id" and its goods id as
                // "id".
                intent.putExtra("group_id", adapter.getItem(position).getId());
                intent.putExtra("id", adapter.getItem(position).getGoods_id());
                intent.setClass(mContext, ChanPinXQXActivity.class);
                startActivity(intent);
            }
        });
        // Pull-to-refresh calls this activity's onRefresh.
        recyclerView.setRefreshListener(this);
    }

    private OkObject getXianShiQGOkObject() {
        String url = Constant.HOST + Constant.Url.INDEX_STYLEMY;
        HashMap<String, String> hashMap = new HashMap<>();
        // uid is added only when a user is logged in. userInfo comes from the base activity.
        if (userInfo != null) {
            hashMap.put("uid", userInfo.getUid());
        }
        hashMap.put("cate_id", cate_id);
        hashMap.put("type", type);
        hashMap.put("p", "" + page);
        // Joins the selected filter values with a trailing comma, e.g. ["3","7"] gives "3,7,". An
        // empty list sends "".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < sendServerfillterIds.size(); i++) {
            stringBuffer.append("" + sendServerfillterIds.get(i));
            stringBuffer.append(",");
        }
        hashMap.put("fillter", stringBuffer.toString());
        return new OkObject(hashMap, url);
    }

    /**
     * Rebuilds filter groups and tabs from a FittingIndexResponse, using the same steps onRefresh
     * runs on its own reply. Previous act flags are discarded and the server's flags become the
     * starting selection.
     */
    public void updateFittView(FittingIndexResponse indexResponse) {
        fillterBeans.clear();
        for (int i = 0; i < indexResponse.getFillter().size(); i++) {
            FittingIndexResponse.FillterBean fillterBean = indexResponse.getFillter().get(i);
            ShowCateBean showCateBean = new ShowCateBean();
            showCateBean.setName(fillterBean.getName());
            showCateBean.setType(fillterBean.getType());
            List<ShowCateBean.ValueBean> list = new ArrayList<>();
            for (int j = 0; j < fillterBean.getValue().size(); j++) {
                FittingIndexResponse.FillterBean.ValueBean ivalueBean = fillterBean.getValue().get(j);
                ShowCateBean.ValueBean valueBean = new ShowCateBean.ValueBean();
                int act = 0;
                // If reading act throws, the value keeps act 0 and counts as unselected.
                try {
                    act = ivalueBean.getAct();
                } catch (Exception e) {
                }
                valueBean.setAct(act);
                valueBean.setName(ivalueBean.getName());
                valueBean.setValue(ivalueBean.getValue());
                list.add(valueBean);
            }
            showCateBean.setValue(list);
            fillterBeans.add(showCateBean);
        }
        tablayoutFillter.removeAllTabs();
        for (int i = 0; i < fillterBeans.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_wxws, null);
            TextView textTitle = view.findViewById(R.id.textTitle);
            textTitle.setText(fillterBeans.get(i).getName());
            // Adding tabs unselected keeps onTabSelected from firing during the rebuild, so the
            // pop-up does not open on its own.
            tablayoutFillter.addTab(tablayoutFillter.newTab().setCustomView(view), false);
        }
    }

    @Override
    public void onRefresh() {
        // Always reloads from page 1. A successful reply moves page to 2 for the load-more footer.
        page = 1;
        ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String body) {
                LogUtil.LogShitou("限时购", body);
                try {
                    page++;
                    indexStyle = GsonUtils.parseJSON(body, IndexStyleMy2.class);
                    if ("1".equals(indexStyle.getStatus())) {
                        cateBeans.clear();
                        // Refills the shared list in place, then notifies the grid.
                        cateBeans.addAll(indexStyle.getCate());
                        myAdapter.notifyDataSetChanged();
                        indexGoodsBanner = new ArrayList<>();
                        for (int i = 0; i < indexStyle.getBanner().size(); i++) {
                            IndexStyleMy2.BannerBean indexBanner = indexStyle.getBanner().get(i);
                            BannerBean bannerBean = new BannerBean();
                            bannerBean.setUrl(indexBanner.getUrl());
                            bannerBean.setTitle(indexBanner.getTitle());
                            bannerBean.setItemId(indexBanner.getItemId());
                            bannerBean.setImg(indexBanner.getImg());
                            bannerBean.setCode(indexBanner.getCode());
                            bannerBean.setBgimg(indexBanner.getBgimg());
                            indexGoodsBanner.add(bannerBean);
                        }
                        if (indexGoodsBanner != null) {
                            // Resets the banner pages to the new list. The page listener later
                            // indexes indexGoodsBanner with the same positions.
                            banner.setPages(new CBViewHolderCreator() {
                                @Override
                                public Object createHolder() {
                                    return new LocalImageNewHolderView(ZhuanShuMYActivity.this);
                                }
                            }, indexGoodsBanner);
                            // The first drawable marks unselected pages and the second marks the
                            // current page.
                            banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                        }
                        List<IndexStyleMy2.DataBean> list = indexStyle.getData();
                        // Replaces the list instead of appending, so a refresh never duplicates
                        // items.
                        adapter.clear();
                        adapter.addAll(list);
                        isShowTips = "1".equals(indexStyle.getIs_tips());

                        // Filter groups are rebuilt from the reply, so act flags toggled locally
                        // but not confirmed are lost. sendServerfillterIds is left unchanged, so
                        // confirmed filters keep being sent.
                        fillterBeans.clear();
                        for (int i = 0; i < indexStyle.getFillter().size(); i++) {
                            IndexStyleMy2.FillterBean fillterBean = indexStyle.getFillter().get(i);
                            ShowCateBean showCateBean = new ShowCateBean();
                            showCateBean.setName(fillterBean.getName());
                            showCateBean.setType(fillterBean.getType());
                            List<ShowCateBean.ValueBean> list1 = new ArrayList<>();
                            for (int j = 0; j < fillterBean.getValue().size(); j++) {
                                IndexStyleMy2.FillterBean.ValueBean ivalueBean = fillterBean.getValue().get(j);
                                ShowCateBean.ValueBean valueBean = new ShowCateBean.ValueBean();
                                int act = 0;
                                try {
                                    act = ivalueBean.getAct();
                                } catch (Exception e) {
                                }
                                valueBean.setAct(act);
                                valueBean.setName(ivalueBean.getName());
                                valueBean.setValue(ivalueBean.getValue());
                                list1.add(valueBean);
                            }
                            showCateBean.setValue(list1);
                            fillterBeans.add(showCateBean);
                        }
                        tablayoutFillter.removeAllTabs();
                        for (int i = 0; i < fillterBeans.size(); i++) {
                            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_wxws, null);
                            TextView textTitle = view.findViewById(R.id.textTitle);
                            textTitle.setText(fillterBeans.get(i).getName());
                            tablayoutFillter.addTab(tablayoutFillter.newTab().setCustomView(view), false);
                        }
                    } else if ("3".equals(indexStyle.getStatus())) {
                        MyDialog.showReLoginDialog(mContext, indexStyle.getInfo());
                    } else {
                        ToastUtils.showShort(indexStyle.getInfo());
                    }
                } catch (Exception e) {
                    // Any exception while applying the reply, such as a null banner, data or
                    // filter list, replaces the list with the error view.
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Builds an error view with the given message and a reload button. The button shows
            // the progress view and re-runs initData. Inflation failures are swallowed.
            public void showError(String error) {
                try {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.view_loaderror, null);
                    TextView textView = view.findViewById(R.id.textMsg);
                    textView.setText(error);
                    view.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            recyclerView.showProgress();
                            initData();
                        }
                    });
                    recyclerView.setErrorView(view);
                    recyclerView.showError();
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Detaches the layout listener registered in initViews. The try covers an observer
            // that is no longer alive.
            viewBanner.getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeObserver);
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.top,
            R.id.imageRight,
            R.id.textViewTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top:
                // Scrolls only the list. The app bar keeps its current offset.
                recyclerView.scrollToPosition(0);
                break;
            case R.id.imageRight:
                Intent intent = new Intent();
                // Opens the search screen with type 0.
                intent.putExtra("type", 0);
                intent.setClass(mContext, SouSuoActivity.class);
                startActivity(intent);
                break;
            case R.id.textViewTitle:
                // Tapping the title closes the screen.
                finish();
                break;
        }
    }

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.viewBar)
    LinearLayout viewBar;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.top)
    FloatingActionButton top;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.imageTop)
    ResizableImageView imageTop;
    @BindView(R.id.tablayoutFillter)
    TabLayout tablayoutFillter;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewBanner)
    ConstraintLayout viewBanner;
    /**
     * Created once in showCateWindow and reused for every filter tab.
     */
    private PopupWindow catePopupWindow;
    TextView cateTitleName;
    private ShouYeTabAdapter cataAdapter;
    GridView4ScrollView gridPop;
    /**
     * Replaced on every tab selection. The pop-up grid's item clicks notify it after changing act
     * flags.
     */
    CommonAdapter<ShowCateBean.ValueBean> curCateGridViewAdapter;
    private RecyclerArrayAdapter<FillterBean> adapterCate;
    /**
     * Zero until the first layout pass. Read by the offset listener and scrollToTop.
     */
    int viewBannerHeight = 0;
    int tablayoutHeight = 0;
    int viewBarHeight = 0;
    int appBarHeight = 0;
    ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            float y = viewBar.getY();
            if (viewBanner.getMinimumHeight() != viewBarHeight) {
                viewBanner.setMinimumHeight(viewBarHeight);
            }
            viewBarHeight = viewBar.getHeight();
            viewBannerHeight = viewBanner.getHeight();
            tablayoutHeight = tablayoutFillter.getHeight();
            appBarHeight = appbar.getHeight();
        }
    };
    private String chooseType;
    /**
     * These three lists are not read or written by the code in this class.
     */
    List<String> fillterIds = new ArrayList<>();
    List<FillterBean.ValueBean> valueBeans = new ArrayList<>();
    /**
     * One entry per filter tab, in tab order. The tab position indexes this list.
     */
    List<ShowCateBean> fillterBeans = new ArrayList<>();
    /**
     * The group currently shown in the pop-up. It is the same object as its entry in fillterBeans.
     */
    ShowCateBean curfillterBean = new ShowCateBean();
    /**
     * Confirmed filter values sent as "fillter". They are changed only by the pop-up's Cancel and
     * Confirm buttons.
     */
    List<String> sendServerfillterIds = new ArrayList<>();

    /**
     * Builds the filter pop-up: focusable so it takes key and touch focus, and outside-touchable
     * so tapping elsewhere closes it. Cancel clears the sent filters and reloads, and the reload
     * rebuilds the act flags from the server. Confirm gathers every act 1 value across all groups,
     * not just the visible one, then reloads.
     */
    private void showCateWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_new_show_cate, null);
        catePopupWindow = new PopupWindow(view);
        catePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        catePopupWindow.setFocusable(true);
        catePopupWindow.setOutsideTouchable(true);
        cateTitleName = view.findViewById(R.id.textTitle);
        gridPop = view.findViewById(R.id.gridPop);
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catePopupWindow.dismiss();
                sendServerfillterIds.clear();
                onRefresh();
            }
        });
        view.findViewById(R.id.btnCommit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catePopupWindow.dismiss();
                sendServerfillterIds.clear();
                for (int i = 0; i < fillterBeans.size(); i++) {
                    for (int j = 0; j < fillterBeans.get(i).getValue().size(); j++) {
                        if (fillterBeans.get(i).getValue().get(j).getAct() == 1) {
                            // The value string, not the display name, is what goes into the
                            // request.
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
                // A "radio" group keeps exactly one choice. Tapping position 2 of four values
                // gives act flags [0,0,1,0]. Any other type toggles only the tapped value.
                if ("radio".equals(curfillterBean.getType())) {
                    for (int j = 0; j < curfillterBean.getValue().size(); j++) {
                        if (i == j) {
                            curfillterBean.getValue().get(j).setAct(1);
                        } else {
                            curfillterBean.getValue().get(j).setAct(0);
                        }
                    }
                } else {
                    if (curfillterBean.getValue().get(i).getAct() == 0) {
                        curfillterBean.getValue().get(i).setAct(1);
                    } else {
                        curfillterBean.getValue().get(i).setAct(0);
                    }
                }
                curCateGridViewAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Category grid cells showing the image (or a placeholder) and the name. A category whose act
     * is "1" gets a red title.
     */
    private class MyAdapter extends CommonAdapter<IndexStyleMy2.CateBean> {
        public MyAdapter(Context context, int layoutId, List<IndexStyleMy2.CateBean> list) {
            super(context, layoutId, list);
        }

        @Override
        protected void convert(ViewHolder holder, IndexStyleMy2.CateBean cateBean, int position) {
            ImageView imageImg = holder.getView(R.id.imageImg);
            new GlideUtils.GlideUtilsBuilder()
                    .with(mContext).load(cateBean.getImg())
                    .centerCrop().placeholder(R.mipmap.ic_empty)
                    .into(imageImg);
            holder.setText(R.id.textTitle, cateBean.getName());
            if ("1".equals(cateBean.getAct())) {
                holder.setTextColorRes(R.id.textTitle, R.color.red);
            } else {
                holder.setTextColorRes(R.id.textTitle, R.color.textNew);
            }
        }
    }

    /**
     * Shows the tips dialog from the last refresh reply, with its Confirm button leading to the
     * VIP screen. It does nothing before the first successful refresh.
     */
    private void showInvite(Context context, IndexStyleMy2 item) {
        if (item == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_main_tips, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.dialog)
                .setView(view).create();
        // The dialog is shown before its views are filled and its window is sized.
        alertDialog.show();
        TextView textTips = view.findViewById(R.id.textTips);
        TextView btn_des = view.findViewById(R.id.btnCommit);
        // The tip text and button label are drawn in a font loaded from the app assets.
        SpanUtils.with(textTips).append(item.getTips()).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/汉仪书魂体简.TTF")).create();
        SpanUtils.with(btn_des).append(item.getBtn_des()).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/汉仪书魂体简.TTF")).create();
        btn_des.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                JingLingVIPActivity.startJingLingVIPActivity(ZhuanShuMYActivity.this);
            }
        });
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the screen, e.g. 1080px gives 864px. Height is 300dp converted to
        // pixels.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.height = (int) DpUtils.convertDpToPixel(300, context);
        window.setAttributes(lp);
    }
}
