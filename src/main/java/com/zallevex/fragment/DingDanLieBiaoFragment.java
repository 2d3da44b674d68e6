/*
 * Shows a paged, pull-to-refresh list of shipping orders from the server, filtered by the type
 * argument and by the keyword and time range in the latest DingDanLieBiaoEvent. Every fetch goes
 * through net(), which builds its form in getOkObject() from the shared type, page and event
 * fields. newData() resets page to 1, while the load-more listener increments page and sets
 * isOnLoadMore so the reply is appended rather than replacing the list. Each row shows its goods
 * and description sublists and up to four action buttons chosen by server flags, and each action
 * that succeeds calls newData() so the list reloads from page one.
 */
package com.zallevex.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.zallevex.activity.ChaKanWuLiuActivity;
import com.zallevex.activity.DingDanDescActivity;
import com.zallevex.activity.DingDanDescActivityB;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
import com.zallevex.event.DingDanLieBiaoEvent;
import com.zallevex.model.OkObject;
import com.zallevex.model.Store_divshipBeforeResponse;
import com.zallevex.model.Store_shiporderResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DingDanLieBiaoFragment extends ZjbBaseFragment {
    RecyclerView recyclerView;
    View noDataView;
    WodeShiYiDingAdapter adapter;
    SwipeRefreshLayout swipe;
    /**
     * Bundle keys for newInstance: the first value becomes type, which is sent as the "type"
     * filter, and the second is only kept in mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Holds only the rows of the most recent reply, not the accumulated list; the adapter's own
     * data is what the screen shows.
     */
    List<Store_shiporderResponse.ListBean> rowList = new ArrayList<>();

    private String type;

    public DingDanLieBiaoFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that packs both arguments into the Bundle so they are read back in onCreate.
     */
    public static DingDanLieBiaoFragment newInstance(String param1, String param2) {
        DingDanLieBiaoFragment fragment = new DingDanLieBiaoFragment();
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
            // If no arguments were set, type stays null and getOkObject sends it through
            // printNoNullStr.
            type = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    Store_shiporderResponse response;
    Boolean isOnLoadMore = false;
    /**
     * Starts with empty filter values so requests made before any search event carry blank keyword
     * and time fields.
     */
    DingDanLieBiaoEvent event = new DingDanLieBiaoEvent("", "", "");
    /**
     * One-based page number read by getOkObject; reset by newData and incremented by the load-more
     * listener.
     */
    int page = 1;
    /**
     * Expected page size, 10 until a successful reply overwrites it with the server's page size; a
     * page shorter than this is treated as the last one.
     */
    int PARGE_MAX_ROW = 10;
    TextView sum_count;
    TextView sum_sum_amount;

    @Override
    protected void initViews() {
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        // Inflated without a parent because it is only handed to adapter.setEmptyView when a fetch
        // yields no rows or fails.
        noDataView = LayoutInflater.from(getActivity()).inflate(com.zallevex.R.layout.recyclerview_err_data_view, null);
        TextView recyclerview_err_data_view_tv = noDataView.findViewById(com.zallevex.R.id.recyclerview_err_data_view);
        recyclerview_err_data_view_tv.setText("暂无结果");

        adapter = new WodeShiYiDingAdapter(com.zallevex.R.layout.item_dingdanliebiao, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//设置item点击
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Globals.log("xxxxxx " + "DingDanDescActivityB" + DingDanLieBiaoFragment.this.adapter.getData().get(position).getIs_ewm());
                // The outer adapter field is used because the callback parameter of the same name
                // shadows it. An is_ewm of "1" opens DingDanDescActivityB; any other value, null
                // included, opens DingDanDescActivity. Both receive the order id.
                if ("1".equals(DingDanLieBiaoFragment.this.adapter.getData().get(position).getIs_ewm())) {
                    DingDanDescActivityB.startDingDanDescActivityB(mContext, DingDanLieBiaoFragment.this.adapter.getData().get(position).getId());
                } else {
                    DingDanDescActivity.startDingDanDescActivity(mContext, DingDanLieBiaoFragment.this.adapter.getData().get(position).getId());
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the order number to the clipboard; returning true marks the long press as
                // handled.
                StringUtil.setClip(getContext(), DingDanLieBiaoFragment.this.adapter.getData().get(position).getOrderSn());
                ToastUtils.showShort("复制订单号成功");
                return true;
            }
        });

        swipe = mInflate.findViewById(com.zallevex.R.id.swipe);

        sum_count = mInflate.findViewById(com.zallevex.R.id.sum_count);
        sum_sum_amount = mInflate.findViewById(com.zallevex.R.id.sum_sum_amount);

        // Pull-to-refresh always restarts from page one; the spinner is stopped in both of net()'s
        // callbacks.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is incremented before net() so getOkObject sends the next page, and
                // isOnLoadMore tells the reply handler to append.
                page++;
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one every time the fragment resumes, so returning from a detail or
        // logistics screen shows current order states.
        newData();
    }

    /**
     * 重新获取第一页数据
     */
    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }

    @Override
    protected void initSP() {

    }

    /**
     * Posts the current filters and page, then updates the totals and either replaces or appends
     * rows depending on isOnLoadMore, calling loadMoreEnd whenever the reply shows no further page
     * exists.
     */
    public void net() {
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                // Stops the pull-to-refresh spinner as soon as any reply arrives, whatever its
                // status.
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, Store_shiporderResponse.class);
                    if (response != null && "1".equals(response.getStatus())) {
                        sum_count.setText(StringUtil.printNoNullStr(response.getSum_count()));
                        sum_sum_amount.setText(StringUtil.printNoNullStr(response.getSum_amount()));
                        // A non-numeric page size makes parseInt throw, which lands in the catch
                        // below and shows the generic data error toast.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getList();
                        // Append path. Example: page size 10 and page 3 returns 4 rows, so the 4
                        // rows are added and loadMoreEnd stops further requests because 4 < 10; a
                        // reply of 0 rows ends paging without adding anything.
                        if (isOnLoadMore) {
                            isOnLoadMore = false;
                            adapter.loadMoreComplete();
                            if (rowList.size() <= 0) {
                                netLogE("加载更多，没有数据");
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);

                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // Replace path: setNewData discards earlier rows. Example: a first
                            // page of exactly 10 rows with page size 10 leaves load-more enabled,
                            // so scrolling to the end requests page 2.
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                adapter.setNewData(rowList);

                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                // An empty first page clears the list, ends paging and shows the
                                // no-result view.
                                netLogE("刷新，没有数据");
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

    /**
     * Wraps LogUtils.e so the paging branches above log with one call.
     */
    private void netLogE(String content) {
        LogUtils.e("" + content);
    }


    private String mParam2;
    /**
     * Root view kept across onCreateView calls so the layout is inflated and init() runs only once
     * per fragment instance.
     */
    private View mInflate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse of the cached view tree keeps adapter state and listeners; it must be detached
        // from any previous parent before being returned again.
        if (mInflate == null) {
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_wode_shi_yi_ding_dan, container, false);
            init();
        }
        //获取当前根布局的父控件
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        //判断父控件是否为空，如果不为空要先 remove，否则会发生已有parent的错误。
        if (parent != null) {
            parent.removeView(mInflate);
        }

        // Registration here is paired with unregistration in onDestroyView, so each view creation
        // registers once.
        EventBus.getDefault().register(this);
        return mInflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void receiveEvent(DingDanLieBiaoEvent event) {
        this.event = event;
        try {
            newData();
        } catch (Exception ignored) {
        }
    }

    //获取网络提交对象
    private OkObject getOkObject() {
        // Builds the list request: user id, type, page and the three event filters, each passed
        // through printNoNullStr.
        String url = Constant.HOST + Constant.Url.Store_shiporder;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("type", StringUtil.printNoNullStr(type));
        map.put("p", StringUtil.printNoNullStr(page + ""));
        map.put("keyword", StringUtil.printNoNullStr(event.getKeyword() + ""));
        map.put("start_time", StringUtil.printNoNullStr(event.getStartTime() + ""));
        map.put("end_time", StringUtil.printNoNullStr(event.getEndTime() + ""));
        return new OkObject(map, url);
    }

    /**
     * Binds one order row: order number, status text, a nested goods list, a nested description
     * list and the four action buttons.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<Store_shiporderResponse.ListBean, BaseViewHolder> {
        public WodeShiYiDingAdapter(int layoutResId, List<Store_shiporderResponse.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Store_shiporderResponse.ListBean item) {
            //这是数据源的字段
            helper.setText(com.zallevex.R.id.snNoTv, StringUtil.printNoNullStr(item.getOrderSn()));
            helper.setText(com.zallevex.R.id.statusTv, StringUtil.printNoNullStr(item.getStatus_text()));
            // A new layout manager and inner adapter are set on every bind because row views are
            // recycled and each order carries its own goods list.
            if (item.getOg() != null) {
                RecyclerView descRv = helper.getView(com.zallevex.R.id.contentRv);
                descRv.setLayoutManager(new LinearLayoutManager(mContext));
                descRv.setAdapter(new BaseQuickAdapter<Store_shiporderResponse.ListBean.OgBean, BaseViewHolder>(com.zallevex.R.layout.item_dingdanliebiao_item_content, item.getOg()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Store_shiporderResponse.ListBean.OgBean item) {
                        ImageView imageIv = (ImageView) helper.getView(com.zallevex.R.id.imageIv);
                        // Each goods line shows image, name, price, spec text and a quantity
                        // prefixed with "x".
                        GlideUtils.asBitMapcenterCrop(mContext, item.getGoods_img(), imageIv);
                        helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.getGoods_name()));
                        helper.setText(com.zallevex.R.id.priceTv, StringUtil.printNoNullStr(item.getGoods_price()));
                        helper.setText(com.zallevex.R.id.fanLiBeiBt, StringUtil.printNoNullStr(item.getGoods_spe()));
                        helper.setText(com.zallevex.R.id.countTv, StringUtil.printNoNullStr("x" + item.getQuantity()));
                    }
                });
            }
            // Same nested-list approach for the description entries of the order.
            if (item.getDes() != null) {
                RecyclerView descRv = helper.getView(com.zallevex.R.id.descRv);
                descRv.setLayoutManager(new LinearLayoutManager(mContext));
                descRv.setAdapter(new BaseQuickAdapter<Store_shiporderResponse.ListBean.DesBean, BaseViewHolder>(com.zallevex.R.layout.item_dingdanliebiao_item_desc, item.getDes()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Store_shiporderResponse.ListBean.DesBean item) {
                        helper.setText(com.zallevex.R.id.l, StringUtil.printNoNullStr(item.getL()));
                        helper.setText(com.zallevex.R.id.n, StringUtil.printNoNullStr(item.getN()));
                        helper.setText(com.zallevex.R.id.v, StringUtil.printNoNullStr(item.getV()));
                    }
                });
            }
            // setGone shows a button only when its flag is exactly "1" and hides it otherwise, so
            // a missing flag hides the action.
            helper.setGone(com.zallevex.R.id.hexiaoBt, "1".equals(item.getBtn_verification()));
            helper.setGone(com.zallevex.R.id.zdyfhBt, "1".equals(item.getBtn_divship()));
            helper.setGone(com.zallevex.R.id.yjfhBt, "1".equals(item.getBtn_onship()));
            helper.setGone(com.zallevex.R.id.ckwlBt, "1".equals(item.getBtn_viewship()));
            // Click listeners are set again on every bind so a recycled view acts on the order it
            // now displays, not the one it showed before.
            helper.setOnClickListener(com.zallevex.R.id.hexiaoBt, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Store_verification(item.getId());
                }
            });
            helper.setOnClickListener(com.zallevex.R.id.zdyfhBt, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Store_divshipBefore(item.getId());
                }
            });
            helper.setOnClickListener(com.zallevex.R.id.yjfhBt, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Store_onship(item.getId());
                }
            });
            helper.setOnClickListener(com.zallevex.R.id.ckwlBt, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChaKanWuLiuActivity.startChaKanWuLiuActivity(mContext, item.getId());
                }
            });
        }
    }

    /**
     * 核销
     *
     * @param id
     */
    public void Store_verification(String id) {
        String url = Constant.HOST + Constant.Url.Store_verification;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("oid", id);

        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("Store_verification：" + result);
                ToastUtils.showShort("核销成功");
                newData();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 一键发货
     *
     * @param id
     */
    public void Store_onship(String id) {
        String url = Constant.HOST + Constant.Url.Store_onship;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("oid", id);

        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("Store_onship：" + result);
                ToastUtils.showShort("一键发货成功");
                newData();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * 自定义发货之前
     *
     * @param id
     */
    public void Store_divshipBefore(String id) {
        String url = Constant.HOST + Constant.Url.Store_divshipBefore;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("oid", id);

        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("Store_divshipBefore：" + result);
                // A one-element array lets the anonymous listeners write the picked courier id; it
                // stays "" until a pick is made, which blocks submission.
                final String[] express_no = {""};
                Store_divshipBeforeResponse response = GsonUtils.parseJSON(result, Store_divshipBeforeResponse.class);

                View mInflate = LayoutInflater.from(mContext).inflate(com.zallevex.R.layout.dialog_zidingyifahuo, null);
                TextView gongsiTv = mInflate.findViewById(com.zallevex.R.id.gongsiTv);
                EditText dingdanhaoEt = mInflate.findViewById(com.zallevex.R.id.dingdanhaoEt);
                // show() returns the dialog so the close button and the submit callback below can
                // dismiss it.
                AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).setView(mInflate).show();
                mInflate.findViewById(com.zallevex.R.id.fabuBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Validation order: tracking number first, then courier, so an empty form
                        // reports the missing tracking number.
                        if (StringUtils.isEmpty(dingdanhaoEt.getText().toString())) {
                            ToastUtils.showShort("请输入订单号");
                            return;
                        }
                        if (StringUtils.isEmpty(express_no[0])) {
                            ToastUtils.showShort("请选择快递公司");
                            return;
                        }
                        String divshipUrl = Constant.HOST + Constant.Url.Store_divship;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("uid", userInfo.getUid());
                        map.put("tokenTime", tokenTime);
                        map.put("oid", id);
                        // express_no carries the typed tracking number, while express_id carries
                        // the courier id picked earlier.
                        map.put("express_no", dingdanhaoEt.getText().toString());
                        map.put("express_id", express_no[0]);

                        ApiClient.post2(mContext, new OkObject(map, divshipUrl), new ApiClient.CallBack2() {
                            @Override
                            public void onSuccess(String result) {
                                ToastUtils.showShort("自定义发货成功");
                                mAlertDialog.dismiss();
                                newData();
                            }

                            @Override
                            public void onError(String message) {
                                ToastUtils.showShort(message);
                            }
                        });
                    }
                });
                mInflate.findViewById(com.zallevex.R.id.chooseGongSiLL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OptionsPickerView pvOptions;
                        List<String> typeString = new ArrayList<>();
                        try {
                            // Names are copied in list order, so the picker index options1 maps
                            // back to the same entry of response.getData(); a null response or
                            // data list leaves the picker empty through the caught exception.
                            for (int i = 0; i < response.getData().size(); i++) {
                                typeString.add(response.getData().get(i).getName());
                            }
                        } catch (Exception ignored) {
                        }
                        //条件选择器
                        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                LogE("options1:" + options1);
                                // Shows the picked courier name and remembers its id for the
                                // submit handler.
                                gongsiTv.setText(StringUtil.printNoNullStr(response.getData().get(options1).getName()));
                                express_no[0] = response.getData().get(options1).getId();
                            }
                        }).setTitleText("选择快递公司").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).isDialog(true).build();
                        pvOptions.setPicker(typeString);
                        pvOptions.show();
                    }
                });
                mInflate.findViewById(com.zallevex.R.id.closeBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAlertDialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
