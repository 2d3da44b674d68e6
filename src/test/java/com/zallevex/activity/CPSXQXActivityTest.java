/*
 * A CPS product's page: opened with the product id, it shows the server's product and collects
 * it when not yet collected.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Both tests open product "101" and wait for its title before acting, so the page's server data is
 * in place first.
 */
public class CPSXQXActivityTest extends JobTest {
    @Test
    public void showsTheProductAndCollectsIt() {
        CPSXQXActivity screen = open(CPSXQXActivity.class, new Intent().putExtra("id", "101"));
        assertShows(screen, "时尚女装连衣裙");
        // The id from the intent is the one the info request carries.
        assertEquals("101", sent("/Itemscpsinfo").fields.get("id"));
        screen.findViewById(R.id.viewCollect).performClick();
        Map<String, String> fields = sent("/Index/collect").fields;
        // Collecting sends type "3" with the same itemId "101" that was opened.
        assertEquals("3", fields.get("type"));
        assertEquals("101", fields.get("itemId"));
        // The toast follows the collect answer, hence the wait of up to 3000 ms; settle then lets
        // any remaining work finish before the test ends.
        waitFor(() -> "收藏成功！".equals(latestToast()), 3000);
        assertEquals("收藏成功！", latestToast());
        settle();
    }

    @Test
    public void showsTheOtherItems() {
        CPSXQXActivity screen = open(CPSXQXActivity.class, new Intent().putExtra("id", "101"));
        assertShows(screen, "时尚女装连衣裙");
        EasyRecyclerView others = screen.findViewById(R.id.recyclerViewH);
        // The horizontal list must hold exactly the 2 other items from the server's answer.
        assertEquals(2, others.getRecyclerView().getAdapter().getItemCount());
    }
}
