package android.support.v4.b;

import android.app.FragmentManager;

/** Stand-in for the support library's fragment manager: hands on to the framework's. */
public class t {
    final FragmentManager fragmentManager;

    public t(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Fragment lifecycle callbacks. */
    public abstract static class b_2 extends FragmentManager.FragmentLifecycleCallbacks {
    }

    /** Back stack entry count. */
    public int c() {
        return fragmentManager.getBackStackEntryCount();
    }

    /** Unregisters the callbacks; null is never registered, so nothing happens then. */
    public void a(b_2 callbacks) {
        fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
    }
}
