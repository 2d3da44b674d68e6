/*
 * The employees: the server's employees are listed, and in edit mode a confirmed delete sends
 * the employee's id.
 * A next page that fails to load is asked for again on a tap on its footer.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.R;

import org.junit.Test;

public class MemberManageActivityTest extends SellerJobTest {
    @Test
    public void listsAndDeletesEmployees() {
        MemberManageActivity screen = open(MemberManageActivity.class);
        assertShows(screen, "员工管理");
        assertShows(screen, "13800000002");
        click(screen, R.id.tvRight);
        assertShows(screen, "取消");
        clickRow(screen, "纯棉休闲T恤", R.id.tvDel);
        confirm();
        assertEquals("102", sent("/Store/quan_yg_obj_del").fields.get("id"));
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        MemberManageActivity screen = open(MemberManageActivity.class);
        assertEquals("2", retryFailedPage(screen, "/Store/quan_yg_index").get("p"));
    }
}
