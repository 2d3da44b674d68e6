/*
 * Drives a form for adding a coupon with a name, threshold, amount, quantity, time range, one
 * share image and up to nine intro images. The share image goes through a single-image picker, and
 * onActivityResult hands it to upLoadImg; its server URL lands in mImageUrl. Intro images live in
 * a grid adapter whose last tile is an "add" entry. On save, upLoadDiscount validates the form,
 * upLoadPic uploads the intro images and joins the returned URLs into imgPaths, and only then does
 * saveDiscount post the form built by getOkObject. Both pickers share one request code, so
 * chooseImg must be set before a picker opens to tell onActivityResult which result it got.
 */
package com.zallevex.leo.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.Picture;
import com.zallevex.model.RespondAppimgadd;
import com.zallevex.model.UserInfo;
import com.zallevex.util.ACache;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ImgToBase64;
import com.zallevex.util.LogUtil;
import com.zallevex.util.MySPUtils;
import com.zallevex.viewholder.PictureViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc 添加优惠券
 */
public class AddDiscountActivity extends ZjbBaseActivity {


    /**
     * Shows the share image once upLoadImg succeeds; tapping it opens the single-image picker
     * through onClick.
     */
    @BindView(R.id.discount_img)
    ImageView mDiscountImg;

    @BindView(R.id.tv_upload)
    TextView mUploadTv;

    @BindView(R.id.discount_name)
    EditText mDiscountName;
    @BindView(R.id.discount_term)
    EditText mDiscountTerm;
    @BindView(R.id.discount_price)
    EditText mDiscountPrice;
    @BindView(R.id.discount_start_time)
    TextView mDiscountStartTime;
    @BindView(R.id.discount_end_time)
    TextView mDiscountEndTime;

    @BindView(R.id.discount_number)
    EditText mDiscountNumber;
    @BindView(R.id.discount_day)
    EditText mDiscountDay;
    @BindView(R.id.limit_number)
    EditText mLimitNumber;
    @BindView(R.id.switch_discount)
    Switch mSwitch;

    @BindView(R.id.discount_save)
    Button mDiscountSave;


    @BindView(R.id.image_back)
    ImageView mImageBack;
    @BindView(R.id.text_view_title)
    TextView mTextViewTitle;
    @BindView(R.id.text_view_right)
    TextView mTextViewRight;
    @BindView(R.id.image_view_right)
    ImageView mImageViewRight;

    @BindView(R.id.view_bar)
    LinearLayout mViewBar;

    /**
     * Local file of the chosen share image, set in onActivityResult and read by upLoadImg.
     */
    private String mVideoLocationPath="";
    /**
     * Coordinates read from the "location" cache in initSP and sent with the share-image upload,
     * converted by string concatenation.
     */
    private String lat,lng="";

    /**
     * Formatted start time from the picker, sent as s_time; cancelling the picker resets it to
     * empty, so an unpicked time is sent as an empty string.
     */
    private String mDiscountStartTimeStr="";
    private String mDiscountEndTimeStr = "";
    /**
     * Server URL returned for the share image by upLoadImg, sent as share_img.
     */
    private String mImageUrl = "";
    /**
     * 0 means the share-image picker is open and 1 means the intro-grid picker is open;
     * onActivityResult branches on this because both pickers return PictureConfig.CHOOSE_REQUEST.
     */
    private int chooseImg=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to follow setContentView, because it looks up the views of the
        // layout just inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_discount);
        ButterKnife.bind(this);
        init(AddDiscountActivity.class);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
    }

    @Override
    protected void initSP() {
        // Coordinates are taken only when a cached "city" exists; any exception while reading the
        // cache is swallowed and leaves lat and lng as they were.
        try {
            ACache aCache = ACache.get(mContext, "location");
            if (aCache.getAsString("city") != null){
                lat = aCache.getAsString("lat");
                lng = aCache.getAsString("lng");
            }
        }catch (Exception e){}
    }

    @Override
    protected void initIntent() {

    }

    /**
     * Grid adapter for intro images: type 0 items hold selected media, and a single type 1 item is
     * the trailing add tile.
     */
    private RecyclerArrayAdapter<Picture> imgRvadapter;
    @BindView(R.id.imgRv)
    EasyRecyclerView imgRv;
    /**
     * Cap on intro images, passed to the picker as maxSelectNum; the add tile is shown only while
     * fewer than this many are selected.
     */
    int imgselectMax=9;
    private List<String> imgList = new ArrayList<>();

    @Override
    protected void initViews() {
        mTextViewTitle.setText("添加优惠券");

        // Four columns with 12dp gaps between tiles.
        final GridLayoutManager manager = new GridLayoutManager(this, 4);
        imgRv.setLayoutManager(manager);
        int spacingInPixels = (int) DpUtils.convertDpToPixel(12, mContext);
        imgRv.addItemDecoration(new SpaceDecoration(spacingInPixels));
        imgRv.setItemAnimator(new DefaultItemAnimator());


        imgRvadapter = (new RecyclerArrayAdapter<Picture>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // The view type passed here is the item's Picture type, so the holder can render
                // the add tile differently from an image.
                PictureViewHolder viewHolder = new PictureViewHolder(parent, R.layout.gv_filter_image2, viewType);
                viewHolder.setOnRemoveListener(new PictureViewHolder.OnRemoveListener() {
                    @Override
                    public void remove(final int pos) {
                        // After a removal, a list of 8 items whose last item is not the add tile
                        // means the grid had been full. Example: 9 images with no tile, remove
                        // one, 8 remain and item 7 is an image, so a tile is appended. With 8
                        // images plus a tile, removing an image leaves item 7 as the tile, so
                        // nothing is added.
                        imgRvadapter.remove(pos);
                        if (imgRvadapter.getAllData().size() == (imgselectMax - 1) && imgRvadapter.getItem(imgselectMax - 2).getType() != 1) {
                            imgRvadapter.add(new Picture(1, new LocalMedia()));
                        }
                    }
                });
                return viewHolder;
            }

            @Override
            public int getViewType(int position) {
                // Returning the Picture type makes getViewType agree with the type checks in the
                // click and remove handlers.
                return getItem(position).getType();
            }
        });
        imgRv.setAdapterWithProgress(imgRvadapter);
        imgRvadapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The add tile opens the multi-select picker; any other tile starts a preview.
                if (imgRvadapter.getItem(position).getType() == 1) {//添加
                    addPicture(imgRvadapter);
                } else { //预览

                    LogUtil.LogShitou("PingJiaActivity--onItemClick", "预览");

                    // Only media whose converted type code is 1 are previewed. The preview list
                    // holds only type 0 items, and the tile is always last, so position indexes
                    // that list directly.
                    int mediaMimeType = PictureMimeType.pictureToVideo(imgRvadapter.getItem(position).getLocalMedia().getPictureType());
                    List<LocalMedia> imgMedia = new ArrayList<>();
                    for (int i = 0; i < imgRvadapter.getAllData().size(); i++) {
                        if (imgRvadapter.getItem(i).getType() == 0) {
                            imgMedia.add(imgRvadapter.getItem(i).getLocalMedia());
                        }
                    }
                    if (mediaMimeType == 1) {
                        PictureSelector.create(AddDiscountActivity.this).externalPicturePreview(position, imgMedia);
                    }


                }
            }
        });
        // Seeds the empty grid with the add tile so there is something to tap.
        imgRvadapter.add(new Picture(1, new LocalMedia()));
    }

    /**
     * 上传所有介绍图片
     */
    private void upLoadPic(){
        // Collects the compress paths of grid items and skips null or empty ones; onActivityResult
        // fills that path for every selected image, and the try block swallows any failure reading
        // an entry.
        List<String> imgList = new ArrayList<>();
        for (int i=0; i < imgRvadapter.getAllData().size(); i++){
            try {
                String path = imgRvadapter.getAllData().get(i).getLocalMedia().getCompressPath();
                if (path!=null){
                    if (!StringUtils.isEmpty(path)){
                        imgList.add(path);
                    }
                }
            }catch (Exception e){

            }
        }

        // The dialog stays up until either callback runs.
        showLoadingDialog();
        ApiClient.postSyncImage(mContext, imgList, new ApiClient.CallBackObject() {
            @Override
            public void onSuccess(Object data) {
                cancelLoadingDialog();
                // Returned URLs are joined with commas and the trailing comma is removed, so [a,
                // b] becomes "a,b"; the coupon is saved only after this upload succeeds.
                List<String> list = (List<String>) data;
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    stringBuffer.append(list.get(i));
                    stringBuffer.append(",");
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                imgPaths = stringBuffer.toString();
                saveDiscount();
            }

            @Override
            public void onError(String error) {
                cancelLoadingDialog();
                // A failed upload stops the save here, so no coupon request is sent.
                ToastUtils.showShort("上传图片失败");
            }
        });

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {
        // Sets the same title as initViews.
        mTextViewTitle.setText("添加优惠券");
    }

    @Override
    protected void setListeners() {

    }


    /**
     * Comma-joined intro image URLs written by upLoadPic just before saveDiscount reads them in
     * getOkObject.
     */
    String imgPaths = "";

    /**
     * Checks name, threshold and amount in that order and stops at the first blank one, then
     * requires a chosen share image. Quantity, days, limit and the times are not checked here and
     * are sent as typed.
     */
    public void upLoadDiscount() {
        if (!checkView(mDiscountName)) return;
        if (!checkView(mDiscountTerm)) return;
        if (!checkView(mDiscountPrice)) return;
        String startTime = mDiscountStartTime.getText().toString().trim();
        String endTime = mDiscountEndTime.getText().toString().trim();

        if (mImageUrl.length() == 0) {
            ToastUtils.showShort("请上传优惠券分享图");
            return;
        }

        // A count above 1 means at least one real image: an empty grid holds only the add tile
        // (count 1), while one image plus the tile gives 2.
        if (imgRvadapter.getCount()>1){
            upLoadPic();
        }else{
            ToastUtils.showShort("请上传优惠券介绍图");
        }

    }

    /**
     * Builds the coupon request from the raw, untrimmed field text plus the stored times, share
     * URL and joined intro URLs.
     */
    private OkObject getOkObject(){
        String requestUrl = Constant.HOST_B + Constant.Url.CouponAddcc;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("money", mDiscountPrice.getText().toString());
        params.put("name", mDiscountName.getText().toString());
        params.put("limitMoney", mDiscountTerm.getText().toString());
        params.put("total_num", mDiscountNumber.getText().toString());
        params.put("s_time", mDiscountStartTimeStr);
        params.put("e_time", mDiscountEndTimeStr);
        params.put("dayNum", mDiscountDay.getText().toString());
        params.put("limitUserNum", mLimitNumber.getText().toString());
        params.put("share_img", mImageUrl);
        // Switch state is sent as "1" when on and "0" when off.
        params.put("shareGet", mSwitch.isChecked() ? "1" : "0");
        params.put("imgs",imgPaths);
        return new OkObject(params,requestUrl);
    }

    /**
     * On success the screen closes; on error it stays open with the form intact, so the user can
     * retry.
     */
    public void saveDiscount() {
        showLoadingDialog();
        ApiClient.post2(this, getOkObject(), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();
                ToastUtils.showShort("操作成功");
                finish();
            }

            @Override
            public void onError(String error) {
                cancelLoadingDialog();
                ToastUtils.showShort("请求错误:"+error);
            }
        });
    }

    /**
     * Text is trimmed, so whitespace-only input counts as blank; the toast names the field by its
     * hint followed by "未填写".
     */
    public boolean checkView(EditText editText) {
        if (editText.getText().toString().trim().length() == 0) {
            ToastUtils.showShort(editText.getHint().toString() + "未填写");
            return false;
        }
        return true;
    }


    /**
     * 选择开始时间
     */
    private void selectStartTime() {

        // The picker opens at the current time within a fixed range and shows year through second;
        // confirming writes the formatted time to both the field and the label, and cancelling
        // clears both.
        Calendar selectedDate = Calendar.getInstance();

        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 1, 23);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 23);


        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mDiscountStartTimeStr = getTime(date);
                mDiscountStartTime.setText(getTime(date));
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDiscountStartTimeStr = "";
                mDiscountStartTime.setText("");
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setTitleColor(ContextCompat.getColor(mContext, R.color.textFour))//标题文字颜色
                .setDividerColor(ContextCompat.getColor(mContext, R.color.lineSecond))//设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.textFirst))//设置选中项的颜色
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.textSeven))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.textSeven))
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        pvTime.show();
    }

    /**
     * Formats the chosen time with the default locale and time zone; a pattern of three y's still
     * prints the full year, e.g. 2024-03-05 14:07:09.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        return format.format(date);
    }


    /**
     * Same picker as selectStartTime, but it writes mDiscountEndTimeStr and the end label.
     */
    private void selectEndTime() {
        Calendar selectedDate = Calendar.getInstance();

        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 1, 23);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 23);


        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                mDiscountEndTimeStr = time;
                mDiscountEndTime.setText(time);
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDiscountEndTimeStr = "";
                mDiscountEndTime.setText("");
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setTitleColor(ContextCompat.getColor(mContext, R.color.textFour))//标题文字颜色
                .setDividerColor(ContextCompat.getColor(mContext, R.color.lineSecond))//设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.textFirst))//设置选中项的颜色
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.textSeven))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.textSeven))
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        pvTime.show();
    }


    /**
     * Routes the bound views' clicks: the time labels open pickers, save starts upLoadDiscount,
     * the back image closes the screen.
     */
    @OnClick({R.id.discount_start_time, R.id.discount_end_time, R.id.discount_save, R.id.discount_img,R.id.image_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.discount_start_time:
                selectStartTime();
                break;
            case R.id.discount_end_time:
                selectEndTime();
                break;
            case R.id.discount_save:
                upLoadDiscount();
                break;

            case R.id.discount_img:
                // Must precede chooseImage so onActivityResult treats the result as the share
                // image.
                chooseImg = 0;
                chooseImage();
                break;
            case R.id.image_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens a single-image picker with camera, free-style crop starting at 4:3 and compression;
     * the result returns through onActivityResult with CHOOSE_REQUEST.
     */
    public void chooseImage() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .freeStyleCropEnabled(true)
                .withAspectRatio(4, 3)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    private void addPicture(RecyclerArrayAdapter<Picture> rvAdapter) {
        // Set before the picker opens so onActivityResult rebuilds the grid instead of replacing
        // the share image.
        chooseImg = 1;
        // The current images are passed as the preselection, so the picker returns the full new
        // set, up to imgselectMax, and onActivityResult replaces the grid with it.
        List<LocalMedia> imgMedia = new ArrayList<>();
        for (int i = 0; i < rvAdapter.getAllData().size(); i++) {
            if (rvAdapter.getItem(i).getType() == 0) {
                imgMedia.add(rvAdapter.getItem(i).getLocalMedia());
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
                .synOrAsy(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .withAspectRatio(1, 1)
                .selectionMedia(imgMedia)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Reloads userInfo from preferences, sends the share image Base64-encoded inside a JSON body
     * with uid, tokenTime and coordinates, and on status 1 stores the returned URL and shows it.
     */
    public void upLoadImg() {
        try {
            userInfo = (UserInfo) MySPUtils.getBean(this, "userInfo");
        }catch (Exception e){

        }
        // Captured as final because it is read when the request is built.
        final String paths = mVideoLocationPath;

        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("code", "");
        map.put("brand", "android");
        map.put("lng", ""+lng);
        map.put("lat", ""+lat);
        map.put("img", ImgToBase64.toBase64(paths));

        final JSONObject jsonObject = new JSONObject(map);
        showLoadingDialog();
        OkGo.<String>post(Constant.HOST + Constant.Url.RESPOND_APPIMGADD)
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        cancelLoadingDialog();
                        try {
                            RespondAppimgadd json = GsonUtils.parseJSON(response.body(), RespondAppimgadd.class);
                            // Any status other than 1, or a body that cannot be parsed, leaves
                            // mImageUrl unchanged and shows the failure toast.
                            if (json.getStatus() == 1) {
                                mImageUrl = json.getImg();
                                GlideUtils.asBitMapcenterCrop(mContext, mImageUrl, mDiscountImg);
                            } else {
                                ToastUtils.showShort("上传图片失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort("上传图片失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        cancelLoadingDialog();
                        ToastUtils.showShort("上传图片失败");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only for the shared picker request code with RESULT_OK; a cancelled
        // pick leaves everything as it was.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            if (chooseImg == 0) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // Takes the first usable path in order: cropped, original, compressed, then
                // uploads it at once.
                mVideoLocationPath = images.get(0).getCutPath();//优先取裁剪后的本地文件
                if (StringUtils.isEmpty(mVideoLocationPath)) {
                    mVideoLocationPath = images.get(0).getPath();
                }
                if (StringUtils.isEmpty(mVideoLocationPath)) {
                    mVideoLocationPath = images.get(0).getCompressPath();
                }
                upLoadImg();
            } else {
                RecyclerArrayAdapter<Picture> rvAdapter = imgRvadapter;
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // The grid is cleared because the picker returned the whole selection, current
                // images included.
                rvAdapter.clear();
                for (int i = 0; i < images.size(); i++) {
                    Picture picture=new Picture(0,images.get(i));
                    // An empty compress path is filled with the original path, so upLoadPic has a
                    // file for every selected image.
                    if (StringUtils.isEmpty(picture.getLocalMedia().getCompressPath())){
                        picture.getLocalMedia().setCompressPath(picture.getLocalMedia().getPath());
                    }
                    rvAdapter.add(picture);
                }
                // Example: 3 images picked gives 3 items plus the add tile; 9 picked leaves no
                // tile.
                if (images.size() < imgselectMax) {
                    rvAdapter.add(new Picture(1, new LocalMedia()));
                }
                rvAdapter.notifyDataSetChanged();
            }
        }
    }
}
