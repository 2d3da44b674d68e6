/*
 * Sending SMS to collected numbers: shows the recipients handed over, refuses an empty text, and
 * sends the chosen template to the phone's SMS app and records it on the server.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.welvitro.response.MapmanageResponse;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.ArrayList;

public class CjDtSmsSendActivityTest extends JobTest {
    @Test
    public void sendsTheTemplateToTheRecipients() {
        // Grants INTERNET through Robolectric's application shadow, so any permission check for
        // network access finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        MapmanageResponse.DataBean contact = new MapmanageResponse.DataBean();
        contact.setId("101");
        contact.setTel("13800000002");
        ArrayList<MapmanageResponse.DataBean> contacts = new ArrayList<>();
        contacts.add(contact);
        // The recipients reach the screen as a sticky EventBus event posted before it opens, so it
        // can still receive them when it registers.
        EventBus.getDefault().postSticky(new CjDtSmsSendActivityEvent(contacts));
        CjDtSmsSendActivity screen = open(CjDtSmsSendActivity.class);
        // Each recipient's tel is shown followed by the "、" separator.
        assertShows(screen, "13800000002、");
        // No template has been chosen yet, so the send button only shows a toast.
        screen.findViewById(R.id.caijiBt).performClick();
        assertEquals("请输入内容", latestToast());
        // Lets pending work run, so the missing /Sms/sendRecord request is checked only after any
        // request would have gone out.
        settle();
        assertNull(server.lastRequest("/Sms/sendRecord"));
        // A plain, non-sticky template event posted while the screen is open supplies the SMS
        // text.
        EventBus.getDefault().post(new CjDtSmsSendActivityTempLateEvent("新品到店，欢迎选购"));
        screen.findViewById(R.id.caijiBt).performClick();
        // The phone's SMS app is started with a smsto: URI built from the recipient's tel, with
        // the text in the sms_body extra.
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals("smsto:13800000002", sms.getDataString());
        assertEquals("新品到店，欢迎选购", sms.getStringExtra("sms_body"));
        // The ids are recorded as a JSON array string of each recipient's id; one contact with id
        // "101" gives ["101"].
        assertEquals("[\"101\"]", sent("/Sms/sendRecord").fields.get("checledcompans"));
        assertEquals("新品到店，欢迎选购", server.lastRequest("/Sms/sendRecord").fields.get("sms_content"));
    }
}
