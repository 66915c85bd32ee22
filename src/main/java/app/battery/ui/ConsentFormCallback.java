/*
 * Receives the consent form's callbacks for MainActivity. Method a handles a returned status, b
 * falls back to adConsent 0, and c calls h on the activity's stored consentForm unless the
 * activity is finishing or destroyed. The static App.adConsent is written before each loadAds
 * call.
 */
package app.battery.ui;

import android.view.WindowManager;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import kotlin.jvm.internal.Intrinsics;
import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

/**
 * Maps the user's consent choice to adConsent and then loads ads.
 */
public final class ConsentFormCallback extends ConsentFormListener {

    public final MainActivity activity;

    public ConsentFormCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(ConsentStatus userPrefs) {
        MainActivity mainActivity = this.activity;
        // A null status sets nothing and loads no ads.
        if (userPrefs != null) {
            if (userPrefs != ConsentStatus.UNKNOWN) {
                if (userPrefs != ConsentStatus.NON_PERSONALIZED) {
                    // PERSONALIZED is the only status that gives adConsent 1.
                    if (userPrefs == ConsentStatus.PERSONALIZED) {
                        App.adConsent = 1;
                        mainActivity.loadAds();
                        return;
                    }
                    // Any other non-null status returns without setting adConsent or loading ads.
                    return;
                }
                App.adConsent = 0;
                mainActivity.loadAds();
                return;
            }
            // UNKNOWN is handled like NON_PERSONALIZED, with adConsent 0.
            App.adConsent = 0;
            mainActivity.loadAds();
        }
    }

    @Override
    public final void b() {
        // Same result as NON_PERSONALIZED: adConsent is set to 0, then ads load.
        App.adConsent = 0;
        this.activity.loadAds();
    }

    @Override
    public final void c() {
        MainActivity mainActivity = this.activity;
        try {
            // Nothing happens if the activity is finishing or destroyed. A
            // WindowManager.BadTokenException raised inside this block is caught and ignored.
            if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                return;
            }
            // consentForm must be assigned on the activity before this runs. Otherwise
            // UninitializedPropertyAccessException is thrown, and that exception is not caught
            // here.
            ConsentForm consentForm = mainActivity.consentForm;
            if (consentForm != null) {
                consentForm.h();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("consentForm");
                throw null;
            }
        } catch (WindowManager.BadTokenException ignored) {
        }
    }
}
