/*
 * Offers two share buttons: one opens the Facebook share dialog with the Play Store link and a
 * fixed Bangla quote, and the other builds a Google+ share intent for the same link and starts it
 * for a result. onCreate calls initShare before wiring the buttons, since the Facebook handler
 * uses the dialog it creates.
 */
package com.apps.age_calculator_bangla;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.facebook.share.model.ShareLinkContent;

public class share_activity extends AppCompatActivity {

    final String appPackage = "com.apps.age_calculator_bangla";
    final String appName = "Age Calculator Pro";
    final String defaultText = "";

    public static Intent createFacebookIntent(PackageManager pm, String url) {
        Uri uri = Uri.parse(url);

        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);

            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }

        } catch (PackageManager.NameNotFoundException ignored) {}
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    com.facebook.CallbackManager callbackManager;
    com.facebook.share.widget.ShareDialog shareDialog;

    private void shareToFacebook(String text) {

        // When the link content type cannot be shown, nothing happens.
        if (com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent.class)) {

            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id="+appPackage))
                    .setQuote(text)
                    .build();
            shareDialog.show(content);
        }
    }

    void initShare() {

        callbackManager = com.facebook.CallbackManager.Factory.create();
        shareDialog = new com.facebook.share.widget.ShareDialog(this);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // Creates shareDialog, which the Facebook button's handler needs.
        initShare();

        Button facebook = (Button)findViewById(R.id.facebook);
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToFacebook("আপনার এই মুহুর্তের বয়স কত সেকেন্ড?\nচেক করুন এখনই" +
                        " \nhttp://play.google.com/store/apps/details?id="+appPackage);
            }
        });

        Button gplus = (Button)findViewById(R.id.gplus);
        gplus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries only the store link as plain text, and it is started with
                // request code 0.
                Intent shareIntent = new com.google.android.gms.plus.PlusShare.Builder(share_activity.this)
                        .setType("text/plain")
                        .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id="+appPackage))
                        .getIntent();

                startActivityForResult(shareIntent, 0);

            }
        });




    }
}
