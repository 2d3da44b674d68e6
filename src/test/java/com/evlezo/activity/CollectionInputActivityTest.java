/*
 * Entering a payment on the chosen basis: the server's profit categories are offered, and the
 * amount is sent with the chosen category and basis, and with the points entered; a payment
 * without a category is refused.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.evlezo.model.CollectionBasisModel;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Opens the amount screen in vip mode on a basis built in the test, then checks the category load
 * and the payment send. The basis id travels as coupon_id to both paths. The chosen category goes
 * as cate_id and typed points as pay_score. With the price filled and no category, the category
 * check refuses before any payment request.
 */
public class CollectionInputActivityTest extends SellerJobTest {
    /**
     * Builds the basis as a serializable model extra, the way the basis chooser passes it on. Id
     * 101 is the one both requests must carry, and the name is what the screen shows.
     */
    private CollectionInputActivity openForVipCard() {
        CollectionBasisModel.Data basis = new CollectionBasisModel.Data();
        basis.setId("101");
        basis.setName("金卡用户");
        basis.setValue(0.1);
        return open(CollectionInputActivity.class, new Intent().putExtra("basicData", basis).putExtra("type", "vip"));
    }

    @Test
    public void sendsThePayment() {
        CollectionInputActivity screen = openForVipCard();
        assertShows(screen, "贵宾卡收款录入");
        assertShows(screen, "金卡用户");
        // The categories are asked for with the basis id, so the pick of 102 below depends on this
        // load.
        assertEquals("101", sent("/Store/share_payment_add_before").fields.get("coupon_id"));
        click(screen, R.id.llCate);
        pick("纯棉休闲T恤");
        type(screen, R.id.edtPrice, "100");
        click(screen, R.id.tvAdd);
        Map<String, String> fields = sent("/Store/share_payment_add_info").fields;
        assertEquals("100", fields.get("money"));
        assertEquals("102", fields.get("cate_id"));
        assertEquals("101", fields.get("coupon_id"));
        // In vip mode the payment is marked as a VIP card one; is_use is 1 here even though no
        // points were typed.
        assertEquals("1", fields.get("is_vipcard"));
        assertEquals("1", fields.get("is_use"));
    }

    @Test
    public void sendsTheEnteredPoints() {
        CollectionInputActivity screen = openForVipCard();
        sent("/Store/share_payment_add_before");
        click(screen, R.id.llCate);
        pick("纯棉休闲T恤");
        type(screen, R.id.edtPrice, "100");
        type(screen, R.id.edtJF, "5");
        click(screen, R.id.tvAdd);
        assertEquals("5", sent("/Store/share_payment_add_info").fields.get("pay_score"));
    }

    @Test
    public void refusesAPaymentWithoutCategory() {
        CollectionInputActivity screen = openForVipCard();
        type(screen, R.id.edtPrice, "100");
        click(screen, R.id.tvAdd);
        // The price is filled, so this toast can only come from the missing category.
        assertToast(screen, "请选择利润分类");
        assertNull(server.lastRequest("/Store/share_payment_add_info"));
    }
}
