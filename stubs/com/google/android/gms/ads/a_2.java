package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad listener. */
public class a_2 {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad has loaded. */
    public void b() {
    }
}
