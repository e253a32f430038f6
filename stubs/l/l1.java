// Stand-in for AppCompat's ViewUtils: the looked-up computeFitSystemWindows method.
package l;

import java.lang.reflect.Method;

public final class l1 {
    public static boolean a;
    public static Method b;
}
