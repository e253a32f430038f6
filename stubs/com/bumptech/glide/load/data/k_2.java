// Stand-in for Glide's asset path fetcher: the asset it will open (kind 1 a stream, 0 a file descriptor).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class k_2 implements e_2 {
    public final AssetManager a;
    public final String b;
    public final int kind;

    public k_2(AssetManager assetManager, String assetPath, int kind) {
        this.a = assetManager;
        this.b = assetPath;
        this.kind = kind;
    }
}
