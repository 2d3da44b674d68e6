/*
 * Pairs a position with a FillterBean. The constructor requires both up front, and either can
 * later be replaced through its setter without affecting the other.
 */
package com.welvitro.response;

//筛选
public class ChooseFillter {
    private int pos;//第几个
    private FillterBean fillterBean;//筛选内容

    public ChooseFillter(int pos, FillterBean fillterBean) {
        this.pos = pos;
        this.fillterBean = fillterBean;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public FillterBean getFillterBean() {
        return fillterBean;
    }

    public void setFillterBean(FillterBean fillterBean) {
        this.fillterBean = fillterBean;
    }
}
