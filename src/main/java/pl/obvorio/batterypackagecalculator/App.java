/*
 * Application subclass that builds the shared AppSettings first and then runs the Mobile Ads SDK
 * start-up. That start-up is guarded by the settings manager's own locks and flags. Its public
 * static fields are process-wide flags that the activities read and write. BatteryActivity sets
 * isBatteryScreenActive and consumes needsRecreate, while AboutActivity clears
 * isBatteryScreenActive. AppCompanion.getPrefs is the checked way to read prefs and throws until
 * onCreate has assigned it.
 */
package pl.obvorio.batterypackagecalculator;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.w10;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import x2.p2_2;
import x2.q2_2;
import x2.r2_2;
import x2.r_2;
import x2.s2_2;

public final class App extends Application {
    public static AppSettings prefs;

    /**
     * Set true by BatteryActivity.onCreate and false by AboutActivity.onCreate, so it tells which
     * of those two screens was created last.
     */
    public static boolean isBatteryScreenActive = false;
    public static boolean consentApplies = false;

    /** Ad consent: 1 personalised, 0 non-personalised, -1 not asked yet, -5 to be asked again. */
    public static int adConsent = -1;

    /** Id of the battery picked on the main screen; its onResume selects it again after a reload. */
    public static int currentBatteryId = 0;


    /** Set when a battery is saved or deleted: the main screen reloads its batteries on resume. */
    public static boolean batteriesChanged = false;

    /**
     * Consumed by BatteryActivity.onResume, which recreates that screen when it finds this set.
     */
    public static boolean needsRecreate = false;


    public static final class AppCompanion {
        /**
         * Throws through Intrinsics rather than returning null when prefs is read before
         * App.onCreate has run, so callers never receive a null settings object.
         */
        public static AppSettings getPrefs() {
            AppSettings prefs = App.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            return prefs;
        }
    }

    @Override
    public final void onCreate() {
        Context ctx = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "applicationContext");
    
        // Assigned before super.onCreate so prefs exists before any later start-up code runs; code
        // placed after the ads block below would be skipped whenever that block returns early.
        prefs = new AppSettings(ctx);
    
        super.onCreate();

        // Mobile Ads SDK initialization
        Context context = getApplicationContext();
        s2_2 adsManager = s2_2.b();
        // Under lock a: if flag c or d is already set the method returns; otherwise c is set, so a
        // later call reaching this point does nothing.
        synchronized (adsManager.a) {
            if (adsManager.c) {
                return;
            }
            if (adsManager.d) {
                return;
            }
            adsManager.c = true;
        }
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (adsManager.e) {
            try {
                adsManager.a(context);
                adsManager.f.B2(new r2_2(adsManager));
                adsManager.f.Y1(new vs());
            } catch (RemoteException e) {
                g20.h("MobileAdsSettingManager initialization failed", e);
            }
            qj.a(context);
            // Three paths: when al.a.d() and the qj.g9 flag are both true, p2_2 is handed to w10.a
            // and the labelled break skips the rest; when al.b.d() and the flag are true, q2_2
            // goes to w10.b; otherwise adsManager.d(context) runs on the calling thread.
            initialize:
            {
                if ((Boolean) al.a.d()) {
                    fj flag = qj.g9;
                    if ((Boolean) r_2.d.c.a(flag)) {
                        g20.b("Initializing on bg thread");
                        w10.a.execute(new p2_2(adsManager, context));
                        break initialize;
                    }
                }
                if ((Boolean) al.b.d()) {
                    fj flag = qj.g9;
                    if ((Boolean) r_2.d.c.a(flag)) {
                        w10.b.execute(new q2_2(adsManager, context));
                    } else {
                        g20.b("Initializing on calling thread");
                        adsManager.d(context);
                    }
                } else {
                    g20.b("Initializing on calling thread");
                    adsManager.d(context);
                }
            }
        }
    }
}
