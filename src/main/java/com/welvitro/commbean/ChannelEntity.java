/*
 * One article category in the category editor: its id and its name.
 */
package com.welvitro.commbean;

public class ChannelEntity {

    private String id;
    private String name;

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
}
