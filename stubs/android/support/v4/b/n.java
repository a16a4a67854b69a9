package android.support.v4.b;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/** Stand-in for the support library's dialog fragment: hands on to the framework's. */
public class n extends DialogFragment {

    /** Shows the dialog. */
    public void a(t manager, String tag) {
        show(manager.fragmentManager, tag);
    }

    /** Creates the dialog. */
    public Dialog c(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /** Saves the state. */
    public void e(Bundle outState) {
    }

    /** The activity. */
    public Activity i() {
        return getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return c(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        e(outState);
    }
}
