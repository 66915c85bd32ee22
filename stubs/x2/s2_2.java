// Stand-in for the ad SDK's settings manager: initialisation only marks the SDK as initialised.
package x2;

import android.content.Context;
import android.os.RemoteException;

public final class s2_2 {
    private static s2_2 instance;

    // Locks, and whether initialisation has started (c) or finished (d).
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Manager f;

    public static synchronized s2_2 b() {
        if (instance == null) {
            instance = new s2_2();
        }
        return instance;
    }

    /** Makes the manager the settings go to. */
    public void a(Context context) {
        if (f == null) {
            f = new Manager();
        }
    }

    /** Finishes initialisation: no ad service is there to start. */
    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
    }

    /** Takes the initialisation listener and the adapter list; there is nothing to pass them to. */
    public static final class Manager {
        public void B2(r2_2 listener) throws RemoteException {
        }

        public void Y1(com.google.android.gms.internal.ads.vs adapters) throws RemoteException {
        }
    }
}
