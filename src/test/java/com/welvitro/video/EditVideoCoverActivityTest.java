/*
 * Choosing a video's cover: opened with an empty video path, it says it has no video.
 */
package com.welvitro.video;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class EditVideoCoverActivityTest extends JobTest {
    @Test
    public void saysSoWithoutAVideo() {
        EditVideoCoverActivity screen = open(EditVideoCoverActivity.class, new Intent().putExtra("DATA", ""));
        assertEquals("编辑视频封面", String.valueOf(screen.getTitle()));
        assertEquals("视频地址获取失败", latestToast());
    }
}
