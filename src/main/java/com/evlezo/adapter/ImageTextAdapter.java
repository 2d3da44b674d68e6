/*
 * Shows a local icon and a caption for each entry. The icon comes from a resource id rather than a
 * remote address.
 */
package com.evlezo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.model.ImageTextIdModel;
import com.zallevex.R;

public class ImageTextAdapter extends BaseQuickAdapter<ImageTextIdModel, BaseViewHolder> {

    public ImageTextAdapter() {
        super(R.layout.item_image_text, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageTextIdModel item) {
        helper.setText(cn.jzvd1.R.id.text, item.getContent());
        ImageView image = helper.getView(cn.jzvd1.R.id.image);
        // Glide is given an Integer, which it resolves as a drawable resource id, so getImgId must
        // yield a valid resource.
        Glide.with(mContext).load(Integer.valueOf(item.getImgId())).into(image);
    }
}
