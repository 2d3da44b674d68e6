/*
 * Binds one goods row of an EasyRecyclerView list to a HomeFoodBeerJson.Data item and wires its
 * buttons to server calls. setData either shows the ad container and stops, or hides it and fills
 * the image, labels, price, rank and flags from the item's string fields. The listing button
 * toggles between Ux_delug and UxAddug, because each success handler relabels the button and
 * rebinds its click to the other call. The share button calls Liveshare, which wraps its POST in
 * the loading dialog held in mAlertDialog and then opens MyDialog.share4 with the returned share
 * data.
 */
package com.zallevex.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.zallevex.model.HomeFoodBeerJson;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.model.Ux_addugResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.StringUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class FoodBeerHolder extends BaseViewHolder<HomeFoodBeerJson.Data> {

    ImageView imageIv;
    ImageView liveIv;
    TextView desTv;
    TextView titleTv;
    TextView priceTv;
    ImageView isGoodsIv;
    TextView goods_moneyTv;
    TextView shangjiaBt;
    TextView shareBt;
    TextView rankIv;

    /**
     * Slot made visible only on the ad branch of setData; every product row sets it to GONE.
     */
    FrameLayout container;

    private Activity activity;
    /**
     * Loading dialog shared by showLoadingDialog and cancelLoadingDialog; it is null whenever no
     * dialog is held.
     */
    private AlertDialog mAlertDialog;

    /**
     * Replaced with a new instance on each successful share response.
     */
    private IWXAPI api;

    /**
     * Item most recently passed to setData.
     */
    private HomeFoodBeerJson.Data boundData;

    /**
     * Looks up every child view once, so setData only has to rebind content when the holder is
     * recycled.
     */
    public FoodBeerHolder(Activity activity, ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);

        this.activity = activity;

        imageIv = $(R.id.imageIv);
        liveIv = $(R.id.liveIv);
        desTv = $(R.id.desTv);
        titleTv = $(com.tencent.qcloud.xiaozhibo.R.id.titleTv);
        priceTv = $(R.id.priceTv);
        isGoodsIv = $(R.id.isGoodsIv);
        goods_moneyTv = $(R.id.goods_moneyTv);
        shangjiaBt = $(R.id.shangjiaBt);
        shareBt = $(R.id.shareBt);
        rankIv = $(R.id.rankIv);
        container = $(R.id.container);


    }

    @Override
    public void setData(HomeFoodBeerJson.Data dataBean) {

        super.setData(dataBean);
        boundData = dataBean;

        try {
            // When njsdk_hide reads 0 and the id string is empty, the row is treated as an ad
            // slot, and returning here skips all product binding. Any exception thrown by this
            // check is printed, and the row then falls through to normal product binding.
            if (SPUtils.getInstance().getInt("njsdk_hide") == 0 && StringUtil.isEmpty(dataBean.id+"")) {
                LogUtils.e("NativeExpressAd 添加广告1");
                container.setVisibility(View.VISIBLE);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Holders are recycled, so a product row must hide a container that an earlier ad row may
        // have shown.
        container.setVisibility(View.GONE);

        try {
            GlideUtils.asBitMapcenterCrop(getContext(), dataBean.img, imageIv);

            // Flags are tested with "1".equals(...), so a null or any other value takes the hidden
            // or off branch.
            if ("1".equals(dataBean.isGood)) {
                isGoodsIv.setVisibility(View.VISIBLE);
            } else {
                isGoodsIv.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(dataBean.des)) {
                desTv.setVisibility(View.VISIBLE);
                desTv.setText(StringUtil.printNoNullStr(dataBean.des));
            } else {
                desTv.setVisibility(View.GONE);
            }
            titleTv.setText(StringUtil.printNoNullStr(dataBean.title));
            // For example, a price of "12.5" is shown as "¥12.5".
            priceTv.setText("¥" + StringUtil.printNoNullStr(dataBean.price));
            goods_moneyTv.setText(StringUtil.printNoNullStr(dataBean.goodsMoney));

            if ("1".equals(dataBean.statebtnShow)) {
                shangjiaBt.setVisibility(View.VISIBLE);
            } else {
                shangjiaBt.setVisibility(View.GONE);
            }

            if ("1".equals(dataBean.sharebtnOk)) {
                shareBt.setBackgroundResource(R.drawable.shape_basic_color_60dp);
            } else {
                shareBt.setBackgroundResource(R.drawable.shape_gray_21dp);
            }

            // The badge is hidden first so that only a positive integer shows it. For example, "3"
            // shows 3, while "0", null or "abc" leave it hidden; a parse failure throws
            // NumberFormatException, which is swallowed.
            rankIv.setVisibility(View.GONE);
            try {
                int rank = Integer.parseInt(dataBean.rank);
                if (rank > 0) {
                    rankIv.setText(rank + "");
                    rankIv.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }


            // The click shares using this item's id and its alert title and description, which are
            // read when the button is tapped.
            if ("1".equals(dataBean.isAlert)) {
                shareBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Liveshare(dataBean.id, dataBean.alert.title,dataBean.alert.des);
                    }
                });
            } else {
                shareBt.setOnClickListener(null);
            }

            // A state of "1" means the item is listed, so the button offers take-down through
            // Ux_delug; any other state offers listing through UxAddug. The success handlers below
            // reapply these same two looks.
            if ("1".equals(dataBean.state)) {
                shangjiaBt.setText("下架商品");
                shangjiaBt.setTextColor(Color.parseColor("#999999"));
                shangjiaBt.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);

                shangjiaBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Ux_delug(dataBean.id);
                    }
                });
            } else {
                shangjiaBt.setText("上架商品");
                shangjiaBt.setTextColor(Color.parseColor("#17B356"));
                shangjiaBt.setBackgroundResource(R.drawable.shape_basic_color_stoke_white_60dp);
                shangjiaBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UxAddug(dataBean.id);
                    }
                });
            }


            // The GIF load has its own catch, so a Glide failure is only printed and does not
            // reach the outer catch.
            liveIv.setVisibility(View.GONE);
            try {
                Glide.with(getContext()).asGif().load(R.mipmap.ic_live_gif2).into(liveIv);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {

        }

    }


    /**
     * Posts a take-down request for the goods id. uid and tokenTime are added only when a stored
     * UserInfo exists; id is always sent, and a null id is sent as the text "null".
     */
    void Ux_delug(String id) {
        String url = Constant.HOST + Constant.Url.Ux_delug;
        HashMap<String, String> params = new HashMap<>();

        UserInfo userInfo = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
        String tokenTime = SPUtils.getInstance().getString("tokentime");

        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }

        params.put("id", id + "");

        OkObject okObject = new OkObject(params, url);

        // The success handler does not inspect the parsed response. It records the new state on
        // the item and, if the holder still shows that item, switches the button to the listing
        // look and points its click at UxAddug, so repeated taps alternate between the two calls.
        final HomeFoodBeerJson.Data item = boundData;
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                LogUtils.e("Ux_delug :" + response);

                Ux_addugResponse info = GsonUtils.parseJSON(response, Ux_addugResponse.class);
                com.blankj.utilcode.util.ToastUtils.showShort("下架成功");
                item.state = "0";
                if (item != boundData) {
                    return;
                }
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
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

        });


    }


    /**
     * Mirrors Ux_delug against the Ux_addug endpoint: on success it switches the button to the
     * take-down look and rebinds its click to Ux_delug.
     */
    void UxAddug(String id) {
        String url = Constant.HOST + Constant.Url.Ux_addug;
        HashMap<String, String> params = new HashMap<>();

        UserInfo userInfo = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
        String tokenTime = SPUtils.getInstance().getString("tokentime");

        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }

        params.put("id", id + "");

        OkObject okObject = new OkObject(params, url);
        final HomeFoodBeerJson.Data item = boundData;

        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                LogUtils.e("Ux_addug :" + response);

                Ux_addugResponse info = GsonUtils.parseJSON(response, Ux_addugResponse.class);
                com.blankj.utilcode.util.ToastUtils.showShort("上架成功");
                item.state = "1";
                if (item != boundData) {
                    return;
                }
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
            public void onError(String msg) {

                ToastUtils.showShort(msg);
            }

        });


    }

    /**
     * Requests share data for the goods id and then opens the share dialog. title and des come
     * from the item's alert and are passed to share4 together with the server's link, share title,
     * share description and poster.
     */
    void Liveshare(String id,String title,String des) {
        String url = Constant.HOST + Constant.Url.Goods_goods_share;
        HashMap<String, String> params = new HashMap<>();

        params.put("id", id + "");

        // If no user is stored, or the lookup throws, the catch leaves uid out and the request is
        // sent with id only.
        try {
            UserInfo userInfo = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
            params.put("uid", userInfo.getUid());
        } catch (Exception e) {

        }


        OkObject okObject = new OkObject(params, url);

        // Shown before the POST and cancelled first in both callbacks, so the dialog is closed
        // whichever way the request ends.
        showLoadingDialog(getContext());

        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                LiveshareResponse info = GsonUtils.parseJSON(response, LiveshareResponse.class);


                // Copies the server's share fields into an MpshareBean for share4. Note the
                // mapping: poster becomes shareImg, and shareImg becomes the mini-program image.
                IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                mpshareBean.setShareImg(info.getShare().getPoster());
                mpshareBean.setXiaochengxuImage(info.getShare().getShareImg());
                mpshareBean.setWebpageUrl(info.getShare().getWebpageUrl());
                mpshareBean.setUserName(info.getShare().getUserName());
                mpshareBean.setTitle(info.getShare().getShareTitle());
                mpshareBean.setPath(info.getShare().getPath());
                mpshareBean.setDes(info.getShare().getShareDes());
                mpshareBean.setMiniprogramType(info.getShare().getMiniprogramType());

                api = WXAPIFactory.createWXAPI(getContext(), Constant.WXAPPID, true);
                MyDialog.share4(getContext(), mpshareBean, api, title, des, info.getShare().getWebpageUrl(), info.getShare().getShareTitle(), info.getShare().getShareDes(), info.getShare().getPoster());

            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();

                ToastUtils.showShort(msg);
            }

        });


    }

    /**
     * Builds the dialog lazily from the given context; if one is still held, it is only shown
     * again.
     */
    public void showLoadingDialog(Context context) {
        if (mAlertDialog == null) {
            View progressView = LayoutInflater.from(context).inflate(R.layout.view_progress01, null);
            // The dialog is not cancelable, so the back key would not close it on its own; the key
            // listener below handles that case.
            mAlertDialog = new AlertDialog.Builder(context, R.style.dialog).setView(progressView)
                    .setCancelable(false).create();
            mAlertDialog.show();

            mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    // Only the first back-key event (repeat count 0) closes the dialog. Returning
                    // false lets the event carry on to default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        cancelLoadingDialog();
                    }
                    return false;
                }


            });
        } else {
            mAlertDialog.show();
        }
    }

    /**
     * Dismisses the dialog only while it is showing, then drops it, so the next showLoadingDialog
     * inflates a fresh one. A held dialog that is not showing is kept.
     */
    public void cancelLoadingDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }



}
