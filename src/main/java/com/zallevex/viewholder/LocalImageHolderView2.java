/*
 * One page of the welvitro home banner: shows the banner's picture; tapping it opens the banner's
 * page (url) under its title. BannerBean holds the page as the home screen copies it from the
 * server's banner (code, img, title, url).
 */
package com.zallevex.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.welvitro.MyWebViewActivity;
import com.zallevex.R;
import com.zallevex.util.GlideUtils;

/**
 * The banner library calls createView to build a page's view, then UpdateUI each time that page
 * shows a BannerBean.
 */
public class LocalImageHolderView2 implements Holder<LocalImageHolderView2.BannerBean> {
    /**
     * Set by createView and read by UpdateUI, so UpdateUI must come after createView on the same
     * holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // A bare ImageView built in code, with no layout file; center-crop fills the page and cuts
        // off whatever overflows.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(final Context context, int position, final BannerBean data) {
        // Loads img with the ic_empty placeholder shown until the picture arrives.
        GlideUtils.asBitMapcenterCrop(context, data.getImg(), R.mipmap.ic_empty, imageView);
        // The listener is replaced on every UpdateUI, so a tap acts on the banner last bound to
        // this page, not on an earlier one.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A banner whose url is null or empty does nothing when tapped; otherwise the web
                // screen opens with the banner's title and url.
                if (!TextUtils.isEmpty(data.getUrl())) {
                    MyWebViewActivity.startMyWebViewActivity(context, data.getTitle(), data.getUrl());
                }
            }
        });
    }

    /**
     * Plain holder of the four banner strings; code is stored here but not read anywhere in this
     * class.
     */
    public static class BannerBean {
        private String code;
        private String img;
        private String title;
        private String url;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
