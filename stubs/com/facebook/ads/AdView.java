package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the Facebook ad SDK's banner AdView: loading shows a plain placeholder marked as an ad. */
public class AdView extends TextView {
    private final String placementId;
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    public void loadAd() {
        setText("বিজ্ঞাপন (Ad: " + placementId + ")");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setHeight((int) (size.heightDp * getResources().getDisplayMetrics().density));
    }

    public void destroy() {
        setText(null);
        setVisibility(GONE);
    }
}
