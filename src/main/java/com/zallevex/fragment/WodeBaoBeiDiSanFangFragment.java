/*
 * Shows the user's third-party goods in a two-column grid that is loaded from the server one page
 * at a time, and lets the user add, delete, share, open or pick items. net() drives the list: it
 * posts the uid and page number built by getOkObject, then either replaces the adapter data (page
 * 1, via newData) or appends to it (load-more, flagged by isOnLoadMore). The isChoose argument
 * controls the item checkbox: "1" or "2" shows it, and "1" also makes picking single-choice and
 * reloads the list on every resume. Picked items are posted on the default EventBus as
 * Store_my_ugResponse.DataBean, and a SingleBaoBeiEvent clears all picks. Adding takes two calls:
 * Livecpsaddbefore fetches the platforms for a dialog, then Livecpsaddsubmit posts the chosen type
 * and link and reloads.
 */
package com.zallevex.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.zallevex.activity.CPSXQXActivity;
import com.zallevex.activity.WoDeBaoBeiActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.LivechosegoodscpsResponse;
import com.zallevex.model.LivecpsaddbeforeResponse;
import com.zallevex.model.LivecpsaddsubmitResponse;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.SimpleInfo;
import com.zallevex.model.Store_my_ugResponse;
import com.zallevex.model.UserInfo;
import com.zallevex.model.Ux_addugResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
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

public class WodeBaoBeiDiSanFangFragment extends ZjbBaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Latest parsed list response; every successful net() call overwrites it.
     */
    LivechosegoodscpsResponse response;
    /**
     * Holds only the page received last, not the whole list; the adapter keeps the accumulated
     * rows.
     */
    List<LivechosegoodscpsResponse.ListBean> rowList = new ArrayList<>();
    /**
     * Set to true by the load-more listener just before net(), and cleared by newData, an error or
     * a status "1" reply, so net() knows whether to append or replace.
     */
    Boolean isOnLoadMore = false;
    /**
     * Platform type picked in the add dialog; the confirm button rejects an empty value. Nothing
     * clears it after a submit, so a later add dialog reuses the earlier pick unless the user
     * chooses again.
     */
    String Livecpsaddbeforetype = "";


    /**
     * Stores both strings in the fragment arguments; onCreate reads them back into isChoose and
     * mParam2.
     */
    public static WodeBaoBeiDiSanFangFragment newInstance(String param1, String param2) {
        WodeBaoBeiDiSanFangFragment fragment = new WodeBaoBeiDiSanFangFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * "1" means single choice with a visible checkbox and a reload on every resume; "2" means a
     * visible checkbox with independent toggling; any other value, or null, hides the checkbox.
     */
    private String isChoose;
    private String mParam2;
    /**
     * Page number sent as "p", starting at 1; newData resets it to 1 and the load-more listener
     * increments it.
     */
    int page = 1;
    /**
     * Expected page size; it starts at 10 and every successful reply replaces it with the server's
     * pageSize. A page shorter than this is treated as the last one, e.g. pageSize 10 with 7 rows
     * ends loading.
     */
    int PARGE_MAX_ROW = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null if the fragment was built without newInstance; isChoose then stays
        // null and no checkbox is shown.
        if (getArguments() != null) {
            isChoose = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the choose flag on every loaded item and redraws all rows, so every checkbox shows
     * the unselected icon.
     */
    @Subscribe
    public void receiveSingleBaoBeiEvent(WoDeBaoBeiActivity.SingleBaoBeiEvent event) {
        //取消所有选中的
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setChoose(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        // Posts the fragment object itself on the default EventBus, so subscribers to this type
        // receive a reference to it.
        EventBus.getDefault().post(this);
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        // Inflated without a parent and set as the adapter's empty view when a refresh returns
        // nothing or the server reports a failure.
        noDataView = LayoutInflater.from(getActivity()).inflate(com.zallevex.R.layout.recyclerview_err_data_view, null, false);
        ((TextView) noDataView.findViewById(com.zallevex.R.id.recyclerview_err_data_view)).setText("请添加第三方商品");
        adapter = new WodeShiYiDingAdapter();
        // Whole-item taps do nothing; every action goes through the child views registered in
        // convert.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapqter, View view, int position) {
                // The item is read when the click happens, so the dialogs and network callbacks
                // below keep using that item even if the list reloads in the meantime.
                LivechosegoodscpsResponse.ListBean listBean = adapter.getData().get(position);
                switch (view.getId()) {
                    case com.zallevex.R.id.shangjiaBt:
                        // Delete flow: after the user confirms, it posts the item id, plus uid and
                        // tokenTime when a stored user exists. On success it calls newData, so the
                        // list is reloaded from page 1 and replaces the current rows.
                        new MaterialDialog.Builder(mContext).title("确认删除？")
                                .positiveText("确认")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        String url = Constant.HOST + Constant.Url.Ux_delug;
                                        HashMap<String, String> map = new HashMap<>();
                                        UserInfo userInfoSp = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
                                        String tokenTime = SPUtils.getInstance().getString("tokentime");
                                        if (userInfoSp != null) {
                                            map.put("uid", userInfoSp.getUid());
                                            map.put("tokenTime", tokenTime);
                                        }
                                        map.put("id", "" + listBean.getId());
                                        OkObject okObject = new OkObject(map, url);
                                        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
                                            @Override
                                            public void onSuccess(String json) {
                                                LogUtils.e("Ux_addug :" + json);
                                                Ux_addugResponse response = com.zallevex.util.GsonUtils.parseJSON(json, Ux_addugResponse.class);

                                                newData();
                                            }

                                            @Override
                                            public void onError(String msg) {
                                                ToastUtils.showShort(msg);
                                            }
                                        });
                                    }
                                }).negativeText("取消")
                                .show();
                        break;
                    case com.zallevex.R.id.checkbox: {
                        // In single-choice mode every other item's flag is cleared before the
                        // toggle below, so tapping an item that is already chosen turns it off.
                        if ("1".equals(isChoose)) {
                            // 单选时先取消其他选中
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (i != position) adapter.getData().get(i).setChoose(false);
                            }
                        }
                        // Copies the new choose state and the display fields into a DataBean and
                        // posts it. Subscribers therefore hear about deselection too, through
                        // isChoose false.
                        Store_my_ugResponse.DataBean dataBean = new Store_my_ugResponse.DataBean();
                        LivechosegoodscpsResponse.ListBean bean = adapter.getData().get(position);
                        bean.setChoose(!bean.isChoose());
                        adapter.notifyDataSetChanged();
                        //当前选中商品，其他未选中；如果未选中，清除选择的数据
                        dataBean.isChoose = bean.isChoose;
                        dataBean.title = bean.title;
                        dataBean.id = bean.id;
                        dataBean.img = bean.img;
                        dataBean.price = bean.price;
                        EventBus.getDefault().post(dataBean);
                        break;
                    }
                    case com.zallevex.R.id.imageView: {
                        // Opens the detail activity with the item id as a string; SINGLE_TOP
                        // reuses the activity if it is already on top.
                        Intent intent = new Intent();
                        intent.putExtra("id", "" + listBean.getId());
                        intent.setClass(getContext(), CPSXQXActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        getContext().startActivity(intent);
                        break;
                    }
                    case com.zallevex.R.id.shareBt: {
                        // Share flow: posts the item id and, if a stored user can be read, the
                        // uid. The try block means a missing user only leaves uid out. The loading
                        // dialog is dismissed on both outcomes.
                        String url = Constant.HOST + Constant.Url.Goods_goods_share;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", "" + listBean.getId());
                        try {
                            map.put("uid", ((UserInfo) MySPUtils.getBean(getContext(), "userInfo")).getUid());
                        } catch (Exception e) {
                        }
                        OkObject okObject2 = new OkObject(map, url);
                        showLoadingDialog();
                        ApiClient.post2(getContext(), okObject2, new ApiClient.CallBack2() {
                            @Override
                            public void onSuccess(String json) {
                                cancelLoadingDialog();
                                LiveshareResponse response = com.zallevex.util.GsonUtils.parseJSON(json, LiveshareResponse.class);
                                // Maps the reply's share block onto MpshareBean: poster becomes
                                // shareImg, shareImg becomes xiaochengxuImage, and so on. It then
                                // hands the bean, a WeChat API for Constant.WXAPPID, and the
                                // item's title and description to MyDialog.share4.
                                IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                                mpshareBean.setShareImg(response.getShare().getPoster());
                                mpshareBean.setXiaochengxuImage(response.getShare().getShareImg());
                                mpshareBean.setWebpageUrl(response.getShare().getWebpageUrl());
                                mpshareBean.setUserName(response.getShare().getUserName());
                                mpshareBean.setTitle(response.getShare().getShareTitle());
                                mpshareBean.setPath(response.getShare().getPath());
                                mpshareBean.setDes(response.getShare().getShareDes());
                                mpshareBean.setMiniprogramType(response.getShare().getMiniprogramType());
                                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), Constant.WXAPPID, true);
                                MyDialog.share4(getContext(),mpshareBean, api,
                                        listBean.getTitle(),listBean.getDes(),response.getShare().getWebpageUrl(),
                                        response.getShare().getShareTitle(),response.getShare().getShareDes(),response.getShare().getPoster());
                            }

                            @Override
                            public void onError(String msg) {
                                cancelLoadingDialog();
                                ToastUtils.showShort(msg);
                            }
                        });
                    }
                }
            }
        });
        addBBIv = (ImageView) mInflate.findViewById(com.zallevex.R.id.addBBIv);
        // The add button starts the two-step add flow through Livecpsaddbefore.
        addBBIv.setOnClickListener(onClickListener);
        /**************************刷新**************************/
        swipe = mInflate.findViewById(com.zallevex.R.id.swipe);
        // Pull-to-refresh reloads from page 1 through newData.
        swipe.setOnRefreshListener(onRefreshListener);
        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // First load once the view is set up.
        newData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only single-choice mode reloads page 1 each time the fragment resumes.
        if ("1".equals(isChoose)) {
            newData();
        }
    }

    //刷新
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            newData();
        }
    };

    //刷新数据
    void newData() {
        // The page is reset and isOnLoadMore cleared, so the reply replaces the list.
        page = 1;
        isOnLoadMore = false;
        net();
    }

    /**
     * Shows the loading dialog and posts the list request. On success it stops the swipe spinner
     * and then appends or replaces rows depending on isOnLoadMore.
     */
    public void net() {
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, LivechosegoodscpsResponse.class);
                    //成功获取数据
                    if (response != null && "1".equals(response.getStatus())) {
                        // pageSize arrives as a string; a non-numeric value throws here, which the
                        // catch below turns into the data-error toast.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getData();
                        // 上拉加载，不刷新数据
                        if (isOnLoadMore) {
                            isOnLoadMore = false;
                            adapter.loadMoreComplete();
                            if (rowList.size() <= 0) {
                                netLogE("加载更多，没有数据");
                                adapter.loadMoreEnd();
                            } else {// 添加数据到后面
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);
                                // 数量不足一页时结束加载
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            //刷新数据
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                adapter.setNewData(rowList);
                                // 数量不足一页时结束加载
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                netLogE("刷新，没有数据");
                                adapter.setNewData(new ArrayList<>());
                                adapter.loadMoreEnd();
                                // 设置空界面
                                adapter.setEmptyView(noDataView);
                            }
                        }
                    } else {
                        // Status "3" shows the empty view and the re-login dialog with the
                        // server's message; any other status shows the empty view and toasts the
                        // server's info. A null response throws here and is handled by the catch.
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
                    // Covers parse failures, a non-numeric page size and a null response alike.
                    Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                // Dismisses the loading dialog, stops the refresh spinner and marks a pending
                // load-more as failed.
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
        // Prefixing "" turns a null argument into the text "null" instead of passing null to the
        // logger.
        com.blankj.utilcode.util.LogUtils.e("" + s);
    }

    /************************** 新增商品 **************************/
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //新增
            Livecpsaddbefore();

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept in mInflate, so init() and the setup in initViews run
        // only on the first creation, not each time the view is recreated.
        if (mInflate == null) {
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_wode_baobei_disanfang, container, false);
            init();
        }
        // 缓存的View需要判断是否已经被加过parent
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    /**
     * 新增平台商品
     */
    private void Livecpsaddsubmit(String type, String url) {
        // Posts uid, platform type and link. A status other than "1" toasts the server's info
        // (null-safe) and keeps the list as it is; status "1" reloads page 1.
        String URL = Constant.HOST + Constant.Url.Livecpsaddsubmit;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("type", type);
        map.put("url", url);
        OkObject okObject = new OkObject(map, URL);
        showLoadingDialog();
        ApiClient.post2(getActivity(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                LivecpsaddsubmitResponse response = com.zallevex.util.GsonUtils.parseJSON(json, LivecpsaddsubmitResponse.class);
                if (!"1".equals(response.getStatus())) {
                    ToastUtils.showShort(StringUtil.printNoNullStr(response.getInfo()));
                    return;
                }
                newData();
            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();
                ToastUtils.showShort(StringUtil.printNoNullStr(msg));
            }
        });

    }

    /* 新增平台商品*/
    private void Livecpsaddbefore() {
        // Fetches the platform list for uid and, on success, builds a new custom dialog with a
        // close button, a link field, a platform picker and a confirm button. Each tap of the add
        // button builds a fresh dialog.
        String URL = Constant.HOST + Constant.Url.Livecpsaddbefore;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        OkObject okObject = new OkObject(map, URL);
        showLoadingDialog();
        ApiClient.post2(getActivity(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                // 复杂弹框
                LivecpsaddbeforeResponse mLivecpsaddbeforeResponse = com.zallevex.util.GsonUtils.parseJSON(json, LivecpsaddbeforeResponse.class);
                View view = LayoutInflater.from(mContext).inflate(com.zallevex.R.layout.dialog_new_add_goods, null);
                MaterialDialog mMaterialDialog = new MaterialDialog.Builder(mContext)
                        .customView(view, false)
                        .show();
                // 关闭弹框
                view.findViewById(com.zallevex.R.id.closeBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                });
                EditText urlEdit = (EditText) view.findViewById(com.zallevex.R.id.urlEt);
                // 选择平台
                TextView dialogTitleTv = (TextView) view.findViewById(com.zallevex.R.id.dialogTitleTv);
                view.findViewById(com.zallevex.R.id.choosePlatformBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The names shown in the picker come from get_$0 of each platform and are
                        // rebuilt each time the picker opens.
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < mLivecpsaddbeforeResponse.getData().size(); i++) {
                            strings.add(mLivecpsaddbeforeResponse.getData().get(i).get_$0());
                        }
                        new MaterialDialog.Builder(mContext)
                                .title("选择平台")
                                .items(strings)
                                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                        // Stores the picked platform's type in the field that the
                                        // confirm button checks, and shows its name (null-safe) in
                                        // the dialog title.
                                        Livecpsaddbeforetype = mLivecpsaddbeforeResponse.getData().get(which).getType();
                                        dialogTitleTv.setText(StringUtil.printNoNullStr(mLivecpsaddbeforeResponse.getData().get(which).get_$0()));
                                        return true;
                                    }
                                })
                                .show();
                    }
                });
                // 确认
                view.findViewById(com.zallevex.R.id.sureBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm checks the link first and then the platform, stopping with a
                        // toast on the first empty one. It then submits and dismisses the dialog
                        // without waiting for the submit result.
                        String inputUrl = urlEdit.getText().toString();
                        if (StringUtils.isEmpty(inputUrl)) {
                            ToastUtils.showShort("请输入链接");
                            return;
                        }
                        if (StringUtils.isEmpty(Livecpsaddbeforetype)) {
                            ToastUtils.showShort("请选择平台");
                            return;
                        }
                        Livecpsaddsubmit(Livecpsaddbeforetype, inputUrl);
                        mMaterialDialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    private OkObject getOkObject() {
        // List request parameters: uid and the current page as "p".
        String URL = Constant.HOST + Constant.Url.Livechosechosegoodscps;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("p", StringUtil.printNoNullStr("" + page));
        return new OkObject(map, URL);
    }


    /*
     * 订单操作
     **/
    private void dingDanCaoZuo(String dingDanCaoZuotype, String id) {
        //"confirm"确认订单,"cancle"取消订单,"del"删除订单
        String title = "";
        String tips = "";//操作成功后的提示
        switch (dingDanCaoZuotype) {
            case "confirm"://确认订单
                title = "是否确认订单？";
                tips = "确认订单成功";
                break;
            case "cancle"://取消订单
                title = "确认取消订单吗？";
                tips = "取消订单成功";
                break;
            case "del"://删除订单
                title = "确认删除订单吗？";
                tips = "删除订单成功";
                break;
        }

        // Copied into an effectively final local so the anonymous listener can read it.
        String finalTips = tips;
        new AlertDialog.Builder(getContext()).setTitle("提示").setMessage(title).setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog();
                        ApiClient.post(getContext(), getOkObjectUSER_ORDERDONE(dingDanCaoZuotype, id), new ApiClient.CallBack() {
                            @Override
                            public void onSuccess(String s) {
                                cancelLoadingDialog();
                                LogUtil.LogShitou("DingDanViewHolder--订单操作", "" + s);
                                try {
                                    SimpleInfo response = com.zallevex.util.GsonUtils.parseJSON(s, SimpleInfo.class);
                                    // This reply carries an integer status, unlike the string
                                    // status of the list reply: 1 toasts the tip, 3 asks for a new
                                    // login, and anything else toasts the server's info.
                                    if (response.getStatus() == 1) {
                                        ToastUtils.showShort(finalTips);
                                    } else if (response.getStatus() == 3) {
                                        MyDialog.showReLoginDialog(getContext(), response.getInfo());
                                    } else {
                                        Toast.makeText(getContext(), response.getInfo(), Toast.LENGTH_SHORT).show();

                                    }
                                    //刷新页面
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
     * 订单操作请求参数
     *
     * @param type cancle 取消订单，del 删除订单，confirm 确认订单
     */
    private OkObject getOkObjectUSER_ORDERDONE(String type, String id) {
        // Sends uid, the tokenTime field, the order id and the operation type to USER_ORDERDONE.
        String URL = Constant.HOST + Constant.Url.USER_ORDERDONE;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("id", id);
        map.put("type", type);
        return new OkObject(map, URL);
    }

    /**
     * Base-class hook with nothing to do here; the views are looked up in initViews instead.
     */
    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void setListeners() {

    }

    /**
     * Root view cached across view recreation; onCreateView reuses it when it is non-null.
     */
    View mInflate;
    RecyclerView recyclerView;
    View noDataView;
    WodeShiYiDingAdapter adapter;
    ImageView addBBIv;
    SwipeRefreshLayout swipe;

    /**
     * Grid adapter over the list beans, using the item_wdbb_disanfang row layout.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<LivechosegoodscpsResponse.ListBean, BaseViewHolder> {
        public WodeShiYiDingAdapter() {
            super(com.zallevex.R.layout.item_wdbb_disanfang);

        }

        @Override
        protected void convert(BaseViewHolder helper, LivechosegoodscpsResponse.ListBean item) {
            // Registers the four child views whose clicks reach the OnItemChildClickListener in
            // initViews.
            helper.addOnClickListener(com.zallevex.R.id.shangjiaBt);
            helper.addOnClickListener(com.zallevex.R.id.shareBt);
            helper.addOnClickListener(com.zallevex.R.id.checkbox);
            helper.addOnClickListener(com.zallevex.R.id.imageView);
            // Title and both prices go through printNoNullStr so null fields are shown without
            // crashing; the title id is taken from a different R class than the others.
            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.getTitle())).setText(com.zallevex.R.id.price1Tv, StringUtil.printNoNullStr(item.getPrice())).setText(com.zallevex.R.id.price2Tv, StringUtil.printNoNullStr(item.getGoods_money()));
            GlideUtils.asBitMapcenterCrop(WodeBaoBeiDiSanFangFragment.this.getContext(), item.getImg(), (ImageView) helper.getView(com.zallevex.R.id.imageView));
            // The checkbox shows only in modes "1" and "2", and its icon follows the item's choose
            // flag.
            if ("1".equals(isChoose) || "2".equals(isChoose)) {
                helper.setVisible(com.zallevex.R.id.checkbox, true);
                if (item.isChoose()) {
                    helper.setImageResource(com.zallevex.R.id.checkbox, com.zallevex.R.drawable.ic_select);
                } else {
                    helper.setImageResource(com.zallevex.R.id.checkbox, com.zallevex.R.drawable.ic_no_select);
                }
            } else {
                helper.setVisible(com.zallevex.R.id.checkbox, false);
            }
            // The tag label is hidden when the tag is empty and otherwise shows the tag text.
            if (StringUtil.isEmpty(item.tag)) {
                helper.setVisible(com.zallevex.R.id.tag, false);
            } else {
                helper.setText(com.zallevex.R.id.tag, "" + item.tag);
                helper.setVisible(com.zallevex.R.id.tag, true);
            }
        }
    }
}
