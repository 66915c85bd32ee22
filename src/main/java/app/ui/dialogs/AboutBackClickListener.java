/*
 * Connects a click to AboutActivity's back handling by calling onBackPressed on the activity
 * passed in.
 */
package app.ui.dialogs;

import android.view.View;

import pl.obvorio.batterypackagecalculator.ui.about.AboutActivity;

public final class AboutBackClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutBackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The click behaves the same as pressing the system back key.
        activity.onBackPressed();
    }
}
