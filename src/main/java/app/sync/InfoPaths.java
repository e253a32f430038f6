/*
 * Holds fixed child keys for the ".info" branch and the three entries read under it, built once
 * when the class loads.
 */
package app.sync;

import snapshot.ChildKey;

public abstract class InfoPaths {
    public static final ChildKey INFO_PATH = ChildKey.fromString(".info");
    public static final ChildKey SERVER_TIME_OFFSET_PATH = ChildKey.fromString("serverTimeOffset");
    public static final ChildKey AUTHENTICATED_PATH = ChildKey.fromString("authenticated");
    public static final ChildKey CONNECTED_PATH = ChildKey.fromString("connected");

}
