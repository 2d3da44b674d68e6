/*
 * Shows a paged, pull-to-refresh list loaded from the DealRefund_merchant endpoint and filtered by
 * the state string given as the first argument. Every load goes through net(), which posts uid,
 * state and page. newData() resets page to 1 and is used for the first load, pull-to-refresh and
 * posted refresh events. The adapter's load-more callback increments page and sets isOnLoadMore,
 * so the response is appended instead of replacing the list. The server-reported page size decides
 * when loadMoreEnd stops further paging. The inflated view is cached, so init() runs once per
 * fragment instance.
 */
package com.zallevex.fragment;

import android.databinding.DataBindingUtil;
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
import com.zallevex.R;
import com.zallevex.activity.TuiKuanTuiHuoInfoActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.bean.ItemGoodsBean;
import com.zallevex.constant.Constant;
import com.zallevex.databinding.ItemFragmentTkthBinding;
import com.zallevex.model.DealRefund_merchantResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 退款/退货
 */
public class TuiKuanTuiHuoFragment extends ZjbBaseFragment {
    /**
     * Holds the most recently parsed response and is overwritten by every successful call.
     */
    DealRefund_merchantResponse response;
    MyAdapter adapter;
    View noDataView;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds only the rows of the latest page; the adapter owns the accumulated list that is
     * displayed.
     */
    List<DealRefund_merchantResponse.DataBean> rowList = new ArrayList<>();
    private String type;
    private String mParam2;
    private View mInflate;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipe;
    /**
     * Set by the load-more listener and cleared by newData and the response, so onSuccess can tell
     * an append from a full replace.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page number that getOkObject sends as "p".
     */
    int page = 1;
    /**
     * Starts at 10 and is replaced by the server's pageSize on each successful response; a page
     * shorter than this is treated as the last one.
     */
    int PARGE_MAX_ROW = 10;

    public TuiKuanTuiHuoFragment() {
    }

    /**
     * param1 becomes type, which is sent as the state filter; param2 is kept in mParam2.
     */
    public static TuiKuanTuiHuoFragment newInstance(String param1, String param2) {
        TuiKuanTuiHuoFragment fragment = new TuiKuanTuiHuoFragment();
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
            type = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating and init() happen only on the first call; later view creations reuse the same
        // view tree with its adapter and loaded rows.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_tui_kuan_tui_huo, container, false);
            init();
        }

        // A cached view can still be attached to the previous container, and it must be detached
        // before it is returned to a new one.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        // Paired with the unregister in onDestroyView, so each view creation registers once and
        // each destruction unregisters once.
        EventBus.getDefault().register(this);
        return mInflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted TuiKuanTuiHuoFragmentRefreshEvent reloads the list from page 1 while the view
     * exists.
     */
    @Subscribe
    public void receiveTuiKuanTuiHuoFragmentRefreshEvent(TuiKuanTuiHuoFragmentRefreshEvent event) {
        newData();
    }


    @Override
    protected void findID() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initViews() {
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        // Inflated without a parent, then used as the adapter's empty view when a refresh returns
        // no rows or the server reports a non-success status.
        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_err_data_view, null);
        TextView textView = (TextView) noDataView.findViewById(R.id.recyclerview_err_data_view);
        swipe = mInflate.findViewById(R.id.swipe);
        textView.setText("暂无结果");
        adapter = new MyAdapter(R.layout.item_fragment_tkth, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from the adapter's data, which includes rows appended by load-more,
                // so the position always matches the tapped row.
                TuiKuanTuiHuoInfoActivity.startTuiKuanTuiHuoInfoActivity(mContext,
                        TuiKuanTuiHuoFragment.this.adapter.getData().get(position).getId());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DealRefund_merchantResponse.DataBean dataBean = TuiKuanTuiHuoFragment.this.adapter.getData().get(position);
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request is built; after the first page the next
                // request sends p=2.
                page += 1;
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        newData();
    }

    /**
     * Only page is reset here; isOnLoadMore stays false, so the result replaces the current rows.
     */
    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }

    public void net() {
        // Both onSuccess and onError cancel this dialog.
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, DealRefund_merchantResponse.class);
                    if (response != null && "1".equals(response.getStatus())) {
                        // A non-numeric pageSize throws here and ends in the catch block's toast.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getData();
                        // Append path. With pageSize 10, a third page of 4 rows is appended, and
                        // because 4 < 10 paging is ended; a page of 0 rows ends paging without
                        // appending anything.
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
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // Replace path. With pageSize 10, a first page of 10 rows leaves
                            // load-more enabled, while 7 rows ends it right away.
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
                                adapter.setEmptyView(noDataView);
                            }
                        }
                    } else if ("3".equals(response.getStatus())) {
                        restoreLoadMoreState();
                        adapter.setEmptyView(noDataView);
                        ToastUtils.showShort("数据请求失败");
                        MyDialog.showReLoginDialog(getActivity(), response.getInfo());
                    } else {
                        restoreLoadMoreState();
                        adapter.setEmptyView(noDataView);
                        Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    restoreLoadMoreState();
                    Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                restoreLoadMoreState();
                Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void netLogE(String s) {
        LogUtils.e("" + s);
    }

    private void restoreLoadMoreState() {
        if (isOnLoadMore) {
            isOnLoadMore = false;
            page -= 1;
            adapter.loadMoreFail();
        }
    }

    /**
     * Built from the current page and type, so page must already be updated before net() is
     * called; type is null when no arguments were set, and printNoNullStr wraps it.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.DealRefund_merchant;
        HashMap params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("state", StringUtil.printNoNullStr(type));
        params.put("p", StringUtil.printNoNullStr(page + ""));
        return new OkObject(params, url);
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


    /**
     * Binds each row to item_fragment_tkth through data binding instead of view lookups.
     */
    class MyAdapter extends BaseQuickAdapter<DealRefund_merchantResponse.DataBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<DealRefund_merchantResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DealRefund_merchantResponse.DataBean item) {
            ItemFragmentTkthBinding itemBinding = DataBindingUtil.bind(helper.itemView);
            // The goods fields are copied into an ItemGoodsBean because the binding's goods
            // variable takes that type.
            ItemGoodsBean item1 = new ItemGoodsBean();
            item1.imageUrl = item.getGoods().getGoods_img();
            item1.name = item.getGoods().getGoods_name();
            item1.desc = item.getGoods().getGoods_spe();
            item1.number = item.getGoods().getReturn_num();
            item1.price = item.getGoods().getGoods_price();
            itemBinding.setGoods(item1);
            itemBinding.statusTv.setText(StringUtil.printNoNullStr(item.getState_txt()));
            itemBinding.titleTv.setText(StringUtil.printNoNullStr(item.getUser_name()));
            itemBinding.snTv.setText(StringUtil.printNoNullStr(item.getRefund_sn()));
            itemBinding.timeTv.setText(StringUtil.printNoNullStr(item.getCreate_time()));
            // For example, num 2 and amount 30.00 display as "共2件 30.00".
            itemBinding.otherTv.setText(StringUtil.printNoNullStr("共" + item.getNum()) + "件 " + item.getAmount());

        }
    }

    /**
     * A marker event with no fields; posting it on the default EventBus reloads every registered
     * instance from page 1.
     */
    public static class TuiKuanTuiHuoFragmentRefreshEvent {
    }
}
