// Stand-in for the consent library's consent form: a plain two-choice dialog (personalised ads or not).
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public class ConsentForm {

    private final Builder builder;
    private AlertDialog dialog;

    public ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /** Loads the form: builds the dialog with the offered choices and tells the listener. */
    public void g() {
        // The library's form is a web page in its own dialog and reports itself loaded through the
        // listener only when that page is ready; this stub builds a plain alert and reports it
        // loaded at once.
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context)
                .setTitle("Ads")
                .setMessage("This app shows ads. May they be personalised for you?\nPrivacy policy: " + builder.privacyUrl)
                .setCancelable(false);
        if (builder.personalized) {
            alert.setPositiveButton("Personalised ads", (d, which) -> choose(ConsentStatus.PERSONALIZED));
        }
        if (builder.nonPersonalized) {
            alert.setNegativeButton("Non-personalised ads", (d, which) -> choose(ConsentStatus.NON_PERSONALIZED));
        }
        dialog = alert.create();
        builder.listener.c();
    }

    /** Shows the loaded form. */
    public void h() {
        dialog.show();
    }

    private void choose(ConsentStatus status) {
        ConsentInformation.d(builder.context).k(status, "form");
        builder.listener.a(status);
    }

    public static class Builder {

        final Context context;
        final URL privacyUrl;
        ConsentFormListener listener;
        boolean personalized;
        boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalised ads. */
        public Builder i() {
            this.personalized = true;
            return this;
        }

        /** Offers non-personalised ads. */
        public Builder h() {
            this.nonPersonalized = true;
            return this;
        }
    }
}
