/*
 * Resolves the launcher class through the package manager and builds it with the launch intent. It
 * then prints the visible view tree, one view per line and two spaces deeper per level.
 */
package com.apps.age_calculator_bangla;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The host's part: launches the manifest's launcher activity and prints what the screen shows,
 * then opens the drawer with the home button and prints it again. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("== " + activity.getTitle() + " ==");
        print(activity.getWindow().getDecorView(), "");
        // Calls the activity's handler directly with a fake home item instead of clicking the
        // action bar.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        System.out.println("== home pressed: drawer ==");
        print(activity.findViewById(R.id.nav_view), "");
    }

    static void print(View view, String indent) {
        // A hidden view is skipped along with all its children, so a closed drawer prints nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // Only TextViews and views with an id are printed, but unprinted groups are still
        // searched.
        if (view instanceof TextView || !id.isEmpty()) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
