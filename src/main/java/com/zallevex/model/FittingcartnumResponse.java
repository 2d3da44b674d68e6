/*
 * The server's reply to Cartcartnum and Fittingcartnum, as FittingRoomDetailsActivity,
 * FoodBeerFragment, HaoWuFragment and others read it: status, cart_num.
 */
package com.zallevex.model;

public class FittingcartnumResponse {
    private String status;
    private String cart_num;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCart_num() {
        return cart_num;
    }

    public void setCart_num(String cart_num) {
        this.cart_num = cart_num;
    }
}
