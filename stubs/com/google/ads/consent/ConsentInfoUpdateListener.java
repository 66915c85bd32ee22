// Stand-in for the consent library's listener of a consent information update.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    /** The update gave this status. */
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    /** The update failed. */
    void a();
}
