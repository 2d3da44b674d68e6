/*
 * Shows a paged, pull-to-refresh list of records for the id passed in the "cid" extra. onResume
 * and the swipe gesture call onRefresh, which resets curParge to 1, while scrolling to the end
 * calls onLoadMoreRequested, which raises the page and sets isOnLoadMore. Both then run
 * Livemy_live, whose callback either replaces or appends the adapter's data depending on
 * isOnLoadMore. It ends load-more once a page is shorter than the server's page size. Separate
 * methods post a delete by id and then reload, or fetch share data and open a share dialog backed
 * by a WeChat API instance.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.Livemy_livedelResponse;
import com.zallevex.model.Livemy_livefansResponse;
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
 * Acts as its own refresh and load-more listener, so both gestures end up in the same request
 * method and share the paging fields below.
 */
public class WodeZhiBoFansDataActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.toptitleTv)
    TextView toptitleTv;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;
    @BindView(R.id.textViewRight)
    TextView textViewRight;
    @BindView(R.id.wdzbSwipeRefreshLayout)
    SwipeRefreshLayout wdzbSwipeRefreshLayout;
    @BindView(R.id.wdzbRecyclerView)
    RecyclerView wdzbRecyclerView;

    WDZBBeanAdapter adapter;
    /**
     * Inflated once and attached as the adapter's empty view when a refresh returns nothing or a
     * request fails.
     */
    View noDataView;

    /**
     * Starts at 10 but is overwritten from the server's page size on every successful response; a
     * page shorter than this value marks the last page.
     */
    int PARGE_MAX_ROW = 10;

    /**
     * Set true only by onLoadMoreRequested and cleared by onRefresh and the request callbacks, so
     * the response is appended rather than replacing the list.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page number sent as "p"; reset to 1 by onRefresh and incremented before each
     * load-more request.
     */
    int curParge = 1;
    String live_id;

    /**
     * The id is stored under the "cid" key, which initIntent reads back into live_id.
     */
    public static void startWodeZhiBoFansDataActivity(Context mContext, String cid) {
        Intent intent = new Intent(mContext, WodeZhiBoFansDataActivity.class);
        intent.putExtra("cid", cid);

        mContext.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_zhi_bo_fans);
        ButterKnife.bind(this);

        init(WodeZhiBoFansDataActivity.class);

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initIntent() {
        // If the extra is absent, live_id is null, and the string concatenation in Livemy_live
        // then sends the text "null".
        live_id = getIntent().getStringExtra("cid");
    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams para1 = viewBar.getLayoutParams();
        // The bar height is the title dimension plus the status bar height, so the bar also covers
        // the area behind the status bar.
        para1.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(para1);
        viewBar.setBackgroundColor(0xFF000000);

        findViewById(R.id.leftTitile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewTitle.setText("我的直播粉丝");
        // onRefresh dereferences adapter, so this setup must have run before the first onResume.
        initRv();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1, replacing whatever was listed before.
        onRefresh();
    }

    private void initRv() {


        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        wdzbRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wdzbRecyclerView.setHasFixedSize(true);
        wdzbSwipeRefreshLayout.setOnRefreshListener(this);

        adapter = new WDZBBeanAdapter(
                R.layout.item_wodezhibo_fans_activity,
                new ArrayList<Livemy_livefansResponse.DataBean>());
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
        // Keeps the end-of-list trigger from firing while page 1 is in flight.
        adapter.setEnableLoadMore(false);
        curParge = 1;
        isOnLoadMore = false;
        // The spinner is hidden right away instead of when the response arrives.
        wdzbSwipeRefreshLayout.setRefreshing(false);
        Livemy_live();

    }

    @Override
    public void onLoadMoreRequested() {
        isOnLoadMore = true;
        // Page is raised before the request; after a refresh at page 1, the first load-more asks
        // for p=2.
        curParge = curParge + 1;
        Livemy_live();
    }

    //我的直播粉丝
    public void Livemy_live() {
        String httpurl = Constant.HOST + Constant.Url.Livemy_livefans;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            // With no logged-in user the uid parameter is simply left out.
            params.put("uid", userInfo.getUid());
        }

        params.put("p", "" + curParge);
        params.put("live_id", "" + live_id);

        OkObject request = new OkObject(params, httpurl);
        ApiClient.post2(mContext, request, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                LogE("Livemy_livefans:    " + response);
                Livemy_livefansResponse responseModel = GsonUtils.parseJSON(response, Livemy_livefansResponse.class);

                // The page size arrives as a string; Integer.parseInt throws if it is not a plain
                // integer.
                PARGE_MAX_ROW = Integer.parseInt(responseModel.getPage().getPageSize());

                //设置一些数据
                toptitleTv.setText(StringUtil.printNoNullStr(responseModel.getTitle()));

                List<Livemy_livefansResponse.DataBean> newDatas = responseModel.getData();
                // Load-more responses are appended; any other response replaces the list.
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    adapter.loadMoreComplete();
                    // An empty page after load-more means the list is complete, so further
                    // load-more calls stop.
                    if (newDatas.size() <= 0) {
                        LogE("加载更多，没有数据");
                        adapter.loadMoreEnd();
                    } else {
                        LogE("加载更多，updateRecyclerView");
                        adapter.loadMoreComplete();
                        adapter.addData(newDatas);
                        //设置加载完成,和没有更多数据
                        if (newDatas.size() < PARGE_MAX_ROW) {
                            LogE("isOnLoadMore 数量不够多，最后一页数据：" + newDatas.size());
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    if (newDatas.size() > 0) {
                        LogE("刷新，添加数据");
                        adapter.setNewData(newDatas);
                        //设置加载完成,和没有更多数据
                        if (newDatas.size() < PARGE_MAX_ROW) {
                            LogE("刷新 数量不够多，最后一页数据：" + newDatas.size());
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // An empty first page clears the old rows, stops load-more and shows the
                        // no-data view.
                        LogE("刷新，没有数据");
                        adapter.setNewData(new ArrayList<Livemy_livefansResponse.DataBean>());
                        adapter.loadMoreEnd();
                        adapter.setEmptyView(noDataView);
                    }
                }

            }

            @Override
            public void onError(String error) {
                // Both kinds of request fail the same way: load-more is ended and the empty view
                // is set, leaving the current rows in place.
                ToastUtils.showShort("请求错误");
                isOnLoadMore = false;
                adapter.loadMoreEnd();
                adapter.setEmptyView(noDataView);
            }
        });
    }

    /**
     * Binds one DataBean per row, loading the head image circle-cropped through GlideUtils and
     * passing each text field through printNoNullStr.
     */
    class WDZBBeanAdapter extends BaseQuickAdapter<Livemy_livefansResponse.DataBean, BaseViewHolder> {
        public WDZBBeanAdapter(int layoutResId, List<Livemy_livefansResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Livemy_livefansResponse.DataBean item) {
            ImageView uhView = helper.getView(R.id.headImageView);
            GlideUtils.asBitMapcircleCrop(mContext, item.getHeadImg(), uhView);

            helper.setText(R.id.nameTv, StringUtil.printNoNullStr(item.getNickName()));
            helper.setText(R.id.phoneTv, StringUtil.printNoNullStr(item.getMobile()));
            helper.setText(R.id.timeTv, StringUtil.printNoNullStr(item.getCreate_time()));

        }
    }


    /**
     * Posts uid and the given id to the delete endpoint; on success it shows a toast and reloads
     * from page 1 through onRefresh.
     */
    public void Livemy_livedel(String xid) {
        String httpurl = Constant.HOST + Constant.Url.Livemy_livedel;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        params.put("id", xid);

        OkObject request = new OkObject(params, httpurl);
        ApiClient.post2(mContext, request, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                LogE("Livemy_livedel:    " + response);
                Livemy_livedelResponse responseModel = GsonUtils.parseJSON(response, Livemy_livedelResponse.class);
                ToastUtils.showShort("删除成功");
                WodeZhiBoFansDataActivity.this.onRefresh();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort("请求错误:" + error);
            }
        });
    }


    /**
     * Replaced with a new instance each time share data arrives, then handed to the share dialog.
     */
    private IWXAPI api;

    void Liveshare(String id) {
        String httpurl = Constant.HOST + Constant.Url.Liveshare;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }

        params.put("id", "" + id);


        OkObject request = new OkObject(params, httpurl);
        // The loading dialog is cancelled in both the success and the error callback.
        showLoadingDialog();
        ApiClient.post2(mContext, request, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                LogE("Liveshare:    " + response);
                LiveshareResponse responseModel = GsonUtils.parseJSON(response, LiveshareResponse.class);

                IndexMoney.MpshareBean bean = new IndexMoney.MpshareBean();
                // The server's poster becomes the share image and its shareImg becomes the
                // mini-program image; the other fields are copied under matching names.
                bean.setShareImg(responseModel.getShare().getPoster());
                bean.setXiaochengxuImage(responseModel.getShare().getShareImg());
                bean.setWebpageUrl(responseModel.getShare().getWebpageUrl());
                bean.setUserName(responseModel.getShare().getUserName());
                bean.setTitle(responseModel.getShare().getShareTitle());
                bean.setPath(responseModel.getShare().getPath());
                bean.setDes(responseModel.getShare().getShareDes());
                bean.setMiniprogramType(responseModel.getShare().getMiniprogramType());

                // The final argument asks the WeChat SDK to check the app signature when it
                // registers this app id.
                api = WXAPIFactory.createWXAPI(WodeZhiBoFansDataActivity.this, Constant.WXAPPID, true);

                MyDialog.share3(WodeZhiBoFansDataActivity.this,
                        bean, api,
                        responseModel.getShare().getWebpageUrl(),
                        responseModel.getShare().getShareTitle(),
                        responseModel.getShare().getShareDes(),
                        responseModel.getShare().getPoster()
                );

            }

            @Override
            public void onError(String error) {
                cancelLoadingDialog();
                ToastUtils.showShort(error);
            }
        });
    }

}
