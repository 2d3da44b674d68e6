/*
 * The radar with its two tabs: the radar tab counts the server's visitors, the customers tab lists
 * the server's customers, and the poster button asks the server for the signed-in card's poster.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class RadarFragmentTest extends JobTest {
    @Test
    public void showsBothTabsAndAsksForThePoster() {
        SPUtils.getInstance().put("cjjk_uid", "1001");
        RadarFragment fragment = show(RadarFragment.newInstance());
        sent("/Radar/index");
        assertShows(fragment, "雷达(2)");
        title(fragment.getView().findViewById(R.id.magic_indicator5), "客户").performClick();
        sent("/God/index");
        assertShows(fragment, "13800000001");
        fragment.getView().findViewById(R.id.radarRadarFragmentPostCard).performClick();
        assertEquals("1001", sent("/Adget/poster").fields.get("index"));
        SPUtils.getInstance().remove("cjjk_uid");
    }

    private static View title(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = title(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
