// Stand-in for the Firebase user type (implemented by s3.e_2).
package r3;

public interface l_2 {
}
