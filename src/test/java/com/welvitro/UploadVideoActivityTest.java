/*
 * The card's video: plays the server's video, and once confirmed deletes it from the card.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class UploadVideoActivityTest extends JobTest {
    @Test
    public void playsAndDeletesTheVideo() {
        UploadVideoActivity screen = open(UploadVideoActivity.class);
        // The card info is fetched first, and the play button then uses the video address from
        // that reply.
        sent("/Usercard/info");
        screen.findViewById(R.id.UploadVideoActivityShowVideoViewImagePlayBt).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The url extra must equal served("video/1.mp4"), the test server's address for that file.
        assertEquals(served("video/1.mp4"), play.getStringExtra("url"));
        // Deleting first asks in an AlertDialog; the delete goes on only after its positive button
        // is pressed.
        screen.findViewById(R.id.UploadVideoActivityupImage2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete is sent as a card submit with both videoimg and id set to empty strings.
        Map<String, String> card = sent("/Usercard/infoSubmitVideo").fields;
        assertEquals("", card.get("videoimg"));
        assertEquals("", card.get("id"));
    }
}
