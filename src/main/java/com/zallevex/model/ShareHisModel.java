/*
 * The server's reply to Share/log, as ShareHisActivity and ShareHisAdapter read it: topTitle, data
 * (Data rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * There is no status or info field here, unlike ScoreMy; the object carries only topTitle and the
 * rows, both null until set.
 */
public class ShareHisModel {
    private String topTitle;
    private List<Data> data;

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Data rows hold only Strings, so num1 and num2 must be parsed before any sum or numeric
     * comparison; compared as text, "10" sorts before "9".
     */
    public static class Data {
        private String nickName;
        private String headimg;
        private String num1;
        private String num2;
        /**
         * id is text too, and two rows with the same id stay separate list entries, since nothing
         * here removes duplicates.
         */
        private String id;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNum1() {
            return num1;
        }

        public void setNum1(String num1) {
            this.num1 = num1;
        }

        public String getNum2() {
            return num2;
        }

        public void setNum2(String num2) {
            this.num2 = num2;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
