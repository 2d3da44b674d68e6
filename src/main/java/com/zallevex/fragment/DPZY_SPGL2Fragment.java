/*
 * Shows one store's product list, fetched page by page from the Storeinfo2 endpoint. The list
 * reloads from page 1 when the fragment resumes or the user swipes to refresh. It reloads with new
 * keywords when a DPZY_SPGLFragmentEvent arrives, and adds the next page when the list is scrolled
 * to the end. The fields page, isOnLoadMore, keywords and the sort fields are shared state: the
 * listeners set them and getOkObject reads them when net() builds each request. Each row can
 * switch its listing state through Ux_delug or UxAddug and can open a WeChat share dialog through
 * Liveshare. Every successful list response is also re-posted as a DPZYActivity2Event.
 */
package com.zallevex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.activity.CPSXQXActivity;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.event.DPZYActivity2Event;
import com.zallevex.event.DPZY_SPGLFragmentEvent;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreInfo2Response;
import com.zallevex.model.UserInfo;
import com.zallevex.model.Ux_addugResponse;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The root view is inflated once and kept in mInflate, so the recycler, adapter and listeners set
 * up in initViews outlive a destroyed and recreated view.
 */
public class DPZY_SPGL2Fragment extends ZjbBaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Inflated without a parent so the adapter can attach it as its empty view. The same instance
     * is reused for every empty or failed result.
     */
    View noDataView;
    /**
     * Holds only the rows of the most recent response, not the whole list. The adapter's own data
     * holds every row accumulated so far.
     */
    List<StoreInfo2Response.DataBean> rowList = new ArrayList<>();

    /**
     * Set to true by the load-more listener and cleared by newData, onSuccess and onError. It
     * decides whether a response is appended to the list or replaces it.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page index, sent as the "p" parameter. newData resets it to 1 and load-more
     * increments it before each request.
     */
    int page = 1;
    /**
     * Starts at 10 and is overwritten by each successful response's page size. A page with fewer
     * rows than this value is treated as the last one.
     */
    int PARGE_MAX_ROW = 10;

    SwipeRefreshLayout swipe;


    RecyclerView recyclerView;
    WodeShiYiDingAdapter adapter;
    /**
     * Taken from ARG_PARAM1 and sent as "id" in every list request. The id parameters of Ux_delug
     * and UxAddug hide this field inside those methods.
     */
    private String id;
    private String mParam2;
    private View mInflate;

    private IWXAPI api;

    /**
     * Stores both values in the arguments Bundle so onCreate can read them back, including after
     * the system recreates the fragment.
     */
    public static DPZY_SPGL2Fragment newInstance(String param1, String param2) {
        DPZY_SPGL2Fragment fragment = new DPZY_SPGL2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public DPZY_SPGL2Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register calls in initViews and onCreateView, so events stop reaching
        // this fragment once its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {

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

    @Subscribe
    public void receiveEvent(DPZY_SPGLFragmentEvent event) {
        keywords = event.getText();
        newData();
    }

    @Override
    protected void initViews() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        EventBus.getDefault().register(this);
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        // Starts with an empty list, and net() fills it later. The load-more and item-click
        // listeners below depend on this adapter already existing.
        adapter = new WodeShiYiDingAdapter(R.layout.item_activity_dpzy2, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StoreInfo2Response.DataBean dataBean = (StoreInfo2Response.DataBean) adapter.getData().get(position);


                // When is_cps is "1", the product opens in CPSXQXActivity with the id forced to a
                // String by concatenation. Otherwise it opens in ChanPinXQActivity with getId()
                // passed as is. SINGLE_TOP stops a second copy of the detail screen when it is
                // already on top.
                if ("1".equals(dataBean.getIs_cps())) {
                    Intent in = new Intent();
                    in.putExtra("id", "" + dataBean.getId());
                    in.setClass(getContext(), CPSXQXActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(in);
                } else {
                    Intent in = new Intent();
                    in.putExtra("id", dataBean.getId());
                    in.setClass(getContext(), ChanPinXQActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(in);
                }

            }
        });

        swipe = mInflate.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull-to-refresh always restarts from page 1 through newData.
                newData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                          @Override
                                          public void onLoadMoreRequested() {

                                              // The page is advanced before the request so
                                              // getOkObject sends the next page. The flag tells
                                              // onSuccess to append instead of replace.
                                              page++;
                                              isOnLoadMore = true;
                                              net();
                                          }
                                      }
                , recyclerView);
        // A GridLayoutManager with a span count of 1 lays the rows out as a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, so listing changes made on the
        // detail screens appear on return.
        newData();
    }

    /**
     * Resets the page and clears isOnLoadMore, so a refresh response replaces the list.
     */
    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }

    StoreInfo2Response response;

    public void net() {
        // The loading dialog shown here is cancelled in both callbacks.
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                // The refresh spinner is stopped here and in onError.
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, StoreInfo2Response.class);

                    // A status of "1" means success. "3" leads to the re-login dialog. Any other
                    // status shows the server's info text.
                    if (response != null && "1".equals(response.getStatus())) {
                        EventBus.getDefault().post(new DPZYActivity2Event(response));
                        // The page size arrives as a string. If it is not numeric, parseInt throws
                        // and the catch below shows the data-error toast.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getData();

                        // Append branch. For example, with a page size of 10, if page 3 returns 4
                        // rows they are added and loadMoreEnd stops further requests. If it
                        // returns 0 rows, nothing is added and loading ends.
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
                            // Refresh branch, which replaces the whole list. For example, 10 rows
                            // with a page size of 10 keep load-more enabled, so the next scroll to
                            // the end requests page 2. Seven rows end loading at once.
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                adapter.setNewData(rowList);
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                netLogE("刷新，没有数据");
                                // Clearing the data and ending load-more lets the adapter show
                                // noDataView instead of stale rows.
                                adapter.setNewData(new ArrayList<>());
                                adapter.loadMoreEnd();
                                adapter.setEmptyView(noDataView);

                            }
                        }

                    } else if ("3".equals(response.getStatus())) {
                        // Status "3" clears the list to the empty view and shows a re-login dialog
                        // with the server's message.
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
                // The loading dialog and the refresh spinner are dismissed, and a failed load-more
                // is rolled back so it can be retried.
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
     * Binds each DataBean to item_activity_dpzy2. The row's buttons call this fragment's Ux_delug,
     * UxAddug and Liveshare methods.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<StoreInfo2Response.DataBean, BaseViewHolder> {

        public WodeShiYiDingAdapter(int layoutResId, List<StoreInfo2Response.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreInfo2Response.DataBean item) {
            ImageView imageIv = helper.getView(R.id.imageIv);


            GlideUtils.asBitMapcenterCrop(mContext, item.getImg(), imageIv);
            helper.setText(R.id.titleTv, StringUtil.printNoNullStr(item.getTitle()));
            helper.setText(R.id.timeTv, StringUtil.printNoNullStr(item.getDes()));
            helper.setText(R.id.priceTv, StringUtil.printNoNullStr(item.getPrice()));
            helper.setText(R.id.old_priceTv, StringUtil.printNoNullStr(item.getOld_price()));
            helper.setText(R.id.sale_desTv, StringUtil.printNoNullStr(item.getSale_des()));

            final TextView shangjiaBt = helper.getView(R.id.shangjiaBt);
            // Statebtn_show only controls whether the button is visible. The label and the action
            // come from getState below.
            if ("1".equals(item.getStatebtn_show())) {
                helper.setVisible(R.id.shangjiaBt, true);
            } else {
                helper.setVisible(R.id.shangjiaBt, false);
            }
            // A state of "1" labels the button for taking the product down and wires it to
            // Ux_delug. Any other state wires it to UxAddug. The listener is reset on every bind
            // because recycled row views keep the previous item's listener.
            if ("1".equals(item.getState())) {

                shangjiaBt.setText("下架商品");
                shangjiaBt.setTextColor(Color.parseColor("#999999"));
                shangjiaBt.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);
                shangjiaBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Ux_delug(shangjiaBt, item.getId());
                    }
                });
            } else {

                shangjiaBt.setText("上架商品");
                shangjiaBt.setTextColor(Color.parseColor("#17B356"));
                shangjiaBt.setBackgroundResource(R.drawable.shape_basic_color_stoke_white_60dp);
                shangjiaBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UxAddug(shangjiaBt, item.getId());
                    }
                });
            }

            // A share flag of "0" stops with a toast. Otherwise the item's alert title and
            // description are passed to Liveshare as the dialog text.
            helper.setOnClickListener(R.id.shareBt, (new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("0".equals(item.getSharebtn_ok())) {
                        ToastUtils.showShort("暂无分享信息");

                        return;
                    }
                    Liveshare(item.getId(), item.getAlert().getTitle(), item.getAlert().getDes());
                }
            }));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and runs init() only the first time. Later calls return the cached view.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_dpzy_spsc2, container, false);
            init();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A view can have only one parent. Detaching the cached view from its previous container
        // avoids the IllegalStateException that would be thrown when the new container adds it.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    /**
     * Builds the list request from the inherited userInfo, the fragment id, the current keywords,
     * sort and category fields, and the page number.
     */
    private OkObject getOkObject() {
        String s = Constant.HOST + Constant.Url.Storeinfo2;
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("uid", userInfo.getUid());
        hashMap.put("id", id);
        hashMap.put("keywords", keywords);
        hashMap.put("price_sort", price_sort);
        hashMap.put("last_sort", last_sort);
        hashMap.put("sale_sort", sale_sort);
        hashMap.put("cate_id", cate_id);

        hashMap.put("p", StringUtil.printNoNullStr("" + page));


        return new OkObject(hashMap, s);
    }

    /**
     * Default filters are price_sort "1", the other sorts "0", and empty keywords and category. In
     * this class only receiveEvent changes any of them, and it changes only keywords.
     */
    String keywords = "", price_sort = "1", last_sort = "0", sale_sort = "0", cate_id = "";


    /**
     * Posts the product id with uid and tokenTime read from stored preferences. Both are omitted
     * when no stored UserInfo exists. On success the row's button switches in place to the
     * opposite state and is rewired to UxAddug, and the list is not reloaded.
     */
    void Ux_delug(final TextView shangjiaBt, String id) {
        String s = Constant.HOST + Constant.Url.Ux_delug;
        HashMap<String, String> hashMap = new HashMap<>();

        UserInfo userInfo = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
        String tokentime = SPUtils.getInstance().getString("tokentime");
        if (userInfo != null) {
            hashMap.put("uid", userInfo.getUid());
            hashMap.put("tokenTime", tokentime);
        }


        hashMap.put("id", "" + id);


        OkObject okObject = new OkObject(hashMap, s);
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("Ux_delug :" + s);
                Ux_addugResponse response = GsonUtils.parseJSON(s, Ux_addugResponse.class);
                // Runs for any reply that reaches onSuccess. The parsed response is not checked
                // before the button is changed.
                ToastUtils.showShort("下架成功");
                // The item keeps the new state, so a rebind of its row shows the put-up label too.
                for (StoreInfo2Response.DataBean bean : adapter.getData()) {
                    if (TextUtils.equals(id, bean.getId())) {
                        bean.setState("0");
                    }
                }
                shangjiaBt.setText("上架商品");
                shangjiaBt.setTextColor(Color.parseColor("#17B356"));
                shangjiaBt.setBackgroundResource(R.drawable.shape_basic_color_stoke_white_60dp);
                shangjiaBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UxAddug(shangjiaBt, id);
                    }
                });
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Mirrors Ux_delug against the Ux_addug endpoint. On success it switches the button to the
     * take-down label and rewires it to Ux_delug, so repeated taps keep alternating between the
     * two calls.
     */
    void UxAddug(final TextView shangjiaBt, String id) {
        String s = Constant.HOST + Constant.Url.Ux_addug;

        HashMap<String, String> hashMap = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
        String tokentime = SPUtils.getInstance().getString("tokentime");
        if (userInfo != null) {
            hashMap.put("uid", userInfo.getUid());
            hashMap.put("tokenTime", tokentime);
        }
        hashMap.put("id", "" + id);
        OkObject okObject = new OkObject(hashMap, s);
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("Ux_addug :" + s);
                Ux_addugResponse response = GsonUtils.parseJSON(s, Ux_addugResponse.class);
                ToastUtils.showShort("上架成功");
                for (StoreInfo2Response.DataBean bean : adapter.getData()) {
                    if (TextUtils.equals(id, bean.getId())) {
                        bean.setState("1");
                    }
                }
                shangjiaBt.setText("下架商品");
                shangjiaBt.setTextColor(Color.parseColor("#999999"));
                shangjiaBt.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);
                shangjiaBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Ux_delug(shangjiaBt, id);
                    }
                });
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });

    }

    /**
     * Requests share data for one product, copies it into an IndexMoney.MpshareBean, and opens
     * MyDialog.share4. The dialog receives both the caller's title and description and the
     * server's share fields.
     */
    void Liveshare(String id, String title, String des) {

        String s = Constant.HOST + Constant.Url.Goods_goods_share;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", "" + id);
        hashMap.put("uid", userInfo.getUid());

        OkObject okObject = new OkObject(hashMap, s);
        showLoadingDialog();
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String s) {
                // The dialog is cancelled before parsing, so a malformed reply still clears it.
                cancelLoadingDialog();
                LiveshareResponse response = GsonUtils.parseJSON(s, LiveshareResponse.class);

                IndexMoney.MpshareBean mpsharebean = new IndexMoney.MpshareBean();

                // The server's poster becomes the bean's share image, while the server's shareImg
                // becomes the mini-program image.
                mpsharebean.setShareImg(response.getShare().getPoster());
                mpsharebean.setXiaochengxuImage(response.getShare().getShareImg());
                mpsharebean.setWebpageUrl(response.getShare().getWebpageUrl());
                mpsharebean.setUserName(response.getShare().getUserName());
                mpsharebean.setTitle(response.getShare().getShareTitle());
                mpsharebean.setPath(response.getShare().getPath());
                mpsharebean.setDes(response.getShare().getShareDes());
                mpsharebean.setMiniprogramType(response.getShare().getMiniprogramType());


                // A new WeChat API instance registered with Constant.WXAPPID is created on every
                // share and replaces the previous one in the api field.
                api = WXAPIFactory.createWXAPI(getContext(), Constant.WXAPPID, true);
                MyDialog.share4(getContext(), mpsharebean, api, title, des, response.getShare().getWebpageUrl(), response.getShare().getShareTitle()
                        , response.getShare().getShareDes(), response.getShare().getPoster());
            }

            @Override
            public void onError(String error) {
                cancelLoadingDialog();
                ToastUtils.showShort(error);
            }
        });
    }

}
