package android.support.v4.app;

/** Stand-in for the support library's DialogFragment: the framework's, shown by the stand-in FragmentManager. */
public class DialogFragment extends android.app.DialogFragment {

    public void show(FragmentManager manager, String tag) {
        show(manager.fragmentManager, tag);
    }
}
