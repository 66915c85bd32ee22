// Stand-in for the ad library's ad request (with its builder a_2); no ad service is reached.
package q2;

import android.os.Bundle;

public class e_2 {

    /** Extras the request carries ("npa" = "1" asks for non-personalised ads). */
    public final Bundle extras;

    public e_2(a_2 builder) {
        this.extras = builder.extras;
    }

    public static class a_2 {

        final Bundle extras = new Bundle();

        /** Adds extras to the request. */
        public a_2 a(Bundle bundle) {
            extras.putAll(bundle);
            return this;
        }
    }
}
