/*
 * Shows one store order's details and lets the store act on that order. initData calls net, which
 * posts uid, tokenTime and the order id to the order-info endpoint. From the parsed response it
 * fills the totals, the shipping row, the QR image and three lists, and it uses four flag fields
 * to decide which action buttons appear. Each action posts the same three fields to its own
 * endpoint and reports the result only with a toast. Custom shipping takes two requests: the first
 * fetches the express companies, and the second is sent from a dialog once a company and a number
 * are given.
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.Store_divshipBeforeResponse;
import com.zallevex.model.Store_orderinfoResponseB;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The view fields are looked up once in findID and are filled later by net's callback, so findID
 * must run before any response arrives.
 */
public class DingDanDescActivityB extends ZjbBaseActivity {
    /**
     * The order id comes from the "cid" extra and is sent as "oid" by every request here; the
     * shipping-details screen receives it too.
     */
    String id;

    TextView nameTv;
    TextView phoneTv;
    TextView adressTv;

    LinearLayout wuliuLL;
    TextView qianshouStatusTv;
    TextView qianshoutimeTv;

    RecyclerView contextRv;
    RecyclerView descRv;
    RecyclerView introRv;

    TextView sumDes;
    TextView sum;
    private TextView textViewRight;
    private TextView textViewTitle;
    private View viewBar;
    TextView hexiaoBt;
    TextView zdyfhBt;
    TextView yjfhBt;
    TextView ckwlBt;
    ImageView qrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan_desc_b);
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
        qrCode = findViewById(R.id.qrCode);
    }

    @Override
    protected void initIntent() {
        // The key "cid" must match the one startDingDanDescActivityB writes, or id stays null.
        id = getIntent().getStringExtra("cid");
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        // The bar's height is the title height plus the status-bar height, so the title clears the
        // status bar. For example, a title height of 144px and a status bar of 72px give 216px;
        // the int cast drops any fractional pixel from getDimension.
        ViewGroup.LayoutParams lp = viewBar.getLayoutParams();
        lp.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(lp);
        textViewTitle.setText("订单详情");

    }

    @Override
    protected void setListeners() {
        // Only the verification and custom shipping handlers reload the order afterwards; for the
        // others button visibility keeps reflecting the last net response.
        hexiaoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Store_verification(id);
            }
        });
        zdyfhBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Store_divshipBefore(id);
            }
        });
        yjfhBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Store_onship(id);
            }
        });
        ckwlBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChaKanWuLiuActivity.startChaKanWuLiuActivity(mContext, id);
            }
        });
        // The whole shipping row opens the same screen as ckwlBt; the row is shown only when the
        // response has a ship object.
        findViewById(R.id.wuliuLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChaKanWuLiuActivity.startChaKanWuLiuActivity(mContext, id);
            }
        });
        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Before copying, the address text is concatenated onto an empty string. Returning false
        // leaves the long press unconsumed under Android's listener contract.
        adressTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                StringUtil.setClip(mContext, "" + adressTv.getText().toString());
                ToastUtils.showShort("复制地址成功");
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        net();
    }

    void Cart_order() {
        String url = Constant.HOST;
        String strurl = Constant.Url.Store_orderinfo;
        HashMap<String, String> stringstringHashMap = new HashMap<>();
        stringstringHashMap.put("uid", userInfo.getUid());
        stringstringHashMap.put("tokenTime", tokenTime);
        stringstringHashMap.put("oid", id);


    }

    /**
     * Fetches the order and rebinds every view from the reply. A new adapter is attached to each
     * list on every call.
     */
    void net() {
        String url = Constant.HOST + Constant.Url.Store_orderinfo;
        HashMap<String, String> stringstringHashMap = new HashMap<>();
        stringstringHashMap.put("uid", userInfo.getUid());
        stringstringHashMap.put("tokenTime", tokenTime);
        stringstringHashMap.put("oid", id);
        ApiClient.post2(mContext, new OkObject(stringstringHashMap, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                LogE("订单详情：" + data);
                // Every later step reads from this one parsed object; nothing here checks it for
                // null before use.
                Store_orderinfoResponseB store_orderinfoResponseB = GsonUtils.parseJSON(data, Store_orderinfoResponseB.class);

                sumDes.setText(StringUtil.printNoNullStr(store_orderinfoResponseB.getSumDes()));
                sum.setText(StringUtil.printNoNullStr(store_orderinfoResponseB.getSum()));
                // The title and description of the ship object go to the two status lines, and the
                // next step hides the whole row when ship is absent.
                if (store_orderinfoResponseB.getShip() != null) {
                    qianshouStatusTv.setText(StringUtil.printNoNullStr(store_orderinfoResponseB.getShip().getTitle()));
                    qianshoutimeTv.setText(StringUtil.printNoNullStr(store_orderinfoResponseB.getShip().getDes()));
                }
                wuliuLL.setVisibility(store_orderinfoResponseB.getShip() == null ? View.GONE : View.VISIBLE);
                // Glide loads the ewm_img value into the qrCode view, tied to this activity's
                // lifecycle.
                Glide.with(DingDanDescActivityB.this).load(store_orderinfoResponseB.getEwm_img()).into(qrCode);

                // A list is bound only when its field is non-null; otherwise the RecyclerView
                // keeps whatever adapter it already had, which is none on the first load.
                if (store_orderinfoResponseB.getOg() != null) {
                    contextRv.setLayoutManager(new LinearLayoutManager(mContext));
                    // Each goods row shows the image center-cropped, along with the name and the
                    // price; null fields become the output of printNoNullStr.
                    contextRv.setAdapter(new BaseQuickAdapter<Store_orderinfoResponseB.OgBean, BaseViewHolder>(R.layout.item_dingdanliebiao_item_content, store_orderinfoResponseB.getOg()) {
                        @Override
                        protected void convert(BaseViewHolder holder, Store_orderinfoResponseB.OgBean item) {
                            ImageView imageIv = holder.getView(R.id.imageIv);
                            GlideUtils.asBitMapcenterCrop(mContext, item.getGoods_img(), imageIv);
                            holder.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.getGoods_name()));
                            holder.setText(R.id.priceTv, StringUtil.printNoNullStr(item.getGoods_price()));
                        }
                    });
                }
                if (store_orderinfoResponseB.getDes() != null) {
                    descRv.setLayoutManager(new LinearLayoutManager(mContext));
                    descRv.setAdapter(new BaseQuickAdapter<Store_orderinfoResponseB.DesBean, BaseViewHolder>(R.layout.item_dingdanliebiao_item_desc, store_orderinfoResponseB.getDes()) {
                        @Override
                        protected void convert(BaseViewHolder holder, Store_orderinfoResponseB.DesBean item) {
                            // Each DesBean row writes its l, n and v values into views with the
                            // same ids.
                            holder.setText(R.id.l, StringUtil.printNoNullStr(item.getL()));
                            holder.setText(R.id.n, StringUtil.printNoNullStr(item.getN()));
                            holder.setText(R.id.v, StringUtil.printNoNullStr(item.getV()));
                        }
                    });
                }
                if (store_orderinfoResponseB.getIntro() != null) {
                    introRv.setLayoutManager(new LinearLayoutManager(mContext));
                    introRv.setAdapter(new BaseQuickAdapter<Store_orderinfoResponseB.IntroBean, BaseViewHolder>(R.layout.item_dingdanliebiao_item_intro, store_orderinfoResponseB.getIntro()) {
                        @Override
                        protected void convert(BaseViewHolder holder, Store_orderinfoResponseB.IntroBean item) {
                            // The concatenation happens before printNoNullStr, so printNoNullStr
                            // never sees null: n="Size" with v=null shows "Size : null".
                            holder.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.getN() + " : " + item.getV()));
                        }
                    });
                }

                // Only the exact string "1" shows a button. null, "0" or any other value hides it
                // with GONE, so it takes no space.
                hexiaoBt.setVisibility("1".equals(store_orderinfoResponseB.getBtn_verification()) ? View.VISIBLE : View.GONE);
                zdyfhBt.setVisibility("1".equals(store_orderinfoResponseB.getBtn_divship()) ? View.VISIBLE : View.GONE);
                yjfhBt.setVisibility("1".equals(store_orderinfoResponseB.getBtn_onship()) ? View.VISIBLE : View.GONE);
                ckwlBt.setVisibility("1".equals(store_orderinfoResponseB.getBtn_viewship()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });


    }

    /**
     * Posts the order id to the verification endpoint. Success shows a fixed toast, ignoring the
     * reply body, and failure shows the message from ApiClient.
     */
    public void Store_verification(String id) {
        String url = Constant.HOST + Constant.Url.Store_verification;
        HashMap<String, String> stringstringHashMap = new HashMap<>();
        stringstringHashMap.put("uid", userInfo.getUid());
        stringstringHashMap.put("tokenTime", tokenTime);
        stringstringHashMap.put("oid", id);
        ApiClient.post2(mContext, new OkObject(stringstringHashMap, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                LogE("Store_verification：" + data);
                ToastUtils.showShort("核销成功");
                net();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Same request shape as Store_verification, but to the one-step shipping endpoint; the reply
     * body is only logged.
     */
    public void Store_onship(String id) {
        String url = Constant.HOST + Constant.Url.Store_onship;
        HashMap<String, String> stringstringHashMap = new HashMap<>();
        stringstringHashMap.put("uid", userInfo.getUid());
        stringstringHashMap.put("tokenTime", tokenTime);
        stringstringHashMap.put("oid", id);
        ApiClient.post2(mContext, new OkObject(stringstringHashMap, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                LogE("Store_onship：" + data);
                ToastUtils.showShort("一键发货成功");
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }

    /**
     * First step of custom shipping. It fetches the express company list, then builds a dialog
     * whose submit button sends the second request to Store_divship.
     */
    public void Store_divshipBefore(String id) {
        String url = Constant.HOST + Constant.Url.Store_divshipBefore;
        HashMap<String, String> stringstringHashMap = new HashMap<>();
        stringstringHashMap.put("uid", userInfo.getUid());
        stringstringHashMap.put("tokenTime", tokenTime);
        stringstringHashMap.put("oid", id);
        ApiClient.post2(mContext, new OkObject(stringstringHashMap, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                LogE("Store_divshipBefore：" + data);
                // holds the id of the express company chosen in the picker
                String[] express_no = {""};
                // The picker's labels and the selection handler both read this same object, so the
                // picker index maps straight back to getData().get(index).
                Store_divshipBeforeResponse store_divshipBeforeResponse = GsonUtils.parseJSON(data, Store_divshipBeforeResponse.class);
                // The view is inflated with no parent because AlertDialog.Builder.setView attaches
                // it later.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_zidingyifahuo, null);
                TextView gongsiTv = inflate.findViewById(R.id.gongsiTv);
                EditText dingdanhaoEt = inflate.findViewById(R.id.dingdanhaoEt);
                AlertDialog dialog = new AlertDialog.Builder(mContext).setView(inflate).create();
                inflate.findViewById(R.id.fabuBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The number is checked before the company, so when both are missing only
                        // the number prompt appears.
                        if (StringUtils.isEmpty(dingdanhaoEt.getText().toString())) {
                            ToastUtils.showShort("请输入订单号");
                            return;
                        }
                        if (StringUtils.isEmpty(express_no[0])) {
                            ToastUtils.showShort("请选择快递公司");
                            return;
                        }
                        String url = Constant.HOST + Constant.Url.Store_divship;
                        HashMap<String, String> stringstringHashMap = new HashMap<>();
                        stringstringHashMap.put("uid", userInfo.getUid());
                        stringstringHashMap.put("tokenTime", tokenTime);
                        stringstringHashMap.put("oid", id);
                        // The typed text is sent under "express_no" and the chosen company's id
                        // under "express_id".
                        stringstringHashMap.put("express_no", dingdanhaoEt.getText().toString());
                        stringstringHashMap.put("express_id", express_no[0]);
                        // On success it toasts, closes the dialog and loads the order again.
                        ApiClient.post2(mContext, new OkObject(stringstringHashMap, url), new ApiClient.CallBack2() {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.showShort("自定义发货成功");
                                dialog.dismiss();
                                net();
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort(msg);
                            }
                        });


                    }
                });
                inflate.findViewById(R.id.chooseGongSiLL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new picker is built on every tap, with labels taken from the response
                        // in list order.
                        OptionsPickerView pvOptions;
                        List<String> strings = new ArrayList<>();
                        try {
                            // If getData() is null or throws, the exception is swallowed and the
                            // picker opens with whatever names were added before the failure.
                            for (int i = 0; i < store_divshipBeforeResponse.getData().size(); i++) {
                                strings.add(store_divshipBeforeResponse.getData().get(i).getName());
                            }
                        } catch (Exception e) {

                        }
                        // options1 is the index of the chosen label, and it matches the data list
                        // because the labels were added in the same order.
                        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                DingDanDescActivityB.this.LogE("options1:" + options1);
                                gongsiTv.setText(StringUtil.printNoNullStr(store_divshipBeforeResponse.getData().get(options1).getName()));
                                // The chosen company's id is written into the one-element array,
                                // because the anonymous listener cannot reassign a captured local;
                                // the submit handler reads it back from there.
                                express_no[0] = store_divshipBeforeResponse.getData().get(options1).getId();
                            }
                        }).setTitleText("选择快递公司")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK)
                                .setContentTextSize(20)
                                .isDialog(true)
                                .build();
                        pvOptions.setPicker(strings);
                        pvOptions.show();
                    }
                });


                // The dialog is shown before closeBt is wired.
                dialog.show();
                inflate.findViewById(R.id.closeBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Starts the screen for one order and stores the id under "cid", the key that initIntent reads
     * back.
     */
    public static void startDingDanDescActivityB(Context context, String id) {
        Intent intent = new Intent(context, DingDanDescActivityB.class);
        intent.putExtra("cid", id);
        context.startActivity(intent);
    }
}
