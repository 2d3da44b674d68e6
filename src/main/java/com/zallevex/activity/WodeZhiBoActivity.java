/*
 * Shows the signed-in user's own live streams as a paged list with pull-to-refresh and load-more,
 * and lets each stream be shared, deleted or resumed. Resuming the screen or pulling down calls
 * onRefresh, which resets the page to 1. Reaching the list end calls onLoadMoreRequested, which
 * advances the page and sets isOnLoadMore. Both then call Livemy_live, whose single response
 * handler uses that flag to either replace or append rows. The inner adapter builds each row and
 * wires its buttons to Liveshare, to Livemy_livedel (which refreshes afterwards), or to the stream
 * start screen. Every request adds the uid only when userInfo is non-null.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.Livemy_liveResponse;
import com.zallevex.model.Livemy_livedelResponse;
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
 * The activity is itself the swipe-refresh listener and the adapter's load-more listener, so both
 * gestures land in onRefresh and onLoadMoreRequested below.
 */
public class WodeZhiBoActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;
    @BindView(R.id.textViewRight)
    TextView textViewRight;
    @BindView(R.id.wdzbSwipeRefreshLayout)
    SwipeRefreshLayout wdzbSwipeRefreshLayout;
    @BindView(R.id.wdzbRecyclerView)
    RecyclerView wdzbRecyclerView;
    /**
     * Set only inside Liveshare's success callback, with a new handle created for each share.
     */
    private IWXAPI api;

    public static void startWodeZhiBoActivity(Context context) {
        Intent intent = new Intent(context, WodeZhiBoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_zhi_bo);
        ButterKnife.bind(this);

        // ButterKnife.bind runs first so the bound view fields are already set for whatever init
        // goes on to call.
        init(WodeZhiBoActivity.class);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams linearParams = viewBar.getLayoutParams();
        // The bar's height is the title height dimension plus the status bar height, so the black
        // bar also fills the area behind the status bar.
        linearParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(linearParams);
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
                // Opens the upload screen in its TYPE_UP_VIDEO mode; the list is reloaded by
                // onResume on return.
                UpdateVideoActivity.startUpdateVideoActivity(mContext, UpdateVideoActivity.TYPE_UP_VIDEO);
            }
        });
        initRv();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching page 1 on every resume serves as the first load and also picks up changes
        // made on the upload, detail or start screens.
        onRefresh();
    }

    private void initRv() {
        // Inflated once and reused as the empty view, both for an empty refresh and for a failed
        // request.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        wdzbRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wdzbRecyclerView.setHasFixedSize(true);
        wdzbSwipeRefreshLayout.setOnRefreshListener(this);

        adapter = new WDZBBeanAdapter(R.layout.item_wodezhibo_activity, new ArrayList<Livemy_liveResponse.DataBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the outer adapter field, and passes the numeric state as a
                // string to the detail screen.
                Livemy_liveResponse.DataBean dataBean = WodeZhiBoActivity.this.adapter.getData().get(position);
                WodeZhiBoXiangQingActivity.startWodeZhiBoXiangQingActivity(mContext, dataBean.getId(), "" + dataBean.getState());
            }
        });
        adapter.setOnLoadMoreListener(this);
        wdzbRecyclerView.setAdapter(adapter);
    }

    WDZBBeanAdapter adapter;
    View noDataView;

    /**
     * Starts at 10 and is overwritten by the server's pageSize on every response. A page with
     * fewer rows than this is treated as the last page.
     */
    int PARGE_MAX_ROW = 10;
    /**
     * Marks the request in flight as a load-more, so the shared response handler appends rows
     * instead of replacing them.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page number, sent as the "p" parameter.
     */
    int curParge = 1;

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        curParge = 1;
        isOnLoadMore = false;
        // The spinner is hidden at once rather than when the response arrives; the request below
        // still runs in the background.
        wdzbSwipeRefreshLayout.setRefreshing(false);
        Livemy_live();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after page 1 is shown, reaching the end requests page 2 and the rows are
        // appended.
        isOnLoadMore = true;
        curParge++;
        Livemy_live();
    }

    public void Livemy_live() {
        String url = Constant.HOST + Constant.Url.Livemy_live;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        params.put("p", "" + curParge);
        OkObject okObject = new OkObject(params, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String date) {
                LogE("Livemy_yg:    " + date);
                Livemy_liveResponse livemy_liveResponse = GsonUtils.parseJSON(date, Livemy_liveResponse.class);
                // The page size arrives as text, so it must be numeric for parseInt to succeed.
                PARGE_MAX_ROW = Integer.parseInt(livemy_liveResponse.getPage().getPageSize());
                List<Livemy_liveResponse.DataBean> dataBeans = livemy_liveResponse.getData();
                // The flag is cleared before the rows are handled, so the next response is treated
                // as a refresh unless another load-more sets it again.
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    adapter.loadMoreComplete();
                    if (dataBeans.size() > 0) {
                        LogE("加载更多，updateRecyclerView");
                        adapter.loadMoreComplete();
                        adapter.addData(dataBeans);
                        // With pageSize 10 and 4 rows returned, the 4 rows are appended and
                        // load-more is ended, so no further page is requested.
                        if (dataBeans.size() < PARGE_MAX_ROW) {
                            LogE("isOnLoadMore 数量不够多，最后一页数据：" + dataBeans.size());
                            adapter.loadMoreEnd();
                        }
                    } else {
                        //已经加载完了所有数据
                        LogE("加载更多，没有数据");
                        // An empty page means the previous page was exactly the last one, so
                        // loading ends without adding rows.
                        adapter.loadMoreEnd();
                    }
                } else {
                    if (dataBeans.size() > 0) {
                        LogE("刷新，添加数据");
                        // A refresh replaces all rows with page 1.
                        adapter.setNewData(dataBeans);
                        if (dataBeans.size() < PARGE_MAX_ROW) {
                            LogE("刷新 数量不够多，最后一页数据：" + dataBeans.size());
                            adapter.loadMoreEnd();
                        }
                    } else {
                        LogE("刷新，没有数据");
                        // An empty refresh clears the old rows, ends load-more and shows
                        // noDataView.
                        adapter.setNewData(new ArrayList<Livemy_liveResponse.DataBean>());
                        adapter.loadMoreEnd();
                        adapter.setEmptyView(noDataView);
                    }
                }
            }

            @Override
            public void onError(String date) {
                ToastUtils.showShort("请求错误");
                // On failure, load-more is ended and the empty view is set. Rows already shown
                // stay in the adapter.
                isOnLoadMore = false;
                adapter.loadMoreEnd();
                adapter.setEmptyView(noDataView);
            }
        });
    }

    /**
     * Deletes the stream with id v for this uid. On success it calls onRefresh, so the list
     * reloads from page 1.
     */
    public void Livemy_livedel(String v) {
        String url = Constant.HOST + Constant.Url.Livemy_livedel;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        params.put("id", v);
        OkObject okObject = new OkObject(params, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String date) {
                LogE("Livemy_livedel:    " + date);
                Livemy_livedelResponse livemy_livedelResponse = GsonUtils.parseJSON(date, Livemy_livedelResponse.class);
                ToastUtils.showShort("删除成功");
                onRefresh();
            }
            @Override
            public void onError(String date) {
                ToastUtils.showShort("请求错误:" + date);
            }
        });
    }

    /**
     * Binds one DataBean per row, and wires the share, delete and state buttons through the item
     * captured in each convert call.
     */
    class WDZBBeanAdapter extends BaseQuickAdapter<Livemy_liveResponse.DataBean, BaseViewHolder> {

        public WDZBBeanAdapter(int layoutResId, List<Livemy_liveResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Livemy_liveResponse.DataBean item) {
            ImageView imageView = helper.getView(R.id.itemImageView);

            GlideUtils.asBitMapcenterCrop(mContext, item.getImg(), imageView);
            helper.setText(R.id.title, StringUtil.printNoNullStr(item.getTitle()));
            helper.setText(R.id.stateTv, StringUtil.printNoNullStr(item.getState_txt()));

            // setGone(id, true) shows a view. Exactly one of three markers is shown: xiaoshipingIv
            // when is_up is "1", otherwise hfTv when is_hf is "1", otherwise state1Tv.
            if ("1".equals(item.getIs_up())) {
                helper.setGone(R.id.hfTv, false);
                helper.setGone(R.id.state1Tv, false);
                helper.setGone(R.id.xiaoshipingIv, true);
            } else if ("1".equals(item.getIs_hf())) {
                helper.setGone(R.id.hfTv, true);
                helper.setGone(R.id.state1Tv, false);
                helper.setGone(R.id.xiaoshipingIv, false);
            } else {
                helper.setGone(R.id.hfTv, false);
                helper.setGone(R.id.state1Tv, true);
                helper.setGone(R.id.xiaoshipingIv, false);
            }
            // Only state "1" gets the filled, highlighted style; every other state gets the plain
            // style.
            if (!"1".equals(item.getState())) {
                helper.setTextColor(R.id.stateTv, Color.parseColor("#9A9A9A"));
                helper.setBackgroundColor(R.id.stateTv, Color.parseColor("#FFFFFF"));
            } else {
                helper.setTextColor(R.id.stateTv, Color.parseColor("#ffffffff"));
                helper.setBackgroundColor(R.id.stateTv, Color.parseColor("#F44566"));
            }
            helper.setOnClickListener(R.id.btnShape, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Liveshare(item.getId());
                }
            });
            // Deletion needs confirmation; only the positive button calls Livemy_livedel.
            helper.setOnClickListener(R.id.del_bt, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MaterialDialog.Builder(mContext)
                            .content("确定删除该直播？")
                            .positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    Livemy_livedel(item.getId());
                                }
                            })
                            .negativeText("取消")
                            .show();
                }
            });
            helper.setOnClickListener(R.id.stateTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps states "1", "2" and "3" to 0, 1 and 2, and anything else to -1. Only
                    // case 0 acts, offering to continue the stream; the other states do nothing
                    // when tapped.
                    String state = item.getState();
                    int i = -1;
                    switch (state) {
                        case "1":
                            i = 0;
                            break;
                        case "2":
                            i = 1;
                            break;
                        case "3":
                            i = 2;
                            break;
                    }
                    switch (i) {
                        case 0:
                            new MaterialDialog.Builder(mContext)
                                    .content("确定继续直播？")
                                    .positiveText("确定")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            ZhiboStartActivity.startZhiboStartActivity(mContext, item.getId());
                                        }
                                    })
                                    .negativeText("取消")
                                    .show();
                            break;
                        default:
                    }
                }
            });

        }
    }

    /**
     * Shows the loading dialog before the request, and cancels it in both callbacks. On success it
     * copies the server's share fields into an MpshareBean and opens the share dialog with a new
     * WeChat API handle.
     */
    void Liveshare(String lid) {
        String url = Constant.HOST + Constant.Url.Liveshare;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        params.put("id", "" + lid);
        OkObject okObject = new OkObject(params, url);
        showLoadingDialog();
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String date) {
                cancelLoadingDialog();
                LogE("Liveshare:    " + date);

                LiveshareResponse liveshareResponse = GsonUtils.parseJSON(date, LiveshareResponse.class);
                IndexMoney.MpshareBean bean = new IndexMoney.MpshareBean();
                // The fields cross over: the poster becomes shareImg, while the server's shareImg
                // becomes xiaochengxuImage.
                bean.setShareImg(liveshareResponse.getShare().getPoster());
                bean.setXiaochengxuImage(liveshareResponse.getShare().getShareImg());
                bean.setWebpageUrl(liveshareResponse.getShare().getWebpageUrl());
                bean.setUserName(liveshareResponse.getShare().getUserName());
                bean.setTitle(liveshareResponse.getShare().getShareTitle());
                bean.setPath(liveshareResponse.getShare().getPath());
                bean.setDes(liveshareResponse.getShare().getShareDes());
                bean.setMiniprogramType(liveshareResponse.getShare().getMiniprogramType());
                api = WXAPIFactory.createWXAPI(WodeZhiBoActivity.this, Constant.WXAPPID, true);
                MyDialog.share3(WodeZhiBoActivity.this, bean, api, liveshareResponse.getShare().getWebpageUrl(), liveshareResponse.getShare().getShareTitle(), liveshareResponse.getShare().getShareDes(), liveshareResponse.getShare().getPoster());
            }

            @Override
            public void onError(String date) {
                cancelLoadingDialog();
                ToastUtils.showShort(date);
            }
        });
    }
}
