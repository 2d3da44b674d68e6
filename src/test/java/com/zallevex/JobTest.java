/*
 * Base of the screen tests: the stand-in server runs in this process (started once, on the
 * "zallevex.server" setting), the user is signed in as the sign-in screen leaves it, and a screen
 * is opened the way its opener opens it, then run until the server's replies are on it.
 */
package com.zallevex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.model.UserInfo;
import com.zallevex.util.MySPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final StandInServer server = new StandInServer();

    static {
        try {
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        UserInfo user = new UserInfo();
        user.setUid("1");
        user.setYg_user_id("1");
        user.setUserName("13800000001");
        MySPUtils.putBean(app, "userInfo", user);
        SPUtils.getInstance().put("tokentime", "1700000000");
        server.clearRequests();
        butterKnifeClicksOn();
        freshSingletons();
        nativeLookupsOnMainThread();
    }

    /** Signs in as another seller, whose uid the stand-in server's data answers in its own way. */
    protected void signInAs(String uid) {
        UserInfo user = (UserInfo) MySPUtils.getBean(app, "userInfo");
        user.setUid(uid);
        MySPUtils.putBean(app, "userInfo", user);
    }

    private static boolean nativeLookupsDone;

    /**
     * Under Robolectric's native graphics, the native runtime looks up its Java classes the first
     * time a file descriptor reaches it, and from a decoder's background thread (where
     * SubsamplingScaleImageView decodes) that lookup fails and aborts the process. One decoder
     * made here, on the main thread, does the lookup first.
     */
    private static void nativeLookupsOnMainThread() {
        if (nativeLookupsDone) {
            return;
        }
        try (java.io.FileInputStream image = new java.io.FileInputStream("stubs/server/files/placeholder.png")) {
            android.graphics.BitmapRegionDecoder.newInstance(image.getFD(), false);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        nativeLookupsDone = true;
    }

    /**
     * Closes this test's screens, so that their replies and image loads still in flight don't
     * reach the next test.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that has closed itself already
            }
        }
        screens.clear();
    }

    /**
     * Screens of earlier tests may still be alive here: a new EventBus keeps them from taking
     * this test's events, and Glide starts again on this test's application.
     */
    private static void freshSingletons() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.bumptech.glide.Glide.tearDown();
    }

    /**
     * Butter Knife turns clicks off after a click and on again in a posted task, which a test that
     * ends before the task runs leaves off for the next test.
     */
    private static void butterKnifeClicksOn() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the screen with its opener's intent and runs it until the server has answered. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClass(app, screen);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        settle();
        return controller.get();
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Leaves the screen for another and comes back to it: paused, stopped, started and resumed. */
    protected void leaveAndReturn(Activity screen) {
        controllerOf(screen).pause().stop().restart().resume();
        settle();
    }

    /** Makes the screen again, as a rotation does, with its saved state, and gives the new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T screen) {
        ActivityController<?> controller = controllerOf(screen).recreate();
        settle();
        return (T) controller.get();
    }

    private ActivityController<?> controllerOf(Activity screen) {
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                return controller;
            }
        }
        throw new IllegalArgumentException("not opened by open(): " + screen);
    }

    /** The url of the path on the stand-in server, as its replies name it. */
    protected static String served(String path) {
        return "http://127.0.0.1:" + server.getPort() + "/" + path;
    }

    /** Shows the fragment in a plain host screen, as its host screen would. */
    protected <T extends Fragment> T show(T fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        screens.add(controller);
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    /** Runs the main thread until the requests in flight have called back. */
    protected void settle() {
        waitFor(() -> false, 600);
    }

    protected void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a view of the screen shows the text, and fails if none does. */
    protected void assertShows(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        waitFor(() -> shows(root, text), 8000);
        assertTrue("screen shows \"" + text + "\"", shows(root, text));
    }

    protected void assertShows(Fragment fragment, String text) {
        waitFor(() -> fragment.getView() != null && shows(fragment.getView(), text), 8000);
        assertTrue("fragment shows \"" + text + "\"", shows(fragment.getView(), text));
    }

    protected static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What the app last sent to the path, waiting for it to arrive. */
    protected StandInServer.Request sent(String path) {
        waitFor(() -> server.lastRequest(path) != null, 8000);
        StandInServer.Request request = server.lastRequest(path);
        assertTrue("the app sent " + path, request != null);
        return request;
    }

    /** The pages ("p") that the app asked the path for, oldest first. */
    protected static List<String> pages(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path))
                .map(r -> r.fields.get("p")).collect(Collectors.toList());
    }

    /**
     * Scrolls the screen's list (R.id.recyclerView) to its end, waits for the footer that a next
     * page which failed to load leaves, taps it, and gives the pages asked for.
     */
    protected List<String> retryNextPage(Activity screen, String path) {
        RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.recyclerView)).getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> shows(list, "加载失败，点击重试"), 8000);
        list.getChildAt(list.getChildCount() - 1).performClick();
        settle();
        return pages(path);
    }

    /** The first request to the path whose field has the value, waiting for it to arrive. */
    protected StandInServer.Request sent(String path, String field, String value) {
        waitFor(() -> first(path, field, value) != null, 8000);
        StandInServer.Request request = first(path, field, value);
        assertTrue("the app sent " + path + " with " + field + "=" + value, request != null);
        return request;
    }

    private static StandInServer.Request first(String path, String field, String value) {
        return server.requests().stream().filter(r -> r.path.equals(path) && value.equals(r.fields.get(field)))
                .findFirst().orElse(null);
    }

    /**
     * The text of the last toast: a plain Toast's text, or the message view of a toast that
     * utilcode's ToastUtils fills itself.
     */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        View view = toast.getView();
        View message = view == null ? null : view.findViewById(android.R.id.message);
        return message instanceof TextView ? String.valueOf(((TextView) message).getText()) : text;
    }
}
