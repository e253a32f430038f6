// Stand-in for the Realtime Database string helper.
package util;

public final class StringUtil {
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
