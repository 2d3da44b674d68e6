/*
 * Decides whether enough time has passed since two stored timestamps, measured against an interval
 * read from q_2. When both q_2.c and t.a(g.b()) are false, the public a returns true at once
 * without any timing check; otherwise it is true when either private check passes.
 */
package com.qq.gdt.action.h;

import android.content.Context;

public class c_2 {
    public static boolean a(Context context) {
        boolean result = true;
        if ((!q_2.c(context)) && (!t.a(g.b())))
            return true;
        long interval = q_2.a(context);
        // b runs first, and a reads u only when b fails, so both checks must fail for a false
        // result.
        if ((!b(interval, context)) && (!a(interval, context)))
            result = false;
        return result;
    }

    // Both stored local timestamps are at least the interval in the past.
    private static boolean b(long interval, Context context)
    {
        long now = System.currentTimeMillis();
        long sinceFirst = now - q_2.b(context);
        long sinceSecond = now - q_2.e(context);
        return (sinceFirst >= interval) && (sinceSecond >= interval);
    }

    // Same check against the alternative time source; a missing value counts as zero elapsed.
    private static boolean a(long interval, Context context) {
        if (!u.a())
            return false;
        long now = u.b();
        long first = q_2.d(context);
        long second = q_2.f(context);
        // Example: interval 1000, now 5000, first 4500 gives 500 elapsed, so the result is false
        // whatever second holds.
        return ((now > 0L) && (first > 0L) ? now - first : 0L) >= interval && ((now > 0L) && (second > 0L) ? now - second : 0L) >= interval;
    }
}
