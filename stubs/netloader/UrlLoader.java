// Stand-in for Glide's HttpGlideUrlLoader with its model cache.
package netloader;

import common.ValueHolder;

import loader.ModelLoader;

public final class UrlLoader implements ModelLoader {
    public final ValueHolder modelCache;

    public UrlLoader(ValueHolder modelCache) {
        this.modelCache = modelCache;
    }
}
