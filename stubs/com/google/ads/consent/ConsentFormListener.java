// Stand-in for the consent library's consent form listener.
package com.google.ads.consent;

public abstract class ConsentFormListener {

    /** The form was closed with the status the user chose. */
    public abstract void a(ConsentStatus consentStatus);

    /** The form could not be loaded. */
    public abstract void b();

    /** The form is loaded and can be shown. */
    public abstract void c();
}
