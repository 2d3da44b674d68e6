/*
 * Carries a message made of an action string and an untyped payload. The constants are the action
 * keys that senders and receivers share. A receiver matches getAction() against a constant with
 * equals and casts getData() to whatever type that sender used. Both values are stored as given,
 * so either may be null, and an event never changes after construction.
 */
package com.welvitro;

public class BaseEvent {
    private String action;
    /**
     * Its type is fixed only by agreement between the sender and receiver of a given action.
     */
    private Object data;

    public static final String MYFragment_REFRESH = "MYFragment_REFRESH";

    public static final String GENERATE_IMAGES_IN = "GENERATE_IMAGES_IN";
    /**
     * Several values differ in case or spelling from their constant names, for example
     * CREATING_SUD holds "Creating_Sud". Code that compares raw strings must use the values, not
     * the names.
     */
    public static final String CREATING_SUD = "Creating_Sud";
    public static final String REFRESH_GIVE_LIST = "REFRESH_GIVE_LIST";
    public static final String CHOOSE_ARTICLE = "CHOOSE_ARTICLE";
    public static final String ARTICLEDATA = "ArticleData";
    public static final String CHOOSEFILLTER = "chooseFillter";
    public static final String FILLTERCUSTOMER = "FillterCostomer";
    public static final String TID = "Tid";
    public static final String RECEIVERBEANS = "receiverBeans";
    public static final String PublishTasksActivity_CHOOSE_MY_ReceiveTASK = "PublishTasksActivity_CHOOSE_MY_ReceiveTASK";
    public static final String MyReleaseFragment_CHOOSE_MY_TASK_refresh = "MyReleaseFragment_CHOOSE_MY_TASK_refresh";
    public static final String PublishTasksActivity_CHOOSE_MY_TASK = "PublishTasksActivity_CHOOSE_MY_TASK";
    public static final String SIGN_IN = "Sign_in";
    public static final String GOODSGET = "GoodsGet";
    public static final String GOODSGETList = "GOODSGETList";
    public static final String POSTERADGET = "PosterAdget";

    public static final String VIDEO_FRAGMENT_REFRESH = "VIDEO_FRAGMENT_REFRESH";
    public static final String Choose_Location = "chooseLocation";
    public static final String WX_CODE = "WXCode";
    /**
     * 分享 获取红包
     */
    public static final String SHARE_BONUS = "SHARE_BONUS";

    /**
     * 编辑地址，选择地址
     */
    public static final String SET_ADDRESS = "set_address";
    public static final String ADD_SQ_CARD = "ADD_SQ_CARD";
    public static final String ADD_BUSINESS = "ADD_BUSINESS";
    public static final String ADD_GIFT_CARD = "ADD_GIFT_CARD";

    public static final String CHANGE_COVER_PATH = "CHANGE_COVER_PATH";

    public static final String ADD_VIDEO_DEL = "ADD_VIDEO_DEL";
    public static final String ADD_MEMBER = "ADD_MEMBER";
    public static final String SAVE_GIFT = "SAVE_GIFT";
    public static final String SELECT_COUPON_DATA = "SELECT_COUPON_DATA";
    public static final String SET_COUPON_SHOW = "SET_COUPON_SHOW";
    public static final String SET_COUPON_GONE = "SET_COUPON_GONE";

    /**
     * 从传送文章界面选择合同发送给客户
     */
    public static final String ARTOCLE_ACTIVITY_CHOOSE_MY_SEND = "ARTOCLE_ACTIVITY_CHOOSE_MY_SEND";
    /**
     * 从传送文章界面选择销售合同,超高性合同
     */
    public static final String ARTOCLE_ACTIVITY_CHOOSE_MY_CHAOGAOXING = "ARTOCLE_ACTIVITY_CHOOSE_MY_CHAOGAOXING";

    public static final String POST_VIDEO_TASK = "POST_VIDEO_TASK";
    public static final String POST_FORM_LIST_TASK = "POST_FORM_LIST_TASK";
    public static final String POST_FORM_TASK = "POST_FORM_TASK";
    public static final String POST_DYNAMIC_TASK = "POST_DYNAMIC_TASK";
    public static final String REFRESH_SHARE_HOLDER = "REFRESH_SHARE_HOLDER";

    //选择门店的回传
    public static final String STORE_SELECT = "STORE_SELECT";

    /**
     * CjDtActivity's pickers hand back the chosen radius (CjDtActivityJuLiDialog) and industry
     * keyword (CjDtActivityHyDialog), each a String.
     */
    public static final String CJDT_CHOOSE_RADIUS = "CJDT_CHOOSE_RADIUS";
    public static final String CJDT_CHOOSE_KEYWORDS = "CJDT_CHOOSE_KEYWORDS";

    /**
     * Neither argument is checked, so an unknown action or a null payload is accepted and only
     * shows up at the receiver.
     */
    public BaseEvent(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
