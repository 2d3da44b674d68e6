/*
 * The server's reply to Store/goodsaddBefore and Store/goodseditBefore, as SPFLDialog,
 * StoreGoodsAddBeforeActivity and StoreGoodsAddBeforeFissionActivity read it: data (DataBean rows),
 * shipmb (ShipmbBean rows), back_address (BackAddressBean rows), sizestr (SizestrBean rows), ad
 * (AdBean).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Five independent parts, each null until set; the four lists and ad are stored and returned as
 * the same objects, with no copying and no defaulting to an empty list.
 */
public class StoreGoodsaddBeforeResponse {
    /**
     * Two-level tree: each DataBean row holds its own subdata list of SubdataBean leaves, and
     * SubdataBean has no list of its own, so nesting stops there.
     */
    private List<DataBean> data;
    private List<ShipmbBean> shipmb;
    private List<BackAddressBean> back_address;
    private List<SizestrBean> sizestr;
    /**
     * A single AdBean rather than a list, unlike the other four parts.
     */
    private AdBean ad;

    /**
     * Returns the stored list itself, which is null when setData was never called, so callers
     * check before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<ShipmbBean> getShipmb() {
        return shipmb;
    }

    public void setShipmb(List<ShipmbBean> shipmb) {
        this.shipmb = shipmb;
    }

    public List<BackAddressBean> getBack_address() {
        return back_address;
    }

    public void setBack_address(List<BackAddressBean> back_address) {
        this.back_address = back_address;
    }

    public List<SizestrBean> getSizestr() {
        return sizestr;
    }

    public void setSizestr(List<SizestrBean> sizestr) {
        this.sizestr = sizestr;
    }

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    /**
     * Nearly all scalar values here are strings, including price, old_price, stock_num and the
     * commission fields, so arithmetic or range checks on them need parsing and a plan for null or
     * non-numeric text.
     */
    public static class AdBean {
        /**
         * img and imgs are two separate lists of strings with no link between them; setting one
         * leaves the other untouched.
         */
        private List<String> img;
        private List<String> imgs;
        private String title;
        private String commission1;
        private String commission2;
        private String sale_add;
        private String price;
        private String stock_num;
        private String old_price;
        /**
         * Stored independently of limit_time; the bean does not clear or check one when the other
         * is set.
         */
        private String is_limit_time;
        private String limit_time;
        private String intro;
        /**
         * Holds PicsBean pairs, which have the same two fields as SizestrBean but are a different
         * type, so values can't be passed between the two lists without copying.
         */
        private List<PicsBean> pics;
        private String sticker_img;
        private String share_img;
        private String commission_rate;
        /**
         * A single string; no code here relates it to the id values in DataBean.SubdataBean.
         */
        private String cate_id_str;
        /**
         * is_consume is text here, as in StoreGoodsindexResponse.DataBean; neither class turns it
         * into a boolean.
         */
        private String is_consume;

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCommission1() {
            return commission1;
        }

        public void setCommission1(String commission1) {
            this.commission1 = commission1;
        }

        public String getCommission2() {
            return commission2;
        }

        public void setCommission2(String commission2) {
            this.commission2 = commission2;
        }

        public String getSale_add() {
            return sale_add;
        }

        public void setSale_add(String sale_add) {
            this.sale_add = sale_add;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock_num() {
            return stock_num;
        }

        public void setStock_num(String stock_num) {
            this.stock_num = stock_num;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getIs_limit_time() {
            return is_limit_time;
        }

        public void setIs_limit_time(String is_limit_time) {
            this.is_limit_time = is_limit_time;
        }

        public String getLimit_time() {
            return limit_time;
        }

        public void setLimit_time(String limit_time) {
            this.limit_time = limit_time;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        public String getSticker_img() {
            return sticker_img;
        }

        public void setSticker_img(String sticker_img) {
            this.sticker_img = sticker_img;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public String getCate_id_str() {
            return cate_id_str;
        }

        public void setCate_id_str(String cate_id_str) {
            this.cate_id_str = cate_id_str;
        }

        public String getIs_consume() {
            return is_consume;
        }

        public void setIs_consume(String is_consume) {
            this.is_consume = is_consume;
        }

        /**
         * Static nested in AdBean, so it is created as new
         * StoreGoodsaddBeforeResponse.AdBean.PicsBean() with no enclosing instance.
         */
        public static class PicsBean {
            private String n;
            private String v;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }
        }
    }

    /**
     * more is a primitive boolean, so a row that never had it set reads false, the same as an
     * explicit false.
     */
    public static class DataBean {
        private String name;
        private boolean more;
        private List<SubdataBean> subdata;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }

        public List<SubdataBean> getSubdata() {
            return subdata;
        }

        public void setSubdata(List<SubdataBean> subdata) {
            this.subdata = subdata;
        }

        /**
         * Leaf of the two-level tree; act is a primitive int, so it reads 0 when never set, which
         * can't be told apart from a real 0, while ShipmbBean keeps its act as a String, so the
         * two can't share comparison code.
         */
        public static class SubdataBean {
            private String name;
            private int act;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getAct() {
                return act;
            }

            public void setAct(int act) {
                this.act = act;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * Rows arrive as a list in shipmb; id is text, so matching a chosen row back by id is a string
     * equality test, where "01" and "1" differ.
     */
    public static class ShipmbBean {
        private String title;
        private String id;
        private String act;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAct() {
            return act;
        }

        public void setAct(String act) {
            this.act = act;
        }
    }

    /**
     * defa is stored as a string and never read inside this class; any choice among the rows based
     * on it happens in the caller.
     */
    public static class BackAddressBean {
        private String defa;
        private String address;
        private String id;

        public String getDefa() {
            return defa;
        }

        public void setDefa(String defa) {
            this.defa = defa;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Same n and v shape as AdBean.PicsBean, but a separate static nested type; a change to one
     * class does not affect the other.
     */
    public static class SizestrBean {
        private String n;
        private String v;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }
}
