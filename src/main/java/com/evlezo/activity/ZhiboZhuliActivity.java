/*
 * Drives a seller screen for managing the goods shown during a live stream, using three tiles
 * (current, next, stored) backed by the three-slot curShowGoodsList array. On create it requests
 * the player info, blurs the returned image into the background and fills the current tile. It
 * then registers with EventBus, so any posted DataBean lands in the slot of the tile the user last
 * tapped. Taking the current item down posts to the server, and only a successful reply shifts the
 * slots forward. Share, store and choose dialogs all get the uid read from the stored user info.
 */
package com.evlezo.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvitro.BlurTransformation;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.dialog.LiveShowChooseGoodDialog;
import com.zallevex.dialog.LiveShowDianPuDialog;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.Livelog_push_ugResponse;
import com.zallevex.model.Liveplayer_infoResponse;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.StringUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZhiboZhuliActivity extends ZjbBaseActivity {


    /**
     * Only the target class goes on the Intent and no extras are added, which matches initIntent
     * reading nothing.
     */
    public static void startZhiboZhuliActivity(Context activity) {
        Intent zhibo_zhuli_activity = new Intent(activity, ZhiboZhuliActivity.class);
        activity.startActivity(zhibo_zhuli_activity);
    }

    private RelativeLayout mRlRoot;
    private RelativeLayout mAnchorRlControllLayer;
    private TextView mOpenGoodListTv;
    private ConstraintLayout mGoodsRootLL;
    private LinearLayout mGoodsLL;
    private ImageView curGoodsIv;
    private ImageView nextGoodsIv;
    private LinearLayout backGoodsLL;
    private ImageView backGoodsIv;
    private TextView curGoodsTv;
    private TextView nextGoodsTv;
    private ImageView mBtnClose;
    private LinearLayout mToolBar;
    /**
     * Bound to a TextView despite its name; tapping it opens the take-down or replace menu.
     */
    private TextView mChooseGoodsIv;
    private TextView backGoodsTv;
    private TextView mCloseGoodsLLTv;
    private ImageView mShareBt;
    /**
     * Receives the blurred player image once Liveplayer_info succeeds.
     */
    private ImageView bgImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhibo_zhuli);
        init(ZhiboZhuliActivity.class);
        // Fired before the EventBus registration; its callback writes the current-tile views
        // directly and never fills curShowGoodsList.
        Liveplayer_info();
        EventBus.getDefault().register(this);
    }

    /**
     * Stores the posted bean in the slot picked by the last tile tap, then redraws all three
     * tiles. Example: after tapping the next tile curChooseIndex is 1, so the bean replaces slot 1
     * and slots 0 and 2 are redrawn unchanged.
     */
    @Subscribe
    public void receiveChooseGoodsBean(Livelog_push_ugResponse.DataBean dataBean) {
        curShowGoodsList[curChooseIndex] = dataBean;
        addGoodAction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed screen gets no further beans.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        // setListeners dereferences these fields, so they must be bound before it runs.
        mRlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        mAnchorRlControllLayer = (RelativeLayout) findViewById(R.id.anchor_rl_controllLayer);
        mOpenGoodListTv = (TextView) findViewById(R.id.openGoodListTv);
        mGoodsRootLL = (ConstraintLayout) findViewById(R.id.goodsRootLL);
        mGoodsLL = (LinearLayout) findViewById(R.id.goodsLL);
        curGoodsIv = (ImageView) findViewById(R.id.curGoodsIv);
        curGoodsTv = (TextView) findViewById(R.id.curGoodsTv);
        nextGoodsIv = (ImageView) findViewById(R.id.nextGoodsIv);
        nextGoodsTv = (TextView) findViewById(R.id.nextGoodsTv);
        backGoodsLL = (LinearLayout) findViewById(R.id.backGoodsLL);
        backGoodsIv = (ImageView) findViewById(R.id.backGoodsIv);
        backGoodsTv = (TextView) findViewById(R.id.backGoodsTv);
        mCloseGoodsLLTv = (TextView) findViewById(R.id.closeGoodsLLTv);
        mChooseGoodsIv = (TextView) findViewById(R.id.chooseGoodsIv);
        mBtnClose = (ImageView) findViewById(R.id.btn_close);
        mToolBar = (LinearLayout) findViewById(R.id.tool_bar);
        mShareBt = (ImageView) findViewById(R.id.shareBt);
        bgImg = (ImageView) findViewById(R.id.bgImg);
    }

    /**
     * Each tile tap sets this just before the choose dialog opens, and receiveChooseGoodsBean
     * reads it later. The stored-goods tile sets it to 2.
     */
    int curChooseIndex = 0;  //0要的是当前显示的商品，1就是要的下一个商品

    //当前显示商品，下一个商品，仓库中商品
    Livelog_push_ugResponse.DataBean[] curShowGoodsList = new Livelog_push_ugResponse.DataBean[3];

    @Override
    protected void setListeners() {


        //点击当前商品
        curGoodsIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab id "0" below mirrors this index, so the dialog tab and the later bean
                // refer to the same slot.
                curChooseIndex = 0;
                LiveShowChooseGoodDialog liveShowChooseGoodDialog = new LiveShowChooseGoodDialog();
                liveShowChooseGoodDialog.setUid(((UserInfo) MySPUtils.getBean(ZhiboZhuliActivity.this,"userInfo")).getUid());
                liveShowChooseGoodDialog.setTab_id("0");
                // Builds a comma-separated list of the ids already in all three slots. A null slot
                // throws on getId and its catch skips it, so slots [id 5, null, id 9] give "5,9,"
                // before trimming.
                StringBuffer action_ids = new StringBuffer();
                for (int i = 0; i < curShowGoodsList.length; i++) {
                    try {
                        action_ids.append(curShowGoodsList[i].getId());
                        action_ids.append(",");
                    } catch (Exception e) {
                    }
                }
                // Drops the trailing comma. With every slot empty the buffer is empty,
                // deleteCharAt(-1) throws, and the catch leaves an empty id list.
                try {
                    action_ids = action_ids.deleteCharAt(action_ids.length() - 1);
                } catch (Exception e) {
                }
                // The list covers all three slots, whichever tile was tapped.
                liveShowChooseGoodDialog.setIds(action_ids.toString());
                liveShowChooseGoodDialog.show(getSupportFragmentManager(), "dialog");
            }
        });

        //点击下一个商品
        nextGoodsIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the current tile, but for slot 1 with tab id "1".
                curChooseIndex = 1;
                LiveShowChooseGoodDialog liveShowChooseGoodDialog = new LiveShowChooseGoodDialog();
                liveShowChooseGoodDialog.setUid(((UserInfo) MySPUtils.getBean(ZhiboZhuliActivity.this,"userInfo")).getUid());
                liveShowChooseGoodDialog.setTab_id("1");
                StringBuffer action_ids = new StringBuffer();
                for (int i = 0; i < curShowGoodsList.length; i++) {
                    try {
                        action_ids.append(curShowGoodsList[i].getId());
                        action_ids.append(",");
                    } catch (Exception e) {
                    }
                }
                try {
                    action_ids = action_ids.deleteCharAt(action_ids.length() - 1);
                } catch (Exception e) {
                }
                liveShowChooseGoodDialog.setIds(action_ids.toString());
                liveShowChooseGoodDialog.show(getSupportFragmentManager(), "dialog");
            }
        });

        //点击仓库商品
        backGoodsIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow again for slot 2 with tab id "2".
                curChooseIndex = 2;
                LiveShowChooseGoodDialog liveShowChooseGoodDialog = new LiveShowChooseGoodDialog();
                liveShowChooseGoodDialog.setUid(((UserInfo) MySPUtils.getBean(ZhiboZhuliActivity.this,"userInfo")).getUid());
                liveShowChooseGoodDialog.setTab_id("2");
                StringBuffer action_ids = new StringBuffer();
                for (int i = 0; i < curShowGoodsList.length; i++) {
                    try {
                        action_ids.append(curShowGoodsList[i].getId());
                        action_ids.append(",");
                    } catch (Exception e) {
                    }
                }
                try {
                    action_ids = action_ids.deleteCharAt(action_ids.length() - 1);
                } catch (Exception e) {
                }
                liveShowChooseGoodDialog.setIds(action_ids.toString());
                liveShowChooseGoodDialog.show(getSupportFragmentManager(), "dialog");
            }
        });
        //点击选择商品
        mChooseGoodsIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflates a two-button menu: one button takes the current item down, the other
                // replaces it.
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_choose_goods_type, null);
                final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.dialog)
                        .setView(view) //设置对话框布局
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        })
                        .create();//弹窗选择样式
                TextView xiajiaTv = view.findViewById(R.id.xiajiaBt);
                TextView genghuanTv = view.findViewById(R.id.genghuandangqianBt);
                xiajiaTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 下架当前商品，并联网通讯
                        if(!isHaveGoodAction()){
                            ToastUtils.showShort("无商品可以下架，请前往添加");
                            return;
                        }
                        push_cg_next();
                        alertDialog.dismiss();

                    }
                });
                genghuanTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the menu first, then repeats the current-tile flow: slot 0, tab
                        // id "0", and the same id list.
                        alertDialog.dismiss();
                        curChooseIndex = 0;
                        LiveShowChooseGoodDialog liveShowChooseGoodDialog = new LiveShowChooseGoodDialog();
                        liveShowChooseGoodDialog.setUid(((UserInfo) MySPUtils.getBean(ZhiboZhuliActivity.this,"userInfo")).getUid());
                        liveShowChooseGoodDialog.setTab_id("0");
                        StringBuffer action_ids = new StringBuffer();
                        for (int i = 0; i < curShowGoodsList.length; i++) {
                            try {
                                action_ids.append(curShowGoodsList[i].getId());
                                action_ids.append(",");
                            } catch (Exception e) {
                            }
                        }
                        try {
                            action_ids = action_ids.deleteCharAt(action_ids.length() - 1);
                        } catch (Exception e) {
                        }
                        liveShowChooseGoodDialog.setIds(action_ids.toString());
                        liveShowChooseGoodDialog.show(getSupportFragmentManager(), "dialog");
                    }
                });
                alertDialog.show();
            }
        });

        //关闭直播
        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only finishes this activity; no request is sent.
                finish();
            }
        });

        mShareBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches share data for the stored uid, then opens the share dialog built from
                // the reply.
                Liveshare("");
            }
        });

        findViewById(R.id.shopShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store dialog for the same uid; nothing here reads a result from it.
                LiveShowDianPuDialog liveShowDianPuDialog = new LiveShowDianPuDialog();
                liveShowDianPuDialog.setUid(((UserInfo) MySPUtils.getBean(ZhiboZhuliActivity.this,"userInfo")).getUid());
                liveShowDianPuDialog.show(getSupportFragmentManager(), "dialog");
            }
        });

        //关闭列表
        mCloseGoodsLLTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener and the one below toggle the label and the goods panel, so exactly
                // one of them is visible.
                mOpenGoodListTv.setVisibility(View.VISIBLE );
                mGoodsRootLL.setVisibility(View.GONE );
            }
        });

        // 打开列表
        mOpenGoodListTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOpenGoodListTv.setVisibility(View.GONE );
                mGoodsRootLL.setVisibility(View.VISIBLE );
            }
        });
    }

    /**
     * Redraws each tile from its slot. Each tile is reset to the add-goods icon first and runs in
     * its own try. A null slot therefore throws in setGoodAction, keeps the placeholder, and does
     * not stop the other tiles from drawing.
     */
    public void addGoodAction() {
        try {
            clearGoodAction(curGoodsIv, curGoodsTv);
            Livelog_push_ugResponse.DataBean dataBean = curShowGoodsList[0];
            setGoodAction(curGoodsIv, curGoodsTv, dataBean);
        } catch (Exception e) {
        }
        try {
            clearGoodAction(nextGoodsIv, nextGoodsTv);
            Livelog_push_ugResponse.DataBean dataBean = curShowGoodsList[1];
            setGoodAction(nextGoodsIv, nextGoodsTv, dataBean);
        } catch (Exception e) {
        }
        try {
            clearGoodAction(backGoodsIv, backGoodsTv);
            Livelog_push_ugResponse.DataBean dataBean = curShowGoodsList[2];
            // The stored row is made visible before the bind, so it stays shown with the
            // placeholder even when slot 2 is null. nextGoodAction is what hides it again.
            backGoodsLL.setVisibility(View.VISIBLE);
            setGoodAction(backGoodsIv, backGoodsTv, dataBean);
        } catch (Exception e) {
        }
    }

    /**
     * Returns true at the first slot whose id is non-empty. Any exception inside the loop is
     * caught, and the method then falls through to false.
     */
    public boolean isHaveGoodAction() {
        try {
            for (int i = 0; i < curShowGoodsList.length; i++) {
                if (curShowGoodsList[i] != null && !StringUtils.isEmpty(curShowGoodsList[i].getId())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    void push_cg_next() {
        String url= Constant.HOST+ Constant.Url.Livelog_push_cg_next;
        HashMap<String, String> map=new HashMap<>();
        // The request carries only the uid and no item id. The local slots move only once
        // onSuccess runs.
        UserInfo u=TextUtils.isEmpty(""+ MySPUtils.getBean(ZhiboZhuliActivity.this,"userInfo"))?null:(UserInfo)MySPUtils.getBean(ZhiboZhuliActivity.this,"userInfo");
        if(u!=null){
            map.put("uid", u.getUid());
        }
        ApiClient.post2(ZhiboZhuliActivity.this, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json1) {
                LogUtils.e("push_cg_next:"+json1);
                // Shifting here rather than before the request leaves the tiles unchanged when the
                // call fails.
                nextGoodAction();
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e("push_cg_next："+errorMsg);
            }
        });
    }

    /**
     * Moves next into current and stored into next, then empties slot 2. Example: [A, B, C]
     * becomes [B, C, null], so the current tile shows B and the next tile shows C.
     */
    public void nextGoodAction() {
        try {
            curShowGoodsList[0] = curShowGoodsList[1];
            curShowGoodsList[1] = curShowGoodsList[2];
            curShowGoodsList[2] = null;

            try {
                clearGoodAction(curGoodsIv, curGoodsTv);
                Livelog_push_ugResponse.DataBean dataBean = curShowGoodsList[0];
                setGoodAction(curGoodsIv, curGoodsTv, dataBean);
            } catch (Exception e) {
            }
            try {
                clearGoodAction(nextGoodsIv, nextGoodsTv);
                Livelog_push_ugResponse.DataBean dataBean = curShowGoodsList[1];
                setGoodAction(nextGoodsIv, nextGoodsTv, dataBean);
            } catch (Exception e) {
            }
            // INVISIBLE keeps the row's space in the layout; the next addGoodAction call shows it
            // again.
            backGoodsLL.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Resets one tile to the add-goods icon with its price hidden. Both redraw methods call this
     * before binding a bean.
     */
    public void clearGoodAction(ImageView curGoodsIv, TextView curGoodsTv) {
        curGoodsIv.setImageResource(R.drawable.ic_live_add_goods);
        curGoodsTv.setVisibility(View.GONE);
    }

    /**
     * Loads the item image center-cropped and shows its price. A null bean throws on getImg, and
     * the callers catch that.
     */
    public void setGoodAction(ImageView curGoodsIv, TextView curGoodsTv, Livelog_push_ugResponse.DataBean dataBean) {
        GlideUtils.asBitMapcenterCrop(activity, dataBean.getImg(), curGoodsIv);
        curGoodsTv.setVisibility(View.VISIBLE);
        curGoodsTv.setText(dataBean.getPrice());
    }


    /*
     * 直播分享
     * */
    private IWXAPI api;
    /**
     * Posts the uid and parses the reply into LiveshareResponse. It then copies the share fields
     * into an MpshareBean: the poster goes to setShareImg, shareImg goes to setXiaochengxuImage,
     * and title, description, path, page URL, user name and mini-program type follow.
     */
    void Liveshare(String type){
        String url= Constant.HOST+ Constant.Url.Liveshare;
        HashMap<String, String> map=new HashMap<>();
        UserInfo  u=TextUtils.isEmpty(""+ MySPUtils.getBean(ZhiboZhuliActivity.this,"userInfo"))?null:(UserInfo)MySPUtils.getBean(ZhiboZhuliActivity.this,"userInfo");
        if(u!=null){
            map.put("uid", u.getUid());
        }
        ApiClient.post2(ZhiboZhuliActivity.this, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json1) {
                LiveshareResponse c= GsonUtils.parseJSON(json1, LiveshareResponse.class);
                IndexMoney.MpshareBean shareBean = new IndexMoney.MpshareBean();
                shareBean.setShareImg(c.getShare().getPoster());
                shareBean.setXiaochengxuImage(c.getShare().getShareImg());
                shareBean.setWebpageUrl(c.getShare().getWebpageUrl());
                shareBean.setUserName(c.getShare().getUserName());
                shareBean.setTitle(c.getShare().getShareTitle());
                shareBean.setPath(c.getShare().getPath());
                shareBean.setDes(c.getShare().getShareDes());
                shareBean.setMiniprogramType(c.getShare().getMiniprogramType());
                // The WeChat API is built with the configured app id just before share3, which
                // also receives the page URL, title, description and poster directly.
                api = WXAPIFactory.createWXAPI(ZhiboZhuliActivity.this, Constant.WXAPPID, true);
                MyDialog.share3(ZhiboZhuliActivity.this, shareBean,api,c.getShare().getWebpageUrl(),c.getShare().getShareTitle(),c.getShare().getShareDes(),c.getShare().getPoster());
            }
            @Override
            public void onError(String errorMsg) {
                // On failure the server message is toasted and no share dialog opens.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    protected void findID() {

    }
    @Override
    protected void initData() {

    }
    /**
     * Loads the player info for the stored uid. On success it blurs the returned image into the
     * background and shows the current goods image and price. On failure it toasts and finishes,
     * so the screen never stays open without this info.
     */
    void Liveplayer_info(){
        String url= Constant.HOST+ Constant.Url.Liveplayer_info;
        HashMap<String, String> map=new HashMap<>();
        UserInfo  u=TextUtils.isEmpty(""+ MySPUtils.getBean(ZhiboZhuliActivity.this,"userInfo"))?null:(UserInfo)MySPUtils.getBean(ZhiboZhuliActivity.this,"userInfo");
        if(u!=null){
            map.put("uid", u.getUid());
        }
        ApiClient.post2(ZhiboZhuliActivity.this, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json1) {
                //0  #当前商品  1 #下个商品  2#仓库商品 3#店铺商品
                LogUtils.e("Liveplayer_info:"+json1);
                Liveplayer_infoResponse resp= GsonUtils.parseJSON(json1, Liveplayer_infoResponse.class);
                Glide.with(mContext)
                        .load(resp.getImg())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                        .into(bgImg);

                Liveplayer_infoResponse.GoodsBean goods = resp.getGoods();
                if(goods != null ){
                    // The image loads only for a non-empty URL, while the price text is always set
                    // through printNoNullStr.
                    if(goods.getImg() != null && goods.getImg().length() > 0) {
                        GlideUtils.asBitMapcenterCrop(ZhiboZhuliActivity.this, goods.getImg(),curGoodsIv);
                    }
                    curGoodsTv.setText(StringUtil.printNoNullStr(goods.getPrice()));
                    curGoodsIv.setVisibility(View.VISIBLE);
                }else{
                    // With no goods the tile shows the same add-goods icon as clearGoodAction, but
                    // curGoodsTv is left as it was.
                    curGoodsIv.setImageResource(R.drawable.ic_live_add_goods);
                    curGoodsIv.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort("请在用户端开始直播");
                finish();
            }
        });
    }

}
