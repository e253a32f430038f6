// Stand-in for gRPC's ManagedClientTransport.Listener.
package transport;

import rpc.CallStatus;

public interface TransportListener {
    void onShutdown(CallStatus status);

    void shutdownChannel();

    void onDone();

    void setInterrupted(boolean inUse);
}
