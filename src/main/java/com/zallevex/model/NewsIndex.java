/*
 * The server's reply to News/index, as GongGaoActivity and BangZhuZXViewHolder read it: status
 * (int), info, data (DataBean rows: title, intro).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a reply status and message with a list of DataBean rows, each a title and intro; getters
 * return the stored references unchanged, so the list is null until set and caller edits reach
 * this object.
 */
public class NewsIndex {
    private int status;
    private String info;
    /**
     * data can be null, which is not the same as an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String intro;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
