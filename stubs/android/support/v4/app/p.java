package android.support.v4.app;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

/**
 * Shrunk name of the support library's FragmentManager, as the first commit calls it: a
 * FragmentManager that hands every call on to the activity's real one.
 */
public class p extends FragmentManager {
    private final FragmentManager fm;

    public p(FragmentManager fm) {
        this.fm = fm;
    }

    public x a() {
        return new x(fm.beginTransaction());
    }

    public l a(String tag) {
        return (l) fm.findFragmentByTag(tag);
    }

    public List<Fragment> g() {
        return fm.getFragments();
    }

    @Override public FragmentTransaction beginTransaction() { return fm.beginTransaction(); }
    @Override public boolean executePendingTransactions() { return fm.executePendingTransactions(); }
    @Override public Fragment findFragmentById(int id) { return fm.findFragmentById(id); }
    @Override public Fragment findFragmentByTag(String tag) { return fm.findFragmentByTag(tag); }
    @Override public void popBackStack() { fm.popBackStack(); }
    @Override public boolean popBackStackImmediate() { return fm.popBackStackImmediate(); }
    @Override public void popBackStack(String name, int flags) { fm.popBackStack(name, flags); }
    @Override public boolean popBackStackImmediate(String name, int flags) { return fm.popBackStackImmediate(name, flags); }
    @Override public void popBackStack(int id, int flags) { fm.popBackStack(id, flags); }
    @Override public boolean popBackStackImmediate(int id, int flags) { return fm.popBackStackImmediate(id, flags); }
    @Override public int getBackStackEntryCount() { return fm.getBackStackEntryCount(); }
    @Override public BackStackEntry getBackStackEntryAt(int index) { return fm.getBackStackEntryAt(index); }
    @Override public void addOnBackStackChangedListener(OnBackStackChangedListener listener) { fm.addOnBackStackChangedListener(listener); }
    @Override public void removeOnBackStackChangedListener(OnBackStackChangedListener listener) { fm.removeOnBackStackChangedListener(listener); }
    @Override public void putFragment(Bundle bundle, String key, Fragment fragment) { fm.putFragment(bundle, key, fragment); }
    @Override public Fragment getFragment(Bundle bundle, String key) { return fm.getFragment(bundle, key); }
    @Override public List<Fragment> getFragments() { return fm.getFragments(); }
    @Override public Fragment.SavedState saveFragmentInstanceState(Fragment fragment) { return fm.saveFragmentInstanceState(fragment); }
    @Override public boolean isDestroyed() { return fm.isDestroyed(); }
    @Override public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive) { fm.registerFragmentLifecycleCallbacks(cb, recursive); }
    @Override public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb) { fm.unregisterFragmentLifecycleCallbacks(cb); }
    @Override public Fragment getPrimaryNavigationFragment() { return fm.getPrimaryNavigationFragment(); }
    @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { fm.dump(prefix, fd, writer, args); }
    @Override public boolean isStateSaved() { return fm.isStateSaved(); }
}
