/*
 * A value that YFMBDescActivity builds and passes on: uid, is_amount, title, province, div
 * (YFMBTemplateBean rows), id.
 */
package com.zallevex.model;

import com.google.gson.annotations.Expose;
import com.zallevex.activity.YFMBDescActivity;

import java.util.List;

public class ShipmbaddSubmitRequest {
    @Expose
    private String uid;
    @Expose
    private String is_amount;
    @Expose
    private String title;
    @Expose
    private String province;
    /**
     * div's element type is nested in YFMBDescActivity, so this model class depends on that
     * activity; renaming or moving YFMBTemplateBean breaks this file.
     */
    @Expose
    private List<YFMBDescActivity.YFMBTemplateBean> div;
    @Expose
    private String id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIs_amount() {
        return is_amount;
    }

    public void setIs_amount(String is_amount) {
        this.is_amount = is_amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<YFMBDescActivity.YFMBTemplateBean> getDiv() {
        return div;
    }

    public void setDiv(List<YFMBDescActivity.YFMBTemplateBean> div) {
        this.div = div;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
