/*
 * Shows the detail of one after-sale return order, identified by the "aid" extra. On load it posts
 * uid and aid to the Express_afterDetail endpoint and parses the reply into
 * Express_afterDetailResponse. The reply fills the consignee header and three lists: goods groups
 * (each FirstAdapter row nests its own SencondAdapter of goods), sum rows and des rows. The
 * logistics, return and phone buttons appear only when the reply flags them. Return actions open
 * WodeBianMeiExpressmailActivity with aid and an optional item id. The phone button goes through a
 * CALL_PHONE permission check first, and the granted callback reads the number from the stored
 * response. Any failed request or parse shows a toast and closes the screen.
 */
package com.zallevex.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.Express_afterDetailResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.SimpleInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class WodeBianMeiTuiHuoDetailActivity extends ZjbBaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Read in initIntent from the "aid" extra. It is sent as a request parameter and handed on to
     * the return screen; it is null if the starter omitted the extra.
     */
    String aid;

    FirstAdapter firstAdapter;
    View viewBar;
    TextView textViewTitle;
    TextView textViewNamePhone;
    TextView textAddress;
    RecyclerView recyclerView;
    RecyclerView recyclerViewSum;
    RecyclerView recyclerViewDes;

    TextView is_ship;
    TextView is_return;
    TextView is_tel;

    ConstraintLayout red_head;
    TextView intro;
    TextView timeDes;

    /**
     * Kept as a field, not a local, because click listeners and onPermissionsGranted read it after
     * onSuccess has returned. It stays null until a reply parses.
     */
    Express_afterDetailResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, since binding looks the view fields up
        // in the inflated layout and fails for ids it cannot find.
        setContentView(R.layout.activity_shiyi_ding_dan_tuihuo);
        ButterKnife.bind(this);
        init(WodeBianMeiTuiHuoDetailActivity.class);
    }

    @Override
    protected void initIntent() {
        aid = getIntent().getStringExtra("aid");
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar is stretched to cover the status bar as well as the title, e.g. a titleHeight of
        // 144 px plus a 72 px status bar gives 216 px; the int cast drops any fraction of the
        // dimension.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(WodeBianMeiTuiHuoDetailActivity.this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("订单详情");
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void setListeners() {

    }

    /**
     * Wired by the generated binder to imageViewBack only, so the switch has just the back case.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

        // Every path through both callbacks cancels this dialog before showing a toast or filling
        // views.
        showLoadingDialog();
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {

            @Override
            public void onSuccess(final String json) {
                cancelLoadingDialog();
                LogUtils.e("订单详情:" + json);

                //解析数据
                try {
                    // Parsing and all view filling share one try block, so any exception thrown
                    // here, including from a reply without an address object, skips to the failure
                    // toast at the end of onSuccess.
                    response = GsonUtils.parseJSON(json, Express_afterDetailResponse.class);

                    // The status is compared as the string "1". A null parse result or any other
                    // status falls through to the failure path.
                    if (response != null && "1".equals(response.getStatus())) {

                        intro.setText("" + StringUtil.printNoNullStr(response.getIntro()));
                        // Consignee and phone are joined with four spaces on one line.
                        textViewNamePhone.setText("" + StringUtil.printNoNullStr(response.getAddress().getConsignee() + "    " + response.getAddress().getPhone()));
                        textAddress.setText("" + StringUtil.printNoNullStr(response.getAddress().getArea() + response.getAddress().getAddress()));


                        // Each adapter starts with an empty list and then receives the reply's
                        // list through setNewData; a new adapter replaces any earlier one whenever
                        // data loads again.
                        firstAdapter = new FirstAdapter(R.layout.item_activity_bianmei_tuihuo_detail, new ArrayList<>());
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(firstAdapter);
                        firstAdapter.setNewData(response.getData());


                        SumAdapter sumAdapter = new SumAdapter(R.layout.item_activity_shiyi_ding_dan_and_bian_mei_ding_dan_sum_item, new ArrayList<>());
                        recyclerViewSum.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerViewSum.setAdapter(sumAdapter);
                        sumAdapter.setNewData(response.getSumlist());

                        DesAdapter desAdapter = new DesAdapter(R.layout.item_activity_shiyi_ding_dan_and_bian_mei_ding_dan_des_item, new ArrayList<>());
                        recyclerViewDes.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerViewDes.setAdapter(desAdapter);
                        desAdapter.setNewData(response.getDes());

                        // The ship flag is the string "1"; in every other case the button is
                        // hidden and keeps no listener.
                        if ("1".equals(response.getIs_ship())) {
                            is_ship.setVisibility(View.VISIBLE);
                            is_ship.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, WebActivity.class);
                                    intent.putExtra("title", "查看物流");
                                    // The listener reads ship_url from the response field when
                                    // clicked, so the page opened is the one from the latest
                                    // loaded reply.
                                    intent.putExtra("URL", response.getShip_url());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            is_ship.setVisibility(View.GONE);
                        }

                        if ("1".equals(response.getIs_return())) {
                            is_return.setVisibility(View.VISIBLE);
                            is_return.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The header return button passes an empty item id, whereas
                                    // the per-goods button in SencondAdapter passes that goods'
                                    // id.
                                    WodeBianMeiExpressmailActivity.startWodeBianMeiExpressmailActivity(mContext, aid, "");
                                }
                            });
                        } else {
                            is_return.setVisibility(View.GONE);
                        }

                        // The phone button is shown only for a non-empty tel400; clicking goes
                        // through the permission check rather than dialing directly.
                        if (!StringUtil.isEmpty(response.getTel400())) {
                            is_tel.setVisibility(View.VISIBLE);
                            is_tel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requiresPermission(response.getTel400());
                                }
                            });
                        } else {
                            is_tel.setVisibility(View.GONE);
                        }

                        // Returning here is the only way onSuccess avoids the failure toast and
                        // finish below.
                        return;
                    }
                } catch (Exception e) {
                }
                // Reached when the reply does not parse, its status is not "1", or filling the
                // views throws.
                ToastUtils.showShort("数据请求失败");
                finish();
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                finish();
            }

        });

    }



    /**
     * Builds the intent this screen expects; the only extra it reads is "aid".
     */
    public static void startWodeShiyiDingDanAndBianMeiDingDanActivity(Context context, String aid) {
        Intent starter = new Intent(context, WodeBianMeiTuiHuoDetailActivity.class);
        starter.putExtra("aid", aid);
        context.startActivity(starter);
    }

    //FirstAdapter
    class FirstAdapter extends BaseQuickAdapter<Express_afterDetailResponse.DataBean, BaseViewHolder> {

        public FirstAdapter(int layoutResId, List<Express_afterDetailResponse.DataBean> data) {
            super(layoutResId, data);
        }

        /**
         * Runs on every bind, so each bind builds a fresh nested adapter and list for the group's
         * goods.
         */
        @Override
        protected void convert(BaseViewHolder helper, Express_afterDetailResponse.DataBean data) {
            helper.setText(R.id.name, data.getName());


            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            SencondAdapter adapter = new SencondAdapter(R.layout.item_activity_bianmei_tuihuo_second_item, new ArrayList<>());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
            adapter.setNewData(data.getList());


            // setGone shows the button when its flag is true and hides it otherwise, so it is
            // visible only for a non-empty ship_url. The listener below is attached either way.
            helper.setGone(R.id.is_ship, !StringUtil.isEmpty(data.getShip_url()));
            helper.setOnClickListener(R.id.is_ship, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, WebActivity.class);
                    intent.putExtra("title", "查看物流");
                    intent.putExtra("URL", data.getShip_url());
                    startActivity(intent);
                }
            });

        }
    }

    //SencondAdapter
    class SencondAdapter extends BaseQuickAdapter<Express_afterDetailResponse.DataBean.ListBean, BaseViewHolder> {

        public SencondAdapter(int layoutResId, List<Express_afterDetailResponse.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one goods line of a group: the image is loaded center-cropped as a bitmap, and the
         * text fields get the name, spec, price, quantity and status.
         */
        @Override
        protected void convert(BaseViewHolder helper, Express_afterDetailResponse.DataBean.ListBean item) {
            LogUtils.e("图片数据：" + item.toString());
            ImageView imageView = helper.getView(R.id.image);
            new GlideUtils.GlideUtilsBuilder().with(mContext)
                    .asBitmap()
                    .centerCrop()
                    .load(item.getGoods_img())
                    .into(imageView);


            helper.setText(R.id.name, StringUtil.printNoNullStr(item.getGoods_name()))
                    .setText(R.id.spe, StringUtil.printNoNullStr(item.getGoods_spe()))
                    .setText(R.id.price, StringUtil.printNoNullStr("￥" + item.getGoods_price()))
                    .setText(R.id.number, StringUtil.printNoNullStr("x" + item.getQuantity()))
                    .setText(R.id.status_text, StringUtil.printNoNullStr("" + item.getStatus_text()))
                    .setVisible(R.id.yijianhuijiBt, item.getIs_return() == 1);

            helper.setOnClickListener(R.id.yijianhuijiBt, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the outer aid with this goods' id turned into a string, so the return
                    // screen knows which single item is meant.
                    WodeBianMeiExpressmailActivity.startWodeBianMeiExpressmailActivity(mContext, aid, "" + item.getId());
                }
            });

        }
    }


    class SumAdapter extends BaseQuickAdapter<Express_afterDetailResponse.SumlistBean, BaseViewHolder> {

        public SumAdapter(int layoutResId, List<Express_afterDetailResponse.SumlistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Express_afterDetailResponse.SumlistBean item) {
            // N becomes the row title and V its content; printNoNullStr is applied to each.
            helper.setText(R.id.title, StringUtil.printNoNullStr(item.getN()));
            helper.setText(R.id.content, StringUtil.printNoNullStr(item.getV()));
        }
    }

    class DesAdapter extends BaseQuickAdapter<Express_afterDetailResponse.DesBean, BaseViewHolder> {

        public DesAdapter(int layoutResId, List<Express_afterDetailResponse.DesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Express_afterDetailResponse.DesBean item) {
            // Description rows show only N.
            helper.setText(R.id.title, StringUtil.printNoNullStr(item.getN()));
        }
    }


    /**
     * The uid comes from the base class's userInfo, and aid from the intent; both are sent as form
     * parameters to HOST plus the detail path.
     */
    private OkObject getOkObject() {

        String url = Constant.HOST + Constant.Url.Express_afterDetail;

        HashMap<String, String> params = new HashMap<>();

        params.put("uid", userInfo.getUid());
        params.put("aid", aid);

        return new OkObject(params, url);
    }


    private void dingDanCaoZuo(final String dingDanCaoZuotype, final String id) {
        String message = "";//提示内容
        String successmessage = "";//操作成功后显示内容
        switch (dingDanCaoZuotype) {

            case "cancle":
                message = "确认取消订单吗？";
                successmessage = "取消订单成功";
                break;

            case "confirm":
                message = "是否确认订单？";
                successmessage = "确认订单成功";
                break;

            case "del":
                message = "确认删除订单吗？";
                successmessage = "删除订单成功";
                break;
        }

        final String finalSuccessmessage = successmessage;
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog();
                        ApiClient.post(mContext, getOkObjectUSER_ORDERDONE(dingDanCaoZuotype, id), new ApiClient.CallBack() {

                            @Override
                            public void onSuccess(String s) {
                                cancelLoadingDialog();

                                LogUtil.LogShitou("DingDanViewHolder--订单操作", "" + s);
                                try {
                                    SimpleInfo simpleInfo = GsonUtils.parseJSON(s, SimpleInfo.class);
                                    if (simpleInfo.getStatus() == 1) {//操作成功
                                        //发送刷新订单的广播
                                        Intent intent = new Intent();
                                        intent.setAction("ShuaXinDingDan");
                                        sendBroadcast(intent);

                                        ToastUtils.showShort(finalSuccessmessage);
                                        finish();
                                    } else if (simpleInfo.getStatus() == 3) {
                                        //提示重新登录的对话框
                                        MyDialog.showReLoginDialog(mContext, simpleInfo.getInfo());
                                    } else {//其他的情况
                                        Toast.makeText(mContext, simpleInfo.getInfo(), Toast.LENGTH_SHORT).show();
                                    }

                                } catch (Exception e) {
                                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onError(Response response) {
                                cancelLoadingDialog();
                                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                }).create().show();

    }


    private OkObject getOkObjectUSER_ORDERDONE(final String type, final String id) {

        String url = Constant.HOST + Constant.Url.Express_afterDetail;

        HashMap<String, String> params = new HashMap<>();

        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("id", id);
        params.put("type", type);

        return new OkObject(params, url);
    }

    //打电话

    private void call(String phoneNumber) {

        // An empty or null number stops here with a toast, so no dialer intent with a bare "tel:"
        // is started.
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(WodeBianMeiTuiHuoDetailActivity.this, "电话号码为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * When the permission is missing it is requested and the method returns; dialing then happens
     * in onPermissionsGranted, which reads the number from the response field. Request code 10
     * matches the one given to the settings dialog.
     */
    private void requiresPermission(String phoneNumber) {
        // Check that we have permission to make phone calls.
        String perm = Manifest.permission.CALL_PHONE;
        if (!EasyPermissions.hasPermissions(this, perm)) {
            // Request one permission
            EasyPermissions.requestPermissions(this, "需要拨打电话权限", 10, perm);
            return;
        }
        call(phoneNumber);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The platform result is handed on to EasyPermissions, which then calls
        // onPermissionsGranted or onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The number passed to requiresPermission is not kept, so it is read again from the
        // response. Only the phone button requests permissions, so the response is loaded by then.
        call(response.getTel400());

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial does nothing,
        // and the next button press asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Permission permanently denied: point the user to the app settings screen.
            new AppSettingsDialog.Builder(this)
                    .setTitle("为了您能使用拨打电话功能，请开启打电话权限！")
                    .setPositiveButton("去设置")
                    .setNegativeButton("取消")
                    .setRequestCode(10)
                    .build()
                    .show();
        }
    }


}
