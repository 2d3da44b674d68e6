/*
 * Binds video rows: a center-cropped cover image, the title, and the item's description in the
 * info line.
 */
package com.evlezo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.model.SchoolModel;
import com.zallevex.R;
import com.zallevex.util.GlideUtils;

public class SellerVideoAdapter extends BaseQuickAdapter<SchoolModel.Data, BaseViewHolder> {

    public SellerVideoAdapter() {
        super(R.layout.item_jingling_kt_b, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolModel.Data item) {
        ImageView image = helper.getView(R.id.imageImg);
        TextView textTitle = helper.getView(R.id.textTitle);
        TextView textInfo = helper.getView(R.id.textInfo);
        TextView textDes = helper.getView(R.id.textDes);

        // ic_empty is passed along with the image address and target view, so a fallback drawable
        // is available while the cover image loads.
        GlideUtils.asBitMapcenterCrop(mContext, item.getImg(), R.mipmap.ic_empty, image);
        textTitle.setText(item.getTitle());
        // The description is placed in the info view rather than the view named after it.
        textInfo.setText(item.getDes());


    }
}
