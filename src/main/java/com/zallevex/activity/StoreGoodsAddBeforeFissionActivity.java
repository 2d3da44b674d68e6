/*
 * Lets a store user create or edit a fission goods listing, then upload its images and submit it
 * to the server. initData picks the mode from the "cid" extra: with no id it fetches add-time
 * defaults and restores a saved draft, and with an id it fetches the existing goods and fills the
 * form through setBeforeData. The save button validates the form, uploads the main images and then
 * the detail images, and only then calls StoreGoodsaddSubmit, which reads the uploaded URL
 * strings. Every image picker returns under request code 188, and curAddPictureType records which
 * picker is open so onActivityResult can route the result. Shipping template and return address
 * reach the form as EventBus events, and in add mode the form is saved as a JSON draft under the
 * preference key "beforeResponse" when the screen is destroyed.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
import com.zallevex.dialog.SPFLDialog;
import com.zallevex.event.THDZEvent;
import com.zallevex.event.YFMBEvent;
import com.zallevex.model.OkObject;
import com.zallevex.model.Picture;
import com.zallevex.model.RespondAppimgadd;
import com.zallevex.model.StoreGoodsaddBeforeResponse;
import com.zallevex.model.StoreGoodsaddSubmitResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ImgToBase64;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.viewholder.PictureViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *裂变的添加编辑确认页面
 */
public class StoreGoodsAddBeforeFissionActivity extends ZjbBaseActivity {

    /**
     * Goods id from the "cid" extra. When empty the screen is in add mode; otherwise it edits that
     * goods, and StoreGoodsaddSubmit sends the id and picks the edit endpoint.
     */
    String id;
    /**
     * Only changes the edit-time fetch, which sends is_consume=1 when this is true;
     * StoreGoodsaddSubmit sets is_consume to "1" in every case.
     */
    boolean isConsume;
    TextView thdzTitleTv;
    TextView shipmbTv;
    EditText titleEt;
    EditText editCommission1;
    EditText editCommission2;
    EditText editSaleAdd;
    EditText commission_rateEt;
    /**
     * Its checked state is written as "1" or "0" both in the draft and in the submit request;
     * setBeforeData checks it for any stored value other than "0".
     */
    SwitchCompat switchBt;
    /**
     * Holds the time picked in the picker as "yyyy-MM-dd HH:mm:ss", or an empty string after
     * cancel; StoreGoodsaddSubmit refuses to submit while it is empty.
     */
    TextView limitTime;
    EditText priceEt;
    EditText old_priceEt;
    /**
     * Takes pipe-separated values paired with strSizeTitle2, in the same way colorEt pairs with
     * strSizeTitle1; editing either field rebuilds the spec image rows.
     */
    EditText sizeEt;
    EditText colorEt;
    EditText stock_numTv;
    EditText introTv;
    EditText strSizeTitle1;
    EditText strSizeTitle2;
    /**
     * Holds the spec image list and is visible only while changeSpsxLL has produced at least one
     * row.
     */
    LinearLayout spsxLL;
    RecyclerView spsxRv;
    /**
     * Tapping it opens a single-image picker with a crop; the delete icon below resets it to the
     * add placeholder and clears its stored URL.
     */
    ImageView goodsTiePianfiv;
    ImageView goodsTiePianll_del;

    ImageView goodsShareImg;
    ImageView goodsShareImgDel;

    /**
     * Four-column grid of main images. Items are Picture objects whose type is 0 for a locally
     * picked image, 1 for the trailing add placeholder and 100 for an image loaded from the
     * server.
     */
    EasyRecyclerView imgRv;
    RecyclerArrayAdapter<Picture> imgRvadapter;

    EasyRecyclerView imgsRv;
    RecyclerArrayAdapter<Picture> imgsRvadapter;

    SpYtAdapter spYtAdapter;

    /**
     * Set from the back address whose default flag is "1", or from a THDZEvent sent by the address
     * screen.
     */
    String defAdressID = "";
    /**
     * Set from the template whose act is "1" in the fetched data, or from a YFMBEvent sent by the
     * template picker.
     */
    String shipmbID = "";
    /**
     * Comma-joined server URLs from the first upload, for example "a.png,b.png";
     * StoreGoodsaddSubmit refuses to submit while it is empty.
     */
    String imgPaths = "";//商品首页图片
    String imgsPaths = "";//商品详情轮播图
    /**
     * Server URL returned by the sticker upload, or "" once the user deletes it; sent as
     * sticker_img and stored in the draft.
     */
    String goodsTiePianImageUrlPath = "";
    String goodsShareImgUrlPath = "";

    /**
     * Main-image paths kept only for the draft. Each picker result for the main grid clears and
     * refills it, and setBeforeData fills it only while readSave is true.
     */
    private List<String> imgList = new ArrayList<>();
    private List<String> imgsList = new ArrayList<>();


    /**
     * Draft parsed in initSP and applied once the add-time fetch returns, so its values are
     * written over the server defaults.
     */
    private StoreGoodsaddBeforeResponse beforeResponse = null;
    /**
     * True only in add mode until a submit succeeds. It gates the draft write in onDestroy and the
     * filling of imgList and imgsList in setBeforeData.
     */
    private boolean readSave = true;


    /**
     * Starts this screen; pass an empty or null id to add new goods, or an existing id to edit it.
     */
    public static void startStoreGoodsAddBeforeActivity(Context context, String id,boolean isConsume) {
        Intent intent = new Intent(context, StoreGoodsAddBeforeFissionActivity.class);
        intent.putExtra("cid", id);
        intent.putExtra("isConsume", isConsume);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EventBus registration comes after the base init, so the event handlers can only fire
        // once the views used by receiveYFMBEvent and receiveTHDZEvent are bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_goods_add_before_fission);
        init(StoreGoodsAddBeforeFissionActivity.class);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // The draft is written before super.onDestroy while the views can still be read. Any
        // failure while saving shows a toast instead of throwing, so the EventBus unregister below
        // still runs.
        try {
            if (readSave) {
                saveData();
            }
        } catch (Exception e) {
            ToastUtils.showShort("数据异常");
        }

        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Copies the form into a StoreGoodsaddBeforeResponse of the same shape that setBeforeData
     * reads, so the draft round-trips. Example: title field "Color" with values "red|blue" is
     * stored as one entry holding "red|blue", and setBeforeData later regroups it into the same
     * two fields.
     */
    private void saveData() {
        StoreGoodsaddBeforeResponse storeGoodsaddBeforeResponse = new StoreGoodsaddBeforeResponse();
        StoreGoodsaddBeforeResponse.AdBean ad = new StoreGoodsaddBeforeResponse.AdBean();
        ad.setImg(imgList);
        ad.setImgs(imgsList);
        ad.setTitle(titleEt.getText().toString());
        ad.setCommission1(editCommission1.getText().toString());
        ad.setCommission2(editCommission2.getText().toString());
        ad.setSale_add(editSaleAdd.getText().toString());
        ad.setPrice(priceEt.getText().toString());
        ad.setStock_num(stock_numTv.getText().toString());
        ad.setOld_price(old_priceEt.getText().toString());
        ad.setIs_limit_time(switchBt.isChecked() ? "1" : "0");
        ad.setLimit_time(limitTime.getText().toString());
        ad.setIntro(introTv.getText().toString());
        List<StoreGoodsaddBeforeResponse.SizestrBean> sizestr = new ArrayList<>();
        // An entry is kept only when its title field has text. The value text is kept as one
        // pipe-separated string, not split.
        if (!TextUtils.isEmpty(strSizeTitle1.getText())) {
            StoreGoodsaddBeforeResponse.SizestrBean sizestrBean = new StoreGoodsaddBeforeResponse.SizestrBean();
            sizestrBean.setN(strSizeTitle1.getText().toString());
            sizestrBean.setV(colorEt.getText().toString());
            sizestr.add(sizestrBean);
        }
        if (!TextUtils.isEmpty(strSizeTitle2.getText())) {
            StoreGoodsaddBeforeResponse.SizestrBean sizestrBean = new StoreGoodsaddBeforeResponse.SizestrBean();
            sizestrBean.setN(strSizeTitle2.getText().toString());
            sizestrBean.setV(sizeEt.getText().toString());
            sizestr.add(sizestrBean);
        }
        storeGoodsaddBeforeResponse.setSizestr(sizestr);
        // Each spec row is stored with its two titles joined by a comma, for example ("red", "L")
        // becomes "red,L", plus its uploaded path; setBeforeData splits the comma again when
        // restoring.
        List<SpytBean> data = spYtAdapter.getData();
        List<StoreGoodsaddBeforeResponse.AdBean.PicsBean> pics = new ArrayList<>();
        for (SpytBean spytBean : data) {
            StoreGoodsaddBeforeResponse.AdBean.PicsBean picsBean = new StoreGoodsaddBeforeResponse.AdBean.PicsBean();
            picsBean.setN(StringUtil.printNoNullStr(spytBean.title1 + "," + spytBean.title2));
            picsBean.setV(spytBean.path);
            pics.add(picsBean);
        }
        ad.setPics(pics);

        ad.setSticker_img(goodsTiePianImageUrlPath);
        ad.setShare_img(goodsShareImgUrlPath);

        storeGoodsaddBeforeResponse.setAd(ad);
        // fastjson turns the mirror into one JSON string, and the single preference key is
        // overwritten each time, so only the latest draft survives.
        String json = JSON.toJSONString(storeGoodsaddBeforeResponse);
        LogUtils.e(json);
        SPUtils.getInstance().put("beforeResponse", json);
    }

    @Override
    protected void initSP() {
        // An empty or missing value leaves beforeResponse null, so the add-time fetch has no draft
        // to apply.
        String beforeResponse1 = SPUtils.getInstance().getString("beforeResponse");
        if (!TextUtils.isEmpty(beforeResponse1)) {
            beforeResponse = JSON.parseObject(beforeResponse1, StoreGoodsaddBeforeResponse.class);
        }
    }

    @Override
    protected void initIntent() {
        // The key "cid" must match the one used in startStoreGoodsAddBeforeActivity.
        id = getIntent().getStringExtra("cid");
        isConsume = getIntent().getBooleanExtra("isConsume",false);
    }

    @Override
    protected void findID() {
        // Binds every view, builds the three adapters and sets up all picker and save listeners;
        // initData and setBeforeData depend on the adapters created here.
        viewBar = findViewById(R.id.bar);
        thdzTitleTv = findViewById(R.id.thdzTitleTv);
        shipmbTv = findViewById(R.id.shipmbTv);
        titleEt = findViewById(R.id.titleEt);
        editCommission1 = findViewById(R.id.editCommission1);
        editCommission2 = findViewById(R.id.editCommission2);
        editSaleAdd = findViewById(R.id.editSaleAdd);
        commission_rateEt = findViewById(R.id.commission_rateEt);
        switchBt = findViewById(R.id.switchBt);
        limitTime = findViewById(R.id.limit_time);
        priceEt = findViewById(R.id.priceEt);
        old_priceEt = findViewById(R.id.old_priceEt);
        colorEt = findViewById(R.id.colorEt);
        sizeEt = findViewById(R.id.sizeEt);
        stock_numTv = findViewById(R.id.stock_numTv);
        introTv = findViewById(R.id.introTv);
        strSizeTitle1 = findViewById(R.id.strSizeTitle1);
        strSizeTitle2 = findViewById(R.id.strSizeTitle2);
        spsxLL = findViewById(R.id.spsxLL);
        spsxRv = findViewById(R.id.spsxRv);
        goodsTiePianfiv = findViewById(R.id.goodsTiePianfiv);
        goodsTiePianll_del = findViewById(R.id.goodsTiePianll_del);
        goodsShareImg = findViewById(R.id.goodsShareImg);
        goodsShareImgDel = findViewById(R.id.goodsShareImgDel);
        imgRv = findViewById(R.id.imgRv);
        // Both image grids use four columns with 12 dp spacing converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        imgRv.setLayoutManager(layoutManager);
        final SpaceDecoration itemDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(12, mContext));
        imgRv.addItemDecoration(itemDecoration);
        imgRv.setItemAnimator(new DefaultItemAnimator());
        // Both text watchers call changeSpsxLL after every edit. This replaces all spec rows with
        // new rows that have no path, so images uploaded earlier for rows are dropped whenever
        // either field changes.
        colorEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeSpsxLL();
            }
        });
        sizeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeSpsxLL();
            }
        });
        spsxRv.setLayoutManager(new LinearLayoutManager(mContext));
        spYtAdapter = new SpYtAdapter(R.layout.item_store_goods_spyt, new ArrayList<StoreGoodsAddBeforeFissionActivity.SpytBean>());
        spYtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position is carried in the marker, for example "goods_2", because
                // request code 188 is shared by every picker; onActivityResult reads it back. The
                // picker allows several images, but only the first one returned is uploaded for
                // the row.
                curAddPictureType = "goods_" + position;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(imgselectMax)
                        .isCamera(true)
                        .imageFormat(".png")
                        .sizeMultiplier(0.5f)
                        .compress(true)
                        .cropCompressQuality(100)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .rotateEnabled(true)
                        .scaleEnabled(true)
                        .withAspectRatio(176, 328)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        spsxRv.setAdapter(spYtAdapter);
        // The remove listener adds the placeholder again when removing an item leaves 8 items and
        // the last one is not a placeholder. Example: 9 images and no placeholder, remove one, and
        // item 7 is an image, so a placeholder is added; with 8 images plus a placeholder, nothing
        // is added.
        imgRvadapter = new RecyclerArrayAdapter<Picture>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                final PictureViewHolder holder = new PictureViewHolder(parent, R.layout.gv_filter_image2, viewType);
                holder.setOnRemoveListener(new PictureViewHolder.OnRemoveListener() {
                    @Override
                    public void remove(int position) {
                        imgList.remove(imgRvadapter.getItem(position).getLocalMedia().getCompressPath());
                        imgRvadapter.remove(position);
                        if ((imgRvadapter.getAllData().size() == (imgselectMax - 1)) && imgRvadapter.getItem(imgselectMax - 2).getType() != 1) {
                            imgRvadapter.add(new Picture(1, new LocalMedia()));
                        }
                    }
                });
                return holder;
            }

            @Override
            public int getViewType(int position) {
                // The Picture type becomes the view type, so PictureViewHolder gets 0, 1 or 100
                // and can draw a placeholder differently from an image.
                return getItem(position).getType();
            }
        };
        imgRv.setAdapterWithProgress(imgRvadapter);
        imgRvadapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Placeholders and server-loaded images both open the picker. Only locally picked
                // images (type 0) are previewed, and the preview list holds only type-0 items.
                if (imgRvadapter.getItem(position).getType() == 1) {
                    addPicture(imgRvadapter, "商品图片");
                } else if (imgRvadapter.getItem(position).getType() == 100) {
                    addPicture(imgRvadapter, "商品图片");
                } else {
                    LogUtil.LogShitou("PingJiaActivity--onItemClick", "预览");
                    // The library maps the item's mime type to an int, and the preview opens only
                    // when that result is 1.
                    int pictureType = PictureMimeType.pictureToVideo(imgRvadapter.getItem(position).getLocalMedia().getPictureType());
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (int i = 0; i < imgRvadapter.getAllData().size(); i++) {
                        if (imgRvadapter.getItem(i).getType() == 0) {
                            selectList.add(imgRvadapter.getItem(i).getLocalMedia());
                        }
                    }
                    if (pictureType == 1) {
                        PictureSelector.create(StoreGoodsAddBeforeFissionActivity.this).externalPicturePreview(position, selectList);
                    }
                }
            }
        });

        // The detail grid repeats the main grid's setup, with the same removal rule and click
        // behavior, but stores into imgsRvadapter and uses the detail-image picker label.
        imgsRv = findViewById(R.id.imgsRv);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4);
        imgsRv.setLayoutManager(layoutManager2);
        final SpaceDecoration itemDecoration2 = new SpaceDecoration((int) DpUtils.convertDpToPixel(12, mContext));
        imgsRv.addItemDecoration(itemDecoration2);
        imgsRv.setItemAnimator(new DefaultItemAnimator());

        imgsRvadapter = new RecyclerArrayAdapter<Picture>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                final PictureViewHolder holder = new PictureViewHolder(parent, R.layout.gv_filter_image2, viewType);
                holder.setOnRemoveListener(new PictureViewHolder.OnRemoveListener() {
                    @Override
                    public void remove(int position) {
                        imgsList.remove(imgsRvadapter.getItem(position).getLocalMedia().getCompressPath());
                        imgsRvadapter.remove(position);
                        if ((imgsRvadapter.getAllData().size() == (imgselectMax - 1)) && imgsRvadapter.getItem(imgselectMax - 2).getType() != 1) {
                            imgsRvadapter.add(new Picture(1, new LocalMedia()));
                        }
                    }
                });
                return holder;
            }

            @Override
            public int getViewType(int position) {
                return getItem(position).getType();
            }
        };
        imgsRv.setAdapterWithProgress(imgsRvadapter);
        imgsRvadapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (imgsRvadapter.getItem(position).getType() == 1) {
                    addPicture(imgsRvadapter, "商品详情图片");
                } else if (imgsRvadapter.getItem(position).getType() == 100) {
                    addPicture(imgsRvadapter, "商品详情图片");
                } else {
                    LogUtil.LogShitou("PingJiaActivity--onItemClick", "预览");
                    int pictureType = PictureMimeType.pictureToVideo(imgsRvadapter.getItem(position).getLocalMedia().getPictureType());
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (int i = 0; i < imgsRvadapter.getAllData().size(); i++) {
                        if (imgsRvadapter.getItem(i).getType() == 0) {
                            selectList.add(imgsRvadapter.getItem(i).getLocalMedia());
                        }
                    }
                    if (pictureType == 1) {
                        PictureSelector.create(StoreGoodsAddBeforeFissionActivity.this).externalPicturePreview(position, selectList);
                    }
                }
            }
        });

        // In add mode each grid starts with just the add placeholder; in edit mode setBeforeData
        // fills the grids and appends the placeholder.
        if (StringUtils.isEmpty(id)) {
            imgRvadapter.add(new Picture(1, new LocalMedia()));
            imgsRvadapter.add(new Picture(1, new LocalMedia()));
        }

        goodsTiePianll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Showing the placeholder again and clearing the path means the next submit sends
                // an empty sticker_img.
                GlideUtils.asBitMapcenterCrop(mContext, R.mipmap.tianjiatupian, goodsTiePianfiv);
                goodsTiePianImageUrlPath = "";
                goodsTiePianll_del.setVisibility(View.INVISIBLE);
            }
        });
        goodsShareImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlideUtils.asBitMapcenterCrop(mContext, R.mipmap.tianjiatupian, goodsShareImg);
                goodsShareImgUrlPath = "";
                goodsShareImgDel.setVisibility(View.INVISIBLE);
            }
        });

        goodsShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share card picker allows one image, cropped to 5:4; its result is matched in
                // onActivityResult by this exact marker.
                curAddPictureType = "分享卡片图";
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .withAspectRatio(5, 4)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });

        goodsTiePianfiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sticker picker works like the share card picker but crops to 176:252.
                curAddPictureType = "商品贴片图";
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .withAspectRatio(176, 252)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });

        findViewById(R.id.saveBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //检验商品属性图片是否完全
                boolean isNoAll = false;
                // Validation stops at the first failure and shows one toast. Every spec row must
                // have an uploaded image path before any text field is checked.
                for (int i = 0; i < spYtAdapter.getData().size(); i++) {
                    if (StringUtils.isEmpty(spYtAdapter.getData().get(i).path)) {
                        isNoAll = true;
                        break;
                    }
                }
                if (isNoAll) {
                    ToastUtils.showShort("请上传商品属性图");
                    return;
                }


                //提交商品
                StoreGoodsaddSubmitRequest request = new StoreGoodsaddSubmitRequest();
                // This request is used only to validate the fields; StoreGoodsaddSubmit builds the
                // request that is actually sent, after the uploads.
                request.title = titleEt.getText().toString();
                if (StringUtils.isEmpty(request.title)) {
                    ToastUtils.showShort("请输入商品标题");
                    return;
                }
                request.commission1 = editCommission1.getText().toString();
                if (StringUtils.isEmpty(request.commission1)) {
                    ToastUtils.showShort("请输入直推分享者推广佣金");
                    return;
                }
                request.shipmb = shipmbID;
                request.price = priceEt.getText().toString();
                if (StringUtils.isEmpty(request.price)) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                request.old_price = old_priceEt.getText().toString();
                if (StringUtils.isEmpty(request.old_price)) {
                    ToastUtils.showShort("请输入市场价");
                    return;
                }
                String s1 = colorEt.getText().toString();
                String s2 = sizeEt.getText().toString();
                // A spec value is refused unless its title field is filled; a title with no value
                // passes.
                if (!StringUtils.isEmpty(s1)) {
                    if (StringUtils.isEmpty(strSizeTitle1.getText().toString())) {
                        ToastUtils.showShort("请输入商品规格名称");
                        return;
                    }
                }
                if (!StringUtils.isEmpty(s2)) {
                    if (StringUtils.isEmpty(strSizeTitle2.getText().toString())) {
                        ToastUtils.showShort("请输入商品规格名称");
                        return;
                    }
                }
                List<StoreGoodsaddSubmitRequest.SizestrBean> sizestrBeans = new ArrayList<>();
                //颜色
                try {
                    // Each pipe-separated token becomes its own entry under that title. Example:
                    // title "Color" and "red|blue" give (Color, red) and (Color, blue).
                    String[] split = s1.split("\\|");
                    for (int i = 0; i < split.length; i++) {
                        if (!StringUtils.isEmpty(split[i])) {
                            sizestrBeans.add(new StoreGoodsaddSubmitRequest.SizestrBean(strSizeTitle1.getText().toString() + "", split[i]));
                        }
                    }
                } catch (Exception e) {
                }
                //尺寸
                try {
                    String[] split = s2.split("\\|");
                    for (int i = 0; i < split.length; i++) {
                        if (!StringUtils.isEmpty(split[i])) {
                            sizestrBeans.add(new StoreGoodsaddSubmitRequest.SizestrBean(strSizeTitle2.getText().toString() + "", split[i]));
                        }
                    }
                } catch (Exception e) {
                }

                request.sizestr = sizestrBeans;
                if (sizestrBeans.size() <= 0) {
                    ToastUtils.showShort("请输入规格");
                    return;
                }

                request.stock_num = stock_numTv.getText().toString();
                if (StringUtils.isEmpty(request.stock_num)) {
                    ToastUtils.showShort("请输入商品库存");
                    return;
                }
                request.intro = introTv.getText().toString();


                // Collects each item's compress path. Placeholders have none and are skipped.
                // Server-loaded items carry their URL as the compress path, so they are included
                // in the upload list too.
                final List<String> imgNetPaths = new ArrayList<>();
                for (int i = 0; i < imgRvadapter.getAllData().size(); i++) {
                    try {
                        String compressPath = imgRvadapter.getAllData().get(i).getLocalMedia().getCompressPath();
                        if (compressPath != null && !StringUtils.isEmpty(compressPath)) {
                            imgNetPaths.add(compressPath);
                        }
                    } catch (Exception e) {
                    }
                }
                final List<String> imgsNetPaths = new ArrayList<>();
                for (int i = 0; i < imgsRvadapter.getAllData().size(); i++) {
                    try {
                        String compressPath = imgsRvadapter.getAllData().get(i).getLocalMedia().getCompressPath();
                        if (compressPath != null && !StringUtils.isEmpty(compressPath)) {
                            imgsNetPaths.add(compressPath);
                        }
                    } catch (Exception e) {
                    }
                }
                // At least one main image and one detail image must be present before anything is
                // uploaded.
                if (imgNetPaths.size() == 0) {
                    ToastUtils.showShort("请至少需要上传的商品图片");
                    return;
                }
                if (imgsNetPaths.size() == 0) {
                    ToastUtils.showShort("请至少需要上传的商品详情图片");
                    return;
                }
                // One loading dialog covers both uploads. Every success and error path that ends
                // the chain cancels it.
                showLoadingDialog();
                ApiClient.postSyncImage(mContext, imgNetPaths, new ApiClient.CallBackObject() {
                    @Override
                    public void onSuccess(Object object) {
                        // Joins the returned URLs with commas and then deletes the final comma.
                        // Example: ["a", "b"] becomes "a,b,", then "a,b".
                        List<String> iList = (List<String>) object;
                        StringBuffer imgssss = new StringBuffer();
                        for (int i = 0; i < iList.size(); i++) {
                            imgssss.append(iList.get(i));
                            imgssss.append(",");
                        }
                        imgssss.deleteCharAt(imgssss.length() - 1);
                        imgPaths = imgssss.toString();
                        // The detail upload starts 500 ms after the main upload succeeds. The
                        // uploads run one after the other, so imgPaths is always set before
                        // imgsPaths and before the submit.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ApiClient.postSyncImage(mContext, imgsNetPaths, new ApiClient.CallBackObject() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        cancelLoadingDialog();
                                        List<String> iList = (List<String>) object;
                                        StringBuffer imgssss = new StringBuffer();
                                        for (int i = 0; i < iList.size(); i++) {
                                            imgssss.append(iList.get(i));
                                            imgssss.append(",");
                                        }
                                        imgssss.deleteCharAt(imgssss.length() - 1);
                                        // Both path strings must be set here, because
                                        // StoreGoodsaddSubmit refuses to submit when either is
                                        // empty.
                                        imgsPaths = imgssss.toString();
                                        ToastUtils.showShort("图片全部上传成功");
                                        LogUtils.e("imgPaths:" + imgPaths);
                                        LogUtils.e("imgsPaths:" + imgsPaths);
                                        //提交商品
                                        StoreGoodsaddSubmit();
                                    }

                                    @Override
                                    public void onError(String s) {
                                        cancelLoadingDialog();
                                        ToastUtils.showShort("上传图片失败");
                                    }
                                });
                            }
                        }, 500);
                    }

                    @Override
                    public void onError(String s) {
                        cancelLoadingDialog();
                        ToastUtils.showShort("上传图片失败");
                    }
                });
            }
        });
    }

    /**
     * Builds one spec row for every pair of a colorEt token and a sizeEt token. Example:
     * "red|blue" and "S|M|L" give 6 rows in order (red,S), (red,M) … (blue,L). An empty size field
     * splits into one empty token, so "red|blue" alone gives (red,"") and (blue,"").
     */
    void changeSpsxLL() {
        String color = colorEt.getText().toString();
        String size = sizeEt.getText().toString();
        String[] colorStrs = color.split("\\|");
        String[] sizeStrs = size.split("\\|");
        List<SpytBean> data = new ArrayList<>();
        boolean colorIsEm = colorStrs.length == 0;
        if (colorIsEm) {
            for (int i = 0; i < colorStrs.length; i++) {
                data.add(new SpytBean("", colorStrs[i] + ""));
            }
        } else {
            for (int i = 0; i < colorStrs.length; i++) {
                String s = colorStrs[i];
                for (int j = 0; j < sizeStrs.length; j++) {
                    data.add(new SpytBean(s + "", sizeStrs[j] + ""));
                }
            }
        }
        // setNewData replaces every row, so any paths already uploaded for rows are lost. The
        // panel is hidden when there are no rows.
        spYtAdapter.setNewData(data);
        if (data.size() > 0) {
            spsxLL.setVisibility(View.VISIBLE);
        } else {
            spsxLL.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one spec row: its two titles joined by a comma, and its image cropped to a circle.
     */
    class SpYtAdapter extends BaseQuickAdapter<SpytBean, com.chad.library.adapter.base.BaseViewHolder> {

        public SpYtAdapter(int layoutResId, @Nullable List<SpytBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SpytBean item) {
            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.title1 + "," + item.title2));
            // When the row has no path, Glide loads the empty value with the ic_empty placeholder;
            // once a URL is present, GlideUtils loads it instead.
            if (StringUtils.isEmpty(item.path)) {
                try {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(item.path)
                            .apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).centerCrop().circleCrop())
                            .into((ImageView) helper.getView(R.id.imgv));
                } catch (Exception e) {
                }
            } else {
                GlideUtils.asBitMapcircleCrop(mContext, item.path, (ImageView) helper.getView(R.id.imgv));
            }
        }
    }

    /**
     * One spec combination. title1 and title2 come from the two value fields, and path stays null
     * until the row's image upload succeeds.
     */
    class SpytBean {
        /**
         * Set to true when the row's upload succeeds.
         */
        boolean isNet = false;

        public SpytBean(String title1, String title2) {
            this.title1 = title1;
            this.title2 = title2;
        }

        public SpytBean(String title1, String title2, String path) {
            this.title1 = title1;
            this.title2 = title2;
            this.path = path;
        }

        String title1;
        String title2;
        String path;

        public String getTitle1() {
            return title1;
        }

        public void setTitle1(String title1) {
            this.title1 = title1;
        }

        public String getTitle2() {
            return title2;
        }

        public void setTitle2(String title2) {
            this.title2 = title2;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Marks the target grid with picType and pre-selects that grid's locally picked images (type
     * 0), so the picker opens with them checked. onActivityResult then rebuilds the whole grid
     * from the server-loaded images (type 100) followed by what the picker returns.
     */
    private void addPicture(RecyclerArrayAdapter<Picture> radAdapter, String picType) {
        curAddPictureType = picType;
        List<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < radAdapter.getAllData().size(); i++) {
            if (radAdapter.getItem(i).getType() == 0) {
                selectList.add(radAdapter.getItem(i).getLocalMedia());
            }
        }
        PictureSelector.create(StoreGoodsAddBeforeFissionActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(imgselectMax)
                .isCamera(true)
                .imageFormat(".png")
                .sizeMultiplier(0.5f)
                .compress(true)
                .cropCompressQuality(100)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Grid capacity. A placeholder is kept only while a grid holds fewer than this many images,
     * and the picker allows at most this many.
     */
    int imgselectMax = 9;
    /**
     * Shows which picker was opened last, since all of them use request code 188. Its values are
     * "goods_<row>", the sticker label, the share card label, or a grid label; any unmatched value
     * falls through to the detail grid.
     */
    String curAddPictureType = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The row index is the text after the prefix. Example: "goods_3".split("goods_")
                // gives ["", "3"], so the index is 3.
                if (curAddPictureType.contains("goods_")) {
                    String[] split = curAddPictureType.split("goods_");
                    final int index = Integer.parseInt(split[split.length - 1]);
                    final LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                    String toPath = "";
                    // Uses the compressed file when one exists and falls back to the original path
                    // otherwise.
                    try {
                        toPath = localMedia.getCompressPath();
                        if (StringUtils.isEmpty(localMedia.getCompressPath())) {
                            toPath = localMedia.getPath();
                        }
                    } catch (Exception e) {
                    }
                    // The image is sent as a base64 form field with code "item"; the URL in the
                    // response becomes the row's path, and only that row is redrawn.
                    String url = Constant.HOST + Constant.Url.RESPOND_APPIMGADD;
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("uid", userInfo.getUid());
                    hashMap.put("tokenTime", tokenTime);
                    hashMap.put("code", "item");
                    hashMap.put("brand", "android");
                    hashMap.put("img", ImgToBase64.toBase64(toPath));
                    OkObject okObject = new OkObject(hashMap, url);
                    ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
                        @Override
                        public void onSuccess(String data) {
                            RespondAppimgadd respondAppimgadd = GsonUtils.parseJSON(data, RespondAppimgadd.class);
                            SpytBean spytBean = spYtAdapter.getData().get(index);
                            spytBean.isNet = true;
                            spytBean.path = respondAppimgadd.getImg();
                            spYtAdapter.notifyItemChanged(index);
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
                } else if ("商品贴片图".equals(curAddPictureType)) {
                    // Uploads the single sticker image the same way. On success it stores the URL,
                    // shows it and reveals the delete icon.
                    final LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                    String toPath = "";
                    try {
                        toPath = localMedia.getCompressPath();
                        if (StringUtils.isEmpty(localMedia.getCompressPath())) {
                            toPath = localMedia.getPath();
                        }
                    } catch (Exception e) {
                    }
                    String url = Constant.HOST + Constant.Url.RESPOND_APPIMGADD;
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("uid", userInfo.getUid());
                    hashMap.put("tokenTime", tokenTime);
                    hashMap.put("code", "item");
                    hashMap.put("brand", "android");
                    hashMap.put("img", ImgToBase64.toBase64(toPath));
                    OkObject okObject = new OkObject(hashMap, url);
                    ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
                        @Override
                        public void onSuccess(String data) {
                            RespondAppimgadd respondAppimgadd = GsonUtils.parseJSON(data, RespondAppimgadd.class);
                            goodsTiePianImageUrlPath = respondAppimgadd.getImg();
                            GlideUtils.asBitMapcenterCrop(mContext, goodsTiePianImageUrlPath, goodsTiePianfiv);
                            goodsTiePianll_del.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });


                } else if ("分享卡片图".equals(curAddPictureType)) {
                    // Share card upload, with the same steps as the sticker branch but writing
                    // goodsShareImgUrlPath and goodsShareImg.
                    final LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                    String toPath = "";
                    try {
                        toPath = localMedia.getCompressPath();
                        if (StringUtils.isEmpty(localMedia.getCompressPath())) {
                            toPath = localMedia.getPath();
                        }
                    } catch (Exception e) {
                    }
                    String url = Constant.HOST + Constant.Url.RESPOND_APPIMGADD;
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("uid", userInfo.getUid());
                    hashMap.put("tokenTime", tokenTime);
                    hashMap.put("code", "item");
                    hashMap.put("brand", "android");
                    hashMap.put("img", ImgToBase64.toBase64(toPath));
                    OkObject okObject = new OkObject(hashMap, url);
                    ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
                        @Override
                        public void onSuccess(String data) {
                            RespondAppimgadd respondAppimgadd = GsonUtils.parseJSON(data, RespondAppimgadd.class);
                            goodsShareImgUrlPath = respondAppimgadd.getImg();
                            GlideUtils.asBitMapcenterCrop(mContext, goodsShareImgUrlPath, goodsShareImg);
                            goodsShareImgDel.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
                } else {

                    // The main-image label picks the main grid and clears imgList. Any other value
                    // picks the detail grid and clears imgsList.
                    RecyclerArrayAdapter<Picture> rrRadAdapter;
                    if ("商品图片".equals(curAddPictureType)) {
                        rrRadAdapter = imgRvadapter;
                        imgList.clear();
                    } else {
                        rrRadAdapter = imgsRvadapter;
                        imgsList.clear();
                    }
                    // 图片选择结果回调
                    List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    // The grid is rebuilt first with the server-loaded images (type 100), which
                    // addPicture never pre-selects, and then with the picker result.
                    List<Picture> serverPictures = new ArrayList<>();
                    for (int i = 0; i < rrRadAdapter.getAllData().size(); i++) {
                        if (rrRadAdapter.getItem(i).getType() == 100) {
                            serverPictures.add(rrRadAdapter.getItem(i));
                        }
                    }
                    rrRadAdapter.clear();
                    for (int i = 0; i < serverPictures.size(); i++) {
                        if ("商品图片".equals(curAddPictureType)) {
                            imgList.add(serverPictures.get(i).getLocalMedia().getCompressPath());
                        } else {
                            imgsList.add(serverPictures.get(i).getLocalMedia().getCompressPath());
                        }
                        rrRadAdapter.add(serverPictures.get(i));
                    }
                    for (int i = 0; i < mSelectList.size(); i++) {
                        Picture pic = new Picture(0, mSelectList.get(i));
                        // Copies the original path into the compress path when none exists, so the
                        // upload collection in the save handler still finds the image.
                        if (StringUtils.isEmpty(pic.getLocalMedia().getCompressPath())) {
                            pic.getLocalMedia().setCompressPath(pic.getLocalMedia().getPath());
                        }
                        if ("商品图片".equals(curAddPictureType)) {
                            imgList.add(pic.getLocalMedia().getCompressPath());
                        } else {
                            imgsList.add(pic.getLocalMedia().getCompressPath());
                        }
                        rrRadAdapter.add(pic);

                    }
                    // Adds the placeholder only below capacity. Example: 9 images in the grid
                    // leave no placeholder, and 8 leave one.
                    if (rrRadAdapter.getAllData().size() < imgselectMax) {
                        rrRadAdapter.add(new Picture(1, new LocalMedia()));
                    }
                    rrRadAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * 标题栏
     */
    private View viewBar;

    @Override
    protected void initViews() {
        // The bar height is the title height plus the status bar height. Example: a 120 px title
        // and a 60 px status bar give 180 px.
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        float dimension = getResources().getDimension(R.dimen.titleHeight);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        layoutParams.height = (int) (dimension + statusBarHeight);
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);
    }

    @Override
    protected void setListeners() {
        final TextView spflTv = findViewById(R.id.spflTv);
        // Closing here also runs onDestroy, so in add mode the draft is saved.
        findViewById(R.id.backIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //运费模板
        findViewById(R.id.yfmbLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the fetch returns, response is null, the exception is caught and the list
                // stays empty, so the user sees the prompt to add a template.
                List<String> yf = new ArrayList<>();
                try {
                    for (int i = 0; i < response.getShipmb().size(); i++) {
                        yf.add(response.getShipmb().get(i).getTitle());
                    }
                } catch (Exception e) {
                }
                if (yf.size() == 0) {
                    ToastUtils.showShort("请先添加运费模板");
                    return;
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        try {
                            LogE("options1:" + options1);
                            // The choice is posted as a YFMBEvent rather than applied directly,
                            // and receiveYFMBEvent updates the label and shipmbID.
                            StoreGoodsaddBeforeResponse.ShipmbBean shipmbBean = response.getShipmb().get(options1);
                            YFMBEvent event = new YFMBEvent(shipmbBean.getTitle(), shipmbBean.getId());
                            EventBus.getDefault().post(event);
                        } catch (Exception e) {
                        }
                    }
                })
                        .setTitleText("选择运费模板")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(20)
                        .build();
                pvOptions.setPicker(yf);
                pvOptions.show();
            }
        });
        //商品分类
        findViewById(R.id.spflLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the fetched category data. After it closes, the names of
                // every subcategory whose act is 1 are joined with no separator, and the prompt
                // text is shown when none are selected.
                if (response == null) {
                    return;
                }
                new SPFLDialog().show(mContext, response.getData(), new SPFLDialog.SPFLDialogCallBack() {
                    @Override
                    public void chooseEnd(boolean isChoose) {
                        StringBuffer sb = new StringBuffer();
                        try {
                            for (int i = 0; i < response.getData().size(); i++) {
                                List<StoreGoodsaddBeforeResponse.DataBean.SubdataBean> subdata = response.getData().get(i).getSubdata();
                                for (int j = 0; j < subdata.size(); j++) {
                                    StoreGoodsaddBeforeResponse.DataBean.SubdataBean subdataBean = subdata.get(j);
                                    if (subdataBean.getAct() == 1) {
                                        sb.append(subdataBean.getName());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (sb.length() > 0) {
                            spflTv.setText(sb.toString() + "");
                        } else {
                            spflTv.setText("请选择");
                        }
                    }
                });
            }
        });

        findViewById(R.id.tuihuodizhiLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen address comes back through a THDZEvent handled by receiveTHDZEvent.
                startActivity(new Intent(mContext, THDZActivity.class));
            }
        });
        limitTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //时间选择器
                Calendar selectedDate = Calendar.getInstance();
                // Opens a dialog picker with year to second columns, bounded by the start and end
                // calendars. Confirming writes the formatted time, and cancelling clears the
                // field.
                Calendar startDate = Calendar.getInstance();
                startDate.set(2020, 1, 23);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2050, 11, 23);
                TimePickerView pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        limitTime.setText(getTime(date));
                    }
                }).addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Globals.log("xxxxx pvCustomTime addOnCancelClickListener");
                        limitTime.setText("");
                    }
                })
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择时间")
                        .setTitleColor(ContextCompat.getColor(mContext, R.color.textFour))//标题文字颜色
                        .setDividerColor(ContextCompat.getColor(mContext, R.color.lineSecond))//设置分割线的颜色
                        .setTextColorCenter(ContextCompat.getColor(mContext, R.color.textFirst))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.textSeven))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.textSeven))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setLineSpacingMultiplier(1.2f)
                        .setTextXOffset(0, 0, 0, 40, 0, -40)
                        .isCenterLabel(false)
                        .isDialog(true)
                        .build();
                pvCustomTime.show();
            }
        });
    }

    //格式化时间
    private String getTime(Date date) {
        // Uses a 24-hour clock with seconds, in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Subscribe
    public void receiveYFMBEvent(YFMBEvent event) {
        // Stores the template id that the save button puts into its validation request, and shows
        // the template title.
        shipmbID = event.getId();
        shipmbTv.setText(event.getName());
    }

    @Subscribe
    public void receiveTHDZEvent(THDZEvent event) {
        // Stores the chosen return address id and shows its label.
        defAdressID = event.getId();
        thdzTitleTv.setText(event.getName());
    }

    @Override
    protected void initData() {
        // Add mode fetches defaults. Edit mode first sets readSave to false, so no draft is
        // restored into the form or saved over the edited goods.
        if (StringUtils.isEmpty(id)) {
            StoreGoodsaddBefore();
            ((TextView) findViewById(R.id.titleTv)).setText("添加裂变商品");
        } else {
            readSave = false;
            ((TextView) findViewById(R.id.titleTv)).setText("编辑裂变商品");
            StoreGoodseditBefore();
        }
    }

    /**
     * Fetches the goods being edited. The parsed result is kept in response for the shipping and
     * category pickers and is also used to fill the form.
     */
    public void StoreGoodseditBefore() {
        final String StoreGoodseditBefore = Constant.HOST + Constant.Url.StoreGoodseditBefore;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", userInfo.getUid());
        hashMap.put("id", id);
        if (isConsume) {
            hashMap.put("is_consume", "1");
        }

        OkObject okObject = new OkObject(hashMap, StoreGoodseditBefore);
        showLoadingDialog();
        ApiClient.post2(this, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();
                response = GsonUtils.parseJSON(data, StoreGoodsaddBeforeResponse.class);
                setBeforeData(response);
            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();
                ToastUtils.showShort(msg + "");
            }
        });
    }

    /**
     * Shared by both fetches, the shipping picker and the category dialog; it is null until a
     * fetch succeeds.
     */
    StoreGoodsaddBeforeResponse response;

    /**
     * Fills the form from either a server response or the saved draft. Each section has its own
     * try block, so a missing part of the data skips only that section.
     */
    private void setBeforeData(StoreGoodsaddBeforeResponse response) {
        try {
            // If several addresses are flagged "1", the last one wins.
            for (int i = 0; i < response.getBack_address().size(); i++) {
                StoreGoodsaddBeforeResponse.BackAddressBean backAddressBean = response.getBack_address().get(i);
                if ("1".equals(backAddressBean.getDefa())) {
                    thdzTitleTv.setText(backAddressBean.getAddress());
                    defAdressID = backAddressBean.getId();
                }
            }
        } catch (Exception e) {
        }
        try {
            for (int i = 0; i < response.getShipmb().size(); i++) {
                StoreGoodsaddBeforeResponse.ShipmbBean backAddressBean = response.getShipmb().get(i);
                if ("1".equals(backAddressBean.getAct())) {
                    shipmbTv.setText(backAddressBean.getTitle());
                    shipmbID = backAddressBean.getId();
                }
            }
        } catch (Exception e) {
        }


        try {
            // Groups the entries by title in order of first appearance and joins their non-empty
            // values with "|". Example: (Color,red), (Color,blue), (Size,L) give "red|blue" and
            // "L". The first group fills strSizeTitle1 and colorEt, the second fills strSizeTitle2
            // and sizeEt, and any further groups are not shown.
            final List<SizeBean> sBeans = new ArrayList<>();
            List<String> strings1 = new ArrayList<>();
            for (int i = 0; i < response.getSizestr().size(); i++) {
                StoreGoodsaddBeforeResponse.SizestrBean sizestrBean = response.getSizestr().get(i);
                if (!strings1.contains(sizestrBean.getN())) {
                    SizeBean sizeBean = new SizeBean();
                    sizeBean.title = sizestrBean.getN();
                    sBeans.add(sizeBean);
                    strings1.add(sizestrBean.getN());
                }
            }

            for (int i = 0; i < sBeans.size(); i++) {
                SizeBean sizeBean = sBeans.get(i);
                for (int j = 0; j < response.getSizestr().size(); j++) {
                    StoreGoodsaddBeforeResponse.SizestrBean sizestrBean = response.getSizestr().get(j);
                    if (sizeBean.title.equals(sizestrBean.getN())) {
                        if (!StringUtils.isEmpty(sizestrBean.getV())) {
                            sizeBean.content.append(sizestrBean.getV() + "").append("|");
                        }
                    }
                }
            }
            try {
                strSizeTitle1.setText(sBeans.get(0).title);
                // Removes the trailing "|" added after the last value; an empty buffer gives "".
                String s1 = sBeans.get(0).content.toString().length() > 0 ? sBeans.get(0).content.deleteCharAt(sBeans.get(0).content.length() - 1).toString() : "";
                colorEt.setText(s1);
            } catch (Exception e) {

            }
            try {
                strSizeTitle2.setText(sBeans.get(1).title);
                String s2 = sBeans.get(1).content.toString().length() > 0 ? sBeans.get(1).content.deleteCharAt(sBeans.get(1).content.length() - 1).toString() : "";
                sizeEt.setText(s2);
            } catch (Exception e) {

            }
        } catch (Exception e) {
        }

        try {
            titleEt.setText(StringUtil.printNoNullStr(response.getAd().getTitle()));
            editCommission1.setText(StringUtil.printNoNullStr(response.getAd().getCommission1()));
            editCommission2.setText(StringUtil.printNoNullStr(response.getAd().getCommission2()));
            editSaleAdd.setText(StringUtil.printNoNullStr(response.getAd().getSale_add()));
            priceEt.setText(StringUtil.printNoNullStr(response.getAd().getPrice()));
            old_priceEt.setText(StringUtil.printNoNullStr(response.getAd().getOld_price()));
            stock_numTv.setText(StringUtil.printNoNullStr(response.getAd().getStock_num()));
            introTv.setText(StringUtil.printNoNullStr(response.getAd().getIntro()));
            limitTime.setText(StringUtil.printNoNullStr(response.getAd().getLimit_time()));

            ((TextView) findViewById(R.id.spflTv)).setText(StringUtil.printNoNullStr(response.getAd().getCate_id_str()));

            // Only an explicit "0" leaves the switch off; any other value, including null, turns
            // it on.
            if ("0".equals(response.getAd().getIs_limit_time())) {
                switchBt.setChecked(false);
            } else {
                switchBt.setChecked(true);
            }

            try {
                // Each server image becomes a type-100 item with its URL in all three paths, so
                // the preview and upload code find it. The grid is cleared only when there are
                // images, so the placeholder stays otherwise.
                if (response.getAd().getImg().size() > 0) {
                    imgRvadapter.clear();
                }
                for (int i = 0; i < response.getAd().getImg().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(response.getAd().getImg().get(i));
                    localMedia.setPath(response.getAd().getImg().get(i));
                    localMedia.setCutPath(response.getAd().getImg().get(i));
                    Picture pic = new Picture(100, localMedia);
                    if (readSave) {
                        imgList.add(response.getAd().getImg().get(i));
                    }
                    imgRvadapter.add(pic);
                }
            } catch (Exception e) {
            }

            try {
                if (response.getAd().getImgs().size() > 0) {
                    imgsRvadapter.clear();
                }
                for (int i = 0; i < response.getAd().getImgs().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(response.getAd().getImgs().get(i));
                    localMedia.setPath(response.getAd().getImgs().get(i));
                    localMedia.setCutPath(response.getAd().getImgs().get(i));
                    Picture pic = new Picture(100, localMedia);
                    imgsRvadapter.add(pic);
                    if (readSave) {
                        imgsList.add(response.getAd().getImgs().get(i));
                    }
                }
            } catch (Exception e) {
            }

            // Adds the placeholder when the grid holds fewer than 9 items, the same limit as
            // imgselectMax, and does not already end with a placeholder.
            if (imgRvadapter.getAllData().size() < 9 && (imgRvadapter.getAllData().isEmpty() || imgRvadapter.getItem(imgRvadapter.getAllData().size() - 1).getType() != 1)) {
                imgRvadapter.add(new Picture(1, new LocalMedia()));
            }
            if (imgsRvadapter.getAllData().size() < 9 && (imgsRvadapter.getAllData().isEmpty() || imgsRvadapter.getItem(imgsRvadapter.getAllData().size() - 1).getType() != 1)) {
                imgsRvadapter.add(new Picture(1, new LocalMedia()));
            }

            // Both grids get new layout managers and are re-attached after being refilled.
            imgRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            imgRv.setAdapterWithProgress(imgRvadapter);
            imgsRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            imgsRv.setAdapterWithProgress(imgsRvadapter);


            final List<StoreGoodsaddBeforeResponse.AdBean.PicsBean> pics = response.getAd().getPics();
            // Runs 200 ms later, after the text watchers fired by the restored spec text have
            // rebuilt the rows, so these rows with their saved images replace them.
            if (pics.size() > 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List<SpytBean> list = new ArrayList<>();
                        for (int i = 0; i < pics.size(); i++) {
                            StoreGoodsaddBeforeResponse.AdBean.PicsBean picsBean = pics.get(i);
                            // The comma splits the two titles back apart, and a missing part
                            // becomes "". Example: "red,L" gives ("red", "L"), and "red" gives
                            // ("red", "").
                            String[] split = picsBean.getN().split(",");
                            String s1 = "";
                            try {
                                s1 = split[0];
                            } catch (Exception e) {
                            }
                            String s2 = "";
                            try {
                                s2 = split[1];
                            } catch (Exception e) {
                            }
                            list.add(new SpytBean(s1, s2, picsBean.getV()));
                        }
                        spYtAdapter.setNewData(list);
                    }
                }, 200);
            }

        } catch (Exception e) {
        }

        // Resets both single images to the placeholder first, then shows the stored URL and the
        // delete icon only when a URL is present.
        GlideUtils.asBitMapcenterCrop(mContext, R.mipmap.tianjiatupian, goodsTiePianfiv);
        GlideUtils.asBitMapcenterCrop(mContext, R.mipmap.tianjiatupian, goodsShareImg);
        try {
            if (!StringUtils.isEmpty(response.getAd().getSticker_img())) {
                goodsTiePianll_del.setVisibility(View.VISIBLE);
                goodsTiePianImageUrlPath = response.getAd().getSticker_img();
                GlideUtils.asBitMapcenterCrop(mContext, response.getAd().getSticker_img(), goodsTiePianfiv);
            }
        } catch (Exception e) {
        }

        try {
            if (!StringUtils.isEmpty(response.getAd().getShare_img())) {
                goodsShareImgDel.setVisibility(View.VISIBLE);
                goodsShareImgUrlPath = response.getAd().getShare_img();
                GlideUtils.asBitMapcenterCrop(mContext, response.getAd().getShare_img(), goodsShareImg);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Collects one spec title and the values found under it while setBeforeData regroups entries.
     */
    static class SizeBean {
        String title;
        StringBuffer content = new StringBuffer();

        @Override
        public boolean equals(Object obj) {
            return ((String) obj).equals(title);
        }
    }

    /**
     * Add-mode fetch of defaults. It fills the address and template, tries to show the sticker and
     * share images, and finally applies the draft so draft values take precedence.
     */
    public void StoreGoodsaddBefore() {
        final String StoreGoodsaddBefore = Constant.HOST + Constant.Url.StoreGoodsaddBefore;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", userInfo.getUid());
        OkObject okObject = new OkObject(hashMap, StoreGoodsaddBefore);
        showLoadingDialog();
        ApiClient.post2(this, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();
                LogE("StoreGoodsaddBefore:" + data);
                StoreGoodsAddBeforeFissionActivity.this.response = GsonUtils.parseJSON(data, StoreGoodsaddBeforeResponse.class);

                try {
                    for (int i = 0; i < StoreGoodsAddBeforeFissionActivity.this.response.getBack_address().size(); i++) {
                        StoreGoodsaddBeforeResponse.BackAddressBean backAddressBean = StoreGoodsAddBeforeFissionActivity.this.response.getBack_address().get(i);
                        if ("1".equals(backAddressBean.getDefa())) {
                            thdzTitleTv.setText(backAddressBean.getAddress());
                            defAdressID = backAddressBean.getId();
                        }
                    }
                } catch (Exception e) {
                }
                try {
                    for (int i = 0; i < StoreGoodsAddBeforeFissionActivity.this.response.getShipmb().size(); i++) {
                        StoreGoodsaddBeforeResponse.ShipmbBean backAddressBean = StoreGoodsAddBeforeFissionActivity.this.response.getShipmb().get(i);
                        if ("1".equals(backAddressBean.getAct())) {
                            shipmbTv.setText(backAddressBean.getTitle());
                            shipmbID = backAddressBean.getId();
                        }
                    }
                } catch (Exception e) {
                }
                try {
                    // The fetched sticker and share values are loaded straight into the image
                    // views; any exception is ignored.
                    GlideUtils.asBitMapcenterCrop(mContext, response.getAd().getSticker_img(), goodsTiePianfiv);
                } catch (Exception e) {
                }

                try {
                    GlideUtils.asBitMapcenterCrop(mContext, response.getAd().getShare_img(), goodsShareImg);
                } catch (Exception e) {
                }

                // The draft is applied after the defaults and can overwrite the address and
                // template chosen above.
                if (StoreGoodsAddBeforeFissionActivity.this.beforeResponse != null) {
                    setBeforeData(StoreGoodsAddBeforeFissionActivity.this.beforeResponse);
                }

            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();
                ToastUtils.showShort(msg + "");
            }
        });
    }

    /**
     * Builds the request that is actually sent, from the current fields and the uploaded URL
     * strings. It checks the images and the time again and chooses the add or edit endpoint by
     * whether an id is present.
     */
    public void StoreGoodsaddSubmit() {

        StoreGoodsaddSubmitRequest request = new StoreGoodsaddSubmitRequest();
        request.title = titleEt.getText().toString();
        request.back_address = defAdressID;
        request.shipmb = shipmbID;
        request.commission1 = editCommission1.getText().toString();
        request.commission2 = editCommission2.getText().toString();
        request.sale_add = editSaleAdd.getText().toString();
        request.price = priceEt.getText().toString();
        request.old_price = old_priceEt.getText().toString();
        request.img = imgPaths;
        request.intro = introTv.getText().toString();
        request.stock_num = stock_numTv.getText().toString();
        request.sticker_img = goodsTiePianImageUrlPath;
        request.share_img = goodsShareImgUrlPath;
        request.limit_time = limitTime.getText().toString();
        // Always "1" here, whatever isConsume holds.
        request.is_consume = "1";


        if (switchBt.isChecked()) {
            request.is_limit_time = "1";
        } else {
            request.is_limit_time = "0";
        }

        if (StringUtils.isEmpty(request.img)) {
            ToastUtils.showShort("请选择商品图片");
            return;
        }
        request.imgs = imgsPaths;
        if (StringUtils.isEmpty(request.imgs)) {
            ToastUtils.showShort("请选择商品详情图片");
            return;
        }
        if (StringUtils.isEmpty(request.limit_time)) {
            ToastUtils.showShort("请选择优惠券截至时间");
            return;
        }

        //配置uid
        request.uid = userInfo.getUid();

        final String StoreGoodsaddSubmit;
        if (StringUtils.isEmpty(id)) {
            StoreGoodsaddSubmit = Constant.HOST + Constant.Url.StoreGoodsaddSubmit;
        } else {
            StoreGoodsaddSubmit = Constant.HOST + Constant.Url.StoreGoodseditSubmit;
            request.id = id;
        }
        List<StoreGoodsaddSubmitRequest.SizestrBean> sizestrBeans = new ArrayList<>();
        String s1 = colorEt.getText().toString();
        String s2 = sizeEt.getText().toString();
        // Unlike the save-button check, each field is sent as one entry holding the whole
        // pipe-separated string. Example: (Color, "red|blue").
        if (!StringUtils.isEmpty(s1) && !StringUtils.isEmpty(strSizeTitle1.getText().toString())) {
            sizestrBeans.add(new StoreGoodsaddSubmitRequest.SizestrBean(strSizeTitle1.getText().toString(), s1));
        }
        if (!StringUtils.isEmpty(s2) && !StringUtils.isEmpty(strSizeTitle2.getText().toString())) {
            sizestrBeans.add(new StoreGoodsaddSubmitRequest.SizestrBean(strSizeTitle2.getText().toString(), s2));
        }
        request.sizestr = sizestrBeans;

        List<String> pics = new ArrayList<>();
        // Row paths are sent in the adapter's order; the save button has already refused any row
        // without a path.
        for (int i = 0; i < spYtAdapter.getData().size(); i++) {
            pics.add(spYtAdapter.getData().get(i).path);
        }
        request.pics = pics;
        // Joins the ids of every subcategory whose act is 1, for example "3,7"; groups without
        // subcategories are skipped, and it stays empty while no fetch has succeeded.
        StringBuffer cate_id = new StringBuffer();
        try {
            for (int i = 0; i < response.getData().size(); i++) {
                List<StoreGoodsaddBeforeResponse.DataBean.SubdataBean> subdata = response.getData().get(i).getSubdata();
                if (subdata == null) {
                    continue;
                }
                for (int j = 0; j < subdata.size(); j++) {
                    if (subdata.get(j).getAct() == 1) {
                        cate_id.append(subdata.get(j).getId());
                        cate_id.append(",");
                    }
                }
            }
        } catch (Exception e) {
        }
        if (cate_id.length() > 0) {
            cate_id.deleteCharAt(cate_id.length() - 1);
        }
        request.cate_id = cate_id.toString();
        showLoadingDialog();
        // The request's field names become JSON keys, and the body is posted as JSON.
        ApiClient.postJson(mContext, StoreGoodsaddSubmit, com.blankj.utilcode.util.GsonUtils.toJson(request), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();
                LogE("StoreGoodsaddSubmit:" + data);
                try {
                    StoreGoodsaddSubmitResponse storeGoodsaddSubmitResponse = GsonUtils.parseJSON(data, StoreGoodsaddSubmitResponse.class);
                    // Only status "1" counts as success. It increments the shared change counter,
                    // deletes the draft and clears readSave before finish, so onDestroy does not
                    // write the draft back.
                    if ("1".equals(storeGoodsaddSubmitResponse.getStatus())) {
                        Constant.changeControl++;
                        ToastUtils.showShort("提交成功");
                        if (readSave) {
                            readSave = false;
                            SPUtils.getInstance().remove("beforeResponse");
                        }
                        finish();
                    } else {
                        // Shows the server's info text when it has one, and a generic failure
                        // message otherwise.
                        if (!StringUtils.isEmpty(storeGoodsaddSubmitResponse.getInfo())) {
                            ToastUtils.showShort(storeGoodsaddSubmitResponse.getInfo() + "");
                        } else {
                            ToastUtils.showShort("提交商品数据请求失败");
                        }
                    }
                } catch (Exception e2) {
                }

            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("数据请求失败");
            }
        });
    }

    /**
     * Request body serialized by field name. Text fields default to "" so fields that are never
     * set are sent as empty strings instead of being left out.
     */
    static class StoreGoodsaddSubmitRequest {
        String id = "";
        String uid = "";
        String title = "";
        String back_address = "";
        String shipmb = "";
        String commission_rate = "";
        String price = "";
        String old_price = "";
        String img = "";
        String imgs = "";
        String cate_id = "";
        String stock_num = "";
        String intro = "";
        String sticker_img = "";
        String share_img = "";
        String is_consume = "";
        String limit_time = "";
        String is_limit_time = "";

        String commission1 = "";
        String commission2 = "";
        String sale_add = "";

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

        public String getIs_consume() {
            return is_consume;
        }

        public void setIs_consume(String is_consume) {
            this.is_consume = is_consume;
        }

        List<SizestrBean> sizestr = new ArrayList<>();

        List<String> pics = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBack_address() {
            return back_address;
        }

        public void setBack_address(String back_address) {
            this.back_address = back_address;
        }

        public String getShipmb() {
            return shipmb;
        }

        public void setShipmb(String shipmb) {
            this.shipmb = shipmb;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getStock_num() {
            return stock_num;
        }

        public void setStock_num(String stock_num) {
            this.stock_num = stock_num;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public List<SizestrBean> getSizestr() {
            return sizestr;
        }

        public void setSizestr(List<SizestrBean> sizestr) {
            this.sizestr = sizestr;
        }

        /**
         * One entry in sizestr; the constructor stores its two strings, filled with a title and a
         * spec value.
         */
        static class SizestrBean {
            String n;
            String v;

            public SizestrBean(String n, String v) {
                this.n = n;
                this.v = v;
            }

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

        /**
         * Builds a log string listing only the fields named in it.
         */
        @Override
        public String toString() {
            return "StoreGoodsaddSubmitRequest{" +
                    "id='" + id + '\'' +
                    ", uid='" + uid + '\'' +
                    ", title='" + title + '\'' +
                    ", back_address='" + back_address + '\'' +
                    ", shipmb='" + shipmb + '\'' +
                    ", commission_rate='" + commission_rate + '\'' +
                    ", price='" + price + '\'' +
                    ", old_price='" + old_price + '\'' +
                    ", img='" + img + '\'' +
                    ", imgs='" + imgs + '\'' +
                    ", cate_id='" + cate_id + '\'' +
                    ", stock_num='" + stock_num + '\'' +
                    ", intro='" + intro + '\'' +
                    ", sticker_img='" + sticker_img + '\'' +
                    ", share_img='" + share_img + '\'' +
                    ", is_consume='" + is_consume + '\'' +
                    ", limit_time='" + limit_time + '\'' +
                    ", sizestr=" + sizestr +
                    ", pics=" + pics +
                    '}';
        }

        static class PicsBean {
            String n;
            String v;

            public PicsBean(String n, String v) {
                this.n = n;
                this.v = v;
            }
        }
    }

}
