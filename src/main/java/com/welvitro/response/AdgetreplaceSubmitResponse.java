/*
 * Reply of the Adget/replaceSubmit call: status, info, adcode. Nested classes hold the entries of
 * its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

public class AdgetreplaceSubmitResponse {

    private int status;
    private String info;
    private List<AdcodeBean> adcode;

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

    public List<AdcodeBean> getAdcode() {
        return adcode;
    }

    public void setAdcode(List<AdcodeBean> adcode) {
        this.adcode = adcode;
    }

    public static class AdcodeBean {
        private String v;

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

    }
}
