/*
 * Binds promotable offers to rows with a background image, a logo, title, descriptions,
 * commission, total count and coupon text. Each row also has a button whose label follows whether
 * the offer is already promoted. Taps on that button go to the LeagueManageInter given at
 * construction. The view fields are overwritten on every bind and hold only the latest row's
 * views, so they are used just within convert.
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
import com.evlezo.model.NumLeagueModel;
import com.zallevex.R;

public class LeagueAdapter extends BaseQuickAdapter<NumLeagueModel.Data, BaseViewHolder> {

    /**
     * Callback set in the constructor and not null-checked, so a null value fails on the first
     * tap.
     */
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

    public LeagueAdapter(LeagueManageInter leagueManageInter) {
        super(R.layout.item_league, null);
        mLeagueManageInter = leagueManageInter;
    }

    @Override
    protected void convert(BaseViewHolder helper, NumLeagueModel.Data item) {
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

        // An add_state of "1" shows the cancel label; any other value, including null, shows the
        // promote label.
        if ("1".equals(item.getAdd_state())) {
            mItemSpread.setText("  取消推广  ");
        } else {
            mItemSpread.setText("  推广赚佣金  ");
        }
        mItemName.setText(item.getTitle());
        mItemContent.setText(item.getDes());
        mPutTime.setText(item.getDes1());
        mPutMoney.setText(item.getCommission());
        mPutNum.setText(item.getTotalNum());
        mYouhuiMoney.setText(item.getCouponDes());

        // The listener is replaced on each bind, so a recycled row always reports its current
        // item's id.
        mItemSpread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind, so it stays correct
                // after rows above are inserted or removed; it can be -1 (NO_POSITION) while the
                // row is being removed.
                mLeagueManageInter.addSpread(helper.getAdapterPosition(), item.getId());
            }
        });
    }

    /**
     * Implemented by the host: pos is the row's adapter position and id is the offer id from the
     * bound item.
     */
    public interface LeagueManageInter {
        void addSpread(int pos, String id);
    }
}
