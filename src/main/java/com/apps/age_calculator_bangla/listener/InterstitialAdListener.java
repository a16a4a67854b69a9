package com.apps.age_calculator_bangla.listener;

/**
 * A screen that can show its loaded interstitial ad.
 */
public interface InterstitialAdListener {

    /**
     * Shows the interstitial if it has loaded; returns whether it was shown.
     */
    boolean showInterstitial();
}
