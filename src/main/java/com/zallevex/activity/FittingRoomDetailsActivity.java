/*
 * Shows the details of one fitting-room product and lets the user pick specs and add it to the
 * cart or buy it. initIntent reads cate_id and group_id. initData creates the QQ and WeChat SDK
 * handles and calls net, which posts those ids with the uid and binds the parsed
 * FittingInfoResponse into the banner, prices, tip bar, detail images and the horizontal list of
 * other products. That parsed response is kept in a field and shared by every later step: the spec
 * dialog's callbacks read response.addChooseValues, and Fitting_addCart sends them in its
 * add-to-cart or buy-now request. onResume refreshes the cart badge each time the screen comes
 * back.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.HorizontalView;
import com.zallevex.customview.MyEasyRecyclerView;
import com.zallevex.dialog.FittingRoomDetailBottomShowDialog;
import com.zallevex.model.FittingAddCartResponse;
import com.zallevex.model.FittingInfoResponse;
import com.zallevex.model.FittingcartnumResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.util.VersionUtils;
import com.zallevex.viewholder.LocalImageChanPinHolderView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * The base class supplies userInfo, tokenTime, isLogin, mContext, TAG and the loading dialog used
 * below, since none of them is declared here.
 */
public class FittingRoomDetailsActivity extends ZjbBaseActivity {

    @Bind(R.id.imageBack)
    ImageView imageBack;
    @Bind(R.id.tv_choose_content)
    TextView tv_choose_content;
    @Bind(R.id.choose_ll)
    LinearLayout choose_ll;
    @Bind(R.id.share_btn_txt)
    TextView share_btn_txt;
    @Bind(R.id.item_fitting_index_tag)
    TextView item_fitting_index_tag;
    @Bind(R.id.ic_shandian)
    ImageView ic_shandian;
    /**
     * Shown instead of the Fitting_addCart button when the product is buy-now only; net chooses
     * which of the two is visible.
     */
    @Bind(R.id.noaddcartLL)
    LinearLayout noaddcartLL;
    @Bind(R.id.Fitting_addCart)
    TextView Fitting_addCart;
    @Bind(R.id.buy_btn_txt)
    TextView buy_btn_txt;


    @Bind(R.id.ic_kefu2Iv)
    ImageView ic_kefu2Iv;
    @Bind(R.id.gouwuche2Iv)
    ImageView gouwuche2Iv;

    @Bind(R.id.shouyeIv)
    ImageView shouyeIv;
    @Bind(R.id.horizontalView)
    HorizontalView horizontalView;
    @Bind(R.id.line04)
    View line04;
    @Bind(R.id.tvOtherTitle)
    TextView tvOtherTitle;

    @Bind(R.id.tipLL)
    LinearLayout tipLL;
    @Bind(R.id.up_tips)
    TextView up_tips;
    /**
     * Cart count badge. It is hidden whenever the count is zero or cannot be parsed.
     */
    @Bind(R.id.cartnumberIv)
    TextView cartnumberIv;
    @Bind(R.id.gotofittingroomMainActivity)
    LinearLayout gotofittingroomMainActivity;

    /**
     * Horizontal list of other products, filled through adapterb once net succeeds.
     */
    @Bind(R.id.recyclerviewH)
    MyEasyRecyclerView recyclerViewH;

    @Bind(R.id.banner_guide_content_fitting)
    ConvenientBanner banner;
    @Bind(R.id.goods_id)
    TextView goods_id;
    @Bind(R.id.item_fitting_index_price)
    TextView item_fitting_index_price;
    @Bind(R.id.item_fitting_index_old_price)
    TextView item_fitting_index_old_price;
    @Bind(R.id.item_fitting_index_vip_price)
    TextView item_fitting_index_vip_price;
    @Bind(R.id.item_fitting_index_vip_price_tag)
    TextView item_fitting_index_vip_price_tag;
    @Bind(R.id.goods_title)
    TextView goods_title;
    /**
     * Vertical list of detail images. net gives it a new layout manager and adapter on each
     * successful load.
     */
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Its measured height in pixels is the offset passed to the spec dialog, so the dialog sits
     * above the bottom bar.
     */
    @Bind(R.id.bottom_ll)
    LinearLayout bottom_ll;
    @Bind(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;

    /**
     * Product id sent as "id" in the info request. An empty value makes initIntent close the
     * screen.
     */
    String cate_id = "";
    /**
     * Optional. It is sent with the info request and passed on when another product from the
     * horizontal list is opened on this same screen.
     */
    String group_id = "";

    /**
     * Null until the first successful net call. Besides the server fields, it carries the user's
     * spec choices in addChooseValues, which every spec-dialog path reads.
     */
    FittingInfoResponse response;
    /**
     * Adapter for recyclerViewH. It is created in initRecyclerb, and net refills it with
     * getOther().getData().
     */
    RecyclerArrayAdapter<FittingInfoResponse.OtherBean.DataBean> adapterb;
    /**
     * WeChat API handle. It is created in initData and used only by the share button to launch a
     * mini program.
     */
    private IWXAPI api;
    /**
     * Created in initData next to api.
     */
    private Tencent mTencent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitting_room_details);
        // Views are bound before init runs, so the @Bind fields are set before anything init
        // triggers touches them.
        ButterKnife.bind(this);
        init(FittingRoomDetailsActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Reads the two extras and logs both. A missing or empty cate_id shows a toast and calls
     * finish, but the method still returns normally afterwards.
     */
    @Override
    protected void initIntent() {
        cate_id = getIntent().getStringExtra("cate_id");
        try {
            group_id = getIntent().getStringExtra("group_id");
        } catch (Exception e) {
        }
        // StringUtils.isEmpty treats null and "" alike, so a missing extra and an empty one both
        // end here.
        if (StringUtils.isEmpty(cate_id)) {
            ToastUtils.showShort("数据传递失败");
            finish();
        }
        LogUtils.e(TAG, "cate_id:" + cate_id);
        LogUtils.e(TAG, "group_id:" + group_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the badge reflects cart changes made on other
        // screens.
        upcartnumberIv();
    }

    /**
     * Opens the spec dialog with the shared response object and the bottom bar's current height as
     * its offset. That height is 0 if the bar has not been laid out yet. The two callbacks read
     * response.addChooseValues to show the choices and to post them.
     */
    void showChooseAddCartDialog() {
        FittingRoomDetailBottomShowDialog d = new FittingRoomDetailBottomShowDialog();
        d.setResponse(response);
        d.setOffsetY(bottom_ll.getHeight());
        d.setChooseEndCallBack(new FittingRoomDetailBottomShowDialog.ChooseEndCallBack() {
            @Override
            public void chooseEndCallBack() {
                // Each choice is followed by two spaces. For example, ["Red", "M"] gives "Red  M
                // ", and an unchosen "" slot adds only the spacer.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < response.addChooseValues.size(); i++) {
                    stringBuffer.append(response.addChooseValues.get(i));
                    stringBuffer.append("  ");
                }
                tv_choose_content.setText(stringBuffer.toString());
            }

            @Override
            public void choosePost() {
                // Uses the current id, quantity, choices and buy_now flag of the response.
                // Fitting_addCart itself checks that every spec was picked before posting.
                Fitting_addCart(response.getId(), "" + response.getNumber(), response.addChooseValues, response.getBuy_now());
            }
        });
        d.show(getSupportFragmentManager(), "DF");
    }

    @Override
    protected void initViews() {
        // Tints the three bottom-bar icons black with SRC_IN, which keeps each icon's shape and
        // replaces its colour.
        shouyeIv.setColorFilter(getResources().getColor(R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
        gouwuche2Iv.setColorFilter(getResources().getColor(R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
        ic_kefu2Iv.setColorFilter(getResources().getColor(R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gotofittingroomMainActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FittingRoomMainActivity.startFittingRoomMainActivity(mContext);
            }
        });
        // Must run before net's success callback, which calls adapterb.clear and addAll. Without
        // it, adapterb would still be null at that point.
        initRecyclerb();
    }

    @Override
    protected void initData() {
        // Both SDK handles are created before net, so the share button's click handler finds api
        // already set.
        mTencent = Tencent.createInstance(Constant.QQ_ID, this);
        api = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, true);
        net();
    }

    /**
     * Builds the form request for the product info. Prefixing with "" turns a null group_id into
     * the text "null" instead of a null map value.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Fitting_info;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("id", cate_id);
        map.put("group_id", "" + group_id);
        return new OkObject(map, url);
    }


    /**
     * Posts the product with its quantity, spec values and buy_now flag. When getGoRealname is
     * "1", a non-cancelable prompt appears first: its negative button opens verification and
     * closes this screen, and only its positive button runs the check and post. Otherwise the same
     * check and post run at once. On status "1", the response's buy_now flag decides the result:
     * "1" opens the confirm screen with the returned cart id, and anything else shows a success
     * toast.
     */
    public void Fitting_addCart(final String id, final String num, final List<String> spe_name, final String buy_now) {
        if ("1".equals(response.getGoRealname())) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请实名认证后，即可享受此特权！")
                    .setNegativeButton("去实名", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setClass(FittingRoomDetailsActivity.this, ShiMingRZActivity.class);
                            startActivity(intent);
                            // Finishing after starting verification means the user comes back to
                            // the previous screen, not to this product.
                            finish();
                        }
                    }).setCancelable(false)
                    .setPositiveButton("立即购买", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // 有规格时每一项都必须已选择
                            int specChecked = 1;
                            // The rule only applies when the product has size rows. In that case
                            // spe_name must be non-null and non-empty, with no empty entry. For
                            // example, two sizes with ["Red", ""] set specChecked to 0, show a
                            // toast and stop before any request. With no sizes, any spe_name
                            // passes.
                            if (response.getSize_str().size() > 0) {
                                if (spe_name != null && spe_name.size() > 0) {
                                    for (int i = 0; i < spe_name.size(); i++) {
                                        if (StringUtil.isEmpty(spe_name.get(i))) {
                                            specChecked = 0;
                                        }
                                    }
                                } else {
                                    specChecked = 0;
                                }
                            }
                            if (specChecked == 0) {
                                ToastUtils.showShort("请先选择规格");
                                return;
                            }

                            String url = Constant.HOST + Constant.Url.Fitting_addCart;
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("uid", userInfo.getUid());
                            map.put("id", id);
                            map.put("num", num);
                            // spe_name goes in as a list, so the JSON body built by
                            // GsonUtils.parseObject holds it as an array field next to the string
                            // fields.
                            map.put("spe_name", spe_name);
                            map.put("buy_now", "" + buy_now);
                            map.put("tokenTime", "" + tokenTime);
                            map.put("platform", "android");
                            map.put("version", "" + VersionUtils.getCurrVersion(mContext));

                            // Both callbacks close the loading dialog first, so every outcome of
                            // the request dismisses it.
                            showLoadingDialog();
                            ApiClient.postJson(mContext, url, GsonUtils.parseObject(map), new ApiClient.CallBack() {
                                @Override
                                public void onSuccess(String json) {
                                    cancelLoadingDialog();
                                    LogUtils.e("进入试衣间：" + json);
                                    try {
                                        // Parsing sits in a try with an empty catch, so malformed
                                        // JSON or a null status ends silently, with no toast.
                                        FittingAddCartResponse response1 = GsonUtils.parseJSON(json, FittingAddCartResponse.class);
                                        if (response1.getStatus().equals("1")) {
                                            // A buy-now product skips the cart list: the one cart
                                            // id returned is wrapped in a list and passed to the
                                            // confirm screen with an empty first argument.
                                            if ("1".equals(response.getBuy_now())) {
                                                ArrayList<String> arrayList = new ArrayList<>();
                                                arrayList.add(response1.getCartId());
                                                FittingConfirmActivity.startFittingConfirmActivity(mContext, "", arrayList);
                                            } else {
                                                ToastUtils.showShort("加入试衣间成功");
                                            }
                                        } else {
                                            // Any status other than "1" shows the server's info
                                            // text, and "" + turns a null info into "null".
                                            ToastUtils.showShort("" + response1.getInfo());
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onError(Response response) {
                                    cancelLoadingDialog();
                                    ToastUtils.showShort("数据错误");
                                }
                            });
                        }
                    }).create().show();
        } else {

            // 有规格时每一项都必须已选择
            int specChecked = 1;
            // Same spec rule as in the prompted branch, run directly because no verification
            // prompt is needed.
            if (response.getSize_str().size() > 0) {
                if (spe_name != null && spe_name.size() > 0) {
                    for (int i = 0; i < spe_name.size(); i++) {
                        if (StringUtil.isEmpty(spe_name.get(i))) {
                            specChecked = 0;
                        }
                    }
                } else {
                    specChecked = 0;
                }
            }
            if (specChecked == 0) {
                ToastUtils.showShort("请先选择规格");
                return;
            }

            String url = Constant.HOST + Constant.Url.Fitting_addCart;
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", userInfo.getUid());
            map.put("id", id);
            map.put("num", num);
            map.put("spe_name", spe_name);
            map.put("buy_now", "" + buy_now);
            map.put("tokenTime", "" + tokenTime);
            map.put("platform", "android");
            map.put("version", "" + VersionUtils.getCurrVersion(mContext));

            showLoadingDialog();
            // Same request and handling as the prompted branch. Here the activity itself is the
            // context, where that branch passes mContext.
            ApiClient.postJson(this, url, GsonUtils.parseObject(map), new ApiClient.CallBack() {
                @Override
                public void onSuccess(String json) {
                    cancelLoadingDialog();
                    LogUtils.e("进入试衣间：" + json);
                    try {
                        FittingAddCartResponse response1 = GsonUtils.parseJSON(json, FittingAddCartResponse.class);
                        if (response1.getStatus().equals("1")) {
                            if ("1".equals(response.getBuy_now())) {
                                ArrayList<String> arrayList = new ArrayList<>();
                                arrayList.add(response1.getCartId());
                                FittingConfirmActivity.startFittingConfirmActivity(mContext, "", arrayList);
                            } else {
                                ToastUtils.showShort("加入试衣间成功");
                            }
                        } else {
                            ToastUtils.showShort("" + response1.getInfo());
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(Response response) {
                    cancelLoadingDialog();
                    ToastUtils.showShort("数据错误");
                }
            });
        }
    }

    /**
     * Loads the product and binds every section inside one success callback. Any exception while
     * binding, such as a null list or nested object, skips the remaining steps and reaches
     * showError, which only logs. The screen can then stay partly filled.
     */
    public void net() {
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("刷新数据：" + result);
                try {
                    // Stored in the field before the status check, so later handlers see the new
                    // object even when status is not "1".
                    response = GsonUtils.parseJSON(result, FittingInfoResponse.class);
                    if (response.getStatus().equals("1")) {
                        // The lightning icon is shown only for an is_sd of exactly "1", and any
                        // other value, including null, hides it.
                        if ("1".equals(response.getIs_sd())) {
                            ic_shandian.setVisibility(View.VISIBLE);
                        } else {
                            ic_shandian.setVisibility(View.GONE);
                        }

                        if ("1".equals(response.getIs_share())) {
                            share_btn_txt.setVisibility(View.VISIBLE);
                            share_btn_txt.setText("" + StringUtil.printNoNullStr(response.getShare_btn_txt()));
                            // The listener is attached only when sharing is enabled. On tap it
                            // reads getShare again, so it needs share data in the loaded response.
                            share_btn_txt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 拉起小程序
                                    response.getShare();
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = response.getShare().getUserName();  // 小程序原始id
                                    req.path = response.getShare().getPath();                  // 小程序页面路径
                                    // Always opens the release build of the mini program named by
                                    // userName and path.
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
                                    api.sendReq(req);
                                }
                            });
                        } else {
                            share_btn_txt.setVisibility(View.GONE);
                        }

                        if (StringUtil.isEmpty(response.getType())) {
                            item_fitting_index_tag.setVisibility(View.GONE);
                        } else {
                            item_fitting_index_tag.setVisibility(View.VISIBLE);
                            item_fitting_index_tag.setText("" + response.getType());
                        }

                        // A buy_now of "1" hides the add button and shows noaddcartLL. Its buy
                        // button opens the same spec dialog as showChooseAddCartDialog, and in
                        // this mode a successful post goes straight to confirmation.
                        if ("1".equals(response.getBuy_now())) {
                            Fitting_addCart.setVisibility(View.GONE);
                            noaddcartLL.setVisibility(View.VISIBLE);
                            buy_btn_txt.setText("" + StringUtil.printNoNullStr(response.getBuy_btn_txt()));
                            buy_btn_txt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FittingRoomDetailBottomShowDialog d = new FittingRoomDetailBottomShowDialog();
                                    d.setResponse(response);
                                    d.setOffsetY(bottom_ll.getHeight());
                                    d.setChooseEndCallBack(new FittingRoomDetailBottomShowDialog.ChooseEndCallBack() {
                                        @Override
                                        public void chooseEndCallBack() {
                                            StringBuffer stringBuffer = new StringBuffer();
                                            for (int i = 0; i < response.addChooseValues.size(); i++) {
                                                stringBuffer.append(response.addChooseValues.get(i));
                                                stringBuffer.append("  ");
                                            }
                                            tv_choose_content.setText(stringBuffer.toString());
                                        }

                                        @Override
                                        public void choosePost() {
                                            Fitting_addCart(response.getId(), "" + response.getNumber(), response.addChooseValues, response.getBuy_now());
                                        }
                                    });
                                    d.show(getSupportFragmentManager(), "DF");
                                }
                            });

                        } else {
                            // Any other buy_now value, including null, shows the regular add
                            // button, which reaches the dialog through onClick.
                            Fitting_addCart.setVisibility(View.VISIBLE);
                            noaddcartLL.setVisibility(View.GONE);
                        }

                        // 轮播图
                        banner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                return new LocalImageChanPinHolderView();
                            }
                        }, response.getBanner());

                        // The first drawable is for unselected dots and the second for the
                        // selected one.
                        banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});

                        // The tip bar is shown only when there is tip text. Its tap action is
                        // chosen in onClick from getUp_jump.
                        if (StringUtil.isEmpty(response.getUp_tips())) {
                            tipLL.setVisibility(View.GONE);
                        } else {
                            tipLL.setVisibility(View.VISIBLE);
                            up_tips.setText(StringUtil.printNoNullStr("" + response.getUp_tips()));
                        }


                        // The "商品ID:" label and the "￥" sign are added here, so the server sends
                        // bare values.
                        goods_id.setText(StringUtil.printNoNullStr("商品ID:" + response.getId()));
                        item_fitting_index_price.setText("￥" + response.getPrice());
                        item_fitting_index_old_price.setText("" + response.getOld_price());
                        item_fitting_index_vip_price.setText("" + response.getVip_price_str());
                        goods_title.setText("" + response.getTitle());

                        // Marks the original price with a strike-through line.
                        item_fitting_index_old_price.getPaint().setFlags(item_fitting_index_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        item_fitting_index_vip_price.setText("" + response.getVip_price_str());
                        // getVip_color is expected without the '#', so "FF5500" becomes "#FF5500".
                        // An unparsable value makes Color.parseColor throw
                        // IllegalArgumentException, which the empty catch swallows, leaving the
                        // tag's default background.
                        if (StringUtil.isEmpty(response.getVip_color())) {
                            item_fitting_index_vip_price_tag.setVisibility(View.GONE);
                        } else {
                            try {
                                GradientDrawable bgd = new GradientDrawable();
                                bgd.setCornerRadius(15);//设置圆角半径
                                bgd.setStroke(1, Color.parseColor("#" + response.getVip_color()));//设置边框
                                bgd.setColor(Color.parseColor("#" + response.getVip_color()));
                                item_fitting_index_vip_price_tag.setBackgroundDrawable(bgd);
                                item_fitting_index_vip_price_tag.setTextColor(Color.WHITE);
                            } catch (Exception e) {
                            }
                        }
                        // The tag's final visibility depends on getVip_price_text. Empty text
                        // hides the tag even if a colour was applied above. A non-empty text shows
                        // it again even when an empty colour hid it, in which case it keeps its
                        // default styling.
                        if (StringUtil.isEmpty(response.getVip_price_text())) {
                            item_fitting_index_vip_price_tag.setVisibility(View.GONE);
                        } else {
                            item_fitting_index_vip_price_tag.setText(response.getVip_price_text());
                            item_fitting_index_vip_price_tag.setVisibility(View.VISIBLE);
                        }

                        // Resets the choices to one empty slot per size row. For example, three
                        // sizes give ["", "", ""], so the spec check in Fitting_addCart fails
                        // until each slot is filled.
                        response.addChooseValues = new ArrayList<>();
                        for (int i = 0; i < response.getSize_str().size(); i++) {
                            response.addChooseValues.add("");
                        }

                        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                        // The adapter starts with an empty list, and setNewData then hands it the
                        // image URLs from getImgs.
                        FittingRoomDetailImageAdapter adapter = new FittingRoomDetailImageAdapter(R.layout.item_img_size2, new ArrayList<String>());
                        recyclerview.setAdapter(adapter);
                        adapter.setNewData(response.getImgs());

                        // Only an is_other of exactly "0" hides the section. Any other value shows
                        // it and reads getOther's title and data, so a missing other object falls
                        // through to showError.
                        if ("0".equals(response.getIs_other())) {
                            tvOtherTitle.setVisibility(View.GONE);
                            horizontalView.setVisibility(View.GONE);
                            line04.setVisibility(View.GONE);
                        } else {
                            line04.setVisibility(View.VISIBLE);
                            tvOtherTitle.setVisibility(View.VISIBLE);
                            horizontalView.setVisibility(View.VISIBLE);
                            tvOtherTitle.setText(response.getOther().getTitle());
                            // Clearing first prevents a reload from appending the same products
                            // twice.
                            adapterb.clear();
                            adapterb.addAll(response.getOther().getData());
                        }
                    } else {
                        // A status other than "1" leaves all views as they were and only shows a
                        // toast.
                        ToastUtils.showShort("数据错误");
                    }
                } catch (Exception e) {
                    showError("数据出错");
                }
            }

            // Network failures are logged only: no toast, no retry, and the screen stays empty.
            @Override
            public void onError(Response response) {
                LogUtils.e("快速变美首页 错误：" + response.message());
                showError("网络出错");
            }

            // Only logs under a fixed prefix. Neither failure path retries the request or closes
            // the screen.
            public void showError(String error) {
                LogUtils.e("快速变美首页 错误：" + error);
            }
        });
    }

    /**
     * The tip-bar and choose actions read response, so they need a finished net load before they
     * can act.
     */
    @OnClick({R.id.imageBack, R.id.shouyeBt, R.id.wodekefu, R.id.Fitting_addCart, R.id.tipLL, R.id.tv_choose_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tipLL:
                // "vip" opens the VIP screen, and "alert" shows a one-button dialog built from
                // getAlert_tips. Any other value does nothing.
                if ("vip".equals(response.getUp_jump())) {
                    JingLingVIPActivity.startJingLingVIPActivity(mContext);
                } else if ("alert".equals(response.getUp_jump())) {
                    new MaterialDialog.Builder(mContext)
                            .title(response.getAlert_tips().getAlert_title())
                            .content(response.getAlert_tips().getAlert_content())
                            .positiveText("确定")
                            .show();
                }
                break;
            // Tapping the add button and tapping the chosen-spec text both open the same spec
            // dialog.
            case R.id.Fitting_addCart:
                showChooseAddCartDialog();
                break;
            case R.id.tv_choose_content:
                showChooseAddCartDialog();
                break;
            case R.id.shouyeBt:
                // finish runs before MainActivity starts. FLAG_ACTIVITY_CLEAR_TOP removes any
                // activities above an existing MainActivity instance in the task.
                finish();
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.wodekefu:
                // ACTION_DIAL only fills in the dialer with a fixed number, and the user still
                // places the call, so no call permission is involved.
                Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                startActivity(intent2);
                break;
            case R.id.imageBack:
                finish();
                break;
        }
    }

    /**
     * Entry point used by other screens and by this one for related products. cate_id must be
     * non-empty, or initIntent closes the new screen, and group_id may be null.
     */
    public static void startFittingRoomDetailsActivity(Context mContext, String cate_id, String group_id) {
        Intent intent = new Intent(mContext, FittingRoomDetailsActivity.class);
        intent.putExtra("cate_id", cate_id);
        intent.putExtra("group_id", group_id);
        mContext.startActivity(intent);
    }


    /**
     * Sets up the horizontal list of other products: row binding, 5dp spacing, scroll listeners
     * and a click handler that picks the destination by goods_type. Rows are added only later,
     * when net fills adapterb.
     */
    private void initRecyclerb() {
        recyclerViewH.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapterb = new RecyclerArrayAdapter<FittingInfoResponse.OtherBean.DataBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is inflated from item_fitting_room_details_h_recyvlerview, and its
                // views are looked up on every setData call.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_fitting_room_details_h_recyvlerview, null);
                BaseViewHolder holder = new BaseViewHolder<FittingInfoResponse.OtherBean.DataBean>(view) {
                    @Override
                    public void setData(FittingInfoResponse.OtherBean.DataBean data) {
                        super.setData(data);
                        ImageView item_fitting_index_iv = $(R.id.item_fitting_index_iv);
                        ImageView ic_shandian = $(R.id.ic_shandian);//闪电标识
                        // Passes the image URL with R.mipmap.ic_empty as the fallback drawable for
                        // the row image.
                        GlideUtils.asBitMapcenterCrop(mContext, data.getImg(), R.mipmap.ic_empty, item_fitting_index_iv);//图片
                        TextView item_fitting_index_des = $(R.id.item_fitting_index_des);//描述
                        TextView item_fitting_index_tag = $(R.id.item_fitting_index_tag);//分类
                        TextView item_fitting_index_title = $(R.id.item_fitting_index_title);//商品名称
                        TextView item_fitting_index_price = $(R.id.item_fitting_index_price);//现价
                        TextView item_fitting_index_old_price = $(R.id.item_fitting_index_old_price);//原价
                        TextView item_fitting_index_vip_price = $(R.id.item_fitting_index_vip_price);//VIP价格
                        TextView item_fitting_index_vip_price_tag = $(R.id.item_fitting_index_vip_price_tag);//VIP样式
                        TextView iv_desc1 = $(R.id.iv_desc1);//描述
                        LinearLayout iv_descLL = $(R.id.iv_descLL);

                        // Like the main header, an empty type hides the category tag, and an empty
                        // description hides the description line.
                        if (StringUtil.isEmpty(data.getType())) {
                            item_fitting_index_tag.setVisibility(View.GONE);
                        } else {
                            item_fitting_index_tag.setVisibility(View.VISIBLE);
                            item_fitting_index_tag.setText("" + data.getType());
                        }
                        if (StringUtil.isEmpty(data.getDes())) {
                            item_fitting_index_des.setVisibility(View.GONE);

                        } else {
                            item_fitting_index_des.setVisibility(View.VISIBLE);
                            item_fitting_index_des.setText("" + data.getDes());
                        }

                        // The image caption bar shows only when getImgDes has text, and
                        // printNoNullStr guards the text itself.
                        if (!StringUtil.isEmpty(data.getImgDes())) {
                            iv_descLL.setVisibility(View.VISIBLE);
                            iv_desc1.setText(StringUtil.printNoNullStr(data.getImgDes()));
                        } else {
                            iv_descLL.setVisibility(View.GONE);
                        }

                        // The lightning badge follows the same is_sd == "1" rule as the header.
                        if ("1".equals(data.getIs_sd())) {
                            ic_shandian.setVisibility(View.VISIBLE);
                        } else {
                            ic_shandian.setVisibility(View.GONE);
                        }
                        item_fitting_index_title.setText("" + data.getTitle());
                        item_fitting_index_price.setText("￥" + data.getPrice());
                        item_fitting_index_old_price.setText("" + data.getOld_price());
                        item_fitting_index_old_price.getPaint().setFlags(item_fitting_index_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        // An empty VIP price hides both the VIP price and its tag. Otherwise the
                        // price is shown, and a given colour styles the tag as a rounded fill with
                        // white text. A bad colour string is swallowed as in the header.
                        if (StringUtil.isEmpty(data.getVip_price_str())) {
                            item_fitting_index_vip_price.setVisibility(View.GONE);
                            item_fitting_index_vip_price_tag.setVisibility(View.GONE);
                        } else {
                            item_fitting_index_vip_price.setVisibility(View.VISIBLE);
                            item_fitting_index_vip_price.setText("" + data.getVip_price_str());
                            if (StringUtil.isEmpty(data.getVip_color())) {
                                item_fitting_index_vip_price_tag.setVisibility(View.GONE);
                            } else {
                                try {
                                    GradientDrawable bgd = new GradientDrawable();
                                    bgd.setCornerRadius(15);//设置圆角半径
                                    bgd.setStroke(1, Color.parseColor("#" + data.getVip_color()));//设置边框
                                    bgd.setColor(Color.parseColor("#" + data.getVip_color()));
                                    item_fitting_index_vip_price_tag.setBackgroundDrawable(bgd);
                                    item_fitting_index_vip_price_tag.setTextColor(Color.WHITE);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                };
                return holder;
            }
        };
        recyclerViewH.setAdapter(adapterb);
        // Puts 5dp of space, converted to pixels, between items. setPaddingEdgeSide(false) leaves
        // no extra space before the first item or after the last.
        SpaceDecoration itemDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(5, mContext));
        itemDecoration.setPaddingEdgeSide(false);
        recyclerViewH.addItemDecoration(itemDecoration);

        recyclerViewH.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recyclerViewH.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Calls setScroll(true) on the custom list on every scroll event.
                recyclerViewH.setScroll(true);
            }
        });
        // The end-of-list callback of the custom view is left empty.
        recyclerViewH.setOnDaoDiLeListener(new MyEasyRecyclerView.OnDaoDiLeListener() {
            @Override
            public void daoDiLe() {
            }
        });
        // Picks the destination by the item's goods_type string. "1" opens ChanPinXQActivity, "2"
        // opens ChanPinXQXActivity, and
        // "5", "6" and "7" open another instance of this screen. Other values open nothing.
        adapterb.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i1) {
                FittingInfoResponse.OtherBean.DataBean data = adapterb.getItem(i1);
                switch (data.getGoods_type()) {
                    case "1":
                        Intent intentShopList = new Intent();
                        intentShopList.putExtra("id", data.getId());
                        intentShopList.setClass(mContext, ChanPinXQActivity.class);
                        intentShopList.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intentShopList);
                        break;
                    case "2":
                        Intent intentShopDetail = new Intent();
                        // For type "2", id is sent empty and the item's own id travels as
                        // group_id, together with its num_iid.
                        intentShopDetail.putExtra("id", "");
                        intentShopDetail.putExtra("group_id", data.getId());
                        intentShopDetail.putExtra("num_iid", data.getNum_iid());
                        intentShopDetail.setClass(mContext, ChanPinXQXActivity.class);
                        startActivity(intentShopDetail);
                        break;
                    case "5":
                    case "6":
                    case "7":
                        // The new product screen inherits this screen's group_id, not one taken
                        // from the item.
                        FittingRoomDetailsActivity.startFittingRoomDetailsActivity(mContext, data.getId(), group_id);
                        break;
                }
            }
        });
    }


    /**
     * Downloads each detail image URL to a file with Glide and passes the file path to
     * SubsamplingScaleImageView, which decodes large images in tiles. This lets very tall images
     * display without loading them whole.
     */
    class FittingRoomDetailImageAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {


        public FittingRoomDetailImageAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final String item) {
            final SubsamplingScaleImageView imageView = helper.getView(R.id.imageImg);
            Object previous = imageView.getTag(R.id.imageImg);
            if (previous instanceof SimpleTarget) {
                Glide.with(mContext).clear((SimpleTarget<?>) previous);
            }
            imageView.recycle();

            // download delivers a file instead of a decoded bitmap, as SubsamplingScaleImageView
            // needs a source it can decode itself. A failure only logs, leaving the row blank.
            SimpleTarget<File> target = Glide.with(mContext).download(item).into(new SimpleTarget<File>() {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Log.d("load failed", "nothing");
                }

                @Override
                public void onResourceReady(File resource, Transition<? super File> transition) {
                    imageView.setImage(ImageSource.uri(resource.getAbsolutePath()));
                }
            });
            imageView.setTag(R.id.imageImg, target);
        }
    }

    /**
     * Posts for the cart count. When the user is not logged in, the map stays empty and the
     * request goes out with no fields. The badge changes only on status "1", and all failures
     * leave it as it was.
     */
    private void upcartnumberIv() {
        String url = Constant.HOST + Constant.Url.Fittingcartnum;
        HashMap<String, String> map = new HashMap<>();
        if (isLogin) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        OkObject ok = new OkObject(map, url);
        ApiClient.post(mContext, ok, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.e("数量：" + json);
                try {
                    FittingcartnumResponse response1 = (FittingcartnumResponse) GsonUtils.parseJSONArray(json, FittingcartnumResponse.class);
                    if ("1".equals(response1.getStatus())) {
                        try {
                            int num = 0;
                            try {
                                try {
                                    // A non-numeric or null cart_num keeps num at 0, which hides
                                    // the badge. For example, "3" shows 3, while "0" or "abc" hide
                                    // it.
                                    num = Integer.parseInt(response1.getCart_num());
                                } catch (Exception e) {
                                }
                                if (num > 0) {
                                    cartnumberIv.setVisibility(View.VISIBLE);
                                    cartnumberIv.setText("" + num);
                                } else {
                                    cartnumberIv.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                            }
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                }
            }

            // A failed request leaves the badge as it was.
            @Override
            public void onError(Response response) {
            }
        });
    }

    /**
     * These three hooks are left empty: views are bound by ButterKnife, and listeners are set in
     * initViews, initRecyclerb and net.
     */
    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void setListeners() {

    }
}
