package android.support.v7.app;

import android.app.Activity;
import android.support.v4.b.t;
import android.support.v7.widget.Toolbar;

/** Stand-in for the support library's compat activity: hands on to the framework Activity. */
public class e extends Activity {

    /** The action bar. */
    public a g() {
        return new a(getActionBar());
    }

    /** The fragment manager. */
    public t e() {
        return new t(getFragmentManager());
    }

    /** Sets the toolbar as the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
