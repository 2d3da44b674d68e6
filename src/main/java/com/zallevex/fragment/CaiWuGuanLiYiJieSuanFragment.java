/*
 * Shows a paged list of settled store-amount orders fetched from the server, together with a total
 * amount. The view is inflated once and reused, and initViews wires up pull-to-refresh, load-more
 * and item taps. Each resume or pull-down calls newData, which resets page to 1 before calling
 * net. Load-more increments page and sets isOnLoadMore before calling net. net posts uid and page,
 * then replaces or appends adapter data depending on isOnLoadMore, and turns off load-more when a
 * page holds fewer rows than the server's page size.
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
import com.zallevex.model.StoreAmount_order_endResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class CaiWuGuanLiYiJieSuanFragment extends ZjbBaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private View mInflate;
    WodeShiYiDingAdapter adapter;
    StoreAmount_order_endResponse response;
    List<StoreAmount_order_endResponse.DataBean> rowList = new ArrayList<>();
    SwipeRefreshLayout swipe;
    RecyclerView recyclerView;
    /**
     * Read once in net's success path to choose between appending and replacing, then cleared
     * there; newData and an error clear it too. It must be set before net is called.
     */
    Boolean isOnLoadMore = false;//mark 判断当前是否是加载更多的状态
    /**
     * 1-based page number sent as "p". newData resets it to 1 and load-more increments it.
     */
    int page = 1;
    /**
     * Threshold for spotting the last page. It starts at 10, but every successful response
     * overwrites it with the server's page size.
     */
    int PARGE_MAX_ROW = 10;
    TextView money2Tv;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CaiWuGuanLiYiJieSuanFragment.
     */
    public static CaiWuGuanLiYiJieSuanFragment newInstance(String param1, String param2) {
        // The two strings are stored in the arguments bundle, and onCreate copies them back into
        // mParam1 and mParam2.
        CaiWuGuanLiYiJieSuanFragment fragment = new CaiWuGuanLiYiJieSuanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initData() {

    }

    private String mParam1;
    private String mParam2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }

    @Override
    protected void initViews() {
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        money2Tv = mInflate.findViewById(com.zallevex.R.id.money2Tv);
        // The adapter starts empty and only receives rows through net.
        adapter = new WodeShiYiDingAdapter(com.zallevex.R.layout.item_fragment_caiwuguanli_yijiesuan, new ArrayList<>());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read through the fragment's adapter field, not the listener parameter
                // of the same name, and its id opens the details screen.
                CaiWuGuanLiStoreAmountDetailsActivity.startCaiWuGuanLiStoreAmountDetailsActivity(mContext, CaiWuGuanLiYiJieSuanFragment.this.adapter.getData().get(position).getId());
            }
        });
        swipe = mInflate.findViewById(com.zallevex.R.id.swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });

        //设置上拉加载的监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page advances before the request so getOkObject asks for the next page, and the
                // flag tells the success handler to append.
                page++;
                isOnLoadMore = true;
                net();
            }

        }, recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));//一定要有这行
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list reloads from page 1 on every resume, so it is fresh again after returning from
        // the details screen.
        newData();
    }

    /**
     * Refresh entry point, shared by onResume and the swipe listener.
     */
    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }


    @Override
    protected void setListeners() {

    }

    public void net() {
        // The loading dialog and the refresh spinner are both cleared first in each callback, so
        // neither stays visible after a success or an error.
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                LogUtils.e("StoreAmount_wait_end:" + result);

                try {
                    response = GsonUtils.parseJSON(result, StoreAmount_order_endResponse.class);
                    if (response != null && "1".equals(response.getStatus())) {

                        // The page size arrives as a string. A NumberFormatException here is
                        // caught below and shows the generic data-error toast.
                        int pageN = Integer.parseInt(response.getPage().getPageSize());
                        PARGE_MAX_ROW = pageN;
                        rowList = response.getData();
                        // Load-more branch: rows are added after the existing ones and the total
                        // amount is left unchanged.
                        if (isOnLoadMore) {
                            isOnLoadMore = false;

                            adapter.loadMoreComplete();
                            // An empty page means nothing remains, so load-more is ended.
                            if (rowList.size() <= 0) {
                                netLogE("加载更多，没有数据");
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);
                                // Example: if PARGE_MAX_ROW is 10 and 7 rows arrive, 7 < 10 and
                                // load-more ends; 10 rows keep it enabled for another page.
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // The total amount is updated only on a refresh (page 1), never while
                            // loading more.
                            money2Tv.setText(StringUtil.printNoNullStr(response.getAmount()));

                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                adapter.setNewData(rowList);
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                netLogE("刷新，没有数据");

                                // An empty refresh clears any earlier rows and stops load-more so
                                // no further page is requested.
                                adapter.setNewData(new ArrayList<>());
                                adapter.loadMoreEnd();                            }
                        }

                    } else if ("3".equals(response.getStatus())) {
                        ToastUtils.showShort("数据请求失败");
                        MyDialog.showReLoginDialog(getActivity(), response.getInfo());
                    } else {
                        Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                // Network failure leaves the adapter data as it was.
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    page--;
                    adapter.loadMoreFail();
                }
                Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void netLogE(String txt) {
        LogUtils.e("" + txt);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (mInflate == null) {
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_caiwuguanli_yiijiesuan, container, false);
            init();
        }

        // A reused view may still be attached to its previous container. It is detached because a
        // View that already has a parent cannot be added to another ViewGroup.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }

        return mInflate;
    }


    private OkObject getOkObject() {
        // uid comes from the base class's userInfo, and page is sent as its decimal string.
        String url = Constant.HOST + Constant.Url.StoreAmount_order_end;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("p", StringUtil.printNoNullStr("" + page));
        return new OkObject(params, url);
    }


    /**
     * Binds each row's title, description and amount, each passed through
     * StringUtil.printNoNullStr before being set on the item layout's views.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<StoreAmount_order_endResponse.DataBean, BaseViewHolder> {
        public WodeShiYiDingAdapter(int layoutResId, List<StoreAmount_order_endResponse.DataBean> bean) {
            super(layoutResId, bean);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreAmount_order_endResponse.DataBean item) {
            helper.setText(com.zallevex.R.id.title, StringUtil.printNoNullStr(item.getTitle()));
            helper.setText(com.zallevex.R.id.desTv, StringUtil.printNoNullStr(item.getDes()));
            helper.setText(com.zallevex.R.id.amount, StringUtil.printNoNullStr(item.getAmount()));
        }
    }

}
