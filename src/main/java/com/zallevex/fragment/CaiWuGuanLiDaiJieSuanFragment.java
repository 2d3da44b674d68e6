/*
 * Shows a paged, pull-to-refresh list of a store's pending-settlement rows together with their
 * total amount. onResume and the swipe gesture both call newData, which resets page to 1 and calls
 * net. The adapter's load-more callback increments page, sets isOnLoadMore and calls net. net
 * posts the uid and page built by getOkObject, parses the reply, and either replaces the list and
 * total (refresh) or appends rows (load more), ending paging when a page is shorter than the
 * server's page size. Tapping a row opens the details activity with that row's id, and the root
 * view is inflated once and reused.
 */
package com.zallevex.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.zallevex.activity.CaiWuGuanLiStoreAmountDetailsActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreAmount_wait_endResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Use the {@link CaiWuGuanLiDaiJieSuanFragment#newInstance} factory method to
 * create an instance of this fragment.
 *      商户 - 财务管理待结算
 */
public class CaiWuGuanLiDaiJieSuanFragment extends ZjbBaseFragment {

    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    RecyclerView recyclerView;
    SwipeRefreshLayout swipe;
    WodeShiYiDingAdapter adapter;
    TextView money2Tv;

    /**
     * Last parsed reply; every successful request overwrites it before the status branches read
     * it.
     */
    StoreAmount_wait_endResponse response;

    /**
     * Holds only the rows of the most recent page, not the accumulated list; the adapter keeps the
     * full data.
     */
    List<StoreAmount_wait_endResponse.DataBean> rowList = new ArrayList<>();
    /**
     * Set by the load-more listener before calling net and cleared by newData and net's callbacks,
     * so it tells net whether to append or replace.
     */
    Boolean isOnLoadMore = false;
    int page = 1;//第一页
    /**
     * Starts at 10 and is replaced by the server's pageSize on every successful reply; a page with
     * fewer rows than this is taken as the last page.
     */
    int PARGE_MAX_ROW = 10;//会根据网络请求设置
    private View mInflate;

    public CaiWuGuanLiDaiJieSuanFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CaiWuGuanLiDaiJieSuanFragment.
     */
    public static CaiWuGuanLiDaiJieSuanFragment newInstance(String param1, String param2) {
        CaiWuGuanLiDaiJieSuanFragment fragment = new CaiWuGuanLiDaiJieSuanFragment();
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
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        // Views are looked up in mInflate, the root that onCreateView inflates just before calling
        // init().
        recyclerView = (RecyclerView) mInflate.findViewById(R.id.recyclerView);
        money2Tv = (TextView) mInflate.findViewById(com.zallevex.R.id.money2Tv);

        // Starts empty; rows arrive only through net's success handler.
        adapter = new WodeShiYiDingAdapter(com.zallevex.R.layout.item_fragment_caiwuguanli_daijiesuan, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//点击
                // position indexes the adapter's full data, so rows appended by load more still
                // resolve to their own id.
                CaiWuGuanLiStoreAmountDetailsActivity.startCaiWuGuanLiStoreAmountDetailsActivity(mContext, CaiWuGuanLiDaiJieSuanFragment.this.adapter.getData().get(position).getId());
            }
        });

        swipe = (SwipeRefreshLayout) mInflate.findViewById(com.zallevex.R.id.swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                newData();
            }
        });

        // Load more bumps page before requesting, e.g. after a refresh (page 1) the first load
        // more asks for p=2; passing recyclerView ties the trigger to that list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {


    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads from page 1, so the total and list reflect the
        // current server state.
        newData();
    }

    /**
     * Resets page and clears isOnLoadMore, so net takes the refresh branch.
     */
    void newData() {//refresh
        page = 1;
        isOnLoadMore = false;
        net();
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

    public void net() {

        // Each call shows the loading dialog; both callbacks cancel it and stop the swipe spinner.
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);//swipe
                LogUtils.e("StoreAmount_wait_end:" + result);
                try {
                    response = GsonUtils.parseJSON(result, StoreAmount_wait_endResponse.class);
                    if (response != null && "1".equals(response.getStatus())) {
                        // pageSize arrives as a string; a non-numeric value throws and ends in the
                        // catch block's data-error toast.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getData();

                        // Load-more branch: an empty page ends paging; otherwise rows are
                        // appended, and e.g. with pageSize 10 and 7 rows returned, loadMoreEnd
                        // marks this as the last page.
                        if (isOnLoadMore) {
                            isOnLoadMore = false;
                            adapter.loadMoreComplete();
                            if (rowList.size() <= 0) {
                                netLogE("加载更多，没有数据");
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);

                                // 本页数据少于每页条数，说明已是最后一页
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {//refresh

                            // The total amount is refreshed only here, on a refresh, not when more
                            // rows are appended.
                            money2Tv.setText(StringUtil.printNoNullStr(response.getAmount()));

                            // Refresh replaces all data; an empty reply clears the list and closes
                            // paging so no further page is requested.
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                adapter.setNewData(rowList);
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                netLogE("刷新，没有数据");
                                adapter.setNewData(new ArrayList<>());
                                adapter.loadMoreEnd();
                            }
                        }
                    } else if ("3".equals(response.getStatus())) {
                        ToastUtils.showShort("数据请求失败");
                        MyDialog.showReLoginDialog(getActivity(), response.getInfo());
                    } else {
                        Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or updating the list ends here with a generic
                    // toast, leaving the adapter's data as it was.
                    Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                // Failure clears the dialog, spinner and isOnLoadMore and shows a toast; a failed
                // load more steps page back and marks the footer as failed.
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    page -= 1;
                    adapter.loadMoreFail();
                }
                Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void netLogE(String message) {
        LogUtils.e("" + message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (mInflate == null) {
            // Inflates and initialises only on the first call; later calls reuse the same root, so
            // views and adapter survive view recreation.
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_caiwuguanli_daijiesuan, container, false);
            init();
        }
        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);//记得移除
        }
        return mInflate;
    }

    /**
     * Binds each DataBean's title, description and amount into the item layout, passing each field
     * through printNoNullStr before setting it.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<StoreAmount_wait_endResponse.DataBean, BaseViewHolder> {//adapter

        public WodeShiYiDingAdapter(int layoutResId, List<StoreAmount_wait_endResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreAmount_wait_endResponse.DataBean item) {

            helper.setText(com.zallevex.R.id.title,StringUtil.printNoNullStr(item.getTitle()));
            helper.setText(com.zallevex.R.id.desTv,StringUtil.printNoNullStr(item.getDes()));
            helper.setText(com.zallevex.R.id.amount,StringUtil.printNoNullStr(item.getAmount()));
        }
    }

    /**
     * Builds the POST for the pending-settlement endpoint: uid from userInfo and p as the current
     * page number in string form, e.g. page 2 gives "2".
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.StoreAmount_wait_end;
        HashMap params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("p", StringUtil.printNoNullStr(page + ""));
        return new OkObject(params, url);
    }


}
