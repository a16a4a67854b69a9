package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad request, built by its builder a_2. */
public class c_2 {

    public static class a_2 {
        /** Builds the request. */
        public c_2 a() {
            return new c_2();
        }
    }
}
