/*
 * Starting a give: the partners come back from the partner chooser, and the give sends their ids
 * with the quantity; a give without a partner is refused.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Drives the give screen through the SellerJobTest helpers: it opens the screen, types and clicks
 * by view id, and reads the fields of the request sent to a server path. The first test answers
 * the partner chooser itself. It feeds a result back to the exact intent the screen started, so
 * the ids and names arrive as the chooser would send them. The second test checks that nothing
 * reaches the give path when no partner was chosen.
 */
public class AddGiveActivityTest extends SellerJobTest {
    @Test
    public void givesToTheChosenPartners() {
        AddGiveActivity screen = open(AddGiveActivity.class);
        assertShows(screen, "发起赠送");
        click(screen, R.id.tvPartner);
        // The started-for-result intent serves both to check the target and as the request to
        // answer, since receiveResult matches the answer to the pending request through it.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PartnerChooseActivity.class.getName(), chooser.getComponent().getClassName());
        Intent chosen = new Intent()
                .putStringArrayListExtra("selectPids", new ArrayList<>(Arrays.asList("12", "34")))
                .putStringArrayListExtra("selectNames", new ArrayList<>(Arrays.asList("张三", "李四")));
        // 258 goes in as the result code. The screen joins the names with commas for display and
        // the ids the same way, so 12 and 34 leave as 12,34.
        shadowOf(screen).receiveResult(chooser, 258, chosen);
        assertShows(screen, "张三,李四");
        type(screen, R.id.edtNum, "5");
        click(screen, R.id.tvGive);
        Map<String, String> fields = sent("/Store/share_card_bag_addcc").fields;
        assertEquals("12,34", fields.get("pid"));
        assertEquals("5", fields.get("num"));
    }

    @Test
    public void refusesAGiveWithoutPartner() {
        AddGiveActivity screen = open(AddGiveActivity.class);
        type(screen, R.id.edtNum, "5");
        click(screen, R.id.tvGive);
        assertToast(screen, "请选择合伙人");
        // A null last request proves the refusal came before any call to the give path.
        assertNull(server.lastRequest("/Store/share_card_bag_addcc"));
    }
}
