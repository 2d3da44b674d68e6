/*
 * Shows a list of items for the category passed in as cid, with a row of tabs for filter groups
 * whose values open in a drop-down grid. onRefresh fetches page 1, rebuilds the tabs from the
 * response's filter groups and replaces the list. Reaching the list footer fetches the next page
 * and appends it. Picking a grid value edits fillterIds, which getXianShiQGOkObject sends with
 * every request, and then refreshes. page, fillterIds, valueBeans and fillterBeans are shared by
 * the tab listener, the popup grid and both request callbacks.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.IndexStyle;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.ChaoDaListViewHolder;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Response;

/**
 * Opened through startChaoDaListActivity, which supplies the cid and title extras that initIntent
 * reads.
 */
public class ChaoDaListActivity extends ZjbBaseActivity implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @Override
    protected void initSP() {

    }

    private View viewBar;
    private TextView textViewTitle;
    private EasyRecyclerView recyclerView;
    private TabLayout tablayout;
    private FloatingActionButton top;

    private RecyclerArrayAdapter<IndexStyle.DataBean> adapter;
    /**
     * Backing list of cateAdapter. The adapter holds this same list object, so it is only ever
     * refilled in place with clear and addAll, never reassigned.
     */
    List<IndexStyle.FillterBean.ValueBean> valueBeans = new ArrayList<>();
    /**
     * Filter groups from the last successful refresh, kept in the same order as the tabs, so a tab
     * position indexes straight into this list.
     */
    List<IndexStyle.FillterBean> fillterBeans = new ArrayList<>();
    /**
     * Next page to request. onRefresh resets it to 1 and each successful response callback
     * increments it, so after a refresh the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Counts calls to onRefresh, so a load-more response that began before the latest refresh
     * can be recognised.
     */
    private int refreshCount;

    private String title;
    private String cid;

    /**
     * Values of the chosen filter options across all groups. It survives refreshes and is sent
     * with every request.
     */
    List<String> fillterIds = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chao_da_list);
        init(ChaoDaListActivity.class);
    }

    @Override
    protected void initIntent() {
        cid = getIntent().getStringExtra("cid");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        recyclerView = (EasyRecyclerView) findViewById(R.id.recyclerView);
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        top = (FloatingActionButton) findViewById(R.id.top);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar must reach under the status bar, so its height is the title height plus the
        // status bar height; for example, 48 px plus 24 px gives 72 px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);

        // Relies on initIntent having already stored title.
        textViewTitle.setText(title);

        initRecycler();
        showCateWindow();
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((ImageView) tab.getCustomView().findViewById(R.id.imageView)).setVisibility(View.VISIBLE);
                // Loads the tapped group's values into the shared list the grid shows and records
                // the group's type before opening or closing the popup. The type decides whether
                // grid picks replace or toggle.
                valueBeans.clear();
                valueBeans.addAll(fillterBeans.get(tab.getPosition()).getValue());
                chooseType = fillterBeans.get(tab.getPosition()).getType();
                cateAdapter.notifyDataSetChanged();
                if (catePopupWindow.isShowing()) {
                    catePopupWindow.dismiss();
                } else {
                    catePopupWindow.showAsDropDown(tablayout);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((ImageView) tab.getCustomView().findViewById(R.id.imageView)).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected toggles the popup again. chooseType is
                // left as it was set when this same tab was selected.
                valueBeans.clear();
                valueBeans.addAll(fillterBeans.get(tab.getPosition()).getValue());
                cateAdapter.notifyDataSetChanged();
                if (catePopupWindow.isShowing()) {
                    catePopupWindow.dismiss();
                } else {
                    catePopupWindow.showAsDropDown(tablayout);
                }
            }
        });
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.back).setOnClickListener(this);
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps the list back to its first row.
                recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses the same onRefresh as pull-to-refresh.
        onRefresh();
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration itemDecoration = new DividerDecoration(
                ContextCompat.getColor(this, R.color.background),
                (int) getResources().getDimension(R.dimen.line_width3), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        adapter = new RecyclerArrayAdapter<IndexStyle.DataBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ChaoDaListViewHolder(parent, R.layout.item_zhuanshu, ChaoDaListActivity.this);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        // When the load-more footer becomes visible, the next page is requested with the current
        // page and fillterIds and its items are appended. Any other status, a parse failure or a
        // network error pauses loading instead.
        adapter.setMore(R.layout.view_more_n, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                XianShiQGMore();
            }

            @Override
            public void onMoreClick() {

            }

            private void XianShiQGMore() {
                final OkObject okObject = getXianShiQGOkObject();
                final int requestRefresh = refreshCount;
                ApiClient.post(ChaoDaListActivity.this, okObject, new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String data) {
                        if (requestRefresh != refreshCount) {
                            return;
                        }
                        try {
                            // page advances only once a page has been appended.
                            IndexStyle indexStyle = GsonUtils.parseJSON(data, IndexStyle.class);
                            int status = indexStyle.getStatus();
                            if (status == 1) {
                                page++;
                                List<IndexStyle.DataBean> list = indexStyle.getData();
                                adapter.addAll(list);
                            } else if (status == 3) {
                                // Status 3 shows the re-login dialog with the server's message
                                // instead of loading more.
                                MyDialog.showReLoginDialog(ChaoDaListActivity.this, indexStyle.getInfo());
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
        });
        adapter.setNoMore(R.layout.view_nomore_n, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {

            }

            @Override
            public void onNoMoreClick() {

            }
        });
        // Showing or tapping the error footer resumes loading, which lets onMoreShow request the
        // page again.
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
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int distance = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                // The back-to-top button is hidden while the scroll distance is between 0 and the
                // guanLiDianPuTop dimension, and shown beyond that. For example, if that dimension
                // is 200 px, a distance of 150 hides the button and a distance of 250 shows it.
                if (distance <= (getResources().getDimension(R.dimen.guanLiDianPuTop) - 0) && distance >= 0) {
                    top.setVisibility(View.GONE);
                } else {
                    top.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        // Pull-to-refresh goes to onRefresh on this activity.
        recyclerView.setRefreshListener(this);
    }

    /**
     * Builds the request for the page held in page. uid and tokenTime are added only when userInfo
     * is set, and page, cid and the chosen filters are always added. The filter value comes from
     * List.toString with the brackets stripped: ids 3 and 7 give "[3, 7]", which becomes "3, 7".
     */
    private OkObject getXianShiQGOkObject() {
        String url = Constant.HOST + Constant.Url.INDEX_STYLE;
        HashMap<String, String> paramsMap = new HashMap<>();
        if (null != userInfo) {
            paramsMap.put("uid", userInfo.getUid());
            paramsMap.put("tokenTime", tokenTime);
        }
        paramsMap.put("p", page + "");
        paramsMap.put("cid", cid);
        // selected filter ids sent as a comma-separated list
        paramsMap.put("fillter", fillterIds.toString().trim().replace("[", "").replace("]", ""));
        return new OkObject(paramsMap, url);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Created once in showCateWindow and reused by both tab callbacks.
     */
    private PopupWindow catePopupWindow;

    /**
     * Builds the drop-down once. Its grid uses cateAdapter, so refilling valueBeans changes what
     * the grid shows.
     */
    private void showCateWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_chaoda_cate, null);
        catePopupWindow = new PopupWindow(contentView);
        catePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        GridView gridView = (GridView) contentView.findViewById(R.id.listCate);
        gridView.setAdapter(cateAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                catePopupWindow.dismiss();
                // For a "radio" group, every value of the open group is first removed from
                // fillterIds and then the tapped value is added, so each group keeps at most one
                // value. For example, with group values a, b and c and fillterIds [a, x], tapping
                // c gives [x, c].
                if ("radio".equals(chooseType)) {
                    for (int i = 0; i < valueBeans.size(); i++) {
                        for (Iterator<String> iterator = fillterIds.iterator(); iterator.hasNext(); ) {
                            String s = iterator.next();
                            if (s.equals(valueBeans.get(i).getValue())) {
                                iterator.remove();
                            }
                        }
                    }
                    fillterIds.add(valueBeans.get(position).getValue());
                } else {
                    // Other groups toggle: a value already present is removed wherever it occurs,
                    // otherwise it is added.
                    if (fillterIds.contains(valueBeans.get(position).getValue())) {
                        for (Iterator<String> iterator = fillterIds.iterator(); iterator.hasNext(); ) {
                            String s = iterator.next();
                            if (s.equals(valueBeans.get(position).getValue())) {
                                iterator.remove();
                            }
                        }
                    } else {
                        fillterIds.add(valueBeans.get(position).getValue());
                    }
                }
                // Every change reloads the list from page 1 with the new filters.
                onRefresh();
            }
        });
        catePopupWindow.setOutsideTouchable(true);
    }

    /**
     * Type of the group currently loaded into valueBeans, set when a tab is selected and compared
     * against "radio".
     */
    private String chooseType;
    /**
     * Fields initialise in source order, so valueBeans above already exists and this adapter wraps
     * that non-null list. The highlight follows each value's act flag from the server, not
     * fillterIds, so it only changes once a refreshed group is reopened.
     */
    private CommonAdapter cateAdapter = new CommonAdapter<IndexStyle.FillterBean.ValueBean>(this, R.layout.item_sort, valueBeans) {
        @Override
        protected void convert(ViewHolder holder, IndexStyle.FillterBean.ValueBean valueBean, int position) {
            holder.setText(R.id.textTitle, valueBean.getName());
            TextView textTitle = holder.getView(R.id.textTitle);
            if (valueBean.getAct() == 1) {
                textTitle.setSelected(true);
            } else {
                textTitle.setSelected(false);
            }
        }
    };

    @Override
    public void onRefresh() {
        // Starts again from the first page and keeps the current filter selection.
        page = 1;
        refreshCount++;
        final OkObject okObject = getXianShiQGOkObject();
        ApiClient.post(ChaoDaListActivity.this, okObject, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtil.LogShitou("限时购", data);
                try {
                    page++;
                    IndexStyle indexStyle = GsonUtils.parseJSON(data, IndexStyle.class);
                    if (indexStyle.getStatus() == 1) {
                        fillterBeans.clear();
                        fillterBeans.addAll(indexStyle.getFillter());
                        // Tabs are rebuilt to match fillterBeans. They are added unselected, so
                        // the first tap on any tab fires onTabSelected.
                        tablayout.removeAllTabs();
                        for (int i = 0; i < fillterBeans.size(); i++) {
                            View view = LayoutInflater.from(ChaoDaListActivity.this).inflate(R.layout.item_tablayout_chaoda, null);
                            ((TextView) view.findViewById(R.id.textTitle)).setText(fillterBeans.get(i).getName());
                            tablayout.addTab(tablayout.newTab().setCustomView(view), false);
                        }
                        cateAdapter.notifyDataSetChanged();
                        List<IndexStyle.DataBean> list = indexStyle.getData();
                        // A refresh replaces the list contents rather than appending to them.
                        adapter.clear();
                        adapter.addAll(list);
                    } else if (indexStyle.getStatus() == 3) {
                        MyDialog.showReLoginDialog(ChaoDaListActivity.this, indexStyle.getInfo());
                    } else {
                        // Other statuses show a full-screen error view with the server's message.
                        // Parse failures and network errors show a fixed message instead.
                        showError(indexStyle.getInfo());
                    }
                } catch (Exception e) {
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // The reload button shows progress and calls initData, which runs onRefresh again. Any
            // exception while building the error view is ignored.
            public void showError(String msg) {
                try {
                    View errorView = LayoutInflater.from(ChaoDaListActivity.this).inflate(R.layout.view_loaderror, null);
                    ((TextView) errorView.findViewById(R.id.textMsg)).setText(msg);
                    errorView.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            recyclerView.showProgress();
                            initData();
                        }
                    });
                    recyclerView.setErrorView(errorView);
                    recyclerView.showError();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * The extra keys here must match the ones read in initIntent.
     */
    public static void startChaoDaListActivity(Context context, String cid, String title) {
        Intent intent = new Intent(context, ChaoDaListActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
