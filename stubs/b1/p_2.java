// Stand-in for Glide's ModelLoader.
package b1;

public interface p_2 {
}
