/*
 * Confirming a try-on: shows the server's address for the cart it was handed; ordering asks for
 * the agreement first, then, once the tip is confirmed, sends the order to that address; the drawn
 * back closes it.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class FittingConfirmActivityTest extends JobTest {
    @Test
    public void asksForTheAgreementThenOrders() {
        // An empty aid and a two-item cart; the cart list reaches the server as the JSON array
        // ["c1","c2"].
        Intent intent = new Intent().putExtra("aid", "").putExtra("cart", new ArrayList<>(Arrays.asList("c1", "c2")));
        FittingConfirmActivity screen = open(FittingConfirmActivity.class, intent);
        assertShows(screen, "张小明");
        assertEquals("[\"c1\",\"c2\"]", sent("/Fitting/confirm").fields.get("cart"));
        // Ordering before the agreement box is checked gives a toast and sends no
        // /Fitting/newOrder.
        screen.findViewById(R.id.tv_shichuan).performClick();
        settle();
        assertEquals("请先同意试穿须知", latestToast());
        assertNull(server.lastRequest("/Fitting/newOrder"));
        screen.findViewById(R.id.checkBox).performClick();
        // With the box now checked, the tap opens a MaterialDialog, and the order is sent when its
        // positive button is tapped.
        screen.findViewById(R.id.tv_shichuan).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The screen was opened with an empty aid, yet the order carries "101", the address from
        // the /Fitting/confirm answer shown on screen.
        assertEquals("101", sent("/Fitting/newOrder").fields.get("aid"));
        // The drawn back view closes the screen.
        screen.findViewById(R.id.ll_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void asksForAnAddressFirst() {
        // Opened with aid "9" instead of an empty one.
        Intent intent = new Intent().putExtra("aid", "9").putExtra("cart", new ArrayList<>(Arrays.asList("c1")));
        FittingConfirmActivity screen = open(FittingConfirmActivity.class, intent);
        sent("/Fitting/confirm");
        // The agreement is checked first, so the only thing that can stop the order here is the
        // address.
        screen.findViewById(R.id.checkBox).performClick();
        screen.findViewById(R.id.tv_shichuan).performClick();
        settle();
        // This case ends at the address toast, with no /Fitting/newOrder sent.
        assertEquals("请先选择收货地址", latestToast());
        assertNull(server.lastRequest("/Fitting/newOrder"));
    }
}
