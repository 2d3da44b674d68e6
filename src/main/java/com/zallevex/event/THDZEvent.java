/*
 * The return address picked on the address list: its text and id.
 */
package com.zallevex.event;

public class THDZEvent {
    private String name;
    private String id;

    public THDZEvent(String name, String id) {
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
