/*
 * The server's reply to User/ordermenu, as MyOrderActivity and MyOrderViewHolder read it: status
 * (int), info, list (ListBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a reply status and message plus a list of ListBean menu rows, each with a jump value, a
 * title and a nested ParamBean of is_vip and url; fields hold whatever references are set and
 * start null or 0.
 */
public class MyOrder {
    private int status;
    private String info;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * jump is kept as text; what each value leads to is decided by the caller, not here.
         */
        private String jump;
        /**
         * param is null until set, so check it before calling getIs_vip or getUrl.
         */
        private ParamBean param;
        private String title;

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public ParamBean getParam() {
            return param;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ParamBean {
            /**
             * is_vip is a String, not a boolean; test its text.
             */
            private String is_vip;
            private String url;

            public String getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(String is_vip) {
                this.is_vip = is_vip;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
