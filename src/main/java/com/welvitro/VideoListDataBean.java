/*
 * One video of the video library lists: its address (a server URL, or a file path when isLoc), its
 * name, and the picture shown for it (imageUrl).
 */
package com.welvitro;

public class VideoListDataBean {
    private String url;
    private String name;
    private String imageUrl;
    private boolean isLoc;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isLoc() {
        return isLoc;
    }

    public void setLoc(boolean isLoc) {
        this.isLoc = isLoc;
    }
}
