/*
 * Shows one category of items, chosen by the cate_id argument, as a paged two-column grid with
 * pull-to-refresh and scroll-to-load-more. Both gestures and every onResume go through net(),
 * which posts uid, cate_id and page number and handles the reply in one callback. The shared
 * isOnLoadMore flag tells that callback whether to append the page or replace the whole list. The
 * page field tells it which page the server should return. Tapping an item opens ChanPinXQActivity
 * with that item's id.
 */
package com.zallevex.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.Vip_homeResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.BitmapUtils;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.util.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link QuanYiPageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
// uid p   cate_id
public class QuanYiPageFragment extends ZjbBaseFragment{

    /**
     * The first argument key is read back into cate_id, which is sent with every request.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2="param2";
    private String cate_id;
    private String argParam2;
    private View mInflate;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipe;
    WodeShiYiDingAdapter adapter;
    Vip_homeResponse response;
    /**
     * Holds only the most recent page returned by the server and is replaced on each successful
     * reply; the adapter keeps the accumulated rows.
     */
    List<Vip_homeResponse.DataBean> rowList   = new ArrayList<>();
    /**
     * Set by the load-more listener just before net() runs, then read and cleared in onSuccess to
     * choose between appending and replacing; newData and onError clear it too.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page number sent as "p"; refresh resets it to 1 and load-more increments it.
     */
    int   page = 1;
    /**
     * Starts at 10 and is overwritten by the server's page size. A reply with fewer rows than this
     * is treated as the last page.
     */
    int PARGE_MAX_ROW = 10;
    View noDataView;
    public QuanYiPageFragment(){}

    public static QuanYiPageFragment newInstance(String param1,String param2) {
        QuanYiPageFragment fragment = new QuanYiPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2,param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cate_id = getArguments().getString(ARG_PARAM1 );
            argParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * 前初化，获取，View ，事件
     */
    @Override
    protected void initViews(){
        recyclerView = mInflate.findViewById(R.id.recyclerView);//获取控件
        // Inflated without a parent because the adapter attaches it as its empty view only when a
        // refresh returns no rows or the status is not "1".
        noDataView = LayoutInflater.from(getActivity()).inflate(com.zallevex.R.layout.recyclerview_err_data_view,null);
        TextView  err_data_view = noDataView.findViewById(com.zallevex.R.id.recyclerview_err_data_view);
        err_data_view.setText("暂无结果");

        adapter = new WodeShiYiDingAdapter(com.zallevex.R.layout.item_quanyi_page_item,new ArrayList<>());
        //点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data, which holds every loaded page,
                // rather than rowList, which holds only the last page.
                Vip_homeResponse.DataBean bean = QuanYiPageFragment.this.adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("id",bean.getId());
                intent.putExtra("TYPE",false);
                intent.setClass(mContext, ChanPinXQActivity.class);
                // SINGLE_TOP reuses a ChanPinXQActivity that is already on top instead of stacking
                // a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        swipe = mInflate.findViewById(com.zallevex.R.id.swipe);

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               newData();
            }
        });

        //上啦加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number rises before the request is sent, so the request asks for the
                // next page, e.g. 1 becomes 2.
                page=page+1;
                isOnLoadMore=true;
                net();
            }
        },recyclerView);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, so returning from the detail screen
        // shows fresh data.
        this.newData();
    }

    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }


    public void net(){
        // Shown on every request and dismissed in both onSuccess and onError.
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                LogUtils.e("s:"+s);
                try {
                    response = GsonUtils.parseJSON(s, Vip_homeResponse.class);
                    if(response != null && "1".equals(response.getStatus()) ){
                        // If the page size is not numeric, parseInt throws, and the catch block
                        // below shows a data-error toast instead.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getData();
                        if (isOnLoadMore ) {
                            isOnLoadMore = false;
                            // Always ends the loading indicator first; the branches below then
                            // decide whether more pages may follow.
                            adapter.loadMoreComplete();
                            //  首先判断无数据的情况
                            if ( rowList.size() <= 0 ) {
                                netLogE("加载更多，没有数据");
                                adapter.loadMoreEnd();

                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);
                                // With a page size of 10, a page of 7 rows is appended and then
                                // marked as the end, so scrolling makes no further request.
                                if ( rowList.size() < PARGE_MAX_ROW ) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();

                                }
                            }
                        } else {
                            if ( rowList.size() > 0 ) {
                                netLogE("刷新，添加数据");


                                // A refresh replaces the whole adapter list with the first page,
                                // discarding rows loaded earlier.
                                adapter.setNewData(rowList);
                                if ( rowList.size() < PARGE_MAX_ROW ) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }

                            } else {
                                netLogE("刷新，没有数据");
                                // Clears stale rows before the empty view is shown, so the "暂无结果"
                                // placeholder appears instead of the old rows.
                                adapter.setNewData(new ArrayList<>());
                                adapter.loadMoreEnd();
                                adapter.setEmptyView(noDataView);
                            }
                        }

                    }
                    else if("3".equals(response.getStatus())){
                        endLoadMoreOnFailure();
                        adapter.setEmptyView(noDataView);
                        ToastUtils.showShort("数据请求失败");
                        MyDialog.showReLoginDialog(getActivity(),response.getInfo());
                    }
                    else{
                        adapter.setEmptyView(noDataView);
                        endLoadMoreOnFailure();
                        ToastUtils.showShort(""+response.getInfo());
                    }
                }catch (Exception e){
                    endLoadMoreOnFailure();
                    ToastUtils.showShort("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
               // The loading dialog and refresh spinner are dismissed and any load-more is ended,
               // followed by a failure toast.
               cancelLoadingDialog();
                swipe.setRefreshing(false);
                endLoadMoreOnFailure();
                ToastUtils.showShort("请求失败");
            }
        });

    }


    private void endLoadMoreOnFailure() {
        if (isOnLoadMore) {
            isOnLoadMore = false;
            page = page - 1;
            adapter.loadMoreFail();
        }
    }

    private void netLogE( String s ) {

        LogUtils.e( "" + s );

    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built and initialized only once, and the same instance is returned on
        // later calls.
        if(mInflate==null){
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_page_quanyi, container, false);
            //初始化，就是前面的initView 、initData 等方法
            init();
        }

        // A view can have only one parent, so the cached root is detached from its old container
        // before it is returned for reattachment.
        ViewGroup parent= (ViewGroup) mInflate.getParent();
        if(parent!=null){
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    /**
     * Builds the POST for the current state. The page is converted to a string at call time, so it
     * must be updated before net() runs.
     */
    private  OkObject getOkObject(){
        String url = Constant.HOST + Constant.Url.Vip_home;
        HashMap<String, String> map = new HashMap<>();
        // uid p   cate_id
        map.put( "uid", userInfo.getUid() );
        map.put( "cate_id", ""+cate_id);
        map.put( "p", StringUtil.printNoNullStr(""+page));
        return new OkObject(map, url);
    }

    /**
     * Binds each DataBean into the item layout: image, title, price and an optional goods-money
     * line.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<Vip_homeResponse.DataBean, BaseViewHolder> {
        public WodeShiYiDingAdapter(int layoutResId, List<Vip_homeResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Vip_homeResponse.DataBean item) {
            ImageView imageView = (ImageView) helper.getView(com.zallevex.R.id.imageView);
            TextView  titleTv = (TextView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.titleTv);
            TextView  priceTv = (TextView) helper.getView(com.zallevex.R.id.priceTv);

            TextView goodsSpitTv = (TextView) helper.getView(com.zallevex.R.id.goodsSpitTv);
            TextView goodsTv = (TextView) helper.getView(com.zallevex.R.id.goodsTv);
            try {
                // Loads the item image center-cropped into the cell.
                GlideUtils.asBitMapcenterCrop(QuanYiPageFragment.this.getContext(), item.getImg(), imageView);
                titleTv.setText(StringUtil.printNoNullStr(item.getTitle()));

                priceTv.setText("￥" + StringUtil.printNoNullStr(item.getPrice()));
                // When is_good is "1", tag_layout is rendered to a bitmap and inserted at index 0
                // of the title with 22 by 12 dp bounds. Three leading spaces in the title text
                // make room for it.
                if("1".equals(item.getIs_good())){
                    Drawable tagdrawable = ConvertUtils.bitmap2Drawable(BitmapUtils.convertViewToBitmap(LayoutInflater.from(mContext).inflate(com.zallevex.R.layout.tag_layout,null)));
                    Rect bounds = new Rect();
                    bounds.right   = ScreenUtils.convertDpToPixel(mContext,22);
                    bounds.bottom= ScreenUtils.convertDpToPixel(mContext,12);
                    titleTv.setText(TextUtils.addDrawable(StringUtil.printNoNullStr("   " + item.getTitle()), tagdrawable, bounds, 0));
                }

                // An empty goods_money hides both the separator and the value. Views are recycled,
                // so the other branch must make them visible again.
                if(StringUtils.isEmpty(item.getGoods_money())){
                    goodsSpitTv.setVisibility(View.GONE);
                    goodsTv.setVisibility(View.GONE);
                }else {
                    goodsSpitTv.setVisibility(View.VISIBLE);
                    goodsTv.setVisibility(View.VISIBLE);
                    goodsTv.setText(item.getGoods_money());
                }


            }catch (Exception e){}
        }
    }


}
