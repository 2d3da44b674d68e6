/*
 * The report's pictures: sending asks for a picture first; with one picked, it uploads it and
 * sends the report with the live show, type, text and the uploaded picture.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public class LiveJuBaoImageActivityTest extends JobTest {
    @Test
    public void asksForAPictureThenReports() throws Exception {
        Intent intent = new Intent();
        intent.putExtra("cid", "88");
        // The TYPE extra is passed through unchanged to reportSubmit as its type field.
        intent.putExtra("TYPE", "2");
        LiveJuBaoImageActivity screen = open(LiveJuBaoImageActivity.class, intent);
        // The first tap, with no picture picked, must stop at the picture check and send no
        // report.
        screen.findViewById(R.id.xiayibuBt).performClick();
        assertEquals("请先添加图片", latestToast());
        assertNull(server.lastRequest("/Liveplayer/reportSubmit"));
        // A real file has to exist at the picked path for the upload to read; three bytes are
        // enough for it.
        File picture = File.createTempFile("report", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The picker's result is delivered by calling onActivityResult directly with request code
        // 2029, ImagePicker's result code and a one-item list.
        screen.onActivityResult(2029, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        // The text in edit is sent as the report's title.
        screen.edit.setText("不文明");
        screen.findViewById(R.id.xiayibuBt).performClick();
        assertEquals("2", sent("/Liveplayer/reportSubmit").fields.get("type"));
        // imgs holds the address the upload answered with, so the upload finishes before the
        // report is built and sent.
        assertEquals(served("img/1.png"), server.lastRequest("/Liveplayer/reportSubmit").fields.get("imgs"));
        assertEquals("不文明", server.lastRequest("/Liveplayer/reportSubmit").fields.get("title"));
    }
}
