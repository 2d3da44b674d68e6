/*
 * Banner page holder that loads a BannerBean image into a center-cropped ImageView. A tap
 * broadcasts an "extramap" Intent with an ExtraMap made of the user's uid and the banner's code,
 * title, url and itemId. The host activity comes in through the constructor, so any
 * ZjbBaseActivity can use it without a context cast.
 */
package com.zallevex.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.model.BannerBean;
import com.zallevex.model.ExtraMap;
import com.zallevex.util.GlideUtils;

public class LocalImageNewHolderView implements Holder<BannerBean> {
    private ImageView imageView;
    /**
     * Source of userInfo, read only at tap time, so the uid is the activity's current user when
     * the banner is clicked.
     */
    private ZjbBaseActivity activity;

    public LocalImageNewHolderView(ZjbBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(final Context context, int position, final BannerBean data) {
        GlideUtils.asBitMapcenterCrop(context,data.getImg(),R.mipmap.ic_empty,imageView);
        // A new listener on each UpdateUI lets the closure capture this page's data rather than an
        // earlier page's.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraMap extraMap = new ExtraMap(activity.userInfo.getUid(),data.getCode(),data.getTitle(),data.getUrl(),data.getItemId());
                Intent intent = new Intent();
                intent.setAction("extramap");
                intent.putExtra("ExtraMap",extraMap);
                context.sendBroadcast(intent);
            }
        });
    }
}
