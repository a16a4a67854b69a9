package android.support.v7.app;

import android.app.ActionBar;

/** Stand-in for the support library's action bar: hands on to the framework ActionBar. */
public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Home button enabled. */
    public void a(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    /** Home shown as up. */
    public void b(boolean showAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showAsUp);
    }

    /** Home shown. */
    public void c(boolean show) {
        actionBar.setDisplayShowHomeEnabled(show);
    }
}
