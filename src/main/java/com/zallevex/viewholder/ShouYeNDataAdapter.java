/*
 * Fills a multi-type list of IndexStyleDiv.DataBean rows, where each item's type picks one of
 * three layouts. Types 0 and 2 show a cover image and a nested vertical list of ImgsBean
 * thumbnails whose clicks open product or fitting-room detail screens. They also show a flex row
 * of selected description tags, and type 2 adds a price line, a buy button and a button that
 * toggles the item's shelf state. Type 1 shows a short-video, replay or live card with the host, a
 * linked product, tags and an animated marker. Ux_delug and UxAddug post the shelf changes, keep
 * the new state on the item and flip that button between its two states, each re-arming it to
 * call the other; Liveshare fetches share data and opens a share dialog.
 */
package com.zallevex.viewholder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.zallevex.R;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.activity.ChanPinXQXActivity;
import com.zallevex.activity.FittingRoomDetailsActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
import com.zallevex.leo.SpannableStringUtils;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.IndexStyleDiv;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.model.Ux_addugResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.CenterAlignImageSpan;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;

public class ShouYeNDataAdapter extends BaseMultiItemQuickAdapter<IndexStyleDiv.DataBean,BaseViewHolder  > {

    /**
     * Item types 0, 1 and 2 map to these three layouts. Each DataBean's own item type must be one
     * of these keys for its row to be built from a known layout.
     */
    public ShouYeNDataAdapter(List<IndexStyleDiv.DataBean> data) {
        super(data);
        addItemType(0, R.layout.item_zhuanshu2);
        addItemType(1, R.layout.item_zhuanshu2_live);
        addItemType(2, R.layout.item_aichange_a);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexStyleDiv.DataBean item) {
        // Case 0 is wrapped in braces, so its locals stay private. Cases 2 and 1 share one switch
        // scope, so a local name declared in one of them cannot be declared again in the other.
        switch (baseViewHolder.getItemViewType()) {
            case 0: {
                ImageView titleImage = (ImageView)baseViewHolder.getView(R.id.image);
                GlideUtils.asBitMapcenterCrop(mContext,item.getImg(),titleImage);
                RecyclerView imgsRv = (RecyclerView) baseViewHolder.getView(R.id.item_shouye_data_item_items);
                // A new layout manager and adapter are made on every bind, so a recycled row never
                // keeps the previous item's nested list or click handler.
                imgsRv.setHasFixedSize(true);
                imgsRv.setLayoutManager(new LinearLayoutManager(mContext));
                BaseQuickAdapter<IndexStyleDiv.DataBean.ImgsBean,BaseViewHolder> imgsAdapter = new BaseQuickAdapter<IndexStyleDiv.DataBean.ImgsBean,BaseViewHolder>(R.layout.item_shouye_data_item_left) {
                    @Override
                    protected void convert(BaseViewHolder helper, IndexStyleDiv.DataBean.ImgsBean bean) {
                        ImageView view = helper.getView(R.id.item_shouye_data_item_left_image);
                        GlideUtils.asBitMapcenterCrop(mContext,bean.getImg(),view);
                        helper.setText(R.id.item_shouye_data_item_left_tv, StringUtil.printNoNullStr(bean.getPrice()));
                    }
                };
                // The click reads the thumbnail back from imgsAdapter by position. Type "2" opens
                // ChanPinXQXActivity with an empty id, the thumbnail's goods id as group_id, and
                // its num_iid. Type "5" opens the fitting-room detail with the thumbnail's goods
                // id and the outer item's id, and any other type does nothing.
                imgsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        IndexStyleDiv.DataBean.ImgsBean bean = imgsAdapter.getData().get(position);
                        if ("2".equals(bean.getType())){
                            Intent intent = new Intent();
                            intent.putExtra("id","");
                            intent.putExtra("group_id",bean.getGoods_id());
                            intent.putExtra("num_iid",bean.getNum_iid());
                            intent.setClass(mContext, ChanPinXQXActivity.class);
                            mContext.startActivity(intent);
                        }else if ("5".equals(bean.getType())){
                            FittingRoomDetailsActivity.startFittingRoomDetailsActivity(mContext,bean.getGoods_id(),item.getId());
                        }
                    }
                });
                imgsRv.setAdapter(imgsAdapter);
                try {
                    // Any exception thrown while reading or setting the thumbnails is caught, so
                    // the rest of the row still binds.
                    imgsAdapter.setNewData(item.getImgs());
                }catch (Exception e){}
                baseViewHolder.setText(R.id.descTv, StringUtil.printNoNullStr(item.getTitle()));
                TextView titleTv = (TextView) baseViewHolder.getView(com.tencent.qcloud.xiaozhibo.R.id.titleTv);
                //开头留出空位放标签图片
                SpannableString introString = new SpannableString("   " + StringUtil.printNoNullStr(item.getIntro()));
                // The tag drawable needs explicit bounds, here 24×14 dp, or the image span has no
                // size to draw.
                Drawable tagDrawable = mContext.getResources().getDrawable(R.mipmap.ic_shiyi_tag);
                tagDrawable.setBounds(0, 0, ScreenUtils.convertDpToPixel(mContext, 24), ScreenUtils.convertDpToPixel(mContext, 14));
                CenterAlignImageSpan tagSpan = new CenterAlignImageSpan(tagDrawable);
                try {
                    // The span covers only index 0, so the tag image replaces the first of the
                    // three leading spaces and the other two separate it from the intro. If
                    // setSpan throws, the plain text is shown instead.
                    introString.setSpan(tagSpan, 0, 1, 1);
                } catch (Exception e) {}
                titleTv.setText(introString);
                // The flex row is cleared first because a recycled holder still holds the tag
                // views added for its previous item. Without this, tags would pile up across
                // binds.
                FlexboxLayout desFl = (FlexboxLayout) baseViewHolder.getView(R.id.fl);
                //清空全部
                desFl.removeAllViews();
                //添加适合的图片
                ImageView fitIv = new ImageView(mContext);
                fitIv.setImageResource(R.mipmap.ic_shihe);
                fitIv.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.convertDpToPixel(mContext, 24), ScreenUtils.convertDpToPixel(mContext, 14)));
                // The ic_shihe icon always comes first in the row, at the same 24×14 dp as the
                // intro tag.
                desFl.addView(fitIv);
                //循环添加所有描述，按照是否选中
                for (int i = 0; i < item.getDes().size(); i++) {
                    // Only entries whose is_seleteed is non-zero become tags. For example, flags
                    // 1, 0 and 2 add two tags after the icon. getDes() must return a list here
                    // because it is read without a guard. Each tag is inflated with no parent, so
                    // WRAP_CONTENT params are set by hand before it is added.
                    if (item.getDes().get(i).getIs_seleteed() != 0){
                        View desView = LayoutInflater.from(mContext).inflate(R.layout.shou_ye_item_hot, null);
                        ((TextView) desView.findViewById(R.id.textDes)).setText(item.getDes().get(i).getName());
                        desView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        desFl.addView(desView);
                    }
                }
                break;
            }
            case 2:
                // Case 2 repeats case 0's cover image and nested thumbnail list, with the same
                // "2"/"5" click routing.
                ImageView image = (ImageView)baseViewHolder.getView(R.id.image);
                GlideUtils.asBitMapcenterCrop(mContext,item.getImg(),image);
                RecyclerView items = (RecyclerView) baseViewHolder.getView(R.id.item_shouye_data_item_items);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                items.setHasFixedSize(true);
                items.setLayoutManager(layoutManager);
                // Inside this convert, item is the ImgsBean parameter and hides the outer
                // DataBean; in the click listener below, item again means the outer DataBean.
                BaseQuickAdapter<IndexStyleDiv.DataBean.ImgsBean,BaseViewHolder> leftAdapter = new BaseQuickAdapter<IndexStyleDiv.DataBean.ImgsBean,BaseViewHolder>(R.layout.item_shouye_data_item_left) {
                    @Override
                    protected void convert(BaseViewHolder helper, IndexStyleDiv.DataBean.ImgsBean item) {
                        ImageView view = helper.getView(R.id.item_shouye_data_item_left_image);
                        GlideUtils.asBitMapcenterCrop(mContext,item.getImg(),view);
                        helper.setText(R.id.item_shouye_data_item_left_tv, StringUtil.printNoNullStr(item.getPrice()));
                    }
                };
                leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        IndexStyleDiv.DataBean.ImgsBean item1 = leftAdapter.getData().get(position);
                        if ("2".equals(item1.getType())){
                            Intent intent = new Intent();
                            intent.putExtra("id","");
                            intent.putExtra("group_id",item1.getGoods_id());
                            intent.putExtra("num_iid",item1.getNum_iid());
                            intent.setClass(mContext, ChanPinXQXActivity.class);
                            mContext.startActivity(intent);
                        }else if ("5".equals(item1.getType())){
                            // Here item is the outer row, so the row's id is sent with the
                            // thumbnail's goods id.
                            FittingRoomDetailsActivity.startFittingRoomDetailsActivity(mContext,item1.getGoods_id(),item.getId());
                        }
                    }
                });
                items.setAdapter(leftAdapter);
                try {
                    leftAdapter.setNewData(item.getImgs());
                }catch (Exception e){}

                LinearLayout goodPriceLin = (LinearLayout) baseViewHolder.getView(R.id.good_price_lin_lin);
                TextView goodPrice = (TextView) baseViewHolder.getView(R.id.good_price);
                // When showPrice is "1", the bold part reads "￥price /" and goods_money is
                // appended at 0.8 size in #f24747. For example, price 99 and goods_money 10 give
                // "￥99 /10".
                if ("1".equals(item.getShowPrice())) {
                    goodPriceLin.setVisibility(View.VISIBLE);
                    goodPrice.setText(SpannableStringUtils.getBuilder("￥" + item.getPrice() + " /")
                            .setBold()
                            .append(item.getGoods_money())
                            .setProportion(0.8f)
                            .setForegroundColor(Color.parseColor("#f24747"))
                            .create());
                } else {
                    goodPriceLin.setVisibility(View.GONE);
                }
                TextView goodPutaway = (TextView) baseViewHolder.getView(R.id.good_putaway);
                // INVISIBLE rather than GONE keeps the shelf button's space, so the layout around
                // it does not shift.
                if ("1".equals(item.getStatebtn_show())) {
                    goodPutaway.setVisibility(View.VISIBLE);
                } else {
                    goodPutaway.setVisibility(View.INVISIBLE);
                }
                TextView goodBuy = (TextView) baseViewHolder.getView(R.id.good_buy);
                // Sharebtn_ok only picks the buy button's background; whether a click does
                // anything is decided by is_alert below.
                if ("1".equals(item.getSharebtn_ok())) {
                    goodBuy.setBackgroundResource(R.drawable.shape_basic_color_60dp);
                } else {
                    goodBuy.setBackgroundResource(R.drawable.shape_gray_21dp);
                }
                Globals.log("xxxxx goodBuy"+item.toString());
                // A click listener is attached only when is_alert is "1". The logging before and
                // inside it prints the whole item.
                if ("1".equals(item.getIs_alert())) {
                    goodBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Globals.log("xxxxx goodBuy"+item.toString());
                            // getType() must not be null here, because a switch on a null String
                            // throws. Types other than 1, 2, 5, 6 and 7 fall through with no
                            // action.
                            switch (item.getType()){
                                case "1":
                                    Intent intent = new Intent();
                                    intent.putExtra("id", item.getGoods_id());
                                    intent.setClass(mContext, ChanPinXQActivity.class);
                                    // With SINGLE_TOP, if ChanPinXQActivity is already on top,
                                    // that instance gets the intent instead of a new one being
                                    // started.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    mContext.startActivity(intent);
                                    break;
                                case "2":
                                    Intent intent1 = new Intent();
                                    // Unlike the thumbnail click, this passes the row's own id as
                                    // group_id and its goods id as id.
                                    intent1.putExtra("group_id",item.getId());
                                    intent1.putExtra("id", item.getGoods_id());
                                    intent1.putExtra("num_iid",item.getNum_iid());
                                    intent1.setClass(mContext, ChanPinXQXActivity.class);
                                    mContext.startActivity(intent1);
                                    break;
                                case "7":
                                case "6":
                                case "5":
                                    FittingRoomDetailsActivity.startFittingRoomDetailsActivity(mContext,item.getGoods_id(),item.getId());
                                    break;
                            }

                        }
                    });
                } else {
                    goodBuy.setOnClickListener(null);
                }

                // State "1" sets the button to its take-down look and wires it to Ux_delug; any
                // other state sets the put-up look and wires it to UxAddug. The network callbacks
                // repeat these texts, colours and backgrounds, so both places must change
                // together.
                if ("1".equals(item.getState())) {
                    goodPutaway.setText("下架商品");
                    goodPutaway.setTextColor(Color.parseColor("#999999"));
                    goodPutaway.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);
                    goodPutaway.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The button view is passed along so the request callback can restyle
                            // the same view when it succeeds.
                            Ux_delug(goodPutaway,item.getId());
                        }
                    });
                } else {
                    goodPutaway.setText("上架商品");
                    goodPutaway.setTextColor(Color.parseColor("#17B356"));
                    goodPutaway.setBackgroundResource(R.drawable.shape_basic_color_stoke_white_60dp);
                    goodPutaway.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UxAddug(goodPutaway,item.getId());
                        }
                    });
                }
                // This builds the same icon-plus-selected-tags row as case 0, cleared first for
                // the same recycling reason.
                FlexboxLayout listFl = (FlexboxLayout) baseViewHolder.getView(R.id.fl);
                //清空全部
                listFl.removeAllViews();
                //添加适合的图片
                ImageView shiheIv = new ImageView(mContext);
                shiheIv.setImageResource(R.mipmap.ic_shihe);
                shiheIv.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.convertDpToPixel(mContext, 24), ScreenUtils.convertDpToPixel(mContext, 14)));
                listFl.addView(shiheIv);
                //循环添加所有描述，按照是否选中
                for (int i = 0; i < item.getDes().size(); i++) {
                    if (item.getDes().get(i).getIs_seleteed() != 0){
                        View inflate = LayoutInflater.from(mContext).inflate(R.layout.shou_ye_item_hot, null);
                        ((TextView) inflate.findViewById(R.id.textDes)).setText(item.getDes().get(i).getName());
                        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        listFl.addView(inflate);
                    }
                }
                break;
            case 1:
                // live must be non-null, since case 1 reads its fields with no check.
                IndexStyleDiv.DataBean.LiveBean live = item.getLive();
                ImageView live_imageImg = (ImageView)baseViewHolder.getView(R.id.live_imageImg1);
                GlideUtils.asBitMapcenterCrop(mContext,live.getImg(),live_imageImg);
                // Exactly one of the three markers is left visible. is_up "1" shows the
                // short-video icon; otherwise is_hf "1" shows the replay block and any other value
                // shows the live block. For example, a join_num of "120" reads "120人观看".
                if ("1".equals(live.getIs_up())) {//小视频
                    baseViewHolder.setGone(R.id.xiaoshipingIv,true);
                    baseViewHolder.setGone(R.id.zhiboLL,false);
                    baseViewHolder.setGone(R.id.huifangLL,false);
                } else {//直播还是回放
                    if ("1".equals(live.getIs_hf())) {//回放
                        baseViewHolder.setGone(R.id.xiaoshipingIv,false);
                        baseViewHolder.setGone(R.id.zhiboLL,false);
                        baseViewHolder.setGone(R.id.huifangLL,true);
                        baseViewHolder.setText(R.id.huifangIv,StringUtil.printNoNullStr(live.getJoin_num())+"人观看");
                    } else {//直播
                        baseViewHolder.setGone(R.id.xiaoshipingIv,false);
                        baseViewHolder.setGone(R.id.zhiboLL,true);
                        baseViewHolder.setGone(R.id.huifangLL,false);
                        baseViewHolder.setText(R.id.lookNumberTv,StringUtil.printNoNullStr(live.getJoin_num())+"人观看");
                    }
                }
                ImageView live_headIv = (ImageView)baseViewHolder.getView(R.id.live_headIv);
                // The host image is circle-cropped, while the cover and product images are
                // center-cropped.
                GlideUtils.asBitMapcircleCrop(mContext,live.getHeadimg(),live_headIv);
                baseViewHolder.setText(R.id.live_headName,StringUtil.printNoNullStr(live.getNickName()));
                baseViewHolder.setText(R.id.live_liveNumber,StringUtil.printNoNullStr(live.getLike_num()));
                baseViewHolder.setText(R.id.live_titleTv,StringUtil.printNoNullStr(live.getTitle()));
                ImageView imageView = (ImageView)baseViewHolder.getView(R.id.goodsIv);
                GlideUtils.asBitMapcenterCrop(mContext,live.getGoods_img() ,imageView);
                baseViewHolder.setText(R.id.goodsTv,StringUtil.printNoNullStr(live.getGoods_title()));
                baseViewHolder.setText(R.id.goodsPriceTv,StringUtil.printNoNullStr(live.getGoods_price()));
                // Tapping the product strip opens ChanPinXQActivity for the live item's goods id,
                // reusing an instance already on top.
                baseViewHolder.setOnClickListener(R.id.goodsLL, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("id", item.getLive().getGoods_id());
                        intent.setClass(mContext, ChanPinXQActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mContext.startActivity(intent);
                    }
                });
                FlexboxLayout fl = (FlexboxLayout) baseViewHolder.getView(R.id.fl);
                // Tags are rebuilt inside a try: each entry is cast to String, and a null list or
                // a failing cast stops the loop, leaving the tags added so far.
                try {
                    fl.removeAllViews();
                    for (int i = 0; i < item.getLive().getTags().size(); i++) {
                        View inflate = LayoutInflater.from(mContext).inflate(R.layout.shou_ye_item_hot, null);
                        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ((TextView) inflate.findViewById(R.id.textDes)).setText(item.getLive().getTags().get(i));
                        fl.addView(inflate);
                    }
                } catch (Exception e) {

                }

                ImageView liveGifIv = (ImageView)baseViewHolder.getView(R.id.liveGifIv);
                // The image is set again on every bind, then cast and started. live_gif_list must
                // be an animation-list drawable, or the cast throws.
                liveGifIv.setImageResource(R.drawable.live_gif_list);
                AnimationDrawable animationDrawable = (AnimationDrawable) liveGifIv.getDrawable();
                animationDrawable.start();
                 break;
        }
    }

    //下架
    public void Ux_delug(TextView goodPutaway,String id){
        // Posts HOST + Ux_delug with the item id. When a userInfo bean is stored, it also sends
        // uid and the saved tokentime; otherwise only the id goes out.
        String UrlHead = Constant.HOST;
        String Url = Constant.Url.Ux_delug;
        String url = UrlHead + Url;
        HashMap<String, String> pm = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(mContext, "userInfo");
        String tokenTime = SPUtils.getInstance().getString("tokentime");
        if (userInfo != null) {
            pm.put("uid", userInfo.getUid());
            pm.put("tokenTime", tokenTime);
        }
        pm.put("id", id + "");
        OkObject okObject = new OkObject(pm, url);
        ApiClient.post2(
                mContext,
                okObject, new ApiClient.CallBack2() {
                    @Override
                    public void onSuccess(String body) {
                        LogUtils.e("Ux_delug :" + body);
                        Ux_addugResponse addugResponse = GsonUtils.parseJSON(body, Ux_addugResponse.class);
                        // The item keeps the new state, so a rebind shows the put-up look too.
                        for (IndexStyleDiv.DataBean bean : getData()) {
                            if (TextUtils.equals(id, bean.getId())) {
                                bean.setState("0");
                            }
                        }
                        // On success it shows a toast and switches the button to its put-up look.
                        // The new listener calls UxAddug with the same id, so repeated taps
                        // alternate between the two requests.
                        ToastUtils.showShort("下架成功");
                        goodPutaway.setText("上架商品");
                        goodPutaway.setTextColor(Color.parseColor("#17B356"));
                        goodPutaway.setBackgroundResource(R.drawable.shape_basic_color_stoke_white_60dp);
                        goodPutaway.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UxAddug(goodPutaway,id);
                            }
                        });
                    }
                    @Override
                    public void onError(String msg) {
                        // On failure the server or client message is shown, and the button keeps
                        // its current look and listener.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //上架
    public void UxAddug(TextView goodPutaway,String id){
        // This mirrors Ux_delug, but posts to the Ux_addug path and sends the same uid, tokentime
        // and id fields.
        String UrlHead = Constant.HOST;
        String Url = Constant.Url.Ux_addug;
        String url = UrlHead + Url;
        HashMap<String, String> pm = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(mContext, "userInfo");
        String tokenTime = SPUtils.getInstance().getString("tokentime");
        if (userInfo != null) {
            pm.put("uid", userInfo.getUid());
            pm.put("tokenTime", tokenTime);
        }
        pm.put("id", id + "");
        OkObject okObject = new OkObject(pm, url);
        ApiClient.post2(
                mContext,
                okObject, new ApiClient.CallBack2() {
                    @Override
                    public void onSuccess(String body) {
                        LogUtils.e("Ux_addug :" + body);
                        Ux_addugResponse addugResponse = GsonUtils.parseJSON(body, Ux_addugResponse.class);
                        for (IndexStyleDiv.DataBean bean : getData()) {
                            if (TextUtils.equals(id, bean.getId())) {
                                bean.setState("1");
                            }
                        }
                        // On success it switches the button to its take-down look and re-arms it
                        // to call Ux_delug with the same id.
                        ToastUtils.showShort("上架成功");
                        goodPutaway.setText("下架商品");
                        goodPutaway.setTextColor(Color.parseColor("#999999"));
                        goodPutaway.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);
                        goodPutaway.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Ux_delug(goodPutaway,id);
                            }
                        });
                    }
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Always sends the id. The uid is added inside a try, so when no user bean is stored the uid
     * is left out and the request still goes out.
     */
    public void Liveshare(String id, String title, String des) {
        String UrlHead = Constant.HOST;
        String Url = Constant.Url.Goods_goods_share;
        String url = UrlHead + Url;
        HashMap<String, String> pm = new HashMap<>();
        pm.put("id", id + "");
        try {
            UserInfo userInfo = (UserInfo) MySPUtils.getBean(mContext, "userInfo");
            pm.put("uid", userInfo.getUid());
        } catch (Exception e) {

        }
        OkObject okObject = new OkObject(pm, url);
        ApiClient.post2(
                mContext,
                okObject, new ApiClient.CallBack2() {
                    @Override
                    public void onSuccess(String body) {
                        // The share block of the response must be present, since every field below
                        // is read from getShare() without a check.
                        LiveshareResponse liveshareResponse = GsonUtils.parseJSON(body, LiveshareResponse.class);

                        IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                        // The poster fills shareImg while the server's shareImg fills
                        // xiaochengxuImage. The poster, page URL, share title and description are
                        // also passed to share4 directly.
                        mpshareBean.setShareImg(liveshareResponse.getShare().getPoster());
                        mpshareBean.setXiaochengxuImage(liveshareResponse.getShare().getShareImg());
                        mpshareBean.setWebpageUrl(liveshareResponse.getShare().getWebpageUrl());
                        mpshareBean.setUserName(liveshareResponse.getShare().getUserName());
                        mpshareBean.setTitle(liveshareResponse.getShare().getShareTitle());
                        mpshareBean.setPath(liveshareResponse.getShare().getPath());
                        mpshareBean.setDes(liveshareResponse.getShare().getShareDes());
                        mpshareBean.setMiniprogramType(liveshareResponse.getShare().getMiniprogramType());
                        // The WeChat API handle is created per call with Constant.WXAPPID. The
                        // dialog gets the caller's title and des alongside the server's share
                        // texts.
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
                       MyDialog.share4(mContext,mpshareBean,api,title,des,liveshareResponse.getShare().getWebpageUrl(),liveshareResponse.getShare().getShareTitle(),liveshareResponse.getShare().getShareDes(),liveshareResponse.getShare().getPoster());

                    }

                    @Override
                    public void onError(String msg) {
                        // On failure only a toast is shown, and no dialog opens.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
