/*
 * Finds the videos kept in the app's temporary video folder (FileUtils.getMyFile with isTemp) on a
 * background thread, newest first, and hands them to the callback on the main thread.
 */
package com.welvitro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zallevex.application.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The constructor starts a new thread that lists the video files in the folder named by
 * FileUtils.getMyFile, then posts them to the callback on the main thread. Each file becomes a
 * local VideoListDataBean, with its absolute path as both url and imageUrl and its file name as
 * name.
 */
public class Video_Temp {

    public Video_Temp(final GetVideolibFragmentData callBack) {
        final Context context = MyApplication.getContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> files = FileUtils.getVideoDir(new File(FileUtils.getMyFile(context, true, context.getPackageName())));
                final ArrayList<VideoListDataBean> beans = new ArrayList<>();
                // Walks from the last file to the first, so the list is in the reverse of
                // getVideoDir's order. An empty folder still posts an empty list.
                for (int i = files.size() - 1; i >= 0; i--) {
                    VideoListDataBean bean = new VideoListDataBean();
                    bean.setUrl(files.get(i).getAbsolutePath());
                    bean.setName(files.get(i).getName());
                    bean.setImageUrl(files.get(i).getAbsolutePath());
                    bean.setLoc(true);
                    beans.add(bean);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.getVideoList(beans);
                    }
                });
            }
        }).start();
    }
}
