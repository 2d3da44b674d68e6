/*
 * Holds a like flag, a like count and the usual status and info. like_counts is an int, so it
 * reads 0 until set.
 */
package com.welvitro.response;

public class Market_comment_likeResponse {

    private boolean is_like;
    private int status;
    private int like_counts;
    private String info;

    /**
     * The boolean field is_like gets an is prefix, which gives the getter the name isIs_like.
     */
    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLike_counts() {
        return like_counts;
    }

    public void setLike_counts(int like_counts) {
        this.like_counts = like_counts;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
