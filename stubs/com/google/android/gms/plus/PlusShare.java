package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the Google+ share API: its Builder makes a plain send intent. */
public class PlusShare {

    public static class Builder {
        private String type;
        private Uri contentUrl;

        /**
         * Ignores the activity, which the SDK builder uses for the calling package.
         */
        public Builder(Activity activity) {
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Intent getIntent() {
            return new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_TEXT, contentUrl.toString());
        }
    }
}
