/*
 * Shows a pull-to-refresh, paged product list and, from each response, fills the category and sort
 * labels. obtainPresenter creates the adapter around dataBeans and hands it to the presenter, so
 * initData can only wire up a list that already exists. A swipe, the first load and a scroll to
 * the end all call mPresenter.goodsIndex with the current cateId and sort. Refresh passes true and
 * load more passes false. The presenter answers through hideLoading and through handleMessage with
 * what 0, which carries a GoodsIndex.
 */
package com.welvitro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvitro.adapter.GoodsListAdapter;
import com.welvitro.presenter.GoodsListPresenter;
import com.welvitro.response.GoodsIndex;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

public class GoodsListActivity extends BaseActivity<GoodsListPresenter> implements IView, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView mRecyclerView;
    SwipeRefreshLayout swipeLayout;
    /**
     * Backing list owned by goodsListAdapter; the activity never edits it itself, it only gives it
     * to the adapter.
     */
    private List<GoodsIndex.DataBean> dataBeans = new ArrayList<>();
    private GoodsListAdapter goodsListAdapter;
    TextView textSort;
    TextView textCate;
    LinearLayout viewTime;
    LinearLayout viewAll;
    FrameLayout showDialogChangeLL;
    private List<GoodsIndex.CateBean> cateBeans = new ArrayList<>();
    private List<GoodsIndex.SortBean> sortBeans = new ArrayList<>();
    /**
     * Both filter values are packed, in this order, into the Object[] of every goodsIndex request.
     */
    private int cateId = 0;
    private String sort = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.zallevex.R.layout.activity_goods_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar title is looked up through the R of another package, so the layout must
        // contain that id or the next line throws.
        setTitle("商品推广");
        TextView mTitleTextView = (TextView) findViewById(R.id.toolbar_title);
        mTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // These views are already set by GoodsListActivity_ViewBinding before this method runs,
        // and goodsListAdapter must already exist from obtainPresenter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(goodsListAdapter);
        swipeLayout.setOnRefreshListener(this);
        // With no rows the adapter shows this status view; mode 3 and the empty text are passed
        // through as they stand.
        goodsListAdapter.setEmptyView(DataStatusViewUtils.getView(this, 3, "", null));
        goodsListAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load more reuses the current cateId and sort, so the next page keeps the same filters as
        // the first.
        goodsListAdapter.setOnLoadMoreListener(() -> mPresenter.goodsIndex(Message.obtain(this,new Object[]{cateId,sort}),false),mRecyclerView);
        // The spinner is started by hand because onRefresh called directly does not trigger it;
        // hideLoading stops it.
        swipeLayout.setRefreshing(true);
        onRefresh();
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        goodsListAdapter.setOnItemChildClickListener((adapter,view,position)->{
        });
    }

    @Override
    public GoodsListPresenter obtainPresenter() {
        // Built here, not in initData, because the presenter constructor needs the same adapter
        // instance.
        goodsListAdapter = new GoodsListAdapter(com.zallevex.R.layout.item_goods_list_new,dataBeans);
        return new GoodsListPresenter(ArtUtils.obtainAppComponentFromContext(this),goodsListAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the spinner for both a refresh and a load-more result.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        switch (message.what) {
            case 0:
                // The payload must be a GoodsIndex or this cast throws; null is ignored and the
                // labels keep their old text.
                GoodsIndex goodsIndex = (GoodsIndex)message.obj;
                if(goodsIndex!=null){
                    cateBeans.clear();
                    // getCate and getSort must return non-null lists, since addAll rejects null.
                    cateBeans.addAll(goodsIndex.getCate());
                    // If several entries have act 1, the last one wins: for [A act 0, B act 1, C
                    // act 1], textCate shows C's name. If none has act 1, the text is left
                    // unchanged.
                    for (GoodsIndex.CateBean cateBean :cateBeans) {
                        if(cateBean.getAct()==1){
                            textCate.setText(cateBean.getName());
                        }
                    }
                    sortBeans.clear();
                    sortBeans.addAll(goodsIndex.getSort());
                    for (GoodsIndex.SortBean temp :sortBeans) {
                        if(temp.getAct()==1){
                            textSort.setText(temp.getN());
                        }
                    }
                }
                break;
        }
    }

    /**
     * 启动当前Activity
     *
     * @param context 上下文
     */
    public static void startGoodsListActivity(Context context) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 以Flag的方式启动当前Activity
     *
     * @param context 上下文
     */
    public static void startGoodsListActivityNewTask(Context context) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        // Needed when context is not an Activity, since starting an activity from such a context
        // outside a task requires this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Always asks for the first page (true) with the current filters; the list refresh itself
        // happens in the presenter.
        mPresenter.goodsIndex(Message.obtain(this,new Object[]{cateId,sort}),true);
    }

    public void onViewClicked(View view) {
        view.getId();
    }
}
