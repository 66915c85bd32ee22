// Stand-in for the ad library's interstitial ad: no ad service answers, so a load reports a load error.
package a3;

import android.app.Activity;
import android.content.Context;

import androidx.datastore.preferences.protobuf.n_2;

import q2.e_2;
import q2.j_2;

public abstract class a_2 {

    /** Loads an interstitial for the ad unit: the request is never filled (error code 3, no fill). */
    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        // Answers at once, ignoring the other arguments; the real loader answers asynchronously.
        callback.m(new j_2(3, "No fill."));
    }

    /** Sets the callback for the ad's full-screen events. */
    public abstract void c(n_2 callback);

    /** Shows the ad over the activity. */
    public abstract void e(Activity activity);
}
