/*
 * Holds a status code, an info text, a RequestId string and a list of BusinessCardInfosBean
 * entries. RequestId, BusinessCardInfos, Name and Value keep their capitalised field names, so
 * their setters assign them without this.
 */
package com.welvitro.response;

import java.util.List;

//大神读取名片
public class GodRead {

    private int status;
    private String info;
    private String RequestId;
    private List<BusinessCardInfosBean> BusinessCardInfos;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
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

    public List<BusinessCardInfosBean> getBusinessCardInfos() {
        return BusinessCardInfos;
    }

    public void setBusinessCardInfos(List<BusinessCardInfosBean> businessCardInfos) {
        BusinessCardInfos = businessCardInfos;
    }

    /**
     * Each entry is one Name and Value pair, both Strings that stay null until set; the outer list
     * itself is null until setBusinessCardInfos is called.
     */
    public static class BusinessCardInfosBean {

        private String Name;
        private String Value;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
}
