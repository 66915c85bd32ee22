package fragments;

import android.app.Activity;
import android.view.View;

import builders.LayoutHelper;
import builders.ViewScope;

/**
 * A screen whose views are built in code. ContentInstaller.install puts the built view under the
 * activity's toolbar.
 */
public abstract class ScreenFragment<A extends Activity> {

    /** Builds the screen's views in the given scope and returns the root. */
    public abstract View createView(ViewScope viewScope, LayoutHelper layoutHelper);
}
