/*
 * The server's reply to Livecpsaddbefore, as WodeBaoBeiDiSanFangFragment reads it: data (DataBean
 * rows).
 */
package com.zallevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply's only value is a list of DataBean rows. getData returns the stored list itself, not a
 * copy, so a caller that changes the list changes this object too.
 */
public class LivecpsaddbeforeResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String type;
        /**
         * A JSON key "0" can't be a Java field name, so the annotation binds that key to _$0. The
         * annotation value has to stay "0" for the value to be read.
         */
        @SerializedName("0")
        private String _$0;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String get_$0() {
            return _$0;
        }

        public void set_$0(String _$0) {
            this._$0 = _$0;
        }
    }
}
