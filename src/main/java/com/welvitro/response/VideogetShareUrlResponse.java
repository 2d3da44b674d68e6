/*
 * Reply of the Video/getShareUrl call: status, info and the video's share texts (share, in the
 * shape of Adget/getshareurl's: shareImg, shareTitle, shareDes, shareUrl).
 */
package com.welvitro.response;

public class VideogetShareUrlResponse {

    private int status;
    private String info;
    private AdgetgetshareurlResponse.ShareBean share;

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

    public AdgetgetshareurlResponse.ShareBean getShare() {
        return share;
    }

    public void setShare(AdgetgetshareurlResponse.ShareBean share) {
        this.share = share;
    }
}
