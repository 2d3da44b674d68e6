/*
 * Shows the details of one of the user's own live streams and lets the user edit it. The stream id
 * and state come in through the launch intent. initData loads the details with Livemy_liveinfo,
 * which fills the statistics grids, intro list, images, password controls and the playback link.
 * Each of the three image buttons opens a cropping picker. onActivityResult uploads the picked
 * image as Base64, and Livemy_lliveimg then attaches the returned URL to the stream. curChooseType
 * carries the chosen slot from the click to both later steps. The right toolbar button fetches
 * share data and opens a share dialog.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.Livemy_liveinfoResponse;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.RespondAppimgadd;
import com.zallevex.util.ACache;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ImgToBase64;
import com.zallevex.util.KeyBoardUtil;
import com.zallevex.util.StringUtil;
import com.zallevex.util.UserPwdUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.json.JSONObject;

//我的直播详情
public class WodeZhiBoXiangQingActivity extends ZjbBaseActivity {

    ImageView imageBack;
    ImageView textViewRight;
    /**
     * Stream id from the "cid" extra. It is sent as "live_id" or "id" in every request and passed
     * on to the fans and playback screens.
     */
    String id = "";
    /**
     * Stream state from the "type" extra. Only "2" or "3" lets a tap on the description open
     * playback.
     */
    String state = "";
    RecyclerView recyclerView1;
    RecyclerView recyclerView2;
    RecyclerView introRv;
    ImageView iv;
    ImageView imageIv;
    ImageView shareimageTv;
    ImageView sharewximageTv;
    TextView des;
    LinearLayout fanLL;
    TextView leftTimeTv;
    TextView rightTimeTv;
    SwitchCompat pwdCheckBox;
    LinearLayout pwdLL;
    TextView postPwdBt;
    /**
     * lng and lat stay null unless the location cache has a city. The upload request then sends
     * them as the text "null", because null + "" gives that string.
     */
    private String lng;
    private String lat;
    /**
     * Set again on each successful share request, just before it is handed to the share dialog.
     */
    private IWXAPI api;


    /**
     * Puts the id under "cid" and the state under "type", the keys initIntent reads back. Any
     * Context works, but a non-Activity context may need FLAG_ACTIVITY_NEW_TASK, which is not
     * added here.
     */
    public static void startWodeZhiBoXiangQingActivity(Context context, String id,String state) {
        context.startActivity(new Intent(context, WodeZhiBoXiangQingActivity.class)
                .putExtra("cid", id)
                .putExtra("type", state)
        );
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_zhi_bo_xiang_qing);
        ButterKnife.bind(this);
        init(WodeZhiBoXiangQingActivity.class);
    }

    @Override
    protected void initSP() {
        // Any failure while reading the cache is swallowed, and the coordinates keep their current
        // values.
        try{
            ACache m = ACache.get(mContext, "location");
            // The coordinates are read only when a city entry exists. Without one, lat and lng are
            // not read even if they are stored.
            if (m.getAsString("city") != null) {
                lat = m.getAsString("lat");
                lng = m.getAsString("lng");
            }
        }catch (Exception e){}
    }

    @Override
    protected void initIntent() {
        this.id = getIntent().getStringExtra("cid");
        this.state = getIntent().getStringExtra("type");
    }

    @Override
    protected void initViews() {
        // The fans row stays hidden until the details response reports is_fans_log "1". Nothing
        // shown here hides it again afterwards.
        fanLL.setVisibility(View.GONE);
    }

    @Override
    protected void findID() {
    }

    @Override
    protected void setListeners() {
        // Opens the fans data screen for the same stream id.
        fanLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WodeZhiBoFansDataActivity.startWodeZhiBoFansDataActivity(mContext, id);
            }
        });
        imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three pickers use the same request code, PictureConfig.CHOOSE_REQUEST. This
                // type string is the only thing that tells onActivityResult and Livemy_lliveimg
                // which slot the image belongs to. The crop ratio is 3:5 for the main image.
                curChooseType = "img";
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .withAspectRatio(3,5)
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });
        shareimageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share image slot. Its crop ratio is 4:3, and any type other than "img" or
                // "mini_img" is drawn into shareimageTv after upload.
                curChooseType = "share_img";
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .withAspectRatio(4,3)
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });
        sharewximageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "mini_img" slot with a square 1:1 crop. After upload it is drawn into
                // sharewximageTv.
                curChooseType = "mini_img";
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .withAspectRatio(1,1)
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });
        textViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Liveshare(id);
            }
        });

        // A click has already flipped the switch, so isChecked() gives the new state: "1" for on,
        // "0" for off. On error only a toast appears, and the switch keeps its new position.
        pwdCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> post = new HashMap<>();
                post.put("live_id", id);
                post.put("uid", userInfo.getUid());
                post.put("onoff", pwdCheckBox.isChecked() ? "1" : "0");
                ApiClient.post2(mContext, new OkObject(post, Constant.HOST + Constant.Url.LiveonoffPwd), new ApiClient.CallBack2() {
                    @Override
                    public void onSuccess(String json) {
                        ToastUtils.showShort("操作成功");
                    }

                    @Override
                    public void onError(String json) {
                        ToastUtils.showShort(json);
                    }
                });
            }
        });
        postPwdBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a plain-text input dialog. The entered password is sent only from the
                // input callback.
                new MaterialDialog.Builder(mContext)
                        .title("修改密码")
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .input("输入密码", null, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                String s = input.toString();
                                // An empty entry shows a toast and sends nothing.
                                if (StringUtils.isEmpty(s)) {
                                    ToastUtils.showShort("请输入密码");
                                    return;
                                }
                                HashMap<String, String> post = new HashMap<>();
                                post.put("live_id", id);
                                post.put("uid", userInfo.getUid());
                                // The password is sent only in the form returned by
                                // UserPwdUtils.getPwdEncryption, never as the raw input.
                                post.put("pwd", UserPwdUtils.getPwdEncryption(s));
                                // Hides the keyboard before the request so the result toast is not
                                // covered.
                                KeyBoardUtil.hideInputKeyboard(postPwdBt);
                                ApiClient.post2(mContext, new OkObject(post, Constant.HOST + Constant.Url.LiveeditPwd), new ApiClient.CallBack2() {
                                    @Override
                                    public void onSuccess(String json) {
                                        ToastUtils.showShort("修改密码成功");
                                    }

                                    @Override
                                    public void onError(String json) {
                                        ToastUtils.showShort(json);
                                    }
                                });
                            }
                        })
                        .positiveText("确定")
                        .show();
            }
        });
    }

    @Override
    protected void initData() {
        // The back button is wired here rather than in setListeners. Finishing simply closes this
        // screen.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WodeZhiBoXiangQingActivity.this.finish();
            }
        });
        // Loads the details for the id already read from the intent. If id is null, the request
        // carries a null "id".
        Livemy_liveinfo(id);
    }

    /**
     * Set by the last picker clicked: "img", "share_img" or "mini_img". It is read only after the
     * upload finishes, so a later click changes where the finished image goes.
     */
    String curChooseType = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles a picker result the user confirmed. Cancelling or any other request code
        // falls through to the super call alone.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // With single selection and cropping turned on, the first result's cut path is the
            // cropped file that gets uploaded.
            final String imgPath = PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
            HashMap<String, String> post = new HashMap<>();
            post.put("uid", userInfo.getUid());
            post.put("tokenTime", tokenTime);
            // The request is a JSON body built from this map: user, token time, platform,
            // coordinates and the Base64 image. It goes through OkGo directly, not ApiClient.
            post.put("code", "");
            post.put("brand", "android");
            post.put("lng", lng+"");
            post.put("lat", lat+"");
            post.put("img", ImgToBase64.toBase64(imgPath));
            JSONObject json = new JSONObject(post);
            showLoadingDialog();
            // Tagged with this activity so OkGo can match the request to this screen.
            OkGo.<String>post(Constant.HOST + Constant.Url.RESPOND_APPIMGADD)
                    .tag(this)
                    .upJson(json.toString())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The loading dialog is closed before parsing, so a parse failure
                            // caught below does not leave it open.
                            cancelLoadingDialog();
                            try {
                                RespondAppimgadd respondAppimgadd = GsonUtils.parseJSON(response.body(), RespondAppimgadd.class);
                                // Status 1 means the upload worked and img holds the stored image
                                // URL. Any other status shows a failure toast, and the stream
                                // record is not updated.
                                if (respondAppimgadd.getStatus() == 1) {
                                    String img = respondAppimgadd.getImg();
                                    // The main image appears in two places, imageIv and iv, so
                                    // both are refreshed. For example, with curChooseType "img",
                                    // the returned URL is drawn into both views and then sent with
                                    // type "img".
                                    if (curChooseType.equals("img")) {
                                        GlideUtils.asBitMapcenterCrop( mContext, img, imageIv);
                                        GlideUtils.asBitMapcenterCrop( mContext, img, iv);
                                    } else if (curChooseType.equals("mini_img")) {
                                        GlideUtils.asBitMapcenterCrop( mContext, img, sharewximageTv);
                                    } else {
                                        GlideUtils.asBitMapcenterCrop( mContext, img, shareimageTv);
                                    }
                                    // Second step: links the uploaded URL to this stream, with
                                    // curChooseType as the slot.
                                    Livemy_lliveimg(img);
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


    /**
     * The parameter takes the server URL returned by the upload, not a local path. It posts the
     * uid (when a user exists), the stream id, the URL and the slot type. Success is only logged,
     * and an error shows the server text.
     */
    public void Livemy_lliveimg(String imgPath) {
        String url = Constant.HOST + Constant.Url.Livemy_lliveimg;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("id", id);
        map.put("img", imgPath);
        map.put("type", curChooseType);
        OkObject okObject = new OkObject(map, url);
        showLoadingDialog();
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                LogE("Livemy_lliveimg s:" + json);
            }

            @Override
            public void onError(String json) {
                cancelLoadingDialog();
                ToastUtils.showShort(json + "");
            }
        });
    }


    /**
     * Runs once from initData. It fills every data-driven view in one success callback, and the
     * response object is kept final so the playback listener can read it later. On failure the
     * screen keeps its empty layout and shows only a generic error toast.
     */
    public void Livemy_liveinfo(String cid) {
        String url = Constant.HOST + Constant.Url.Livemy_liveinfo;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("id", cid);
        OkObject okObject = new OkObject(map, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                LogE("Livemy_liveinfoResponse:    " + json);
                final Livemy_liveinfoResponse response = GsonUtils.parseJSON(json, Livemy_liveinfoResponse.class);
                des.setText(StringUtil.printNoNullStr(response.getDes()));
                leftTimeTv.setText(StringUtil.printNoNullStr(response.getTime_left()));
                rightTimeTv.setText(StringUtil.printNoNullStr(response.getTime_right()));
                // The password row is shown only when is_pwd is "1". The switch position comes
                // from onoff, and setChecked does not fire the click listener, so loading does not
                // send an update.
                pwdLL.setVisibility("1".equals(response.getIs_pwd()) ? View.VISIBLE : View.GONE);
                pwdCheckBox.setChecked("1".equals(response.getOnoff()));
                if ("1".equals(response.getIs_fans_log())) {
                    fanLL.setVisibility(View.VISIBLE);
                }
                // Each image load is wrapped separately, so one failure does not stop the others.
                // iv and imageIv both show the main image.
                try {
                    GlideUtils.asBitMapcenterCrop( mContext, response.getImg(), iv);
                } catch (Exception e) {
                }
                try {
                    GlideUtils.asBitMapcenterCrop( mContext, response.getShare_img(), shareimageTv);
                } catch (Exception e) {
                }
                try {
                    GlideUtils.asBitMapcenterCrop( mContext, response.getMini_img(), sharewximageTv);
                } catch (Exception e) {
                }
                try {
                    GlideUtils.asBitMapcenterCrop( mContext, response.getImg(), imageIv);
                } catch (Exception e) {
                }
                // Icons are assigned by position for at most four entries. For example, with two
                // entries, entries 0 and 1 get icons, get(2) throws, the throw is caught, and the
                // rest are skipped. Entries after the fourth get no icon here.
                if (response.getLive_data().size() > 0) {
                    try {
                        response.getLive_data().get(0).picid = R.mipmap.ic_video_desc_time;
                        response.getLive_data().get(1).picid = R.mipmap.ic_video_desc_message;
                        response.getLive_data().get(2).picid = R.mipmap.ic_video_desc_share;
                        response.getLive_data().get(3).picid = R.mipmap.ic_video_desc_click;
                    } catch (Exception e) {
                    }
                    // The span count equals the number of entries, so all statistics sit in a
                    // single row. This is why the size check above must pass first, since a span
                    // count of 0 is not allowed.
                    recyclerView1.setLayoutManager(new GridLayoutManager(mContext, response.getLive_data().size()));
                    recyclerView1.setAdapter(new BaseQuickAdapter<Livemy_liveinfoResponse.LiveDataBean, BaseViewHolder>(R.layout.item_activity_wode_zhibo_xiangqing_1, response.getLive_data()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Livemy_liveinfoResponse.LiveDataBean item) {
                            // picid is the icon chosen above by position, not a value from the
                            // server.
                            helper.setImageResource(R.id.imageIv, item.picid);
                            helper.setText(R.id.title, StringUtil.printNoNullStr(item.getN()));
                            helper.setText(R.id.timeNumber, StringUtil.printNoNullStr(item.getV()));
                        }
                    });
                }
                if (response.getSale_data().size() > 0) {
                    // Sales figures use the same one-row layout, with one column per entry, but
                    // without icons.
                    recyclerView2.setLayoutManager(new GridLayoutManager(mContext, response.getSale_data().size()));
                    recyclerView2.setAdapter(new BaseQuickAdapter<Livemy_liveinfoResponse.SaleDataBean, BaseViewHolder>(R.layout.item_activity_wode_zhibo_xiangqing_2, response.getSale_data()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Livemy_liveinfoResponse.SaleDataBean item) {
                            helper.setText(R.id.title, StringUtil.printNoNullStr(item.getN()));
                            helper.setText(R.id.timeNumber, StringUtil.printNoNullStr(item.getV()));
                        }
                    });
                }
                // The description works as a playback link only when is_hf is "1". Even then, the
                // tap does nothing unless the intent's state is "2" or "3".
                if ("1".equals(response.getIs_hf())) {
                    des.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //回放
                            if ("2".equals(state) || "3".equals(state)) {
                                Intent intent = new Intent(mContext, MyTCPlaybackActivity.class);
                                // The playback screen gets the stream's player URL and host
                                // details. The heart and member counts always start at "0", and
                                // the stream id goes under "cid".
                                intent.putExtra("play_url", response.getPlayer());
                                intent.putExtra("pusher_id", response.getId());
                                intent.putExtra("pusher_avatar", response.getHeadimg());
                                intent.putExtra("pusher_name", response.getNickName());
                                intent.putExtra("heart_count", "0");
                                intent.putExtra("member_count", "0");
                                intent.putExtra("cid", id);
                                startActivity(intent);
                            }
                        }
                    });
                }
                // Unlike the two grids, the intro list is checked for null, and it is laid out as
                // a vertical list.
                if (response.getIntro() != null && response.getIntro().size() > 0) {
                    introRv.setLayoutManager(new LinearLayoutManager(mContext));
                    introRv.setAdapter(new BaseQuickAdapter<Livemy_liveinfoResponse.IntroBean, BaseViewHolder>(R.layout.item_activity_wode_zhibo_xiang_qing_intro_item, response.getIntro()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Livemy_liveinfoResponse.IntroBean item) {
                            helper.setText(R.id.titleTv, StringUtil.printNoNullStr(item.getN()));
                            helper.setText(R.id.contextTv, StringUtil.printNoNullStr(item.getV()));
                        }
                    });
                }
            }

            @Override
            public void onError(String json) {
                ToastUtils.showShort("请求错误");
            }
        });
    }

    /**
     * Called from the right toolbar button. It asks the server for this stream's share data,
     * copies it into an IndexMoney.MpshareBean and opens MyDialog.share3.
     */
    void Liveshare(String cid) {
        String url = Constant.HOST + Constant.Url.Liveshare;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        // Appending "" means a null id is sent as the text "null".
        map.put("id", cid + "");
        OkObject okObject = new OkObject(map, url);
        showLoadingDialog();
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                LogE("Liveshare:    " + json);
                LiveshareResponse response = GsonUtils.parseJSON(json, LiveshareResponse.class);
                final IndexMoney.MpshareBean bean = new IndexMoney.MpshareBean();
                // The fields are renamed while copying: the poster goes to ShareImg, and the share
                // image goes to XiaochengxuImage. The poster, URL, title and description are also
                // passed to share3 as separate arguments.
                bean.setShareImg(response.getShare().getPoster());
                bean.setXiaochengxuImage(response.getShare().getShareImg());
                bean.setWebpageUrl(response.getShare().getWebpageUrl());
                bean.setUserName(response.getShare().getUserName());
                bean.setTitle(response.getShare().getShareTitle());
                bean.setPath(response.getShare().getPath());
                bean.setDes(response.getShare().getShareDes());
                bean.setMiniprogramType(response.getShare().getMiniprogramType());
                // A WeChat API object is created from Constant.WXAPPID with signature checking
                // turned on. Because it is rebuilt on every successful share request, the dialog
                // always gets a fresh instance.
                api = WXAPIFactory.createWXAPI(WodeZhiBoXiangQingActivity.this, Constant.WXAPPID, true);
                MyDialog.share3(WodeZhiBoXiangQingActivity.this, bean, api, response.getShare().getWebpageUrl(), response.getShare().getShareTitle(), response.getShare().getShareDes(), response.getShare().getPoster());
            }

            @Override
            public void onError(String json) {
                cancelLoadingDialog();
                ToastUtils.showShort(json);
            }
        });
    }

}
