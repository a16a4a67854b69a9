package com.facebook.share.model;

import android.net.Uri;

/** Stand-in for the Facebook SDK's ShareLinkContent, made by its Builder. */
public class ShareLinkContent {
    /**
     * Public fields here; the SDK class offers getContentUrl and getQuote instead.
     */
    public final Uri link;
    public final String quote;

    ShareLinkContent(Uri link, String quote) {
        this.link = link;
        this.quote = quote;
    }

    public static class Builder {
        private Uri link;
        private String quote;

        public Builder setContentUrl(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(link, quote);
        }
    }
}
