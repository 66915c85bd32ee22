/*
 * Every instance opens the same private preferences file and names its keys as fields, so all
 * screens read and write the same entries. Only the number format has a typed getter.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: one SharedPreferences file and the keys the screens read and write.
 */
public final class AppSettings {
    public final SharedPreferences preferences;

    // The id of the battery chosen on the main screen; 0 means none chosen yet.
    public final String selectedBatteryId = "selectedBatteryId";
    // When the promote dialog may next appear (seconds) and how often it has appeared.
    public final String nextPromptKey = "nextPromptTime";
    public final String promptCountKey = "promptCount";
    // When the next interstitial ad may be shown (seconds).
    public final String adTimeKey = "adTime";
    // Number format: 1 comma (France), 2 dot (US), anything else the device's.
    private final String numberFormatKey = "numberFormat";

    public AppSettings(Context context) {
        // The fixed name means every instance reaches the same file; MODE_PRIVATE keeps that file
        // to this app.
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public int getNumberFormatType() {
        // A missing key gives 0, which counts as "anything else", so the device's format applies
        // until a format is stored.
        return preferences.getInt(numberFormatKey, 0);
    }
}
