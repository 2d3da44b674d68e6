/*
 * Choosing an address (opened from the fitting order): lists the store's addresses; tapping one
 * makes it the default.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class DiZhiGLActivityTest extends JobTest {
    @Test
    public void makesTheTappedAddressTheDefault() {
        DiZhiGLActivity screen = open(DiZhiGLActivity.class);
        assertShows(screen, "浙江省杭州市西湖区文三路102号");
        EasyRecyclerView list = screen.findViewById(R.id.recyclerView);
        list.getRecyclerView().findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("102", sent("/Store/addressDefault").fields.get("id"));
        waitFor(() -> "设置为默认成功".equals(latestToast()), 3000);
        assertEquals("设置为默认成功", latestToast());
    }
}
