package b.a.a.a;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/** Stand-in for the crash-report SDK's starter: keeps its kits and logs the start; no reports are sent. */
public class c {
    static Object[] kits;

    /** Starts crash reporting with these kits. */
    public static void a(Context context, Object... kits) {
        c.kits = kits;
        Log.i("CrashReporting", "started for " + context.getPackageName() + " with " + Arrays.toString(kits));
    }
}
