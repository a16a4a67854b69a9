/*
 * Robolectric tests for share_activity's two buttons and for firebase_id, which is started as a
 * service and must log a non-empty token.
 */
package com.apps.age_calculator_bangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void facebookAndGplusButtonsShareTheApp() {
        share_activity activity = Robolectric.buildActivity(share_activity.class).setup().get();
        activity.findViewById(R.id.facebook).performClick();
        assertTrue(ResultActivityTest.sent(activity).startsWith("আপনার এই মুহুর্তের বয়স কত সেকেন্ড?"));
        activity.findViewById(R.id.gplus).performClick();
        // The gplus button starts a plain ACTION_SEND through startActivityForResult, not a
        // chooser, so it is read from the for-result queue.
        Intent gplus = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, gplus.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.apps.age_calculator_bangla",
                gplus.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startedTokenServiceLogsToken() {
        // create() then startCommand with flags 0 and start id 1.
        Robolectric.buildService(firebase_id.class).create().startCommand(0, 1);
        String logged = ShadowLog.getLogsForTag("MyFirebaseIIDService").get(0).msg;
        assertTrue(logged.startsWith("Refreshed token: ") && logged.length() > "Refreshed token: ".length());
    }
}
