/*
 * Reply of the Map/cateCollect call: data, status, count, info. Nested classes hold the entries of
 * its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Plain mutable bean: each field is read and written only through its own getter and setter, with
 * no checks, copies or defaults beyond Java's own.
 */
public class MapcateCollectResponse {

    /**
     * Stays null until setData runs; getData returns the very list it was given, so later changes
     * to that list show through this object.
     */
    private List<DataBean> data;
    private int status;
    /**
     * Nothing ties count to data.size(); a reply could hold count 5 alongside a list of 3 entries,
     * and the class would not notice.
     */
    private int count;
    /**
     * Reads null when never set, so callers printing or comparing it must allow for null.
     */
    private String info;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * One entry of the data list; every field is a raw value with no validation, and an unset
     * String reads null.
     */
    public static class DataBean {
        private String name;
        private String tel;
        private String location;
        private String address;
        /**
         * Longitude and latitude are kept as text, so numeric use needs parsing such as
         * Double.parseDouble, which throws on null or on a non-numeric string.
         */
        private String lng;
        private String lat;
        /**
         * The only int in the entry; it reads 0 when never set, which cannot be told apart from an
         * explicit 0.
         */
        private int repeat;
        private String id;
        /**
         * Kept as an opaque String with no check against any fixed set of values.
         */
        private String map_type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public int getRepeat() {
            return repeat;
        }

        public void setRepeat(int repeat) {
            this.repeat = repeat;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMap_type() {
            return map_type;
        }

        public void setMap_type(String map_type) {
            this.map_type = map_type;
        }

    }
}
