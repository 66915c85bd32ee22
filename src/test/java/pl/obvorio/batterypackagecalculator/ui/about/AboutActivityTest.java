/*
 * Drives AboutActivity through Robolectric and checks its texts, its contact and other-apps
 * actions, and a privacy button that resets ad consent. The statics App.consentApplies and
 * App.adConsent are set before each build, because the screen decides on the privacy button as it
 * is created: at -5 the button is absent. Views are reached by fixed numeric ids or by walking the
 * content tree. Intents the activity starts are read back from its shadow, so nothing is really
 * launched.
 */
package pl.obvorio.batterypackagecalculator.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private static AboutActivity open(boolean consentApplies, int adConsent) {
        App.consentApplies = consentApplies;
        App.adConsent = adConsent;
        // The consent statics must be set before setup, since the views are built during setup.
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    private static List<View> views(View view) {
        // Returns the view followed by all its descendants in depth-first order; a view that is
        // not a group gives a one-element list.
        List<View> all = new ArrayList<>(Arrays.asList(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    private static View privacyButton(AboutActivity activity) {
        String label = activity.getString(R.string.menu_privacy);
        // Matches by the button's label instead of an id, and gives null when no button carries
        // that label.
        return views(activity.findViewById(android.R.id.content)).stream()
                .filter(v -> v instanceof Button && label.equals(((Button) v).getText().toString())).findFirst().orElse(null);
    }

    @Test
    public void opensAndGoesBack() {
        AboutActivity activity = open(false, -1);
        Toolbar toolbar = activity.findViewById(4);
        assertEquals(activity.getString(R.string.menu_about), toolbar.getTitle().toString());
        List<String> texts = new ArrayList<>();
        for (View view : views(activity.findViewById(android.R.id.content))) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        // Checks that the app name, the version, the contact heading, the contact address and the
        // other-apps label all appear somewhere on the screen.
        assertTrue(texts.containsAll(Arrays.asList(activity.getString(R.string.app_name), "2.12",
                activity.getString(R.string.contact), "contact@mail.example", activity.getString(R.string.our_apps))));
        // The long disclaimer is checked by its opening words only.
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("Although every effort")));

        // The toolbar's navigation icon is its ImageButton child, and clicking it must finish the
        // activity.
        views(toolbar).stream().filter(v -> v instanceof ImageButton).findFirst().get().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactNeedsMailApp() {
        AboutActivity activity = open(false, -1);
        // While no app handles a mailto SENDTO intent, clicking view 10 starts nothing.
        activity.findViewById(10).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo mail = new ResolveInfo();
        mail.isDefault = true;
        ActivityInfo info = mail.activityInfo = new ActivityInfo();
        info.name = "mail.Compose";
        info.packageName = "mail";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "mail";
        // Registers a mail app for a mailto SENDTO intent, so the next click finds a handler and
        // starts it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        activity.findViewById(10).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The recipient goes in the EXTRA_EMAIL array, and a subject is always filled in.
        assertEquals("contact@mail.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertNotNull(sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void otherAppsOpensDeveloperPage() {
        AboutActivity activity = open(false, -1);
        activity.findViewById(11).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        // View 11 opens the developer's store page with a VIEW intent, checked by its prefix.
        assertTrue(sent.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void privacyConfirmResetsConsentAndStartsMain() {
        // With consent applying and adConsent at 0, the privacy button is shown.
        AboutActivity activity = open(true, 0);
        privacyButton(activity).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog. idle runs the posted work, after which
        // consent is still 0 and nothing has started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, App.adConsent);
        assertNull(shadowOf(activity).getNextStartedActivity());

        privacyButton(activity).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming sets adConsent to -5 and starts MainActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-5, App.adConsent);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyButtonHiddenAfterConfirm() {
        // Once adConsent is -5 the privacy button is not built at all.
        assertNull(privacyButton(open(true, -5)));
    }
}
