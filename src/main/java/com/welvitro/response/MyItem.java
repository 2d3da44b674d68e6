/*
 * Row model for a multi-type list: getItemType hands back the type given to the constructor,
 * letting the adapter pick a layout for each row.
 */
package com.welvitro.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyItem implements MultiItemEntity {

    private String title;
    /**
     * Starts at 0 and is not set by the constructor; only setTipNumber changes it.
     */
    private int tipNumber = 0;//提示个数
    private int res;//图片资源
    private int itemType;//条目类型

    public MyItem(String title, int res, int itemType) {
        this.title = title;
        this.res = res;
        this.itemType = itemType;
    }

    public int getTipNumber() {
        return tipNumber;
    }

    public void setTipNumber(int tipNumber) {
        this.tipNumber = tipNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
