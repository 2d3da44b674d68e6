/*
 * Data that CateViewHolder, ChaoTActivity, ChaoTCateHolder and others hand around: value (ValueBean
 * rows), type, name. Serializable, as it travels in an Intent.
 */
package com.zallevex.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every object reachable from this one to be serializable. That is why
 * ValueBean implements Serializable too. The List held in value must also be a serializable
 * implementation, or writing throws NotSerializableException.
 */
public class FillterBean implements Serializable {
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
     * Rows in value are separate objects. setAct on a row reached through getValue() changes that
     * row inside this FillterBean, since the getter returns the stored list.
     */
    public static class ValueBean implements Serializable {
        private String value;
        private String name;
        /**
         * act is a primitive int, so it reads as 0 when never set, never null.
         */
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
