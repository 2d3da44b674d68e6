/*
 * The server's reply to Cart/order, as QueRenDDActivity reads it: status (int), info and the new
 * order's id (oid); its nested CartBean is what QueRenDDViewHolder hands around.
 */
package com.zallevex.model;

public class CartOrder {
    private int status;
    private String info;
    private String oid;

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

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public static class CartBean {
    }
}
