package android.support.v4.app;

/** Stand-in for the support library's FragmentManager: hands on to the framework's. */
public class FragmentManager {
    final android.app.FragmentManager fragmentManager;

    public FragmentManager(android.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract static class FragmentLifecycleCallbacks extends android.app.FragmentManager.FragmentLifecycleCallbacks {
    }

    public int getBackStackEntryCount() {
        return fragmentManager.getBackStackEntryCount();
    }

    /** Null is never registered, so nothing happens then. */
    public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callbacks) {
        fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
    }
}
