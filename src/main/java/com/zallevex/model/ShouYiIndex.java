/*
 * A value that ShouYiJLActivity builds and passes on: title, more, data (TimeBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * TimeBean has no import, so it resolves to a class in this package.
 */
public class ShouYiIndex {
    private String title;
    private String more;
    private List<TimeBean> data;

    public ShouYiIndex() {
    }

    /**
     * The three-argument constructor stores the list reference as given, with no copy, so later
     * changes to that list show here; the no-argument constructor leaves all three fields null.
     */
    public ShouYiIndex(String title, String more, List<TimeBean> data) {
        this.title = title;
        this.more = more;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public List<TimeBean> getData() {
        return data;
    }

    public void setData(List<TimeBean> data) {
        this.data = data;
    }
}
