/*
 * The collected numbers: opened for a collection with its key, it asks the server for them and
 * shows the chosen filter.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.ArrayList;

public class CjDtManageActivityTest extends JobTest {
    @Test
    public void showsTheCollectionsFilter() {
        // The "DATA" extra is the filter the screen sends to /Map/manage, and the empty "id" list
        // means no number is chosen when the screen opens.
        CjDtManageActivity screen = open(CjDtManageActivity.class, new Intent().putExtra("type", "同城采集")
                .putExtra("DATA", "杭州-移动").putStringArrayListExtra("id", new ArrayList<>()));
        // The filter travels in the request field sms_title, so this assertion ties the extra to
        // the outgoing query.
        assertEquals("杭州-移动", sent("/Map/manage").fields.get("sms_title"));
        assertShows(screen, "今日收益");
    }

    @Test
    public void refusesAnExportWithNoNumberChosen() {
        CjDtManageActivity screen = open(CjDtManageActivity.class, new Intent().putExtra("type", "同城采集")
                .putExtra("DATA", "杭州-移动").putStringArrayListExtra("id", new ArrayList<>()));
        // Waiting for the list request first means the export click below happens on a loaded
        // screen with nothing chosen.
        sent("/Map/manage");
        screen.findViewById(R.id.MapmanageoutExcelBt).performClick();
        assertEquals("请选择号码", latestToast());
        // The refusal must stop the export entirely: no /Map/manageoutExcel request may be
        // recorded.
        assertNull(server.lastRequest("/Map/manageoutExcel"));
    }

    @Test
    public void countsTheNumbersChosenBeforehand() {
        ArrayList<String> phones = new ArrayList<>();
        // One number handed in under "PHONE" should be counted as one chosen number, so the label
        // reads "1".
        phones.add("13800000002");
        CjDtManageActivity screen = open(CjDtManageActivity.class, new Intent().putExtra("type", "同城采集")
                .putExtra("DATA", "杭州-移动").putStringArrayListExtra("id", new ArrayList<>())
                .putStringArrayListExtra("PHONE", phones));
        sent("/Map/manage");
        // The count label is only checked once it reads "1", polling for up to 8000 ms, so a label
        // filled in after the reply does not fail the test early.
        waitFor(() -> "1".equals(((TextView) screen.findViewById(R.id.selectNumTv)).getText().toString()), 8000);
        assertEquals("1", ((TextView) screen.findViewById(R.id.selectNumTv)).getText().toString());
    }
}
