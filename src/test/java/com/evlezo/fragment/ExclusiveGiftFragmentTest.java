/*
 * The gift bag's gifts, as the bag screen hosts them: the server's gifts are listed, and a gift
 * opens its edit screen with its id and the bag's kind.
 */
package com.evlezo.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evlezo.activity.AddGiftCardActivity;
import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;

public class ExclusiveGiftFragmentTest extends SellerJobTest {
    @Test
    public void opensAGiftToEdit() {
        ExclusiveGiftFragment fragment = show(ExclusiveGiftFragment.newInstance("1", "manage", null));
        assertEquals("1", sent("/Gift/bag_add_befoer").fields.get("is_main"));
        assertShows(fragment, "时尚女装连衣裙");
        row(fragment.getView(), "时尚女装连衣裙", R.id.tvEdit).performClick();
        Intent edit = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(AddGiftCardActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("101", edit.getStringExtra("id"));
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals("manage", edit.getStringExtra("flag"));
    }
}
