/*
 * Reply of the Adget/replaceBefore call: adcode, status, img, code_img, name, company_name and
 * more. Nested classes hold the entries of its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * The widest of the Adget replies here: an adcode list, an int status and the Strings img,
 * code_img, name, company_name and info, all set only through setters.
 */
public class AdgetreplaceBeforeResponse {

    /**
     * Kept as the reference handed to setAdcode; getAdcode returns that same list.
     */
    private List<AdcodeBean> adcode;
    private int status;
    private String img;
    /**
     * code_img and company_name keep their underscores in the accessors, for example getCode_img
     * and setCompany_name.
     */
    private String code_img;
    private String name;
    private String company_name;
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

    public String getCode_img() {
        return code_img;
    }

    public void setCode_img(String code_img) {
        this.code_img = code_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Same two String fields, v and n, as AdgetadeditResponse.AdcodeBean, but a different type, so
     * entries do not pass between the two lists without copying.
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
