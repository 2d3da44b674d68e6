/*
 * The ticket order: opened with the ticket's id, it shows the server's ticket; submitting asks for
 * the contact first, then sends the order with the contact, the chosen date and each passenger's own
 * details; adding a ticket when the ticket failed to load adds no passenger.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

public class JingLingChuXingDingDanActivityTest extends JobTest {
    /**
     * One screen is tapped twice: first with no contact, which must stop before any order goes
     * out, then with a contact and a date filled in.
     */
    @Test
    public void ordersWithTheContactAndDate() {
        Intent intent = new Intent();
        intent.putExtra("cid", "101");
        JingLingChuXingDingDanActivity screen = open(JingLingChuXingDingDanActivity.class, intent);
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("101", sent("/Ctrip/orderPage").fields.get("sku_id"));
        // Pay is tapped before a name is typed, so the name check stops it.
        screen.findViewById(R.id.payBt).performClick();
        assertEquals("请输入联系人姓名", latestToast());
        // lastRequest giving null shows that the refused tap sent no order request at all.
        assertNull(server.lastRequest("/Ctrip/newOrder"));
        ((EditText) screen.findViewById(R.id.ContactNameEt)).setText("张小明");
        ((EditText) screen.findViewById(R.id.ContactPhoneEt)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.ContactEmailEt)).setText("a@b.cn");
        ((RecyclerView) screen.findViewById(R.id.dateRecyclerView)).getChildAt(0).performClick();
        // The second tap comes after name, phone and email are typed and the first date row is
        // picked.
        screen.findViewById(R.id.payBt).performClick();
        assertEquals("张小明", sent("/Ctrip/newOrder").fields.get("ContactName"));
        // The first date row's value is sent as UseDate; lastRequest reads the same order request
        // again.
        assertEquals("2026-12-01 10:30:00", server.lastRequest("/Ctrip/newOrder").fields.get("UseDate"));
    }

    @Test
    public void addsATicketWhenThePageFailedToLoad() {
        // With cid 9 the order page request is expected to fail.
        JingLingChuXingDingDanActivity screen = open(JingLingChuXingDingDanActivity.class, new Intent().putExtra("cid", "9"));
        sent("/Ctrip/orderPage");
        // The page request and settle come before the tap, so the failed answer has been handled
        // by the time addCountTv is pressed.
        settle();
        screen.findViewById(R.id.addCountTv).performClick();
        // The count stays 0 because no ticket came back to build a passenger from.
        assertEquals("0", ((TextView) screen.findViewById(R.id.verCountDesc)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void sendsEachPassengersOwnDetails() {
        JingLingChuXingDingDanActivity screen = open(JingLingChuXingDingDanActivity.class, new Intent().putExtra("cid", "101"));
        assertShows(screen, "时尚女装连衣裙");
        // Adding a ticket adds a second passenger row at index 1, beside the first row, which is
        // built from the server's details.
        screen.findViewById(R.id.addCountTv).performClick();
        settle();
        ((RecyclerView) screen.findViewById(R.id.perRv)).getChildAt(1).findViewById(R.id.rootll).performClick();
        settle();
        // The dialog is taken from ShadowDialog as the latest one shown, and its first field gets
        // the name.
        RecyclerView fields = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        ((EditText) fields.getChildAt(0).findViewById(R.id.edt)).setText("李四");
        ((EditText) screen.findViewById(R.id.ContactNameEt)).setText("张小明");
        ((EditText) screen.findViewById(R.id.ContactPhoneEt)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.ContactEmailEt)).setText("a@b.cn");
        ((RecyclerView) screen.findViewById(R.id.dateRecyclerView)).getChildAt(0).performClick();
        screen.findViewById(R.id.payBt).performClick();
        // Passenger is sent as a JSON array string, one object per passenger.
        JSONArray passengers = JSON.parseArray(sent("/Ctrip/newOrder").fields.get("Passenger"));
        // Entry 0 still holds the server's sample text while entry 1 holds the typed name, so an
        // edit to one passenger does not reach another.
        assertEquals("这是一段示例说明文字，第1条", passengers.getJSONObject(0).getString("示例field1"));
        assertEquals("李四", passengers.getJSONObject(1).getString("示例field1"));
    }
}
