/*
 * One filter of a customer or clue list: its name, how it is chosen (type, such as radio) and its
 * values.
 */
package com.welvitro.response;

import java.util.List;

public class FillterBean {

    /**
     * The setter stores the given list reference itself and the getter returns that same list, so
     * changes made through either are seen by both; value is null until set.
     */
    private List<ValueBean> value;
    private String name;
    /**
     * type is free text; no check limits it to known choice kinds.
     */
    private String type;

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

    /**
     * ValueBean is static, so rows can be built without an outer FillterBean; act is an int that
     * reads 0 until set.
     */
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
