// Stand-in for the news SDK's StringUtils: whether a text is null or empty.
package news.util;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
