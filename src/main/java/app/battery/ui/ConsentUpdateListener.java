package app.battery.ui;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.URL;

import kotlin.jvm.internal.Intrinsics;
import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

/**
 * Chooses the ad mode from the consent status. It either loads ads directly or builds and shows
 * the consent form.
 */
public final class ConsentUpdateListener implements ConsentInfoUpdateListener {

    public final MainActivity activity;
    public final ConsentInformation information;

    public ConsentUpdateListener(MainActivity mainActivity, ConsentInformation information) {
        this.activity = mainActivity;
        this.information = information;
    }

    @Override
    public final void a() {
        App.adConsent = 0;
        this.activity.loadAds();
    }

    @Override
    public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
        try {
            Intrinsics.checkNotNullParameter(consentStatus, "consentStatus");
            // This branches on the enum ordinal, so the order of the ConsentStatus constants
            // decides which branch runs. Ordinal 1 gives adConsent 0 and ordinal 2 gives 1,
            // matching ConsentFormCallback.
            int ordinal = consentStatus.ordinal();
            MainActivity mainActivity = this.activity;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        App.adConsent = 1;
                        App.consentApplies = true;
                        mainActivity.loadAds();
                        return;
                    }
                    // Any other ordinal returns without loading ads.
                    return;
                } else {
                    App.adConsent = 0;
                    App.consentApplies = true;
                    mainActivity.loadAds();
                    return;
                }
            }
            // For ordinal 0, the form is shown only when information.f() is true. Otherwise ads
            // load with adConsent 1.
            if (this.information.f()) {
                App.consentApplies = true;
                // The URL constructor can throw a checked MalformedURLException. That exception
                // reaches the catch below.
                ConsentForm.Builder builder = new ConsentForm.Builder(mainActivity,
                        new URL("https://appmaker.example/apps/bpc/privacy_policy.php"));
                builder.withListener(new ConsentFormCallback(mainActivity));
                builder.i();
                builder.h();
                ConsentForm consentForm = new ConsentForm(builder);
                // The form is stored on the activity so that ConsentFormCallback.c() can reach it
                // later.
                mainActivity.consentForm = consentForm;
                consentForm.g();
                return;
            }
            App.adConsent = 1;
            // This is the only path that sets consentApplies to false.
            App.consentApplies = false;
            mainActivity.loadAds();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from the URL constructor) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
