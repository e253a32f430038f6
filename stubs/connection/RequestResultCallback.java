// Stand-in for the Realtime Database request result callback.
package connection;

public interface RequestResultCallback {
    void notifyValueChanged(String status, String reason);
}
