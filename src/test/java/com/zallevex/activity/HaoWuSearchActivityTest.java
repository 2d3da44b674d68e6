/*
 * Searching the shop's goods: the search button sends the typed words and lists the matches; the
 * share button of a good without a share text shares nothing.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class HaoWuSearchActivityTest extends JobTest {
    @Test
    public void searchesTheTypedWords() {
        HaoWuSearchActivity screen = open(HaoWuSearchActivity.class);
        assertShows(screen, "搜索");
        ((EditText) screen.findViewById(R.id.searchEt)).setText("连衣裙");
        screen.findViewById(R.id.searchTv).performClick();
        assertEquals("连衣裙", sent("/Ux/home").fields.get("keywords"));
        assertShows(screen, "时尚女装连衣裙");
    }

    @Test
    public void aGoodWithoutShareTextSharesNothing() {
        HaoWuSearchActivity screen = open(HaoWuSearchActivity.class);
        screen.findViewById(R.id.searchTv).performClick();
        assertShows(screen, "时尚女装连衣裙");
        ((EditText) screen.findViewById(R.id.searchEt)).setText("无弹窗");
        screen.findViewById(R.id.searchTv).performClick();
        assertShows(screen, "无弹窗好物");
        server.clearRequests();
        screen.findViewById(R.id.shareBt).performClick();
        settle();
        assertNull(server.lastRequest("/Goods/goods_share"));
    }
}
