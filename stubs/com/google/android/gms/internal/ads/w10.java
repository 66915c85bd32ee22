// Stand-in for the ad SDK's executors: a runs on a background thread, b on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class w10 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Runnable::run;
}
