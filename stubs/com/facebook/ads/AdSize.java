package com.facebook.ads;

/** Stand-in for the Facebook ad SDK's banner AdSize. */
public class AdSize {
    /** Banner, 50 dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
