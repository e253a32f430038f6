// Stand-in for Glide's MultiModelLoaderFactory.
package b1;

public interface v_2 {
}
