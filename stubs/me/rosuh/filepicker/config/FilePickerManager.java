// Stand-in for AndroidFilePicker's FilePickerManager: from(activity)...forResult(code) opens the
// picker screen (FilePickerActivity) for the caller's result; obtainData() then gives the paths
// of the chosen files.
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import me.rosuh.filepicker.FilePickerActivity;
import me.rosuh.filepicker.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;

public class FilePickerManager {

    static final List<String> dataList = new ArrayList<>();

    public static FilePickerConfig from(Activity activity) {
        return new FilePickerConfig(activity);
    }

    public static List<String> obtainData() {
        return new ArrayList<>(dataList);
    }

    /** Called by the picker screen with the files chosen. */
    public static void saveData(List<String> paths) {
        dataList.clear();
        dataList.addAll(paths);
    }

    public static class FilePickerConfig {
        private final Activity activity;
        private boolean singleChoice;

        FilePickerConfig(Activity activity) {
            this.activity = activity;
        }

        /** The file list of the stand-in's picker shows no thumbnails, so the engine is not used. */
        public FilePickerConfig imageEngine(ImageEngine engine) {
            return this;
        }

        public FilePickerConfig enableSingleChoice() {
            singleChoice = true;
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(activity, FilePickerActivity.class);
            intent.putExtra(FilePickerActivity.EXTRA_SINGLE_CHOICE, singleChoice);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
