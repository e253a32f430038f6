// Stand-in for a stream listener: bytes read, message sources, failure and close.
package stream;

public interface StreamListener {
    void onBytesRead(int count);

    void onMessages(MessageSource source);

    void onFailure(Throwable t);

    void onClosed(boolean timedOut);
}
