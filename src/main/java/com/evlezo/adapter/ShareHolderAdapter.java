/*
 * Binds shareholder plan rows. Each row shows a name and a plan, then builds one name/value line
 * per entry in the item's description list inside a container. Taps on the two move controls pass
 * the whole item to the ShareHolderInter callback, while edit and delete pass only its id. Any
 * change to the data is left to that callback.
 */
package com.evlezo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.model.ShareHolderModel;
import com.zallevex.R;

public class ShareHolderAdapter extends BaseQuickAdapter<ShareHolderModel.Data, BaseViewHolder> {
    /**
     * These fields are reassigned in every convert call and hold only the last bound row's views.
     */
    private TextView mItemName, mItemContent;
    private LinearLayout itemList, item1, item2, itemEdit, itemDelete;
    ShareHolderInter mShareHolderInter;

    public ShareHolderAdapter(ShareHolderInter shareHolderInter) {
        super(R.layout.item_share_holer, null);

        mShareHolderInter = shareHolderInter;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareHolderModel.Data item) {
        mItemName = holder.getView(R.id.itemName);
        mItemContent = holder.getView(R.id.itemContent);
        itemList = holder.getView(R.id.itemList);
        item1 = holder.getView(R.id.item1);
        item2 = holder.getView(R.id.item2);
        itemEdit = holder.getView(R.id.itemEdit);
        itemDelete = holder.getView(R.id.itemDelete);
        mItemName.setText(item.getName());
        mItemContent.setText(item.getPlan());
        // Rows are recycled, so lines added for a previous item must be cleared first; otherwise
        // they would build up under the new item's lines.
        itemList.removeAllViews();
        // One line is inflated per entry; an empty list leaves the container empty, so getDes must
        // return a list and not null.
        for (int i = 0; i < item.getDes().size(); i++) {
            // Inflating with a null parent means the root layout parameters written in
            // item_des_list are not applied; addView gives the line default parameters.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_des_list, null);
            itemList.addView(itemView);
            TextView itemDesA = itemView.findViewById(R.id.itemDes);
            TextView itemValue = itemView.findViewById(R.id.itemValue);
            itemDesA.setText(item.getDes().get(i).getN());
            itemValue.setText(item.getDes().get(i).getV());
        }
        // item1 and item2 act as the up and down controls and hand over the full item, so the
        // callback can read any of its fields to reorder.
        item1.setOnClickListener(v -> mShareHolderInter.itemUp(item));

        item2.setOnClickListener(v -> mShareHolderInter.itemDown(item));

        itemEdit.setOnClickListener(v -> mShareHolderInter.itemEdit(item.getId()));

        itemDelete.setOnClickListener(v -> mShareHolderInter.itemDelete(item.getId()));
    }

    public interface ShareHolderInter {
        void itemUp(ShareHolderModel.Data item);

        void itemDown(ShareHolderModel.Data item);

        void itemEdit(String id);

        void itemDelete(String id);
    }

}
