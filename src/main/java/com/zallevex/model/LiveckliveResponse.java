/*
 * The server's reply to Livecklive, as ShengzhuanzhiboFragment and ShouYeNFragment read it: state,
 * video_url, nickName, like_num, id, img.
 */
package com.zallevex.model;

/**
 * Holds one flat reply of six string values with no nested rows. Each field has no initializer, so
 * it stays null until a setter or the deserializer fills it, and callers must check for null
 * before use.
 */
public class LiveckliveResponse {
    private String state;
    private String video_url;
    private String nickName;
    /**
     * like_num is kept as text rather than a number. A caller that adds to it or compares it as a
     * count must parse it first, for example "12" to 12, and must handle a null or non-numeric
     * value itself.
     */
    private String like_num;
    private String id;
    private String img;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
