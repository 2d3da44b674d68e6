/*
 * Lets a store owner create a new goods listing or edit an existing one, then submit it to the
 * server. Which mode applies depends on the id extra: with no id, initData loads only the address,
 * freight-template and sticker choices; with an id, it loads the existing item and fills every
 * field and image grid. The activity keeps shared state in fields: response, the return-address
 * and freight ids, uploaded URL strings, and the curAddPictureType tag that tells onActivityResult
 * which picker asked for images. On save, the handler checks the fields, uploads the main images
 * and then the detail images in sequence, and only then calls StoreGoodsaddSubmit to post the JSON
 * request.
 */
package com.zallevex.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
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
import com.zallevex.model.StoreGoodsaddBeforeResponse.AdBean.PicsBean;
import com.zallevex.model.StoreGoodsaddBeforeResponse.DataBean;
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
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商家填充商品素材
 */
public class StoreGoodsAddBeforeActivity extends ZjbBaseActivity {
    /**
     * Status-bar spacer view; initViews sizes its height to the title height plus the status bar
     * and paints it black.
     */
    private View viewBar;

    /**
     * Goods id from the "cid" extra. Empty means create mode and a non-empty value means edit
     * mode; it decides which load request initData sends, whether the grids start with an add
     * tile, and which submit URL is used.
     */
    String id;

    /**
     * Read only by StoreGoodseditBefore, where true adds is_consume=1 to the load request.
     */
    boolean isConsume;

    /**
     * Return-address id. It comes from the load response entry whose defa is "1", or from a
     * THDZEvent, and the save handler refuses to continue while it is empty.
     */
    String defAdressID = "";
    TextView thdzTitleTv;

    /**
     * Freight-template id. It comes from the load response entry whose act is "1", or from a
     * YFMBEvent posted by the freight picker, and is required on save.
     */
    String shipmbID = "";
    TextView shipmbTv;

    EditText titleEt;

    EditText commission_rateEt;

    /**
     * Set during the edit load from the item's is_consume value: it is unchecked only when that
     * value is exactly "0" and checked for anything else, including null.
     */
    SwitchCompat switchBt;

    /**
     * Holds either the picker's text in yyyy-MM-dd HH:mm:ss form or the server's limit_time, and
     * is sent verbatim. Cancelling the picker clears it, and StoreGoodsaddSubmit rejects an empty
     * value.
     */
    TextView limitTime;

    EditText priceEt;
    EditText old_priceEt;

    /**
     * Values of the first spec dimension, separated by "|"; strSizeTitle1 holds that dimension's
     * name. Every edit rebuilds the attribute image list through changeSpsxLL.
     */
    EditText colorEt;

    /**
     * Values of the second spec dimension, separated by "|", named by strSizeTitle2; it drives
     * changeSpsxLL in the same way as colorEt.
     */
    EditText sizeEt;
    /**
     * Grid for the main goods images, backed by imgRvadapter; imgsRv below holds the detail images
     * and is backed by imgsRvadapter.
     */
    EasyRecyclerView imgRv;
    EasyRecyclerView imgsRv;
    EditText introTv;
    EditText stock_numTv;
    /**
     * Parsed load response, which stays null until one of the two load requests succeeds. The save
     * button, the category dialog and the freight picker all read it and so assume a load has
     * already finished.
     */
    StoreGoodsaddBeforeResponse response;
    /**
     * Comma-joined server URLs produced by the upload chain in the save handler, plus the uploaded
     * sticker URL. StoreGoodsaddSubmit copies all three into the request, and the sticker URL is
     * empty when no sticker is chosen.
     */
    String imgPaths = "", imgsPaths = "", goodsTiePianImageUrlPath = "";
    ImageView goodsTiePianfiv;
    ImageView goodsTiePianll_del;

    /**
     * Starts this screen. The extras are stored under "cid" and "isConsume", the same keys
     * initIntent reads back.
     */
    public static void startStoreGoodsAddBeforeActivity(Context mContext, String id,boolean isConsume) {
        Intent intent = new Intent(mContext, StoreGoodsAddBeforeActivity.class);
        intent.putExtra("cid", id);
        intent.putExtra("isConsume", isConsume);
        mContext.startActivity(intent);
    }

    /**
     * Registers with EventBus after init so that receiveYFMBEvent and receiveTHDZEvent get events.
     * onDestroy unregisters, and that pairing must be kept or the bus would hold on to a finished
     * activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_goods_add_before);
        init(StoreGoodsAddBeforeActivity.class);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initIntent() {
        // Runs before findID uses id to decide whether the grids start with an add tile.
        id = getIntent().getStringExtra("cid");
        isConsume = getIntent().getBooleanExtra("isConsume",false);
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        thdzTitleTv = findViewById(R.id.thdzTitleTv);
        shipmbTv = findViewById(R.id.shipmbTv);

        titleEt = findViewById(R.id.titleEt);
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


        imgRv = findViewById(R.id.imgRv);
        // Both image grids use four columns with a 12dp gap, converted to pixels for the current
        // screen.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        imgRv.setLayoutManager(gridLayoutManager);
        SpaceDecoration itemDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(12, mContext));
        imgRv.addItemDecoration(itemDecoration);
        imgRv.setItemAnimator(new DefaultItemAnimator());

        // Because the watchers fire on any change, including setText during the edit load, the
        // attribute image list is rebuilt whenever either spec field changes.
        colorEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeSpsxLL();
            }
        });
        sizeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeSpsxLL();
            }
        });

        // Attribute image list: one row for each spec combination, and each row needs its own
        // uploaded image before saving is allowed.
        spsxRv.setLayoutManager(new LinearLayoutManager(mContext));
        spYtAdapter = new SpYtAdapter(R.layout.item_store_goods_spyt, new ArrayList<>());
        spYtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tag encodes the tapped row, for example "goods_2" for the third row.
                // onActivityResult parses the number back out to know which row receives the
                // uploaded URL.
                curAddPictureType = "goods_" + position;
                // Allows picking several images, but onActivityResult uses only the first result
                // for a "goods_" tag.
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
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .rotateEnabled(true)
                        .scaleEnabled(true)
                        .withAspectRatio(176, 328)//裁剪比例
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        spsxRv.setAdapter(spYtAdapter);

        // The view type is the Picture type. As this class uses them, 0 is a locally picked image,
        // 1 is the add tile and 100 is an image loaded from the server during the edit load.
        imgRvadapter = new RecyclerArrayAdapter<Picture>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                PictureViewHolder holder = new PictureViewHolder(parent, R.layout.gv_filter_image2, viewType);
                holder.setOnRemoveListener(new PictureViewHolder.OnRemoveListener() {
                    @Override
                    public void remove(int position) {
                        StoreGoodsAddBeforeActivity.this.imgRvadapter.remove(position);
                        // Brings the add tile back after a removal from a full grid. With
                        // imgselectMax 9, removing one of nine real images leaves 8 items; if
                        // index 7 is not already an add tile, one is appended so the user can pick
                        // again.
                        if (StoreGoodsAddBeforeActivity.this.imgRvadapter.getAllData().size() == imgselectMax - 1)
                            if (StoreGoodsAddBeforeActivity.this.imgRvadapter.getItem(imgselectMax - 2).getType() != 1) {
                                StoreGoodsAddBeforeActivity.this.imgRvadapter.add(new Picture(1, new LocalMedia()));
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
        imgRv.setAdapterWithProgress(imgRvadapter);
        imgRvadapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the add tile or a server image (type 100) reopens the picker for the
                // whole grid; tapping a locally picked image (type 0) previews it.
                if (imgRvadapter.getItem(position).getType() == 1) {
                    addPicture(imgRvadapter, "商品图片");
                } else if (imgRvadapter.getItem(position).getType() == 100) {
                    addPicture(imgRvadapter, "商品图片");
                } else {
                    LogUtil.LogShitou("PingJiaActivity--onItemClick", "预览");
                    // The preview list holds only type-0 items, and a preview opens only when
                    // pictureToVideo reports the item as an image (value 1).
                    int pictureType = PictureMimeType.pictureToVideo(imgRvadapter.getItem(position).getLocalMedia().getPictureType());
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (int i = 0; i < imgRvadapter.getAllData().size(); i++) {
                        if (imgRvadapter.getItem(i).getType() == 0) {
                            selectList.add(imgRvadapter.getItem(i).getLocalMedia());
                        }
                    }
                    switch (pictureType) {
                        case 1:
                            PictureSelector.create(StoreGoodsAddBeforeActivity.this)
                                    .externalPicturePreview(position, selectList);
                            break;
                    }
                }
            }
        });

        // The detail image grid, set up the same way as imgRv but with its own adapter and the
        // 商品详情图片 tag, so picker results go to this grid.
        imgsRv = findViewById(R.id.imgsRv);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        imgsRv.setLayoutManager(gridLayoutManager1);
        SpaceDecoration itemDecoration1 = new SpaceDecoration((int) DpUtils.convertDpToPixel(12, mContext));
        imgsRv.addItemDecoration(itemDecoration1);
        imgsRv.setItemAnimator(new DefaultItemAnimator());
        imgsRvadapter = new RecyclerArrayAdapter<Picture>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                PictureViewHolder holder = new PictureViewHolder(parent, R.layout.gv_filter_image2, viewType);
                holder.setOnRemoveListener(new PictureViewHolder.OnRemoveListener() {
                    @Override
                    public void remove(int position) {
                        StoreGoodsAddBeforeActivity.this.imgsRvadapter.remove(position);
                        if (StoreGoodsAddBeforeActivity.this.imgsRvadapter.getAllData().size() == imgselectMax - 1)
                            if (StoreGoodsAddBeforeActivity.this.imgsRvadapter.getItem(imgselectMax - 2).getType() != 1) {
                                StoreGoodsAddBeforeActivity.this.imgsRvadapter.add(new Picture(1, new LocalMedia()));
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
                    switch (pictureType) {
                        case 1:
                            PictureSelector.create(StoreGoodsAddBeforeActivity.this)
                                    .externalPicturePreview(position, selectList);
                            break;
                    }
                }
            }
        });

        // In create mode each grid starts with one add tile. In edit mode the tiles are added
        // after the server images inside the StoreGoodseditBefore callback.
        if (StringUtils.isEmpty(id)) {
            imgRvadapter.add(new Picture(1, new LocalMedia()));
            imgsRvadapter.add(new Picture(1, new LocalMedia()));
        }

        goodsTiePianll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the sticker to the placeholder drawable and clears its URL, so a later
                // submit sends an empty sticker_img.
                GlideUtils.asBitMapcenterCrop(mContext, R.mipmap.tianjiatupian, goodsTiePianfiv);
                goodsTiePianImageUrlPath = "";
                goodsTiePianll_del.setVisibility(View.INVISIBLE);
            }
        });
        goodsTiePianfiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sticker picker allows one cropped image. onActivityResult matches this tag
                // and uploads the image at once rather than at save time.
                curAddPictureType = "商品贴片图";
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .freeStyleCropEnabled(true)
                        .withAspectRatio(176, 252)//裁剪比例
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        findViewById(R.id.saveBt).setOnClickListener(new View.OnClickListener() {
            // Checks run in a fixed order, and the first failure shows a toast and returns before
            // any upload starts: attribute images, title, address, freight, commission, price,
            // market price, categories, spec names and values, stock, then at least one image in
            // each grid.
            @Override
            public void onClick(View v) {
                boolean isSpytS = false;
                // Every attribute row must already carry an uploaded image URL in path.
                for (int i = 0; i < spYtAdapter.getData().size(); i++) {
                    if (StringUtils.isEmpty(spYtAdapter.getData().get(i).path)) {
                        isSpytS = true;
                        break;
                    }
                }
                if (isSpytS) {
                    ToastUtils.showShort("请上传商品属性图");
                    return;
                }

                // This request object exists only for validation here. StoreGoodsaddSubmit builds
                // a fresh one from the same views after the uploads finish.
                StoreGoodsaddSubmitRequest requestDate = new StoreGoodsaddSubmitRequest();

                requestDate.title = titleEt.getText().toString();
                if (StringUtils.isEmpty(requestDate.title)) {
                    ToastUtils.showShort("请输入商品标题");
                    return;
                }
                requestDate.back_address = defAdressID;
                if (StringUtils.isEmpty(requestDate.back_address)) {
                    ToastUtils.showShort("请选择退货地址");
                    return;
                }
                requestDate.shipmb = shipmbID;
                if (StringUtils.isEmpty(requestDate.shipmb)) {
                    ToastUtils.showShort("请选择运费模板");
                    return;
                }
                requestDate.commission_rate = commission_rateEt.getText().toString();
                if (StringUtils.isEmpty(requestDate.commission_rate)) {
                    ToastUtils.showShort("请输入佣金比例");
                    return;
                }
                requestDate.price = priceEt.getText().toString();
                if (StringUtils.isEmpty(requestDate.price)) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                requestDate.old_price = old_priceEt.getText().toString();
                if (StringUtils.isEmpty(requestDate.old_price)) {
                    ToastUtils.showShort("请输入市场价");
                    return;
                }
                // Joins the ids of every sub-category whose act is 1 across all groups. For
                // example, ids 3 and 7 become "3,7" once the trailing comma is removed.
                StringBuffer cate_id = new StringBuffer();
                for (int i = 0; i < response.getData().size(); i++) {
                    DataBean dataBean = response.getData().get(i);
                    // A group whose subdata list cannot be read is skipped instead of aborting the
                    // save.
                    try {
                        for (int j = 0; j < dataBean.getSubdata().size(); j++) {
                            DataBean.SubdataBean subDataBean = dataBean.getSubdata().get(j);
                            if (subDataBean.getAct() == 1) {
                                cate_id.append(subDataBean.getId());
                                cate_id.append(",");
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                if (cate_id.length() > 0) {
                    cate_id.deleteCharAt(cate_id.length() - 1);
                }
                requestDate.cate_id = cate_id.toString();
                if (StringUtils.isEmpty(requestDate.cate_id)) {
                    ToastUtils.showShort("请选择分类");
                    return;
                }

                String color = colorEt.getText().toString();
                String size = sizeEt.getText().toString();

                // Once a dimension has values, its name field must be filled as well.
                if (!StringUtils.isEmpty(color)) {
                    if (StringUtils.isEmpty(strSizeTitle1.getText().toString())) {
                        ToastUtils.showShort("请输入商品规格名称");
                        return;
                    }
                }
                if (!StringUtils.isEmpty(size)) {
                    if (StringUtils.isEmpty(strSizeTitle2.getText().toString())) {
                        ToastUtils.showShort("请输入商品规格名称");
                        return;
                    }
                }

                // Adds one entry per "|"-separated value, so "红|蓝" under title 颜色 gives two
                // entries. An empty field still splits into one empty value, so this list is empty
                // only when both fields contain nothing but separators.
                List<StoreGoodsaddSubmitRequest.SizestrBean> sizestr = new ArrayList<>();
                try {
                    String[] cl = color.split("\\|");
                    for (int i = 0; i < cl.length; i++) {
                        sizestr.add(new StoreGoodsaddSubmitRequest.SizestrBean("" + strSizeTitle1.getText().toString(), cl[i]));
                    }
                } catch (Exception e) {
                }
                try {
                    String[] sl = size.split("\\|");
                    for (int i = 0; i < sl.length; i++) {
                        sizestr.add(new StoreGoodsaddSubmitRequest.SizestrBean("" + strSizeTitle2.getText().toString(), sl[i]));
                    }
                } catch (Exception e) {
                }

                requestDate.sizestr = sizestr;
                if (requestDate.sizestr.size() <= 0) {
                    ToastUtils.showShort("请输入规格");
                    return;
                }
                requestDate.stock_num = stock_numTv.getText().toString();
                if (StringUtils.isEmpty(requestDate.stock_num)) {
                    ToastUtils.showShort("请输入商品库存");
                    return;
                }

                requestDate.intro = introTv.getText().toString();

                // Takes each grid item's compressPath. The add tile's empty LocalMedia has none
                // and is skipped. Server images keep their URL in compressPath, so they are sent
                // to the upload together with new picks.
                List<String> img = new ArrayList<>();
                for (int i = 0; i < imgRvadapter.getAllData().size(); i++) {
                    try {
                        String path = imgRvadapter.getAllData().get(i).getLocalMedia().getCompressPath();
                        if (path == null || StringUtils.isEmpty(path)) {
                            continue;
                        }
                        img.add(path);
                    } catch (Exception e) {
                        continue;
                    }
                }
                List<String> imgs = new ArrayList<>();
                for (int i = 0; i < imgsRvadapter.getAllData().size(); i++) {
                    try {
                        String path = imgsRvadapter.getAllData().get(i).getLocalMedia().getCompressPath();
                        if (path == null || StringUtils.isEmpty(path)) {
                            continue;
                        }
                        imgs.add(path);
                    } catch (Exception e) {
                        continue;
                    }
                }


                if (img.size() == 0) {
                    ToastUtils.showShort("请至少需要上传的商品图片");
                    return;
                }
                if (imgs.size() == 0) {
                    ToastUtils.showShort("请至少需要上传的商品详情图片");
                    return;
                }

                // The loading dialog stays up through both uploads and is cancelled in whichever
                // callback ends the chain.
                showLoadingDialog();
                ApiClient.postSyncImage(mContext, img, new ApiClient.CallBackObject() {
                    @Override
                    public void onSuccess(Object object) {
                        final List<String> strings = (List<String>) object;
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < strings.size(); i++) {
                            stringBuffer.append(strings.get(i));
                            stringBuffer.append(",");
                        }
                        // Removes the trailing comma, so the URLs [a, b] become "a,b" in imgPaths.
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                        imgPaths = stringBuffer.toString();
                        // The detail upload starts only after the main upload succeeds, 500 ms
                        // later. Both URL strings are therefore set before StoreGoodsaddSubmit
                        // reads them, and a failure at either step stops the chain with a toast.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ApiClient.postSyncImage(mContext, imgs, new ApiClient.CallBackObject() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        cancelLoadingDialog();
                                        final List<String> strings = (List<String>) object;
                                        StringBuffer stringBuffer = new StringBuffer();
                                        for (int i = 0; i < strings.size(); i++) {
                                            stringBuffer.append(strings.get(i));
                                            stringBuffer.append(",");
                                        }
                                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                                        imgsPaths = stringBuffer.toString();
                                        ToastUtils.showShort("图片全部上传成功");
                                        LogUtils.e("imgPaths:" + imgPaths);
                                        LogUtils.e("imgsPaths:" + imgsPaths);
                                        StoreGoodsaddSubmit();
                                    }
                                    @Override
                                    public void onError(String msg) {
                                        cancelLoadingDialog();
                                        ToastUtils.showShort("上传图片失败");
                                    }
                                });
                            }
                        }, 500);
                    }
                    @Override
                    public void onError(String msg) {
                        cancelLoadingDialog();
                        ToastUtils.showShort("上传图片失败");
                    }
                });
            }
        });
    }

    LinearLayout spsxLL;
    RecyclerView spsxRv;
    EditText strSizeTitle1, strSizeTitle2;
    int imgselectMax = 9;

    SpYtAdapter spYtAdapter;

    /**
     * Rebuilds the attribute rows as every pairing of a color value with a size value. "红|蓝" and
     * "S|M|L" give six rows, "红,S" through "蓝,L". An empty size field splits into one empty value,
     * so each color gets one row, and when both fields are empty there is one row with both titles
     * empty.
     */
    void changeSpsxLL() {
        String[] colorStr = colorEt.getText().toString().split("\\|");
        String[] sizeStr = sizeEt.getText().toString().split("\\|");
        List<SpytBean> mapList = new ArrayList<>();
        if (colorStr.length == 0) {//只有尺码
            for (int i = 0; i < sizeStr.length; i++) {
                mapList.add(new SpytBean("", "" + sizeStr[i]));
            }
        } else {//颜色尺码都有
            for (int i = 0; i < colorStr.length; i++) {
                String color = colorStr[i];
                for (int j = 0; j < sizeStr.length; j++) {
                    mapList.add(new SpytBean("" + color, "" + sizeStr[j]));
                }
            }
        }
        // Replacing the data throws away any path already uploaded for a row, so editing either
        // spec field means re-uploading every attribute image. The section is shown only when at
        // least one row exists.
        spYtAdapter.setNewData(mapList);
        if (mapList.size() > 0) {
            spsxLL.setVisibility(View.VISIBLE);
        } else {
            spsxLL.setVisibility(View.GONE);
        }
    }

    /**
     * Picker tag: "goods_<row>" for attribute rows, 商品贴片图 for the sticker, 商品图片 for the main grid
     * and 商品详情图片 for the detail grid. It is set just before each picker opens and read in
     * onActivityResult.
     */
    String curAddPictureType = "";

    /**
     * Opens the multi-image picker with the grid's type-0 images already selected, so the result
     * is the full new selection for that grid. Type-100 server images are not passed in, and
     * onActivityResult keeps them ahead of the new selection.
     */
    private void addPicture(RecyclerArrayAdapter<Picture> adapter, String curAddPictureType) {
        this.curAddPictureType = curAddPictureType;
        List<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < adapter.getAllData().size(); i++) {
            if (adapter.getItem(i).getType() == 0) {
                selectList.add(adapter.getItem(i).getLocalMedia());
            }
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(imgselectMax)
                .isCamera(true)
                .imageFormat(".png")
                .sizeMultiplier(0.5f)
                .compress(true)
                .cropCompressQuality(100)
                .minimumCompressSize(100)
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(true)
                .scaleEnabled(true)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves everything unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (curAddPictureType.contains("goods_")) {
                        // Recovers the row index, for example "goods_4" gives 4. It is captured by
                        // the upload callback below.
                        int anInt = Integer.parseInt(curAddPictureType.replace("goods_", ""));
                        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                        LocalMedia localMedia = result.get(0);
                        String cachePath = localMedia.getCompressPath();
                        // Uses the original path when the picker produced no compressed file.
                        if (StringUtils.isEmpty(localMedia.getCompressPath())) {
                            cachePath = localMedia.getPath();
                        }
                        // Uploads the image as a base64 form field together with the user id,
                        // tokenTime and fixed code and brand values. The returned img URL becomes
                        // the row's path.
                        String url3 = Constant.HOST + Constant.Url.RESPOND_APPIMGADD;
                        Map<String, String> param3 = new HashMap<>();
                        param3.put("uid", userInfo.getUid());
                        param3.put("tokenTime", tokenTime);
                        param3.put("code", "item");
                        param3.put("brand", "android");
                        param3.put("img", ImgToBase64.toBase64(cachePath));
                        OkObject okObject3 = new OkObject(param3, url3);
                        ApiClient.post2(mContext, okObject3, new ApiClient.CallBack2() {
                            @Override
                            public void onSuccess(String json) {
                                RespondAppimgadd responseDate = GsonUtils.parseJSON(json, RespondAppimgadd.class);
                                // The row is looked up by index when the response arrives. If the
                                // spec text changed in the meantime, the URL lands on whatever row
                                // now sits at that index.
                                SpytBean spytBean = spYtAdapter.getData().get(anInt);
                                spytBean.isNet = true;
                                spytBean.path = responseDate.getImg();
                                spYtAdapter.notifyItemChanged(anInt);
                            }

                            @Override
                            public void onError(String json) {
                                ToastUtils.showShort(json);
                            }
                        });
                    } else {
                        // The sticker is uploaded at once. On success its URL is stored, shown,
                        // and the delete button is revealed.
                        if ("商品贴片图".equals(curAddPictureType)) {
                            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                            LocalMedia localMedia = result.get(0);
                            String cachePath = localMedia.getCompressPath();
                            if (StringUtils.isEmpty(localMedia.getCompressPath())) {
                                cachePath = localMedia.getPath();
                            }
                            String url3 = Constant.HOST + Constant.Url.RESPOND_APPIMGADD;
                            Map<String, String> param3 = new HashMap<>();
                            param3.put("uid", userInfo.getUid());
                            param3.put("tokenTime", tokenTime);
                            param3.put("code", "item");
                            param3.put("brand", "android");
                            param3.put("img", ImgToBase64.toBase64(cachePath));
                            OkObject okObject3 = new OkObject(param3, url3);
                            ApiClient.post2(mContext, okObject3, new ApiClient.CallBack2() {
                                @Override
                                public void onSuccess(String json) {
                                    RespondAppimgadd responseDate = GsonUtils.parseJSON(json, RespondAppimgadd.class);
                                    goodsTiePianImageUrlPath = responseDate.getImg();
                                    GlideUtils.asBitMapcenterCrop(mContext, goodsTiePianImageUrlPath, goodsTiePianfiv);
                                    goodsTiePianll_del.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError(String json) {
                                    ToastUtils.showShort(json);
                                }
                            });
                        } else {
                            RecyclerArrayAdapter<Picture> adapter;
                            // Any tag other than 商品图片 and the two handled above selects the detail
                            // grid.
                            if ("商品图片".equals(curAddPictureType)) {
                                adapter = imgRvadapter;
                            } else {
                                adapter = imgsRvadapter;
                            }
                            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                            // Clears and refills the grid, first with the server images (type
                            // 100) and then with the picker result. Because the picker was seeded
                            // with the current type-0 images, this keeps those images and adds
                            // the new ones.
                            List<Picture> serverPictures = new ArrayList<>();
                            for (int i = 0; i < adapter.getAllData().size(); i++) {
                                if (adapter.getItem(i).getType() == 100) {
                                    serverPictures.add(adapter.getItem(i));
                                }
                            }
                            adapter.clear();
                            for (int i = 0; i < serverPictures.size(); i++) {
                                adapter.add(serverPictures.get(i));
                            }
                            for (int i = 0; i < result.size(); i++) {
                                Picture picture = new Picture(0, result.get(i));
                                // Copies path into compressPath when none was produced, because
                                // the save handler collects images only through getCompressPath.
                                if (StringUtils.isEmpty(picture.getLocalMedia().getCompressPath())) {
                                    picture.getLocalMedia().setCompressPath(picture.getLocalMedia().getPath());
                                }
                                adapter.add(picture);
                            }
                            // Adds the add tile back unless the grid already holds nine images.
                            if (adapter.getAllData().size() < imgselectMax) {
                                adapter.add(new Picture(1, new LocalMedia()));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    RecyclerArrayAdapter<Picture> imgRvadapter, imgsRvadapter;


    /**
     * One attribute row: title1 and title2 are a color and size pair, and path is the uploaded
     * image URL, empty until an upload succeeds. isNet is set true only when the URL came from
     * this screen's upload.
     */
    class SpytBean {
        public SpytBean(String title1, String title2) {
            this.title1 = title1;
            this.title2 = title2;
        }

        public SpytBean(String title1, String title2, String path) {
            this.title1 = title1;
            this.title2 = title2;
            this.path = path;
        }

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

        String title1, title2;

        String path;
        boolean isNet = false;
    }

    class SpYtAdapter extends BaseQuickAdapter<SpytBean, com.chad.library.adapter.base.BaseViewHolder> {
        public SpYtAdapter(int layoutResId, List<SpytBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SpytBean item) {
            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.title1 + "," + item.title2));
            if (StringUtils.isEmpty(item.path)) {
                try {
                    Glide.with(mContext).asBitmap().load(item.path)
                            .apply(new RequestOptions().placeholder(R.mipmap.ic_empty).centerCrop().circleCrop())
                            .into((ImageView) helper.getView(R.id.fiv));
                } catch (Exception e) {

                }
            } else {
                GlideUtils.asBitMapcircleCrop(mContext, item.path, (ImageView) helper.getView(R.id.fiv));
            }
        }
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(0xff000000);
    }

    @Override
    protected void setListeners() {
        TextView spflTv = findViewById(R.id.spflTv);
        findViewById(R.id.finishIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.yfmbLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists the freight template titles in response order, so the picker index matches
                // the response's shipmb index. If there are none, or response is not loaded, the
                // user is told to add a template first.
                List<String> mapList = new ArrayList<>();
                try {
                    for (int i = 0; i < response.getShipmb().size(); i++)
                        mapList.add(response.getShipmb().get(i).getTitle());
                } catch (Exception e) {
                }
                if (mapList.size() == 0) {
                    ToastUtils.showShort("请先添加运费模板");
                    return;
                }
                OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        try {
                            LogE("options1:" + options1);
                            // The choice is not written directly. A YFMBEvent is posted, and
                            // receiveYFMBEvent in this same activity stores the id and title.
                            StoreGoodsaddBeforeResponse.ShipmbBean shipmbBean = response.getShipmb().get(options1);
                            YFMBEvent event = new YFMBEvent(shipmbBean.getTitle(), shipmbBean.getId());
                            EventBus.getDefault().post(event);
                        } catch (Exception e) {

                        }
                    }
                }).setTitleText("选择运费模板")//标题
                        .setDividerColor(Color.BLACK)//设置分割线的颜色
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setContentTextSize(20)
                        .build();
                pvOptions.setPicker(mapList);
                pvOptions.show();
            }
        });
        findViewById(R.id.spflLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (response == null) {
                    return;
                }
                SPFLDialog spflDialog = new SPFLDialog();
                // The dialog marks chosen sub-categories by their act value inside response. After
                // it closes, the label shows the names of those marked entries run together with
                // no separator, or the prompt text when none are marked.
                spflDialog.show(mContext, response.getData(), new SPFLDialog.SPFLDialogCallBack() {
                    @Override
                    public void chooseEnd(boolean values) {
                        StringBuffer stringBuffer = new StringBuffer();
                        try {
                            for (int i = 0; i < response.getData().size(); i++) {
                                DataBean dataBean = response.getData().get(i);
                                List<DataBean.SubdataBean> list = dataBean.getSubdata();
                                for (int j = 0; j < list.size(); j++) {
                                    DataBean.SubdataBean subdataBean = list.get(j);
                                    if (subdataBean.getAct() == 1) {
                                        stringBuffer.append(subdataBean.getName());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (stringBuffer.length() > 0) {
                            spflTv.setText("" + stringBuffer.toString());
                        } else {
                            spflTv.setText("请选择");
                        }
                    }
                });
            }
        });
        findViewById(R.id.tuihuodizhiLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen address comes back as a THDZEvent handled by receiveTHDZEvent, not
                // through an activity result.
                startActivity(new Intent(mContext, THDZActivity.class));
            }
        });
        limitTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the current time within the bounds built below, and shows
                // year through second.
                Calendar nowCalendar = Calendar.getInstance();

                Calendar startCalendar = Calendar.getInstance();
                startCalendar.set(2020, 1, 23);
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(2050, 11, 23);
                //时间选择器
                TimePickerView pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Confirming writes the formatted time, and the cancel button below clears
                        // it, so an empty label means no limit time was chosen.
                        limitTime.setText(getTime(date));

                    }
                })
                        .addOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Globals.log("xxxxx pvCustomTime addOnCancelClickListener");
                                limitTime.setText("");
                            }
                        })
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择时间")//标题文字
                        .setTitleColor(ContextCompat.getColor(mContext, R.color.textFour))//标题文字颜色
                        .setDividerColor(ContextCompat.getColor(mContext, R.color.lineSecond))//设置分割线的颜色
                        .setTextColorCenter(ContextCompat.getColor(mContext, R.color.textFirst))//设置选中项文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.textSeven))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.textSeven))//取消按钮文字颜色
                        .setDate(nowCalendar)//默认选中时间
                        .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setLineSpacingMultiplier(1.2f)
                        .setTextXOffset(0, 0, 0, 40, 0, -40)
                        .isCenterLabel(false)
                        .isDialog(true)//是否显示为对话框样式
                        .build();
                pvCustomTime.show();
            }
        });
    }

    /**
     * Formats with the pattern yyyy-MM-dd HH:mm:ss in the default time zone; this text is sent
     * unchanged as limit_time.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    protected void initSP() {

    }


    /**
     * Stores the freight template chosen in the picker; shipmbID is what the save check and the
     * submit read.
     */
    @Subscribe
    public void receiveYFMBEvent(YFMBEvent event) {
        shipmbID = event.getId();
        shipmbTv.setText(event.getName());
    }

    /**
     * Stores the return address chosen on the address screen as the id sent in back_address.
     */
    @Subscribe
    public void receiveTHDZEvent(THDZEvent event) {
        defAdressID = event.getId();
        thdzTitleTv.setText(event.getName());
    }

    @Override
    protected void initData() {
        if (StringUtils.isEmpty(id)) {
            StoreGoodsaddBefore();
            ((TextView) findViewById(R.id.titleTv)).setText("上架商品");
        } else {
            ((TextView) findViewById(R.id.titleTv)).setText("编辑商品");
            StoreGoodseditBefore();
        }
    }

    /**
     * Edit-mode load: fills the address, freight, specs, text fields, switch, both image grids,
     * the attribute images and the sticker from the existing item. Each part sits in its own try
     * block, so a missing part of the response leaves only that part empty.
     */
    public void StoreGoodseditBefore() {
        String url = Constant.HOST + Constant.Url.StoreGoodseditBefore;
        Map<String, String> param = new HashMap<>();
        param.put("uid", userInfo.getUid());
        param.put("id", id);
        if (isConsume)
            param.put("is_consume", "1");
        OkObject okObject = new OkObject(param, url);
        showLoadingDialog();
        ApiClient.post2(this, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                response = GsonUtils.parseJSON(json, StoreGoodsaddBeforeResponse.class);
                try {
                    // When several addresses have defa "1", the last one in the list wins; the
                    // same holds for freight templates with act "1" below.
                    for (int i = 0; i < response.getBack_address().size(); i++) {
                        StoreGoodsaddBeforeResponse.BackAddressBean addressBean = response.getBack_address().get(i);
                        if ("1".equals(addressBean.getDefa())) {
                            thdzTitleTv.setText(addressBean.getAddress());
                            defAdressID = addressBean.getId();
                        }
                    }
                } catch (Exception e) {
                }
                try {
                    for (int i = 0; i < response.getShipmb().size(); i++) {
                        StoreGoodsaddBeforeResponse.ShipmbBean shipmbBean = response.getShipmb().get(i);
                        if ("1".equals(shipmbBean.getAct())) {
                            shipmbTv.setText(shipmbBean.getTitle());
                            shipmbID = shipmbBean.getId();
                        }
                    }
                } catch (Exception e) {
                }

                try {
                    // Groups the server's spec entries by name in first-seen order and joins each
                    // group's non-empty values with "|". For example, (颜色,红), (颜色,蓝), (尺码,S) give
                    // 颜色 → "红|蓝|" and 尺码 → "S|" before the trailing separator is cut.
                    List<SizeBean> color = new ArrayList();
                    List<String> sizeValues = new ArrayList<>();
                    for (int i = 0; i < response.getSizestr().size(); i++) {
                        StoreGoodsaddBeforeResponse.SizestrBean sizestrBean = response.getSizestr().get(i);
                        if (!sizeValues.contains(sizestrBean.getN())) {
                            SizeBean sizeBean = new SizeBean();
                            sizeBean.title = sizestrBean.getN();
                            color.add(sizeBean);
                            sizeValues.add(sizestrBean.getN());
                        }
                    }
                    for (int i = 0; i < color.size(); i++) {
                        SizeBean sizeBean = color.get(i);
                        for (int j = 0; j < response.getSizestr().size(); j++) {
                            StoreGoodsaddBeforeResponse.SizestrBean sizestrBean = response.getSizestr().get(j);
                            if (sizeBean.title.equals(sizestrBean.getN())) {
                                if (!StringUtils.isEmpty(sizestrBean.getV()))
                                    sizeBean.content.append("" + sizestrBean.getV()).append("|");
                            }
                        }
                    }
                    try {
                        // The first group fills the first spec name and colorEt and the second
                        // group fills the second. Each setText triggers changeSpsxLL, and groups
                        // after the second are not shown.
                        strSizeTitle1.setText(color.get(0).title);
                        String sk = color.get(0).content.toString().length() > 0 ? color.get(0).content.deleteCharAt(color.get(0).content.length() - 1).toString() : "";
                        colorEt.setText(sk);
                    } catch (Exception e) {
                    }
                    try {
                        strSizeTitle2.setText(color.get(1).title);
                        String sk = color.get(1).content.toString().length() > 0 ? color.get(1).content.deleteCharAt(color.get(1).content.length() - 1).toString() : "";
                        sizeEt.setText(sk);
                    } catch (Exception e) {
                    }
                } catch (Exception e) {

                }

                try {
                    titleEt.setText(StringUtil.printNoNullStr(response.getAd().getTitle()));
                    priceEt.setText(StringUtil.printNoNullStr(response.getAd().getPrice()));
                    old_priceEt.setText(StringUtil.printNoNullStr(response.getAd().getOld_price()));
                    commission_rateEt.setText(StringUtil.printNoNullStr(response.getAd().getCommission_rate()));
                    stock_numTv.setText(StringUtil.printNoNullStr(response.getAd().getStock_num()));
                    introTv.setText(StringUtil.printNoNullStr(response.getAd().getIntro()));
                    limitTime.setText(StringUtil.printNoNullStr(response.getAd().getLimit_time()));
                    ((TextView) findViewById(R.id.spflTv)).setText(StringUtil.printNoNullStr(response.getAd().getCate_id_str()));

                    if ("0".equals(response.getAd().getIs_consume())) {
                        switchBt.setChecked(false);
                    } else {
                        switchBt.setChecked(true);
                    }

                    // Server images enter the grids as type 100, with the URL stored as compress,
                    // original and crop path. The save handler can then collect them through
                    // compressPath just like new picks.
                    try {
                        for (int i = 0; i < response.getAd().getImg().size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCompressPath(response.getAd().getImg().get(i));
                            localMedia.setPath(response.getAd().getImg().get(i));
                            localMedia.setCutPath(response.getAd().getImg().get(i));
                            Picture picture = new Picture(100, localMedia);
                            imgRvadapter.add(picture);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        for (int i = 0; i < response.getAd().getImgs().size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCompressPath(response.getAd().getImgs().get(i));
                            localMedia.setPath(response.getAd().getImgs().get(i));
                            localMedia.setCutPath(response.getAd().getImgs().get(i));
                            Picture picture = new Picture(100, localMedia);
                            imgsRvadapter.add(picture);
                        }
                    } catch (Exception e) {
                    }
                    // Appends the add tile when a grid holds fewer than nine images.
                    if (imgRvadapter.getAllData().size() < 9) {
                        imgRvadapter.add(new Picture(1, new LocalMedia()));
                    }
                    if (imgsRvadapter.getAllData().size() < 9) {
                        imgsRvadapter.add(new Picture(1, new LocalMedia()));
                    }
                    // Sets the layout managers and adapters again after the grids have been
                    // filled.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                    imgRv.setLayoutManager(gridLayoutManager);
                    imgRv.setAdapterWithProgress(imgRvadapter);

                    GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 4);
                    imgsRv.setLayoutManager(gridLayoutManager1);
                    imgsRv.setAdapterWithProgress(imgsRvadapter);

                    // Applies the stored attribute images 200 ms later. This runs after the
                    // watcher-driven changeSpsxLL calls above, so rows that carry the server paths
                    // replace the path-less rows those calls built.
                    List<PicsBean> pics = response.getAd().getPics();
                    if (pics.size() > 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                List<SpytBean> mapList1 = new ArrayList<>();
                                for (int i = 0; i < pics.size(); i++) {
                                    PicsBean picsBean = pics.get(i);
                                    // Splits the stored name at the comma back into title1 and
                                    // title2. A missing part stays empty, so "红" gives ("红", "").
                                    String[] titles = picsBean.getN().split(",");
                                    String t1 = "", t2 = "";
                                    try {
                                        t1 = titles[0];
                                    } catch (Exception e) {
                                    }
                                    try {
                                        t2 = (titles[1]);
                                    } catch (Exception e) {
                                    }
                                    mapList1.add(new SpytBean(t1, t2, picsBean.getV()));
                                }
                                spYtAdapter.setNewData(mapList1);
                            }
                        }, 200);
                    }
                } catch (Exception e) {
                }
                // Shows the placeholder first and then the server sticker when one exists.
                // goodsTiePianImageUrlPath takes the server sticker, so the submit keeps it unless
                // it is deleted or replaced.
                GlideUtils.asBitMapcenterCrop(mContext, R.mipmap.tianjiatupian, goodsTiePianfiv);
                try {
                    if (!StringUtils.isEmpty(response.getAd().getSticker_img())) {
                        goodsTiePianImageUrlPath = response.getAd().getSticker_img();
                        goodsTiePianll_del.setVisibility(View.VISIBLE);
                        GlideUtils.asBitMapcenterCrop(mContext, response.getAd().getSticker_img(), goodsTiePianfiv);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String json) {
                cancelLoadingDialog();
                ToastUtils.showShort("" + json);
            }
        });
    }

    /**
     * Create-mode load: only the default return address, the active freight template, the category
     * data in response and any sticker image are applied.
     */
    public void StoreGoodsaddBefore() {
        String url = Constant.HOST + Constant.Url.StoreGoodsaddBefore;
        Map<String, String> param = new HashMap<>();
        param.put("uid", userInfo.getUid());
        OkObject okObject = new OkObject(param, url);
        showLoadingDialog();
        ApiClient.post2(this, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                LogE("StoreGoodsaddBefore:" + json);
                response = GsonUtils.parseJSON(json, StoreGoodsaddBeforeResponse.class);
                try {
                    for (int i = 0; i < response.getBack_address().size(); i++) {
                        StoreGoodsaddBeforeResponse.BackAddressBean addressBean = response.getBack_address().get(i);
                        if ("1".equals(addressBean.getDefa())) {
                            thdzTitleTv.setText(addressBean.getAddress());
                            defAdressID = addressBean.getId();
                        }
                    }
                } catch (Exception e) {
                }
                try {
                    for (int i = 0; i < response.getShipmb().size(); i++) {
                        StoreGoodsaddBeforeResponse.ShipmbBean shipmbBean = response.getShipmb().get(i);
                        if ("1".equals(shipmbBean.getAct())) {
                            shipmbTv.setText(shipmbBean.getTitle());
                            shipmbID = shipmbBean.getId();
                        }
                    }
                } catch (Exception e) {
                }

                try {
                    GlideUtils.asBitMapcenterCrop(mContext, response.getAd().getSticker_img(), goodsTiePianfiv);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String json) {
                cancelLoadingDialog();
                ToastUtils.showShort("" + json);
            }
        });
    }

    /**
     * Builds and posts the final request from the current views and the URL strings set by the
     * upload chain. The save handler calls it only after both uploads succeed.
     */
    public void StoreGoodsaddSubmit() {
        StoreGoodsaddSubmitRequest requestDate = new StoreGoodsaddSubmitRequest();
        requestDate.title = titleEt.getText().toString();
        requestDate.back_address = defAdressID;
        requestDate.shipmb = shipmbID;
        requestDate.commission_rate = commission_rateEt.getText().toString();
        requestDate.price = priceEt.getText().toString();
        requestDate.old_price = old_priceEt.getText().toString();
        requestDate.img = imgPaths;
        requestDate.intro = introTv.getText().toString();
        requestDate.stock_num = stock_numTv.getText().toString();
        requestDate.sticker_img = goodsTiePianImageUrlPath;
        requestDate.is_consume = switchBt.isChecked() ? "1" : "0";
        if (StringUtils.isEmpty(requestDate.img)) {
            ToastUtils.showShort("请选择商品图片");
            return;
        }
        requestDate.imgs = imgsPaths;
        if (StringUtils.isEmpty(requestDate.imgs)) {
            ToastUtils.showShort("请选择商品详情图片");
            return;
        }
        // Limit time is checked only here, after both uploads have already finished.
        requestDate.limit_time = limitTime.getText().toString();
        if (StringUtils.isEmpty(requestDate.limit_time)) {
            ToastUtils.showShort("请选择优惠券截至时间");
            return;
        }
        // Rebuilds the category id list the same way as the save check, skipping groups without
        // sub-categories.
        StringBuffer cate_id = new StringBuffer();
        for (int i = 0; i < response.getData().size(); i++) {
            DataBean dataBean = response.getData().get(i);
            if (dataBean.getSubdata() == null) {
                continue;
            }
            for (int j = 0; j < dataBean.getSubdata().size(); j++) {
                DataBean.SubdataBean subDataBean = dataBean.getSubdata().get(j);
                if (subDataBean.getAct() == 1) {
                    cate_id.append(subDataBean.getId());
                    cate_id.append(",");
                }
            }
        }
        if (cate_id.length() > 0) {
            cate_id.deleteCharAt(cate_id.length() - 1);
        }
        requestDate.cate_id = cate_id.toString();

        requestDate.uid = userInfo.getUid();
        String url = Constant.HOST + Constant.Url.StoreGoodsaddSubmit;
        // In edit mode the request goes to the edit URL and carries the goods id; otherwise id
        // stays empty and the add URL is used.
        if (!StringUtils.isEmpty(id)) {
            url = Constant.HOST + Constant.Url.StoreGoodseditSubmit;
            requestDate.id = id;
        }


        List<StoreGoodsaddSubmitRequest.SizestrBean> sizestr = new ArrayList<>();
        String color = colorEt.getText().toString();
        String size = sizeEt.getText().toString();

        // Unlike the save check, each dimension is sent as a single entry holding its whole
        // "|"-joined value string, for example (颜色, "红|蓝"), and only when both the values and the
        // name are filled.
        if (!StringUtils.isEmpty(color) && !StringUtils.isEmpty(strSizeTitle1.getText().toString())) {
            sizestr.add(new StoreGoodsaddSubmitRequest.SizestrBean(strSizeTitle1.getText().toString(), color));
        }
        if (!StringUtils.isEmpty(size) && !StringUtils.isEmpty(strSizeTitle2.getText().toString())) {
            sizestr.add(new StoreGoodsaddSubmitRequest.SizestrBean(strSizeTitle2.getText().toString(), size));
        }
        requestDate.sizestr = sizestr;

        List<String> pics = new ArrayList<>();
        // One URL per attribute row, in the same order as the color-by-size rows.
        for (int i = 0; i < spYtAdapter.getData().size(); i++) {
            pics.add(spYtAdapter.getData().get(i).path);
        }
        requestDate.pics = pics;
        showLoadingDialog();
        // The request is serialised to JSON by field name, so the field names of
        // StoreGoodsaddSubmitRequest are the keys the server receives.
        ApiClient.postJson(mContext, url, com.blankj.utilcode.util.GsonUtils.toJson(requestDate), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                LogE("StoreGoodsaddSubmit:" + json);
                try {
                    StoreGoodsaddSubmitResponse requestDate = GsonUtils.parseJSON(json, StoreGoodsaddSubmitResponse.class);
                    // Status "1" counts as success: it bumps the shared Constant.changeControl
                    // counter and closes the screen. Otherwise the server's info text is shown, or
                    // a generic failure message when there is none.
                    if ("1".equals(requestDate.getStatus())) {
                        Constant.changeControl += 1;
                        ToastUtils.showShort("提交成功");
                        StoreGoodsAddBeforeActivity.this.finish();
                    } else if (!StringUtils.isEmpty(requestDate.getInfo())) {
                        ToastUtils.showShort("" + requestDate.getInfo());
                    } else {
                        ToastUtils.showShort("提交商品数据请求失败");
                    }
                } catch (Exception e) {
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
     * Submit payload. Each field is serialised under its own name, and the empty-string defaults
     * mean unset values are sent as "" rather than omitted.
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
        String is_consume = "";
        String limit_time = "";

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

        /**
         * Attribute image URLs, in row order.
         */
        List<String> pics = new ArrayList<>();

        /**
         * Spec dimensions; each entry pairs a dimension name with its values.
         */
        List<SizestrBean> sizestr = new ArrayList<>();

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
                    ", is_consume='" + is_consume + '\'' +
                    ", limit_time='" + limit_time + '\'' +
                    ", sizestr=" + sizestr +
                    ", pics=" + pics +
                    '}';
        }

        /**
         * One spec entry: n is the dimension name and v its value text, which StoreGoodsaddSubmit
         * fills with the full "|"-joined string.
         */
        static class SizestrBean {
            public SizestrBean(String n, String v ) {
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

            String n, v;
        }

        static class PicsBean {
            public PicsBean(String n, String v) {
                this.n = n;
                this.v = v;
            }

            String n, v;

        }
    }

    /**
     * Used only during the edit load: title is a spec name from the server, and content gathers
     * that name's values, each followed by "|".
     */
    static class SizeBean {
        String title;
        StringBuffer content = new StringBuffer();

        @Override
        public boolean equals(Object obj) {
            if (((String) obj).equals(title)) {
                return true;
            }
            return false;
        }
    }
}
