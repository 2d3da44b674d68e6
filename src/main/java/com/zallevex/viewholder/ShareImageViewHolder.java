/*
 * Binds one ImageChoose item in an EasyRecyclerView list: it loads the item's image through Glide,
 * centre-cropped, with a placeholder, and shows a checked or unchecked icon from the item's choose
 * flag. Tapping the icon does not change the flag here. Instead it broadcasts the item's data
 * position to any receiver registered for that action.
 */
package com.zallevex.viewholder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ImageChoose;
import com.zallevex.util.GlideUtils;

public class ShareImageViewHolder extends BaseViewHolder<ImageChoose> {
    private final ImageView imageImg;
    private final ImageView imageChoose;

    public ShareImageViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageImg = $(R.id.imageImg);
        imageChoose = $(R.id.imageChoose);

        imageChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getDataPosition is read when the tap happens, not when the holder is bound, so
                // it gives the holder's current position even after the holder has been recycled.
                LogUtils.e(getDataPosition());
                // The action string is "postion" but the extra key is "position", so a receiver
                // must register for the action exactly as spelled here.
                Intent intent = new Intent("postion");
                intent.putExtra("position", getDataPosition());
                getContext().sendBroadcast(intent);
            }
        });
    }

    @Override
    public void setData(ImageChoose bean) {
        super.setData(bean);
        new GlideUtils.GlideUtilsBuilder()
                .with(getContext())
                .asBitmap()
                .centerCrop()
                .load(bean.getImageUrl())
                .placeholder(R.mipmap.ic_empty01)
                .into(imageImg);
        // The icon is set in both branches because holders are recycled; setting it only for
        // chosen items would leave a stale check on reused rows.
        if (bean.isChoose()) {
            imageChoose.setImageResource(R.mipmap.ceshi_xz);
        } else {
            imageChoose.setImageResource(R.mipmap.uncheck);
        }
    }
}
