/*
 * Shows a paged, pull-to-refresh list of users fetched from the collect endpoint, each row with an
 * avatar, a name, a description and a badge chosen by user type. Every resume and every pull calls
 * onRefresh, which resets to page 1 and calls Livemy_live. Scrolling to the end calls
 * onLoadMoreRequested, which moves to the next page and calls the same method. The shared fields
 * curParge, isOnLoadMore and PARGE_MAX_ROW tell the response handler whether to replace or append
 * rows and when to stop paging. Livemy_livedel reloads the list after a delete, and Liveshare
 * turns a share response into a share dialog.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.Livemy_livedelResponse;
import com.zallevex.model.Livemy_my_collectResponse;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity itself handles both gestures, load-more from the adapter and pull-to-refresh from
 * the swipe layout; initRv registers it with each.
 */
public class WodeZhiBoGuanZuActivity extends ZjbBaseActivity
        implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created anew on every successful Liveshare response and handed to the share dialog.
     */
    private IWXAPI api;

    /**
     * Assigned in initRv. onRefresh reads it, so it must be set before the first onResume runs.
     */
    WDZBBeanAdapter adapter;
    /**
     * Given to the adapter as its empty view when a refresh returns no rows or a list request
     * fails.
     */
    View noDataView;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;
    @BindView(R.id.textViewRight)
    TextView textViewRight;

    @BindView(R.id.wdzbRecyclerView)
    RecyclerView wdzbRecyclerView;
    @BindView(R.id.wdzbSwipeRefreshLayout)
    SwipeRefreshLayout wdzbSwipeRefreshLayout;


    /**
     * Page size used to detect the last page. It starts at 10 and is overwritten by the pageSize
     * of every list response; a page with fewer rows than this ends paging.
     */
    int PARGE_MAX_ROW = 10;
    /**
     * True only between a load-more request and its response or a refresh; it makes Livemy_live
     * append rows instead of replacing them.
     */
    Boolean isOnLoadMore = false;
    /**
     * Page number sent as p. It is 1-based, reset by onRefresh and increased by
     * onLoadMoreRequested.
     */
    int curParge = 1;

    /**
     * Starts this screen with no extras, which matches initIntent having nothing to read.
     */
    public static void startWodeZhiBoGuanZuActivity(Context context) {
        Intent intent = new Intent(context, WodeZhiBoGuanZuActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_zhi_bo_guanzu);
        // Binding comes first so the @BindView fields are set before any later setup touches them.
        ButterKnife.bind(this);
        init(WodeZhiBoGuanZuActivity.class);
    }


    @Override
    protected void initIntent() {
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Sizes the bar to the title height plus the status bar height. For example, a 48-pixel
        // title and a 24-pixel status bar give 72. getDimension returns a float, so the sum is
        // truncated to an int.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(WodeZhiBoGuanZuActivity.this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.parseColor("#000000"));
        findViewById(R.id.back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewTitle.setText("关注我的");

        initRv();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen becomes visible, so returning to it always fetches
        // the list again.
        onRefresh();
    }

    private void initRv() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        wdzbRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wdzbRecyclerView.setHasFixedSize(true);
        wdzbSwipeRefreshLayout.setOnRefreshListener(this);

        // The adapter starts empty; rows arrive only through setNewData or addData in Livemy_live.
        adapter = new WDZBBeanAdapter(R.layout.item_wodezhiboguanzu_activity, new ArrayList<Livemy_my_collectResponse.DataBean>());

        // Row taps are accepted but do nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        adapter.setOnLoadMoreListener(this);
        wdzbRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // With the page at 1 and isOnLoadMore false, the response replaces all rows.
        curParge = 1;
        isOnLoadMore = false;
        // The spinner is hidden at once rather than when the response arrives.
        wdzbSwipeRefreshLayout.setRefreshing(false);
        Livemy_live();
    }

    @Override
    public void onLoadMoreRequested() {
        isOnLoadMore = true;
        // After page 1, for example, the next request asks for p=2.
        curParge = curParge + 1;
        Livemy_live();
    }

    /**
     * Posts uid (only when a user is present) and p. A load-more response appends rows, and a
     * refresh response replaces them. With pageSize 10, a load-more page of 7 rows is appended and
     * loadMoreEnd is called, while a page of 10 rows leaves paging open.
     */
    public void Livemy_live() {
        String requestUrl = Constant.HOST + Constant.Url.Livemy_my_collect;
        HashMap<String, String> hashMap = new HashMap<>();
        if (userInfo != null) {
            hashMap.put("uid", userInfo.getUid());
        }
        hashMap.put("p", curParge + "");
        OkObject okObject = new OkObject(hashMap, requestUrl);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {

            @Override
            public void onSuccess(String data) {
                LogE("Livemy_yg:    " + data);
                Livemy_my_collectResponse mMyInfoResponse = GsonUtils.parseJSON(data, Livemy_my_collectResponse.class);
                PARGE_MAX_ROW = Integer.parseInt(mMyInfoResponse.getPage().getPageSize());
                List<Livemy_my_collectResponse.DataBean> data1 = mMyInfoResponse.getData();
                // The flag is cleared before the rows are handled, so the next response defaults
                // to replacing.
                if (isOnLoadMore == true) {
                    isOnLoadMore = false;
                    adapter.loadMoreComplete();
                    if (data1.size() > 0) {
                        LogE("加载更多，updateRecyclerView");
                        adapter.loadMoreComplete();
                        adapter.addData(data1);
                        if (data1.size() < PARGE_MAX_ROW) {
                            LogE("isOnLoadMore 数量不够多，最后一页数据：" + data1.size());
                            adapter.loadMoreEnd();
                        }
                    } else {
                        LogE("加载更多，没有数据");
                        adapter.loadMoreEnd();
                    }
                } else {
                    if (data1.size() > 0) {
                        LogE("刷新，添加数据");
                        adapter.setNewData(data1);
                        if (data1.size() < PARGE_MAX_ROW) {
                            LogE("刷新 数量不够多，最后一页数据：" + data1.size());
                            adapter.loadMoreEnd();
                        }
                    } else {
                        LogE("刷新，没有数据");
                        // An empty list plus loadMoreEnd stops paging and lets the no-data view
                        // show in place of rows.
                        adapter.setNewData(new ArrayList<Livemy_my_collectResponse.DataBean>());
                        adapter.loadMoreEnd();
                        adapter.setEmptyView(noDataView);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // On failure, paging is closed and the no-data view is set; rows already shown are
                // kept.
                ToastUtils.showShort("请求错误");
                isOnLoadMore = false;
                adapter.loadMoreEnd();
                adapter.setEmptyView(noDataView);
            }
        });
    }

    /**
     * Sends uid and the item id. Any onSuccess callback shows the success toast and calls
     * onRefresh, so the list reloads from page 1.
     */
    public void Livemy_livedel(String id) {
        String requestUrl = Constant.HOST + Constant.Url.Livemy_livedel;
        HashMap<String, String> hashMap = new HashMap<>();
        if (userInfo != null) {
            hashMap.put("uid", userInfo.getUid());
        }
        hashMap.put("id", id);
        OkObject okObject = new OkObject(hashMap, requestUrl);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {

            @Override
            public void onSuccess(String data) {
                LogE("Livemy_livedel:    " + data);
                Livemy_livedelResponse mMyInfoResponse = GsonUtils.parseJSON(data, Livemy_livedelResponse.class);
                ToastUtils.showShort("删除成功");
                onRefresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort("请求错误:" + msg);
            }
        });
    }

    /**
     * Shows a loading dialog, fetches share data for id, copies it into an MpshareBean and opens
     * MyDialog.share3 with a fresh IWXAPI. Both callbacks cancel the loading dialog first.
     */
    void Liveshare(String id) {
        String requestUrl = Constant.HOST + Constant.Url.Liveshare;
        HashMap<String, String> hashMap = new HashMap<>();
        if (userInfo != null) {
            hashMap.put("uid", userInfo.getUid());
        }
        hashMap.put("id", id + "");
        OkObject okObject = new OkObject(hashMap, requestUrl);
        showLoadingDialog();
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();
                LogE("Liveshare:    " + data);
                LiveshareResponse res = GsonUtils.parseJSON(data, LiveshareResponse.class);

                IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                // poster goes to shareImg and shareImg goes to xiaochengxuImage, because the two
                // beans name these fields differently.
                mpshareBean.setShareImg(res.getShare().getPoster());
                mpshareBean.setXiaochengxuImage(res.getShare().getShareImg());
                mpshareBean.setWebpageUrl(res.getShare().getWebpageUrl());
                mpshareBean.setUserName(res.getShare().getUserName());
                mpshareBean.setTitle(res.getShare().getShareTitle());
                mpshareBean.setPath(res.getShare().getPath());
                mpshareBean.setDes(res.getShare().getShareDes());
                mpshareBean.setMiniprogramType(res.getShare().getMiniprogramType());
                api = WXAPIFactory.createWXAPI(WodeZhiBoGuanZuActivity.this, Constant.WXAPPID, true);
                MyDialog.share3(WodeZhiBoGuanZuActivity.this, mpshareBean, api,
                        res.getShare().getWebpageUrl(),
                        res.getShare().getShareTitle(),
                        res.getShare().getShareDes(),
                        res.getShare().getPoster());
            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Binds one DataBean to each row inflated from item_wodezhiboguanzu_activity.
     */
    class WDZBBeanAdapter extends BaseQuickAdapter<Livemy_my_collectResponse.DataBean, BaseViewHolder> {

        public WDZBBeanAdapter(int layoutResId, @Nullable List<Livemy_my_collectResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Livemy_my_collectResponse.DataBean wdzbBean) {
            ImageView imageView = helper.getView(R.id.image);
            // The avatar is loaded as a circle-cropped bitmap.
            GlideUtils.asBitMapcircleCrop(mContext, wdzbBean.getHeadImg(), imageView);
            //主播名称
            helper.setText(R.id.nameTv, StringUtil.printNoNullStr(wdzbBean.getNickName()));
            //简介
            helper.setText(R.id.brief_introduction, StringUtil.printNoNullStr(wdzbBean.getDes()));

            //身份
            LinearLayout llbg = helper.getView(R.id.shenfenLL);
            TextView tvText = helper.getView(R.id.shenfenTv);
            ImageView igv = helper.getView(R.id.shenfenIv);
            // user_type picks the badge. 10 and 11 share one icon and background, 20, 21 and 22
            // share another, and 2 uses a third; each case sets its own text. Every branch sets
            // visibility, so a recycled row never keeps an old badge, and any other value hides
            // the badge.
            switch (wdzbBean.getUser_type()) {
                case "10":
                    llbg.setVisibility(View.VISIBLE);
                    tvText.setText("新粉");
                    igv.setImageResource(R.drawable.ic_xinfen);
                    llbg.setBackgroundResource(R.drawable.shape_live_duihua_xinfen);
                    break;
                case "11":
                    llbg.setVisibility(View.VISIBLE);
                    tvText.setText("新粉1");
                    igv.setImageResource(R.drawable.ic_xinfen);
                    llbg.setBackgroundResource(R.drawable.shape_live_duihua_xinfen);
                    break;
                case "20":
                    llbg.setVisibility(View.VISIBLE);
                    tvText.setText("铁粉");
                    igv.setImageResource(R.drawable.ic_tiefen);
                    llbg.setBackgroundResource(R.drawable.shape_live_duihua_tiefen);
                    break;
                case "21":
                    llbg.setVisibility(View.VISIBLE);
                    tvText.setText("铁粉1");
                    igv.setImageResource(R.drawable.ic_tiefen);
                    llbg.setBackgroundResource(R.drawable.shape_live_duihua_tiefen);
                    break;
                case "22":
                    llbg.setVisibility(View.VISIBLE);
                    tvText.setText("铁粉2");
                    igv.setImageResource(R.drawable.ic_tiefen);
                    llbg.setBackgroundResource(R.drawable.shape_live_duihua_tiefen);
                    break;
                case "2":
                    llbg.setVisibility(View.VISIBLE);
                    tvText.setText("已剪手");
                    igv.setImageResource(R.drawable.ic_duoshou);
                    llbg.setBackgroundResource(R.drawable.shape_live_duihua_duoshou);
                    break;
                default:
                    llbg.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
