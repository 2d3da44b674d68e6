/*
 * Reply of the Invoice/log call: status, lista, listb, info. Nested classes hold the entries of its
 * lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Holds two lists of different entry types, lista of ListaBean and listb of ListbBean, plus an int
 * status and a String info; a new instance starts with status 0 and every reference null.
 */
public class InvoiceLogResponse {

    private int status;
    private List<ListaBean> lista;
    private List<ListbBean> listb;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes entries changes
     * this object's list; it is null until setLista is called.
     */
    public List<ListaBean> getLista() {
        return lista;
    }

    public void setLista(List<ListaBean> lista) {
        this.lista = lista;
    }

    public List<ListbBean> getListb() {
        return listb;
    }

    public void setListb(List<ListbBean> listb) {
        this.listb = listb;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Static nested, so it can be created without an enclosing InvoiceLogResponse; it holds the
     * pair n and price, both kept as Strings with no parsing.
     */
    public static class ListaBean {
        private String n;
        private String price;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

    }

    /**
     * Entry type for listb; every field, including price and pay_time, is a String, and this class
     * does no numeric or time conversion on any of them.
     */
    public static class ListbBean {
        private String title;
        private String price;
        private String pay_time;
        private String email;
        private String id;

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

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
