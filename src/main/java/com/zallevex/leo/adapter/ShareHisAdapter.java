/*
 * Binds one share-history row per ShareHisModel.Data: avatar, nickname, num1 as a count and num2
 * as an amount, plus a share button. A click on that button forwards the item id to the ShareInter
 * given at construction. The header block is shown only above the first row.
 */
package com.zallevex.leo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.application.MyApplication;
import com.zallevex.model.ShareHisModel;
import com.zallevex.util.GlideUtils;

public class ShareHisAdapter extends BaseQuickAdapter<ShareHisModel.Data, BaseViewHolder> {
    
    private LinearLayout mHeadLin;
    private ImageView mItemImg;
    private ImageView shareShare;
    private TextView mItemName;
    private TextView mItemShareNum;
    private TextView mItemMoney;
    
    //交互
    private ShareInter mShareInter;
    
    public ShareHisAdapter(ShareInter inter) {
        super(R.layout.item_share_his, null);
        
        this.mShareInter = inter;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, ShareHisModel.Data item) {
        mHeadLin = (LinearLayout) helper.getView(R.id.head_lin);
        mItemImg = (ImageView) helper.getView(R.id.item_img);
        shareShare = helper.getView(R.id.share_share);
        mItemName = (TextView) helper.getView(R.id.item_name);
        mItemShareNum = (TextView) helper.getView(R.id.item_share_num);
        mItemMoney = (TextView) helper.getView(R.id.item_money);
        
        //设置第一个item的头部，其余不显示
        if (helper.getAdapterPosition() == 0) {
            mHeadLin.setVisibility(View.VISIBLE);
        } else {
            mHeadLin.setVisibility(View.GONE);
        }
        
        mItemName.setText(item.getNickName());
        GlideUtils.asBitMapcircleCrop(MyApplication.getContext(), item.getHeadimg(), mItemImg);
        // Appending an empty string turns num1 into a String, so the text overload of setText is
        // used.
        mItemShareNum.setText(item.getNum1() + "");
        mItemMoney.setText("￥ " + item.getNum2());
        
        //分享按钮
        shareShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareInter.shareAction(item.getId());
            }
        });
    }
    
    public interface ShareInter {
        /**
         * 分享
         *
         * @param id
         */
        void shareAction(String id);
    }
}
