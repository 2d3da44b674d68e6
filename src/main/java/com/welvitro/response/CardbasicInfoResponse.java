/*
 * Holds a card-info reply: a status code, an info text and a DataBean with the card's fields.
 * Nearly every String getter and setter in DataBean passes its value through
 * StringPrintUtilsKt.printNoNull, so a value is filtered once when stored and again when read.
 * store_name, wx_ewm and sex skip it, and store_bg is filtered only on read. The lists behave
 * differently: tags is created empty on first read, and photos is returned as stored.
 */
package com.welvitro.response;

import com.welvitro.StringPrintUtilsKt;

import java.util.ArrayList;
import java.util.List;

// 名片基础信息
public class CardbasicInfoResponse {

    /**
     * Stays null until setData is called, and getData does no lazy creation, so callers must check
     * it before reading card fields.
     */
    private DataBean data;
    /**
     * status and info are returned exactly as stored, with 0 and null as the defaults before any
     * set call.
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
     * Each getter reads only its own field, so setting one field never changes another; the
     * wrappers below decide whether a value is filtered.
     */
    public static class DataBean {
        /**
         * store_name and wx_ewm, like sex further down, are stored and returned unchanged, so they
         * are null when never set.
         */
        private String store_name;
        private String store_bg;
        private String wx_ewm;

        public String getWx_ewm() {
            return wx_ewm;
        }

        public void setWx_ewm(String wx_ewm) {
            this.wx_ewm = wx_ewm;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        private String pic;
        private String cover;
        private String name;
        private String company_name;
        private int company_id;
        private String birthday;
        private String sex;
        private String phone;
        private String wx;
        private String position;
        private String email;
        private String province;
        private String city;
        private String area;
        private String address;
        private String voice;
        private String introduction;
        private String video;
        private String video_pic;
        private String guide;
        private int is_v;
        private String pre_guide;
        private List<String> tags;
        private List<String> photos;

        /**
         * Because pic is filtered on read as well as on write, a pic still at its default null is
         * also passed through printNoNull before it reaches the caller.
         */
        public String getPic() {
            return StringPrintUtilsKt.printNoNull(pic);
        }

        public void setPic(String pic) {
            this.pic = StringPrintUtilsKt.printNoNull(pic);
        }

        public String getStore_bg() {
            return StringPrintUtilsKt.printNoNull(store_bg);
        }

        /**
         * Unlike the other setters here, this one stores store_bg unfiltered; only getStore_bg
         * applies printNoNull, so the field itself may hold null.
         */
        public void setStore_bg(String store_bg) {
            this.store_bg = store_bg;
        }

        public String getCover() {
            return StringPrintUtilsKt.printNoNull(cover);
        }

        public void setCover(String cover) {
            this.cover = StringPrintUtilsKt.printNoNull(cover);
        }

        public String getName() {
            return StringPrintUtilsKt.printNoNull(name);
        }

        public void setName(String name) {
            this.name = StringPrintUtilsKt.printNoNull(name);
        }

        public String getCompany_name() {
            return StringPrintUtilsKt.printNoNull(company_name);
        }

        public void setCompany_name(String company_name) {
            this.company_name = StringPrintUtilsKt.printNoNull(company_name);
        }

        /**
         * company_id is a primitive int, so a value that was never set reads as 0 rather than
         * null.
         */
        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getBirthday() {
            return StringPrintUtilsKt.printNoNull(birthday);
        }

        public void setBirthday(String birthday) {
            this.birthday = StringPrintUtilsKt.printNoNull(birthday);
        }

        /**
         * sex bypasses printNoNull in both directions, so getSex returns null when no value was
         * set.
         */
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return StringPrintUtilsKt.printNoNull(phone);
        }

        public void setPhone(String phone) {
            this.phone = StringPrintUtilsKt.printNoNull(phone);
        }

        public String getWx() {
            return StringPrintUtilsKt.printNoNull(wx);
        }

        public void setWx(String wx) {
            this.wx = StringPrintUtilsKt.printNoNull(wx);
        }

        public String getPosition() {
            return StringPrintUtilsKt.printNoNull(position);
        }

        public void setPosition(String position) {
            this.position = StringPrintUtilsKt.printNoNull(position);
        }

        public String getEmail() {
            return StringPrintUtilsKt.printNoNull(email);
        }

        public void setEmail(String email) {
            this.email = StringPrintUtilsKt.printNoNull(email);
        }

        public String getProvince() {
            return StringPrintUtilsKt.printNoNull(province);
        }

        public void setProvince(String province) {
            this.province = StringPrintUtilsKt.printNoNull(province);
        }

        public String getCity() {
            return StringPrintUtilsKt.printNoNull(city);
        }

        public void setCity(String city) {
            this.city = StringPrintUtilsKt.printNoNull(city);
        }

        public String getArea() {
            return StringPrintUtilsKt.printNoNull(area);
        }

        public void setArea(String area) {
            this.area = StringPrintUtilsKt.printNoNull(area);
        }

        public String getAddress() {
            return StringPrintUtilsKt.printNoNull(address);
        }

        public void setAddress(String address) {
            this.address = StringPrintUtilsKt.printNoNull(address);
        }

        public String getVoice() {
            return StringPrintUtilsKt.printNoNull(voice);
        }

        public void setVoice(String voice) {
            this.voice = StringPrintUtilsKt.printNoNull(voice);
        }

        public String getIntroduction() {
            return StringPrintUtilsKt.printNoNull(introduction);
        }

        public void setIntroduction(String introduction) {
            this.introduction = StringPrintUtilsKt.printNoNull(introduction);
        }

        public String getVideo() {
            return StringPrintUtilsKt.printNoNull(video);
        }

        public void setVideo(String video) {
            this.video = StringPrintUtilsKt.printNoNull(video);
        }

        public String getVideo_pic() {
            return StringPrintUtilsKt.printNoNull(video_pic);
        }

        public void setVideo_pic(String video_pic) {
            this.video_pic = StringPrintUtilsKt.printNoNull(video_pic);
        }

        public String getGuide() {
            return StringPrintUtilsKt.printNoNull(guide);
        }

        public void setGuide(String guide) {
            this.guide = StringPrintUtilsKt.printNoNull(guide);
        }

        /**
         * is_v is an int that defaults to 0, and the code does not restrict it to any range.
         */
        public int getIs_v() {
            return is_v;
        }

        public void setIs_v(int is_v) {
            this.is_v = is_v;
        }

        public String getPre_guide() {
            return StringPrintUtilsKt.printNoNull(pre_guide);
        }

        public void setPre_guide(String pre_guide) {
            this.pre_guide = StringPrintUtilsKt.printNoNull(pre_guide);
        }

        /**
         * Lazily replaces a null list with a new empty ArrayList and keeps it, so repeated calls
         * return the same list and items a caller adds persist in the bean.
         */
        public List<String> getTags() {
            if (tags == null) {
                tags = new ArrayList<>();
            }
            return tags;
        }

        /**
         * Accepts null, and the next getTags call then swaps in a fresh empty list.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        /**
         * Unlike getTags, this returns null when photos was never set, so callers must null-check
         * before iterating.
         */
        public List<String> getPhotos() {
            return photos;
        }

        /**
         * Stores the caller's list reference as given, so later changes to that list show through
         * getPhotos.
         */
        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }
    }
}
