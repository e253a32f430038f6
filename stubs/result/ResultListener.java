// Stand-in for a result callback: a message as result or as error.
package result;

public interface ResultListener {
    void onResult(String message);

    void onError(String message);
}
