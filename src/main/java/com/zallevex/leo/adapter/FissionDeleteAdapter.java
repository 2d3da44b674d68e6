/*
 * Binds one row per shared fission item from FissionConsumeHisModel.Data: image, title, price,
 * recommend state and a row of des cells that split the screen width equally. A share-history
 * click starts ShareHisActivity directly with the item id. Share and recommend clicks are handed
 * to the FissionShareInter that the host Activity passes in. The view fields are overwritten on
 * every bind and only point at the last row bound.
 */
package com.zallevex.leo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.zallevex.R;
import com.zallevex.application.MyApplication;
import com.zallevex.leo.mine.ShareHisActivity;
import com.zallevex.model.FissionConsumeHisModel;
import com.zallevex.util.GlideUtils;

public class FissionDeleteAdapter extends BaseQuickAdapter<FissionConsumeHisModel.Data, BaseViewHolder> {
    
    private ImageView mItemImage;
    private TextView mItemTitle;
    private TextView mItemMoney;
    private TextView mItemShareHis;
    private TextView mItemShare;
    private TextView mItemShareNum;
    
    private Activity activity;
    
    //交互
    private FissionShareInter mFissionShareInter;
    
    public FissionDeleteAdapter(Activity activity, FissionShareInter inter) {
        // A null data list starts the adapter empty; rows are supplied later through the base
        // adapter's setNewData or addData.
        super(R.layout.item_fission_delete, null);
        this.mFissionShareInter = inter;
        this.activity = activity;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, FissionConsumeHisModel.Data item) {
        mItemImage = (ImageView) helper.getView(R.id.item_image);
        mItemTitle = (TextView) helper.getView(R.id.item_title);
        mItemMoney = (TextView) helper.getView(R.id.item_money);
        mItemShareHis = (TextView) helper.getView(R.id.item_share_his);
        mItemShare = (TextView) helper.getView(R.id.item_share);
        mItemShareNum = (TextView) helper.getView(R.id.item_share_num);
        LinearLayout mItemLin = (LinearLayout) helper.getView(R.id.item_lin);
        RTextView rtvRecommend = helper.getView(R.id.rtv_recommend);
        ImageView ivRecommend = helper.getView(R.id.ivRecommend);
    
        //是否推荐 0否 1是
        if (item.getConsume_recom() == 1) {
            rtvRecommend.setVisibility(View.INVISIBLE);
            ivRecommend.setVisibility(View.VISIBLE);
        } else {
            rtvRecommend.setVisibility(View.VISIBLE);
            ivRecommend.setVisibility(View.GONE);
        }
    
        mItemTitle.setText(item.getTitle());
        mItemMoney.setText("￥ " + item.getPrice());
        
        //商品图片
        GlideUtils.asBitMapcenterCrop(MyApplication.getContext(), item.getImg(), R.mipmap.ic_empty, mItemImage);
        
        //item itemLin根据数量自适应
        int screenWidth = ScreenUtils.getScreenWidth();
        mItemLin.removeAllViews();
        // Each des entry becomes one inflated cell in item_lin, labelled by getN and valued by
        // getV.
        for (int i = 0; i < item.getDes().size(); i++) {
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(MyApplication.getContext())
                    .inflate(R.layout.item_fission_delete_item, mItemLin, false);
            LinearLayout linLin = (LinearLayout) itemView.findViewById(R.id.lin_lin);
            TextView itemShareName = (TextView) itemView.findViewById(R.id.item_share_name);
            TextView itemShareNum = (TextView) itemView.findViewById(R.id.item_share_num);
            itemShareName.setText(item.getDes().get(i).getN());
            itemShareNum.setText(item.getDes().get(i).getV());
            
            //设置item宽度
            int itemWidth = screenWidth / item.getDes().size();
            // The width is set on the inner lin_lin, not on the inflated root that gets added to
            // item_lin.
            linLin.setLayoutParams(new LinearLayout.LayoutParams(
                    itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            mItemLin.addView(itemView);
        }
        
        // setOnClickListener replaces any earlier listener, so a reused row's buttons always act
        // on the item bound last.
        mItemShareHis.setOnClickListener(v -> {
            //进入分享详情响应
            Intent intent = new Intent();
            // The id is sent as a String extra under shareId, so id 42 becomes "42".
            intent.putExtra("shareId", item.getId() + "");
            intent.setClass(activity, ShareHisActivity.class);
            ActivityUtils.startActivity(intent);
        });
        mItemShare.setOnClickListener(v -> {
            //分享
            mFissionShareInter.shareItem(item.getId() + "");
        });
        
        rtvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFissionShareInter != null) {
                    // setRecommend receives the raw int id, while shareItem receives it converted
                    // to a String.
                    mFissionShareInter.setRecommend(item.getId());
                }
            }
        });
    }
    
    public interface FissionShareInter {
        /**
         * 进入分享事件
         */
        void shareItem(String id);
        
        /**
         * 设置推荐
         *
         * @param id
         */
        void setRecommend(int id);
    }
}
