/*
 * Lists the goods of one category, whose id is passed in through the fragment arguments and
 * fetched from the Goodscategoods endpoint. The fragment is its own pull-to-refresh and load-more
 * listener: onRefresh resets curParge to 1, and onLoadMoreRequested increments it and sets
 * isOnLoadMore; both then call netData. In its first success callback, netData sets up the layout
 * manager, a new adapter and the listeners, and only then fills the list. The reply is appended or
 * replaces the list depending on isOnLoadMore, and the server's page size decides when the last
 * page is reported.
 */
package com.zallevex.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.GoodscategoodsResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CateGoodsFragment extends ZjbBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The argument key for the category id, which netData sends as cate_id.
     */
    private static final String ARG_PARAM1_ID = "ARG_PARAM1_ID";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Stays null when no arguments were set; "" + id then sends the text "null" as cate_id.
     */
    private String id;
    private String mParam2;
    private View mInflate;
    private RecyclerView recyclerView;

    CateGoodsAdapter adapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Inflated again in every success callback; it is used as the adapter's empty view.
     */
    View noDataView;
    /**
     * Starts at 10 and is replaced by the server's page size on each success; a batch smaller than
     * this marks the last page.
     */
    int PARGE_MAX_ROW = 10;

    public CateGoodsFragment() {
        // Required empty public constructor
    }


    public static CateGoodsFragment newInstance(String param1, String param2) {
        CateGoodsFragment fragment = new CateGoodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1_ID, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1_ID);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and init() runs only on the first call; afterwards the cached view
        // is detached from its old parent, because a View can have only one parent.
        if (mInflate == null) {
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_cate_goods, container, false);
            init();
        }
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    protected void findID() {
        // Looks the views up in the cached mInflate, so it must run after inflation.
        recyclerView = (RecyclerView) mInflate.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) mInflate.findViewById(com.zallevex.R.id.mSwipeRefreshLayout);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {
        // Starts the first load as soon as the fragment initialises its data.
        netData();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    public void onRefresh() {
        // Load-more is disabled while refreshing, and the spinner is hidden at once rather than
        // when the reply arrives.
        adapter.setEnableLoadMore(false);
        curParge = 1;
        mSwipeRefreshLayout.setRefreshing(false);
        netData();
    }

    /**
     * Set to true by onLoadMoreRequested and cleared in the success callback; it selects between
     * appending and replacing rows.
     */
    Boolean isOnLoadMore = false;

    @Override
    public void onLoadMoreRequested() {
        isOnLoadMore = true;
        curParge += 1;
        netData();
    }

    /**
     * One-based page counter, changed by the refresh and load-more callbacks.
     */
    int curParge = 1;

    /**
     * Posts uid, p, cate_id and an empty sort value, showing the loading dialog until the callback
     * runs.
     */
    void netData() {
        String apiUrl = Constant.HOST + Constant.Url.Goodscategoods;
        Map<String, String> parames = new HashMap();
        parames.put("uid", userInfo.getUid());
        parames.put("p", String.valueOf(curParge));
        parames.put("cate_id", "" + id);//商品分类id
        parames.put("sort", "");
        OkObject okObject = new OkObject(parames, apiUrl);
        showLoadingDialog();
        // post2 uses CallBack2, whose onError receives a String.
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                LogUtils.e("\u5206\u7c7b\u5546\u54c1\uff1a" + s);
                GoodscategoodsResponse goodscategoodsResponse = GsonUtils.parseJSON(s, GoodscategoodsResponse.class);
                noDataView = LayoutInflater.from(mContext).inflate(com.zallevex.R.layout.view_nomore_n, null);
                // The layout manager, adapter and listeners are created inside the callback, so
                // they exist only after the first successful reply, and later replies reuse that
                // adapter.
                if (adapter == null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setHasFixedSize(true);
                    mSwipeRefreshLayout.setOnRefreshListener(CateGoodsFragment.this);
                    adapter = new CateGoodsAdapter(com.zallevex.R.layout.item_fragment_cate_goods, new ArrayList<>());

                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        }
                    });
                    // The fragment is registered directly as the load-more listener, without passing
                    // the RecyclerView.
                    adapter.setOnLoadMoreListener(CateGoodsFragment.this);
                    recyclerView.setAdapter(adapter);
                }
                // The page size is parsed here with no try block, so a non-numeric value throws
                // inside the callback.
                PARGE_MAX_ROW = Integer.parseInt(goodscategoodsResponse.getPage().getPageSize());

                List<GoodscategoodsResponse.DataBean> dataList = goodscategoodsResponse.getData();
                // Load-more branch: non-empty batches are appended, and an empty batch ends
                // paging.
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    adapter.loadMoreComplete();
                    if (dataList.size() <= 0) {
                        //将空的数据，集合置为最后一页
                        LogE("\u52a0\u8f7d\u66f4\u591a\uff0c\u6ca1\u6709\u6570\u636e");
                        adapter.loadMoreEnd();
                    } else {
                        LogE("\u52a0\u8f7d\u66f4\u591a\uff0cupdateRecyclerView");
                        adapter.loadMoreComplete();
                        adapter.addData(dataList);
                        // Example: with a page size of 10, a batch of 6 rows is the last page, so
                        // loadMoreEnd is called after the rows are added.
                        if (dataList.size() < PARGE_MAX_ROW) {//最后一页
                            LogE("isOnLoadMore \u6570\u91cf\u4e0d\u591f\u591a\uff0c\u6700\u540e\u4e00\u9875\u6570\u636e\uff1a" + dataList.size());
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    // Refresh branch: a non-empty batch replaces the list, and a batch shorter
                    // than a full page also ends paging.
                    if (dataList.size() > 0)//刷新,添加数据
                    {
                        LogE("\u5237\u65b0\uff0c\u6dfb\u52a0\u6570\u636e");
                        adapter.setNewData(dataList);
                        if (dataList.size() < PARGE_MAX_ROW) {
                            LogE("\u5237\u65b0 \u6570\u91cf\u4e0d\u591f\u591a\uff0c\u6700\u540e\u4e00\u9875\u6570\u636e\uff1a" + dataList.size());
                            adapter.loadMoreEnd();
                        }
                    } else {
                        LogE("\u5237\u65b0\uff0c\u6ca1\u6709\u6570\u636e");
                        adapter.setNewData(new ArrayList<>());
                        adapter.loadMoreEnd();
                        // The no-data view is shown only when a refresh returns nothing.
                        adapter.setEmptyView(noDataView);
                    }
                }

            }

            @Override
            public void onError(String s) {
                cancelLoadingDialog();
                ToastUtils.showShort("\u8bf7\u6c42\u9519\u8bef");
                if (adapter != null) {
                    adapter.loadMoreEnd();
                    adapter.setEmptyView(noDataView);
                }
            }
        });
    }


    /**
     * convert binds no fields, so each row shows the item layout exactly as inflated.
     */
    class CateGoodsAdapter extends BaseQuickAdapter<GoodscategoodsResponse.DataBean, BaseViewHolder> {

        public CateGoodsAdapter(int layoutResId, List<GoodscategoodsResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodscategoodsResponse.DataBean item) {

        }
    }

}
