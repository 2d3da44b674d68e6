/*
 * Reply of the God/ai call: ai_interest, ai_7day, ai_hd, ai_myhd, status, info. Nested classes hold
 * the entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Holds four independent lists plus status and info; each list is null until its setter runs, and
 * the setters keep the caller's list rather than copying it.
 */
public class GodAi {

    /**
     * ai_interest is a list of boxed Integer, so its elements can be null, and unboxing such an
     * element into an int throws NullPointerException.
     */
    private List<Integer> ai_interest;
    private List<Ai7dayBean> ai_7day;
    private List<AiHdBean> ai_hd;
    private List<AiMyhdBean> ai_myhd;
    /**
     * status reads 0 until set; the class gives no value a meaning.
     */
    private int status;
    private String info;

    public List<Integer> getAi_interest() {
        return ai_interest;
    }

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

    /**
     * Ai7dayBean, AiHdBean and AiMyhdBean have the same two fields but are distinct types, so a
     * list of one cannot be assigned to a field typed for another.
     */
    public static class Ai7dayBean {
        private String title;
        /**
         * v is a primitive int, so an entry whose v was never set reports 0 rather than a missing
         * value.
         */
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
