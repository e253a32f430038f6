// Stand-in for Glide's local Uri fetcher: the Uri it will open through the resolver (kind 1 a stream).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class n_2 implements e_2 {
    public final int kind;
    public final Uri a;
    public final ContentResolver b;

    public n_2(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.a = uri;
        this.b = resolver;
    }
}
