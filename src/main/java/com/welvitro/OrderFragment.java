/*
 * Shows the orders for the id given to newInstance in a RecyclerView with pull-to-refresh and
 * load-more. Fetching is delegated to OrderPresenter, which receives the adapter and fills it.
 * obtainPresenter creates the adapter, and initData later attaches it, so obtainPresenter must run
 * first. Every resume and pull reloads the first page through godOrder with true. Load-more asks
 * for the next page with false, and hideLoading stops the spinner.
 */
package com.welvitro;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvitro.adapter.OrderAdapter;
import com.welvitro.presenter.OrderPresenter;
import com.zallevex.R;

import java.util.ArrayList;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

public class OrderFragment extends BaseFragment<OrderPresenter> implements IView,SwipeRefreshLayout.OnRefreshListener {
    RecyclerView mRecyclerView;
    SwipeRefreshLayout swipeLayout;

    private String id;
    private OrderAdapter orderAdapter;
    private View mInflate;

    /**
     * The id travels in the arguments bundle under "id", so onCreate can read it back after the
     * fragment is recreated.
     */
    public static OrderFragment newInstance(String id) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached and reused. If it is still attached to an old parent it is
        // detached first, because a view with a parent cannot be added to another.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_order, container, false);
        }
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    /**
     * True until the first initData, so adapter, listeners and empty view are set up once per
     * fragment instance.
     */
    private boolean isFirst = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (isFirst) {
            //设置RecyclerView布局
            RecyclerViewUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(orderAdapter);
            orderAdapter.setLoadMoreView(new CustomLoadMoreView());
            swipeLayout.setOnRefreshListener(this);
            // Shows the spinner for the first load; hideLoading turns it off when the presenter
            // finishes.
            swipeLayout.setRefreshing(true);

            View dataStatusView = DataStatusViewUtils.getView(getActivity(), 3, "暂无数据", null);
            // This view appears in place of the list while the adapter has no items.
            orderAdapter.setEmptyView(dataStatusView);

            orderAdapter.setOnLoadMoreListener(() -> {
                // The id is passed as the message's objects; false asks the presenter to continue
                // from the loaded pages rather than restart.
                mPresenter.godOrder(Message.obtain(this, new Object[]{id}), false);
            }, mRecyclerView);
        }
        isFirst = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, including the first one after creation.
        onRefresh();
    }

    @Override
    public OrderPresenter obtainPresenter() {
        // Created here because the presenter needs the adapter at construction; initData later
        // attaches the same instance to mRecyclerView.
        orderAdapter = new OrderAdapter(R.layout.item_order, new ArrayList());
        return new OrderPresenter(ArtUtils.obtainAppComponentFromContext(mContext), orderAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        try {
            // Any exception while stopping the spinner is ignored, so a call while swipeLayout is
            // unset has no effect.
            swipeLayout.setRefreshing(false);
        } catch (Exception ex) {

        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        // No message types are handled; any non-null message is ignored.
        Preconditions.checkNotNull(message);
        switch (message.what) {
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        //get first data
        mPresenter.godOrder(Message.obtain(this, new Object[]{id}), true);
    }

    @Override
    public void setData(Object data) {

    }
}
