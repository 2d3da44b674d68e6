/*
 * Data that ShouYeNFragment hands around: status (int), info, down (int), smallbonus (int).
 */
package com.zallevex.model;

/**
 * The three int fields read 0 and info reads null until they are set.
 */
public class IndexBonusdown {
    private int status;
    private String info;
    /**
     * down and smallbonus are plain ints, so callers cannot tell a missing value from a real 0;
     * both look like 0.
     */
    private int down;
    private int smallbonus;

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

    public int getDown() {
        return down;
    }

    public void setDown(int down) {
        this.down = down;
    }

    public int getSmallbonus() {
        return smallbonus;
    }

    public void setSmallbonus(int smallbonus) {
        this.smallbonus = smallbonus;
    }
}
