/*
 * Shows one category's posters in a three-column grid with pull-to-refresh and load-more paging.
 * The category id and title come from the intent extras that the start methods set. Refresh and
 * load-more both call the presenter's posterCate with cate_id, passing true on refresh and false
 * on load-more. The presenter receives the adapter in obtainPresenter, and handleMessage does
 * nothing with the results here. Tapping a poster opens EditPosterActivity with that poster's id.
 */
package com.welvitro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvitro.adapter.MainPosterListAdapter;
import com.welvitro.presenter.MainPosterListPresenter;
import com.welvitro.response.PosterCate;
import com.gyf.immersionbar.ImmersionBar;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.zallevex.R;
import com.zallevex.util.DpUtils;

import java.util.ArrayList;
import java.util.Objects;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

public class MainPosterListActivity extends BaseActivity<MainPosterListPresenter> implements IView,
SwipeRefreshLayout.OnRefreshListener{

    RecyclerView mRecyclerView;

    SwipeRefreshLayout swipeLayout;

    /**
     * Created in obtainPresenter and shared with the presenter.
     */
    private MainPosterListAdapter mainPosterAdapter ;

    private SpaceDecoration spaceDecoration;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_poster_list;
    }


    /**
     * Category id sent with every posterCate request.
     */
    private String cate_id;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status_bar_view))
                .barColor("#ffffff")
                .init();
        // Expects a title extra; line feeds and carriage returns are removed, so "Spring\nSale" is
        // shown as "SpringSale".
        setTitle(getIntent().getStringExtra("title").replace("\n", "").replace("\r", ""));

        cate_id = getIntent().getStringExtra("cate_id");

        // Lays posters out three to a row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        initRecycle();

        mRecyclerView.setAdapter(mainPosterAdapter);

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this,R.color.textSeven));
        swipeLayout.setOnRefreshListener(this);

        swipeLayout.setRefreshing(true);

        mainPosterAdapter.setLoadMoreView(new CustomLoadMoreView());
        mainPosterAdapter.setOnLoadMoreListener(() ->{
            // Load-more asks for the same category with false, the same call refresh makes with
            // true.
            mPresenter.posterCate(Message.obtain(this, new Object[]{cate_id}), false);
        },mRecyclerView);

        // setRefreshing(true) above does not call the listener, so the first load runs here
        // directly.
        onRefresh();

        mainPosterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PosterCate.DataBean item = mainPosterAdapter.getItem(position);
                // Throws NullPointerException if the adapter has no item at that position.
                Objects.requireNonNull(item);
                EditPosterActivity.startEditPosterActivity(MainPosterListActivity.this, item.getId());
            }
        });


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads cate_id from the newly delivered intent, ignores any exception, and logs the
        // value; nothing is reloaded here.
        try{
            cate_id = intent.getStringExtra("cate_id");
        }catch (Exception e){

        }
        LogUtils.e("onNewIntent cate_id:" + cate_id);
    }

    @Override
    public MainPosterListPresenter obtainPresenter() {
        // The adapter starts empty and is passed to the presenter; it must exist before initData
        // attaches it.
        mainPosterAdapter = new MainPosterListAdapter(R.layout.item_main_poster, new ArrayList<>());
        return new MainPosterListPresenter(ArtUtils.obtainAppComponentFromContext(this),
                mainPosterAdapter);
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
    }

    private void initRecycle(){
        // The null check stops the 8dp spacing from being added a second time if initRecycle runs
        // again.
        if (spaceDecoration == null) {
            spaceDecoration = new com.jude.easyrecyclerview.decoration.SpaceDecoration((int) DpUtils.convertDpToPixel(8f, MainPosterListActivity.this));
            mRecyclerView.addItemDecoration(spaceDecoration);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        Preconditions.checkNotNull(message);
        switch (message.what) {
            case 0:

                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // true marks this request as a refresh, unlike the load-more call, which passes false.
        mPresenter.posterCate(Message.obtain(this, new Object[]{cate_id}), true);
    }


    public static void startMainPosterListActivity(Context context, String title, String cate_id) {
        Intent intent = new Intent(context, MainPosterListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("cate_id", cate_id);
        context.startActivity(intent);
    }

    public static void startMainPosterListActivityNewTask(Context context,String title, String cate_id) {
        Intent intent = new Intent(context, MainPosterListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("cate_id", cate_id);

        // The NEW_TASK flag lets this start from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
