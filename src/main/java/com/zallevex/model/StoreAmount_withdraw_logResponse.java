/*
 * The server's reply to StoreAmount/withdraw_log, as TiXianJiLuActivity reads it: page (PageBean),
 * data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Both fields start null; the setters store the given objects and the getters hand back those same
 * objects, so a list changed through getData() changes this response too.
 */
public class StoreAmount_withdraw_logResponse {
    private PageBean page;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so a row is built as new StoreAmount_withdraw_logResponse.DataBean()
     * without an outer instance; all three values stay text, amount included.
     */
    public static class DataBean {
        private String title;
        private String des;
        private String amount;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    public static class PageBean {
        /**
         * Only the page size is carried, as text; there is no total here, so the row count comes
         * only from the data list itself.
         */
        private String pageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
