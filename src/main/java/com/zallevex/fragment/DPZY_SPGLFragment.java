/*
 * Shows one store's goods in a two-column grid with paging, pull-to-refresh and sort tabs, and
 * lets the user take goods off or put them back on the shelf and share them. Every list load goes
 * through net(), which sends the current filter fields (keywords, category, the three sort flags,
 * page) built by getOkObject(). net() then either replaces or appends adapter data, depending on
 * isOnLoadMore. The filters are changed by the tab listener and by DPZY_SPGLFragmentEvent arriving
 * over EventBus. Each good response is also passed on as a DPZYActivityEvent, and each shelf
 * button swaps its click handler after every successful change.
 */
package com.zallevex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.zallevex.event.DPZYActivityEvent;
import com.zallevex.event.DPZY_SPGLFragmentEvent;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreInfoResponse;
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

public class DPZY_SPGLFragment extends ZjbBaseFragment {
    /**
     * Argument keys: param1 becomes the store id sent as "id" in every list request; param2 is
     * only stored in mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView recyclerView;
    SwipeRefreshLayout swipe;
    TabLayout tablayout;
    WodeShiYiDingAdapter adapter;
    /**
     * Holds only the rows of the latest response, not the whole list; the adapter keeps the
     * accumulated data.
     */
    List<StoreInfoResponse.DataBean> rowList = new ArrayList<>();

    /**
     * Tab positions match the switch cases in selectTabLayout: 0 综合, 1 销量, 2 最新, 3 价格.
     */
    String[] tabTitles = {"综合", "销量", "最新", "价格"};
    /**
     * Set by the load-more listener and cleared by newData and the response; it decides whether
     * onSuccess appends or replaces.
     */
    Boolean isOnLoadMore = false;
    int page = 1;
    /**
     * Page size used to detect the last page; overwritten from each response's pageSize before it
     * is compared.
     */
    int PARGE_MAX_ROW = 10;
    private IWXAPI api;
    private String mParam2;
    private String id;
    private View mInflate;
    View noDataView;
    StoreInfoResponse response;

    /**
     * Request filters sent as they are by getOkObject. price_sort toggles between "1" and "2";
     * last_sort and sale_sort toggle between "0" and "1".
     */
    String keywords = "";
    String price_sort = "1";
    String last_sort = "0";
    String sale_sort = "0";
    String cate_id = "";

    public DPZY_SPGLFragment() {
    }

    public static DPZY_SPGLFragment newInstance(String param1, String param2) {
        DPZY_SPGLFragment fragment = new DPZY_SPGLFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, id stays null and is still put into the request map.
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initViews, so no event reaches this fragment after its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void receiveEvent(DPZY_SPGLFragmentEvent event) {
        keywords = event.getText();
        cate_id = event.getCate_id();
        newData();
    }

    @Override
    protected void initViews() {
        // Inflated with no parent; it is reused as the adapter's empty view for empty and failed
        // responses.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        EventBus.getDefault().register(this);
        tablayout = mInflate.findViewById(R.id.tablayout);

        recyclerView = mInflate.findViewById(com.luck.picture.lib.R.id.recyclerView);
        adapter = new WodeShiYiDingAdapter(R.layout.item_fragment_dpgl_spsc, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Goods with is_cps "1" open CPSXQXActivity with the id as a string; all others
                // open ChanPinXQActivity.
                StoreInfoResponse.DataBean mGoodsData = (StoreInfoResponse.DataBean) adapter.getData().get(position);

                if ("1".equals(mGoodsData.getIs_cps())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", "" + mGoodsData.getId());
                    intent.setClass(getContext(), CPSXQXActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    // Reads the id from the fragment's own adapter rather than from the listener's
                    // parameter; both refer to the same list.
                    intent.putExtra("id", DPZY_SPGLFragment.this.adapter.getData().get(position).getId());
                    intent.setClass(getContext(), ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(intent);
                }
            }
        });

        swipe = (SwipeRefreshLayout) mInflate.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, so getOkObject sends the next page
                // number; isOnLoadMore makes onSuccess append.
                page++;
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);


        // Tabs are added with selected=false, so none is selected at first and building them fires
        // no listener; the first tap on any tab reaches onTabSelected.
        tablayout.removeAllTabs();
        for (int i = 0; i < tabTitles.length; i++) {
            View mView = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_wxws2, null);
            TextView textTitleTv = mView.findViewById(R.id.textTitle);
            textTitleTv.setText(tabTitles[i]);
            View indicatorIv = mView.findViewById(R.id.rightLL);
            // Only the price tab shows the rightLL container holding the up and down arrows.
            if (tabTitles[i].equals("价格")) {
                indicatorIv.setVisibility(View.VISIBLE);
            } else {
                indicatorIv.setVisibility(View.GONE);
            }
            tablayout.addTab(tablayout.newTab().setCustomView(mView), false);
        }
        // Selected and reselected both call selectTabLayout, so tapping the active tab again
        // toggles its sort and reloads.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTabLayout(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // A tab losing selection only greys its title; its arrows keep their tint.
                TextView textTitleTv = tab.getCustomView().findViewById(R.id.textTitle);
                textTitleTv.setTextColor(Color.parseColor("#444444"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                selectTabLayout(tab);

            }
        });
    }

    /**
     * Tints the tapped title green, then updates the sort fields by position and reloads. Price
     * example: price_sort starts at "1", so the first tap sets "2" and tints the down arrow; a
     * second tap sets "1" and tints the up arrow. No case resets price_sort, so it is still sent
     * after switching to another tab.
     */
    void selectTabLayout(TabLayout.Tab tab) {
        int position = tab.getPosition();
        View mView = tab.getCustomView();
        TextView textTitleTv = mView.findViewById(R.id.textTitle);
        ImageView upImage = mView.findViewById(R.id.upImage);
        ImageView downImage = mView.findViewById(R.id.downImage);

        textTitleTv.setTextColor(Color.parseColor("#17B356"));
        page = 1;
        switch (position) {
            case 3:
                price_sort = "1".equals(price_sort) ? "2" : "1";
                if ("1".equals(price_sort)) {
                    upImage.setColorFilter(Color.parseColor("#17B356"), PorterDuff.Mode.SRC_IN);
                    downImage.clearColorFilter();
                } else {
                    upImage.clearColorFilter();
                    downImage.setColorFilter(Color.parseColor("#17B356"), PorterDuff.Mode.SRC_IN);
                }
                net();
                break;
            // Latest clears sale_sort, then toggles last_sort: the first tap gives "1", the next
            // gives "0".
            case 2:
                sale_sort = "0";
                last_sort = "1".equals(last_sort) ? "0" : "1";
                net();
                break;
            // Sales clears last_sort, then toggles sale_sort the same way.
            case 1:
                last_sort = "0";
                sale_sort = "1".equals(sale_sort) ? "0" : "1";
                net();
                break;
            // The overall tab clears both flags and reloads.
            case 0:
                sale_sort = "0";
                last_sort = "0";
                net();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, including its first show.
        newData();
    }

    /**
     * 刷新数据
     */
    void newData() {
        // Only the page is reset; the filters and sort flags are kept.
        page = 1;
        isOnLoadMore = false;
        net();
    }

    public void net() {
        showLoadingDialog();
        // The loading dialog and the swipe spinner are closed in both callbacks.
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, StoreInfoResponse.class);

                    if (response != null && "1".equals(response.getStatus())) {
                        // The whole response goes to the activity before the list is updated.
                        EventBus.getDefault().post(new DPZYActivityEvent(response));

                        // A pageSize that is not a number throws here, and the catch below shows
                        // "数据出错".
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getData();
                        // Load-more branch: an empty page ends loading; otherwise rows are
                        // appended. With pageSize 10 and 7 rows, the 7 are added and loadMoreEnd
                        // marks the last page.
                        if (isOnLoadMore) {
                            isOnLoadMore = false;
                            adapter.loadMoreComplete();
                            if (rowList.size() <= 0) {// 加载更多，没有数据
                                netLogE("加载更多，没有数据");
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);

                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore " + "数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // Refresh branch: the adapter data is replaced. An empty result clears
                            // the list, ends load-more and shows noDataView.
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");


                                adapter.setNewData(rowList);

                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 " + "数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }

                            } else {
                                netLogE("刷新，没有数据");
                                adapter.setNewData(new ArrayList<>());
                                adapter.loadMoreEnd();
                                adapter.setEmptyView(noDataView);
                            }
                        }
                    } else {
                        // Status "3" also opens the re-login dialog with the server's message. A
                        // null response throws at getStatus and lands in the catch.
                        if ("3".equals(response.getStatus())) {
                            adapter.setEmptyView(noDataView);
                            ToastUtils.showShort("数据请求失败");
                            MyDialog.showReLoginDialog(getActivity(), response.getInfo());
                        } else {
                            adapter.setEmptyView(noDataView);
                            Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // Any parse or UI exception inside onSuccess ends here; the dialog and spinner
                    // were already closed above.
                    if (isOnLoadMore) {
                        isOnLoadMore = false;
                        page--;
                        adapter.loadMoreFail();
                    }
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
                // A toast is shown; the adapter data stays as it was.
                Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void netLogE(String data) {
        LogUtils.e("" + data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and init() runs only once. Later calls reuse mInflate after
        // detaching it from its old parent, since a view cannot be added to a second container.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_dpzy_spsc, container, false);
            init();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }

        return mInflate;
    }

    @Override
    protected void initData() {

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
    protected void initSP() {

    }

    /**
     * Builds the list request from the current fields; uid comes from the inherited userInfo, and
     * page is sent as "p".
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Storeinfo;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("id", id);
        map.put("keywords", keywords);
        map.put("price_sort", price_sort);
        map.put("last_sort", last_sort);
        map.put("sale_sort", sale_sort);
        map.put("cate_id", cate_id);
        map.put("p", StringUtil.printNoNullStr("" + page));
        return new OkObject(map, url);
    }

    /**
     * Takes the goods off the shelf. uid and tokenTime are sent only when a saved user exists; id
     * is always sent. On success, the button becomes a green 上架商品 whose click calls UxAddug, so
     * repeated taps alternate between the two calls.
     */
    void Ux_delug(TextView textView, String id) {
        String url = Constant.HOST + Constant.Url.Ux_delug;
        HashMap<String, String> map = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
        String tokentime = SPUtils.getInstance().getString("tokentime");
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokentime);
        }
        map.put("id", "" + id);
        OkObject okObject = new OkObject(map, url);
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String t) {
                LogUtils.e("Ux_delug :" + t);
                // The parsed response is not read; reaching onSuccess alone counts as done.
                Ux_addugResponse response = GsonUtils.parseJSON(t, Ux_addugResponse.class);
                ToastUtils.showShort("下架成功");
                // The item keeps the new state, so a rebind of its cell shows the put-up look too.
                for (StoreInfoResponse.DataBean bean : adapter.getData()) {
                    if (TextUtils.equals(id, bean.getId())) {
                        bean.setState("0");
                    }
                }
                textView.setText("上架商品");
                textView.setTextColor(Color.parseColor("#17B356"));
                textView.setBackgroundResource(R.drawable.shape_basic_color_stoke_white_60dp);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UxAddug(textView, id);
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
     * Puts the goods back on the shelf, the mirror of Ux_delug. On success, the button becomes a
     * grey 下架商品 whose click calls Ux_delug.
     */
    void UxAddug(TextView textView, String id) {
        String url = Constant.HOST + Constant.Url.Ux_addug;
        HashMap<String, String> map = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
        String tokentime = SPUtils.getInstance().getString("tokentime");
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokentime);
        }
        map.put("id", "" + id);
        OkObject okObject = new OkObject(map, url);
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String t) {
                LogUtils.e("Ux_addug :" + t);
                Ux_addugResponse response = GsonUtils.parseJSON(t, Ux_addugResponse.class);
                ToastUtils.showShort("上架成功");

                for (StoreInfoResponse.DataBean bean : adapter.getData()) {
                    if (TextUtils.equals(id, bean.getId())) {
                        bean.setState("1");
                    }
                }
                textView.setText("下架商品");
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Ux_delug(textView, id);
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
     * Fetches share data for one item and opens the share dialog. title and content come from the
     * item's alert; the server's poster is used as the share image, and shareImg as the
     * mini-program image.
     */
    void Liveshare(String goodsId, String title, String content) {
        String url = Constant.HOST + Constant.Url.Goods_goods_share;
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "" + goodsId);
        map.put("uid", userInfo.getUid());
        OkObject okObject = new OkObject(map, url);
        showLoadingDialog();
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String t) {
                cancelLoadingDialog();
                LiveshareResponse response = GsonUtils.parseJSON(t, LiveshareResponse.class);

                IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                mpshareBean.setShareImg(response.getShare().getPoster());
                mpshareBean.setXiaochengxuImage(response.getShare().getShareImg());

                mpshareBean.setWebpageUrl(response.getShare().getWebpageUrl());
                mpshareBean.setUserName(response.getShare().getUserName());
                mpshareBean.setTitle(response.getShare().getShareTitle());
                mpshareBean.setPath(response.getShare().getPath());
                mpshareBean.setDes(response.getShare().getShareDes());
                mpshareBean.setMiniprogramType(response.getShare().getMiniprogramType());

                // A new WeChat API handle is created for each share and kept in api.
                api = WXAPIFactory.createWXAPI(getContext(), Constant.WXAPPID, true);

                MyDialog.share4(getContext(), mpshareBean, api, title, content
                        , response.getShare().getWebpageUrl(), response.getShare().getShareTitle(), response.getShare().getShareDes(), response.getShare().getPoster());
            }

            @Override
            public void onError(String error) {
                cancelLoadingDialog();
                ToastUtils.showShort(error);
            }
        });
    }


    /**
     * Binds each DataBean to a grid cell: image, title, price, commission, a shelf button and a
     * share button.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<StoreInfoResponse.DataBean, BaseViewHolder> {
        public WodeShiYiDingAdapter(int layoutResId, List<StoreInfoResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, StoreInfoResponse.DataBean item) {
            //图片
            ImageView imageIv = baseViewHolder.getView(R.id.imageIv);
            //----------------加载图片---------------
            GlideUtils.asBitMapcenterCrop(mContext, item.getImg(), imageIv);
            //商品名称
            baseViewHolder.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.getTitle()));
            //商品价格
            baseViewHolder.setText(R.id.priceTv, StringUtil.printNoNullStr(item.getPrice()));
            //佣金
            baseViewHolder.setText(R.id.goods_moneyTv, StringUtil.printNoNullStr(item.getGoods_money()));

            //上下架
            TextView shangjiaBt = baseViewHolder.getView(R.id.shangjiaBt);
            // The shelf button shows only when statebtn_show is "1". State "1" means the item is
            // on the shelf, so the button offers 下架商品.
            baseViewHolder.setVisible(R.id.shangjiaBt, "1".equals(item.getStatebtn_show()));
            if ("1".equals(item.getState())) {
                shangjiaBt.setText("下架商品");
                shangjiaBt.setTextColor(Color.parseColor("#999999"));
                shangjiaBt.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);
                // Listeners are set again on every bind, so a recycled cell acts on the item now
                // bound to it.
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
            //分享
            baseViewHolder.setOnClickListener(R.id.shareBt, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only "0" blocks sharing; any other value, including null, calls Liveshare,
                    // which reads item.getAlert().
                    if ("0".equals(item.getSharebtn_ok())) {
                        ToastUtils.showShort("暂无分享信息");
                        return;
                    }

                    Liveshare(item.getId(), item.getAlert().getTitle(), item.getAlert().getDes());
                }
            });
        }
    }


}
