/*
 * Labels of a customer: opened with the customer's id, it lists the server's label groups; a tap
 * on a label (the "Tid" event its grid posts) sends the label and reloads the list.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class AddLabelsActivityTest extends JobTest {
    @Test
    public void listsAndSetsTheLabels() {
        AddLabelsActivity screen = open(AddLabelsActivity.class, new Intent().putExtra("id", "7"));
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("7", sent("/God/tagBefore").fields.get("index"));
        server.clearRequests();
        EventBus.getDefault().post(new BaseEvent("Tid", "102"));
        assertEquals("102", sent("/God/tagClick").fields.get("mobile"));
        assertEquals("7", server.lastRequest("/God/tagClick").fields.get("index"));
        waitFor(() -> "设置成功！".equals(latestToast()), 8000);
        assertEquals("设置成功！", latestToast());
        sent("/God/tagBefore");
    }
}
