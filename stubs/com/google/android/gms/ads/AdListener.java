package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdListener. */
public class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
