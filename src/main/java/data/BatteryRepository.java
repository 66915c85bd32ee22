/*
 * Keeps one database helper for the process and rebuilds it when the application object changes.
 * The static application field and BatteryDatabaseHelper.instance change together under the class
 * lock.
 */
package data;

import android.content.Context;
import android.widget.TextView;

import battery.db.BatteryDatabaseHelper;

/**
 * Gives the one open helper of the battery database; query(fn) on it runs fn on the database.
 */
public final class BatteryRepository {
    // The application the helper was made for.
    private static Context application;

    private BatteryRepository() {
    }

    /**
     * The one helper of the application, made on first use. A new Application object (as a test
     * runner makes for each test) gets a new helper, and the old one is closed.
     */
    public static synchronized BatteryDatabaseHelper from(Context context) {
        Context app = context.getApplicationContext();
        // Reference comparison: every context of one application maps to the same object, so only
        // a new Application causes a rebuild.
        if (application != app) {
            if (BatteryDatabaseHelper.instance != null) {
                // The old helper is closed before it is replaced.
                BatteryDatabaseHelper.instance.close();
            }
            BatteryDatabaseHelper.instance = new BatteryDatabaseHelper(app);
            application = app;
        }
        return BatteryDatabaseHelper.instance;
    }

    /**
     * Passes straight to util.BatteryRepository, which replaces any filters the view already had.
     */
    public static void setMaxLength(TextView view, int maxLength) {
        util.BatteryRepository.setMaxLength(view, maxLength);
    }
}
