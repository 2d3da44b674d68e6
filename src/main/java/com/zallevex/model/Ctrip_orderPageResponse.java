/*
 * The server's reply to Ctrip/orderPage, as JingLingChuXingDingDanActivity reads it: data (DataBean:
 * name, scenicSpotID, scenicSkuID, unitQuantity, fillInNumberLimit, isNeedEmail, customerModel
 * (CustomerModelBean rows), dataPrice (DataPriceBean rows)).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds the reply's single data object, which nests a list of customer rows, each with its own
 * list of title/value rows, and a list of dated prices. The whole tree is plain data: no getter
 * computes or checks anything, and there is no status field, so callers check data for null
 * themselves. Two fields, DataPriceBean.ischoose and CustomerModelBean.descInfo, are public as
 * well as having accessors, so code may write them directly or through the setter and both reach
 * the same field.
 */
public class Ctrip_orderPageResponse {
    /**
     * Null until set; every value below sits one dereference deeper, so a caller reading
     * getData().getName() must check this first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String scenicSpotID;
        private String scenicSkuID;
        /**
         * Numeric-looking values kept as Strings; nothing here parses them, so callers needing
         * numbers must parse and handle empty or malformed text.
         */
        private String unitQuantity;
        private String fillInNumberLimit;
        /**
         * Also text rather than boolean, so testing it is a string comparison chosen by the
         * caller.
         */
        private String isNeedEmail;
        private List<CustomerModelBean> customerModel;
        private List<DataPriceBean> dataPrice;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScenicSpotID() {
            return scenicSpotID;
        }

        public void setScenicSpotID(String scenicSpotID) {
            this.scenicSpotID = scenicSpotID;
        }

        public String getScenicSkuID() {
            return scenicSkuID;
        }

        public void setScenicSkuID(String scenicSkuID) {
            this.scenicSkuID = scenicSkuID;
        }

        public String getUnitQuantity() {
            return unitQuantity;
        }

        public void setUnitQuantity(String unitQuantity) {
            this.unitQuantity = unitQuantity;
        }

        public String getFillInNumberLimit() {
            return fillInNumberLimit;
        }

        public void setFillInNumberLimit(String fillInNumberLimit) {
            this.fillInNumberLimit = fillInNumberLimit;
        }

        public String getIsNeedEmail() {
            return isNeedEmail;
        }

        public void setIsNeedEmail(String isNeedEmail) {
            this.isNeedEmail = isNeedEmail;
        }

        public List<CustomerModelBean> getCustomerModel() {
            return customerModel;
        }

        public void setCustomerModel(List<CustomerModelBean> customerModel) {
            this.customerModel = customerModel;
        }

        public List<DataPriceBean> getDataPrice() {
            return dataPrice;
        }

        public void setDataPrice(List<DataPriceBean> dataPrice) {
            this.dataPrice = dataPrice;
        }

        public static class DataPriceBean {
            /**
             * A double, defaulting to 0.0 when absent; binary floating point cannot hold most
             * decimal fractions exactly, so adding prices such as 0.1 and 0.2 gives
             * 0.30000000000000004.
             */
            private double price;
            private String date;
            /**
             * Public and also reachable through getIschoose and setIschoose, both of which touch
             * the same field; it defaults to false, and setting it on one row does not clear it on
             * others, so keeping a single chosen date is up to the caller.
             */
            public boolean ischoose;

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public boolean getIschoose() {
                return ischoose;
            }

            public void setIschoose(boolean ischoose) {
                this.ischoose = ischoose;
            }
        }

        public static class CustomerModelBean {
            private String field;
            private String value;
            private String title;
            private String tip;
            /**
             * An int, defaulting to 0 when absent; the values it may take are not defined here.
             */
            private int keyboardType;
            /**
             * Nested title/value rows for this entry; null unless set.
             */
            private List<ListBean> list;
            /**
             * Public like ischoose, so it can be written without going through the setter.
             */
            public String descInfo;

            public String getField() {
                return field;
            }

            public void setField(String field) {
                this.field = field;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public int getKeyboardType() {
                return keyboardType;
            }

            public void setKeyboardType(int keyboardType) {
                this.keyboardType = keyboardType;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public String getDescInfo() {
                return descInfo;
            }

            public void setDescInfo(String descInfo) {
                this.descInfo = descInfo;
            }

            public static class ListBean {
                private String title;
                private String value;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
