// Stand-in for Glide's UriLoader.LocalUriFetcherFactory.
package b1;

import android.net.Uri;

public interface A_2 {
    com.bumptech.glide.load.data.e_2 openDataFetcher(Uri uri);
}
