/*
 * Reply of the Upload/uploadImage call: status, path, code, adcode, msg. Nested classes hold the
 * entries of its lists and objects.
 */
package com.welvitro;

import java.util.List;

public class UploadImageFile {

    private int status;
    private String path;
    private int code;
    private List<AdcodeBean> adcode;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<AdcodeBean> getAdcode() {
        return adcode;
    }

    public void setAdcode(List<AdcodeBean> adcode) {
        this.adcode = adcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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
