/*
 * Reply of the GetyunyingCenter/getyunying_info call, as VideoLibFragmentNews reads it: status,
 * info, and data with the centre's videos (video_info, VideoListDataBean rows).
 */
package com.welvitro.response;

import com.welvitro.VideoListDataBean;

import java.util.List;

/**
 * getData returns null until setData is called, so callers need a null check before reaching
 * getVideo_info.
 */
public class GetyunyingCenter_getyunying_infoResponse {

    private DataBean data;
    /**
     * status defaults to 0 when never set; the bean gives no value a meaning.
     */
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

    /**
     * DataBean is static and holds only the list; setVideo_info keeps the passed list itself, not
     * a copy.
     */
    public static class DataBean {
        private List<VideoListDataBean> video_info;

        public List<VideoListDataBean> getVideo_info() {
            return video_info;
        }

        public void setVideo_info(List<VideoListDataBean> video_info) {
            this.video_info = video_info;
        }
    }
}
