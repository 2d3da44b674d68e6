/*
 * The server's reply to Fitting/styleShow, as CDStyleDivViewHolder, NumLeagueFragment,
 * ShouYeItemTagAdapter and others read it: status, info, cate (CateBean rows), recom_cate
 * (RecomCateBean rows), navstr, banner (BannerBean rows), fillter (FillterBean rows), tipsContent, and
 * 5 more values.
 */
package com.zallevex.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Every one of the thirteen fields is a reference, so each reads null until set, and each list
 * getter returns the stored list itself. Both rows and nested lists are reached through plain
 * getters with no checks, so a reader has to guard each level against null.
 */
public class IndexStyleDiv {
    /**
     * status is a String here, while the other replies in this package keep it as an int. It is
     * therefore tested with equals on text; a numeric comparison against it will not compile.
     */
    private String status;
    private String info;
    /**
     * The category entries; each CateBean holds jump, id, attach, img and name as Strings.
     */
    private List<CateBean> cate;
    /**
     * Recommended categories come in groups. Each RecomCateBean wraps its own list of ListBean
     * entries, so reaching a single entry takes two steps, for instance
     * getRecom_cate().get(0).getList().get(2).
     */
    private List<RecomCateBean> recom_cate;
    /**
     * navstr is a single String, and nothing here ties it to cate or recom_cate.
     */
    private String navstr;
    private List<BannerBean> banner;
    /**
     * This list is of IndexStyleDiv.FillterBean, a different type from IndexStyle's FillterBean,
     * so filter lists from the two replies cannot be assigned to each other.
     */
    private List<FillterBean> fillter;
    /**
     * tipsContent, tips and btn_des are three separate texts that nothing here links; each is set
     * on its own.
     */
    private String tipsContent;
    /**
     * is_tips is a String flag, not a boolean, so it is tested by comparing text. It does not
     * clear or fill tips or tipsContent.
     */
    private String is_tips;
    /**
     * Paging info; PageBean carries only pageSize, and holds it as a String.
     */
    private PageBean page;
    /**
     * The content rows. Each implements MultiItemEntity, so rows of different kinds can share one
     * multi-type list adapter.
     */
    private List<DataBean> data;
    private String tips;
    private String btn_des;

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

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<RecomCateBean> getRecom_cate() {
        return recom_cate;
    }

    public void setRecom_cate(List<RecomCateBean> recom_cate) {
        this.recom_cate = recom_cate;
    }

    public String getNavstr() {
        return navstr;
    }

    public void setNavstr(String navstr) {
        this.navstr = navstr;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<FillterBean> getFillter() {
        return fillter;
    }

    public void setFillter(List<FillterBean> fillter) {
        this.fillter = fillter;
    }

    public String getTipsContent() {
        return tipsContent;
    }

    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }

    public String getIs_tips() {
        return is_tips;
    }

    public void setIs_tips(String is_tips) {
        this.is_tips = is_tips;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getBtn_des() {
        return btn_des;
    }

    public void setBtn_des(String btn_des) {
        this.btn_des = btn_des;
    }

    /**
     * One category entry. jump and attach are plain text held next to id, img and name; nothing in
     * this class interprets them.
     */
    public static class CateBean {
        private String jump;
        private String id;
        private String attach;
        private String img;
        private String name;

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAttach() {
            return attach;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One content row. MultiItemEntity, from the BaseRecyclerViewAdapterHelper library, asks for
     * getItemType, which that library's multi-type adapters call for each row to pick the layout
     * registered under that number. Here itemType is a plain int with a setter, so it reads 0
     * until set. Rows therefore need their type set before the adapter binds them, otherwise every
     * row takes type 0.
     */
    public static class DataBean implements MultiItemEntity {
        /**
         * is_live is a String flag and live is a separate reference. Setting the flag neither
         * creates nor clears live, so a row can carry one without the other.
         */
        private String is_live;
        private LiveBean live;
        /**
         * type is text and has nothing to do with itemType. The adapter reads only itemType, so
         * setting type alone does not change a row's layout.
         */
        private String type;
        /**
         * goods_id, id and num_iid are three separate String identifiers; none of them is worked
         * out from another here.
         */
        private String goods_id;
        private String id;
        private String num_iid;
        private String img;
        /**
         * Extra images for this row; each ImgsBean has its own price, type and ids. The list is
         * null until set.
         */
        private List<ImgsBean> imgs;
        private String title;
        private String intro;
        /**
         * Description tags; each DesBean pairs a name with an int is_seleteed.
         */
        private List<DesBean> des;
        /**
         * showPrice, price and goods_money are separate Strings, and this class does not pick
         * which one is shown. Arithmetic on any of them needs parsing: Double.parseDouble("12.5")
         * gives 12.5, while parsing null throws.
         */
        private String showPrice;
        private String price;
        private String goods_money;
        /**
         * statebtn_show, sharebtn_ok and is_alert are String flags tested by text comparison;
         * state is a further free-form String next to them.
         */
        private String statebtn_show;
        private String sharebtn_ok;
        private String is_alert;
        private String state;
        /**
         * The only int in the row, and it starts at 0; getItemType returns it as is.
         */
        private int itemType;

        public String getIs_live() {
            return is_live;
        }

        public void setIs_live(String is_live) {
            this.is_live = is_live;
        }

        public LiveBean getLive() {
            return live;
        }

        public void setLive(LiveBean live) {
            this.live = live;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNum_iid() {
            return num_iid;
        }

        public void setNum_iid(String num_iid) {
            this.num_iid = num_iid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.imgs = imgs;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public List<DesBean> getDes() {
            return des;
        }

        public void setDes(List<DesBean> des) {
            this.des = des;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getStatebtn_show() {
            return statebtn_show;
        }

        public void setStatebtn_show(String statebtn_show) {
            this.statebtn_show = statebtn_show;
        }

        public String getSharebtn_ok() {
            return sharebtn_ok;
        }

        public void setSharebtn_ok(String sharebtn_ok) {
            this.sharebtn_ok = sharebtn_ok;
        }

        public String getIs_alert() {
            return is_alert;
        }

        public void setIs_alert(String is_alert) {
            this.is_alert = is_alert;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Gives the adapter this row's view type: the number last passed to setItemType, or 0 if
         * setItemType was never called.
         */
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Live-stream details for a row. Every value is a String except tags, which is a list of
         * Strings, and each one is null until set.
         */
        public static class LiveBean {
            /**
             * is_pwd, is_hf and is_up are text flags, so testing them means comparing strings.
             */
            private String is_pwd;
            private String id;
            private String is_hf;
            private String video_url;
            private String uid;
            private String nickName;
            private String headimg;
            /**
             * like_num and join_num are counts held as text. Adding to one means parsing it, and
             * Integer.parseInt on null throws NumberFormatException.
             */
            private String like_num;
            private String img;
            private String is_up;
            private String player;
            private String file_id;
            private String title;
            private String join_num;
            /**
             * goods_img, goods_title, goods_price and goods_id describe a product tied to the
             * stream. They are held apart from the outer row's own goods_id and price, and nothing
             * here copies one set into the other.
             */
            private String goods_img;
            private String goods_title;
            private String goods_price;
            private String goods_id;
            /**
             * getTags returns this same list, so adding to it through the getter changes the
             * stored tags.
             */
            private List<String> tags;

            public String getIs_pwd() {
                return is_pwd;
            }

            public void setIs_pwd(String is_pwd) {
                this.is_pwd = is_pwd;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_hf() {
                return is_hf;
            }

            public void setIs_hf(String is_hf) {
                this.is_hf = is_hf;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getLike_num() {
                return like_num;
            }

            public void setLike_num(String like_num) {
                this.like_num = like_num;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getIs_up() {
                return is_up;
            }

            public void setIs_up(String is_up) {
                this.is_up = is_up;
            }

            public String getPlayer() {
                return player;
            }

            public void setPlayer(String player) {
                this.player = player;
            }

            public String getFile_id() {
                return file_id;
            }

            public void setFile_id(String file_id) {
                this.file_id = file_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getJoin_num() {
                return join_num;
            }

            public void setJoin_num(String join_num) {
                this.join_num = join_num;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }
        }

        /**
         * A tag name paired with an int is_seleteed that defaults to 0 when not set. This is a
         * different type from IndexStyle.DataBean.DesBean.
         */
        public static class DesBean {
            private int is_seleteed;
            private String name;

            public int getIs_seleteed() {
                return is_seleteed;
            }

            public void setIs_seleteed(int is_seleteed) {
                this.is_seleteed = is_seleteed;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One extra image with its own price, type, goods_id and num_iid. These values are
         * separate from those of the row that holds the image, so each image may name a different
         * product.
         */
        public static class ImgsBean {
            private String img;
            private String price;
            private String type;
            private String goods_id;
            private String num_iid;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getNum_iid() {
                return num_iid;
            }

            public void setNum_iid(String num_iid) {
                this.num_iid = num_iid;
            }
        }
    }

    /**
     * A filter group: a display name, a type string and its list of options, which stays null
     * until set.
     */
    public static class FillterBean {
        private String name;
        private String type;
        private List<ValueBean> value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * One option. act is a String here, while IndexStyle's ValueBean keeps act as an int, so a
         * check written as act == 1 on that type becomes a text comparison such as "1".equals(act)
         * on this one.
         */
        public static class ValueBean {
            private String act;
            private String name;
            private String value;

            public String getAct() {
                return act;
            }

            public void setAct(String act) {
                this.act = act;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Holds one list of ListBean entries and nothing else; the group has no name or id of its own.
     */
    public static class RecomCateBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One recommended entry. It carries both jump and url as text, together with id, img and
         * name, and this class does not choose between jump and url.
         */
        public static class ListBean {
            private String jump;
            private String name;
            private String url;
            private String id;
            private String img;

            public String getJump() {
                return jump;
            }

            public void setJump(String jump) {
                this.jump = jump;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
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
        }
    }

    /**
     * One banner. bgimg and img are two separate image strings, code and itemId two separate
     * identifiers, and title and url plain text; all are null until set.
     */
    public static class BannerBean {
        private String bgimg;
        private String code;
        private String img;
        private String itemId;
        private String title;
        private String url;

        public String getBgimg() {
            return bgimg;
        }

        public void setBgimg(String bgimg) {
            this.bgimg = bgimg;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds only pageSize, as a String, so a count needs parsing first; Integer.parseInt("20")
     * gives 20, while null or non-numeric text throws NumberFormatException.
     */
    public static class PageBean {
        private String pageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
