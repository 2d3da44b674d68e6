/*
 * Reply of the Map/addressList call: data, info, status, page. Nested classes hold the entries of
 * its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Pairs a list of DataBean addresses with an int status, a String info and a single PageBean; the
 * list and the page are null until their setters run.
 */
public class MapaddressListResponse {

    private List<DataBean> data;
    private String info;
    private int status;
    private PageBean page;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Each entry holds address, lat, lng, city and name, all as Strings.
     */
    public static class DataBean {
        private String address;
        /**
         * lat and lng are Strings, so any distance or map math needs a parse by the caller, for
         * example Double.parseDouble on each, which throws NumberFormatException on non-numeric
         * text.
         */
        private String lat;
        private String lng;
        private String city;
        private String name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Only pageSize is carried; the class holds no page number or total.
     */
    public static class PageBean {
        /**
         * pageSize is a primitive int and reads 0 until setPageSize is called.
         */
        private int pageSize;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

    }
}
