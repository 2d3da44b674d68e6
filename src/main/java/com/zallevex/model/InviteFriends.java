/*
 * The server's reply to Invite/friends, as MineClanFragment and YaoQingFSActivity read it: status
 * (int), info, title, imgs (strings), inviter_code, intro, content.
 */
package com.zallevex.model;

import java.util.List;

/**
 * A flat class with no nested types; every field starts null except status, which starts at 0
 * until set.
 */
public class InviteFriends {
    /**
     * An int, unlike the String status of IndexStyleMy2 and ItemsIndex, so callers compare it
     * numerically.
     */
    private int status;
    private String info;
    private String title;
    /**
     * Holds plain strings rather than bean rows; the setter stores the given list itself and
     * getImgs returns it, so edits through either reference are shared.
     */
    private List<String> imgs;
    /**
     * Stored verbatim, with no trimming or format check.
     */
    private String inviter_code;
    private String intro;
    private String content;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public void setInviter_code(String inviter_code) {
        this.inviter_code = inviter_code;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
