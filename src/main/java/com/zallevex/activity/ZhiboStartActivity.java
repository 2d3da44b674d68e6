/*
 * Runs the start-a-live sequence for the id passed in as "cid": three server calls and one dialog,
 * with each step started only from the previous step's success callback. The pre-start request
 * supplies the rtmp address, room id, image and alert text. The IM user-signature request supplies
 * the user id and password. The alert dialog then asks for confirmation before TCUserMgr logs in
 * with these values. Request errors and a dismissed dialog just finish the activity, a failed
 * login reports the live as ended, and the isEnd flag tells onDestroy whether to post a refresh
 * event.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.dialog.ShowLiveAlertDialog;
import com.zallevex.event.RefreshSZZBFragmentEvent;
import com.zallevex.model.LiveendLiveResponse;
import com.zallevex.model.Livemy_im_userSigResponse;
import com.zallevex.model.LivestartLiveBeforeResponse;
import com.zallevex.model.LivestartLiveResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ZhiboStartActivity extends ZjbBaseActivity {
    /**
     * Live id read from the "cid" extra and sent as "id" to the pre-start and end requests; it
     * becomes null if the extra is missing, replacing the empty default.
     */
    String id = "";

    /**
     * Static launcher; the id goes under the "cid" key that initIntent reads back.
     */
    public static void startZhiboStartActivity(Context context, String id) {
        Intent intent = new Intent(context, ZhiboStartActivity.class);
        intent.putExtra("cid", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhibo_start);
        ButterKnife.bind(this);
        init(ZhiboStartActivity.class);
    }




    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        id = intent.getStringExtra("cid");
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        // Starts the request chain; every later step runs from a callback, so nothing here waits
        // for the server.
        LivestartLiveBefore();
    }

    /**
     * Placeholder instances until the matching request succeeds and replaces them, so their
     * getters can be called before any reply has been stored.
     */
    Livemy_im_userSigResponse mLivemy_im_userSigResponse = new Livemy_im_userSigResponse();
    LivestartLiveBeforeResponse mLivestartLiveBeforeResponse = new LivestartLiveBeforeResponse();
    LivestartLiveResponse mLivestartLiveResponse = new LivestartLiveResponse();

    /**
     * Reached only from the dialog's confirm button, after both the pre-start and user-signature
     * replies have been stored: the rtmp address and room id come from the first, the user id and
     * password from the second.
     */
    void startZhiBo() {

        String rtmp = mLivestartLiveBeforeResponse.getRtmp();
        String roomid = mLivestartLiveBeforeResponse.getId();

        TCUserMgr.getInstance().login(rtmp, roomid,
                mLivemy_im_userSigResponse.getUserid(),
                mLivemy_im_userSigResponse.getPassword(),
                new TCHTTPMgr.Callback() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        String userid2 = mLivemy_im_userSigResponse.getUserid();
                        String headpic2 =  mLivestartLiveBeforeResponse.getImg();
                        String headpic2_2 =  mLivestartLiveBeforeResponse.getImg();
                        String nickName2 =  mLivemy_im_userSigResponse.getNickName();
                        // Stays false if parsing throws, because the catch below swallows the
                        // exception, so a malformed reply is handled like one without a token.
                        boolean isGood =false;
                        try {
                            LogE("登录返回：" + data.toString());
                            IMLoginBean imLoginBean = GsonUtils.parseJSON(data.toString(),IMLoginBean.class);

                            // the login counts as successful only when a token came back
                            if (!StringUtil.isEmpty(imLoginBean.token)){
                                isGood =true;


                            }
                        } catch (Exception e) {

                        }
                        // On success the activity just closes and isEnd stays false, so onDestroy
                        // posts the refresh event; otherwise the live is reported ended with is_hf
                        // "0".
                        if ( isGood ) {
                            ToastUtils.showShort("登录成功");
                            LogE("im 登录成功");
                            finish();

                        } else {
                            LogE("im 登录失败");
                            ToastUtils.showShort("im 登录失败");
                            LiveendLive("0");
                        }

                    }




                    @Override
                    public void onFailure(int code, final String msg) {
                        ToastUtils.showShort(msg);
                        LogE("im  登录："+code+"   msg:"+msg);
                        // A login error takes the same end path as a reply without a token.
                        LiveendLive("0");
                    }
                });
    }

    /**
     * Shape of the login reply parsed in startZhiBo; of its fields, only the token decides success
     * here.
     */
    static class IMLoginBean{

        private String expires;
        private String token;
        private String refresh_token;
        private RoomserviceSignBean roomservice_sign;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        public String getExpires() {
            return expires;
        }

        public void setExpires(String expires) {
            this.expires = expires;
        }

        public RoomserviceSignBean getRoomservice_sign() {
            return roomservice_sign;
        }

        public void setRoomservice_sign(RoomserviceSignBean roomservice_sign) {
            this.roomservice_sign = roomservice_sign;
        }

        private CosInfoBean cos_info;

        public CosInfoBean getCos_info() {
            return cos_info;
        }

        public void setCos_info(CosInfoBean cos_info) {
            this.cos_info = cos_info;
        }

        /**
         * Nested object of the login reply, filled by the same parse as its parent.
         */
        public static class CosInfoBean {

            private String SecretId;
            private String Bucket;
            private String Appid;
            private String Region;

            public String getBucket() {
                return Bucket;
            }

            public void setBucket(String bucket) {
                Bucket = bucket;
            }

            public String getRegion() {
                return Region;
            }

            public void setRegion(String region) {
                Region = region;
            }

            public String getAppid() {
                return Appid;
            }

            public void setAppid(String appid) {
                Appid = appid;
            }

            public String getSecretId() {
                return SecretId;
            }

            public void setSecretId(String secretId) {
                SecretId = secretId;
            }
        }

        /**
         * Nested object of the login reply, filled by the same parse as its parent.
         */
        public static class RoomserviceSignBean{

            private String sdkAppID;
            private String userID;
            private String userSig;

            public String getSdkAppID() {
                return sdkAppID;
            }

            public void setSdkAppID(String sdkAppID) {
                this.sdkAppID = sdkAppID;
            }

            public String getUserID() {
                return userID;
            }

            public void setUserID(String userID) {
                this.userID = userID;
            }

            public String getUserSig() {
                return userSig;
            }

            public void setUserSig(String userSig) {
                this.userSig = userSig;
            }
        }
    }

    /**
     * Second step: fetches the IM user id, password and nickname for the current uid, then opens
     * the confirmation dialog through LivestartLive; uid is left out of the request when userInfo
     * is null.
     */
    public void Livemy_im_userSig() {

        String url = Constant.HOST + Constant.Url.Livemy_im_userSig;
        HashMap<String, String> paramsd = new HashMap<>();
        if (userInfo != null) {
            paramsd.put("uid", userInfo.getUid());
        }


        OkObject okObject2 = new OkObject(paramsd, url);
        ApiClient.post2(mContext, okObject2, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("mLivemy_im_userSigResponse:    " + result);
                mLivemy_im_userSigResponse = GsonUtils.parseJSON(result, Livemy_im_userSigResponse.class);


                LivestartLive();


            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort("请求用户信息信息错误:" + error);
                // A failed request closes the screen without ending the live; isEnd is still
                // false, so the refresh event is posted.
                finish();
            }
        });
    }
    /**
     * First step of the chain: sends uid and the live id, stores the reply whose rtmp, id, img and
     * alert values later steps read, then moves on to Livemy_im_userSig.
     */
    public void LivestartLiveBefore() {

        String url = Constant.HOST + Constant.Url.LivestartLiveBefore;
        HashMap<String, String> paramsd = new HashMap<>();
        if (userInfo != null) {
            paramsd.put("uid", userInfo.getUid());
        }

        paramsd.put("id", id);

        OkObject okObject2 = new OkObject(paramsd, url);
        ApiClient.post2(mContext, okObject2, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("LivestartLiveBeforeResponse:    " + result);
                mLivestartLiveBeforeResponse = GsonUtils.parseJSON(result, LivestartLiveBeforeResponse.class);


                Livemy_im_userSig();


            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort("开始直播错误:" + error);
                finish();
            }
        });
    }
    public void LivestartLive() {

        // Third step: shows the alert text from the pre-start reply. Confirming starts the login
        // in startZhiBo, while dismissing closes the activity without ending the live.
        new ShowLiveAlertDialog().show(mContext, mLivestartLiveBeforeResponse.getAlert(), new ShowLiveAlertDialog.ShowLiveAlertDialogCallBack() {

            @Override
            public void sureBt() {
                startZhiBo();
            }

            @Override
            public void diss() {
                finish();
            }
        });
    }
    /**
     * Set only by LiveendLive; while true, onDestroy skips the refresh event, so that event fires
     * on every exit except the end path.
     */
    boolean isEnd = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isEnd){
            EventBus.getDefault().post(new RefreshSZZBFragmentEvent());
        }

    }
    /**
     * Reports the live as ended with the given is_hf flag, for example "0" from both login-failure
     * paths. isEnd is set before the request is sent, so the refresh event is suppressed even if
     * this request fails.
     */
    public void LiveendLive(String is_hf) {
        isEnd = true;
        String url = Constant.HOST + Constant.Url.LiveendLive;
        HashMap<String, String> paramsd = new HashMap<>();
        if (userInfo != null) {
            paramsd.put("uid", userInfo.getUid());
        }
        paramsd.put("id", id);
        paramsd.put("is_hf", is_hf);

        OkObject okObject2 = new OkObject(paramsd, url);
        ApiClient.post2(mContext, okObject2, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("LiveendLiveResponse:    " + result);
                LiveendLiveResponse liveendLiveResponse = GsonUtils.parseJSON(result, LiveendLiveResponse.class);
                // A status other than "1" shows the server's info text; either way the activity
                // then finishes.
                if (!("1").equals(liveendLiveResponse.getStatus())) {
                    ToastUtils.showShort(liveendLiveResponse.getInfo());


                }
                finish();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort("结束直播失败:" + error);
                finish();
            }
        });
    }

}
