// Stand-in for Glide's ResourceLoader: resolves resource ids through the Uri loader it wraps.
package loader;

import android.content.res.Resources;

public final class ResourceLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
