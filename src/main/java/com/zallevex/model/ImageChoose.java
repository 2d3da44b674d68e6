/*
 * A value that ChuangJianFXActivity and ShareImageViewHolder build and pass on: imageUrl, choose
 * (boolean).
 */
package com.zallevex.model;

public class ImageChoose {
    private String imageUrl;
    private boolean choose;

    public ImageChoose() {
    }

    public ImageChoose(String imageUrl, boolean choose) {
        this.imageUrl = imageUrl;
        this.choose = choose;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
