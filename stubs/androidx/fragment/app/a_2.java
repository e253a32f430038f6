// Stand-in for the fragment back stack record: a transaction on the real FragmentManager.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    // op 1 adds
    public void e(int containerId, Fragment fragment, String tag, int op) {
        transaction.doAddOp(containerId, fragment, tag, op);
    }

    public void g(Fragment fragment) {
        transaction.hide(fragment);
    }

    public void h(Fragment fragment) {
        transaction.show(fragment);
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
