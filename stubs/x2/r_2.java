// Stand-in for the ad SDK's client settings: c reads a flag, which keeps its default.
package x2;

import com.google.android.gms.internal.ads.fj;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(fj flag) {
            return flag.a;
        }
    }
}
