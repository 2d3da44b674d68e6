/*
 * Part of a server reply: value, name, type, lineCount. Nested classes hold the entries of its
 * lists and objects.
 */
package com.welvitro.response;

import java.util.List;

public class FillterBean {

    private List<ValueBean> value;
    private String name;
    private String type;
    private String lineCount;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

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

    public static class ValueBean {
        private int act;
        private String value;
        private String name;

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }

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

    }
}
