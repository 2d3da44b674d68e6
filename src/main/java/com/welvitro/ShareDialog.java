/*
 * Shows a bottom sheet of share targets built from one inflated layout. The visibility of each
 * button comes from a six-entry flag array. Each handler then sets a scene flag on the ShareBean
 * and hands it to ShareUtils, saves the bean's bitmap under DCIM/Camera, or copies its content to
 * the clipboard. After a handled action the optional callback receives true; after cancel it
 * receives false.
 */
package com.welvitro;

import android.app.Activity;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareDialog {

    public interface DisDialogCallBack {
        public void disDialog(boolean performed);
    }

    /**
     * Flags in button order: weixin, pengyouquan, qq, dingding, localsave, sms; by default only
     * the first two are shown.
     */
    public static boolean[] defshowIcon = new boolean[]{true, true, false, false, false, false};

    public static void share(Activity context, ShareUtils.ShareBean shareBean) {
        share(context, shareBean, null, defshowIcon, null);
    }

    public static void share(Activity context, ShareUtils.ShareBean shareBean, ImageView image) {
        share(context, shareBean, image, defshowIcon, null);
    }

    /**
     * showIcon needs at least six entries, or indexing throws ArrayIndexOutOfBoundsException;
     * image is never read here and mDisDialogCallBack may be null.
     */
    public static void share(Activity context, ShareUtils.ShareBean shareBean, ImageView image, boolean[] showIcon, DisDialogCallBack mDisDialogCallBack) {
        View dialog_shengji = LayoutInflater.from(context).inflate(R.layout.dianlog_share_new, null);
        // The anonymous BottomDialog returns the already inflated view as its content, and every
        // listener below closes over both the dialog and the view.
        BottomDialog mBottomDialog = new BottomDialog(context, 0) {
            @Override
            public View buildView() {
                return dialog_shengji;
            }
        };
        dialog_shengji.findViewById(R.id.weixin).setVisibility(showIcon[0] ? View.VISIBLE : View.GONE);
        dialog_shengji.findViewById(R.id.pengyouquan).setVisibility(showIcon[1] ? View.VISIBLE : View.GONE);
        dialog_shengji.findViewById(R.id.qq).setVisibility(showIcon[2] ? View.VISIBLE : View.GONE);
        dialog_shengji.findViewById(R.id.dingding).setVisibility(showIcon[3] ? View.VISIBLE : View.GONE);
        dialog_shengji.findViewById(R.id.localsave).setVisibility(showIcon[4] ? View.VISIBLE : View.GONE);
        dialog_shengji.findViewById(R.id.sms).setVisibility(showIcon[5] ? View.VISIBLE : View.GONE);
        dialog_shengji.findViewById(R.id.textViewCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.disDialog();
                if (mDisDialogCallBack != null) mDisDialogCallBack.disDialog(false);
            }
        });
        dialog_shengji.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the check fails, a toast is shown and the dialog stays open without calling
                // the callback.
                if (!checkIsSupportedWeachatPay(ShareUtils.getIWXAPI())) {
                    Toast.makeText(context, "您暂未安装微信,请下载安装最新版本的微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Scene flag 1 here, 0 for pengyouquan and 3 for qq; the flag is written into the
                // shared shareBean before ShareUtils reads it.
                shareBean.setSceneSessionFlag(1);
                ShareUtils.getInstance().share(context, shareBean);
                mBottomDialog.disDialog();
                if (mDisDialogCallBack != null) mDisDialogCallBack.disDialog(true);
            }
        });
        dialog_shengji.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkIsSupportedWeachatPay(ShareUtils.getIWXAPI())) {
                    Toast.makeText(context, "您暂未安装微信,请下载安装最新版本的微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                shareBean.setSceneSessionFlag(0);
                ShareUtils.getInstance().share(context, shareBean);
                mBottomDialog.disDialog();
                if (mDisDialogCallBack != null) mDisDialogCallBack.disDialog(true);
            }
        });
        dialog_shengji.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBean.setSceneSessionFlag(3);
                ShareUtils.getInstance().share(context, shareBean);
                mBottomDialog.disDialog();
                if (mDisDialogCallBack != null) mDisDialogCallBack.disDialog(true);
            }
        });
        dialog_shengji.findViewById(R.id.dingding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog_shengji.findViewById(R.id.localsave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file name is the current time in milliseconds, so separate saves get
                // distinct names unless they land in the same millisecond.
                String pathplus = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                        + Environment.DIRECTORY_DCIM
                        + File.separator + "Camera" + File.separator + System.currentTimeMillis() + ".png";
                // Only a successful save closes the dialog, passes the new file to
                // ProjectFileUtils.scannerFile and reports true.
                if (BitmapUtils.saveBitmap(shareBean.getBitmap(), pathplus)) {
                    ToastUtils.showShort("保存成功:" + pathplus);
                    mBottomDialog.disDialog();
                    List<File> fileS = new ArrayList<File>();
                    fileS.add(new File(pathplus));
                    ProjectFileUtils.scannerFile(context, pathplus, fileS);
                    if (mDisDialogCallBack != null) mDisDialogCallBack.disDialog(true);
                } else {
                    // On failure the dialog stays open and the callback is not called.
                    ToastUtils.showShort("保存失败");
                }
            }
        });
        dialog_shengji.findViewById(R.id.sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String line = "邀请内容已复制，请去发短信给对方";
                // Copies the bean's content to the clipboard and reports true; this handler does
                // not dismiss the dialog.
                ClipboardUtils.copyText(shareBean.getContent());
                ToastUtils.showShort(line);
                if (mDisDialogCallBack != null) mDisDialogCallBack.disDialog(true);
            }
        });
        // Shown only after every visibility and listener has been set.
        mBottomDialog.bottomDialogShow();
    }

    public static boolean checkIsSupportedWeachatPay(IWXAPI api) {
        // 判断客户端版本是否支持微信支付SDK
        boolean isPaySupported = false;
        try {
            // Compares the client's supported API level with a fixed threshold; a null api or any
            // exception from the call makes the result false.
            isPaySupported = api.getWXAppSupportAPI() >= 0x22000001;
        } catch (Exception e) {
        }
        return isPaySupported;
    }
}
