/*
 * The videos kept on the phone: lists the app's saved videos, and says so when there are none.
 */
package com.welvitro;

import java.io.File;

import com.zallevex.JobTest;

import org.junit.Test;

public class VideoLibFragmentTest extends JobTest {
    @Test
    public void listsTheSavedVideos() throws Exception {
        File dir = new File(app.getFilesDir(), app.getPackageName());
        dir.mkdirs();
        new File(dir, "开业宣传.mp4").createNewFile();
        VideoLibFragment fragment = show(VideoLibFragment.newInstance("1", false, ""));
        assertShows(fragment, "开业宣传.mp4");
    }

    @Test
    public void saysWhenThereAreNone() {
        VideoLibFragment fragment = show(VideoLibFragment.newInstance("1", false, ""));
        assertShows(fragment, "暂无视频");
    }
}
