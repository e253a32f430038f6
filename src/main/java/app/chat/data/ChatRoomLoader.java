/*
 * Resolves a Realtime Database root reference once, at construction. The URL comes from the app
 * options, or is built from the project id when that option is absent. It must be non-empty and
 * point at a database root, and the matching instance is taken from the registered
 * DatabaseComponent. The fragment field is not set here and starts null.
 */
package app.chat.data;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.welbevan.afsdk.fragemtn.MessagesFragment;

import database.DatabaseComponent;
import database.DatabaseInstance;
import database.DatabaseRef;
import database.DatabaseSetupException;

import parse.ParsedUrl;
import parse.UrlParser;

import platform.AppHandle;

import util.StringUtil;

public final class ChatRoomLoader {
    public final DatabaseRef databaseRef;
    public MessagesFragment fragment;

    public ChatRoomLoader() {
        AppHandle appHandle;
        appHandle = AppHandle.getInstance();
        // ensureActive runs before every options read, so a deactivated app fails here instead of
        // yielding stale options.
        appHandle.ensureActive();
        String str = appHandle.options.databaseUrl;
        if (str == null) {
            // Fall back to the default database URL of the project
            appHandle.ensureActive();
            // Without a URL or a project id, no database can be named, so construction fails.
            if (appHandle.options.projectId == null) {
                throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder("https://");
            appHandle.ensureActive();
            str = StringUtil.concat(builder, appHandle.options.projectId, "-default-rtdb.firebaseio.com");
        }
        DatabaseInstance databaseInstance;
        // Locking DatabaseInstance.class serializes this validation and lookup with other code
        // that locks the same class.
        synchronized (DatabaseInstance.class) {
            if (TextUtils.isEmpty(str)) {
                throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            DatabaseComponent component = (DatabaseComponent) appHandle.getComponent(DatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = UrlParser.parse(str);
            // Only a root URL is accepted; any URL with a path, even a single segment, throws with
            // that path in the message.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseSetupException("Specified Database URL '" + str
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            databaseInstance = component.get(parsedUrl.root);
        }
        // The reference is taken outside the lock, from the instance chosen inside it.
        this.databaseRef = databaseInstance.getReference();
    }
}
