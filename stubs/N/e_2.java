// Stand-in for AndroidX ContentInfoCompat.Compat.
package N;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    ClipData getClipData();

    int getFlags();

    ContentInfo getContentInfo();

    int getSource();
}
