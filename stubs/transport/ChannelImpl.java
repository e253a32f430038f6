// Stand-in for gRPC's ManagedChannelImpl shutdown path: flags kept in memory.
package transport;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelImpl {
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public boolean terminating;
    public boolean terminated;
    public boolean nameResolverShutdown;
    public boolean subchannelsShutdown;
    public final Object delayedTransport = new Object();
    public final InUse inUseAggregator = new InUse();

    public void shutdownNameResolver(boolean restart) {
        nameResolverShutdown = !restart;
    }

    public static void maybeShutdownSubchannels(ChannelImpl channel) {
        if (channel.terminating) {
            channel.subchannelsShutdown = true;
        }
    }

    /**
     * Termination here rests only on these flags and the in-use set; gRPC waits until its
     * subchannels and out-of-band channels are gone.
     */
    public static void maybeTerminate(ChannelImpl channel) {
        if (channel.terminating && channel.subchannelsShutdown && channel.inUseAggregator.objects.isEmpty()) {
            channel.terminated = true;
        }
    }

    // Stand-in for gRPC's InUseStateAggregator: the objects now in use.
    public static final class InUse {
        public final HashSet<Object> objects = new HashSet<>();

        public void updateInUse(Object object, boolean inUse) {
            if (inUse) {
                objects.add(object);
            } else {
                objects.remove(object);
            }
        }
    }
}
