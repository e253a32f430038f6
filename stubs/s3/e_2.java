// Stand-in for the Firebase user: its uid kept at b.a.
package s3;

import r3.l_2;

public final class e_2 implements l_2 {
    public final Info b;

    public e_2(String uid) {
        this.b = new Info(uid);
    }

    public static final class Info {
        public final String a;

        Info(String uid) {
            this.a = uid;
        }
    }
}
