/*
 * The server's reply to Index/style, as CDStyleViewHolder and ChaoDaListActivity read it: status
 * (int), info, data (DataBean rows), fillter (FillterBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * An int status and info sit beside two lists, the style entries and the filter groups. Both lists
 * stay null until set, and their getters return the stored lists themselves, so edits through a
 * getter change this object.
 */
public class IndexStyle {
    /**
     * status is an int, so when it was never set it reads 0, and a reader cannot tell that apart
     * from a real 0.
     */
    private int status;
    private String info;
    private List<DataBean> data;
    private List<FillterBean> fillter;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<FillterBean> getFillter() {
        return fillter;
    }

    public void setFillter(List<FillterBean> fillter) {
        this.fillter = fillter;
    }

    /**
     * One style entry: img, title and intro, all Strings, each null until set.
     */
    public static class DataBean {
        private String img;
        private String title;
        private String intro;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        /**
         * Pairs a name with an int is_seleteed that starts at 0, so selection is tested by value.
         * This is a separate type from IndexStyleDiv.DataBean.DesBean, even though the fields
         * match, and one cannot be assigned to the other.
         */
        public static class DesBean {
            private int is_seleteed;
            private String name;

            public int getIs_seleteed() {
                return is_seleteed;
            }

            public void setIs_seleteed(int is_seleteed) {
                this.is_seleteed = is_seleteed;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * One filter group: a type string, a display name and its list of options in value, which
     * stays null until set.
     */
    public static class FillterBean {
        private List<ValueBean> value;
        private String type;
        private String name;

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * One option. act is an int here, while IndexStyleDiv's ValueBean holds act as a String,
         * so code that moves options between the two types has to convert; for instance
         * Integer.parseInt("1") gives 1.
         */
        public static class ValueBean {
            private String value;
            private String name;
            private int act;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getAct() {
                return act;
            }

            public void setAct(int act) {
                this.act = act;
            }
        }
    }
}
