package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad SDK's interstitial ad; no ad service is reached: a load succeeds on the
 * main thread's next turn, and showing it writes a log line.
 */
public class h {
    private final Context context;
    private String unitId;
    private a_2 listener;
    private boolean loaded;

    public h(Context context) {
        this.context = context;
    }

    /** Ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Listener. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad, then tells the listener. */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.b();
                }
            }
        });
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which is then used up. */
    public void b() {
        if (loaded) {
            loaded = false;
            Log.i("Interstitial", "shown " + unitId + " over " + context.getClass().getSimpleName());
        }
    }
}
