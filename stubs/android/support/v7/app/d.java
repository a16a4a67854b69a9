package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for the support library's alert dialog: its builder hands on to the framework's. */
public class d {

    public static class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** Title. */
        public a_2 a(String title) {
            builder.setTitle(title);
            return this;
        }

        /** Icon. */
        public a_2 a(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        /** Message. */
        public a_2 b(String message) {
            builder.setMessage(message);
            return this;
        }

        /** Negative button. */
        public a_2 a(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** Neutral button. */
        public a_2 b(String text, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(text, listener);
            return this;
        }

        /** Positive button. */
        public a_2 c(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** Creates and shows the dialog. */
        public AlertDialog c() {
            return builder.show();
        }
    }
}
