/*
 * Binds either a live-stream cell or, when the item has no id, a full-width native ad cell in a
 * FlexboxLayoutManager grid. For ad items it widens the cell to the whole row, shows the container
 * alone and asks AdSdk to load an express ad and render it there, skipping all other binding. For
 * live items it shows the live-card views, hides the container and gives the cell a 45% basis. It
 * then loads the cover, avatar and goods images and picks a short-video, replay or live badge. It
 * also fills the texts, links the goods area to a product detail screen, and rebuilds the tag
 * chips and the looping live animation.
 */
package com.zallevex.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.lordara.adsdk.AdSdk;
import com.zallevex.R;
import com.zallevex.activity.CPSXQXActivity;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.fragment.ShengzhuanzhiboFragment;
import com.zallevex.model.LivehotsaleResponse;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.StringUtil;

import java.util.List;

public class ShengzhuanzhiboHolder extends BaseViewHolder<LivehotsaleResponse.DataBean> {


    ImageView live_imageImg1;
    ImageView xiaoshipingIv;
    LinearLayout huifangLL;
    TextView huifangIv;
    LinearLayout zhiboLL;
    TextView lookNumberTv;
    ImageView live_headIv;
    TextView live_headName;
    TextView live_liveNumber;
    TextView live_titleTv;
    FlexboxLayout flowLayout;
    ImageView goodsIv;
    TextView goodsTv;
    TextView goodsPriceTv;
    LinearLayout goodLL;
    ImageView liveGifIv;
    FrameLayout container;
    /**
     * Holds the most recent ad loaded for this holder; it is written only from the load callback.
     */
    private AdSdk.NativeExpressAd mNativeExpressAd;
    /**
     * Passed to AdSdk as the activity that hosts the ad load.
     */
    Activity activity;
    public ShengzhuanzhiboHolder(Activity activity,ViewGroup parent, int res, ShengzhuanzhiboFragment mActivity ) {
        super(parent, res);

        this.activity =activity;
        live_imageImg1 = $(R.id.live_imageImg1);
        xiaoshipingIv = $(R.id.xiaoshipingIv);
        huifangLL = $(R.id.huifangLL);
        huifangIv = $(R.id.huifangIv);
        zhiboLL = $(R.id.zhiboLL);
        lookNumberTv = $(R.id.lookNumberTv);
        live_headIv = $(R.id.live_headIv);
        live_headName = $(R.id.live_headName);
        live_liveNumber = $(R.id.live_liveNumber);
        live_titleTv = $(R.id.live_titleTv);
        flowLayout = $(R.id.fl);
        goodsIv = $(R.id.goodsIv);
        goodsTv = $(R.id.goodsTv);
        goodsPriceTv = $(R.id.goodsPriceTv);
        goodLL = $(R.id.goodLL);
        liveGifIv = $(R.id.liveGifIv);
        container = $(R.id.container);
    }

    @Override
    public void setData(LivehotsaleResponse.DataBean live) {
        super.setData(live);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // The basis percent only applies inside a FlexboxLayoutManager. Under any other layout
        // manager the ad check is skipped entirely, and items without an id are bound as live
        // cards.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams params = (FlexboxLayoutManager.LayoutParams) layoutParams;
            // an item without id is an ad slot spanning the full row
            if (StringUtils.isEmpty(live.getId())){
                container.setVisibility(View.VISIBLE);
                // The live-card views that an earlier bind of this holder showed are hidden.
                for (int i = 0; i < ((ViewGroup) itemView).getChildCount(); i++) {
                    View child = ((ViewGroup) itemView).getChildAt(i);
                    if (child != container) child.setVisibility(View.GONE);
                }
                params.setFlexBasisPercent(1.0F);
                LogUtils.e("添加广告2");
                // The load runs asynchronously and the width is read from the container at bind
                // time, or from the screen when the container has not been laid out yet; results
                // arrive in the listener below.
                int adWidth = container.getWidth() > 0 ? container.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
                AdSdk.getInstance().loadNativeExpressAd(activity, "n1", adWidth-100, 1, new AdSdk.NativeExpressAdListener() {
                    @Override
                    public void onAdLoad(List<AdSdk.NativeExpressAd> ads) {
                        LogUtils.e("NativeExpressAd onAdLoad");
                        // Only the first returned ad is used; it is rendered straight into this
                        // holder's container.
                        mNativeExpressAd = ads.get(0);
                        mNativeExpressAd.render(container);
                    }
                    @Override
                    public void onAdShow(String id) {
                        LogUtils.e("NativeExpressAd onAdShow");
                    }
                    @Override
                    public void onAdClose(String id) {
                        LogUtils.e("NativeExpressAd onAdClose");
                    }
                    @Override
                    public void onAdClick(String id) {
                        LogUtils.e("NativeExpressAd onAdClick");
                    }
                    @Override
                    public void onError(String id, int code, String msg) {
                        LogUtils.e("NativeExpressAd onError: code=" + code + ", message=" + msg);
                    }
                });
                // Returning here skips every live-card step below, so an ad row shows only its
                // container.
                return;
            }else{
                container.setVisibility(View.GONE);
                for (int i = 0; i < ((ViewGroup) itemView).getChildCount(); i++) {
                    View child = ((ViewGroup) itemView).getChildAt(i);
                    if (child != container) child.setVisibility(View.VISIBLE);
                }
                // A basis of 0.45 fits two live cards per row (0.45 × 2 = 0.9, while three would
                // need 1.35). The 1.0 basis above gives an ad the whole row. Both are reset on
                // every bind because one holder may switch between ad and live data.
                params.setFlexBasisPercent(0.45F);
            }
        }
        GlideUtils.asBitMapcenterCrop(getContext(), live.getImg(), live_imageImg1);
        // Three states exclude each other. is_up "1" shows the short-video badge; otherwise is_hf
        // "1" shows the replay bar; otherwise the live bar is shown. Each branch sets all three
        // views, so a recycled row never keeps a stale badge.
        if ("1".equals(live.getIs_up())) {
            xiaoshipingIv.setVisibility(View.VISIBLE);
            zhiboLL.setVisibility(View.GONE);
            huifangLL.setVisibility(View.GONE);
        } else {
            if ("1".equals(live.getIs_hf())) {
                xiaoshipingIv.setVisibility(View.GONE);
                huifangLL.setVisibility(View.VISIBLE);
                zhiboLL.setVisibility(View.GONE);
                // join_num is null-checked before the suffix is added.
                huifangIv.setText(StringUtil.printNoNullStr(live.getJoin_num()) + "人观看");
            } else {
                xiaoshipingIv.setVisibility(View.GONE);
                huifangLL.setVisibility(View.GONE);
                zhiboLL.setVisibility(View.VISIBLE);
                lookNumberTv.setText(StringUtil.printNoNullStr(live.getJoin_num()) + "人观看");
            }
        }
        GlideUtils.asBitMapcircleCrop(getContext(), live.getHeadimg(), live_headIv);
        live_headName.setText(StringUtil.printNoNullStr(live.getNickName()));
        live_liveNumber.setText(StringUtil.printNoNullStr(live.getLike_num()));
        live_titleTv.setText(StringUtil.printNoNullStr(live.getTitle()));
        GlideUtils.asBitMapcenterCrop(getContext(), live.getGoods_img(), goodsIv);
        goodsTv.setText(StringUtil.printNoNullStr(live.getGoods_title()));
        // The yen sign is added outside printNoNullStr, so it always shows whatever the price text
        // turns out to be.
        goodsPriceTv.setText("￥" + StringUtil.printNoNullStr(live.getGoods_price()));
        // A new listener replaces the old one on each bind. It captures live, so a tap opens the
        // goods of the item most recently bound to this holder.
        goodLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When is_cps is "1", the tap opens CPSXQXActivity with the goods id turned into a
                // String by concatenation. Otherwise it opens ChanPinXQActivity with the id passed
                // exactly as returned.
                if ("1".equals(live.getIs_cps())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", "" + live.getGoods_id());
                    intent.setClass(getContext(), CPSXQXActivity.class);
                    // SINGLE_TOP reuses the target activity, through onNewIntent, when it is
                    // already at the top of the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", live.getGoods_id());
                    intent.setClass(getContext(), ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(intent);
                }
            }
        });
// The tags are cleared first because the FlexboxLayout is reused across binds; without this, chips
// would pile up. Any exception inside, such as a null tag list, is caught, and the chips added
// before it remain.
try {
    flowLayout.removeAllViews();
    for (int j = 0; j < live.getTags().size(); j++) {
        // Each chip is inflated with no parent, so wrap-content params are set explicitly below;
        // the layout's own root params are not applied without a parent.
        View v3 = LayoutInflater.from(getContext()).inflate(R.layout.shou_ye_item_hot, null);
        TextView tv1 = v3.findViewById(R.id.textDes);
        tv1.setText(live.getTags().get(j));
        v3.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        flowLayout.addView(v3);
    }
}catch (Exception e){}
        // The drawable is set again and restarted on every bind. The cast sits inside a try, so a
        // resource that is not an AnimationDrawable simply stays still.
        liveGifIv.setImageResource(R.drawable.live_gif_list);
        try {
            ((AnimationDrawable) liveGifIv.getDrawable()).start();
        }catch (Exception e){}
    }
}
