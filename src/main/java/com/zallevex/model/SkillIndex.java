/*
 * Data that HeaderSerarchXViewHolder and PcateViewHolder hand around: only its nested DataBean
 * (headImg, nickName, distance, des); CateBean (name, id).
 */
package com.zallevex.model;

/**
 * The outer class has no fields or methods of its own and only groups two static nested classes,
 * which are built directly as new SkillIndex.DataBean() or new SkillIndex.CateBean() with no outer
 * instance.
 */
public class SkillIndex {

    public static class DataBean {
        private String headImg;
        private String nickName;
        /**
         * distance is a String, so it is shown or compared as given; ordering rows by distance as
         * text puts "10" before "9".
         */
        private String distance;
        private String des;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }

    public static class CateBean {
        private String name;
        /**
         * id is a String, so equality needs equals, not ==.
         */
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
