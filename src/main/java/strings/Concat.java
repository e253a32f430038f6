package strings;

public class Concat {
    // "img" joined with 3 gives "img3"
    public static String join(int n, String prefix) {
        return prefix + n;
    }
}
