/*
 * Shows the confirmation screen for a fitting order and places the order. Each time the screen
 * starts, it posts aid and cart to the confirm endpoint. The parsed reply is kept in response and
 * fills the address block, the agreement row, the upgrade banner, the description list and the
 * nested cart lists. Click handlers read that stored reply. The try-on button checks the agreement
 * box, may ask for confirmation, then posts to the new-order endpoint, whose goPay code opens
 * either the order list or the payment screen. Payment opened with request code 4 reports back
 * through onActivityResult, which can close this screen.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.RoundCheckBox;
import com.zallevex.model.FittingConfirmResponse;
import com.zallevex.model.FittingNewOrderResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.util.VersionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class FittingConfirmActivity extends ZjbBaseActivity {

    /**
     * Sent as the aid parameter of the confirm request. initIntent overwrites it with the extra of
     * the same name, which is null when that extra is absent.
     */
    String aid = "";
    /**
     * Posted unchanged as cart to both endpoints. The empty default is replaced by whatever
     * initIntent reads, including null when the extra is missing.
     */
    ArrayList<String> cart = new ArrayList<>();

    RecyclerView mEasyRecyclerView;
    RecyclerView mdesEasyRecyclerView;
    /**
     * Outer adapter for the cart groups. Fitting_confirm builds a new one on every successful
     * reply.
     */
    BaseQuickAdapter<FittingConfirmResponse.CartBean, BaseViewHolder> adapter;
    /**
     * Last parsed confirm reply, assigned before its status is checked. The agreement link, the
     * upgrade link and the try-on button all read fields from it.
     */
    FittingConfirmResponse response;

    View viewBar;
    TextView textViewTitle;

    TextView ad_consignee, ad_phone, ad_ad, new_ad_ll;
    ConstraintLayout cur_ad_ll;
    TextView up_text1, up_text2;
    /**
     * Must be checked before an order is sent. Fitting_confirm checks and hides it when the reply
     * has no agreement URL.
     */
    RoundCheckBox checkBox;
    LinearLayout checkLL;
    RelativeLayout upll;
    ImageView image;
    TextView tv_shichuan;
    TextView choose_number_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitting_confirm);
        ButterKnife.bind(this);
        init(FittingConfirmActivity.class);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {
        // Keys match those written by startFittingConfirmActivity.
        aid = getIntent().getStringExtra("aid");
        cart = getIntent().getStringArrayListExtra("cart");
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        //设置状态栏高度
        ViewGroup.LayoutParams params = viewBar.getLayoutParams();
        // Bar height is the status bar height plus the title dimension, both in pixels. For
        // example, a 63 px status bar and a 144 px title give a 207 px bar.
        int height2 = ScreenUtils.getStatusBarHeight(this);
        int height3 = (int) this.getResources().getDimension(R.dimen.titleHeight);
        params.height = height3 + height2;
        viewBar.setLayoutParams(params);

        // Title text is fixed here and never changed by server data.
        textViewTitle.setText("确认订单");

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Reloading in onStart rather than onCreate means coming back from the address screen fetches
     * a fresh reply, so a newly chosen address shows up without any result handling.
     */
    @Override
    public void onStart() {
        super.onStart();
        Fitting_confirm(aid, cart);
    }

    /**
     * One handler serves every listed view, branching on the clicked view's id.
     */
    @OnClick({R.id.checkBoxTv, R.id.upll, R.id.new_ad_ll, R.id.cur_ad_ll, R.id.ll_back, R.id.tv_shichuan})
    public void onclick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.new_ad_ll:
            case R.id.cur_ad_ll:
                // 选择地址
                startActivity(new Intent(mContext, DiZhiGLActivity.class));
                break;
            case R.id.checkBoxTv:
                // 用户协议
                intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                // Title and URL come from the stored reply, so this branch needs a finished
                // confirm request.
                intent.putExtra("title", response.getUrl_title());
                intent.putExtra("URL", response.getUrl());
                startActivity(intent);
                break;
            case R.id.upll:
                // Logs the upgrade URL before opening it in the same web screen used for the
                // agreement.
                LogUtils.e("点击" + response.getUp_url());
                intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", response.getUp_urltitle());
                intent.putExtra("URL", response.getUp_url());
                startActivity(intent);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_shichuan:
                // 试穿
                if (!checkBox.isChecked()) {
                    ToastUtils.showShort("请先同意试穿须知");
                    return;
                }
                if (response.getAd() == null || StringUtil.isEmpty(response.getAd().getId())) {
                    ToastUtils.showShort("请先选择收货地址");
                    return;
                }
                // The dialog is skipped when either the tip text or its button label is empty,
                // because both are needed to build it.
                if (StringUtil.isEmpty(response.getConfirm_tips()) || StringUtil.isEmpty(response.getConfirm_tips_btn())) {
                    // 直接下单
                    Fitting_newOrder(response.getAd().getId(), cart);
                    return;
                }
                // 弹框
                new MaterialDialog.Builder(mContext)
                        .content(response.getConfirm_tips())
                        .positiveText(response.getConfirm_tips_btn())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                Fitting_newOrder(response.getAd().getId(), cart);
                            }
                        }).show();

                break;
        }
    }

    /**
     * Only request code 4, used for the goPay "4" payment path, is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("requestCode:" + requestCode);
        LogUtils.e("resultCode:" + resultCode);
        if (requestCode == 4) {
            // 0 is the value of Activity.RESULT_CANCELED, which a screen also returns when it
            // finishes without setting a result. In that case this screen closes and the order
            // list opens.
            if (resultCode == 0) {
                finish();
                // 跳转我的订单
                startActivity(new Intent(mContext, WodeKuaiSuBianMeiDingDanActivity.class));
            }
        }
    }

    /**
     * Builds the order body from the user id, the chosen address id, the cart strings, the version
     * name, tokenTime and the platform. It shows a loading dialog that both callbacks cancel.
     */
    void Fitting_newOrder(String aid, ArrayList<String> arrayList) {
        String url = Constant.HOST + Constant.Url.Fitting_newOrder;
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("aid", aid);
        map.put("cart", arrayList);
        // The version here comes from getCurrVersionName, while Fitting_confirm sends
        // getCurrVersion as a string.
        map.put("version", VersionUtils.getCurrVersionName(this));
        map.put("tokenTime", tokenTime + "");
        map.put("platform", "android");
        showLoadingDialog();
        ApiClient.postJson(mContext, url, GsonUtils.parseObject(map), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response1) {
                cancelLoadingDialog();
                LogUtils.e("确认试衣间:" + response1);
                try {
                    FittingNewOrderResponse response2 = GsonUtils.parseJSON(response1, FittingNewOrderResponse.class);
                    // Only status "1" counts as success; any other status shows the reply's info
                    // text instead.
                    if ("1".equals(response2.getStatus())) {
                        // When the reply has a message, navigation waits for the dialog's dismiss
                        // listener. It therefore runs whether the user taps the button or the
                        // dialog is dismissed another way.
                        if (!StringUtil.isEmpty(response2.getMsg())) {

                            new MaterialDialog.Builder(mContext)
                                    .title("提示")
                                    .content(response2.getMsg())
                                    .positiveText("确定")
                                    .dismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            Intent intent = new Intent();
                                            // goPay "2" opens the fitting order list and closes
                                            // this screen. "1" opens payment with the order id.
                                            // "4" opens payment for request code 4 and keeps this
                                            // screen open for the result. Any other value does
                                            // nothing.
                                            if ("2".equals(response2.getGoPay())) {
                                                intent.setClass(mContext, WodeShiYiDingDanActivity.class);
                                                startActivity(intent);
                                                finish();
                                            } else if ("1".equals(response2.getGoPay())) {
                                                intent.setClass(mContext, ZhiFuXActivity.class);
                                                // In this branch the order id is passed as the
                                                // string from the reply.
                                                intent.putExtra("id", response2.getOid());
                                                intent.putExtra("type", "0");
                                                startActivity(intent);
                                            } else if ("4".equals(response2.getGoPay())) {
                                                intent.setClass(mContext, ZhiFuXActivity.class);
                                                intent.putExtra("id", response2.getOid());
                                                intent.putExtra("type", "0");
                                                startActivityForResult(intent, 4);
                                            }
                                        }
                                    })
                                    .show();
                        } else {
                            Intent intent = new Intent();
                            if ("2".equals(response2.getGoPay())) {
                                intent.setClass(mContext, WodeShiYiDingDanActivity.class);
                                startActivity(intent);
                                finish();
                            } else if ("1".equals(response2.getGoPay())) {
                                intent.setClass(mContext, ZhiFuXActivity.class);
                                // In this branch the order id is parsed to an int. A non-numeric
                                // oid throws here, is caught below, and no screen opens.
                                intent.putExtra("id", Integer.parseInt(response2.getOid()));
                                intent.putExtra("type", "0");
                                startActivity(intent);
                            } else if ("4".equals(response2.getGoPay())) {
                                intent.setClass(mContext, ZhiFuXActivity.class);
                                intent.putExtra("id", Integer.parseInt(response2.getOid()));
                                intent.putExtra("type", "0");
                                startActivityForResult(intent, 4);
                            }
                        }
                    } else {
                        // The server's info text explains the failure, and the screen stays open
                        // so the user can retry.
                        Toast.makeText(mContext, response2.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    LogUtils.e("确认试衣间:" + e.getMessage());
                    ToastUtils.showShort("数据错误，请重试");
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                // The loading dialog is cancelled first so the failure toast is not left behind
                // it.
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the confirm data for aid and cart, then binds every view from it. Unlike the order
     * request, it sends the version from getCurrVersion as a string.
     */
    void Fitting_confirm(String aid, ArrayList<String> array) {
        String url = Constant.HOST + Constant.Url.Fitting_confirm;
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("aid", aid);
        map.put("cart", array);
        map.put("tokenTime", tokenTime + "");
        map.put("platform", "android");
        map.put("version", VersionUtils.getCurrVersion(mContext) + "");
        showLoadingDialog();
        ApiClient.postJson(mContext, url, GsonUtils.parseObject(map), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response1) {
                LogUtils.e(TAG + "Fitting_confirm：" + response1);
                cancelLoadingDialog();
                try {
                    // Assigned before the status check, so even a failed reply replaces the
                    // previous one.
                    response = GsonUtils.parseJSON(response1, FittingConfirmResponse.class);
                    if (response != null && "1".equals(response.getStatus())) {

                        // An address counts as present only if it exists and has a non-empty id.
                        // The button text is set only in this branch, so without an address the
                        // layout's default label stays.
                        if (response.getAd() != null && !StringUtil.isEmpty(response.getAd().getId())) {
                            ad_consignee.setText(StringUtil.printNoNullStr(response.getAd().getConsignee()));
                            new_ad_ll.setVisibility(View.GONE);
                            cur_ad_ll.setVisibility(View.VISIBLE);
                            ad_ad.setText(StringUtil.printNoNullStr(response.getAd().getArea()));
                            ad_phone.setText(StringUtil.printNoNullStr(response.getAd().getPhone()));
                            tv_shichuan.setText(StringUtil.printNoNullStr(response.getBtn_txt()));
                        } else {
                            new_ad_ll.setVisibility(View.VISIBLE);
                            cur_ad_ll.setVisibility(View.GONE);
                        }

                        // No agreement URL means there is nothing to agree to. The box is
                        // pre-checked and its row hidden so the try-on check at the click handler
                        // passes.
                        if (StringUtil.isEmpty(response.getUrl())) {
                            checkBox.setChecked(true);
                            checkLL.setVisibility(View.GONE);
                        } else {
                            checkLL.setVisibility(View.VISIBLE);
                        }

                        // The upgrade banner, with its background image and two texts, appears
                        // only when is_up is exactly "1".
                        if ("1".equals(response.getIs_up())) {
                            Glide.with(mContext).asBitmap()
                                    .load(response.getUp_bgimg())
                                    .into(image);
                            up_text1.setText("" + StringUtil.printNoNullStr(response.getUp_tips()));
                            up_text2.setText("" + StringUtil.printNoNullStr(response.getUp_des()));

                            upll.setVisibility(View.VISIBLE);
                        } else {
                            upll.setVisibility(View.GONE);
                        }


                        int number = 0;
                        for (int i = 0; i < response.getCart().size(); i++) {

                            for (int j = 0; j < response.getCart().get(i).getList().size(); j++) {
                                number += response.getCart().get(i).getList().get(j).getNum();
                            }

                        }

                        // The label and the value are joined with no separator. For example, a
                        // label "Total " and sum 3 show "Total 3".
                        choose_number_tv.setText(response.getSumDes() + response.getSum());

                        // The description adapter is rebuilt for every reply and lists name and
                        // value pairs taken from getDes.
                        mdesEasyRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        BaseQuickAdapter<FittingConfirmResponse.DesBean, BaseViewHolder> adapter1 = new BaseQuickAdapter<FittingConfirmResponse.DesBean, BaseViewHolder>(R.layout.item_activity_fitting_confirm_details_des_item) {
                            @Override
                            protected void convert(BaseViewHolder helper, FittingConfirmResponse.DesBean item) {
                                helper.setText(R.id.n, StringUtil.printNoNullStr(item.getN()));
                                helper.setText(R.id.v, StringUtil.printNoNullStr(item.getV()));
                            }
                        };
                        mdesEasyRecyclerView.setAdapter(adapter1);
                        // Clearing before setNewData leaves only the new reply's rows in the
                        // adapter.
                        adapter1.getData().clear();
                        adapter1.setNewData(response.getDes());


                        mEasyRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        // Each CartBean row is a group. It shows its name and a nested list of
                        // goods with its own layout manager and adapter, built again each time the
                        // row is bound, including recycled rows.
                        mEasyRecyclerView.setAdapter(adapter = new BaseQuickAdapter<FittingConfirmResponse.CartBean, BaseViewHolder>(R.layout.item_activity_fitting_confirm_details_cate_item, new ArrayList()) {
                            @Override
                            protected void convert(BaseViewHolder helper, FittingConfirmResponse.CartBean item) {

                                RecyclerView mEasyRecyclerView11 = helper.getView(R.id.EasyRecyclerView);
                                TextView textView = helper.getView(R.id.titleName);
                                textView.setText(StringUtil.printNoNullStr(item.getName()));
                                mEasyRecyclerView11.setLayoutManager(new LinearLayoutManager(mContext));
                                BaseQuickAdapter<FittingConfirmResponse.CartBean.ListBean, BaseViewHolder> adapter2 = new BaseQuickAdapter<FittingConfirmResponse.CartBean.ListBean, BaseViewHolder>(R.layout.item_activity_fitting_confirm_details_list_item_goods, new ArrayList()) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, FittingConfirmResponse.CartBean.ListBean item) {
                                        ImageView imageView = helper.getView(R.id.image);
                                        // The empty-state icon is shown while the goods image
                                        // loads or when it cannot be loaded.
                                        GlideUtils.asBitMapcenterCrop(mContext, item.getGoods_img(), R.mipmap.ic_empty, imageView);
                                        TextView name = helper.getView(R.id.name);
                                        TextView desc = helper.getView(R.id.desc);
                                        TextView textNew = helper.getView(R.id.textNew);
                                        TextView number = helper.getView(R.id.number);

                                        name.setText("" + StringUtil.printNoNullStr(item.getGoods_title()));
                                        desc.setText("" + StringUtil.printNoNullStr(item.getSpe_name()));
                                        // The price is prefixed with a full-width yen sign and the
                                        // quantity with "x". For example, num 2 shows "x2".
                                        textNew.setText("￥" + StringUtil.printNoNullStr(item.getGoods_price()));
                                        number.setText("x" + StringUtil.printNoNullStr(item.getNum()));
                                    }
                                };
                                mEasyRecyclerView11.setAdapter(adapter2);
                                adapter2.getData().clear();
                                adapter2.setNewData(item.getList());
                            }
                        });

                        // Binding the groups last means every group's nested goods list is built
                        // from the same reply that filled the header views above.
                        adapter.getData().clear();
                        adapter.setNewData(response.getCart());
                    } else {
                        // A non-success reply shows its info text and closes the screen, so the
                        // user never sees an empty confirmation.
                        ToastUtils.showShort(response.getInfo());
                        finish();
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or binding ends here. The screen stays
                    // open with whatever views were already filled.
                    ToastUtils.showShort("数据错误，请重试");
                }
            }

            @Override
            public void onError(Response response1) {
                cancelLoadingDialog();
                // The failure is logged with the HTTP message, and the user sees the same toast as
                // for a parse error.
                LogUtils.e(TAG + "err response：" + response1.message());
                ToastUtils.showShort("数据错误，请重试");
            }
        });
    }

    /**
     * Packs aid and cart as extras under the keys initIntent reads, then starts the screen from
     * the given context.
     */
    public static void startFittingConfirmActivity(Context context, String aid, ArrayList<String> cart) {
        Intent intent = new Intent(context, FittingConfirmActivity.class);
        intent.putExtra("aid", aid);
        intent.putExtra("cart", cart);
        context.startActivity(intent);
    }

}
