/*
 * Base fragment for paged lists that joins a SmartRefreshLayout, a RecyclerView and a
 * BaseQuickAdapter. initView loads the stored user info and token time and finds both views.
 * initData then builds the adapter, wires load-more, sets the layout manager and attaches the
 * adapter. Pull-to-refresh resets mPageNum to 1 and load-more increments it, and both then call
 * getData, which subclasses override to fetch page mPageNum. hideRefreshView ends whichever
 * loading indicator is showing.
 */
package com.zallevex.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zallevex.R;
import com.zallevex.model.UserInfo;
import com.zallevex.util.MySPUtils;

/**
 * 本类主要完成RecyclerView的Adapter的基本数据加载和刷新操作
 * <p>
 * 使用步骤：
 * 1、继承本Fragment
 * 2、在子类中重写{@link #initAdapter()}设置RecyclerView的Adapter
 * 3、实现{@link #getData()}方法设置默认加载数据
 */
public class BaseRecyclerViewFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    /**
     * Current page index, starting at 1; getData reads it to know which page to request.
     */
    public int mPageNum = 1;

    protected BaseQuickAdapter mAdapter;
    public UserInfo userInfo;
    public String tokenTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_recyclerview;
    }

    @Override
    public void initView(View convertView) {
        super.initView(convertView);
        // userInfo is only assigned when the stored bean turns into non-empty text, otherwise it
        // keeps its previous value.
        if (!TextUtils.isEmpty(MySPUtils.getBean(getActivity(), "userInfo") + ""))
            userInfo = (UserInfo) MySPUtils.getBean(getActivity(), "userInfo");
        tokenTime = SPUtils.getInstance().getString("tokentime");
        refreshLayout = convertView.findViewById(R.id.refreshLayout);
        // The RecyclerView id comes from the picture library's R class, so the layout must use
        // that id.
        recyclerView = convertView.findViewById(com.luck.picture.lib.R.id.recyclerView);
    }

    @Override
    public void initData() {
        super.initData();

        // initAdapter must assign mAdapter before setLoadMore runs, because setLoadMore calls
        // methods on it.
        initAdapter();
        setLoadMore();

        if (isOpenAnim()) {
            mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_RIGHT);
            mAdapter.isFirstOnly(false);
        }

        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Subclasses that keep the null default get a vertical, non-reversed LinearLayoutManager.
        if (null == layoutManager) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        } else {
            recyclerView.setLayoutManager(layoutManager);
        }

        // The empty view is registered before the adapter is attached, so it shows while there is
        // no data.
        mAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
        recyclerView.setAdapter(mAdapter);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    protected void initAdapter() {
        // Default adapter; subclasses override initAdapter to supply their own.
        mAdapter = new RecyclerviewBaseAdapter();

    }

    protected void setRefreshInfo() {
        refreshLayout.setPrimaryColorsId(R.color.primaryDarkColor, R.color.colorPrimaryDark);
        refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
        refreshLayout.setHeaderMaxDragRate(5);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    public boolean isOpenAnim() {
        return false;
    }

    /**
     * 设置RecyclerView可以刷新和加载数据
     */
    public void setSmartHasRefreshOrLoadMore() {
        // Enables refresh and load-more on the layout itself, unlike setLoadMore, which puts
        // load-more on the adapter.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(true);
    }

    public void setLoadMore() {
        // Load-more is driven by the adapter scrolling recyclerView, while refresh stays on the
        // layout.
        refreshLayout.setOnRefreshListener(this);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    /**
     * 如果全部加载完成，必须要这个
     * mAdapter.loadMoreEnd();
     */

    @Override
    public void onLoadMoreRequested() {
        // For example, if page 1 is showing, mPageNum becomes 2 and getData loads the second page.
        mPageNum++;
        getData();
    }

    /**
     * 如果刷新动画在显示，关闭刷新动画，否则关闭等待动画
     */
    public void hideRefreshView() {
        // Closes the pull-down animation only while it is refreshing, so a first load shown with
        // the wait dialog is closed instead.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else {
            hideWaitDialog();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always restarts from page 1, whatever page load-more had reached.
        mPageNum = 1;
        getData();
    }

    /**
     * Empty hook; subclasses fetch page mPageNum here and feed the result to mAdapter.
     */
    protected void getData() {

    }
}
