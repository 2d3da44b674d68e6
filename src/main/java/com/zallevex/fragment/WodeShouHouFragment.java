/*
 * Shows a paged, pull-to-refresh list of refund records from the DealRefund_index endpoint,
 * filtered by the state string given as the first fragment argument. Every resume and every swipe
 * calls newData, which goes back to page 1. The adapter's load-more hook increases page and sets
 * isOnLoadMore, so net adds rows to the list instead of replacing it. Row buttons start one of two
 * follow-ups: a confirmed one-tap DealRefund_onship request, or a dialog that loads a courier list
 * from DealRefund_divshipBefore and then posts a tracking number and courier id to
 * DealRefund_divship. Both follow-ups reload page 1 on success so the rows show their new button
 * flags.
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.activity.WodeShouHouSQTKHActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.DealRefund_divshipBeforeResponse;
import com.zallevex.model.DealRefund_indexResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * initViews reads its views from mInflate, so it can only run after onCreateView has inflated that
 * root, which is where init is called.
 */
public class WodeShouHouFragment extends ZjbBaseFragment {
    View noDataView;
    /**
     * Holds the latest parsed list reply and is overwritten by every successful net callback.
     */
    DealRefund_indexResponse response;
    SwipeRefreshLayout swipe;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Comes from the first argument and is sent as the "state" parameter after passing through
     * printNoNullStr.
     */
    private String type;
    private String mParam2;

    /**
     * Cached root view, reused across onCreateView calls so inflation and init happen once per
     * fragment instance.
     */
    private View mInflate;

    MyAdapter adapter;
    /**
     * After a request this holds only the page just received, not the whole list; the adapter's
     * own data is the full list.
     */
    List<DealRefund_indexResponse.DataBean> rowList = new ArrayList<>();
    RecyclerView recyclerView;

    /**
     * Set to true only by the load-more listener and cleared in net's success branch; it decides
     * whether a reply is added to the list or replaces it.
     */
    Boolean isOnLoadMore = false;
    /**
     * Page number, starting at 1 and sent as "p"; newData resets it and load-more increases it.
     */
    int page = 1;
    /**
     * Starts at 10 and is replaced by the server's page size on each successful reply. A page
     * shorter than this is treated as the last one.
     */
    int PARGE_MAX_ROW = 10;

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
    protected void initViews() {
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        // Inflated without a parent because the adapter attaches it later as its empty view.
        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_err_data_view, null);
        TextView textView = (TextView) noDataView.findViewById(R.id.recyclerview_err_data_view);
        swipe = mInflate.findViewById(R.id.swipe);
        textView.setText("暂无结果");

        // The adapter starts empty; rows arrive only through net.
        adapter = new MyAdapter(R.layout.item_fragment_wode_shouhou, new ArrayList<DealRefund_indexResponse.DataBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data rather than rowList, because position indexes the
                // full list while rowList holds only the last page.
                DealRefund_indexResponse.DataBean item = WodeShouHouFragment.this.adapter.getData().get(position);

                WodeShouHouSQTKHActivity.startWodeShouHouSQTKHActivity(mContext, item.getId());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final DealRefund_indexResponse.DataBean item = WodeShouHouFragment.this.adapter.getData().get(position);
                // Only the two child ids registered in convert are delivered to this listener.
                switch (view.getId()) {
                    case R.id.zdyfhBt:
                        // Starts a two-step flow: fetch the courier list, then show a dialog for
                        // the tracking number.
                        DealRefund_divshipBefore(item.getId());
                        break;
                    case R.id.yjfhBt:
                        // The request is sent only when the positive button is pressed; cancel
                        // just closes the dialog.
                        new MaterialDialog.Builder(mContext).title("提示").content("确定要一键退货么？")
                                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        DealRefund_onship(item.getId());
                                    }
                                }).negativeText("取消").show();
                        break;
                }
            }
        });
        // A swipe reloads from page 1 and replaces the list.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is increased before net so that getOkObject sends the next number; after
                // the first page (p=1), the first load-more sends p=2.
                page++;
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    class MyAdapter extends BaseQuickAdapter<DealRefund_indexResponse.DataBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<DealRefund_indexResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DealRefund_indexResponse.DataBean item) {
            // Registering these clicks is what routes button taps to onItemChildClick instead of
            // onItemClick.
            helper.addOnClickListener(R.id.zdyfhBt);
            helper.addOnClickListener(R.id.yjfhBt);

            helper.setText(R.id.titleTv, StringUtil.printNoNullStr(item.getShop_name()));
            helper.setText(R.id.snTv, StringUtil.printNoNullStr(item.getRefund_sn()));
            helper.setText(R.id.statusTv, StringUtil.printNoNullStr(item.getState_txt()));
            helper.setText(R.id.priceTv, StringUtil.printNoNullStr(item.getAmount()));
            // Each record must carry a goods object, because name, spec, count, price and image
            // are all read straight from getGoods().
            helper.setText(R.id.nameTv, StringUtil.printNoNullStr(item.getGoods().getGoods_name()));
            helper.setText(R.id.ggTv, StringUtil.printNoNullStr(item.getGoods().getGoods_spe()));
            // The return count gets an "x" prefix, so a count of 2 shows as "x2".
            helper.setText(R.id.numTv, StringUtil.printNoNullStr("x" + item.getGoods().getReturn_num()));
            helper.setText(R.id.goodspriceTv, StringUtil.printNoNullStr(item.getGoods().getGoods_price()));

            // A button shows only when its flag is exactly "1"; any other value, including null,
            // sets it to GONE, which also removes its space from the layout.
            helper.getView(R.id.zdyfhBt).setVisibility("1".equals(item.getBtn_divship()) ? View.VISIBLE : View.GONE);
            helper.getView(R.id.yjfhBt).setVisibility("1".equals(item.getBtn_onship()) ? View.VISIBLE : View.GONE);

            GlideUtils.asBitMapcenterCrop(mContext, item.getGoods().getGoods_img(), ((ImageView) helper.getView(R.id.imageIv)));

        }
    }

    /**
     * Packs both strings into the arguments bundle so onCreate can read them back, including after
     * the fragment is recreated.
     */
    public static WodeShouHouFragment newInstance(String param1, String param2) {
        WodeShouHouFragment fragment = new WodeShouHouFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null and the request sends whatever printNoNullStr gives
        // for null.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //固定写法
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_wode_shou_hou, container, false);
            init();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        // The cached view may still be attached to an earlier container, so it is detached before
        // being returned.
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the list always reloads
        // from page 1 here.
        newData();
    }

    /**
     * The request sends only uid and tokenTime; refund_id is captured for the later
     * DealRefund_divship post made from the dialog.
     */
    public void DealRefund_divshipBefore(final String refund_id) {
        final String url = Constant.HOST + Constant.Url.DealRefund_divshipBefore;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", userInfo.getUid());
        hashMap.put("tokenTime", tokenTime);

        ApiClient.post2(mContext, new OkObject(hashMap, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("DealRefund_divshipBefore：" + result);
                // A one-element array so the anonymous listeners can write it; it holds the chosen
                // courier id and stays empty until the picker sets it.
                final String[] express_no = {""};
                final DealRefund_divshipBeforeResponse response = GsonUtils.parseJSON(result, DealRefund_divshipBeforeResponse.class);
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_zidingyifahuo, null);
                final TextView gongsiTv = view.findViewById(R.id.gongsiTv);
                final EditText dingdanhaoEt = view.findViewById(R.id.dingdanhaoEt);
                // show() returns the dialog instance, which the submit and close buttons below need
                // in order to dismiss it.
                final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).show();
                view.findViewById(R.id.fabuBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tracking number is checked first, then the courier; either check
                        // failing shows a toast and sends nothing.
                        if (StringUtils.isEmpty(dingdanhaoEt.getText().toString())) {
                            ToastUtils.showShort("请输入订单号");
                            return;
                        }
                        if (StringUtils.isEmpty(express_no[0])) {
                            ToastUtils.showShort("请选择快递公司");
                            return;
                        }

                        String url = Constant.HOST + Constant.Url.DealRefund_divship;
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("uid", userInfo.getUid());
                        hashMap.put("tokenTime", tokenTime);
                        hashMap.put("express_no", dingdanhaoEt.getText().toString()); //快递单号
                        // express_no[0] is the courier id picked in the list, not the tracking
                        // number typed by the user.
                        hashMap.put("express_id", express_no[0]); //快递公司ID
                        hashMap.put("refund_id", refund_id); //售后订单ID

                        ApiClient.post2(mContext, new OkObject(hashMap, url), new ApiClient.CallBack2() {
                            @Override
                            public void onSuccess(String result) {
                                ToastUtils.showShort("自定义退货成功");
                                dialog.dismiss();
                                // On success the list reloads from page 1 to pick up the changed
                                // record.
                                newData();
                            }

                            @Override
                            public void onError(String message) {
                                ToastUtils.showShort(message);
                            }
                        });
                    }
                });

                view.findViewById(R.id.chooseGongSiLL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<>();
                        // If the courier reply or its data is null, the exception is swallowed and
                        // the picker opens with whatever names were collected, possibly none.
                        try {
                            for (int i = 0; i < response.getData().size(); i++) {
                                list.add(response.getData().get(i).getName());
                            }
                        } catch (Exception e) {
                        }

                        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext,
                                new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        LogE("options1:" + options1);
                                        // options1 indexes the list built above from
                                        // response.getData() in the same order, so the same index
                                        // gives the matching id.
                                        gongsiTv.setText(StringUtil.printNoNullStr(response.getData().get(options1).getName()));
                                        express_no[0] = response.getData().get(options1).getId();
                                    }
                                }).setTitleText("选择快递公司").setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK).setContentTextSize(20).isDialog(true).build();
                        pickerView.setPicker(list);
                        pickerView.show();
                    }
                });
                view.findViewById(R.id.closeBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Sends uid and refund_id only, without tokenTime, and reloads page 1 when the server reports
     * success.
     */
    public void DealRefund_onship(final String refund_id) {
        final String url = Constant.HOST + Constant.Url.DealRefund_onship;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", userInfo.getUid());
        hashMap.put("refund_id", refund_id);//售后退货单ID
        ApiClient.post2(mContext, new OkObject(hashMap, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("refund_id：" + result);
                ToastUtils.showShort("一键退货成功");
                newData();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    /**
     * Resets page and clears isOnLoadMore.
     */
    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }

    public void net() {
        // The loading dialog shows on every call and is cancelled in both callbacks.
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, DealRefund_indexResponse.class);
                    if (response != null && "1".equals(response.getStatus())) {
                        // pageSize arrives as a string; a value that is not a number throws here,
                        // and the catch below shows the generic error toast.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getData();
                        if (isOnLoadMore) {
                            isOnLoadMore = false;
                            // Called before the size check so the footer leaves its loading state
                            // whether or not rows came back.
                            adapter.loadMoreComplete();
                            if (rowList.size() <= 0) {
                                netLogE("加载更多，没有数据");
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);
                                // With a page size of 10, a load-more reply of 4 rows is added and
                                // then marks the list as finished.
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();

                                }
                            }
                        } else {
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                // A refresh replaces the adapter's data completely, dropping rows
                                // loaded earlier.
                                adapter.setNewData(rowList);
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                netLogE("刷新，没有数据");
                                // An empty refresh clears the list, stops further load-more, and
                                // shows the no-data view.
                                adapter.setNewData(new ArrayList());
                                adapter.loadMoreEnd();
                                adapter.setEmptyView(noDataView);
                            }
                        }
                    } else if ("3".equals(response.getStatus())) {
                        adapter.setEmptyView(noDataView);
                        ToastUtils.showShort("数据请求失败");
                        // Status "3" shows the server's info message in a re-login dialog, after
                        // the empty view and the toast.
                        MyDialog.showReLoginDialog(getActivity(), response.getInfo());
                    } else {
                        adapter.setEmptyView(noDataView);
                        Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Catches parse errors and any other exception from the branches above, and
                    // shows one generic message.
                    Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                // The loading dialog, swipe spinner and any pending load-more are ended here; the
                // rows already loaded stay on screen.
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

    private void netLogE(String msg) {
        // Joining with "" turns a null message into the text "null" instead of passing null to the
        // logger.
        LogUtils.e("" + msg);
    }

    private OkObject getOkObject() {
        // The list request sends uid, the state filter and the current page; it does not include
        // tokenTime.
        String url = Constant.HOST + Constant.Url.DealRefund_index;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", userInfo.getUid());
        hashMap.put("state", StringUtil.printNoNullStr(type));
        hashMap.put("p", StringUtil.printNoNullStr("" + page));
        return new OkObject(hashMap, url);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

    }
}
