/*
 * Renders a row of tabs from ChargeOffHisModel.Tab, each sized to an equal share of the screen
 * width. The selected position is held in tabIndex. selectTab updates it and rebinds every row, so
 * only the matching tab is drawn green with its indicator shown.
 */
package com.zallevex.leo.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ChargeOffHisModel;

public class RecyclerHeadAdapter extends BaseQuickAdapter<ChargeOffHisModel.Tab, BaseViewHolder> {
    
    private TextView mItemName;
    private TextView mItemIndex;
    
    private int tabNum;
    
    public RecyclerHeadAdapter() {
        super(R.layout.item_recycle_head, null);
        // Three tabs is the default width share until setTabNum is called.
        this.tabNum = 3;
        this.tabIndex = 0;
    }
    
    public void setTabNum(int tabNum) {
        // No rebind is triggered, so the new count only affects rows bound afterwards. It must be
        // above zero because it divides the screen width.
        this.tabNum = tabNum;
    }
    
    private int tabIndex;
    
    public void selectTab(int index) {
        this.tabIndex = index;
        notifyDataSetChanged();
    }
    
    @Override
    protected void convert(BaseViewHolder helper, ChargeOffHisModel.Tab item) {
        LinearLayout mLinLay = (LinearLayout) helper.getView(R.id.lin_lin);
        mItemName = (TextView) helper.getView(R.id.item_name);
        mItemIndex = (TextView) helper.getView(R.id.item_index);
    
        //设置linlin的宽度
        int screenWidth = ScreenUtils.getScreenWidth();
        // For example, 1080 px with tabNum 4 gives 270 px per tab.
        int itemWidth = screenWidth / tabNum;
        mLinLay.setLayoutParams(new LinearLayout.LayoutParams(
                itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (tabIndex == helper.getAdapterPosition()) {
            mItemName.setTextColor(Color.parseColor("#ff17b356"));
            mItemIndex.setVisibility(View.VISIBLE);
        } else {
            mItemName.setTextColor(Color.parseColor("#000000"));
            mItemIndex.setVisibility(View.INVISIBLE);
        }
        
        mItemName.setText(item.getN());
    }
}
