// Stand-in for Guava's BaseEncoding: c is base64, c(bytes) encodes.
package c3;

import java.util.Base64;

public final class e_2 {
    public static final e_2 c = new e_2();

    public String c(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
