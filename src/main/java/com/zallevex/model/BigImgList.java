/*
 * A value that WodeShangPinSCFragment and WodeShangPinScActivity build and pass on: imgs (strings).
 * Serializable, as it travels in an Intent.
 */
package com.zallevex.model;

import java.io.Serializable;
import java.util.List;

public class BigImgList implements Serializable {
    private List<String> imgs;

    public BigImgList() {
    }

    public BigImgList(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
