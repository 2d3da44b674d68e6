/*
 * Lets the user either upload a recorded video or create a live broadcast, depending on the type
 * passed in the launching intent. initIntent stores that type, and initData uses it to reshape the
 * form and fetch the category data the server returns for that mode. Each image picker sets
 * curChooseImg before opening the gallery, and onActivityResult reads it to decide which field the
 * uploaded image URL fills. Product lists arrive through EventBus and are read according to
 * isChooseBaoBei. The submit button either checks the form and calls LiveaddLive, or checks it in
 * uploadVideo, publishes the file and then registers it through LiveappVideoAdd.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvitro.MaterialDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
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
import com.zallevex.dialog.ShowVideoRoleDialog;
import com.zallevex.model.LiveaddLiveBeforeResponse;
import com.zallevex.model.LiveaddLiveResponse;
import com.zallevex.model.LiveaddVideoBeforeResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.RespondAppimgadd;
import com.zallevex.model.Store_my_ugResponse;
import com.zallevex.util.ACache;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ImgToBase64;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.util.UserPwdUtils;
import com.tencent.ugcupload.demo.Signature;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublish;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublishTypeDef;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 上传视频或者上传直播的activity
 */
public class UpdateVideoActivity extends ZjbBaseActivity {
    /**
     * Markers for which picker is open, kept in curChooseImg: the main cover, the mini-program
     * share cover, the share cover, or the video itself.
     */
    public static String CUR_CHOOSE_IMAGE = "CUR_CHOOSE_IMAGE";
    public static String CUR_CHOOSE_WX_IMAGE = "CUR_CHOOSE_WX_IMAGE";
    public static String CUR_CHOOSE_SHAREIMAGE = "CUR_CHOOSE_SHAREIMAGE";
    public static String CUR_CHOOSE_VIDEO = "CUR_CHOOSE_VIDEO";

    /**
     * Starts at the main-cover marker and is overwritten by each picker's click handler.
     * onActivityResult and the image-upload callback both read its current value, so it must be
     * set before the gallery opens.
     */
    public String curChooseImg = CUR_CHOOSE_IMAGE;
    /**
     * 上传视频
     */
    public static String TYPE_UP_VIDEO = "UpdateVideoActivity_TYPE_UP_VIDEO";
    /**
     * Mode value for creating a live broadcast. Together with TYPE_UP_VIDEO, it is one of the two
     * values that initData and the submit button branch on.
     */
    public static String TYPE_UP_BUILD_Live = "TYPE_UP_BUILD_Live";
    /**
     * Intent extra key under which startUpdateVideoActivity stores the mode and initIntent reads
     * it back.
     */
    public static String TYPE = "UpdateVideoActivity_TYPE";
    ImageView add_videoIv;
    ImageView add_coverIv;
    ImageView add_wx_share_iv;
    ImageView add_shareIv;
    LinearLayout baokuantuijianLL;
    LinearLayout baobeiLL;
    TextView textViewTitle, textViewRight, playTypeTv, baokuanTv, baobaoTv, typeStrTv, miaosTv, pushBt;
    ImageView imageViewRight;
    EditText inputTitleTv, miaosEt, biaoqianEt, pwdEt;
    CheckBox checkbox;
    /**
     * Filled from the "location" cache in initSP only when a city has been cached. Otherwise lat
     * and lng stay null.
     */
    private String lat;
    private String lng;
    /**
     * 视频还是直播
     */
    String type = "";
    /**
     * Stays null until LiveaddVideoBefore gets a response. That is why the category picker checks
     * for null in video mode.
     */
    LiveaddVideoBeforeResponse mLiveaddVideoBeforeResponse;
    /**
     * 封面的url
     */
    String imageurl = "";
    /**
     * 分享封面的url
     */
    String shareimageUrl = "";
    /**
     * 小程序分享封面的url
     */
    String wxImageUrl = "";

    /**
     * Set by whichever product row was tapped last. receiveBaoBeiList uses it to tell a multi-item
     * list (true) from a single featured product (false).
     */
    boolean isChooseBaoBei = false;
    /**
     * The product list most recently chosen through the product row. Its ids are joined into the
     * comma-separated "ids" parameter on submit.
     */
    List<Store_my_ugResponse.DataBean> baobeiBeans = new ArrayList<>();

    /**
     * Created up front, so the live-mode category check never meets null. Its status stays unset
     * until LiveaddLiveBefore replaces it with the parsed response.
     */
    LiveaddLiveBeforeResponse mLiveaddLiveBeforeResponse = new LiveaddLiveBeforeResponse();

    View viewBar;

    /**
     * 是否横屏
     */
    String isHp = "0";
    /**
     * 预告时间选择
     */
    String ygTimeStr = "";
    /**
     * Id of the chosen second-level category, set by the category picker. An empty value blocks
     * every submit path with "请选择分类".
     */
    String typeIDStr = "";
    /**
     * 爆款id
     */
    String goods_id = "";


    /**
     * Starts this screen in one mode. Only TYPE_UP_VIDEO and TYPE_UP_BUILD_Live are acted on. With
     * any other value, initData configures neither mode and the submit button does nothing.
     */
    public static void startUpdateVideoActivity(Context context, String type) {
        Intent intent = new Intent(context, UpdateVideoActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }


    /**
     * Non-cancelable dialog holding the upload progress bar, created by showProgressBar and
     * dismissed by disProgressBar.
     */
    AlertDialog showProgressBarDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_video);
        ButterKnife.bind(this);
        init(UpdateVideoActivity.class);
        // Registration lets receiveBaoBeiList get the product list posted back by the
        // product-selection screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base class tears down, so no further EventBus deliveries reach a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void findID() {

    }


    @Override
    protected void initSP() {
        // Any exception while reading the cache is swallowed, leaving lat and lng null.
        try {
            ACache aCache = ACache.get(mContext, "location");
            String city = aCache.getAsString("city");
            // Coordinates are read only if a city entry exists. A cache holding lat and lng
            // without a city is ignored.
            if (city != null) {
                lat = aCache.getAsString("lat");
                lng = aCache.getAsString("lng");
            }
        } catch (Exception e) {

        }
    }

    /**
     * 腾讯云视频服务相关
     */
    private TXUGCPublish mVideoPublish = null;


    @Override
    protected void initIntent() {
        // Reads the mode. If the extra is absent, type becomes null, and every TYPE_*.equals(type)
        // check below is false.
        type = getIntent().getStringExtra(TYPE);
    }

    /**
     * Local file path of the picked video, set in onActivityResult and handed to uploadVideo by
     * the submit button.
     */
    String videoLocationPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed pickers return a code other than RESULT_OK and are ignored. The
        // existing fields keep their previous values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    String mediaPath = selectList.get(0).getCutPath();
                    // Path preference order: cropped path first, then the original path, then the
                    // compressed path. Each is used only when the one before it is empty.
                    if (StringUtils.isEmpty(mediaPath)) {
                        mediaPath = selectList.get(0).getPath();
                    }
                    if (StringUtils.isEmpty(mediaPath)) {
                        mediaPath = selectList.get(0).getCompressPath();
                    }

                    // A picked video is not uploaded here. It is only remembered and previewed,
                    // and the upload waits for the submit button.
                    if (CUR_CHOOSE_VIDEO.equals(curChooseImg)) {
                        videoLocationPath = mediaPath;
                        // Glide's frame option takes microseconds, so 1000000 shows the frame at
                        // one second into the video as the thumbnail.
                        Glide.with(mContext)
                                .setDefaultRequestOptions(new RequestOptions()
                                        .frame(1000000)
                                        .centerCrop())
                                .load(videoLocationPath)
                                .into(add_videoIv);
                    } else {
                        //上传图片
                        String imageLoaction = mediaPath;
                        // JSON body for the image upload: the user id, token time, device brand,
                        // the cached coordinates and the image itself.
                        HashMap<String, Object> parmMap = new HashMap<>();
                        parmMap.put("uid", userInfo.getUid());
                        parmMap.put("tokenTime", tokenTime);
                        parmMap.put("code", "" + "");
                        parmMap.put("brand", "android");
                        parmMap.put("lng", "" + lng);
                        parmMap.put("lat", "" + lat);
                        // The image file is sent inline as a Base64 string inside the JSON rather
                        // than as a multipart file.
                        parmMap.put("img", ImgToBase64.toBase64(imageLoaction));
                        JSONObject jsonObject = new JSONObject(parmMap);
                        // The loading dialog is closed in both onSuccess and onError, so it never
                        // outlives the request.
                        showLoadingDialog();
                        OkGo.<String>post(Constant.HOST + Constant.Url.RESPOND_APPIMGADD)
                                .tag(this)
                                .upJson(jsonObject.toString())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        cancelLoadingDialog();
                                        try {
                                            RespondAppimgadd mRespondAppimgadd = GsonUtils.parseJSON(response.body(), RespondAppimgadd.class);
                                            // Only status 1 counts as success. Any other status,
                                            // or a body that fails to parse, shows the same
                                            // "upload failed" toast.
                                            if (mRespondAppimgadd.getStatus() == 1) {
                                                // The target field is decided by curChooseImg at the
                                                // moment the response arrives, not when the request
                                                // was sent. The returned URL goes into imageurl,
                                                // wxImageUrl or shareimageUrl and is previewed in
                                                // the matching ImageView.
                                                if (curChooseImg.equals(CUR_CHOOSE_IMAGE)) {
                                                    imageurl = mRespondAppimgadd.getImg();
                                                    GlideUtils.asBitMapcenterCrop(mContext, imageurl, add_coverIv);
                                                } else if (curChooseImg.equals(CUR_CHOOSE_WX_IMAGE)) {
                                                    wxImageUrl = mRespondAppimgadd.getImg();
                                                    GlideUtils.asBitMapcenterCrop(mContext, wxImageUrl, add_wx_share_iv);
                                                } else if (curChooseImg.equals(CUR_CHOOSE_SHAREIMAGE)) {
                                                    shareimageUrl = mRespondAppimgadd.getImg();
                                                    GlideUtils.asBitMapcenterCrop(mContext, shareimageUrl, add_shareIv);
                                                }

                                            } else {
                                                ToastUtils.showShort("上传图片失败");
                                            }
                                        } catch (Exception e) {
                                            // Covers a null or malformed parse result, which would
                                            // otherwise throw on getStatus.
                                            ToastUtils.showShort("上传图片失败");
                                        }


                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        // A network or HTTP failure hides the loading dialog and
                                        // shows the same toast as a server-side failure.
                                        super.onError(response);
                                        cancelLoadingDialog();
                                        ToastUtils.showShort("上传图片失败");
                                    }
                                });
                    }

                    break;
            }
        }
    }

    @Override
    protected void initData() {

        // Stretches the top bar so it covers the status bar as well as the title area.
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Example: a title height of 48dp at a density of 3 gives 144px. Adding a 72px status bar
        // makes the bar 216px tall.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);

        // Video picker: single selection, videos only. Sets the marker first so onActivityResult
        // treats the result as the video.
        add_videoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curChooseImg = CUR_CHOOSE_VIDEO;
                // Every picker here uses the same request code. The marker, not the code,
                // distinguishes the results in onActivityResult.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .withAspectRatio(3, 5)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });
        // Main cover picker: single image cropped to a 3:5 ratio, uploaded right away by
        // onActivityResult.
        add_coverIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curChooseImg = CUR_CHOOSE_IMAGE;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .withAspectRatio(3, 5)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });

        // Mini-program share cover picker: same options as the main cover, but the crop ratio is
        // 1:1.
        add_wx_share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curChooseImg = CUR_CHOOSE_WX_IMAGE;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });

        // Share cover picker: same options, but the crop ratio is 4:3.
        add_shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curChooseImg = CUR_CHOOSE_SHAREIMAGE;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .withAspectRatio(4, 3)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });
        findViewById(R.id.returnIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Submit routes by mode: video mode validates and uploads the picked file, live mode
        // validates and creates the broadcast.
        findViewById(R.id.pushBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TYPE_UP_VIDEO.equals(type)) {
                    uploadVideo(videoLocationPath);
                } else if (TYPE_UP_BUILD_Live.equals(type)) {
                    LiveaddLive();
                }
            }
        });
        // Orientation picker with two entries. The selected index becomes isHp, which is sent as
        // is_hp when the live is created.
        findViewById(R.id.playTypeLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //条件选择器
                final List<String> optionsItems = new ArrayList<>();
                optionsItems.add("竖屏");
                optionsItems.add("横屏");

                OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        LogE("options1:" + options1);
                        // Index 1 is "横屏", stored as "1". Index 0, or any other index, falls back
                        // to "竖屏" and "0".
                        if (options1 == 1) {
                            isHp = "1";
                            playTypeTv.setText("横屏展示");
                        } else {
                            isHp = "0";
                            playTypeTv.setText("竖屏展示");
                        }

                    }
                })
                        .setTitleText("显示选择")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(20)
                        .build();
                pvOptions.setPicker(optionsItems);//一级选择器

                pvOptions.show();


            }
        });

        // Two-level category picker built from the pre-fetch response for the current mode. It
        // refuses to open until that response has arrived with status "1".
        findViewById(R.id.chooseTypeLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(view);
                if (TYPE_UP_BUILD_Live.equals(type)) {
                    // In live mode the response object always exists, so only the status is
                    // checked.
                    if (!"1".equals(mLiveaddLiveBeforeResponse.getStatus())) {
                        ToastUtils.showShort("数据获取失败");
                        return;
                    }
                } else {
                    // In video mode the response is null until LiveaddVideoBefore succeeds, so
                    // null is checked before the status.
                    if (mLiveaddVideoBeforeResponse == null || !"1".equals(mLiveaddVideoBeforeResponse.getStatus())) {
                        ToastUtils.showShort("数据获取失败");
                        return;
                    }
                }
                final List<UpDateVideoChooseTypeBean> optionsItems = new ArrayList<>();
                final List<List<UpDateVideoChooseTypeBean.SubdataBean>> optionsItems2 = new ArrayList<>();
                if (TYPE_UP_BUILD_Live.equals(type)) {
                    optionsItems.addAll(mLiveaddLiveBeforeResponse.getData());
                } else {
                    optionsItems.addAll(mLiveaddVideoBeforeResponse.getData());
                }

                // Gives every top-level category at least one child, so the second column is never
                // empty and option2 always points at a real entry. Example: a category {id "5",
                // name "美食"} with no subdata gets one child {id "5", name "美食"}, so choosing it
                // yields typeIDStr "5".
                for (int i = 0; i < optionsItems.size(); i++) {
                    UpDateVideoChooseTypeBean mUpDateVideoChooseTypeBean = optionsItems.get(i);
                    // This synthetic child is written back into the response bean itself, so
                    // reopening the picker finds a non-empty subdata and adds nothing more.
                    if (mUpDateVideoChooseTypeBean.getSubdata() == null || mUpDateVideoChooseTypeBean.getSubdata().size() == 0) {
                        ArrayList<UpDateVideoChooseTypeBean.SubdataBean> subdataBeans = new ArrayList<UpDateVideoChooseTypeBean.SubdataBean>();
                        UpDateVideoChooseTypeBean.SubdataBean subdataBean1 = new UpDateVideoChooseTypeBean.SubdataBean();
                        subdataBean1.setId(mUpDateVideoChooseTypeBean.getId());
                        subdataBean1.setName(mUpDateVideoChooseTypeBean.getName());
                        subdataBeans.add(subdataBean1);
                        mUpDateVideoChooseTypeBean.setSubdata(subdataBeans);
                    }
                    optionsItems2.add(mUpDateVideoChooseTypeBean.getSubdata());
                }

                OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        LogE("options1:" + options1);
                        LogE("options2:" + option2);
                        LogE("options3:" + options3);
                        // The id and name always come from the second level. For a category
                        // without children, that is the synthetic copy of the category.
                        String typeIdStr = optionsItems.get(options1).getSubdata().get(option2).getId();
                        typeIDStr = typeIdStr;
                        String typeStr = optionsItems.get(options1).getSubdata().get(option2).getName();
                        typeStrTv.setText(StringUtil.printNoNullStr(typeStr) + "");
                    }
                })
                        .setTitleText("分类选择")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(20)
                        .build();
                // The lists are passed as two linked levels. optionsItems2.get(i) holds the
                // children shown when optionsItems.get(i) is selected.
                pvOptions.setPicker(optionsItems, optionsItems2);//二级选择器

                pvOptions.show();
            }
        });


        /**
         * 上传视频相关
         */
        if (TYPE_UP_VIDEO.equals(type)) {
            // Video mode: shows the video picker and hides the schedule checkbox. It then fetches
            // categories and builds the upload signature once, up front.
            miaosTv.setText("视频描述");
            miaosEt.setHint("请输入视频描述");
            textViewTitle.setText("上传视频");
            add_videoIv.setVisibility(View.VISIBLE);
            checkbox.setVisibility(View.GONE);
            pushBt.setText("提交上传");
            checkbox.setVisibility(View.GONE);
            // Asynchronous: the category picker stays unavailable until this request succeeds.
            LiveaddVideoBefore();
            //生成上传签名
            Signature mSignature1 = new Signature();
            mSignature1.setSecretId("YOUR_SECRET_ID");
            mSignature1.setSecretKey("YOUR_SECRET_KEY");
            // Signature time in whole seconds, for example 1700000000123 ms becomes 1700000000.
            mSignature1.setCurrentTime(System.currentTimeMillis() / 1000);
            // Random value in the range 0 to Integer.MAX_VALUE - 1.
            mSignature1.setRandom(new Random().nextInt(Integer.MAX_VALUE));
            // 172800 seconds is 48 hours, so an upload started within two days of opening the
            // screen uses a signature that is still in its validity window.
            mSignature1.setSignValidDuration(172800);//2天
            try {
                // If signing throws, only a message is printed to standard output and mSignature
                // stays null.
                mSignature = mSignature1.getUploadSignature();
            } catch (Exception e) {
                System.out.print("获取签名失败");
            }
        } else if (TYPE_UP_BUILD_Live.equals(type)) {
            // Live mode: hides the video picker and shows the schedule checkbox and a help icon.
            // It then fetches the live categories and status.
            textViewTitle.setText("创建直播");
            miaosTv.setText("直播描述");
            miaosEt.setHint("请输入分享时的直播描述");
            add_videoIv.setVisibility(View.GONE);
            findViewById(R.id.videoTitleTv).setVisibility(View.GONE);
            checkbox.setVisibility(View.VISIBLE);
            pushBt.setText("开始直播");
            imageViewRight.setVisibility(View.VISIBLE);
            imageViewRight.setImageResource(R.mipmap.ic_question);
            // The help dialog opens only once the pre-fetch has supplied a non-empty image. Before
            // that, tapping the icon does nothing.
            imageViewRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtil.isEmpty(mLiveaddLiveBeforeResponse.getImg())) {
                        ShowVideoRoleDialog mShowVideoRoleDialog = new ShowVideoRoleDialog();
                        mShowVideoRoleDialog.show(mContext, mLiveaddLiveBeforeResponse.getImg());
                    }
                }
            });
            // Besides categories, this response can send the user to identity verification or
            // close the screen if a live is already running.
            LiveaddLiveBefore();
        }
        // Checking the box opens a time picker. Unchecking only resets the label, and ygTimeStr
        // keeps any earlier choice.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CheckBox) view).isChecked()) {
                    // The range runs from now to 50 years ahead. 50*365*24*60*60 is 1,576,800,000,
                    // which still fits in an int, and the 1000L then makes it a long of
                    // 1,576,800,000,000 ms.
                    TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                            .setType(Type.MONTH_DAY_HOUR_MIN)
                            .setTitleStringId("选取时间")
                            .setMinMillseconds(System.currentTimeMillis())
                            .setMaxMillseconds(System.currentTimeMillis() + 50 * 365 * 24 * 60 * 60 * 1000L)
                            .setThemeColor(getResources().getColor(R.color.basic_color))
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
                                    // Formats the chosen time as, for example, "2024-05-01 20:30".
                                    // That string is sent as yg_time.
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    Date mDate = new Date(millseconds);
                                    String str = format.format(mDate);
                                    ygTimeStr = str;

                                    checkbox.setText("预告时间：" + str);
                                }
                            }).build();
                    mDialogAll.show(getSupportFragmentManager(), "year_month");
                } else {
                    // The box stays unchecked, so LiveaddLive sends is_yg "0" and skips the time
                    // check.
                    checkbox.setText("预告时间");
                }

            }
        });

        // Multiple-product selection: the flag is set before opening, so the list that comes back
        // is treated as the full product set.
        baobeiLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChooseBaoBei = true;
                WoDeBaoBeiActivity.startWoDeBaoBeiActivity(mContext, 2);
            }
        });
        // Featured-product selection: the flag is cleared so that only the first item of the
        // returned list is used.
        baokuantuijianLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChooseBaoBei = false;
                WoDeBaoBeiActivity.startWoDeBaoBeiActivity(mContext, 1);
            }
        });
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }


    /**
     * Delivered on the main thread because it updates TextViews. Any List posted to the bus
     * reaches this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveBaoBeiList(List<Store_my_ugResponse.DataBean> listDatas) {
        // Multi-product mode keeps the whole list, for example three items give "3件宝贝".
        if (isChooseBaoBei) {
            baobaoTv.setText(listDatas.size() + "件宝贝");
            baobeiBeans = listDatas;
        } else {
            // Featured mode reads element 0, so an empty list would throw here. Only its title and
            // id are kept.
            baokuanTv.setText(listDatas.get(0).getTitle());
            goods_id = listDatas.get(0).getId();
        }
    }

    /**
     * 上传视频前获取数据
     */
    public void LiveaddVideoBefore() {
        // Loads the video category tree and the identity-verification flag for the current user.
        // The uid is added only when user info exists.
        String url = Constant.HOST + Constant.Url.LiveaddVideoBefore;
        HashMap<String, String> postBody = new HashMap<String, String>();
        if (userInfo != null) {
            postBody.put("uid", userInfo.getUid());
        }
        OkObject mOkObject = new OkObject(postBody, url);
        showLoadingDialog();
        // The loading dialog opened just before is closed on both success and error.
        ApiClient.post2(mContext, mOkObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogE("mLiveaddVideoBeforeResponse:    " + result);
                // The parsed result is kept for the category picker even when verification is
                // required.
                mLiveaddVideoBeforeResponse = GsonUtils.parseJSON(result, LiveaddVideoBeforeResponse.class);
                // A goRealname of "1" means identity verification is required before uploading.
                if ("1".equals(mLiveaddVideoBeforeResponse.getGoRealname())) {
                    new MaterialDialog(mContext)
                            .title("提示")
                            .message("您当前还未认证身份信息，确定去认证信息吗？")
                            .onDismiss(new Function0<Unit>() {
                                // Any dismissal of this prompt finishes the activity, including
                                // after a button press, so the form cannot be used until
                                // verification is done.
                                @Override
                                public Unit invoke() {
                                    finish();
                                    return null;
                                }
                            }).positiveButton("取消", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    return null;
                                }
                            }).negativeButton("确定", new Function0<Unit>() {
                                // The "确定" label sits on the negative button. It opens the
                                // verification screen, and the dismissal above then closes this
                                // one.
                                @Override
                                public Unit invoke() {
                                    Intent mIntent = new Intent();
                                    mIntent.setClass(mContext, ShiMingRZActivity.class);
                                    startActivity(mIntent);

                                    return null;
                                }
                            }).show(new Function1<MaterialDialog, Unit>() {
                                @Override
                                public Unit invoke(MaterialDialog materialDialog) {
                                    return null;
                                }
                            });
                }

            }

            @Override
            public void onError(String result) {
                cancelLoadingDialog();
                ToastUtils.showShort("请求错误:" + result);
            }
        });
    }

    /**
     * 创建直播前获取数据
     */
    public void LiveaddLiveBefore() {
        // Loads live categories, the verification flag, an online state with its alert text, and
        // the help image.
        String url = Constant.HOST + Constant.Url.LiveaddLiveBefore;
        HashMap<String, String> postBody = new HashMap<String, String>();
        if (userInfo != null) {
            postBody.put("uid", userInfo.getUid());
        }
        OkObject mOkObject = new OkObject(postBody, url);
        showLoadingDialog();
        ApiClient.post2(mContext, mOkObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogE("LiveaddLiveBeforeResponse:    " + result);
                // Replaces the pre-built empty response. From here on the category picker's status
                // check passes only if the server returned "1".
                mLiveaddLiveBeforeResponse = GsonUtils.parseJSON(result, LiveaddLiveBeforeResponse.class);
                if ("1".equals(mLiveaddLiveBeforeResponse.getGoRealname())) {
                    new MaterialDialog(mContext)
                            .title("提示")
                            .message("您当前还未认证身份信息，确定去认证信息吗？")
                            .onDismiss(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    finish();
                                    return null;
                                }
                            }).positiveButton("取消", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    return null;
                                }
                            }).negativeButton("确定", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    Intent mIntent = new Intent();
                                    mIntent.setClass(mContext, ShiMingRZActivity.class);
                                    startActivity(mIntent);

                                    return null;
                                }
                            }).show(new Function1<MaterialDialog, Unit>() {
                                @Override
                                public Unit invoke(MaterialDialog materialDialog) {
                                    return null;
                                }
                            });
                }
                // An online_state of "1" shows a blocking alert built from the server's title,
                // description and button text.
                if ("1".equals(mLiveaddLiveBeforeResponse.getOnline_state())) {
                    new AlertDialog.Builder(UpdateVideoActivity.this)
                            .setTitle(mLiveaddLiveBeforeResponse.getAlert().getTitle() + "")
                            .setMessage(mLiveaddLiveBeforeResponse.getAlert().getDes() + "")
                            .setPositiveButton(mLiveaddLiveBeforeResponse.getAlert().getBtntxt() + "", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // The positive button opens the user's live list. Like every
                                    // exit from this dialog, it then finishes this screen.
                                    WodeZhiBoActivity.startWodeZhiBoActivity(mContext);
                                    finish();
                                }
                            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        // The dialog cannot be cancelled by touch or back, yet any dismissal still
                        // finishes the activity.
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            dialogInterface.dismiss();
                            finish();

                        }
                    }).setCancelable(false)
                            .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                                // The neutral "取消" button also closes this screen, so the user
                                // cannot stay on the create form.
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    finish();

                                }
                            }).show();
                }
            }

            @Override
            public void onError(String result) {
                cancelLoadingDialog();
                ToastUtils.showShort("请求错误:" + result);
            }
        });
    }

    /**
     * 直播添加请求
     */
    public void LiveaddLive() {
        // Validates the live form in a fixed order and stops at the first failure with a toast:
        // title, cover, share cover, mini-program cover, products, featured product, schedule
        // time, category and tags. It then posts the creation request.
        String title = "";
        title = "" + inputTitleTv.getText().toString();
        if (StringUtil.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        // Prefixing "" turns a null field into the text "null". With the defaults here, the fields
        // are empty strings rather than null.
        String img = "" + imageurl;
        if (StringUtil.isEmpty(img)) {
            ToastUtils.showShort("请选择直播封面");
            return;
        }
        String share_img = "" + shareimageUrl;
        if (StringUtil.isEmpty(share_img)) {
            ToastUtils.showShort("请选择分享封面");
            return;
        }
        String mini_img = "" + wxImageUrl;
        if (StringUtil.isEmpty(mini_img)) {
            ToastUtils.showShort("请选择小程序分享封面");
            return;
        }
        String goods_ida = "";
        String ids = "";
        // Joins the product ids with commas, for example ids "12" and "34" give "12,34".
        StringBuffer mStringBuffer = new StringBuffer();
        try {
            for (int i = 0; i < baobeiBeans.size(); i++) {
                mStringBuffer.append(baobeiBeans.get(i).getId());
                mStringBuffer.append(",");
            }
            // Each id is followed by a comma, so the last character is always a trailing comma and
            // is removed here.
            if (mStringBuffer.length() > 0) {
                //去掉最后一个逗号
                mStringBuffer.deleteCharAt(mStringBuffer.length() - 1);
            }
            ids = mStringBuffer.toString();
        } catch (Exception e) {
        }
        // An empty product list leaves ids empty, which blocks the submit.
        if (StringUtils.isEmpty(ids)) {
            ToastUtils.showShort("请添加宝贝");
            return;
        }
        if (StringUtils.isEmpty(goods_id)) {
            ToastUtils.showShort("请选择爆款");
            return;
        }
        goods_ida = goods_id;
        /**
         * 是否横屏
         */
        String is_hp = isHp + "";
        /**
         * 预告时间选择
         */
        String is_yg = "0";
        // is_yg is "1" exactly when the checkbox is checked.
        if (checkbox.isChecked()) {
            is_yg = "1";
        } else {
            is_yg = "0";
        }
        String yg_time = ygTimeStr + "";
        // A schedule time is required only for a scheduled live. Without the checkbox, yg_time is
        // still sent with whatever ygTimeStr holds.
        if (checkbox.isChecked()) {
            if (StringUtil.isEmpty(yg_time)) {
                ToastUtils.showShort("请选择预告时间");
                return;
            }
        }

        // typeIDStr is set only by the category picker, so this requires a category choice.
        String cate_id = typeIDStr + "";
        if (StringUtil.isEmpty(cate_id)) {
            ToastUtils.showShort("请选择分类");
            return;
        }

        String url = Constant.HOST + Constant.Url.LiveaddLive;
        HashMap<String, String> postBody = new HashMap<String, String>();
        if (userInfo != null) {
            postBody.put("uid", userInfo.getUid());
        }
        /**
         * 标签
         */
        String books = biaoqianEt.getText().toString();

        /**
         *  判断最后一个是否是逗号，如果是，去掉
         */
        String books1 = "";

        // Tag check on an ASCII-comma split. Java's split drops trailing empty pieces, so "a,b,"
        // gives 2 pieces and passes. "a,,b" and ",a" contain an empty piece and fail. An empty
        // input gives one empty piece and fails, so at least one tag is required.
        boolean isCommitBiaoQian = true;
        try {
            // The loop only clears the flag, so any single empty piece rejects the whole input.
            String[] ts = books.split(",");
            if (ts.length > 0) {
                for (int i = 0; i < ts.length; i++) {
                    String book = ts[i];
                    if (StringUtils.isEmpty(book)) {
                        isCommitBiaoQian = false;
                    }
                }
            } else {
                isCommitBiaoQian = false;
            }
        } catch (Exception e) {
            isCommitBiaoQian = false;
        }
        // More than three pieces is rejected. For example "a,b,c,d" gives 4.
        if (!isCommitBiaoQian || books.split(",").length > 3) {
            ToastUtils.showShort("标签输入错误，多个标签用“，”分割，限制3个");
            return;
        }

        // The trailing comma kept by the check above is stripped before sending, so "a,b," is sent
        // as "a,b".
        if (books.endsWith(",")) {
            books1 = books.substring(0, books.length() - 1);
        } else {
            books1 = books;
        }
        postBody.put("title", title);
        postBody.put("img", img);
        postBody.put("share_img", share_img);
        postBody.put("mini_img", mini_img);
        postBody.put("goods_id", goods_ida);
        postBody.put("ids", ids);
        postBody.put("is_hp", is_hp);
        postBody.put("is_yg", is_yg);
        postBody.put("yg_time", yg_time);
        postBody.put("cate_id", cate_id);

        postBody.put("tags", books1);
        postBody.put("des", miaosEt.getText().toString());
        // The room password is optional. When it is filled in, it is sent in the form produced by
        // UserPwdUtils. When it is blank, the pwd key is left out.
        if (!StringUtils.isEmpty(pwdEt.getText().toString())) {
            String pwd = UserPwdUtils.getPwdEncryption(pwdEt.getText().toString());
            postBody.put("pwd", pwd);
        }
        OkObject mOkObject = new OkObject(postBody, url);
        showLoadingDialog();
        ApiClient.post2(mContext, mOkObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogE("LiveaddLiveResponse:    " + result);
                LiveaddLiveResponse m = GsonUtils.parseJSON(result, LiveaddLiveResponse.class);
                // On status "1", a scheduled live goes to the preview list with the new id, and an
                // immediate live goes to the user's live list. Either way this screen finishes.
                // Any other status shows the server's info text.
                if ("1".equals(m.getStatus())) {
                    ToastUtils.showShort("创建直播成功");
                    if (checkbox.isChecked()) {
                        WodeYuGaoActivity.startWodeYuGaoActivity(mContext, m.getId());
                        finish();
                    } else {
                        WodeZhiBoActivity.startWodeZhiBoActivity(mContext);
                        finish();
                    }
                } else {
                    ToastUtils.showShort(m.getInfo() + "");
                }
            }

            @Override
            public void onError(String result) {
                cancelLoadingDialog();
                ToastUtils.showShort("请求错误:" + result);
            }
        });
    }

    ProgressBar progress;

    /**
     * Builds a new non-cancelable progress dialog on each call and stores it in
     * showProgressBarDialog and progress. The upload listener writes into that progress bar.
     */
    public void showProgressBar() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.view_progress_upload_video, null);
        showProgressBarDialog = new AlertDialog.Builder(this, R.style.dialog).setView(dialogView)
                .setCancelable(false).create();
        progress = dialogView.findViewById(R.id.progress);
        // Starts from 0, so a retried upload does not show a stale value.
        progress.setProgress(0);
        showProgressBarDialog.show();
        // Only the first back-key event is handled, and it finishes the activity. Returning false
        // leaves the key unconsumed.
        showProgressBarDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    cancelLoadingDialog();
                    finish();
                }
                return false;
            }
        });
    }


    /**
     * Exceptions from dismiss are swallowed, for example when no dialog has been created yet.
     */
    public void disProgressBar() {
        try {
            showProgressBarDialog.dismiss();
        } catch (Exception e) {

        }
    }


    /**
     * Validates the video form: title, cover, products, featured product, category, share cover,
     * mini-program cover and tags. It then publishes the file with the signature made in initData.
     * On success the publish callback hands the resulting id and URL to LiveappVideoAdd.
     */
    public void uploadVideo(String videoLocationPath) {
        //检查所有必填参数
        String title = "";
        title = "" + inputTitleTv.getText().toString();
        if (StringUtil.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        String img = "" + imageurl;
        if (StringUtil.isEmpty(img)) {
            ToastUtils.showShort("请选择直播封面");
            return;
        }
        String ids = "";
        StringBuffer mStringBuffer = new StringBuffer();
        try {
            for (int i = 0; i < baobeiBeans.size(); i++) {
                mStringBuffer.append(baobeiBeans.get(i).getId());
                mStringBuffer.append(",");
            }
            if (mStringBuffer.length() > 0) {
                //去掉最后一个逗号
                mStringBuffer.deleteCharAt(mStringBuffer.length() - 1);
            }
            ids = mStringBuffer.toString();
        } catch (Exception e) {
        }
        if (StringUtils.isEmpty(ids)) {
            ToastUtils.showShort("请添加宝贝");
            return;
        }

        if (StringUtils.isEmpty(goods_id)) {
            ToastUtils.showShort("请选择爆款");
            return;
        }

        String cate_id = typeIDStr + "";
        if (StringUtil.isEmpty(cate_id)) {
            ToastUtils.showShort("请选择分类");
            return;
        }
        String share_img = "" + shareimageUrl;
        if (StringUtil.isEmpty(share_img)) {
            ToastUtils.showShort("请选择分享封面");
            return;
        }
        String mini_img = "" + wxImageUrl;
        if (StringUtil.isEmpty(mini_img)) {
            ToastUtils.showShort("请选择小程序直播封面");
            return;
        }
        /**
         * 标签
         */
        String books = biaoqianEt.getText().toString();

        boolean isCommitBiaoQian = true;
        try {
            String[] ts = books.split(",");
            if (ts.length > 0) {
                for (int i = 0; i < ts.length; i++) {
                    String book = ts[i];
                    if (StringUtils.isEmpty(book)) {
                        isCommitBiaoQian = false;
                    }
                }
            } else {
                isCommitBiaoQian = false;
            }
        } catch (Exception e) {
            isCommitBiaoQian = false;
        }
        if (!isCommitBiaoQian || books.split(",").length > 3) {
            ToastUtils.showShort("标签输入错误，多个标签用“，”分割，限制3个");
            return;
        }

        // The progress dialog opens before publishing starts. The completion callback closes it,
        // and so does the immediate-failure branch below.
        showProgressBar();
        // The publisher is created once and reused for later attempts. The listener is set again
        // on each call.
        if (mVideoPublish == null) {
            mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
        }
        //结果回调
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                // Percentage from bytes, computed in long before the cast. For example 512 of 2048
                // bytes gives 51200 / 2048 = 25.
                progress.setProgress((int) ((uploadBytes * 100) / totalBytes));
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                disProgressBar();
                // retCode 0 means the file is stored. Only then is the server told about the
                // video. Any other code shows descMsg, and nothing is registered.
                if (result.retCode == 0) {
                    ToastUtils.showShort("上传视频完成");
                    /**
                     * 视频直播添加接口，上传完成之后调用
                     */
                    LiveappVideoAdd(result.videoId, result.videoURL);
                } else {
                    ToastUtils.showShort("上传视频失败：" + result.descMsg);
                }
            }
        });
        //视频上传
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        // Both the signature and the path come from fields set earlier: the signature in initData,
        // the path in onActivityResult.
        param.signature = mSignature;
        param.videoPath = videoLocationPath;
        // A non-zero return means publishing did not start, so no callbacks will follow. The
        // dialog is closed here instead.
        int publishCode = mVideoPublish.publishVideo(param);
        if (publishCode != 0) {
            disProgressBar();
            ToastUtils.showShort("发布失败，错误码：" + publishCode);
        }
    }

    /**
     * Upload signature generated once in initData for video mode and used for every publish from
     * this screen.
     */
    String mSignature;

    /**
     * 视频直播添加接口，上传完成之后调用
     */
    public void LiveappVideoAdd(String fileId, String video_url) {
        // Called after a successful upload to register the video with the server. It repeats the
        // form checks, except products and featured product, because the fields may have changed
        // during the upload.
        String url = Constant.HOST + Constant.Url.LiveappVideoAdd;
        HashMap<String, String> postBody = new HashMap<String, String>();
        if (userInfo != null) {
            postBody.put("uid", userInfo.getUid());
        }
        String title = "";
        title = "" + inputTitleTv.getText().toString();
        if (StringUtil.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        String img = "" + imageurl;
        if (StringUtil.isEmpty(img)) {
            ToastUtils.showShort("请选择直播封面");
            return;
        }
        String mini_img = "" + wxImageUrl;
        if (StringUtil.isEmpty(mini_img)) {
            ToastUtils.showShort("请选择小程序直播封面");
            return;
        }
        // Unlike the checks before publishing, an empty product list does not stop this request,
        // and ids is sent as is.
        String ids = "";
        StringBuffer mStringBuffer = new StringBuffer();
        try {
            for (int i = 0; i < baobeiBeans.size(); i++) {
                mStringBuffer.append(baobeiBeans.get(i).getId());
                mStringBuffer.append(",");
            }
            if (mStringBuffer.length() > 0) {
                //去掉最后一个逗号
                mStringBuffer.deleteCharAt(mStringBuffer.length() - 1);
            }
            ids = mStringBuffer.toString();
        } catch (Exception e) {
        }

        String cate_id = typeIDStr + "";
        if (StringUtil.isEmpty(cate_id)) {
            ToastUtils.showShort("请选择分类");
            return;
        }
        String share_img = "" + shareimageUrl;
        if (StringUtil.isEmpty(share_img)) {
            ToastUtils.showShort("请选择分享封面");
            return;
        }

        /**
         * 标签
         */
        String books = biaoqianEt.getText().toString();

        /**
         *  判断最后一个是否是逗号，如果是，去掉
         */
        String books1 = "";

        boolean isCommitBiaoQian = true;
        try {
            String[] ts = books.split(",");
            if (ts.length > 0) {
                for (int i = 0; i < ts.length; i++) {
                    String book = ts[i];
                    if (StringUtils.isEmpty(book)) {
                        isCommitBiaoQian = false;
                    }
                }
            } else {
                isCommitBiaoQian = false;
            }
        } catch (Exception e) {
            isCommitBiaoQian = false;
        }
        if (!isCommitBiaoQian || books.split(",").length > 3) {
            ToastUtils.showShort("标签输入错误，多个标签用“，”分割，限制3个");
            return;
        }

        // Same trailing-comma trim as in LiveaddLive, applied after the same three-tag check.
        if (books.endsWith(",")) {
            books1 = books.substring(0, books.length() - 1);
        } else {
            books1 = books;
        }

        postBody.put("des", miaosEt.getText().toString());

        postBody.put("title", title);
        postBody.put("img", img);
        postBody.put("mini_img", mini_img);
        postBody.put("goods_id", goods_id);
        postBody.put("ids", ids);
        postBody.put("cate_id", cate_id);
        // Coordinates come from initSP and are null when no city was cached.
        postBody.put("lng", lng);
        postBody.put("lat", lat);
        postBody.put("share_img", share_img);
        postBody.put("file_id", fileId);
        postBody.put("tags", books1);
        postBody.put("video_url", video_url);
        if (!StringUtils.isEmpty(pwdEt.getText().toString())) {
            String pwd = UserPwdUtils.getPwdEncryption(pwdEt.getText().toString());
            postBody.put("pwd", pwd);
        }
        OkObject mOkObject = new OkObject(postBody, url);
        showLoadingDialog();
        // Any successful HTTP response counts as success here: the body is only logged, a toast is
        // shown and the screen closes.
        ApiClient.post2(mContext, mOkObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogE("LiveappVideoAdd:    " + result);
                ToastUtils.showShort("上传成功");
                finish();
            }

            @Override
            public void onError(String result) {
                cancelLoadingDialog();
                ToastUtils.showShort("请求错误:" + result);
            }
        });
    }


    /**
     * Category node used by both pre-fetch responses and by the two-level picker. A top level
     * holds a name, an id and optional subcategories.
     */
    public static class UpDateVideoChooseTypeBean {

        private String name;
        private String id;
        private List<SubdataBean> subdata;

        /**
         * Returns the name, so a list of these shows as names wherever it is rendered through
         * toString, such as in the picker columns.
         */
        @Override
        public String toString() {
            return name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<SubdataBean> getSubdata() {
            return subdata;
        }

        public void setSubdata(List<SubdataBean> subdata) {
            this.subdata = subdata;
        }

        /**
         * Second-level category. The picker's selected id and name are read from it, including the
         * synthetic copy made for childless categories.
         */
        public static class SubdataBean {

            private String name;
            private String id;

            @Override
            public String toString() {
                return name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
