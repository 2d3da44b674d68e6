/*
 * Shows one page at a time of the user's orders in a pull-to-refresh list, and lets the user
 * cancel, confirm, delete or pay for an order from its row. `net()` posts the current `type` and
 * `page` to the list endpoint. On success it either replaces the adapter data (refresh) or appends
 * to it (load more), depending on the shared `isOnLoadMore` flag. Row buttons call
 * `dingDanCaoZuo`, which confirms in a dialog, posts the action and then reloads page 1 through
 * `newData()`. Every `onResume` also reloads.
 */
package com.zallevex.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.luck.picture.lib.R;
import com.zallevex.activity.WodeShiyiDingDanAndBianMeiDingDanActivity;
import com.zallevex.activity.ZhiFuXActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.FittingBmorderResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.SimpleInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Depends on `ZjbBaseFragment` for `mContext`, `userInfo`, `tokenTime`, the loading dialog and
 * `init()`, which `onCreateView` calls once to run the `findID`/`initViews`-style hooks.
 */
public class WodeKuaiSubianmeiDingDanFragment extends ZjbBaseFragment {

    private View mInflate;
    /**
     * Read from `ARG_PARAM1` in `onCreate` and sent unchanged as the "type" field of every list
     * request. A null value goes out through `StringUtil.printNoNullStr`.
     */
    private String type;
    private String mParam2;
    RecyclerView recyclerView;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public WodeKuaiSubianmeiDingDanFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments go into a `Bundle` so they survive when the system re-creates the fragment.
     * `param1` becomes `type` and `param2` is kept in `mParam2`.
     */
    public static WodeKuaiSubianmeiDingDanFragment newInstance(String param1, String param2) {
        WodeKuaiSubianmeiDingDanFragment fragment = new WodeKuaiSubianmeiDingDanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, `type` stays null, and the request sends whatever `printNoNullStr`
        // makes of null.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {

    }

    View noDataView;

    @Override
    protected void initViews() {

        // This id is resolved through the imported `R` class. The other resources name the app's
        // own `R` in full.
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        // Inflated with no parent so it can be handed to the adapter as its empty view when a
        // refresh returns no rows or fails.
        noDataView = LayoutInflater.from(getActivity()).inflate(com.zallevex.R.layout.recyclerview_err_data_view, null);
        TextView textView = noDataView.findViewById(com.zallevex.R.id.recyclerview_err_data_view);
        textView.setText("暂无结果");

        adapter = new WodeShiYiDingAdapter(com.zallevex.R.layout.item_wodeshiyidingdan2, new ArrayList<>());
        // The clicked `ListBean` is read back from the adapter's data at the same position, and
        // its id opens the detail screen with the flag `false`.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FittingBmorderResponse.ListBean d = (FittingBmorderResponse.ListBean) adapter.getData().get(position);
                WodeShiyiDingDanAndBianMeiDingDanActivity.startWodeShiyiDingDanAndBianMeiDingDanActivity(mContext, d.getId(), false);
            }
        });
        swipe = mInflate.findViewById(com.zallevex.R.id.swipe);
        // A swipe resets to page 1. The spinner is stopped in both of `net()`'s callbacks.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });
        // The page is advanced before the request and `isOnLoadMore` is set so `net()` appends
        // instead of replacing. For example, with page 2 shown, the next request asks for page 3.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initIntent() {

    }


    @Override
    protected void initSP() {

    }

    /**
     * Runs on every return to the fragment, for example after the payment or detail screen closes,
     * so the list always restarts from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogE("刷新界面");
        newData();
    }

    SwipeRefreshLayout swipe;
    BaseQuickAdapter adapter;

    FittingBmorderResponse response;
    /**
     * Holds only the most recent page's rows, not the full list. The adapter owns the accumulated
     * data.
     */
    List<FittingBmorderResponse.ListBean> rowList = new ArrayList<>();
    //上拉
    Boolean isOnLoadMore = false;
    int page = 1;
    /**
     * Starts at 10 but is overwritten with the server's page size on each successful response. It
     * is the threshold that decides whether a page is the last one.
     */
    int PARGE_MAX_ROW = 10;

    /**
     * Resets the page and clears `isOnLoadMore`, so a refresh is never treated as an append.
     */
    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }

    /**
     * The whole network path for the list. The adapter's state (new data, appended data, load-more
     * end, empty view) is chosen from the response status, the `isOnLoadMore` flag and the row
     * count against `PARGE_MAX_ROW`.
     */
    public void net() {

        showLoadingDialog();

        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                // Stops the pull-to-refresh spinner for both refresh and load-more results.
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);

                try {
                    response = GsonUtils.parseJSON(s, FittingBmorderResponse.class);
                    if (response != null && "1".equals(response.getStatus())) {
                        // `pageSize` arrives as a string. A non-numeric value throws and lands in
                        // the catch block, which shows "数据出错".
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getList();

                        // In the load-more branch, an empty page ends loading. A non-empty page is
                        // appended.
                        if (isOnLoadMore) {
                            isOnLoadMore = false;
                            adapter.loadMoreComplete();
                            if (rowList.size() <= 0) {
                                netLogE("加载更多，没有数据");
                                //上拉 & 没有更多数据了
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);

                                //加载到最后一页 没有数据了 关闭
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }

                            }
                        } else {
                            // In the refresh branch, the adapter's data is replaced rather than
                            // appended, dropping any earlier pages.
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                adapter.setNewData(rowList);

                                //加载到最后一页 没有数据了 关闭
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                netLogE("刷新，没有数据");
                                // Clearing the data before setting the empty view lets
                                // `noDataView` show instead of stale rows.
                                adapter.setNewData(new ArrayList<>());
                                //刷新，没有数据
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
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    page--;
                    adapter.loadMoreFail();
                }
                Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void netLogE(String s) {
        LogUtils.e("" + s);
    }


    /**
     * Binds the same order fields as `WodeShiYiDingAdapter`, with the order number in `R.id.name`,
     * plus the horizontal image strip. It has no action buttons.
     */
    class WodeShiYiShouHouDingAdapter extends BaseQuickAdapter<FittingBmorderResponse.ListBean, BaseViewHolder> {

        public WodeShiYiShouHouDingAdapter(int layoutResId, List<FittingBmorderResponse.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FittingBmorderResponse.ListBean item) {
            helper.setText(com.zallevex.R.id.name, StringUtil.printNoNullStr(item.getOrderSn()))
                    .setText(com.zallevex.R.id.time, StringUtil.printNoNullStr(item.getAddTime()))
                    .setText(com.zallevex.R.id.type, StringUtil.printNoNullStr(item.getStatus_text()))
                    .setText(com.zallevex.R.id.money, StringUtil.printNoNullStr(item.getSum()));

            // Each row holds its own horizontal list of goods images, built from the item's `og`
            // entries.
            EasyRecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // A fresh `RecyclerArrayAdapter` is created every time a row is bound. Each inner
            // holder loads `getGoods_img()` into `R.id.image` with Glide.
            RecyclerArrayAdapter<FittingBmorderResponse.ListBean.OgBean> adapter = new RecyclerArrayAdapter<FittingBmorderResponse.ListBean.OgBean>(mContext) {
                @Override
                public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new com.jude.easyrecyclerview.adapter.BaseViewHolder<FittingBmorderResponse.ListBean.OgBean>(parent, com.zallevex.R.layout.item_wodeshiyidingdan_image) {
                        @Override
                        public void setData(FittingBmorderResponse.ListBean.OgBean data) {
                            super.setData(data);
                            ImageView iv = $(com.zallevex.R.id.image);
                            Glide.with(WodeShiYiShouHouDingAdapter.this.mContext).load(data.getGoods_img()).into(iv);
                        }
                    };
                }
            };
            // The inner adapter is attached first, then emptied and refilled from `item.getOg()`,
            // so the strip shows only this item's images.
            recyclerView.setAdapterWithProgress(adapter);
            adapter.clear();
            adapter.addAll(item.getOg());
        }
    }

    /**
     * The adapter used by this fragment. It binds the order number, time, status text and sum
     * (null shown through `printNoNullStr`), the goods image strip, and the action buttons driven
     * by the item's "1"/"0" flags.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<FittingBmorderResponse.ListBean, BaseViewHolder> {

        public WodeShiYiDingAdapter(int layoutResId, List<FittingBmorderResponse.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FittingBmorderResponse.ListBean item) {
            helper.setText(com.zallevex.R.id.NOTv, StringUtil.printNoNullStr(item.getOrderSn()))
                    .setText(com.zallevex.R.id.time, StringUtil.printNoNullStr(item.getAddTime()))
                    .setText(com.zallevex.R.id.type, StringUtil.printNoNullStr(item.getStatus_text()))
                    .setText(com.zallevex.R.id.money, StringUtil.printNoNullStr(item.getSum()));

            EasyRecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            RecyclerArrayAdapter<FittingBmorderResponse.ListBean.OgBean> adapter = new RecyclerArrayAdapter<FittingBmorderResponse.ListBean.OgBean>(mContext) {
                @Override
                public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new com.jude.easyrecyclerview.adapter.BaseViewHolder<FittingBmorderResponse.ListBean.OgBean>(parent, com.zallevex.R.layout.item_wodeshiyidingdan_image) {
                        @Override
                        public void setData(FittingBmorderResponse.ListBean.OgBean data) {
                            super.setData(data);
                            ImageView iv = $(com.zallevex.R.id.image);
                            Glide.with(WodeShiYiDingAdapter.this.mContext).load(data.getGoods_img()).into(iv);
                        }
                    };
                }
            };
            recyclerView.setAdapterWithProgress(adapter);
            adapter.clear();
            adapter.addAll(item.getOg());

            // `viewBtn` is the container for all five action buttons.
            LinearLayout viewBtn = helper.getView(com.zallevex.R.id.viewBtn);

            TextView is_cancle = helper.getView(com.zallevex.R.id.is_cancle);
            TextView is_pay = helper.getView(com.zallevex.R.id.is_pay);
            TextView is_confirm = helper.getView(com.zallevex.R.id.is_confirm);
            TextView is_del = helper.getView(com.zallevex.R.id.is_del);
            TextView is_ship = helper.getView(com.zallevex.R.id.is_ship);
            // In `setGone`, `true` means visible. Each button shows only when its flag equals "1"
            // and is gone for "0", null or any other value.
            helper.setGone(com.zallevex.R.id.is_cancle, "1".equals(item.getIs_cancle()))
                    .setGone(com.zallevex.R.id.is_pay, "1".equals(item.getIs_pay()))
                    .setGone(com.zallevex.R.id.is_confirm, "1".equals(item.getIs_confirm()))
                    .setGone(com.zallevex.R.id.is_del, "1".equals(item.getIs_del()))
                    .setGone(com.zallevex.R.id.is_ship, "1".equals(item.getIs_ship()));

            // Cancel, confirm and delete all go through `dingDanCaoZuo`, with the action keys
            // "cancle", "confirm" and "del" sent to the server as they are written.
            is_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dingDanCaoZuo("cancle", item.getId());
                }
            });
            is_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //支付的接口。
                    Intent intent = new Intent();
                    // The payment screen gets the order id as an int extra under "id". A
                    // non-numeric id makes `parseInt` throw a `NumberFormatException` inside the
                    // click handler.
                    intent.setClass(getContext(), ZhiFuXActivity.class);
                    intent.putExtra("id", Integer.parseInt(item.getId()));
                    getContext().startActivity(intent);
                }
            });
            is_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dingDanCaoZuo("confirm", item.getId());
                }
            });
            is_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dingDanCaoZuo("del", item.getId());
                }
            });

            is_ship.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看物流的接口
                }
            });
            // The whole button row is hidden only when the cancel, pay, confirm and delete flags
            // are all exactly "0". The `is_ship` flag does not take part. For example,
            // `is_pay`="1" with the rest "0" keeps the row and shows just the pay button.
            boolean ishui = false;
            if ("0".equals(item.getIs_confirm()) &&
                    "0".equals(item.getIs_pay()) &&
                    "0".equals(item.getIs_del()) &&
                    "0".equals(item.getIs_cancle())) {
                ishui = true;
            }
            if (ishui) {
                viewBtn.setVisibility(View.GONE);
            } else {
                viewBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Picks the prompt and the success toast for the action and asks for confirmation. Only on
     * "确认" does it post the action and then refresh the list. An action outside the three cases
     * leaves both texts empty.
     */
    private void dingDanCaoZuo(String caozuo, String id) {
        String zhengwentishi = "";
        String dialogWendnti = "";
        switch (caozuo) {
            case "cancle":
                zhengwentishi = "确认取消订单吗？";
                dialogWendnti = "取消订单成功";
                break;
            case "confirm":
                zhengwentishi = "是否确认订单？";
                dialogWendnti = "确认订单成功";
                break;
            case "del":
                zhengwentishi = "确认删除订单吗？";
                dialogWendnti = "删除订单成功";
                break;
        }

        // Copied into effectively final locals because the anonymous listener below reads them
        // after the `switch` has reassigned the originals.
        String finalZhengwentishi = zhengwentishi;
        String finalDialogWendnti = dialogWendnti;
        new android.support.v7.app.AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage(finalZhengwentishi)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog();

                        // `caozuo` is sent as the "type" field of this request, distinct from the
                        // fragment's list `type`.
                        ApiClient.post(getContext(), getOkObjectUSER_ORDERDONE(caozuo, id), new ApiClient.CallBack() {
                            @Override
                            public void onSuccess(String s) {
                                cancelLoadingDialog();
                                LogUtil.LogShitou("DingDanViewHolder--订单操作", "" + s);

                                try {
                                    SimpleInfo response = GsonUtils.parseJSON(s, SimpleInfo.class);
                                    // On status 1, a "ShuaXinDingDan" broadcast is sent so that
                                    // receivers of that action can refresh, then the action's
                                    // success text is shown as a toast.
                                    if (response.getStatus() == 1) {
                                        Intent intent = new Intent();
                                        intent.setAction("ShuaXinDingDan");
                                        getContext().sendBroadcast(intent);


                                        ToastUtils.showShort("" + finalDialogWendnti);

                                    } else if (response.getStatus() == 3) {
                                        MyDialog.showReLoginDialog(getContext(), response.getInfo());
                                    } else {
                                        Toast.makeText(getContext(), response.getInfo(), Toast.LENGTH_SHORT).show();
                                    }
                                    // Runs after every parsed response, success or not, so the
                                    // list reloads from page 1 and the row reflects the server's
                                    // current flags.
                                    newData();
                                } catch (Exception e) {
                                    Toast.makeText(getContext(), "数据出错", Toast.LENGTH_SHORT).show();

                                }

                            }

                            @Override
                            public void onError(Response response) {
                                cancelLoadingDialog();
                                Toast.makeText(getContext(), "请求失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).create().show();
    }


    /**
     * The inflated view is cached in `mInflate`, so layout inflation and `init()` run once per
     * fragment instance, even when the view is requested again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mInflate == null) {
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_wode_kuai_subianmei_ding_dan, container, false);
            init();
        }

        // A view can have only one parent. Removing the cached view from its old container before
        // returning it avoids the `IllegalStateException` that adding a view that already has a
        // parent would throw.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }

        return mInflate;
    }

    /**
     * Builds the list request: the user id, the fragment's `type` and the current page as "p". For
     * example, page 2 goes out as "p"="2".
     */
    private OkObject getOkObject() {

        String url = Constant.HOST + Constant.Url.Fitting_bmorder;
        Map map = new HashMap();
        map.put("uid", userInfo.getUid());
        map.put("type", StringUtil.printNoNullStr(type));
        map.put("p", StringUtil.printNoNullStr("" + page));
        return new OkObject(map, url);
    }

    /**
     * Builds the order-action request. It additionally carries the base fragment's `tokenTime`,
     * and its "type" is the action key, such as "del", not the list filter.
     */
    private OkObject getOkObjectUSER_ORDERDONE(String type, String id) {
        String url = Constant.HOST + Constant.Url.USER_ORDERDONE;
        Map<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("id", id);
        map.put("type", type);
        return new OkObject(map, url);
    }


}
