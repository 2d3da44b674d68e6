/*
 * One entry of a visit's interaction timeline in the radar list: its style (day header, event,
 * hand-over), colour, title and time, the text to highlight, and where tapping it leads (jump_type,
 * item_id, other, url).
 */
package com.welvitro.response;

/**
 * Holds only fields, each with one getter and one setter; nothing checks or converts a value, so a
 * field keeps whatever was last set, or its Java default (0 for the int fields, null for the
 * Strings) if it was never set.
 */
public class DesInfoData {

    private int color;
    private int style;
    private String title;
    /**
     * create_time is kept as a String and never parsed, so its format is whatever the caller
     * stored.
     */
    private String create_time;
    private String text;
    /**
     * is_before is an int, not a boolean: code reading it decides which numbers count, and an
     * unset bean reports 0.
     */
    private int is_before;
    /**
     * jump_type, item_id, other, url_title and url are independent fields; the class does not
     * require any of them to be set together with jump_type.
     */
    private int jump_type;
    private String item_id;
    private String other;
    private String url_title;
    private String url;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIs_before() {
        return is_before;
    }

    public void setIs_before(int is_before) {
        this.is_before = is_before;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getUrl_title() {
        return url_title;
    }

    public void setUrl_title(String url_title) {
        this.url_title = url_title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
