/*
 * Making an ad poster: opened with the poster's id, it shows the server's first ad kind.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class AdgetadcreateActivityTest extends JobTest {
    @Test
    public void showsThePostersAdKind() {
        AdgetadcreateActivity screen = open(AdgetadcreateActivity.class, new Intent().putExtra("id", "31"));
        assertShows(screen, "全部");
        assertEquals("31", sent("/Adget/adedit").fields.get("index"));
    }
}
