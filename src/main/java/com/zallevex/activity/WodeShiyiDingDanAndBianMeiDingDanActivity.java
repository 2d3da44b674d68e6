/*
 * Shows one order's detail for the oid passed in the intent. initData posts uid and oid, parses
 * the reply into the response field and, when its status is "1", fills the consignee header, three
 * lists, an optional tip row and six action buttons. Each button is shown only when its flag in
 * the reply is "1". Cancel, confirm and delete go through dingDanCaoZuo, which asks first, posts
 * the action, sends a "ShuaXinDingDan" broadcast and closes the screen on success. The boolean
 * extra read in initIntent only changes where the pay button leads.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.Fitting_bmorderinfoResponse;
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

public class WodeShiyiDingDanAndBianMeiDingDanActivity extends ZjbBaseActivity {
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.textViewNamePhone)
    TextView textViewNamePhone;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced by a new instance on every successful load in initData, and bound to the outer list
     * of order groups.
     */
    FirstAdapter firstAdapter;
    @BindView(R.id.recyclerViewSum)
    RecyclerView recyclerViewSum;
    @BindView(R.id.recyclerViewDes)
    RecyclerView recyclerViewDes;
    /**
     * Null until initData's first reply parses. It is assigned before the status check, so a reply
     * whose status is not "1" is still stored here and read by the tip dialog.
     */
    Fitting_bmorderinfoResponse response;
    @BindView(R.id.tipLL)
    ConstraintLayout tipLL;
    @BindView(R.id.tip_name)
    TextView tip_name;
    @BindView(R.id.tip_des)
    TextView tip_des;
    @BindView(R.id.tip_amount)
    TextView tip_amount;
    /**
     * Read once in initIntent. It is sent to both endpoints and handed to the pay and after-sale
     * screens.
     */
    String oid;
    @BindView(R.id.is_cancle)
    TextView is_cancle;
    @BindView(R.id.is_pay)
    TextView is_pay;
    @BindView(R.id.is_confirm)
    TextView is_confirm;
    @BindView(R.id.is_del)
    TextView is_del;
    @BindView(R.id.is_ship)
    TextView is_ship;
    @BindView(R.id.is_after)
    TextView is_after;
    /**
     * The static starter writes the boolean extra under this key and initIntent reads it back, so
     * both sides always use the same key.
     */
    public static String isShiyidingdanKey = "Shiyidingdan";
    /**
     * Stays false unless the extra was passed as true. It decides whether the pay button opens the
     * after-sale screen or the payment screen.
     */
    public boolean isShiyidingdanKeyValue = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiyi_ding_dan_and_bian_mei_ding_dan);
        // Fills every @BindView field; view fields are null before this line, so it must run
        // before init.
        ButterKnife.bind(this);
        this.init(WodeShiyiDingDanAndBianMeiDingDanActivity.class);
    }

    @Override
    protected void initIntent() {
        // getStringExtra returns null when the extra is absent, and that null is then what goes
        // into both request maps.
        oid = getIntent().getStringExtra("oid");
        try {
            // getBooleanExtra falls back to false when the key is missing, so a caller that never
            // sets the flag gets the payment-screen path.
            isShiyidingdanKeyValue = getIntent().getBooleanExtra(isShiyidingdanKey, false);
        } catch (Exception e) {

        }
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar height in pixels is the title-height dimension plus the status bar height, with
        // the float sum truncated by the int cast. For example, 135.0 + 63 gives 198.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("订单详情");
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Only the back arrow and the tip info icon are routed here; the action buttons get their
     * listeners in initData.
     */
    @OnClick({R.id.imageViewTitleBack, R.id.tip_desc_iv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tip_desc_iv:
                // The dialog text comes from the tips object stored by the most recent successful
                // parse in initData.
                new MaterialDialog.Builder(mContext)
                        .title(response.getTips().getAlert_title())
                        .content(StringUtil.printNoNullStr(response.getTips().getAlert_content()))
                        .positiveText("确定")
                        .show();
                break;
            case R.id.imageViewTitleBack:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        // Every branch of both callbacks below calls cancelLoadingDialog, so the dialog is always
        // closed once the request ends.
        showLoadingDialog();
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                LogUtils.e("订单详情:" + response);
                // Any exception from parsing or from filling views is swallowed, and control falls
                // through to the failure toast after the block.
                try {
                    WodeShiyiDingDanAndBianMeiDingDanActivity.this.response = GsonUtils.parseJSON(response, Fitting_bmorderinfoResponse.class);
                    // The literal is compared first, so a null status counts as a failure instead
                    // of throwing.
                    if (WodeShiyiDingDanAndBianMeiDingDanActivity.this.response != null && "1".equals(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getStatus())) {
                        // Consignee and phone are joined with four spaces into a single line; area
                        // and street address are joined with no separator below.
                        textViewNamePhone.setText(StringUtil.printNoNullStr(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getAddress().getConsignee() + "    " + WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getAddress().getPhone()));
                        textAddress.setText(StringUtil.printNoNullStr(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getAddress().getArea() + WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getAddress().getAddress()));
                        // Each adapter starts with an empty list and gets the parsed list through
                        // setNewData. A reload therefore builds fresh adapters rather than reusing
                        // old ones.
                        firstAdapter = new FirstAdapter(R.layout.item_activity_shiyi_ding_dan_and_bian_mei_ding_dan, new ArrayList<>());
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(firstAdapter);
                        // Each data element is a group, and FirstAdapter gives it its own nested
                        // list of goods.
                        firstAdapter.setNewData(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getData());
                        SumAdapter sumAdapter = new SumAdapter(R.layout.item_activity_shiyi_ding_dan_and_bian_mei_ding_dan_sum_item, new ArrayList<>());
                        recyclerViewSum.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerViewSum.setAdapter(sumAdapter);
                        sumAdapter.setNewData(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getSumlist());
                        // tipLL is made visible only here. For any other is_tips value nothing
                        // touches it, so it keeps the visibility the layout gave it.
                        if ("1".equals(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getIs_tips())) {
                            tipLL.setVisibility(View.VISIBLE);
                            tip_name.setText(StringUtil.printNoNullStr(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getTips().getName()));
                            tip_des.setText(StringUtil.printNoNullStr(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getTips().getDes()));
                            tip_amount.setText(StringUtil.printNoNullStr(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getTips().getAmount()));
                        }
                        DesAdapter desAdapter = new DesAdapter(R.layout.item_activity_shiyi_ding_dan_and_bian_mei_ding_dan_des_item, new ArrayList<>());
                        recyclerViewDes.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerViewDes.setAdapter(desAdapter);
                        desAdapter.setNewData(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getDes());
                        // A flag of "1" shows the button and any other value, null included, sets
                        // GONE. The explicit else branches also hide a button that an earlier load
                        // had shown.
                        if ("1".equals(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getIs_cancle())) {
                            is_cancle.setVisibility(View.VISIBLE);
                        } else {
                            is_cancle.setVisibility(View.GONE);
                        }
                        if ("1".equals(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getIs_pay())) {
                            is_pay.setVisibility(View.VISIBLE);
                        } else {
                            is_pay.setVisibility(View.GONE);
                        }
                        if ("1".equals(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getIs_confirm())) {
                            is_confirm.setVisibility(View.VISIBLE);
                        } else {
                            is_confirm.setVisibility(View.GONE);
                        }
                        if ("1".equals(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getIs_del())) {
                            is_del.setVisibility(View.VISIBLE);
                        } else {
                            is_del.setVisibility(View.GONE);
                        }
                        if ("1".equals(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getIs_ship())) {
                            is_ship.setVisibility(View.VISIBLE);
                        } else {
                            is_ship.setVisibility(View.GONE);
                        }
                        if ("1".equals(WodeShiyiDingDanAndBianMeiDingDanActivity.this.response.getIs_after())) {
                            is_after.setVisibility(View.VISIBLE);
                        } else {
                            is_after.setVisibility(View.GONE);
                        }
                        // Listeners are attached only after a successful load, so before that none
                        // of these buttons has a handler from this class.
                        is_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The literal is the type that dingDanCaoZuo switches on and that
                                // is also sent as the request's type parameter.
                                dingDanCaoZuo("cancle", oid);
                            }
                        });
                        is_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A true extra sends this button to the same after-sale screen as
                                // is_after. Otherwise the payment screen is started with the order
                                // id as an int extra named "id".
                                if (isShiyidingdanKeyValue) {
                                    WodekuaisbianmeiShouHouActivity.startWodekuaisbianmeiShouHouActivity(mContext, oid);
                                } else {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, ZhiFuXActivity.class);
                                    // Integer.parseInt needs oid to be a decimal integer string;
                                    // "123" gives 123, and anything else throws
                                    // NumberFormatException.
                                    intent.putExtra("id", Integer.parseInt(oid));
                                    //开启Activity
                                    startActivity(intent);
                                }
                            }
                        });
                        is_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dingDanCaoZuo("confirm", oid);
                            }
                        });
                        is_del.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dingDanCaoZuo("del", oid);
                            }
                        });
                        is_ship.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        is_after.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WodekuaisbianmeiShouHouActivity.startWodekuaisbianmeiShouHouActivity(mContext, oid);
                            }
                        });
                        // Returning here skips the failure toast, which is reached only when the
                        // reply is null, has a status other than "1", or threw while being
                        // handled.
                        return;
                    }

                } catch (Exception e) {

                }
                ToastUtils.showShort("数据请求失败");
            }

            @Override
            public void onError(okhttp3.Response response) {
                // A transport failure closes the screen, while a parse or status failure only
                // shows a toast and leaves it open.
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                WodeShiyiDingDanAndBianMeiDingDanActivity.this.finish();
            }
        });
    }

    /**
     * Entry point for other screens: it packs the oid and the boolean flag under the keys that
     * initIntent reads.
     */
    public static void startWodeShiyiDingDanAndBianMeiDingDanActivity(Context mContext, String oid, boolean isShiyidingdan) {
        Intent intent = new Intent(mContext, WodeShiyiDingDanAndBianMeiDingDanActivity.class);
        intent.putExtra("oid", oid);
        intent.putExtra(isShiyidingdanKey, isShiyidingdan);
        mContext.startActivity(intent);
    }

    /**
     * Binds one order group per row: the group name plus a nested RecyclerView listing that
     * group's goods.
     */
    class FirstAdapter extends BaseQuickAdapter<Fitting_bmorderinfoResponse.DataBean, BaseViewHolder> {

        public FirstAdapter(int layoutResId, List<Fitting_bmorderinfoResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Fitting_bmorderinfoResponse.DataBean item) {
            helper.setText(R.id.name, item.getName());
            RecyclerView recyclerView = helper.getView(com.luck.picture.lib.R.id.recyclerView);
            // A new adapter and layout manager are created on every bind, so a recycled row never
            // keeps the previous group's inner list.
            SencondAdapter sencondAdapter = new SencondAdapter(R.layout.item_activity_shiyi_ding_dan_and_bian_mei_ding_dan_item, new ArrayList<>());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(sencondAdapter);
            sencondAdapter.setNewData(item.getList());
        }
    }

    /**
     * Binds one goods line inside a group: image, texts, and an optional colored badge.
     */
    class SencondAdapter extends BaseQuickAdapter<Fitting_bmorderinfoResponse.DataBean.ListBean, BaseViewHolder> {

        public SencondAdapter(int layoutResId, List<Fitting_bmorderinfoResponse.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Fitting_bmorderinfoResponse.DataBean.ListBean item) {
            LogUtils.e("图片数据：" + item.toString());
            ImageView image = helper.getView(R.id.image);
            GlideUtils.asBitMapcenterCrop(mContext, item.getGoods_img(), image);
            helper.setText(R.id.name, StringUtil.printNoNullStr(item.getGoods_name()))
                    .setText(R.id.spe, StringUtil.printNoNullStr(item.getGoods_spe()))
                    .setText(R.id.price, StringUtil.printNoNullStr(item.getGoods_price()))
                    .setText(R.id.number, StringUtil.printNoNullStr("x" + item.getQuantity()))
                    .setText(R.id.iddesc, StringUtil.printNoNullStr(item.getGoods_id_str()))
                    .setText(R.id.des, StringUtil.printNoNullStr(item.getDes()));
            TextView vip = helper.getView(R.id.vip);
            // The badge is styled only when vip_color is non-empty. The value is taken as hex
            // digits without "#", so "FF6600" becomes "#FF6600".
            if (!StringUtil.isEmpty(item.getVip_color())) {
                try {
                    GradientDrawable bageBgLeft = new GradientDrawable();
                    // The badge drawable has a 3-pixel corner radius and a 1-pixel black stroke;
                    // the parsed vip color then replaces the white fill set on the line before.
                    bageBgLeft.setCornerRadius(3);
                    bageBgLeft.setStroke(1, Color.BLACK);
                    bageBgLeft.setColor(Color.WHITE);
                    // Color.parseColor throws IllegalArgumentException on a malformed value, and
                    // the catch below then leaves the badge background unchanged.
                    bageBgLeft.setColor(Color.parseColor("#" + item.getVip_color()));
                    vip.setBackgroundDrawable(bageBgLeft);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Renders the summary rows as label/value pairs, taking the label from n and the value from v.
     */
    class SumAdapter extends BaseQuickAdapter<Fitting_bmorderinfoResponse.SumlistBean, BaseViewHolder> {
        public SumAdapter(int layoutResId, List<Fitting_bmorderinfoResponse.SumlistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Fitting_bmorderinfoResponse.SumlistBean item) {
            helper.setText(R.id.title, StringUtil.printNoNullStr(item.getN()))
                    .setText(R.id.content, StringUtil.printNoNullStr(item.getV()));
        }
    }

    /**
     * Renders the description rows, each of which shows only its n text.
     */
    class DesAdapter extends BaseQuickAdapter<Fitting_bmorderinfoResponse.DesBean, BaseViewHolder> {
        public DesAdapter(int layoutResId, List<Fitting_bmorderinfoResponse.DesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Fitting_bmorderinfoResponse.DesBean item) {
            helper.setText(R.id.title, StringUtil.printNoNullStr(item.getN()));
        }
    }

    /**
     * Builds the order-detail request from the logged-in uid in the base class's userInfo and the
     * oid taken from the intent.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Fitting_bmorderinfo;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", this.userInfo.getUid());
        params.put("oid", oid);
        return new OkObject(params, url);
    }

    /**
     * Maps the action type to the confirmation and success texts. A type outside the three cases
     * leaves both strings empty but still shows the dialog and sends the request.
     */
    private void dingDanCaoZuo(String dingDanCaoZuotype, String id) {
        String message = "", successmessage = "";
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
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
        normalDialog.setTitle("提示");
        normalDialog.setMessage(message);
        // The anonymous listener can only capture effectively final locals, and successmessage is
        // reassigned in the switch, so a final copy is taken here.
        String finalSuccessmessage = successmessage;
        // The negative button has a null listener, so it just dismisses the dialog and sends
        // nothing.
        normalDialog.setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog();
                        ApiClient.post(mContext, getOkObjectUSER_ORDERDONE(dingDanCaoZuotype, id), new ApiClient.CallBack() {
                            @Override
                            public void onSuccess(String response) {
                                cancelLoadingDialog();
                                LogUtil.LogShitou("DingDanViewHolder--订单操作", response + "");
                                try {
                                    SimpleInfo simpleInfo = GsonUtils.parseJSON(response, SimpleInfo.class);
                                    // Status 1 broadcasts the "ShuaXinDingDan" action to any
                                    // registered receiver, shows the success text and closes this
                                    // screen. Status 3 opens the re-login dialog with the server's
                                    // message, and any other status toasts that message.
                                    if (simpleInfo.getStatus() == 1) {
                                        Intent intent = new Intent();
                                        intent.setAction("ShuaXinDingDan");
                                        WodeShiyiDingDanAndBianMeiDingDanActivity.this .sendBroadcast(intent);
                                        ToastUtils.showShort(finalSuccessmessage);
                                        WodeShiyiDingDanAndBianMeiDingDanActivity.this.finish();
                                    } else if (simpleInfo.getStatus() == 3) {
                                        MyDialog.showReLoginDialog(mContext, simpleInfo.getInfo());
                                    } else {
                                        Toast.makeText(mContext, simpleInfo.getInfo(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    // Also reached when the parse returns null, because getStatus
                                    // is then called on null.
                                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(okhttp3.Response response) {
                                // Unlike the detail request, a failed action keeps the screen open
                                // so the user can try again.
                                cancelLoadingDialog();
                                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).create().show();
    }

    /**
     * Unlike the detail request, this one also sends tokenTime from the base class. type is the
     * same string dingDanCaoZuo switched on, and id is the order id.
     */
    private OkObject getOkObjectUSER_ORDERDONE(String type, String id) {
        String url = Constant.HOST + Constant.Url.USER_ORDERDONE;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", this.userInfo.getUid());
        params.put("tokenTime", this.tokenTime);
        params.put("id", id);
        params.put("type", type);
        return new OkObject(params, url);
    }
}
