/*
 * Banner page holder for BannerBean: it loads the image, and a tap broadcasts an "extramap" Intent
 * with an ExtraMap built from the current user's uid and the banner's code, title, url and itemId.
 */
package com.zallevex.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zallevex.R;
import com.zallevex.activity.GuanLiWDDPActivity;
import com.zallevex.model.BannerBean;
import com.zallevex.model.ExtraMap;
import com.zallevex.util.GlideUtils;

public class LocalImageGuanLiWDDPHolderView implements Holder<BannerBean> {
    private ImageView imageView;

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
        // A new listener is set on every UpdateUI, so the closure always captures the page that is
        // currently shown.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid comes from casting the context to GuanLiWDDPActivity and reading its
                // userInfo, so this holder only works in banners hosted by that activity; any
                // other context throws ClassCastException on tap.
                ExtraMap extraMap = new ExtraMap(((GuanLiWDDPActivity)context).userInfo.getUid(),data.getCode(),data.getTitle(),data.getUrl(),data.getItemId());
                Intent intent = new Intent();
                intent.setAction("extramap");
                intent.putExtra("ExtraMap",extraMap);
                context.sendBroadcast(intent);
            }
        });
    }
}
