/*
 * Shows a store's balance screen: two amount labels above a paged list of balance records fetched
 * from the StoreAmount_blance endpoint. Every onResume and every pull-to-refresh resets page to 1
 * and calls net(). The adapter's load-more callback instead increments page and sets isOnLoadMore
 * before calling net(). getOkObject reads the shared page field when the request is built, so page
 * must be set before net() runs. The success callback uses isOnLoadMore to choose between
 * replacing the amounts and list or appending rows, and compares each batch with the server's page
 * size to tell the adapter when the last page has arrived.
 */
package com.zallevex.fragment;

import android.content.Intent;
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
import com.zallevex.activity.ZiJinGuanLiTiXianActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreAmount_blanceResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class CaiWuGuanLiYuErFragment extends ZjbBaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Inflated once in onCreateView and then kept, so the views looked up from it in initViews
     * stay valid when the fragment's view is recreated.
     */
    private View mInflate;
    private RecyclerView recyclerView;
    WodeShiYiDingAdapter adapter;
    TextView money1Tv;
    TextView money2Tv;
    SwipeRefreshLayout swipe;
    /**
     * Holds the last parsed reply; every successful net() call overwrites it.
     */
    StoreAmount_blanceResponse response;

    /**
     * Holds only the latest batch returned by the server, not the whole list; the adapter keeps
     * the rows that have built up across pages.
     */
    List<StoreAmount_blanceResponse.DataBean> rowList = new ArrayList();
    /**
     * Set to true by the load-more listener and cleared by newData and the request callbacks; it
     * selects between appending and replacing rows.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page number, sent as the "p" parameter.
     */
    int page = 1;
    /**
     * Starts at 10 and is replaced by the server's page size on each successful reply; a batch
     * smaller than this marks the last page.
     */
    int PARGE_MAX_ROW = 10;

    public CaiWuGuanLiYuErFragment() {
    }

    /**
     * The two strings are stored in the arguments Bundle so they survive fragment recreation;
     * onCreate reads them back.
     */
    public static CaiWuGuanLiYuErFragment newInstance(String param1, String param2) {
        CaiWuGuanLiYuErFragment fragment = new CaiWuGuanLiYuErFragment();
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
    protected void initViews() {
        recyclerView = (RecyclerView) mInflate.findViewById(R.id.recyclerView);
        money1Tv = (TextView) mInflate.findViewById(com.zallevex.R.id.money1Tv);
        money2Tv = (TextView) mInflate.findViewById(com.zallevex.R.id.money2Tv);

        // The adapter starts empty, and rows arrive only through the net() callback.
        adapter = new WodeShiYiDingAdapter(com.zallevex.R.layout.item_fragment_caiwuguanli_yuer, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from the adapter's own data at the tapped position, so rows
                // appended by later pages open correctly too.
                CaiWuGuanLiStoreAmountDetailsActivity.startCaiWuGuanLiStoreAmountDetailsActivity(mContext,
                        CaiWuGuanLiYuErFragment.this.adapter.getData().get(position).getId());
            }
        });
        swipe = (SwipeRefreshLayout) mInflate.findViewById(com.zallevex.R.id.swipe);

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                newData();
            }
        });

        // Binding to recyclerView lets the adapter fire this callback when scrolling reaches the
        // end; page is incremented before net() so that getOkObject asks for the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isOnLoadMore = true;
                net();
            }

        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        mInflate.findViewById(com.zallevex.R.id.tixianBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ZiJinGuanLiTiXianActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment becomes visible, so returning from the withdrawal or
        // detail screen shows fresh amounts and the first page.
        newData();
    }

    /**
     * Resets to the first page; the reply goes through the replace branch as long as isOnLoadMore
     * is false.
     */
    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }

    /**
     * Shows the loading dialog, then posts uid and page. On success it dismisses the dialog and
     * stops the swipe spinner before parsing. Status "1" updates the screen, status "3" asks the
     * user to log in again, and any other status shows the server's info text.
     */
    public void net() {
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, StoreAmount_blanceResponse.class);
                    if (response != null && "1".equals(response.getStatus())) {
                        // The page size arrives as a string; a non-numeric value makes parseInt
                        // throw, and the catch below shows the generic error toast.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getData();
                        // Load-more branch: rows are appended and the amount labels are left
                        // unchanged.
                        if (isOnLoadMore) {
                            isOnLoadMore = false;
                            adapter.loadMoreComplete();
                            // An empty batch means the previous page was the last, so loadMoreEnd
                            // stops further requests.
                            if (rowList.size() <= 0) {
                                //将空的数据，集合置为最后一页
                                netLogE("\u52a0\u8f7d\u66f4\u591a\uff0c\u6ca1\u6709\u6570\u636e");
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("\u52a0\u8f7d\u66f4\u591a\uff0cupdateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);
                                // Example: with a page size of 10, a batch of 4 rows is appended
                                // and marks the end; a batch of exactly 10 keeps load-more
                                // enabled, and a following empty batch ends it.
                                if (rowList.size() < PARGE_MAX_ROW) {//最后一页
                                    netLogE("isOnLoadMore \u6570\u91cf\u4e0d\u591f\u591a\uff0c\u6700\u540e\u4e00\u9875\u6570\u636e\uff1a" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // Refresh branch: both labels are updated, and printNoNullStr keeps a
                            // null amount from reaching setText.
                            money1Tv.setText(StringUtil.printNoNullStr(response.getAmount1()));
                            money2Tv.setText(StringUtil.printNoNullStr(response.getAmount2()));
                            if (rowList.size() > 0)//刷新,添加数据
                            {
                                netLogE("\u5237\u65b0\uff0c\u6dfb\u52a0\u6570\u636e");
                                // setNewData replaces every row, which discards any pages appended
                                // earlier.
                                adapter.setNewData(rowList);
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("\u5237\u65b0 \u6570\u91cf\u4e0d\u591f\u591a\uff0c\u6700\u540e\u4e00\u9875\u6570\u636e\uff1a" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                netLogE("\u5237\u65b0\uff0c\u6ca1\u6709\u6570\u636e");
                                // An empty first page clears the list and disables load-more.
                                adapter.setNewData(new ArrayList());
                                adapter.loadMoreEnd();
                            }
                        }
                    } else if ("3".equals(response.getStatus())) {
                        ToastUtils.showShort("\u6570\u636e\u8bf7\u6c42\u5931\u8d25");
                        // Shows a short toast, then the re-login dialog carrying the server's info
                        // text.
                        MyDialog.showReLoginDialog(getActivity(), response.getInfo());
                    } else {
                        Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(getActivity(), "\u6570\u636e\u51fa\u9519", Toast.LENGTH_SHORT).show();
                }

            }


            @Override
            public void onError(Response response) {
                // Dismisses the dialog and shows a fixed toast; the list and amounts keep their
                // previous contents.
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    page--;
                    adapter.loadMoreFail();
                }
                Toast.makeText(getActivity(), "\u8bf7\u6c42\u5931\u8d25", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void netLogE(String s) {
        // Concatenating with "" turns a null argument into the text "null" instead of passing null
        // to the logger.
        LogUtils.e("" + s);
    }

    @Override
    protected void findID() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and init() runs only on the first call; later calls reuse the
        // cached view.
        if (mInflate == null) {
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_caiwuguanli_yuer, container, false);
            init();
        }
        // A View can have only one parent, so the cached view is detached from its old container
        // before it is returned for reattachment.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    /**
     * Binds each record's title, description and amount into the item layout, with printNoNullStr
     * keeping null fields from reaching setText.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<StoreAmount_blanceResponse.DataBean, BaseViewHolder> {

        public WodeShiYiDingAdapter(int layoutResId, List<StoreAmount_blanceResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreAmount_blanceResponse.DataBean item) {
            helper.setText(com.zallevex.R.id.title, StringUtil.printNoNullStr(item.getTitle()));
            helper.setText(com.zallevex.R.id.desTv, StringUtil.printNoNullStr(item.getDes()));
            helper.setText(com.zallevex.R.id.amount, StringUtil.printNoNullStr(item.getAmount()));
        }
    }

    /**
     * Builds the request from HOST plus the endpoint path, sending the user's uid and the current
     * page as text; for example, page 3 is sent as p = "3".
     */
    private OkObject getOkObject() {
        String apiUrl = Constant.HOST + Constant.Url.StoreAmount_blance;
        Map<String, String> parames = new HashMap();
        parames.put("uid", userInfo.getUid());
        parames.put("p", StringUtil.printNoNullStr("" + page));
        return new OkObject(parames, apiUrl);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

}
