/*
 * Binds each video-library news item into a grid row: the cover is sized from the shared `width`
 * and the item's picture height, then loaded with Glide. When the height is known, the loaded
 * bitmap resizes the view to keep its aspect ratio. Title, view count and share count are set as
 * text. The choose icon's visibility comes from the adapter-wide `isChoose`, while its picture
 * comes from each item's own `isChoose` flag.
 */
package com.welvitro.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.VideoIndexResponse;
import com.zallevex.R;

import java.util.List;

public class VideoLibNewsAdapter extends BaseQuickAdapter<VideoIndexResponse.DataBean.ListBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime; when false the choose icon is gone on every row regardless
     * of the items' own selection state.
     */
    boolean isChoose = false;

    public VideoLibNewsAdapter(int layoutResId, List<VideoIndexResponse.DataBean.ListBean> data, boolean isChoose) {
        super(layoutResId, data);
        this.isChoose = isChoose;
    }

    /**
     * Pixel width applied to every cover, read at bind time and again when each bitmap arrives, so
     * the owner must assign it before rows bind; left at 0 it yields a zero-width view and a zero
     * scale factor.
     */
    public int width = 0;

    @Override
    protected void convert(BaseViewHolder helper, final VideoIndexResponse.DataBean.ListBean item) {


        final ImageView imageView = helper.getView(R.id.item_video_lib_image);
        FrameLayout imgRootLayout = helper.getView(R.id.imgRootLL);

        int h = 0;
        // Any failure here (null picture, non-numeric height) is swallowed, leaving h at 0 so the
        // plain load below is used, though the width may already have been applied.
        try {
            FrameLayout.LayoutParams imgParm = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            imgParm.width = width;
            imgParm.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(imgParm);
            h = Integer.parseInt(item.getPic().getH());
            imgParm.height = h;
            imageView.setLayoutParams(imgParm);
        } catch (Exception e) {
        }

        // A positive parsed height selects the custom target that resizes the view once the real
        // bitmap dimensions are known.
        Object oldTarget = imageView.getTag(R.id.item_video_lib_image);
        if (oldTarget instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) oldTarget);
        }
        Glide.with(mContext).clear(imageView);
        if (h > 0 && h > 0) {
            SimpleTarget<Bitmap> target = Glide.with(mContext)
                    .asBitmap()
                    .load(item.getPic().getUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap bitmap = resource;

                            // scale the bitmap to the image view's current width
                            float _scale = ((((FrameLayout.LayoutParams) imageView.getLayoutParams()).width + 0f) / bitmap.getWidth());
                            // Example: view width 540 and a 1080x720 bitmap give scale 0.5, so the
                            // view becomes 540x360, replacing the height parsed from the item.
                            int newWidth = (int) (bitmap.getWidth() * _scale);
                            int newHeight = (int) (bitmap.getHeight() * _scale);

                            ViewGroup.LayoutParams _imgParm = imageView.getLayoutParams();
                            _imgParm.width = newWidth;
                            _imgParm.height = newHeight;
                            imageView.setLayoutParams(_imgParm);
                            imageView.setImageBitmap(resource);
                        }
                    });
            imageView.setTag(R.id.item_video_lib_image, target);
        } else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(item.getPic() == null ? null : item.getPic().getUrl())
                    .into(imageView);
        }

        helper.setText(R.id.item_video_lib_tv, item.getTitle());

        helper.setGone(R.id.imageChoose, isChoose);

        ImageView ivChoose = helper.getView(R.id.imageChoose);

        // The per-item flag picks which drawable the choose icon shows.
        if (item.isChoose) {
            ivChoose.setImageResource(R.drawable.publish_tasks_image01);
        } else {
            ivChoose.setImageResource(R.drawable.article_image00);
        }

        helper.setText(R.id.textLikesNum, "" + item.getViews_num());
        helper.setText(R.id.textShareNum, "" + item.getShare_num());

        ImageView imageShare = helper.getView(R.id.ic_video_share_Iv);
    }
}
