// Stand-in for the ad library's interstitial load callback.
package a3;

import q2.j_2;

public abstract class b_2 {

    /** The load failed. */
    public void m(j_2 error) {
    }

    /** An interstitial ad was loaded. */
    public void p(Object ad) {
    }
}
