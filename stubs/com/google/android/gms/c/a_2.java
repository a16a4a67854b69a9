package com.google.android.gms.c;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the Google+ share API: its builder a_3 makes a plain send intent. */
public class a_2 {

    public static class a_3 {
        private String type;
        private Uri contentUrl;

        public a_3(Activity activity) {
        }

        /** MIME type. */
        public a_3 a(String type) {
            this.type = type;
            return this;
        }

        /** Content URL. */
        public a_3 a(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        /** The share intent. */
        public Intent a() {
            return new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_TEXT, contentUrl.toString());
        }
    }
}
