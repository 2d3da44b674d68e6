/*
 * The app's own folders for videos and the video files in a folder, for the video library lists.
 */
package com.welvitro;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class FileUtils {

    private static final String[] VIDEO_TYPES = {".mp4", ".3gp", ".mov", ".mkv", ".avi", ".flv", ".webm"};

    /**
     * The path of the folder called name in the app's files storage, or in its cache storage when
     * isTemp; the folder is made when it is missing.
     */
    public static String getMyFile(Context context, boolean isTemp, String name) {
        File dir = new File(isTemp ? context.getCacheDir() : context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The video files directly in dir, oldest first; empty when it holds none or does not exist.
     */
    public static List<File> getVideoDir(File dir) {
        List<File> videos = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return videos;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String type : VIDEO_TYPES) {
                if (file.isFile() && name.endsWith(type)) {
                    videos.add(file);
                    break;
                }
            }
        }
        Collections.sort(videos, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        return videos;
    }
}
