package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

/**
 * Stand-in for the support library's drawer toggle: the action bar's home button opens and closes
 * the drawer, and its description follows the drawer's state.
 */
public class b_2 implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final int openDescription;
    private final int closeDescription;
    private boolean indicatorEnabled = true;

    public b_2(Activity activity, DrawerLayout drawerLayout, int openDescription, int closeDescription) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
    }

    /** The drawer has opened. */
    public void a(View drawerView) {
    }

    /** The drawer has closed. */
    public void b(View drawerView) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        a(drawerView);
        a();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        b(drawerView);
        a();
    }

    /** Turns the drawer indicator on or off. */
    public void a(boolean enabled) {
        indicatorEnabled = enabled;
    }

    /** Home with the indicator on opens or closes the drawer and is handled. */
    public boolean a(MenuItem item) {
        if (item.getItemId() != android.R.id.home || !indicatorEnabled) {
            return false;
        }
        if (drawerLayout.g(Gravity.LEFT)) {
            drawerLayout.b();
        } else {
            drawerLayout.openDrawer();
        }
        return true;
    }

    public void a(Configuration newConfig) {
        a();
    }

    /** Brings the home button's description in step with the drawer. */
    public void a() {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(drawerLayout.g(Gravity.LEFT) ? closeDescription : openDescription);
        }
    }
}
