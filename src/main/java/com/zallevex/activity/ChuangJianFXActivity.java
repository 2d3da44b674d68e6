/*
 * Builds a share screen for one item: it reads an item id and an optional "cps" mode from the
 * launching intent, posts them with the user's uid and tokenTime to one of two endpoints, and
 * fills a tips line, a title, a horizontal strip of selectable images and a description from the
 * reply. Image selection is shared state: imageChooses holds every image with its chosen flag,
 * images holds only the chosen URLs, and a "postion" broadcast toggles one entry and rebuilds
 * both. Click handlers copy text to the clipboard, save the chosen images or pass them to
 * ShareUtils, and two checkboxes decide which extra comment lines the description shows.
 */
package com.zallevex.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.zallevex.R;
import com.zallevex.application.MyApplication;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.HorizontalView;
import com.zallevex.customview.MyEasyRecyclerView;
import com.zallevex.model.ImageChoose;
import com.zallevex.model.ItemsShare;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DonwloadSaveImg;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.ShareUtils;
import com.zallevex.viewholder.ShareImageViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so the storage permission request started in
 * initData reports its grant or denial back here.
 */
public class ChuangJianFXActivity extends ZjbBaseActivity implements EasyPermissions.PermissionCallbacks {

    TextView textViewTitle;
    LinearLayout viewBar;
    TextView textTips;
    EditText editTitle;
    MyEasyRecyclerView recyclerViewH;
    HorizontalView horizontalView;
    EditText editDes;
    TextView text01;
    ImageView image02;
    TextView text02;
    ImageView image03;
    TextView text03;
    TextView textNum;
    /**
     * Item id from the intent, sent unchanged as the "id" request parameter.
     */
    private String id;
    /**
     * Either "cps", which switches the request to the CPS share endpoint, or null when the plain
     * starter launched the screen.
     */
    private String type;
    /**
     * Last parsed server reply, null until the first successful response; the click handlers and
     * setDesEdit read comment and content text from it.
     */
    private ItemsShare itemsShare;
    /**
     * Every image from the reply, in server order, each paired with its chosen flag; the adapter
     * is always refilled from this list.
     */
    private List<ImageChoose> imageChooses = new ArrayList<>();
    private RecyclerArrayAdapter<ImageChoose> adapterb;
    /**
     * Checkbox states for view02 and view03; setDesEdit reads both to decide whether comment1 and
     * comment2 are appended.
     */
    private boolean isText02 = false;
    private boolean isText03 = false;
    /**
     * URLs of the chosen images only, in the same order as imageChooses; this list is what gets
     * saved and shared.
     */
    private List<String> images = new ArrayList<>();
    private ClipboardManager clipboardManager;
    private ClipData mClipData;

    @Override
    protected void findID() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuang_jian_fx);
        // ButterKnife.bind fills the view fields that initViews and initData use, so it must run
        // before any code that touches them.
        ButterKnife.bind(this);
        init(ChuangJianFXActivity.class);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {
        id = getIntent().getStringExtra("id");
        try {
            // When the extra is missing this leaves type null, which getOkObject treats as the
            // normal endpoint.
            type = getIntent().getStringExtra("TYPE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        // Cleared while this screen is open and set back to true in onDestroy.
        MyApplication.getInstance().searchDialog = false;
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Bar height is the title height plus the status bar height, so the title clears the
        // status bar; for example 144 px plus 72 px gives 216 px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("创建分享");
        initRecyclerb();
    }

    @Override
    protected void initData() {
        // Storage permission is asked for up front because the save button downloads images to the
        // device.
        methodRequiresTwoPermission();
        showLoadingDialog();
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("分享返回：" + data);
                cancelLoadingDialog();
                try {
                    itemsShare = GsonUtils.parseJSON(data, ItemsShare.class);
                    // Status 1 fills the screen, status 3 shows the re-login dialog, and any other
                    // status shows the server's info text as a toast.
                    if (itemsShare.getStatus() == 1) {
                        textTips.setText(itemsShare.getTips());
                        editTitle.setText(itemsShare.getContent());
                        imageChooses.clear();
                        // Only the first image starts chosen; with three images the flags are
                        // true, false, false.
                        for (int i = 0; i < itemsShare.getImgs().size(); i++) {
                            if (i == 0) {
                                imageChooses.add(new ImageChoose(itemsShare.getImgs().get(i), true));
                            } else {
                                imageChooses.add(new ImageChoose(itemsShare.getImgs().get(i), false));
                            }
                        }
                        // images is reset to just the first URL to match that preselection; when
                        // the reply has no images it keeps whatever it held before.
                        if (imageChooses.size() > 0) {
                            images.clear();
                            images.add(imageChooses.get(0).getImageUrl());
                        }
                        adapterb.clear();
                        adapterb.addAll(imageChooses);
                        // The description starts with comment and comment0 only, which is the
                        // layout setDesEdit uses when neither checkbox is on.
                        SpanUtils.with(editDes).appendLine(itemsShare.getComment()).appendLine(itemsShare.getComment0()).create();
                        // Expects at least three type entries; with fewer, get throws and the
                        // catch below shows the data-error toast instead.
                        text01.setText(itemsShare.getType().get(0).getN());
                        text02.setText(itemsShare.getType().get(1).getN());
                        text03.setText(itemsShare.getType().get(2).getN());

                    } else if (itemsShare.getStatus() == 3) {
                        MyDialog.showReLoginDialog(ChuangJianFXActivity.this, itemsShare.getInfo());
                    } else {
                        Toast.makeText(ChuangJianFXActivity.this,
                                itemsShare.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ChuangJianFXActivity.this, "数据出错",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(ChuangJianFXActivity.this, "请求失败",
                        Toast.LENGTH_SHORT).show();

            }
        });
    }

    private OkObject getOkObject() {
        // The "cps" type swaps in a different path on the same host; the parameters are the same
        // for both.
        String url = Constant.HOST + Constant.Url.ITEMS_SHARE;
        if ("cps".equals(type)) {
            url = Constant.HOST + Constant.Url.ITEMS_CPSSHARE;
        }
        HashMap<String, String> mapPmaram = new HashMap<>();
        // userInfo and tokenTime are not declared in this class; they must already be set when
        // initData builds the request.
        mapPmaram.put("uid", userInfo.getUid());
        mapPmaram.put("tokenTime", tokenTime);
        mapPmaram.put("id", id);
        return new OkObject(mapPmaram, url);
    }

    /**
     * Sets up the horizontal image strip: one ShareImageViewHolder per ImageChoose, with a 5 dp
     * gap between items.
     */
    private void initRecyclerb() {
        //设置布局管理器
        recyclerViewH.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        //设置adapter
        recyclerViewH.setAdapter(adapterb = new RecyclerArrayAdapter<ImageChoose>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShareImageViewHolder(parent, R.layout.item_share_image);
            }
        });
        //设置分割线
        SpaceDecoration itemDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(5, this));
        itemDecoration.setPaddingEdgeSide(false);
        recyclerViewH.addItemDecoration(itemDecoration);

        recyclerViewH.addOnScrollListener(new RecyclerView.OnScrollListener() {// 滚动监听
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recyclerViewH.addOnScrollListener(new RecyclerView.OnScrollListener() {// 滚动监听
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerViewH.setScroll(true);
            }
        });

        recyclerViewH.setOnDaoDiLeListener(new MyEasyRecyclerView.OnDaoDiLeListener() {
            @Override
            public void daoDiLe() {

            }
        });

        // Item clicks do nothing here; selection changes reach this screen through the "postion"
        // broadcast that reciver handles.
        adapterb.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    /**
     * Single click handler for the eight views wired in ChuangJianFXActivity_ViewBinding; it
     * branches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.viewFinish:
                finish();
                break;
            case R.id.viewTips:
                break;
            // Copies comment0 from the reply, not the edited description, so itemsShare must
            // already be loaded.
            case R.id.viewFuZhi://复制文案
                if (itemsShare == null) {
                    break;
                }
                clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", itemsShare.getComment0());
                clipboardManager.setPrimaryClip(mClipData);
                ToastUtils.showShort("复制成功");
                break;
            // Starts one download per chosen URL, then copies the reply's content text (not
            // editTitle's current text) and shows the saved dialog; each download's callbacks show
            // and dismiss the shared loading dialog.
            case R.id.viewPingLiangCT:
                if (itemsShare == null) {
                    break;
                }
                for (int i = 0; i < images.size(); i++) {
                    new DonwloadSaveImg().donwloadImg(this, images.get(i), new DonwloadSaveImg.OnSaveImageChange() {
                        @Override
                        public void onStart() {
                            showLoadingDialog();
                        }

                        @Override
                        public void onFail() {
                            cancelLoadingDialog();
                        }

                        @Override
                        public void onSuccess() {
                            cancelLoadingDialog();
                        }
                    });
                }
                clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", itemsShare.getContent());
                clipboardManager.setPrimaryClip(mClipData);
                showInvite(this);
                break;
            case R.id.viewWeiXin://微信
                // Passes only the chosen URLs, so with no image chosen the list handed to
                // ShareUtils is empty.
                ShareUtils.shareImage(this, 0, images);
                break;
            case R.id.viewPengYouQuan://朋友圈
                // Opens an external app's launcher activity by its explicit component name in a
                // new task; request code 0 is not handled anywhere in this class.
                Intent intent = new Intent();
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivityForResult(intent, 0);
                break;
            // Flips the checkbox flag and its icon, then rebuilds the description so it matches
            // the new state.
            case R.id.view02:
                if (isText02) {
                    isText02 = false;
                    image02.setImageResource(R.mipmap.uncheck);
                } else {
                    isText02 = true;
                    image02.setImageResource(R.mipmap.ceshi_xz);
                }
                setDesEdit();

                break;
            case R.id.view03:
                if (isText03) {
                    isText03 = false;
                    image03.setImageResource(R.mipmap.uncheck);
                } else {
                    isText03 = true;
                    image03.setImageResource(R.mipmap.ceshi_xz);
                }
                setDesEdit();
                break;
        }
    }

    /**
     * Rebuilds the description from scratch: comment and comment0 always come first, then comment1
     * when isText02 is set and comment2 when isText03 is set, keeping that order. With only view03
     * checked the lines are comment, comment0, comment2. Any exception, such as itemsShare still
     * being null, is swallowed and the text stays as it was.
     */
    private void setDesEdit() {
        try {
            if (isText02 && isText03) {
                SpanUtils.with(editDes).appendLine(itemsShare.getComment())
                        .appendLine(itemsShare.getComment0())
                        .appendLine(itemsShare.getComment1())
                        .appendLine(itemsShare.getComment2())
                        .create();
            } else if (!isText02 && isText03) {
                SpanUtils.with(editDes).appendLine(itemsShare.getComment())
                        .appendLine(itemsShare.getComment0())
                        .appendLine(itemsShare.getComment2())
                        .create();
            } else if (!isText03 && isText02) {
                SpanUtils.with(editDes).appendLine(itemsShare.getComment())
                        .appendLine(itemsShare.getComment0())
                        .appendLine(itemsShare.getComment1())
                        .create();
            } else {
                SpanUtils.with(editDes).appendLine(itemsShare.getComment())
                        .appendLine(itemsShare.getComment0())
                        .create();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens only for the "postion" action; the receiver stays registered until onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("postion");
        if (!reciverRegistered) {
            this.registerReceiver(reciver, intentFilter);
            reciverRegistered = true;
        }
    }

    private boolean reciverRegistered = false;


    /**
     * Toggles one image's chosen flag from the broadcast's "position" extra and rebuilds the
     * adapter, the images list and the count label.
     */
    private BroadcastReceiver reciver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "postion":
                    try {
                        // A broadcast without the extra toggles the first image.
                        int position = intent.getIntExtra("position", 0);
                        if (imageChooses.get(position).isChoose()) {
                            // Replaces the entry with a new ImageChoose carrying the flipped flag
                            // instead of changing the existing object.
                            imageChooses.set(position, new ImageChoose(imageChooses.get(position).getImageUrl(), false));
                        } else {
                            imageChooses.set(position, new ImageChoose(imageChooses.get(position).getImageUrl(), true));
                        }
                        adapterb.clear();
                        adapterb.addAll(imageChooses);

                        // images is rebuilt from the flags each time; flags true, false, true give
                        // two URLs and textNum reports 2.
                        images.clear();
                        for (int i = 0; i < imageChooses.size(); i++) {
                            if (imageChooses.get(i).isChoose()) {
                                images.add(imageChooses.get(i).getImageUrl());
                            }
                        }
                        textNum.setText("已选择" + images.size() + "张图片");
                    } catch (Exception e) {

                    }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onStart and restores the flag cleared in
        // initViews.
        unregisterReceiver(reciver);
        MyApplication.getInstance().searchDialog = true;
    }

    public static void startChuangJianFXActivity(Context context, String id) {
        Intent intent = new Intent(context, ChuangJianFXActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Same as the plain starter but adds TYPE "cps", which routes the request to the CPS share
     * endpoint.
     */
    public static void startChuangJianFXActivityByCPS(Context context, String id) {
        Intent intent = new Intent(context, ChuangJianFXActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("TYPE", "cps");
        context.startActivity(intent);
    }

    /**
     * Shows the saved dialog: cancel only closes it, while the go button closes it and opens the
     * same external launcher activity as the viewPengYouQuan button.
     */
    private void showInvite(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_success_save, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.dialog)
                .setView(view)
                .create();
        alertDialog.show();

        view.findViewById(R.id.textCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        view.findViewById(R.id.textGo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                Intent intent = new Intent();
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivityForResult(intent, 0);
            }
        });

        // The window is sized after show(); width is 90 percent of the screen, so a 1080 px wide
        // screen gives a 972 px dialog.
        Window dialogWindow;
        dialogWindow = alertDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * Request code 1992 ties this method to the annotation, so EasyPermissions calls it again once
     * both permissions are granted.
     */
    @AfterPermissionGranted(1992)
    private void methodRequiresTwoPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要开启权限", 1992, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which turns it into the onPermissionsGranted
        // and onPermissionsDenied calls below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            Toast.makeText(this, "开启成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When a permission is permanently denied the system will not prompt again, so the user is
        // sent to the app settings dialog instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
