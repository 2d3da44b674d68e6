/*
 * Reply of the Video/index call. Nested classes hold the entries of its lists and objects.
 */
package com.welvitro.response;

public class VideoIndexResponse {

    public static class DataBean {
        public static class ListBean {
            private PicBean pic;
            private String title;
            public boolean isChoose;
            private String views_num;
            private String share_num;
            private String bg_pic;
            private int is_view_log;
            private String id;

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean getIsChoose() {
                return isChoose;
            }

            public void setIsChoose(boolean isChoose) {
                this.isChoose = isChoose;
            }

            public String getViews_num() {
                return views_num;
            }

            public void setViews_num(String views_num) {
                this.views_num = views_num;
            }

            public String getShare_num() {
                return share_num;
            }

            public void setShare_num(String share_num) {
                this.share_num = share_num;
            }

            public String getBg_pic() {
                return bg_pic;
            }

            public void setBg_pic(String bg_pic) {
                this.bg_pic = bg_pic;
            }

            public int getIs_view_log() {
                return is_view_log;
            }

            public void setIs_view_log(int is_view_log) {
                this.is_view_log = is_view_log;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public static class PicBean {
                private String h;
                private String url;
                private String w;

                public String getH() {
                    return h;
                }

                public void setH(String h) {
                    this.h = h;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getW() {
                    return w;
                }

                public void setW(String w) {
                    this.w = w;
                }

            }

        }

    }

    public static class SubCateBean {
        private String n;
        private int act;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }

    }
}
