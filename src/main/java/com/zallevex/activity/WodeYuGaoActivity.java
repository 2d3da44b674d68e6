/*
 * Shows one item, chosen by the "cid" intent extra, that it loads from the server. It fills in a
 * cover image, a time text, a horizontal row of round thumbnails, and a day/hour/minute/second
 * countdown that ticks once per second. initData sizes the title bar, wires the back, share and
 * delete buttons, and starts the info request. The share button fetches share data and opens a
 * WeChat share dialog. A confirmed delete posts a request and closes the screen when it succeeds.
 * Every request sends the id field plus the user's uid when one is known. The countdown runs on
 * the shared handler, which onDestroy clears.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.Livemy_ygdelResponse;
import com.zallevex.model.Livemy_yginfoResponse;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WodeYuGaoActivity extends ZjbBaseActivity {
    TextView textViewTitle;//标题
    View viewBar;
    ImageView imageViewRight;
    ImageView iv;
    TextView timeTv;
    TextView dayTv;
    TextView hourTv;
    TextView minTv;
    TextView sencondTv;
    RecyclerView wodebbRv;
    /**
     * Item id read from the "cid" extra in initIntent; the info, delete and share requests all
     * send it as "id".
     */
    String id;
    /**
     * Remaining countdown seconds; set from down_time in updateDownTime and lowered by one on each
     * handler tick.
     */
    long curdate = 0;
    /**
     * WeChat API handle, created anew on every successful share response and handed to the share
     * dialog.
     */
    private IWXAPI api;
    /**
     * 我的预告
     */
    public static void startWodeYuGaoActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext, WodeYuGaoActivity.class);
        // Stored under "cid", the key initIntent reads back.
        intent.putExtra("cid", id);
        mContext.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_yu_gao);
        ButterKnife.bind(this);
        init(ZbygActivity.class);
    }

    @Override
    protected void initIntent() {
        id = getIntent().getStringExtra("cid");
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

    /**
     * Last parsed info response; the thumbnail item decoration reads its image list size each time
     * it lays out a child.
     */
    Livemy_yginfoResponse response;
    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Bar height is the title height dimension plus the status bar height; e.g. 144px and 72px
        // give 216px, with the int cast dropping any fraction.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);

        viewBar.setBackgroundColor(Color.BLACK);

        findViewById(R.id.mLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        textViewTitle.setText("我的预告");
        // imageViewRight is bound to the mRefresh view, used here as the share button.
        imageViewRight.setImageResource(R.mipmap.share);
        imageViewRight.setVisibility(View.VISIBLE);
        imageViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Liveshare(id);
            }
        });
        // Asynchronous; the views are filled in only when the callback runs.
        Livemy_yginfo();

        findViewById(R.id.delBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent only on the positive button; the negative button just
                // closes the dialog.
                new MaterialDialog.Builder(mContext)
                        .content("确定删除该预告？")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                Livemy_ygdel(id);
                            }
                        })
                        .negativeText("取消")
                        .show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending countdown ticks so none run against this screen's views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts uid (when a user is set) and id; on success it toasts the server's info text and
     * closes the screen whatever that text says.
     */
    public void Livemy_ygdel(String id){
        String api= Constant.HOST+ Constant.Url.Livemy_ygdel;

        Map<String, String> parames=new HashMap<>();
        if(userInfo!=null){
            parames.put("uid", userInfo.getUid());
        }
        parames.put("id", id);
        OkObject okObject=new OkObject(parames,api);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                LogE("Livemy_ygdel:    "+response);

                Livemy_ygdelResponse response1= GsonUtils.parseJSON(response,Livemy_ygdelResponse.class);
                // Concatenating with "" makes a null info show as "null" instead of throwing.
                ToastUtils.showShort(""+response1.getInfo());

                finish();
            }

            @Override
            public void onError(String result) {
                ToastUtils.showShort("请求错误");
            }
        });
    }

    public void Livemy_yginfo(){
        String api=Constant.HOST+Constant.Url.Livemy_yginfo;

        Map<String, String> parames=new HashMap<>();
        if(userInfo!=null){
            parames.put("uid", userInfo.getUid());
        }
        parames.put("id", id);
        OkObject okObject=new OkObject(parames,api);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("Livemy_yginfo:    "+result);

                // Kept in the field so the item decoration callback can read the image list later.
                response= GsonUtils.parseJSON(result,Livemy_yginfoResponse.class);

                GlideUtils.asBitMapcenterCrop(mContext, response.getImg(), iv);

                timeTv.setText(StringUtil.printNoNullStr(response.getYg_time()));

                // down_time is parsed as whole seconds; non-numeric text stops any running
                // countdown and leaves the labels unchanged.
                updateDownTime(response.getDown_time());

                // Exceptions while building the thumbnail row are caught and ignored, so the
                // cover, time and countdown set above still show.
                try {
                    wodebbRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            GlideUtils.asBitMapcircleCrop(mContext, item, (ImageView) helper.getView(R.id.image));
                        }
                    };
                    wodebbRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Every item but the last gets a right offset of -20px, so neighbours
                            // overlap by 20px; with 4 images, positions 0 to 2 overlap the next
                            // one and position 3 keeps its edge.
                            if (parent.getChildLayoutPosition(view) != response.getImgs().size() - 1) {
                                outRect.right = -20;
                            }
                        }
                    });
                    wodebbRv.setAdapter(baseQuickAdapter);
                    baseQuickAdapter.setNewData(response.getImgs());
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String result) {
                ToastUtils.showShort("请求错误");
            }
        });
    }

    /**
     * Splits the seconds into days, hours, minutes and seconds, shows them, then posts a runnable
     * that lowers curdate and repeats the split every second until it reaches zero.
     */
    public void updateDownTime(String downTime) {
        // Clears earlier ticks first, so a second call never leaves two countdown chains running.
        handler.removeCallbacksAndMessages(null);
        try {
            curdate = Long.parseLong(downTime);

            long day = 0;
            long hour = 0;
            long min = 0;
            long sencond = 0;

            try {
                // Each unit is the total in that unit minus the larger units; e.g. 90061 gives day
                // 1, hour 25-24=1, min 1501-1440-60=1, second 90061-86400-3600-60=1.
                day = curdate / (60 * 60 * 24);
                hour = curdate / (60 * 60) - day * 24;
                min = curdate / (60) - day * 24 * 60 - hour * 60;
                sencond = curdate - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
                dayTv.setText("" + day);
                hourTv.setText("" + hour);
                minTv.setText("" + min);
                sencondTv.setText("" + sencond);
                // The first tick runs at once and lowers the value before showing it, so the
                // labels move straight away to one second less.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            curdate--;
                            long day = 0;
                            long hour = 0;
                            long min = 0;
                            long sencond = 0;

                            day = curdate / (60 * 60 * 24);
                            hour = curdate / (60 * 60) - day * 24;
                            min = curdate / (60) - day * 24 * 60 - hour * 60;
                            sencond = curdate - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
                            dayTv.setText("" + day);
                            hourTv.setText("" + hour);
                            minTv.setText("" + min);
                            sencondTv.setText("" + sencond);

                            // Reposts itself every second while time remains; at zero or below it
                            // sets all four labels to "0" and stops.
                            if (curdate > 0) {
                                handler.postDelayed(this, 1 * 1000);
                            } else {
                                dayTv.setText("0");
                                hourTv.setText("0");
                                minTv.setText("0");
                                sencondTv.setText("0");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            } catch (Exception e) {

            }
        } catch (Exception e) {

        }
    }
    /**
     * Requests share data for the given id with a loading dialog shown, then builds a share bean
     * and opens the WeChat share dialog.
     */
    void Liveshare(String ygId) {
        String api = Constant.HOST + Constant.Url.Liveshare;
        Map<String, String> params = new HashMap<>();
        UserInfo userInfo1 = null;
        // The uid here comes from the bean stored under "userInfo", not from the userInfo field
        // the other requests use.
        if (!TextUtils.isEmpty(MySPUtils.getBean(WodeYuGaoActivity.this, "userInfo") + ""))
            userInfo1 = (UserInfo) MySPUtils.getBean(WodeYuGaoActivity.this, "userInfo");
        if (userInfo1 != null) {
            params.put("uid", userInfo1.getUid());
        }
        params.put("id", ygId + "");
        OkObject okObject = new OkObject(params, api);
        // Both callbacks cancel this dialog before doing anything else.
        showLoadingDialog();
        ApiClient.post2(WodeYuGaoActivity.this, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                LiveshareResponse liveshareResponse = GsonUtils.parseJSON(response, LiveshareResponse.class);
                // Copies the server's share fields into the bean; the poster becomes the share
                // image and shareImg the mini program image.
                IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                mpshareBean.setShareImg(liveshareResponse.getShare().getPoster());
                mpshareBean.setXiaochengxuImage(liveshareResponse.getShare().getShareImg());
                mpshareBean.setWebpageUrl(liveshareResponse.getShare().getWebpageUrl());
                mpshareBean.setUserName(liveshareResponse.getShare().getUserName());
                mpshareBean.setTitle(liveshareResponse.getShare().getShareTitle());
                mpshareBean.setPath(liveshareResponse.getShare().getPath());
                mpshareBean.setDes(liveshareResponse.getShare().getShareDes());
                mpshareBean.setMiniprogramType(liveshareResponse.getShare().getMiniprogramType());

                WodeYuGaoActivity.this.api = WXAPIFactory.createWXAPI(WodeYuGaoActivity.this, Constant.WXAPPID, true);
                MyDialog.share4(WodeYuGaoActivity.this, mpshareBean, WodeYuGaoActivity.this.api, liveshareResponse.getShare().getShareTitle(),
                        liveshareResponse.getShare().getShareDes(), liveshareResponse.getShare().getWebpageUrl(),
                        liveshareResponse.getShare().getShareTitle(), liveshareResponse.getShare().getShareDes(),
                        liveshareResponse.getShare().getPoster());
            }

            @Override
            public void onError(String result) {
                cancelLoadingDialog();
                // Shows the raw error text, unlike the other requests' fixed message.
                ToastUtils.showShort(result);
            }
        });
    }
}
