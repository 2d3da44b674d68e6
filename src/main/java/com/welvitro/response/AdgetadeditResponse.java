/*
 * Reply of the Adget/adedit call: adcode, status, img, info. Nested classes hold the entries of its
 * lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Same status, img and info as the adcreate reply plus an adcode list; the list is null until set
 * and is kept by reference.
 */
public class AdgetadeditResponse {

    private List<AdcodeBean> adcode;
    private int status;
    private String img;
    private String info;

    public List<AdcodeBean> getAdcode() {
        return adcode;
    }

    public void setAdcode(List<AdcodeBean> adcode) {
        this.adcode = adcode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Entry of adcode holding two Strings, v and n; it is its own type, separate from
     * AdgetreplaceBeforeResponse.AdcodeBean with the same fields.
     */
    public static class AdcodeBean {
        private String v;
        private String n;

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

    }
}
