// Stand-in for the ad library's full-screen content callback (events of a shown interstitial).
package androidx.datastore.preferences.protobuf;

import q2.a_2;

public abstract class n_2 {

    /** A click was recorded. */
    public void k() {
    }

    /** The ad was dismissed. */
    public void l() {
    }

    /** The ad failed to show. */
    public void n(a_2 error) {
    }

    /** An impression was recorded. */
    public void o() {
    }

    /** The ad was shown. */
    public void q() {
    }
}
