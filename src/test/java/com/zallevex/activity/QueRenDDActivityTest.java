/*
 * Order confirmation: the cart handed in by the cart screen shows its checked goods and its total;
 * 提交订单 orders the checked rows and opens the payment of the new order, whose success sends the
 * broadcast that closes the cart. With nothing checked it sends nothing. With a row unticked in the
 * cart, its total is the cart's total of the rows left checked.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.event.EventBusZhiFuEvent;
import com.zallevex.model.CartIndex;
import com.zallevex.util.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class QueRenDDActivityTest extends JobTest {
    private QueRenDDActivity submit(boolean check) {
        CartIndex cart = GsonUtils.parseJSON("{\"sum\":\"99.00\",\"cart\":[{\"list\":["
                + "{\"id\":\"101\",\"goods_title\":\"连衣裙\",\"spe_name\":\"红色\",\"goods_price\":\"99.00\",\"num\":1,\"check\":" + check + "},"
                + "{\"id\":\"102\",\"goods_title\":\"T恤\",\"goods_price\":\"20.00\",\"num\":2,\"check\":false}]}]}", CartIndex.class);
        QueRenDDActivity screen = open(QueRenDDActivity.class, new Intent().putExtra("value", cart));
        screen.findViewById(R.id.buttonTiJiao).performClick();
        return screen;
    }

    @Test
    public void ordersTheCheckedGoodsAndClosesTheCartWhenPaid() {
        QueRenDDActivity screen = submit(true);
        assertShows(screen, "连衣裙 红色  ¥99.00 x1");
        assertShows(screen, "合计：¥99.00");
        assertFalse(shows(screen.getWindow().getDecorView(), "T恤"));
        assertEquals("101", sent("/Cart/order").fields.get("cartId"));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 8000);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZhiFuXActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("101", pay.getStringExtra("id"));
        EventBus.getDefault().post(new EventBusZhiFuEvent(true));
        assertEquals("zhiFuGuanBi", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void totalsTheRowsLeftCheckedInTheCart() {
        GouWuCActivity cart = open(GouWuCActivity.class);
        assertShows(cart, "时尚女装连衣裙");
        ((RecyclerView) cart.findViewById(R.id.EasyRecyclerView)).getChildAt(0).findViewById(R.id.checkBox).performClick();
        assertEquals("¥8910.00", ((TextView) cart.findViewById(R.id.textSum)).getText().toString());
        cart.findViewById(R.id.buttonJieSuan).performClick();
        QueRenDDActivity screen = open(QueRenDDActivity.class, shadowOf(cart).getNextStartedActivity());
        assertShows(screen, "合计：¥8910.00");
    }

    @Test
    public void refusesACartWithNothingChecked() {
        submit(false);
        settle();
        assertEquals("购物车为空", latestToast());
        assertNull(server.lastRequest("/Cart/order"));
    }
}
