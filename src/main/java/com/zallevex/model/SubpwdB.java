/*
 * A server reply as ElfSchoolFragment and JingLingKTActivity read it: status (int), info, isVideo,
 * videoUrl, urlTitle, url.
 */
package com.zallevex.model;

/**
 * Holds one reply as plain mutable fields, each with a getter and setter. Nothing is checked or
 * converted, so every field reads back exactly what was last set; until then status reads 0 and
 * the strings read null.
 */
public class SubpwdB {
    private int status;
    private String info;
    /**
     * isVideo is a String, not a boolean, so callers test it by comparing text and must allow for
     * null.
     */
    private String isVideo;
    private String videoUrl;
    private String urlTitle;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
