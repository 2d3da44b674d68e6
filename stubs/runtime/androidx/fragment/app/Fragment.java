/* Stand-in for androidx.fragment's Fragment: utilcode 1.30.7 (built on AndroidX) has overloads that take AndroidX fragments, and the JVM must load this type to link utilcode. The app uses android.support fragments, so none is ever made. */
package androidx.fragment.app;

public class Fragment {
}
