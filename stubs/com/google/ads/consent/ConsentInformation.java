// Stand-in for the consent library's consent information: it keeps the status it is given, asks no server.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    private final SharedPreferences store;

    private ConsentInformation(Context context) {
        this.store = context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    /** The consent information of the application (its status is kept in its preferences). */
    public static ConsentInformation d(Context context) {
        // Each call makes a new object, unlike the library's single shared instance, but the
        // status still agrees because every object reads the same preferences file.
        return new ConsentInformation(context.getApplicationContext());
    }

    /** Sets the consent status (the source that set it is not kept). */
    public void k(ConsentStatus status, String source) {
        store.edit().putString("status", status.name()).apply();
    }

    /** Reports the kept status to the listener (with no server, the update always succeeds). */
    public void i(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(store.getString("status", ConsentStatus.UNKNOWN.name())));
    }

    /** Whether the user may be in the EEA: with no location service this is unknown, so true. */
    public boolean f() {
        return true;
    }
}
