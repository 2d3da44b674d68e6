/*
 * My platform goods for the live room: lists the first page of the server's goods.
 * A delete on a later page reloads the list from the first page.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WodeBaoBeiPingTaiFragmentTest extends SellerJobTest {
    @Test
    public void listsTheFirstPage() {
        WodeBaoBeiPingTaiFragment fragment = show(WodeBaoBeiPingTaiFragment.newInstance("0", ""));
        assertShows(fragment, "时尚女装连衣裙");
        assertEquals("1", sent("/Livechosegoodspt").fields.get("p"));
    }

    @Test
    public void aDeleteReloadsFromTheFirstPage() {
        signInAs("3");
        WodeBaoBeiPingTaiFragment fragment = show(WodeBaoBeiPingTaiFragment.newInstance("0", ""));
        row(fragment.getView(), "休闲运动短裤", R.id.shangjiaBt).performClick();
        server.clearRequests();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        sent("/Livechosegoodspt");
        assertEquals("1", server.requests().stream().filter(request -> request.path.equals("/Livechosegoodspt"))
                .findFirst().get().fields.get("p"));
    }
}
