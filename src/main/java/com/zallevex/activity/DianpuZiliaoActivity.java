/*
 * Shows a merchant's store profile and lets the merchant edit it. Store_storeInfo loads the
 * profile when the screen opens and again on every RefreshDianPuXiLiaoEvent, and fills the text
 * rows, the three images and the visibility of the supplier row. Text rows open
 * DianpuZiliaoXiuGaiActivity with a field key. Image rows record their slot in curChooseImage and
 * open the picker. onActivityResult uploads the chosen file as base64, then passes the returned
 * image value to Store_storeSave under "logo", "img" or "com_img". Store_storeSave posts the
 * refresh event, and that event brings the screen back through Store_storeInfo.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.zallevex.event.RefreshDianPuXiLiaoEvent;
import com.zallevex.model.OkObject;
import com.zallevex.model.RespondAppimgadd;
import com.zallevex.model.Store_storeInfoResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ImgToBase64;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 商家后台-店铺信息
 */
public class DianpuZiliaoActivity extends ZjbBaseActivity {

    /**
     * Holds the most recently parsed store info and is assigned only in the success callback of
     * Store_storeInfo.
     */
    Store_storeInfoResponse response;

    TextView titleEt,introEt,addressEt,phoneEt,textViewTitle;
    ImageView logoIv,imgIv,com_imgIv;
    LinearLayout logoLL,imgLL,com_imgLL,titleLL,introLL,addressLL,phoneLL,is_uLL;
    View include;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dianpu_ziliao);
        init(DiZhiGLActivity.class);
        // The screen registers here and unregisters in onDestroy, so refresh events posted while
        // it exists trigger a reload. This includes events from the editor screen opened on top of
        // it.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initIntent() {

    }
    @Override
    protected void initSP() {

    }
    @Override
    protected void findID() {
        titleEt = findViewById(R.id.titleEt);
        introEt = findViewById(R.id.introEt);
        logoIv = findViewById(R.id.logoIv);
        imgIv = findViewById(R.id.imgIv);
        com_imgIv = findViewById(R.id.com_imgIv);
        addressEt = findViewById(R.id.addressEt);
        phoneEt = findViewById(R.id.phoneEt);

        is_uLL = findViewById(R.id.is_uLL);
        include = findViewById(R.id.include);
        titleLL = findViewById(R.id.titleLL);
        introLL = findViewById(R.id.introLL);
        addressLL = findViewById(R.id.addressLL);
        phoneLL = findViewById(R.id.phoneLL);
        logoLL = findViewById(R.id.logoLL);
        imgLL = findViewById(R.id.imgLL);
        com_imgLL = findViewById(R.id.com_imgLL);

        textViewTitle = findViewById(R.id.textViewTitle);
        textViewTitle.setText("店铺信息");
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams bp = include.getLayoutParams();
        // The bar height is the title dimension plus the status bar height, so the bar also covers
        // the status bar area. For example, a title of 144px and a status bar of 72px give 216px.
        bp.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        include.setLayoutParams(bp);
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The third argument is the field key that the editor sends as "key" to the save
                // endpoint. The same pattern is used for "intro", "address" and "phone".
                DianpuZiliaoXiuGaiActivity.startDianpuZiliaoXiuGaiActivity(mContext,
                        "修改店铺名称","title");
            }
        });
        introLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DianpuZiliaoXiuGaiActivity.startDianpuZiliaoXiuGaiActivity(mContext,
                        "修改店铺介绍","intro");
            }
        });
        addressLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DianpuZiliaoXiuGaiActivity.startDianpuZiliaoXiuGaiActivity(mContext,
                        "修改地址","address");
            }
        });
        phoneLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DianpuZiliaoXiuGaiActivity.startDianpuZiliaoXiuGaiActivity(mContext,
                        "修改电话","phone");
            }
        });
        logoLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 0 is mapped to the key "logo" when the upload response arrives.
                curChooseImage = 0;
                // Picks exactly one image from the gallery or camera, crops it to a square and
                // compresses it. All three pickers share CHOOSE_REQUEST, so curChooseImage is the
                // only thing that tells their results apart.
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
                        .withAspectRatio(1, 1)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        imgLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 1 is mapped to "img", and this picker crops to a 16:9 ratio.
                curChooseImage = 1;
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
                        .withAspectRatio(16, 9)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);

            }
        });
        com_imgLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 2 is mapped to "com_img". Cropping is off for this picker, so its result
                // relies on the compressed-path fallback in onActivityResult.
                curChooseImage = 2;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .freeStyleCropEnabled(true)
                        .withAspectRatio(1, 1)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        is_uLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row is visible only when the loaded store info has is_u equal to "1".
                RuZhuGongYingShangApplyActivity.startRuZhuGongYingShangApplyActivity(mContext,1);
            }
        });

    }
    @Override
    protected void initData() {
        // This is the first load. Later loads come only from refresh events.
        Store_storeInfo();
    }

    /**
     * Both save paths post this event: Store_storeSave here and the save in the editor screen. The
     * shown values are always reloaded from the server and never patched locally.
     */
    @Subscribe
    public void receiveRefreshDianPuXiLiaoEvent(RefreshDianPuXiLiaoEvent event) {
        Store_storeInfo();
    }


    // 0: logo, 1: img, 2: com_img
    int curChooseImage = 0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // The picker was limited to a minimum and maximum of one image, so the first
                // element is the chosen file.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The cropped file is preferred. When cropping was disabled or left no path, the
                // compressed file is used instead.
                String pic = selectList.get(0).getCutPath();
                if (StringUtils.isEmpty(pic)) {
                    pic = selectList.get(0).getCompressPath();
                }

                // The upload body is JSON with the image as a base64 string, along with the same
                // uid and tokenTime pair used by the other requests.
                Map<String, String> map = new HashMap<String, String>();
                map.put("uid",userInfo.getUid());
                map.put("tokenTime", tokenTime);
                map.put("code", "");
                map.put("brand", "android");
                map.put("img", ImgToBase64.toBase64(pic));
                JSONObject mJSONObject = new JSONObject(map);
                // The dialog is closed in both onSuccess and onError.
                showLoadingDialog();
                OkGo.<String>post(Constant.HOST + Constant.Url.RESPOND_APPIMGADD)
                        .tag(DianpuZiliaoActivity.this)
                        .upJson(mJSONObject.toString())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                cancelLoadingDialog();
                                // A parse failure or a missing field is caught here and shows the
                                // same "upload failed" toast as a status other than 1.
                                try {
                                    RespondAppimgadd mRespondAppimgadd = GsonUtils.parseJSON(response.body(),
                                            RespondAppimgadd.class);
                                    // Only status 1 counts as success. The img value returned by
                                    // the server, not the local path, is what gets saved to the
                                    // store.
                                    if (mRespondAppimgadd.getStatus()==1) {
                                        String key = "";
                                        String value = mRespondAppimgadd.getImg();
                                        // curChooseImage is read when the response arrives, so it
                                        // reflects the last picker opened, not necessarily the one
                                        // that started this upload.
                                        if (curChooseImage == 0) {
                                            key = "logo";
                                        } else if (curChooseImage == 1) {
                                            key = "img";
                                        } else if (curChooseImage == 2) {
                                            key = "com_img";
                                        }
                                        // This is a second request that stores the uploaded image
                                        // under the slot's field key. The screen refreshes only
                                        // after that save succeeds.
                                        Store_storeSave(key, value);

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
        }
    }



    /**
     * 商家后台-店铺信息
     */
    void Store_storeInfo() {
        // The uid and tokenTime pair identifies the merchant session and is sent with every
        // request in this screen.
        String url = Constant.HOST + Constant.Url.Store_storeInfo;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);

        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("信息：" + result);
                // The result is parsed and applied without a status check. Whatever the parser
                // returns is read directly.
                response = GsonUtils.parseJSON(result, Store_storeInfoResponse.class);
                titleEt.setText(StringUtil.printNoNullStr(response.getTitle(),"请输入"));
                introEt.setText(StringUtil.printNoNullStr(response.getIntro(),"请输入"));
                addressEt.setText(StringUtil.printNoNullStr(response.getAddress(),"请输入"));
                phoneEt.setText(StringUtil.printNoNullStr(response.getPhone(),"请输入"));
                // The logo is drawn circle-cropped, and the two wider images are center-cropped.
                GlideUtils.asBitMapcircleCrop(mContext,response.getLogo(),logoIv);
                GlideUtils.asBitMapcenterCrop(mContext,response.getImg(),imgIv);
                GlideUtils.asBitMapcenterCrop(mContext,response.getCom_img(),com_imgIv);
                // Writing "1".equals keeps a null is_u from throwing. Any value other than "1",
                // including null, hides the row.
                is_uLL.setVisibility("1".equals(response.getIs_u())?View.VISIBLE:View.GONE);
            }

            @Override
            public void onError(String result) {
                ToastUtils.showShort(result);
            }
        });
    }


    /**
     * 商家后台-店铺修改
     */
    void Store_storeSave(String key,String value) {
        // Both values must be non-empty. If the slot number matched none of 0, 1 or 2, key stays
        // empty and the method stops here with a toast.
        if (StringUtil.isEmpty(key)||StringUtil.isEmpty(value)){
            ToastUtils.showShort("请输入信息");
            return;
        }
        String url = Constant.HOST + Constant.Url.Store_storeSave;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("key",key);
        map.put("value",value);

        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("信息：" + result);
                // The success body is only logged. The event reloads this screen through
                // receiveRefreshDianPuXiLiaoEvent.
                EventBus.getDefault().post(new RefreshDianPuXiLiaoEvent());
            }

            @Override
            public void onError(String result) {
                // The message from ApiClient is shown as-is, and nothing on screen changes.
                ToastUtils.showShort(result);
            }
        });
    }

}
