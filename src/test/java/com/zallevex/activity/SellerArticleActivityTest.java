/*
 * The seller's articles: two tabs, video and article; the chosen one turns green.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class SellerArticleActivityTest extends JobTest {
    @Test
    public void theChosenTabTurnsGreen() {
        SellerArticleActivity screen = open(SellerArticleActivity.class);
        assertShows(screen, "视频");
        TabLayout tabs = screen.findViewById(R.id.navBarTablayout);
        // Index 1 is the article tab.
        tabs.getTabAt(1).select();
        // The tab's title sits in its custom view, and the id titleTv comes from the xiaozhibo
        // module's resources, not from the app's own R.
        TextView article = tabs.getTabAt(1).getCustomView().findViewById(com.tencent.qcloud.xiaozhibo.R.id.titleTv);
        assertEquals("文章", article.getText().toString());
        // Reading the current text colour after select() checks the chosen state: the title must
        // now be #17B356.
        assertEquals(Color.parseColor("#17B356"), article.getCurrentTextColor());
    }
}
