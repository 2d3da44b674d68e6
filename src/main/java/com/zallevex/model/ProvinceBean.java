/*
 * Data that ShowChooseCityDialog hands around: city (CityBean rows), name, isChoose (boolean).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Three-level tree for a place picker: a province holds CityBean rows, each city holds QuBean rows
 * and a separate list of area strings, and each level carries its own selection flag. All flags
 * start false and all lists start null, and setters keep the lists passed in, so changes through
 * getters act on the shared list.
 */
public class ProvinceBean {
    private List<CityBean> city;
    private String name;
    /**
     * isChoose is public, so code can write it directly as well as through setIsChoose; the getter
     * is named getIsChoose, not isIsChoose.
     */
    public boolean isChoose;

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public static class CityBean {
        private List<QuBean> qu;
        private String name;
        private boolean choose;
        /**
         * area is a plain text list kept beside qu; setting one does not update the other.
         */
        private List<String> area;

        public List<QuBean> getQu() {
            return qu;
        }

        public void setQu(List<QuBean> qu) {
            this.qu = qu;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public static class QuBean {
            private String qu;
            private boolean ischoose;

            public QuBean() {
            }

            /**
             * Leaves ischoose at false, so a new row starts unselected.
             */
            public QuBean(String qu) {
                this.qu = qu;
            }

            public String getQu() {
                return qu;
            }

            public void setQu(String qu) {
                this.qu = qu;
            }

            public boolean isIschoose() {
                return ischoose;
            }

            public void setIschoose(boolean ischoose) {
                this.ischoose = ischoose;
            }
        }
    }
}
