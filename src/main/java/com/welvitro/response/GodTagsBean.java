/*
 * Part of a server reply: name.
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
