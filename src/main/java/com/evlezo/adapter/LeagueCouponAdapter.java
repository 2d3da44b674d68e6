/*
 * Binds each promotion plan to a row and sends its actions to the LeagueCouponInter given at
 * construction. The is_gopay flag chooses between two exclusive layouts: an unpaid row shows only
 * the pay control, and a paid row shows the share link and the on/off switch. A separate
 * is_checkout flag shows or hides the settlement control. Every listener is attached again on each
 * bind and captures the current item, so recycled rows report the right ids. Sharing opens
 * SpreadDetailActivity directly instead of going through the callback.
 */
package com.evlezo.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.evlezo.activity.SpreadDetailActivity;
import com.evlezo.model.SpreadPlanModel;
import com.zallevex.R;
import com.zallevex.constant.Globals;

public class LeagueCouponAdapter extends BaseQuickAdapter<SpreadPlanModel.Data, BaseViewHolder> {

    /**
     * Receives every row action, each one carrying the plan id of the item bound when the listener
     * was attached.
     */
    LeagueCouponInter mLeagueCouponInter;
    private RLinearLayout mLeftLin;
    private TextView mBrokeragePrice;
    private TextView mItemName;
    private TextView mPayState;
    private TextView mItemPlanName;
    private TextView mItemPlanTime;
    private TextView mItemPlanNum;
    private TextView mItemDelete;
    private TextView mItemShare;
    private LinearLayout itemShareLin;
    private LinearLayout mSwitchCompatLin;
    private SwitchCompat mSwitchCompat;
    private TextView mPayTV;
    private LinearLayout payTVLin, llSettlement;
    // Layout text colors of the pay state label, taken from the first freshly inflated row.
    private ColorStateList mPayStateDefaultColors;

    public LeagueCouponAdapter(LeagueCouponInter leagueManageInter) {
        super(R.layout.item_league_coupon, null);
        mLeagueCouponInter = leagueManageInter;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpreadPlanModel.Data item) {
        // These fields are rebound to the current row's views on every call and only mean anything
        // within this bind.
        mLeftLin = helper.getView(R.id.leftLin);
        mBrokeragePrice = helper.getView(R.id.brokeragePrice);
        mItemName = helper.getView(R.id.itemName);
        mPayState = helper.getView(R.id.payState);
        if (mPayStateDefaultColors == null) {
            mPayStateDefaultColors = mPayState.getTextColors();
        }
        mItemPlanName = helper.getView(R.id.itemPlanName);
        mItemPlanTime = helper.getView(R.id.itemPlanTime);
        mItemPlanNum = helper.getView(R.id.itemPlanNum);
        mItemDelete = helper.getView(R.id.itemDelete);
        mItemShare = helper.getView(R.id.itemShare);
        mSwitchCompatLin = helper.getView(R.id.switchCompatLin);
        mSwitchCompat = helper.getView(R.id.switchCompat);
        mPayTV = helper.getView(R.id.payTV);
        payTVLin = helper.getView(R.id.payTVLin);
        itemShareLin = helper.getView(R.id.itemShareLin);
        llSettlement = helper.getView(R.id.llSettlement);

        mBrokeragePrice.setText(item.getCommission());
        mItemName.setText(item.getTitle());
        mItemPlanName.setText(item.getDes());
        mItemPlanTime.setText(item.getDes1());
        mItemPlanNum.setText(item.getDes2());

        // "1" selects the unpaid layout, and any other value, including null, is treated as paid.
        // Both branches set all three visibilities because a recycled row may still carry the
        // other state's settings.
        if ("1".equals(item.getIs_gopay())) {
            itemShareLin.setVisibility(View.GONE);
            mSwitchCompatLin.setVisibility(View.GONE);
            payTVLin.setVisibility(View.VISIBLE);
            mPayState.setText("去支付");
            mPayState.setTextColor(Color.parseColor("#F92D31"));
        } else {
            payTVLin.setVisibility(View.GONE);
            itemShareLin.setVisibility(View.VISIBLE);
            mSwitchCompatLin.setVisibility(View.VISIBLE);
            mPayState.setText("已支付");
            mPayState.setTextColor(mPayStateDefaultColors);
        }
        // Unlike the string flag above, is_checkout is compared as an int: 1 shows the settlement
        // control and any other value hides it.
        if (item.getIs_checkout() == 1) {
            llSettlement.setVisibility(View.VISIBLE);
        } else {
            llSettlement.setVisibility(View.GONE);
        }
        llSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLeagueCouponInter.itemSettlement(item.getId());
            }
        });
        // The switch's checked state is not set here, so any setChecked call on this switch,
        // including one made from the callback, runs this listener again with the same item id.
        mSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // pass this row's switch, not the one bound last
                if (isChecked) {
                    mLeagueCouponInter.itemCouponOn((SwitchCompat) buttonView, item.getId());
                } else {
                    mLeagueCouponInter.itemCouponOff((SwitchCompat) buttonView, item.getId());
                }
            }
        });
        mItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLeagueCouponInter.itemDelete(item.getId());
            }
        });
        mItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SpreadDetailActivity.class);
                // The plan id goes to the detail screen under the "itemId" extra key.
                intent.putExtra("itemId", item.getId());
                ActivityUtils.startActivity(intent);
            }
        });
        mPayTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.log("xxxxxx mPayTV");
                // Payment gets both the plan id and the order id oid; the pay control is visible
                // only on rows whose is_gopay is "1".
                mLeagueCouponInter.itemPay(item.getId(), item.getOid());
            }
        });
    }

    /**
     * Implemented by the host, with one method per row control. Each receives the plan id, and the
     * toggle methods also receive the exact switch view that changed.
     */
    public interface LeagueCouponInter {
        void itemSettlement(String id);

        void itemCouponOn(SwitchCompat switchCompat, String id);

        void itemCouponOff(SwitchCompat switchCompat, String id);

        void itemDelete(String id);

        void itemPay(String id, String oid);
    }

}
