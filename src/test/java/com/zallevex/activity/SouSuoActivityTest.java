/*
 * The goods search: opened with the typed words and a category, it searches them and lists the goods.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

import java.util.Map;

public class SouSuoActivityTest extends JobTest {
    @Test
    public void searchesTheWordsInTheCategory() {
        Intent intent = new Intent().putExtra("content", "连衣裙").putExtra("cate_id", "5");
        SouSuoActivity screen = open(SouSuoActivity.class, intent);
        assertShows(screen, "时尚女装连衣裙");
        Map<String, String> fields = sent("/Items/index").fields;
        assertEquals("连衣裙", fields.get("keywords"));
        assertEquals("5", fields.get("cate_id"));
    }
}
