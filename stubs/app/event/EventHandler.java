// Stand-in for the websocket event handler of the Realtime Database connection: owner is the
// connection it reports to. Kind 24 is the answer to a download's permission request instead.
package app.event;

import app.permission.PermissionRequest;

public final class EventHandler {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public EventHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    // kind 24: granted starts the download kept under the url payload, denied drops it
    public void onPermissionsResult(boolean granted) {
        PermissionRequest request = (PermissionRequest) owner;
        if (granted) {
            request.proceed((String) payload);
        } else {
            request.configs.remove(payload);
        }
    }
}
