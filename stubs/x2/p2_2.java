// Stand-in for the ad SDK's initialisation task: it finishes the manager's initialisation.
package x2;

import android.content.Context;

public final class p2_2 implements Runnable {
    private final s2_2 manager;
    private final Context context;

    public p2_2(s2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
