/*
 * The freight template picked on the template list: its title and id.
 */
package com.zallevex.event;

public class YFMBEvent {
    private String name;
    private String id;

    public YFMBEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
