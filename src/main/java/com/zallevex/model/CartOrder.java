/*
 * Data that QueRenDDViewHolder hands around: only its nested CartBean.
 */
package com.zallevex.model;

public class CartOrder {

    public static class CartBean {
    }
}
