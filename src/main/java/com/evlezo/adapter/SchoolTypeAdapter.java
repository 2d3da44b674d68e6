/*
 * Lays out category buttons so they share the screen width equally. The selected one gets green
 * text and one background drawable; the others get dark text and another. upSelect sets the
 * selected position and the divisor for the width together, then redraws every row.
 */
package com.evlezo.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.model.SchoolModel;
import com.zallevex.R;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class SchoolTypeAdapter extends BaseQuickAdapter<SchoolModel.Cate, BaseViewHolder> {
    private int selectIndex = 0;
    /**
     * Divides the screen width in convert, so it must be non-zero. Starting at 1 makes each button
     * full width until upSelect supplies the real count.
     */
    private int allIndex = 1;

    public SchoolTypeAdapter() {
        super(R.layout.item_school_type, null);
    }

    public void upSelect(int position,int allSize) {
        selectIndex = position;
        allIndex = allSize;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolModel.Cate item) {
        TextView mItemName = helper.getView(R.id.itemName);

        mItemName.setText(item.getN());
        // Integer division, so any remainder is dropped; for example, 1080 px across 4 items gives
        // 270 px each.
        int width = ScreenUtil.getScreenWidth(mContext)/allIndex;

        // The cast assumes the TextView's parent in the item layout is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mItemName.getLayoutParams();
        layoutParams.width = width;
        mItemName.setLayoutParams(layoutParams);

        mItemName.setTextColor(Color.parseColor(selectIndex == helper.getAdapterPosition() ? "#17B356" : "#2C313B"));
        mItemName.setBackgroundResource(selectIndex == helper.getAdapterPosition() ? R.drawable.school_type_bg_a : R.drawable.school_type_bg_b);
    }
}
