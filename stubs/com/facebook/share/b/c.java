package com.facebook.share.b;

import android.net.Uri;

/** Stand-in for the Facebook SDK's link content, built by its builder a_2. */
public class c {
    public final Uri link;
    public final String quote;

    c(Uri link, String quote) {
        this.link = link;
        this.quote = quote;
    }

    public static class a_2 {
        private Uri link;
        private String quote;

        /** Link. */
        public a_2 a(Uri link) {
            this.link = link;
            return this;
        }

        /** Quote. */
        public a_2 e(String quote) {
            this.quote = quote;
            return this;
        }

        /** Builds the content. */
        public c a() {
            return new c(link, quote);
        }
    }
}
