// Stand-in for the news SDK's ContextHolder: the application context that the SDK is started with.
package news.util;

import android.content.Context;

public class ContextHolder {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
