/*
 * Reply of the Upload/uploadAudio and Upload/uploadVideo calls: path, status, info.
 */
package com.welvitro.response;

/**
 * path stays null and status 0 until set. The accessors store and return values unchanged.
 */
public class UploadUploadAudioResonse {

    /**
     * A String, not a File or URI, so nothing here checks its form.
     */
    private String path;
    private int status;
    private String info;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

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
}
