/*
 * Lists the seller's promotion plans for one tab and category, and lets each plan be deleted,
 * switched on or off, paid for or settled. newInstance stores two strings as arguments, onCreate
 * reads them back, and httpData sends them as tab_id and ccid when fetching the list. ButterKnife
 * binds mRecycler and mRefresh in onCreateView before init() runs, and setListeners creates the
 * adapter and the refresh listener. The list is fetched on every onResume, on refresh and
 * load-more, after a successful settlement and after any delete response, and each fetch replaces
 * the whole adapter contents.
 */
package com.evlezo.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.response.CurJson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evlezo.activity.SpreadPayActivity;
import com.evlezo.adapter.LeagueCouponAdapter;
import com.evlezo.model.SpreadPlanModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.NewResultModel;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;

import java.util.HashMap;

import okhttp3.Response;

public class SpreadPlanFragment extends ZjbBaseFragment {
    /**
     * Argument keys: param1 is sent as tab_id and param2 as ccid in the list request.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SpreadPlanFragment.
     */
    public static SpreadPlanFragment newInstance(String param1, String param2) {
        // The strings go into a Bundle rather than fields so that they survive fragment
        // re-creation. onCreate reads them back.
        SpreadPlanFragment fragment = new SpreadPlanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null, and httpData then puts null for tab_id and
        // ccid.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_spread_plan, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    Unbinder unbinder;

    /**
     * These fields are not private so the binding class can assign them. They are set in
     * onCreateView and nulled in onDestroyView.
     */
    RecyclerView mRecycler;
    SmartRefreshLayout mRefresh;

    private LeagueCouponAdapter mLeagueCouponAdapter;

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));

        // Each callback forwards one item action. Delete asks for confirmation first, and the
        // switch callbacks pass the SwitchCompat so that a failed request can flip it back. Pay
        // opens SpreadPayActivity with ad_id and oid, and settlement calls checkout.
        mLeagueCouponAdapter = new LeagueCouponAdapter(new LeagueCouponAdapter.LeagueCouponInter() {
            @Override
            public void itemDelete(String id) {
                itemDeleteDialog(id);
            }

            @Override
            public void itemCouponOn(SwitchCompat mSwitchCompat, String id) {
                itemCouponOnHttp(mSwitchCompat, id);
            }

            @Override
            public void itemCouponOff(SwitchCompat mSwitchCompat, String id) {
                itemCouponOffHttp(mSwitchCompat, id);
            }

            @Override
            public void itemPay(String adId, String oid) {
                Intent payIntent = new Intent();
                payIntent.setClass(mContext, SpreadPayActivity.class);
                payIntent.putExtra("ad_id", adId);
                payIntent.putExtra("oid", oid);
                // Started from the host activity. The list reloads in onResume once the fragment
                // comes back to the foreground after the payment screen.
                getActivity().startActivity(payIntent);
            }

            @Override
            public void itemSettlement(String id) {
                checkout(id);
            }
        });
        mRecycler.setAdapter(mLeagueCouponAdapter);

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // httpData sends no page number, so load-more fetches the same list again and
                // replaces it rather than appending.
                httpData();
                // Both indicators close after a fixed 500 ms, regardless of the request.
                mRefresh.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                httpData();
                mRefresh.finishRefresh(500);
            }
        });
    }


    /**
     * 结算广告费用
     */
    private void checkout(String id) {
        // Posts uid and the plan id to the settlement endpoint. The list is reloaded only when the
        // numeric status is 1, and other responses or errors leave it as is and show a message.
        showLoadingDialog();
        String adCheckOutUrl = Constant.HOST_B + Constant.Url.COUPONAD_CHECK_OUT;
        HashMap<String, String> checkOutMap = new HashMap<>();
        checkOutMap.put("uid", userInfo.getUid());
        checkOutMap.put("id", id);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(checkOutMap, adCheckOutUrl), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                CurJson curJson = JSON.parseObject(json, CurJson.class);
                // CurJson's status is compared as a number, unlike SpreadPlanModel, which is
                // checked against the string "1".
                if (1 == curJson.getStatus()) {
                    httpData();
                } else {
                    ToastUtils.showShort(curJson.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("数据异常");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from other screens.
        // This is also where the first load happens, since initData is empty.
        httpData();
    }

    /**
     * 加载推广列表
     */
    private void httpData() {
        // Fetches the full list for the tab_id and ccid taken from the arguments, and replaces the
        // adapter data only on status "1". Any other status, or a network error, keeps the current
        // rows and shows nothing.
        String url = Constant.HOST_B + Constant.Url.CouponManage;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tab_id", mParam1);
        map.put("ccid", mParam2);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                SpreadPlanModel spreadPlanModel = JSON.parseObject(json, SpreadPlanModel.class);

                if ("1".equals(spreadPlanModel.getStatus())) {
                    mLeagueCouponAdapter.setNewData(spreadPlanModel.getData());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();

            }
        });
    }


    /**
     * 删除推广
     */
    public void itemDeleteDialog(String itemId) {
        // The dialog uses ConfirmDialogStyle. Only the confirm button sends the delete request,
        // and the cancel button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.ConfirmDialogStyle);
        //设置消息

        builder.setMessage("确认删除");
        //右边的按钮，第一个参数是按钮的文字内容，第二个参数是事件监听
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            // itemId is captured by this listener, so it must stay effectively final.
            public void onClick(DialogInterface dialog, int which) {
                //具体的删除执行
                itemDeleteHttp(itemId);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * 删除推广活动
     */
    public void itemDeleteHttp(String id) {
        // Posts uid and id to the delete endpoint. The server's info text is toasted on every
        // response, and the list is reloaded whatever the status, so the row disappears only if
        // the server removed it.
        String url = Constant.HOST_B + Constant.Url.CouponCouponDel;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("id", id);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                NewResultModel commonModel = JSON.parseObject(json, NewResultModel.class);
                ToastUtils.showShort(commonModel.getInfo());
                if (1 == commonModel.getStatus()) {

                } else {

                    ToastUtils.showShort(commonModel.getInfo());
                }

                httpData();
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                // Network errors show a fixed message and do not reload the list.
                ToastUtils.showShort("数据异常");

            }
        });
    }


    /**
     * 打开优惠券
     */
    public void itemCouponOnHttp(SwitchCompat mSwitchCompact, String id) {
        // Runs while the switch already shows the on state. A status of 1 leaves it as is, and any
        // other status sets it back to off and toasts the server's info.
        String url = Constant.HOST_B + Constant.Url.CouponCouponOn;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("id", id);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                NewResultModel commonModel = JSON.parseObject(json, NewResultModel.class);
                if (1 == commonModel.getStatus()) {

                } else {

                    //失败时恢复开关状态
                    mSwitchCompact.setChecked(false);

                    ToastUtils.showShort(commonModel.getInfo());
                }

            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();

                // On a network error the switch keeps its current checked state.
                ToastUtils.showShort("数据异常");
            }
        });
    }

    /**
     * 关闭优惠券
     */
    public void itemCouponOffHttp(SwitchCompat mSwitchCompact, String id) {
        // Mirrors itemCouponOnHttp. Only a non-1 status changes the switch, setting it back to on.
        String url = Constant.HOST_B + Constant.Url.CouponCouponOff;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("id", id);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                NewResultModel commonModel = JSON.parseObject(json, NewResultModel.class);
                if (1 == commonModel.getStatus()) {

                } else {
                    //失败时恢复开关状态
                    mSwitchCompact.setChecked(true);

                    ToastUtils.showShort(commonModel.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("数据异常");
            }
        });
    }


    @Override
    protected void initData() {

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
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecycler and mRefresh through the binding. The binding throws
        // IllegalStateException if unbind is called a second time.
        unbinder.unbind();
    }
}
