/*
 * Adding a coupon: saving without a name is refused with a toast naming the field, and nothing
 * is sent; nor is a coupon whose share image failed to upload; the drawn back closes it.
 */
package com.zallevex.leo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * These tests check that saving a coupon is refused before any coupon request when input is
 * missing or the share image upload failed.
 */
public class AddDiscountActivityTest extends JobTest {
    @Test
    public void aCouponNeedsAName() {
        AddDiscountActivity screen = open(AddDiscountActivity.class);
        assertShows(screen, "添加优惠券");
        screen.findViewById(R.id.discount_save).performClick();
        settle();
        String text = ShadowToast.getTextOfLatestToast();
        // ShadowToast gives no text for a toast shown with a custom view, so the message is read
        // from that view's android.R.id.message instead.
        if (text == null) {
            text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
        }
        assertEquals("优惠券名称未填写", text);
        // No request of any kind may be sent, not even an image upload.
        assertTrue(server.requests().isEmpty());
        screen.findViewById(R.id.image_back).performClick();
        // The back image must finish the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aShareImageThatFailedToUploadIsAskedForAgain() {
        // With user "2" signed in, the image upload is expected to fail.
        signInAs("2");
        AddDiscountActivity screen = open(AddDiscountActivity.class);
        ((TextView) screen.findViewById(R.id.discount_name)).setText("满减券");
        ((TextView) screen.findViewById(R.id.discount_term)).setText("100");
        ((TextView) screen.findViewById(R.id.discount_price)).setText("10");
        // The image tap starts an activity for a result, and receiveResult hands that same intent
        // back with RESULT_OK and the file's URI.
        screen.findViewById(R.id.discount_img).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/server/files/placeholder.png"))));
        // Waiting for the upload request, then settling, lets its failed reply be handled before
        // saving.
        sent("/Respond/appimgadd");
        settle();
        // Name, threshold and amount are all filled, so only the missing share image can block
        // this save.
        screen.findViewById(R.id.discount_save).performClick();
        settle();
        assertEquals("请上传优惠券分享图", latestToast());
        // The toast asks for the share image, and no /Coupon/addcc request may go out.
        assertNull(server.lastRequest("/Coupon/addcc"));
    }
}
