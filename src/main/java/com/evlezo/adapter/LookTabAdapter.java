/*
 * Draws a row of tab chips. Only the chip at chooseIndex is highlighted, green with white text,
 * and the rest are white with grey text.
 */
package com.evlezo.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.evlezo.model.VideoLogModel;
import com.zallevex.R;

public class LookTabAdapter extends BaseQuickAdapter<VideoLogModel.Tab, BaseViewHolder> {

    public LookTabAdapter() {
        super(R.layout.item_tab_look, null);
    }

    /**
     * Adapter position of the highlighted tab. It defaults to 0, so the first tab starts selected,
     * and a value outside the list highlights none.
     */
    private int chooseIndex = 0;

    public void setChoose(int pos) {
        chooseIndex = pos;
        // A full refresh is needed because both the old and the new selected chip must be redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoLogModel.Tab item) {
        RTextView itemName = helper.getView(R.id.itemName);

        itemName.setText(item.getN());
        // Compared against the adapter position at bind time, so the highlight follows the
        // position rather than a particular tab item.
        if (helper.getAdapterPosition() == chooseIndex) {
            itemName.setTextColor(Color.parseColor("#ffffff"));
            itemName.getHelper().setBackgroundColorNormal(Color.parseColor("#17B356"));
        } else {
            itemName.setTextColor(Color.parseColor("#444444"));
            itemName.getHelper().setBackgroundColorNormal(Color.parseColor("#FFFFFF"));
        }
    }
}
