/*
 * Shows a paged list of records from the Fittingusegm endpoint, where each record carries its own
 * nested list of goods. Pull-to-refresh calls newData, which resets page to 1, and load-more
 * increments page. Both paths end in net, which posts uid and p and parses the reply into
 * FittingusegmResponse. The isOnLoadMore flag then decides whether the rows replace the list or
 * are appended to it. net relies on adapter and swipe being set in initViews, so initViews must
 * have run before initData sends the first request.
 */
package com.zallevex.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.FittingusegmResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class WodeKuaiShiBianMeiShiYongHuoKuanActivity extends ZjbBaseActivity {
    /**
     * textViewTitle, swipe, recyclerView and viewBar are assigned by the binding class during
     * ButterKnife.bind in onCreate, so they are null before that call.
     */
    TextView textViewTitle;
    SwipeRefreshLayout swipe;
    View noDataView;
    RecyclerView recyclerView;
    View viewBar;
    ContentAdapter adapter;
    /**
     * Set to true only by the load-more listener and cleared in newData, onSuccess and onError, so
     * one successful reply appends at most one page.
     */
    Boolean isOnLoadMore = false;
    List<FittingusegmResponse.DataBean> rowList = new ArrayList<>();
    /**
     * One-based page number sent as "p"; newData resets it to 1 and the load-more listener
     * increments it before each request.
     */
    int page = 1;
    /**
     * Expected page size, 10 until the first successful reply overwrites it with the server's
     * pageSize; any page shorter than this is treated as the last one.
     */
    int PARGE_MAX_ROW = 10;
    FittingusegmResponse response;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_kuai_shi_bian_mei_shi_yong_huo_kuan);
        // Binding fills the view fields and attaches the back-image click to onclick.
        ButterKnife.bind(this);
        init(WodeKuaiShiBianMeiShiYongHuoKuanActivity.class);
    }

    /**
     * Only the back image is handled, and it closes the activity; clicks on any other view are
     * ignored.
     */
    public void onclick(View v) {
        int id = v.getId();
        if (id == R.id.backimg) {
            finish();
        }
    }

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
    protected void setListeners() {

    }

    @Override
    protected void initViews() {
        // The bar's height is the title height plus the status bar height, so it also covers the
        // status bar area; e.g. 144 px of title and 72 px of status bar give 216 px.
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("使用货款");
        // Inflated without a parent and attached as the adapter's empty view only when a refresh
        // returns no rows or the server reports a failing status.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_err_data_view, null);
        ((TextView) noDataView.findViewById(R.id.recyclerview_err_data_view)).setText("暂无结果");
        // The adapter starts empty; rows arrive only through setNewData or addData in net.
        adapter = new ContentAdapter(R.layout.item_wodeshiyidingdan ,new ArrayList<FittingusegmResponse.DataBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        //刷新
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });
        // page is incremented before net so getOkObject sends the next page, and isOnLoadMore
        // makes onSuccess append the rows instead of replacing them.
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
    protected void initData() {
        newData();
    }

    /**
     * Resets the page number and clears isOnLoadMore, so the refresh's reply replaces the list.
     */
    void newData(){
        page = 1;
        isOnLoadMore = false;
        net();
    }


    public void net() {
        // The loading dialog and the refresh spinner are closed in both onSuccess and onError.
        showLoadingDialog();
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);

                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, FittingusegmResponse.class);
                    if (response != null && "1".equals(response.getStatus())) {
                        // A pageSize that is missing or not numeric throws here; the catch below
                        // shows the data error toast and leaves the list unchanged.
                        PARGE_MAX_ROW = Integer.parseInt(response.get_page().getPageSize());
                        // rowList holds only this page's rows; pages are accumulated inside the
                        // adapter, not in this field.
                        rowList = response.getData();
                        if (isOnLoadMore) {//加载更多
                            isOnLoadMore = false;
                            adapter.loadMoreComplete();
                            // An empty page after load-more marks the end, so the adapter stops
                            // requesting further pages.
                            if (rowList.size() <= 0) {
                                netLogE("加载更多，没有数据");
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);
                                // With PARGE_MAX_ROW at 10, a page of 4 rows is appended and then
                                // ends paging, while a full page of 10 leaves load-more active.
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd(); //给出“没有更多更新”
                                }
                            }
                        } else {//刷新
                            // On refresh, rows replace the adapter contents, and a short first
                            // page also ends paging at once.
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                adapter.setNewData(rowList);
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd(); //给出“没有更多更新”
                                }
                            } else {
                                netLogE("刷新，没有数据");
                                // The list is cleared first so the empty view appears rather than
                                // stale rows.
                                adapter.setNewData(new ArrayList<FittingusegmResponse.DataBean>());
                                adapter.loadMoreEnd();
                                adapter.setEmptyView(noDataView);
                            }
                        }
                    } else {
                        // On a failing status the list keeps its current rows; the empty view only
                        // shows if the list is already empty.
                        if ("3".equals(response.getStatus())) {//seescion过期
                            adapter.setEmptyView(noDataView);
                            ToastUtils.showShort("数据请求失败");
                            MyDialog.showReLoginDialog(mContext, response.getInfo());
                        } else {
                            adapter.setEmptyView(noDataView);
                            Toast.makeText(mContext, response.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // Also catches anything thrown in the branches above, such as a failed
                    // pageSize parse, so no exception escapes the callback.
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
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
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void netLogE(String s) {
        LogUtils.e("" + s);
    }

    /**
     * Builds the POST for the current page: uid comes from the base class's userInfo and p is page
     * as text, so page must be updated before net is called.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Fittingusegm;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("p", StringUtil.printNoNullStr(page + ""));
        return new OkObject(map, url);
    }

    /**
     * Binds one outer record: head image, nickname, time and description, plus an inner list built
     * from its og goods.
     */
    class ContentAdapter extends BaseQuickAdapter<FittingusegmResponse.DataBean, BaseViewHolder> {
        public ContentAdapter(int layoutResId, List<FittingusegmResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FittingusegmResponse.DataBean item) {
            ImageView headImg = helper.getView(R.id.headimage);
            // An empty image URL skips Glide entirely, leaving the ImageView as it was.
            if (!StringUtil.isEmpty(item.getHeadImg())) {
                Glide.with(mContext)
                        .asBitmap()
                        .apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).centerCrop())
                        .load(item.getHeadImg())
                        .into(headImg);
            }

            helper.setText(R.id.NOTv, StringUtil.printNoNullStr(item.getNickName()))
                    .setText(R.id.time, StringUtil.printNoNullStr(item.getCreate_time()))
                    .setText(R.id.type, StringUtil.printNoNullStr(item.getDes()));

            // A fresh inner adapter is created on every bind, and the record's vip color is set
            // before the data so every inner row reads it in convert.
            RecyclerView recyclerView = helper.getView(com.luck.picture.lib.R.id.recyclerView);
            ContentItemAdapter adapter = new ContentItemAdapter(R.layout.item_wodekuaishibianmeishiyonghuokuan_item ,new ArrayList<FittingusegmResponse.DataBean.OgBean>());
            adapter.setGetVip_color(item.getVip_color());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
            adapter.setNewData(item.getOg());
        }
    }


    /**
     * Renders the goods rows of one outer record; all rows of that record share the same
     * getVip_color value.
     */
    class ContentItemAdapter extends BaseQuickAdapter<FittingusegmResponse.DataBean.OgBean, BaseViewHolder> {
        /**
         * A hex color without the leading '#'; the empty default hides the price tag.
         */
        String getVip_color = "";

        public String getGetVip_color() {
            return getVip_color;
        }

        public void setGetVip_color(String getVip_color) {
            this.getVip_color = getVip_color;
        }

        public ContentItemAdapter(int layoutResId, List<FittingusegmResponse.DataBean.OgBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FittingusegmResponse.DataBean.OgBean item) {
            ImageView headImg = helper.getView(R.id.image);
            TextView vipPriceTag = helper.getView(R.id.vip_price_tag);

            if (!StringUtil.isEmpty(item.getGoods_img())) {//商品图片
                Glide.with(mContext)
                        .asBitmap()
                        .apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).centerCrop())
                        .load(item.getGoods_img())
                        .into(headImg);
            }

            helper.setText(R.id.price, StringUtil.printNoNullStr(item.getGoods_price()))
                    .setText(R.id.number, StringUtil.printNoNullStr("x" + item.getQuantity()))
                    .setText(R.id.numid, StringUtil.printNoNullStr("商品id:" + item.getGoods_id()))
                    .setText(R.id.name, StringUtil.printNoNullStr(item.getGoods_name()))
                    .setText(R.id.desc, StringUtil.printNoNullStr(item.getGoods_spe()));

            // An empty color hides the tag; otherwise the tag gets a rounded fill and a stroke in
            // that color, e.g. "FF6600" is parsed as "#FF6600".
            if (StringUtil.isEmpty(getVip_color)) {
                vipPriceTag.setVisibility(View.GONE);
            } else {
                // Color.parseColor throws IllegalArgumentException on a malformed color; the catch
                // leaves the tag with its layout style.
                try {
                    GradientDrawable drawable = new GradientDrawable();//创建drawable
                    drawable.setCornerRadius(15);
                    drawable.setStroke(1, Color.parseColor("#" + getVip_color));
                    drawable.setColor(Color.parseColor("#" + getVip_color));
                    vipPriceTag.setBackgroundDrawable(drawable);
                    vipPriceTag.setTextColor(Color.WHITE);
                } catch (Exception e){
                }
            }
        }
    }
}
