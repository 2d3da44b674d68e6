// Stand-in for AndroidFilePicker's ImageEngine: loads the thumbnails the file list shows.
package me.rosuh.filepicker.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, ImageView imageView, String url, int placeholder);
}
