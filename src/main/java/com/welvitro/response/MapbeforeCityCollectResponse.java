/*
 * Holds a reply with status and info plus several selection values and their option lists. The
 * single values are all Strings, while create_number_tab carries Integers and two tab lists are
 * untyped, so matching a chosen value against its list needs a conversion. No getter creates a
 * missing list; each returns null until its setter runs.
 */
package com.welvitro.response;

import java.util.List;

public class MapbeforeCityCollectResponse {

    private String isp;
    private String number_heard;
    private String number_range;
    private String create_number;
    private String mode;
    private String good_number;
    private int status;
    private String info;
    /**
     * isp_tab is the only option list whose element type matches its String counterpart.
     */
    private List<String> isp_tab;
    /**
     * List<?> lets in any element type, so callers must cast each element, and this class does not
     * fix what that type is.
     */
    private List<?> number_heard_tab;
    /**
     * Spelled number_rang_tab, not number_range_tab; keep the exact spelling when referring to
     * this field or its accessors.
     */
    private List<?> number_rang_tab;
    /**
     * The elements here are Integers while create_number is a String, so a value such as "5" must
     * be parsed before it is compared with an entry like 5.
     */
    private List<Integer> create_number_tab;

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public String getNumber_heard() {
        return number_heard;
    }

    public void setNumber_heard(String number_heard) {
        this.number_heard = number_heard;
    }

    public String getNumber_range() {
        return number_range;
    }

    public void setNumber_range(String number_range) {
        this.number_range = number_range;
    }

    public String getCreate_number() {
        return create_number;
    }

    public void setCreate_number(String create_number) {
        this.create_number = create_number;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getGood_number() {
        return good_number;
    }

    public void setGood_number(String good_number) {
        this.good_number = good_number;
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

    public List<String> getIsp_tab() {
        return isp_tab;
    }

    public void setIsp_tab(List<String> isp_tab) {
        this.isp_tab = isp_tab;
    }

    public List<?> getNumber_heard_tab() {
        return number_heard_tab;
    }

    public void setNumber_heard_tab(List<?> number_heard_tab) {
        this.number_heard_tab = number_heard_tab;
    }

    public List<?> getNumber_rang_tab() {
        return number_rang_tab;
    }

    public void setNumber_rang_tab(List<?> number_rang_tab) {
        this.number_rang_tab = number_rang_tab;
    }

    public List<Integer> getCreate_number_tab() {
        return create_number_tab;
    }

    public void setCreate_number_tab(List<Integer> create_number_tab) {
        this.create_number_tab = create_number_tab;
    }
}
