package com.apps.age_calculator_bangla.util;

import android.app.Application;

import com.apps.age_calculator_bangla.listener.InterstitialAdListener;

public class ActivityHelper {

    /**
     * Called once an interstitial has loaded: asks the screen to show it.
     */
    public static boolean handleInterstitial(Application application, InterstitialAdListener listener) {
        return listener.showInterstitial();
    }
}
