package android.support.v7.app;

/** Stand-in for the support library's ActionBar: hands on to the framework ActionBar. */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setHomeButtonEnabled(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public void setDisplayHomeAsUpEnabled(boolean showAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean show) {
        actionBar.setDisplayShowHomeEnabled(show);
    }
}
