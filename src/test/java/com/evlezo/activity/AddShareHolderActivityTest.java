/*
 * Adding a partner: the bonus and sponsor come from the server's categories and the partner is
 * sent with them; an incomplete form is refused.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Fills each text field, then picks the bonus and the sponsor by name from the server's category
 * lists. The sent ids show which list fed which field: 101 goes to pid and 102 to pid2. The refund
 * flag is never touched and goes out as 0. The second test types only a name, so the completeness
 * check stops the send before the partner path gets a request.
 */
public class AddShareHolderActivityTest extends SellerJobTest {
    @Test
    public void sendsThePartner() {
        AddShareHolderActivity screen = open(AddShareHolderActivity.class);
        assertShows(screen, "添加合伙人");
        type(screen, R.id.nameET, "赵六");
        type(screen, R.id.phoneET, "13800000003");
        type(screen, R.id.introducerET, "13800000001");
        type(screen, R.id.edtMoney, "5000");
        // The end time is typed straight into its field and must reach end_time unchanged.
        type(screen, R.id.timeTV, "2027-01-01 00:00:00");
        click(screen, R.id.bonusTV);
        pick("时尚女装连衣裙");
        click(screen, R.id.sponsorTV);
        pick("纯棉休闲T恤");
        click(screen, R.id.addTV);
        Map<String, String> fields = sent("/Store/sharePartneraddinfo").fields;
        assertEquals("赵六", fields.get("name"));
        assertEquals("101", fields.get("pid"));
        assertEquals("102", fields.get("pid2"));
        assertEquals("2027-01-01 00:00:00", fields.get("end_time"));
        assertEquals("0", fields.get("is_refund"));
    }

    @Test
    public void refusesAnIncompleteForm() {
        AddShareHolderActivity screen = open(AddShareHolderActivity.class);
        type(screen, R.id.nameET, "赵六");
        click(screen, R.id.addTV);
        assertToast(screen, "请先填写完整信息");
        assertNull(server.lastRequest("/Store/sharePartneraddinfo"));
    }
}
