/*
 * Shows the user's platform goods in a two-column paged grid, and lets each item be deleted,
 * shared, or marked as chosen. The first argument, stored in isChoose, sets the mode: "1" allows
 * one choice, "2" allows several, and any other value hides the checkbox. Every load goes through
 * net(), which posts the uid and the page number. newData() resets the page to 1, and the
 * load-more listener advances it. Whether net() replaces the adapter's data or appends to it
 * depends on the shared isOnLoadMore flag. Each change to a choice is sent out over EventBus as a
 * Store_my_ugResponse.DataBean copy of the item.
 */
package com.zallevex.fragment;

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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.LivechosegoodsptResponse;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.Store_my_ugResponse;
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

/**
 * Use the {@link WodeBaoBeiPingTaiFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WodeBaoBeiPingTaiFragment extends ZjbBaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private View mInflate;

    /**
     * Selection mode, taken from ARG_PARAM1. Both the item click handler and convert() compare it
     * against "1" and "2".
     */
    private String isChoose;
    private String mParam2;
    RecyclerView recyclerView;
    View noDataView;
    WodeShiYiDingAdapter adapter;
    ImageView addBBIv;
    /**
     * Holds the last parsed list response. net() overwrites it on every successful call.
     */
    LivechosegoodsptResponse response;
    SwipeRefreshLayout swipe;
    /**
     * Holds only the rows of the most recent page, not the whole list. The adapter keeps the
     * accumulated data.
     */
    List<LivechosegoodsptResponse.ListBean> rowList = new ArrayList<>();
    /**
     * Set by the load-more listener just before it calls net(). The success branch reads it to
     * decide between addData and setNewData, then clears it; newData and onError clear it too.
     */
    Boolean isOnLoadMore = false;
    /**
     * 1-based page number sent as "p". newData() resets it to 1, and each load-more request
     * increments it before the call.
     */
    int page = 1;
    /**
     * Starts at 10 but is replaced by the server's pageSize after every successful load. A page
     * shorter than this value is treated as the last one.
     */
    int PARGE_MAX_ROW = 10;
    public WodeBaoBeiPingTaiFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the arguments Bundle, so onCreate can read them back even after the
     * fragment is recreated.
     */
    public static WodeBaoBeiPingTaiFragment newInstance(String param1, String param2) {
        WodeBaoBeiPingTaiFragment fragment = new WodeBaoBeiPingTaiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, isChoose stays null. No mode then matches, so the checkbox stays
        // hidden and onResume never reloads.
        if (getArguments() != null) {
            isChoose = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initViews() {
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        // This empty-state view is inflated once and reused by every branch of net() that shows no
        // data.
        noDataView = LayoutInflater.from(getActivity()).inflate(com.zallevex.R.layout.recyclerview_err_data_view, null);
        TextView tvPoint = noDataView.findViewById(com.zallevex.R.id.recyclerview_err_data_view);
        tvPoint.setText("暂无结果");

        adapter = new WodeShiYiDingAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is looked up from the adapter's current data by position. The delete
                // and share callbacks below capture it, so they act on the item that was clicked
                // even after the list changes.
                LivechosegoodsptResponse.ListBean bean = WodeBaoBeiPingTaiFragment.this.adapter.getData().get(position);

                switch (view.getId()){
                    case com.zallevex.R.id.shangjiaBt:
                        new MaterialDialog.Builder(mContext)
                                .title("确认删除？")
                                .positiveText("确认")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // Runs only after the user confirms in the dialog.
                                        // Cancelling just closes it.
                                        String url = Constant.HOST + Constant.Url.Ux_delug;

                                        HashMap params = new HashMap();
                                        UserInfo userBean = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
                                        String tokentime = SPUtils.getInstance().getString("tokentime");
                                        // uid and tokenTime are added only when a stored user is
                                        // found. The item id is always sent.
                                        if (userBean != null) {
                                            params.put("uid", userBean.getUid());
                                            params.put("tokenTime", tokentime);
                                        }
                                        params.put("id", bean.getId() + "");

                                        OkObject okObject = new OkObject(params, url);

                                        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
                                            @Override
                                            public void onSuccess(String s) {
                                                LogUtils.e("Ux_addug :" + s);
                                                Ux_addugResponse response = GsonUtils.parseJSON(s, Ux_addugResponse.class);

                                                // After a successful delete, the list is reloaded
                                                // from page 1. isOnLoadMore is false here, so the
                                                // adapter's data is replaced by that first page.
                                                // The parsed response is not inspected.
                                                newData();
                                            }

                                            @Override
                                            public void onError(String errorMsg) {
                                                ToastUtils.showShort(errorMsg);
                                            }
                                        });
                                    }
                                })
                                .negativeText("取消")
                                .show();
                        break;
                    case com.zallevex.R.id.shareBt:
                        String url = Constant.HOST + Constant.Url.Goods_goods_share;
                        HashMap fromMap = new HashMap();
                        fromMap.put("id", bean.getId() + "");
                        // If reading the stored user throws here, the exception is swallowed and
                        // the share request goes out without a uid.
                        try {
                            UserInfo  uinfo = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
                            fromMap.put("uid", uinfo.getUid());
                        } catch (Exception e) {
                        }

                        OkObject okObject = new OkObject(fromMap, url);

                        // The loading dialog is cancelled in both callbacks, so it never stays
                        // open after the request ends.
                        showLoadingDialog();
                        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
                            @Override
                            public void onSuccess(String s) {
                                cancelLoadingDialog();
                                LiveshareResponse response = GsonUtils.parseJSON(s, LiveshareResponse.class);
                                // Copies the server's share fields into an IndexMoney.MpshareBean.
                                // The poster goes in as the share image, and the server's shareImg
                                // goes in as the mini-program image.
                                IndexMoney.MpshareBean shareBean = new IndexMoney.MpshareBean();
                                shareBean.setShareImg(response.getShare().getPoster());
                                shareBean.setXiaochengxuImage(response.getShare().getShareImg());
                                shareBean.setWebpageUrl(response.getShare().getWebpageUrl());
                                shareBean.setUserName(response.getShare().getUserName());
                                shareBean.setTitle(response.getShare().getShareTitle());
                                shareBean.setPath(response.getShare().getPath());
                                shareBean.setDes(response.getShare().getShareDes());
                                shareBean.setMiniprogramType(response.getShare().getMiniprogramType());
                                // Creates a WeChat API handle with the app id each time, and
                                // passes it to MyDialog.share4 together with the item's own title
                                // and description.
                                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), Constant.WXAPPID, true);
                                MyDialog.share4(getContext(), shareBean, api, bean.getTitle(), bean.getDes(), response.getShare().getWebpageUrl(), response.getShare().getShareTitle(), response.getShare().getShareDes(), response.getShare().getPoster());
                            }

                            @Override
                            public void onError(String errorMsg) {
                                cancelLoadingDialog();
                                ToastUtils.showShort(errorMsg);
                            }
                        });
                        break;
                    case com.zallevex.R.id.checkbox:
                        // single selection: clear all other choices first
                        if ("1".equals(isChoose)) {
                            // Every item's flag is cleared first, including the clicked one. So in
                            // mode "1" the toggle below always ends with the clicked item
                            // selected, and a second tap does not deselect it.
                            for (int i1 = 0; i1 < WodeBaoBeiPingTaiFragment.this.adapter.getData().size(); i1++) {
                                WodeBaoBeiPingTaiFragment.this.adapter.getData().get(i1).setChoose(false);
                            }
                        }

                        Store_my_ugResponse.DataBean dataBean = new Store_my_ugResponse.DataBean();
                        LivechosegoodsptResponse.ListBean item = WodeBaoBeiPingTaiFragment.this.adapter.getData().get(position);
                        item.setChoose(!item.isChoose());

                        // Redraws the whole list because, in single mode, other rows may have lost
                        // their selected icon as well as the tapped one.
                        WodeBaoBeiPingTaiFragment.this.adapter.notifyDataSetChanged();


                        // A separate DataBean is posted rather than the list item itself.
                        // Subscribers receive the new isChoose value and can add or remove the
                        // item by id.
                        dataBean.isChoose = item.isChoose;
                        dataBean.title = item.title;
                        dataBean.id = item.id;
                        dataBean.img = item.img;
                        dataBean.price = item.price;

                        EventBus.getDefault().post(dataBean);
                        break;
                }


            }
        });

        // The add button is hidden and its click handler does nothing, so it never has a visible
        // effect here.
        addBBIv = mInflate.findViewById(com.zallevex.R.id.addBBIv);
        addBBIv.setVisibility(View.GONE);
        addBBIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        swipe = mInflate.findViewById(com.zallevex.R.id.swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh goes back to page 1. Because isOnLoadMore is false at that
                // point, the result replaces the list instead of extending it.
                WodeBaoBeiPingTaiFragment.this.newData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request is made. For example, after the first
                // load a load-more request asks for p=2.
                page++;
                isOnLoadMore = true;

                net();
            }
        }, recyclerView);

        // Two-column grid. The load-more listener above is bound to this same RecyclerView.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void setListeners() {

    }
    @Override
    protected void initData() {
        // The first load always starts from page 1.
        newData();
    }
    @Override
    public void onResume() {
        super.onResume();

        // Only in single-choice mode does the list reload from page 1 on every resume. That drops
        // any selection flags kept on the items, since the data is replaced.
        if ("1".equals(isChoose)) {
            newData();
        }
    }
    void newData(){
        page = 1;
        isOnLoadMore = false;
        net();
    }
    /**
     * Shows the loading dialog and posts the request. Every branch of onSuccess cancels the dialog
     * and stops the swipe spinner before parsing.
     */
    public void net() {
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);

                // Any exception while parsing or updating the list, such as a null data list, ends
                // up in the catch block and shows "数据出错".
                try {
                    response = GsonUtils.parseJSON(s, LivechosegoodsptResponse.class);
                    if (response != null && "1".equals(response.getStatus())) {

                        // pageSize arrives as a string. A value that is not numeric throws here
                        // and is handled by the catch below.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getData();

                        if (isOnLoadMore) {
                            isOnLoadMore = false;
                            // Ends the current load-more state before looking at the result. The
                            // call is repeated in the non-empty branch below.
                            adapter.loadMoreComplete();
                            if (rowList.size() <= 0) {
                                netLogE("加载更多，没有数据");
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);
                                // Worked example: with pageSize 10, a fourth page of 4 rows is
                                // appended, and since 4 < 10, loadMoreEnd stops further requests.
                                if(rowList.size()<PARGE_MAX_ROW){
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据："+ rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // A refresh that returns a full page leaves load-more enabled. A short
                            // page, say 7 of 10, ends it straight away.
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                adapter.setNewData(rowList);
                                if(rowList.size()<PARGE_MAX_ROW){
                                    netLogE("刷新 数量不够多，最后一页数据："+ rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                netLogE("刷新，没有数据");
                                // Clears any rows left over from an earlier load before the empty
                                // view is shown.
                                adapter.setNewData(new ArrayList());
                                adapter.loadMoreEnd();
                                adapter.setEmptyView(noDataView);
                            }
                        }

                    }else if ("3".equals(response.getStatus())) {//未登录
                        adapter.setEmptyView(noDataView);
                        ToastUtils.showShort("数据请求失败");
                        MyDialog.showReLoginDialog(getActivity(),response.getInfo());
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
     * Builds the list request for the current page. It sends the uid from the inherited userInfo
     * field and the page number as a string.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Livechosegoodspt;
        HashMap fromMap = new HashMap();
        fromMap.put("uid", userInfo.getUid());
        fromMap.put("p", StringUtil.printNoNullStr(page+""));
        return new OkObject(fromMap, url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view tree is inflated, and init() called, only once. Later calls reuse the cached
        // mInflate, so the list and its state survive being recreated. initViews reads mInflate,
        // so it has to be set before init() runs.
        if (mInflate == null) {
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_wode_baobei_pingtai, container, false);
            init();
        }
        //缓存的rootView需要判断是否已被加载过parent,如果有parent需要从parent删除,要不然会发生这个mInflate已经有parent的错误。
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    /**
     * Binds one row. It also registers the child views whose clicks reach the listener set in
     * initViews.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<LivechosegoodsptResponse.ListBean, BaseViewHolder> {

        public WodeShiYiDingAdapter() {
            super(com.zallevex.R.layout.item_wdbb_pingtai);
        }

        @Override
        protected void convert(BaseViewHolder helper, LivechosegoodsptResponse.ListBean bean) {
            helper.addOnClickListener(com.zallevex.R.id.shangjiaBt);
            helper.addOnClickListener(com.zallevex.R.id.shareBt);
            helper.addOnClickListener(com.zallevex.R.id.checkbox);
            // Clicks on imageView reach the child listener but match no case there, so they have
            // no effect.
            helper.addOnClickListener(com.zallevex.R.id.imageView);

            // printNoNullStr is used for the title and both prices, so a missing field does not
            // show up as the text "null".
            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(bean.getTitle()))
                    .setText(com.zallevex.R.id.price1Tv,StringUtil.printNoNullStr(bean.getPrice()))
                    .setText(com.zallevex.R.id.price2Tv, StringUtil.printNoNullStr(bean.getGoods_money()));

            GlideUtils.asBitMapcenterCrop(WodeBaoBeiPingTaiFragment.this.getContext(), bean.getImg(), ((ImageView)helper.getView(com.zallevex.R.id.imageView)));

            // The checkbox is shown only in modes "1" and "2". Its icon follows the item's choose
            // flag, which the click handler toggles.
            if("1".equals(isChoose) || "2".equals(isChoose)){
                helper.setVisible(com.zallevex.R.id.checkbox, true);
                if(bean.isChoose()){
                    helper.setImageResource(com.zallevex.R.id.checkbox, com.zallevex.R.drawable.ic_select);
                }else{
                    helper.setImageResource(com.zallevex.R.id.checkbox, com.zallevex.R.drawable.ic_no_select);
                }
            }else {
                helper.setVisible(com.zallevex.R.id.checkbox, false);
            }

            // The tag label is hidden when the tag is empty. This has to be set on every bind,
            // because recycled rows may still show a tag from an earlier item.
            if(StringUtil.isEmpty(bean.tag)){
                helper.setVisible(com.zallevex.R.id.tag, false);
            }else{
                helper.setText(com.zallevex.R.id.tag,bean.tag+"");
                helper.setVisible(com.zallevex.R.id.tag, true);
            }
        }
    }

}
