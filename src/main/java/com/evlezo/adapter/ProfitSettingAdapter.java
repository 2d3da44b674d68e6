/*
 * Binds profit-setting rows. Each row shows the item's name and its description with the value
 * appended in green. The up arrow is hidden on the first row. Up, down, edit and delete taps are
 * forwarded to the ProfitInter callback given to the constructor. The adapter never reorders or
 * removes data itself; the callback gets the item's id, plus its sort value for moves, and must
 * update the list.
 */
package com.evlezo.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.model.ProfitModel;
import com.zallevex.R;
import com.zallevex.leo.SpannableStringUtils;

public class ProfitSettingAdapter extends BaseQuickAdapter<ProfitModel.Data, BaseViewHolder> {
    /**
     * These fields are reassigned on every convert call, so they only point at the views of the
     * row bound most recently.
     */
    private TextView mItemName, mItemll, mItemUp, mItemDown, mItemEdit,mItemDelete;
    ProfitInter mProfitInter;

    public ProfitSettingAdapter(ProfitInter profitInter) {
        super(R.layout.item_profit_list, null);
        mProfitInter = profitInter;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ProfitModel.Data item) {
        mItemName = holder.getView(R.id.itemName);
        mItemll = holder.getView(R.id.itemll);
        mItemUp = holder.getView(R.id.itemUp);
        mItemDown = holder.getView(R.id.itemDown);
        mItemEdit = holder.getView(R.id.itemEdit);
        mItemDelete = holder.getView(R.id.itemDelete);

        mItemName.setText(item.getName());
        mItemll.setText(SpannableStringUtils.getBuilder(item.getDes())
                .append(item.getValue())
                .setForegroundColor(Color.parseColor("#17B356"))
                .create());

        // The first adapter position has nothing above it, so its up arrow is hidden; INVISIBLE
        // keeps the arrow's space so the buttons stay aligned with other rows.
        if (holder.getAdapterPosition() == 0) {
            mItemUp.setVisibility(View.INVISIBLE);
        } else {
            // Recycled row views may arrive with the arrow hidden, so it must be shown again
            // explicitly.
            mItemUp.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind so a recycled view reports the item it now shows,
        // not the one it showed before.
        mItemUp.setOnClickListener(v -> mProfitInter.itemUp(item.getId(), item.getSort()));
        mItemDown.setOnClickListener(v -> mProfitInter.itemDown(item.getId(), item.getSort()));
        mItemEdit.setOnClickListener(v -> mProfitInter.itemEdit(item.getId()));
        mItemDelete.setOnClickListener(v -> mProfitInter.itemDelete(item.getId()));
    }

    public interface ProfitInter {
        void itemUp(String id, int s);

        void itemDown(String id, int s);

        void itemEdit(String id);

        void itemDelete(String id);
    }
}
