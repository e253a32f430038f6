// Stand-in for gRPC's Status (the shutdown listener reads nothing from it).
package rpc;

public final class CallStatus {
}
