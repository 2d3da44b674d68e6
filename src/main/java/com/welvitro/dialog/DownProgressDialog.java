/*
 * Downloads the file at the bean's URL into the DCIM/Camera folder and shows its progress on a
 * button inside a custom dialog. The constructor inflates the view, wires the close button and
 * starts the download at once, so progress may advance before show is called. The callback
 * receives the saved file on completion, or a message on error or when the user closes. Closing
 * and dismissing both finish the hosting activity, the latter only while isNeedFinish is true.
 */
package com.welvitro.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cloud.progressbar.ProgressButton;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.lxj.xpopup.R;

import java.io.File;

public class DownProgressDialog {

    /**
     * The title is shown in the dialog and the url is the download source; start and end are not
     * read in this class.
     */
    public static class ProgressDialogBean {
        public String title = "下载中";
        public String url;

        public int start;
        public int end;
    }

    /**
     * Reports the outcome to the caller; the dialog itself is passed back so the caller can
     * dismiss it.
     */
    public interface ShowUpdateDialogCallBack {
        void downFileSuccess(DownProgressDialog dialog, File file);

        void downFileErr(DownProgressDialog dialog, String msg);
    }

    public DownProgressDialog(final Activity context, ProgressDialogBean downBean, final ShowUpdateDialogCallBack callBack) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        view = layoutInflater.inflate(com.zallevex.R.layout.dialog_downfile_progress, null);

        // The title view is looked up with the popup library's R, while the other views use the
        // app's R.
        TextView titleTv = view.findViewById(R.id.title);
        buttonShengJi = view.findViewById(com.zallevex.R.id.buttonShengJi);
        TextView buttonClose = view.findViewById(com.zallevex.R.id.textClose);

        buttonShengJi.setProgress(0);
        titleTv.setText(downBean.title);
        // Close pauses the download, reports a cancellation and finishes the activity, but only
        // when a callback was given.
        view.findViewById(com.zallevex.R.id.textClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    FileDownloader.getImpl().pause(downloadId);
                    callBack.downFileErr(DownProgressDialog.this, "取消");
                    context.finish();
                }
            }
        });

        customViewDialog = new CustomViewDialog();
        // Runs when the custom dialog goes away; finishing the activity is skipped once
        // isNeedFinish is set to false.
        customViewDialog.setMCallBack(new CustomViewDialog.CallBack() {
            @Override
            public void dismiss() {
                if (isNeedFinish) {
                    context.finish();
                }
            }
        });
        customViewDialog.setShowView(view);

        //检测目录
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";
        // mkdir creates only the last folder, so DCIM itself must already exist on external
        // storage.
        final File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        Uri uri = Uri.parse(downBean.url);

        uri.getLastPathSegment();
        // The target name is "tempVideo" plus the URL's last path segment, e.g. a URL ending in
        // "/clip.mp4" saves as "tempVideoclip.mp4".
        final File downVideoFile = new File(dir.getAbsolutePath() + "/" + "tempVideo" + uri.getLastPathSegment());
        LogUtils.e("下载地址：" + downBean.url);
        LogUtils.e("下载路径：" + downVideoFile.getAbsolutePath());

        // The large-file listener reports byte counts as long, so files over 2 GB do not overflow
        // the counters.
        downloadId = FileDownloader.getImpl().create(downBean.url)
                .setPath(downVideoFile.getAbsolutePath())
                .setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                        // Percentage from bytes: 50 of 200 gives 25. Values of 100 are not shown
                        // here, so the button reaches 100 and its finished label only in
                        // completed.
                        if (totalBytes <= 0) {
                            return;
                        }
                        int progress = (int) (soFarBytes * 100 / totalBytes);
                        if (progress < 100) {
                            buttonShengJi.setProgress(progress);
                            buttonShengJi.setText(progress + "%");
                        }

                        LogUtils.e("进度：" + progress);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        buttonShengJi.setProgress(100);
                        buttonShengJi.setText("完成");
                        ToastUtils.showShort("下载完成");

                        // The file handed back is the same path the downloader wrote to.
                        callBack.downFileSuccess(DownProgressDialog.this, downVideoFile);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        ToastUtils.showShort("下载出错");
                        // The error message goes to the callback; the dialog stays open until the
                        // caller dismisses it.
                        callBack.downFileErr(DownProgressDialog.this, "下载出错");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    CustomViewDialog customViewDialog;

    ProgressButton buttonShengJi;

    View view;
    private Context context;
    private int downloadId;

    /**
     * The dialog is shown under a fixed fragment tag.
     */
    public void show(FragmentManager fm) {
        customViewDialog.show(fm, "ShowImageViewDialog");
    }

    /**
     * Safe to call repeatedly from the callbacks; it forwards to the custom dialog, which is
     * always created in the constructor.
     */
    public void dismiss() {
        if (customViewDialog != null)
            customViewDialog.dismiss();
    }

    /**
     * Read when the dialog is dismissed; callers set it to false to keep the activity alive after
     * closing the dialog.
     */
    public boolean isNeedFinish = true;
}
