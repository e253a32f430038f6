// Stand-in for the Firebase app: its options are read from the app's string resources.
package platform;

import android.content.Context;

import database.DatabaseComponent;

public final class AppHandle {
    private static AppHandle instance;
    public final Options options;
    private final DatabaseComponent database = new DatabaseComponent();

    private AppHandle(Context context) {
        options = new Options(read(context, "firebase_database_url"), read(context, "project_id"));
    }

    private static String read(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static synchronized AppHandle getInstance() {
        if (instance == null) {
            try {
                // the running application, as the real client's init provider would see it
                Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                instance = new AppHandle(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
            }
        }
        return instance;
    }

    // nothing deletes the app in this process
    public void ensureActive() {
    }

    public Object getComponent(Class cls) {
        return cls == DatabaseComponent.class ? database : null;
    }

    public static final class Options {
        public final String databaseUrl;
        public final String projectId;

        Options(String databaseUrl, String projectId) {
            this.databaseUrl = databaseUrl;
            this.projectId = projectId;
        }
    }
}
