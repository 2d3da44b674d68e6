/*
 * Drives an invite screen: one POST fetches a title, an inviter code, an intro, a shareable link
 * text and a list of image URLs, then fills the text views and a horizontal image strip from that
 * response. Tapping an image rebuilds the strip so only the tapped item carries the chosen flag,
 * and the poster button copies that item's URL into imageUrl before opening a bottom share dialog.
 * The dialog either sends the bitmap through the IWXAPI helper or saves it to storage, and a
 * broadcast receiver registered in onCreate reports the share result. The parsed response in
 * inviteFriends is shared by the copy buttons and the strip's click handler.
 */
package com.zallevex.activity;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.HorizontalView;
import com.zallevex.customview.MyEasyRecyclerView;
import com.zallevex.model.InviteFriends;
import com.zallevex.model.OkObject;
import com.zallevex.model.ShareImage;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DonwloadSaveImg;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.ShareWXPic;
import com.zallevex.viewholder.ShareImgViewHolder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class YaoQingFSActivity extends ZjbBaseActivity {
    /**
     * These view fields are assigned by the generated binding class during ButterKnife.bind, so
     * they stay null until onCreate has run that call.
     */
    TextView textViewTitle;
    LinearLayout viewBar;
    TextView textTitle;
    TextView textInviterCode;
    TextView textIntro;
    MyEasyRecyclerView recyclerViewH;
    HorizontalView horizontalView;
    /**
     * Both clipboard fields are reassigned on every copy click, so they only ever hold the most
     * recent copy.
     */
    private ClipboardManager clipboardManager;
    private ClipData mClipData;
    /**
     * Holds the last parsed response; it stays null until the first request returns a body that
     * parses, and the copy cases and the item click handler read it directly.
     */
    private InviteFriends inviteFriends;
    /**
     * A single API handle created in onCreate; it serves both the install
     * check and the share helper in shareDialog.
     */
    private IWXAPI api;
    private RecyclerArrayAdapter<ShareImage> adapterb;
    /**
     * Mirrors the adapter's items; after a load with at least one image, exactly one entry has
     * isChoose set to 1.
     */
    private List<ShareImage> shareImages=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, true);
        setContentView(R.layout.activity_yao_qing_fs);
        // Binding has to follow setContentView because the generated constructor looks the views
        // up in the window's decor view.
        ButterKnife.bind(this);
        init(YaoQingFSActivity.class);
        // Registration happens once, here, and the receiver is removed in onDestroy.
        final IntentFilter filter = new IntentFilter();// 创建IntentFilter对象
        filter.addAction("wxShare");
        filter.addAction("wxShareFail");
        registerReceiver(reciver, filter);// 注册Broadcast Receiver
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        textViewTitle.setText("邀请会员");
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar is made tall enough for the title plus the status bar: for example, a
        // titleHeight of 144 px and a status bar of 72 px give a height of 216 px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        initRecyclerb();
    }

    private void initRecyclerb() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewH.setLayoutManager(linearLayoutManager);
         // The anonymous adapter only chooses the holder and its layout; how a ShareImage and its
         // flag are drawn is up to ShareImgViewHolder.
         adapterb = new RecyclerArrayAdapter<ShareImage>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShareImgViewHolder(parent, R.layout.layout_image_share);
            }
        };
        recyclerViewH.setAdapter(adapterb);
        // Puts a 1 dp gap, converted to pixels for this screen, between items;
        // setPaddingEdgeSide(false) turns off the edge-side padding.
        SpaceDecoration mSpaceDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(1, this));
        mSpaceDecoration.setPaddingEdgeSide(false);
        recyclerViewH.addItemDecoration(mSpaceDecoration);
        recyclerViewH.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recyclerViewH.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Sets the custom view's scroll flag back to true on every scroll callback.
                recyclerViewH.setScroll(true);
            }
        });
        recyclerViewH.setOnDaoDiLeListener(new MyEasyRecyclerView.OnDaoDiLeListener() {
            @Override
            public void daoDiLe() {

            }
        });
        // Selection works by rebuilding the list rather than changing one item: each entry is
        // copied with flag 1 if its index equals the tapped position and 0 otherwise. For example,
        // with three images and a tap at position 2, the flags become 0, 0, 1.
        adapterb.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<ShareImage> tempShareImages = new ArrayList<>();
                for (int i = 0; i < inviteFriends.getImgs().size(); i++) {
                    if(position==i){
                        tempShareImages.add(new ShareImage(adapterb.getItem(i).getImageUrl(),1));
                    }else {
                        tempShareImages.add(new ShareImage(adapterb.getItem(i).getImageUrl(),0));
                    }
                }
                // The shared list and the adapter are both replaced, so the poster button later
                // sees the same selection that the strip shows.
                shareImages.clear();
                shareImages.addAll(tempShareImages);
                adapterb.clear();
                adapterb.addAll(shareImages);
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {
        // The loading dialog opened here is cancelled in both the success and the error callback.
        showLoadingDialog();
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String t) {
                cancelLoadingDialog();
                LogUtil.LogShitou("YaoQingFSActivity--", t + "");
                try {
                    // A body that cannot be parsed, or any other exception thrown in this block,
                    // ends in the generic data-error toast in the catch below.
                    inviteFriends = GsonUtils.parseJSON(t, InviteFriends.class);
                    if (inviteFriends.getStatus() == 1) {
                        textTitle.setText(inviteFriends.getTitle());
                        textInviterCode.setText(inviteFriends.getInviter_code());
                        textIntro.setText(inviteFriends.getIntro());
                        shareImages.clear();
                        // The first image gets flag 1 and all the others get 0, so a fresh load
                        // always preselects the first image: three URLs give 1, 0, 0.
                        for (int i = 0; i < inviteFriends.getImgs().size(); i++) {
                            if(i==0){
                                shareImages.add(new ShareImage(inviteFriends.getImgs().get(i),1));
                            }else {
                                shareImages.add(new ShareImage(inviteFriends.getImgs().get(i),0));
                            }
                        }
                        adapterb.clear();
                        adapterb.addAll(shareImages);
                    } else if (inviteFriends.getStatus() == 3) {
                        // Status 3 leads to the re-login dialog with the server's info text, and
                        // any other status besides 1 only shows that text as a toast.
                        MyDialog.showReLoginDialog(YaoQingFSActivity.this, inviteFriends.getInfo());
                    } else {
                        Toast.makeText(YaoQingFSActivity.this, inviteFriends.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(YaoQingFSActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(Response e) {
                cancelLoadingDialog();
                Toast.makeText(YaoQingFSActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private OkObject getOkObject() {
        // The request goes to the invite-friends endpoint with uid and tokenTime; when userInfo is
        // null, the map is sent empty.
        String url = Constant.HOST + Constant.Url.INVITE_FRIENDS;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        return new OkObject(map, url);
    }

    /**
     * All four bound click targets are routed here by the generated binding, and the view id picks
     * the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.textFuZhi:
                // Puts the inviter code from the last response on the system clipboard as plain
                // text with the label "Label".
                if (inviteFriends == null) {
                    break;
                }
                clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", inviteFriends.getInviter_code());
                clipboardManager.setPrimaryClip(mClipData);
                ToastUtils.showShort("复制邀请码成功");
                break;
            case R.id.viewYaoQingLJ:
                if (inviteFriends == null) {
                    break;
                }
                clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The link button copies the response's content field, not the inviter code.
                mClipData = ClipData.newPlainText("Label", inviteFriends.getContent());
                clipboardManager.setPrimaryClip(mClipData);
                ToastUtils.showShort("复制链接成功");
                break;
            case R.id.viewFenXiangHB:
                // Takes the URL of the entry flagged 1; if several were flagged the last one would
                // win, and if none is flagged imageUrl keeps its earlier value.
                for (int i = 0; i < shareImages.size(); i++) {
                    if(shareImages.get(i).getIsChoose()==1){
                        imageUrl=shareImages.get(i).getImageUrl();
                    }
                }
                shareDialog();
                break;
        }
    }

    public static void startYaoQingFSActivity(Context context) {
        // Static launcher; it starts the screen with no extras because initIntent reads none.
        Intent intent = new Intent(context, YaoQingFSActivity.class);
        context.startActivity(intent);
    }

    /**
     * 微信注册的广播监听
     */
    private BroadcastReceiver reciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the two share actions registered in onCreate reach this receiver, and each one
            // shows its own tip dialog.
            switch (action) {
                case "wxShare":
                    MyDialog.showTipDialog(YaoQingFSActivity.this, "分享成功");
                    break;
                case "wxShareFail":
                    MyDialog.showTipDialog(YaoQingFSActivity.this, "取消分享");
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Any exception thrown by super.onDestroy or by unregisterReceiver is caught here and
        // ignored.
        try {
            super.onDestroy();
            unregisterReceiver(reciver);
        } catch (Exception e) {
        }
    }

    private static String buildTransaction(final String type) {
        // Returns the type followed by the current millisecond timestamp, or the timestamp alone
        // when type is null.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享图片的弹框
     */
    private void shareDialog() {
        // Builds the bottom share sheet on each call, and every handler in it reads the imageUrl
        // field at the moment it is clicked.
        View inflate = LayoutInflater.from(YaoQingFSActivity.this).inflate(R.layout.dianlog_share_new_jlzq, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(YaoQingFSActivity.this, R.style.dialog).setView(inflate).create();
        alertDialog.show();
        //取消
        inflate.findViewById(R.id.textViewCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the check fails, a toast is shown and the method returns while the dialog
                // stays open; only a passing check dismisses the dialog.
                if(!MyDialog.checkIsSupportedWeachatPay(api)){
                    Toast.makeText(YaoQingFSActivity.this,"您暂未安装微信,请下载安装最新版本的微信",Toast.LENGTH_SHORT).show();
                    return;
                }
                alertDialog.dismiss();
                // Glide loads the image asynchronously, and the share call runs only in
                // onResourceReady, so nothing is sent if the bitmap never loads.
                Glide.with(YaoQingFSActivity.this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                         // This button passes true to the share helper, while the pengyouquan
                         // button below passes false to the same helper.
                         ShareWXPic.shareToMoment(api,YaoQingFSActivity.this,true,resource);
                    }
                });
            }
        });
        inflate.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!MyDialog.checkIsSupportedWeachatPay(api)){
                    Toast.makeText(YaoQingFSActivity.this,"您暂未安装微信,请下载安装最新版本的微信",Toast.LENGTH_SHORT).show();
                    return;
                }
                alertDialog.dismiss();
                Glide.with(YaoQingFSActivity.this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ShareWXPic.shareToMoment(api,YaoQingFSActivity.this,false,resource);
                    }
                });
            }
        });
        inflate.findViewById(R.id.relaShouCang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Saving does not go through the share helper; the download callbacks open the
                // loading dialog on start and close it again on success or failure, each with a
                // toast.
                new DonwloadSaveImg().donwloadImg(YaoQingFSActivity.this, imageUrl, new DonwloadSaveImg.OnSaveImageChange() {
                    @Override
                    public void onStart() {
                        showLoadingDialog();
                    }
                    @Override
                    public void onFail() {
                        ToastUtils.showShort("保存失败！");
                        cancelLoadingDialog();
                    }
                    @Override
                    public void onSuccess() {
                        ToastUtils.showShort("保存成功！");
                        cancelLoadingDialog();
                    }
                });

            }
        });
        // The window is styled after show(); it sits at the bottom with the share animation, and a
        // multiplier of 1 makes it the full screen width.
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//dialog显示在底部
        window.setWindowAnimations(R.style.dialogFenXiang);//添加动画
        WindowManager.LayoutParams wl = window.getAttributes();//获取dialog当前的布局值
        wl.width = getResources().getDisplayMetrics().widthPixels * 1;//宽度按照屏幕大小的百分比设置
        window.setAttributes(wl);
    }
    //要分享的图片url
    private String imageUrl;
}
