/*
 * The server's reply to Cart/delcart and Cart/updatecart, as FittingRoomMainActivity and
 * GouWuCActivity read it: status (int), info.
 */
package com.zallevex.model;

public class CartUpdatecart {
    private int status;
    private String info;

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
}
