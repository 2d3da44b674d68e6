/*
 * Publishing material: an empty text is refused; the typed text and a picked picture are uploaded
 * and published, and the screen closes.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public class FaBuSCActivityTest extends JobTest {
    @Test
    public void publishesTheTextAndPicture() throws Exception {
        FaBuSCActivity screen = open(FaBuSCActivity.class, new Intent());
        // A three-byte temporary file gives the picked picture a real path for the upload to read.
        File picture = File.createTempFile("material", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The picker's answer is delivered straight through onActivityResult, with request code
        // 2029, ImagePicker's items result code and the picked list under its extra.
        screen.onActivityResult(2029, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        ((EditText) screen.findViewById(R.id.editContent)).setText("新款连衣裙到货");
        screen.findViewById(R.id.textFaBu).performClick();
        // The typed text goes out as the title field of /item/add.
        assertEquals("新款连衣裙到货", sent("/item/add").fields.get("title"));
        // imgs carries the address served for the uploaded file, so the picture's upload has to
        // come before /item/add.
        assertEquals(served("img/1.png"), server.lastRequest("/item/add").fields.get("imgs"));
        // Upload and then publish take two requests, and the wait allows up to 8000 ms.
        waitFor(screen::isFinishing, 8000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesAnEmptyText() {
        FaBuSCActivity screen = open(FaBuSCActivity.class, new Intent());
        screen.findViewById(R.id.textFaBu).performClick();
        assertEquals("请输入内容", latestToast());
        // The toast is checked straight after the tap, and settle() comes only before the request
        // check, so a late /item/add would still be caught.
        settle();
        assertNull(server.lastRequest("/item/add"));
    }
}
