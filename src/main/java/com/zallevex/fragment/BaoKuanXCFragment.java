/*
 * Shows a paged list of ShareItemIndex items for the pid passed in, with a horizontal category
 * strip, an optional tab bar and a drop-down category grid. onRefresh resets page to 1 and posts
 * uid, tokenTime, page, pid and cate_id through getOkObject. It then refills cateBeans,
 * cate2Beans, cate3Beans, the banner list and the item list from the reply. Reaching the end of
 * the list sends the same request for the next page. The pid decides the layout: "104" shows the
 * tab bar and refetches once with a category chosen, and "103" adds a banner header and makes
 * items clickable. The popup grid is built over cate3Beans, the list each refresh clears and
 * refills.
 */
package com.zallevex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.activity.ChanPinXQXActivity;
import com.zallevex.activity.JingLingXYListActivity;
import com.zallevex.activity.SearchSCActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.BannerBean;
import com.zallevex.model.CateBean;
import com.zallevex.model.OkObject;
import com.zallevex.model.ShareItemIndex;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.viewholder.BKXCCateViewHolder;
import com.zallevex.viewholder.BKXCViewHolder;
import com.zallevex.viewholder.LocalImageXYHolderView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class BaoKuanXCFragment extends ZjbBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle key under which newInstance stores the pid that onCreate reads back.
     */
    private static final String ARG_PID = "pid";
    @BindView(R.id.cateRecyclerView)
    EasyRecyclerView cateRecyclerView;
    @BindView(R.id.imageDown)
    ImageView imageDown;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.line01)
    View line01;
    @BindView(R.id.tl_3)
    SegmentTabLayout tl3;
    @BindView(R.id.viewShuCai)
    LinearLayout viewShuCai;
    @BindView(R.id.viewCate)
    LinearLayout viewCate;
    /**
     * Root view kept across onCreateView calls, so inflation, binding and init() run only once per
     * fragment instance.
     */
    private View mInflate;
    private RecyclerArrayAdapter<CateBean> cateAdapter;
    /**
     * Filled from the reply's cate list. For pid "104" it gives the tab titles, and tab indexes
     * map to its entries.
     */
    private List<CateBean> cateBeans = new ArrayList<>();
    /**
     * Items shown in the horizontal strip: the reply's cate2 for pid "104", otherwise its cate.
     */
    private List<CateBean> cate2Beans = new ArrayList<>();
    /**
     * Always the reply's cate2; the popup grid's adapter reads this list.
     */
    private List<CateBean> cate3Beans = new ArrayList<>();
    /**
     * Category filter sent with every request. It stays null until a tab is selected or the first
     * "104" reply picks one.
     */
    private String cate_id;
    private RecyclerArrayAdapter<ShareItemIndex.DataBean> adapter;
    /**
     * Page number the next request asks for. A refresh sets it to 1 and each successful reply adds
     * 1, so the first load-more after a refresh asks for p=2.
     */
    private int page = 1;
    private List<BannerBean> indexGoodsBanner;
    Unbinder unbinder;
    private String pid;
    /**
     * Index of the selected tab, used by the first "104" reply to choose cate_id.
     */
    private int pos = 0;//蔬菜水果
    /**
     * Lets the automatic category refetch in onRefresh run only once.
     */
    private boolean isFirst = true;//蔬菜水果

    public static BaoKuanXCFragment newInstance(String param1) {
        BaoKuanXCFragment fragment = new BaoKuanXCFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PID, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pid = getArguments().getString(ARG_PID);
        }
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // On the first call this inflates and binds the layout; later calls reuse the cached view.
        if (null == mInflate) {
            mInflate = inflater.inflate(R.layout.fragment_bao_kuan_xc, container, false);
            unbinder = ButterKnife.bind(this, mInflate);
            init();
        }
        // A view can have only one parent, so the cached view is detached from its old container
        // before it is returned again.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }


    @Override
    protected void initViews() {
        // The tab area is shown only for pid "104".
        if ("104".equals(pid)) {
            viewShuCai.setVisibility(View.VISIBLE);
        } else {
            viewShuCai.setVisibility(View.GONE);
        }
        initCateRecycle();
        initRecycle();
    }

    @Override
    protected void setListeners() {


        // Tab titles are built from cateBeans in order, so the selected index picks the matching
        // category id, and the list then reloads from page 1.
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                pos = position;
                cate_id = cateBeans.get(position).getId();
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initData() {
        // Loads the first page and builds catePopupWindow, which onViewClicked needs before
        // imageDown can toggle it.
        onRefresh();
        showCateWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void initCateRecycle() {
        // Horizontal strip of categories; its adapter is filled in onRefresh from cate2Beans.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cateRecyclerView.setLayoutManager(mLayoutManager);
        cateRecyclerView.setAdapter(cateAdapter = new RecyclerArrayAdapter<CateBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BKXCCateViewHolder(parent, R.layout.item_bkxc_cate);
            }
        });
        cateAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the category list screen with the tapped item's name and id, the current
                // pid and an empty third argument.
                JingLingXYListActivity.startJingLingXYListActivity(mContext, cateAdapter.getItem(position).getName(), pid, "", cateAdapter.getItem(position).getId());
            }
        });
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Adds a 5dp gap below each item except the last.
        DividerDecoration itemDecoration = new DividerDecoration(0, (int) DpUtils.convertDpToPixel(5, mContext), 0, 0);//分割线
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);

        int color = getResources().getColor(R.color.basic_color);
        recyclerView.setRefreshingColor(color);

        // setAdapterWithProgress shows the progress view until the first data arrives.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<ShareItemIndex.DataBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BKXCViewHolder(parent, R.layout.item_bkxc, pid, getActivity());
            }
        });

        // Only pid "103" gets the banner header.
        if ("103".equals(pid)) {
            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                private ConvenientBanner banner;

                @Override
                public View onCreateView(ViewGroup parent) {
                    // The banner scrolls over 1000 ms and turns the page every 3000 ms.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.header_bkxc, null);
                    banner = view.findViewById(R.id.banner);
                    //设置滚动延时
                    banner.setScrollDuration(1000);
                    //开始自动翻页
                    banner.startTurning(3000);
                    banner.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebActivity.class);
                            // The banner position indexes indexGoodsBanner, the same list passed
                            // to setPages.
                            intent.putExtra("title", indexGoodsBanner.get(position).getTitle());
                            intent.putExtra("URL", indexGoodsBanner.get(position).getUrl());
                            startActivity(intent);
                        }
                    });
                    return view;
                }

                @Override
                public void onBindView(View headerView) {
                    // Before the first successful reply the banner list is null, so no pages are
                    // set and the banner stays empty.
                    if (indexGoodsBanner != null) {
                        banner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                return new LocalImageXYHolderView();
                            }
                        }, indexGoodsBanner);
                    }
                }
            });
        }

        // Each time the footer appears, this requests the page held in page, using the current
        // cate_id.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String info) {
                        try {
                            ShareItemIndex bean = GsonUtils.parseJSON(info, ShareItemIndex.class);
                            // Status 1 appends the page and status 3 asks the user to log in
                            // again. Any other status, a parse exception or a network error calls
                            // pauseMore.
                            if (bean.getStatus() == 1) {
                                page++;
                                List<ShareItemIndex.DataBean> data = bean.getData();
                                adapter.addAll(data);
                            } else if (bean.getStatus() == 3) {
                                MyDialog.showReLoginDialog(getActivity(), bean.getInfo());
                            } else {
                                adapter.pauseMore();
                            }
                        } catch (Exception e) {
                            adapter.pauseMore();
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        adapter.pauseMore();
                    }
                });
            }

            @Override
            public void onMoreClick() {

            }
        });
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {

            }

            @Override
            public void onNoMoreClick() {

            }
        });
        // Showing or tapping the error footer calls resumeMore to retry loading more.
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
        // Pull-to-refresh calls onRefresh, which restarts from page 1.
        recyclerView.setRefreshListener(this);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only pid "103" items open a detail screen. The code "app_items_info" sends
                // item_id to ChanPinXQXActivity, and any other code sends id to ChanPinXQActivity.
                if ("103".equals(pid)) {
                    if ("app_items_info".equals(adapter.getItem(position).getCode())) {
                        Intent intent = new Intent();
                        intent.putExtra("id", adapter.getItem(position).getItem_id());
                        intent.setClass(mContext, ChanPinXQXActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("id", adapter.getItem(position).getId());
                        intent.setClass(mContext, ChanPinXQActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                }


            }
        });
    }

    @NonNull
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.SHAREITEM_INDEX;
        HashMap<String, String> map = new HashMap();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("p", page + "");
        map.put("pid", pid);
        map.put("cate_id", cate_id);
        return new OkObject(map, url);
    }

    @Override
    public void onRefresh() {
        // Resets paging so this reply replaces the list instead of appending to it.
        page = 1;
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String info) {
                LogUtil.LogShitou("我的订单", info);
                try {
                    page++;
                    ShareItemIndex bean = GsonUtils.parseJSON(info, ShareItemIndex.class);
                    if (bean.getStatus() == 1) {
                        List<ShareItemIndex.DataBean> data = bean.getData();
                        indexGoodsBanner = bean.getBanner();

                        // The category list is replaced on every successful refresh.
                        cateBeans.clear();
                        cateBeans.addAll(bean.getCate());

                        // On the first "104" reply that has categories, this picks the category at
                        // pos and refetches without showing anything. For example, with pos 0 and
                        // categories [A, B], cate_id becomes A's id. The second reply skips this
                        // branch because isFirst is now false.
                        if (cateBeans.size() > 0 && "104".equals(pid) && isFirst) {
                            cate_id = cateBeans.get(pos).getId();
                            isFirst = false;
                            onRefresh();
                            return;
                        }
                        if ("104".equals(pid)) {
                            String[] strs = new String[cateBeans.size()];
                            for (int i = 0; i < cateBeans.size(); i++) {
                                strs[i] = cateBeans.get(i).getName();
                            }
                            tl3.setTabData(strs);
                        }


                        // cate3Beans changes here, but no adapter is told directly; the popup grid
                        // reads this list.
                        cate3Beans.clear();
                        cate3Beans.addAll(bean.getCate2());
                        // For "104" the tabs already show cate, so the strip shows cate2 instead.
                        if ("104".equals(pid)) {
                            cate2Beans.clear();
                            cate2Beans.addAll(bean.getCate2());
                        } else {
                            cate2Beans.clear();
                            cate2Beans.addAll(bean.getCate());
                        }
                        cateAdapter.clear();
                        // The strip area is hidden when there is nothing to show.
                        if (cate2Beans.size() > 0) {
                            cateAdapter.addAll(cate2Beans);
                            viewCate.setVisibility(View.VISIBLE);
                        } else {
                            viewCate.setVisibility(View.GONE);
                        }
                        // Clears the list before adding the new first page.
                        adapter.clear();
                        adapter.addAll(data);
                    } else if (bean.getStatus() == 3) {
                        MyDialog.showReLoginDialog(getActivity(), bean.getInfo());
                    } else {
                        showError(bean.getInfo());
                    }
                } catch (Exception e) {
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Replaces the list's error view with a message and a reload button. The button shows
            // progress and reruns initData, which also rebuilds the popup.
            public void showError(String error) {
                View loadErrorView = LayoutInflater.from(mContext).inflate(R.layout.view_loaderror, null);
                TextView textMsg = loadErrorView.findViewById(R.id.textMsg);
                textMsg.setText(error);
                loadErrorView.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerView.showProgress();
                        initData();
                    }
                });
                recyclerView.setErrorView(loadErrorView);
                recyclerView.showError();
            }
        });
    }

    @OnClick({R.id.imageDown, R.id.imageSouSuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageSouSuo:
                SearchSCActivity.startSearchSCActivity(mContext, pid, cate_id, "");
                break;
            case R.id.imageDown:
                // The popup toggles: a tap while shown closes it, otherwise it opens just below
                // line01.
                if (catePopupWindow.isShowing()) {
                    catePopupWindow.dismiss();
                } else {
                    catePopupWindow.showAsDropDown(line01);
                }
                break;
        }
    }

    private PopupWindow catePopupWindow;

    /**
     * Builds a full-width popup over cate3Beans. Being focusable and outside-touchable lets a tap
     * elsewhere close it, and imageUp and view01 close it too.
     */
    private void showCateWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_bkxc_cate, null);
        catePopupWindow = new PopupWindow(view);
        catePopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        catePopupWindow.setFocusable(true);// 设置PopupWindow可获得焦点
        catePopupWindow.setOutsideTouchable(true);
        GridView listCate = view.findViewById(R.id.listCate);
        listCate.setAdapter(new CommonAdapter<CateBean>(mContext, R.layout.item_bkxc_cate2, cate3Beans) {
            @Override
            protected void convert(ViewHolder holder, CateBean cateBean, int position) {
                holder.setText(R.id.textTitle, cateBean.getName());
            }
        });
        listCate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                catePopupWindow.dismiss();
                // Closes the popup, then opens the category list screen for the tapped cate3Beans
                // entry.
                JingLingXYListActivity.startJingLingXYListActivity(mContext, cate3Beans.get(position).getName(), pid, "", cate3Beans.get(position).getId());
            }
        });
        view.findViewById(R.id.imageUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
            }
        });

        view.findViewById(R.id.view01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
            }
        });
        // 点击其他地方消失
        catePopupWindow.setOutsideTouchable(true);
    }
}
