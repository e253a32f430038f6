// Stand-in for AndroidX InputContentInfoCompat before API 25: keeps the three values.
package content;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoHolder {
    public final Uri uri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfoHolder(Uri uri, ClipDescription description, Uri linkUri, int kind) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
