/*
 * Shows offers already being promoted, with the same fields as the promotable list but no
 * state-dependent label. Each row's button always asks the LeagueManageInter from the constructor
 * to cancel. Glide loads the images into the background and logo views, and the texts come
 * straight from the item. The view fields are reassigned on every bind and hold only the latest
 * row.
 */
package com.evlezo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.evlezo.model.SpreadManageModel;
import com.zallevex.R;

public class LeagueManageAdapter extends BaseQuickAdapter<SpreadManageModel.Data, BaseViewHolder> {

    LeagueManageInter mLeagueManageInter;
    private ImageView mItemBg;
    private RLinearLayout mYouhuiLin;
    private TextView mYouhuiMoney;
    private RImageView mItemHead;
    private TextView mItemName;
    private TextView mItemContent;
    private RTextView mItemSpread;
    private TextView mPutNum;
    private TextView mPutTime;
    private TextView mPutMoney;

    public LeagueManageAdapter(LeagueManageInter leagueManageInter) {
        // Uses the cancel layout and starts with no data, which the host supplies later.
        super(R.layout.item_league_cancel, null);
        mLeagueManageInter = leagueManageInter;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpreadManageModel.Data item) {
        mItemBg = helper.getView(R.id.itemBg);
        mYouhuiLin = helper.getView(R.id.youhuiLin);
        mYouhuiMoney = helper.getView(R.id.youhuiMoney);
        mItemHead = helper.getView(R.id.itemHead);
        mItemName = helper.getView(R.id.itemName);
        mItemContent = helper.getView(R.id.itemContent);
        mItemSpread = helper.getView(R.id.itemSpread);
        mPutNum = helper.getView(R.id.putNum);
        mPutTime = helper.getView(R.id.putTime);
        mPutMoney = helper.getView(R.id.putMoney);

        Glide.with(mContext).load(item.getImg()).into(mItemBg);
        Glide.with(mContext).load(item.getLogo()).into(mItemHead);
        mItemName.setText(item.getTitle());
        mItemContent.setText(item.getDes());
        mPutTime.setText(item.getDes1());
        mPutMoney.setText(item.getCommission());
        mPutNum.setText(item.getTotalNum());
        mYouhuiMoney.setText(item.getCouponDes());

        // Reset on every bind so a recycled row cancels its current item, not the first one it
        // showed.
        mItemSpread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at tap time so it matches the row's current place.
                // It is -1 while the row is being removed, and the host has to handle that value.
                mLeagueManageInter.cancelSpread(helper.getAdapterPosition(), item.getId());
            }
        });
    }

    /**
     * Separate from LeagueAdapter.LeagueManageInter despite the shared name, so a host serving
     * both lists implements each nested type on its own.
     */
    public interface LeagueManageInter {
        void cancelSpread(int pos, String id);
    }
}
