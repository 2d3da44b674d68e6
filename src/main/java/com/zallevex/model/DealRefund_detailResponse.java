/*
 * The server's reply to DealRefund/detail, as TuiKuanTuiHuoInfoActivity reads it: data (DataBean:
 * type, top_des, the pass/refuse/refund button flags, num, return_reason, amount, return_des,
 * create_time, examine (ExamineBean: title, key), return_img (image addresses)).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Carries the detail of a single refund or return request under one DataBean: descriptive text,
 * three button flags, a quantity, reason, amount, description, creation time, an examine entry and
 * a list of image addresses. All scalar values are Strings and nothing here parses or checks them,
 * so their format is whatever was stored. Nested objects and the image list are held by reference:
 * getReturn_img returns the very list that was set, and changing it changes this object.
 */
public class DealRefund_detailResponse {
    /**
     * Stays null until setData runs, and every nested getter is reached through it, so callers
     * check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String type;
        private String top_des;
        /**
         * The three button flags are independent Strings; no rule links them, and each is null
         * until set.
         */
        private String pass_btn;
        private String refuse_btn;
        private String refund_btn;
        /**
         * num and amount are text; converting either needs a parse that throws on null or
         * non-numeric content.
         */
        private String num;
        private String return_reason;
        private String amount;
        private String return_des;
        private String create_time;
        /**
         * A nested object rather than two flat fields, so examine itself can be null while the
         * other fields are present.
         */
        private ExamineBean examine;
        /**
         * May be null or empty; a caller iterating it must handle both, since the setter accepts
         * either.
         */
        private List<String> return_img;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTop_des() {
            return top_des;
        }

        public void setTop_des(String top_des) {
            this.top_des = top_des;
        }

        public String getPass_btn() {
            return pass_btn;
        }

        public void setPass_btn(String pass_btn) {
            this.pass_btn = pass_btn;
        }

        public String getRefuse_btn() {
            return refuse_btn;
        }

        public void setRefuse_btn(String refuse_btn) {
            this.refuse_btn = refuse_btn;
        }

        public String getRefund_btn() {
            return refund_btn;
        }

        public void setRefund_btn(String refund_btn) {
            this.refund_btn = refund_btn;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getReturn_reason() {
            return return_reason;
        }

        public void setReturn_reason(String return_reason) {
            this.return_reason = return_reason;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getReturn_des() {
            return return_des;
        }

        public void setReturn_des(String return_des) {
            this.return_des = return_des;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public ExamineBean getExamine() {
            return examine;
        }

        public void setExamine(ExamineBean examine) {
            this.examine = examine;
        }

        public List<String> getReturn_img() {
            return return_img;
        }

        public void setReturn_img(List<String> return_img) {
            this.return_img = return_img;
        }

        /**
         * Holds one title and key pair as plain Strings, with no relation enforced between them.
         */
        public static class ExamineBean {
            private String title;
            private String key;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }
}
