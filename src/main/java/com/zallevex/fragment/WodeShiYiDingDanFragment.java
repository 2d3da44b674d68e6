/*
 * Shows the user's fitting-try orders as a paged, pull-to-refresh list and lets each order be
 * cancelled, confirmed or deleted. The root view is inflated once and reused. net() posts uid,
 * type and page to the order endpoint. Its success callback either replaces the adapter rows
 * (refresh) or appends them (load more), using the isOnLoadMore flag set by the load-more listener
 * to tell the two apart. newData() resets page to 1 and is called on every resume, on swipe and
 * after each order action, so those paths always restart from the first page. Row buttons go
 * through dingDanCaoZuo, which asks for confirmation in a dialog before posting the action.
 */
package com.zallevex.fragment;

import android.content.DialogInterface;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.luck.picture.lib.R;
import com.zallevex.activity.WodeShiyiDingDanAndBianMeiDingDanActivity;
import com.zallevex.activity.WodekuaisbianmeiShouHouActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.FittingTryorderResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.SimpleInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

///////////////////////////////////////////////////////////////////////////
// 我的-试衣订单
///////////////////////////////////////////////////////////////////////////

/**
 * A simple {@link Fragment} subclass.
 * 用户试衣单
 */
public class WodeShiYiDingDanFragment extends ZjbBaseFragment {

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        // The no-data view is inflated once here. It becomes the adapter's empty view only after a
        // response shows an empty first page or an error status.
        noDataView = LayoutInflater.from(getActivity()).inflate(com.zallevex.R.layout.recyclerview_err_data_view, null);
        ((TextView) noDataView.findViewById(com.zallevex.R.id.recyclerview_err_data_view)).setText("暂无结果");
        adapter = new WodeShiYiDingAdapter(com.zallevex.R.layout.item_wodeshiyidingdan2, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds every loaded page, so
                // the bean is the one shown at that row; its id and true are handed to the detail
                // activity.
                FittingTryorderResponse.ListBean bean = WodeShiYiDingDanFragment.this.adapter.getData().get(position);
                WodeShiyiDingDanAndBianMeiDingDanActivity.startWodeShiyiDingDanAndBianMeiDingDanActivity(mContext, bean.getId(), true);
            }
        });
        swipe = mInflate.findViewById(com.zallevex.R.id.swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before requesting, and isOnLoadMore is raised so the
                // success callback appends instead of replacing.
                page++;
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means that coming back from the detail or after-sales
        // activity reloads page 1 and drops any pages appended by load-more.
        newData();
    }

    void newData() {
        // Resetting page is enough to make net() a refresh, because isOnLoadMore is false unless
        // the load-more listener has just set it.
        page = 1;
        isOnLoadMore = false;
        net();
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {

    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from ARG_PARAM1 in onCreate and sent, through StringUtil.printNoNullStr, as the type
     * parameter of every list request.
     */
    private String type; //订单类型

    private String mParam2;

    /**
     * Stores param1 (the order type) and param2 in the arguments bundle so they survive fragment
     * re-creation; onCreate reads them back.
     */
    public static WodeShiYiDingDanFragment newInstance(String param1, String param2) {
        WodeShiYiDingDanFragment fragment = new WodeShiYiDingDanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    private View mInflate;
    SwipeRefreshLayout swipe;

    public WodeShiYiDingDanFragment() {
        // Required empty public constructor
    }

    RecyclerView recyclerView;
    View noDataView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (mInflate == null) {
            // init() runs only when the root view is first inflated; later calls to onCreateView
            // return the cached view.
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_wode_shi_yi_ding_dan, container, false);
            init();
        }
        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，
        // 要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    WodeShiYiDingAdapter adapter;

    /**
     * Binds one order per row: text fields, a horizontal strip of goods images, and action buttons
     * whose visibility comes from the order's flag strings.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<FittingTryorderResponse.ListBean, BaseViewHolder> {

        public WodeShiYiDingAdapter(int layoutResId, List<FittingTryorderResponse.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FittingTryorderResponse.ListBean data) {
            helper.setText(com.zallevex.R.id.NOTv, StringUtil.printNoNullStr(data.getOrderSn()))
                    .setText(com.zallevex.R.id.time, StringUtil.printNoNullStr(data.getAddTime()))
                    .setText(com.zallevex.R.id.type, StringUtil.printNoNullStr(data.getStatus_text()))
                    .setText(com.zallevex.R.id.jinE, StringUtil.printNoNullStr(data.getSum()));

            // A new horizontal layout manager and RecyclerArrayAdapter are built each time a row
            // is bound, so the strip shows only the goods of the order currently bound to this
            // row.
            EasyRecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            RecyclerArrayAdapter<FittingTryorderResponse.ListBean.OgBean> adapter = new RecyclerArrayAdapter<FittingTryorderResponse.ListBean.OgBean>(mContext) {
                @Override
                public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new com.jude.easyrecyclerview.adapter.BaseViewHolder<FittingTryorderResponse.ListBean.OgBean>(parent, com.zallevex.R.layout.item_wodeshiyidingdan_image) {
                        @Override
                        public void setData(FittingTryorderResponse.ListBean.OgBean bean) {
                            super.setData(bean);
                            // $ looks up the view inside this image item; each image is loaded as
                            // a center-cropped bitmap from the goods image URL.
                            ImageView imageView = $(com.zallevex.R.id.image);
                            GlideUtils.GlideUtilsBuilder glideUtilsBuilder = new GlideUtils.GlideUtilsBuilder();
                            glideUtilsBuilder.with(WodeShiYiDingAdapter.this.mContext)
                                    .asBitmap()
                                    .load(bean.getGoods_img())
                                    .centerCrop()
                                    .into(imageView);

                        }
                    };
                }
            };
            recyclerView.setAdapterWithProgress(adapter);
            adapter.clear();
            adapter.addAll(data.getOg());

            LinearLayout viewBtn = helper.getView(com.zallevex.R.id.viewBtn);
            TextView is_cancle = helper.getView(com.zallevex.R.id.is_cancle);
            TextView is_pay = helper.getView(com.zallevex.R.id.is_pay);
            TextView is_confirm = helper.getView(com.zallevex.R.id.is_confirm);
            TextView is_del = helper.getView(com.zallevex.R.id.is_del);
            TextView is_ship = helper.getView(com.zallevex.R.id.is_ship);
            // setGone(id, visible) shows a button only when its flag is exactly "1"; any other
            // value, null included, hides it. For example, is_pay="1" with the other flags "0"
            // leaves only the after-sales button visible.
            helper.setGone(com.zallevex.R.id.is_cancle, "1".equals(data.getIs_cancle()))
                    .setGone(com.zallevex.R.id.is_pay, "1".equals(data.getIs_pay()))
                    .setGone(com.zallevex.R.id.is_confirm, "1".equals(data.getIs_confirm()))
                    .setGone(com.zallevex.R.id.is_del, "1".equals(data.getIs_del()))
                    .setGone(com.zallevex.R.id.is_ship, "1".equals(data.getIs_ship()));

            // Each listener captures this row's data, so the id sent is that of the order most
            // recently bound to this row.
            is_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
//                    取消订单操作
                    dingDanCaoZuo("cancle", data.getId());
                }
            });

            // This button posts nothing itself; it opens the after-sales activity with the order
            // id.
            is_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
//                    申请售后
                    WodekuaisbianmeiShouHouActivity.startWodekuaisbianmeiShouHouActivity(mContext, data.getId());
                }
            });

            is_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
//                    确认订单操作
                    dingDanCaoZuo("confirm", data.getId());
                }
            });

            is_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
//                    删除订单操作
                    dingDanCaoZuo("del", data.getId());
                }
            });

            is_ship.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Hides the whole button bar when the four action flags are all "0". is_ship is not
            // part of this check, and a null or other value keeps the bar. For example, all "0"
            // hides it, while is_del="1" keeps it.
            if ("0".equals(data.getIs_confirm())
                    && "0".equals(data.getIs_pay())
                    && "0".equals(data.getIs_del())
                    && "0".equals(data.getIs_cancle())
            ) {
                viewBtn.setVisibility(View.GONE);
            } else {
                viewBtn.setVisibility(View.VISIBLE);
            }

        }

    }

    //    下拉刷新是否加载更多状态
    Boolean isOnLoadMore = false;

    /**
     * Holds the last parsed list response. rowList is replaced by each response's page rather than
     * accumulating; the adapter holds the accumulated rows.
     */
    FittingTryorderResponse response;
    List<FittingTryorderResponse.ListBean> rowList = new ArrayList<>();

    int page = 1;
    /**
     * Page size used to detect the last page. It is overwritten from the response's page size on
     * every success, so 10 applies only until the first reply.
     */
    int PARGE_MAX_ROW = 10;

    public void net() {
        // The loading dialog and the swipe spinner are stopped in both callbacks.
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {

                cancelLoadingDialog();
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, FittingTryorderResponse.class);

                    if (response != null && "1".equals(response.getStatus())) {
                        // parseInt throws on a missing or non-numeric page size; the catch below
                        // turns that into the "数据出错" toast without touching the rows shown.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getList();
                        if (isOnLoadMore == true) {
                            isOnLoadMore = false;
                            // Ends the loading footer before deciding whether more pages exist.
                            adapter.loadMoreComplete();
                            if (rowList.size() <= 0) {
//                                没有新数据
                                netLogE("加载更多，没有数据");
                                // loadMoreEnd stops further load-more requests for this list.
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);
                                // A short page marks the end. With a page size of 10, a reply of 7
                                // rows is appended and load-more ends, while exactly 10 rows
                                // leaves it open for one more request that may come back empty.
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                // setNewData replaces all rows, discarding appended pages. This
                                // branch runs only when isOnLoadMore is false, that is for page-1
                                // requests from newData.
                                adapter.setNewData(rowList);
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                netLogE("刷新，没有数据");
                                adapter.setNewData(new ArrayList<>());
//                                新数据没有数据，但是没有更多数据
                                adapter.loadMoreEnd();
                                // The empty view is set only when the first page is empty; an
                                // empty later page keeps the rows already shown.
                                adapter.setEmptyView(noDataView);
                            }
                        }
                    } else if ("3".equals(response.getStatus())) {
                        // Status "3" shows a re-login dialog with the server's message, after a
                        // short failure toast.
                        adapter.setEmptyView(noDataView);
                        ToastUtils.showShort("数据请求失败");
                        MyDialog.showReLoginDialog(getActivity(), response.getInfo());
                    } else {
                        adapter.setEmptyView(noDataView);
                        Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Parsing or page-size errors end here with a toast; the dialog and spinner
                    // were already dismissed at the top of the callback.
                    Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();
                    endLoadMoreOnFailure();
                }
            }

            @Override
            public void onError(Response response) {
                // The dialog and spinner are stopped on failure; the list keeps its current rows.
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                endLoadMoreOnFailure();
                Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void endLoadMoreOnFailure() {
        if (isOnLoadMore) {
            isOnLoadMore = false;
            page--;
            adapter.loadMoreFail();
        }
    }

    private void netLogE(String message) {
        LogUtils.e("" + message);
    }

    /**
     * Builds the list request: uid from the base class's userInfo, the order type, and the page
     * number as a string (page 2 sends "2").
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Fitting_tryorder;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", userInfo.getUid());
        map.put("type", StringUtil.printNoNullStr(type));
        map.put("p", StringUtil.printNoNullStr(page + ""));
        return new OkObject(map, url);
    }

    /**
     * Maps the action code to a confirmation prompt and a success toast. The action is posted only
     * after the positive button is tapped, and any reply that parses, successful or not, triggers
     * newData() so the list shows the new order state.
     */
    private void dingDanCaoZuo(String dingDanCaoZuotype, String id) {
        String dialogMessage = "";
        String successMessage = "";
        switch (dingDanCaoZuotype) {
            case "cancle":
                dialogMessage = "确认取消订单吗？";
                successMessage = "取消订单成功";
                break;
            case "confirm":
                dialogMessage = "是否确认订单？";
                successMessage = "确认订单成功";
                break;
            case "del":
                dialogMessage = "确认删除订单吗？";
                successMessage = "删除订单成功";
                break;
        }
        // successMessage is reassigned in the switch, so it is copied into an effectively final
        // local that the anonymous callback can capture.
        String finalSuccessMessage = successMessage;
        new AlertDialog.Builder(getContext()).setTitle("提示").setMessage(dialogMessage).setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog();
                        ApiClient.post(getContext(), getOkObjectUSER_ORDERDONE(dingDanCaoZuotype, id), new ApiClient.CallBack() {
                            @Override
                            public void onSuccess(String response) {
                                cancelLoadingDialog();
                                LogUtil.LogShitou("DingDanViewHolder--订单操作", "" + response);
                                try {
                                    SimpleInfo info = GsonUtils.parseJSON(response, SimpleInfo.class);
                                    // Status 1 is success, 3 asks the user to log in again, and
                                    // anything else shows the server's message.
                                    if (info.getStatus() == 1) {
                                        ToastUtils.showShort("" + finalSuccessMessage);
                                    } else if (info.getStatus() == 3) {
                                        MyDialog.showReLoginDialog(getContext(), info.getInfo());
                                    } else {
                                        Toast.makeText(getContext(), info.getInfo(), Toast.LENGTH_SHORT).show();
                                    }
                                    // Reloads page 1 whatever the status; this is skipped only
                                    // when parsing throws.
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

    //                订单操作
    private OkObject getOkObjectUSER_ORDERDONE(String type, String id) {
        // Unlike the list request, the action request also sends tokenTime from the base class.
        // type is the action code "cancle", "confirm" or "del".
        String url = Constant.HOST + Constant.Url.USER_ORDERDONE;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("id", id);
        map.put("type", type);
        return new OkObject(map, url);
    }

}
