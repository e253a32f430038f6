// Stand-in for the fragment a delegate of kind 26 describes in toString.
package k1;

public class h_2 {
}
