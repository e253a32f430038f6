// Stand-in for the Realtime Database auth token listener.
package app.sync;

public interface AuthTokenListener {
    void onTokenChanged(String token);
}
