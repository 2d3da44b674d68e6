/*
 * The try-on room: opened on a category, it shows the server's categories as tabs, opens on the
 * chosen one and lists its goods.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class FittingIndexActivityTest extends JobTest {
    @Test
    public void opensOnTheChosenCategory() {
        Intent intent = new Intent();
        intent.putExtra("TAB_INDEX_CHOOSE", "102");
        intent.putExtra("cate_id", "102");
        FittingIndexActivity screen = open(FittingIndexActivity.class, intent);
        assertShows(screen, "纯棉休闲T恤");
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.mViewPager)).getCurrentItem());
        assertShows(screen, "这是一段示例说明文字，第1条");
        sent("/Fitting/index");
    }
}
