/*
 * A value that ImageTextAdapter and ShareShopFragment build and pass on: content, imgId (int), id
 * (int).
 */
package com.evlezo.model;

public class ImageTextIdModel {
    private String content;
    private int imgId;
    private int id;

    public ImageTextIdModel() {
    }

    public ImageTextIdModel(int imgId, int id, String content) {
        this.imgId = imgId;
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
