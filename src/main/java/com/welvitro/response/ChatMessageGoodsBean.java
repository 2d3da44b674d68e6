/*
 * The goods card carried in a chat message (the custom IM message's payload): the goods' type,
 * picture, title, price and sale text, and the sender's face.
 */
package com.welvitro.response;

/**
 * Every field is a String and null until set; there is no constructor beyond the default, so an
 * instance is filled one setter at a time.
 */
public class ChatMessageGoodsBean {

    /**
     * faceURL keeps its capital URL in the accessor names, getFaceURL and setFaceURL.
     */
    private String faceURL;
    private String nickname;
    private String type;
    private String id;
    private String img;
    private String title;
    /**
     * price is text, not a number, so arithmetic or sorting by value needs parsing first; "9.90"
     * and "9.9" compare as different Strings.
     */
    private String price;
    private String sale_des;

    public String getFaceURL() {
        return faceURL;
    }

    public void setFaceURL(String faceURL) {
        this.faceURL = faceURL;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSale_des() {
        return sale_des;
    }

    public void setSale_des(String sale_des) {
        this.sale_des = sale_des;
    }
}
