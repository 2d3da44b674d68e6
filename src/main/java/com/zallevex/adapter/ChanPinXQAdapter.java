/*
 * Shows a product's detail images as a list. For each image, Glide downloads the image URL to a
 * local file, and that file's path is then given to a SubsamplingScaleImageView in the row. Each
 * image is therefore displayed only after its download finishes, independently of the other rows.
 */
package com.zallevex.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zallevex.R;
import com.zallevex.model.GoodsInfo;

import java.io.File;
import java.util.List;

public class ChanPinXQAdapter extends BaseQuickAdapter<GoodsInfo.AdBean.ImgsBean, BaseViewHolder> {
    public ChanPinXQAdapter(int layoutResId, List<GoodsInfo.AdBean.ImgsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfo.AdBean.ImgsBean item) {
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) helper.getView(R.id.imageImg);
        Object previous = imageView.getTag(R.id.imageImg);
        if (previous instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) previous);
        }
        imageView.recycle();
        // The image is requested as a File, not a Drawable, because SubsamplingScaleImageView
        // takes an ImageSource built from a path rather than a decoded bitmap.
        SimpleTarget<File> target = Glide.with(mContext).download(item.getImg()).into(new SimpleTarget<File>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed load is only logged; the view is not given any image.
                Log.d("load failed","nothing");
            }

            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                // The file's absolute path is wrapped as a URI source, so the view decodes the
                // image itself from disk.
                imageView.setImage(ImageSource.uri(resource.getAbsolutePath()));
            }
        });
        imageView.setTag(R.id.imageImg, target);
    }
}
