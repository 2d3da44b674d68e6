/*
 * A value that AddDiscountActivity, StoreGoodsAddBeforeActivity and StoreGoodsAddBeforeFissionActivity
 * build and pass on: type (int), localMedia (LocalMedia).
 */
package com.zallevex.model;

import com.luck.picture.lib.entity.LocalMedia;

public class Picture {
    private int type;
    private LocalMedia localMedia;

    public Picture() {
    }

    public Picture(int type, LocalMedia localMedia) {
        this.type = type;
        this.localMedia = localMedia;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }
}
