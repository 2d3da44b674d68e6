/*
 * Reply of the Verbal_trick/lists call: status, data. Nested classes hold the entries of its lists
 * and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Two-level reply: data holds named groups, and each group holds a subData list of id and content
 * entries. Unlike the add and edit replies, it has no info field.
 */
public class VerbalTricklistsResponse {

    /**
     * The int status defaults to 0 when never set.
     */
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One named group. getSubData returns the stored list itself, so adding to it changes this
     * group.
     */
    public static class DataBean {
        private String name;
        private List<SubDataBean> subData;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SubDataBean> getSubData() {
            return subData;
        }

        public void setSubData(List<SubDataBean> subData) {
            this.subData = subData;
        }

        /**
         * Leaf entry of id and content Strings, nested two levels deep as
         * VerbalTricklistsResponse.DataBean.SubDataBean.
         */
        public static class SubDataBean {
            private String id;
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

        }

    }
}
