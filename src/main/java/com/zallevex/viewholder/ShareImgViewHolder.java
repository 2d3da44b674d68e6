/*
 * Binds a ShareImage item: it loads the item's image through Glide with a placeholder and sets the
 * selection icon from an integer flag. No click listener is attached, so any change in selection
 * must come from outside and be shown by binding the holder again.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ShareImage;
import com.zallevex.util.GlideUtils;

public class ShareImgViewHolder extends BaseViewHolder<ShareImage> {
    private final ImageView imageImg,imageChoose;

    public ShareImgViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageImg = $(R.id.imageImg);
        imageChoose = $(R.id.imageChoose);
    }

    @Override
    public void setData(ShareImage bean) {
        super.setData(bean);
        new GlideUtils.GlideUtilsBuilder()
                .with(getContext())
                .asBitmap()
                .load(bean.getImageUrl())
                .placeholder(R.mipmap.ic_empty)
                .into(imageImg);
        // Only the value 1 counts as chosen; 0 or any other value shows the unselected icon.
        if(bean.getIsChoose()==1){
            imageChoose.setImageResource(R.mipmap.ceshi_xz);
        }else{
            imageChoose.setImageResource(R.mipmap.ceshi_weixz);
        }
    }
}
