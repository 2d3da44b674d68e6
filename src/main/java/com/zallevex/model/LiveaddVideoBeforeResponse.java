/*
 * The server's reply to Liveadd/videoBefore, as UpdateVideoActivity reads it: status, data
 * (UpDateVideoChooseTypeBean rows), goRealname.
 */
package com.zallevex.model;

import com.zallevex.activity.UpdateVideoActivity;

import java.util.List;

/**
 * status, data and goRealname have the same types as in LiveaddLiveBeforeResponse, including the
 * element type nested in UpdateVideoActivity. This class has no img, online_state or alert, and
 * all three of its fields start as null.
 */
public class LiveaddVideoBeforeResponse {
    private String status;
    private List<UpdateVideoActivity.UpDateVideoChooseTypeBean> data;
    private String goRealname;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<UpdateVideoActivity.UpDateVideoChooseTypeBean> getData() {
        return data;
    }

    public void setData(List<UpdateVideoActivity.UpDateVideoChooseTypeBean> data) {
        this.data = data;
    }

    public String getGoRealname() {
        return goRealname;
    }

    public void setGoRealname(String goRealname) {
        this.goRealname = goRealname;
    }
}
