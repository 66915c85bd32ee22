/*
 * Builds an activity's whole content in code. The screen's view is made first, then placed in a
 * vertical column below a toolbar with a dark action-bar overlay.
 */
package content;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import builders.ViewScope;
import fragments.ScreenFragment;
import pl.obvorio.batterypackagecalculator.R;

public final class ContentInstaller {

    private ContentInstaller() {
    }

    /**
     * Sets the activity's content to a vertical column: a toolbar with id 4 above the view the
     * component builds. The activity looks the toolbar up after this call.
     */
    public static <A extends Activity> void install(ScreenFragment<A> component, A activity) {
        ViewScope scope = new ViewScope(activity);
        // The one scope object fills both the ViewScope and the LayoutHelper parameter of
        // createView.
        View view = component.createView(scope, scope);

        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        // The overlay styles the toolbar for a dark bar without changing the activity's own theme.
        Context barContext = new ContextThemeWrapper(activity, R.style.ThemeOverlay_MaterialComponents_Dark_ActionBar);
        Toolbar toolbar = new Toolbar(barContext);
        // Callers find the toolbar by the fixed id 4; another view in the screen with id 4 would
        // make that lookup ambiguous.
        toolbar.setId(4);
        toolbar.setBackgroundResource(R.color.colorPrimary);
        column.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The screen takes all the height the toolbar leaves.
        column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        // Replaces any earlier content; calling install twice builds a second toolbar and screen.
        activity.setContentView(column);
    }
}
