/*
 * One filter of a goods list as the filter tabs show it: its name, its type ("onoff" for a
 * switch), the grid columns of its popup (lineCount) and its values, each with a name, the
 * value sent to the server and act, 1 when chosen.
 */
package com.zallevex.bean;

import java.util.List;

public class ShowCateBean {
    private String name;
    private String type;
    private String lineCount;
    private List<ValueBean> value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLineCount() {
        return lineCount;
    }

    public void setLineCount(String lineCount) {
        this.lineCount = lineCount;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean {
        private String name;
        private String value;
        private int act;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }
    }
}
