/*
 * Shows the user's list of items in a paged, pull-to-refresh list where each row can be opened or
 * deleted. Paging state lives in curParge, isOnLoadMore and PARGE_MAX_ROW. onRefresh resets to
 * page 1 and onLoadMoreRequested advances the page, and both call Livemy_yg, whose shared callback
 * replaces or appends the adapter's data depending on isOnLoadMore. Deleting goes through a
 * confirmation dialog, then Livemy_ygdel, which reloads from page 1 after a response. Each time
 * the screen comes back, onResume reloads the list.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.Livemy_ygResponse;
import com.zallevex.model.Livemy_ygdelResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZbygActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Expected page size. It starts at 10 and every successful load replaces it with the server's
     * pageSize, so a short page can be recognised as the last.
     */
    int PARGE_MAX_ROW = 10;
    /**
     * Tells the shared response callback whether the request came from load-more (append) or
     * refresh (replace). It is set before the request and cleared by a refresh or when the
     * response arrives.
     */
    Boolean isOnLoadMore = false;
    /**
     * 1-based page number, sent as the p parameter.
     */
    int curParge = 1;

    public static void startZbygActivity(Context context) {
        Intent starter = new Intent(context, ZbygActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zbyg);
        // Fills the view fields below by id. It must run before anything reads textViewTitle,
        // viewBar or the list views.
        ButterKnife.bind(this);
        init(ZbygActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams params = viewBar.getLayoutParams();
        // The bar height is the title height plus the status bar height, e.g. a 48 px title and a
        // 24 px status bar give 72 px.
        params.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(params);
        viewBar.setBackgroundColor(Color.BLACK);
        findViewById(R.id.f2bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewTitle.setText("我的预告");
        initRv();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen becomes visible, so the list is current after
        // returning from another screen.
        onRefresh();
    }


    TextView textViewTitle;
    View viewBar;
    ImageView imageViewRight;
    SwipeRefreshLayout zbygSwipeRefreshLayout;
    RecyclerView zbygRecyclerView;

    View noDataView;

    private void initRv() {
        // Used as the adapter's empty view when a refresh returns nothing or a request fails; it
        // is inflated without a parent.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        zbygRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        zbygRecyclerView.setHasFixedSize(true);
        zbygSwipeRefreshLayout.setOnRefreshListener(this);
        // Starts empty; rows arrive only through Livemy_yg.
        adapter = new ZbygBeanAdapter(R.layout.item_activity_zbyg, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean from the adapter's current data, so the position matches the row
                // that is displayed.
                Livemy_ygResponse.DataBean bean = (Livemy_ygResponse.DataBean) adapter.getData().get(position);
                WodeYuGaoActivity.startWodeYuGaoActivity(mContext, bean.getId());
            }
        });
        adapter.setOnLoadMoreListener(this);
        zbygRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 is fetched, so a scroll cannot start a page
        // request during the refresh.
        adapter.setEnableLoadMore(false);
        curParge = 1;
        isOnLoadMore = false;
        // The spinner is dismissed right away instead of when the response arrives.
        zbygSwipeRefreshLayout.setRefreshing(false);
        Livemy_yg();
    }

    @Override
    public void onLoadMoreRequested() {

        // The flag and page number change before the request so that the callback appends the
        // result instead of replacing the list.
        isOnLoadMore = true;
        curParge++;
        Livemy_yg();
    }

    ZbygBeanAdapter adapter;


    class ZbygBeanAdapter extends BaseQuickAdapter<Livemy_ygResponse.DataBean, BaseViewHolder> {
        public ZbygBeanAdapter(int layoutResId, List<Livemy_ygResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Livemy_ygResponse.DataBean item) {
            ImageView imageView = helper.getView(R.id.imageView);
            GlideUtils.asBitMapcenterCrop(mContext, item.getImg(), imageView);
            helper.setText(R.id.title, StringUtil.printNoNullStr(item.getTitle()));
            // The delete button asks for confirmation first. Only the positive button sends the
            // delete request, with this row's id.
            helper.setOnClickListener(R.id.del_bt, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MaterialDialog.Builder(mContext)
                            .content("确定删除该预告？")
                            .positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    Livemy_ygdel(item.getId());
                                }
                            }).negativeText("取消").show();
                }
            });
        }
    }

    public void Livemy_yg() {

        String url = Constant.HOST + Constant.Url.Livemy_yg;
        HashMap<String, String> params = new HashMap<>();

        // Without a user the request is sent with no uid.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        params.put("p", curParge + "");
        OkObject okObject = new OkObject(params, url);

        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                LogE("Livemy_yg:    " + json);
                Livemy_ygResponse bean = GsonUtils.parseJSON(json, Livemy_ygResponse.class);
                // The server's page size drives the last-page checks below.
                PARGE_MAX_ROW = Integer.parseInt(bean.getPage().getPageSize());
                List list = bean.getData();
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    adapter.loadMoreComplete();
                    // An empty page means the previous page was the last one.
                    if (list.size() <= 0) {
                        LogE("加载更多，没有数据");
                        adapter.loadMoreEnd();
                    } else {
                        LogE("加载更多，updateRecyclerView");
                        adapter.loadMoreComplete();
                        adapter.addData(list);
                        // A page shorter than the page size is the last: with pageSize 10 and 7
                        // items returned, the 7 items are appended and load-more ends.
                        if (list.size() < PARGE_MAX_ROW) {
                            LogE("isOnLoadMore 数量不够多，最后一页数据：" + list.size());
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    if (list.size() > 0) {
                        LogE("刷新，添加数据");
                        adapter.setNewData(list);
                        if (list.size() < PARGE_MAX_ROW) {
                            LogE("刷新 数量不够多，最后一页数据：" + list.size());
                            adapter.loadMoreEnd();
                        }
                    } else {
                        LogE("刷新，没有数据");
                        // Clears any earlier rows before showing the empty view.
                        adapter.setNewData(new ArrayList());
                        adapter.loadMoreEnd();
                        adapter.setEmptyView(noDataView);
                    }
                }
            }

            @Override
            public void onError(String response) {
                ToastUtils.showShort("请求错误");
                // A failure stops further load-more and sets the empty view. Rows already in the
                // adapter are kept.
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    curParge--;
                }
                adapter.loadMoreEnd();
                adapter.setEmptyView(noDataView);
            }
        });

    }

    public void Livemy_ygdel(String id) {

        String url = Constant.HOST + Constant.Url.Livemy_ygdel;
        HashMap<String, String> params = new HashMap<>();

        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        params.put("id", id);
        OkObject okObject = new OkObject(params, url);

        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                LogE("Livemy_ygdel:    " + json);
                Livemy_ygdelResponse bean = GsonUtils.parseJSON(json, Livemy_ygdelResponse.class);
                ToastUtils.showShort(bean.getInfo() + "");
                // Reloads from page 1 after any successful response, whatever info says, so the
                // list and paging start over.
                onRefresh();
            }

            @Override
            public void onError(String response) {
                ToastUtils.showShort("请求错误");

            }
        });

    }


}
