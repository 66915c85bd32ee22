/*
 * Opens the PDF spec for the static BatteryEditActivity.lockedCode through IntentUtils.openUrl,
 * using the activity held by its view scope.
 */
package app.battery.listener;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import builders.ViewScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;
import util.IntentUtils;

/**
 * The edit form's "download PDF spec" button: opens the spec of the locked code in a browser.
 */
public final class PdfLinkHandler implements Function1<View, Unit> {
    public final ViewScope ui;

    public PdfLinkHandler(ViewScope ui) {
        this.ui = ui;
    }

    @Override
    public final Unit invoke(View view) {
        // No spec address is given elsewhere; this one is on the host of the app's privacy policy.
        String url = "https://appmaker.example/apps/bpc/pdf/" + Uri.encode(BatteryEditActivity.lockedCode) + ".pdf";
        // Throws ClassCastException unless the scope's context is an Activity.
        IntentUtils.openUrl((Activity) this.ui.getContext(), url, false);
        return Unit.INSTANCE;
    }
}
