// Stand-in for AgentWeb's permission action: the permissions to ask for and who hears the answer.
package app.web;

import app.event.EventHandler;

public final class PermissionRequestBuilder {
    public String[] permissions;
    public EventHandler callback;

    public static PermissionRequestBuilder of(String[] permissions) {
        PermissionRequestBuilder builder = new PermissionRequestBuilder();
        builder.permissions = permissions;
        return builder;
    }
}
