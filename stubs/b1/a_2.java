// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory.
package b1;

import android.content.res.AssetManager;

public interface a_2 {
    com.bumptech.glide.load.data.e_2 openAssetFetcher(AssetManager assetManager, String assetPath);
}
