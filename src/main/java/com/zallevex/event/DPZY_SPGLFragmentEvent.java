/*
 * Search text and category id that the store page hands to its goods list fragments.
 */
package com.zallevex.event;

public class DPZY_SPGLFragmentEvent {
    private String text;
    private String cate_id;

    public DPZY_SPGLFragmentEvent(String text, String cate_id) {
        this.text = text;
        this.cate_id = cate_id;
    }

    public String getText() {
        return text;
    }

    public String getCate_id() {
        return cate_id;
    }
}
