/*
 * One label of a customer, shown by name in the label lists.
 */
package com.welvitro.response;

public class GodTagsBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
