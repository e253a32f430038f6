// Stand-in for Retrofit's Callback.
package G5;

public interface h_2 {
    void onResponse(e_2 call, Q_2 response);

    void onFailure(e_2 call, Throwable t);
}
