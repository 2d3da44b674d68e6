/*
 * Part of a server reply: data, status, info. Nested classes hold the entries of its lists and
 * objects.
 */
package com.welvitro.response;

public class GetyunyingCenter_getyunying_infoResponse {

    private DataBean data;
    private int status;
    private String info;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public static class DataBean {
        private VideoInfoBean video_info;

        public VideoInfoBean getVideo_info() {
            return video_info;
        }

        public void setVideo_info(VideoInfoBean video_info) {
            this.video_info = video_info;
        }

        public static class VideoInfoBean {
        }

    }
}
