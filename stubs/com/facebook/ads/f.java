package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the Facebook ad SDK's banner: loading shows a plain placeholder marked as an ad. */
public class f extends TextView {
    private final String placementId;
    private final e size;

    public f(Context context, String placementId, e size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    /** Loads the banner. */
    public void a() {
        setText("বিজ্ঞাপন (Ad: " + placementId + ")");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setHeight((int) (size.heightDp * getResources().getDisplayMetrics().density));
    }

    /** Destroys the banner. */
    public void b() {
        setText(null);
        setVisibility(GONE);
    }
}
