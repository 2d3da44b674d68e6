/*
 * Loads one order's details from the Store_orderinfo endpoint and lets the user act on it through
 * verification, one-click shipping and custom shipping requests. The order id comes in through the
 * launch intent, and every request posts it as oid along with the user's uid and tokenTime.
 * initData calls net, which fills the consignee block, the totals, the shipping summary and three
 * lists. net also shows each action button only when the response flags it with "1". Custom
 * shipping first fetches a list of express companies and opens a dialog. In that dialog a company
 * and a tracking number must both be chosen before the final Store_divship request is sent.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.Store_divshipBeforeResponse;
import com.zallevex.model.Store_orderinfoResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DingDanDescActivity extends ZjbBaseActivity {
    /**
     * Order id read from the "cid" extra in initIntent; net and every button handler send it as
     * the oid parameter, so it must be set before initData runs.
     */
    String id;

    private TextView textViewRight;
    private TextView textViewTitle;
    private View viewBar;

    TextView adressTv;
    LinearLayout wuliuLL;
    RecyclerView contextRv;
    RecyclerView descRv;
    RecyclerView introRv;
    /**
     * Action buttons whose visibility net sets from the response's btn_ flags; each stays GONE
     * unless its flag is exactly "1".
     */
    TextView hexiaoBt;
    TextView zdyfhBt;
    TextView yjfhBt;
    TextView ckwlBt;
    TextView sumDes;
    TextView sum;

    TextView phoneTv;
    TextView qianshouStatusTv;
    TextView qianshoutimeTv;
    TextView nameTv;

    /**
     * The id travels under the key "cid", which initIntent reads back, so the two must keep using
     * the same key.
     */
    public static void startDingDanDescActivity(Context context, String id) {
        Intent intent = new Intent(context, DingDanDescActivity.class);
        intent.putExtra("cid", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init so that the views exist when findID looks them up.
        setContentView(R.layout.activity_ding_dan_desc);
        init(DingDanDescActivity.class);
    }

    @Override
    protected void findID() {
        textViewRight = findViewById(R.id.textViewRight);
        textViewTitle = findViewById(R.id.textViewTitle);
        viewBar = findViewById(R.id.viewBar);
        nameTv = findViewById(R.id.nameTv);
        phoneTv = findViewById(R.id.phoneTv);
        adressTv = findViewById(R.id.adressTv);
        qianshouStatusTv = findViewById(R.id.qianshouStatusTv);
        qianshoutimeTv = findViewById(R.id.qianshoutimeTv);
        wuliuLL = findViewById(R.id.wuliuLL);
        contextRv = findViewById(R.id.contextRv);
        descRv = findViewById(R.id.descRv);
        introRv = findViewById(R.id.introRv);
        hexiaoBt = findViewById(R.id.hexiaoBt);
        zdyfhBt = findViewById(R.id.zdyfhBt);
        yjfhBt = findViewById(R.id.yjfhBt);
        ckwlBt = findViewById(R.id.ckwlBt);
        sumDes = findViewById(R.id.sumDes);
        sum = findViewById(R.id.sum);
    }

    @Override
    protected void initIntent() {
        id = getIntent().getStringExtra("cid");
    }

    @Override
    protected void initViews() {
        //设置状态栏高度
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar is made tall enough to hold both the title and the status bar, and the sum is
        // truncated to whole pixels; for example, a 144.5px title plus a 72px status bar gives
        // 216px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("订单详情");
    }

    @Override
    protected void setListeners() {
        // Each action handler sends the id field as it is at click time; only a successful
        // verification or custom shipping request calls net again, so otherwise the buttons and
        // status keep showing the state from the last load.
        hexiaoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Store_verification(id);
            }
        });
        zdyfhBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Store_divshipBefore(id);
            }
        });
        yjfhBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Store_onship(id);
            }
        });
        // The logistics button and the shipping summary row both open the same tracking page for
        // this order.
        ckwlBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChaKanWuLiuActivity.startChaKanWuLiuActivity(mContext, id);
            }
        });
        findViewById(R.id.wuliuLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChaKanWuLiuActivity.startChaKanWuLiuActivity(mContext, id);
            }
        });
        findViewById(R.id.backIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Copies the address text exactly as net built it, with province, city, county and street
        // joined together; returning false reports the long click as not consumed.
        adressTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                StringUtil.setClip(mContext, adressTv.getText().toString() + "");
                ToastUtils.showShort("复制地址成功");
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // This is the only place the order is loaded; until net succeeds, the views keep whatever
        // the layout gives them.
        net();
    }

    @Override
    protected void initSP() {

    }

    void Cart_order() {
        String url = Constant.HOST + Constant.Url.Store_orderinfo;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("oid", id);
    }

    /**
     * Posts uid, tokenTime and oid to Store_orderinfo, parses the JSON with Gson, and fills every
     * view in one pass on success; on failure it only shows the error text.
     */
    void net() {
        String url = Constant.HOST + Constant.Url.Store_orderinfo;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("oid", id);
        ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("订单详情：" + result);
                Store_orderinfoResponse response = GsonUtils.parseJSON(result, Store_orderinfoResponse.class);

                nameTv.setText(StringUtil.printNoNullStr(response.getExtm().getConsignee()));
                phoneTv.setText(StringUtil.printNoNullStr(response.getExtm().getPhone()));
                // The four address parts are concatenated with no separator before the null guard
                // runs; for example, parts A, B, C and D show as "ABCD".
                adressTv.setText(StringUtil.printNoNullStr(response.getExtm().getS_province()
                        + response.getExtm().getS_city()
                        + response.getExtm().getS_county()
                        + response.getExtm().getAddress()));

                sumDes.setText(StringUtil.printNoNullStr(response.getSumDes()));
                sum.setText(StringUtil.printNoNullStr(response.getSum()));

                // The status title and description are written only when a ship block exists, and
                // the whole logistics row is hidden when it does not.
                if (response.getShip() != null) {
                    qianshouStatusTv.setText(StringUtil.printNoNullStr(response.getShip().getTitle()));
                    qianshoutimeTv.setText(StringUtil.printNoNullStr(response.getShip().getDes()));
                }
                wuliuLL.setVisibility(response.getShip() == null ? View.GONE : View.VISIBLE);

                // Each list gets a fresh layout manager and adapter on every successful load, and
                // a list whose data is null is left without an adapter.
                if (response.getOg() != null) {
                    contextRv.setLayoutManager(new LinearLayoutManager(mContext));
                    contextRv.setAdapter(new BaseQuickAdapter<Store_orderinfoResponse.OgBean, BaseViewHolder>(R.layout.item_dingdanliebiao_item_content, response.getOg()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Store_orderinfoResponse.OgBean item) {
                            ImageView imageIv = helper.getView(R.id.imageIv);
                            GlideUtils.asBitMapcenterCrop(mContext, item.getGoods_img(), imageIv);
                            // The title view id is taken from the com.tencent.qcloud.xiaozhibo R
                            // class, not from this app's R.
                            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.getGoods_name()));
                            helper.setText(R.id.priceTv, StringUtil.printNoNullStr(item.getGoods_price()));
                        }
                    });
                }

                if (response.getDes() != null) {
                    descRv.setLayoutManager(new LinearLayoutManager(mContext));
                    // Rows show the item's l, n and v values in the views with the matching ids.
                    descRv.setAdapter(new BaseQuickAdapter<Store_orderinfoResponse.DesBean, BaseViewHolder>(R.layout.item_dingdanliebiao_item_desc, response.getDes()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Store_orderinfoResponse.DesBean item) {
                            helper.setText(R.id.l, StringUtil.printNoNullStr(item.getL()));
                            helper.setText(R.id.n, StringUtil.printNoNullStr(item.getN()));
                            helper.setText(R.id.v, StringUtil.printNoNullStr(item.getV()));
                        }
                    });
                }

                if (response.getIntro() != null) {
                    introRv.setLayoutManager(new LinearLayoutManager(mContext));
                    introRv.setAdapter(new BaseQuickAdapter<Store_orderinfoResponse.IntroBean, BaseViewHolder>(R.layout.item_dingdanliebiao_item_intro, response.getIntro()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Store_orderinfoResponse.IntroBean item) {
                            // The name and value are joined before the null guard, so an item with
                            // n "A" and v "B" shows "A : B".
                            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.getN() + " : " + item.getV()));
                        }
                    });
                }

                // String comparison against "1" also covers a null flag; for example, a
                // btn_verification of "0" or null hides hexiaoBt.
                hexiaoBt.setVisibility("1".equals(response.getBtn_verification()) ? View.VISIBLE : View.GONE);
                zdyfhBt.setVisibility("1".equals(response.getBtn_divship()) ? View.VISIBLE : View.GONE);
                yjfhBt.setVisibility("1".equals(response.getBtn_onship()) ? View.VISIBLE : View.GONE);
                ckwlBt.setVisibility("1".equals(response.getBtn_viewship()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String err) {
                // The error string from ApiClient is shown directly as a toast.
                ToastUtils.showShort(err);
            }
        });
    }

    /**
     * 核销
     */
    public void Store_verification(String oid) {
        // Posts the verification request for the given order; on success the raw body is only
        // logged, without being parsed, a toast is shown and the order is loaded again.
        String url = Constant.HOST + Constant.Url.Store_verification;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("oid", oid);

        ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String obj) {
                LogE("Store_verification：" + obj);
                ToastUtils.showShort("核销成功");
                net();
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }
        });
    }

    /**
     * 一键发货
     */
    public void Store_onship(String oid) {
        // Same request shape as verification but aimed at Store_onship; success only logs and
        // toasts, and the page is not refreshed.
        String url = Constant.HOST + Constant.Url.Store_onship;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("oid", oid);

        ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String obj) {
                LogE("Store_onship：" + obj);
                ToastUtils.showShort("一键发货成功");
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }
        });
    }

    /**
     * 自定义发货前
     */
    public void Store_divshipBefore(final String id) {
        // Fetches the express company list for the order, then builds and shows the custom
        // shipping dialog, which sends the actual Store_divship request itself.
        String url = Constant.HOST + Constant.Url.Store_divshipBefore;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("oid", id);

        ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String obj) {
                LogE("Store_divshipBefore：" + obj);
                // A one-element array holds the chosen company id because the anonymous listeners
                // below can only capture final locals, yet the picker must update the value.
                final String[] express_no = {""};
                // Kept final so that the picker opened later can still read the company list from
                // this response.
                final Store_divshipBeforeResponse response = GsonUtils.parseJSON(obj, Store_divshipBeforeResponse.class);
                // Inflated with no parent because the AlertDialog created below becomes the view's
                // container.
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_zidingyifahuo, null);
                final TextView gongsiTv = view.findViewById(R.id.gongsiTv);
                final EditText dingdanhaoEt = view.findViewById(R.id.dingdanhaoEt);
                final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();

                view.findViewById(R.id.fabuBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks the typed tracking number before the company, so when both are
                        // missing only the number prompt is shown.
                        if (StringUtils.isEmpty(dingdanhaoEt.getText().toString())) {
                            ToastUtils.showShort("请输入订单号");
                            return;
                        }
                        if (StringUtils.isEmpty(express_no[0])) {
                            ToastUtils.showShort("请选择快递公司");
                            return;
                        }
                        // The typed text is sent as express_no, while the picked company id, held
                        // in the array of the same name, is sent as express_id; the order id is
                        // the parameter of Store_divshipBefore, which shadows the field.
                        String url = Constant.HOST + Constant.Url.Store_divship;
                        HashMap<String, String> params = new HashMap<>();
                        params.put("uid", userInfo.getUid());
                        params.put("tokenTime", tokenTime);
                        params.put("oid", id);
                        params.put("express_no", dingdanhaoEt.getText().toString());
                        params.put("express_id", express_no[0]);

                        ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
                            @Override
                            public void onSuccess(String obj) {
                                ToastUtils.showShort("自定义发货成功");
                                dialog.dismiss();
                                net();
                            }

                            @Override
                            public void onError(String err) {
                                ToastUtils.showShort(err);
                            }
                        });
                    }
                });
                view.findViewById(R.id.chooseGongSiLL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker labels are built in the same order as response.getData(), so
                        // picker index i matches data item i. Any exception, such as a null list,
                        // is swallowed, and the picker opens with the names collected so far.
                        List<String> stringList = new ArrayList<>();
                        try {
                            for (int i = 0; i < response.getData().size(); i++) {
                                stringList.add(response.getData().get(i).getName());
                            }
                        } catch (Exception e) {
                        }

                        // options1 is the selected row; choosing row 2 shows data[2]'s name in
                        // gongsiTv and stores data[2]'s id for the submit check.
                        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                LogE("options1:" + options1);
                                gongsiTv.setText(StringUtil.printNoNullStr(response.getData().get(options1).getName()));
                                express_no[0] = response.getData().get(options1).getId();
                            }
                        }).setTitleText("选择快递公司")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK)
                                .setContentTextSize(20).isDialog(true)
                                .build();
                        pickerView.setPicker(stringList);
                        pickerView.show();
                    }
                });

                // The dialog is shown after the other listeners are attached, and the close button
                // is wired afterwards.
                dialog.show();
                view.findViewById(R.id.closeBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(String err) {
                // If the company list cannot be fetched, no dialog is shown; only the error toast
                // appears.
                ToastUtils.showShort(err);
            }
        });
    }
}
