/*
 * Shows a paged grid of goods for one tab and category, fetched from the home endpoint. The user
 * can pull to refresh, scroll to load more, open an item's detail screen, list or unlist an item,
 * and start a share. The tab id, category id and column count come in through newInstance, are
 * read back in onCreate, and feed both the request built in getOkObject and the grid set up in
 * initViews. net() is the only list loader: newData resets page to 1, and the load-more listener
 * advances page and raises isOnLoadMore, which tells the success callback whether to append the
 * page or replace the list. Listing, unlisting and sharing post to their own endpoints; listing
 * changes reload from page 1.
 */
package com.zallevex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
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
import com.zallevex.util.StringUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class HaoWuPageFragment extends ZjbBaseFragment {

    /**
     * Bundle keys shared by newInstance (which writes them) and onCreate (which reads them), so
     * both sides must use the same constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Sent as request parameters by getOkObject; if no arguments were supplied they stay null, and
     * the string concatenation there sends the text "null".
     */
    private String cate_id;
    private String tab_id;

    /**
     * Grid column count kept as text; initViews parses it and falls back to one column when
     * parsing fails.
     */
    private String Line_count;


    public HaoWuPageFragment() {
        // Required empty public constructor
    }

    @Override
    protected void findID() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment HaoWuPageFragment.
     */
    public static HaoWuPageFragment newInstance(String cate_id, String tab_id,String Line_count) {
        HaoWuPageFragment fragment = new HaoWuPageFragment();
        // Values go into the arguments Bundle rather than fields so they are restored when the
        // system recreates the fragment through the empty constructor.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, cate_id);
        args.putString(ARG_PARAM2, tab_id);
        args.putString(ARG_PARAM3, Line_count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the empty constructor alone has no arguments, in which case all
        // three fields remain null.
        if (getArguments() != null) {
            cate_id = getArguments().getString(ARG_PARAM1);
            tab_id = getArguments().getString(ARG_PARAM2);
            Line_count = getArguments().getString(ARG_PARAM3);
        }
    }

    RecyclerView recyclerView;
    WodeShiYiDingAdapter adapter;
    /**
     * Holds only the most recent page from the server; the accumulated list lives in the adapter's
     * own data.
     */
    List<Ux_homeResponse.DataBean> rowList = new ArrayList<>();
    Ux_homeResponse response;
    /**
     * Raised by the load-more listener and cleared by newData() and net()'s callbacks; it picks
     * between appending a page and replacing the whole list.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page number, sent to the server as "p".
     */
    int page = 1;
    /**
     * Expected rows per page. It starts at 10 and is overwritten by the server's pageSize on every
     * successful response; a page shorter than this is treated as the last one.
     */
    int PARGE_MAX_ROW = 10;
    SwipeRefreshLayout swipe;
    View noDataView;
    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) mInflate.findViewById(R.id.recyclerView);
        // Empty-state view, labelled with a fixed message, that the adapter shows when a refresh
        // returns no rows or the server reports a non-success status.
        noDataView = LayoutInflater.from(getActivity()).inflate(com.zallevex.R.layout.recyclerview_err_data_view, null);
        ((TextView) noDataView.findViewById(com.zallevex.R.id.recyclerview_err_data_view)).setText("暂无结果");
        // The adapter starts empty, and only net() fills it.
        adapter = new WodeShiYiDingAdapter(com.zallevex.R.layout.item_page_fragment_haowu, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list, so it maps directly to the
                // item bound on that row; only the item's id is passed to the detail screen.
                Ux_homeResponse.DataBean item = HaoWuPageFragment.this.adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                intent.setClass(mContext, ChanPinXQActivity.class);
                // With SINGLE_TOP, an already-top detail activity receives the intent instead of a
                // second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        // Routes shangjiaBt to the listing request and shareBt to the share flow, taking the title
        // and description from the item's alert object, so that object must be present.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Ux_homeResponse.DataBean item = (Ux_homeResponse.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case com.zallevex.R.id.shangjiaBt:
                        UxAddug(item.getId());
                        break;
                    case com.zallevex.R.id.shareBt:
                        Liveshare(item.getId(), item.getAlert().getTitle(), item.getAlert().getDes());
                        break;
                }
            }
        });

        swipe = (SwipeRefreshLayout) mInflate.findViewById(com.zallevex.R.id.swipe);
        // Pull-to-refresh restarts from page 1; the spinner is turned off in both callbacks of
        // net().
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });

        // page is incremented before the request, so the first load-more after a refresh asks for
        // page 2. The listener is bound to recyclerView, which triggers it as the list end comes
        // into view.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);


        // Default of one column. For example, "2" yields a two-column grid, while null or "abc"
        // throws and is ignored, leaving one column.
        int line = 1;
        try {
            line = Integer.parseInt(Line_count);
        } catch (Exception e) {
        }
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, line));
        recyclerView.setAdapter(adapter);
    }



    @Override
    protected void initData() {
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so returning from the detail screen refreshes the list
        // and discards pages loaded beyond the first.
        newData();
    }

    @Override
    protected void setListeners() {

    }

    void newData() {
        // Page and isOnLoadMore are reset, so the response is handled as a refresh.
        page = 1;
        isOnLoadMore = false;
        net();
    }

    public void net() {
        // Both callbacks dismiss this dialog.
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                try {
                    LogUtils.e("s:" + s);
                    response = GsonUtils.parseJSON(s, Ux_homeResponse.class);
                    if (response != null) {
                        if ("1".equals(response.getStatus())) {
                            // Bgcolor is expected as hex digits without the '#'. An unparsable
                            // value throws into the catch below, which shows the data-error toast
                            // and leaves the list unchanged.
                            swipe.setBackgroundColor(Color.parseColor("#" + response.getBgcolor()));
                            // The server's page size replaces the current one; if it is not an
                            // integer, control also falls into the catch.
                            PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                            rowList = response.getData();
                            // Worked case with a page size of 10: a load-more page of 4 rows is
                            // appended and then loadMoreEnd stops further requests, whereas a page
                            // of 10 rows keeps load-more enabled.
                            if (isOnLoadMore) {
                                isOnLoadMore = false;
                                // Clears the adapter's loading-footer state before rows are
                                // appended or the end is signalled.
                                adapter.loadMoreComplete();
                                if (rowList.size() > 0) {
                                    netLogE("加载更多，updateRecyclerView");
                                    adapter.loadMoreComplete();
                                    adapter.addData(rowList);
                                    if (rowList.size() < PARGE_MAX_ROW) {
                                        netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                        adapter.loadMoreEnd();
                                    }
                                } else {
                                    netLogE("加载更多，没有数据");
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                if (rowList.size() > 0) {
                                    netLogE("刷新，添加数据");
                                    // Replaces the adapter's list with this single page, dropping
                                    // any pages loaded earlier.
                                    adapter.setNewData(rowList);
                                    if (rowList.size() < PARGE_MAX_ROW) {
                                        netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                        adapter.loadMoreEnd();
                                    }
                                } else {
                                    netLogE("刷新，没有数据");
                                    // The list is emptied before the empty view is set, so the
                                    // empty view is what appears.
                                    adapter.setNewData(new ArrayList<>());
                                    adapter.loadMoreEnd();
                                    adapter.setEmptyView(noDataView);
                                }
                            }
                        } else if ("3".equals(response.getStatus())) {
                            adapter.setEmptyView(noDataView);
                            ToastUtils.showShort("数据请求失败");
                            MyDialog.showReLoginDialog(getActivity(), response.getInfo());
                        } else {
                            adapter.setEmptyView(noDataView);
                            Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            @Override
            public void onError(Response response) {
                // Dismisses the dialog, stops the refresh spinner, rolls back a failed load-more
                // and toasts. The try/catch keeps a failure here, such as having no attached
                // activity for the toast, down to a logged stack trace.
                try {
                    cancelLoadingDialog();
                    swipe.setRefreshing(false);
                    if (isOnLoadMore) {
                        isOnLoadMore = false;
                        page--;
                        adapter.loadMoreFail();
                    }
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void netLogE(String s){
        LogUtils.e(""+s);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is cached in mInflate, so inflation and init() happen once per fragment
        // instance and later calls reuse the same view.
        if (mInflate == null) {
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_page_haowu, container, false);
            init();
        }
        // A reused view may still hold its previous parent, and Android rejects adding a view that
        // already has one, so it is detached first.
        ViewGroup viewGroup = (ViewGroup) mInflate.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(mInflate);
        }
        return mInflate;
    }

    private View mInflate;

    private IWXAPI api;

    private OkObject getOkObject() {
        // Builds the home-list request from the user id, tab id, category id and current page;
        // page is read when this runs, so it must be set before net() is called.
        String address = Constant.HOST + Constant.Url.Ux_home;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tab_id", "" + tab_id);
        map.put("cate_id", "" + cate_id);
        map.put("p", StringUtil.printNoNullStr("" + page));
        return new OkObject(map, address);
    }

    //商品下架
    void Ux_delug(String id) {
        // Unlisting request. The user and token time come from local storage; when no user is
        // stored only the id is sent. On success it toasts and reloads page 1 without inspecting
        // the parsed response.
        String address = Constant.HOST + Constant.Url.Ux_delug;
        HashMap<String, String> map = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
        String tokentime = SPUtils.getInstance().getString("tokentime");
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokentime);
        }
        map.put("id", "" + id);
        OkObject okObject = new OkObject(map, address);
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("Ux_delug :" + data);
                Ux_addugResponse response = GsonUtils.parseJSON(data, Ux_addugResponse.class);
                ToastUtils.showShort("下架成功");
                newData();
            }

            @Override
            public void onError(String data) {
                ToastUtils.showShort(data);
            }
        });
    }

    //商品上架
    void UxAddug(String id) {
        // Listing request built the same way as the unlisting one. On success it toasts and
        // reloads page 1 so the item's new state and button label come from the server.
        String address = Constant.HOST + Constant.Url.Ux_addug;
        HashMap<String, String> map = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
        String tokentime = SPUtils.getInstance().getString("tokentime");
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokentime);
        }
        map.put("id", "" + id);
        OkObject okObject = new OkObject(map, address);
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("Ux_addug :" + data);
                Ux_addugResponse response = GsonUtils.parseJSON(data, Ux_addugResponse.class);
                ToastUtils.showShort("上架成功");
                newData();
            }

            @Override
            public void onError(String data) {
                ToastUtils.showShort(data);
            }
        });
    }

    /**
     * 分享
     */
    void Liveshare(String id, String shareTitle, String shareDes) {
        // Fetches share data for the item, then opens the share dialog with the item's alert title
        // and description alongside the server's share fields.
        String address = Constant.HOST + Constant.Url.Goods_goods_share;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("id", "" + id);

        OkObject okObject = new OkObject(map, address);
        showLoadingDialog();
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();
                LogE("Goods_goods_share:    " + data);
                LiveshareResponse liveshareResponse = GsonUtils.parseJSON(data, LiveshareResponse.class);
                // Mapping: the server's poster becomes the bean's shareImg, and the server's
                // shareImg becomes the mini-program image; the remaining fields copy across under
                // matching names.
                IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                mpshareBean.setShareImg(liveshareResponse.getShare().getPoster());
                mpshareBean.setXiaochengxuImage(liveshareResponse.getShare().getShareImg());
                mpshareBean.setWebpageUrl(liveshareResponse.getShare().getWebpageUrl());
                mpshareBean.setUserName(liveshareResponse.getShare().getUserName());
                mpshareBean.setTitle(liveshareResponse.getShare().getShareTitle());
                mpshareBean.setPath(liveshareResponse.getShare().getPath());
                mpshareBean.setDes(liveshareResponse.getShare().getShareDes());
                mpshareBean.setMiniprogramType(liveshareResponse.getShare().getMiniprogramType());
                // A WeChat API handle is created on each successful share with the app id
                // constant; the third argument is the SDK's signature-check flag.
                api = WXAPIFactory.createWXAPI(getContext(), Constant.WXAPPID, true);
                MyDialog.share4(getContext(), mpshareBean, api, shareTitle, shareDes, liveshareResponse.getShare().getWebpageUrl()
                        , liveshareResponse.getShare().getShareTitle()
                        , liveshareResponse.getShare().getShareDes()
                        , liveshareResponse.getShare().getPoster());
            }

            @Override
            public void onError(String data) {
                // On failure the dialog is closed and the error text is shown.
                cancelLoadingDialog();
                ToastUtils.showShort(data);
            }
        });
    }



    /**
     * Binds one Ux_homeResponse.DataBean to each row. Row views are recycled, so every branch sets
     * both the shown and hidden states and reassigns click listeners, to avoid leaking the
     * previous item's state.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<Ux_homeResponse.DataBean, BaseViewHolder> {
        public WodeShiYiDingAdapter(int layoutResId, List<Ux_homeResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Ux_homeResponse.DataBean item) {
            ImageView imageIv;
            ImageView liveIv;
            ImageView isGoodsIv;
            TextView titleTv;
            TextView desTv;
            TextView priceTv;
            TextView goods_moneyTv;
            TextView shangjiaBt;
            TextView shareBt;
            TextView rankIv;

            imageIv = (ImageView) helper.getView(com.zallevex.R.id.imageIv);
            liveIv = (ImageView) helper.getView(com.zallevex.R.id.liveIv);
            isGoodsIv = (ImageView) helper.getView(com.zallevex.R.id.isGoodsIv);
            desTv = (TextView) helper.getView(com.zallevex.R.id.desTv);
            titleTv = (TextView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.titleTv);
            priceTv = (TextView) helper.getView(com.zallevex.R.id.priceTv);
            goods_moneyTv = (TextView) helper.getView(com.zallevex.R.id.goods_moneyTv);
            shangjiaBt = (TextView) helper.getView(com.zallevex.R.id.shangjiaBt);
            shareBt = (TextView) helper.getView(com.zallevex.R.id.shareBt);
            rankIv = (TextView) helper.getView(com.zallevex.R.id.rankIv);
            // An exception anywhere in binding is swallowed so that one bad row cannot stop the
            // list from rendering.
            try {
                GlideUtils.asBitMapcenterCrop(HaoWuPageFragment.this.getContext(), item.getImg(), imageIv);
                // Server flags are strings compared against "1"; a null flag therefore counts as
                // off.
                if ("1".equals(item.getIs_good())) {
                    isGoodsIv.setVisibility(View.VISIBLE);
                } else {
                    isGoodsIv.setVisibility(View.GONE);
                }
                // The description view collapses when the text is empty, so rows without one take
                // up no space for it.
                if (!StringUtils.isEmpty(item.getDes())) {
                    desTv.setVisibility(View.VISIBLE);
                    desTv.setText(StringUtil.printNoNullStr(item.getDes()));
                } else {
                    desTv.setVisibility(View.GONE);
                }
                titleTv.setText(StringUtil.printNoNullStr(item.getTitle()));
                priceTv.setText("￥" + StringUtil.printNoNullStr(item.getPrice()));
                goods_moneyTv.setText(StringUtil.printNoNullStr(item.getGoods_money()));
                // Statebtn_show only decides whether the listing button is visible; its label and
                // action are set below from the item's state.
                if ("1".equals(item.getStatebtn_show())) {
                    shangjiaBt.setVisibility(View.VISIBLE);
                } else {
                    shangjiaBt.setVisibility(View.GONE);
                }
                if ("1".equals(item.getSharebtn_ok())) {
                    shareBt.setBackgroundResource(com.zallevex.R.drawable.shape_basic_color_60dp);
                } else {
                    shareBt.setBackgroundResource(com.zallevex.R.drawable.shape_gray_21dp);
                }
                if ("1".equals(item.getSharebtn_ok())) {
                    shareBt.setBackgroundResource(com.zallevex.R.drawable.shape_basic_color_60dp);
                } else {
                    shareBt.setBackgroundResource(com.zallevex.R.drawable.shape_gray_21dp);
                }
                // Hidden by default and shown only for a positive integer rank. For example, "3"
                // shows "3", while "0", null or non-numeric text keeps it hidden.
                rankIv.setVisibility(View.GONE);
                try {
                    int rank = Integer.parseInt(item.getRank());
                    if (rank > 0) {
                        rankIv.setText("" + rank);
                        rankIv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
                // The direct share listener is attached only when is_alert is "1"; the alert
                // object is read when the button is clicked.
                if ("1".equals(item.getIs_alert())) {
                    shareBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Liveshare(item.getId(), item.getAlert().getTitle(),
                                    item.getAlert().getDes());
                        }
                    });
                } else {
                    // recycled views must not keep the previous item's share action
                    shareBt.setOnClickListener(null);
                }
                // State "1" means the item is listed: the button then offers unlisting in gray.
                // Any other state offers listing in green and calls UxAddug.
                if ("1".equals(item.getState())) {
                    shangjiaBt.setText("下架商品");
                    shangjiaBt.setTextColor(Color.parseColor("#999999"));
                    shangjiaBt.setBackgroundResource(com.zallevex.R.drawable.shape_gray_stoke_white_60dp);
                    shangjiaBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Ux_delug(item.getId());
                        }
                    });
                } else {
                    shangjiaBt.setText("上架商品");
                    shangjiaBt.setTextColor(Color.parseColor("#17B356"));
                    shangjiaBt.setBackgroundResource(com.zallevex.R.drawable.shape_basic_color_stoke_white_60dp);
                    shangjiaBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UxAddug(item.getId());
                        }
                    });
                }

                //直播
                if ("1".equals(item.getIs_live())) {
                    // Shows an animated live badge; a failed Glide load is only logged, and the
                    // badge stays visible.
                    liveIv.setVisibility(View.VISIBLE);
                    try {
                        Glide.with(HaoWuPageFragment.this.getContext()).asGif().load(com.zallevex.R.mipmap.ic_live_gif2).into(liveIv);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    liveIv.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    }
}
