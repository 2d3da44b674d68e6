/*
 * The merchants: the server's applicants and joined merchants are listed; refusing an applicant
 * sends its id with the reason, and a joined merchant opens its gift bags; a failed next page can
 * be asked for again.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class BusinessManageActivityTest extends SellerJobTest {
    @Test
    public void refusesAnApplicantAndOpensAMerchant() {
        BusinessManageActivity screen = open(BusinessManageActivity.class);
        assertShows(screen, "商家管理");
        row(screen.findViewById(R.id.rvExamine), "李晓红", R.id.tvRefuse).performClick();
        settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.etReason)).setText("资料不全");
        dialog.findViewById(R.id.tvRefuse).performClick();
        Map<String, String> fields = sent("/Store/quan_un_obj_done").fields;
        assertEquals("102", fields.get("id"));
        assertEquals("2", fields.get("state"));
        assertEquals("资料不全", fields.get("value"));
        row(screen.findViewById(R.id.rvPass), "李晓红", 0).performClick();
        Intent bags = shadowOf(screen).getNextStartedActivity();
        assertEquals(GiftBagManageActivity.class.getName(), bags.getComponent().getClassName());
        assertEquals("102", bags.getStringExtra("suid"));
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        BusinessManageActivity screen = open(BusinessManageActivity.class);
        assertEquals("2", retryFailedPage(screen, "/Store/quan_un_index").get("p"));
    }
}
