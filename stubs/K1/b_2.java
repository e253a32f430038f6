// Stand-in for the ads SDK's ad loader: G() prepares a request for a format, zzc() loads it (in memory).
package K1;

public final class b_2 {
    public Object b;
    public String format;

    public b_2 G(Object adRequest, Object listener, String format, Object options, Object extras) {
        this.b = adRequest;
        this.format = format;
        return this;
    }

    // No ad server here: the future completes with the format the request was made for.
    public f3.b_2 zzc() {
        f3.b_2 future = new f3.b_2();
        future.complete(format);
        return future;
    }
}
