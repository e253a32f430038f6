// Stand-in for Glide's asset Uri loader (with its fetcher factory) and resource loader (with the Uri loader it delegates to).
package b1;

import android.content.res.AssetManager;
import android.content.res.Resources;

public final class b_2 implements p_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public b_2(int kind, AssetManager assetManager, a_2 factory) {
        this.kind = kind;
        this.a = assetManager;
        this.b = factory;
    }

    public b_2(Resources resources, p_2 uriLoader) {
        this.kind = 2;
        this.a = resources;
        this.b = uriLoader;
    }
}
