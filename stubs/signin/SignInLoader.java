// Stand-in for the sign-in hub's loader.
package signin;

public final class SignInLoader {
}
