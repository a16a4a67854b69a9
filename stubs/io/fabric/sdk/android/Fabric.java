package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/** Stand-in for the crash-report SDK's starter Fabric: keeps its kits and logs the start; no reports are sent. */
public class Fabric {
    static Object[] kits;

    /** Starts crash reporting with these kits. */
    public static void with(Context context, Object... kits) {
        Fabric.kits = kits;
        Log.i("CrashReporting", "started for " + context.getPackageName() + " with " + Arrays.toString(kits));
    }
}
