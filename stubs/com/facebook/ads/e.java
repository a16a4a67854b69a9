package com.facebook.ads;

/** Stand-in for the Facebook ad SDK's banner size. */
public class e {
    /** Banner, 50 dp high. */
    public static final e c = new e(50);

    final int heightDp;

    e(int heightDp) {
        this.heightDp = heightDp;
    }
}
