// Stand-in for Glide's Util hex digits.
package util;

public final class HexUtil {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
}
