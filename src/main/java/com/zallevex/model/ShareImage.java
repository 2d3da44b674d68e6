/*
 * Pairs an image URL with an int isChoose; the constructor sets both, and setters can change them
 * later.
 */
package com.zallevex.model;

public class ShareImage {
        private String imageUrl;
        /**
         * An int rather than a boolean, so callers must agree on which values count as chosen.
         */
        private int  isChoose;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public ShareImage(String imageUrl, int isChoose) {
        this.imageUrl = imageUrl;
        this.isChoose = isChoose;
    }
}
