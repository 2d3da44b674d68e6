/*
 * What the AI analysis tab draws, copied from a radar or customer reply: the three interest
 * percentages, the seven-day activity bars and the two interaction grids (each entry a title and a
 * value).
 */
package com.welvitro.commbean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds four lists: ai_interest, which holds plain integers, and ai_7day, ai_hd and ai_myhd, whose
 * entries each pair a title with an int v. Every list starts empty, so a getter returns an empty
 * list rather than null until a setter replaces it. A setter given null makes its getter return
 * null.
 */
public class AIBean {

    private List<Integer> ai_interest = new ArrayList<>();
    private List<Ai7dayBean> ai_7day = new ArrayList<>();
    private List<AiHdBean> ai_hd = new ArrayList<>();
    private List<AiMyhdBean> ai_myhd = new ArrayList<>();

    public List<Integer> getAi_interest() {
        return ai_interest;
    }

    /**
     * The given list is stored as is, not copied, so later changes to the caller's list show here.
     */
    public void setAi_interest(List<Integer> ai_interest) {
        this.ai_interest = ai_interest;
    }

    public List<Ai7dayBean> getAi_7day() {
        return ai_7day;
    }

    public void setAi_7day(List<Ai7dayBean> ai_7day) {
        this.ai_7day = ai_7day;
    }

    public List<AiHdBean> getAi_hd() {
        return ai_hd;
    }

    public void setAi_hd(List<AiHdBean> ai_hd) {
        this.ai_hd = ai_hd;
    }

    public List<AiMyhdBean> getAi_myhd() {
        return ai_myhd;
    }

    public void setAi_myhd(List<AiMyhdBean> ai_myhd) {
        this.ai_myhd = ai_myhd;
    }

    /**
     * An entry of ai_7day: a title and its int value v, which is 0 until set.
     */
    public static class Ai7dayBean {
        private String title;
        private int v;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }
    }

    /**
     * An entry of ai_hd, with the same title-and-v shape.
     */
    public static class AiHdBean {
        private String title;
        private int v;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }
    }

    /**
     * An entry of ai_myhd, with the same shape. The three entry types are separate classes, so one
     * cannot go into another's list.
     */
    public static class AiMyhdBean {
        private String title;
        private int v;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }
    }
}
