/*
 * Shows a two-column grid of the current user's items, loaded page by page from the server, with
 * pull-to-refresh, load-more and an optional checkbox on each item for selection. newData() resets
 * page to 1 and calls net(). The load-more listener advances page, sets isOnLoadMore and calls
 * net(). The success callback reads isOnLoadMore to decide whether to append the batch or replace
 * the list, and ends paging when a batch is shorter than the server's page size. When isChoose is
 * "1" or "2", tapping an item's checkbox toggles its flag and posts a copy of the item on
 * EventBus.
 */
package com.zallevex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.zallevex.activity.ShangPinGuanLiActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.LivechosegoodszyResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.Store_my_ugResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的宝贝-》【自营】
 */

public class WodeBaoBeiZhiYingFragment extends ZjbBaseFragment {
    /**
     * Bundle keys used by newInstance and onCreate; the value under param1 ends up in isChoose.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the most recently parsed server reply; it is overwritten on every successful request.
     */
    LivechosegoodszyResponse response;
    SwipeRefreshLayout swipe;
    RecyclerView recyclerView;
    /**
     * Holds only the latest batch from the server, not the accumulated list; the adapter keeps the
     * full data.
     */
    List<LivechosegoodszyResponse.ListBean> rowList = new ArrayList<>();
    WodeShiYiDingAdapter adapter;
    /**
     * Set by the load-more listener and cleared in onSuccess; it tells the success callback to
     * append the batch rather than replace the data.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page number, sent as the "p" parameter; newData resets it to 1 and load-more
     * increments it before each request.
     */
    int page = 1;
    /**
     * Starts at 10 but is replaced by the server's pageSize on every successful reply. A batch
     * smaller than this ends paging: with pageSize 10 and 7 rows returned, loadMoreEnd is called.
     */
    int PARGE_MAX_ROW = 10;
    View noDataView;
    /**
     * "1" makes the checkboxes single-select, "2" multi-select, and any other value or null hides
     * them.
     */
    private String isChoose;
    private String mParam2;

    public WodeBaoBeiZhiYingFragment() {
    }

    /**
     * Stores both strings as arguments so that onCreate can read them back, including after the
     * system recreates the fragment.
     */
    public static WodeBaoBeiZhiYingFragment newInstance(String param1, String param2) {
        WodeBaoBeiZhiYingFragment fragment = new WodeBaoBeiZhiYingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isChoose = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates and initialises only on the first call; later calls reuse the cached root view,
        // so the listeners and adapter are set up once.
        if (mInflate == null) {
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_wode_baobei_zhiying, container, false);
            init();
        }
        //缓存的rootView需要判断是否已经被加过parent，
        //如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    /**
     * Cached root view; it is kept across onDestroyView, so returning to the fragment shows the
     * same grid and data.
     */
    private View mInflate;

    @Override
    protected void findID() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        // Posts this fragment instance itself as an EventBus event.
        EventBus.getDefault().post(this);
        recyclerView = (RecyclerView) mInflate.findViewById(R.id.recyclerView);
        // Inflated with no parent, because the adapter attaches it later as its empty view.
        noDataView = LayoutInflater.from(getActivity()).inflate(com.zallevex.R.layout.recyclerview_err_data_view, null);
        TextView tv = noDataView.findViewById(com.zallevex.R.id.recyclerview_err_data_view);
        tv.setText("点击去添加自营商品");
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty-list message opens ShangPinGuanLiActivity so the user can add
                // items.
                startActivity(new Intent(mContext, ShangPinGuanLiActivity.class));
            }
        });
        //item 点击监听
        adapter = new WodeShiYiDingAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == com.zallevex.R.id.checkbox) {
                    // In single-select mode every item is cleared first, so after the toggle below
                    // at most the tapped item is selected. Tapping a selected item clears it as
                    // well, leaving none selected.
                    if ("1".equals(isChoose)) {   //单选
                        for (int k = 0; k < WodeBaoBeiZhiYingFragment.this.adapter.getData().size(); k++) {
                            WodeBaoBeiZhiYingFragment.this.adapter.getData().get(k).setChoose(false);
                        }
                    }
                    // Copies the toggled item's fields into a Store_my_ugResponse.DataBean. The
                    // posted event carries the new isChoose state, so subscribers learn about
                    // deselections as well as selections.
                    Store_my_ugResponse.DataBean dataBean = new Store_my_ugResponse.DataBean();
                    LivechosegoodszyResponse.ListBean listBean = WodeBaoBeiZhiYingFragment.this.adapter.getData().get(position);
                    listBean.setChoose(!listBean.isChoose());
                    // Refreshes the whole grid rather than one row, since in single-select mode
                    // other items may also have changed.
                    WodeBaoBeiZhiYingFragment.this.adapter.notifyDataSetChanged();
                    dataBean.isChoose = listBean.isChoose;
                    dataBean.title = listBean.title;
                    dataBean.id = listBean.id;
                    dataBean.img = listBean.img;
                    dataBean.price = listBean.price;
                    EventBus.getDefault().post(dataBean);
                }
            }
        });
        swipe = (SwipeRefreshLayout) mInflate.findViewById(com.zallevex.R.id.swipe);
        //下拉刷新的监听
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });
        // Passing recyclerView lets the adapter detect scrolling to the end. page is advanced
        // before net() runs, so getOkObject requests the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);
        // Shows two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initData() {
        // Loads the first page when the fragment's data is first initialised.
        newData();
    }

    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }

    public void net() {
        // A loading dialog is shown for each request and cancelled in both onSuccess and onError.
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                // Stops the pull-to-refresh spinner whether the reply is good or bad.
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, LivechosegoodszyResponse.class);
                    if (response != null && "1".equals(response.getStatus())) {
                        // parseInt throws on a missing or non-numeric pageSize; the catch below
                        // then shows the data-error toast.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize()); //一页最大条数
                        rowList = response.getData();
                        if (isOnLoadMore) {     //加载更多
                            isOnLoadMore = false;
                            // Finishes the current load-more state before deciding whether more
                            // pages remain.
                            adapter.loadMoreComplete();
                            // An empty batch on load-more means everything has been fetched, so
                            // paging is ended.
                            if (rowList.size() <= 0) {
                                netLogE("加载更多，没有数据");
                                //数据全部加载完毕
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                // Appends the batch after the items already shown.
                                adapter.addData(rowList);
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    //数量不够多，说明后面已经没数据.
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {    //刷新
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                // A refresh replaces everything shown with page 1's batch.
                                adapter.setNewData(rowList);
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();  //数量不够多，说明后面已经没数据.
                                }
                            } else {
                                netLogE("刷新，没有数据");
                                // With no rows, the list is cleared, paging is stopped and the
                                // "add items" message is shown as the empty view.
                                adapter.setNewData(new ArrayList<LivechosegoodszyResponse.ListBean>());
                                adapter.loadMoreEnd();
                                adapter.setEmptyView(noDataView);
                            }
                        }
                    } else {
                        // Status "3" leads to the re-login dialog with the server's message; any
                        // other status just shows the message in a toast. Both cases show the
                        // empty view.
                        if ("3".equals(response.getStatus())) {
                            adapter.setEmptyView(noDataView);
                            ToastUtils.showShort("数据请求失败");
                            MyDialog.showReLoginDialog(getActivity(), response.getInfo());
                        } else {
                            adapter.setEmptyView(noDataView);
                            Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // Catches parse failures and any other exception thrown while handling the
                    // reply.
                    Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                // On a network failure the dialog and spinner are stopped, a pending load-more is
                // marked failed, and a toast is shown; the list is left as it was.
                swipe.setRefreshing(false);
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    page--;
                    adapter.loadMoreFail();
                }
                Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void netLogE(String s) {
        LogUtils.e("" + s);
    }

    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Livechosechosegoodszy;
        HashMap<String, String> params = new HashMap<String, String>();
        // The request sends the user id and the current page number.
        params.put("uid", userInfo.getUid());
        params.put("p", StringUtil.printNoNullStr(page + ""));
        return new OkObject(params, url);
    }

    class WodeShiYiDingAdapter extends BaseQuickAdapter<LivechosegoodszyResponse.ListBean, BaseViewHolder> {
        public WodeShiYiDingAdapter() {
            super(com.zallevex.R.layout.item_wdbb_ziying);
        }

        @Override
        protected void convert(BaseViewHolder helper, LivechosegoodszyResponse.ListBean item) {

            // Registers child clicks for three buttons, but the listener in initViews only acts on
            // the checkbox.
            helper.addOnClickListener(com.zallevex.R.id.shangjiaBt);
            helper.addOnClickListener(com.zallevex.R.id.shareBt);
            helper.addOnClickListener(com.zallevex.R.id.checkbox);
            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.getTitle()))
                    .setText(com.zallevex.R.id.price1Tv, StringUtil.printNoNullStr(item.getPrice()))
                    .setText(com.zallevex.R.id.price2Tv, StringUtil.printNoNullStr(item.getGoods_money()));
            //图片
            GlideUtils.asBitMapcenterCrop(getContext(), item.getImg(), (ImageView) helper.getView(com.zallevex.R.id.imageView));

            // The checkbox is shown only in selection modes "1" and "2", and its image follows the
            // item's isChoose flag.
            if ("1".equals(isChoose) || "2".equals(isChoose)) {
                helper.setVisible(com.zallevex.R.id.checkbox, true);
                if (item.isChoose()){
                    helper.setImageResource(com.zallevex.R.id.checkbox, com.zallevex.R.drawable.ic_select);
                }else {
                    helper.setImageResource(com.zallevex.R.id.checkbox, com.zallevex.R.drawable.ic_no_select);
                }
            } else {
                helper.setVisible(com.zallevex.R.id.checkbox, false);
            }

            // The tag label is hidden when the item's tag is empty and shown with its text
            // otherwise.
            if (StringUtil.isEmpty(item.tag)) {
                helper.setVisible(com.zallevex.R.id.tag, false);
            } else {
                helper.setText(com.zallevex.R.id.tag, item.tag + "");
                helper.setVisible(com.zallevex.R.id.tag, true);
            }
        }
    }
}
