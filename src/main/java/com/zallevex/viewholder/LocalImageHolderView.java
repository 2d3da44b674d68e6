/*
 * Two-layer banner page: layout_banner_view provides a background image and a foreground content
 * image. UpdateUI always loads bgimg but loads img only when it is non-empty. It makes the content
 * image broadcast an "extramap" ExtraMap on tap, with the uid read at tap time from the bean
 * stored under "userInfo".
 */
package com.zallevex.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.StringUtils;
import com.zallevex.R;
import com.zallevex.model.BannerBean;
import com.zallevex.model.ExtraMap;
import com.zallevex.model.UserInfo;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.MySPUtils;

public class LocalImageHolderView implements Holder<BannerBean> {
    private ImageView bgIv;
    private ImageView contentIv;

    @Override
    public View createView(Context context) {
        // Inflated with a null parent, so the layout_* attributes on the root of
        // layout_banner_view have no parent to apply them.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_banner_view, null);
        bgIv = (ImageView) view.findViewById(R.id.bgIv);
        contentIv = (ImageView) view.findViewById(R.id.contentIv);
        contentIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    public void UpdateUI(final Context context, final int position, final BannerBean data) {
        // The whole bind is inside a try block; any exception thrown while loading or wiring the
        // page is caught and ignored, leaving the page as it was.
        try {
            GlideUtils.asBitMapcenterCrop(context,data.getBgimg(),R.mipmap.ic_empty,bgIv);
            // A null or empty img hides the content image with GONE; the background image still
            // shows.
            if (StringUtils.isEmpty(data.getImg())){
                contentIv.setVisibility(View.GONE);
            }else {
                GlideUtils.asBitMapcenterCrop(context,data.getImg(),R.mipmap.ic_empty,contentIv);
            }
            contentIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user bean is read from MySPUtils when tapped, not when bound, so the uid
                    // belongs to whichever user is stored at click time.
                    UserInfo userInfo = (UserInfo) MySPUtils.getBean(context, "userInfo");
                    ExtraMap extraMap = new ExtraMap(userInfo.getUid(),data.getCode(),data.getTitle(),data.getUrl(),data.getItemId());
                    Intent intent = new Intent();
                    intent.setAction("extramap");
                    intent.putExtra("ExtraMap",extraMap);
                    context.sendBroadcast(intent);
                }
            });
        }catch (Exception e){

        }
    }
}
