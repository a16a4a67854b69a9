package com.facebook.share.c;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.b.c;

/**
 * Stand-in for the Facebook SDK's share dialog: with no Facebook app or server here, sharing link
 * content starts a send chooser with the quote and the link.
 */
public class a_2 {
    private final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Whether this content type can be shared: link content can. */
    public static boolean a(Class<?> contentType) {
        return contentType == c.class;
    }

    /** Shares the content. */
    public void a(c content) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, content.quote + "\n" + content.link);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
