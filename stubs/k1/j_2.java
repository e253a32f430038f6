// Stand-in for a page-change callback.
package k1;

public interface j_2 {
    void onPageChanged(int position);

    void onPageScrolledOffset(int position, float offset);

    void onScrollStateChange(int state);
}
