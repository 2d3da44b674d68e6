/*
 * Filling in the business card: shows the server's card and sends the edited one back.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Random;

import server.StandInServer;

public class CardInfoEditActivityTest extends JobTest {
    @Test
    public void savesTheEditedCard() {
        CardInfoEditActivity screen = open(CardInfoEditActivity.class);
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        sent("/Usercard/info");
        ((EditText) screen.findViewById(R.id.phoneEt)).setText("13900000009");
        screen.findViewById(R.id.activity_person_set_save).performClick();
        Map<String, String> card = sent("/Usercard/infoSubmit1").fields;
        assertEquals("13900000009", card.get("model"));
        // The screen closes after the save reply, so the test waits before checking the toast.
        waitFor(screen::isFinishing, 8000);
        assertTrue(screen.isFinishing());
        assertEquals("保存成功", latestToast());
    }

    @Test
    public void keepsTheStoredQrCodeAndPhotos() {
        CardInfoEditActivity screen = open(CardInfoEditActivity.class);
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        // Saving without any edits must send the stored card values back unchanged.
        screen.findViewById(R.id.activity_person_set_save).performClick();
        StandInServer.Request card = sent("/Usercard/infoSubmit1");
        assertEquals("6222 **** **** 1001", card.fields.get("projectstarttime"));
        // The raw body must contain a styleimgs_scale pair for img/1.png, while fields holds
        // img/2.png for that key. So the key occurs more than once in the body, and both values
        // must survive.
        assertTrue(card.body.contains("styleimgs_scale=" + URLEncoder.encode(served("img/1.png"))));
        assertEquals(served("img/2.png"), card.fields.get("styleimgs_scale"));
    }

    @Test
    public void uploadsAnAvatarOfOverTwoMegabytesOnceCompressed() throws Exception {
        CardInfoEditActivity screen = open(CardInfoEditActivity.class);
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        // The image is 2000 by 2000 pixels of random greys, seeded with 1 so every run draws the
        // same image. The noise keeps the JPEG at quality 100 above the size checked below.
        int[] pixels = new int[2000 * 2000];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            // 100 plus nextInt(16) gives grey levels from 100 to 115.
            int grey = 100 + random.nextInt(16);
            pixels[i] = Color.rgb(grey, grey, grey);
        }
        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(pixels, 2000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The file must exceed 2 * 1024 * 1024 = 2,097,152 bytes before it is picked.
        assertTrue(photo.length() > 2 * 1024 * 1024);
        screen.findViewById(R.id.EssentialInfoActivityEditImageLL).performClick();
        // The pick is answered by returning the file's URI to the Intent that the edit-image tap
        // started for a result.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // Only the presence of a part named file is checked; the uploaded size is not.
        assertTrue(sent("/Upload/uploadImage").files.contains("file"));
    }
}
