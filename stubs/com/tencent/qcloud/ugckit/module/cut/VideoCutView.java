/* Stand-in for the Tencent short video kit UGCKit (not served): a strip of the video's thumbnails; a tap hands the thumbnail to the click callback. */
package com.tencent.qcloud.ugckit.module.cut;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qcloud.ugckit.module.effect.time.TCVideoEditerAdapter;

public class VideoCutView extends LinearLayout {
    private TCVideoEditerAdapter.TCVideoEditerAdapterItemOnclick itemOnclick;

    public VideoCutView(Context context) {
        super(context);
    }

    public void setTcVideoEditerAdapterItemOnclick(TCVideoEditerAdapter.TCVideoEditerAdapterItemOnclick onclick) {
        this.itemOnclick = onclick;
    }

    void addThumbnail(final int index, final Bitmap bitmap) {
        ImageView image = new ImageView(getContext());
        image.setImageBitmap(bitmap);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclick != null) {
                    itemOnclick.onclick(index, bitmap);
                }
            }
        });
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        addView(image, new LayoutParams(size, size));
    }
}
