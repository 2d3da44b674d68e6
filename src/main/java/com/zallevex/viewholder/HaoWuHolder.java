/*
 * Binds one product row of a feed list and handles the actions on it. setData either hands the row
 * to a native express ad, or fills the image, source badge, coupon and earnings tags, prices, rank
 * and live marker from the bean and wires the share and listing buttons. The listing button
 * alternates: Ux_delug and UxAddug each post the item id with the stored user's uid and token
 * time, and on success flip the button's text, colours and listener to the opposite call.
 * Liveshare fetches share data behind a loading dialog kept in mAlertDialog by showLoadingDialog
 * and cancelLoadingDialog.
 */
package com.zallevex.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.constant.Constant;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.model.Ux_addugResponse;
import com.zallevex.model.Ux_indexResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.StringUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class HaoWuHolder extends BaseViewHolder<Ux_indexResponse.DataBean> {

    ImageView imageIv;
    ImageView liveIv;
    TextView desTv;
    TextView titleTv;
    TextView priceTv;
    ImageView isGoodsIv;
    TextView goodsMoneyTv;
    TextView shangjiaBt;
    TextView shareBt;
    TextView rankIv;
    FrameLayout container;
    private Activity activity;
    ImageView detailQuanIv;
    TextView detailQuantv;
    ImageView detailZhuanIv;
    TextView detailZhuantv;  //几元
    ImageView detaillogo;  //图标
    FrameLayout frameLayout_a;
    /**
     * Item most recently passed to setData.
     */
    private Ux_indexResponse.DataBean boundData;


    /**
     * Looks up every child view once per holder, so setData, which runs again each time the holder
     * is recycled, only sets values; titleTv's id comes from com.tencent.qcloud.xiaozhibo.R rather
     * than this app's R.
     */
    public HaoWuHolder(Activity activity, ViewGroup parent, int res) {
        super(parent, res);
        this.activity = activity;
        imageIv = $(R.id.imageIv);
        liveIv = $(R.id.liveIv);
        desTv = $(R.id.desTv);
        titleTv = $(com.tencent.qcloud.xiaozhibo.R.id.titleTv);
        priceTv = $(R.id.priceTv);
        isGoodsIv = $(R.id.isGoodsIv);
        goodsMoneyTv = $(R.id.goods_moneyTv);
        shangjiaBt = $(R.id.shangjiaBt);
        shareBt = $(R.id.shareBt);
        rankIv = $(R.id.rankIv);
        container = $(R.id.container);
        detailQuanIv = $(R.id.detail_quan);
        detailQuantv = $(R.id.quan_text);
        detailZhuanIv = $(R.id.detail_zhuan);
        detailZhuantv = $(R.id.zhuan_text);
        detaillogo = $(R.id.detail_pin);
        frameLayout_a = $(R.id.frameLayout_a);
    }

    @Override
    public void setData(final Ux_indexResponse.DataBean data) {
        super.setData(data);
        boundData = data;
        try {
            // When the stored int njsdk_hide is 0 and StringUtil.isEmpty accepts the id text, the
            // row is an ad slot: the container is shown, the bean's native ad renders into it and
            // the method returns before any product field is set. A failure inside render is
            // printed and the return still happens; only a failure in the check itself falls
            // through to the product branch.
            if (SPUtils.getInstance().getInt("njsdk_hide") == 0  && StringUtil.isEmpty(data.getId() + "")) {
                container.setVisibility(View.VISIBLE);
                try {
                    data.getNativeExpressAd().render(container);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Product rows hide the ad container, which a recycled holder may still be showing from an
        // earlier ad item.
        container.setVisibility(View.GONE);
        //商品来源
        if (data.getTab_txt().equals("自营")) {
            detaillogo.setBackgroundResource(R.drawable.detail_ziyin);
        } else if (data.getTab_txt().equals("淘")) {
            detaillogo.setBackgroundResource(R.drawable.detail_tao);
        } else {
            detaillogo.setBackgroundResource(R.drawable.detail_pin);
        }
        // Only is_coupon "1" shows the coupon icon, its frame and the amount, so coupon_money "5"
        // reads "5元"; any other value hides all three.
        if (data.getIs_coupon().equals("1")) {
            detailQuanIv.setVisibility(View.VISIBLE);
            frameLayout_a.setVisibility(View.VISIBLE);
            detailQuantv.setVisibility(View.VISIBLE);
            detailQuantv.setText(data.getCoupon_money() + "元");
        } else {
            detailQuanIv.setVisibility(View.GONE);
            frameLayout_a.setVisibility(View.GONE);
            detailQuantv.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the earnings tag's space, so rows with and without
        // goods_money line up; a goods_money of "2.5" shows "2.5元".
        if (StringUtils.isEmpty(data.getGoods_money())) {
            detailZhuantv.setVisibility(View.INVISIBLE);
            detailZhuanIv.setVisibility(View.INVISIBLE);
        } else {
            detailZhuantv.setText((data.getGoods_money()) + "元");
            detailZhuanIv.setVisibility(View.VISIBLE);
            detailZhuantv.setVisibility(View.VISIBLE);
        }

        goodsMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加删除线
        goodsMoneyTv.setText("￥" + data.getOld_price());

        // Everything below runs in one try whose catch is empty, so a failure part way through
        // leaves the remaining views showing whatever the recycled holder held before.
        try {
            GlideUtils.asBitMapcenterCrop(getContext(), data.getImg(), imageIv);
            // These flags are tested as "1".equals(...), so a null or any value other than "1"
            // takes the else branch without throwing.
            if ("1".equals(data.getIs_good())) {
                isGoodsIv.setVisibility(View.VISIBLE);
            } else {
                isGoodsIv.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(data.getDes())) {
                desTv.setVisibility(View.VISIBLE);
                desTv.setText(StringUtil.printNoNullStr(data.getDes()));
            } else {
                desTv.setVisibility(View.GONE);
            }

            titleTv.setText(StringUtil.printNoNullStr(data.getTitle()));
            priceTv.setText("￥" + StringUtil.printNoNullStr(data.getPrice()));
            if ("1".equals(data.getStatebtn_show())) {
                shangjiaBt.setVisibility(View.VISIBLE);
            } else {
                shangjiaBt.setVisibility(View.GONE);
            }
            if ("1".equals(data.getSharebtn_ok())) {
                shareBt.setBackgroundResource(R.drawable.shape_basic_color_60dp);
            } else {
                shareBt.setBackgroundResource(R.drawable.shape_gray_21dp);
            }

            // rank is hidden first, so an empty, null or non-numeric rank, which makes parseInt
            // throw into the empty catch, or a value of 0 or less stays hidden; rank "3" shows
            // "3".
            rankIv.setVisibility(View.GONE);
            try {
                int rank = Integer.parseInt(data.getRank());
                if (rank > 0) {
                    rankIv.setText("" + rank);
                    rankIv.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }

            // The click passes the item id and the alert's title and description to Liveshare,
            // which forwards them to the share dialog.
            if ("1".equals(data.getIs_alert())) {
                shareBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //分享
                        Liveshare(data.getId(), data.getAlert().getTitle(), data.getAlert().getDes());
                    }
                });
            } else {
                shareBt.setOnClickListener(null);
            }

            // state "1" means listed: the grey button offers delisting through Ux_delug; otherwise
            // the green button offers listing through UxAddug. The network callbacks reapply these
            // same texts, colours and drawables after each toggle.
            if ("1".equals(data.getState())) {
                shangjiaBt.setText("下架商品");
                shangjiaBt.setTextColor(Color.parseColor("#999999"));
                shangjiaBt.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);
                shangjiaBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Ux_delug(data.getId());
                    }
                });
            } else {
                shangjiaBt.setText("上架商品");
                shangjiaBt.setTextColor(Color.parseColor("#17B356"));
                shangjiaBt.setBackgroundResource(R.drawable.shape_basic_color_stoke_white_60dp);
                shangjiaBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UxAddug(data.getId());
                    }
                });
            }

            if ("1".equals(data.getIs_live())) {
                liveIv.setVisibility(View.VISIBLE);
                try {
                    Glide.with(getContext())
                            .asGif()
                            .load(R.mipmap.ic_live_gif2)
                            .into(liveIv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                liveIv.setVisibility(View.GONE);
            }
            try {
                Glide.with(getContext())
                        .asGif()
                        .load(R.mipmap.ic_live_gif2)
                        .into(liveIv);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
        }
    }


    /**
     * Posts the id, plus uid and tokenTime only when a UserInfo is stored under "userInfo"; on
     * success it toasts, records state "0" on the item bound at the tap, so a rebind shows the same,
     * and switches the button to its listing state, whose click calls UxAddug with the same id, so
     * repeated taps alternate between the two requests. An error only toasts and leaves the button
     * as it was.
     */
    void Ux_delug(final String id) {
        String url = Constant.HOST + Constant.Url.Ux_delug;
        HashMap maps = new HashMap<>();
        UserInfo user = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
        String tokentime = SPUtils.getInstance().getString("tokentime");
        if (user != null) {
            maps.put("uid", user.getUid());
            maps.put("tokenTime", tokentime);
        }
        maps.put("id", "" + id);
        OkObject okObject = new OkObject(maps, url);
        final Ux_indexResponse.DataBean item = boundData;
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String responseStr) {
                LogUtils.e("Ux_delug :" + responseStr);
                Ux_addugResponse response = GsonUtils.parseJSON(responseStr, Ux_addugResponse.class);
                ToastUtils.showShort("下架成功");
                item.setState("0");
                shangjiaBt.setText("上架商品");
                shangjiaBt.setTextColor(Color.parseColor("#17B356"));
                shangjiaBt.setBackgroundResource(R.drawable.shape_basic_color_stoke_white_60dp);
                shangjiaBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UxAddug(id);
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Mirror of Ux_delug: the same parameters go to Ux_addug, and on success the button switches
     * to its delisting state, whose click calls Ux_delug with the same id.
     */
    void UxAddug(final String id) {
        String url = Constant.HOST + Constant.Url.Ux_addug;
        HashMap maps = new HashMap<>();
        UserInfo user = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
        String tokentime = SPUtils.getInstance().getString("tokentime");
        if (user != null) {
            maps.put("uid", user.getUid());
            maps.put("tokenTime", tokentime);
        }
        maps.put("id", "" + id);
        OkObject okObject = new OkObject(maps, url);
        final Ux_indexResponse.DataBean item = boundData;
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String responseStr) {
                LogUtils.e("Ux_addug :" + responseStr);
                Ux_addugResponse response = GsonUtils.parseJSON(responseStr, Ux_addugResponse.class);
                ToastUtils.showShort("上架成功");
                item.setState("1");
                shangjiaBt.setText("下架商品");
                shangjiaBt.setTextColor(Color.parseColor("#999999"));
                shangjiaBt.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);
                shangjiaBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Ux_delug(id);
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private IWXAPI api;

    /**
     * Requests share data for the item and opens the share dialog; the uid lookup has its own try,
     * so a missing user only drops uid from the request. The loading dialog is shown before the
     * post and cancelled in both callbacks.
     */
    void Liveshare(String id, final String title, final String des) {
        String url = Constant.HOST + Constant.Url.Goods_goods_share;
        HashMap maps = new HashMap<>();
        maps.put("id", "" + id);
        try {
            UserInfo user = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
            maps.put("uid", user.getUid());
        } catch (Exception e) {
        }
        OkObject okObject = new OkObject(maps, url);
        showLoadingDialog(getContext());
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String responseStr) {
                cancelLoadingDialog();
                LiveshareResponse response = GsonUtils.parseJSON(responseStr, LiveshareResponse.class);
                // The response's poster goes to shareImg and its shareImg to xiaochengxuImage; the
                // page url, share title and description are also passed to share4 separately,
                // along with the alert title and des.
                IndexMoney.MpshareBean shareBean = new IndexMoney.MpshareBean();
                shareBean.setShareImg(response.getShare().getPoster());
                shareBean.setXiaochengxuImage(response.getShare().getShareImg());
                shareBean.setWebpageUrl(response.getShare().getWebpageUrl());
                shareBean.setUserName(response.getShare().getUserName());
                shareBean.setTitle(response.getShare().getShareTitle());
                shareBean.setPath(response.getShare().getPath());
                shareBean.setDes(response.getShare().getShareDes());
                shareBean.setMiniprogramType(response.getShare().getMiniprogramType());
                api = WXAPIFactory.createWXAPI(getContext(), Constant.WXAPPID, true);
                MyDialog.share4(getContext(), shareBean, api, title, des, response.getShare().getWebpageUrl(), response.getShare().getShareTitle(), response.getShare().getShareDes(), response.getShare().getPoster());
            }

            @Override
            public void onError(String errorMsg) {
                cancelLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });
    }


    /**
     * Built lazily by showLoadingDialog and set back to null by cancelLoadingDialog once
     * dismissed, so the next show builds a fresh dialog from the context passed at that time.
     */
    private AlertDialog mAlertDialog;

    /**
     * Creates the non-cancelable progress dialog once and reuses it while the field holds it; the
     * key listener is attached after the first show.
     */
    public void showLoadingDialog(Context context) {
        if (mAlertDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_progress01, null);
            mAlertDialog = new AlertDialog.Builder(context, R.style.dialog).setView(view).setCancelable(false).create();
            mAlertDialog.show();
            mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back with repeat count 0 closes the dialog despite setCancelable(false);
                    // returning false lets the dialog's own key handling run as well.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        cancelLoadingDialog(); // 处理事件
                    }
                    return false;
                }
            });
        } else {
            mAlertDialog.show();
        }
    }

    public void cancelLoadingDialog() {
        // Only a showing dialog is dismissed and cleared; one that exists but is hidden is kept
        // and shown again by the next showLoadingDialog.
        if (mAlertDialog != null) {
            if (mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
                mAlertDialog = null;
            }
        }
    }
}
