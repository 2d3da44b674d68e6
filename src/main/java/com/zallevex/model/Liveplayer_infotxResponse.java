/*
 * The server's reply to Liveplayer/infotx, as BottomLiveUserHeadDialog reads it: headImg, nickName,
 * des, storeShow, imid, is_collect.
 */
package com.zallevex.model;

/**
 * Plain holder of six text fields for a user's header card; each setter stores the reference as
 * given, each getter returns it, and nothing is checked, so any field can be null.
 */
public class Liveplayer_infotxResponse {
    private String headImg;
    private String nickName;
    private String des;
    private String storeShow;
    private String imid;
    /**
     * A String, not a boolean: callers must compare its text themselves, and null stands for a
     * field never set.
     */
    private String is_collect;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getStoreShow() {
        return storeShow;
    }

    public void setStoreShow(String storeShow) {
        this.storeShow = storeShow;
    }

    public String getImid() {
        return imid;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }
}
