/*
 * Loads a paged list of order records from the server and shows them with pull-to-refresh and
 * load-more, each row carrying a horizontal strip of goods images. onCreateView inflates the
 * layout once and runs init; onResume and a swipe both reset to page 1, while load-more raises the
 * page first. net() posts the uid, the type argument and the page to one endpoint, then replaces
 * or appends rows depending on isOnLoadMore. The fields page, isOnLoadMore and PARGE_MAX_ROW are
 * shared between the listeners and the response callback, so they must be set before net() is
 * called.
 */
package com.zallevex.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.luck.picture.lib.R;
import com.zallevex.activity.WodeBianMeiTuiHuoDetailActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.ExpressafterIndexResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class WodeShiYIDingDanTuiHuoFragment extends ZjbBaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final int BIANMEI_SHOUHOU = 1;
    public static final int SHIYIJIAN_SHOUHOU = 2;
    /**
     * Holds only the rows of the most recent successful response; each success overwrites it
     * rather than adding to it.
     */
    List<ExpressafterIndexResponse.DataBean> rowList = new ArrayList<>();
    ExpressafterIndexResponse response;
    private View mInflate;
    /**
     * Filled from the first factory argument and sent to the server as "data_type".
     */
    private String type;
    private String mParam2;
    WodeShiYIDingDanTuiHuoAdapter adapter;

    View noDataView;
    /**
     * Set by a load-more request and cleared by newData, a success, a data error or a failed
     * request; it tells net() to append rows instead of replacing the list.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page number sent as "p"; newData sets it back to 1.
     */
    int page = 1;
    /**
     * Starts at 10 but is overwritten by the server's pageSize; a page with fewer rows than this
     * is treated as the last one.
     */
    int PARGE_MAX_ROW = 10;

    /**
     * The arguments go into a Bundle so they survive the fragment being recreated; onCreate reads
     * them back.
     */
    public static WodeShiYIDingDanTuiHuoFragment newInstance(String param1, String param2) {
        WodeShiYIDingDanTuiHuoFragment fragment = new WodeShiYIDingDanTuiHuoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so type is already set when the first request is built.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) mInflate.findViewById(R.id.recyclerView);

        //初始化

        noDataView = LayoutInflater.from(getActivity()).inflate(com.zallevex.R.layout.recyclerview_err_data_view, null);
        TextView textView = (TextView) noDataView.findViewById(com.zallevex.R.id.recyclerview_err_data_view);
        textView.setText("暂无结果");

        adapter = new WodeShiYIDingDanTuiHuoAdapter(com.zallevex.R.layout.item_wodeshiyidingdan_tuihuo, new ArrayList<ExpressafterIndexResponse.DataBean>());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Reads the row from the adapter's current data, which holds every loaded page,
                // and opens the detail screen with that row's id.
                ExpressafterIndexResponse.DataBean bean = adapter.getData().get(position);
                WodeBianMeiTuiHuoDetailActivity.startWodeShiyiDingDanAndBianMeiDingDanActivity(mContext, bean.getId());
            }
        });

        swipe = (SwipeRefreshLayout) mInflate.findViewById(com.zallevex.R.id.swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });
        // page is raised before net() runs, so the request carries the next page; the listener is
        // bound to recyclerView to watch its scrolling.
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
    public void onResume() {
        // Reloads from page 1 every time the fragment resumes, so the list is current again after
        // returning from the detail screen.
        super.onResume();
        newData();
    }

    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }

    public void net() {
        // The loading dialog is shown for every request and cancelled in both the success and
        // error callbacks.
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, ExpressafterIndexResponse.class);
                    // Status "1" means data came back; "3" shows a re-login dialog; any other
                    // status shows the server's info text.
                    if (response != null && "1".equals(response.getStatus())) {

                        // pageSize arrives as a string; a non-numeric value throws
                        // NumberFormatException, which the catch below turns into a toast.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());

                        rowList = response.getData();

                        if (isOnLoadMore) {
                            //加载更多
                            isOnLoadMore = false;
                            // Clears the load-more footer's loading state before deciding whether
                            // more pages exist.
                            adapter.loadMoreComplete();
                            if (rowList.size() <= 0) {
                                netLogE("加载更多，没有数据");
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);
                                // Example: with pageSize 10 and 7 rows returned, 7 < 10, so
                                // loadMoreEnd stops further load-more requests.
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            //刷新数据
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                // setNewData replaces everything shown, discarding earlier pages.
                                adapter.setNewData(rowList);

                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                netLogE("刷新，没有数据");
                                // An empty first page clears the list, stops load-more and shows
                                // the "no results" view.
                                adapter.setNewData(new ArrayList());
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
                    // Any exception raised while parsing or filling the list ends here; the dialog
                    // and refresh spinner were already stopped above.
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
                // On a failed request the dialog and refresh spinner are stopped, a pending
                // load-more is rolled back and marked failed, and a toast is shown.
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
        // Appending "" makes a null message log as the text "null".
        LogUtils.e(s + "");
    }

    /**
     * Inner (non-static) class so it can use the fragment's mContext for the nested image lists.
     */
    class WodeShiYIDingDanTuiHuoAdapter extends BaseQuickAdapter<ExpressafterIndexResponse.DataBean, BaseViewHolder> {

        public WodeShiYIDingDanTuiHuoAdapter(int layoutResId, List<ExpressafterIndexResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExpressafterIndexResponse.DataBean item) {
            // create_time must be a numeric string in seconds; multiplying by 1000 gives
            // milliseconds, e.g. "1500000000" becomes 1500000000000 before formatting.
            helper.setText(com.zallevex.R.id.NOTv, StringUtil.printNoNullStr(item.getOrderSn()))
                    .setText(com.zallevex.R.id.time, StringUtil.printNoNullStr(TimeUtils.millis2String(Long.parseLong(item.getCreate_time()) * 1000)))
                    .setText(com.zallevex.R.id.type, StringUtil.printNoNullStr(item.getStatus_text()))
                    .setText(com.zallevex.R.id.jinge, StringUtil.printNoNullStr(item.getSum()));

            // Every bind, including when a row is recycled, gives the nested list a new horizontal
            // layout manager and a new adapter.
            EasyRecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            RecyclerArrayAdapter<ExpressafterIndexResponse.DataBean.OgBean> adapter = new RecyclerArrayAdapter<ExpressafterIndexResponse.DataBean.OgBean>(mContext) {
                @Override
                public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    // Each goods entry inflates its own image layout and has Glide load goods_img
                    // into it.
                    return new com.jude.easyrecyclerview.adapter.BaseViewHolder<ExpressafterIndexResponse.DataBean.OgBean>(parent, com.zallevex.R.layout.item_wodeshiyidingdan_image) {
                        @Override
                        public void setData(ExpressafterIndexResponse.DataBean.OgBean data) {
                            super.setData(data);
                            ImageView image = $(com.zallevex.R.id.image);
                            Glide.with(mContext)
                                    .load(data.getGoods_img()).into(image);
                        }
                    };
                }
            };
            recyclerView.setAdapterWithProgress(adapter);
            // Clearing first keeps images from an earlier bind from mixing with this row's og
            // list.
            adapter.clear();
            adapter.addAll(item.getOg());
        }
    }


    @Override
    protected void findID() {

    }


    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

    RecyclerView recyclerView;
    SwipeRefreshLayout swipe;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated and init runs only once; later calls reuse the cached view.
        if (mInflate == null) {
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_wode_shi_yiding_dan_tui_huo, container, false);
            init();
        }
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        // A View can have only one parent, so the cached view is detached from its old container
        // before it is returned again.
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }


    private OkObject getOkObject() {
        // Each call builds a fresh request from the current page and type, e.g. page 3 is sent as
        // "p"="3" together with the logged-in uid.
        String url = Constant.HOST + Constant.Url.ExpressafterIndex;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("data_type", StringUtil.printNoNullStr(type));
        params.put("p", StringUtil.printNoNullStr(page + ""));
        return new OkObject(params, url);
    }

}
