/*
 * Stand-in for androidx.appcompat's AppCompatActivity: utilcode 1.30.7 (built on AndroidX) has a
 * screen of its own on it (UtilsTransActivity, for permission requests), and the JVM must load this
 * type to link utilcode. The app's screens are on android.support, and it opens none of utilcode's.
 */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
