/*
 * The server's reply to Fitting/addCart, as FittingRoomDetailsActivity reads it: status, info, cartId.
 */
package com.zallevex.model;

/**
 * All three fields are strings that stay null until set. cartId is kept as text, so compare it
 * with equals and parse it for any numeric use.
 */
public class FittingAddCartResponse {
    private String status;
    private String info;
    private String cartId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
