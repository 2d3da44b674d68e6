/*
 * Stand-in for MVPArt's ImageConfigImpl: what to load (url) where (imageView) and how, built with
 * ImageConfigImpl.builder().
 */
package me.jessyan.art.http.imageloader.glide;

import android.widget.ImageView;

public class ImageConfigImpl {

    private String url;
    private ImageView imageView;
    private int placeholder;
    private int errorPic;
    private boolean isCenterCrop;
    private boolean isCircle;
    private int imageRadius;

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public static class Builder {
        private final ImageConfigImpl config = new ImageConfigImpl();

        public Builder url(String url) {
            config.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            config.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            config.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            config.errorPic = errorPic;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            config.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            config.isCircle = isCircle;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            config.imageRadius = imageRadius;
            return this;
        }

        /**
         * This returns the builder's single instance, so a setter called after build changes the
         * config already handed out; MVPArt's build makes a new ImageConfigImpl on each call.
         */
        public ImageConfigImpl build() {
            return config;
        }
    }
}
