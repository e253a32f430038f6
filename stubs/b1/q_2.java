// Stand-in for Glide's ModelLoaderFactory.
package b1;

public interface q_2 {
    p_2 createFetcher(v_2 factory);
}
