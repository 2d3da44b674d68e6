/*
 * The program's start (README, "Start the program"): with the stand-in server in this process, runs
 * the launcher HuanYingActivity, signs in on ToLoginActivity with the settings "account" and
 * "password", skips the invite-code screen that the sign-in opens (YaoQingMaActivity) into the seller's
 * main screen, printing what each screen shows (and saving
 * target/screens/<Screen>.png in native graphics mode). "screen" (a class name) then opens that
 * screen with the string extras of "extras" (key=value,...); a fragment is shown in a plain host
 * screen with those extras as its arguments; BannerPosterFragment and VipTest9Fragment, whose
 * arguments are beans, are built by their newInstance from the stand-in server's reply (the first
 * banner of Poster/main, the first question of the VIP test). The default run is the start's test.
 */
package com.zallevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.evlezo.home.SellerMainActivity;
import com.welvitro.BannerPosterFragment;
import com.welvitro.response.MainPoster;
import com.zallevex.activity.HuanYingActivity;
import com.zallevex.base.ToLoginActivity;
import com.zallevex.constant.Constant;
import com.zallevex.fragment.VipTest9Fragment;
import com.zallevex.model.TestStyleVip;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.MySPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

@Config(qualifiers = "h2000dp")
public class StartProgram extends JobTest {
    private static final String ACCOUNT = "13800000001";
    private static final String PASSWORD = "123456";
    private Activity login;

    @Before
    public void signOut() {
        MySPUtils.putBean(app, "userInfo", null);
        SPUtils.getInstance().remove("tokentime");
    }

    @Test
    public void start() throws Exception {
        Activity main = run(System.getProperty("account", ACCOUNT), System.getProperty("password", PASSWORD));
        String screen = System.getProperty("screen", "");
        if (main == null && System.getProperty("password") != null) {
            return;
        }
        assertTrue("signed in to SellerMainActivity", main instanceof SellerMainActivity);
        if (!screen.isEmpty()) {
            Intent intent = new Intent();
            for (String pair : System.getProperty("extras", "").split(",")) {
                if (pair.contains("=")) {
                    intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
            }
            Class<?> type = Class.forName(screen);
            if (Fragment.class.isAssignableFrom(type)) {
                Fragment fragment;
                if (type == BannerPosterFragment.class) {
                    fragment = BannerPosterFragment.newInstance(reply("Poster/main", MainPoster.class).getBanner().get(0));
                } else if (type == VipTest9Fragment.class) {
                    fragment = VipTest9Fragment.newInstance(reply(Constant.Url.TESTSTYLEVIP, TestStyleVip.class).getData().get(0), "first");
                } else {
                    fragment = type.asSubclass(Fragment.class).newInstance();
                    fragment.setArguments(intent.getExtras());
                }
                print(show(fragment).getActivity(), type);
            } else {
                print(open(type.asSubclass(Activity.class), intent));
            }
            return;
        }
        for (String tab : new String[]{"新零售商铺", "新零售商圈", "数字商盟", "我的部落", "精灵学院"}) {
            assertShows(main, tab);
        }
        String data = new String(Files.readAllBytes(Paths.get(System.getProperty("zallevex.server.data",
                "stubs/server/data.json"))), "UTF-8");
        int tabs = 0;
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!tab.getClass().getName().startsWith("com.evlezo.home.")) {
                continue;
            }
            tabs++;
            StringBuilder shown = new StringBuilder();
            dump(tab.getView(), shown);
            boolean filled = false;
            for (String line : shown.toString().split("\n")) {
                filled |= line.trim().length() > 1 && data.contains("\"" + line.trim() + "\"");
            }
            assertTrue(tab.getClass().getSimpleName() + " shows the server's data", filled);
        }
        assertEquals(5, tabs);
    }

    @Test
    public void wrongPasswordShowsTheServersInfo() throws Exception {
        if (System.getProperty("screen") != null || System.getProperty("password") != null) {
            return;
        }
        assertNull("the sign-in opens nothing", run(ACCOUNT, "654321"));
        TextView info = login.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("账号或密码错误", info == null ? null : info.getText().toString());
        assertTrue("stays on the sign-in screen", !login.isFinishing());
    }

    /** Runs the launcher, the sign-in, its invite-code screen's skip and the screen that opens; null if none. */
    private Activity run(String account, String password) throws Exception {
        Activity launcher = Robolectric.buildActivity(HuanYingActivity.class).setup().get();
        login = next(launcher);
        assertTrue("the launcher opens the sign-in screen", login instanceof ToLoginActivity);
        ((EditText) login.findViewById(R.id.editZhangHao)).setText(account);
        ((EditText) login.findViewById(R.id.editMiMa)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                || login.findViewById(android.support.design.R.id.snackbar_text) != null, 10000);
        print(login);
        if (shadowOf(login).peekNextStartedActivity() == null) {
            return null;
        }
        Activity invite = next(login);
        print(invite);
        invite.findViewById(R.id.tiaoguo).performClick();
        Activity main = next(invite);
        print(main);
        return main;
    }

    /** The stand-in server's reply to the path, read into the bean the app reads it into. */
    private static <T> T reply(String path, Class<T> type) throws Exception {
        try (InputStream in = new URL(served(path)).openStream()) {
            return GsonUtils.parseJSON(new String(in.readAllBytes(), "UTF-8"), type);
        }
    }

    private Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(from.getClass().getSimpleName() + " starts a screen", intent != null);
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Prints the screen's visible texts and, in native graphics mode, saves it as a PNG. */
    private void print(Activity screen) throws Exception {
        print(screen, screen.getClass());
    }

    /** The same for a screen shown under the name of the class it shows (a fragment in its plain host). */
    private void print(Activity screen, Class<?> shown) throws Exception {
        settle();
        View root = screen.getWindow().getDecorView();
        StringBuilder text = new StringBuilder("==== " + shown.getName() + "\n");
        dump(root, text);
        System.out.println(text);
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("(no screenshot: needs -Drobolectric.graphicsMode=NATIVE)");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + shown.getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot: " + file.getAbsolutePath() + ")");
    }

    private static void dump(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown.length() > 0) {
                text.append(view instanceof EditText ? "  edit: " : view instanceof android.widget.Button ? "  button: " : "  ")
                        .append(String.valueOf(shown).replace('\n', ' ')).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
