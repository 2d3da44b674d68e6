/*
 * Chooses goods for the screen that opened it: a pull-to-refresh, paged list of the goods found
 * for the typed keyword (GoodsListChoosePresenter.goodsGet). With isList false a tapped goods is
 * handed back at once as a sticky "GoodsGet" BaseEvent; with isList true the user ticks several
 * and the sure button hands them back as a sticky "GOODSGETList" BaseEvent.
 */
package com.welvitro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvitro.adapter.GoodsListChooseAdapter;
import com.welvitro.presenter.GoodsListChoosePresenter;
import com.welvitro.response.GoodsGet;
import com.zallevex.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

/**
 * The activity is its own view. The presenter is given the adapter itself in obtainPresenter, so
 * handleMessage has nothing to do and hideLoading is the callback that ends the refresh spinner.
 */
public class GoodsListChooseActivity extends BaseActivity<GoodsListChoosePresenter> implements IView, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeLayout;
    private EditText editKeyword;
    private final List<GoodsGet.DataBean> dataBeans = new ArrayList<>();
    private GoodsListChooseAdapter goodsListAdapter;
    /**
     * True when several goods are chosen at once.
     */
    private boolean isList;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_list_choose;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The caller's choice from startGoodsListActivity; a missing extra means single choice.
        isList = getIntent().getBooleanExtra("isList", false);
        ((TextView) findViewById(R.id.textViewTitle)).setText("选择商品");
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        editKeyword = (EditText) findViewById(R.id.editKeyword);
        // The sure button only matters for multiple choice, so it is hidden otherwise.
        findViewById(R.id.btnSure).setVisibility(isList ? View.VISIBLE : View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // goodsListAdapter is built in obtainPresenter, not here, so initData depends on
        // obtainPresenter having run first. Otherwise the list gets a null adapter and the
        // listener calls below fail.
        mRecyclerView.setAdapter(goodsListAdapter);
        swipeLayout.setOnRefreshListener(this);
        // Loading more sends the same message as onRefresh, with the current keyword, but passes
        // false where onRefresh passes true.
        goodsListAdapter.setOnLoadMoreListener(() -> mPresenter.goodsGet(Message.obtain(this, new Object[]{0, keyword()}), false), mRecyclerView);
        goodsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsGet.DataBean item = goodsListAdapter.getItem(position);
            if (!isList) {
                // Single choice: the tapped goods is posted as a sticky event, so the opening
                // screen can still pick it up after this one finishes.
                EventBus.getDefault().postSticky(new BaseEvent(BaseEvent.GOODSGET, item));
                finish();
                return;
            }
            // Multiple choice: a tap only flips the row's tick, and every row is redrawn to show
            // it.
            item.setIsChoose(!item.getIsChoose());
            goodsListAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.imageBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnSearch).setOnClickListener(v -> onRefresh());
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            ArrayList<GoodsGet.DataBean> chosen = new ArrayList<>();
            // Ticked goods are gathered in list order. With none ticked, an empty list is still
            // posted.
            for (GoodsGet.DataBean bean : goodsListAdapter.getData()) {
                if (bean.getIsChoose()) {
                    chosen.add(bean);
                }
            }
            EventBus.getDefault().postSticky(new BaseEvent(BaseEvent.GOODSGETList, chosen));
            finish();
        });
        // The spinner is shown before the first load; hideLoading is what stops it.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private String keyword() {
        // The search box text, trimmed, read anew for every request so a search, refresh or
        // load-more uses what is typed now.
        return editKeyword.getText().toString().trim();
    }

    @Override
    public GoodsListChoosePresenter obtainPresenter() {
        goodsListAdapter = new GoodsListChooseAdapter(R.layout.item_goods_list_choose, dataBeans);
        return new GoodsListChoosePresenter(ArtUtils.obtainAppComponentFromContext(this), goodsListAdapter);
    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
    }

    @Override
    public void onRefresh() {
        mPresenter.goodsGet(Message.obtain(this, new Object[]{0, keyword()}), true);
    }

    public static void startGoodsListActivity(Context context, boolean isList) {
        Intent intent = new Intent(context, GoodsListChooseActivity.class);
        intent.putExtra("isList", isList);
        context.startActivity(intent);
    }
}
