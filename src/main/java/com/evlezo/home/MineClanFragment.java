/*
 * Shows the user's team screen. initData posts the team request and, on status 1, stores the
 * returned lists and links, picks a background by grade and builds one tab page per returned type
 * through MyViewPagerAdapter, which reads the shared userOrderType list. onCreateView inflates and
 * binds the layout once and returns that same view on later calls, so init runs only the first
 * time. Header clicks go through onViewClicked and use bmgUrl and myInviteBean from the same
 * response. The invite path fills shareImages, marks the first one as chosen and opens shareDialog
 * to share or save it, while a receiver registered in onCreate shows a tip when a WeChat share
 * broadcast arrives.
 */
package com.evlezo.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallevex.R;
import com.zallevex.activity.FenSiCZActivity;
import com.zallevex.activity.QuanyiActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.activity.YaoQingFSActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.fragment.FenSiBLFragment;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.InviteFriends;
import com.zallevex.model.OkObject;
import com.zallevex.model.ShareImage;
import com.zallevex.model.UserTeamNew;
import com.zallevex.model.Vip_shareObjResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DonwloadSaveImg;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.ShareWXPic;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class MineClanFragment extends ZjbBaseFragment {
    /**
     * Filled by the ButterKnife binding made in onCreateView and set back to null by unbind, so
     * these are null before binding and after onDestroy.
     */
    ImageView imageBg;
    ImageView imageHeaderBg;
    LinearLayout viewBar;
    TextView textTitle;
    TextView textNum;
    TextView textShop;
    TextView textShare;
    TextView textInvite;
    TabLayout tablayout;
    ViewPager viewPager;

    Unbinder unbinder;
    /**
     * Root view kept after the first onCreateView; while non-null, later calls return it without
     * inflating, binding or running init again.
     */
    private View mInflate;

    /**
     * Set only by a status-1 team response; MyViewPagerAdapter takes both its page count and each
     * page's argument from this list.
     */
    private List<UserTeamNew.TypeBean> userOrderType;
    private String mTitle;// 标题
    /**
     * Starts empty rather than null, so a tap on fen_shop before the data arrives passes an empty
     * URL to WebActivity.
     */
    private String bmgUrl = "";
    private String mUrl;// 链接
    /**
     * True only while page 0 is the selected page, kept current by the page listener in
     * setListeners.
     */
    private boolean isCheck = true;
    /**
     * Rebuilt by getInviteApi, in which only the first entry gets choose flag 1.
     */
    private List<ShareImage> shareImages = new ArrayList<>();
    /**
     * URL of the chosen share image, set by shareDialog before its buttons can be tapped and read
     * by the share and save handlers.
     */
    private String imageUrl;
    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        // The bar height is the title height plus the status bar height, so the title sits below
        // the status bar; for example 144px plus a 72px status bar gives 216px.
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(getActivity()));
        viewBar.setLayoutParams(layoutParams);
    }

    @Override
    protected void setListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any page other than 0 clears the flag, and returning to page 0 sets it again.
                if (i != 0) {
                    isCheck = false;
                } else {
                    isCheck = true;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {


            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the view is cached, a fragment whose view is destroyed and recreated gets the
        // same, already bound views back.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_mine_clan, container, false);
            unbinder = ButterKnife.bind(this, mInflate);
            init();
        }

        return mInflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and detaches the click listeners, so the views must not be used
        // after this.
        unbinder.unbind();
        mContext.unregisterReceiver(reciver);
    }

    @Override
    protected void initData() {
        // The loading dialog shown here is closed in both the success and the error callback.
        showLoadingDialog();
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                if (imageBg == null) {
                    return;
                }
                UserTeamNew userTeam = GsonUtils.parseJSON(result, UserTeamNew.class);
                // Status 1 is success, status 3 opens the re-login dialog, and any other status
                // shows the server's info text.
                if (userTeam.getStatus() == 1) {
                    userOrderType = userTeam.getType();
                    mUrl = userTeam.getUrl();
                    mTitle = userTeam.getUrl_des();
                    bmgUrl = userTeam.getBm_url();
                    // The grade is compared as a string: "1" picks green, "2" picks yellow, and
                    // anything else, null included, picks red.
                    if ("1".equals(userTeam.getGrade())) {
                        Glide.with(mContext).load(R.drawable.green_bg).into(imageBg);
                    } else if ("2".equals(userTeam.getGrade())) {
                        Glide.with(mContext).load(R.drawable.yellow_bg).into(imageBg);
                    } else {
                        Glide.with(mContext).load(R.drawable.red_bg).into(imageBg);
                    }
                    // The adapter is attached only after userOrderType is set. setupWithViewPager
                    // creates one tab per page, and the loop then renames tab i with the name of
                    // type i, so tabs and pages stay matched by index.
                    viewPager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager()));
                    tablayout.setupWithViewPager(viewPager);
                    for (int i = 0; i < userOrderType.size(); i++) {
                        tablayout.getTabAt(i).setText(userOrderType.get(i).getN());
                    }
                    // Keeps up to three pages on each side of the current one alive, so with four
                    // types or fewer every visited page stays created.
                    viewPager.setOffscreenPageLimit(3);
                    textTitle.setText(userTeam.getNums_des());
                    textNum.setText(userTeam.getNums());
                    // myInviteBean stays null until this succeeds; the imageChaKan click checks
                    // for that.
                    myInviteBean = userTeam.getMy_invite();
                } else if (userTeam.getStatus() == 3) {
                    MyDialog.showReLoginDialog(mContext, userTeam.getInfo());
                } else {
                    Toast.makeText(mContext, userTeam.getInfo(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                // A failed request only closes the loading dialog and shows a toast; the tabs and
                // text keep their old values.
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Gives one FenSiBLFragment per entry in userOrderType, built from that entry's v value.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter asks for an item only when no fragment for that position is
            // held yet, so each page is normally created once.
            return FenSiBLFragment.newInstance(userOrderType.get(i).getV());
        }

        @Override
        public int getCount() {
            return userOrderType.size();
        }
    }

    private UserTeamNew.MyInviteBean myInviteBean;

    /**
     * Builds the invite request. uid and tokenTime are added only when userInfo is set; otherwise
     * the request goes out with no parameters.
     */
    private OkObject getInviteObject() {
        String url = Constant.HOST + Constant.Url.INVITE_FRIENDS;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            String uid = userInfo.getUid();
            params.put("uid", uid);
            params.put("tokenTime", tokenTime);
        }
        return new OkObject(params, url);
    }

    /**
     * Receives the clicks wired up in MineClanFragment_ViewBinding and picks the action by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.fen_invite:
                YaoQingFSActivity.startYaoQingFSActivity(mContext);
                break;
            case R.id.fen_shop:
                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                // Opens WebActivity with a fixed title and the bm_url from the latest team
                // response.
                intent.putExtra("title","入驻商家联盟");
                intent.putExtra("URL", bmgUrl);
                startActivity(intent);
                break;
            case R.id.fen_share:
                QuanyiActivity.Companion.startQuanyiActivity(mContext);
                break;
            case R.id.imageChaKan:
                // Taps made before the team data has loaded are ignored.
                if (myInviteBean != null)
                    showInvite(mContext, myInviteBean);
                break;
            case R.id.viewSearch:
                FenSiCZActivity.startFenSiCZActivity(mContext);
                break;
        }
    }

    private void showInvite(Context context, UserTeamNew.MyInviteBean myInvite) {
        // Builds a centred dialog with the inviter's nick name, WeChat text and head image, which
        // falls back to ic_empty; the cancel icon dismisses it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_invite, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.dialog).setView(view).create();
        alertDialog.show();
        TextView textName = view.findViewById(R.id.textName);
        TextView textDes = view.findViewById(R.id.textDes);
        ImageView imageHeader = view.findViewById(R.id.imageHeader);
        textName.setText(myInvite.getNickName());
        textDes.setText(myInvite.getWx());
        GlideUtils.asBitMapcenterCrop(context, myInvite.getHeadImg(), R.mipmap.ic_empty, imageHeader);
        view.findViewById(R.id.imageCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        final WindowManager.LayoutParams params = window.getAttributes(); // 获取对话框当前的参数值
        // The dialog is 80% of the screen width; for example 1080px gives 864px.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); // 宽度设置为屏幕的0.8
        window.setAttributes(params);

    }

    /**
     * 分享
     */
    private void app_sharejs_obj(String url, String titleName) {
        // Posts the page URL to the share endpoint, copies the returned share data into an
        // MpshareBean and passes it with a WeChat API handle to MyDialog.share4. The loading
        // dialog is closed in both callbacks.
        showLoadingDialog();
        String url2 = Constant.HOST + Constant.Url.Vip_shareObj;
        HashMap<String, String> hashMap = new HashMap<>();
        if (userInfo != null) {
            String uid = userInfo.getUid();
            hashMap.put("uid", uid);
            hashMap.put("tokenTime", tokenTime);
        }
        hashMap.put("url", url);
        // Only this exact title adds vip=2; any other title sends the request without it.
        if ("邀请商户".equals(titleName)) {
            hashMap.put("vip", "2");
        }
        OkObject okObject = new OkObject
                (hashMap, url2);
        ApiClient.post2(getActivity(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtil.LogShitou("WebActivity--app_sharejs_obj", result + "");
                Vip_shareObjResponse app_sharejs_obj = GsonUtils.parseJSON(result, Vip_shareObjResponse.class);
                // The poster becomes the share image and shareImg becomes the mini-program image;
                // the other fields are copied across unchanged.
                IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                mpshareBean.setShareImg(app_sharejs_obj.getShare().getPoster());
                mpshareBean.setXiaochengxuImage(app_sharejs_obj.getShare().getShareImg());
                mpshareBean.setWebpageUrl(app_sharejs_obj.getShare().getWebpageUrl());
                mpshareBean.setUserName(app_sharejs_obj.getShare().getUserName());
                mpshareBean.setTitle(app_sharejs_obj.getShare().getShareTitle());
                mpshareBean.setPath(app_sharejs_obj.getShare().getPath());
                mpshareBean.setDes(app_sharejs_obj.getShare().getShareDes());
                mpshareBean.setMiniprogramType(app_sharejs_obj.getShare().getMiniprogramType());


                // A WeChat API handle is created on each call with Constant.WXAPPID.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);

                MyDialog.share4(mContext, mpshareBean, api, titleName, app_sharejs_obj.getShare().getShareDes(), app_sharejs_obj.getShare().getWebpageUrl(), app_sharejs_obj.getShare().getShareTitle(), app_sharejs_obj.getShare().getShareDes(), app_sharejs_obj.getShare().getPoster());
            }

            @Override
            public void onError(String response) {
                cancelLoadingDialog();
                ToastUtils.showShort(response);
            }
        });
    }
    /**
     * On status 1 it sets the title, rebuilds shareImages and opens shareDialog. Status 3 asks the
     * user to log in again, and any exception while parsing or reading the response shows a
     * data-error toast.
     */
    private void getInviteApi() {
        ApiClient.post(mContext, getInviteObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    InviteFriends inviteFriends = GsonUtils.parseJSON(result, InviteFriends.class);
                    if (inviteFriends.getStatus() == 1) {
                        textTitle.setText(inviteFriends.getTitle());
                        shareImages.clear();
                        // The first image gets flag 1 and the rest get 0; three images give flags
                        // 1, 0, 0, so shareDialog picks the first.
                        for (int i = 0; i < inviteFriends.getImgs().size(); i++) {
                            if (i == 0)
                                shareImages.add(new ShareImage(inviteFriends.getImgs().get(i), 1));
                            else
                                shareImages.add(new ShareImage(inviteFriends.getImgs().get(i), 0));
                        }
                        shareDialog();
                    } else if (inviteFriends.getStatus() == 3) {
                        MyDialog.showReLoginDialog(mContext, inviteFriends.getInfo());
                    } else {
                        Toast.makeText(mContext, inviteFriends.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                // On failure only the toast and the loading-dialog close run; the share dialog is
                // not opened.
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void shareDialog() {
        // One API handle is shared by both WeChat buttons of this dialog.
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
        // Keeps the last entry flagged 1; with the flags set by getInviteApi that is the first
        // image. If none is flagged, imageUrl keeps its earlier value.
        for (int i = 0; i < shareImages.size(); i++) {
            if (shareImages.get(i).getIsChoose() == 1) {
                imageUrl = shareImages.get(i).getImageUrl();
            }
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dianlog_share_new_jlzq, null);
        AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.dialog).setView(view).create();
        alertDialog.show();

        view.findViewById(R.id.textViewCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Both WeChat buttons check that WeChat is installed, close the dialog and then share the
        // loaded bitmap; they differ only in the boolean passed to ShareWXPic.shareToMoment.
        view.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查是否已经安装微信

                if (!MyDialog.checkIsSupportedWeachatPay(api)) {
                    Toast.makeText(mContext, "您暂未安装微信,请下载安装最新版本的微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                alertDialog.dismiss();
                // Glide loads the bitmap asynchronously and the share happens in onResourceReady,
                // so nothing is shared if the image never loads.
                Glide.with(mContext).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        ShareWXPic.shareToMoment(api, getActivity(), true, resource);
                    }
                });
            }
        });
        view.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 检查是否已经安装微信

                if (!MyDialog.checkIsSupportedWeachatPay(api)) {
                    Toast.makeText(mContext, "您暂未安装微信,请下载安装最新版本的微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                alertDialog.dismiss();
                Glide.with(mContext).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        ShareWXPic.shareToMoment(api, getActivity(), false, resource);
                    }
                });

            }
        });
        // Downloads imageUrl and saves it; the loading dialog runs from onStart until onFail or
        // onSuccess closes it.
        view.findViewById(R.id.relaShouCang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                DonwloadSaveImg donwloadSaveImg = new DonwloadSaveImg();
                donwloadSaveImg.donwloadImg(mContext, imageUrl, new DonwloadSaveImg.OnSaveImageChange() {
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
        Window window = alertDialog.getWindow();
        // The share sheet opens at the bottom with the dialogFenXiang animation and spans the full
        // screen width.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogFenXiang);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = getResources().getDisplayMetrics().widthPixels * 1;
        window.setAttributes(wl);
    }

    /**
     * Requests the first page with type 0 and zero or empty filters. It reads userInfo.getUid()
     * directly, so userInfo must be set before initData runs.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.USER_TEAM_NEW;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("p", "1");
        params.put("type", "0");
        params.put("num", "0");
        params.put("fillter", "");
        params.put("jointime", "0");
        return new OkObject(params, url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered once, when the fragment is created, and listens for the two
        // WeChat share actions.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("wxShare");//微信分享成功
        intentFilter.addAction("wxShareFail");//微信取消分享
        mContext.registerReceiver(reciver, intentFilter);
    }

    /**
     * Maps a share-success or share-cancel broadcast to a tip dialog; any other action shows
     * nothing.
     */
    private BroadcastReceiver reciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {

                case "wxShare":

                    MyDialog.showTipDialog(mContext, "分享成功");
                    break;

                case "wxShareFail":

                    MyDialog.showTipDialog(mContext, "取消分享");

                    break;
            }
        }
    };

}
