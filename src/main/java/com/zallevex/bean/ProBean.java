/*
 * A province of a freight template: id, name and act, "1" when it is chosen. clone gives a
 * separate copy so each template row keeps its own choices.
 */
package com.zallevex.bean;

public class ProBean implements Cloneable {
    private String id;
    private String name;
    private String act;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    @Override
    public ProBean clone() {
        try {
            return (ProBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
