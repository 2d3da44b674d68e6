/*
 * Helpers of the seller screens' tests: typing into a screen's field, clicking its views and list
 * rows, picking a row of the popup list on top, confirming an alert, reading the last toast,
 * pulling a list up for its next page, and asking again for a next page that failed to load.
 * The screen is tall enough for every row of the server's short lists to be laid out, and waiting
 * lets the main thread's clock run, so that delayed work (layout frames, dialogs) is done too.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

@Config(qualifiers = "h2000dp")
public abstract class SellerJobTest extends JobTest {
    private static final long WAIT = 8000;

    @Override
    protected void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    protected void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    /** The list row that shows the text, or the view with the id in it if id is not 0. */
    protected View row(Activity screen, String text, int id) {
        return row(screen.getWindow().getDecorView(), text, id);
    }

    protected View row(View root, String text, int id) {
        waitFor(() -> find(root, text) != null, WAIT);
        View view = find(root, text);
        assertTrue("a row shows \"" + text + "\"", view != null);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return id == 0 ? view : view.findViewById(id);
    }

    protected void clickRow(Activity screen, String text, int id) {
        row(screen, text, id).performClick();
        settle();
    }

    /** Clicks the row that shows the text in the popup on top. */
    protected void pick(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), WAIT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a popup is shown", dialog != null && dialog.isShowing());
        View row = find(dialog.getWindow().getDecorView(), text);
        assertTrue("the popup shows \"" + text + "\"", row != null);
        row.performClick();
        settle();
    }

    /** Presses the positive button of the alert dialog on top. */
    protected void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        button.performClick();
        settle();
    }

    /** Waits for a toast with the text, on its own or over the screen. */
    protected void assertToast(Activity screen, String text) {
        waitFor(() -> toastShows(screen, text), WAIT);
        assertTrue("a toast shows \"" + text + "\"", toastShows(screen, text));
    }

    private boolean toastShows(Activity screen, String text) {
        Toast toast = ShadowToast.getLatestToast();
        return text.equals(ShadowToast.getTextOfLatestToast())
                || toast != null && toast.getView() != null && find(toast.getView(), text) != null
                || find(screen.getWindow().getDecorView(), text) != null;
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the footer that a next page which failed to load leaves, and gives the fields of the
     * request that the tap sends to the path.
     */
    protected Map<String, String> retryFailedPage(Activity screen, String path) {
        assertShows(screen, "加载失败，请点我重试");
        server.clearRequests();
        find(screen.getWindow().getDecorView(), "加载失败，请点我重试").performClick();
        return sent(path).fields;
    }

    /** Pulls the list up past its end, which loads the next page. */
    protected void pullUp(Activity screen) {
        pullUp(screen, R.id.smartRefresh);
    }

    /** Pulls up the list of the refresh layout with the id. */
    protected void pullUp(Activity screen, int id) {
        SmartRefreshLayout refresh = screen.findViewById(id);
        waitFor(() -> refresh.getState() == RefreshState.None, 8000);
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 500},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, event[0], 100, event[1], 0));
        }
        settle();
    }
}
