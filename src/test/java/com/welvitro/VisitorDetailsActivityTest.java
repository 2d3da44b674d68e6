/*
 * A visitor's details: opened with the visitor's id, it shows the server's visitor.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class VisitorDetailsActivityTest extends JobTest {
    @Test
    public void showsTheVisitor() {
        VisitorDetailsActivity screen = open(VisitorDetailsActivity.class, new Intent().putExtra("id", "12"));
        assertShows(screen, "张小明");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertEquals("12", sent("/Radar/info").fields.get("page"));
    }
}
