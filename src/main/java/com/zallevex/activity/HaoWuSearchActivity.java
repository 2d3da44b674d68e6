/*
 * Shows a keyword search over goods as a paged list, where each row can be put on or taken off
 * sale, or shared through a WeChat dialog. initData sizes the top bar, wires the back and search
 * buttons and calls initRv to build the list. Both the search button and the swipe gesture go to
 * onRefresh, which resets curParge to 1. The adapter's load-more callback sets isOnLoadMore and
 * bumps curParge instead. Both paths then call Livemy_live, whose response handler reads
 * isOnLoadMore to decide between replacing and appending rows. The row buttons post their own
 * requests and finish by reloading page 1 or opening the share dialog.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.model.Ux_addugResponse;
import com.zallevex.model.Ux_homeResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HaoWuSearchActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    TextView textViewTitle;
    View viewBar;
    ImageView imageViewRight;
    TextView textViewRight;
    SwipeRefreshLayout wdzbSwipeRefreshLayout;
    RecyclerView wdzbRecyclerView;
    /**
     * Row count that marks the last page: a response shorter than this ends load-more. It starts
     * at 10 and is overwritten by the server's pageSize on every successful list response.
     */
    int PARGE_MAX_ROW = 10;
    /**
     * Chooses append (true) or replace (false) in Livemy_live's success handler. Only
     * onLoadMoreRequested sets it; that handler, a refresh and an error clear it.
     */
    Boolean isOnLoadMore = false;
    /**
     * Page number sent as "p", counted from 1. onRefresh resets it to 1 and each load-more request
     * adds one.
     */
    int curParge = 1;
    WDZBBeanAdapter adapter;
    /**
     * Built anew for every successful share response and handed to the share dialog.
     */
    private IWXAPI api;
    EditText searchEt;

    /**
     * Starts the screen with a plain intent; it takes no extras because initIntent reads none.
     */
    public static void startHaoWuSearchActivity(Context context) {
        context.startActivity(new Intent(context, HaoWuSearchActivity.class));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haowu_search);
        // Fills the view fields through HaoWuSearchActivity_ViewBinding. It has to run before any
        // code that reads them, such as initData, which uses viewBar, textViewTitle and searchEt
        // without null checks.
        ButterKnife.bind(this);
        init(HaoWuSearchActivity.class);
    }

    /**
     * Empty-state view, inflated in initRv. It is attached when a refresh returns no rows or any
     * list request fails.
     */
    View noDataView;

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
        //状态栏
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar covers the title height plus the status bar, so content starts below both. For
        // example, a 144 px title dimension and a 72 px status bar give 216; the cast drops any
        // fraction.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.parseColor("#000000"));

        //设置返回键监听
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewTitle.setText("搜索");


        // Must run before the search button can fire, because onRefresh and Livemy_live use
        // adapter and noDataView.
        initRv();

        //搜索
        findViewById(R.id.searchTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Sets up the vertical list, the swipe and load-more callbacks, and the row-click navigation.
     * The adapter starts empty and only Livemy_live fills it.
     */
    private void initRv() {

//空白页面
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        wdzbRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wdzbRecyclerView.setHasFixedSize(true);
        //刷新
        wdzbSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new WDZBBeanAdapter(R.layout.activity_haowu_search_item, new ArrayList<>());
        //监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转商品详情界面
                Ux_homeResponse.DataBean dataBean = HaoWuSearchActivity.this.adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("id", dataBean.getId());
                intent.setClass(mContext, ChanPinXQActivity.class);
                // SINGLE_TOP reuses the detail screen when it is already on top instead of
                // stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

        });

        //加载更多
        adapter.setOnLoadMoreListener(this);
        //添加到recyclerView
        wdzbRecyclerView.setAdapter(adapter);

    }

    /**
     * Binds one Ux_homeResponse.DataBean per row. Its button listeners capture the row's item, so
     * each click acts on the id bound at that time.
     */
    class WDZBBeanAdapter extends BaseQuickAdapter<Ux_homeResponse.DataBean, BaseViewHolder> {
        public WDZBBeanAdapter(int layoutResId, List<Ux_homeResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Ux_homeResponse.DataBean item) {

            ImageView faceIv = helper.getView(R.id.ivFace);

            TextView desTv = helper.getView(R.id.descTv);

            TextView titleTv = helper.getView(R.id.titleTv);
            TextView priceTv = helper.getView(R.id.priceTv);
            TextView price2Tv = helper.getView(R.id.price2Tv);
            TextView shangjiaBt = helper.getView(R.id.shangjiaBt);
            TextView shareBt = helper.getView(R.id.shareBt);
            try {
                GlideUtils.asBitMapcenterCrop(mContext, item.getImg(), faceIv);
                // An empty description hides the text view rather than showing a blank line.
                if (!StringUtils.isEmpty(item.getDes())) {
                    desTv.setVisibility(View.VISIBLE);
                    desTv.setText(StringUtil.printNoNullStr(item.getDes()));
                } else {
                    desTv.setVisibility(View.GONE);
                }
                titleTv.setText(StringUtil.printNoNullStr(item.getTitle()));
                priceTv.setText("￥" + StringUtil.printNoNullStr(item.getPrice()));
                price2Tv.setText(StringUtil.printNoNullStr(item.getGoods_money()));
                //上架商品按钮
                if ("1".equals(item.getStatebtn_show())) {
                    shangjiaBt.setVisibility(View.VISIBLE);
                } else {
                    shangjiaBt.setVisibility(View.GONE);
                }
                //分享按钮
                if ("1".equals(item.getSharebtn_ok())) {
                    shareBt.setBackgroundResource(R.drawable.shape_basic_color_60dp);
                } else {
                    shareBt.setBackgroundResource(R.drawable.shape_gray_21dp);
                }
                if ("1".equals(item.getSharebtn_ok())) {
                    //分享按钮可点
                    shareBt.setBackgroundResource(R.drawable.shape_basic_color_60dp);
                } else {
                    //分享按钮不可点
                    shareBt.setBackgroundResource(R.drawable.shape_gray_21dp);
                }
                // The share click is wired only when is_alert is "1". It passes the item's alert
                // title and description on to Liveshare for the dialog.
                if ("1".equals(item.getIs_alert())) {
                    //有文本弹窗
                    //分享
                    shareBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Liveshare(item.getId(), item.getAlert().getTitle(), item.getAlert().getDes());
                        }
                    });
                } else {
                    shareBt.setOnClickListener(null);
                }

                //商品上下架
                if ("1".equals(item.getState())) {
                    //下架
                    shangjiaBt.setText("下架商品");
                    shangjiaBt.setTextColor(Color.parseColor("#999999"));
                    shangjiaBt.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);
                    shangjiaBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Ux_delug(item.getId());

                        }
                    });
                } else {
                    //上架
                    shangjiaBt.setText("上架商品");
                    shangjiaBt.setTextColor(Color.parseColor("#17B356"));
                    shangjiaBt.setBackgroundResource(R.drawable.shape_basic_color_stoke_white_60dp);
                    shangjiaBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UxAddug(item.getId());
                        }
                    });
                }


            } catch (Exception e) {

            }
        }
    }


    @Override
    public void onRefresh() {
        try {
            KeyboardUtils.hideSoftInput(searchEt);
        } catch (Exception e) {
        }
        // Stops load-more from firing while page 1 is being fetched, so the two requests don't
        // race on curParge.
        adapter.setEnableLoadMore(false);
        curParge = 1;
        isOnLoadMore = false;
        // The swipe spinner is stopped at once; the loading dialog shown by Livemy_live signals
        // the wait instead.
        wdzbSwipeRefreshLayout.setRefreshing(false);
        Livemy_live();

    }

    @Override
    public void onLoadMoreRequested() {
        isOnLoadMore = true;
        curParge++;
        Livemy_live();

    }


    /**
     * Posts uid (when a user is held), the page number and the keywords. On success it replaces or
     * appends rows according to isOnLoadMore; on error it ends load-more and shows noDataView.
     */
    public void Livemy_live() {
        String url = Constant.HOST + Constant.Url.Ux_home;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("p", "" + curParge);
        // Empty text sends an empty keywords value, and the server's answer to that decides what
        // the list shows.
        map.put("keywords", "" + searchEt.getText().toString());

        OkObject okObject = new OkObject(map, url);
        showLoadingDialog();
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String Json) {
                cancelLoadingDialog();
                LogE("Ux_home:    " + Json);
                Ux_homeResponse response = GsonUtils.parseJSON(Json, Ux_homeResponse.class);
                // The page size arrives as a string; a value that isn't numeric makes parseInt
                // throw inside this callback.
                PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                List<Ux_homeResponse.DataBean> user_historyResponseList = response.getData();
                //加载更多
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    adapter.loadMoreComplete();
                    // When appending, an empty page ends load-more. Otherwise the rows are
                    // appended, and a short page also ends it. With a page size of 10, a response
                    // of 7 rows is appended and then loadMoreEnd is called.
                    if (user_historyResponseList.size() <= 0) {
                        LogE("加载更多，没有数据");
                        adapter.loadMoreEnd();

                    } else {
                        LogE("加载更多，updateRecyclerView");
                        adapter.loadMoreComplete();

                        adapter.addData(user_historyResponseList);
                        if (user_historyResponseList.size() < PARGE_MAX_ROW) {
                            LogE("isOnLoadMore 数量不够多，最后一页数据：" + user_historyResponseList.size());
                            adapter.loadMoreEnd();

                        }

                    }

                }
                //刷新
                else {
                    // When refreshing, the old rows are replaced. A short first page ends
                    // load-more at once, and an empty result clears the list and attaches
                    // noDataView.
                    if (user_historyResponseList.size() > 0) {
                        LogE("刷新，添加数据");
                        adapter.setNewData(user_historyResponseList);
                        if (user_historyResponseList.size() < PARGE_MAX_ROW) {
                            LogE("刷新 数量不够多，最后一页数据：" + user_historyResponseList.size());
                            adapter.loadMoreEnd();

                        }
                    } else {
                        LogE("刷新，没有数据");
                        adapter.setNewData(new ArrayList<>());
                        adapter.loadMoreEnd();
                        adapter.setEmptyView(noDataView);
                    }
                }

            }

            @Override
            public void onError(String errorMsg) {
                cancelLoadingDialog();
                ToastUtils.showShort("请求错误");
                // Any failure ends load-more and attaches the empty view, whether the request was
                // a refresh or an append.
                isOnLoadMore = false;
                adapter.loadMoreEnd();
                adapter.setEmptyView(noDataView);

            }
        });
    }


    /**
     * Takes an item off sale. The uid comes from the locally stored "userInfo" bean rather than
     * the inherited field, and tokenTime is sent only together with uid.
     */
    void Ux_delug(String id) {
        String url = Constant.HOST + Constant.Url.Ux_delug;
        HashMap<String, String> map = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(mContext, "userInfo");
        String token = SPUtils.getInstance().getString("tokentime");
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", token);
        }
        map.put("id", "" + id);
        OkObject okObject = new OkObject(map, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String Json) {
                LogUtils.e("Ux_delug :" + Json);
                Ux_addugResponse response = GsonUtils.parseJSON(Json, Ux_addugResponse.class);
                // Whenever the callback reports success, it shows the toast and reloads page 1
                // with the current keyword, so the row's state and button are redrawn from the
                // server.
                ToastUtils.showShort("下架成功");
                onRefresh();

            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);

            }
        });

    }


    /**
     * Puts an item on sale. It works like Ux_delug, with the same uid and tokenTime rule and a
     * page-1 reload on success, but posts to Ux_addug.
     */
    void UxAddug(String id) {
        String url = Constant.HOST + Constant.Url.Ux_addug;
        HashMap<String, String> map = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(mContext, "userInfo");
        String token = SPUtils.getInstance().getString("tokentime");
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", token);
        }
        map.put("id", "" + id);
        OkObject okObject = new OkObject(map, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String Json) {
                LogUtils.e("Ux_addug :" + Json);
                Ux_addugResponse response = GsonUtils.parseJSON(Json, Ux_addugResponse.class);
                ToastUtils.showShort("上架成功");

                //刷新
                onRefresh();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }


    /**
     * Asks the server for share data for one item. On success it opens the share dialog with the
     * row's alert title and description; on error it shows the server message.
     */
    void Liveshare(String id, String title, String des) {
        String url = Constant.HOST + Constant.Url.Goods_goods_share;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("id", "" + id);
        OkObject okObject = new OkObject(map, url);
        showLoadingDialog();
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String Json) {
                cancelLoadingDialog();
                LogE("Goods_goods_share:    " + Json);
                LiveshareResponse response = GsonUtils.parseJSON(Json, LiveshareResponse.class);
                //分享弹窗
                IndexMoney.MpshareBean shareResponse = new IndexMoney.MpshareBean();
                // The server's poster becomes the share image, while its shareImg becomes the
                // mini-program image.
                shareResponse.setShareImg(response.getShare().getPoster());
                shareResponse.setXiaochengxuImage(response.getShare().getShareImg());
                shareResponse.setWebpageUrl(response.getShare().getWebpageUrl());
                shareResponse.setUserName(response.getShare().getUserName());
                shareResponse.setTitle(response.getShare().getShareTitle());
                shareResponse.setPath(response.getShare().getPath());
                shareResponse.setDes(response.getShare().getShareDes());
                shareResponse.setMiniprogramType(response.getShare().getMiniprogramType());
                // A new WeChat API handle is created for each share with Constant.WXAPPID and
                // passed to the dialog.
                api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
                //微信分享
                MyDialog.share4(mContext, shareResponse, api, title, des, response.getShare().getWebpageUrl(), response.getShare().getShareTitle(), response.getShare().getShareDes(), response.getShare().getPoster());

            }

            @Override
            public void onError(String errorMsg) {
                cancelLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });
    }


}
