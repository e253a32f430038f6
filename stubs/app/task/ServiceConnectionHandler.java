// Stand-in for the analytics service connection callbacks.
package app.task;

public final class ServiceConnectionHandler {
    public final ServiceClient client;

    public ServiceConnectionHandler(ServiceClient client) {
        this.client = client;
    }
}
