/*
 * The server's reply to Bloomplayerfore, as HaoWuFragment reads it: status, info, is_show, tips,
 * is_player.
 */
package com.zallevex.model;

/**
 * Holds the reply's five values as Strings with plain accessors; unlike the replies that model
 * status as an int, status here is text, so a success check must compare strings, and a missing
 * status reads as null rather than 0.
 */
public class BloomplayerforeResponse {
    private String status;
    private String info;
    private String is_show;
    private String tips;
    /**
     * Also text, so any flag test on it is a string comparison made by the caller.
     */
    private String is_player;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIs_player() {
        return is_player;
    }

    public void setIs_player(String is_player) {
        this.is_player = is_player;
    }
}
