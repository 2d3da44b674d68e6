/*
 * Maps a JSON document onto public fields through fastjson's JSONField annotations: a top-level
 * object with status, info and text fields, a Page of paging values, and lists of Banner, Data and
 * Fillter entries. Data nests an Alert object and a LiveInfo object, and each Fillter nests its
 * own list of Value entries. There is no logic, so the annotation names alone decide which JSON
 * keys fill which fields.
 */
package com.zallevex.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HomeFoodBeerJson {

    @JSONField(name = "status")
    public String status;
    @JSONField(name = "info")
    public String info;
    @JSONField(name = "page")
    public Page page;
    @JSONField(name = "ad_img")
    public String adImg;
    @JSONField(name = "addr")
    public String addr;
    @JSONField(name = "banner")
    public List<Banner> banner;
    @JSONField(name = "data")
    public List<Data> data;
    /**
     * The annotation string, not the field name, is the key fastjson matches, so renaming the Java
     * field is harmless while editing the string changes which key is read.
     */
    @JSONField(name = "fillter")
    public List<Fillter> fillter;

    /**
     * All four paging values are strings, so a reader must parse them before comparing or counting
     * pages.
     */
    public static class Page {

        @JSONField(name = "page")
        public String page;
        @JSONField(name = "pageSize")
        public String pageSize;
        @JSONField(name = "pageTotal")
        public String pageTotal;
        @JSONField(name = "dataTotal")
        public String dataTotal;
    }

    public static class Banner {

        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "img")
        public String img;
        @JSONField(name = "bgimg")
        public String bgimg;
        @JSONField(name = "code")
        public String code;
        @JSONField(name = "url")
        public String url;
    }

    public static class Data {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "img")
        public String img;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "goods_money")
        public String goodsMoney;
        @JSONField(name = "state")
        public String state;
        @JSONField(name = "rank")
        public String rank;
        @JSONField(name = "des")
        public String des;
        @JSONField(name = "statebtn_show")
        public String statebtnShow;
        @JSONField(name = "sharebtn_ok")
        public String sharebtnOk;
        @JSONField(name = "is_u")
        public String isU;
        @JSONField(name = "is_live")
        public String isLive;
        @JSONField(name = "is_alert")
        public String isAlert;
        @JSONField(name = "alert")
        public Alert alert;
        @JSONField(name = "is_good")
        public String isGood;
        @JSONField(name = "live_info")
        public LiveInfo liveInfo;

        public static class Alert {

            @JSONField(name = "des")
            public String des;
            @JSONField(name = "title")
            public String title;
            @JSONField(name = "txt")
            public String txt;
        }
        public static class LiveInfo {

            /**
             * Boxed Integer, so a missing live_id leaves null, and unboxing it into an int would
             * throw NullPointerException.
             */
            @JSONField(name = "live_id")
            public Integer liveId;
        }
    }

    public static class Fillter {

        @JSONField(name = "type")
        public String type;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "lineCount")
        public String lineCount;
        @JSONField(name = "value")
        public List<Value> value;

        public static class Value {

            @JSONField(name = "name")
            public String name;
            @JSONField(name = "value")
            public String value;
            /**
             * Also boxed, unlike the string fields around it; check for null before unboxing.
             */
            @JSONField(name = "act")
            public Integer act;
        }
    }
}
