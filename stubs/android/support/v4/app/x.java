package android.support.v4.app;

/** Shrunk name of the support library's FragmentTransaction: hands each call on to the real one. */
public class x {
    private final FragmentTransaction transaction;

    x(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public x a(int containerViewId, l fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public x a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public x b(int containerViewId, l fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public x b(l fragment) {
        transaction.hide(fragment);
        return this;
    }

    public x c(l fragment) {
        transaction.show(fragment);
        return this;
    }

    public int i() {
        return transaction.commit();
    }

    public int j() {
        return transaction.commitAllowingStateLoss();
    }
}
