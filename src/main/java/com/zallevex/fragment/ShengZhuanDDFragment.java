/*
 * One tab of the orders list: a paged list of the orders of the type handed to newInstance, from the
 * Items/order path.
 */
package com.zallevex.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.ItemsOrder;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.viewholder.ShengZhuanDDViewHolder;

import java.util.HashMap;

import okhttp3.Response;

/**
 * Lists one order type's orders a page at a time in an EasyRecyclerView. onCreateView inflates the
 * layout once and calls init(), and initData starts the first load through onRefresh. Both
 * swipe-to-refresh and the load-more footer go through load. load posts getOkObject's parameters
 * and, on a status-1 reply, replaces or extends the list and moves page on. All requests share
 * page and loadGeneration: getOkObject sends page, and loadGeneration lets a reply tell whether a
 * refresh has started since it was sent.
 */
public class ShengZhuanDDFragment extends ZjbBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private View mInflate;
    private EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<ItemsOrder.ListBean> adapter;
    /**
     * The next page to ask for; a refresh starts again at 1.
     */
    private int page = 1;
    /**
     * Counts refreshes, so that a reply asked for before the latest refresh is dropped.
     */
    private int loadGeneration;
    private String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across onCreateView calls, so setup and the first load run only on the
        // first inflate; mInflate is set before init() because findID reads it.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_sheng_zhuan_dd, container, false);
            init();
        }
        // Android refuses to add a view that already has a parent, so a kept view is detached from
        // its old container first.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        // With no arguments the type is an empty string, sent unchanged with every request.
        type = getArguments() == null ? "" : getArguments().getString("type");
    }

    @Override
    protected void findID() {
        recyclerView = (EasyRecyclerView) mInflate.findViewById(R.id.recyclerView);
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerArrayAdapter<ItemsOrder.ListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShengZhuanDDViewHolder(parent, R.layout.item_sheng_zhuan_dd);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        // When the load-more footer comes into view, the next page is requested and appended;
        // tapping it does nothing.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                load(false);
            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // A swipe down calls onRefresh on this fragment.
        recyclerView.setRefreshListener(this);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initData() {
        // The first load is a refresh, so it asks for page 1.
        onRefresh();
    }

    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.ITEMS_ORDER;
        HashMap<String, String> params = new HashMap<>();
        // uid and tokenTime go along only when a user is signed in; p carries the page.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("p", String.valueOf(page));
        params.put("type", type);
        return new OkObject(params, url);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The count is bumped before the request so that every reply still in flight becomes
        // stale. For example, a page-3 request sent under generation 1 is ignored once a refresh
        // makes it 2.
        loadGeneration++;
        load(true);
    }

    /**
     * Asks for the current page; a refresh replaces the list, a later page is added to it.
     */
    private void load(final boolean refresh) {
        // The count is captured when the request is made, so it can be compared with the field
        // once the reply arrives.
        final int generation = loadGeneration;
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                // A stale reply returns here, before it can add old rows or move page away from
                // the refresh's page 1.
                if (generation != loadGeneration) {
                    return;
                }
                LogUtil.LogShitou("ShengZhuanDDFragment--onSuccess", s);
                try {
                    ItemsOrder reply = GsonUtils.parseJSON(s, ItemsOrder.class);
                    if (reply.getStatus() == 1) {
                        // page moves on only for a current reply, so it reads 2 once a refresh's
                        // page 1 has arrived.
                        page++;
                        if (refresh) {
                            // The list is cleared only when the refresh's rows have arrived, so
                            // the old rows stay visible meanwhile.
                            adapter.clear();
                        }
                        adapter.addAll(reply.getData());
                    } else if (reply.getStatus() == 3) {
                        MyDialog.showReLoginDialog(mContext, reply.getInfo());
                    } else {
                        adapter.pauseMore();
                        Toast.makeText(mContext, reply.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    adapter.pauseMore();
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                // A failed request pauses load-more whatever its generation.
                adapter.pauseMore();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The type goes into the arguments Bundle, which Android keeps on recreation, and initIntent
     * reads it back.
     */
    public static ShengZhuanDDFragment newInstance(String type) {
        ShengZhuanDDFragment fragment = new ShengZhuanDDFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
}
