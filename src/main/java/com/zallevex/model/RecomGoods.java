/*
 * A server reply as FoodBeerFragment and HaoWuFragment read it: status (int), info, id, img_type
 * (int), top_title, title, des, btnTxt, and 3 more values.
 */
package com.zallevex.model;

/**
 * Flat holder for one recommendation reply: status and info, an int img_type, and eight text
 * fields including titles, a button label, img, jump and url; each field has a getter and setter
 * with no checks, and starts null or 0.
 */
public class RecomGoods {
    private int status;
    private String info;
    private String id;
    /**
     * img_type is an int that starts at 0, so unset and a set 0 look the same; what each value
     * means is decided by callers.
     */
    private int img_type;
    private String top_title;
    /**
     * top_title and title are distinct fields and neither falls back to the other.
     */
    private String title;
    private String des;
    private String btnTxt;
    private String img;
    /**
     * jump and url are separate; this class does not tie one to the other.
     */
    private String jump;
    private String url;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getImg_type() {
        return img_type;
    }

    public void setImg_type(int img_type) {
        this.img_type = img_type;
    }

    public String getTop_title() {
        return top_title;
    }

    public void setTop_title(String top_title) {
        this.top_title = top_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getBtnTxt() {
        return btnTxt;
    }

    public void setBtnTxt(String btnTxt) {
        this.btnTxt = btnTxt;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
