// Stand-in for gRPC's MethodDescriptor: e is the full method name.
package I4;

public final class MethodDescriptor {
    public final String e;

    public MethodDescriptor(String fullMethodName) {
        this.e = fullMethodName;
    }
}
