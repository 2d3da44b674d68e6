/*
 * Shows the user's own live sessions as a paged list with pull-to-refresh and load-more, plus a
 * title-bar button that opens the video upload screen. Both onRefresh and onLoadMoreRequested only
 * adjust curParge and the isOnLoadMore flag, then call Livemy_live. Its single callback uses that
 * flag to decide whether the response replaces the list or is appended to it. The page size from
 * each response is written back into PARGE_MAX_ROW and compared with the returned item count to
 * detect the end of the list. Views are assigned by the generated binding in onCreate, and every
 * onResume reloads from page 1.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.Livemy_liveResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的直播列表
 */
public class ARefreshActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    TextView textViewTitle;
    View viewBar;

    ImageView imageViewRight;
    TextView textViewRight;
    SwipeRefreshLayout wdzbSwipeRefreshLayout;
    RecyclerView wdzbRecyclerView;
    View noDataView;

    //RV
    BeanAdapter adapter;
    /**
     * Rows the server sends per page. It starts at 10 and is overwritten by the pageSize of every
     * successful response; a page holding fewer items than this is treated as the last one.
     */
    int PARGE_MAX_ROW = 10;
    /**
     * Set by onLoadMoreRequested and cleared by onRefresh and the request callbacks, so only the
     * load-more response is appended instead of replacing the list.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page number sent as the p parameter. onRefresh resets it to 1, and each load-more
     * request increments it before the call, so the second page is requested with p=2.
     */
    int curParge = 1;


    /**
     * Starts this screen from any Context with no extras, which is why initIntent has nothing to
     * read.
     */
    public static void startARefreshActivity(Context context) {
        Intent intent = new Intent(context, ARefreshActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initIntent() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wode_zhi_bo);

        // Fills the view fields through ARefreshActivity_ViewBinding. It has to come after
        // setContentView so the ids exist, and before any code that touches viewBar, the title
        // views or the list views.
        ButterKnife.bind(this);

        init(ARefreshActivity.class);

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initData() {
        //顶部标题栏
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar covers the status bar as well as the title row, so its height is the titleHeight
        // dimension plus the status bar height; for example 144 px plus 72 px gives 216 px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);

        findViewById(R.id.imageViewLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        textViewTitle.setText("我的直播");
        textViewRight.setText("上传视频");
        textViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateVideoActivity.startUpdateVideoActivity(mContext, UpdateVideoActivity.TYPE_UP_VIDEO);
            }
        });

        initRv();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloads page 1 each time the screen becomes visible, so changes made on the upload or
        // detail screens are picked up on return. This depends on adapter having already been
        // created by initRv.
        onRefresh();
    }

    private void initRv() {
        // Inflated once without a parent and reused as the adapter's empty view, both for an empty
        // first page and for a failed request.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);

        wdzbRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wdzbRecyclerView.setHasFixedSize(true);

        // 下拉刷新
        wdzbSwipeRefreshLayout.setOnRefreshListener(this);

        // RV
        adapter = new BeanAdapter(R.layout.item_wodezhibo_activity, new ArrayList<>());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the outer adapter field, not the callback parameter; position indexes
                // the adapter's current data list, and the state is passed on as a string.
                Livemy_liveResponse.DataBean bean = ARefreshActivity.this.adapter.getData().get(position);
                WodeZhiBoXiangQingActivity.startWodeZhiBoXiangQingActivity(mContext,bean.getId(),bean.getState()+"");
            }
        });
        // Lets the adapter call onLoadMoreRequested when the user scrolls to the last row while
        // load-more is enabled.
        adapter.setOnLoadMoreListener(this);
        wdzbRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onRefresh() {
        //下拉刷新，先禁止加载更多
        adapter.setEnableLoadMore(false);
        // Restarts paging from the first page; the refresh spinner is hidden at once, not when the
        // response arrives.
        curParge = 1;
        isOnLoadMore = false;
        wdzbSwipeRefreshLayout.setRefreshing(false);
        //////////// 请求数据 ////////////
        Livemy_live();
    }

    @Override
    public void onLoadMoreRequested() {
        //加载更多
        isOnLoadMore = true;
        // The page number advances before the request, so a load-more after page 1 asks for p=2.
        curParge++;
        //////////// 请求数据 ////////////
        Livemy_live();
    }

    //我的直播
    public void Livemy_live() {
        // Builds the request from curParge and the user's uid and posts it. If userInfo is null,
        // no uid parameter is sent.
        String url = Constant.HOST + Constant.Url.Livemy_live;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        params.put("p", "" + curParge);
        OkObject okObject = new OkObject(params, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {

                LogE("Livemy_yg:    " + json);

                Livemy_liveResponse bean = GsonUtils.parseJSON(json, Livemy_liveResponse.class);
                // Integer.parseInt throws NumberFormatException if pageSize is not numeric; the
                // parsed value becomes the threshold for spotting the last page.
                PARGE_MAX_ROW = Integer.parseInt(bean.getPage().getPageSize());
                List<Livemy_liveResponse.DataBean> data = bean.getData();

                // Append path: the flag is cleared first, so a later refresh response is not
                // mistaken for another page.
                if (isOnLoadMore) {
                    isOnLoadMore = false;

                    adapter.loadMoreComplete();
                    // An empty page means there is nothing more, so load-more is switched off with
                    // loadMoreEnd.
                    if (data.size() <= 0) {
                        LogE("加载更多，没有数据");
                        adapter.loadMoreEnd();

                    } else {
                        LogE("加载更多，updateRecyclerView");

                        adapter.loadMoreComplete();
                        adapter.addData(data);
                        // A short page is the last. With PARGE_MAX_ROW at 10, a page of 7 items is
                        // appended and then load-more ends, while a page of exactly 10 leaves it
                        // open for another request.
                        if (data.size() < PARGE_MAX_ROW) {
                            LogE("isOnLoadMore 数量不够多，最后一页数据：" + data.size());
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    // Replace path for a refresh: non-empty data replaces whatever the list held
                    // before.
                    if (data.size() > 0) {
                        LogE("刷新，添加数据");

                        adapter.setNewData(data);
                        if (data.size() < PARGE_MAX_ROW) {
                            LogE("刷新 数量不够多，最后一页数据：" + data.size());

                            adapter.loadMoreEnd();
                        }
                    } else {
                        LogE("刷新，没有数据");

                        // The old rows are cleared before noDataView is set, so the empty view is
                        // what the user sees.
                        ArrayList<Livemy_liveResponse.DataBean> objects = new ArrayList<>();
                        adapter.setNewData(objects);
                        adapter.loadMoreEnd();
                        adapter.setEmptyView(noDataView);


                    }
                }
            }

            // On failure a toast is shown, load-more is stopped and the empty view is set. The
            // rows already in the list stay as they were.
            @Override
            public void onError(String err) {
                ToastUtils.showShort("请求错误");
                isOnLoadMore = false;
                adapter.loadMoreEnd();
                adapter.setEmptyView(noDataView);
            }
        });

    }


    /**
     * Fills each session row with the cover image, loaded with centre cropping, then the title and
     * the state label, passing both texts through StringUtil.printNoNullStr first.
     */
    class BeanAdapter extends BaseQuickAdapter<Livemy_liveResponse.DataBean, BaseViewHolder> {
        public BeanAdapter(int layoutResId, List<Livemy_liveResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Livemy_liveResponse.DataBean item) {
            ImageView image = helper.getView(R.id.image);
            GlideUtils.asBitMapcenterCrop(mContext, item.getImg(), image);
            helper.setText(R.id.title, StringUtil.printNoNullStr(item.getTitle()));
            helper.setText(R.id.stateTv, StringUtil.printNoNullStr(item.getState_txt()));

        }
    }
}
