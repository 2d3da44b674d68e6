/*
 * The server's reply to Uxindex, as JLUXuanFragment and JingLingUXuanHolder read it: status, info,
 * fillter (FillterBean rows), data (DataBean rows), banner (BannerBean rows), lineCount.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Apart from the three lists, every top-level value is a String, status and lineCount included.
 * Tests against a code or a count therefore compare text or need parsing, and any value never set
 * reads as null.
 */
public class UxindexResponse {
    private String status;
    private String info;
    private List<FillterBean> fillter;
    private List<DataBean> data;
    private List<BannerBean> banner;
    /**
     * Each FillterBean also has a lineCount, and the two fields are separate. Nothing here links
     * them, so setting this one never changes a filter's value, or the other way round.
     */
    private String lineCount;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Returns the stored list reference rather than a copy, so a caller that sorts or trims it
     * changes what every later caller sees.
     */
    public List<FillterBean> getFillter() {
        return fillter;
    }

    public void setFillter(List<FillterBean> fillter) {
        this.fillter = fillter;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public String getLineCount() {
        return lineCount;
    }

    public void setLineCount(String lineCount) {
        this.lineCount = lineCount;
    }

    /**
     * DataBean has no fields and no accessors, so a data row carries nothing that can be read
     * back. Only the list's size says how many rows were set.
     */
    public static class DataBean {
    }

    /**
     * A banner row holds five Strings, all null until set. Neither itemId nor code is checked
     * against anything here, so a row can have a url and no itemId, or the reverse.
     */
    public static class BannerBean {
        private String img;
        private String code;
        private String itemId;
        private String title;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * type and name are free text, with no fixed set of values enforced here. value holds this
     * filter's choices as ValueBean rows and is null until setValue is called, so readers must
     * check it before iterating.
     */
    public static class FillterBean {
        private String lineCount;
        private String name;
        private String type;
        private List<ValueBean> value;

        public String getLineCount() {
            return lineCount;
        }

        public void setLineCount(String lineCount) {
            this.lineCount = lineCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * act is the only int anywhere in this response. An unset ValueBean therefore reads act as
         * 0, not null, while its name and value read as null.
         */
        public static class ValueBean {
            private int act;
            private String name;
            private String value;

            public int getAct() {
                return act;
            }

            public void setAct(int act) {
                this.act = act;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
