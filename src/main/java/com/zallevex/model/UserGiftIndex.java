/*
 * The server's reply to Usergift/index, as DuiHuanJLActivity and JiFenDHJLViewHolder read it:
 * status (int), info, data (DataBean rows: id, img, name, des, score).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Plain reply holder whose getters return exactly the stored references, with nothing validated.
 * An unset reply shows status 0 and a null data list.
 */
public class UserGiftIndex {
    private int status;
    private String info;
    /**
     * Returned as stored, not copied, so a caller that edits the list edits this reply.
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

    /**
     * One row of the list. Every field, score included, is a String, so a caller needing a number
     * must parse score itself and deal with null or text that does not parse.
     */
    public static class DataBean {
        private String id;
        private String img;
        private String name;
        private String des;
        private String score;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
