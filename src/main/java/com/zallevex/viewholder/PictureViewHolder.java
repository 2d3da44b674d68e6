/*
 * One tile of a picture grid (a Picture): the add tile (type 1) shows the add icon; a picked
 * picture (type 0) or one loaded from the server (type 100) shows the picture with a delete mark
 * that hands the tile's position to the OnRemoveListener.
 */
package com.zallevex.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallevex.R;
import com.zallevex.model.Picture;
import com.zallevex.util.GlideUtils;

public class PictureViewHolder extends BaseViewHolder<Picture> {
    private final ImageView imageImg;
    private final ImageView imageDelete;
    private final int viewType;
    private OnRemoveListener onRemoveListener;

    public PictureViewHolder(ViewGroup parent, int res, int viewType) {
        super(parent, res);
        this.viewType = viewType;
        imageImg = $(R.id.imageImg);
        imageDelete = $(R.id.imageDelete);
        imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRemoveListener != null) {
                    onRemoveListener.remove(getDataPosition());
                }
            }
        });
    }

    @Override
    public void setData(Picture data) {
        super.setData(data);
        if (viewType == 1) {
            imageDelete.setVisibility(View.GONE);
            imageImg.setImageResource(R.mipmap.addphoto);
            return;
        }
        imageDelete.setVisibility(View.VISIBLE);
        LocalMedia media = data.getLocalMedia();
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        new GlideUtils.GlideUtilsBuilder().with(getContext()).load(path).centerCrop().placeholder(R.mipmap.ic_empty).into(imageImg);
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    public interface OnRemoveListener {
        void remove(int position);
    }
}
