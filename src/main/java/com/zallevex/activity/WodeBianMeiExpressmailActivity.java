/*
 * Shows the return-shipping details for one after-sales record identified by `aid`. On load it
 * posts `uid` and `aid` to the `Express_mail` endpoint and fills the consignee, address and intro
 * views from the reply. It then lists the goods in a two-level `RecyclerView`: `FirstAdapter`
 * draws one row per group, and each group row holds a `SencondAdapter` list of items. The pickup
 * button asks for confirmation and then posts `uid`, `aid` and `og_id` to `Express_callExpress`.
 * Each goods row's button opens a new instance of this screen with that row's id as `og_id`.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.Express_callExpressResponse;
import com.zallevex.model.Express_mailResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class WodeBianMeiExpressmailActivity extends ZjbBaseActivity {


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
    FirstAdapter firstAdapter;
    /**
     * Starts as "" but `initIntent` overwrites it with `getStringExtra`, which returns null when
     * the extra is absent.
     */
    String aid = "";
    String og_id = "";
    @BindView(R.id.intro)
    TextView intro;
    /**
     * Holds the last successfully parsed detail reply; it is replaced on every successful load.
     */
    Express_mailResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_bian_mei_expressmail);
        // Binding comes before `init` so the `@BindView` fields are set before any later code
        // touches them.
        ButterKnife.bind(this);
        init(WodeBianMeiExpressmailActivity.class);
    }

    @Override
    protected void initIntent() {
        aid = getIntent().getStringExtra("aid");
        try {
            og_id = getIntent().getStringExtra("og_id");
        } catch (Exception e) {

        }
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar height is the title height plus the status bar height, both in pixels. For
        // example, a 144px title plus a 72px status bar gives 216px; the float sum is truncated by
        // the int cast.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("回寄详情");
    }

    @Override
    protected void initData() {
        // The loading dialog opens before the request, and each callback cancels it first, so it
        // closes on every outcome.
        showLoadingDialog();
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                LogUtils.e("回寄详情:" + s);
                try {
                    // A parse failure, or a reply whose address is null, throws into the catch
                    // below. That path shows the same failure toast as a status other than "1".
                    response = GsonUtils.parseJSON(s, Express_mailResponse.class);
                    if (response != null) {
                        if ("1".equals(response.getStatus())) {
                            intro.setText("" + StringUtil.printNoNullStr(response.getIntro()));
                            // Consignee and phone are joined with four spaces before
                            // `printNoNullStr` is called, so it receives one combined string.
                            textViewNamePhone.setText("" + StringUtil.printNoNullStr(response.getAddress().getConsignee() + "    " + response.getAddress().getPhone()));
                            textAddress.setText("" + StringUtil.printNoNullStr(response.getAddress().getArea() + response.getAddress().getAddress()));
                            // A new empty adapter and layout manager are attached on every
                            // successful load, and `setNewData` then fills the adapter with the
                            // reply's groups.
                            firstAdapter = new FirstAdapter(R.layout.item_activity_bianmei_tuihuo_detail, new ArrayList<Express_mailResponse.DataBean>());
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            recyclerView.setAdapter(firstAdapter);
                            firstAdapter.setNewData(response.getData());
                        } else {
                            ToastUtils.showShort("数据请求失败");
                        }
                    } else {

                        ToastUtils.showShort("数据请求失败");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("数据请求失败");
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void setListeners() {

    }

    /**
     * The only launcher shown: both extras are put exactly as passed, including null.
     */
    public static void startWodeBianMeiExpressmailActivity(Context context, String aid, String og_id) {
        Intent intent = new Intent(context, WodeBianMeiExpressmailActivity.class);
        intent.putExtra("aid", aid);
        intent.putExtra("og_id", og_id);
        context.startActivity(intent);
    }

    /**
     * Builds the detail request. The parameter map goes to `OkObject` together with the
     * `Express_mail` URL.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Express_mail;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("aid", aid);
        map.put("og_id", "");
        return new OkObject(map, url);
    }

    /**
     * Builds the pickup request. Unlike the detail request, it carries the `og_id` received
     * through the intent.
     */
    private OkObject getOkObjectExpress_callExpress() {
        String url = Constant.HOST + Constant.Url.Express_callExpress;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("aid", aid);
        map.put("og_id", og_id);
        return new OkObject(map, url);
    }

    private void getExpress_callExpress() {
        showLoadingDialog();
        ApiClient.post(mContext, getOkObjectExpress_callExpress(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                LogUtils.e("s:" + s);
                try {
                    // If parsing yields null, the status check throws and the catch shows the
                    // generic failure toast.
                    Express_callExpressResponse express_mailResponse = GsonUtils.parseJSON(s, Express_callExpressResponse.class);
                    if ("1".equals(express_mailResponse.getStatus())) {

                        // The dismiss listener runs on any dismissal, not only on the OK button,
                        // so the screen always finishes once this success dialog closes.
                        new MaterialDialog.Builder(mContext).title("提示").content(express_mailResponse.getMsg()).positiveText("确定")
                                .dismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                    }
                                })
                                .show();
                    } else {
                        // On a non-"1" status, the server's own message is shown and the screen
                        // stays open.
                        ToastUtils.showShort(express_mailResponse.getMsg());
                    }

                } catch (Exception e) {
                    ToastUtils.showShort("数据请求失败");
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("数据请求失败");
            }
        });
    }

    /**
     * Back and pickup share this handler. The binding class attaches it to both views with a
     * debounced listener.
     */
    @OnClick({R.id.back, R.id.tel_kuaidiBt})
    public void onclick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tel_kuaidiBt) {
            // The pickup request is sent only from the positive button; "取消" just closes the
            // dialog.
            new MaterialDialog.Builder(mContext).content("点击确定后，快递小哥会尽快上门取件！")
                    .negativeText("取消")
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            getExpress_callExpress();
                        }
                    })
                    .show();

        }
    }

    /**
     * Binds one row per `DataBean` group: the group name plus a nested list of its items.
     */
    class FirstAdapter extends BaseQuickAdapter<Express_mailResponse.DataBean, BaseViewHolder> {

        public FirstAdapter(int layoutResId, @Nullable List<Express_mailResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, Express_mailResponse.DataBean item) {
            helper.setText(R.id.name, item.getName());
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            // A fresh inner adapter and layout manager are set on each bind. A recycled row
            // therefore drops the previous group's items before showing the new ones.
            SencondAdapter adapter = new SencondAdapter(R.layout.item_activity_bianmei_tuihuo_second_item, new ArrayList<Express_mailResponse.DataBean.ListBean>());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
            adapter.setNewData(item.getList());
        }
    }

    class SencondAdapter extends BaseQuickAdapter<Express_mailResponse.DataBean.ListBean, BaseViewHolder> {

        public SencondAdapter(int layoutResId, @Nullable List<Express_mailResponse.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final Express_mailResponse.DataBean.ListBean item) {
            LogUtils.e("图片数据：" + item.toString());
            ImageView image = helper.getView(R.id.image);
            // Loads the goods image as a center-cropped bitmap into the row's `ImageView`.
            new GlideUtils.GlideUtilsBuilder().with(mContext).asBitmap().centerCrop().load(item.getGoods_img()).into(image);
            helper.setText(R.id.name, StringUtil.printNoNullStr(item.getGoods_name()))
                    .setText(R.id.spe, StringUtil.printNoNullStr(item.getGoods_spe()))
                    .setText(R.id.price, StringUtil.printNoNullStr("￥" + item.getGoods_price()))
                    .setText(R.id.number, StringUtil.printNoNullStr("x" + item.getQuantity()));
            helper.setOnClickListener(R.id.yijianhuijiBt, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens another instance of this activity with the same `aid` and this row's
                    // id as `og_id`. The current instance stays on the back stack.
                    WodeBianMeiExpressmailActivity.startWodeBianMeiExpressmailActivity(mContext, aid, "" + item.getId());
                }
            });
        }
    }


}
