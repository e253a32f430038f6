// Stand-in for AndroidX FontsContract's provider client.
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderQuery {
    Cursor query(Uri uri, String[] columnNames, String[] args);

    void close();
}
